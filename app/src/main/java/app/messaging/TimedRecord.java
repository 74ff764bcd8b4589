/*
 * Pairs a long timestamp with a sheet item payload.
 */
package app.messaging;

public final class TimedRecord {
   public long timestamp;
   public SheetItem payload;
}
