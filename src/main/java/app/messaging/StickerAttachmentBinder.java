/*
 * Holds sticker rendering parameters captured at construction and, on each bind, forwards them
 * with the bound sticker to StickerSendParams.send. Context, view, fragment manager and delegate
 * are passed to the null checks but not to send. The call also gets a pair whose two members are
 * the same zero float.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.Sticker;

public final class StickerAttachmentBinder implements StickerBinder {
    public final StickerSendParams size;
    public final ComponentScope trailingSpacer;
    public final int leadingSpacer;
    public final AvatarKind primaryTransform;
    public final TimestampValue leadingPadding;
    public final boolean animated;
    public final StickerCallback actionHandler;
    public final StickerCallback stickerSource;
    public final AlphaBinding stickerRenderer;
    public final AlphaBinding trailingPadding;

    public StickerAttachmentBinder(TimestampValue leadingPadding, AlphaBinding stickerRenderer,
            AlphaBinding trailingPadding, ComponentScope trailingSpacer, StickerCallback actionHandler, StickerCallback stickerSource, StickerSendParams size,
            AvatarKind primaryTransform, int i, boolean z) {
        // Every argument is stored as given; none is checked here.
        this.size = size;
        this.trailingSpacer = trailingSpacer;
        this.leadingSpacer = i;
        this.primaryTransform = primaryTransform;
        this.leadingPadding = leadingPadding;
        this.animated = z;
        this.actionHandler = actionHandler;
        this.stickerSource = stickerSource;
        this.stickerRenderer = stickerRenderer;
        this.trailingPadding = trailingPadding;
    }

    @Override
    public void bind(Context context, View view, FragmentManager fragmentHost, FbUserSession fbUserSession, Sticker sticker, StickerDelegate delegate) {
        // The session is checked and then unused, since send does not receive it.
        Preconditions2.checkNotNullParam(fbUserSession, 0);
        AnalyticsLogger.checkNotNulls(sticker, context, view, fragmentHost, delegate);
        StickerSendParams sendParams = size;
        int i = leadingSpacer;
        AvatarKind transform = primaryTransform;
        TimestampValue padding = leadingPadding;
        boolean z = animated;
        StickerCallback handler = actionHandler;
        StickerCallback source = stickerSource;
        AlphaBinding renderer = stickerRenderer;
        AlphaBinding trailing = trailingPadding;
        // One zero from ThreadViewHelper fills both members of the pair.
        Float f1 = ThreadViewHelper.zeroFloat();

        // After the pair come null, the stored int, the stored flag and a fixed false.
        StickerSendParams.send(
                padding, renderer, trailing, handler, source, sticker, sendParams, transform,
                new Pair2(f1, f1), null, i, z, false
        );
    }
}
