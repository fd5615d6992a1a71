/*
 * Builds OkHttp JSON request bodies, from one key/value pair or from a map, and holds string
 * constants whose values equal their own names so they can be passed as keys. Each builder fills a
 * new JSONObject, turns it into text and wraps it with the application/json;charset=UTF-8 media
 * type, so the calls share no state and can come in any order.
 */
package com.prirevan.lib_net.api.module

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

object RequestBodyUtils {
    /**
     * 封装参数
     */
    fun buildRequestBody(key: String, value: Any): RequestBody {
        // The body is a JSON object with a single key; for example, buildRequestBody(sex, 1) sends
        // {"sex":1}.
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSONObject().apply {
            put(key, value)
        }.toString())
        return body
    }

    /**
     * 封装参数
     *
     * @param value 参数
     */
    fun buildRequestBodyWithMap(value: Map<String, Any>): RequestBody {
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSONObject().apply {
            // Every map entry becomes one JSON field, and an empty map sends {}.
            value.forEach { (t, u) -> put(t, u) }
        }.toString())
        return body
    }

    /**
     * 性别
     */
    val sex = "sex"

    /**
     * 头像类型
     */
    val head_status = "head_status"

    /**
     * 头像url
     */
    val head_url = "head_url"

    /**
     * 昵称
     */
    val nick_name = "nick_name"

    /**
     * 生日
     */
    val birthday = "birthday"

    /**
     * 星座id
     */
    val astro_id = "astro_id"

    /**
     * 位置
     */
    val location = "location"

    /**
     * 日记内容
     */
    val content = "content"

    /**
     * This key has no description, and like every field here its value is its own name.
     */
    val mark_at = "mark_at"

    /**
     * 转接电话类型
     */
    val call_type = "call_type"

    /**
     * 偏好地址
     */
    val address = "address"

    /**
     * 偏好地址-经度
     */
    val longitude = "longitude"

    /**
     * 偏好地址-纬度
     */
    val latitude = "latitude"

    /**
     * 星座标签id
     */
    val astro_tag = "astro_tag"

    /**
     * 今日运势标签
     */
    val day_index_tag = "day_index_tag"

    /**
     * 情感运势标签
     */
    val feeling_index_tag = "feeling_index_tag"

    /**
     * 财运标签
     */
    val fortune_index_tag = "fortune_index_tag"

    /**
     * 健康运势标签
     */
    val health_index_tag = "health_index_tag"

    /**
     * 工作运势标签
     */
    val work_index_tag = "work_index_tag"

    /**
     * 学业运势标签
     */
    val study_index_tag = "study_index_tag"

}
