/*
 * Gives PlaybackFormat implementations defaults so that subclasses override only what they need.
 * Every lifecycle, data and styling callback is a no-op, back presses are not consumed, no state
 * is saved, and the content can never expand, collapse or scroll. Subclasses must supply
 * createView.
 */
package app.messaging;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.messaging.composer.params.ComposerInitParamsSpec$ComposerLaunchSource;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

public abstract class BaseContentController implements PlaybackFormat {
    /**
     * Holds the created view for subclasses; nothing in this class assigns it.
     */
    public View view;

    public abstract View createView(ViewGroup parent);

    @Override
    public void onDestroyView() {}

    @Override
    public boolean onBackPressed() {
        // false leaves the back press for the host to handle.
        return false;
    }

    @Override
    public void onHidden() {}

    @Override
    public void onShown() {}

    @Override
    public void onPause() {}

    @Override
    public void onSecondaryDataAdded(ParcelableSecondaryData data) {}

    @Override
    public void onSecondaryDataUpdated(ParcelableSecondaryData data) {}

    @Override
    public void onResume() {}

    @Override
    public void onMediaSelected(Uri uri) {}

    @Override
    public void restoreState(Bundle bundle) {}

    @Override
    public Bundle getSavedState() {
        // null means there is no saved state. The default restoreState also ignores whatever it
        // receives.
        return null;
    }

    @Override
    public void setColorScheme(MigColorScheme scheme) {}

    @Override
    public void setLaunchSource(ComposerInitParamsSpec$ComposerLaunchSource source) {}

    @Override
    public void setThreadInfo(ThreadInfo threadInfo) {}

    @Override
    public boolean canExpand() {
        return false;
    }

    @Override
    public boolean canCollapse() {
        return false;
    }

    @Override
    public boolean canScroll() {
        return false;
    }

    @Override
    public void setDataSource(DataSource2 dataSource) {}
}
