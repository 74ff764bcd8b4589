/*
 * Mutable photo, index and float matrix; the int constructor leaves all fields at their defaults.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.photo.Photo;

public final class PhotoHolder {
    public Photo photo;
    public int index;
    public float[] matrix;

    public PhotoHolder() {}

    public PhotoHolder(int i) {}
}
