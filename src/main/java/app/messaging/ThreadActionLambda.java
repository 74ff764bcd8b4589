/*
 * One Function1 with four behaviours chosen by caseIndex, each casting the untyped fields to its
 * own types. Case 0 fills an impression analytics event and returns it. Case 1 stores the session
 * id into a state holder and registers two other holders. Case 2 opens a thread on an executor.
 * Every other caseIndex, gated by a shared AtomicBoolean, logs a lock-in step whose outcome and
 * code depend on the received enum's ordinal.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.MapBuilder.EntryRef;

public final class ThreadActionLambda extends LambdaBase implements Function1 {
  public final int caseIndex;

  public final Object firstArg;

  public final Object thirdArg;

  public final Object secondArg;

  public final String creationSessionId;

  public final Object fourthArg;

  public ThreadActionLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, String creationSessionId, int caseIndex) {
    super(1);
    this.caseIndex = caseIndex;
    this.firstArg = firstArg;
    this.thirdArg = thirdArg;
    this.secondArg = secondArg;
    this.creationSessionId = creationSessionId;
    this.fourthArg = fourthArg;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.caseIndex) {
      case 0: {
        AnalyticsEvent2 analyticsEvent4 = (AnalyticsEvent2) obj;
        analyticsEvent4.addEnum((CreationSurface) this.thirdArg, "current_surface");
        analyticsEvent4.addEnum(EventType.IMPRESSION, "event");
        analyticsEvent4.addEnum((EntryRef) this.fourthArg, "ref");
        analyticsEvent4.addString("creation_session_id", this.creationSessionId);
        analyticsEvent4.addEnum((ImpressionReason) this.secondArg, "reason");
        Number number = (Number) this.firstArg;
        // A null count is written as null, and a non-null count is converted through toLong.
        analyticsEvent4.putNumber("num_of_close_friends", number != null ? BooleanUtils2.toLong(number) : null);
        // Returns the same event object rather than Unit, so the caller gets back the event it
        // passed in.
        return analyticsEvent4;
      }
      case 1:
        DrawableFactory.requireValue(this.fourthArg);
        ((MutableStateHolder2) this.thirdArg).setValue(this.creationSessionId);
        SwitchFunction3.register((MutableStateHolder2) this.firstArg, 149);
        SwitchFunction3.register((MutableStateHolder2) this.secondArg, 150);
        break;
      case 2: {
        ThreadKey threadKey = (ThreadKey) obj;
        Preconditions2.checkNotNull(threadKey);
        ThreadService threadService = (ThreadService) TraceUtils.resolveFromContext((Context) this.firstArg, 115324);
        // The executor comes from the opener's thread creator, so the open task does not run on
        // the calling thread.
        Executor executor = LazyProvider4.executorOf(((ThreadOpener) this.thirdArg).threadCreator);
        FbUserSession fbUserSession = (FbUserSession) this.secondArg;
        String str = this.creationSessionId;
        Function0 function0 = (Function0) this.fourthArg;
        // The task captures the session, the key, the resolved service, the session id and the
        // completion function.
        executor.execute(new ThreadOpenTask(fbUserSession, threadKey, threadService, str, function0));
        break;
      }
      default: {
        Background background = (Background) obj;
        Preconditions2.checkParameterIsNotNull(background, 0);
        // Nothing is logged when compareAndClear on the shared flag returns false.
        if (BooleanUtils2.compareAndClear((AtomicBoolean) this.firstArg)) {
          ArenaTakeController arenaTakeController = (ArenaTakeController) this.thirdArg;
          LockInStep step = LockInStep.PICK_LOCK_IN_FINISHED;
          ArenaMarketState arenaMarketState = (ArenaMarketState) this.fourthArg;
          int ordinal = background.ordinal();
          StepOutcome outcome;
          Integer num;
          // Ordinal 0 maps to COMPLETED with no code and ordinal 6 to FAILED. Ordinals 1 to 5 map
          // to CANCELED with a distinct code each, so ordinal 3 gives CANCELED with INT_56.
          if (ordinal != 0) {
            if (ordinal != 6) {
              outcome = StepOutcome.CANCELED;
              switch (ordinal) {
                case 1:
                  num = IntConstants.INT_7;
                  break;
                case 2:
                  num = IntConstants.INT_1;
                  break;
                case 3:
                  num = IntConstants.INT_56;
                  break;
                case 4:
                  num = IntConstants.INT_12;
                  break;
                case 5:
                  num = IntConstants.INT_78;
                  break;
                default:
                  // Any ordinal outside 0 to 6 throws instead of logging.
                  throw CoroutineErrors.noWhenBranchMatched();
              }
            } else {
              outcome = StepOutcome.FAILED;
              num = IntConstants.INT_34;
            }
          } else {
            outcome = StepOutcome.COMPLETED;
            num = null;
          }
          // Always logs the PICK_LOCK_IN_FINISHED step, with secondArg as the stage and the
          // outcome and code chosen above.
          ArenaTakeController.logStep(outcome, step, (ArenaStage) this.secondArg, arenaTakeController, arenaMarketState, num, this.creationSessionId, null);
        }
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
