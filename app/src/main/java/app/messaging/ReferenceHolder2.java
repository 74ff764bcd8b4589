/*
 * Holds one AtomicReference from AtomicFlags.newReference.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceHolder2 {
    public static final AtomicReference reference = AtomicFlags.newReference();
}
