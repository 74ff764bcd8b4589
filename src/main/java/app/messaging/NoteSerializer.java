/*
 * Adds the JSON already held by a note's metadata under "note_metadata", building nothing itself;
 * it is registered only for HiddenListItem messages.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.note.NoteMetadata;

import org.json.JSONException;
import org.json.JSONObject;

public final class NoteSerializer implements PhotoListener {
    public final NoteKey key = NoteKey.INSTANCE;

    @Override
    public final ComposerFactory getPhotoInfo() {
        return this.key;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onPhoto(DwellRecord dwellRecord, MessageMetadata metadata) {
        Preconditions2.requireNonNull(dwellRecord);
        Preconditions2.requireNonNullParameter(metadata);
        // Metadata of another type is skipped, so a key match alone does not guarantee output.
        if (metadata instanceof NoteMetadata) {
            // The note's own JSONObject is passed on rather than a new one built here.
            JSONObject noteJson = ((NoteMetadata) metadata).note.json;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                ResultWrapper.addMetadata(dwellRecord, noteJson, "note_metadata");
            } catch (JSONException e) {
            }
        }
    }
}
