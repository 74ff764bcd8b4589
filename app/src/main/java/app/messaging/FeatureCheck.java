/*
 * Feature check; isEnabledFor asks whatever SessionResolver.resolve returns for the wrapper.
 */
package app.messaging;

public interface FeatureCheck {
    static boolean isEnabledFor(BubbleWrapper wrapper) {
        return SessionResolver.resolve(wrapper).isEnabled();
    }

    boolean isEnabled();
}
