/*
 * Holds a default lazy provider, a second provider from the factory and a clock; all three are
 * created when the object is constructed.
 */
package app.messaging;

public final class ServiceHolder8 {
    public final LazyProvider4 primary;
    public final Clock2 clock;
    public final LazyProvider4 secondary;

    public ServiceHolder8() {
        this.primary = ResultWrapper.createDefaultProvider();
        LazyProvider4 providerBlocking = ProviderFactory.create(66272);
        Clock2 clock = AppointmentEventHelper.createClock();
        this.secondary = providerBlocking;
        this.clock = clock;
    }
}
