/*
 * Graph node with id, name, label and a NameAndSource node.
 */
package app.messaging;

public interface NamedHolder32 extends GraphQlNodeMarker {
   NameAndSource getSourceM();

   String getLabel6();

   String getId();

   String getName();
}
