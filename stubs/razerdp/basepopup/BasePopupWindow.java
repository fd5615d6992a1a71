// Stand-in for BasePopup 2.x (razerdp; the served 3.x dropped this API): the members the code calls, on a PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {
    private static WeakReference<Activity> sTop;
    private static Context sApp;
    private final Context mContext;
    private final FrameLayout mRoot;
    private final View mContentView;
    private final PopupWindow mPopup;
    private int mGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;

    public BasePopupWindow(Context context) {
        track(context);
        Activity activity = activityOf(context);
        mContext = activity != null ? activity : context;
        mRoot = new FrameLayout(mContext);
        // The backdrop colour is fixed here, while BasePopup lets a popup change or remove it with
        // setBackgroundColor, which this stub does not provide.
        mRoot.setBackgroundColor(0x99000000);
        mRoot.setOnClickListener(v -> {
            if (mOutSideDismiss) dismiss();
        });
        mContentView = onCreateContentView();
        mContentView.setClickable(true);
        if (!(mContentView.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            mContentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mRoot.addView(mContentView);
        mPopup = new PopupWindow(mRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopup.setOnDismissListener(this);
        onViewCreated(mContentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mRoot, false);
    }

    public Context getContext() {
        return mContext;
    }

    public int getPopupGravity() {
        return mGravity;
    }

    public void setPopupGravity(int gravity) {
        mGravity = gravity;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void showPopupWindow() {
        Activity activity = activityOf(mContext);
        if (activity == null || mPopup.isShowing()) return;
        ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity = mGravity;
        mPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) mContentView.startAnimation(animation);
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean animateDismiss) {
        if (!mPopup.isShowing()) return;
        Animation animation = animateDismiss ? onCreateDismissAnimation() : null;
        if (animation == null) {
            mPopup.dismiss();
            return;
        }
        animation.setFillAfter(true);
        mContentView.startAnimation(animation);
        mContentView.postDelayed(mPopup::dismiss, animation.getDuration());
    }

    @Override
    public void onDismiss() {
        mContentView.clearAnimation();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return sTop == null ? null : sTop.get();
    }

    /** The activity the framework holds as not paused (its ActivityThread records), found by reflection. */
    private static Activity resumed() {
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field records = thread.getClass().getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object r : ((Map<?, ?>) records.get(thread)).values()) {
                Field paused = r.getClass().getDeclaredField("paused"), activity = r.getClass().getDeclaredField("activity");
                paused.setAccessible(true);
                activity.setAccessible(true);
                if (!paused.getBoolean(r)) return (Activity) activity.get(r);
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return null;
    }

    /** The popup of a non-activity context shows on the activity last resumed. */
    private static void track(Context context) {
        if (sApp == context.getApplicationContext()) return;
        sApp = context.getApplicationContext();
        Activity activity = activityOf(context);
        sTop = new WeakReference<>(activity != null ? activity : resumed());
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                sTop = new WeakReference<>(a);
            }

            @Override
            public void onActivityResumed(Activity a) {
                sTop = new WeakReference<>(a);
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
