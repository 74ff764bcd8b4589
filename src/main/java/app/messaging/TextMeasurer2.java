package app.messaging;


public interface TextMeasurer2 {
    TextLayout layout(TextRun run);
    /**
     * Widths come back as floats; line count and height come back as ints.
     */
    float getSpanWidth(TextSpan span);
    int getLineCount(TextRun run);
    float measureWidth(TextStyle2 style);
    int measureHeight(LayoutParams inputs, boolean includePadding);
}
