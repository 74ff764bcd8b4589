/*
 * How a note's easter egg decoration is drawn: its drawable, its size and offset from the note,
 * whether it is the large form, and whether it is animated.
 */
package app.messaging;

public final class NoteStyle {
	public final Integer drawableId;
	public final double width;
	public final double height;
	public final double offsetX;
	public final double offsetY;
	public final boolean isLarge;
	public final boolean isAnimated;

	public NoteStyle(Integer drawableId, double width, double height, double offsetX, double offsetY, boolean isLarge, boolean isAnimated) {
		this.drawableId = drawableId;
		this.width = width;
		this.height = height;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.isLarge = isLarge;
		this.isAnimated = isAnimated;
	}
}
