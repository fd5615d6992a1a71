/*
 * Callbacks sent by MatisseHelper after a pick and during an upload; each has an empty default
 * body, so implementers override only what they need.
 */
package com.rennorex.astrohome.upload

import com.torrirel.android.matisse.internal.entity.MatisseBean

interface OnMatisseWorkerListener {
    fun onFileChooseBack(matisseBean: MatisseBean?) {}

    fun onUpLoadFailure(matisseBean: MatisseBean?, msg: String?) {}

    fun onUpLoadProgress(matisseBean: MatisseBean?, progress: Int) {}

    fun onUpLoadSuccess(matisseBean: MatisseBean?) {}

    //当准备开始上传时的回调
    fun onUpLoadPrepare() {}
}
