/*
 * Request body carrying only the bucket name sent to ask for Qiniu auth.
 */
package com.prirevan.lib_net.api.module.entity

class RequestQiniuAuth(val bucket: String)
