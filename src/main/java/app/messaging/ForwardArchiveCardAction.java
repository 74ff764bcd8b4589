/*
 * Forwards an archived media card only while it is the card on screen. invoke compares sourceId
 * with the fragment's current card id. On a match, or when sourceId is null, it builds a
 * navigation trigger and hands the media resource to a ForwardLauncher resolved from the context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.ui.media.attachments.model.MediaResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardArchiveCardAction implements Function0 {
    public final String sourceId;
    public final MsgrQuicksnapArchiveCardLazyListFragment fragment;
    public final Context context;
    public final MediaResource resource;

    public ForwardArchiveCardAction(Context context, MsgrQuicksnapArchiveCardLazyListFragment msgrQuicksnapArchiveCardLazyListFragment, MediaResource mediaResource, String str) {
        this.sourceId = str;
        this.fragment = msgrQuicksnapArchiveCardLazyListFragment;
        this.context = context;
        this.resource = mediaResource;
    }

    @Override
    public final java.lang.Object invoke() {
        String str = this.sourceId;
        // A null sourceId forwards without any check. A mismatch, such as sourceId "a" while card
        // "b" is shown, does nothing and still returns Unit.
        if (str == null || str.equals(MsgrQuicksnapArchiveCardLazyListFragment.getState(this.fragment).currentCardId)) {
            NavigationTrigger trigger = NavigationTrigger.create(ContactInfo.MESSENGER_BROADCAST_FLOW_FROM_MESSENGER, "quicksnap_archive_forward");
            Context ctx = this.context;
            ((ForwardLauncher) TraceUtils.resolveFromContext(ctx, 148339)).forward(ctx, null, trigger, this.resource, false);
        }
        return Unit.INSTANCE;
    }
}
