/*
 * Holds a label, an Android context and an int count that starts at zero.
 */
package app.messaging;

import android.content.Context;

public final class ContextIntStringHolder {
    public String label;
    public Context context;
    public int count;
}
