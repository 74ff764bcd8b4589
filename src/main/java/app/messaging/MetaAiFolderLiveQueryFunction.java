/*
 * Singleton one-argument function that turns a session into a flow: it checks the session, builds
 * a ReceiverCoroutine around it and returns that coroutine wrapped as a SuspendBlockFlow passed
 * through wrapWithDefaults.
 */
package app.messaging;

import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepositoryKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MetaAiFolderLiveQueryFunction extends FunctionReferenceImpl implements Function1 {
    public static final MetaAiFolderLiveQueryFunction INSTANCE = new MetaAiFolderLiveQueryFunction();

    public MetaAiFolderLiveQueryFunction() {
        super(1, MetaAiFolderGraphQLRepositoryKt.class, "liveQueryResponseFlow", "liveQueryResponseFlow(Lcom/meta/foa/session/FoaUserSession;)Lkotlinx/coroutines/flow/Flow;", 1);
    }

    @Override
    public Object invoke(Object session) {
        // The session is checked through Preconditions2 before it is captured.
        Preconditions2.checkParameterNotNull(session);
        // The coroutine is only built here and handed to the flow wrapper; invoke itself does not
        // start it.
        ReceiverCoroutine coroutine = new ReceiverCoroutine(session, null, 9);
        return ThreadSettingsHelpers.wrapWithDefaults(new SuspendBlockFlow(coroutine));
    }
}
