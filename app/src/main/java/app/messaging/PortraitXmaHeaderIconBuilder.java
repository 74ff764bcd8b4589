/*
 * Builds a PortraitXMALayoutHeaderIcon protobuf message from the type's DEFAULT_INSTANCE. Each
 * setter gets the message to edit from BuilderSupport.copyOnWriteInstance, turns on the field's
 * presence bit in bitField0_ and writes the new value. The bits are fallbackUrl 1, height 2, url
 * 4, urlExpirationTimestampMs 8 and width 16. No setter depends on another, so any call order
 * works, and the last value given for a field is the one kept.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon;

public final class PortraitXmaHeaderIconBuilder extends AbstractMessageBuilder2 implements MessageBuilder {
	public PortraitXmaHeaderIconBuilder () {
		// Fields left unset keep their DEFAULT_INSTANCE values.
		super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon.DEFAULT_INSTANCE);
	}

	public void setHeight (long height) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
		if ((icon.bitField0_ & 2) != 2) {
			icon.bitField0_ |= 2;
		}

		icon.height_ = height;
	}

	public void setWidth (long width) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
		// Bit 16 flags width. From 2 after setHeight, this makes 18, and calling it again keeps
		// 18.
		if ((icon.bitField0_ & 16) != 16) {
			icon.bitField0_ |= 16;
		}

		// The long is stored as is, with no lower or upper bound applied.
		icon.width_ = width;
	}

	public void setFallbackUrl (String fallbackUrl) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
		if ((icon.bitField0_ & 1) != 1) {
			icon.bitField0_ |= 1;
		}

		// Null or empty input is stored unchanged, and bit 1 is set either way.
		icon.fallbackUrl_ = fallbackUrl;
	}

	public void setUrl (String url) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
		if ((icon.bitField0_ & 4) != 4) {
			icon.bitField0_ |= 4;
		}

		// Only bit 4 and url_ change here, so the fallback URL set earlier stays as it was.
		icon.url_ = url;
	}

	public void setUrlExpirationTimestampMs (String urlExpirationTimestampMs) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
		if ((icon.bitField0_ & 8) != 8) {
			icon.bitField0_ |= 8;
		}

		// The expiry is stored as the raw String, so no parse errors can come from this setter.
		icon.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
	}
}
