/*
 * Gathers one ProviderFactory2 lookup, the ContextUtil default provider, and a ServiceLocator4
 * lookup scoped to the current AppContext2 session.
 */
package app.messaging;

/**
 * Service triple holder
 */
public final class ServiceTriple22 {
    public final ServiceLocator7 first;
    public final ServiceLocator7 second;
    public final ServiceLocator7 third;

    public ServiceTriple22() {
        this.first = ProviderFactory2.get(147798);
        this.second = ContextUtil.getDefaultProvider();
        this.third = ServiceLocator4.getScoped(AppContext2.getSession(), 147576);
    }
}
