/*
 * Immutable destination pairing media edit parameters with a flag for whether the primary action
 * is save; equality compares both, and the no-arg constructor gives null params and false.
 */
package app.messaging;

import com.meta.metaai.imagine.model.MediaEditParams;

public final class EditMedia extends Destination {
    public final MediaEditParams mediaEditParams;
    public final boolean primaryActionIsSave;

    public EditMedia() {
        this(null, false);
    }

    public EditMedia(MediaEditParams mediaEditParams, boolean primaryActionIsSave) {
        this.mediaEditParams = mediaEditParams;
        this.primaryActionIsSave = primaryActionIsSave;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditMedia)) return false;
        EditMedia other = (EditMedia) o;
        return Preconditions2.areEqual(this.mediaEditParams, other.mediaEditParams)
                && this.primaryActionIsSave == other.primaryActionIsSave;
    }

    @Override
    public int hashCode() {
        // Scales the params hash by 31 before the helper mixes in the flag, following the field
        // order used in equals.
        return BooleanHashHelper.combineBoolean(primaryActionIsSave,
                StringFormatter3.hashOf(mediaEditParams) * 31);
    }

    @Override
    public String toString() {
        MediaEditParams params = this.mediaEditParams;
        // The printed prefix is Edit( rather than the class name, so logs show this value as
        // Edit(...).
        StringBuilder sb = CollectionFactory.prefixedBuilder(params, "Edit(mediaEditParams=");
        return ContinuationHelper.appendFlag(", primaryActionIsSave=", sb, this.primaryActionIsSave);
    }
}
