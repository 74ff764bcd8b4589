/*
 * Track list whose tracks are PanelNode4 children; hasTracks tests key 94851343, and getCount
 * delegates to ThreadSettingsHelpers.readIntValue with the whole tree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TrackList extends GraphQlTree implements TrackListModel {
    public TrackList(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getTracks() {
        return getTreeList(-1151588944, PanelNode4.class);
    }

    @Override
    public boolean hasTracks() {
        return hasFieldValue(94851343);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
