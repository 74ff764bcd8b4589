/*
 * Holds two Provider4 instances looked up by numeric id in the no-arg constructor; the int
 * constructor skips the lookup and leaves both fields null.
 */
package app.messaging;

public final class ServiceHolder6 extends ServiceHolderBase {
    public Provider4 primaryService;
    public Provider4 secondaryService;

    public ServiceHolder6() {
        Provider4 primary = ComponentLocator.getComponent(16504);
        Provider4 secondary = ComponentLocator.getComponent(131220);

        primaryService = primary;
        secondaryService = secondary;
    }

    public ServiceHolder6(int i) {}
}
