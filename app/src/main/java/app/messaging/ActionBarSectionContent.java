/*
 * An action bar section keyed "action_bar" (see ActionBarFactory). Every ThreadFlags flag is
 * fixed at false.
 */
package app.messaging;

public final class ActionBarSectionContent implements ThreadFlags {
    @Override
    public String getKey() {
        return "action_bar";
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
