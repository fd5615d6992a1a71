/*
 * Holds one index entry: an id, a name and a num percentage, plus the inLock and isInUse flags.
 * Only the two flags have setters, so id, name and num keep whatever values the object was filled
 * with.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * One fortune index; num is a percentage.
 */
public class ItemIndexBean implements Serializable {

    private int indexId;
    private String name;
    private int num;
    /**
     * Both flags start false on a new instance, so an entry reads as unlocked and not in use until
     * set.
     */
    private boolean inLock;
    private boolean isInUse;

    public int getIndexId() {
        return indexId;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public boolean isInLock() {
        return inLock;
    }

    public void setInLock(boolean inLock) {
        this.inLock = inLock;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setIsInUse(boolean isInUse) {
        this.isInUse = isInUse;
    }
}
