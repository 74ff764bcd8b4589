/*
 * Resumes loadInfo (kind 0) or persistInterventionType (any other kind) after a suspension,
 * passing this object back as the continuation. Each branch first stores the resumed value in
 * resumeValue and sets the sign bit of resumeLabel. It then returns the callee's result unchanged,
 * including a suspended marker.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.rpg.ScenesRPGInfoLoader;
import com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.common.repo.MediaInterventionTypeRepository;
import kotlin.coroutines.Continuation;

public final class MediaInterventionContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    public Object thirdArg;
    public int intArg;
    public Object firstArg;
    public Object resumeValue;
    public Object fourthArg;
    public long longArg;
    public Object secondArg;

    public int resumeLabel;

    public MediaInterventionContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                this.resumeValue = obj;
                this.resumeLabel |= Integer.MIN_VALUE;
                return ((ScenesRPGInfoLoader) receiver).loadInfo(null, this, 0L);
            default:
                this.resumeValue = obj;
                this.resumeLabel |= Integer.MIN_VALUE;
                // persistInterventionType is static and takes the repository as its first
                // argument, followed by two nulls, this continuation, 0 and 0L.
                return MediaInterventionTypeRepository.persistInterventionType((MediaInterventionTypeRepository) receiver, null, null, this, 0, 0L);
        }
    }
}
