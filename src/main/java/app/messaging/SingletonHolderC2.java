/*
 * Builds a shared INSTANCE during class initialisation whose renderers map links
 * RecapRendererType.CLASSIC_TWO_PASS to ClassicRecapRenderer.INSTANCE. The map is checked for null
 * and for that key, then copied with MapFactory2.copyOf before it is published.
 */
package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class SingletonHolderC2 {

    public static final SingletonHolderC2 INSTANCE;

    public Map renderers;

    static {
        RecapRendererType rendererType = RecapRendererType.CLASSIC_TWO_PASS;
        Map renderers = MapFactory.of(rendererType, ClassicRecapRenderer.INSTANCE);
        Preconditions2.checkNotNull(renderers);
        SingletonHolderC2 singletonHolderC2 = new SingletonHolderC2();
        if (renderers.containsKey(rendererType)) {
            singletonHolderC2.renderers = MapFactory2.copyOf(renderers);
            // Volatile write acts as a store fence before the object is published.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            INSTANCE = singletonHolderC2;
        } else {
            // An exception thrown here aborts class initialisation, so any later use of the class
            // also fails.
            throw MessagingUtils2.illegalArgumentWithObject(rendererType, "Recap renderers must include ");
        }
    }
}
