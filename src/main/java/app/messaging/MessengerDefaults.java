/*
 * Fixes the default platform, surface and mode for Messenger on Android as shared static
 * constants.
 */
package app.messaging;

public abstract class MessengerDefaults {
    public static final PlatformKind defaultPlatform = PlatformKind.MESSENGER_ANDROID;
    public static final MessagingSurface defaultSurface = MessagingSurface.MESSENGER;
    public static final ModeKind defaultMode = ModeKind.DEFAULT;
}
