/*
 * Collects what a drawn or typed element of a story is made of (where it comes from, its art type,
 * emoji, colour and brush size) for CompositionInfo to take over. Unset sizes stay -1 and an unset
 * colour 0, as the composition log leaves those out.
 */
package app.messaging;

public final class CompositionBuilder {
    public String source;
    public String artType;
    public int emojiId;
    public int color;
    public int brushSize = -1;

    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
    }
}
