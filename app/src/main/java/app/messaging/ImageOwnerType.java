/*
 * A node that owns an image holder (a call's user, an image owner): that holder and its id.
 */
package app.messaging;

public interface ImageOwnerType {
    ImageHolderType getImageHolder();

    String getId();
}
