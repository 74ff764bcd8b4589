/*
 * The open camera's holder (camera id, preview controller, selector, callback) that the camera tasks
 * (TaskCallable, MultiTask) run on and the CameraHolder*Wrapper classes carry. Its members are
 * written as the tasks that use them come in.
 */
package app.messaging;

public class CameraHolder2 {
}
