/*
 * A user profile: two int ids, a nickname and head image, sex and birthday, astro_id, membership
 * fields, five index tag strings, and third-party login ids with a device token. It implements
 * Serializable, so a whole instance can pass through Java serialization. Fields the client may
 * change have setters. id, uid, vip, vip_level and the tags have none and are only read through
 * this class. isVip and studyShow turn int flags into booleans.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

public class UserEntity implements Serializable {

    private int id;
    private int uid;
    private String nick_name;
    private String head_url;
    /**
     * 0 generated default head, 1 the user's photo
     */
    private int head_status;
    /**
     * 1 man, 0 woman
     */
    private int sex;
    /**
     * yyyy-MM-dd, empty until the profile is complete
     */
    private String birthday;
    /**
     * Starts at -1 rather than 0, so a new instance reports -1 until a value is set or read in.
     */
    private int astro_id = -1;
    private int vip;
    private int vip_level;
    private int isStudy;
    /**
     * Five tag strings with getters only; each is null on a newly constructed instance.
     */
    private String feelingIndexTag;
    private String fortuneIndexTag;
    private String healthIndexTag;
    private String workIndexTag;
    private String studyIndexTag;
    /**
     * 1 WeChat, 2 QQ
     */
    private int login_type;
    /**
     * Third-party login identifiers and the device token; all start null, and each has a setter.
     */
    private String open_id;
    private String union_id;
    private String app_id;
    private String device_token;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public int getHead_status() {
        return head_status;
    }

    public void setHead_status(int head_status) {
        this.head_status = head_status;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAstro_id() {
        return astro_id;
    }

    public void setAstro_id(int astro_id) {
        this.astro_id = astro_id;
    }

    /**
     * Raw vip int; isVip below gives its boolean reading.
     */
    public int getVip() {
        return vip;
    }

    public int getVip_level() {
        return vip_level;
    }

    public boolean isVip() {
        // Only the exact value 1 counts: vip of 0, 2 or -1 all give false.
        return vip == 1;
    }

    public int getIsStudy() {
        return isStudy;
    }

    public void setIsStudy(int isStudy) {
        this.isStudy = isStudy;
    }

    /**
     * Whether the study index stands in place of the work index.
     */
    public boolean studyShow() {
        // As with isVip, only isStudy == 1 gives true, while getIsStudy still returns the raw int.
        return isStudy == 1;
    }

    public String getFeelingIndexTag() {
        return feelingIndexTag;
    }

    public String getFortuneIndexTag() {
        return fortuneIndexTag;
    }

    public String getHealthIndexTag() {
        return healthIndexTag;
    }

    public String getWorkIndexTag() {
        return workIndexTag;
    }

    public String getStudyIndexTag() {
        return studyIndexTag;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getUnion_id() {
        return union_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }
}
