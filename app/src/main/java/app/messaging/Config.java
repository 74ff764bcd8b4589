package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * The settings that a message's rich content presenters are built with (see the ComponentFactory3
 * factories): the action to take when none fits, the lines of text to show, the bounds of a
 * counter, and what the presenters hand on to the models they build (the launcher factory, the
 * request factory, the entry view and the action on dismiss).
 */
public class Config {
    public Function0 fallback;
    public int maxLines;
    public int upperLimit;
    public int lowerLimit;
    public LauncherFactory launcherFactory;
    public RequestFactory2 requestFactory;
    public EntryView entryView;
    public Function0 onDismiss;
    public boolean hidden;
    public boolean collapsed;
    /** The button presenter builds its primary component only when this equals its argument check. */
    public boolean buttonStyleEnabled;
}
