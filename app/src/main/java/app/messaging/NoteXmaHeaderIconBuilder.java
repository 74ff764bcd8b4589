/*
 * Populates a NoteXMALayoutHeaderIcon protobuf message whose starting point is the type's
 * DEFAULT_INSTANCE. A setter call asks BuilderSupport.copyOnWriteInstance for the message to
 * change, ORs the field's bit into bitField0_ and assigns the field. Bits: fallbackUrl 1, height
 * 2, url 4, urlExpirationTimestampMs 8, width 16. Setters touch separate fields and bits, so they
 * can run in any order, and the last call for a field wins.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon;

public final class NoteXmaHeaderIconBuilder extends AbstractMessageBuilder2 implements MessageBuilder {
	public NoteXmaHeaderIconBuilder () {
		// Fields that are never set keep whatever DEFAULT_INSTANCE holds.
		super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon.DEFAULT_INSTANCE);
	}

	public void setHeight (long height) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
		if ((icon.bitField0_ & 2) != 2) {
			icon.bitField0_ |= 2;
		}

		icon.height_ = height;
	}

	public void setWidth (long width) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
		// Width is bit 16: from 0, setWidth then setHeight give 18. A repeat setWidth leaves that
		// unchanged.
		if ((icon.bitField0_ & 16) != 16) {
			icon.bitField0_ |= 16;
		}

		// No range check, so negative or zero widths pass straight through.
		icon.width_ = width;
	}

	public void setFallbackUrl (String fallbackUrl) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
		if ((icon.bitField0_ & 1) != 1) {
			icon.bitField0_ |= 1;
		}

		// Null is stored without complaint, and bit 1 is set regardless.
		icon.fallbackUrl_ = fallbackUrl;
	}

	public void setUrl (String url) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
		if ((icon.bitField0_ & 4) != 4) {
			icon.bitField0_ |= 4;
		}

		// Setting the URL does not touch fallbackUrl_ or its bit 1; the two are kept apart.
		icon.url_ = url;
	}

	public void setUrlExpirationTimestampMs (String urlExpirationTimestampMs) {
		AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon icon = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon)AbstractMessageBuilder2.getMutableInstance(this);
		// Static field read; the value is unused.
		int i = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon.FALLBACK_URL_FIELD_NUMBER;
		if ((icon.bitField0_ & 8) != 8) {
			icon.bitField0_ |= 8;
		}

		// The expiry is a String here, so no numeric parsing or validation happens in this setter.
		icon.urlExpirationTimestampMs_ = urlExpirationTimestampMs;
	}
}
