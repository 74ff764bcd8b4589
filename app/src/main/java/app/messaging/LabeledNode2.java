/*
 * Graph node interface pairing a key string with an id string.
 */
package app.messaging;

public interface LabeledNode2 extends GraphQlNodeMarker {
   String getKey();

   String getId();
}
