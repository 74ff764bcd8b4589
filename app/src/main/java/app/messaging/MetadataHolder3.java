/*
 * The interface that MetadataHolderModel implements under the name MetadataHolder, which the first
 * commit also gives to a class (MetadataHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface MetadataHolder3 {
    PinnableNode getMetadata();
}
