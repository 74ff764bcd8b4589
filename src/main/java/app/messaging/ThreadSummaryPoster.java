/*
 * Waits on an observable source for thread data to reach a final state. It then posts a
 * ThreadSummaryRunnable on the handler, carrying the fragment manager, tag, timestamp, a metadata
 * id and a capability flag. It detaches itself when loading completes or when the fragment manager
 * is destroyed, so it posts at most once.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import androidx.fragment.app.FragmentManager;

public final class ThreadSummaryPoster implements ObjectListener {
    public final Handler handler;
    public final FragmentManager fragmentManager;
    public final ObservableSource source;
    public final String tag;
    public final long timestamp;

    public ThreadSummaryPoster(Handler handler, FragmentManager fragmentManager, ObservableSource source, String str, long j) {
        this.fragmentManager = fragmentManager;
        this.source = source;
        this.handler = handler;
        this.timestamp = j;
        this.tag = str;
    }

    @Override
    public void onObject(Object obj) {
        StickerWrapper wrapper = (StickerWrapper) obj;
        Preconditions2.checkNotNullParameter(wrapper, 0);
        FragmentManager fragmentManager = this.fragmentManager;
        // A destroyed fragment manager stops observation without posting anything.
        if (fragmentManager.isDestroyed()) {
            this.source.removeObserver(this);
            return;
        }
        ThemeState3 themeState = wrapper.sticker;
        // Status 2 or a done state counts as final. Any earlier state leaves the observer attached
        // for the next update.
        if (themeState.status == 2 || themeState.isDone()) {
            this.source.removeObserver(this);
            ThemeEntry entry = (ThemeEntry) themeState.data;
            ThreadInfo2 threadInfo = null;
            if (entry != null) {
                threadInfo = entry.threadInfo;
            }
            // Defaults of 0 and false are posted when thread info is absent or empty.
            long j = 0;
            boolean z = false;
            if (threadInfo != null) {
                if (threadInfo.getCount() > 0) {
                    BaseModel2 metadata = threadInfo.getMetadata();
                    if (metadata != null) {
                        j = metadata.tree.getLong(2069711753);
                    }
                }
                if (threadInfo.getCount() > 0) {
                    // Capability 130 is tested against the six bit words of the thread info.
                    z = Capabilities.Companion.fromBits(new long[]{threadInfo.getCapabilities1(), threadInfo.getCapabilities2(), threadInfo.getCapabilities3(), threadInfo.getCapabilities4(), threadInfo.getCapabilities5(), threadInfo.getCapabilities6()}).has(130);
                }
            }
            this.handler.post(new ThreadSummaryRunnable(fragmentManager, this.tag, this.timestamp, j, z));
        }
    }
}
