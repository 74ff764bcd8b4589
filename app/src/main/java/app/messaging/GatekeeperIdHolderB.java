/*
 * Single shared ExperimentId created from a fixed long value.
 */
package app.messaging;

public abstract class GatekeeperIdHolderB {

  public static final ExperimentId gatekeeperId = new ExperimentId(72339854998114459L);
}
