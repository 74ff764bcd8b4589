/*
 * Immutable metadata that wraps one ProfileDirectorySummary and takes its equality and hash from
 * it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.feature.profiledirectory.model.ProfileDirectorySummary;

public final class ProfileDirectoryEntry extends DataClassSuper implements MessageMetadata3 {

    public final ProfileDirectorySummary summary;

    public ProfileDirectoryEntry(ProfileDirectorySummary profileDirectorySummary) {
        super(0);
        this.summary = profileDirectorySummary;
    }

    @Override
    public boolean equals(Object o) {
        // Null-tolerant comparison of the summaries.
        return this == o || ((o instanceof ProfileDirectoryEntry) && Preconditions2.areEqual(this.summary, ((ProfileDirectoryEntry) o).summary));
    }

    @Override
    public int hashCode() {
        // Calls summary.hashCode() directly, so a null summary passed to the constructor makes
        // hashing throw.
        return this.summary.hashCode();
    }
}
