/*
 * Holds one ExperimentId constant built from a fixed long value.
 */
package app.messaging;

public abstract class GatekeeperIdHolderA {

  public static final ExperimentId gatekeeperId = new ExperimentId(2324140686587400547L);
}
