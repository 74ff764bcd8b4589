/*
 * Holds the InitParamsBuilder given at construction in a final field.
 */
package app.messaging;

public final class SevenUtHolderG {

    public final InitParamsBuilder value;

    public SevenUtHolderG(InitParamsBuilder heroExoPlayerInitParamsBuilder) {
        value = heroExoPlayerInitParamsBuilder;
    }
}
