/*
 * Lays out a primary shape and a list of shapes, each a FloatQuadB with x, y, size and angle
 * slots, at a given scale with optional mirroring. shapesAt picks the shapes for a layer index,
 * computeBounds gives their axis-aligned box with rotation taken into account, and getCachedLayer
 * turns a layer into positioned FloatQuadA entries relative to that box. Each layer's list is
 * computed once and then returned from cachedLayers. computeDelta compares two shapes in their
 * raw, unscaled units.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class RadialLayout {

    public final float          scale;
    public final boolean        mirrored;
    public final FloatQuadB  shape;
    public final List           shapes;
    public final float          baseRadius;
    public final float          cellSize;
    /**
     * Holds one entry per layer index, filled lazily by getCachedLayer and never recomputed
     * afterwards.
     */
    public final List[]         cachedLayers;
                                // cache of pre-scaled/mirrored shapes per layer (0,1,2)

    public static final FloatQuadB  DEFAULT_SHAPE;
    public static final List       PRESET_SHAPES;

    static {
        FloatQuadB defaultShape = new FloatQuadB();
        defaultShape.value3 = -0.6F;
        defaultShape.value0 = -35.5F;
        defaultShape.value2 = 42.0F;
        defaultShape.value1 = 4.89F;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT_SHAPE = defaultShape;
        FloatQuadB[] presets = new FloatQuadB[2];
        FloatQuadB first = new FloatQuadB();
        first.value3 = 3.45F;
        first.value0 = -35.55F;
        first.value2 = 42.0F;
        first.value1 = 13.24F;
        presets[0] = first;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FloatQuadB second = new FloatQuadB();
        second.value3 = -7.5F;
        second.value0 = -34.3F;
        second.value2 = 34.0F;
        second.value1 = -15.97F;
        presets[1] = second;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Arrays.asList gives a fixed-size list backed by the presets array.
        PRESET_SHAPES = Arrays.asList(presets);
    }

    public RadialLayout(FloatQuadB shape, List shapes, float scale, boolean mirrored) {
        this.scale = scale;
        this.mirrored = mirrored;
        this.shape = shape;
        this.shapes = shapes;
        // Derived from the size slot of the first entry in shapes, not from the primary shape.
        this.baseRadius = ((FloatQuadB) ListUtils.first(shapes)).value2 * scale;
        // For example, scale 2 gives a cellSize of 96.
        this.cellSize = scale * 48.0F;
        this.cachedLayers = new List[3];
    }

    /**
     * Layers with no shapes get an all-zero box. Otherwise value2/value1 hold the minimum x/y and
     * value3/value0 hold the width/height, all in scaled units.
     */
    public static final ComputedBounds computeBounds(RadialLayout self, int layers) {
        List<FloatQuadB> shapes = RadialLayout.shapesAt(self, layers);
        ComputedBounds bounds;
        if (shapes.isEmpty()) {
            bounds = new ComputedBounds();
            bounds.value2 = 0f;
            bounds.value1 = 0f;
            bounds.value3 = 0f;
            bounds.value0 = 0f;
        } else {
            float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
            float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (FloatQuadB s : shapes) {
                double rad = Math.toRadians(s.value1);
                // extent of the rotated shape along both axes
                float extent = (float)(ViewUtils2.halfProduct(s.value2, self.scale) * (Math.abs(Math.cos(rad)) + Math.abs(Math.sin(rad))));
                float cx = s.value3 * self.scale;
                float cy = s.value0 * self.scale;
                minX = Math.min(minX, cx - extent); maxX = Math.max(maxX, cx + extent);
                minY = Math.min(minY, cy - extent); maxY = Math.max(maxY, cy + extent);
            }
            bounds = new ComputedBounds();
            bounds.value2 = minX;
            bounds.value1 = minY;
            bounds.value3 = maxX - minX;
            bounds.value0 = maxY - minY;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bounds;
    }

    public final List getCachedLayer(int layer) {
        // For example, -1 is clamped to layer 0 and 5 to layer 2, so at most three lists are ever
        // cached.
        int idx = (layer < 0) ? 0 : (layer > 2) ? 2 : layer; // otherwise, out of bound
        List cached = this.cachedLayers[idx];
        if (cached != null) return cached;

        // compute against raw shapes
        ComputedBounds bounds = computeBounds(this, idx);
        // The box width is rounded up to a whole number, so mirroring reflects about an integer
        // width; a width of 10.3 gives 11.
        float spriteWidth = ViewUtils2.ceilToInt(bounds.value3);
        List<FloatQuadB> shapes = RadialLayout.shapesAt(this, idx);
        List<FloatQuadA> scaledShapes = Pools.newArrayList(shapes);
        for(FloatQuadB shape : shapes) {
            float x = shape.value3*scale-bounds.value2;// shape[3] is x
            if(mirrored){
                // For example, with spriteWidth 11 an x of 2 becomes 9; the angle is negated below
                // so the shape turns the opposite way.
                x = spriteWidth-x;
            }
            float y = shape.value0*scale-bounds.value1;// shape[0] is y
            float size = shape.value2*scale;// shape[2] is size
            float mirroredAngle=shape.value1;// shape[1] is angle
            if(mirrored){
                mirroredAngle = -mirroredAngle; // mirror angle if necessary
            }
            // FloatQuadA stores its slots in a different order from FloatQuadB: x, y, angle, size
            // in value0 to value3.
            FloatQuadA point = new FloatQuadA();
            point.value0 = x;
            point.value1 = y;
            point.value3 = size;
            point.value2 = mirroredAngle;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            scaledShapes.add(point);
        }
        // Callers receive the same cached list instance on later calls for this layer.
        this.cachedLayers[idx] = scaledShapes;
        return scaledShapes;
    }

    /**
     * The offsets are source minus target in raw units, with no scale or mirroring. The size ratio
     * uses float division, so a target size of 0 gives Infinity or NaN.
     */
    public final TransformDelta computeDelta(int fromIdx, int fromPos, int toIdx, int toPos) {
        List<FloatQuadB> ls0 = shapesAt(this, fromIdx);
        FloatQuadB s0 = ls0.get(fromPos);
        List<FloatQuadB> ls1 = shapesAt(this, toIdx);
        FloatQuadB s1 = ls1.get(toPos);

        float dx = s0.value3 - s1.value3;
        float dy = s0.value0 - s1.value0;
        float dr = s0.value1 - s1.value1;
        float ds = s0.value2 / s1.value2; // scale ratio

        return new TransformDelta(dx, dy, dr, ds);
    }

    public static final List shapesAt(RadialLayout self, int layerIndex) {
        // Layer 0 and below are empty, so computeDelta cannot index into them. Layer 1 has only
        // position 0, and every index of 2 or more returns the same take of two from shapes.
        if (layerIndex <= 0) return EmptyLists.EMPTY;
        if (layerIndex == 1) { return Collections.singletonList(self.shape);}
        return ListUtils.take(self.shapes, 2);
    }

}
