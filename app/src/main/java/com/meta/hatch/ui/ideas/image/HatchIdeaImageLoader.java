/*
 * Loads the images of idea cards and keeps, per image key, the listeners waiting for that image.
 * The listener sets are replaced as a whole under the lock, never changed in place.
 */
package com.meta.hatch.ui.ideas.image;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class HatchIdeaImageLoader {
    /** Guards listenersByKey. */
    public final Object lock = new Object();
    /** The listeners of each image key; a key with no listener left is removed. */
    public final Map<String, Set<Function0>> listenersByKey = new LinkedHashMap<>();
}
