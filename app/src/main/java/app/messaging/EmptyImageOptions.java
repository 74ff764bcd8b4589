/*
 * A member-less BlurOptions, passed where ImmersiveGradientBlurProcessor needs non-null options.
 */
package app.messaging;

public final class EmptyImageOptions implements BlurOptions {
    public EmptyImageOptions() {
    }

    public EmptyImageOptions(int i) {
    }
}
