package com.prirevan.lib_net.api.module.entity

import java.io.Serializable

/**
 * 年运势
 */
data class YearLuckyBean(
        val year: String,//年
        val yearKeyword: String,//当前年的两字关键字
        val yearContent: String,//当前年的运势
        val YearFeelKeyword: String,//感情两字关键字
        val yearFeelContent: String,//感情
        val YearWorkKeyword: String,//事业关键字
        val YearWorkContent: String,//事业运势
        val YearFateKeyword: String,//姻缘关键字
        val YearFateContent: String//姻缘运势
) : Serializable
