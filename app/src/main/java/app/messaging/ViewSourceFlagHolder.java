package app.messaging;

import android.view.View;

// ─── View with Data Source & Flag ───

/** View, data source, and flag */
public final class ViewSourceFlagHolder {
    /**
     * enabled defaults to false; the view is held by a strong reference.
     */
    public ViewDataSource source;
    public View view;
    public boolean enabled;
}
