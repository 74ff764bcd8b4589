/*
 * Smallest title holder: a TreeJNode whose one accessor returns the inherited name.
 */
package app.messaging;

public final class TitleNode18 extends TreeJNode implements TitleInterface {
	public TitleNode18(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getName() {
		return super.readName();
	}
}
