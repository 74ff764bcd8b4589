/*
 * Holds a preview size and orientation. The shared DEFAULT starts with no size and orientation 0.
 */
package app.messaging;

import android.util.Size;

public final class PreviewSizeHolder {

    public Size size;
    public int orientation;

    public static final PreviewSizeHolder DEFAULT = new PreviewSizeHolder();

    public PreviewSizeHolder() {
        size = null;
        orientation = 0;
    }

    /**
     * Java field defaults leave size null and orientation 0, the same as the no-argument
     * constructor.
     */
    public PreviewSizeHolder(int i) {
    }

}
