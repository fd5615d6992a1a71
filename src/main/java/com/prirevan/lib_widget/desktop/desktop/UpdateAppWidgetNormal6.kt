/*
 * Singleton that fills the normal_6 widget layout and reports it through onViewInitComplete from
 * AppDesktopWidgetRoot. initContentViewByType stores the binding and asks ImageLoadUtils for the
 * tarot entity's image as a Bitmap. It then reports the layout at once, without waiting for the
 * image. If a bitmap later arrives, it is set on the captured binding and the layout is reported
 * again, so one init can call onViewInitComplete twice. getAppWidgetProvider and getCurrentType
 * link this class to AppDesktopWidgetProviderNormal6 and DesktopType_normal_6.
 */
package com.prirevan.lib_widget.desktop.desktop

import android.appwidget.AppWidgetProvider
import android.graphics.Bitmap
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.prirevan.lib_widget.R
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal6Binding
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType
import com.dalrenex.base.utils.ImageLoadUtils

/**
 * @Description: 应用小组件 真正的刷新布局
 */
class UpdateAppWidgetNormal6 private constructor(): AppDesktopWidgetRoot() {

    /**
     * With SYNCHRONIZED, only one instance is created even if several threads first read instance
     * together, and the private constructor makes this the only way to get one.
     */
    companion object { val instance: UpdateAppWidgetNormal6 by lazy (LazyThreadSafetyMode.SYNCHRONIZED){ UpdateAppWidgetNormal6() } }

    /**
     * Holds the binding from the latest init call; the image callback uses the binding it was
     * given.
     */
    var viewBind: LayoutDesktopWidgetNormal6Binding? = null

    override fun getAppWidgetProvider(): Class<out AppWidgetProvider> {
        return AppDesktopWidgetProviderNormal6::class.java
    }

    override fun getCurrentType(): EDesktopType {
        return EDesktopType.DesktopType_normal_6
    }

    override fun initContentViewByType(binding: ViewDataBinding, appWidgetId: Int) {
        // The cast throws ClassCastException if a binding for any other layout is passed.
        viewBind = binding as LayoutDesktopWidgetNormal6Binding
        val tarotEntity = DesktopWidgetDataManager.instance.getTarotEntity()
        viewBind?.run {
            ImageLoadUtils.getInstance().getImageBitmap(
                this.ivWanShiWu.context,
                tarotEntity.imageUrl,
                RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher),
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled by this listener, and no
                        // second completion is reported, so the widget keeps the views sent by the
                        // immediate call below.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A null bitmap is skipped, so no second update is sent.
                        if(resource != null){
                            ivWanShiWu.setImageBitmap(resource)
                            onViewInitComplete(root, appWidgetId)
                        }
                        // Returning false lets Glide also deliver the bitmap to its target.
                        return false
                    }
                }
            )
        }
        // This runs before the image listener fires, so the first update shows the layout without
        // the new image.
        onViewInitComplete(viewBind!!.root, appWidgetId)
    }
}
