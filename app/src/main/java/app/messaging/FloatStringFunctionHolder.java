package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Fields: value (float), first (String), second (String), function (Function0), flag (boolean).
 */
public final class FloatStringFunctionHolder {
    /**
     * Value starts at 0.0 and flag false; the rest start null until assigned.
     */
    public float value;

    public String first;
    public String second;

    public Function0 function;

    public boolean flag;
}
