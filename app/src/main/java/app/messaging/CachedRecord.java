/*
 * A record kept in CachedRecordHolder; its holder uses no members of it.
 */
package app.messaging;

public class CachedRecord {
}
