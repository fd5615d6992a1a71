/*
 * Base ViewModel that exposes page actions as LiveData event fields instead of holding views:
 * loading, toasts, navigation, finishing and permission requests. The lifecycle hooks are empty
 * for subclasses to override. getActivity and getLifecycleProvider both resolve from
 * mLifecycleOwner, which this class never assigns. createViewModelFactory wraps an already built
 * instance, so a ViewModelProvider returns exactly that object.
 */
package com.welvedex.mvvmmodel;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.Map;

/**
 * ViewModel 的基类
 */
public abstract class BaseViewModelJ extends ViewModel implements ViewModelLifecycle,ViewBehaviorJ {
    /**
     * Because the field is static, one value is shared by every subclass instance; nothing here
     * assigns it.
     */
    protected static String TAG;

    public Context mContext;
    protected MutableLiveData<String> loadingEvent = new MutableLiveData();
    protected MutableLiveData<Object> dismissLoadingEvent = new MutableLiveData();
    protected MutableLiveData<String> showToastEvent = new MutableLiveData();
    protected MutableLiveData<Intent> startActivityEvent = new MutableLiveData();
    protected MutableLiveData<Map<String, Object>> startActivityForResultEvent = new MutableLiveData();

    protected MutableLiveData<Object> backPressedEvent = new MutableLiveData();
    public MutableLiveData<Object> finishEvent = new MutableLiveData();
    protected MutableLiveData<Map<String, Object>> finishForResultEvent = new MutableLiveData();

    //请求单个权限
    protected MutableLiveData<String[]> requestPermissionEvent = new MutableLiveData<>();

    //请求每个权限回调
    protected MutableLiveData<String[]> requestEachPermissionEvent = new MutableLiveData<>();

    //请求组合权限回调
    protected MutableLiveData<String[]> requestEachCombinedPermissionEvent = new MutableLiveData<>();
    public LifecycleOwner mLifecycleOwner;

    @Override
    public void onAny(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    public static ViewModelProvider.Factory createViewModelFactory(BaseViewModelJ viewModel) {
        return new BaseViewModelJ.ViewModelFactory(viewModel);
    }

    private static class ViewModelFactory implements ViewModelProvider.Factory {
        protected BaseViewModelJ viewModel;

        public ViewModelFactory(BaseViewModelJ viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {

            // Returns the wrapped instance for any requested class without checking it. Asking for
            // a different ViewModel type therefore fails with ClassCastException at the caller's
            // assignment.
            return (T) viewModel;
        }

    }

    /**
     * 关闭页面方法
     */
    @Override
    public void finishPage(){
        // postValue may be called from any thread and delivers on the main thread. Repeated posts
        // made before delivery collapse into one.
        finishEvent.postValue("");
    }

    protected LifecycleProvider getLifecycleProvider() {

        return mLifecycleOwner != null && mLifecycleOwner instanceof LifecycleProvider ?
                (LifecycleProvider) mLifecycleOwner : null;
    }

    /**
     * A Fragment owner yields its host activity, which is null while the fragment is detached; any
     * other owner, including null, yields null.
     */
    protected FragmentActivity getActivity() {
        if (mLifecycleOwner instanceof FragmentActivity) {
            return (FragmentActivity) mLifecycleOwner;
        }
        if (mLifecycleOwner instanceof Fragment) {
            return ((Fragment) mLifecycleOwner).getActivity();
        }
        return null;
    }
}
