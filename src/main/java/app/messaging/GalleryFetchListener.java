/*
 * Turns an AuthController's fetch callbacks into state updates and loading events for the
 * GalleryDataServiceSection whose context it holds, and records perf points when a PerfLogger is
 * given. Each callback calls postState before it dispatches its loading event: an error sets
 * DOWNLOAD_ERROR with no items, the empty signal sets DOWNLOADING_STATE, and results set
 * IDLE_STATE with the list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class GalleryFetchListener implements ResultListener {

   public final SectionRenderContext componentContext;
   public final EventTriggerRunner completionCallback;
   public final PerfLogger perfLogger;
   public final int markerId;


   public GalleryFetchListener(SectionRenderContext componentContext, EventTriggerRunner completionCallback, PerfLogger perfLogger, int markerId) {
      this.perfLogger = perfLogger;
      this.markerId = markerId;
      this.componentContext = componentContext;
      this.completionCallback = completionCallback;
   }

   /**
    * error must be non-null whenever perf logging is on, because its message is read. The
    * failure's loading event is dispatched with its empty flag set to true.
    */
   @Override
   public void onError(Throwable error) {
      PerfLogger var2 = this.perfLogger;
      int var3 = this.markerId;
      if(var2 != null) {
         var2.markFail(var3, error.getMessage());
      }

      SectionRenderContext var4 = this.componentContext;
      GalleryDataServiceSection.postState(var4, FetchState.DOWNLOAD_ERROR, (ImmutableList)null);
      SectionEventUtils.dispatchLoadingEvent(var4, LoadingStateValues.FAILED, error, true);
   }

   /**
    * Reports that downloading has begun: it marks the phase start, posts DOWNLOADING_STATE with no
    * items and dispatches LOADING.
    */
   @Override
   public void onEmpty() {
      PerfLogger var1 = this.perfLogger;
      int var2 = this.markerId;
      if(var1 != null) {
         var1.markPoint(var2, "phase1_fetch_start");
      }

      SectionRenderContext var3 = this.componentContext;
      GalleryDataServiceSection.postState(var3, FetchState.DOWNLOADING_STATE, (ImmutableList)null);
      SectionEventUtils.dispatchLoadingEvent(var3, LoadingStateValues.LOADING, (Throwable)null, false);
   }

   /**
    * results must be non-null. The perf marker is finished only for empty results, and
    * completionCallback fires after the state update is queued, whether or not the results are
    * empty.
    */
   @Override
   public void onResults(ImmutableList results) {
      PerfLogger var2 = this.perfLogger;
      if(var2 != null) {
         int var3 = this.markerId;
         var2.markPoint(var3, "data_fetch_end");
         var2.annotate(var3, "item_count", results.size());
         var2.markPoint(var3, "section_state_updated");
      }

      if(results.isEmpty()) {
         PerfLogger var8 = this.perfLogger;
         if(var8 != null) {
            var8.finishMarker(this.markerId);
         }
      }

      SectionRenderContext var4 = this.componentContext;
      GalleryDataServiceSection.postState(var4, FetchState.IDLE_STATE, results);
      boolean var5 = results.isEmpty();
      SectionEventUtils.dispatchLoadingEvent(var4, LoadingStateValues.SUCCEEDED, (Throwable)null, var5);
      EventTriggerRunner var6 = this.completionCallback;
      if(var6 != null) {
         var6.triggerEvent();
      }

   }
}
