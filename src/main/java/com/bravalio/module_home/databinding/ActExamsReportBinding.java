/*
 * Gives typed, non-null access to the views of the act_exams_report layout: a line chart, a list,
 * three score texts and a tip row. Callers get an instance from inflate, which builds the layout
 * and the binding together, or from bind, which wraps a view already inflated from that layout.
 * Both paths resolve to a concrete subclass, which fills these fields once through the
 * constructor. The fields are final, so they point at the same views for the binding's whole life.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.bravalio.module_home.R;

public abstract class ActExamsReportBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvScoreHigh;

  @NonNull
  public final AppCompatTextView tvScoreLow;

  @NonNull
  public final AppCompatTextView tvScoreNew;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTip2;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. Each value is
   * stored as given, with no checks, so the argument order must match the field order.
   */
  protected ActExamsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, LinearLayoutCompat llTip, RecyclerView rv, AppCompatTextView tvScoreHigh,
      AppCompatTextView tvScoreLow, AppCompatTextView tvScoreNew, AppCompatTextView tvTip,
      AppCompatTextView tvTip1, AppCompatTextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.llTip = llTip;
    this.rv = rv;
    this.tvScoreHigh = tvScoreHigh;
    this.tvScoreLow = tvScoreLow;
    this.tvScoreNew = tvScoreNew;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  /**
   * Uses the default binding component, so the caller need not supply one. When attachToRoot is
   * true the new tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActExamsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActExamsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActExamsReportBinding>inflateInternal(inflater, R.layout.act_exams_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static ActExamsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActExamsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActExamsReportBinding>inflateInternal(inflater, R.layout.act_exams_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_exams_report. The layout id passed along picks the
   * matching binding, so the view must come from that layout.
   */
  public static ActExamsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActExamsReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActExamsReportBinding)bind(component, view, R.layout.act_exams_report);
  }
}
