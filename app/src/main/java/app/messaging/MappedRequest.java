/*
 * Fields are final and hold the references passed in, so changes made elsewhere to the parameters
 * map are visible through this object.
 */
package app.messaging;

import java.util.Map;

/**
 * A request object that combines a request descriptor, a request target and a
 * map of parameters.
 */
public final class MappedRequest {
    public final AuthRequestDescriptor owner;
    public final RequestTarget target;
    public final Map parameters;

    public MappedRequest(final AuthRequestDescriptor owner, final RequestTarget target, final Map parameters) {
        this.target = target;
        this.parameters = parameters;
        this.owner = owner;
    }
}
