/*
 * Shares a list of files in two passes. Files not flagged separate are gathered into one share,
 * through the single-item call for one file and the multi-item call for more. Flagged files are
 * then shared one at a time by URI. Both passes use the launcher fetched from ServiceRegistry and
 * the stored user session.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.List;

public final class FileSharer extends java.lang.Object {
    public FbUserSession userSession;

    public void share(Context context, List files) {
        MediaShareLauncher launcher = (MediaShareLauncher) ServiceRegistry.get(132464);
        ArrayList groupedFiles = CollectionFactory.newArrayList();
        for (Object file : files) {
            if (!((SharedFile) file).separate) {
                groupedFiles.add(file);
            }
        }
        // Sized to the grouped count; each entry becomes a ShareMedia built from the file's URI
        // string and type.
        ArrayList media = ListOps.sizedList(groupedFiles);
        for (SharedFile file : (ArrayList<SharedFile>) groupedFiles) {
            String uri = CommonOps.stringOf(Uri.fromFile(file.file));
            media.add(new ShareMedia(uri, file.type, null, false));
        }
        // With no grouped files neither branch runs; e.g. three files with one flagged give one
        // multi-item share of two files followed by one single share.
        if (media.size() == 1) {
            MediaShareLauncher.shareOne(context, null, userSession, (ShareMedia) CommonOps.first(media), launcher, null,
                    StringPool.get(101));
        } else if (media.size() > 1) {
            MediaShareLauncher.shareMany(context, null, userSession, launcher, media, null, StringPool.get(102), false);
        }
        // files flagged as separate are shared one by one
        ArrayList separateFiles = CollectionFactory.newArrayList();
        for (Object file : files) {
            if (((SharedFile) file).separate) {
                separateFiles.add(file);
            }
        }
        for (SharedFile file : (ArrayList<SharedFile>) separateFiles) {
            FbUserSession session = userSession;
            Uri uri = Uri.fromFile(file.file);
            MediaShareLauncher.shareUri(context, uri, null, session, launcher, null, null, StringPool.get(103));
        }
    }
}
