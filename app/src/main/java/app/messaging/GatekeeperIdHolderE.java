/*
 * Holds two ExperimentId constants, each from its own fixed long value.
 */
package app.messaging;

public abstract class GatekeeperIdHolderE {

  public static final ExperimentId gatekeeperId = new ExperimentId(18308230107449076L);
  public static final ExperimentId gatekeeperIdB = new ExperimentId(18308230107252466L);
}
