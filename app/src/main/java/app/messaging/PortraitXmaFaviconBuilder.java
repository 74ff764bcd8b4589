/*
 * Writes fields into a PortraitXMALayoutFavicon protobuf message that begins as the type's
 * DEFAULT_INSTANCE. For every setter, BuilderSupport.copyOnWriteInstance yields the message to
 * modify, the field's bit is ORed into bitField0_ and the value is stored. The bit assignments are
 * fallbackUrl 1, height 2, url 4, urlExpirationTimestampMs 8 and width 16. Because each setter
 * works on its own field and bit, callers can set fields in any order, and setting one twice keeps
 * the newer value.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon;

public final class PortraitXmaFaviconBuilder extends AbstractMessageBuilder2 implements MessageBuilder {
	public PortraitXmaFaviconBuilder () {
		// Until a setter runs, each field reads as it does in DEFAULT_INSTANCE.
		super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon.DEFAULT_INSTANCE);
	}

	public void setHeight (long height) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
		if ((favicon.bitField0_ & 2) != 2) {
			favicon.bitField0_ |= 2;
		}

		favicon.height_ = height;
	}

	public void setWidth (long width) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
		// Width sets bit 16. Calling setUrl and then setWidth on a message starting at 0 yields
		// bitField0_ 20.
		if ((favicon.bitField0_ & 16) != 16) {
			favicon.bitField0_ |= 16;
		}

		favicon.width_ = width;
	}

	public void setFallbackUrl (String fallbackUrl) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
		if ((favicon.bitField0_ & 1) != 1) {
			favicon.bitField0_ |= 1;
		}

		// The fallback URL is not checked, so null or empty strings are stored, and bit 1 is still
		// set.
		favicon.fallbackUrl_ = fallbackUrl;
	}

	public void setUrl (String url) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
		if ((favicon.bitField0_ & 4) != 4) {
			favicon.bitField0_ |= 4;
		}

		// Bit 4 is already set when the value is written, so url counts as present even if it is
		// empty.
		favicon.url_ = url;
	}

	public void setUrlExpirationTimestampMs (String urlExpirationTimestampMs) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon favicon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon.FALLBACK_URL_FIELD_NUMBER;
		if ((favicon.bitField0_ & 8) != 8) {
			favicon.bitField0_ |= 8;
		}

		// The value is kept as a String and not parsed, so any text is accepted.
		favicon.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
	}
}
