/*
 * The adapter of the immersive audience dial, as the dial bundle keeps it beside the composer state
 * and the dial picker. onBitmapLoaded, when set, is run once a profile bitmap has loaded
 * (ResultCallbackTask runs it).
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public class ImmersiveDialAdapter {
    public Function0 onBitmapLoaded;
}
