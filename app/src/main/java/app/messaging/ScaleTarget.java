/*
 * How a video fills its view: CONTAIN fits it whole, COVER crops it to fill the view, FILL
 * stretches it. GrootVideoPlayer maps the ordinals to scaling modes 1, 2 and 3.
 */
package app.messaging;

public enum ScaleTarget {
    CONTAIN,
    COVER,
    FILL
}
