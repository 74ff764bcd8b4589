/*
 * Resumes one of two suspending calls, chosen by a kind tag set at construction, after storing the
 * result and marking the resume label. The two boolean fields keep locals across the suspension.
 * Owner is cast to whichever host type the kind selects, so a kind that does not match the owner's
 * real type throws ClassCastException.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.montage.viewer.viewcontroller.FriendRequestsMidCardController;
import com.meta.mfa.platform.MfaPlatformCreateCredentialHandler;

import kotlin.coroutines.Continuation;

/**
 * Shared continuation that resumes one of two suspending methods on
 * different hosts: kind 0 goes to {@link FriendRequestsMidCardController},
 * any other kind to {@link MfaPlatformCreateCredentialHandler}.
 */
public final class CredentialContinuation extends ContinuationImpl {

    /** Resume label; the sign bit marks a re-entry. */
    public int stateBits;

    /** Resolved result once the suspension completes. */
    public Object result;

    /** Spilled boolean local. */
    public boolean allowFallback;

    /** Spilled boolean local. */
    public boolean useCache;

    /** The "which variant am I" index. */
    public final int kind;

    /** Host object the suspend method was called on. */
    public final Object owner;

    public CredentialContinuation(Object host, Continuation completion, int selector) {
        super(completion);
        kind = selector;
        owner = host;
    }

    @Override
    public final Object invokeSuspend(Object stashed) {
        int kind = this.kind;
        this.result = stashed;
        // Here stateBits is the resume label; for example, 1 becomes -2147483647 once the sign bit
        // is set.
        stateBits |= Integer.MIN_VALUE;
        Object owner = this.owner;
        // Only kind 0 reaches hasPendingRequests; any nonzero kind, positive or negative, goes to
        // createCredential. Both calls receive false for their two flag arguments here, and the
        // saved booleans are not passed in.
        if (kind != 0) {
            return ((MfaPlatformCreateCredentialHandler) owner).createCredential(this, false, false);
        }
        return FriendRequestsMidCardController.hasPendingRequests((FriendRequestsMidCardController) owner, this, false, false);
    }
}
