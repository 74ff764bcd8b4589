/*
 * Holds the ResultWrapper6 given at construction in a final field.
 */
package app.messaging;

public final class EacHolderQ {

    public final ResultWrapper6 wrapper;

    public EacHolderQ(ResultWrapper6 nukeExtraContext) {
        wrapper = nukeExtraContext;
    }
}
