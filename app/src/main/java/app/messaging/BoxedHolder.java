/*
 * Groups a nullable boxed Integer with a FloatQuadHolder reference; both fields start null.
 */
package app.messaging;

public final class BoxedHolder {
    public Integer boxedInt;
    public FloatQuadHolder quadHolder;
}
