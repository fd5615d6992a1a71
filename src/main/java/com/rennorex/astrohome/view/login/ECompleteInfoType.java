/*
 * Lists the steps for completing a profile, each with an int code, a tag and a title. The codes
 * run 0 to 7 in declaration order, so each code equals its constant's ordinal. The five index
 * steps read their tags from RequestBodyUtils.INSTANCE when the enum class initializes. The first,
 * second and last constants use empty tag and title strings.
 */
package com.rennorex.astrohome.view.login;

import java.io.Serializable;

/**
 * 完善信息枚举项
 */
public enum ECompleteInfoType implements Serializable {

    CompleteInfoType_else(0, "","" ),

    CompleteInfoType_birthday(1, "","" ),

    CompleteInfoType_select_zhishu_1(2, RequestBodyUtils.INSTANCE.getFeeling_index_tag(),"情感指数" ),

    CompleteInfoType_select_zhishu_2(3, RequestBodyUtils.INSTANCE.getFortune_index_tag(),"财富指数" ),

    CompleteInfoType_select_zhishu_3(4, RequestBodyUtils.INSTANCE.getHealth_index_tag(),"健康指数" ),

    CompleteInfoType_select_zhishu_4(5, RequestBodyUtils.INSTANCE.getWork_index_tag(),"事业指数" ),

    CompleteInfoType_select_zhishu_5(6, RequestBodyUtils.INSTANCE.getStudy_index_tag(),"学习指数" ),

    CompleteInfoType_select_zhishu_6(7, "","" );

    /**
     * Package-private, unlike the other two fields, so code in this package can read type without
     * calling getType.
     */
    int type;

    private String tagName;

    private String titleName;

    ECompleteInfoType(int type, String tagName, String titleName) {
        this.type = type;
        this.tagName = tagName;
        this.titleName = titleName;
    }

    public int getType() {
        return type;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTitleName() {
        return titleName;
    }
}
