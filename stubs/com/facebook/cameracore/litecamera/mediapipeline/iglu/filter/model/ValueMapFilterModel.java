/*
 * Stand-in for the camera core's filter model whose shader parameters are a map of named values
 * (the maker's media pipeline, which can't be had): keeps the float, boolean, int and vector
 * parameters that callers set, by name, and whether the filter is on, for the renderer that reads
 * them. The engine isn't rebuilt.
 */
package com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model;

import java.util.HashMap;
import java.util.Map;

public class ValueMapFilterModel {
    public final Map<String, Float> floatParams = new HashMap<>();
    public final Map<String, Boolean> booleanParams = new HashMap<>();
    public final Map<String, Integer> intParams = new HashMap<>();
    public final Map<String, float[]> vectorParams = new HashMap<>();
    public boolean enabled;

    /** Turns the filter on or off; the renderer skips a filter that is off. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Sets the boolean parameter of the given name. */
    public void A06(String name, boolean value) {
        booleanParams.put(name, value);
    }

    /** Sets the float parameter of the given name. */
    public void A07(String name, float value) {
        floatParams.put(name, value);
    }

    /** Sets the int parameter of the given name. */
    public void A08(String name, Integer value) {
        intParams.put(name, value);
    }

    /** Sets the vector parameter (a float array, such as a size, a point or a colour) of the given name. */
    public void A09(String name, float[] value) {
        vectorParams.put(name, value);
    }
}
