/*
 * A model that exposes one boolean flag of its tree.
 */
package app.messaging;

public interface BooleanFlagType {
    boolean isFlagSet();
}
