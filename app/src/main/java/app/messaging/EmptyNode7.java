/*
 * Node with no accessors of its own; StickerNode2 returns it as the gif.
 */
package app.messaging;

public final class EmptyNode7 extends TreeJNode implements EmptyInterface {
	public EmptyNode7(int type, int[] fields) {
		super(type, fields, 0);
	}
}
