/*
 * Graph node pairing a string id with a boolean flag.
 */
package app.messaging;

public interface IdFlag extends GraphQlNodeMarker {
   boolean isIdFlagged();

   String getId();
}
