/*
 * Immutable pair of terms-of-service state and the native terms profile card component it goes
 * with, stored as passed to the constructor.
 */
package app.messaging;

import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSProfileCardComponent;

public final class ToSProfileCardHolder {
    public final GamingLoginNativeToSProfileCardComponent component;
    public final ToSState state;

    public ToSProfileCardHolder(ToSState toSState, GamingLoginNativeToSProfileCardComponent gamingLoginNativeToSProfileCardComponent) {
        this.component = gamingLoginNativeToSProfileCardComponent;
        this.state = toSState;
    }
}
