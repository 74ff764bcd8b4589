/*
 * Abstraction over folder references that can render themselves as an id string.
 */
package app.messaging;

public interface FolderReference {
   public static final FolderReferenceFactory FACTORY = FolderReferenceFactory.$INSTANCE;

   String toIdString();
}
