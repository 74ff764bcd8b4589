/*
 * Immutable result-reason record holding a numeric code, a message and an optional type. A factory
 * wraps a new reason in a Result whose first argument is false. Equality looks only at resultCode,
 * so two reasons with code 5 but different messages or types are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.common.monad.railway.Result;

public final class ACDCReason extends DataClassSuper {
    public final int resultCode;
    public final String resultMessage;
    public final Integer type;

    /**
     * Takes its arguments in type, message, code order and reorders them for the constructor,
     * which expects message, code, type.
     */
    public static Result createResult$default(final Integer type,
                                              final String resultMessage,
                                              final int resultCode) {
        ACDCReason reason = new ACDCReason(resultMessage, resultCode, type);
        return new Result(false, reason);
    }

    public ACDCReason(final String resultMessage, final int resultCode,
                      final Integer type) {
        super(0);
        Preconditions2.checkNotNull(resultMessage);
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.type = type;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof ACDCReason && this.resultCode ==
                ((ACDCReason) o).resultCode;
    }

    @Override
    public String toString() {
        final int resultCode = this.resultCode;
        final String resultMessage = this.resultMessage;
        final Integer type = this.type;
        return StringConcat.build(CollectionUtils2.startBuilderWithInt(
                resultCode, "ACDCReason(resultCode=").append(", resultMessage=")
                .append(resultMessage).append(", type=")
                .append(CoroutineUtils.stringify(type)));
    }
}
