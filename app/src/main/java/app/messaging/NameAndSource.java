/*
 * Pairs a source string with its TextStyleEnum info, and NamedHolder32 returns it.
 */
package app.messaging;

public interface NameAndSource extends GraphQlNodeMarker {
   String getSource();

   TextStyleEnum getSourceInfo();
}
