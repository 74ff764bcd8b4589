/*
 * The common type of ZoneStringPair.
 */
package app.messaging;

public interface ThreadActionData2 {
}
