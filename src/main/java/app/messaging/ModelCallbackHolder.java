/*
 * Immutable pair of a NoteViewerDataModel and a Function1 callback, equal to another pair only
 * when both the model and the callback match.
 */
package app.messaging;

import com.facebook.presence.note.models.NoteViewerDataModel;

import kotlin.jvm.functions.Function1;

public final class ModelCallbackHolder extends ValueHolderBase {
    public final NoteViewerDataModel model;
    public final Function1 callback;

    public ModelCallbackHolder(NoteViewerDataModel model, Function1 callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ModelCallbackHolder) {
                ModelCallbackHolder that = (ModelCallbackHolder)other;
                return Preconditions2.areEqual(this.model, that.model) && Preconditions2.areEqual(this.callback, that.callback);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // The model and callback hashes are simply added, so swapping which field carries a given
        // hash leaves the sum unchanged.
        int result = CoroutineUtils.nullSafeHash(model);
        return result + StringFormatter3.nullSafeHashCode(callback);
    }

}
