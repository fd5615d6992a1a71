/*
 * Login response pairing two token strings with a UserEntity for the user.
 */
package com.prirevan.lib_net.api.module.entity

class UserLoginResult {
    var access_token: String = ""
    var refresh_token: String = ""
    /**
     * Starts as a fresh UserEntity, so astro_id reads -1 until filled.
     */
    var user: UserEntity = UserEntity()
}
