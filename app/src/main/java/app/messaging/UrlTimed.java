/*
 * Holds an index, a timestamp and a URL object.
 */
package app.messaging;

public final class UrlTimed {
   public int index;
   public long timestamp;
   public java.net.URL url;
}
