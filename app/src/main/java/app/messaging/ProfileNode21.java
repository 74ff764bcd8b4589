/*
 * Contact profile: a NameNode13 child holds the name, and the message string comes from the
 * inherited readMessage.
 */
package app.messaging;

public final class ProfileNode21 extends TreeJNode implements ProfileInterface {
	public ProfileNode21(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public NameInterface getProfile() {
		return (NameInterface)super.getCachedNullableTree(-1655966961, NameNode13.class, -1000273777);
	}

	@Override
	public String getMessage() {
		return super.readMessage();
	}
}
