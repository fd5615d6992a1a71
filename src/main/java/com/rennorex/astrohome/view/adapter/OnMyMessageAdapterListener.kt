/*
 * Callback through which MyMessageAdapter passes a tapped row's NoticeBean.
 */
package com.rennorex.astrohome.view.adapter

import com.prirevan.lib_net.api.module.entity.NoticeBean

interface OnMyMessageAdapterListener {
    fun onItemClick(itemBean : NoticeBean)
}
