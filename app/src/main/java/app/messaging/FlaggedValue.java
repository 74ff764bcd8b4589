/*
 * Pairs a Compose ValueHolder with an enabled flag; both are fixed at construction, holder first.
 */
package app.messaging;
import androidx.compose.runtime.ValueHolder;

public final class FlaggedValue {
    public final boolean enabled;
    public final ValueHolder value;

    public FlaggedValue(ValueHolder valueHolder, boolean z) {
        this.value = valueHolder;
        this.enabled = z;
    }
}
