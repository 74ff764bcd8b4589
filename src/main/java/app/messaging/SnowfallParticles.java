/*
 * Builds two fixed particle sets and draws them frame by frame from a single time value.
 * createParticles restarts its generator from a constant seed on every call, so a list's content
 * depends only on the requested count. The sparse and dense holders build their lists once, when
 * the class loads. particlesFor picks one holder from an integer choice. drawParticles walks that
 * holder's list and works out each particle's position, fade, tilt and rotation in closed form
 * from the elapsed time, then paints it inside nested save and translate blocks that are always
 * undone. Nothing is stored between frames, so only the time argument moves the animation.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.core.math.MathUtils;

public abstract class SnowfallParticles {
    /**
     * Eight colours. Particle i takes entry (i*5 + i/9) % 8; for example, i = 10 gives 51 % 8 = 3.
     */
    public static final List PARTICLE_COLORS = Arrays.asList(new ColorValue[]{UiHelpers2.createFromHighBits(4292883611L), UiHelpers2.createFromHighBits(4281324512L), UiHelpers2.createFromHighBits(4294955583L), UiHelpers2.createFromHighBits(4294937131L), UiHelpers2.createFromHighBits(4288372197L), UiHelpers2.createFromHighBits(4292883503L), UiHelpers2.createFromHighBits(4281977180L), UiHelpers2.createFromHighBits(4280577021L)});
    /**
     * Horizontal anchor fractions. Particle i starts from stops[(i*5) % 6], is jittered by ±0.09
     * and is clamped to [0.03, 0.97]; for example, i = 3 gives 0.53 ± 0.09.
     */
    public static final List PARTICLE_STOPS = Arrays.asList(new Float[]{Float.valueOf(0.07f), Float.valueOf(0.18f), Float.valueOf(0.36f), Float.valueOf(0.53f), Float.valueOf(0.72f), Float.valueOf(0.88f)});
    /**
     * Built eagerly during class initialisation, like the dense set below, and never rebuilt.
     */
    public static final FloatRangeHolder sparseParticles = new FloatRangeHolder(createParticles(92));
    public static final FloatRangeHolder denseParticles = new FloatRangeHolder(createParticles(220));

    /**
     * Choice 0 gives the sparse set, 1 gives the dense set, and any other value throws. A null
     * argument fails at intValue().
     */
    public static final FloatRangeHolder particlesFor(Integer num) {
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue == 1) {
                return denseParticles;
            }
            throw CoroutineUtils.illegalState();
        }
        return sparseParticles;
    }

    /**
     * Each particle's kind is one of two LazyMode values, and drawParticles later draws one kind
     * per call. The list is grown to exactly i entries.
     */
    public static final ArrayList createParticles(int i) {
        RandomLerp random = new RandomLerp();
        random.seed = 1297437509L;
        // The first 78% of the particles get a start delay in [0, 0.22); the rest wait 0.24 to
        // 0.43. For 92 this split is at 71, and for 220 it is at 171.
        int i2 = (int) (((float) i) * 0.78f);
        ArrayList createList = CollectionFactory.createList(i);
        int i3 = 0;
        // The index is advanced at the bottom of the loop by BooleanStringHelper.addAndAdvance,
        // which also appends the particle, not by an increment here.
        while (i3 < i) {
            int i4 = i3 % 20;
            // The shape repeats every 20 indices: 0–11 give FIRST, 12–15 SECOND, 16–17 THIRD and
            // 18–19 FOURTH.
            Integer shape = i4 < 0 ? LazyMode.FOURTH : i4 < 12 ? LazyMode.FIRST : i4 < 16 ? LazyMode.SECOND : i4 < 18 ? LazyMode.THIRD : LazyMode.FOURTH;
            boolean isFlagged = CollectionFactory.isFlagged(i3 % 5);
            boolean isFlaggedBit = CollectionFactory.isFlaggedBit(i3 % 6, 1);
            // 64-bit LCG step; the top 53 bits give a value in [0, 1)
            random.seed = random.seed * 6364136223846793005L + 1442695040888963407L;
            float roll = (float) ((random.seed >>> 11) / 9.007199254740992E15);
            // The comparison of the roll with 0.22 sets both the particle's kind and a 1.1x boost
            // to its horizontal drift.
            boolean isNegative = SignHelpers.isNegative(Float.compare(roll, 0.22f));
            int shapeType = shape.intValue();
            float randomBetween;
            float f2;
            // Shape 0 is tall, 4–7 by 9–15. Shapes 1 and 2 are square, with the same 5–9 value
            // used for both sides. Any other shape is 4–6 by 14–20.
            if (shapeType == 0) {
                randomBetween = random.lerp(4.0f, 7.0f);
                f2 = random.lerp(9.0f, 15.0f);
            } else if (shapeType == 1 || shapeType == 2) {
                f2 = random.lerp(5.0f, 9.0f);
                randomBetween = f2;
            } else {
                randomBetween = random.lerp(4.0f, 6.0f);
                f2 = random.lerp(14.0f, 20.0f);
            }
            float randomBetween2 = i3 < i2 ? random.lerp(0.0f, 0.22f) : random.lerp(0.24f, 0.43f);
            List list = PARTICLE_STOPS;
            float clamp = MathUtils.clamp(CoroutineUtils.asFloat(list.get((i3 * 5) % list.size())) + random.lerp(-0.09f, 0.09f), 0.03f, 0.97f);
            float randomBetween3 = random.lerp(-62.0f, -14.0f);
            float randomBetween4 = random.lerp(-105.0f, 105.0f) * (isNegative ? 1.1f : 1.0f);
            // The first flag that matches picks the range: isFlagged gives 690–850, isFlaggedBit
            // gives 155–250, and otherwise the range is 300–510.
            float randomBetween5 = isFlagged ? random.lerp(690.0f, 850.0f) : isFlaggedBit ? random.lerp(155.0f, 250.0f) : random.lerp(300.0f, 510.0f);
            float randomBetween6 = random.lerp(isFlaggedBit ? 45.0f : 95.0f, isFlaggedBit ? 85.0f : 175.0f);
            float randomBetween7 = random.lerp(0.24f, 0.62f);
            float randomBetween8 = random.lerp(-3.1415927f, 3.1415927f);
            // The spin direction alternates with index parity: even indices turn negative, odd
            // ones positive.
            float randomBetween9 = random.lerp(3.2f, 9.8f) * ((float) ((i3 % 2 == 0) ? -1 : 1));
            float randomBetween10 = random.lerp(0.0f, 6.2831855f);
            float randomBetween11 = random.lerp(4.5f, 10.5f);
            // Only every third particle sways. The others keep an amplitude of zero, so their sine
            // term adds nothing.
            float randomBetween12 = i3 % 3 == 0 ? random.lerp(7.0f, 18.0f) : 0.0f;
            float randomBetween13 = random.lerp(2.4f, 5.2f);
            float randomBetween14 = random.lerp(0.0f, 6.2831855f);
            float randomBetween15 = isFlaggedBit ? random.lerp(3.65f, 4.2f) : random.lerp(2.65f, 3.65f);
            float randomBetween16 = random.lerp(-24.0f, 28.0f);
            float randomBetween17 = random.lerp(0.1f, 0.24f);
            Integer num = isNegative ? LazyMode.SECOND : LazyMode.FIRST;
            List list2 = PARTICLE_COLORS;
            long longValueAt = HatchChatUtils.getLongValueAt(list2, ((i3 * 5) + (i3 / 9)) % list2.size());
            boolean isFlagged2 = CollectionFactory.isFlagged(i3 % 4);
            float f3 = (float) ((i3 % 2 == 0) ? -1 : 1);
            Particle particle = new Particle();
            particle.kind = num;
            particle.shape = shape;
            particle.color = longValueAt;
            particle.x0 = clamp;
            particle.y0 = randomBetween3;
            particle.delay = randomBetween2;
            particle.driftX = randomBetween4;
            particle.riseSpeed = randomBetween5;
            particle.gravity = randomBetween6;
            particle.decay = randomBetween7;
            particle.width = randomBetween;
            particle.height = f2;
            particle.angle = randomBetween8;
            particle.spin = randomBetween9;
            particle.tiltPhase = randomBetween10;
            particle.tiltFrequency = randomBetween11;
            particle.swayAmplitude = randomBetween12;
            particle.swayFrequency = randomBetween13;
            particle.swayPhase = randomBetween14;
            particle.lifetime = randomBetween15;
            particle.mirrored = isFlagged2;
            particle.parallaxSign = f3;
            particle.parallaxOffset = randomBetween16;
            particle.parallaxAmount = randomBetween17;
            // endTime is the start delay plus the lifetime, the moment after which drawParticles
            // stops drawing the particle.
            particle.endTime = randomBetween2 + randomBetween15;
            i3 = BooleanStringHelper.addAndAdvance(particle, createList, i3);
        }
        return createList;
    }

    /**
     * f minus 80, divided by 1000, is the local time; for example, f = 580 gives 0.5. Before that
     * point, when the value is negative, nothing is drawn.
     */
    public static final void drawParticles(BoundsRect bounds, LayerScope layerScope, FloatRangeHolder floatRangeHolder, Integer num, float f) {
        float f2;
        float f3 = (f - 80.0f) / 1000.0f;
        if (!(f3 < 0.0f)) {
            float density = layerScope.density();
            float f4 = 1.0f;
            // SECOND-kind particles are drawn 16% larger.
            if (num == LazyMode.SECOND) {
                f4 = 1.16f;
            }
            float f5 = bounds.left;
            float f6 = 8.0f * density;
            float f7 = bounds.top;
            float f8 = 120.0f * density;
            // The bounds grow by 8 dp on each side and 120 dp above and below. SECOND-kind
            // particles inside this area are dimmed further down.
            BoundsRect expandedBounds = new BoundsRect(f5 - f6, f7 - f8, bounds.right + f6, bounds.bottom + f8);
            for (Particle next : (List<Particle>) floatRangeHolder.list) {
                // Integer values are compared by reference here, so num must be the same LazyMode
                // object that createParticles stored as kind.
                if (next.kind == num) {
                    float f9 = f3 - next.delay;
                    // A particle is drawn only between its delay and its delay plus lifetime.
                    if (!(f9 < 0.0f) && !(f9 > next.lifetime)) {
                        float f10 = next.decay;
                        // (1 − e^(−kt))/k is the integral of a velocity that decays exponentially,
                        // so the drift levels off at driftX/decay. For example, k = 0.5 and t = 2
                        // give about 1.264.
                        float f11 = (1.0f - ((float) Math.exp((double) ((-f10) * f9)))) / f10;
                        float startX = next.x0 * BrowserHelpers.floatFromHighBits(layerScope.getSize());
                        float floatFromHighBits = (next.driftX * density * f11) + startX + (((float) Math.sin((double) ((next.swayFrequency * f9) + next.swayPhase))) * next.swayAmplitude * density);
                        if (next.mirrored && !bounds.isEmpty()) {
                            // A mirrored particle is pulled toward a point 46% of the bounds width
                            // from their left edge, plus its own offset, on the side given by
                            // parallaxSign. The pull ramps in over 0.82 time units and is scaled
                            // by parallaxAmount.
                            floatFromHighBits += (((ComposeHelpers.longHighBitsToFloat(bounds.getPackedOrigin())) + (next.parallaxSign * (((bounds.right - bounds.left) * 0.46f) + (next.parallaxOffset * density)))) - startX) * MathUtils.clamp(f9 / 0.82f, 0.0f, 1.0f) * next.parallaxAmount;
                        }
                        // Vertical position is y0 + v·t + ½·g·t², with each term scaled to pixels
                        // by density.
                        float f12 = (next.y0 * density) + (next.riseSpeed * density * f9) + (next.gravity * 0.5f * density * f9 * f9);
                        // The particle is skipped once it passes the layer height plus 48 dp.
                        if (!(f12 >= (ComposeHelpers.floatFromLongMask(layerScope.getSize(), 4294967295L) + (48.0f * density)))) {
                            // The fade stays at 0 until 78% of the lifetime, then rises linearly
                            // to 1. For example, a ratio of 0.89 gives 0.11/0.22 = 0.5, so alpha
                            // is 0.5.
                            float clamp = MathUtils.clamp(((f9 / next.lifetime) - 0.78f) / 0.22000003f, 0.0f, 1.0f);
                            long packFloatsHigh = UiHelpers2.packFloatsHigh(floatFromHighBits, f12);
                            float f13 = 1.0f - clamp;
                            // SECOND-kind particles inside the expanded bounds are drawn at 34% of
                            // their alpha.
                            if (num == LazyMode.SECOND && !bounds.isEmpty() && expandedBounds.contains(packFloatsHigh)) {
                                f13 *= 0.34f;
                            }
                            // THIRD-shape particles never tilt. The other shapes shrink
                            // horizontally by |cos| of the tilt phase, floored at 0.12 so they
                            // never vanish.
                            if (next.shape == LazyMode.THIRD) {
                                f2 = 1.0f;
                            } else {
                                f2 = Math.max(0.12f, Math.abs((float) Math.cos((double) (next.tiltPhase + (f9 * next.tiltFrequency)))));
                            }
                            // Converts the angle from radians to degrees.
                            float f14 = 57.29578f * (next.angle + (f9 * next.spin));
                            float density2 = next.width * layerScope.density();
                            float density3 = next.height * layerScope.density();
                            float longHighBitsToFloat = ComposeHelpers.longHighBitsToFloat(packFloatsHigh);
                            float floatFromLongMask = ComposeHelpers.floatFromLongMask(packFloatsHigh, 4294967295L);
                            DrawCanvas canvas2 = layerScope.getCanvas();
                            RecordingDrawCanvas recordingCanvas = (RecordingDrawCanvas) canvas2;
                            VectorDrawer vectorDrawer = recordingCanvas.drawer;
                            // Moves to the particle's position. The outermost finally block undoes
                            // this even when drawing throws.
                            vectorDrawer.translate(longHighBitsToFloat, floatFromLongMask);
                            try {
                                RecordingScope scope = recordingCanvas.recorder.scope;
                                long outerDepth = scope.depth;
                                // endRecording rolls each save back to the depth recorded just
                                // before it, which keeps the nested blocks balanced.
                                scope.layer.save();
                                try {
                                    vectorDrawer.setStrokeWidth(f14);
                                    float scaleX = f2 * f4;
                                    long innerDepth = scope.depth;
                                    scope.layer.save();
                                    try {
                                        vectorDrawer.drawArc(scaleX, f4, 0L);
                                        int shapeType = next.shape.intValue();
                                        // Shapes 0 and 1 are rounded rectangles centred on the
                                        // origin, shape 2 is a circle whose diameter is the width,
                                        // shape 3 is a rectangle, and any other value throws.
                                        if (shapeType == 0 || shapeType == 1) {
                                            long color = next.color;
                                            long topLeft = UiHelpers2.packFloatsHigh(-density2 / 2.0f, -density3 / 2.0f);
                                            long size = UiHelpers2.packFloatsHigh(density2, density3);
                                            // The 1.5 dp corner radius is placed in both halves of
                                            // the packed value, so the x and y radii are equal.
                                            long cornerBits = LayoutHelpers.floatRawBitsAsLong(layerScope.density() * 1.5f);
                                            layerScope.drawRoundRectLayer(EasingHolder.LINEAR, f13, color, topLeft, size, cornerBits << 32 | cornerBits & 0xffffffffL);
                                        } else if (shapeType != 2) {
                                            if (shapeType == 3) {
                                                layerScope.drawRectLayer(null, density2, f13, 1, next.color, UiHelpers2.packFloatsHigh((-density2) / 2.0f, (-density3) / 2.0f), UiHelpers2.packFloatsHigh(density2 / 2.0f, density3 / 2.0f));
                                            } else {
                                                throw CoroutineUtils.illegalState();
                                            }
                                        } else {
                                            layerScope.drawCircleLayer(EasingHolder.LINEAR, density2 / 2.0f, f13, 3, next.color, 0L);
                                        }
                                    } finally {
                                        RecordingScope.endRecording(scope, canvas2, innerDepth);
                                    }
                                } finally {
                                    RecordingScope.endRecording(scope, canvas2, outerDepth);
                                }
                            } finally {
                                vectorDrawer.translate(-longHighBitsToFloat, -floatFromLongMask);
                            }
                        }
                    }
                }
            }
        }
    }
}
