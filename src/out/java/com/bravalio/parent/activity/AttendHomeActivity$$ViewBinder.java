/*
 * Connects an AttendHomeActivity instance to its layout. bind looks up every view that the
 * activity's @Bind fields name, stores each view in the matching field, and hooks four clickable
 * areas to the activity's handler methods; unbind clears those fields again. bind has to run after
 * the activity's content view is set, because each lookup searches the source for an id. The
 * quoted text passed with each lookup only labels the field or method in the error raised when a
 * required view is absent or has the wrong type.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravalio.parent.R;

/**
 * Typed on T, so the same binder also serves subclasses of the activity. It writes the activity's
 * fields directly, which is why the activity declares them without private access.
 */
public class AttendHomeActivity$$ViewBinder<T extends AttendHomeActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * finder decides where views are searched, and source is the object searched (for an activity
   * bound with ButterKnife.bind(this), the activity itself).
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup; it only carries a view from findRequiredView to the
    // cast or listener call that follows.
    View view;
    // findRequiredView throws rather than returning null when the id is missing from the source,
    // so a layout without one of these ids makes binding fail at once instead of leaving a null
    // field. castView then checks the view against the field's declared type, TextView here.
    view = finder.findRequiredView(source, R.id.date_text, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.date_text, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.children_text, "field 'childrenText'");
    target.childrenText = finder.castView(view, R.id.children_text, "field 'childrenText'");
    view = finder.findRequiredView(source, R.id.rule_time1_text, "field 'ruleTime1Text'");
    target.ruleTime1Text = finder.castView(view, R.id.rule_time1_text, "field 'ruleTime1Text'");
    view = finder.findRequiredView(source, R.id.check_time1_text, "field 'checkTime1Text'");
    target.checkTime1Text = finder.castView(view, R.id.check_time1_text, "field 'checkTime1Text'");
    // The image slots are SimpleDraweeView fields; the cast fails if the layout puts a different
    // widget type under this id.
    view = finder.findRequiredView(source, R.id.check_time1_image, "field 'checkTime1Image'");
    target.checkTime1Image = finder.castView(view, R.id.check_time1_image, "field 'checkTime1Image'");
    view = finder.findRequiredView(source, R.id.rule_time2_text, "field 'ruleTime2Text'");
    target.ruleTime2Text = finder.castView(view, R.id.rule_time2_text, "field 'ruleTime2Text'");
    view = finder.findRequiredView(source, R.id.check_time2_text, "field 'checkTime2Text'");
    target.checkTime2Text = finder.castView(view, R.id.check_time2_text, "field 'checkTime2Text'");
    view = finder.findRequiredView(source, R.id.check_time2_image, "field 'checkTime2Image'");
    target.checkTime2Image = finder.castView(view, R.id.check_time2_image, "field 'checkTime2Image'");
    view = finder.findRequiredView(source, R.id.rule_time3_text, "field 'ruleTime3Text'");
    target.ruleTime3Text = finder.castView(view, R.id.rule_time3_text, "field 'ruleTime3Text'");
    view = finder.findRequiredView(source, R.id.check_time3_text, "field 'checkTime3Text'");
    target.checkTime3Text = finder.castView(view, R.id.check_time3_text, "field 'checkTime3Text'");
    view = finder.findRequiredView(source, R.id.check_time3_image, "field 'checkTime3Image'");
    target.checkTime3Image = finder.castView(view, R.id.check_time3_image, "field 'checkTime3Image'");
    view = finder.findRequiredView(source, R.id.rule_time4_text, "field 'ruleTime4Text'");
    target.ruleTime4Text = finder.castView(view, R.id.rule_time4_text, "field 'ruleTime4Text'");
    view = finder.findRequiredView(source, R.id.check_time4_text, "field 'checkTime4Text'");
    target.checkTime4Text = finder.castView(view, R.id.check_time4_text, "field 'checkTime4Text'");
    view = finder.findRequiredView(source, R.id.check_time4_image, "field 'checkTime4Image'");
    target.checkTime4Image = finder.castView(view, R.id.check_time4_image, "field 'checkTime4Image'");
    view = finder.findRequiredView(source, R.id.rule_time5_text, "field 'ruleTime5Text'");
    target.ruleTime5Text = finder.castView(view, R.id.rule_time5_text, "field 'ruleTime5Text'");
    view = finder.findRequiredView(source, R.id.check_time5_text, "field 'checkTime5Text'");
    target.checkTime5Text = finder.castView(view, R.id.check_time5_text, "field 'checkTime5Text'");
    view = finder.findRequiredView(source, R.id.check_time5_image, "field 'checkTime5Image'");
    target.checkTime5Image = finder.castView(view, R.id.check_time5_image, "field 'checkTime5Image'");
    view = finder.findRequiredView(source, R.id.rule_time6_text, "field 'ruleTime6Text'");
    target.ruleTime6Text = finder.castView(view, R.id.rule_time6_text, "field 'ruleTime6Text'");
    view = finder.findRequiredView(source, R.id.check_time6_text, "field 'checkTime6Text'");
    target.checkTime6Text = finder.castView(view, R.id.check_time6_text, "field 'checkTime6Text'");
    view = finder.findRequiredView(source, R.id.check_time6_image, "field 'checkTime6Image'");
    target.checkTime6Image = finder.castView(view, R.id.check_time6_image, "field 'checkTime6Image'");
    // The six state labels are bound after all rule, check-time and image views; the order has no
    // effect, since each lookup is independent.
    view = finder.findRequiredView(source, R.id.check_time1_state_text, "field 'checkTime1StateText'");
    target.checkTime1StateText = finder.castView(view, R.id.check_time1_state_text, "field 'checkTime1StateText'");
    view = finder.findRequiredView(source, R.id.check_time2_state_text, "field 'checkTime2StateText'");
    target.checkTime2StateText = finder.castView(view, R.id.check_time2_state_text, "field 'checkTime2StateText'");
    view = finder.findRequiredView(source, R.id.check_time3_state_text, "field 'checkTime3StateText'");
    target.checkTime3StateText = finder.castView(view, R.id.check_time3_state_text, "field 'checkTime3StateText'");
    view = finder.findRequiredView(source, R.id.check_time4_state_text, "field 'checkTime4StateText'");
    target.checkTime4StateText = finder.castView(view, R.id.check_time4_state_text, "field 'checkTime4StateText'");
    view = finder.findRequiredView(source, R.id.check_time5_state_text, "field 'checkTime5StateText'");
    target.checkTime5StateText = finder.castView(view, R.id.check_time5_state_text, "field 'checkTime5StateText'");
    view = finder.findRequiredView(source, R.id.check_time6_state_text, "field 'checkTime6StateText'");
    target.checkTime6StateText = finder.castView(view, R.id.check_time6_state_text, "field 'checkTime6StateText'");
    // The four click targets are looked up only to attach listeners; no field keeps them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.choose_date_layout, "method 'chooseDate'");
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // quick double tap calls chooseDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // target is captured as final, so the listener keeps a reference to the activity for as
        // long as the view holds the listener.
        target.chooseDate();
      }
    });
    // Opens the child chooser; the activity method returns without doing anything when no chooser
    // was built.
    view = finder.findRequiredView(source, R.id.choose_children_layout, "method 'chooseChildren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.chooseChildren();
      }
    });
    // toStatistics and toHistory both forward the activity's current stuId, so a click reflects
    // whichever child was last selected.
    view = finder.findRequiredView(source, R.id.statistics_btn, "method 'toStatistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toStatistics();
      }
    });
    view = finder.findRequiredView(source, R.id.history_btn, "method 'toHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toHistory();
      }
    });
  }

  /**
   * Nulls the twenty-six view fields so the activity drops its references to the view tree; the
   * click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.dateText = null;
    target.childrenText = null;
    target.ruleTime1Text = null;
    target.checkTime1Text = null;
    target.checkTime1Image = null;
    target.ruleTime2Text = null;
    target.checkTime2Text = null;
    target.checkTime2Image = null;
    target.ruleTime3Text = null;
    target.checkTime3Text = null;
    target.checkTime3Image = null;
    target.ruleTime4Text = null;
    target.checkTime4Text = null;
    target.checkTime4Image = null;
    target.ruleTime5Text = null;
    target.checkTime5Text = null;
    target.checkTime5Image = null;
    target.ruleTime6Text = null;
    target.checkTime6Text = null;
    target.checkTime6Image = null;
    target.checkTime1StateText = null;
    target.checkTime2StateText = null;
    target.checkTime3StateText = null;
    target.checkTime4StateText = null;
    target.checkTime5StateText = null;
    target.checkTime6StateText = null;
  }
}
