/*
 * Serializable paging wrapper around an optional payload of type T, whose private setters keep
 * outside code from changing any field.
 */
package com.prirevan.lib_net.api.module.entity

import java.io.Serializable

class RespBaseBean<T> : Serializable {
    //    分页状态
    var total = 0
        private set
    var per_page = 0
        private set
    var current_page = 0
        private set
    var last_page = 0
        private set
    var data: T? = null
        private set
}
