/*
 * Base for runs that walk pieces of text across a TextRenderer. drawAndAdvance picks its action
 * from the run's concrete type: add the piece's width, grow a bounds rectangle, add the piece's
 * outline to a path, or draw it on the canvas either straight or along a path. Every branch then
 * moves the run's x forward by the piece's advance width from the fill paint, so calls made one
 * after another place the pieces end to end.
 */
package app.messaging;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class TextRun {
    /**
     * Renderer passed to the constructor; drawAndAdvance reads each subclass's own renderer field
     * instead of this one.
     */
    public final TextRenderer layout;

    public void drawAndAdvance(String str) {
        // Measure-only run: nothing is drawn and visibility is not checked.
        if (this instanceof TextWidthRun) {
            TextWidthRun widthRun = (TextWidthRun) this;
            widthRun.x += widthRun.renderer.state.fillPaint.measureText(str);
            return;
        }
        if (this instanceof TextBoundsRun) {
            TextBoundsRun boundsRun = (TextBoundsRun) this;
            TextRenderer renderer = boundsRun.renderer;
            if (TextRenderer.isVisible(renderer)) {
                Rect rect = new Rect();
                // getTextBounds measures from an origin on the baseline, so the rectangle is moved
                // to the run's current position before the union.
                renderer.state.fillPaint.getTextBounds(str, 0, str.length(), rect);
                RectF textBounds = new RectF(rect);
                textBounds.offset(boundsRun.x, boundsRun.y);
                boundsRun.bounds.union(textBounds);
            }
            // x moves forward even when the renderer is not visible, so later pieces keep their
            // positions.
            boundsRun.x += renderer.state.fillPaint.measureText(str);
            return;
        } else if (this instanceof TextPathRun) {
            TextPathRun pathBuildRun = (TextPathRun) this;
            TextRenderer renderer = pathBuildRun.renderer;
            if (TextRenderer.isVisible(renderer)) {
                Path path = new Path();
                renderer.state.fillPaint.getTextPath(str, 0, str.length(), pathBuildRun.x, pathBuildRun.y, path);
                pathBuildRun.textPath.addPath(path);
            }
            pathBuildRun.x += renderer.state.fillPaint.measureText(str);
            return;
        } else {
            TextDrawRun drawRun = (TextDrawRun) this;
            TextRenderer renderer;
            // Fill is drawn before stroke so the outline sits on top; each of the two can be
            // turned off.
            if (!(drawRun instanceof TextOnPathDrawRun)) {
                renderer = drawRun.renderer;
                if (TextRenderer.isVisible(renderer)) {
                    RenderState fillState = renderer.state;
                    if (fillState.hasFill) {
                        renderer.canvas.drawText(str, drawRun.x, drawRun.y, fillState.fillPaint);
                    }
                    RenderState strokeState = renderer.state;
                    if (strokeState.hasStroke) {
                        renderer.canvas.drawText(str, drawRun.x, drawRun.y, strokeState.strokePaint);
                    }
                }
            } else {
                TextOnPathDrawRun pathRun = (TextOnPathDrawRun) drawRun;
                renderer = pathRun.pathRenderer;
                if (TextRenderer.isVisible(renderer)) {
                    RenderState fillState = renderer.state;
                    if (fillState.hasFill) {
                        // On a path, x is the distance along the path and y the offset from it.
                        renderer.canvas.drawTextOnPath(str, pathRun.path, drawRun.x, drawRun.y, fillState.fillPaint);
                    }
                    RenderState strokeState = renderer.state;
                    if (strokeState.hasStroke) {
                        renderer.canvas.drawTextOnPath(str, pathRun.path, drawRun.x, drawRun.y, strokeState.strokePaint);
                    }
                }
            }
            // Both plain and on-path drawing advance by the fill paint's width.
            drawRun.x += renderer.state.fillPaint.measureText(str);
        }
    }

    public TextRun(TextRenderer renderer) {
        this.layout = renderer;
    }
}
