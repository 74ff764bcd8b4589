/*
 * A view that MediaEntry2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaEntryModel {
    MediaBundleModel getMedia();
}
