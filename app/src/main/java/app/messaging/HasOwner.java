/*
 * The interface that OwnerNode4 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface HasOwner {
    HasIcon getProfile();
}
