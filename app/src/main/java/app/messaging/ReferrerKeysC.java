/*
 * Abstract GarvoriaScreenConfig2 type whose KEYS is the shared empty Kotlin set.
 */
package app.messaging;
import kotlin.collections.EmptySet;

public abstract class ReferrerKeysC implements GarvoriaScreenConfig2 {
    public static final java.util.Set KEYS = EmptySet.INSTANCE;
}
