/*
 * Declares the typed handle for the show blast parent row: the show icon and show name views, one
 * bindable show variable, and static factories that inflate item_show_blast_parent or wrap a view
 * already built from it. The setter is abstract, so an implementing class decides how a new show
 * marks its dirty state and schedules binding. The getter returns the protected field as last
 * assigned.
 */
package com.beltevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltevik.R;
import com.beltevik.model.ShowResponseInfo;

public abstract class ItemShowBlastParentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageShowIcon;
    @NonNull
    public final TextView textShowName;

    @Bindable
    protected ShowResponseInfo mFavoriteShowBlastObj;

    protected ItemShowBlastParentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageShowIcon
        , TextView textShowName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageShowIcon = imageShowIcon;
        this.textShowName = textShowName;
    }
    public abstract void setFavoriteShowBlastObj(@Nullable ShowResponseInfo FavoriteShowBlastObj);
    @Nullable
    public ShowResponseInfo getFavoriteShowBlastObj() {
        return mFavoriteShowBlastObj;
    }

    @NonNull
    public static ItemShowBlastParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowBlastParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false for attach, so the row is created detached from any
        // container.
        return DataBindingUtil.<ItemShowBlastParentBinding>inflate(inflater, R.layout.item_show_blast_parent, null, false, component);
    }
    @NonNull
    public static ItemShowBlastParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowBlastParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemShowBlastParentBinding>inflate(inflater, R.layout.item_show_blast_parent, root, attachToRoot, component);
    }
    public static ItemShowBlastParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from item_show_blast_parent under the given component; the
     * one-argument overload uses the default component.
     */
    public static ItemShowBlastParentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemShowBlastParentBinding)bind(component, view, R.layout.item_show_blast_parent);
    }
}
