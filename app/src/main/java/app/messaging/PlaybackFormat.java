/*
 * A panel of the composer's media drawer (the GIF keyboard's is one): the host shows and hides it,
 * hands it the lifecycle, the thread, the colours, the picked media and the uri of its source,
 * asks it about back presses and whether it can expand, collapse or scroll, and saves and restores
 * its state. BaseContentController gives each member but setSource a default.
 */
package app.messaging;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

public interface PlaybackFormat {
    void onDestroyView();

    boolean onBackPressed();

    void onHidden();

    void onShown();

    void onPause();

    void onResume();

    void onSecondaryDataAdded(ParcelableSecondaryData data);

    void onSecondaryDataUpdated(ParcelableSecondaryData data);

    void onMediaSelected(Uri uri);

    void setSource(Uri uri);

    void restoreState(Bundle bundle);

    Bundle getSavedState();

    void setColorScheme(MigColorScheme scheme);

    void setThreadInfo(ThreadInfo threadInfo);

    boolean canExpand();

    boolean canCollapse();

    boolean canScroll();
}
