package app.messaging;

public abstract class StringChangeChecks {
    /**
     * Returns true only for non-empty, non-blank text whose trimmed form differs from trimmed s. A
     * null s always counts as different.
     */
    public static final boolean isChangedText(final String s, final CharSequence charSequence) {
        Preconditions2.checkParamNotNull(charSequence, 0);
        return charSequence.length() > 0 && !StringChecks.isBlank(charSequence) && !Preconditions2.areEqual(s != null ? MessagingHelpers2.trimToString(s) : null, MessagingHelpers2.trimToString(charSequence));
    }
}
