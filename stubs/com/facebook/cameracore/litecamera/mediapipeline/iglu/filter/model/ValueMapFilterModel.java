/*
 * Stand-in for the camera core's filter model whose shader parameters are a map of named values
 * (the maker's media pipeline, which can't be had): keeps the float parameters that callers set,
 * by name, for the renderer that reads them. The engine isn't rebuilt.
 */
package com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model;

import java.util.HashMap;
import java.util.Map;

public class ValueMapFilterModel {
    public final Map<String, Float> floatParams = new HashMap<>();

    /** Sets the float parameter of the given name. */
    public void A07(String name, float value) {
        floatParams.put(name, value);
    }
}
