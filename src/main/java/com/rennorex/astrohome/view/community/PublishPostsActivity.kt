/*
 * Sets up a screen for publishing a post with its layout and a PublishPostsVm; initialize adds no
 * behaviour of its own. Callers open it through startAction, which passes the given text in the
 * intent.
 */
package com.rennorex.astrohome.view.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityPublishPostsBinding
import com.rennorex.astrohome.vm.PublishPostsVm
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity

class PublishPostsActivity : BaseAPPMvvmActivity<ActivityPublishPostsBinding, PublishPostsVm>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_posts
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun createViewModel(): PublishPostsVm {
        return PublishPostsVm()
    }

    override fun initialize(savedInstanceState: Bundle?) {
    }

    companion object {
        @JvmStatic
        fun startAction(activity: Activity?, astroText: String?) {
            val intent = Intent(activity, PublishPostsActivity::class.java)
            intent.putExtra("KEY_ASTRO_TEXT", astroText)
            activity?.startActivity(intent)
        }
    }
}
