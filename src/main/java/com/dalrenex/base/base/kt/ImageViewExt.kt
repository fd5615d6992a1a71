package com.dalrenex.base.base.kt

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.request.RequestOptions
import com.dalrenex.base.utils.app.ImageLoadUtils

import java.io.File
import java.net.URL

/**
 * Every overload here goes through the shared ImageLoadUtils instance with this view's context. A
 * null model is passed on as is.
 */
fun ImageView.displayImage(bitmap: Bitmap?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        bitmap,
        this
    )
}

/**
 * The centerCrop variants start from ImageLoadUtils.simpleRequestOptions() and add centerCrop. Any
 * other defaults come from those base options.
 */
fun ImageView.displayImageCenterCrop(bitmap: Bitmap?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        bitmap,
        ImageLoadUtils.simpleRequestOptions().centerCrop(),
        this
    )
}

fun ImageView.displayImage(drawable: Drawable?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        drawable,
        this
    )
}

fun ImageView.displayImageCenterCrop(drawable: Drawable?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        drawable,
        ImageLoadUtils.simpleRequestOptions().centerCrop(),
        this
    )
}

fun ImageView.displayImage(string: String?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        string,
        this
    )
}

fun ImageView.displayImageCenterCrop(string: String?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        string,
        ImageLoadUtils.simpleRequestOptions().centerCrop(),
        this
    )
}

fun ImageView.displayImage(uri: Uri?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        uri,
        this
    )
}

fun ImageView.displayImageCenterCrop(uri: Uri?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        uri,
        ImageLoadUtils.simpleRequestOptions().centerCrop(),
        this
    )
}

fun ImageView.displayImage(file: File?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        file,
        this
    )
}

fun ImageView.displayImageCenterCrop(file: File?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        file,
        ImageLoadUtils.simpleRequestOptions().centerCrop(),
        this
    )
}

/**
 * The Int is passed as the model itself, so it must be a drawable resource id, not a color or
 * dimension id.
 */
fun ImageView.displayImage(@DrawableRes resourceId: Int?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        resourceId,
        this
    )
}

fun ImageView.displayImageCenterCrop(@DrawableRes resourceId: Int?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        resourceId,
        ImageLoadUtils.simpleRequestOptions().centerCrop(),
        this
    )
}

fun ImageView.displayImage(url: URL?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        url,
        this
    )
}

fun ImageView.displayImageCenterCrop(url: URL?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        url,
        ImageLoadUtils.simpleRequestOptions().centerCrop(),
        this
    )
}

/**
 * The bytes are treated as encoded image data, such as PNG or JPEG content, not raw pixels.
 */
fun ImageView.displayImage(model: ByteArray?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        model,
        this
    )
}

fun ImageView.displayImageCenterCrop(model: ByteArray?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        model,
        ImageLoadUtils.simpleRequestOptions().centerCrop(),
        this
    )
}

/**
 * Use this for model types or options that the typed overloads above do not cover. The caller
 * builds the options in full.
 */
fun ImageView.displayImage(obj: Any?, options: RequestOptions) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        obj,
        options,
        this
    )
}

/**
 * sizeThumbnail and the options are handed to ImageLoadUtils.displayImageThumbnail unchanged.
 */
fun ImageView.displayImageThumbnail(
    obj: Any?,
    options: RequestOptions,
    sizeThumbnail: Float
) {
    ImageLoadUtils.getInstance().displayImageThumbnail(
        context,
        obj,
        options,
        this,
        sizeThumbnail
    )
}
