/*
 * Holds the InitParamsBuilder given at construction in a final field.
 */
package app.messaging;

public final class SevenUtHolderH {

    public final InitParamsBuilder value;

    public SevenUtHolderH(InitParamsBuilder heroExoPlayerInitParamsBuilder) {
        value = heroExoPlayerInitParamsBuilder;
    }
}
