/*
 * The platform an analytics event is logged from, put into the event as its "platform".
 */
package app.messaging;

public enum PlatformEnum {
    ANDROID
}
