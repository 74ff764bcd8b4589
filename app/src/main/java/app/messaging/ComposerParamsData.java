/*
 * The camera composer's capture mode: a plain video, a boomerang loop, a selfie, or both cameras
 * at once (dual). The mode switcher holds the current one.
 */
package app.messaging;

public enum ComposerParamsData {
    VIDEO,
    BOOMERANG,
    SELFIE,
    DUAL
}
