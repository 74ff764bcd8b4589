/*
 * Holds everything needed to show one E2ee reply reminder for a single candidate. When invoked, it
 * shows that reminder and then hands the candidate list back for the next step. invoke takes the
 * sender name, snippet and message ids from the candidate, unboxes the thread and sender ids, and
 * calls the static showReminder on MessengerE2EEMessageReminderProcessorImplementation. It then
 * calls scheduleNext with the same mailbox, index and list, so the candidates are worked through
 * one at a time.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.replyreminder.plugins.replyreminderprocessor.impl.MessengerE2EEMessageReminderProcessorImplementation;
import com.facebook.push.constants.PushProperty;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class E2eeReminderCandidateTask extends LambdaBase implements Function0 {
    public final MessengerE2EEMessageReminderProcessorImplementation implementation;
    public final Context context;
    public final ReplyReminderMailbox replyReminderMailbox;
    public final Executor executor;
    public final E2eeReminderCandidate candidate;
    public final Long threadPk;
    public final ThreadKey threadKey;
    public final Long senderId;
    public final PushProperty pushProperty;
    public final String extraData;
    public final String capConfirmationToken;
    public final String mncdsJewelNotifId;
    /**
     * showReminder does not receive candidates or index; they are kept only so that scheduleNext
     * can continue from this position in the list.
     */
    public final List candidates;
    public final int index;

    public E2eeReminderCandidateTask(Context context, ThreadKey threadKey, E2eeReminderCandidate candidate, MessengerE2EEMessageReminderProcessorImplementation implementation, PushProperty pushProperty, ReplyReminderMailbox replyReminderMailbox, Long threadPk, Long senderId, String extraData, String capConfirmationToken, String mncdsJewelNotifId, List candidates, Executor executor, int index) {
        super(0);
        this.implementation = implementation;
        this.context = context;
        this.replyReminderMailbox = replyReminderMailbox;
        this.executor = executor;
        this.candidate = candidate;
        this.threadPk = threadPk;
        this.threadKey = threadKey;
        this.senderId = senderId;
        this.pushProperty = pushProperty;
        this.extraData = extraData;
        this.capConfirmationToken = capConfirmationToken;
        this.mncdsJewelNotifId = mncdsJewelNotifId;
        this.candidates = candidates;
        this.index = index;
    }

    @Override
    public Object invoke() {
        MessengerE2EEMessageReminderProcessorImplementation implementation = this.implementation;
        Context context = this.context;
        ReplyReminderMailbox mailbox = this.replyReminderMailbox;
        Executor executor = this.executor;
        E2eeReminderCandidate candidate = this.candidate;
        Number threadPk = this.threadPk;
        ThreadKey threadKey = this.threadKey;
        Number senderId = this.senderId;
        PushProperty pushProperty = this.pushProperty;
        String extraData = this.extraData;
        String capConfirmationToken = this.capConfirmationToken;
        String mncdsJewelNotifId = this.mncdsJewelNotifId;
        List candidates = this.candidates;
        int index = this.index;
        List messageIds = candidate.messageIds;
        // Unboxing a null threadPk or senderId here throws NullPointerException before anything is
        // shown.
        long threadPkValue = threadPk.longValue();
        long senderIdValue = senderId.longValue();
        // The instance is passed as an argument because showReminder is static; the candidate
        // contributes only its sender name, snippet and message ids.
        MessengerE2EEMessageReminderProcessorImplementation.showReminder(context, threadKey, candidate.senderName, candidate.snippet, implementation, pushProperty, mailbox, extraData, capConfirmationToken, mncdsJewelNotifId, messageIds, executor, threadPkValue, senderIdValue);
        // Runs only after showReminder returns normally, and the index is passed unchanged rather
        // than incremented.
        MessengerE2EEMessageReminderProcessorImplementation.scheduleNext(mailbox, index, candidates);
        return Unit.INSTANCE;
    }
}
