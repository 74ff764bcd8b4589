/*
 * Stand-in for the camera core's filter model (the maker's media pipeline, which can't be had): a
 * filter that can be switched on and off, with the 4x4 content and texture matrices that callers
 * write in place.
 */
package com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model;

public interface FilterModel {
    float[] getContentTransform();

    float[] getTextureTransform();

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
