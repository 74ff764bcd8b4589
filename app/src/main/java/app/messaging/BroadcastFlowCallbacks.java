/*
 * Broadcast flow UI callbacks for opening, selecting, removing and sending to threads, plus
 * binding a row view.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;
import com.facebook.messaging.sharing.broadcastflow.model.SendState;
import com.facebook.user.model.User;

public interface BroadcastFlowCallbacks {
   void onOpen(ThreadKey p1);
   void onSelect(ThreadKey p1, User p2);
   void onSend(PbFHolder p1);
   /**
    * Binds one View from presence state, thread key, summary, logging item, SendState and User,
    * together with a string and two boolean flags.
    */
   void bindRow(View p1, PresenceState2 p2, ThreadKey p3, ThreadSummary p4, BroadcastFlowMnetItem p5, SendState p6, User p7, String p8, boolean p9, boolean p10);
   void onRemove(ThreadKey p1);
}
