/*
 * Stateless Marker82 with no behaviour; INSTANCE spares callers a fresh allocation.
 */
package app.messaging;

/**
 * A no-op [Marker82].
 */
public final class NoOpSvdHandlerTwo implements Marker82 {

  public static final NoOpSvdHandlerTwo INSTANCE = new NoOpSvdHandlerTwo(0);

  public NoOpSvdHandlerTwo() {}

  public NoOpSvdHandlerTwo(int i) {}
}
