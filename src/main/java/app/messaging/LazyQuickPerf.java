/*
 * Builds a ComponentLocator for id 16409 with the holder and exposes it only as a LazyReference.
 */
package app.messaging;

public final class LazyQuickPerf {
  public final LazyReference quickPerf = new ComponentLocator(16409);


}
