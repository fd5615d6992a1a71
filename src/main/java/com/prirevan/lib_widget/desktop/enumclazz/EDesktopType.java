package com.prirevan.lib_widget.desktop.enumclazz;

import java.io.Serializable;

/**
 * @Filename EDesktopType
 */
public enum EDesktopType implements Serializable {

    /**
     * Declaration order fixes each constant's ordinal(), so reordering changes ordinal values.
     */
    DesktopType_normal_1,    //normal_1
    DesktopType_normal_2,    //normal_2
    DesktopType_normal_3,      //normal_3
    DesktopType_normal_4,     //normal_4
    DesktopType_normal_5,     //normal_5

}
