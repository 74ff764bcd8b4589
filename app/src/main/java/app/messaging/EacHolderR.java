/*
 * Holds the ResultWrapper6 given at construction in a final field.
 */
package app.messaging;

public final class EacHolderR {

    public final ResultWrapper6 wrapper;

    public EacHolderR(ResultWrapper6 nukeExtraContext) {
        wrapper = nukeExtraContext;
    }
}
