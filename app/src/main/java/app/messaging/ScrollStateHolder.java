/*
 * Pairs a nullable boxed Integer with a ScrollState reference.
 */
package app.messaging;

public final class ScrollStateHolder {
    public Integer boxedInt;
    public ScrollState scrollState;
}
