/*
 * Holds the files, callbacks and flow state of a download. The shown code writes bytes to a file
 * through a temporary sibling and reads back URIs for the two result files; writeAtomically and
 * getUris do not depend on each other.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.net.Uri;

import com.facebook.messaging.hatchkit.MuseSignUpArtwork$Companion;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FileDownloader {
    public static final MuseSignUpArtwork$Companion Companion = new MuseSignUpArtwork$Companion(0);
    public static final LazyValue4 POOL = ServiceFactory2.create(128);
    public java.io.File baseFile;
    public java.io.File firstFile;
    public java.io.File secondFile;
    public Function0 startAction;
    public Function0 endAction;
    public Function1 onResult;
    public FlowCollector4 collector;
    public SuspendFunction2 fetcher;
    public MutableStateFlow stateHolder;
    public DownloadCallback callback;

    // Writes to a ".part" file first and then renames it into place.
    public static final void writeAtomically(java.io.File file, byte[] bArr) throws IOException {
        String path = Strings2.concatStrings(file.getPath(), ".part");
        java.io.File partFile = new java.io.File(path);
        FileIo.writeBytes(partFile, bArr);
        // File.renameTo reports failure by returning false rather than throwing, so a false result
        // is turned into an IOException for the caller.
        if (!partFile.renameTo(file)) {
            throw new IOException();
        }
    }

    public final UriPairState getUris() {
        java.io.File file = this.firstFile;
        // Both files must exist as regular files; if either is missing or is a directory, null is
        // returned, for example when only the first file has been written.
        if (file.isFile() && this.secondFile.isFile()) {
            Uri fromFile = Uri.fromFile(this.secondFile);
            Preconditions2.checkExpressionNotNull(fromFile);
            Uri fromFile2 = Uri.fromFile(file);
            UriPairState uriPairState = new UriPairState();
            // second holds the second file's URI and first holds the first file's; only the second
            // URI goes through the not-null check.
            uriPairState.second = fromFile;
            uriPairState.first = fromFile2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return uriPairState;
        }
        return null;
    }
}
