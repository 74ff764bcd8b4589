/*
 * Two tree-type sources, an int count and an icon holder reference.
 */
package app.messaging;

public interface SourceHolder32 extends GraphQlNodeMarker {
   GraphQlTreeType getSourceN();

   GraphQlTreeType getSourceO();

   int getCount3();

   IconHolderModel getSourceP();
}
