package app.messaging;

/**
 * Hides the montage viewer's content or shows it again; the viewer's callbacks show it again when
 * a dismiss is asked for.
 */
public class MontageHideController {
    public boolean hidden;

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
