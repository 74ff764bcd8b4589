/*
 * Three-argument function that changes the support folder's read state in the background: it
 * checks its inputs, then launches a MessagingSuspendTask2 on a new scope and returns without
 * waiting.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SetSupportFolderReadStateFunction extends FunctionReferenceImpl implements Function3 {
    public static final SetSupportFolderReadStateFunction INSTANCE = new SetSupportFolderReadStateFunction();

    public SetSupportFolderReadStateFunction() {
        super(3, SupportFolderActions.class, "setSupportFolderReadState", "setSupportFolderReadState(Lcom/facebook/auth/usersession/FbUserSession;ZLkotlin/jvm/functions/Function1;)V", 1);
    }

    @Override
    public Object invoke(Object session, Object readState, Object callback) {
        // The boxed read-state argument is unboxed before the checks.
        boolean read = CollectionFactory.toBoolean(readState);
        // Session and callback go through Preconditions2 checks before any coroutine is created.
        Preconditions2.checkParameterNotNull(session);
        Preconditions2.checkArgumentNotNull(callback);
        // Each call creates its own scope from the provided dispatcher; the scope is not kept
        // after launch.
        CoroutineScope dispatcher = JobScopeFactory.create(DispatcherProvider.getDispatcher());
        // The task carries the session, callback and read flag, so the outcome reaches the
        // callback from the background work.
        CoroutineLauncher2.launch(new MessagingSuspendTask2(session, callback, null, 1, read), dispatcher);
        return Unit.INSTANCE;
    }
}
