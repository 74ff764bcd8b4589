/*
 * Evaluates a numeric property at an integer zoom level from a set of stops keyed by zoom.
 * evaluate finds the stop just below the zoom and the one after it, and turns the zoom's place
 * between them into a progress from 0 to 1. It reshapes that progress with the lower stop's easing
 * curve and blends the two stop values linearly. A positive interval makes values wrap with that
 * period, so the blend takes the shorter way round. Zoom levels at or below the first stop, or
 * above the last, return that end stop's value with no easing.
 */
package app.messaging;

import android.util.SparseArray;

/**
 * Used to interpolate between a number of stops along a curve.
 * The progress between two stops is eased by the lower stop's interpolation curve,
 * then the value is interpolated in a linear manner.
 */
public final class CurveInterpolator {

    /**
     * Stops keyed by zoom level with CurveStop values; SparseArray keeps keys in ascending order
     * and at most one stop per zoom, and the search in evaluate relies on that order.
     */
    public final SparseArray stops;
    /**
     * Wrap period for values; zero or negative turns wrapping off, while a positive value moves
     * the upper stop's value to its equivalent nearest the lower stop.
     */
    public final float interval;
    public final CurveProperty style;

    public CurveInterpolator(final CurveProperty style, final float interval) {
        this.interval = interval;
        this.style = style;
        stops = new SparseArray();
    }

    /**
     * Returns null when there are no stops. Example: a stop at zoom 10 with value 0 and a linear
     * curve, and a stop at zoom 20 with value 100; zoom 15 gives progress 0.5 and a result of 50,
     * while an EASE_IN lower curve squares the progress to 0.25 and gives 25.
     */
    public final Float evaluate(int zoomLevel) {
        float newValue;
        if (stops.size() == 0) {
            return null;
        }
        final int uBound = stops.size();
        int lBound = -1;
        // Finds the last stop whose zoom is strictly below zoomLevel; a zoom equal to a stop's key
        // breaks there, so it ends the previous segment with progress 1 instead of starting the
        // next one.
        for (int i = 0; i < uBound; ++i) {
            if (zoomLevel <= stops.keyAt(i)) {
                break;
            }
            lBound = i;
        }
        // zoomLevel is at or below the first stop, so that stop's value is returned without
        // easing.
        if (lBound == -1) {
            newValue = ((CurveStop) stops.valueAt(0)).value;
        } else {
            final int lowerStopZoomLevel = stops.keyAt(lBound);
            float lowerStopPropValue = ((CurveStop) stops.valueAt(lBound)).value;
            final InterpolationCurve entry = ((CurveStop) stops.valueAt(lBound)).curve;
            // By default, return the value evaluated at the nearest lower bound.
            newValue = lowerStopPropValue;
            // Move to the next stop; if there is none, the zoom lies past the last stop and the
            // last stop's value stands.
            lBound++;
            if (lBound < stops.size()) {
                int higherStopZoomLevel = stops.keyAt(lBound);
                float higherStopPropValue = ((CurveStop) stops.valueAt(lBound)).value;
                // With a positive interval the gap between the stops is folded into [-interval/2,
                // interval/2), provided it is not below -2.5 intervals. Example with interval 360,
                // lower 350 and higher 10: (10 + 900 - 350) % 360 = 200, and 200 - 180 = 20, so
                // the upper value becomes 370 and the blend moves forward 20 instead of back 340.
                if (!(interval <= 0.0f)) {
                    higherStopPropValue = lowerStopPropValue + ((((higherStopPropValue + interval * 2.5f) - lowerStopPropValue) % interval) - interval * 0.5f);
                }

                // Keeps the progress division below from dividing by zero.
                if (lowerStopZoomLevel != higherStopZoomLevel) {
                    float lowerZoom = lowerStopZoomLevel;
                    float zoomProgress = (zoomLevel - lowerZoom) / (higherStopZoomLevel - lowerZoom);

                    Preconditions2.checkNotNull(entry);
                    Number num;
                    try {
                        // Turns the curve id into a name and the name into a case number for the
                        // switch below; a name not in the chain throws IllegalArgumentException,
                        // which is rethrown as UnsupportedOperationException naming the curve.
                        String str = EasingNames.easingName(entry.curveId);
                        if (str.equals(StringTable.get(188))) {
                            num = IntConstants.INT_0;
                        } else if (str.equals(StringTable.get(185))) {
                            num = IntConstants.INT_1;
                        } else if (str.equals(StringTable.get(175))) {
                            num = IntConstants.INT_2;
                        } else if (str.equals(StringTable.get(186))) {
                            num = IntConstants.INT_3;
                        } else if (str.equals(StringTable.get(187))) {
                            num = IntConstants.INT_4;
                        } else if (str.equals(StringTable.get(176))) {
                            num = IntConstants.INT_5;
                        } else if (str.equals(StringTable.get(174))) {
                            num = IntConstants.INT_6;
                        } else if (str.equals(StringTable.get(173))) {
                            num = IntConstants.INT_7;
                        } else if (str.equals(StringTable.get(196))) {
                            num = IntConstants.INT_8;
                        } else if (str.equals(StringTable.get(193))) {
                            num = IntConstants.INT_9;
                        } else if (str.equals(StringTable.get(191))) {
                            num = IntConstants.INT_10;
                        } else if (str.equals(StringTable.get(194))) {
                            num = IntConstants.INT_11;
                        } else if (str.equals(StringTable.get(195))) {
                            num = IntConstants.INT_12;
                        } else if (str.equals(StringTable.get(192))) {
                            num = IntConstants.INT_13;
                        } else if (str.equals(StringTable.get(190))) {
                            num = IntConstants.INT_14;
                        } else if (str.equals(StringTable.get(189))) {
                            num = IntConstants.INT_15;
                        } else if (str.equals(StringTable.get(184))) {
                            num = IntConstants.INT_16;
                        } else if (str.equals(StringTable.get(181))) {
                            num = IntConstants.INT_17;
                        } else if (str.equals(StringTable.get(179))) {
                            num = IntConstants.INT_18;
                        } else if (str.equals(StringTable.get(182))) {
                            num = IntConstants.INT_19;
                        } else if (str.equals(StringTable.get(183))) {
                            num = IntConstants.INT_20;
                        } else if (str.equals(StringTable.get(180))) {
                            num = IntConstants.INT_21;
                        } else if (str.equals(StringTable.get(178))) {
                            num = IntConstants.INT_22;
                        } else if (str.equals(StringTable.get(177))) {
                            num = IntConstants.INT_23;
                        } else if (str.equals("LINEAR")) {
                            num = IntConstants.INT_24;
                        } else if (str.equals("CONSTANT")) {
                            num = IntConstants.INT_25;
                        } else if (str.equals("TRIANGLE")) {
                            num = IntConstants.INT_26;
                        } else if (str.equals("STEP")) {
                            num = IntConstants.INT_27;
                        } else if (str.equals("EASE_IN")) {
                            num = IntConstants.INT_28;
                        } else if (str.equals("EASE_OUT")) {
                            num = IntConstants.INT_29;
                        } else if (str.equals("EASE_IN_OUT")) {
                            num = IntConstants.INT_30;
                        } else if (str.equals("INVALID")) {
                            num = IntConstants.INT_31;
                        } else {
                            throw CollectionUtils2.newIllegalArgumentException(str);
                        }
                    } catch (IllegalArgumentException e) {
                        throw new UnsupportedOperationException(StringConcat.concat("InterpolationCurve not supported: ", entry), e);
                    }

                    // Each case maps progress from 0 to 1 to a reshaped progress: sine, power,
                    // exponential, circular and bounce easings in in, out and in-out forms, plus a
                    // few special shapes.
                    switch (num.intValue()) {
                        case 0:
                            zoomProgress = (float) (1.0 - Math.cos(zoomProgress * Math.PI / 2.0));
                            break;
                        case 1:
                        case 28:
                            zoomProgress = (float) Math.pow(zoomProgress, 2.0);
                            break;
                        case 2:
                            zoomProgress = (float) Math.pow(zoomProgress, 3.0);
                            break;
                        case 3:
                            zoomProgress = (float) Math.pow(zoomProgress, 4.0);
                            break;
                        case 4:
                            zoomProgress = (float) Math.pow(zoomProgress, 5.0);
                            break;
                        case 5:
                            // Exponential ease-in; 2^(10t - 10) is about 0.001 at t = 0, so zero
                            // is special-cased to start exactly on the lower value.
                            zoomProgress = zoomProgress == 0.0f ? 0.0f : (float) Math.pow(2.0, zoomProgress * 10.0 - 10.0);
                            break;
                        case 6:
                            zoomProgress = (float) (1.0 - Math.sqrt(1.0 - zoomProgress * zoomProgress));
                            break;
                        case 7:
                            // Bounce-in is bounceOut mirrored: 1 - bounceOut(1 - t).
                            zoomProgress = 1.0f - EasingMath.bounceOut(1.0f - zoomProgress);
                            break;
                        case 8:
                            zoomProgress = (float) Math.sin(zoomProgress * Math.PI / 2.0);
                            break;
                        case 9:
                        case 29:
                            zoomProgress = EasingMath.powerOut(2.0, zoomProgress);
                            break;
                        case 10:
                            zoomProgress = EasingMath.powerOut(3.0, zoomProgress);
                            break;
                        case 11:
                            zoomProgress = EasingMath.powerOut(4.0, zoomProgress);
                            break;
                        case 12:
                            zoomProgress = EasingMath.powerOut(5.0, zoomProgress);
                            break;
                        case 13:
                            // Exponential ease-out, special-cased at 1 for the same reason, so the
                            // segment ends exactly on the upper value.
                            zoomProgress = zoomProgress == 1.0f ? 1.0f : (float) (1.0 - Math.pow(2.0, zoomProgress * -10.0));
                            break;
                        case 14: {
                            double shifted = zoomProgress - 1.0;
                            zoomProgress = (float) Math.sqrt(1.0 - shifted * shifted);
                            break;
                        }
                        case 15:
                            zoomProgress = EasingMath.bounceOut(zoomProgress);
                            break;
                        case 16:
                            zoomProgress = (float) (-(Math.cos(zoomProgress * Math.PI) - 1.0) / 2.0);
                            break;
                        case 17:
                        case 30:
                            zoomProgress = EasingMath.powerInOut(2.0, zoomProgress);
                            break;
                        case 18:
                            zoomProgress = EasingMath.powerInOut(3.0, zoomProgress);
                            break;
                        case 19:
                            zoomProgress = EasingMath.powerInOut(4.0, zoomProgress);
                            break;
                        case 20:
                            zoomProgress = EasingMath.powerInOut(5.0, zoomProgress);
                            break;
                        case 21:
                            // Exponential in-out: each half is a scaled exponential, with both
                            // ends pinned exactly to 0 and 1.
                            zoomProgress = zoomProgress == 0.0f ? 0.0f
                                    : zoomProgress == 1.0f ? 1.0f
                                    : (float) ((zoomProgress < 0.5f ? Math.pow(2.0, zoomProgress * 20.0 - 10.0)
                                            : 2.0 - Math.pow(2.0, zoomProgress * -20.0 + 10.0)) / 2.0);
                            break;
                        case 22: {
                            double progress = zoomProgress;
                            if (progress < 0.5) {
                                double scaled = progress * 2.0;
                                zoomProgress = (float) ((1.0 - Math.sqrt(1.0 - scaled * scaled)) / 2.0);
                            } else {
                                double scaled = progress * -2.0 + 2.0;
                                zoomProgress = (float) ((1.0 + Math.sqrt(1.0 - scaled * scaled)) / 2.0);
                            }
                            break;
                        }
                        case 23: {
                            // Bounce in-out: the first half mirrors bounceOut on doubled progress
                            // and the second applies it directly, and each half is scaled into [0,
                            // 0.5] or [0.5, 1].
                            float doubled = zoomProgress * 2.0f;
                            zoomProgress = (zoomProgress < 0.5f ? 1.0f - EasingMath.bounceOut(1.0f - doubled) : 1.0f + EasingMath.bounceOut(doubled - 1.0f)) / 2.0f;
                            break;
                        }
                        // LINEAR leaves the progress unchanged.
                        case 24:
                            break;
                        case 26: {
                            double progress = zoomProgress;
                            // TRIANGLE rises to 1 at the midpoint and falls back to 0 at the upper
                            // stop, so the value returns to the lower stop's value there; progress
                            // 0.75 gives 0.5.
                            zoomProgress = (float) (progress > 0.5 ? (1.0 - progress) * 2.0 : progress * 2.0);
                            break;
                        }
                        case 27: {
                            double progress = zoomProgress;
                            // STEP jumps in quarters: progress 0.3 gives 0.33, and only 0.75 or
                            // more reaches 1.
                            zoomProgress = (float) (progress < 0.25 ? 0.0 : progress < 0.5 ? 0.33 : progress < 0.75 ? 0.66 : 1.0);
                            break;
                        }
                        // CONSTANT (25), INVALID (31) and any other number land here; progress 0
                        // holds the lower stop's value across the whole segment.
                        default:
                            zoomProgress = 0.0f;
                            break;
                    }
                    // Linear blend between the lower value and the upper value, which may have
                    // been wrapped above.
                    newValue = lowerStopPropValue + (zoomProgress * (higherStopPropValue - lowerStopPropValue));
                }
            }
        }
        return newValue;
    }
}
