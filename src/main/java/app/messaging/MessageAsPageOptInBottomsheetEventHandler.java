/*
 * Shows the join-as-page bottom sheet at most once per visible period. Thread lifecycle events
 * keep two flags: becoming visible sets threadVisible, one event clears it, and another resets
 * both flags. On data fetch render start, while visible and not yet shown, it checks the preview
 * params and the fetch capabilities and walks from the page join info to the first list item's
 * message attribution. Only when every link is present and a fragment manager exists does it show
 * the sheet and record it as shown.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.publicchats.messageaspage.components.JoinAsPageForUnjoinedChannelBottomsheet;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart;

import java.util.List;
import androidx.fragment.app.FragmentManager;

public final class MessageAsPageOptInBottomsheetEventHandler implements EventHandler4 {
   public final CallController2 listener;
   public final HeterogeneousMap params;
   public final ThreadKey threadKey;
   /**
    * Set from the visibility event's flag and cleared by either of two other events; render start
    * acts only while it is true.
    */
   public boolean threadVisible;
   /**
    * Guards against showing the sheet twice; only the reset event clears it.
    */
   public boolean joinedPageShown;

   @Override
   public String getHandlerName() {
      return "MessageAsPageOptInBottomsheetEventHandler";
   }

   @Override
   public void handleEvent(ComposerEvent3 event, String eventName) {
      boolean eventFlag = RuntimeHelpers.eventFlag(event, eventName);
      // The hash only narrows the candidate; equals must also match, and a name with a colliding
      // hash but different text leaves the switch and throws.
      switch(eventName.hashCode()) {
      case -798010397:
         if (eventName.equals(StringTable12.lookupString(577))) {
            OnDataFetchRenderStart renderStartEvent = (OnDataFetchRenderStart)event;
            if (this.threadVisible && !this.joinedPageShown) {
               ThreadPreviewParams tpp = (ThreadPreviewParams)this.params.get(ThreadPreviewParams.descriptor);
               // Params must exist, carry this exact position value and have showHeader false;
               // otherwise the event is ignored.
               if (tpp != null && tpp.position == 153 && !tpp.showHeader) {
                  MessageList dataFetchState = renderStartEvent.dataFetchState;
                  Capabilities capabilities = dataFetchState.getCapabilities();
                  // The first capability must be present and the second absent.
                  if (capabilities.has(254) && !capabilities.has(223)) {
                     PageJoinInfo info = (PageJoinInfo)dataFetchState.getExtras().get(PageJoinInfo.KEY);
                     // Each missing link from here on returns quietly without setting
                     // joinedPageShown, so a later render start can try again.
                     if (info == null) {
                        return;
                     }

                     String pageId = info.pageId;
                     String pageName = info.pageName;
                     List items = ((StreamFlags)dataFetchState).items;
                     if (items == null) {
                        return;
                     }

                     // A null item from the list ends handling the same way as a null list.
                     ComponentContextRef firstItem = (ComponentContextRef)_33n.A0T(items);
                     if (firstItem == null) {
                        return;
                     }

                     MessageThreadInfo message = ((FilterItemInput)firstItem).message;
                     if (message == null) {
                        return;
                     }

                     TextAttribution attribution = (TextAttribution)message.findByKey(AttributionKey.KEY);
                     if (attribution == null) {
                        return;
                     }

                     FragmentManager fragmentManager = this.listener.getFragmentManager();
                     if (fragmentManager == null) {
                        return;
                     }

                     String text = attribution.text;
                     // A null attribution text is passed as an empty string; the thread key's
                     // primaryId identifies the thread.
                     JoinAsPageForUnjoinedChannelBottomsheet.show(fragmentManager, pageId, text == null ? "" : text, pageName, this.threadKey.primaryId);
                     // Records the sheet as shown using the event flag, not a literal true.
                     this.joinedPageShown = eventFlag;
                     return;
                  }

                  return;
               }

               return;
            }

            return;
         }
         break;
      case 120335550:
         if (eventName.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible")) {
            // Visibility takes the event flag rather than being forced to true.
            this.threadVisible = eventFlag;
            return;
         }
         break;
      case 875530260:
         if (eventName.equals(StringTable12.lookupString(59))) {
            this.threadVisible = false;
            return;
         }
         break;
      case 1956440992:
         if (eventName.equals(StringTable11.getString(2))) {
            // The only place joinedPageShown is cleared, allowing the sheet to be shown again
            // later.
            this.joinedPageShown = false;
            this.threadVisible = false;
            return;
         }
      }

      // Reached for any name that matched no case.
      throw MessagingUtils.internalEventError(eventName);
   }

   public MessageAsPageOptInBottomsheetEventHandler(ThreadKey threadKey, HeterogeneousMap params, CallController2 listener) {
      this.listener = listener;
      this.params = params;
      this.threadKey = threadKey;
   }
}
