/*
 * Keys a thread from a cutover message delta and also serves as a CutoverKey. The constructor
 * copies the timestamp, thread id and cutover text out of the wrapped CutoverMessageDelta.
 * getDisplayName returns that text, getSubtitle returns the thread id, getTitle is always null,
 * and getSelectedKeys delegates to KeySetFactory.collectKeys.
 */
package app.messaging;

import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta;

public final class CutoverThreadSnapshot implements ThreadKey3, CutoverKey {
   public final long timestampMs;
   public final String threadId;
   public final String cutoverText;

   public CutoverThreadSnapshot(CutoverSnapshotData data) {
      // The delta is read only here; later changes to it do not reach this snapshot, which keeps
      // its own copies of the three values.
      CutoverMessageDelta delta = data.delta;
      this.timestampMs = delta.timestampMs;
      this.threadId = delta.threadId;
      this.cutoverText = delta.cutoverText;
   }

   @Override
   public java.util.Set getSelectedKeys() {
      return KeySetFactory.collectKeys(this);
   }

   @Override
   public String getTitle() {
      return null;
   }

   @Override
   public String getDisplayName() {
      return this.cutoverText;
   }

   @Override
   public long getTimestampMs() {
      return this.timestampMs;
   }

   @Override
   public String getSubtitle() {
      return this.threadId;
   }
}
