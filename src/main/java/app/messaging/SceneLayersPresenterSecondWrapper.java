/*
 * Carries one SceneLayersPresenter in a final field; second of four wrappers with identical fields
 * and constructors.
 */
package app.messaging;

public final class SceneLayersPresenterSecondWrapper {
    public final SceneLayersPresenter sceneLayersPresenter;

    public SceneLayersPresenterSecondWrapper(SceneLayersPresenter sceneLayersPresenter) {
        this.sceneLayersPresenter = sceneLayersPresenter;
    }
}
