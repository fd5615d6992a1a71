/*
 * Carries an index id together with a group index type; the constructor sets both, each has a
 * plain getter and setter, and neither value is checked or limited to a range.
 */
package com.prirevan.lib_net.api.module.event;

/**
 * 解锁索引
 */
public class EventUnLockIndex {

    private int indexId;

    private int groupIndexType;

    public EventUnLockIndex(int indexId, int groupIndexType) {
        this.indexId = indexId;
        this.groupIndexType = groupIndexType;
    }

    public int getIndexId() {
        return indexId;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public int getGroupIndexType() {
        return groupIndexType;
    }

    public void setGroupIndexType(int groupIndexType) {
        this.groupIndexType = groupIndexType;
    }
}
