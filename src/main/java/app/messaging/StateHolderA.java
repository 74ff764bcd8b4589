/*
 * Pairs two ServiceLocator7 references with a ValueProvider in public mutable fields.
 */
package app.messaging;

public final class StateHolderA {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public ValueProvider holder;
}
