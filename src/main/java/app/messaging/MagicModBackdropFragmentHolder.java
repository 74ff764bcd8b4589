/*
 * Carries one MontageMagicModBackdropFragment reference in a final field named backdropFragment
 * rather than after its type; the constructor stores it as given.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.magicmod.fragment.MontageMagicModBackdropFragment;

public final class MagicModBackdropFragmentHolder {
    public final MontageMagicModBackdropFragment backdropFragment;

    public MagicModBackdropFragmentHolder(MontageMagicModBackdropFragment montageMagicModBackdropFragment) {
        this.backdropFragment = montageMagicModBackdropFragment;
    }
}
