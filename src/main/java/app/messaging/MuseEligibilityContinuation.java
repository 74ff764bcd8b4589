/*
 * Resumes checkEligibility on the eligibility object given to the constructor after a suspension.
 * It first stores the resumed value and sets the sign bit of resumeLabel. It then calls the method
 * with this object as the continuation and returns its result.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.hatchkit.setup.eligibility.MessengerMuseEligibility;
import kotlin.coroutines.Continuation;

public final class MuseEligibilityContinuation extends ContinuationImpl {
    /**
     * Of these public fields, invokeSuspend touches only resumeValue and resumeLabel.
     */
    public int secondInt;
    public boolean flagThree;
    public int resumeLabel;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    public Object resumeValue;
    public boolean flagTwo;

    public int firstInt;
    public boolean flagOne;

    public final MessengerMuseEligibility receiver;

    public MuseEligibilityContinuation(MessengerMuseEligibility eligibility, Continuation continuation) {
        this.receiver = eligibility;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return receiver.checkEligibility(null, null, this, 0, false, false);
    }
}
