/*
 * Keeps one ActiveSessionsDetailMenuFragment in a final field; the constructor stores the given
 * reference unchecked, null included, and it never changes.
 */
package app.messaging;

import com.facebook.messaging.messengerprefs.advancedcrypto.activesessions.ActiveSessionsDetailMenuFragment;

public final class ActiveSessionsDetailMenuHolder {

    public final ActiveSessionsDetailMenuFragment fragment;

    public ActiveSessionsDetailMenuHolder(ActiveSessionsDetailMenuFragment activeSessionsDetailMenuFragment) {
        this.fragment = activeSessionsDetailMenuFragment;
    }
}
