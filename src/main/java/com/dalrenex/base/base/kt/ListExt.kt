/*
 * Converts between ItemIndexBean collections and comma-separated id strings, such as "3,7,9", for
 * storing and restoring a selection.
 */
package com.dalrenex.base.base.kt

import com.prirevan.lib_net.api.module.LogUtils
import com.prirevan.lib_net.api.module.entity.ItemIndexBean

/**
 * The empty-string check marks the first element, so [3,7] gives "3,7" and an empty list gives "".
 */
fun List<Int>.toIdsString(): String {
    var string = ""
    this.forEach {
        if (string.isEmpty()) {
            string += it
        } else {
            string += ",$it"
        }
    }
    return string
}

fun List<ItemIndexBean>.index2IdsString(): String {
    var string = ""
    this.forEach {
        if (string.isEmpty()) {
            string += it.indexId
        } else {
            string += ",${it.indexId}"
        }
    }
    return string
}

/**
 * Pieces are not trimmed, so " 7" does not match 7. Results follow the order of itemIndexBeans,
 * not the order of the ids, and an id listed twice adds its item twice.
 */
fun String.idsToItemIndexBeans(itemIndexBeans: List<ItemIndexBean>): List<ItemIndexBean> {
    val ids = mutableListOf<String>()
    this.split(",").forEach {
        ids.add(it)
    }
    val list = mutableListOf<ItemIndexBean>()
    itemIndexBeans.forEach { item ->
        LogUtils.e("idsToItemIndexBeans $ids ${item.indexId}")
        ids.forEach { id ->
            LogUtils.e("idsToItemIndexBeans  ${id}    ${item.indexId})  \n ${item.indexId.toString() == id}")
            if (item.indexId.toString() == id) {
                list.add(item)
            }
        }
    }
    LogUtils.e("idsToItemIndexBeans $list")
    return list
}

/**
 * HashSet iteration order is not defined, so the order of ids may differ between calls.
 */
fun HashSet<ItemIndexBean>.index2IdsString(): String {
    var string = ""
    this.forEach {
        if (string.isEmpty()) {
            string += it.indexId
        } else {
            string += ",${it.indexId}"
        }
    }
    return string
}

fun HashSet<ItemIndexBean>.toItemIndexBeans(): ArrayList<ItemIndexBean> {
    val list = ArrayList<ItemIndexBean>()
    this.forEach {
        list.add(it)
    }
    return list
}

/**
 * Without this JvmName it would compile to the same static index2IdsString(HashSet) as the
 * extension above.
 */
@JvmName("index2IdsStringOf")
fun index2IdsString(selectList: HashSet<ItemIndexBean>): String = selectList.index2IdsString()
