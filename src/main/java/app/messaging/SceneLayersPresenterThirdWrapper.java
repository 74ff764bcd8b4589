/*
 * Carries one SceneLayersPresenter in a final field; third of four wrappers with identical fields
 * and constructors.
 */
package app.messaging;

public final class SceneLayersPresenterThirdWrapper {
    public final SceneLayersPresenter sceneLayersPresenter;

    public SceneLayersPresenterThirdWrapper(SceneLayersPresenter sceneLayersPresenter) {
        this.sceneLayersPresenter = sceneLayersPresenter;
    }
}
