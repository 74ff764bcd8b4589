/*
 * Wraps one AvatarConfigRepository, fixed at construction, so it can be passed around as a single
 * object.
 */
package app.messaging;

import com.facebook.fbavatar.config.AvatarConfigRepository;

public final class AvatarConfigHolder {
    public final AvatarConfigRepository repository;

    public AvatarConfigHolder(final AvatarConfigRepository repository) {
        this.repository = repository;
    }
}
