/*
 * Connects the activity's layout to its fields and click handlers. bind looks up each view by id
 * in source and stores it in the matching field of target. For clickable controls, bind also
 * installs a listener that forwards the click to an activity method, while unbind sets the stored
 * fields back to null. bind must run before the activity uses any field. A view id missing from
 * the layout makes findRequiredView fail with the description string it was given. Every listener
 * is a ButterKnife DebouncingOnClickListener, which drops clicks arriving in quick succession.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

/**
 * The binder is generic over T, so the same binder serves any subclass of the activity.
 */
public class AchievementScoreLiftingActivity$$ViewBinder<T extends AchievementScoreLiftingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder abstracts where the lookups happen, and source is the object searched; each block
   * repeats the same lookup, cast and optional listener steps.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the field and method in the error raised when the id is not
    // found.
    view = finder.findRequiredView(source, R.id.subject_zongfen_rb, "field 'subjectZongfenRb' and method 'onViewClicked'");
    target.subjectZongfenRb = finder.castView(view, R.id.subject_zongfen_rb, "field 'subjectZongfenRb'");
    // All ten subject buttons pass the raw View to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject_yuwen_rb, "field 'subjectYuwenRb' and method 'onViewClicked'");
    target.subjectYuwenRb = finder.castView(view, R.id.subject_yuwen_rb, "field 'subjectYuwenRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject_shuxue_rb, "field 'subjectShuxueRb' and method 'onViewClicked'");
    target.subjectShuxueRb = finder.castView(view, R.id.subject_shuxue_rb, "field 'subjectShuxueRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject_yingyu_rb, "field 'subjectYingyuRb' and method 'onViewClicked'");
    target.subjectYingyuRb = finder.castView(view, R.id.subject_yingyu_rb, "field 'subjectYingyuRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject_wuli_rb, "field 'subjectWuliRb' and method 'onViewClicked'");
    target.subjectWuliRb = finder.castView(view, R.id.subject_wuli_rb, "field 'subjectWuliRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject_huaxue_rb, "field 'subjectHuaxueRb' and method 'onViewClicked'");
    target.subjectHuaxueRb = finder.castView(view, R.id.subject_huaxue_rb, "field 'subjectHuaxueRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject_shengwu_rb, "field 'subjectShengwuRb' and method 'onViewClicked'");
    target.subjectShengwuRb = finder.castView(view, R.id.subject_shengwu_rb, "field 'subjectShengwuRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject_zhengzhi_rb, "field 'subjectZhengzhiRb' and method 'onViewClicked'");
    target.subjectZhengzhiRb = finder.castView(view, R.id.subject_zhengzhi_rb, "field 'subjectZhengzhiRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject_lishi_rb, "field 'subjectLishiRb' and method 'onViewClicked'");
    target.subjectLishiRb = finder.castView(view, R.id.subject_lishi_rb, "field 'subjectLishiRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject_dili_rb, "field 'subjectDiliRb' and method 'onViewClicked'");
    target.subjectDiliRb = finder.castView(view, R.id.subject_dili_rb, "field 'subjectDiliRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header views get fields only; no click listener is attached to them here.
    view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
    target.headerBackBtn = finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    view = finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
    target.headerRightLayout = finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
    // The three period buttons share onRadioButtonClicked, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.week_rb, "field 'weekRb' and method 'onRadioButtonClicked'");
    target.weekRb = finder.castView(view, R.id.week_rb, "field 'weekRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked View to RadioButton because the handler takes a RadioButton
        // parameter; a view of another type fails here, and the error names doClick and
        // onRadioButtonClicked.
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.month_rb, "field 'monthRb' and method 'onRadioButtonClicked'");
    target.monthRb = finder.castView(view, R.id.month_rb, "field 'monthRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.custom_rb, "field 'customRb' and method 'onRadioButtonClicked'");
    target.customRb = finder.castView(view, R.id.custom_rb, "field 'customRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    // The date text views double as buttons: a tap opens the begin-date or end-date picker.
    view = finder.findRequiredView(source, R.id.beginDate_text, "field 'beginDateText' and method 'toDate'");
    target.beginDateText = finder.castView(view, R.id.beginDate_text, "field 'beginDateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDate();
      }
    });
    view = finder.findRequiredView(source, R.id.endDate_text, "field 'endDateText' and method 'toTime'");
    target.endDateText = finder.castView(view, R.id.endDate_text, "field 'endDateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTime();
      }
    });
    // The search button's field is stored, but the click goes to customSearch, which reads the two
    // date texts.
    view = finder.findRequiredView(source, R.id.custom_search_btn, "field 'customSearchBtn' and method 'customSearch'");
    target.customSearchBtn = finder.castView(view, R.id.custom_search_btn, "field 'customSearchBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customSearch();
      }
    });
    // custom_layout and data_list_view are looked up only to fill fields, with no listeners.
    view = finder.findRequiredView(source, R.id.custom_layout, "field 'customLayout'");
    target.customLayout = finder.castView(view, R.id.custom_layout, "field 'customLayout'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'dataListView'");
    target.dataListView = finder.castView(view, R.id.data_list_view, "field 'dataListView'");
    // line_one_rb and line_two_rb get listeners but no fields, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.line_one_rb, "method 'onCourseTypeChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCourseTypeChoose(finder.<RadioButton>castParam(p0, "doClick", 0, "onCourseTypeChoose", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.line_two_rb, "method 'onCourseTypeChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCourseTypeChoose(finder.<RadioButton>castParam(p0, "doClick", 0, "onCourseTypeChoose", 0));
      }
    });
  }

  /**
   * Every stored field is set to null, while the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.subjectZongfenRb = null;
    target.subjectYuwenRb = null;
    target.subjectShuxueRb = null;
    target.subjectYingyuRb = null;
    target.subjectWuliRb = null;
    target.subjectHuaxueRb = null;
    target.subjectShengwuRb = null;
    target.subjectZhengzhiRb = null;
    target.subjectLishiRb = null;
    target.subjectDiliRb = null;
    target.headerBackBtn = null;
    target.headerTitle = null;
    target.headerRightBtn = null;
    target.headerRightLayout = null;
    target.weekRb = null;
    target.monthRb = null;
    target.customRb = null;
    target.beginDateText = null;
    target.endDateText = null;
    target.customSearchBtn = null;
    target.customLayout = null;
    target.dataListView = null;
  }
}
