/*
 * Stateless Marker82 with no behaviour; INSTANCE spares callers a fresh allocation.
 */
package app.messaging;

/**
 * A no-op [Marker82].
 */
public final class NoOpSvdHandlerFour implements Marker82 {

  public static final NoOpSvdHandlerFour INSTANCE = new NoOpSvdHandlerFour(0);

  public NoOpSvdHandlerFour() {}

  public NoOpSvdHandlerFour(int i) {}
}
