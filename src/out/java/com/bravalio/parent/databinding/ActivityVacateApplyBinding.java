/*
 * Gives typed handles to the views of layout activity_vacate_apply: an EditText, five
 * RelativeLayout rows, four value TextViews plus tvCommit, and five arrow Views. The static
 * inflate and bind methods hand off to DataBindingUtil, which builds a concrete subclass whose
 * constructor fills every field through the protected constructor here. Fields are final and set
 * only there, so code reads views from the returned instance instead of looking them up by id.
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalio.parent.R;

public abstract class ActivityVacateApplyBinding extends ViewDataBinding {
    /**
     * Each view field is non-null and final and is assigned once by the constructor, so the
     * subclass must pass a real view for every parameter.
     */
    @NonNull
    public final EditText edReason;
    @NonNull
    public final RelativeLayout rlApprovalPerson;
    @NonNull
    public final RelativeLayout rlBeginTime;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlVacatePerson;
    @NonNull
    public final RelativeLayout rlVacateType;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvVacatePerson;
    @NonNull
    public final TextView tvVacateType;
    @NonNull
    public final View viewRightArrow1;
    @NonNull
    public final View viewRightArrow2;
    @NonNull
    public final View viewRightArrow3;
    @NonNull
    public final View viewRightArrow5;
    @NonNull
    public final View viewRightArrow6;

    /**
     * The view parameters follow alphabetical field order, not layout order, so a subclass has to
     * cast each slot into the matching position or views land in the wrong fields. localFieldCount
     * sizes the base class's table of watched observable fields.
     */
    protected ActivityVacateApplyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         EditText edReason, RelativeLayout rlApprovalPerson, RelativeLayout rlBeginTime,
                                         RelativeLayout rlEndTime, RelativeLayout rlVacatePerson,
                                         RelativeLayout rlVacateType, TextView tvBeginTime, TextView tvCommit, TextView tvEndTime,
                                         TextView tvVacatePerson, TextView tvVacateType, View viewRightArrow1, View viewRightArrow2,
                                         View viewRightArrow3, View viewRightArrow5, View viewRightArrow6) {
        super(bindingComponent, root, localFieldCount);
        this.edReason = edReason;
        this.rlApprovalPerson = rlApprovalPerson;
        this.rlBeginTime = rlBeginTime;
        this.rlEndTime = rlEndTime;
        this.rlVacatePerson = rlVacatePerson;
        this.rlVacateType = rlVacateType;
        this.tvBeginTime = tvBeginTime;
        this.tvCommit = tvCommit;
        this.tvEndTime = tvEndTime;
        this.tvVacatePerson = tvVacatePerson;
        this.tvVacateType = tvVacateType;
        this.viewRightArrow1 = viewRightArrow1;
        this.viewRightArrow2 = viewRightArrow2;
        this.viewRightArrow3 = viewRightArrow3;
        this.viewRightArrow5 = viewRightArrow5;
        this.viewRightArrow6 = viewRightArrow6;
    }

    @NonNull
    public static ActivityVacateApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVacateApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the new views are added to root and the binding is made from
        // them. The layout id picks which binding class is built.
        return DataBindingUtil.<ActivityVacateApplyBinding>inflate(inflater, R.layout.activity_vacate_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVacateApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVacateApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so layout_ attributes on the layout's root view are not turned into
        // LayoutParams, and the caller must attach the returned root itself.
        return DataBindingUtil.<ActivityVacateApplyBinding>inflate(inflater, R.layout.activity_vacate_apply, null, false, bindingComponent);
    }

    public static ActivityVacateApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVacateApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated activity_vacate_apply layout, because the layout
        // id given here decides the binding type that the cast expects.
        return (ActivityVacateApplyBinding) bind(bindingComponent, view, R.layout.activity_vacate_apply);
    }
}
