/*
 * Receives a StoryMidCardCoordinator in its one void method.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.viewcontroller.StoryMidCardCoordinator;

public interface CoordinatorListener {
    void onCoordinatorReady(StoryMidCardCoordinator storyMidCardCoordinator);
}
