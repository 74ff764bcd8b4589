package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Turns float input into a string and reports only real changes.
 */
public final class TextWatcherHolder {
    public String value;
    public Function1 onChange;
    public Function1 transform;

    /**
     * The transform turns f into a string. Only when areEqual finds it different from the stored
     * value is the value replaced and onChange called. For example, if the value is "5" and f maps
     * to "5" again, nothing fires.
     */
    public static final void updateValue(TextWatcherHolder comparisonHolder, float f) {
        String string = (String) comparisonHolder.transform.invoke(Float.valueOf(f));
        if (!Preconditions2.areEqual(string, comparisonHolder.value)) {
            comparisonHolder.value = string;
            comparisonHolder.onChange.invoke(string);
        }
    }
}
