/*
 * Mutable holder for one GlobalIdentity reference, null until set.
 */
package app.messaging;

public final class GlobalIdentityHolderA {

  public GlobalIdentity identity;
}
