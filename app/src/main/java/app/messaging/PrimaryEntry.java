/*
 * The primary entry of an entry pair, beside its secondary entry.
 */
package app.messaging;

public interface PrimaryEntry {
}
