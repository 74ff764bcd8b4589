/*
 * Holds a single mutable AtomicReference on top of StateBase.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefState extends StateBase {

  public AtomicReference atomicRef;
}
