/*
 * Transforms Objects, either on their own or with a SaverScope as context.
 */
package app.messaging;
import androidx.compose.runtime.saveable.SaverScope;

public interface ValueTransformer {
    Object transformValue(Object obj);

    Object transformWith(SaverScope saverScope, Object obj);
}
