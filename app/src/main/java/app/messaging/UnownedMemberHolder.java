/*
 * Wraps one UnownedMember reference in a public, null-initialised mutable field.
 */
package app.messaging;

public final class UnownedMemberHolder {

  public UnownedMember member;
}
