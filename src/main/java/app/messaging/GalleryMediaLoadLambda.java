/*
 * Three-argument callback with two behaviours chosen by kind. Kind 0 selects a gallery item,
 * builds a result callback and records a fresh request id under the item's media key in the shared
 * media cache. It then either delivers the item at once, merged with any cached copy, or starts an
 * asynchronous load. Kind 1 shows the browser destination with fixed padding and an enabled flag
 * derived from the browser state and both captured flags. Any other kind returns null.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.content.Context;

import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class GalleryMediaLoadLambda extends LambdaBase implements Function3 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * What first, second and third hold depends on kind. Kind 0 expects a render context, a
     * consent continuation and an extra value for the row builder. Kind 1 expects a Function0, a
     * browser state and a browser controller.
     */
    public GalleryMediaLoadLambda(int i, Object obj, Object obj2, Object obj3, boolean z, boolean z2) {
        super(3);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                int unboxInt = CollectionFactory.unboxInt(obj);
                GalleryMediaItem galleryMediaItem = (GalleryMediaItem) obj2;
                int unboxInt2 = CollectionFactory.unboxInt(obj3);
                Preconditions2.checkNotNullArgument(galleryMediaItem);
                ((ConsentContinuation) this.second).selectIndex(unboxInt, false);
                RenderContext renderContext = (RenderContext) this.first;
                EventHandler6 eventHandler = ComposerLogger.getEventHandler(renderContext);
                Context applicationContext = renderContext.androidContext.getApplicationContext();
                Preconditions2.checkNotNullResult(applicationContext);
                Object obj4 = this.third;
                boolean z2 = this.primaryFlag;
                boolean z3 = this.secondaryFlag;
                ReactionRowBuilder reactionRowBuilder = new ReactionRowBuilder(eventHandler, galleryMediaItem, obj4, unboxInt2, 1, z2, z3);
                ConcurrentHashMap concurrentHashMap = MediaCache.requestIds;
                String mediaKey = StringHelpers.asString(galleryMediaItem.mediaId);
                // Each call stores a new, larger id under the media key and overwrites any earlier
                // one, so the map holds the id of the latest request for that key. Two quick calls
                // for one item store n and then n+1, and only n+1 remains.
                long incrementAndGet = MediaCache.requestCounter.incrementAndGet();
                Long requestId = incrementAndGet;
                concurrentHashMap.put(mediaKey, requestId);
                AbstractMap loadedItems = MediaCache.loadedItems;
                GalleryMediaItem cachedItem = (GalleryMediaItem) loadedItems.get(mediaKey);
                // An item that needs no load has its cached and pending entries dropped. Any
                // cached copy is merged in before the item is delivered right away.
                if (!galleryMediaItem.needsLoad) {
                    loadedItems.remove(mediaKey);
                    MediaCache.pendingItems.remove(mediaKey);
                    if (cachedItem != null) {
                        galleryMediaItem = MediaCache.merge(galleryMediaItem, cachedItem);
                    }
                } else {
                    // Only a needs-load item with no cached copy goes to the asynchronous loader.
                    // The trace callback wrapping the row builder gets this request's id, and
                    // nothing is delivered from this method.
                    if (cachedItem == null) {
                        MediaCache.load(applicationContext, Collections.singletonList(galleryMediaItem), new PerfTraceCallback(reactionRowBuilder, galleryMediaItem, mediaKey, 5, incrementAndGet));
                        return Unit.INSTANCE;
                    }
                    galleryMediaItem = MediaCache.merge(galleryMediaItem, cachedItem);
                }
                reactionRowBuilder.invoke(galleryMediaItem, requestId);
                return Unit.INSTANCE;
            case 1:
                Composer uiComposer = (Composer) obj2;
                DrawableFactory.checkIntArgument(obj3);
                HatchBrowserController hatchBrowserController = (HatchBrowserController) this.third;
                BrowserState browserState = (BrowserState) this.second;
                boolean z = true;
                // The destination is enabled only when the browser state is enabled and not busy,
                // and both captured flags are false.
                if (!browserState.enabled || browserState.busy || this.primaryFlag || this.secondaryFlag) {
                    z = false;
                }
                Function0 function0 = (Function0) this.first;
                HatchBrowserDestinationKt.show(uiComposer, ModifierBuilder.padding(Modifier.Companion, 12.0f, 16.0f), hatchBrowserController, function0, 3072, 0, z);
                return Unit.INSTANCE;
            default:
                // Unknown kinds return null instead of Unit.
                return null;
        }
    }
}
