/*
 * Read-only metric record: name, key, ratio, timestamp, count and index.
 */
package app.messaging;

public interface Metrics4 {
   String getName();
   double getRatio();
   long getTimestamp();
   int getCount();
   int getIndex();
   String getKey();
}
