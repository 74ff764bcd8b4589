package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * The settings that a message's rich content presenters are built with (see the ComponentFactory3
 * factories): the action to take when none fits, the lines of text to show, the bounds of a
 * counter, and what the presenters hand on to the models they build (the launcher factory, the
 * request factory, the entry view and the action on dismiss). As the ui state of the permission
 * message editor (PermissionComposablesKt) it holds the avatar and label shown above the body,
 * whether the fields are enabled, and whether the message is loading, submitted or finished.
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

    public AvatarSpec avatar;
    public String label;
    public String body;
    public boolean enabled;
    public boolean loading;
    public boolean submitted;
    /** The key of the effect that closes the sheet once the message is done. */
    public Boolean finished;
}
