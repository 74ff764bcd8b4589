/*
 * Reads the list editor's save tokens from the saved state under the save_tokens key, falling back
 * to a fresh default object when nothing is stored there.
 */
package app.messaging;

import androidx.lifecycle.SavedStateHandle;

import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorSaveTokens;

import kotlin.collections.EmptyList;

public final class SaveTokensHolder {
    public SavedStateHandle savedState;

    public final MsgrQuicksnapListEditorSaveTokens getSaveTokens() {
        MsgrQuicksnapListEditorSaveTokens result;
        MsgrQuicksnapListEditorSaveTokens existing = savedState.get("save_tokens");
        if (existing == null) {
            // The default is built anew on every call and is not written back to the saved state.
            result = new MsgrQuicksnapListEditorSaveTokens(null, null, EmptyList.INSTANCE, -1, 0L, false);
        } else {
            result = existing;
        }
        return result;
    }
}
