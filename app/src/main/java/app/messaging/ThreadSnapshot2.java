/*
 * Keys a thread by a ThreadSnapshotData, copying its thread id and timestamp once at construction.
 * getSubtitle gives back the thread id, getTitle is always null, and getSelectedKeys hands this
 * object to KeySetFactory.collectKeys.
 */
package app.messaging;

public final class ThreadSnapshot2 implements ThreadKey3 {
   public final String threadId;
   public final long timestampMs;

   public ThreadSnapshot2(ThreadSnapshotData data) {
      this.threadId = data.threadId;
      this.timestampMs = data.timestamp;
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
   public long getTimestampMs() {
      return this.timestampMs;
   }

   @Override
   public String getSubtitle() {
      return this.threadId;
   }
}
