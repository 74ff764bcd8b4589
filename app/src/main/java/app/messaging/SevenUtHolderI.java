/*
 * Holds the InitParamsBuilder given at construction in a final field.
 */
package app.messaging;

public final class SevenUtHolderI {

    public final InitParamsBuilder value;

    public SevenUtHolderI(InitParamsBuilder heroExoPlayerInitParamsBuilder) {
        value = heroExoPlayerInitParamsBuilder;
    }
}
