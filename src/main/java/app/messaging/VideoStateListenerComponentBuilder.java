/*
 * Builds a VideoStateListenerComponent. It tracks which of the three required props have been
 * marked as set, and build fails through checkArgs when any is missing.
 */
package app.messaging;

import java.util.BitSet;

public final class VideoStateListenerComponentBuilder extends ComponentBuilder4 {

    public final String[] requiredPropNames = new String[] {
        "richVideoPlayerParams",
        "videoPlayerEventBus",
        "videoPlayerStateListener"
    };

    /**
     * One bit per entry of requiredPropNames, in the same order. The constructor clears them.
     */
    public final BitSet mSetProps = new BitSet(3);

    public ComponentContext context;

    public VideoStateListenerComponent component;

    public VideoStateListenerComponentBuilder(ComponentContext context, VideoStateListenerComponent component) {
        super((BaseComponent2) component, context, 0);
        this.component = component;
        this.context = context;
        mSetProps.clear();
    }

    @Override
    public Component2 build() {
        // Verification runs before returning. build returns the instance passed to the
        // constructor, not a new one.
        ComponentBuilder4.checkArgs(this.mSetProps, this.requiredPropNames);
        if (FeatureFlags5.isZeroAlphaLoggingEnabled){
            logZeroAlpha();
        }
        return this.component;
    }

}
