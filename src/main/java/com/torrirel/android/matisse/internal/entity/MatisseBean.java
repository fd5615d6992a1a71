/*
 * Carries one image pick between the caller and the picker: the requesting view id and action are
 * fixed at construction, while crop settings, the chosen file's size, path, media type and upload
 * fields are filled in through setters. clone makes a shallow field copy, so a copy shares its
 * CropType, UploadSource and UploadSourcePackage objects with the original.
 */
package com.torrirel.android.matisse.internal.entity;

import com.dalrenex.base.upload.UploadSource;
import com.dalrenex.base.upload.UploadSourcePackage;
import com.torrirel.android.matisse.CropType;

/** 一次选图的请求与结果：发起的控件、裁剪要求，以及选中文件的尺寸、路径、类型和上传地址 */
public class MatisseBean implements Cloneable {
    public enum SourceAction { ACTION_EDIT }

    /**
     * Together with sourceAction, this is set once in the constructor and has no getter, so copies
     * made by clone keep the same values.
     */
    private final int viewId;
    private final SourceAction sourceAction;
    private boolean crop;
    private CropType cropType;
    private int width;
    private int height;
    private String path;
    /** 0 图片，1 视频 */
    private int type;
    private UploadSource uploadSource;
    private UploadSourcePackage uploadSourcePackage;
    private String source_url;

    public MatisseBean(int viewId, SourceAction sourceAction) {
        this.viewId = viewId;
        this.sourceAction = sourceAction;
    }

    /**
     * Object.clone copies every field as it is; the catch cannot run because the class implements
     * Cloneable, and it exists only to satisfy the checked exception.
     */
    @Override
    public MatisseBean clone() {
        try {
            return (MatisseBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isCrop() { return crop; }

    public void setCrop(boolean crop) { this.crop = crop; }

    public CropType getCropType() { return cropType; }

    public void setCropType(CropType cropType) { this.cropType = cropType; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public UploadSource getUploadSource() { return uploadSource; }

    public void setUploadSource(UploadSource uploadSource) { this.uploadSource = uploadSource; }

    public UploadSourcePackage getUploadSourcePackage() { return uploadSourcePackage; }

    public void setUploadSourcePackage(UploadSourcePackage uploadSourcePackage) { this.uploadSourcePackage = uploadSourcePackage; }

    public String getSource_url() { return source_url; }

    public void setSource_url(String source_url) { this.source_url = source_url; }
}
