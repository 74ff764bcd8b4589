/*
 * Resumes one of eight suspend methods after a suspension, chosen by kind. The constructor stores
 * kind, the receiver object and the completion continuation, and ContinuationImpl later calls
 * invokeSuspend with the resumed value. invokeSuspend first records that value through saveResult.
 * It then casts receiver to the type that kind selects and calls that method again, passing this
 * object as its continuation. It returns whatever the call returns, which can be the coroutine
 * suspended marker, so one instance carries the suspended method's state from one call to the
 * next.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.age.strategy.BaseAmazonStrategy;
import com.facebook.age.strategy.GoogleSystemStrategy;
import com.facebook.hatch.host.credentials.FbHatchAccessTokens;
import com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository;
import com.facebook.messaging.hatchkit.setup.credentials.MessengerHatchClientTokenMinter;
import com.facebook.messaging.msys.thread.aibot.repository.MetaAiRepository;
import com.facebook.messaging.navigation.home.drawer.events.handlers.interop.ThirdPartyChatsOptInStateEventHandler;
import com.facebook.messaging.photobucket.graphql.PhotoBucketUserEnabledRepository;
import kotlin.coroutines.Continuation;

public final class AgeStrategyContinuation extends ContinuationImpl {
    /**
     * Selects the target in invokeSuspend: 0 through 6 each name one method, and any other value,
     * for example 7 or -1, falls to fetchUserEnabled.
     */
    public final int kind;
    public final Object receiver;

    public Object firstArg;
    public Object resumeValue;

    public boolean flag;

    public int resumeLabel;

    public AgeStrategyContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    // Stores the resumed value and marks the continuation as resumed.
    public static void saveResult(Object obj, AgeStrategyContinuation continuation) {
        continuation.resumeValue = obj;
        // OR-ing Integer.MIN_VALUE only sets the sign bit and keeps the low 31 bits, so a label of
        // 2 becomes -2147483646.
        continuation.resumeLabel |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        saveResult(obj, this);
        // A non-null receiver that is not the type cast for its kind throws ClassCastException
        // here, so kind and receiver must be given as a matching pair.
        switch (i) {
            case 0:
                return BaseAmazonStrategy.requestAgeSignal((BaseAmazonStrategy) this.receiver, this);
            case 1:
                return ((GoogleSystemStrategy) this.receiver).getAgeSignal(this);
            case 2:
                return FbHatchAccessTokens.fetchAccessToken((FbHatchAccessTokens) this.receiver, this, false);
            case 3:
                return ((ThirdPartyAppsSettingsRepository) this.receiver).updateFolderPreference(null, false, this);
            case 4:
                return ((MessengerHatchClientTokenMinter) this.receiver).mintClientToken(false, this);
            case 5:
                return ((MetaAiRepository) this.receiver).resetConsentState(false, this);
            case 6:
                return ThirdPartyChatsOptInStateEventHandler.handleOptInState((ThirdPartyChatsOptInStateEventHandler) this.receiver, this);
            default:
                return ((PhotoBucketUserEnabledRepository) this.receiver).fetchUserEnabled(false, this);
        }
    }
}
