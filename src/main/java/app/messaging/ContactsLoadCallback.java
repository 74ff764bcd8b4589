/*
 * Listens for contact-map changes and stores each new map in the add-member data, runs its
 * onConsume hook and reports the outcome to the marker controller. A change reports true, and a
 * clear stores an empty map and reports false.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ContactsLoadCallback implements MapChangeListener {
    public final MarkerLogger2 controller;
    public final OmnipickerAddMemberData state;

    @NeverInline
    public ContactsLoadCallback(MarkerLogger2 markerLogger2, OmnipickerAddMemberData omnipickerAddMemberData) {
        this.state = omnipickerAddMemberData;
        this.controller = markerLogger2;
    }

    @Override // X.MapChangeListener
    public void onClear() {
        OmnipickerAddMemberData omnipickerAddMemberData = this.state;
        // On clear, value is set to an empty map and never to null.
        omnipickerAddMemberData.value = MapFactory2.emptyMap();
        Function0 function0 = omnipickerAddMemberData.onConsume;
        if (function0 != null) {
            function0.invoke();
        }
        this.controller.setRefreshing(false, 0);
    }

    @Override // X.MapChangeListener
    public void onMapChanged(Map map) {
        OmnipickerAddMemberData omnipickerAddMemberData = this.state;
        omnipickerAddMemberData.value = map;
        // The map must be non-null, because size is called on it.
        map.size();
        map.keySet();
        omnipickerAddMemberData.entries.size();
        MarkerLogger2 markerLogger2 = this.controller;
        // The marker point is logged only when markers are enabled for this controller, and before
        // onConsume runs.
        if (MarkerLogger2.isMarkerEnabled(markerLogger2.config, markerLogger2)) {
            MarkerLogger2.getMarkerLogger(markerLogger2).markerPoint(948048638, 0, "REFRESH_CONTACTS_LIST");
        }
        Function0 function0 = omnipickerAddMemberData.onConsume;
        if (function0 != null) {
            function0.invoke();
        }
        // This listener always reports with trace id 0.
        markerLogger2.setRefreshing(true, 0);
    }
}
