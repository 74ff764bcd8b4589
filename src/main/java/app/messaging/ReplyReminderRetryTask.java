/*
 * Defers a retry of E2ee reply reminder processing. invoke hands its captured context, session,
 * pushProperty, mailbox, token strings and candidate list to the static
 * MessengerE2EEMessageReminderProcessorImplementation.processCandidates. Processing restarts one
 * position after the stored index, and nothing else is done or changed.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.replyreminder.plugins.replyreminderprocessor.impl.MessengerE2EEMessageReminderProcessorImplementation;
import com.facebook.push.constants.PushProperty;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplyReminderRetryTask extends LambdaBase implements Function0 {
    public final MessengerE2EEMessageReminderProcessorImplementation implementation;
    public final FbUserSession fbUserSession;
    public final Context context;
    public final ReplyReminderMailbox replyReminderMailbox;
    public final Executor executor;
    public final List candidates;
    public final int index;
    public final PushProperty pushProperty;
    public final String extraData;
    public final String capConfirmationToken;
    public final String mncdsJewelNotifId;

    public ReplyReminderRetryTask(Context context, FbUserSession fbUserSession, MessengerE2EEMessageReminderProcessorImplementation implementation, PushProperty pushProperty, ReplyReminderMailbox replyReminderMailbox, String extraData, String capConfirmationToken, String mncdsJewelNotifId, List candidates, Executor executor, int index) {
        super(0);
        this.implementation = implementation;
        this.fbUserSession = fbUserSession;
        this.context = context;
        this.replyReminderMailbox = replyReminderMailbox;
        this.executor = executor;
        this.candidates = candidates;
        this.index = index;
        this.pushProperty = pushProperty;
        this.extraData = extraData;
        this.capConfirmationToken = capConfirmationToken;
        this.mncdsJewelNotifId = mncdsJewelNotifId;
    }

    @Override
    public Object invoke() {
        MessengerE2EEMessageReminderProcessorImplementation implementation = this.implementation;
        FbUserSession fbUserSession = this.fbUserSession;
        Context context = this.context;
        ReplyReminderMailbox mailbox = this.replyReminderMailbox;
        Executor executor = this.executor;
        List candidates = this.candidates;
        // The current candidate is passed over: index 0 resumes at 1. There is no bounds check
        // here, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        int nextIndex = this.index + 1;
        // Unlike E2eeReminderCandidateTask, this passes the session and the capConfirmationToken
        // string but holds no candidate of its own.
        MessengerE2EEMessageReminderProcessorImplementation.processCandidates(context, fbUserSession, implementation, this.pushProperty, mailbox, this.extraData, this.capConfirmationToken, this.mncdsJewelNotifId, candidates, executor, nextIndex);
        return Unit.INSTANCE;
    }
}
