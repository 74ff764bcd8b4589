package app.messaging;

import X._1Vl;

/**
 * Consumer-shaped, so a one-argument lambda taking the context implements it.
 */
public interface ContextConsumer
{
    void accept(_1Vl context);

    /** Takes the holder of the owner's current context (each change an observer passes on). */
    void apply(ContextHolder14 holder);
}
