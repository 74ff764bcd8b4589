/*
 * Content record with four typed children: geo location, video, audio and contact. Each is read by
 * getCachedNullableConcreteReinterpret with two keys, a target class and a final key. The targets
 * are GeoNode, HeaderFooterNode, MediaPairNode and ProfileNode21, and an id completes the record.
 */
package app.messaging;

public final class ContentNode7 extends TreeJNode implements ContentInterface {
	public ContentNode7(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public GeoInterface getGeoLocation() {
		return (GeoInterface)super.getCachedNullableConcreteReinterpret(-803164531, 1300359572, GeoNode.class, -1706370996);
	}

	@Override
	public HeaderFooterInterface getVideo() {
		return (HeaderFooterInterface)super.getCachedNullableConcreteReinterpret(1110388530, -14931573, HeaderFooterNode.class, 539097469);
	}

	@Override
	public MediaPairInterface getAudio() {
		return (MediaPairInterface)super.getCachedNullableConcreteReinterpret(-1333111343, 1836535850, MediaPairNode.class, 691796656);
	}

	@Override
	public ProfileInterface getContact() {
		return (ProfileInterface)super.getCachedNullableConcreteReinterpret(-751377131, -1341867108, ProfileNode21.class, 573612778);
	}

	@Override
	public String getId() {
		return super.readId();
	}
}
