/*
 * The presenter bound to an Activity, which ActivityHolder2 pairs with it. GdprComponentFactory
 * fills it: the providers it looks services up by, whether its session holder was made anew rather
 * than taken over from the activity's delegate (fresh), and the delegate's start time (-1 when the
 * activity had none).
 */
package app.messaging;

public final class ActivityPresenter {
    public IndexedValue activityProvider;
    public IndexedValue stateProvider;
    public IndexedValue listenerProvider;
    public IndexedValue scopeProvider;
    public boolean fresh;
    public long startTime;
}
