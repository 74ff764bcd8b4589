/*
 * Groups a Context, a user session, upload and download collaborators, two ServiceLocator7 fields,
 * a teardown queue, a controls delegate and a root File. Nothing here creates the root directory
 * or checks that it exists.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.io.File;

public final class FileSyncState {
    public Context context;
    public FbUserSession userSession;
    public UploadListener store;
    public FileUploader uploader;
    public FileDownloader downloader;
    public ServiceLocator7 repoA;
    public ServiceLocator7 repoB;
    public CaptureSessionTeardown queue;
    public ControlsDelegate style;
    public File root;
}
