/*
 * A member of a thread member's profile, found for a member that has no owner.
 */
package app.messaging;

public interface UnownedMember {
}
