/*
 * Notification-click activity that lets the Umeng base class handle the click first, then shows
 * its own layout as content.
 */
package com.prirevan.push

import android.os.Bundle
import com.umeng.message.UmengNotifyClickActivity
import com.zaotao.push.R

class MimeUmengNotifyClickActivity : UmengNotifyClickActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_umeng_notify_click);
    }

}
