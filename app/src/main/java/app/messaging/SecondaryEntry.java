/*
 * The secondary entry of an entry pair, beside its primary entry.
 */
package app.messaging;

public interface SecondaryEntry {
}
