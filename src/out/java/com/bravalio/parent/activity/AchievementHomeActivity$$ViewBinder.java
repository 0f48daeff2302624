/*
 * Connects AchievementHomeActivity's annotated view fields and click handlers to the inflated
 * layout. bind looks up each view by resource id in the source, casts it to the field's type and
 * stores it on the target. For clickable areas it also installs a listener that calls the matching
 * target method. The activity reaches this through ButterKnife.bind after setContentView, so the
 * layout must already contain every id used here. unbind later nulls the same fields but leaves
 * the installed click listeners on their views.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

/**
 * Generic over the activity type so the binder also serves subclasses; it writes the
 * package-private fields directly, which compiles only because both classes share a package.
 */
public class AchievementHomeActivity$$ViewBinder<T extends com.bravalio.parent.activity.AchievementHomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how ids are resolved against source. Every lookup here is required: a missing
   * id makes findRequiredView throw, and the quoted text names the field or method in that error,
   * so a layout edit that drops any of these ids fails at bind time rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder reused for each lookup in turn.
    View view;
    view = (View) finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
    // castView checks the widget class, so a layout that changes this id to another view type
    // fails here with the field name in the message.
    target.headerBackBtn = (ImageButton) finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
    view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = (View) finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = (TextView) finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    view = (View) finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
    target.headerRightLayout = (LinearLayout) finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
    // This view backs both a field and a click handler, so it is looked up once and used for both.
    view = (View) finder.findRequiredView(source, R.id.history_layout, "field 'historyLayout' and method 'toHistory'");
    target.historyLayout = (LinearLayout) finder.castView(view, R.id.history_layout, "field 'historyLayout'");
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap triggers toHistory once; the listener captures target and calls whichever
    // activity was bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toHistory();
      }
    });
    // Exam header texts; the activity rewrites them in showView and blanks them when a request
    // fails.
    view = (View) finder.findRequiredView(source, R.id.exam_title_text, "field 'examTitleText'");
    target.examTitleText = (TextView) finder.castView(view, R.id.exam_title_text, "field 'examTitleText'");
    view = (View) finder.findRequiredView(source, R.id.exam_total_score_text, "field 'examTotalScoreText'");
    target.examTotalScoreText = (TextView) finder.castView(view, R.id.exam_total_score_text, "field 'examTotalScoreText'");
    view = (View) finder.findRequiredView(source, R.id.my_total_score_text, "field 'myTotalScoreText'");
    target.myTotalScoreText = (TextView) finder.castView(view, R.id.my_total_score_text, "field 'myTotalScoreText'");
    view = (View) finder.findRequiredView(source, R.id.exam_grade_num_text, "field 'examGradeNumText'");
    target.examGradeNumText = (TextView) finder.castView(view, R.id.exam_grade_num_text, "field 'examGradeNumText'");
    view = (View) finder.findRequiredView(source, R.id.my_grade_rank_text, "field 'myGradeRankText'");
    target.myGradeRankText = (TextView) finder.castView(view, R.id.my_grade_rank_text, "field 'myGradeRankText'");
    view = (View) finder.findRequiredView(source, R.id.exam_class_num_text, "field 'examClassNumText'");
    target.examClassNumText = (TextView) finder.castView(view, R.id.exam_class_num_text, "field 'examClassNumText'");
    view = (View) finder.findRequiredView(source, R.id.my_class_rank_text, "field 'myClassRankText'");
    target.myClassRankText = (TextView) finder.castView(view, R.id.my_class_rank_text, "field 'myClassRankText'");
    // These TableLayout fields are only containers at bind time; the activity clears and refills
    // their rows after each data request.
    view = (View) finder.findRequiredView(source, R.id.kmcqbh4_layout, "field 'kmcqbh4Layout'");
    target.kmcqbh4Layout = (TableLayout) finder.castView(view, R.id.kmcqbh4_layout, "field 'kmcqbh4Layout'");
    view = (View) finder.findRequiredView(source, R.id.kmcqbh3_layout, "field 'kmcqbh3Layout'");
    target.kmcqbh3Layout = (TableLayout) finder.castView(view, R.id.kmcqbh3_layout, "field 'kmcqbh3Layout'");
    view = (View) finder.findRequiredView(source, R.id.strongSubject_layout, "field 'strongSubjectLayout'");
    target.strongSubjectLayout = (TableLayout) finder.castView(view, R.id.strongSubject_layout, "field 'strongSubjectLayout'");
    view = (View) finder.findRequiredView(source, R.id.weekSubject_layout, "field 'weekSubjectLayout'");
    target.weekSubjectLayout = (TableLayout) finder.castView(view, R.id.weekSubject_layout, "field 'weekSubjectLayout'");
    view = (View) finder.findRequiredView(source, R.id.kmsj1_layout, "field 'kmsj1Layout'");
    target.kmsj1Layout = (TableLayout) finder.castView(view, R.id.kmsj1_layout, "field 'kmsj1Layout'");
    view = (View) finder.findRequiredView(source, R.id.kmsj2_layout, "field 'kmsj2Layout'");
    target.kmsj2Layout = (TableLayout) finder.castView(view, R.id.kmsj2_layout, "field 'kmsj2Layout'");
    view = (View) finder.findRequiredView(source, R.id.kmsj3_layout, "field 'kmsj3Layout'");
    target.kmsj3Layout = (TableLayout) finder.castView(view, R.id.kmsj3_layout, "field 'kmsj3Layout'");
    view = (View) finder.findRequiredView(source, R.id.kmsj4_layout, "field 'kmsj4Layout'");
    target.kmsj4Layout = (TableLayout) finder.castView(view, R.id.kmsj4_layout, "field 'kmsj4Layout'");
    view = (View) finder.findRequiredView(source, R.id.kmcqbh1_layout, "field 'kmcqbh1Layout'");
    target.kmcqbh1Layout = (TableLayout) finder.castView(view, R.id.kmcqbh1_layout, "field 'kmcqbh1Layout'");
    view = (View) finder.findRequiredView(source, R.id.kmcqbh2_layout, "field 'kmcqbh2Layout'");
    target.kmcqbh2Layout = (TableLayout) finder.castView(view, R.id.kmcqbh2_layout, "field 'kmcqbh2Layout'");
    // Shows the selected child's name; set both on startup and from the chooser dialog.
    view = (View) finder.findRequiredView(source, R.id.children_text, "field 'childrenText'");
    target.childrenText = (TextView) finder.castView(view, R.id.children_text, "field 'childrenText'");
    // From here on, views are looked up only to attach a click listener and no field keeps them,
    // which is why unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.choose_children_layout, "method 'chooseChildren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseChildren();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.score_lifting_layout, "method 'toScoreLifting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toScoreLifting();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rank_wave_layout, "method 'toRankWave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toRankWave();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.leak_fill_layout, "method 'toLeakFill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toLeakFill();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.target_line_layout, "method 'toTargetLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toTargetLine();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.honor_roll_layout, "method 'toHonorRoll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toHonorRoll();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.now_exam_detail_layout, "method 'toExamDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toExamDetail();
      }
    });
  }

  /**
   * Nulls exactly the 23 fields bind assigned, in the same order, so the activity drops its view
   * references; the listeners set in bind stay on the views and still hold the target.
   */
  @Override public void unbind(T target) {
    target.headerBackBtn = null;
    target.headerTitle = null;
    target.headerRightBtn = null;
    target.headerRightLayout = null;
    target.historyLayout = null;
    target.examTitleText = null;
    target.examTotalScoreText = null;
    target.myTotalScoreText = null;
    target.examGradeNumText = null;
    target.myGradeRankText = null;
    target.examClassNumText = null;
    target.myClassRankText = null;
    target.kmcqbh4Layout = null;
    target.kmcqbh3Layout = null;
    target.strongSubjectLayout = null;
    target.weekSubjectLayout = null;
    target.kmsj1Layout = null;
    target.kmsj2Layout = null;
    target.kmsj3Layout = null;
    target.kmsj4Layout = null;
    target.kmcqbh1Layout = null;
    target.kmcqbh2Layout = null;
    // Any field added to bind must also be nulled here, or the activity keeps a view reference
    // after unbind.
    target.childrenText = null;
  }
}
