/*
 * Two tree-type sources, an int count and a SourceRefP reference.
 */
package app.messaging;

public interface SourceHolder32 extends GraphQlNodeMarker {
   GraphQlTreeType getSourceN();

   GraphQlTreeType getSourceO();

   int getCount3();

   SourceRefP getSourceP();
}
