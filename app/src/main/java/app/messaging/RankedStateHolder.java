/*
 * Holds the ranked previews as a map from card id to card in a state flow. The map starts empty;
 * readers copy it and swap in the copy, never changing the held map in place.
 */
package app.messaging;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RankedStateHolder {
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(new LinkedHashMap());
}
