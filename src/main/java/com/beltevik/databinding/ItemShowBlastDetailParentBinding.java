/*
 * Declares the typed handle for the show blast detail parent row: three view references, three
 * bindable variables with getters, and static factories that inflate the
 * item_show_blast_detail_parent layout or attach to a view built from it. The setters are
 * abstract, so the implementing subclass sets its own dirty bits and schedules a rebind. The
 * getters only return the protected fields that those setters assign.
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
import com.beltevik.viewmodel.ShowBlastDetailViewModel;

public abstract class ItemShowBlastDetailParentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgPodcast;
    @NonNull
    public final TextView tvShowName;

    @Bindable
    protected ShowResponseInfo mFavoriteShowDetail;
    @Bindable
    protected ShowBlastDetailViewModel mShowBlastDetailViewModel;
    @Bindable
    protected Integer mShowBlastDeletePosition;

    /**
     * The view arguments come from the subclass's mapped views array, and _localFieldCount, the
     * number of observed fields, is passed straight to ViewDataBinding.
     */
    protected ItemShowBlastDetailParentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgDelete
        , ImageView imgPodcast
        , TextView tvShowName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgPodcast = imgPodcast;
        this.tvShowName = tvShowName;
    }
    public abstract void setFavoriteShowDetail(@Nullable ShowResponseInfo FavoriteShowDetail);
    @Nullable
    public ShowResponseInfo getFavoriteShowDetail() {
        return mFavoriteShowDetail;
    }
    public abstract void setShowBlastDetailViewModel(@Nullable ShowBlastDetailViewModel ShowBlastDetailViewModel);
    @Nullable
    public ShowBlastDetailViewModel getShowBlastDetailViewModel() {
        return mShowBlastDetailViewModel;
    }
    public abstract void setShowBlastDeletePosition(@Nullable Integer ShowBlastDeletePosition);
    @Nullable
    public Integer getShowBlastDeletePosition() {
        return mShowBlastDeletePosition;
    }

    @NonNull
    public static ItemShowBlastDetailParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowBlastDetailParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemShowBlastDetailParentBinding>inflate(inflater, R.layout.item_show_blast_detail_parent, null, false, component);
    }
    @NonNull
    public static ItemShowBlastDetailParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowBlastDetailParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemShowBlastDetailParentBinding>inflate(inflater, R.layout.item_show_blast_detail_parent, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from item_show_blast_detail_parent, using the default binding
     * component.
     */
    public static ItemShowBlastDetailParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShowBlastDetailParentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemShowBlastDetailParentBinding)bind(component, view, R.layout.item_show_blast_detail_parent);
    }
}
