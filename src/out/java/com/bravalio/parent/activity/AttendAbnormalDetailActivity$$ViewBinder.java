/*
 * Fills the eleven view fields of AttendAbnormalDetailActivity from a view hierarchy and clears
 * them again. bind finds each view by its layout id, casts it to the declared field type and
 * assigns it. unbind nulls the same fields. Each quoted "field '...'" string names the Java field,
 * which can differ from the layout id, and appears in the error raised when a view is missing or
 * has the wrong type.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class AttendAbnormalDetailActivity$$ViewBinder<T extends com.bravalio.parent.activity.AttendAbnormalDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is required, so a missing id in the inflated layout aborts binding with an
     * exception that names the field.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
        target.mainLayout = (FrameLayout) finder.castView(view, R.id.main_layout, "field 'mainLayout'");
        // The layout id data_list_view is stored in the field mDataListView. Error messages use
        // the field name, not the id.
        view = (View) finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
        target.mDataListView = (ListView) finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
        view = (View) finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
        target.dataLayout = (LinearLayout) finder.castView(view, R.id.data_layout, "field 'dataLayout'");
        view = (View) finder.findRequiredView(source, R.id.time_image, "field 'mTimeImage'");
        target.mTimeImage = (ImageView) finder.castView(view, R.id.time_image, "field 'mTimeImage'");
        view = (View) finder.findRequiredView(source, R.id.type_image, "field 'mTypeImage'");
        target.mTypeImage = (ImageView) finder.castView(view, R.id.type_image, "field 'mTypeImage'");
        // The id attendType_text is in mixed case, and the lookup must match it exactly as it is
        // declared in the layout resources.
        view = (View) finder.findRequiredView(source, R.id.attendType_text, "field 'mAttendTypeText'");
        target.mAttendTypeText = (TextView) finder.castView(view, R.id.attendType_text, "field 'mAttendTypeText'");
        view = (View) finder.findRequiredView(source, R.id.number_text, "field 'mNumberText'");
        target.mNumberText = (TextView) finder.castView(view, R.id.number_text, "field 'mNumberText'");
        view = (View) finder.findRequiredView(source, R.id.begin_time_date_text, "field 'beginTimeDateText'");
        target.beginTimeDateText = (TextView) finder.castView(view, R.id.begin_time_date_text, "field 'beginTimeDateText'");
        view = (View) finder.findRequiredView(source, R.id.begin_time_year_text, "field 'beginTimeYearText'");
        target.beginTimeYearText = (TextView) finder.castView(view, R.id.begin_time_year_text, "field 'beginTimeYearText'");
        view = (View) finder.findRequiredView(source, R.id.end_time_date_text, "field 'endTimeDateText'");
        target.endTimeDateText = (TextView) finder.castView(view, R.id.end_time_date_text, "field 'endTimeDateText'");
        view = (View) finder.findRequiredView(source, R.id.end_time_year_text, "field 'endTimeYearText'");
        target.endTimeYearText = (TextView) finder.castView(view, R.id.end_time_year_text, "field 'endTimeYearText'");
    }

    /**
     * Undoes bind field by field. Keep this list in step with bind when views are added or
     * removed.
     */
    public void unbind(T target) {
        target.mainLayout = null;
        target.mDataListView = null;
        target.dataLayout = null;
        target.mTimeImage = null;
        target.mTypeImage = null;
        target.mAttendTypeText = null;
        target.mNumberText = null;
        target.beginTimeDateText = null;
        target.beginTimeYearText = null;
        target.endTimeDateText = null;
        target.endTimeYearText = null;
    }
}
