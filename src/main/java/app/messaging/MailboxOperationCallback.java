/*
 * Completion callback: once given a Mailbox, it uses opType to pick a named database operation and
 * schedules it through MailboxFeature.safeDispatchToDbConnectionAndResolve. The work goes through
 * a MailboxDbDispatcher that carries this callback, a dispatcher code and the two stored long
 * values. Each constructor fixes opType and the order in which the two values are stored, and
 * onCompletion may swap them back per case. Cases that set a Boolean false value share one
 * dispatch after the switch. Cases that pass a MailboxNullable from
 * DrawableFactory.createUser(null), and case 18, dispatch inside their own case and return.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;

public final class MailboxOperationCallback implements MailboxCallback {
    /**
     * Selects the branch in onCompletion. Only 0 to 18 have their own case, and any other value,
     * negatives included, takes the default branch.
     */
    public final int opType;
    /**
     * Held as Object but cast to MailboxFutureImpl at the start of onCompletion, so it must be a
     * MailboxFutureImpl or null by then, or a ClassCastException follows.
     */
    public final Object future;
    /**
     * Holds whatever order the constructor chose. onCompletion may read the two values in either
     * order before passing them to the dispatcher.
     */
    public final long valueFirst;
    public final long valueSecond;
    /**
     * Not read by onCompletion; it stays reachable through this, which every dispatcher receives.
     */
    public final Object owner;

    /**
     * Only opType 11 and 12 store the two values swapped; every other opType keeps the caller's
     * order.
     */
    public MailboxOperationCallback(MailboxOwner mailboxOwner, MailboxFutureImpl mailboxFutureImpl, int opType, long valueFirst, long valueSecond) {
        long first;
        long second;
        this.opType = opType;
        this.future = mailboxFutureImpl;
        // Example: opType 11 with (5, 9) stores valueFirst 9 and valueSecond 5. Case 11 then reads
        // messageId = valueSecond = 5 and syncRequestId = valueFirst = 9, so the dispatcher gets
        // (5, 9) in the caller's order.
        switch (opType) {
            case 11:
            case 12:
                first = valueSecond;
                second = valueFirst;
                break;
            default:
                first = valueFirst;
                second = valueSecond;
                break;
        }
        this.valueFirst = first;
        this.valueSecond = second;
        this.owner = mailboxOwner;
    }

    /**
     * Stores both values exactly as given, with no swap for any opType. It accepts any owner and
     * future object.
     */
    public MailboxOperationCallback(int opType, long valueFirst, long valueSecond, Object owner, Object future) {
        this.opType = opType;
        this.future = future;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.owner = owner;
    }

    /**
     * Reverses the rule of the MailboxOwner constructor: opType 2, 3, 4, 6 and 7 keep the caller's
     * order, and every other opType stores the values swapped. Example: opType 5 with (5, 9)
     * stores valueFirst 9; case 5 reads messageId = valueSecond = 5, so the dispatcher again gets
     * (5, 9).
     */
    public MailboxOperationCallback(ChatTemplatesRepo mailboxOwner, MailboxFutureImpl mailboxFutureImpl, int opType, long valueFirst, long valueSecond) {
        long first;
        long second;

        this.opType = opType;
        this.future = mailboxFutureImpl;
        switch (opType) {
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                first = valueFirst;
                second = valueSecond;
                break;
            default:
                first = valueSecond;
                second = valueFirst;
                break;
        }
        this.valueFirst = first;
        this.valueSecond = second;
        this.owner = mailboxOwner;
    }

    @Override
    public void onCompletion(Object obj) {
        Mailbox mailbox = (Mailbox) obj;
        MailboxFutureImpl futureImpl = (MailboxFutureImpl) this.future;
        Boolean bool;
        long threadKey;
        long messageId;
        long syncRequestId;
        MailboxDbDispatcher mailboxDbDispatcher;
        String sqlId;
        MailboxNullable nullable;
        // Read only so that the owning feature class gets initialized.
        MailboxFeatureDescriptor descriptor;
        // From case 4 on, the dispatcher code no longer matches the case number (case 4 passes 5,
        // case 18 passes 29, default passes 32). Adding a case therefore needs both numbers chosen
        // explicitly.
        switch (this.opType) {
            case 0:
                // Setting bool and sqlId sends this case to the shared dispatch after the switch,
                // with false as the value and the flags 0, 1.
                bool = false;
                threadKey = this.valueFirst;
                messageId = this.valueSecond;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 0, threadKey, messageId);
                sqlId = "UpdateBusinessCallingBlockState";
                break;
            // Reads the stored values in swapped order and passes a nullable value with flags 0,
            // 0. It dispatches here and returns without reaching the shared call.
            case 1:
                threadKey = this.valueSecond;
                messageId = this.valueFirst;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, DrawableFactory.createUser(null), 0, 0, null, "RecentMessageContacts", new MailboxDbDispatcher(this, 1, threadKey, messageId));
                return;
            case 2:
                bool = false;
                messageId = this.valueFirst;
                syncRequestId = this.valueSecond;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 2, messageId, syncRequestId);
                sqlId = "CancelAdminInvite";
                descriptor = ChatTemplatesRepo.descriptor;
                break;
            case 3:
                bool = false;
                messageId = this.valueFirst;
                syncRequestId = this.valueSecond;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 3, messageId, syncRequestId);
                sqlId = "CancelAdmodInvite";
                descriptor = ChatTemplatesRepo.descriptor;
                break;
            case 4:
                bool = false;
                messageId = this.valueFirst;
                syncRequestId = this.valueSecond;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 5, messageId, syncRequestId);
                sqlId = "IssueCommunityDirectInvitePresetFetch";
                descriptor = ChatTemplatesRepo.descriptor;
                break;
            case 5:
                bool = false;
                messageId = this.valueSecond;
                syncRequestId = this.valueFirst;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 8, messageId, syncRequestId);
                sqlId = "LocalOptimisticDeleteCommunityChannelCategory";
                descriptor = ChatTemplatesRepo.descriptor;
                break;
            case 6:
                bool = false;
                messageId = this.valueFirst;
                syncRequestId = this.valueSecond;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 9, messageId, syncRequestId);
                sqlId = "UpdateCommunityMuteSetting";
                descriptor = ChatTemplatesRepo.descriptor;
                break;
            case 7:
                // Case 7 keeps the stored order, as case 13 does. Cases 1 and 17 and the default
                // branch swap.
                nullable = DrawableFactory.createUser(null);
                threadKey = this.valueFirst;
                messageId = this.valueSecond;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 10, threadKey, messageId);
                descriptor = ChatTemplatesRepo.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 0, null, "GetCommunityContextualProfileByContactId", mailboxDbDispatcher);
                return;
            case 8:
                bool = false;
                messageId = this.valueFirst;
                syncRequestId = this.valueSecond;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 12, messageId, syncRequestId);
                sqlId = "GetGamesBotThreadCTA";
                break;
            case 9:
                bool = false;
                messageId = this.valueFirst;
                syncRequestId = this.valueSecond;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 13, messageId, syncRequestId);
                sqlId = "SetCTAEnabled";
                break;
            case 10:
                bool = false;
                messageId = this.valueFirst;
                syncRequestId = this.valueSecond;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 14, messageId, syncRequestId);
                sqlId = "InThreadBannerSetCTAEnabled";
                break;
            case 11:
                bool = false;
                messageId = this.valueSecond;
                syncRequestId = this.valueFirst;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 17, messageId, syncRequestId);
                sqlId = "UpdateLiveLocationExpirationTime";
                break;
            case 12:
                bool = false;
                messageId = this.valueSecond;
                syncRequestId = this.valueFirst;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 18, messageId, syncRequestId);
                sqlId = "UpdateLiveLocationSessionId";
                break;
            case 13:
                threadKey = this.valueFirst;
                messageId = this.valueSecond;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, DrawableFactory.createUser(null), 0, 0, null, "LiveLocationSessionsForThreadWithKey", new MailboxDbDispatcher(this, 20, threadKey, messageId));
                return;
            case 14:
                bool = false;
                messageId = this.valueSecond;
                syncRequestId = this.valueFirst;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 25, messageId, syncRequestId);
                sqlId = "EndRecurringRollCall";
                break;
            case 15:
                bool = false;
                messageId = this.valueSecond;
                syncRequestId = this.valueFirst;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 26, messageId, syncRequestId);
                sqlId = "ResetRollCallPrompt";
                break;
            case 16:
                bool = false;
                messageId = this.valueSecond;
                syncRequestId = this.valueFirst;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 27, messageId, syncRequestId);
                sqlId = "DeleteSharedAlbum";
                break;
            case 17:
                nullable = DrawableFactory.createUser(null);
                threadKey = this.valueSecond;
                messageId = this.valueFirst;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 28, threadKey, messageId);
                descriptor = ShimFeature.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 0, null, "SHIMParticipantsGetExistingE2EEOneToOneThreadPk", mailboxDbDispatcher);
                return;
            // The only case that dispatches inside its own branch with Boolean false rather than a
            // nullable value. It uses the same flags 0, 1 as the shared path.
            case 18:
                syncRequestId = this.valueSecond;
                messageId = this.valueFirst;
                mailboxDbDispatcher = new MailboxDbDispatcher(this, 29, syncRequestId, messageId);
                descriptor = ThreadsFeature.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, Boolean.valueOf(false), 0, 1, null, "ReplaceOptimisticThread", mailboxDbDispatcher);
                return;
            // Catches every opType above 18 or below 0, reads the values swapped and passes a
            // nullable value with flags 0, 0.
            default:
                threadKey = this.valueSecond;
                messageId = this.valueFirst;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, DrawableFactory.createUser(null), 0, 0, null, "ThreadMostRecentMessageTimestampByLoggedInUserId", new MailboxDbDispatcher(this, 32, threadKey, messageId));
                return;
        }
        // Reached only from the cases that assigned bool, sqlId and mailboxDbDispatcher; every
        // other case has already returned.
        MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, bool, 0, 1, null, sqlId, mailboxDbDispatcher);
    }
}
