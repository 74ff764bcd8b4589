/*
 * The owner of a photo, read for its id.
 */
package app.messaging;

public interface PhotoOwnerNodeFields {
    String getId();
}
