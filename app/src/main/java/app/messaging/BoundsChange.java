package app.messaging;

import android.graphics.Rect;

public final class BoundsChange {

    /**
     * Rect is mutable; oldBounds and newBounds may alias one object.
     */
    public Rect oldBounds;
    public Rect newBounds;
}
