/*
 * Exposes DefaultKeyCompanion.INSTANCE as the interface constant Companion.
 */
package app.messaging;

public interface DefaultKey {
    public static final DefaultKeyCompanion Companion = DefaultKeyCompanion.INSTANCE;
}
