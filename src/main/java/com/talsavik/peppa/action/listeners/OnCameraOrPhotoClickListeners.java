/*
 * Callbacks for choosing between taking a photo and picking one from the gallery.
 */
package com.talsavik.peppa.action.listeners;

/**
 * 拍照 / 相册选择回调
 */
public interface OnCameraOrPhotoClickListeners {
    void setOnCameraClick();

    void setOnPhotoClick();
}
