/*
 * Immutable set of six integer grid measures with field-by-field equality and a multiply-by-31
 * hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class GridMetrics extends DataClassSuper {
    public final int height;
    public final int width;
    public final int depth;
    public final int offset;
    public final int x;
    public final int y;

    public GridMetrics(int x, int y, int width, int height, int depth, int offset) {
        super(0);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof GridMetrics && this.x ==
                    ((GridMetrics) obj).x && this.y ==
                    ((GridMetrics) obj).y && this.width ==
                    ((GridMetrics) obj).width && this.height ==
                    ((GridMetrics) obj).height && this.depth ==
                    ((GridMetrics) obj).depth && this.offset ==
                    ((GridMetrics) obj).offset;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold in x, y, width, height, depth, offset order. For the values 1, 2, 3, 4, 5, 6
        // the running value goes 33, 1026, 31810, 986115 and finally 30569571. Large values
        // overflow int and wrap silently, which only spreads the hash.
        return ((((this.x * 31 + this.y) * 31 + this.width) * 31 +
                this.height) * 31 + this.depth) * 31 +
                this.offset;
    }
}
