/*
 * Stateless Marker82 with no behaviour; INSTANCE spares callers a fresh allocation.
 */
package app.messaging;

/**
 * A no-op [Marker82].
 */
public final class NoOpSvdHandlerOne implements Marker82 {

  public static final NoOpSvdHandlerOne INSTANCE = new NoOpSvdHandlerOne(0);

  public NoOpSvdHandlerOne() {}

  public NoOpSvdHandlerOne(int i) {}
}
