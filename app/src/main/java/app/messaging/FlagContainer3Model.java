/*
 * The interface that FlagContainer3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface FlagContainer3Model {
    FlagWrapper10Model getFlagWrapper();
}
