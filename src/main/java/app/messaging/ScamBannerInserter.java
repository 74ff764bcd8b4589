/*
 * Inserts a local scam-safety banner for a thread through a mailbox task: it picks a notice name
 * from the integer kind, builds a mailbox future on the session's event logger service, and
 * submits a TamBannerInsertTask carrying the action name, notice name and numeric arguments.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFutureImpl;

public abstract class ScamBannerInserter {

    public static final void insertScamBanner(FbUserSession fbUserSession, CapabilityInfo capabilityInfo, Integer num, int i, long j, long j2) {
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        EventLogger12 eventLogger12 = (EventLogger12) ServiceLocator8.get(fbUserSession, 65573);
        // A null capability means the task gets a null action name.
        String str = capabilityInfo != null ? capabilityInfo.actionName : null;
        Long l = j2;
        String str2 = "messenger_on_device_scam_bottom_sheet_safety_notice";
        // Kinds 2, 3 and 5 select specific notices; any other kind, such as 1 or 4, keeps the
        // on-device bottom-sheet notice. A null kind throws on unboxing.
        switch (num.intValue()) {
            case 2:
                str2 = "messenger_above_composer_banner_scam_safety_notices";
                break;
            case 3:
                str2 = "messenger_compromised_account_warning";
                break;
            case 5:
                str2 = "messenger_on_device_scam_above_composer_banner_safety_notice";
                break;
            default:
                break;
        }
        TamRequestKind requestKind = TamRequestKind.DEFAULT;
        MailboxApiHandle mailboxHandle = CoroutineUtils.getMailboxHandle(eventLogger12, 0);
        MailboxFutureImpl mailboxFuture = new MailboxFutureImpl(mailboxHandle);
        // The id is assigned before the request kind is set and reused when submitting, so the
        // task and its submission share one id.
        int newTaskId = CancellableTask.assignId(mailboxFuture, "runTamClientThreadBannerInsertLocalBanner");
        mailboxFuture.setRequestKind(requestKind);
        CoroutineUtils.submit(RuntimeHelpers.cancelAndReturn(mailboxFuture, mailboxHandle, new TamBannerInsertTask(mailboxFuture, eventLogger12, l, str, str2, newTaskId, i, j)), newTaskId);
    }
}
