/*
 * Holds journal entries and attributes as a section with no renderable media and every layout flag
 * false. Equality, hashing and printing all rest on entries alone, so two instances with equal
 * entries but different attributes compare equal.
 */
package app.messaging;

import java.util.List;

public final class AcsJournalEntrySectionContent implements LegacyResponseSection {
    public List entries;
    public List attributes;

    @Override
    public String getContentType() {
        return "acs_journal_entry";
    }

    @Override
    public final boolean hasRenderableContent() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AcsJournalEntrySectionContent) {
                // attributes are left out here, matching hashCode and toString.
                return Preconditions2.areEqual(this.entries, ((AcsJournalEntrySectionContent) obj).entries);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // entries must be non-null, because its hashCode is called directly.
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return MessagingUtils2.formatWithParen("AcsJournalEntrySectionContent(entries=", this.entries);
    }
}
