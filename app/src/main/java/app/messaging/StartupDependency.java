/*
 * A startup dependency, as PdHolder keeps it. Callers only hand it on.
 */
package app.messaging;

public interface StartupDependency {
}
