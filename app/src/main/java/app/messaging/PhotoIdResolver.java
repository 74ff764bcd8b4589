/*
 * Maps photos and contexts to long ids, parses string ids, gives photo URLs, and reports validity.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.photo.Photo;

public interface PhotoIdResolver {
    long getIdOf(ComponentContextRef componentContextRef);

    long getPhotoId(Photo photo);

    String getUrl(Photo photo);

    boolean isValid();

    long parseId(String str);
}
