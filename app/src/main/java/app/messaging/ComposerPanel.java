/*
 * A composer panel whose active flag is set when it is made and changed by the composer's actions.
 */
package app.messaging;

public class ComposerPanel {
    public boolean isActive;

    public ComposerPanel(boolean isActive) {
        this.isActive = isActive;
    }
}
