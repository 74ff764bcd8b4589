/*
 * Carries one SceneLayersPresenter in a final field; fourth of four wrappers with identical fields
 * and constructors.
 */
package app.messaging;

public final class SceneLayersPresenterFourthWrapper {
    public final SceneLayersPresenter sceneLayersPresenter;

    public SceneLayersPresenterFourthWrapper(SceneLayersPresenter sceneLayersPresenter) {
        this.sceneLayersPresenter = sceneLayersPresenter;
    }
}
