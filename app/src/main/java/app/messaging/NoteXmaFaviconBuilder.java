/*
 * Sets the fields of a NoteXMALayoutFavicon protobuf message, starting from its DEFAULT_INSTANCE.
 * Each setter fetches the working message through BuilderSupport.copyOnWriteInstance, marks the
 * field in bitField0_ and writes the value. The bits are fallbackUrl 1, height 2, url 4,
 * urlExpirationTimestampMs 8 and width 16. The setters are independent of each other, so order
 * does not matter, and repeated calls overwrite the field.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon;

public final class NoteXmaFaviconBuilder extends AbstractMessageBuilder2 implements MessageBuilder {
	public NoteXmaFaviconBuilder () {
		// DEFAULT_INSTANCE supplies every field value until a setter replaces it.
		super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon.DEFAULT_INSTANCE);
	}

	public void setHeight (long height) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
		// Height owns bit 2. With bitField0_ at 5 after setFallbackUrl and setUrl, this makes it
		// 7.
		if ((favicon.bitField0_ & 2) != 2) {
			favicon.bitField0_ |= 2;
		}

		// Zero and negative heights are stored unchecked, and bit 2 stays set even for 0.
		favicon.height_ = height;
	}

	public void setWidth (long width) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
		if ((favicon.bitField0_ & 16) != 16) {
			favicon.bitField0_ |= 16;
		}

		favicon.width_ = width;
	}

	public void setFallbackUrl (String fallbackUrl) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
		// Bit 1 is set whether the URL is null, empty or real, because the value is not inspected.
		if ((favicon.bitField0_ & 1) != 1) {
			favicon.bitField0_ |= 1;
		}

		favicon.fallbackUrl_ = fallbackUrl;
	}

	public void setUrl (String url) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
		if ((favicon.bitField0_ & 4) != 4) {
			favicon.bitField0_ |= 4;
		}

		// The bit is set before the field is written, so the two always agree after the call
		// returns.
		favicon.url_ = url;
	}

	public void setUrlExpirationTimestampMs (String urlExpirationTimestampMs) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
		if ((favicon.bitField0_ & 8) != 8) {
			favicon.bitField0_ |= 8;
		}

		// The String is stored as passed and is not converted to a number here.
		favicon.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
	}
}
