/*
 * Captures the arguments of one broadcast send so the work can run later as a Kotlin Function0,
 * then replays them into BroadcastFlowController.send when invoked. The controller is held as the
 * owner and is also changed: invoke marks its sendStarted flag before forwarding. Every other
 * field is passed through unchanged; only the order differs between the constructor and the send
 * call.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;
import com.facebook.messaging.sharing.broadcastflow.model.SendState;
import com.facebook.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BroadcastSendTask extends LambdaBase implements Function0 {
    public final BroadcastFlowController owner;
    public final ThreadKey threadKey;
    public final SendState sendState;
    public final String sectionTag;
    public final boolean sendMessageOnRing;
    public final View sendButtonView;
    public final BroadcastFlowMnetItem mnetLoggingItem;
    public final PresenceState2 messagingActorType;
    public final boolean isValidSender;
    public final ThreadSummary threadSummary;
    public final User user;

    public BroadcastSendTask(View sendButtonView, PresenceState2 messagingActorType, ThreadKey threadKey, ThreadSummary threadSummary, BroadcastFlowMnetItem mnetLoggingItem, SendState sendState, BroadcastFlowController owner, User user, String sectionTag, boolean sendMessageOnRing, boolean isValidSender) {
        super(0);
        this.owner = owner;
        this.threadKey = threadKey;
        this.sendState = sendState;
        this.sectionTag = sectionTag;
        this.sendMessageOnRing = sendMessageOnRing;
        this.sendButtonView = sendButtonView;
        this.mnetLoggingItem = mnetLoggingItem;
        this.messagingActorType = messagingActorType;
        this.isValidSender = isValidSender;
        this.threadSummary = threadSummary;
        this.user = user;
    }

    @Override
    public Object invoke() {
        BroadcastFlowController owner = this.owner;
        // The flag is set before send is called, so it stays true even if send throws.
        owner.sendStarted = true;
        ThreadKey threadKey = this.threadKey;
        SendState sendState = this.sendState;
        String sectionTag = this.sectionTag;
        boolean sendMessageOnRing = this.sendMessageOnRing;
        View sendButtonView = this.sendButtonView;
        BroadcastFlowMnetItem mnetLoggingItem = this.mnetLoggingItem;
        PresenceState2 messagingActorType = this.messagingActorType;
        boolean isValidSender = this.isValidSender;
        // Arguments go in send's own order, which differs from the constructor's; threadSummary
        // and user are read straight from the fields.
        owner.send(sendButtonView, messagingActorType, threadKey, this.threadSummary, mnetLoggingItem, sendState, this.user, sectionTag, sendMessageOnRing, isValidSender);
        // Unit.INSTANCE is the Kotlin result for a Function0 whose work is only its side effects.
        return Unit.INSTANCE;
    }
}
