/*
 * Three-argument function that archives or unarchives the support folder through a mailbox feature
 * and reports the outcome to the given callback once the mailbox call completes; invoke itself
 * returns Unit at once.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SetSupportFolderArchivedFunction extends FunctionReferenceImpl implements Function3 {
    public static final SetSupportFolderArchivedFunction INSTANCE = new SetSupportFolderArchivedFunction();

    public SetSupportFolderArchivedFunction() {
        super(3, SupportFolderActions.class, "setSupportFolderArchived", "setSupportFolderArchived(Lcom/facebook/auth/usersession/FbUserSession;ZLkotlin/jvm/functions/Function1;)V", 1);
    }

    @Override
    public Object invoke(Object context, Object archived, Object callback) {
        TitleProvider provider = (TitleProvider) context;
        boolean flag = CollectionFactory.toBoolean(archived);
        // The provider and the callback are checked through Preconditions2 before the mailbox work
        // begins.
        Preconditions2.checkParameterNotNull(provider);
        Preconditions2.checkArgumentNotNull(callback);
        HeaderFieldsSource factory = ThreadMailboxFeature.defaultFactory;
        // The mailbox feature for this provider is looked up with the fixed value 65568, and its
        // meta provider seeds a new ThreadMailboxFeature.
        FeatureHost mMailboxApiHandleMetaProvider = MessagingUtils.getMailboxFeature(provider, 65568).mMailboxApiHandleMetaProvider;
        // On the next line, true archives and false unarchives the fixed thread id -37; the
        // listener gets the callback and the requested flag so it can report the outcome.
        ThreadMailboxFeature mailbox = new ThreadMailboxFeature(mMailboxApiHandleMetaProvider);
        (flag ? mailbox.archiveThread(-37L) : mailbox.unarchiveThread(-37L)).addListener(new FolderUpdateCallback(0, callback, flag));
        // Unit is returned before the archive call completes; results only reach the caller
        // through the callback.
        return Unit.INSTANCE;
    }
}
