/*
 * The state of the app that a presence report carries: in the foreground or in the background.
 */
package com.facebook.presence.model.upi;

public enum AppState {
    FOREGROUND,
    BACKGROUND,
    UNKNOWN
}
