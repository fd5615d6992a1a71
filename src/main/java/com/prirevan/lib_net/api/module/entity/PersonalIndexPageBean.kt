/*
 * Pairs an optional GroupIndexBean with an unlockCode string for one page.
 */
package com.prirevan.lib_net.api.module.entity

class PersonalIndexPageBean {
    var index: GroupIndexBean? = null
    var unlockCode: String = ""
}
