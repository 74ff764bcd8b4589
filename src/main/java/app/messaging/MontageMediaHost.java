/*
 * Montage media host that builds views for cards and messages and manages overlays and
 * capabilities. It loads or prefetches MediaResource contents asynchronously through
 * ListenableFuture.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.util.concurrent.ListenableFuture;

public interface MontageMediaHost {
   void addOverlay(MontageOverlay p1);
   void onAttach(MediaResource p1);
   void onUrlChanged(String p1);
   void onMessageShown(Message p1);
   MontageView createCardView(MontageCard p1);
   double getAspectRatio(MediaResource p1);
   UploadResult3 getPreview(MediaResource p1);
   MontageView createMessageView(Message p1);
   boolean isReady();
   void removeOverlay(MontageOverlay p1);
   /**
    * updateCard and updateMessage return a MontageCard and a Message, so callers should keep the
    * returned values.
    */
   MontageCard updateCard(MontageCard p1);
   Message updateMessage(Message p1);
   void setCapabilities(Capabilities p1);
   ListenableFuture loadMedia(MediaResource p1);
   /**
    * prefetchMedia adds a boolean flag that loadMedia lacks. Both return futures that complete
    * asynchronously.
    */
   ListenableFuture prefetchMedia(MediaResource p1, boolean p2);
}
