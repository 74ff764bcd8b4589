/*
 * Keeps a session, an upload session, a MediaResource, extra params, a stats counter, a timestamp,
 * a File, a string, an upload request and a flag together as public fields; nothing here performs
 * an upload.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.io.File;

public final class UploadHolder {
    public FbUserSession userSession;

    public UploadSession uploadSession;

    public MediaResource mediaResource;

    public ExtraParams extraParams;

    public SendStatsCounter sendStatsCounter;

    public long timestamp;

    public File file;

    public String stringOne;

    public UploadRequest2 uploadRequest;

    public boolean flag;
}
