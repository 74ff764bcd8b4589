/*
 * Confirmation section keyed "artifact_confirmation", carrying a header image URI, a header title,
 * a title, a description, a list of ctas and a list of entries. Every ThreadFlags flag is fixed at
 * false. Equality, hashing and toString all use headerTitle, title, description, ctas and
 * headerImageUri. entries takes part in none of them, so sections that differ only in entries
 * compare equal.
 */
package app.messaging;

import android.net.Uri;

import java.util.List;

public final class ArtifactConfirmationSectionContent implements ThreadFlags {
    public Uri headerImageUri;
    public String headerTitle;
    public String description;
    public String title;
    public List ctas;
    /**
     * Stored with the other fields but ignored by equals, hashCode and toString.
     */
    public List entries;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ArtifactConfirmationSectionContent && Preconditions2.areEqual(this.headerTitle, ((ArtifactConfirmationSectionContent) other).headerTitle) && Preconditions2.areEqual(this.title, ((ArtifactConfirmationSectionContent) other).title) && Preconditions2.areEqual(this.description, ((ArtifactConfirmationSectionContent) other).description) && Preconditions2.areEqual(this.ctas, ((ArtifactConfirmationSectionContent) other).ctas) && Preconditions2.areEqual(this.headerImageUri, ((ArtifactConfirmationSectionContent) other).headerImageUri));
    }

    @Override
    public String getKey() {
        return "artifact_confirmation";
    }

    @Override
    public boolean isArchived() {
        return false;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order headerTitle, title, description, ctas, headerImageUri,
        // with a multiply by 31 between steps. The final | 0 leaves the int unchanged.
        return (MiscUtils.hashCodeOrZero(this.headerImageUri) + StringFormatter3.addHashCode(this.ctas, (MiscUtils.hashCodeOrZero(this.description) + StringFormatter3.addStringHash(this.title, MiscUtils.hashCodeOrZero(this.headerTitle) * 31)) * 31)) | 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ArtifactConfirmationSectionContent(headerTitle=", this.headerTitle);
        // Title and description go to SectionStrings together with the ", title=" label, and ctas
        // and headerImageUri are appended after them.
        SectionStrings.appendLabeledPair(", title=", this.title, this.description, builder);
        return MessagingUtils2.appendWrapped(this.headerImageUri, ", headerImageUri=", builder.append(", ctas=").append(this.ctas));
    }
}
