/*
 * Reports the outcome of E2EE_MPS send-photo mutations by running a mailbox operation chosen by
 * the item's new state, under the session from the lazily obtained holder. The mutation id must
 * parse as a base-10 long, which becomes the operation's argument; ids that do not parse are
 * skipped. A failure while building or running the operation is logged for that item and does not
 * stop the batch.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SendPhotoMediaSendStateObserver implements MutationObserver {
    public LazyValue4 sessionHolder;

    @Override // app.messaging.MutationObserver
    public final void onBatch(List list) {
        Preconditions2.requireNonNullAt(list, 0);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PendingItem pendingItem = (PendingItem) it.next();
            MutationItem mutationItem = pendingItem.item;
            if (SyncGroup.fromId(mutationItem.syncGroupId) == SyncGroup.E2EE_MPS && (mutationItem.data instanceof MessagingSendPhotoMutationData)) {
                String str = mutationItem.mutationId;
                try {
                    FbUserSession fbUserSession;
                    Function1 function1;
                    String str2 = pendingItem.newState;
                    // completed maps to OptimisticBumpMutationFactory with 1, cancelled and
                    // failed_permanent to MediaSendFailureReporter with false, and
                    // failed_transient to MediaSendFailureReporter with true. Any other state
                    // sends nothing. Example: id "12345" entering failed_transient yields a
                    // reporter built from 12345 and true.
                    switch (str2) {
                        case "completed": {
                            UserSessionHolder userSessionHolder = (UserSessionHolder) this.sessionHolder.getValue();
                            Preconditions2.requireNonNullAt(str, 0);
                            Long longOrNull = LongParser.toLongOrNull(str, 10);
                            // This continue targets the enclosing while loop, so it moves on to
                            // the next batch item.
                            if (longOrNull == null) {
                                continue;
                            }
                            long longValue = longOrNull.longValue();
                            fbUserSession = userSessionHolder.userSession;
                            function1 = new OptimisticBumpMutationFactory(longValue, 1);
                            break;
                        }
                        case "cancelled":
                        case "failed_permanent": {
                            UserSessionHolder userSessionHolder2 = (UserSessionHolder) this.sessionHolder.getValue();
                            Preconditions2.requireNonNullAt(str, 0);
                            Long longOrNull2 = LongParser.toLongOrNull(str, 10);
                            if (longOrNull2 == null) {
                                continue;
                            }
                            long longValue2 = longOrNull2.longValue();
                            fbUserSession = userSessionHolder2.userSession;
                            function1 = new MediaSendFailureReporter(longValue2, false);
                            break;
                        }
                        case "failed_transient": {
                            UserSessionHolder userSessionHolder3 = (UserSessionHolder) this.sessionHolder.getValue();
                            Preconditions2.requireNonNullAt(str, 0);
                            Long longOrNull3 = LongParser.toLongOrNull(str, 10);
                            if (longOrNull3 == null) {
                                continue;
                            }
                            long longValue3 = longOrNull3.longValue();
                            fbUserSession = userSessionHolder3.userSession;
                            function1 = new MediaSendFailureReporter(longValue3, true);
                            break;
                        }
                        default:
                            continue;
                    }
                    // Reached only after a case has set both the session and the function; the
                    // default branch and unparsable ids never get here.
                    MailboxRunner.runOnMailbox(fbUserSession, function1);
                } catch (Throwable th) {
                    Logger7.logger.e("SendPhotoMediaSendStateObserver", Strings2.concatStrings("Failed to report media send state mutation=", str), th);
                }
            }
        }
    }

    @Override // app.messaging.MutationObserver
    public final void onReset() {
    }
}
