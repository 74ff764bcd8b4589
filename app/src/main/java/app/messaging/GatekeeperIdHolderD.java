/*
 * One shared ExperimentId constant built from a fixed long value.
 */
package app.messaging;

public abstract class GatekeeperIdHolderD {

  public static final ExperimentId gatekeeperId = new ExperimentId(36599258870190930L);
}
