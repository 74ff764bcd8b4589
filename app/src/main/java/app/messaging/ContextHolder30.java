/*
 * A request for a disk cache: the context that the cache's directory is resolved through.
 */
package app.messaging;

import android.content.Context;

public class ContextHolder30 {
    public Context context;
}
