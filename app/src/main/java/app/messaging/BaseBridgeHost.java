package app.messaging;

/**
 * Base of the in-app browser's extensions: an extension lives as long as the browser and is told
 * when it goes (destroy), to release what it holds; by default there is nothing to release.
 */
public abstract class BaseBridgeHost {
    public void destroy() {
    }
}
