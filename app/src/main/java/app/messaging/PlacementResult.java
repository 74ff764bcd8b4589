/*
 * Holds the result of one measure pass: a width, a height, alignment lines, a placement block and
 * a tag. The getters cast the Object fields back to Map and Function1, which the constructor's
 * typed parameters guarantee.
 */
package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PlacementResult implements MeasureResult2 {
    public final Object placementBlock;
    public final int height;
    public final int width;
    public final int tag;
    public final Object alignmentLines;

    public PlacementResult(Map alignmentLines, Function1 placementBlock, int width, int height, int tag) {
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public Map getAlignmentLines() {
        return (Map) alignmentLines;
    }

    @Override
    public Function1 getPlacementBlock() {
        return (Function1) placementBlock;
    }

    /**
     * No resources are held, so dispose does nothing.
     */
    @Override
    public void dispose() {
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
