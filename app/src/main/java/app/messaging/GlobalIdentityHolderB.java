/*
 * GlobalIdentity box with the same shape as GlobalIdentityHolderA but a distinct type.
 */
package app.messaging;

public final class GlobalIdentityHolderB {

  public GlobalIdentity identity;
}
