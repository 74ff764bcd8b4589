/*
 * Resumes one of seven suspended remote or device calls through a reusable continuation frame,
 * choosing the call by the kind fixed at construction. Each branch first records the resumed value
 * with storeResult, which also flags the label. It then re-invokes the chosen method on the cast
 * target, passing this frame. resetLocals clears all four spill slots and sets a new label.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.browser.lite.extensions.mfa.base.MfaRequestHandler;
import com.facebook.messaging.cuckoo.thirdpartychats.usernamerevocation.eventhandler.ThirdPartyChatsUsernameRevocationEventHandlerUtils;
import com.facebook.messaging.encryptedbackups.blockstore.setup.BlockStoreSetupManager;
import com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.common.repo.remote.MediaInterventionTypeRemoteDataSource;
import com.facebook.presence.note.mutator.NotePromptMutator;
import com.meta.connectivity.internal.bluetooth.gattreader2.GattReader2;
import com.meta.metaai.shared.socialentity.data.SocialEntityProfileRemoteDataSource;
import kotlin.coroutines.Continuation;

public final class RemoteCallContinuation extends ContinuationImpl {
    /**
     * Spill slots local0 to local3 hold the re-entered method's values across a suspension;
     * resetLocals nulls them together.
     */
    public Object local0;
    public final Object target;
    public final int kind;
    public Object local1;
    public Object local2;
    public Object local3;
    public Object result;
    public int label;

    /**
     * Flags the label by setting its sign bit, so label 0 becomes Integer.MIN_VALUE and label 2
     * becomes -2147483646, while the low bits keep the state index.
     */
    public static void storeResult(Object object, RemoteCallContinuation remoteCallContinuation) {
        remoteCallContinuation.result = object;
        remoteCallContinuation.label |= Integer.MIN_VALUE;
    }

    /**
     * Sets the label to n unflagged after dropping all four saved references.
     */
    public static void resetLocals(RemoteCallContinuation remoteCallContinuation, int n) {
        remoteCallContinuation.local0 = null;
        remoteCallContinuation.local1 = null;
        remoteCallContinuation.local2 = null;
        remoteCallContinuation.local3 = null;
        remoteCallContinuation.label = n;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.kind) {
            // Kinds other than 0 to 5 fetch a social entity profile.
            default: {
                RemoteCallContinuation.storeResult(object, this);
                return ((SocialEntityProfileRemoteDataSource)this.target).fetchProfile(null, null, this);
            }
            case 5: {
                RemoteCallContinuation.storeResult(object, this);
                return ((GattReader2)this.target).readCharacteristic(null, null, null, this);
            }
            case 4: {
                RemoteCallContinuation.storeResult(object, this);
                return ((NotePromptMutator)this.target).submitPrompt(null, null, null, this);
            }
            case 3: {
                RemoteCallContinuation.storeResult(object, this);
                return MediaInterventionTypeRemoteDataSource.updateMediaInterventionType((MediaInterventionTypeRemoteDataSource)this.target, null, null, null, this);
            }
            case 2: {
                RemoteCallContinuation.storeResult(object, this);
                return BlockStoreSetupManager.runSetup((BlockStoreSetupManager)this.target, null, null, this, null);
            }
            case 1: {
                RemoteCallContinuation.storeResult(object, this);
                return ((ThirdPartyChatsUsernameRevocationEventHandlerUtils)this.target).onUsernameRevoked(null, null, null, this);
            }
            // Kind 0 has no body and reaches the JavaScript message handler after the switch.
            case 0: 
        }
        RemoteCallContinuation.storeResult(object, this);
        return ((MfaRequestHandler)this.target).handleJavaScriptMessage(null, null, null, this);
    }

    /**
     * A target that does not match its kind's cast fails only when invokeSuspend runs, not here.
     */
    public RemoteCallContinuation(Object object, Continuation continuation, int n) {
        super(continuation);
        this.kind = n;
        this.target = object;
    }
}
