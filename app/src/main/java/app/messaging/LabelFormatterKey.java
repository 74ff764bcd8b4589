/*
 * Key pairing a label string with a formatter function; two keys are equal only when the labels
 * compare equal and both hold the very same formatter instance.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class LabelFormatterKey {
    public String label;
    public Function1 formatter;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LabelFormatterKey) {
                String thisLabel = label;
                LabelFormatterKey other = (LabelFormatterKey) o;
                // The formatter is compared by reference, so two separately created functions with
                // identical behaviour give unequal keys.
                if (Preconditions2.areEqual(thisLabel, other.label) && formatter == other.formatter) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The label hash is combined with the formatter hash, matching the two fields equals
        // checks.
        int result = HashHelpers.nullableHash(label);
        return HashHelpers.combine(formatter, result);
    }
}
