/*
 * Groups a home repository, a grid layout, an AI studio home layout, home options and a label.
 */
package app.messaging;

public final class ModelViewPresenter {
    public HomeRepository model;
    public GridLayout view;
    public AiStudioHomeLayout presenter;
    public HomeOptions options;
    public String label;
}
