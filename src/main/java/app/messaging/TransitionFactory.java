/*
 * Creates a transition handle from a frame binder, analytics map, settings, config and long span;
 * DEFAULT is TransitionDefaults.INSTANCE.
 */
package app.messaging;

public abstract interface TransitionFactory {

    public static TransitionDefaults DEFAULT = TransitionDefaults.INSTANCE;

    public abstract TransitionHandle createTransition(FrameBinder binder, AnalyticsEventMap analyticsEventMap, BrowserSettings browserSettings, BrowserConfig browserConfig, long span);
}
