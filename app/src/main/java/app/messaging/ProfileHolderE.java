/*
 * The wrapper level of a profile tree: it holds the container node.
 */
package app.messaging;

public interface ProfileHolderE {
    ProfileHolderD getContainer();
}
