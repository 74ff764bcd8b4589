/*
 * Final reference to one ProfileHost, stored as passed without checks.
 */
package app.messaging;

public final class ProfileHostHolder {
    public final ProfileHost host;

    public ProfileHostHolder(ProfileHost profileHost) {
        this.host = profileHost;
    }
}
