/*
 * Three strings, a nullable boxed code, an upload request, a MediaResource, a File, an int index
 * and a long timestamp.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

import java.io.File;

public final class MediaFileHolder {
    public String stringOne;
    public String stringTwo;
    public String stringThree;

    public Integer code;

    public UploadRequest2 uploadRequest2;

    public MediaResource mediaResource;

    public File file;

    public int index;

    public long timestamp;
}
