/*
 * Shared static constants for composer code: the never-enabled checker and flag singletons, and
 * two immutable sets of event classes built once when the class loads. suggestedComposerEvents
 * groups the suggested, sticker, avatar sticker, GIF, emoji and search activation events.
 * galleryComposerEvents groups the gallery activation event and the zero-aware GIF activation
 * event.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.avatar.composertab.event.ActivateAvatarSticker;
import com.facebook.xapp.messaging.composer.emoji.event.ActivateEmoji;
import com.facebook.xapp.messaging.composer.gallery.event.ActivateGalleryEvent;
import com.facebook.xapp.messaging.composer.gif.event.ActivateGif;
import com.facebook.xapp.messaging.composer.search.event.ActivateSearchEvent;
import com.facebook.xapp.messaging.composer.sticker.event.ActivateStickers;
import com.facebook.xapp.messaging.composer.suggested.event.ActivateSuggested;
import com.facebook.xapp.messaging.feature.zero.event.ZeroAwareComposerActivateGifEvent;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public abstract class ComposerEventSets {
    public static final EnabledChecker neverEnabledSuppressor = NeverEnabledSuppressor.INSTANCE;
    public static final EnabledFlag neverEnabledGate = NeverEnabledGate.INSTANCE;
    public static final Set suggestedComposerEvents;
    public static final Set galleryComposerEvents;

    static {
        // Guava's varargs overload of ImmutableSet.of takes a trailing array; the empty Class
        // array adds nothing, so the set has six elements.
        ImmutableSet set = ImmutableSet.of(ActivateSuggested.class, ActivateStickers.class, ActivateAvatarSticker.class, ActivateGif.class, ActivateEmoji.class, ActivateSearchEvent.class, new Class[0]);
        suggestedComposerEvents = set;
        ImmutableSet gallerySet = ImmutableSet.of(ActivateGalleryEvent.class, ZeroAwareComposerActivateGifEvent.class);
        galleryComposerEvents = gallerySet;
    }
}
