/*
 * Edge wrapper whose TimestampNode2 child is read with getNodeTree and returned as TimedValue3.
 */
package app.messaging;

public final class TimestampWrapper2 extends GraphQlTree implements TimestampWrapperApi {

	public TimestampWrapper2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public TimedValue3 getTimestamp() {
		return (TimedValue3) getNodeTree(TimestampNode2.class, 743305637);
	}
}
