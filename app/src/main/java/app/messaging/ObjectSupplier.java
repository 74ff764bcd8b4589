/*
 * Supplies a Compose ProvidedValue, taking no arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidedValue;

public interface ObjectSupplier {
    ProvidedValue get();
}
