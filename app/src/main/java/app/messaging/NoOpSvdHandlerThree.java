/*
 * Stateless Marker82 with no behaviour; INSTANCE spares callers a fresh allocation.
 */
package app.messaging;

/**
 * A no-op [Marker82].
 */
public final class NoOpSvdHandlerThree implements Marker82 {

  public static final NoOpSvdHandlerThree INSTANCE = new NoOpSvdHandlerThree(0);

  public NoOpSvdHandlerThree() {}

  public NoOpSvdHandlerThree(int i) {}
}
