/*
 * Checks filter support by String id, toggles filtering and applies a FilterModel; applyFilter
 * takes boxed width and height, so either may be null.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;

public interface FilterController2 {
    boolean isFilterSupported(String filterId);

    void setFilterEnabled(boolean enabled);

    boolean applyFilter(FilterModel filterModel, Integer width, Integer height, String filterId);
}
