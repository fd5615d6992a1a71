/*
 * Abstract ViewModel that adds an application context, an Rx subscription container and a loading
 * view to BaseAppViewModelJ. onCreate calls the subclass hook initialization. onDestroy hides the
 * loading view and clears all subscriptions. The nested factory returns an instance that was built
 * beforehand, so the caller decides its constructor arguments.
 */
package com.dalrenex.base.base.mvvm;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalrenex.base.ApplicationHolder;
import com.dalrenex.base.widget.dialog.AppLoadingView;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseAppViewModel extends BaseAppViewModelJ {

    /**
     * This is read when the object is constructed, so it is null unless
     * ApplicationHolder.registerApplication has already run.
     */
    protected Context appContext = ApplicationHolder.getApplication();

    private CompositeDisposable mCompositeDisposable;

    private AppLoadingView mAppLoadingView = null;

    @Override
    public void onCreate() {
        super.onCreate();
        initialization();
    }

    protected abstract void initialization();

    public static ViewModelProvider.Factory createViewModelFactory(BaseAppViewModel parentVM) {
        return new ViewModelFactory(parentVM);
    }

    /**
     * 在 ViewModel内部 使用 ViewModel生命周期绑定的RXjava
     */
    @Override
    protected LifecycleProvider getLifecycleProvider() {
        // An owner counts as a provider only if it implements LifecycleProvider; otherwise this
        // returns null.
        return mLifecycleOwner != null && (mLifecycleOwner instanceof LifecycleProvider) ? (LifecycleProvider) mLifecycleOwner : null;
    }

    /**
     * 添加订阅关系
     */
    protected void addSubscribe(Disposable disposable) {
        // The container is created on the first subscription, so a ViewModel with no subscriptions
        // never allocates one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 取消所有订阅
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every stored subscription but leaves the container usable, so
            // addSubscribe still works afterwards.
            mCompositeDisposable.clear();
        }
    }

    public void showLoading() {
        if (mAppLoadingView == null) {
            mAppLoadingView = new AppLoadingView(getActivity());
        }
        mAppLoadingView.showAppLoadingView();
    }

    public void hideLoading() {
        if (mAppLoadingView != null) {
            mAppLoadingView.hideAppLoadingView();
            // The reference is dropped after hiding, so the next showLoading builds a fresh view
            // for whatever activity getActivity returns at that time.
            mAppLoadingView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        unSubscribe();
    }

    private static class ViewModelFactory implements ViewModelProvider.Factory {

        protected BaseAppViewModel viewModel;

        public ViewModelFactory(BaseAppViewModel vm) {
            viewModel = vm;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The requested class is ignored, and the same prebuilt instance is returned on every
            // call.
            return (T) viewModel;
        }
    }

}
