/*
 * ThreadStatus that never supplies an icon: getIconDrawable returns null for every name, list and
 * index.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class NullDrawableFactory implements ThreadStatus {

    public NullDrawableFactory(int i) {
    }

    public NullDrawableFactory() {
    }

    @Override // X.ThreadStatus
    public Drawable getIconDrawable(String str, List list, int i) {
        return null;
    }
}
