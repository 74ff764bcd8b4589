/*
 * Drives one spring animation of a scene layer (SceneLayersPresenter keeps the focus spring).
 */
package app.messaging;

public class SpringController {
}
