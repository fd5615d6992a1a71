/*
 * Five lists of ItemIndexBean, one per area, filled by Gson and read through getters. A list
 * missing from the JSON stays null. The ArrayList fields give a concrete Serializable type for the
 * Serializable class.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupIndexBean implements Serializable {

    private ArrayList<ItemIndexBean> feelingIndexBeanList;
    private ArrayList<ItemIndexBean> workIndexBeanList;
    private ArrayList<ItemIndexBean> fortuneIndexBeanList;
    private ArrayList<ItemIndexBean> studyIndexBeanList;
    private ArrayList<ItemIndexBean> healthIndexBeanList;

    /**
     * Returns the held list itself, so changes a caller makes reach this object.
     */
    public ArrayList<ItemIndexBean> getFeelingIndexBeanList() {
        return feelingIndexBeanList;
    }

    public ArrayList<ItemIndexBean> getWorkIndexBeanList() {
        return workIndexBeanList;
    }

    public ArrayList<ItemIndexBean> getFortuneIndexBeanList() {
        return fortuneIndexBeanList;
    }

    public ArrayList<ItemIndexBean> getStudyIndexBeanList() {
        return studyIndexBeanList;
    }

    public ArrayList<ItemIndexBean> getHealthIndexBeanList() {
        return healthIndexBeanList;
    }
}
