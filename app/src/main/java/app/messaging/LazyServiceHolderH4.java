/*
 * Fetches ServiceLocator5.getInstance(180540) once per instance and casts it to FeatureService; a
 * result of another type throws ClassCastException.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyServiceHolderH4 {
    public final FeatureService featureService;

    @NeverInline
    public LazyServiceHolderH4() {
        this.featureService = (FeatureService) ServiceLocator5.getInstance(180540);
    }
}
