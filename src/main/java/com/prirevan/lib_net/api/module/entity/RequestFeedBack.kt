package com.prirevan.lib_net.api.module.entity

/**
 * type "0" text only, "1" with images, whose urls source_data holds as a JSON list of AppSourceConfigEntity.
 */
class RequestFeedBack {
    var content: String? = null
    var phone: String? = null
    var type: String? = null
    var source_data: String? = null
}
