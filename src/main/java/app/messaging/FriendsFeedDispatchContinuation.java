/*
 * Continuation shared by four suspend functions and selected by kind. Kind 0 re-enters the gallery
 * counter visibility state's run, kind 1 the overlay view creator's static resolveThreadFbid, kind
 * 2 the friend local data source's fetchAudiences, and any other value the list editor candidate
 * pages' loadFiltered. It stores the result and sets the sign bit of stateBits before calling,
 * then returns the callee's value unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.closefriendsfeed.components.CloseFriendsFeedGalleryCounterVisibilityState;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapFriendLocalDataSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorCandidatePages;

import kotlin.coroutines.Continuation;

public final class FriendsFeedDispatchContinuation extends ContinuationImpl {
    public int savedIndex;
    public int stateBits;
    public Object result;
    /**
     * Picks the target function and so the required receiver type; a kind paired with the wrong
     * receiver fails the cast.
     */
    public final int kind;
    public final Object receiver;

    public FriendsFeedDispatchContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.result = obj;
        // Setting the sign bit flags a resumption under the Kotlin coroutine convention, so the
        // callee continues instead of restarting.
        this.stateBits |= Integer.MIN_VALUE;
        Object obj2 = this.receiver;
        if (i == 0) {
            return ((CloseFriendsFeedGalleryCounterVisibilityState) obj2).run(this);
        }
        if (i == 1) {
            return GadgetPetOverlayViewCreator.resolveThreadFbid(null, (GadgetPetOverlayViewCreator) obj2, this);
        }
        // All kinds other than 0, 1 and 2 come here. For example, kind 5 calls loadFiltered with a
        // null first argument.
        if (i != 2) {
            return ((MsgrQuicksnapListEditorCandidatePages) obj2).loadFiltered(null, this);
        }
        return ((MsgrQuicksnapFriendLocalDataSource) obj2).fetchAudiences(null, this, 0);
    }
}
