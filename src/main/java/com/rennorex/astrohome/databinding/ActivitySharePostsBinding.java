/*
 * Declares the typed views of the share-posts layout and a ShareBaseVm slot, plus static factories
 * that inflate activity_share_posts or bind an existing tree. The fields are final and are filled
 * once by the constructor from views a subclass has already found. The view model is the one value
 * that changes after construction. Factories without a component argument pass DataBindingUtil's
 * default component. All of them cast ViewDataBinding's result to this type, which holds only when
 * the layout resource maps to a subclass of it.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.ShareBaseVm;

public abstract class ActivitySharePostsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ShareBaseVm mViewModel;

    // views
    @NonNull
    public final com.dalrenex.base.view.AppLineView appLineView;

    /**
     * The six share buttons are plain text views. Neither this class nor its subclass here
     * attaches a listener to any of them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareQQ;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareQQZone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareSina;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareTiktok;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareWechat;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareWechatCircle;

    @NonNull
    public final com.dalrenex.base.view.CircleImageView ivUserHeadIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutShare;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAstro;

    /**
     * tvCancel is the one view whose click listener the binding sets itself, taking it from the
     * view model's back-click listener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserNickName;

    /**
     * Parameters run in alphabetical order of the field names, not layout order, so a subclass
     * reads its mapped array out of sequence when it calls this constructor.
     */
    protected ActivitySharePostsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dalrenex.base.view.AppLineView appLineView
            , androidx.appcompat.widget.AppCompatTextView btnShareQQ
            , androidx.appcompat.widget.AppCompatTextView btnShareQQZone
            , androidx.appcompat.widget.AppCompatTextView btnShareSina
            , androidx.appcompat.widget.AppCompatTextView btnShareTiktok
            , androidx.appcompat.widget.AppCompatTextView btnShareWechat
            , androidx.appcompat.widget.AppCompatTextView btnShareWechatCircle
            , com.dalrenex.base.view.CircleImageView ivUserHeadIcon
            , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
            , androidx.constraintlayout.widget.ConstraintLayout layoutContent
            , androidx.constraintlayout.widget.ConstraintLayout layoutShare
            , androidx.appcompat.widget.AppCompatTextView tvAstro
            , androidx.appcompat.widget.AppCompatTextView tvCancel
            , androidx.appcompat.widget.AppCompatTextView tvContent
            , androidx.appcompat.widget.AppCompatTextView tvUserNickName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLineView = appLineView;
        this.btnShareQQ = btnShareQQ;
        this.btnShareQQZone = btnShareQQZone;
        this.btnShareSina = btnShareSina;
        this.btnShareTiktok = btnShareTiktok;
        this.btnShareWechat = btnShareWechat;
        this.btnShareWechatCircle = btnShareWechatCircle;
        this.ivUserHeadIcon = ivUserHeadIcon;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutShare = layoutShare;
        this.tvAstro = tvAstro;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvUserNickName = tvUserNickName;

    }

    /**
     * null is allowed. The subclass here then sets tvCancel's click listener to null on its next
     * pass.
     */
    public abstract void setViewModel(@Nullable ShareBaseVm viewModel);

    @Nullable
    public ShareBaseVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySharePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which stays null unless the app has
        // installed one.
        return ActivitySharePostsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySharePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Even when attachToRoot is true, this returns the binding rather than root, so the
        // inflated tree is reached through getRoot.
        return (ActivitySharePostsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_posts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySharePostsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySharePostsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySharePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not resolved against a
        // container.
        return (ActivitySharePostsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_posts, null, false, bindingComponent);
    }

    public static ActivitySharePostsBinding bind(@NonNull View view) {
        // For a tree that was already inflated elsewhere. The view must be the root of an
        // activity_share_posts tree.
        return ActivitySharePostsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySharePostsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so that ViewDataBinding chooses the concrete class registered for
        // activity_share_posts.
        return (ActivitySharePostsBinding) bind(bindingComponent, view, R.layout.activity_share_posts);
    }
}
