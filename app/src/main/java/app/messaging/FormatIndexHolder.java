/*
 * Mutable KeyedEntry holding one nullable Integer format index, no behavior.
 */
package app.messaging;

public final class FormatIndexHolder implements KeyedEntry3 {
    public Integer formatIndex;
}
