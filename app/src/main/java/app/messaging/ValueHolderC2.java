/*
 * A media node's preview child (key -1419509697): PreviewFields reads it from a tree and
 * MediaRefModelAlt from a node, both as the record model ItemModel5.
 */
package app.messaging;

public interface ValueHolderC2 {
    ItemModel5 getValueC();
}
