/*
 * Ties a lifecycle owner, a StickerSuggestionsController and a thread key together in final fields
 * so they travel as one object. The gate adds no condition of its own and always reports enabled.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.messaging.composer.avatar.StickerSuggestionsController;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class StickerSuggestionsGate implements EnabledProvider {
    public final LifecycleOwner owner;
    public final StickerSuggestionsController controller;
    public final ThreadKey threadKey;

    public StickerSuggestionsGate(LifecycleOwner owner, StickerSuggestionsController controller, ThreadKey key) {
        this.owner = owner;
        this.controller = controller;
        this.threadKey = key;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
