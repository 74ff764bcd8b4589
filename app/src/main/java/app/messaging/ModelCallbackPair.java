/*
 * Immutable pair of surface information and the component binder used as its callback, stored
 * without copying.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ModelCallbackPair {
    public final ComponentBinder callback;
    public final SurfaceInfo model;

    @NeverInline
    public ModelCallbackPair(SurfaceInfo surfaceInfo, ComponentBinder componentBinder) {
        this.model = surfaceInfo;
        this.callback = componentBinder;
    }
}
