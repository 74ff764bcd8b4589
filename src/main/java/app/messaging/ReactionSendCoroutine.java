/*
 * Runs one of two network actions chosen by `variant`. A nonzero variant wraps the owner as a
 * TitleProvider in a StopGenerationRepository and asks it to stop generation with the three ids
 * and "STOP", suspending if that call does. Zero treats the owner as an FbUserSession, looks up
 * the quicksnap consumption repository and sends a default reaction. Any non-cancellation
 * exception in that branch is logged, and the coroutine still completes with Unit. `create` copies
 * the captured values, and `invoke` runs the body with Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;
import com.meta.metaai.stopgeneration.data.StopGenerationRepository;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReactionSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int variant;
    public final Object owner;
    public final String firstId;
    public final String secondId;
    public final String thirdId;

    /**
     * Arguments arrive as owner, the three ids, continuation, then variant.
     */
    public ReactionSendCoroutine(Object owner, String firstId, String secondId, String thirdId, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = owner;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        Object obj2 = this.owner;
        String str = this.firstId;
        String str2 = this.secondId;
        String str3 = this.thirdId;
        int i2 = 0;
        // Any nonzero variant becomes 1, which still selects the stop-generation branch.
        if (i != 0) {
            i2 = 1;
        }
        return new ReactionSendCoroutine(obj2, str, str2, str3, continuation, i2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ReactionSendCoroutine) CoroutineUtils.checkCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.variant != 0) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A nonzero label is the resume after `stopGeneration` suspended; only its result is
            // unwrapped.
            if (this.label != 0) {
                ResultUnwrapper2.unwrapResult(obj);
            } else {
                ResultUnwrapper2.unwrapResult(obj);
                Object obj2 = this.owner;
                // A null owner fails here, before any repository is built.
                Preconditions2.requireNotNull(obj2);
                GraphQlExecutor resolveExecutor = ConfigResolver.resolveExecutor((TitleProvider) obj2);
                StopGenerationRepository stopGenerationRepository = new StopGenerationRepository();
                stopGenerationRepository.dependency = (TitleProvider) obj2;
                stopGenerationRepository.executor = resolveExecutor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The label is set before the suspending call so that a resume skips building and
                // sending again.
                this.label = 1;
                // The ids are passed as second, first, third, which differs from their field
                // order.
                if (stopGenerationRepository.stopGeneration(this.secondId, this.firstId, this.thirdId, "STOP", this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else {
            Exception error;
            // The resume path of the reaction branch; an exception raised while unwrapping is
            // caught and logged below rather than thrown.
            if (this.label != 0) {
                try {
                    ResultUnwrapper2.unwrapResult(obj);
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    error = e2;
                }
            } else {
                ResultUnwrapper2.unwrapResult(obj);
                try {
                    // The repository is fetched from a service locator by the session and a
                    // numeric key.
                    MsgrQuicksnapConsumptionRepositoryImpl repository = (MsgrQuicksnapConsumptionRepositoryImpl) ServiceLocator4.getService((FbUserSession) this.owner, 196623);
                    this.label = 1;
                    // Sends with the second and third ids and a false flag, and returns as soon as
                    // this call comes back.
                    repository.sendReaction(ReactionType.DEFAULT, this.secondId, this.thirdId, false);
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    error = e2;
                }
            }
            // Both catch paths reach this line. After logging, the coroutine returns Unit, so the
            // caller never sees the failure.
            Logger4.logError(StringTable3.lookupString(98), "Failed to send quicksnap reaction", error);
        }
        return Unit.INSTANCE;
    }
}
