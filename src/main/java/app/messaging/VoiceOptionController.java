/*
 * Manages voice options: adds one by id, display name and tags, selects one, sets tags, clears
 * them, and exposes the options as a MutableStateFlow.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.meta.hatch.model.VoiceOptionData;

import java.util.Collection;
import java.util.Set;

public abstract interface VoiceOptionController {

    // Actions
    public void addVoiceOption(String id, String displayName, Collection tags);
    public void selectVoiceOption(VoiceOptionData option);
    public void setVoiceTags(Set tags);
    public MutableStateFlow getVoiceOptions();

    // State management
    public void clearVoiceOptions();
}
