/*
 * Defers a retry of read-reply reminder processing. invoke forwards every captured dependency to
 * the static ReadReplyReminderPushDataHandlerImpl.processCandidates, starting one position after
 * the stored index. Each instance therefore moves the walk through the candidate list forward by
 * exactly one. Nothing is checked or changed here; the task only relays its fields.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.pushdatahandler.ReadReplyReminderPushDataHandlerImpl;
import com.facebook.push.constants.PushProperty;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadReplyReminderRetryTask extends LambdaBase implements Function0 {
    public final ReadReplyReminderPushDataHandlerImpl handler;
    public final FbUserSession fbUserSession;
    public final Context context;
    public final ReplyReminderMailbox replyReminderMailbox;
    public final Executor executor;
    public final List candidates;
    public final int index;
    public final PushProperty pushProperty;
    public final String extraData;
    public final ListeningExecutorService nonUiExecutorService;
    public final CapConfirmation capConfirmation;
    public final String mncdsJewelNotifId;

    public ReadReplyReminderRetryTask(Context context, FbUserSession fbUserSession, CapConfirmation capConfirmation, ReadReplyReminderPushDataHandlerImpl handler, PushProperty pushProperty, ReplyReminderMailbox replyReminderMailbox, ListeningExecutorService nonUiExecutorService, String extraData, String mncdsJewelNotifId, List candidates, Executor executor, int index) {
        super(0);
        this.handler = handler;
        this.fbUserSession = fbUserSession;
        this.context = context;
        this.replyReminderMailbox = replyReminderMailbox;
        this.executor = executor;
        this.candidates = candidates;
        this.index = index;
        this.pushProperty = pushProperty;
        this.extraData = extraData;
        this.nonUiExecutorService = nonUiExecutorService;
        this.capConfirmation = capConfirmation;
        this.mncdsJewelNotifId = mncdsJewelNotifId;
    }

    @Override
    public Object invoke() {
        ReadReplyReminderPushDataHandlerImpl handler = this.handler;
        FbUserSession fbUserSession = this.fbUserSession;
        Context context = this.context;
        ReplyReminderMailbox mailbox = this.replyReminderMailbox;
        Executor executor = this.executor;
        List candidates = this.candidates;
        // The candidate at index is passed over: with index 2, processing resumes at 3. No bound
        // is checked here, so an index at the end of the list is passed on as candidates.size(),
        // and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        int nextIndex = this.index + 1;
        PushProperty pushProperty = this.pushProperty;
        String extraData = this.extraData;
        ListeningExecutorService nonUiExecutorService = this.nonUiExecutorService;
        // The handler goes in as an argument because processCandidates is static; capConfirmation
        // and mncdsJewelNotifId are read directly from the fields.
        ReadReplyReminderPushDataHandlerImpl.processCandidates(context, fbUserSession, this.capConfirmation, handler, pushProperty, mailbox, nonUiExecutorService, extraData, this.mncdsJewelNotifId, candidates, executor, nextIndex);
        return Unit.INSTANCE;
    }
}
