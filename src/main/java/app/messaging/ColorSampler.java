/*
 * Derives colours from a source bitmap under a mask inside a bounds rectangle. compute first
 * samples a colour from the mask's most opaque pixels. Then, based on that colour's alpha, the
 * blended flag, the stroke width and the size factor, it runs one of three pixel passes that fill
 * innerColor and surroundingColor. Callers set the public input fields before calling compute, and
 * its body runs at most once per instance. clippedBounds limits each pass to the part of bounds
 * inside the source bitmap, and addNeighbors grows a pixel set by one ring of row-major
 * neighbours.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.SparseIntArray;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ColorSampler {
    /**
     * Compared against 2.0 only when choosing the pass for a fully opaque, unblended, strokeless
     * sample.
     */
    public float sizeFactor;
    /**
     * Zero means no stroke and allows the first two passes. In the third pass a positive width
     * enables stroke blending, and widths below 2 weaken the stroke alpha.
     */
    public float strokeWidth;
    /**
     * Colour found by the mask sampling step, or kept as set when sampling is skipped; a zero
     * result from sampling stops compute before any pass.
     */
    public int sampledColor;
    public Bitmap sourceBitmap;
    /**
     * Read from its own top-left corner using the clipped bounds' width and height, so its pixel
     * index i is paired with source index i inside the bounds.
     */
    public Bitmap maskBitmap;
    /**
     * Region of sourceBitmap to analyse, in pixel coordinates; any part outside the bitmap is cut
     * off by clippedBounds.
     */
    public Rect bounds;
    /**
     * Output of compute: the dominant or average colour around the shape, or a stroke colour when
     * stroke blending applies.
     */
    public Integer surroundingColor;
    /**
     * Output of compute: the sampled colour itself in the exact-match pass, otherwise the average
     * source colour under the opaque part of the mask.
     */
    public Integer innerColor;
    /**
     * Read only in the third pass, and only when strokeWidth is positive.
     */
    public Integer strokeColor;
    public Set pixelSet;
    /**
     * Set on entry to compute, so later calls return at once even when the first call returned
     * early without results.
     */
    public boolean computed;
    /**
     * When true, this forces the third pass.
     */
    public boolean blended;
    /**
     * Becomes true once a non-zero colour has been sampled. When already true, compute keeps
     * sampledColor and skips the mask sampling.
     */
    public boolean colorSampled;

    /**
     * Intersects bounds with the source bitmap's extent. For example, bounds (-5, 10, 50, 40) on a
     * 30×30 bitmap give left 0, top 10, right 30 and bottom 30.
     */
    private final Rect clippedBounds() {
        Rect rect = this.bounds;
        int left = Math.max(0, rect.left);
        int right = rect.right;
        Bitmap bitmap = this.sourceBitmap;
        int clippedRight = Math.min(right, bitmap.getWidth());
        int top = Math.max(0, rect.top);
        int clippedBottom = Math.min(rect.bottom, bitmap.getHeight());
        // An empty or inverted intersection, such as bounds lying wholly right of the bitmap,
        // yields null, and every caller in compute treats null as no result.
        if (left >= clippedRight || top >= clippedBottom) {
            return null;
        }
        return ViewUtils2.newRect(left, top, clippedRight, clippedBottom);
    }

    /**
     * Boxes index once and adds it to target unless excluded holds it. addNeighbors uses this to
     * keep pixels already in the source set out of the ring.
     */
    public static void addIfAbsent(Set excluded, Set target, int index) {
        Integer integer = index;
        if (!excluded.contains(integer)) {
            target.add(integer);
        }
    }

    // Adds the eight neighbours of index that are not in source to target.
    public static final void addNeighbors(Set target, Set source, int index, int width, int height) {
        // Indices are row-major. With width 4, index 5 is row 1, column 1, and its neighbours are
        // 0, 1, 2, 4, 6, 8, 9 and 10.
        int row = index / width;
        int col = index % width;
        // Each neighbour has its own edge test. A corner pixel such as index 0 therefore gets only
        // three candidates, and no index wraps onto the next row.
        if (row > 0) {
            if (col > 0) {
                addIfAbsent(source, target, ((row - 1) * width) + col - 1);
            }
            int above = ((row - 1) * width) + col;
            addIfAbsent(source, target, above);
            if (col < width - 1) {
                addIfAbsent(source, target, above + 1);
            }
        }
        if (col > 0) {
            addIfAbsent(source, target, (row * width) + col - 1);
        }
        int lastCol = width - 1;
        if (col < lastCol) {
            addIfAbsent(source, target, (row * width) + col + 1);
        }
        int lastRow = height - 1;
        if (row < lastRow && col > 0) {
            addIfAbsent(source, target, ((row + 1) * width) + col - 1);
        }
        if (row < lastRow) {
            addIfAbsent(source, target, ((row + 1) * width) + col);
        }
        if (row < lastRow && col < lastCol) {
            // The bottom-right neighbour follows the same rule as addIfAbsent, written inline.
            Integer integer = ((row + 1) * width) + col + 1;
            if (!source.contains(integer)) {
                target.add(integer);
            }
        }
    }

    /**
     * Works in two stages on the fields of colorSampler: an optional sampling stage that sets
     * sampledColor, then one pixel pass chosen from it. Each early return leaves the remaining
     * outputs as they were. Because computed is already true, there is no second attempt.
     */
    public static final void compute(ColorSampler colorSampler) {
        if (!colorSampler.computed) {
            colorSampler.computed = true;
            // Sampling runs only when no colour was sampled before and a mask exists. With a null
            // mask, the current sampledColor is used as is, even 0.
            if (!colorSampler.colorSampled) {
                Bitmap bitmap = colorSampler.maskBitmap;
                if (bitmap != null) {
                    Rect rect = colorSampler.clippedBounds();
                    int color;
                    if (rect != null) {
                        // Average colour of the most opaque pixels of the mask.
                        AbstractCollection indices = CollectionFactory.newHashSet();
                        int width = rect.width();
                        int height = rect.height();
                        // The array is sized to the whole mask but filled only for the clipped
                        // width and height, at the mask's own row stride. Entries left at zero
                        // have alpha 0 and are never counted.
                        int pixelCount = bitmap.getWidth() * bitmap.getHeight();
                        int[] pixels = new int[pixelCount];
                        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, width, height);
                        // Starting at 1 keeps fully transparent pixels out. A higher alpha resets
                        // the set and the sums, and an equal alpha joins them: alphas 100, 200,
                        // 200 leave indices {1, 2} with maxAlpha 200.
                        int maxAlpha = 1;
                        int redSum = 0;
                        int greenSum = 0;
                        int blueSum = 0;
                        int index = 0;
                        while (index < pixelCount) {
                            int pixel = pixels[index];
                            int alpha = Color.alpha(pixel);
                            if (alpha >= maxAlpha) {
                                if (alpha > maxAlpha) {
                                    indices.clear();
                                    maxAlpha = alpha;
                                    redSum = 0;
                                    greenSum = 0;
                                    blueSum = 0;
                                }
                                CollectionFactory.addInt(indices, index);
                                redSum += Color.red(pixel);
                                greenSum += Color.green(pixel);
                                blueSum += Color.blue(pixel);
                            }
                            index++;
                        }
                        if (!indices.isEmpty()) {
                            int size = indices.size();
                            // At full opacity the mask's own RGB sums are averaged. The alpha
                            // total size*255 is what size fully opaque pixels would sum to.
                            if (maxAlpha == 255) {
                                color = ColorMath.average(redSum, greenSum, blueSum, size * 255, size);
                            } else {
                                // Otherwise the mask only selects positions, and the colour comes
                                // from the source bitmap at the same indices, read from the
                                // clipped bounds.
                                int[] sourcePixels = new int[pixelCount];
                                colorSampler.sourceBitmap.getPixels(sourcePixels, 0, width, rect.left, rect.top, width, height);
                                Iterator it = indices.iterator();
                                int red = 0;
                                int green = 0;
                                int blue = 0;
                                while (it.hasNext()) {
                                    int sourcePixel = sourcePixels[RuntimeHelpers.nextInt(it)];
                                    red += Color.red(sourcePixel);
                                    green += Color.green(sourcePixel);
                                    blue += Color.blue(sourcePixel);
                                }
                                color = ColorMath.average(red, green, blue, size * 255, size);
                            }
                        } else {
                            color = 0;
                        }
                    } else {
                        color = 0;
                    }
                    colorSampler.sampledColor = color;
                    // A zero sample ends compute without setting colorSampled. sampledColor stays
                    // 0, and no inner or surrounding colour is produced.
                    if (color == 0) {
                        return;
                    }
                    colorSampler.colorSampled = true;
                }
            }
            // A fully opaque sample with no blending and no stroke picks FIRST when sizeFactor is
            // 2.0 or more, otherwise SECOND; any other sample picks THIRD. The constant's int
            // value then selects the pass: 0, 1, or any other value.
            int mode = (Color.alpha(colorSampler.sampledColor) == 255 && !colorSampler.blended && colorSampler.strokeWidth == 0.0F
                    ? colorSampler.sizeFactor >= 2.0F ? LazyMode.FIRST : LazyMode.SECOND
                    : LazyMode.THIRD).intValue();
            Rect bounds = colorSampler.clippedBounds();
            Integer result;
            if (mode == 0) {
                // Pixels exactly matching the sampled colour and their surroundings.
                if (bounds == null) {
                    return;
                }
                // matched collects each exact match plus its eight neighbours. The border built
                // from it therefore lies two pixels out from every match.
                HashSet matched = CollectionFactory.newHashSet();
                int width = bounds.width();
                int height = bounds.height();
                int area = width * height;
                int[] pixels = new int[area];
                colorSampler.sourceBitmap.getPixels(pixels, 0, width, bounds.left, bounds.top, width, height);
                boolean found = false;
                for (int index = 0; index < area; index++) {
                    int pixel = pixels[index];
                    // The comparison includes alpha, so a pixel with the same RGB but a different
                    // alpha is not a match.
                    if (colorSampler.sampledColor == pixel) {
                        int row = index / width;
                        int col = index % width;
                        CollectionFactory.addInt(matched, index);
                        if (row > 0) {
                            if (col > 0) {
                                CollectionFactory.addInt(matched, ((row - 1) * width) + col - 1);
                            }
                            int above = ((row - 1) * width) + col;
                            CollectionFactory.addInt(matched, above);
                            if (col < width - 1) {
                                CollectionFactory.addInt(matched, above + 1);
                            }
                        }
                        if (col > 0) {
                            CollectionFactory.addInt(matched, (row * width) + col - 1);
                        }
                        int lastCol = width - 1;
                        if (col < lastCol) {
                            CollectionFactory.addInt(matched, (row * width) + col + 1);
                        }
                        int lastRow = height - 1;
                        if (row < lastRow && col > 0) {
                            CollectionFactory.addInt(matched, ((row + 1) * width) + col - 1);
                        }
                        if (row < lastRow) {
                            CollectionFactory.addInt(matched, ((row + 1) * width) + col);
                        }
                        if (row < lastRow && col < lastCol) {
                            CollectionFactory.addInt(matched, ((row + 1) * width) + col + 1);
                        }
                        found = true;
                    }
                }
                result = null;
                // innerColor is the sampled colour when at least one exact match exists, and null
                // otherwise.
                colorSampler.innerColor = !found ? null : Integer.valueOf(colorSampler.sampledColor);
                HashSet border = CollectionFactory.newHashSet();
                // border becomes the ring of pixels touching matched but outside it. With no
                // matches both sets are empty, and the size check below returns.
                Iterator it = matched.iterator();
                while (it.hasNext()) {
                    addNeighbors(border, matched, RuntimeHelpers.nextInt(it), width, height);
                }
                SparseIntArray counts = new SparseIntArray();
                Iterator it2 = border.iterator();
                int size = 0;
                int maxCount = 0;
                int red = 0;
                int green = 0;
                int blue = 0;
                // Counts each border colour and keeps the first colour to reach the highest count
                // as result. It also sums RGB for the fallback average.
                while (it2.hasNext()) {
                    int pixel = pixels[RuntimeHelpers.nextInt(it2)];
                    int count = counts.get(pixel, 0) + 1;
                    counts.put(pixel, count);
                    if (count > maxCount) {
                        result = pixel;
                        maxCount = count;
                    }
                    red += Color.red(pixel);
                    green += Color.green(pixel);
                    blue += Color.blue(pixel);
                    size++;
                }
                if (size == 0) {
                    return;
                }
                // Use the dominant colour only when it clearly prevails.
                if (!((float) maxCount / size > 0.7F)) {
                    // With 10 border pixels, 8 of one colour gives 0.8 and keeps that colour. 7
                    // gives exactly 0.7, which is not above the limit, so the average is used.
                    result = ColorMath.average(red, green, blue, size * 255, size);
                }
            } else if (mode != 1) {
                // Mask pixels above a share of the sampled alpha, with stroke blending.
                if (bounds == null) {
                    return;
                }
                HashSet covered = CollectionFactory.newHashSet();
                int width = bounds.width();
                int height = bounds.height();
                int area = width * height;
                int[] maskPixels = new int[area];
                Bitmap mask = colorSampler.maskBitmap;
                if (mask == null) {
                    return;
                }
                // The mask is read from its origin while the source below is read at the bounds
                // offset. Index i lines up when the mask starts at the clipped bounds' top-left
                // corner.
                mask.getPixels(maskPixels, 0, width, 0, 0, width, height);
                for (int index = 0; index < area; index++) {
                    // The threshold is 35% of the sampled alpha. With alpha 200, a mask alpha of
                    // 71 or more (above 70) counts as covered.
                    if (Color.alpha(maskPixels[index]) > Color.alpha(colorSampler.sampledColor) * 0.35) {
                        CollectionFactory.addInt(covered, index);
                    }
                }
                int[] sourcePixels = new int[area];
                colorSampler.sourceBitmap.getPixels(sourcePixels, 0, width, bounds.left, bounds.top, width, height);
                Iterator it3 = covered.iterator();
                int size = covered.size();
                HashSet border = CollectionFactory.newHashSet();
                int red = 0;
                int green = 0;
                int blue = 0;
                // Every covered pixel widens the border ring, but only pixels at least as opaque
                // as the sample add to the inner average; the rest reduce size. For example, 10
                // covered pixels with 3 below the sample alpha leave size 7.
                while (it3.hasNext()) {
                    int index = RuntimeHelpers.nextInt(it3);
                    addNeighbors(border, covered, index, width, height);
                    if (Color.alpha(maskPixels[index]) < Color.alpha(colorSampler.sampledColor)) {
                        size--;
                        continue;
                    }
                    int sourcePixel = sourcePixels[index];
                    red += Color.red(sourcePixel);
                    green += Color.green(sourcePixel);
                    blue += Color.blue(sourcePixel);
                }
                if (size == 0) {
                    return;
                }
                colorSampler.innerColor = ColorMath.average(red, green, blue, size * 255, size);
                Iterator it4 = border.iterator();
                int borderSize = border.size();
                int borderRed = 0;
                int borderGreen = 0;
                int borderBlue = 0;
                while (it4.hasNext()) {
                    int sourcePixel = sourcePixels[RuntimeHelpers.nextInt(it4)];
                    borderRed += Color.red(sourcePixel);
                    borderGreen += Color.green(sourcePixel);
                    borderBlue += Color.blue(sourcePixel);
                }
                if (borderSize == 0) {
                    return;
                }
                // surroundingColor is stored here, so the returns below for a missing stroke keep
                // this border average.
                colorSampler.surroundingColor = ColorMath.average(borderRed, borderGreen, borderBlue, borderSize * 255, borderSize);
                result = colorSampler.strokeColor;
                float lineWidth;
                // The stroke path needs both a stroke colour and a positive width.
                if (result == null || !((lineWidth = colorSampler.strokeWidth) > 0.0F)) {
                    return;
                }
                int stroke = result.intValue();
                int alpha = Color.alpha(stroke);
                // A thin stroke's alpha goes through NumberUtils.scale with width/2, a factor of
                // 0.5 for width 1.
                if (lineWidth < 2.0F) {
                    alpha = NumberUtils.scale(alpha, lineWidth / 2.0F);
                }
                // At alpha 255 the stroke colour itself becomes the result. Otherwise the colour
                // beneath the stroke is built first.
                if (alpha != 255) {
                    int edgeRed = 0;
                    int edgeGreen = 0;
                    int edgeBlue = 0;
                    int edgeAlpha = 0;
                    int edgeCount = 0;
                    // Averages only the partly transparent mask pixels, the anti-aliased edge.
                    // Unlike the other averages, it passes their real alpha sum.
                    for (int index = 0; index < area; index++) {
                        int maskPixel = maskPixels[index];
                        if (Color.alpha(maskPixel) > 0 && Color.alpha(maskPixel) < 255) {
                            edgeCount++;
                            edgeRed += Color.red(maskPixel);
                            edgeGreen += Color.green(maskPixel);
                            edgeBlue += Color.blue(maskPixel);
                            edgeAlpha += Color.alpha(maskPixel);
                        }
                    }
                    if (edgeCount == 0) {
                        return;
                    }
                    int edgeColor = ColorMath.average(edgeRed, edgeGreen, edgeBlue, edgeAlpha, edgeCount);
                    Number number = colorSampler.surroundingColor;
                    if (number == null) {
                        throw CollectionFactory.unexpectedNull();
                    }
                    int background = number.intValue();
                    // The edge colour is combined with the border average, and the stroke colour
                    // at its adjusted alpha is combined with that.
                    result = ColorMath.blend(stroke, alpha, ColorMath.blend(edgeColor, Color.alpha(edgeColor), background));
                }
            } else {
                // Any visible mask pixel counts as covered.
                if (bounds == null) {
                    return;
                }
                HashSet covered = CollectionFactory.newHashSet();
                int width = bounds.width();
                int height = bounds.height();
                int area = width * height;
                int[] maskPixels = new int[area];
                Bitmap mask = colorSampler.maskBitmap;
                if (mask == null) {
                    return;
                }
                mask.getPixels(maskPixels, 0, width, 0, 0, width, height);
                for (int index = 0; index < area; index++) {
                    // Here any non-zero alpha counts as covered, yet inner averaging still drops
                    // pixels less opaque than the sample.
                    if (Color.alpha(maskPixels[index]) > 0) {
                        CollectionFactory.addInt(covered, index);
                    }
                }
                int[] sourcePixels = new int[area];
                colorSampler.sourceBitmap.getPixels(sourcePixels, 0, width, bounds.left, bounds.top, width, height);
                Iterator it5 = covered.iterator();
                int size = covered.size();
                HashSet border = CollectionFactory.newHashSet();
                int red = 0;
                int green = 0;
                int blue = 0;
                while (it5.hasNext()) {
                    int index = RuntimeHelpers.nextInt(it5);
                    addNeighbors(border, covered, index, width, height);
                    if (Color.alpha(maskPixels[index]) < Color.alpha(colorSampler.sampledColor)) {
                        size--;
                        continue;
                    }
                    int sourcePixel = sourcePixels[index];
                    red += Color.red(sourcePixel);
                    green += Color.green(sourcePixel);
                    blue += Color.blue(sourcePixel);
                }
                if (size == 0) {
                    return;
                }
                colorSampler.innerColor = ColorMath.average(red, green, blue, size * 255, size);
                Iterator it6 = border.iterator();
                int borderSize = border.size();
                int borderRed = 0;
                int borderGreen = 0;
                int borderBlue = 0;
                while (it6.hasNext()) {
                    int sourcePixel = sourcePixels[RuntimeHelpers.nextInt(it6)];
                    borderRed += Color.red(sourcePixel);
                    borderGreen += Color.green(sourcePixel);
                    borderBlue += Color.blue(sourcePixel);
                }
                if (borderSize == 0) {
                    return;
                }
                // The result is simply the border average, and no stroke is applied.
                result = ColorMath.average(borderRed, borderGreen, borderBlue, borderSize * 255, borderSize);
            }
            // Reached by all three passes. result is the dominant or average border colour, the
            // border average, or the stroke or blended colour.
            colorSampler.surroundingColor = result;
        }
    }
}
