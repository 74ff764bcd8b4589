/*
 * Immutable ComposerSection pairing a ProfileDirectorySummary with a selection flag, compared and
 * hashed by those two fields.
 */
package app.messaging;

import com.facebook.xapp.messaging.feature.profiledirectory.model.ProfileDirectorySummary;

public final class ProfileDirectoryItem implements ComposerSection {
    public final boolean isSelected;
    public final ProfileDirectorySummary summary;

    public ProfileDirectoryItem(ProfileDirectorySummary summary, boolean isSelected) {
        this.isSelected = isSelected;
        this.summary = summary;
    }

    /**
     * Identity returns true at once; otherwise the other object must be a ProfileDirectoryItem
     * with the same isSelected flag and a summary that Preconditions2.areEqual accepts.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileDirectoryItem) {
                ProfileDirectoryItem item = (ProfileDirectoryItem) other;
                if (this.isSelected == item.isSelected && Preconditions2.areEqual(this.summary, item.summary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from the flag's hash and folds in the summary, so it reads the same two fields that
     * equals compares.
     */
    @Override
    public int hashCode() {
        int hash = ArgChecks.hashBoolean(this.isSelected);
        return ArgChecks.hashCombine(this.summary, hash);
    }
}
