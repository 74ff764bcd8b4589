package app.messaging;

/**
 * Attribute sets that views read from their XML attributes or from a style with
 * obtainStyledAttributes. Each lists framework attribute ids in ascending order, as
 * obtainStyledAttributes needs, and a reader's index is the attribute's place in its set.
 */
public final class StyleableAttrs {
    /** 0 text, 1 hint, 2 imeActionLabel, 3 contentDescription. */
    public static final int[] TEXT_VIEW_ATTRS = {
        android.R.attr.text, android.R.attr.hint, android.R.attr.imeActionLabel,
        android.R.attr.contentDescription};

    /** The same four as TEXT_VIEW_ATTRS. */
    public static final int[] BUTTON_ATTRS = TEXT_VIEW_ATTRS.clone();

    /** 0 contentDescription. */
    public static final int[] PROGRESS_BAR_ATTRS = {android.R.attr.contentDescription};

    /** 0 src. */
    public static final int[] IMAGE_VIEW_ATTRS = {android.R.attr.src};

    /**
     * 0 padding (not read by LayoutAttrsApplier), 1 paddingTop, 2 paddingBottom, 3 layout_width,
     * 4 layout_height, 5 layout_marginTop, 6 layout_marginBottom, 7 paddingStart, 8 paddingEnd,
     * 9 layout_marginStart, 10 layout_marginEnd.
     */
    public static final int[] LAYOUT_ATTRS = {
        android.R.attr.padding, android.R.attr.paddingTop, android.R.attr.paddingBottom,
        android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_marginTop,
        android.R.attr.layout_marginBottom, android.R.attr.paddingStart, android.R.attr.paddingEnd,
        android.R.attr.layout_marginStart, android.R.attr.layout_marginEnd};

    /** 0 text: the title of a deactivations item. */
    public static final int[] DEACTIVATIONS_STYLEABLE = {android.R.attr.text};

    /** 0 text: the string resource an IorgTextView shows, kept from the superclass when 0. */
    public static final int[] IORG_TEXT_VIEW = {android.R.attr.text};

    /** 0 textColor: the footer button's text colour, kept from the layout when 0. */
    public static final int[] PaymentsFooterTextButtonView = {android.R.attr.textColor};

    private StyleableAttrs() {
    }
}
