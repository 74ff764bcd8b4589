/*
 * Carries one SceneLayersPresenter in a final field; first of four wrappers with identical fields
 * and constructors.
 */
package app.messaging;

public final class SceneLayersPresenterFirstWrapper {
    public final SceneLayersPresenter sceneLayersPresenter;

    public SceneLayersPresenterFirstWrapper(SceneLayersPresenter sceneLayersPresenter) {
        this.sceneLayersPresenter = sceneLayersPresenter;
    }
}
