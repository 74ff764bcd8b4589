/*
 * Pairs an id with a display name, and ImageHolder12 returns it.
 */
package app.messaging;

public interface IdName extends GraphQlNodeMarker {
   String getDisplayName2();

   String getId();
}
