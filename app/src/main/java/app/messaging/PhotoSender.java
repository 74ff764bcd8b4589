/*
 * Loads a Photo with a CallerContext and a boxed Long, and reports single or batch sends with ids,
 * a string, payload and a boolean.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.util.List;
import java.util.Map;

public interface PhotoSender {
    void loadPhoto(CallerContext callerContext, Photo photo, Long l);

    void onPhotoBatchSent(Long l, String str, List list, Map map, boolean z);

    void onPhotoSent(Long l, Long l2, Object obj, String str, boolean z);
}
