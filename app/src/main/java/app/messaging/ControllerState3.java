/*
 * Bundles a controller's collaborators and an enabled flag. The flag starts false and nothing here
 * changes it.
 */
package app.messaging;

public final class ControllerState3 {
    public ServiceLocator7 session;
    public ControllerListener listener;
    public DataRepository adapter;
    public ControllerPresenter presenter;
    public boolean enabled;
}
