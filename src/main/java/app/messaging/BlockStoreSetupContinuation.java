/*
 * Holds the receiver and kind given at construction. When the coroutine resumes, it stores the
 * resumed value, sets the sign bit of resumeLabel and calls the method picked by kind again with
 * this object as its continuation. Its return value passes straight back to ContinuationImpl, so a
 * suspended marker from the callee is passed on unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.encryptedbackups.blockstore.setup.BlockStoreSetupManager;
import com.facebook.messaging.msys.thread.aibot.nux.network.MetaAiNuxConsentStatusNetworkHelper;
import com.meta.hatch.ui.chat.client.HatchConversationCache;
import kotlin.coroutines.Continuation;

/**
 * kind 0 resumes setUp on BlockStoreSetupManager, kind 1 resumes fetchConsentStatus, and any other
 * value resumes saveConversation on HatchConversationCache.
 */
public final class BlockStoreSetupContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    public int intArg;
    public Object secondArg;
    public Object firstArg;
    public Object resumeValue;
    public Object thirdArg;
    public Object fourthArg;

    public int resumeLabel;

    public BlockStoreSetupContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.resumeValue = obj;
        // OR-ing Integer.MIN_VALUE only adds the sign bit, so repeated resumes leave the value as
        // it is: label 1 with the bit set is -2147483647 and stays -2147483647.
        this.resumeLabel |= Integer.MIN_VALUE;
        switch (i) {
            case 0:
                return ((BlockStoreSetupManager) receiver).setUp(null, null, this, null);
            case 1:
                return ((MetaAiNuxConsentStatusNetworkHelper) receiver).fetchConsentStatus(null, this, 0);
            default:
                return ((HatchConversationCache) receiver).saveConversation(null, null, this);
        }
    }
}
