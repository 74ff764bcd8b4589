/*
 * Holds the Context whose resources TextSizeLayoutListener reads.
 */
package app.messaging;

import android.content.Context;

public class ContextHolder20 {
    public Context context;

    public ContextHolder20(Context context) {
        this.context = context;
    }
}
