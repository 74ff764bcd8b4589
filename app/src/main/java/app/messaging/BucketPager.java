/*
 * Pages MontageViewerBucketHolder items by int position, with a count, the current position and a
 * flag for whether more are available.
 */
package app.messaging;

public interface BucketPager {
   int getItemCount();
   void bindItem(MontageViewerBucketHolder p1, int p2);
   boolean hasMore();
   MontageViewerBucketHolder getItem(int p1);
   int getCurrentPosition();
}
