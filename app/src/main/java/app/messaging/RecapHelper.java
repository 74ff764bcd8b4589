package app.messaging;

import android.content.Context;

import java.io.File;

/**
 * Where a quicksnap recap session keeps its files (RecapSessionDirFinder refers to
 * findRecapSessionDir).
 */
public final class RecapHelper {
    private RecapHelper() {
    }

    /** The quicksnap_recap_session child of the context's cache directory. */
    public static File findRecapSessionDir(Context context) {
        return CollectionFactory.childFile(context.getCacheDir(), "quicksnap_recap_session");
    }
}
