/*
 * Pairs an OpType with a GlobalIdentity, both null until set.
 */
package app.messaging;

public final class OpIdentityHolder {

  public OpType op;
  public GlobalIdentity identity;
}
