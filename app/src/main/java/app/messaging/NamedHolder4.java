/*
 * Combines a name string with a NamedRef item, and ListHolder72 returns it.
 */
package app.messaging;

public interface NamedHolder4 extends GraphQlNodeMarker {
   NamedRef4 getNamedItem();

   String getName();
}
