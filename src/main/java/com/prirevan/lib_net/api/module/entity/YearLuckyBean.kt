package com.prirevan.lib_net.api.module.entity

import java.io.Serializable

/**
 * 年运势
 */
data class YearLuckyBean(
        val year: String,//年
        val yearKeyword: String,//当前年的两字关键字
        val yearContent: String,//当前年的运势
        val yearFeelKeyword: String,//感情两字关键字
        val yearFeelContent: String,//感情
        val yearWorkKeyword: String,//事业关键字
        val yearWorkContent: String,//事业运势
        val yearFateKeyword: String,//姻缘关键字
        val yearFateContent: String//姻缘运势
) : Serializable
