package app.messaging;

/**
 * Abstract row state. maxLines defaults to unlimited and source to USER_GENERATED.
 */
public abstract class RowState {
    public int maxLines = Integer.MAX_VALUE;

    public CharSequence text;

    public RowSource source = RowSource.USER_GENERATED;
    public boolean selected;
}
