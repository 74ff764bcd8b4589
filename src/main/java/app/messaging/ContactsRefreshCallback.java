/*
 * Handles contact-map changes for the group-centric fragment under a fixed trace id. A change
 * stores the map, logs a marker point when markers are enabled, refreshes the list and reports
 * true. A clear only reports false and leaves the stored map unchanged.
 */
package app.messaging;

import java.util.Map;

public final class ContactsRefreshCallback implements MapChangeListener {
    public final MarkerLogger2 controller;
    public final OmnipickerGroupCentricFragment state;
    public final int traceId;

    public ContactsRefreshCallback(MarkerLogger2 markerLogger2, OmnipickerGroupCentricFragment omnipickerGroupCentricFragment, int i) {
        this.state = omnipickerGroupCentricFragment;
        this.controller = markerLogger2;
        this.traceId = i;
    }

    @Override // X.MapChangeListener
    public void onClear() {
        this.controller.setRefreshing(false, this.traceId);
    }

    @Override // X.MapChangeListener
    public void onMapChanged(Map map) {
        OmnipickerGroupCentricFragment omnipickerGroupCentricFragment = this.state;
        omnipickerGroupCentricFragment.value = map;
        MarkerLogger2 markerLogger2 = this.controller;
        int i = this.traceId;
        if (MarkerLogger2.isMarkerEnabled(markerLogger2.config, markerLogger2)) {
            MarkerLogger2.getMarkerLogger(markerLogger2).markerPoint(948048638, i, "REFRESH_CONTACTS_LIST");
        }
        // The list is refreshed after value is set, so it reads the new map.
        OmnipickerGroupCentricFragment.refreshList(omnipickerGroupCentricFragment);
        markerLogger2.setRefreshing(true, i);
    }
}
