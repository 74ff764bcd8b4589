/*
 * Sets the component's signalled flag to true when run; repeat runs leave it true, and nothing
 * here resets it.
 */
package app.messaging;

public final class GarvoriaFlagSetter implements Runnable {
    public final GarvoriaHostingComponent component;

    public GarvoriaFlagSetter(GarvoriaHostingComponent garvoriaHostingComponent) {
        this.component = garvoriaHostingComponent;
    }

    @Override
    public final void run() {
        this.component.signalled.set(true);
    }
}
