package com.facebook.common.callercontext;

import android.graphics.Bitmap;
import app.messaging.GridPosition2;

/** Marks a class that names itself as the caller of the fetches it starts. */
public interface CallerContextable {
    default Bitmap createBitmap(int width, int height) {
        return null;
    }

    default boolean hasMemoryFor(GridPosition2 size) {
        return false;
    }

    default boolean canUse(GridPosition2 position) {
        return false;
    }

    default void cancel() {
    }

    default void handleUpdate(byte[] bytes) {
    }
}
