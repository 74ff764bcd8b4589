/*
 * Read-only contract exposing a string id, a name and an int count.
 */
package app.messaging;

public interface NamedItem4 {
   int getCount();
   String getId();
   String getName();
}
