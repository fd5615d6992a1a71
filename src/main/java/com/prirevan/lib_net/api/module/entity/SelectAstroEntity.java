/*
 * A mutable list item with an int img, a name and an isSelected flag. Every field has a setter,
 * and isSelected starts false until setSelected is called.
 */
package com.prirevan.lib_net.api.module.entity;

public class SelectAstroEntity {

    private int img;
    private String name;
    private boolean isSelected;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
