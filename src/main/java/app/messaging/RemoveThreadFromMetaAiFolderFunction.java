/*
 * Singleton four-argument adapter that unboxes a session, thread id, folder id and continuation
 * and hands them to removeThreadFromMetaAiFolderViaMsys, returning whatever that call returns.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepositoryKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RemoveThreadFromMetaAiFolderFunction extends FunctionReferenceImpl implements Function4 {
    public static final RemoveThreadFromMetaAiFolderFunction INSTANCE = new RemoveThreadFromMetaAiFolderFunction();

    public RemoveThreadFromMetaAiFolderFunction() {
        super(4, MetaAiFolderGraphQLRepositoryKt.class, "removeThreadFromMetaAiFolderViaMsys", "removeThreadFromMetaAiFolderViaMsys(Lcom/facebook/auth/usersession/FbUserSession;JJLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
    }

    @Override
    public Object invoke(Object sessionArg, Object threadIdArg, Object folderIdArg, Object continuationArg) {
        FbUserSession session = (FbUserSession) sessionArg;
        // The boxed ids are turned into primitive longs with CollectionFactory.toLong before the
        // call.
        long threadId = CollectionFactory.toLong(threadIdArg);
        long folderId = CollectionFactory.toLong(folderIdArg);
        // Argument order is session, continuation, thread id, folder id, so the continuation moves
        // from last in invoke to second here; keep it in step with the target.
        return MetaAiFolderGraphQLRepositoryKt.removeThreadFromMetaAiFolderViaMsys(session, (SuspendContinuation) continuationArg, threadId, folderId);
    }
}
