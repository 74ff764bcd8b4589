/*
 * Reads the platform tap timeout in milliseconds once and widens it to long.
 */
package app.messaging;

import android.view.ViewConfiguration;

public abstract class TapConfig {
    public static final long tapTimeoutMs = ViewConfiguration.getTapTimeout();
}
