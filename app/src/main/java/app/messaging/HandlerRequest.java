/*
 * A sync delta that a handler applies: the delta payload (a DeltaUnion that handlers read their
 * field from) and the sequence id it arrived under.
 */
package app.messaging;

public class HandlerRequest {
    public Object payload;
    public long sequenceId;
}
