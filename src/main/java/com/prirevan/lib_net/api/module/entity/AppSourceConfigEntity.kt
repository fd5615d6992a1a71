/*
 * Holds a single nullable url, null until it is set.
 */
package com.prirevan.lib_net.api.module.entity

class AppSourceConfigEntity {
    var url: String? = null
}
