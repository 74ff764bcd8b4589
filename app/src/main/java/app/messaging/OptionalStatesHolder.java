/*
 * Holds three LazyProvider4 fields, a RequestHolder and a Guava Optional, which itself starts
 * null.
 */
package app.messaging;

import com.google.common.base.Optional;

public final class OptionalStatesHolder {
    public LazyProvider4 first;
    public LazyProvider4 second;
    public LazyProvider4 third;
    public RequestHolder holder;
    public Optional optional;
}
