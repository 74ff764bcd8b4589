package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * State of the corner peek attach scheduler: the after-draw callback, the draw and attach checks,
 * and whether an attach is scheduled.
 */
public final class CornerPeekState {
    public Function0 onAfterDraw;
    public Function0 isDrawing;
    public Function0 canAttach;
    public boolean scheduled;
}
