/*
 * A note section keyed "note" (see NoteFactory). Every ThreadFlags flag is fixed at false.
 */
package app.messaging;

public final class NoteSectionContent implements ThreadFlags {
    @Override
    public String getKey() {
        return "note";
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
}
