package app.messaging;

/**
 * Bundles text, two ints, a label, a flag, a click listener and a click handler.
 *
 * Fields:
 *   text: CharSequence
 *   first: int
 *   second: int
 *   label: String
 *   flag: boolean
 *   listener: ClickListener4
 *   handler: TextClickHandler
 */
public final class TextInfoHolder {
    /**
     * Text and label start null, both ints start at 0 and flag starts false until assigned.
     */
    public CharSequence text;
    public int first;
    public int second;
    public String label;
    public boolean flag;

    // Click listener data
    public ClickListener4 listener;
    public TextClickHandler handler;
}
