/*
 * Holds typed references to the views of the activity_edit_album layout: album name and
 * description inputs, a cover image inside a container, an arrow view, cancel and save labels and
 * a delete button. The inflate overloads build the view tree through DataBindingUtil, and the bind
 * overloads attach to a tree that is already inflated. Every path passes
 * R.layout.activity_edit_album and casts the result to this type. The constructor only stores
 * views that a subclass has already looked up.
 */
package com.bravalio.module_growth.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalio.module_growth.R;

public abstract class ActivityEditAlbumBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final EditText edAlbumDescription;
    @NonNull
    public final EditText edAlbumName;
    /**
     * Declared as a plain View, so only View methods are reachable through it, whatever widget the
     * layout puts there.
     */
    @NonNull
    public final View ivArrow;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RelativeLayout rlCover;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSave;
    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * fields; each view argument is kept as given.
     */
    protected ActivityEditAlbumBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, Button btnDelete, EditText edAlbumDescription, EditText edAlbumName
        , View ivArrow, ImageView ivCover, RelativeLayout rlCover, TextView tvCancel
        , TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.edAlbumDescription = edAlbumDescription;
        this.edAlbumName = edAlbumName;
        this.ivArrow = ivArrow;
        this.ivCover = ivCover;
        this.rlCover = rlCover;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }
    @NonNull
    public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and the caller adds the view.
        return (ActivityEditAlbumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the layout's root is created without parent layout
        // parameters and is not attached anywhere.
        return (ActivityEditAlbumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_album, null, false, bindingComponent);
    }
    public static ActivityEditAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditAlbumBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the lookup resolves this layout's binding class for the existing
        // view.
        return (ActivityEditAlbumBinding)bind(bindingComponent, view, R.layout.activity_edit_album);
    }
}
