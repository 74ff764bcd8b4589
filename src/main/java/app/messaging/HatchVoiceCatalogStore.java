/*
 * Holds voice catalog state in a MutableStateFlow. The flow starts with five nulls, an empty voice
 * list, an empty map and two false flags. The filter, error, load and selection callbacks have
 * empty bodies, so nothing in this class ever changes that initial value.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.meta.hatch.model.VoiceOptionData;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class HatchVoiceCatalogStore implements VoiceOptionController {

    /**
     * Returned as-is by getStateFlow, so holders of the flow can write to it directly.
     */
    public final MutableStateFlow state;

    public HatchVoiceCatalogStore() {
        EmptyList emptyVoices = EmptyList.INSTANCE;
        _1B6 m = MapFactory2.empty();
        VoiceCatalogState initialState = new VoiceCatalogState(null, null, null, null, null, emptyVoices, m, false, false);
        this.state = DrawableFactory.create(initialState);
    }

    @Override
    public MutableStateFlow getStateFlow() {
        return this.state;
    }

    @Override
    public void onFilterChanged(Set set) {
    }

    @Override
    public void clearError() {
    }

    @Override
    public void onVoicesLoaded(String primary, String secondary, Collection collection) {
    }

    @Override
    public void onVoiceSelected(VoiceOptionData voiceOptionData) {
    }
}
