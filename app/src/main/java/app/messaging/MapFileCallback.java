/*
 * Records a ready file's path under "html_source_uri" in the caller's map, then runs the
 * completion callback. The variant picks an absolute or a canonical path.
 */
package app.messaging;

import java.io.File;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MapFileCallback implements FileCallback {
    public final int variant;
    public final Object onDone;
    public final Object params;

    public MapFileCallback(Map map, Function0 function0, int i) {
        this.variant = i;
        this.onDone = function0;
        this.params = map;
    }

    @Override
    public void onFileReady(File file) {
        try {
            String path;
            // A nonzero variant uses the absolute path, which needs no file system access. Variant
            // 0 uses the canonical path, which can throw IOException.
            if (this.variant != 0) {
                if (file != null) {
                    Map map = (Map) this.params;
                    path = file.getAbsolutePath();
                    map.put("html_source_uri", path);
                }
            } else if (file != null) {
                Map map2 = (Map) this.params;
                path = file.getCanonicalPath();
                map2.put("html_source_uri", path);
            }
            // Runs even when the file is null, so the callback still fires with the map left
            // unchanged.
            ResultWrapper.invoke(this.onDone);
        } catch (Throwable thrown) {
            // Any failure, including the checked IOException, leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets the caller write "throw rethrow(...)".
        throw (T) thrown;
    }
}
