/*
 * One stroke of a drawing: the points it passes through, in the order they were drawn.
 */
package app.messaging;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ArtStroke {
    public final List<PointF> points = new ArrayList<>();
}
