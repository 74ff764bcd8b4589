/*
 * Graph node exposing three GraphQlTreeType source values.
 */
package app.messaging;

public interface SourceHolder5 extends GraphQlNodeMarker {
   GraphQlTreeType getSourceA();

   GraphQlTreeType getSourceB();

   GraphQlTreeType getSourceC();
}
