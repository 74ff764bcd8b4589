/*
 * The toolbar of a Garvoria screen: its button type, and the callback that takes the back press
 * when interceptsBack is set.
 */
package app.messaging;

public final class GarvoriaToolbar {
    public String buttonType;
    public CallbackFunction1 callback;
    public boolean interceptsBack;
}
