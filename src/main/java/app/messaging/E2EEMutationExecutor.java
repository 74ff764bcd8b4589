/*
 * Runs a mutation over the end-to-end encrypted mailbox path. It reads the mutation's
 * e2eeMutationExtras JSON, parses its keyId as a base-10 Long, and queues a MailboxMutationTask
 * with that ID on the session's mailbox. When the extras or ID are missing or bad, or the mailbox
 * refuses the task, it logs and hands function1 a ResultWrapper holding a FailureFactory built
 * from the str2 code.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;

import kotlin.jvm.functions.Function1;

public abstract class E2EEMutationExecutor {
    public static final void executeE2EEMutation(FbUserSession fbUserSession, MutationItem mutationItem, String str, String str2, Function1 function1, SuspendCallback suspendCallback) {
        E2EEMutationExtras e2EEMutationExtras;
        String str3;
        Long parseLong;
        ResultWrapper resultWrapper;
        NullChecks.checkNotNullAt(fbUserSession, 0);
        MutationData mutationData = mutationItem.mutationData;
        // The extras value is a JSON string inside the mutation's extras JSON and is decoded into
        // E2EEMutationExtras with the default Json configuration.
        String extraValue = CollectionFactory.getExtraValue("e2eeMutationExtras", ((MutationDataAccessor) mutationData).getExtrasJson());
        if (extraValue != null) {
            e2EEMutationExtras = (E2EEMutationExtras) ChatHeadUtils.lookupServiceByClass(E2EEMutationExtras.class, extraValue, Json.DEFAULT_CONFIG);
        } else {
            e2EEMutationExtras = null;
        }
        // A missing extras value, a null keyId or a non-numeric keyId all take the same failure
        // path.
        if (e2EEMutationExtras == null || (str3 = e2EEMutationExtras.keyId) == null || (parseLong = LongParser.parseLong(str3, 10)) == null) {
            MutationLogger logger = MutationLogger.INSTANCE;
            String str4 = mutationItem.mutationId;
            String threadId = mutationData.getThreadId();
            logger.e(str, StringConcat.concatFourStrings("No recipient JID in extras for mutation=", str4, StringTable.lookupString(332), threadId), null);
            FailureFactory failureFactory = new FailureFactory(str2, "No recipient JID", false, false, null, null);
            resultWrapper = new ResultWrapper(failureFactory, false);
        } else {
            MutationLogger logger2 = MutationLogger.INSTANCE;
            logger2.i(str, StringConcat.concatFiveStrings("Execute ", mutationData.getMutationName(), " mutation=", mutationItem.mutationId, " E2EE path"));
            MailboxProvider provider = MessengerUtils.getProvider(fbUserSession);
            // When the task is accepted, this method returns without calling function1 itself;
            // function1 and the suspend callback go into the task instead.
            if (MailboxRunner.runOnMailbox(fbUserSession, new MailboxMutationTask(provider, function1, mutationItem, parseLong, suspendCallback, str2, str, 5))) {
                return;
            }
            // A false result from runOnMailbox is the only route to the "Mailbox unavailable"
            // failure.
            logger2.w(str, StringConcat.concatStrings("Mailbox unavailable for mutation=", mutationItem.mutationId));
            FailureFactory failureFactory2 = new FailureFactory(str2, "Mailbox unavailable", false, false, null, null);
            resultWrapper = new ResultWrapper(failureFactory2, false);
        }
        // Reached only on the two failure paths, with the wrapper's second value false.
        function1.invoke(resultWrapper);
    }
}
