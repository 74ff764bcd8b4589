/*
 * The open camera's holder (camera id, preview controller, selector, callback) that the camera tasks
 * (TaskCallable, MultiTask) run on and the CameraHolder*Wrapper classes carry. Its members are
 * written as the tasks that use them come in.
 */
package app.messaging;

public class CameraHolder2 {
    /** True while a camera switch runs (TaskCallable's switch task sets it and clears it in finally). */
    public boolean switching;

    /** Whether a camera switch is running, so that a preview restart waits for it. */
    public static boolean isSwitching(CameraHolder2 holder) {
        return holder.switching;
    }
}
