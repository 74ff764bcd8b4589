/*
 * Stamps mEmojiDrawable along the stroke points, centered on each point, skipping stamps that
 * would overlap the last one drawn.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.facebook.messaging.montage.model.art.CompositionInfo;

import java.util.List;

public final class EmojiArtRenderer implements CompositionRenderer {
    public float mEmojiSize;
    public int mEmojiId;
    public Drawable mEmojiDrawable;
    public float mEmojiSpacing;

    @Override
    public void drawComposition(Canvas canvas, ArtStroke artStroke) {
        Preconditions2.checkCanvas(canvas);
        Preconditions2.checkStroke(artStroke);
        // Half the emoji size: with size 40, the point (100, 100) gives the square from 80,80 to
        // 120,120.
        float a = mEmojiSize / 2.0f;
        RectF prev = null;
        for (PointF pointF : (List<PointF>) artStroke.points) {
            RectF emojiRect = new RectF(pointF.x - a, pointF.y - a, pointF.x + a, pointF.y + a);
            // A stamp is drawn when no stamp has been drawn yet or when RectF.intersect reports no
            // overlap with prev. When intersect returns true it also narrows prev to the overlap
            // area.
            if (prev == null || !prev.intersect(emojiRect)) {
                Drawable emojiDrawable = mEmojiDrawable;
                // The float bounds are truncated to ints for setBounds.
                emojiDrawable.setBounds((int) emojiRect.left, (int) emojiRect.top,
                        (int) emojiRect.right, (int) emojiRect.bottom);
                emojiDrawable.draw(canvas);
                prev = emojiRect;
            }
        }
    }

    @Override
    public CompositionInfo getCompositionInfo() {
        final CompositionBuilder doodleBuilder = new CompositionBuilder();
        doodleBuilder.source = "user_doodle";
        doodleBuilder.artType = "EMOJI";
        doodleBuilder.emojiId = mEmojiId;
        // The recorded brush size comes from mEmojiSpacing, truncated to an int, while getProgress
        // returns mEmojiSize.
        doodleBuilder.setBrushSize((int) mEmojiSpacing);
        return new CompositionInfo(doodleBuilder);
    }

    @Override
    public float getProgress() {
        return mEmojiSize;
    }

}
