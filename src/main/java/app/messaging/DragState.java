/*
 * Tracks a drag from its start point to its current point, with dragging, snapping, locked and
 * enabled flags, start, move, end and cancel callbacks and an id extractor.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class DragState {
    public float startX;
    public float startY;
    public float currentX;
    public float currentY;
    public boolean dragging;
    public boolean snapping;
    public boolean locked;
    public boolean enabled;
    public Function0 onCancel;
    public Function0 onEnd;
    public Function0 onStart;
    public Function0 onMove;
    public IdExtractor tracker;
}
