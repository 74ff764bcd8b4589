/*
 * Graph node holding primary and secondary text strings.
 */
package app.messaging;

public interface TextPair22 extends GraphQlNodeMarker {
   String getPrimaryText();

   String getSecondaryText();
}
