/*
 * The easing curve of a curve stop, by its EasingNames index.
 */
package app.messaging;

public final class InterpolationCurve {
    public final Integer curveId;

    public InterpolationCurve(Integer curveId) {
        this.curveId = curveId;
    }

}
