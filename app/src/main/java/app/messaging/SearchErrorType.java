/*
 * Search error categories logged as Long codes 1 to 6; codes 4 to 6 are the variants that carry a
 * snippet.
 */
package app.messaging;

public enum SearchErrorType implements EnumValueProvider {
    NO_RESULTS(1),
    NO_INTERNET(2),
    GENERAL_ERROR(3),
    REFUSAL_WITH_SNIPPET(4),
    ERROR_WITH_SNIPPET(5),
    NEEDS_MORE_INFO_WITH_SNIPPET(6);
    
    public final long mValue;

    SearchErrorType(long j) {
        this.mValue = j;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
