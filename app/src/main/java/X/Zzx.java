/*
 * The UI frame callback that FrameCallbackRunnable runs: it does one frame's work, and its
 * scheduled flag is cleared after each run so the next frame can be scheduled.
 */
package X;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Zzx {
    public final AtomicBoolean scheduled = new AtomicBoolean();

    public abstract void doFrame();
}
