/*
 * An entry that carries a nullable position (a rank or a track index) beside its data.
 */
package app.messaging;

public interface IndexedEntry {
}
