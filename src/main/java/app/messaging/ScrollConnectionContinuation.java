/*
 * Resumes one of eleven suspend calls chosen by kind. Their receivers range from nested scroll
 * connections to avatar, profile, friend request, mention, session labelling, conversation and
 * Mermaid sources. invokeSuspend captures kind and this$0, then calls storeResult to save the
 * resumed value and flag the resume. It then casts this$0 to the type the kind expects and
 * re-enters that call with itself. No branch checks for suspension; each returns the callee's
 * value directly.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.gestures.ScrollableNestedScrollConnection;

import com.facebook.fbavatar.artifacto.datasource.AvatarArtifactMsys;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawMessengerSendStateStore;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2InitialFetch;
import com.facebook.messaging.friending.story.friendrequests.FriendRequestsMidCardLoader;
import com.facebook.messaging.hatchkit.setup.entrystatus.store.MuseEntryStatusStore;
import com.facebook.messaging.homebase.composer.mentions.HomebaseMentionCandidatesRepository;
import com.meta.casper.Casper;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.richmedia.MermaidSvgRenderer;
import com.meta.hatch.ui.pulltorefresh.PullRefreshNestedScrollConnection;

public final class ScrollConnectionContinuation extends ContinuationImpl {
    public int label;
    public long J$0;
    public Object result;
    public final Object this$0;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    public ScrollConnectionContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    /**
     * Sets only label's sign bit, keeping the low bits that hold the saved state, so a label of 1
     * becomes MIN_VALUE|1.
     */
    public static void storeResult(Object object, ScrollConnectionContinuation continuation) {
        continuation.result = object;
        continuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = kind;
        Object object2 = this.this$0;
        // Runs before the switch, so the flag and the value are set for each branch before its
        // call.
        storeResult(object, this);
        switch (n2) {
            case 0: {
                return ((ScrollableNestedScrollConnection)object2).EEK(this, 0L, 0L);
            } 
            case 1: {
                return ((AvatarArtifactMsys)object2).fetchAvatarUrl(this, 0L);
            } 
            case 2: {
                return ((MobiClawMessengerSendStateStore)object2).awaitSendState(this, 0L);
            } 
            case 3: {
                // Kinds 3, 5, 6, 7, 8 and 9 go through static methods that take the receiver as an
                // argument, while the others call an instance method on the cast receiver. Both
                // forms hand this continuation on.
                return ImmersiveProfileV2InitialFetch.fetchProfile((ImmersiveProfileV2InitialFetch)object2, this);
            } 
            case 4: {
                return ((FriendRequestsMidCardLoader)object2).load(this, 0L);
            } 
            case 5: {
                return MuseEntryStatusStore.syncFromServer((MuseEntryStatusStore)object2, this);
            } 
            case 6: {
                return HomebaseMentionCandidatesRepository.fetchCandidates((HomebaseMentionCandidatesRepository)object2, this, 0L);
            } 
            case 7: {
                return Casper.labelOnSessionStart((Casper)object2, this, 0L);
            } 
            case 8: {
                return HatchConversationRepository.syncHistory((HatchConversationRepository)object2, this);
            } 
            case 9: {
                return MermaidSvgRenderer.prepare((MermaidSvgRenderer)object2, this);
            } 
            default: 
        }
        // Kind 10 and every value outside 0 to 9 resume the pull-to-refresh connection, so this$0
        // must be a PullRefreshNestedScrollConnection.
        return ((PullRefreshNestedScrollConnection)object2).EET(this, 0L);
    }
}
