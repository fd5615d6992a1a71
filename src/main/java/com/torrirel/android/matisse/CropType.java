/*
 * The crop shapes that SelectionCreator.cropType can store in the selection settings.
 */
package com.torrirel.android.matisse;

public enum CropType {
    IMAGE_3W4H, IMAGE_SQUARE, IMAGE_OR_VIDEO, VIDEO_9W16H
}
