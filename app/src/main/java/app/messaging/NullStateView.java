/*
 * The null-state view that LegacyNullStateHolder keeps.
 */
package app.messaging;

public interface NullStateView {
}
