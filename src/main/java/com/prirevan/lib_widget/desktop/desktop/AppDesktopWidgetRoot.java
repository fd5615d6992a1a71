/*
 * Base for widget renderers. updateAppWidget finds every placed widget of the subclass's provider,
 * inflates the layout chosen by the style ordinal, and passes the binding and widget id to
 * initContentViewByType. onViewInitComplete draws a root view to a bitmap at the style's fixed
 * size. It sends that bitmap as the only image of a RemoteViews, with a click broadcast to the
 * provider. onViewInitComplete reads mContext, which only updateAppWidget sets, so it must follow
 * that call.
 */
package com.prirevan.lib_widget.desktop.desktop;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.desktop.GerryAppWidgetRootProvider;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;

/**
 * 桌面小组件：把绑定好的布局画成图片放进小组件
 */
public abstract class AppDesktopWidgetRoot {
    /**
     * Indexed by the EDesktopType ordinal, like SIZES, so the enum order and both arrays must stay
     * aligned.
     */
    private static final int[] LAYOUTS = {R.layout.layout_desktop_widget_normal_1, R.layout.layout_desktop_widget_normal_2,
            R.layout.layout_desktop_widget_normal_3, R.layout.layout_desktop_widget_normal_4, R.layout.layout_desktop_widget_normal_5};
    // 各样式的尺寸(dp)：宽, 高
    private static final int[][] SIZES = {{155, 155}, {329, 155}, {329, 345}, {155, 155}, {329, 155}};

    protected Context mContext;

    public abstract Class<? extends AppWidgetProvider> getAppWidgetProvider();

    public abstract EDesktopType getCurrentType();

    public abstract void initContentViewByType(ViewDataBinding binding, int appWidgetId);

    /**
     * 刷新桌面上这一样式的所有小组件
     */
    public void updateAppWidget(Context context) {
        mContext = context;
        // With no widgets placed for this provider, nothing is inflated.
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getAppWidgetProvider()));
        for (int id : ids) {
            // The layout is inflated with no parent and not attached, so its only size comes from
            // drawClusterBitmap.
            initContentViewByType(DataBindingUtil.inflate(LayoutInflater.from(context), LAYOUTS[getCurrentType().ordinal()], null, false), id);
        }
    }

    /**
     * 会员才显示内容，否则显示开通会员提示
     */
    public boolean showVipMaskView() {
        UserEntity user = AppDataManager.getInstance().getUserInfo();
        // A null user counts as not VIP.
        return user != null && user.isVip();
    }

    public void onViewInitComplete(View root, int appWidgetId) {
        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.layout_desktop_widget_root);
        views.setImageViewBitmap(R.id.ivDesktopWidget, drawClusterBitmap(root, getCurrentType()));
        Intent intent = new Intent(mContext, getAppWidgetProvider()).setAction(GerryAppWidgetRootProvider.ACTION_CLICK);
        // Using appWidgetId as the request code keeps a distinct PendingIntent per widget, since
        // the intents are otherwise equal.
        views.setOnClickPendingIntent(R.id.ivDesktopWidget, PendingIntent.getBroadcast(mContext, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        AppWidgetManager.getInstance(mContext).updateAppWidget(appWidgetId, views);
    }

    /**
     * 按样式尺寸测量、布局并绘制 view
     */
    public static Bitmap drawClusterBitmap(View view, EDesktopType type) {
        float density = view.getResources().getDisplayMetrics().density;
        int[] size = SIZES[type.ordinal()];
        int w = (int) (size[0] * density), h = (int) (size[1] * density);
        // EXACTLY forces the style's pixel size whatever the layout params say. Both measure and
        // layout must run first, or draw would paint a zero-size view.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
