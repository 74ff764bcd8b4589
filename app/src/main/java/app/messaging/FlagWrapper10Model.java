/*
 * A node that holds a flag.
 */
package app.messaging;

public interface FlagWrapper10Model {
    FlagValue4Model getFlag();
}
