/*
 * Defines JSON field names for request payloads and builds OkHttp request bodies from a single
 * key/value pair or from a whole map. Both builders serialise through an org.json JSONObject and
 * send the text with a UTF-8 JSON media type.
 */
package com.rennorex.astrohome.view.login

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

object RequestBodyUtils {
    val sex = "sex"
    val head_url = "head_url"
    val nick_name = "nick_name"
    val birthday = "birthday"
    val astro_id = "astro_id"
    val location = "location"

    val content = "content"
    val mark_at = "mark_at"
    val call_type = "call_type"
    val address = "address"
    val longitude = "longitude"
    val latitude = "latitude"

    val astro_tag = "astro_tag"
    val day_index_tag = "day_index_tag"
    val feeling_index_tag = "feeling_index_tag"
    val fortune_index_tag = "fortune_index_tag"
    val health_index_tag = "health_index_tag"
    val work_index_tag = "work_index_tag"
    val study_index_tag = "study_index_tag"

    fun buildRequestBody(key: String, value: Any): RequestBody {
        val mediaType = MediaType.parse("application/json;charset=UTF-8")
        val jsonObject = JSONObject()
        // The value goes in as-is, so a nested JSONObject or JSONArray becomes a nested JSON
        // value.
        jsonObject.put(key, value)
        return RequestBody.create(mediaType, jsonObject.toString())
    }

    /**
     * Entries are added in the map's iteration order, and an empty map produces the body {}.
     */
    fun buildRequestBodyWithMap(value: Map<String, Any>): RequestBody {
        val mediaType = MediaType.parse("application/json;charset=UTF-8")
        val jsonObject = JSONObject()
        for ((key, value) in value.entries) {
            jsonObject.put(key, value)
        }
        return RequestBody.create(mediaType, jsonObject.toString())
    }
}
