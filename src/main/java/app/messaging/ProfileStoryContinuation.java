/*
 * Resumes one of seven suspending calls, picked by continuationTag. Tags 0 to 5 have their own
 * branches, and any other tag goes to resolveCues. invokeSuspend stores the incoming value in
 * result and sets the sign bit of stateBits, then calls the selected method with this
 * continuation. Every other argument is null, apart from the receiver where a static method takes
 * it. No branch unwraps a value, so COROUTINE_SUSPENDED and finished values both return unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2Repository;
import com.facebook.messaging.inbox.jewel.fbcontextsnippet.onsend.JewelFbContextSnippetXmaSender;
import com.facebook.messaging.montage.data.creation.datasource.MessengerStoryCreationDataSourceImpl;
import com.facebook.messaging.socialcues.repository.ThreadSocialCuesRepository;

public final class ProfileStoryContinuation extends ContinuationImpl {

    /**
     * Value from the latest resume. Every branch sees it, because it is written before the switch.
     */
    public Object result;

    public int stateBits;

    public final int continuationTag;

    /**
     * Object slots this class never touches. Any value in them belongs to code that holds this
     * continuation.
     */
    public Object saved1, saved2, saved3, saved4, saved5;

    /**
     * Cast according to the tag. A receiver of the wrong type throws ClassCastException in its
     * branch.
     */
    public final Object receiver;

    public ProfileStoryContinuation(Object receiver, Continuation completion, int continuationTag) {
        super(completion);
        this.continuationTag = continuationTag;
        this.receiver = receiver;
    }

    // Stores the resumed result and flags the state as resuming.
    public static void storeResult(Object result, ProfileStoryContinuation continuation) {
        continuation.result = result;
        continuation.stateBits |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = continuationTag;
        this.result = result;
        // Sets only the int sign bit, so 5 becomes 0x80000005.
        this.stateBits |= 0x80000000;
        switch (tag) {
            case 0:
                return ImmersiveProfileV2Repository.fetchProfile(null, (ImmersiveProfileV2Repository) receiver, null, null, this);
            case 1:
                return ImmersiveProfileV2Repository.fetchProfileFeed(null, (ImmersiveProfileV2Repository) receiver, null, this);
            case 2:
                return JewelFbContextSnippetXmaSender.fetchImages(null, (JewelFbContextSnippetXmaSender) receiver, null, null, this);
            case 3:
                // Tags 3 and 4 share the receiver type and differ only in the method they call.
                return ((MessengerStoryCreationDataSourceImpl) receiver).createStory(null, null, null, null, this);
            case 4:
                return ((MessengerStoryCreationDataSourceImpl) receiver).publishStory(null, null, null, null, this);
            case 5:
                return ((ThreadSocialCuesRepository) receiver).fetchCues(null, null, null, this);
            default:
                // Static call with the receiver third and null after the continuation.
                return ThreadSocialCuesRepository.resolveCues(null, null, (ThreadSocialCuesRepository) receiver, this, null);
        }
    }

}
