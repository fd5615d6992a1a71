/*
 * Extension functions that pass each kind of image source, together with the view's own context,
 * to the shared ImageLoadUtils instance. Each source type has a plain variant and a CenterCrop
 * variant, and the latter builds new simpleRequestOptions with centerCrop on every call. The
 * avatar path chooses between loading the head URL and drawing a bitmap locally with
 * createUserDefaultIcon, which needs no loader at all.
 */
package com.dalrenex.base.base.kt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.request.RequestOptions
import com.dalrenex.base.utils.ImageLoadUtils

import java.io.File
import java.net.URL

fun ImageView.displayImage(bitmap: Bitmap?) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        bitmap,
        this
    )
}

/**
 * Options are created anew here, so centerCrop never leaks into options shared by other calls.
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
 * The parameter is typed Int? so a resource id selects this overload rather than the Any? one.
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
 * Any model the loader accepts can be passed here; the caller supplies all request options.
 */
fun ImageView.displayImage(obj: Any?, options: RequestOptions) {
    ImageLoadUtils.getInstance().displayImage(
        context,
        obj,
        options,
        this
    )
}

fun ImageView.displayImageThumbnail(
    obj: Any?,
    options: RequestOptions,
    sizeThumbnail: Float
) {
    // sizeThumbnail is passed through unchanged; how it is used is up to displayImageThumbnail.
    ImageLoadUtils.getInstance().displayImageThumbnail(
        context,
        obj,
        options,
        this,
        sizeThumbnail
    )
}

/**
 * 头像为空时显示由昵称生成的默认头像
 */
fun ImageView.displayUserHeadWithDefault(userHead: String?, drawableDefaultHead: String?) {
    // Both null and "" count as missing, while a blank string such as "  " still goes to
    // displayImage.
    if (userHead.isNullOrEmpty()) {
        // A null name is replaced so the icon is still drawn, as a background with no letter.
        setImageBitmap(createUserDefaultIcon(context, drawableDefaultHead ?: ""))
    } else {
        displayImage(userHead)
    }
}

/**
 * 默认头像：按昵称取底色，中间画昵称的第一个字
 */
fun createUserDefaultIcon(context: Context, name: String): Bitmap {
    // The side is 80 dp in pixels, so a density of 2.0 gives a 160×160 bitmap.
    val size = (80 * context.resources.displayMetrics.density).toInt()
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val colors = intArrayOf(0xFF5C8DF6.toInt(), 0xFFF6A05C.toInt(), 0xFF5CC28D.toInt(), 0xFFB07CE8.toInt())
    // floorMod keeps the index in 0..3 even for a negative hashCode: -5 gives 3, where % would
    // give -1. The same name therefore always gets the same color.
    canvas.drawColor(colors[Math.floorMod(name.hashCode(), colors.size)])
    // trim stops a leading space from becoming the letter. codePointAt with toChars keeps a
    // surrogate pair whole instead of splitting it.
    val first = name.trim().let { if (it.isEmpty()) "" else String(Character.toChars(it.codePointAt(0))) }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = 0xFFFFFFFF.toInt()
    // The text is 45% of the side, so 72 px on a 160 px icon.
    paint.textSize = size * 0.45f
    paint.textAlign = Paint.Align.CENTER
    // ascent is negative, so subtracting half of (descent + ascent) centers the glyphs vertically.
    // With ascent -60 and descent 15 the baseline is 80 + 22.5 = 102.5.
    canvas.drawText(first, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
    return bitmap
}

/**
 * Both functions compile to a static (Context, String) method in the same class, so the JvmName is
 * needed to avoid a signature clash.
 */
@JvmName("createUserDefaultIconOf")
fun Context.createUserDefaultIcon(name: String): Bitmap = createUserDefaultIcon(this, name)
