/*
 * Holds a view state, a layout helper, a model, a SetFlag, a dimension provider, an event logger,
 * a dialog-created listener and three flags starting false, all public.
 */
package app.messaging;

public final class ReactionsDialogHolder {
    public ReactionsViewState reactionsViewState;

    public ReactionsLayoutHelper reactionsLayoutHelper;

    public ReactionsModel2 reactionsModel2;

    public SetFlag setFlag;

    public DimensionProvider9 dimensionProvider9;

    public EventLogger4 eventLogger4;

    public DialogCreatedListener dialogCreatedListener;

    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
}
