/*
 * Stateless Marker82 with no behaviour; INSTANCE spares callers a fresh allocation.
 */
package app.messaging;

/**
 * A no-op [Marker82].
 */
public final class NoOpSvdHandlerFive implements Marker82 {

  public static final NoOpSvdHandlerFive INSTANCE = new NoOpSvdHandlerFive(0);

  public NoOpSvdHandlerFive() {}

  public NoOpSvdHandlerFive(int i) {}
}
