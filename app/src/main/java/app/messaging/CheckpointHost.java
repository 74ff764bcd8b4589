/*
 * A view that CheckpointActivity implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CheckpointHost {
    void onActivityDestroy2();
}
