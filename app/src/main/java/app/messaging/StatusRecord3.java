/*
 * Immutable record of a gatekeeper checker, a status descriptor and a boxed count that may be
 * null.
 */
package app.messaging;

public final class StatusRecord3 {
    public final GatekeeperChecker provider;
    public final StatusDescriptor descriptor;
    public final Integer count;

    public StatusRecord3(GatekeeperChecker provider, StatusDescriptor descriptor, Integer count) {
        this.count = count;
        this.descriptor = descriptor;
        this.provider = provider;
    }
}
