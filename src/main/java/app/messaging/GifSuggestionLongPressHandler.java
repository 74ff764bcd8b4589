/*
 * Handles a long press on a suggested GIF. If no preview is already active and a fragment is
 * present, it logs the long-press event. For external media resources it then opens a preview
 * through the captured handler. The returned Boolean reports whether a preview was opened. The
 * preview receives a ComposeViewFactory holding the entry point, composer state, model, send
 * surface, enqueuer and index.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.collect.ImmutableMap;

import kotlin.jvm.functions.Function1;

public final class GifSuggestionLongPressHandler extends LambdaBase implements Function1 {
    public final FbUserSession $fbUserSession;
    public final MediaItem2 $model;
    public final GifSendSurface $sendSource;
    public final ComponentContext2 $c;
    public final StickerDelegate $theme;
    public final Acceptor $gifPreviewHandler;
    public final EmojiTarget $composerEventEnqueuer;
    public final View $view;
    public final Fragment $fragment;
    public final EntryType $composerEntryPoint;
    public final ComposerStateRef $expandableDrawerProxy;
    public final int $index;

    public GifSuggestionLongPressHandler(View view, Fragment fragment, FbUserSession fbUserSession, EntryType entryType, ComponentContext2 c, StickerDelegate theme, EmojiTarget composerEventEnqueuer, ComposerStateRef expandableDrawerProxy, Acceptor gifPreviewHandler, GifSendSurface sendSource, MediaItem2 model, int index) {
        this.$fbUserSession = fbUserSession;
        this.$model = model;
        this.$sendSource = sendSource;
        this.$c = c;
        this.$theme = theme;
        this.$gifPreviewHandler = gifPreviewHandler;
        this.$composerEventEnqueuer = composerEventEnqueuer;
        this.$view = view;
        this.$fragment = fragment;
        this.$composerEntryPoint = entryType;
        this.$expandableDrawerProxy = expandableDrawerProxy;
        this.$index = index;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        FbUserSession fbUserSession = this.$fbUserSession;
        MediaItem2 mediaItem2 = this.$model;
        GifSendSurface gifSendSurface = this.$sendSource;
        ComponentContext2 componentContext2 = this.$c;
        StickerDelegate stickerDelegate = this.$theme;
        Acceptor previewHandler = this.$gifPreviewHandler;
        EmojiTarget emojiTarget = this.$composerEventEnqueuer;
        View view = this.$view;
        Fragment fragment = this.$fragment;
        EntryType entryType = this.$composerEntryPoint;
        ComposerStateRef composerStateRef = this.$expandableDrawerProxy;
        int n = this.$index;
        boolean bl = false;
        // Returns false early so a second preview never opens over an active one, and so a missing
        // fragment never reaches ContextUtil.getContext.
        if (fragment == null || previewHandler.isActive()) {
            return false;
        }
        // Logged before the type check, so it is recorded even when the model is not an external
        // resource and the method returns false.
        UiFactory.logGifLongPress(emojiTarget, GifEvent.SUGGESTED_GIF_LONG_PRESSED, ImmutableMap.of());
        // Only MessengerExternalMediaResource models can be previewed. Any other MediaItem2
        // returns false.
        if (mediaItem2 instanceof MessengerExternalMediaResource) {
            MessengerExternalMediaResource resource = (MessengerExternalMediaResource) mediaItem2;
            if (resource != null) {
                // The preview gets both the component's Android context and the fragment's
                // context, with the captured view wrapped in ExternalMediaViewWrapper.
                previewHandler.showPreview(componentContext2.androidContext, DrawableFactory.getContext(fragment), fbUserSession, stickerDelegate, new ExternalMediaViewWrapper(view), resource,
                        new ComposeViewFactory(entryType, composerStateRef, mediaItem2, gifSendSurface, emojiTarget, n, 6));
                bl = true;
            }
        }
        // True only when showPreview was called.
        return bl;
    }
}
