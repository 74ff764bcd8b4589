/*
 * Marks a fragment whose parent's back stack is popped by FragmentBackStackUtil.popBackStackOwners.
 */
package app.messaging;

public interface BackStackOwner {
}
