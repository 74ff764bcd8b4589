/*
 * The pinned records that a PinnedGate keeps.
 */
package app.messaging;

public class PinnedRecords {
}
