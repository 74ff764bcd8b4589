/*
 * Groups a FilterHolder, a FilterHelper, a SimpleTextureLoader and a FilterFeatures in public
 * mutable fields; every field starts null until assigned.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.holder.FilterFeatures;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.textureloader.SimpleTextureLoader;

public final class FilterBundle {
    public FilterHolder holder;
    public FilterHelper helper;
    public SimpleTextureLoader loader;
    public FilterFeatures features;
}
