/*
 * A node that leads to a profile (ItemSize.getAspect); the tree nodes that stand for it implement
 * it.
 */
package app.messaging;

public interface ProfileSource {
	GraphQlTreeType getProfile();
}
