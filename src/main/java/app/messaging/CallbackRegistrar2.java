/*
 * Attaches two ThreadViewDispatcher2 instances to the feature, one as its primary listener and one
 * as its secondary listener.
 */
package app.messaging;

public abstract class CallbackRegistrar2 {
    public static final void registerListeners(AiBotTextMessageFeature target) {
        target.addListener(new ThreadViewDispatcher2(target, 41));
        target.addSecondaryListener(new ThreadViewDispatcher2(target, 42));
    }
}
