/*
 * An album's owner: its image, its id and its name.
 */
package app.messaging;

public interface OwnerInfoFields {
    OwnerImageFields getOwnerImage();
    String getId();
    String getName();
}
