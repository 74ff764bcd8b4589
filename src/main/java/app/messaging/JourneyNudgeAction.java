/*
 * Builds a JourneyNudgeListener when the journey nudge config reports it dismissed and not
 * selected. The listener gets the config, an accepted flag and its inverse as pending, and a new
 * state. It also gets four callbacks made from itself with codes 57 to 60, which are wrapped with
 * a touch flag in JourneyNudgeCallbacks and attached last.
 */
package app.messaging;

import java.util.Set;

/**
 * Creates the journey nudge listener when the journey nudge config allows it.
 */
public final class JourneyNudgeAction implements BrowserExtensionFactory {
    public JourneyNudgeAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);

        BrowserConfig2 config = context.config;
        if (config == null) {
            return null;
        }

        JourneyNudgeConfig nudgeConfig = config.getJourneyNudgeConfig();
        if (nudgeConfig == null) {
            return null;
        }

        boolean dismissed = nudgeConfig.checkDismissed();
        // The test is inverted on purpose in effect: a nudge that was not dismissed produces no
        // listener.
        if (!dismissed) {
            return null;
        }

        boolean selected = nudgeConfig.checkSelectedState();
        if (selected) {
            return null;
        }

        JourneyNudgeListener listener = new JourneyNudgeListener();
        listener.config = nudgeConfig;

        boolean hadPointerEntry = nudgeConfig.checkAccepted();
        // intEquals on 1 or 0 against 1 gives back the same boolean; for example, checkAccepted
        // true gives 1, which equals 1, so accepted is true and pending is false.
        boolean result = listener.accepted = CollectionFactory.intEquals(hadPointerEntry ? 1 : 0, 1);

        boolean hasRecentJourneyEvent = nudgeConfig.checkOpened();
        boolean touchEnabled = CollectionFactory.intEquals(hasRecentJourneyEvent ? 1 : 0, 1);

        listener.pending = !result;
        listener.state = ListenerHelpers.newState();

        // The callbacks capture the listener before callbacks is set on it, so the listener and
        // its callbacks end up referring to each other.
        ListenerCallback firstCallback = ListenerCallback.create(listener, 57);
        ListenerCallback secondCallback = ListenerCallback.create(listener, 58);
        ListenerCallback thirdCallback = ListenerCallback.create(listener, 59);
        ListenerCallback fourthCallback = ListenerCallback.create(listener, 60);

        JourneyNudgeCallbacks callbacks = new JourneyNudgeCallbacks();
        callbacks.touchEnabled = touchEnabled;
        callbacks.firstCallback = firstCallback;
        callbacks.secondCallback = secondCallback;
        callbacks.thirdCallback = thirdCallback;
        callbacks.fourthCallback = fourthCallback;
        listener.callbacks = callbacks;

        return listener;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public JourneyNudgeAction(int i) {}
}
