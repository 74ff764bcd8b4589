/*
 * Holds a parse result with its key, output, DualMap summary and completeness flag, and compares
 * by value. The constructor passes summary, key and flag up to KeyedParseResult and ParseResult,
 * so the parent fields and these shadowing fields hold the same values.
 */
package app.messaging;

public final class FullParseResult extends KeyedParseResult {
    public final String key;
    public final ParseOutput result;
    public final DualMap summary2;
    public final boolean isCompleteResponse;

    public FullParseResult(
            ParseOutput result,
            DualMap summary2,
            String key,
            boolean isCompleteResponse
    ) {
        super(summary2, key, isCompleteResponse);
        // The key and summary2 go through Preconditions2 checks after the super call, while result
        // is stored without a check.
        Preconditions2.requireNonNullKey(key);
        Preconditions2.requireNonNullValueArg(summary2);
        this.key = key;
        this.result = result;
        this.summary2 = summary2;
        this.isCompleteResponse = isCompleteResponse;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FullParseResult)) {
            return false;
        }

        FullParseResult that = (FullParseResult) other;
        // Equal only when all four fields match; key and result use their own equals.
        return this.key.equals(that.key)
                && this.result.equals(that.result)
                && this.summary2.equals(that.summary2)
                && this.isCompleteResponse == that.isCompleteResponse;
    }

    @Override
    public int hashCode() {
        // The hash folds in key, result, summary and flag in that order, the same fields that
        // equals compares.
        int hash = CoroutineErrors.hashCodeOf(key);
        hash = StringConcat.combineHash(result, hash);
        hash = StringConcat.combineHash(summary2, hash);
        return BooleanHashHelper.combineBoolean(isCompleteResponse, hash);
    }

    @Override
    public String toString() {
        // The text starts with "ParseResult(key=" and lists result, summary and
        // isCompleteResponse, with the boolean appended by BooleanStringHelper.
        return BooleanStringHelper.appendBooleanField(
                ", isCompleteResponse=",
                CollectionUtils2.beginRecord("ParseResult(key=", key)
                        .append(", result=")
                        .append(result)
                        .append(", summary=")
                        .append(summary2),
                isCompleteResponse
        );
    }
}
