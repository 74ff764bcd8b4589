/*
 * Builds a ComponentLocator for id 16409 with the holder and exposes it only as a LazyProvider4.
 */
package app.messaging;

public final class LazyQuickPerf {
  public final LazyProvider4 quickPerf = new ComponentLocator(16409);


}
