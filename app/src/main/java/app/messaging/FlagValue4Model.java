/*
 * A flag: whether it has a value, and whether it is set.
 */
package app.messaging;

public interface FlagValue4Model {
    boolean getHasValue();

    boolean getIsSet();
}
