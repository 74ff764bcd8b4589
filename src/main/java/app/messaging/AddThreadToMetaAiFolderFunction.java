/*
 * Singleton four-argument adapter that unboxes a session, thread id, folder id and continuation
 * and forwards them to addThreadToMetaAiFolderViaMsys, returning that call's result unchanged.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepositoryKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddThreadToMetaAiFolderFunction extends FunctionReferenceImpl implements Function4 {
    public static final AddThreadToMetaAiFolderFunction INSTANCE = new AddThreadToMetaAiFolderFunction();

    public AddThreadToMetaAiFolderFunction() {
        super(4, MetaAiFolderGraphQLRepositoryKt.class, "addThreadToMetaAiFolderViaMsys", "addThreadToMetaAiFolderViaMsys(Lcom/facebook/auth/usersession/FbUserSession;JJLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
    }

    @Override
    public Object invoke(Object sessionArg, Object threadIdArg, Object folderIdArg, Object continuationArg) {
        FbUserSession session = (FbUserSession) sessionArg;
        // Both ids arrive boxed and are converted to primitive longs through
        // CollectionFactory.toLong.
        long threadId = CollectionFactory.toLong(threadIdArg);
        long folderId = CollectionFactory.toLong(folderIdArg);
        // The continuation is passed second, ahead of the two ids, although invoke receives it
        // last; a change to the target's parameter order must be mirrored here.
        return MetaAiFolderGraphQLRepositoryKt.addThreadToMetaAiFolderViaMsys(session, (SuspendContinuation) continuationArg, threadId, folderId);
    }
}
