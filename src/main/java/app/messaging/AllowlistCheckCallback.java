/*
 * Handles one callback result in one of two ways, chosen by $t. With a nonzero $t it takes one
 * participant's allowlist answer and decrements a counter shared by every callback of the same
 * check. A negative answer clears a shared flag. The call that brings the counter to zero, with
 * the flag still true, prepares the codec avatar engine for the call's local id. If a gate is on,
 * that call also turns the avatar on through the wearable media control API or the codec avatar
 * API. With $t equal to zero it shows a NUX prompt for a thread instead.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.rsys.codecavatarstatesync.gen.CodecavatarstatesyncApi;
import com.facebook.rsys.wearablemediacontrol.gen.WearableMediaControlApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Lambda;

/**
 * The Object fields change meaning with $t. In the allowlist branch, host is the codec avatar API,
 * state an IntBox counter, origin the call session, subject the engine and holder a BooleanBox. In
 * the NUX branch, host is a Context, state the session, origin a FragmentManager, subject the
 * thread key, and holder is the key passed to ServiceLocator7.get.
 */
public final class AllowlistCheckCallback extends Lambda implements Function1 {
    public final int $t;
    public final Object host;
    public final Object state;
    public final Object origin;
    public final Object subject;
    public final Object holder;
    public final String participantId;

    public AllowlistCheckCallback(Object host, Object origin, Object state, Object holder, Object subject, String participantId, int t) {
        super(1);
        this.$t = t;
        this.host = host;
        this.state = state;
        this.origin = origin;
        this.subject = subject;
        this.holder = holder;
        this.participantId = participantId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any nonzero $t selects allowlist counting; only zero selects the NUX branch.
        if (this.$t != 0) {
            if (!CollectionFactory.asBoolean(obj)) {
                ((BooleanBox) this.holder).element = false;
                CallLogger.log(1,
                        StringUtils2.concatThreeStrings("checkAllParticipantsAreOnAllowlist: a participant with ID ", this.participantId,
                        " is NOT on the allowlist"));
            } else {
                CallLogger.log(0,
                        StringUtils2.concatThreeStrings("checkAllParticipantsAreOnAllowlist: a participant with ID ", this.participantId,
                        " is on the allowlist"));
            }
            // the last participant to report decides whether codec avatar is started
            if (--((IntBox) this.state).element == 0 && ((BooleanBox) this.holder).element) {
                String localCallId = ((CallSession) this.origin).callInfo.localCallId;
                // Without a local call id nothing is prepared or enabled, and no log line says so.
                if (localCallId != null) {
                    CallLogger.log(0, "checkAllParticipantsAreOnAllowlist: all participants passed, initializing CA");
                    CodecAvatarEngine codecAvatarEngine = (CodecAvatarEngine) this.subject;
                    codecAvatarEngine.prepare(localCallId);
                    // When this gate is off, prepare is the only effect; the avatar is not enabled
                    // here.
                    boolean mockEnabled = CoroutineUtils.isGateEnabled(ProviderFactory.getGateValue(codecAvatarEngine.gateProvider, 0), 36316881953762386L);
                    CallLogger.log(0,
                            StringUtils2.concatStringBoolean("[CA2D][Messenger-Android] checkAllParticipantsAreOnAllowlist: mock_code_avatar_calling_enabled=",
                            mockEnabled));
                    if (mockEnabled) {
                        CodecAvatarEngine.enableCodecAvatar(codecAvatarEngine, localCallId);
                        CallLogger.log(0,
                                "[CA2D][Messenger-Android] checkAllParticipantsAreOnAllowlist: trigger=MOCK_MC (auto-enabling CA without glasses don)");
                        // If the registry has no call object for this id, or the call lacks the
                        // wearable API, the code falls back to codec avatar mode 1 on the host
                        // API.
                        CallObject callObject = (CallObject) CallObjectRegistry.lookup.invoke(localCallId);
                        WearableMediaControlApi api;
                        if (callObject != null
                                && (api = (WearableMediaControlApi) callObject.getApi(WearableMediaControlApi.CONVERTER)) != null) {
                            CallLogger.log(0,
                                    "[CA2D][Messenger-Android] checkAllParticipantsAreOnAllowlist: enabling CA via WearableMediaControlApi");
                            api.configureVideoMode(0);
                            api.enableVideo(true);
                        } else {
                            CallLogger.log(0,
                                    "[CA2D][Messenger-Android] checkAllParticipantsAreOnAllowlist: enabling CA via CodecAvatarApi");
                            ((CodecavatarstatesyncApi) this.host).setCodecAvatarMode(1);
                        }
                        // The desired-state request is dispatched after either enabling path.
                        RequestHolder.dispatch(codecAvatarEngine,
                                "checkAllParticipantsAreOnAllowlist: dispatching SetCodecAvatarOnDesired(true) to engine",
                                localCallId);
                    }
                }
            }
        } else {
            // In the NUX branch obj must be non-null; it is handed to both the result handler and
            // the binder.
            Preconditions2.checkNotNull(obj);
            NuxTextHelper nuxTextHelper = (NuxTextHelper) ServiceLocator7.get(this.holder);
            Context context = (Context) this.host;
            FbUserSession session = (FbUserSession) this.state;
            FragmentManager fragmentManager = (FragmentManager) this.origin;
            String id = this.participantId;
            ParticipantResultHandler resultHandler = new ParticipantResultHandler(id, obj, 1);
            Binder2 binder = new Binder2(obj, 20);
            ThreadKey threadKey = (ThreadKey) this.subject;
            // Community or announcement threads use COMMUNITY_INVOKE; every other thread uses
            // GROUP_INVOKE.
            nuxTextHelper.show(context, fragmentManager, threadKey.isCommunityOrAnnouncement() ? InvokeSource.COMMUNITY_INVOKE : InvokeSource.GROUP_INVOKE, session, threadKey, resultHandler, binder);
        }
        return Unit.INSTANCE;
    }
}
