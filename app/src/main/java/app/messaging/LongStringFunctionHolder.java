package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Fields: id (long), first (String), second (String), action (Function0), onDismiss (Function0).
 */
public final class LongStringFunctionHolder {
    /**
     * Id starts at 0; both strings and both callbacks start null.
     */
    public long id;

    public String first;
    public String second;

    public Function0 action;
    public Function0 onDismiss;
}
