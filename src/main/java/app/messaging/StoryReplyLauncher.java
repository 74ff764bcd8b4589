/*
 * Captures a story reply and sends it later. invoke passes the context, session, reply surface,
 * owner id and name, story card id, preview URI, text and the onResult callback to the static
 * ReplySender.sendReply, together with the ReplySender instance itself. Nothing is checked or
 * changed here, and invoke returns only Unit, so any outcome reaches the caller through onResult.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoryReplyLauncher extends LambdaBase implements Function0 {
    public final ReplySender replySender;
    public final Context context;
    public final FbUserSession fbUserSession;
    public final String ownerId;
    public final String ownerName;
    public final String storyCardId;
    public final String previewUri;
    public final String text;
    public final ReactionContext replySurface;
    public final Function1 onResult;

    public StoryReplyLauncher(Context context, FbUserSession fbUserSession, ReplySender replySender, ReactionContext replySurface, String ownerId, String ownerName, String storyCardId, String previewUri, String text, Function1 onResult) {
        super(0);
        this.replySender = replySender;
        this.context = context;
        this.fbUserSession = fbUserSession;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.storyCardId = storyCardId;
        this.previewUri = previewUri;
        this.text = text;
        this.replySurface = replySurface;
        this.onResult = onResult;
    }

    @Override
    public Object invoke() {
        ReplySender replySender = this.replySender;
        Context context = this.context;
        FbUserSession fbUserSession = this.fbUserSession;
        String ownerId = this.ownerId;
        String ownerName = this.ownerName;
        String storyCardId = this.storyCardId;
        String previewUri = this.previewUri;
        String text = this.text;
        // The instance field goes in as the third argument because sendReply is static; onResult
        // is handed over unchanged.
        ReplySender.sendReply(context, fbUserSession, replySender, this.replySurface, ownerId, ownerName, storyCardId, previewUri, text, this.onResult);
        return Unit.INSTANCE;
    }
}
