/*
 * Prefetches art images at low priority when the device is not in low power mode and the strict
 * Quicksnap gate is off. Otherwise it clears isScheduled instead of fetching.
 */
package app.messaging;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class QuicksnapArtPrefetchRunnable implements Runnable {
    public final QuicksnapNuxArtPrefetcher prefetcher;

    public QuicksnapArtPrefetchRunnable(QuicksnapNuxArtPrefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QuicksnapNuxArtPrefetcher prefetcher = this.prefetcher;
        if (!ServiceLocator7.getDeviceState(prefetcher.deviceStateProvider).isLowPowerMode() && !((QuicksnapGate) ServiceLocator7.get(prefetcher.gateProvider)).isQuicksnapEnabledStrict()) {
            NodePair artPair = QuicksnapNuxArtPrefetcher.getArtPair(prefetcher);
            if (artPair != null) {
                // The two halves of the art pair form a two-element list, and each element
                // supplies one primary ref and one secondary ref.
                List pairs = Arrays.asList(new NodeRefPair[]{artPair.first, artPair.second});
                AbstractCollection primaryRefs = ListCopier2.newListFor(pairs);
                for (NodeRefPair pair : (List<NodeRefPair>) pairs) {
                    primaryRefs.add(pair.primary);
                }
                AbstractCollection secondaryRefs = ListCopier2.newListFor(pairs);
                for (NodeRefPair pair : (List<NodeRefPair>) pairs) {
                    secondaryRefs.add(pair.secondary);
                }
                // Secondary refs are passed to concat ahead of primary refs. With pairs (p1,s1)
                // and (p2,s2), and concat keeping argument order, the urls run s1, s2, p1, p2.
                Iterator it = ListUtils2.concat(secondaryRefs, primaryRefs).iterator();
                while (it.hasNext()) {
                    String url = ((NodeRef2) it.next()).url;
                    Uri uri = null;
                    try {
                        // A url whose parse throws SecurityException or
                        // UnsupportedOperationException leaves uri null and is skipped, while the
                        // remaining urls are still prefetched.
                        uri = UriParser.parse(url);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    if (uri != null) {
                        ((BitmapPool2) ServiceLocator7.get(prefetcher.imagePipelineProvider)).prefetch(ImagePriority.LOW, CacheKeyHelper.fromUri(uri), CoroutineUtils.getCallerContext(prefetcher.callerContextProvider));
                    }
                }
            }
        } else {
            // isScheduled is set back to false only on this path.
            prefetcher.isScheduled.set(false);
        }
    }
}
