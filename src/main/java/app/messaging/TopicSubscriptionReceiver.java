/*
 * Broadcast handler that opens topic subscriptions for a thread. getReceiverForAction accepts only
 * the open-topic-subscriptions action and returns itself for it. onReceive then passes the intent
 * through BatteryMonitor and reads the thread_key_string extra. When the listener's activity is a
 * FragmentActivity, it hands the key to TopicListener.openTopic. Every exit ends the trace begun
 * on entry.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

public final class TopicSubscriptionReceiver extends BroadcastReceiverBase implements BroadcastHandler {
    public final TopicListener listener;

    public TopicSubscriptionReceiver(TopicListener topicListener) {
        this.listener = topicListener;
    }

    @Override
    public BroadcastHandler getReceiverForAction(String action) {
        Preconditions2.checkNotNullArgument(action);
        if (action.equals("com.facebook.orca.ACTION_OPEN_TOPIC_SUBSCRIPTIONS_FROM_QP")) {
            return this;
        }
        return null;
    }

    @Override
    public boolean shouldReceive(String action) {
        // Returns false for every action.
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent, BroadcastResult result) {
        int token = TraceLogger2.beginTrace(1455367867);
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullArgument(intent);

        // If BatteryMonitor does not accept the intent, no extras are read.
        if (!BatteryMonitor.instance().tryHandle(context, intent, this)) {
            // Each return path ends the trace with its own id, so any new early return must also
            // call endTrace with the token.
            TraceLogger2.endTrace(1087879262, token);
            return;
        }

        String threadKeyString = intent.getStringExtra("thread_key_string");
        if (threadKeyString == null) {
            TraceLogger2.endTrace(-579282409, token);
            return;
        }

        TopicListener topicListener = this.listener;
        IntentFilter filter = TopicListener.FILTER;
        // Topics open only from a FragmentActivity; any other activity ends the call quietly.
        if (!(topicListener.activity instanceof FragmentActivity)) {
            TraceLogger2.endTrace(-883074302, token);
            return;
        }

        TopicListener.openTopic(topicListener, threadKeyString);
        TraceLogger2.endTrace(1795671604, token);
    }
}
