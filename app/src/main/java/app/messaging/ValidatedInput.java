/*
 * Immutable bundle of a required string, a required GraphQL input builder and a callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ValidatedInput {
    public final String text;
    public final GraphQlInputBuilder inputBuilder;
    public final Function0 callback;

    public ValidatedInput(GraphQlInputBuilder inputBuilder, String str, Function0 function0) {
        // The string is checked before the builder; the callback may be null.
        ArgChecks.checkNotNull(str);
        ArgChecks.checkArgNotNull(inputBuilder);
        this.text = str;
        this.inputBuilder = inputBuilder;
        this.callback = function0;
    }
}
