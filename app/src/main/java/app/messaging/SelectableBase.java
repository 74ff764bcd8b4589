package app.messaging;

/**
 * Base of the selectable row models (radio, colour scheme item); it keeps the selected flag the
 * model was made with.
 */
public abstract class SelectableBase {
    public final boolean initiallySelected;

    public SelectableBase(boolean initiallySelected) {
        this.initiallySelected = initiallySelected;
    }
}
