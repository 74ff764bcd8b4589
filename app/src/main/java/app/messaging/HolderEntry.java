/*
 * One of the two entries that a DualHolder keeps.
 */
package app.messaging;

public interface HolderEntry {
}
