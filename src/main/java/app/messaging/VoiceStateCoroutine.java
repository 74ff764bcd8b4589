/*
 * A five-argument suspend lambda combines its inputs into a pair or a VoiceResult, with the branch
 * fixed by variant. invoke builds a fresh instance, unboxes two of the arguments into firstFlag
 * and secondFlag, stores two others in firstValue and secondValue, and runs invokeSuspend with
 * Unit. None of the branches suspends, so each result is returned directly. Variant 0 yields a
 * pair or null, while variants 1 and 2 build the same VoiceResult from a content item that must be
 * present.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceState;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class VoiceStateCoroutine extends SuspendLambda implements MessageOptions {
    public Object firstValue;
    public Object secondValue;
    public boolean firstFlag;
    public boolean secondFlag;
    public final int variant;

    public VoiceStateCoroutine(int i, Continuation continuation2) {
        // Arity 5: four values plus the continuation, which always arrives as the fifth argument.
        super(5, continuation2);
        this.variant = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean flag;
        boolean flag2;
        Continuation continuation2;
        int newVariant;
        VoiceStateCoroutine voiceStateCoroutine;
        switch (this.variant) {
            // Variant 0 lays out its arguments differently: its flags come from the first and
            // fourth arguments and its values from the second and third.
            case 0: {
                boolean firstUnboxed = CommonUtils.unboxBoolean(obj);
                flag2 = CommonUtils.unboxBoolean(obj4);
                Continuation continuation = (Continuation) obj5;
                voiceStateCoroutine = new VoiceStateCoroutine(0, continuation);
                voiceStateCoroutine.firstFlag = firstUnboxed;
                voiceStateCoroutine.firstValue = obj2;
                voiceStateCoroutine.secondValue = obj3;
                voiceStateCoroutine.secondFlag = flag2;
                return voiceStateCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            // Variants 1 and 2 take their values from the first two arguments and their flags from
            // the third and fourth; any variant other than 0 or 1 becomes 2.
            case 1:
                flag = CommonUtils.unboxBoolean(obj3);
                flag2 = CommonUtils.unboxBoolean(obj4);
                continuation2 = (Continuation) obj5;
                newVariant = 1;
                break;
            default:
                flag = CommonUtils.unboxBoolean(obj3);
                flag2 = CommonUtils.unboxBoolean(obj4);
                continuation2 = (Continuation) obj5;
                newVariant = 2;
                break;
        }
        voiceStateCoroutine = new VoiceStateCoroutine(newVariant, continuation2);
        voiceStateCoroutine.firstValue = obj;
        voiceStateCoroutine.secondValue = obj2;
        voiceStateCoroutine.firstFlag = flag;
        voiceStateCoroutine.secondFlag = flag2;
        return voiceStateCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                boolean z = this.firstFlag;
                Object first = this.firstValue;
                Object second = this.secondValue;
                boolean z2 = this.secondFlag;
                ResultUtils.throwOnFailure(obj);
                // A pair is produced only when the first flag is set and the second is not. For
                // example, true and false give the pair of both values, while true and true give
                // null.
                if (z && !z2) {
                    return Pair2.of(first, second);
                }
                return null;
            }
            case 1: {
                ContentItem3 contentItem3 = (ContentItem3) this.firstValue;
                MetaAiVoiceState metaAiVoiceState = (MetaAiVoiceState) this.secondValue;
                boolean z = this.firstFlag;
                boolean z2 = this.secondFlag;
                ResultUtils.throwOnFailure(obj);
                // The content item must be present; the voice state is stored as given, even when
                // it is null.
                Preconditions2.requireNonNull(contentItem3);
                VoiceResult voiceResult = new VoiceResult();
                voiceResult.contentItem = contentItem3;
                voiceResult.voiceState = metaAiVoiceState;
                voiceResult.firstFlag = z;
                voiceResult.secondFlag = z2;
                // Publishes the fields set above.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return voiceResult;
            }
            // Identical to variant 1: the same required content item, voice state and flags are
            // copied into a new VoiceResult.
            default: {
                ContentItem3 contentItem3 = (ContentItem3) this.firstValue;
                MetaAiVoiceState metaAiVoiceState = (MetaAiVoiceState) this.secondValue;
                boolean z = this.firstFlag;
                boolean z2 = this.secondFlag;
                ResultUtils.throwOnFailure(obj);
                Preconditions2.requireNonNull(contentItem3);
                VoiceResult voiceResult = new VoiceResult();
                voiceResult.contentItem = contentItem3;
                voiceResult.voiceState = metaAiVoiceState;
                voiceResult.firstFlag = z;
                voiceResult.secondFlag = z2;
                // Publishes the fields set above.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return voiceResult;
            }
        }
    }
}
