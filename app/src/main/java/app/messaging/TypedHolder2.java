/*
 * Two GraphQlTreeType sources plus a type name string.
 */
package app.messaging;

public interface TypedHolder2 extends GraphQlNodeMarker {
   GraphQlTreeType getSourceA2();

   GraphQlTreeType getSourceC2();

   String getTypeName();
}
