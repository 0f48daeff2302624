/*
 * Copies the nineteen views that the homework-detail screen uses from an inflated layout into
 * fields of the target activity, and later clears them. bind looks up each view by its resource id
 * through the Finder, which requires the view to exist, and then casts it to the declared type of
 * the field it is stored in. unbind sets the same nineteen fields to null. ButterKnife.bind(this)
 * in the activity's onCreate reaches this binder, so the fields are filled before init reads them.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

/**
 * The type bound T lets one binder serve the activity or any subclass of it. It can write the
 * fields directly because they are package-visible and the binder is in the same package.
 */
public class HomeworkDetailDoneActivity$$ViewBinder<T extends HomeworkDetailDoneActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * source is handed unchanged to every Finder call, and the Finder decides how views are
     * searched in it. Each lookup is independent, so the order of these assignments does not
     * matter.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The "field 'x'" text is only a description used in the error if the id is missing or the
        // view has the wrong type. The first such failure stops bind, and any fields assigned
        // before it stay set.
        target.titlePrefixText = finder
                .castView((View) finder.findRequiredView(
                        source, R.id.title_prefix_text, "field 'titlePrefixText'"),
                        R.id.title_prefix_text, "field 'titlePrefixText'");
        target.titleText = finder
                .castView((View) finder.findRequiredView(
                        source, R.id.title_text, "field 'titleText'"),
                        R.id.title_text, "field 'titleText'");
        target.timeText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.time_text, "field 'timeText'"),
                        R.id.time_text, "field 'timeText'");
        target.senderNameText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.sender_name_text,
                                "field 'senderNameText'"), R.id.sender_name_text,
                        "field 'senderNameText'");
        target.studentNameText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.student_name_text,
                                "field 'studentNameText'"),
                        R.id.student_name_text, "field 'studentNameText'");
        target.contentText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.content_text, "field 'contentText'"),
                        R.id.content_text, "field 'contentText'");
        // castView's generic return adapts to the field it is assigned to, so the same call yields
        // a LinearLayout here and a TextView elsewhere. This container is the one init fills with
        // homework thumbnails.
        target.homeworkImagesLayout = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.homework_images_layout,
                                "field 'homeworkImagesLayout'"),
                        R.id.homework_images_layout, "field 'homeworkImagesLayout'");
        // This container is the one init shows or hides as a whole, depending on whether the
        // homework has any file URLs.
        target.hasFileLayout = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.hasFile_layout,
                                "field 'hasFileLayout'"), R.id.hasFile_layout,
                        "field 'hasFileLayout'");
        // The fields from here down are written by showView after the server reply arrives, not by
        // init.
        target.parentTimeText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.parent_time_text,
                                "field 'parentTimeText'"),
                        R.id.parent_time_text, "field 'parentTimeText'");
        target.doneStatusText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.done_status_text,
                                "field 'doneStatusText'"),
                        R.id.done_status_text, "field 'doneStatusText'");
        target.parentText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.parent_text, "field 'parentText'"),
                        R.id.parent_text, "field 'parentText'");
        target.useTimeText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.use_time_text, "field 'useTimeText'"),
                        R.id.use_time_text, "field 'useTimeText'");
        target.parentImagesLayout = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.parent_images_layout,
                                "field 'parentImagesLayout'"),
                        R.id.parent_images_layout, "field 'parentImagesLayout'");
        target.homeworkGradeText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.homework_grade_text,
                                "field 'homeworkGradeText'"),
                        R.id.homework_grade_text, "field 'homeworkGradeText'");
        target.teacherText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.teacher_text, "field 'teacherText'"),
                        R.id.teacher_text, "field 'teacherText'");
        target.teacherImagesLayout = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.teacher_images_layout,
                                "field 'teacherImagesLayout'"),
                        R.id.teacher_images_layout, "field 'teacherImagesLayout'");
        target.teacherTimeText = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.teacher_time_text,
                                "field 'teacherTimeText'"),
                        R.id.teacher_time_text, "field 'teacherTimeText'");
        // Like the teacher container below, showView toggles its visibility, while the matching
        // images layout receives the thumbnails.
        target.parentHasFileLayout = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.parent_hasFile_layout,
                                "field 'parentHasFileLayout'"),
                        R.id.parent_hasFile_layout, "field 'parentHasFileLayout'");
        target.teacherHasFileLayout = finder
                .castView(
                        (View) finder.findRequiredView(
                                source, R.id.teacher_hasFile_layout,
                                "field 'teacherHasFileLayout'"),
                        R.id.teacher_hasFile_layout, "field 'teacherHasFileLayout'");
    }

    /**
     * Only the activity's references are dropped; the views themselves are not touched. After this
     * runs, any code that still reads these fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.titlePrefixText = null;
        target.titleText = null;
        target.timeText = null;
        target.senderNameText = null;
        target.studentNameText = null;
        target.contentText = null;
        target.homeworkImagesLayout = null;

        target.hasFileLayout = null;
        target.parentTimeText = null;
        target.doneStatusText = null;
        target.parentText = null;
        target.useTimeText = null;
        target.parentImagesLayout = null;
        target.homeworkGradeText = null;
        target.teacherText = null;
        target.teacherImagesLayout = null;
        target.teacherTimeText = null;
        target.parentHasFileLayout = null;
        target.teacherHasFileLayout = null;
    }
}
