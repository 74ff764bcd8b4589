/*
 * Routes a ResultCallback outcome onto the executor of a DispatchTarget, choosing one of three
 * task types by the kind given at construction. Kind 0 selects the first success or failure task,
 * kind 1 the second, and any other value the third. The callback does no work itself; the chosen
 * task is built with the target (and, on failure, the throwable) and runs whenever that executor
 * runs it.
 */
package app.messaging;

public final class ExecutorDispatchCallback implements ResultCallback {
    public final int kind;
    /**
     * Declared as Object, but the constructor only ever assigns a DispatchTarget, which is why
     * each branch can cast it back.
     */
    public final Object target;

    public ExecutorDispatchCallback(DispatchTarget dispatchTarget, int i) {
        this.kind = i;
        this.target = dispatchTarget;
    }

    @Override // X.ResultCallback
    public final void onFailure(Throwable th) {
        int i = this.kind;
        // The throwable is checked before any task is built, since every failure task receives it.
        NullChecks.checkParameterNotNull(th);
        Object obj = this.target;
        switch (i) {
            case 0: {
                DispatchTarget dispatchTarget = (DispatchTarget) obj;
                LazyHolder.getExecutor(dispatchTarget.executorHolder).execute(new FirstFailureTask(dispatchTarget, th));
                return;
            }
            case 1: {
                DispatchTarget dispatchTarget = (DispatchTarget) obj;
                LazyHolder.getExecutor(dispatchTarget.executorHolder).execute(new SecondFailureTask(dispatchTarget, th));
                return;
            }
            // Any kind other than 0 or 1 lands here; for example kind 2 and kind 5 both post a
            // ThirdFailureTask.
            default: {
                DispatchTarget dispatchTarget = (DispatchTarget) obj;
                LazyHolder.getExecutor(dispatchTarget.executorHolder).execute(new ThirdFailureTask(dispatchTarget, th));
                return;
            }
        }
    }

    @Override // X.ResultCallback
    public final void onSuccess() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                DispatchTarget dispatchTarget = (DispatchTarget) obj;
                LazyHolder.getExecutor(dispatchTarget.executorHolder).execute(new FirstSuccessTask(dispatchTarget));
                return;
            }
            case 1: {
                DispatchTarget dispatchTarget = (DispatchTarget) obj;
                LazyHolder.getExecutor(dispatchTarget.executorHolder).execute(new SecondSuccessTask(dispatchTarget));
                return;
            }
            // Same fallback as in onFailure: a kind outside 0 and 1 posts ThirdSuccessTask.
            default: {
                DispatchTarget dispatchTarget = (DispatchTarget) obj;
                LazyHolder.getExecutor(dispatchTarget.executorHolder).execute(new ThirdSuccessTask(dispatchTarget));
                return;
            }
        }
    }
}
