/*
 * Final-field bundle for member actions on a thread: the MemberActionsState, ThreadKey,
 * ThreadSummary, a ThreadFolder kept in viewer, and ParcelableSecondaryData. The constructor order
 * differs from the field order, so callers must pass state, key, summary, folder, then data, and
 * nothing is checked for null.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.model.MemberActionsState;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

public final class MemberActionsData {
   public final ThreadSummary thread;
   public final ThreadFolder viewer;
   public final ParcelableSecondaryData secondaryData;
   public final MemberActionsState state;
   public final ThreadKey threadKey;

   public MemberActionsData(MemberActionsState actionsState, ThreadKey key, ThreadSummary summary, ThreadFolder viewerType, ParcelableSecondaryData data) {
      this.thread = summary;
      this.viewer = viewerType;
      this.secondaryData = data;
      this.state = actionsState;
      this.threadKey = key;
   }
}
