/*
 * A node that may hold a metadata child (ItemListHolder7); null when the child is absent.
 */
package app.messaging;

public interface MetadataHolder2 {
    MetadataSource2 getMetadataSource();
}
