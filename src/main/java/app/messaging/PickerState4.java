/*
 * Gathers what folder and media loading needs: a user session, a ServiceLocator7,
 * LoadFolderParams, a MediaPickerEnvironment, folder and media loaders, and a loading flag. No
 * code here runs either loader or toggles the flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.media.folder.LoadFolderParams;
import com.facebook.messaging.media.mediapicker.mediapickerenvironment.MediaPickerEnvironment;

public final class PickerState4 {
    public FbUserSession userSession;
    public ServiceLocator7 repository;
    public LoadFolderParams params;
    public MediaPickerEnvironment environment;
    public FolderLoader folderLoader;
    public MediaLoader mediaLoader;
    public boolean loading;
}
