/*
 * Holds one ExperimentId constant made from a fixed long.
 */
package app.messaging;

public abstract class GatekeeperIdHolderC {

  public static final ExperimentId gatekeeperId = new ExperimentId(18306761228304948L);
}
