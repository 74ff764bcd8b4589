/*
 * Builds a column-by-column change report for two AttachmentSnapshot objects. The one static
 * method reads every column from both snapshots once and derives a changed flag with a helper
 * chosen by the column's Java type. It pairs the two values with this snapshot first, then hands
 * label, flag and pair to Utils.addTriple with one shared list, which it returns. Primitive longs
 * use Long.compare; most primitive ints and the primitive booleans use IteratorUtil.notEqual;
 * boxed and object values use MessengerHelpers.isNotEqual; aspect_ratio alone goes through
 * Preconditions2 and DrawableFactory. Nothing is kept between calls.
 */
package app.messaging;

import java.util.ArrayList;

/**
 * Declared abstract and holding only a static method, so callers use
 * AttachmentDiffUtil.diffAttachments directly; new AttachmentDiffUtil() will not compile, and
 * there is no instance state for calls to share.
 */
public abstract class AttachmentDiffUtil {

	// Compares two attachment snapshots column by column and collects (column, changed, values) entries.
	public static final ArrayList diffAttachments(AttachmentSnapshot snapshot, AttachmentSnapshot other) {
		// The raw ArrayList obtained here is passed to every addTriple call below and is the
		// object returned, so all entries of one comparison end up in it. Because the type is raw,
		// elements come back untyped, and callers must cast them to whatever Utils.addTriple
		// stores.
		ArrayList list = CollectionUtils2.newArrayList();
		// Both snapshots are dereferenced at once with no null guard, so a null snapshot or other
		// throws NullPointerException here before any entry is added. Every getter in the method
		// is called once per snapshot and its result is held in a local, so the value that is
		// compared and the value placed in the pair always come from the same read.
		String messageId = snapshot.getMessageId();
		String otherMessageId = other.getMessageId();
		// String columns use MessengerHelpers.isNotEqual for the flag and Pair2.of for the values.
		// Throughout the method, the first argument of every comparison and pair is this
		// snapshot's value and the second is the other's. Swapping the two parameters therefore
		// flips every pair and, for the Long.compare columns, the sign handed to fromComparison.
		Utils.addTriple("message_id", MessengerHelpers.isNotEqual(messageId, otherMessageId), Pair2.of(messageId, otherMessageId), list);
		
		// The identity columns message_id and thread_key come first. addTriple is called strictly
		// in source order, so moving a block moves its entry within the list.
		String threadKey = snapshot.getThreadKey();
		String otherThreadKey = other.getThreadKey();
		Utils.addTriple("thread_key", MessengerHelpers.isNotEqual(threadKey, otherThreadKey), Pair2.of(threadKey, otherThreadKey), list);
		
		// timestamp_ms is a primitive long, so it can never be null and needs no boxed path.
		// Long.compare yields a negative, zero or positive int, and
		// CollectionUtils2.fromComparison turns that into the flag. Worked example: 1000 against
		// 2500 gives a negative result, while 2500 against 2500 gives zero; only zero stands for
		// equal values.
		long timestampMs = snapshot.getTimestampMs();
		long otherTimestampMs = other.getTimestampMs();
		// Primitive longs are paired by MessengerHelpers.newLongPair instead of Pair2.of, so no
		// boxing is written at the call site. value244 further down is the only other column on
		// this long path.
		Utils.addTriple("timestamp_ms", CollectionUtils2.fromComparison(Long.compare(timestampMs, otherTimestampMs)), MessengerHelpers.newLongPair(timestampMs, otherTimestampMs), list);
		
		// attachment_type is a primitive int: its flag comes from IteratorUtil.notEqual and its
		// values from MessengerHelpers.newIntPair. value101, value40 and value402 follow the same
		// int path, while value147 near the end builds its flag inline.
		int attachmentType = snapshot.getAttachmentType();
		int otherAttachmentType = other.getAttachmentType();
		// The label here is fetched by index from ErrorMessages rather than written as a literal,
		// even though the getter has a descriptive name. The flag and pair never depend on the
		// label, so a wrong index would only file this column under another name.
		Utils.addTriple(ErrorMessages.get(568), IteratorUtil.notEqual(attachmentType, otherAttachmentType), MessengerHelpers.newIntPair(attachmentType, otherAttachmentType), list);
		
		// Each column from here on repeats the same three steps: read both values, compare them,
		// add one triple. A new column is added by copying a block of the matching type, since the
		// comparison and pair helpers depend on whether the getter returns a primitive, a boxed
		// value or an object.
		String offlineAttachmentId = snapshot.getOfflineAttachmentId();
		String otherOfflineAttachmentId = other.getOfflineAttachmentId();
		Utils.addTriple("offline_attachment_id", MessengerHelpers.isNotEqual(offlineAttachmentId, otherOfflineAttachmentId), Pair2.of(offlineAttachmentId, otherOfflineAttachmentId), list);
		
		// Here the getter suffix and the lookup index are the same number, 25, as in most numbered
		// blocks below. Nothing checks that they match, so a typo in either one silently attaches
		// the value to another slot of StringTable3, with no compile or runtime error.
		String value25 = snapshot.getValue25();
		String otherValue25 = other.getValue25();
		Utils.addTriple(StringTable3.lookupString(25), MessengerHelpers.isNotEqual(value25, otherValue25), Pair2.of(value25, otherValue25), list);
		
		// value101 takes the primitive int path. An int cannot be null, so the comparison always
		// has two numbers to work with, unlike the boxed Integer columns further down.
		int value101 = snapshot.getValue101();
		int otherValue101 = other.getValue101();
		Utils.addTriple(StringTable3.lookupString(101), IteratorUtil.notEqual(value101, otherValue101), MessengerHelpers.newIntPair(value101, otherValue101), list);
		
		// group_id, filename and the later string columns share one rule: the flag is decided only
		// by the two string values passed in. No trimming, case folding or parsing is done in this
		// method.
		String groupId = snapshot.getGroupId();
		String otherGroupId = other.getGroupId();
		Utils.addTriple("group_id", MessengerHelpers.isNotEqual(groupId, otherGroupId), Pair2.of(groupId, otherGroupId), list);
		
		String filename = snapshot.getFilename();
		String otherFilename = other.getFilename();
		Utils.addTriple("filename", MessengerHelpers.isNotEqual(filename, otherFilename), Pair2.of(filename, otherFilename), list);
		
		// filesize is a boxed Long, unlike the primitive timestamp above, so it goes through
		// MessengerHelpers.isNotEqual rather than != or Long.compare. A != test would compare
		// object identity, which autoboxing makes reliable only from -128 to 127, so a size of
		// 4096 on both sides could be flagged. Unboxing for Long.compare would also throw if
		// either getter returned null.
		Long filesize = snapshot.getFilesize();
		Long otherFilesize = other.getFilesize();
		Utils.addTriple("filesize", MessengerHelpers.isNotEqual(filesize, otherFilesize), Pair2.of(filesize, otherFilesize), list);
		
		// value40 reads a primitive int and is the only column labelled from StringTable2. Labels
		// are spread across many tables, so a label is identified by table and index together,
		// never by the index alone.
		int value40 = snapshot.getValue40();
		int otherValue40 = other.getValue40();
		Utils.addTriple(StringTable2.lookupString(40), IteratorUtil.notEqual(value40, otherValue40), MessengerHelpers.newIntPair(value40, otherValue40), list);
		
		String decryptionKey = snapshot.getDecryptionKey();
		String otherDecryptionKey = other.getDecryptionKey();
		Utils.addTriple("decryption_key", MessengerHelpers.isNotEqual(decryptionKey, otherDecryptionKey), Pair2.of(decryptionKey, otherDecryptionKey), list);
		
		// Primitive boolean flags are turned into 1 or 0 so that the int comparator
		// IteratorUtil.notEqual decides the flag, then turned back with != 0 for
		// AiBotEligibility.newBoolPair. The round trip keeps the values: hasMedia true and
		// otherHasMedia false become 1 and 0, notEqual is given 1 and 0, and the pair receives
		// true and false.
		int hasMedia = snapshot.hasMedia() ? 1 : 0;
		int otherHasMedia = other.hasMedia() ? 1 : 0;
		Utils.addTriple("has_media", IteratorUtil.notEqual(hasMedia, otherHasMedia), AiBotEligibility.newBoolPair(hasMedia != 0, otherHasMedia != 0), list);
		
		// has_xma and is_sharable repeat that conversion. Together with has_media and
		// is_content_subscribed near the end, they are the four primitive boolean columns; every
		// other true-or-false column is a boxed Boolean on the isNotEqual path.
		int hasXma = snapshot.hasXma() ? 1 : 0;
		int otherHasXma = other.hasXma() ? 1 : 0;
		Utils.addTriple("has_xma", IteratorUtil.notEqual(hasXma, otherHasXma), AiBotEligibility.newBoolPair(hasXma != 0, otherHasXma != 0), list);
		
		int isSharable = snapshot.isSharable() ? 1 : 0;
		int otherIsSharable = other.isSharable() ? 1 : 0;
		Utils.addTriple("is_sharable", IteratorUtil.notEqual(isSharable, otherIsSharable), AiBotEligibility.newBoolPair(isSharable != 0, otherIsSharable != 0), list);
		
		// The playable media is described by four neighbouring columns: URL, fallback URL,
		// expiration and MIME type. They are compared independently, and no flag in this group
		// looks at any other column of the group.
		String playableUrl = snapshot.getPlayableUrl();
		String otherPlayableUrl = other.getPlayableUrl();
		Utils.addTriple("playable_url", MessengerHelpers.isNotEqual(playableUrl, otherPlayableUrl), Pair2.of(playableUrl, otherPlayableUrl), list);
		
		String playableUrlFallback = snapshot.getPlayableUrlFallback();
		String otherPlayableUrlFallback = other.getPlayableUrlFallback();
		Utils.addTriple("playable_url_fallback", MessengerHelpers.isNotEqual(playableUrlFallback, otherPlayableUrlFallback), Pair2.of(playableUrlFallback, otherPlayableUrlFallback), list);
		
		// The playable URL expiration is a boxed Long, compared through isNotEqual like filesize
		// rather than by Long.compare like timestamp_ms. The method never checks whether the
		// expiration lies in the past.
		Long playableUrlExpiration = snapshot.getPlayableUrlExpirationTimestampMs();
		Long otherPlayableUrlExpiration = other.getPlayableUrlExpirationTimestampMs();
		Utils.addTriple("playable_url_expiration_timestamp_ms", MessengerHelpers.isNotEqual(playableUrlExpiration, otherPlayableUrlExpiration), Pair2.of(playableUrlExpiration, otherPlayableUrlExpiration), list);
		
		String playableUrlMimeType = snapshot.getPlayableUrlMimeType();
		String otherPlayableUrlMimeType = other.getPlayableUrlMimeType();
		Utils.addTriple("playable_url_mime_type", MessengerHelpers.isNotEqual(playableUrlMimeType, otherPlayableUrlMimeType), Pair2.of(playableUrlMimeType, otherPlayableUrlMimeType), list);
		
		// value195 is a boxed Long, labelled from ErrorMessages at the same index as its getter
		// suffix.
		Long value195 = snapshot.getValue195();
		Long otherValue195 = other.getValue195();
		Utils.addTriple(ErrorMessages.get(195), MessengerHelpers.isNotEqual(value195, otherValue195), Pair2.of(value195, otherValue195), list);
		
		// Trim start and trim end are separate entries compared independently; the method does not
		// require start to be less than end.
		Long overlayTrimStart = snapshot.getOverlayTrimStartTimeInMs();
		Long otherOverlayTrimStart = other.getOverlayTrimStartTimeInMs();
		Utils.addTriple("overlay_trim_start_time_in_ms", MessengerHelpers.isNotEqual(overlayTrimStart, otherOverlayTrimStart), Pair2.of(overlayTrimStart, otherOverlayTrimStart), list);
		
		Long overlayTrimEnd = snapshot.getOverlayTrimEndTimeInMs();
		Long otherOverlayTrimEnd = other.getOverlayTrimEndTimeInMs();
		Utils.addTriple("overlay_trim_end_time_in_ms", MessengerHelpers.isNotEqual(overlayTrimEnd, otherOverlayTrimEnd), Pair2.of(overlayTrimEnd, otherOverlayTrimEnd), list);
		
		// dash_manifest is compared as one String value. Nothing here parses the manifest, so its
		// pair carries the two manifests whole.
		String dashManifest = snapshot.getDashManifest();
		String otherDashManifest = other.getDashManifest();
		Utils.addTriple("dash_manifest", MessengerHelpers.isNotEqual(dashManifest, otherDashManifest), Pair2.of(dashManifest, otherDashManifest), list);
		
		// The preview image group mirrors the playable group in the same order: URL, fallback,
		// expiration as a boxed Long, and MIME type.
		String previewUrl = snapshot.getPreviewUrl();
		String otherPreviewUrl = other.getPreviewUrl();
		Utils.addTriple("preview_url", MessengerHelpers.isNotEqual(previewUrl, otherPreviewUrl), Pair2.of(previewUrl, otherPreviewUrl), list);
		
		String previewUrlFallback = snapshot.getPreviewUrlFallback();
		String otherPreviewUrlFallback = other.getPreviewUrlFallback();
		Utils.addTriple("preview_url_fallback", MessengerHelpers.isNotEqual(previewUrlFallback, otherPreviewUrlFallback), Pair2.of(previewUrlFallback, otherPreviewUrlFallback), list);
		Long previewUrlExpiration = snapshot.getPreviewUrlExpirationTimestampMs();
		Long otherPreviewUrlExpiration = other.getPreviewUrlExpirationTimestampMs();
		Utils.addTriple("preview_url_expiration_timestamp_ms", MessengerHelpers.isNotEqual(previewUrlExpiration, otherPreviewUrlExpiration), Pair2.of(previewUrlExpiration, otherPreviewUrlExpiration), list);
		
		String previewUrlMimeType = snapshot.getPreviewUrlMimeType();
		String otherPreviewUrlMimeType = other.getPreviewUrlMimeType();
		Utils.addTriple("preview_url_mime_type", MessengerHelpers.isNotEqual(previewUrlMimeType, otherPreviewUrlMimeType), Pair2.of(previewUrlMimeType, otherPreviewUrlMimeType), list);
		
		// value35 is labelled from StringTable3 at index 35, while value35Alt much further down is
		// labelled from ErrorMessages at the same index. The two tables are distinct, so equal
		// indices do not mean equal labels, and the two getters return different types: String
		// here, Integer there.
		String value35 = snapshot.getValue35();
		String otherValue35 = other.getValue35();
		Utils.addTriple(StringTable3.lookupString(35), MessengerHelpers.isNotEqual(value35, otherValue35), Pair2.of(value35, otherValue35), list);
		
		// Width and height are boxed Integers, so their type allows null, and they go through
		// isNotEqual. A width of 1080 on both sides shows why: != on two Integer objects outside
		// the autobox cache tests identity and could report a change.
		Integer width = snapshot.getWidth();
		Integer otherWidth = other.getWidth();
		Utils.addTriple("width", MessengerHelpers.isNotEqual(width, otherWidth), Pair2.of(width, otherWidth), list);

		Integer height = snapshot.getHeight();
		Integer otherHeight = other.getHeight();
		Utils.addTriple("height", MessengerHelpers.isNotEqual(height, otherHeight), Pair2.of(height, otherHeight), list);
		// Preview width and height are compared on their own and are not checked against the full
		// width and height; no size or ratio rule links these four columns here.
		Integer previewWidth = snapshot.getPreviewWidth();
		Integer otherPreviewWidth = other.getPreviewWidth();
		Utils.addTriple("preview_width", MessengerHelpers.isNotEqual(previewWidth, otherPreviewWidth), Pair2.of(previewWidth, otherPreviewWidth), list);

		Integer previewHeight = snapshot.getPreviewHeight();
		Integer otherPreviewHeight = other.getPreviewHeight();
		Utils.addTriple("preview_height", MessengerHelpers.isNotEqual(previewHeight, otherPreviewHeight), Pair2.of(previewHeight, otherPreviewHeight), list);
		// aspect_ratio is the only column whose flag does not come from a not-equal or compare
		// helper. The two Doubles go to Preconditions2.validate, its result goes to
		// DrawableFactory.create, and whatever that returns is passed to addTriple as the flag.
		// The pair still carries the raw Doubles, so only the flag follows this path; changing how
		// this column is compared means changing those two calls.
		Double aspectRatio = snapshot.getAspectRatio();
		Double otherAspectRatio = other.getAspectRatio();
		Utils.addTriple("aspect_ratio", DrawableFactory.create(Preconditions2.validate(aspectRatio, otherAspectRatio)), Pair2.of(aspectRatio, otherAspectRatio), list);
		// custom_preview_type is a boxed Integer code compared by value; the method gives no
		// meaning to particular codes.
		Integer customPreviewType = snapshot.getCustomPreviewType();
		Integer otherCustomPreviewType = other.getCustomPreviewType();
		Utils.addTriple("custom_preview_type", MessengerHelpers.isNotEqual(customPreviewType, otherCustomPreviewType), Pair2.of(customPreviewType, otherCustomPreviewType), list);
		// local_playable_url is separate from playable_url above. The two are never compared with
		// each other, only each with its counterpart in the other snapshot.
		String localPlayableUrl = snapshot.getLocalPlayableUrl();
		String otherLocalPlayableUrl = other.getLocalPlayableUrl();
		Utils.addTriple("local_playable_url", MessengerHelpers.isNotEqual(localPlayableUrl, otherLocalPlayableUrl), Pair2.of(localPlayableUrl, otherLocalPlayableUrl), list);
		
		// The numbered blocks run 781 before 780. Entries follow block order, not index order.
		Integer value781 = snapshot.getValue781();
		Integer otherValue781 = other.getValue781();
		Utils.addTriple(StringTable3.lookupString(781), MessengerHelpers.isNotEqual(value781, otherValue781), Pair2.of(value781, otherValue781), list);
		
		Integer value780 = snapshot.getValue780();
		Integer otherValue780 = other.getValue780();
		Utils.addTriple(StringTable3.lookupString(780), MessengerHelpers.isNotEqual(value780, otherValue780), Pair2.of(value780, otherValue780), list);
		// xmas_template_type and cta_layout_style are boxed Integer codes on the isNotEqual path;
		// the method attaches no meaning to particular code values.
		Integer xmasTemplateType = snapshot.getXmasTemplateType();
		Integer otherXmasTemplateType = other.getXmasTemplateType();
		Utils.addTriple("xmas_template_type", MessengerHelpers.isNotEqual(xmasTemplateType, otherXmasTemplateType), Pair2.of(xmasTemplateType, otherXmasTemplateType), list);
		Integer ctaLayoutStyle = snapshot.getCtaLayoutStyle();
		Integer otherCtaLayoutStyle = other.getCtaLayoutStyle();
		Utils.addTriple("cta_layout_style", MessengerHelpers.isNotEqual(ctaLayoutStyle, otherCtaLayoutStyle), Pair2.of(ctaLayoutStyle, otherCtaLayoutStyle), list);
		// default_cta_id, default_cta_title and default_cta_type start the default CTA. Its native
		// URL, action URL, content blob and target id come much later, after
		// media_attachment_count, so the default CTA's entries form two separate runs in the list.
		Integer defaultCtaId = snapshot.getDefaultCtaId();
		Integer otherDefaultCtaId = other.getDefaultCtaId();
		Utils.addTriple("default_cta_id", MessengerHelpers.isNotEqual(defaultCtaId, otherDefaultCtaId), Pair2.of(defaultCtaId, otherDefaultCtaId), list);
		String defaultCtaTitle = snapshot.getDefaultCtaTitle();
		String otherDefaultCtaTitle = other.getDefaultCtaTitle();
		Utils.addTriple("default_cta_title", MessengerHelpers.isNotEqual(defaultCtaTitle, otherDefaultCtaTitle), Pair2.of(defaultCtaTitle, otherDefaultCtaTitle), list);
		String defaultCtaType = snapshot.getDefaultCtaType();
		String otherDefaultCtaType = other.getDefaultCtaType();
		Utils.addTriple("default_cta_type", MessengerHelpers.isNotEqual(defaultCtaType, otherDefaultCtaType), Pair2.of(defaultCtaType, otherDefaultCtaType), list);
		// The first call-to-action slot contributes ten columns in a fixed order: id, title, type,
		// icon type, native URL, action URL, target id, platform token, extension height type and
		// action content blob. Slots two and three repeat exactly these ten in the same order, so
		// adding or removing a CTA column means editing all three blocks alike.
		Integer cta1Id = snapshot.getAttachmentCta1Id();
		Integer otherCta1Id = other.getAttachmentCta1Id();
		Utils.addTriple("attachment_cta1_id", MessengerHelpers.isNotEqual(cta1Id, otherCta1Id), Pair2.of(cta1Id, otherCta1Id), list);
		String cta1Title = snapshot.getCta1Title();
		String otherCta1Title = other.getCta1Title();
		Utils.addTriple("cta1_title", MessengerHelpers.isNotEqual(cta1Title, otherCta1Title), Pair2.of(cta1Title, otherCta1Title), list);
		String cta1Type = snapshot.getCta1Type();
		String otherCta1Type = other.getCta1Type();
		Utils.addTriple("cta1_type", MessengerHelpers.isNotEqual(cta1Type, otherCta1Type), Pair2.of(cta1Type, otherCta1Type), list);
		// Icon type is a boxed Integer, while the type just above is a String. Both use
		// isNotEqual, and Pair2.of receives the boxed values as they are.
		Integer cta1IconType = snapshot.getCta1IconType();
		Integer otherCta1IconType = other.getCta1IconType();
		Utils.addTriple("cta1_icon_type", MessengerHelpers.isNotEqual(cta1IconType, otherCta1IconType), Pair2.of(cta1IconType, otherCta1IconType), list);
		String cta1NativeUrl = snapshot.getCta1NativeUrl();
		String otherCta1NativeUrl = other.getCta1NativeUrl();
		Utils.addTriple("cta1_native_url", MessengerHelpers.isNotEqual(cta1NativeUrl, otherCta1NativeUrl), Pair2.of(cta1NativeUrl, otherCta1NativeUrl), list);
		String cta1ActionUrl = snapshot.getCta1ActionUrl();
		String otherCta1ActionUrl = other.getCta1ActionUrl();
		Utils.addTriple("cta1_action_url", MessengerHelpers.isNotEqual(cta1ActionUrl, otherCta1ActionUrl), Pair2.of(cta1ActionUrl, otherCta1ActionUrl), list);
		// cta1_target_id is a boxed Long, distinct from default_cta_target_id and from the
		// row-level target_id further down; each target id is its own entry.
		Long cta1TargetId = snapshot.getCta1TargetId();
		Long otherCta1TargetId = other.getCta1TargetId();
		Utils.addTriple("cta1_target_id", MessengerHelpers.isNotEqual(cta1TargetId, otherCta1TargetId), Pair2.of(cta1TargetId, otherCta1TargetId), list);
		String cta1PlatformToken = snapshot.getCta1PlatformToken();
		String otherCta1PlatformToken = other.getCta1PlatformToken();
		Utils.addTriple("cta1_platform_token", MessengerHelpers.isNotEqual(cta1PlatformToken, otherCta1PlatformToken), Pair2.of(cta1PlatformToken, otherCta1PlatformToken), list);
		Integer cta1ExtensionHeightType = snapshot.getCta1ExtensionHeightType();
		Integer otherCta1ExtensionHeightType = other.getCta1ExtensionHeightType();
		Utils.addTriple("cta1_extension_height_type", MessengerHelpers.isNotEqual(cta1ExtensionHeightType, otherCta1ExtensionHeightType), Pair2.of(cta1ExtensionHeightType, otherCta1ExtensionHeightType), list);
		// The action content blob is compared as a single string value, so its contents are not
		// inspected here.
		String cta1ActionContentBlob = snapshot.getCta1ActionContentBlob();
		String otherCta1ActionContentBlob = other.getCta1ActionContentBlob();
		Utils.addTriple("cta1_action_content_blob", MessengerHelpers.isNotEqual(cta1ActionContentBlob, otherCta1ActionContentBlob), Pair2.of(cta1ActionContentBlob, otherCta1ActionContentBlob), list);
		// The second CTA slot has the same ten columns as slot one, with labels and getters
		// numbered 2.
		Integer cta2Id = snapshot.getAttachmentCta2Id();
		Integer otherCta2Id = other.getAttachmentCta2Id();
		Utils.addTriple("attachment_cta2_id", MessengerHelpers.isNotEqual(cta2Id, otherCta2Id), Pair2.of(cta2Id, otherCta2Id), list);
		String cta2Title = snapshot.getCta2Title();
		String otherCta2Title = other.getCta2Title();
		Utils.addTriple("cta2_title", MessengerHelpers.isNotEqual(cta2Title, otherCta2Title), Pair2.of(cta2Title, otherCta2Title), list);
		String cta2Type = snapshot.getCta2Type();
		String otherCta2Type = other.getCta2Type();
		Utils.addTriple("cta2_type", MessengerHelpers.isNotEqual(cta2Type, otherCta2Type), Pair2.of(cta2Type, otherCta2Type), list);
		Integer cta2IconType = snapshot.getCta2IconType();
		Integer otherCta2IconType = other.getCta2IconType();
		Utils.addTriple("cta2_icon_type", MessengerHelpers.isNotEqual(cta2IconType, otherCta2IconType), Pair2.of(cta2IconType, otherCta2IconType), list);
		String cta2NativeUrl = snapshot.getCta2NativeUrl();
		String otherCta2NativeUrl = other.getCta2NativeUrl();
		Utils.addTriple("cta2_native_url", MessengerHelpers.isNotEqual(cta2NativeUrl, otherCta2NativeUrl), Pair2.of(cta2NativeUrl, otherCta2NativeUrl), list);
		String cta2ActionUrl = snapshot.getCta2ActionUrl();
		String otherCta2ActionUrl = other.getCta2ActionUrl();
		Utils.addTriple("cta2_action_url", MessengerHelpers.isNotEqual(cta2ActionUrl, otherCta2ActionUrl), Pair2.of(cta2ActionUrl, otherCta2ActionUrl), list);
		// cta2_target_id is a boxed Long like its slot-one counterpart, so both target ids share
		// the same comparison helper.
		Long cta2TargetId = snapshot.getCta2TargetId();
		Long otherCta2TargetId = other.getCta2TargetId();
		Utils.addTriple("cta2_target_id", MessengerHelpers.isNotEqual(cta2TargetId, otherCta2TargetId), Pair2.of(cta2TargetId, otherCta2TargetId), list);
		String cta2PlatformToken = snapshot.getCta2PlatformToken();
		String otherCta2PlatformToken = other.getCta2PlatformToken();
		Utils.addTriple("cta2_platform_token", MessengerHelpers.isNotEqual(cta2PlatformToken, otherCta2PlatformToken), Pair2.of(cta2PlatformToken, otherCta2PlatformToken), list);
		Integer cta2ExtensionHeightType = snapshot.getCta2ExtensionHeightType();
		Integer otherCta2ExtensionHeightType = other.getCta2ExtensionHeightType();
		Utils.addTriple("cta2_extension_height_type", MessengerHelpers.isNotEqual(cta2ExtensionHeightType, otherCta2ExtensionHeightType), Pair2.of(cta2ExtensionHeightType, otherCta2ExtensionHeightType), list);
		String cta2ActionContentBlob = snapshot.getCta2ActionContentBlob();
		String otherCta2ActionContentBlob = other.getCta2ActionContentBlob();
		Utils.addTriple("cta2_action_content_blob", MessengerHelpers.isNotEqual(cta2ActionContentBlob, otherCta2ActionContentBlob), Pair2.of(cta2ActionContentBlob, otherCta2ActionContentBlob), list);
		// The third and last CTA slot has the same ten columns. Labels differ from slot two only
		// in the digit, so when a block is copied, the label digit and the getter digit must be
		// changed together.
		Integer cta3Id = snapshot.getAttachmentCta3Id();
		Integer otherCta3Id = other.getAttachmentCta3Id();
		Utils.addTriple("attachment_cta3_id", MessengerHelpers.isNotEqual(cta3Id, otherCta3Id), Pair2.of(cta3Id, otherCta3Id), list);
		String cta3Title = snapshot.getCta3Title();
		String otherCta3Title = other.getCta3Title();
		Utils.addTriple("cta3_title", MessengerHelpers.isNotEqual(cta3Title, otherCta3Title), Pair2.of(cta3Title, otherCta3Title), list);
		String cta3Type = snapshot.getCta3Type();
		String otherCta3Type = other.getCta3Type();
		Utils.addTriple("cta3_type", MessengerHelpers.isNotEqual(cta3Type, otherCta3Type), Pair2.of(cta3Type, otherCta3Type), list);
		Integer cta3IconType = snapshot.getCta3IconType();
		Integer otherCta3IconType = other.getCta3IconType();
		Utils.addTriple("cta3_icon_type", MessengerHelpers.isNotEqual(cta3IconType, otherCta3IconType), Pair2.of(cta3IconType, otherCta3IconType), list);
		String cta3NativeUrl = snapshot.getCta3NativeUrl();
		String otherCta3NativeUrl = other.getCta3NativeUrl();
		Utils.addTriple("cta3_native_url", MessengerHelpers.isNotEqual(cta3NativeUrl, otherCta3NativeUrl), Pair2.of(cta3NativeUrl, otherCta3NativeUrl), list);
		String cta3ActionUrl = snapshot.getCta3ActionUrl();
		String otherCta3ActionUrl = other.getCta3ActionUrl();
		Utils.addTriple("cta3_action_url", MessengerHelpers.isNotEqual(cta3ActionUrl, otherCta3ActionUrl), Pair2.of(cta3ActionUrl, otherCta3ActionUrl), list);
		Long cta3TargetId = snapshot.getCta3TargetId();
		Long otherCta3TargetId = other.getCta3TargetId();
		Utils.addTriple("cta3_target_id", MessengerHelpers.isNotEqual(cta3TargetId, otherCta3TargetId), Pair2.of(cta3TargetId, otherCta3TargetId), list);
		String cta3PlatformToken = snapshot.getCta3PlatformToken();
		String otherCta3PlatformToken = other.getCta3PlatformToken();
		Utils.addTriple("cta3_platform_token", MessengerHelpers.isNotEqual(cta3PlatformToken, otherCta3PlatformToken), Pair2.of(cta3PlatformToken, otherCta3PlatformToken), list);
		Integer cta3ExtensionHeightType = snapshot.getCta3ExtensionHeightType();
		Integer otherCta3ExtensionHeightType = other.getCta3ExtensionHeightType();
		Utils.addTriple("cta3_extension_height_type", MessengerHelpers.isNotEqual(cta3ExtensionHeightType, otherCta3ExtensionHeightType), Pair2.of(cta3ExtensionHeightType, otherCta3ExtensionHeightType), list);
		String cta3ActionContentBlob = snapshot.getCta3ActionContentBlob();
		String otherCta3ActionContentBlob = other.getCta3ActionContentBlob();
		Utils.addTriple("cta3_action_content_blob", MessengerHelpers.isNotEqual(cta3ActionContentBlob, otherCta3ActionContentBlob), Pair2.of(cta3ActionContentBlob, otherCta3ActionContentBlob), list);
		// The image group carries three columns: URL, fallback, and an expiration held as a boxed
		// Long with the _ms suffix.
		String imageUrl = snapshot.getImageUrl();
		String otherImageUrl = other.getImageUrl();
		Utils.addTriple("image_url", MessengerHelpers.isNotEqual(imageUrl, otherImageUrl), Pair2.of(imageUrl, otherImageUrl), list);
		String imageUrlFallback = snapshot.getImageUrlFallback();
		String otherImageUrlFallback = other.getImageUrlFallback();
		Utils.addTriple("image_url_fallback", MessengerHelpers.isNotEqual(imageUrlFallback, otherImageUrlFallback), Pair2.of(imageUrlFallback, otherImageUrlFallback), list);
		Long imageUrlExpiration = snapshot.getImageUrlExpirationTimestampMs();
		Long otherImageUrlExpiration = other.getImageUrlExpirationTimestampMs();
		Utils.addTriple("image_url_expiration_timestamp_ms", MessengerHelpers.isNotEqual(imageUrlExpiration, otherImageUrlExpiration), Pair2.of(imageUrlExpiration, otherImageUrlExpiration), list);
		// value127 is labelled through StringResources.getString, the same source used later for
		// value244.
		String value127 = snapshot.getValue127();
		String otherValue127 = other.getValue127();
		Utils.addTriple(StringResources.getString(127), MessengerHelpers.isNotEqual(value127, otherValue127), Pair2.of(value127, otherValue127), list);
		// title_text and subtitle_text are compared as plain strings, each independently of the
		// other.
		String titleText = snapshot.getTitleText();
		String otherTitleText = other.getTitleText();
		Utils.addTriple("title_text", MessengerHelpers.isNotEqual(titleText, otherTitleText), Pair2.of(titleText, otherTitleText), list);
		String subtitleText = snapshot.getSubtitleText();
		String otherSubtitleText = other.getSubtitleText();
		Utils.addTriple("subtitle_text", MessengerHelpers.isNotEqual(subtitleText, otherSubtitleText), Pair2.of(subtitleText, otherSubtitleText), list);
		// These three consecutive labels come from three different tables: ErrorMessages,
		// StringTable3 and StringLookupB. Their getters all return strings, so all three use the
		// string path despite the mixed label sources.
		String value475 = snapshot.getValue475();
		String otherValue475 = other.getValue475();
		Utils.addTriple(ErrorMessages.get(475), MessengerHelpers.isNotEqual(value475, otherValue475), Pair2.of(value475, otherValue475), list);
		String value76 = snapshot.getValue76();
		String otherValue76 = other.getValue76();
		Utils.addTriple(StringTable3.lookupString(76), MessengerHelpers.isNotEqual(value76, otherValue76), Pair2.of(value76, otherValue76), list);
		String value73 = snapshot.getValue73();
		String otherValue73 = other.getValue73();
		Utils.addTriple(StringLookupB.lookupString(73), MessengerHelpers.isNotEqual(value73, otherValue73), Pair2.of(value73, otherValue73), list);
		// The favicon fallback is a String and its expiration a boxed Long with the _ms suffix,
		// the same pairing as in the other URL groups.
		String faviconUrlFallback = snapshot.getFaviconUrlFallback();
		String otherFaviconUrlFallback = other.getFaviconUrlFallback();
		Utils.addTriple("favicon_url_fallback", MessengerHelpers.isNotEqual(faviconUrlFallback, otherFaviconUrlFallback), Pair2.of(faviconUrlFallback, otherFaviconUrlFallback), list);
		Long faviconUrlExpiration = snapshot.getFaviconUrlExpirationTimestampMs();
		Long otherFaviconUrlExpiration = other.getFaviconUrlExpirationTimestampMs();
		Utils.addTriple("favicon_url_expiration_timestamp_ms", MessengerHelpers.isNotEqual(faviconUrlExpiration, otherFaviconUrlExpiration), Pair2.of(faviconUrlExpiration, otherFaviconUrlExpiration), list);
		Long originalPageSenderId = snapshot.getOriginalPageSenderId();
		Long otherOriginalPageSenderId = other.getOriginalPageSenderId();
		Utils.addTriple("original_page_sender_id", MessengerHelpers.isNotEqual(originalPageSenderId, otherOriginalPageSenderId), Pair2.of(originalPageSenderId, otherOriginalPageSenderId), list);
		
		// value402 returns a primitive int and so joins the IteratorUtil.notEqual and newIntPair
		// path. original_page_sender_id just before it is a boxed Long on isNotEqual, so the
		// helper changes with the getter's return type even between neighbouring columns.
		int value402 = snapshot.getValue402();
		int otherValue402 = other.getValue402();
		Utils.addTriple(ErrorMessages.get(402), IteratorUtil.notEqual(value402, otherValue402), MessengerHelpers.newIntPair(value402, otherValue402), list);
		
		// value425 is a boxed Long labelled from StringPool, which also supplies the labels for
		// value185, value165 and value81b.
		Long value425 = snapshot.getValue425();
		Long otherValue425 = other.getValue425();
		Utils.addTriple(StringPool.lookupString(425), MessengerHelpers.isNotEqual(value425, otherValue425), Pair2.of(value425, otherValue425), list);

		// The attribution app group is name, icon URL, icon fallback and icon expiration. The
		// expiration is a boxed Long, and its label spells out url_expiration_timestamp_ms.
		String attributionAppName = snapshot.getAttributionAppName();
		String otherAttributionAppName = other.getAttributionAppName();
		Utils.addTriple("attribution_app_name", MessengerHelpers.isNotEqual(attributionAppName, otherAttributionAppName), Pair2.of(attributionAppName, otherAttributionAppName), list);
		
		String attributionAppIcon = snapshot.getAttributionAppIcon();
		String otherAttributionAppIcon = other.getAttributionAppIcon();
		Utils.addTriple("attribution_app_icon", MessengerHelpers.isNotEqual(attributionAppIcon, otherAttributionAppIcon), Pair2.of(attributionAppIcon, otherAttributionAppIcon), list);
		
		String attributionAppIconFallback = snapshot.getAttributionAppIconFallback();
		String otherAttributionAppIconFallback = other.getAttributionAppIconFallback();
		Utils.addTriple("attribution_app_icon_fallback", MessengerHelpers.isNotEqual(attributionAppIconFallback, otherAttributionAppIconFallback), Pair2.of(attributionAppIconFallback, otherAttributionAppIconFallback), list);
		
		Long attributionAppIconExpiration = snapshot.getAttributionAppIconUrlExpirationTimestampMs();
		Long otherAttributionAppIconExpiration = other.getAttributionAppIconUrlExpirationTimestampMs();
		Utils.addTriple("attribution_app_icon_url_expiration_timestamp_ms", MessengerHelpers.isNotEqual(attributionAppIconExpiration, otherAttributionAppIconExpiration), Pair2.of(attributionAppIconExpiration, otherAttributionAppIconExpiration), list);
		
		// accessibility_summary_text is compared like any other string; the method treats
		// accessibility text no differently from display text.
		String accessibilitySummaryText = snapshot.getAccessibilitySummaryText();
		String otherAccessibilitySummaryText = other.getAccessibilitySummaryText();
		Utils.addTriple("accessibility_summary_text", MessengerHelpers.isNotEqual(accessibilitySummaryText, otherAccessibilitySummaryText), Pair2.of(accessibilitySummaryText, otherAccessibilitySummaryText), list);
		String value1107 = snapshot.getValue1107();
		String otherValue1107 = other.getValue1107();
		Utils.addTriple(StringLookupB.lookupString(1107), MessengerHelpers.isNotEqual(value1107, otherValue1107), Pair2.of(value1107, otherValue1107), list);
		// media_attachment_count is a boxed Integer compared for inequality only. The method does
		// not check it against has_media or against any list of media.
		Integer mediaAttachmentCount = snapshot.getMediaAttachmentCount();
		Integer otherMediaAttachmentCount = other.getMediaAttachmentCount();
		Utils.addTriple("media_attachment_count", MessengerHelpers.isNotEqual(mediaAttachmentCount, otherMediaAttachmentCount), Pair2.of(mediaAttachmentCount, otherMediaAttachmentCount), list);
		// This is the second run of default CTA columns, far from the first. The gap changes
		// nothing in the comparison, but code that reads entries by position must expect it.
		String defaultCtaNativeUrl = snapshot.getDefaultCtaNativeUrl();
		String otherDefaultCtaNativeUrl = other.getDefaultCtaNativeUrl();
		Utils.addTriple("default_cta_native_url", MessengerHelpers.isNotEqual(defaultCtaNativeUrl, otherDefaultCtaNativeUrl), Pair2.of(defaultCtaNativeUrl, otherDefaultCtaNativeUrl), list);
		String defaultCtaActionUrl = snapshot.getDefaultCtaActionUrl();
		String otherDefaultCtaActionUrl = other.getDefaultCtaActionUrl();
		Utils.addTriple("default_cta_action_url", MessengerHelpers.isNotEqual(defaultCtaActionUrl, otherDefaultCtaActionUrl), Pair2.of(defaultCtaActionUrl, otherDefaultCtaActionUrl), list);
		String defaultCtaActionContentBlob = snapshot.getDefaultCtaActionContentBlob();
		String otherDefaultCtaActionContentBlob = other.getDefaultCtaActionContentBlob();
		Utils.addTriple("default_cta_action_content_blob", MessengerHelpers.isNotEqual(defaultCtaActionContentBlob, otherDefaultCtaActionContentBlob), Pair2.of(defaultCtaActionContentBlob, otherDefaultCtaActionContentBlob), list);
		Long defaultCtaTargetId = snapshot.getDefaultCtaTargetId();
		Long otherDefaultCtaTargetId = other.getDefaultCtaTargetId();
		Utils.addTriple("default_cta_target_id", MessengerHelpers.isNotEqual(defaultCtaTargetId, otherDefaultCtaTargetId), Pair2.of(defaultCtaTargetId, otherDefaultCtaTargetId), list);
		// list_items_id and the description texts describe the list as a whole and come before the
		// three per-item blocks.
		Long listItemsId = snapshot.getListItemsId();
		Long otherListItemsId = other.getListItemsId();
		Utils.addTriple("list_items_id", MessengerHelpers.isNotEqual(listItemsId, otherListItemsId), Pair2.of(listItemsId, otherListItemsId), list);
		String listItemsDescriptionText = snapshot.getListItemsDescriptionText();
		String otherListItemsDescriptionText = other.getListItemsDescriptionText();
		Utils.addTriple("list_items_description_text", MessengerHelpers.isNotEqual(listItemsDescriptionText, otherListItemsDescriptionText), Pair2.of(listItemsDescriptionText, otherListItemsDescriptionText), list);
		String listItemsDescriptionSubtitleText = snapshot.getListItemsDescriptionSubtitleText();
		String otherListItemsDescriptionSubtitleText = other.getListItemsDescriptionSubtitleText();
		Utils.addTriple("list_items_description_subtitle_text", MessengerHelpers.isNotEqual(listItemsDescriptionSubtitleText, otherListItemsDescriptionSubtitleText), Pair2.of(listItemsDescriptionSubtitleText, otherListItemsDescriptionSubtitleText), list);
		// social_proof_data is a String compared whole; any structure it has is not examined here.
		String socialProofData = snapshot.getSocialProofData();
		String otherSocialProofData = other.getSocialProofData();
		Utils.addTriple("social_proof_data", MessengerHelpers.isNotEqual(socialProofData, otherSocialProofData), Pair2.of(socialProofData, otherSocialProofData), list);
		String value81 = snapshot.getValue81();
		String otherValue81 = other.getValue81();
		Utils.addTriple(StringLookupB.lookupString(81), MessengerHelpers.isNotEqual(value81, otherValue81), Pair2.of(value81, otherValue81), list);
		String listItemsSecondaryDescriptionText = snapshot.getListItemsSecondaryDescriptionText();
		String otherListItemsSecondaryDescriptionText = other.getListItemsSecondaryDescriptionText();
		Utils.addTriple("list_items_secondary_description_text", MessengerHelpers.isNotEqual(listItemsSecondaryDescriptionText, otherListItemsSecondaryDescriptionText), Pair2.of(listItemsSecondaryDescriptionText, otherListItemsSecondaryDescriptionText), list);
		// Item 1 of the list contributes eleven columns: id, title, total count, contact URL list,
		// progress percentage, contact URL expiration list, contact URL fallback list,
		// accessibility text, profile picture URL, its expiration and its fallback. Items 2 and 3
		// repeat these eleven in the same order with the digit changed.
		Long listItemId1 = snapshot.getListItemId1();
		Long otherListItemId1 = other.getListItemId1();
		Utils.addTriple("list_item_id_1", MessengerHelpers.isNotEqual(listItemId1, otherListItemId1), Pair2.of(listItemId1, otherListItemId1), list);
		String listItemTitleText1 = snapshot.getListItemTitleText1();
		String otherListItemTitleText1 = other.getListItemTitleText1();
		Utils.addTriple("list_item_title_text_1", MessengerHelpers.isNotEqual(listItemTitleText1, otherListItemTitleText1), Pair2.of(listItemTitleText1, otherListItemTitleText1), list);
		// Total count is a boxed Long and is not compared with the number of contact URLs in the
		// next column.
		Long listItemTotalCount1 = snapshot.getListItemTotalCount1();
		Long otherListItemTotalCount1 = other.getListItemTotalCount1();
		Utils.addTriple("list_item_total_count_1", MessengerHelpers.isNotEqual(listItemTotalCount1, otherListItemTotalCount1), Pair2.of(listItemTotalCount1, otherListItemTotalCount1), list);
		// The contact URL list is one String, not a Java list. The same URLs in another order, or
		// with another separator, make a different string here.
		String listItemContactUrlList1 = snapshot.getListItemContactUrlList1();
		String otherListItemContactUrlList1 = other.getListItemContactUrlList1();
		Utils.addTriple("list_item_contact_url_list_1", MessengerHelpers.isNotEqual(listItemContactUrlList1, otherListItemContactUrlList1), Pair2.of(listItemContactUrlList1, otherListItemContactUrlList1), list);
		// The filled percentage is a boxed Integer with no range check here; a value of 150 or -5
		// is compared and paired like any other.
		Integer listItemProgress1 = snapshot.getListItemProgressBarFilledPercentage1();
		Integer otherListItemProgress1 = other.getListItemProgressBarFilledPercentage1();
		Utils.addTriple("list_item_progress_bar_filled_percentage_1", MessengerHelpers.isNotEqual(listItemProgress1, otherListItemProgress1), Pair2.of(listItemProgress1, otherListItemProgress1), list);
		// This expiration list is held as a String, not as a Long like the timestamp_ms columns,
		// so it reaches isNotEqual as text.
		String listItemContactUrlExpirations1 = snapshot.getListItemContactUrlExpirationTimestampList1();
		String otherListItemContactUrlExpirations1 = other.getListItemContactUrlExpirationTimestampList1();
		Utils.addTriple("list_item_contact_url_expiration_timestamp_list_1", MessengerHelpers.isNotEqual(listItemContactUrlExpirations1, otherListItemContactUrlExpirations1), Pair2.of(listItemContactUrlExpirations1, otherListItemContactUrlExpirations1), list);
		String listItemContactUrlFallbacks1 = snapshot.getListItemContactUrlFallbackList1();
		String otherListItemContactUrlFallbacks1 = other.getListItemContactUrlFallbackList1();
		Utils.addTriple("list_item_contact_url_fallback_list_1", MessengerHelpers.isNotEqual(listItemContactUrlFallbacks1, otherListItemContactUrlFallbacks1), Pair2.of(listItemContactUrlFallbacks1, otherListItemContactUrlFallbacks1), list);
		String listItemAccessibilityText1 = snapshot.getListItemAccessibilityText1();
		String otherListItemAccessibilityText1 = other.getListItemAccessibilityText1();
		Utils.addTriple("list_item_accessibility_text_1", MessengerHelpers.isNotEqual(listItemAccessibilityText1, otherListItemAccessibilityText1), Pair2.of(listItemAccessibilityText1, otherListItemAccessibilityText1), list);
		String listItemProfilePictureUrl1 = snapshot.getListItemProfilePictureUrl1();
		String otherListItemProfilePictureUrl1 = other.getListItemProfilePictureUrl1();
		Utils.addTriple("list_item_profile_picture_url_1", MessengerHelpers.isNotEqual(listItemProfilePictureUrl1, otherListItemProfilePictureUrl1), Pair2.of(listItemProfilePictureUrl1, otherListItemProfilePictureUrl1), list);
		// The profile picture expiration is also a String despite its name, so 1700 written with
		// or without a leading zero gives two different strings for this column.
		String listItemProfilePictureExpiration1 = snapshot.getListItemProfilePictureUrlExpirationTimestamp1();
		String otherListItemProfilePictureExpiration1 = other.getListItemProfilePictureUrlExpirationTimestamp1();
		Utils.addTriple("list_item_profile_picture_url_expiration_timestamp_1", MessengerHelpers.isNotEqual(listItemProfilePictureExpiration1, otherListItemProfilePictureExpiration1), Pair2.of(listItemProfilePictureExpiration1, otherListItemProfilePictureExpiration1), list);
		String listItemProfilePictureFallback1 = snapshot.getListItemProfilePictureUrlFallback1();
		String otherListItemProfilePictureFallback1 = other.getListItemProfilePictureUrlFallback1();
		Utils.addTriple("list_item_profile_picture_url_fallback_1", MessengerHelpers.isNotEqual(listItemProfilePictureFallback1, otherListItemProfilePictureFallback1), Pair2.of(listItemProfilePictureFallback1, otherListItemProfilePictureFallback1), list);
		// Item 2 starts here, with the same eleven columns as item 1.
		Long listItemId2 = snapshot.getListItemId2();
		Long otherListItemId2 = other.getListItemId2();
		Utils.addTriple("list_item_id_2", MessengerHelpers.isNotEqual(listItemId2, otherListItemId2), Pair2.of(listItemId2, otherListItemId2), list);
		String listItemTitleText2 = snapshot.getListItemTitleText2();
		String otherListItemTitleText2 = other.getListItemTitleText2();
		Utils.addTriple("list_item_title_text_2", MessengerHelpers.isNotEqual(listItemTitleText2, otherListItemTitleText2), Pair2.of(listItemTitleText2, otherListItemTitleText2), list);
		Long listItemTotalCount2 = snapshot.getListItemTotalCount2();
		Long otherListItemTotalCount2 = other.getListItemTotalCount2();
		Utils.addTriple("list_item_total_count_2", MessengerHelpers.isNotEqual(listItemTotalCount2, otherListItemTotalCount2), Pair2.of(listItemTotalCount2, otherListItemTotalCount2), list);
		String listItemContactUrlList2 = snapshot.getListItemContactUrlList2();
		String otherListItemContactUrlList2 = other.getListItemContactUrlList2();
		Utils.addTriple("list_item_contact_url_list_2", MessengerHelpers.isNotEqual(listItemContactUrlList2, otherListItemContactUrlList2), Pair2.of(listItemContactUrlList2, otherListItemContactUrlList2), list);
		Integer listItemProgress2 = snapshot.getListItemProgressBarFilledPercentage2();
		Integer otherListItemProgress2 = other.getListItemProgressBarFilledPercentage2();
		Utils.addTriple("list_item_progress_bar_filled_percentage_2", MessengerHelpers.isNotEqual(listItemProgress2, otherListItemProgress2), Pair2.of(listItemProgress2, otherListItemProgress2), list);
		String listItemContactUrlExpirations2 = snapshot.getListItemContactUrlExpirationTimestampList2();
		String otherListItemContactUrlExpirations2 = other.getListItemContactUrlExpirationTimestampList2();
		Utils.addTriple("list_item_contact_url_expiration_timestamp_list_2", MessengerHelpers.isNotEqual(listItemContactUrlExpirations2, otherListItemContactUrlExpirations2), Pair2.of(listItemContactUrlExpirations2, otherListItemContactUrlExpirations2), list);
		String listItemContactUrlFallbacks2 = snapshot.getListItemContactUrlFallbackList2();
		String otherListItemContactUrlFallbacks2 = other.getListItemContactUrlFallbackList2();
		Utils.addTriple("list_item_contact_url_fallback_list_2", MessengerHelpers.isNotEqual(listItemContactUrlFallbacks2, otherListItemContactUrlFallbacks2), Pair2.of(listItemContactUrlFallbacks2, otherListItemContactUrlFallbacks2), list);
		String listItemAccessibilityText2 = snapshot.getListItemAccessibilityText2();
		String otherListItemAccessibilityText2 = other.getListItemAccessibilityText2();
		Utils.addTriple("list_item_accessibility_text_2", MessengerHelpers.isNotEqual(listItemAccessibilityText2, otherListItemAccessibilityText2), Pair2.of(listItemAccessibilityText2, otherListItemAccessibilityText2), list);
		String listItemProfilePictureUrl2 = snapshot.getListItemProfilePictureUrl2();
		String otherListItemProfilePictureUrl2 = other.getListItemProfilePictureUrl2();
		Utils.addTriple("list_item_profile_picture_url_2", MessengerHelpers.isNotEqual(listItemProfilePictureUrl2, otherListItemProfilePictureUrl2), Pair2.of(listItemProfilePictureUrl2, otherListItemProfilePictureUrl2), list);
		String listItemProfilePictureExpiration2 = snapshot.getListItemProfilePictureUrlExpirationTimestamp2();
		String otherListItemProfilePictureExpiration2 = other.getListItemProfilePictureUrlExpirationTimestamp2();
		Utils.addTriple("list_item_profile_picture_url_expiration_timestamp_2", MessengerHelpers.isNotEqual(listItemProfilePictureExpiration2, otherListItemProfilePictureExpiration2), Pair2.of(listItemProfilePictureExpiration2, otherListItemProfilePictureExpiration2), list);
		String listItemProfilePictureFallback2 = snapshot.getListItemProfilePictureUrlFallback2();
		String otherListItemProfilePictureFallback2 = other.getListItemProfilePictureUrlFallback2();
		Utils.addTriple("list_item_profile_picture_url_fallback_2", MessengerHelpers.isNotEqual(listItemProfilePictureFallback2, otherListItemProfilePictureFallback2), Pair2.of(listItemProfilePictureFallback2, otherListItemProfilePictureFallback2), list);
		// Item 3 is the last per-item block, again with eleven columns. Nothing here loops over
		// items, so a fourth item would need a further block of this shape.
		Long listItemId3 = snapshot.getListItemId3();
		Long otherListItemId3 = other.getListItemId3();
		Utils.addTriple("list_item_id_3", MessengerHelpers.isNotEqual(listItemId3, otherListItemId3), Pair2.of(listItemId3, otherListItemId3), list);
		String listItemTitleText3 = snapshot.getListItemTitleText3();
		String otherListItemTitleText3 = other.getListItemTitleText3();
		Utils.addTriple("list_item_title_text_3", MessengerHelpers.isNotEqual(listItemTitleText3, otherListItemTitleText3), Pair2.of(listItemTitleText3, otherListItemTitleText3), list);
		Long listItemTotalCount3 = snapshot.getListItemTotalCount3();
		Long otherListItemTotalCount3 = other.getListItemTotalCount3();
		Utils.addTriple("list_item_total_count_3", MessengerHelpers.isNotEqual(listItemTotalCount3, otherListItemTotalCount3), Pair2.of(listItemTotalCount3, otherListItemTotalCount3), list);
		String listItemContactUrlList3 = snapshot.getListItemContactUrlList3();
		String otherListItemContactUrlList3 = other.getListItemContactUrlList3();
		Utils.addTriple("list_item_contact_url_list_3", MessengerHelpers.isNotEqual(listItemContactUrlList3, otherListItemContactUrlList3), Pair2.of(listItemContactUrlList3, otherListItemContactUrlList3), list);
		Integer listItemProgress3 = snapshot.getListItemProgressBarFilledPercentage3();
		Integer otherListItemProgress3 = other.getListItemProgressBarFilledPercentage3();
		Utils.addTriple("list_item_progress_bar_filled_percentage_3", MessengerHelpers.isNotEqual(listItemProgress3, otherListItemProgress3), Pair2.of(listItemProgress3, otherListItemProgress3), list);
		String listItemContactUrlExpirations3 = snapshot.getListItemContactUrlExpirationTimestampList3();
		String otherListItemContactUrlExpirations3 = other.getListItemContactUrlExpirationTimestampList3();
		Utils.addTriple("list_item_contact_url_expiration_timestamp_list_3", MessengerHelpers.isNotEqual(listItemContactUrlExpirations3, otherListItemContactUrlExpirations3), Pair2.of(listItemContactUrlExpirations3, otherListItemContactUrlExpirations3), list);
		String listItemContactUrlFallbacks3 = snapshot.getListItemContactUrlFallbackList3();
		String otherListItemContactUrlFallbacks3 = other.getListItemContactUrlFallbackList3();
		Utils.addTriple("list_item_contact_url_fallback_list_3", MessengerHelpers.isNotEqual(listItemContactUrlFallbacks3, otherListItemContactUrlFallbacks3), Pair2.of(listItemContactUrlFallbacks3, otherListItemContactUrlFallbacks3), list);
		String listItemAccessibilityText3 = snapshot.getListItemAccessibilityText3();
		String otherListItemAccessibilityText3 = other.getListItemAccessibilityText3();
		Utils.addTriple("list_item_accessibility_text_3", MessengerHelpers.isNotEqual(listItemAccessibilityText3, otherListItemAccessibilityText3), Pair2.of(listItemAccessibilityText3, otherListItemAccessibilityText3), list);
		String listItemProfilePictureUrl3 = snapshot.getListItemProfilePictureUrl3();
		String otherListItemProfilePictureUrl3 = other.getListItemProfilePictureUrl3();
		Utils.addTriple("list_item_profile_picture_url_3", MessengerHelpers.isNotEqual(listItemProfilePictureUrl3, otherListItemProfilePictureUrl3), Pair2.of(listItemProfilePictureUrl3, otherListItemProfilePictureUrl3), list);
		String listItemProfilePictureExpiration3 = snapshot.getListItemProfilePictureUrlExpirationTimestamp3();
		String otherListItemProfilePictureExpiration3 = other.getListItemProfilePictureUrlExpirationTimestamp3();
		Utils.addTriple("list_item_profile_picture_url_expiration_timestamp_3", MessengerHelpers.isNotEqual(listItemProfilePictureExpiration3, otherListItemProfilePictureExpiration3), Pair2.of(listItemProfilePictureExpiration3, otherListItemProfilePictureExpiration3), list);
		String listItemProfilePictureFallback3 = snapshot.getListItemProfilePictureUrlFallback3();
		String otherListItemProfilePictureFallback3 = other.getListItemProfilePictureUrlFallback3();
		Utils.addTriple("list_item_profile_picture_url_fallback_3", MessengerHelpers.isNotEqual(listItemProfilePictureFallback3, otherListItemProfilePictureFallback3), Pair2.of(listItemProfilePictureFallback3, otherListItemProfilePictureFallback3), list);
		// value74 and value561 are strings labelled from ErrorMessages and StringStore4, placed
		// between the list items and the avatar view columns.
		String value74 = snapshot.getValue74();
		String otherValue74 = other.getValue74();
		Utils.addTriple(ErrorMessages.get(74), MessengerHelpers.isNotEqual(value74, otherValue74), Pair2.of(value74, otherValue74), list);
		String value561 = snapshot.getValue561();
		String otherValue561 = other.getValue561();
		Utils.addTriple(StringStore4.getStringByIndex(561), MessengerHelpers.isNotEqual(value561, otherValue561), Pair2.of(value561, otherValue561), list);
		// The avatar view title, URL, expiration and fallback lists are each one String compared
		// whole; nothing here splits them into elements.
		String avatarViewTitleList = snapshot.getAvatarViewTitleList();
		String otherAvatarViewTitleList = other.getAvatarViewTitleList();
		Utils.addTriple("avatar_view_title_list", MessengerHelpers.isNotEqual(avatarViewTitleList, otherAvatarViewTitleList), Pair2.of(avatarViewTitleList, otherAvatarViewTitleList), list);
		String avatarViewUrlList = snapshot.getAvatarViewUrlList();
		String otherAvatarViewUrlList = other.getAvatarViewUrlList();
		Utils.addTriple("avatar_view_url_list", MessengerHelpers.isNotEqual(avatarViewUrlList, otherAvatarViewUrlList), Pair2.of(avatarViewUrlList, otherAvatarViewUrlList), list);
		String avatarViewUrlExpirations = snapshot.getAvatarViewUrlExpirationTimestampList();
		String otherAvatarViewUrlExpirations = other.getAvatarViewUrlExpirationTimestampList();
		Utils.addTriple("avatar_view_url_expiration_timestamp_list", MessengerHelpers.isNotEqual(avatarViewUrlExpirations, otherAvatarViewUrlExpirations), Pair2.of(avatarViewUrlExpirations, otherAvatarViewUrlExpirations), list);
		String avatarViewUrlFallbacks = snapshot.getAvatarViewUrlFallbackList();
		String otherAvatarViewUrlFallbacks = other.getAvatarViewUrlFallbackList();
		Utils.addTriple("avatar_view_url_fallback_list", MessengerHelpers.isNotEqual(avatarViewUrlFallbacks, otherAvatarViewUrlFallbacks), Pair2.of(avatarViewUrlFallbacks, otherAvatarViewUrlFallbacks), list);
		// Accessibility label and context text finish this avatar view run. avatar_view_size_list
		// and avatar_view_decor_list are emitted much later, after the list items prefix and
		// suffix lists.
		String avatarViewAccessibilityLabel = snapshot.getAvatarViewAccessibilityLabel();
		String otherAvatarViewAccessibilityLabel = other.getAvatarViewAccessibilityLabel();
		Utils.addTriple("avatar_view_accessibility_label", MessengerHelpers.isNotEqual(avatarViewAccessibilityLabel, otherAvatarViewAccessibilityLabel), Pair2.of(avatarViewAccessibilityLabel, otherAvatarViewAccessibilityLabel), list);
		String avatarViewContextText = snapshot.getAvatarViewContextText();
		String otherAvatarViewContextText = other.getAvatarViewContextText();
		Utils.addTriple("avatar_view_context_text", MessengerHelpers.isNotEqual(avatarViewContextText, otherAvatarViewContextText), Pair2.of(avatarViewContextText, otherAvatarViewContextText), list);
		// value115 and countdown_timestamp_ms are boxed Longs. The countdown time is compared by
		// value, not against the current time.
		Long value115 = snapshot.getValue115();
		Long otherValue115 = other.getValue115();
		Utils.addTriple(StringLookupB.lookupString(115), MessengerHelpers.isNotEqual(value115, otherValue115), Pair2.of(value115, otherValue115), list);
		Long countdownTimestampMs = snapshot.getCountdownTimestampMs();
		Long otherCountdownTimestampMs = other.getCountdownTimestampMs();
		Utils.addTriple("countdown_timestamp_ms", MessengerHelpers.isNotEqual(countdownTimestampMs, otherCountdownTimestampMs), Pair2.of(countdownTimestampMs, otherCountdownTimestampMs), list);
		// should_blur_subattachments is a boxed Boolean, so it stays boxed and goes to isNotEqual
		// and Pair2.of. The 1-or-0 conversion used for primitive flags would need unboxing, which
		// throws NullPointerException on a null Boolean.
		Boolean blurSubattachments = snapshot.shouldBlurSubattachments();
		Boolean otherBlurSubattachments = other.shouldBlurSubattachments();
		Utils.addTriple("should_blur_subattachments", MessengerHelpers.isNotEqual(blurSubattachments, otherBlurSubattachments), Pair2.of(blurSubattachments, otherBlurSubattachments), list);
		// The header image group has a URL, a fallback and a boxed Long expiration, the same
		// three-column shape as the image group.
		String headerImageUrl = snapshot.getHeaderImageUrl();
		String otherHeaderImageUrl = other.getHeaderImageUrl();
		Utils.addTriple("header_image_url", MessengerHelpers.isNotEqual(headerImageUrl, otherHeaderImageUrl), Pair2.of(headerImageUrl, otherHeaderImageUrl), list);
		String headerImageUrlFallback = snapshot.getHeaderImageUrlFallback();
		String otherHeaderImageUrlFallback = other.getHeaderImageUrlFallback();
		Utils.addTriple("header_image_url_fallback", MessengerHelpers.isNotEqual(headerImageUrlFallback, otherHeaderImageUrlFallback), Pair2.of(headerImageUrlFallback, otherHeaderImageUrlFallback), list);
		Long headerImageUrlExpiration = snapshot.getHeaderImageUrlExpirationTimestampMs();
		Long otherHeaderImageUrlExpiration = other.getHeaderImageUrlExpirationTimestampMs();
		Utils.addTriple("header_image_url_expiration_timestamp_ms", MessengerHelpers.isNotEqual(headerImageUrlExpiration, otherHeaderImageUrlExpiration), Pair2.of(headerImageUrlExpiration, otherHeaderImageUrlExpiration), list);
		// value176 and value523 are strings labelled from ErrorMessages; value957 and value53
		// after them are boxed Integers labelled from StringLookupB.
		String value176 = snapshot.getValue176();
		String otherValue176 = other.getValue176();
		Utils.addTriple(ErrorMessages.get(176), MessengerHelpers.isNotEqual(value176, otherValue176), Pair2.of(value176, otherValue176), list);
		String value523 = snapshot.getValue523();
		String otherValue523 = other.getValue523();
		Utils.addTriple(ErrorMessages.get(523), MessengerHelpers.isNotEqual(value523, otherValue523), Pair2.of(value523, otherValue523), list);
		Integer value957 = snapshot.getValue957();
		Integer otherValue957 = other.getValue957();
		Utils.addTriple(StringLookupB.lookupString(957), MessengerHelpers.isNotEqual(value957, otherValue957), Pair2.of(value957, otherValue957), list);
		Integer value53 = snapshot.getValue53();
		Integer otherValue53 = other.getValue53();
		Utils.addTriple(StringLookupB.lookupString(53), MessengerHelpers.isNotEqual(value53, otherValue53), Pair2.of(value53, otherValue53), list);
		// should_highlight_header_title_in_title is another boxed Boolean on the isNotEqual path.
		Boolean highlightHeaderTitle = snapshot.shouldHighlightHeaderTitleInTitle();
		Boolean otherHighlightHeaderTitle = other.shouldHighlightHeaderTitleInTitle();
		Utils.addTriple("should_highlight_header_title_in_title", MessengerHelpers.isNotEqual(highlightHeaderTitle, otherHighlightHeaderTitle), Pair2.of(highlightHeaderTitle, otherHighlightHeaderTitle), list);
		// The blocks run 564 before 563, like the earlier 781-then-780 pair; entry order is source
		// order.
		Integer value564 = snapshot.getValue564();
		Integer otherValue564 = other.getValue564();
		Utils.addTriple(ErrorMessages.get(564), MessengerHelpers.isNotEqual(value564, otherValue564), Pair2.of(value564, otherValue564), list);
		Integer value563 = snapshot.getValue563();
		Integer otherValue563 = other.getValue563();
		Utils.addTriple(ErrorMessages.get(563), MessengerHelpers.isNotEqual(value563, otherValue563), Pair2.of(value563, otherValue563), list);
		// target_id is a row-level boxed Long, separate from the CTA and default CTA target ids;
		// all of them are compared independently.
		Long targetId = snapshot.getTargetId();
		Long otherTargetId = other.getTargetId();
		Utils.addTriple("target_id", MessengerHelpers.isNotEqual(targetId, otherTargetId), Pair2.of(targetId, otherTargetId), list);
		// is_borderless and should_respect_server_preview_size are boxed Booleans. The latter is
		// not related here to the preview width and height columns.
		Boolean borderless = snapshot.isBorderless();
		Boolean otherBorderless = other.isBorderless();
		Utils.addTriple("is_borderless", MessengerHelpers.isNotEqual(borderless, otherBorderless), Pair2.of(borderless, otherBorderless), list);
		Boolean respectServerPreviewSize = snapshot.shouldRespectServerPreviewSize();
		Boolean otherRespectServerPreviewSize = other.shouldRespectServerPreviewSize();
		Utils.addTriple("should_respect_server_preview_size", MessengerHelpers.isNotEqual(respectServerPreviewSize, otherRespectServerPreviewSize), Pair2.of(respectServerPreviewSize, otherRespectServerPreviewSize), list);
		String subtitleIconUrl = snapshot.getSubtitleIconUrl();
		String otherSubtitleIconUrl = other.getSubtitleIconUrl();
		Utils.addTriple("subtitle_icon_url", MessengerHelpers.isNotEqual(subtitleIconUrl, otherSubtitleIconUrl), Pair2.of(subtitleIconUrl, otherSubtitleIconUrl), list);
		// value35Alt is the Integer labelled from ErrorMessages at index 35, not the String
		// value35 labelled from StringTable3 earlier.
		Integer value35Alt = snapshot.getValue35Alt();
		Integer otherValue35Alt = other.getValue35Alt();
		Utils.addTriple(ErrorMessages.get(35), MessengerHelpers.isNotEqual(value35Alt, otherValue35Alt), Pair2.of(value35Alt, otherValue35Alt), list);
		// value185 is labelled from StringPool. viewer_seen_timestamp_ms after it is a boxed Long
		// compared by value, not ordered.
		Integer value185 = snapshot.getValue185();
		Integer otherValue185 = other.getValue185();
		Utils.addTriple(StringPool.lookupString(185), MessengerHelpers.isNotEqual(value185, otherValue185), Pair2.of(value185, otherValue185), list);
		Long viewerSeenTimestampMs = snapshot.getViewerSeenTimestampMs();
		Long otherViewerSeenTimestampMs = other.getViewerSeenTimestampMs();
		Utils.addTriple("viewer_seen_timestamp_ms", MessengerHelpers.isNotEqual(viewerSeenTimestampMs, otherViewerSeenTimestampMs), Pair2.of(viewerSeenTimestampMs, otherViewerSeenTimestampMs), list);
		// value683 and value629 are strings, and value1161 after them is a boxed Boolean, so three
		// label tables and two value kinds meet in these few lines.
		String value683 = snapshot.getValue683();
		String otherValue683 = other.getValue683();
		Utils.addTriple(StringLookupB.lookupString(683), MessengerHelpers.isNotEqual(value683, otherValue683), Pair2.of(value683, otherValue683), list);
		String value629 = snapshot.getValue629();
		String otherValue629 = other.getValue629();
		Utils.addTriple(ErrorMessages.get(629), MessengerHelpers.isNotEqual(value629, otherValue629), Pair2.of(value629, otherValue629), list);
		Boolean value1161 = snapshot.getValue1161();
		Boolean otherValue1161 = other.getValue1161();
		Utils.addTriple(StringLookupB.lookupString(1161), MessengerHelpers.isNotEqual(value1161, otherValue1161), Pair2.of(value1161, otherValue1161), list);
		// value244 is the second primitive long. Like timestamp_ms, it gets its flag from
		// Long.compare via CollectionUtils2.fromComparison and its pair from newLongPair. Example:
		// 42 against 42 gives zero from Long.compare, the equal case, while 42 against 7 gives a
		// positive value.
		long value244 = snapshot.getValue244();
		long otherValue244 = other.getValue244();
		Utils.addTriple(StringResources.getString(244), CollectionUtils2.fromComparison(Long.compare(value244, otherValue244)), MessengerHelpers.newLongPair(value244, otherValue244), list);
		
		// value49 is labelled from StringTable7, the table also used for value334 further down.
		String value49 = snapshot.getValue49();
		String otherValue49 = other.getValue49();
		Utils.addTriple(StringTable7.getString(49), MessengerHelpers.isNotEqual(value49, otherValue49), Pair2.of(value49, otherValue49), list);
		// preview_content_token, persistent_id and the two sound bite columns are strings compared
		// whole and independently of each other.
		String previewContentToken = snapshot.getPreviewContentToken();
		String otherPreviewContentToken = other.getPreviewContentToken();
		Utils.addTriple("preview_content_token", MessengerHelpers.isNotEqual(previewContentToken, otherPreviewContentToken), Pair2.of(previewContentToken, otherPreviewContentToken), list);
		String persistentId = snapshot.getPersistentId();
		String otherPersistentId = other.getPersistentId();
		Utils.addTriple("persistent_id", MessengerHelpers.isNotEqual(persistentId, otherPersistentId), Pair2.of(persistentId, otherPersistentId), list);
		String soundBiteClientSoundKey = snapshot.getSoundBiteClientSoundKey();
		String otherSoundBiteClientSoundKey = other.getSoundBiteClientSoundKey();
		Utils.addTriple("sound_bite_client_sound_key", MessengerHelpers.isNotEqual(soundBiteClientSoundKey, otherSoundBiteClientSoundKey), Pair2.of(soundBiteClientSoundKey, otherSoundBiteClientSoundKey), list);
		String soundBiteVisual = snapshot.getSoundBiteVisual();
		String otherSoundBiteVisual = other.getSoundBiteVisual();
		Utils.addTriple("sound_bite_visual", MessengerHelpers.isNotEqual(soundBiteVisual, otherSoundBiteVisual), Pair2.of(soundBiteVisual, otherSoundBiteVisual), list);
		// The header attribution group lists content token, MIME type, height and then width.
		// Height comes before width here, the reverse of the earlier width and height columns, and
		// entry order follows this source order.
		String headerAttributionContentToken = snapshot.getHeaderAttributionContentToken();
		String otherHeaderAttributionContentToken = other.getHeaderAttributionContentToken();
		Utils.addTriple("header_attribution_content_token", MessengerHelpers.isNotEqual(headerAttributionContentToken, otherHeaderAttributionContentToken), Pair2.of(headerAttributionContentToken, otherHeaderAttributionContentToken), list);
		String headerAttributionMimeType = snapshot.getHeaderAttributionMimeType();
		String otherHeaderAttributionMimeType = other.getHeaderAttributionMimeType();
		Utils.addTriple("header_attribution_mime_type", MessengerHelpers.isNotEqual(headerAttributionMimeType, otherHeaderAttributionMimeType), Pair2.of(headerAttributionMimeType, otherHeaderAttributionMimeType), list);
		Integer headerAttributionHeight = snapshot.getHeaderAttributionHeight();
		Integer otherHeaderAttributionHeight = other.getHeaderAttributionHeight();
		Utils.addTriple("header_attribution_height", MessengerHelpers.isNotEqual(headerAttributionHeight, otherHeaderAttributionHeight), Pair2.of(headerAttributionHeight, otherHeaderAttributionHeight), list);
		Integer headerAttributionWidth = snapshot.getHeaderAttributionWidth();
		Integer otherHeaderAttributionWidth = other.getHeaderAttributionWidth();
		Utils.addTriple("header_attribution_width", MessengerHelpers.isNotEqual(headerAttributionWidth, otherHeaderAttributionWidth), Pair2.of(headerAttributionWidth, otherHeaderAttributionWidth), list);
		// gating_type is a boxed Integer code, while gating title and description are strings. The
		// method does not require the texts to be set when a gating type is present.
		Integer gatingType = snapshot.getGatingType();
		Integer otherGatingType = other.getGatingType();
		Utils.addTriple("gating_type", MessengerHelpers.isNotEqual(gatingType, otherGatingType), Pair2.of(gatingType, otherGatingType), list);
		String gatingTitle = snapshot.getGatingTitle();
		String otherGatingTitle = other.getGatingTitle();
		Utils.addTriple("gating_title", MessengerHelpers.isNotEqual(gatingTitle, otherGatingTitle), Pair2.of(gatingTitle, otherGatingTitle), list);
		String gatingDescription = snapshot.getGatingDescription();
		String otherGatingDescription = other.getGatingDescription();
		Utils.addTriple("gating_description", MessengerHelpers.isNotEqual(gatingDescription, otherGatingDescription), Pair2.of(gatingDescription, otherGatingDescription), list);
		// is_tombstoned is a boxed Boolean. The tombstone title and message texts that follow are
		// compared whatever that flag holds.
		Boolean tombstoned = snapshot.isTombstoned();
		Boolean otherTombstoned = other.isTombstoned();
		Utils.addTriple("is_tombstoned", MessengerHelpers.isNotEqual(tombstoned, otherTombstoned), Pair2.of(tombstoned, otherTombstoned), list);
		String tombstoneTitleText = snapshot.getTombstoneTitleText();
		String otherTombstoneTitleText = other.getTombstoneTitleText();
		Utils.addTriple("tombstone_title_text", MessengerHelpers.isNotEqual(tombstoneTitleText, otherTombstoneTitleText), Pair2.of(tombstoneTitleText, otherTombstoneTitleText), list);
		String tombstoneMessageText = snapshot.getTombstoneMessageText();
		String otherTombstoneMessageText = other.getTombstoneMessageText();
		Utils.addTriple("tombstone_message_text", MessengerHelpers.isNotEqual(tombstoneMessageText, otherTombstoneMessageText), Pair2.of(tombstoneMessageText, otherTombstoneMessageText), list);
		// Five numbered string columns come in a row, labelled from StringPool, from StringLookupB
		// three times, and from StringStore4. The three StringLookupB blocks run 156, 155, 157,
		// out of numeric order.
		String value165 = snapshot.getValue165();
		String otherValue165 = other.getValue165();
		Utils.addTriple(StringPool.lookupString(165), MessengerHelpers.isNotEqual(value165, otherValue165), Pair2.of(value165, otherValue165), list);
		String value156 = snapshot.getValue156();
		String otherValue156 = other.getValue156();
		Utils.addTriple(StringLookupB.lookupString(156), MessengerHelpers.isNotEqual(value156, otherValue156), Pair2.of(value156, otherValue156), list);
		String value155 = snapshot.getValue155();
		String otherValue155 = other.getValue155();
		Utils.addTriple(StringLookupB.lookupString(155), MessengerHelpers.isNotEqual(value155, otherValue155), Pair2.of(value155, otherValue155), list);
		String value157 = snapshot.getValue157();
		String otherValue157 = other.getValue157();
		Utils.addTriple(StringLookupB.lookupString(157), MessengerHelpers.isNotEqual(value157, otherValue157), Pair2.of(value157, otherValue157), list);
		String value640 = snapshot.getValue640();
		String otherValue640 = other.getValue640();
		Utils.addTriple(StringStore4.getStringByIndex(640), MessengerHelpers.isNotEqual(value640, otherValue640), Pair2.of(value640, otherValue640), list);
		Integer value655 = snapshot.getValue655();
		Integer otherValue655 = other.getValue655();
		Utils.addTriple(ErrorMessages.get(655), MessengerHelpers.isNotEqual(value655, otherValue655), Pair2.of(value655, otherValue655), list);
		// value704 holds an XmaData object, one of three object-typed columns along with
		// XmaContentRef and AttachmentPayload. How two such values count as equal is decided by
		// MessengerHelpers.isNotEqual together with that type, not in this method.
		XmaData value704 = snapshot.getValue704();
		XmaData otherValue704 = other.getValue704();
		Utils.addTriple(ErrorMessages.get(704), MessengerHelpers.isNotEqual(value704, otherValue704), Pair2.of(value704, otherValue704), list);
		String value459 = snapshot.getValue459();
		String otherValue459 = other.getValue459();
		Utils.addTriple(StringStore4.getStringByIndex(459), MessengerHelpers.isNotEqual(value459, otherValue459), Pair2.of(value459, otherValue459), list);
		// The label xma_content_ref_dataclass does not match the getter name getXmaContentRef. The
		// literal is what goes into the entry, so renaming the column means changing the string,
		// not the getter.
		XmaContentRef xmaContentRef = snapshot.getXmaContentRef();
		XmaContentRef otherXmaContentRef = other.getXmaContentRef();
		Utils.addTriple("xma_content_ref_dataclass", MessengerHelpers.isNotEqual(xmaContentRef, otherXmaContentRef), Pair2.of(xmaContentRef, otherXmaContentRef), list);
		String value714 = snapshot.getValue714();
		String otherValue714 = other.getValue714();
		Utils.addTriple(StringLookupB.lookupString(714), MessengerHelpers.isNotEqual(value714, otherValue714), Pair2.of(value714, otherValue714), list);
		// value67 is a boxed Long; value312, value393 and value72 after it are boxed Integers,
		// labelled from StringTable3, StringLookupB and StringTable3.
		Long value67 = snapshot.getValue67();
		Long otherValue67 = other.getValue67();
		Utils.addTriple(ErrorMessages.get(67), MessengerHelpers.isNotEqual(value67, otherValue67), Pair2.of(value67, otherValue67), list);
		Integer value312 = snapshot.getValue312();
		Integer otherValue312 = other.getValue312();
		Utils.addTriple(StringTable3.lookupString(312), MessengerHelpers.isNotEqual(value312, otherValue312), Pair2.of(value312, otherValue312), list);
		Integer value393 = snapshot.getValue393();
		Integer otherValue393 = other.getValue393();
		Utils.addTriple(StringLookupB.lookupString(393), MessengerHelpers.isNotEqual(value393, otherValue393), Pair2.of(value393, otherValue393), list);
		Integer value72 = snapshot.getValue72();
		Integer otherValue72 = other.getValue72();
		Utils.addTriple(StringTable3.lookupString(72), MessengerHelpers.isNotEqual(value72, otherValue72), Pair2.of(value72, otherValue72), list);
		// The list items prefix and suffix lists are emitted here, far from the other list_items
		// columns; both are single Strings compared whole.
		String listItemsPrefixList = snapshot.getListItemsPrefixList();
		String otherListItemsPrefixList = other.getListItemsPrefixList();
		Utils.addTriple("list_items_prefix_list", MessengerHelpers.isNotEqual(listItemsPrefixList, otherListItemsPrefixList), Pair2.of(listItemsPrefixList, otherListItemsPrefixList), list);
		String listItemsSuffixList = snapshot.getListItemsSuffixList();
		String otherListItemsSuffixList = other.getListItemsSuffixList();
		Utils.addTriple("list_items_suffix_list", MessengerHelpers.isNotEqual(listItemsSuffixList, otherListItemsSuffixList), Pair2.of(listItemsSuffixList, otherListItemsSuffixList), list);
		// avatar_view_size_list and avatar_view_decor_list are emitted here, apart from the other
		// avatar view columns, with value248 between them.
		String avatarViewSizeList = snapshot.getAvatarViewSizeList();
		String otherAvatarViewSizeList = other.getAvatarViewSizeList();
		Utils.addTriple("avatar_view_size_list", MessengerHelpers.isNotEqual(avatarViewSizeList, otherAvatarViewSizeList), Pair2.of(avatarViewSizeList, otherAvatarViewSizeList), list);
		String value248 = snapshot.getValue248();
		String otherValue248 = other.getValue248();
		Utils.addTriple(StringLookupB.lookupString(248), MessengerHelpers.isNotEqual(value248, otherValue248), Pair2.of(value248, otherValue248), list);
		String avatarViewDecorList = snapshot.getAvatarViewDecorList();
		String otherAvatarViewDecorList = other.getAvatarViewDecorList();
		Utils.addTriple("avatar_view_decor_list", MessengerHelpers.isNotEqual(avatarViewDecorList, otherAvatarViewDecorList), Pair2.of(avatarViewDecorList, otherAvatarViewDecorList), list);
		// xma_pk is a boxed Long and is_hd a boxed Boolean; both use isNotEqual.
		Long xmaPk = snapshot.getXmaPk();
		Long otherXmaPk = other.getXmaPk();
		Utils.addTriple("xma_pk", MessengerHelpers.isNotEqual(xmaPk, otherXmaPk), Pair2.of(xmaPk, otherXmaPk), list);
		Boolean hd = snapshot.isHd();
		Boolean otherHd = other.isHd();
		Utils.addTriple("is_hd", MessengerHelpers.isNotEqual(hd, otherHd), Pair2.of(hd, otherHd), list);
		// value197 holds an AttachmentPayload object. As with XmaData, equality is decided by the
		// helper together with that type.
		AttachmentPayload value197 = snapshot.getValue197();
		AttachmentPayload otherValue197 = other.getValue197();
		Utils.addTriple(ErrorMessages.get(197), MessengerHelpers.isNotEqual(value197, otherValue197), Pair2.of(value197, otherValue197), list);
		// The avatar audio message columns are the animated URL, the idle URL, the B variants of
		// both, the background graphics image URL and a boxed Long pose id, all compared one by
		// one.
		String avatarAnimatedUrl = snapshot.getAvatarAudioMessageAnimatedUrl();
		String otherAvatarAnimatedUrl = other.getAvatarAudioMessageAnimatedUrl();
		Utils.addTriple("avatar_audio_message_animated_url", MessengerHelpers.isNotEqual(avatarAnimatedUrl, otherAvatarAnimatedUrl), Pair2.of(avatarAnimatedUrl, otherAvatarAnimatedUrl), list);
		String avatarIdleUrl = snapshot.getAvatarAudioMessageIdleUrl();
		String otherAvatarIdleUrl = other.getAvatarAudioMessageIdleUrl();
		Utils.addTriple("avatar_audio_message_idle_url", MessengerHelpers.isNotEqual(avatarIdleUrl, otherAvatarIdleUrl), Pair2.of(avatarIdleUrl, otherAvatarIdleUrl), list);
		String avatarAnimatedBUrl = snapshot.getAvatarAudioMessageAnimatedBUrl();
		String otherAvatarAnimatedBUrl = other.getAvatarAudioMessageAnimatedBUrl();
		Utils.addTriple("avatar_audio_message_animated_b_url", MessengerHelpers.isNotEqual(avatarAnimatedBUrl, otherAvatarAnimatedBUrl), Pair2.of(avatarAnimatedBUrl, otherAvatarAnimatedBUrl), list);
		String avatarIdleBUrl = snapshot.getAvatarAudioMessageIdleBUrl();
		String otherAvatarIdleBUrl = other.getAvatarAudioMessageIdleBUrl();
		Utils.addTriple("avatar_audio_message_idle_b_url", MessengerHelpers.isNotEqual(avatarIdleBUrl, otherAvatarIdleBUrl), Pair2.of(avatarIdleBUrl, otherAvatarIdleBUrl), list);
		String avatarBackgroundImageUrl = snapshot.getAvatarAudioMessageBackgroundGraphicsImageUrl();
		String otherAvatarBackgroundImageUrl = other.getAvatarAudioMessageBackgroundGraphicsImageUrl();
		Utils.addTriple("avatar_audio_message_background_graphics_image_url", MessengerHelpers.isNotEqual(avatarBackgroundImageUrl, otherAvatarBackgroundImageUrl), Pair2.of(avatarBackgroundImageUrl, otherAvatarBackgroundImageUrl), list);
		Long avatarPoseId = snapshot.getAvatarAudioMessagePoseId();
		Long otherAvatarPoseId = other.getAvatarAudioMessagePoseId();
		Utils.addTriple("avatar_audio_message_pose_id", MessengerHelpers.isNotEqual(avatarPoseId, otherAvatarPoseId), Pair2.of(avatarPoseId, otherAvatarPoseId), list);
		// The thread subscription source id and subscription id are boxed Longs.
		// is_content_subscribed between them is a primitive boolean and takes the 1-or-0 path with
		// AiBotEligibility.newBoolPair, like has_media.
		Long subscriptionSourceId = snapshot.getThreadSubscriptionSourceId();
		Long otherSubscriptionSourceId = other.getThreadSubscriptionSourceId();
		Utils.addTriple("thread_subscription_source_id", MessengerHelpers.isNotEqual(subscriptionSourceId, otherSubscriptionSourceId), Pair2.of(subscriptionSourceId, otherSubscriptionSourceId), list);
		int contentSubscribed = snapshot.isContentSubscribed() ? 1 : 0;
		int otherContentSubscribed = other.isContentSubscribed() ? 1 : 0;
		Utils.addTriple("is_content_subscribed", IteratorUtil.notEqual(contentSubscribed, otherContentSubscribed), AiBotEligibility.newBoolPair(contentSubscribed != 0, otherContentSubscribed != 0), list);
		Long subscriptionId = snapshot.getThreadSubscriptionId();
		Long otherSubscriptionId = other.getThreadSubscriptionId();
		Utils.addTriple("thread_subscription_id", MessengerHelpers.isNotEqual(subscriptionId, otherSubscriptionId), Pair2.of(subscriptionId, otherSubscriptionId), list);
		// value217 is labelled from StringStore4. value81b is labelled from StringPool at index
		// 81, while value81 earlier used StringLookupB at 81, so the same index feeds two
		// different labels.
		Integer value217 = snapshot.getValue217();
		Integer otherValue217 = other.getValue217();
		Utils.addTriple(StringStore4.getStringByIndex(217), MessengerHelpers.isNotEqual(value217, otherValue217), Pair2.of(value217, otherValue217), list);
		String value81b = snapshot.getValue81b();
		String otherValue81b = other.getValue81b();
		Utils.addTriple(StringPool.lookupString(81), MessengerHelpers.isNotEqual(value81b, otherValue81b), Pair2.of(value81b, otherValue81b), list);
		// is_edit_with_ai_eligible is a boxed Boolean on the isNotEqual path.
		Boolean editWithAiEligible = snapshot.isEditWithAiEligible();
		Boolean otherEditWithAiEligible = other.isEditWithAiEligible();
		Utils.addTriple("is_edit_with_ai_eligible", MessengerHelpers.isNotEqual(editWithAiEligible, otherEditWithAiEligible), Pair2.of(editWithAiEligible, otherEditWithAiEligible), list);
		// value147 is the one primitive int whose flag is built inline: Boolean.valueOf on a
		// direct != of two ints, which is exact for primitives. Example: 7 against 7 gives
		// Boolean.FALSE and 7 against 8 gives Boolean.TRUE. The pair still comes from newIntPair,
		// like the other int columns.
		int value147 = snapshot.getValue147();
		int otherValue147 = other.getValue147();
		Utils.addTriple(StringLookupB.lookupString(147), Boolean.valueOf(value147 != otherValue147), MessengerHelpers.newIntPair(value147, otherValue147), list);
		Long value85 = snapshot.getValue85();
		Long otherValue85 = other.getValue85();
		Utils.addTriple(StringLookupB.lookupString(85), MessengerHelpers.isNotEqual(value85, otherValue85), Pair2.of(value85, otherValue85), list);
		// metadata_v2 is one string compared whole; its content is not parsed in this method.
		String metadataV2 = snapshot.getMetadataV2();
		String otherMetadataV2 = other.getMetadataV2();
		Utils.addTriple("metadata_v2", MessengerHelpers.isNotEqual(metadataV2, otherMetadataV2), Pair2.of(metadataV2, otherMetadataV2), list);
		// xma_fixed_width is a boxed Integer, separate from width, preview_width and
		// header_attribution_width.
		Integer xmaFixedWidth = snapshot.getXmaFixedWidth();
		Integer otherXmaFixedWidth = other.getXmaFixedWidth();
		Utils.addTriple("xma_fixed_width", MessengerHelpers.isNotEqual(xmaFixedWidth, otherXmaFixedWidth), Pair2.of(xmaFixedWidth, otherXmaFixedWidth), list);
		// mime_type is distinct from the playable, preview and header attribution MIME type
		// columns; each is its own entry.
		String mimeType = snapshot.getMimeType();
		String otherMimeType = other.getMimeType();
		Utils.addTriple("mime_type", MessengerHelpers.isNotEqual(mimeType, otherMimeType), Pair2.of(mimeType, otherMimeType), list);
		// sticker_cdn_url is a string and device_backup_eligible a boxed Boolean, each on the
		// isNotEqual path.
		String stickerCdnUrl = snapshot.getStickerCdnUrl();
		String otherStickerCdnUrl = other.getStickerCdnUrl();
		Utils.addTriple("sticker_cdn_url", MessengerHelpers.isNotEqual(stickerCdnUrl, otherStickerCdnUrl), Pair2.of(stickerCdnUrl, otherStickerCdnUrl), list);
		Boolean deviceBackupEligible = snapshot.isDeviceBackupEligible();
		Boolean otherDeviceBackupEligible = other.isDeviceBackupEligible();
		Utils.addTriple("device_backup_eligible", MessengerHelpers.isNotEqual(deviceBackupEligible, otherDeviceBackupEligible), Pair2.of(deviceBackupEligible, otherDeviceBackupEligible), list);
		// The receiver fetch URLs and their boxed Long expirations come as two pairs. Their labels
		// end in _timestamp without _ms, and since labels are passed literally, the entries carry
		// exactly these names.
		String receiverFetchCdnUrl = snapshot.getReceiverFetchCdnUrl();
		String otherReceiverFetchCdnUrl = other.getReceiverFetchCdnUrl();
		Utils.addTriple("receiver_fetch_cdn_url", MessengerHelpers.isNotEqual(receiverFetchCdnUrl, otherReceiverFetchCdnUrl), Pair2.of(receiverFetchCdnUrl, otherReceiverFetchCdnUrl), list);
		Long receiverFetchCdnUrlExpiration = snapshot.getReceiverFetchCdnUrlExpirationTimestamp();
		Long otherReceiverFetchCdnUrlExpiration = other.getReceiverFetchCdnUrlExpirationTimestamp();
		Utils.addTriple("receiver_fetch_cdn_url_expiration_timestamp", MessengerHelpers.isNotEqual(receiverFetchCdnUrlExpiration, otherReceiverFetchCdnUrlExpiration), Pair2.of(receiverFetchCdnUrlExpiration, otherReceiverFetchCdnUrlExpiration), list);
		String receiverFetchLottieCdnUrl = snapshot.getReceiverFetchLottieCdnUrl();
		String otherReceiverFetchLottieCdnUrl = other.getReceiverFetchLottieCdnUrl();
		Utils.addTriple("receiver_fetch_lottie_cdn_url", MessengerHelpers.isNotEqual(receiverFetchLottieCdnUrl, otherReceiverFetchLottieCdnUrl), Pair2.of(receiverFetchLottieCdnUrl, otherReceiverFetchLottieCdnUrl), list);
		Long receiverFetchLottieCdnUrlExpiration = snapshot.getReceiverFetchLottieCdnUrlExpirationTimestamp();
		Long otherReceiverFetchLottieCdnUrlExpiration = other.getReceiverFetchLottieCdnUrlExpirationTimestamp();
		Utils.addTriple("receiver_fetch_lottie_cdn_url_expiration_timestamp", MessengerHelpers.isNotEqual(receiverFetchLottieCdnUrlExpiration, otherReceiverFetchLottieCdnUrlExpiration), Pair2.of(receiverFetchLottieCdnUrlExpiration, otherReceiverFetchLottieCdnUrlExpiration), list);
		// value1598 uses StringStore4 and value334 uses StringTable7; value543 below is the only
		// column labelled from StringKeys.
		String value1598 = snapshot.getValue1598();
		String otherValue1598 = other.getValue1598();
		Utils.addTriple(StringStore4.getStringByIndex(1598), MessengerHelpers.isNotEqual(value1598, otherValue1598), Pair2.of(value1598, otherValue1598), list);
		Long value334 = snapshot.getValue334();
		Long otherValue334 = other.getValue334();
		Utils.addTriple(StringTable7.getString(334), MessengerHelpers.isNotEqual(value334, otherValue334), Pair2.of(value334, otherValue334), list);
		// is_legacy_attachment is a boxed Boolean compared by value.
		Boolean legacyAttachment = snapshot.isLegacyAttachment();
		Boolean otherLegacyAttachment = other.isLegacyAttachment();
		Utils.addTriple("is_legacy_attachment", MessengerHelpers.isNotEqual(legacyAttachment, otherLegacyAttachment), Pair2.of(legacyAttachment, otherLegacyAttachment), list);
		String value543 = snapshot.getValue543();
		String otherValue543 = other.getValue543();
		Utils.addTriple(StringKeys.getString(543), MessengerHelpers.isNotEqual(value543, otherValue543), Pair2.of(value543, otherValue543), list);
		// The segmented progress bar's total and filled segment counts are boxed Integers compared
		// independently. Nothing here requires filled to be at most total, so 3 filled of 2 is
		// compared like any other pair.
		Integer segmentCount = snapshot.getSegmentedProgressBarNumOfSegments();
		Integer otherSegmentCount = other.getSegmentedProgressBarNumOfSegments();
		Utils.addTriple("segmented_progress_bar_num_of_segments", MessengerHelpers.isNotEqual(segmentCount, otherSegmentCount), Pair2.of(segmentCount, otherSegmentCount), list);
		Integer filledSegmentCount = snapshot.getSegmentedProgressBarNumOfFilledSegments();
		Integer otherFilledSegmentCount = other.getSegmentedProgressBarNumOfFilledSegments();
		Utils.addTriple("segmented_progress_bar_num_of_filled_segments", MessengerHelpers.isNotEqual(filledSegmentCount, otherFilledSegmentCount), Pair2.of(filledSegmentCount, otherFilledSegmentCount), list);
		// background_color is a String compared as text. No colour parsing happens, so two
		// spellings of one colour are different strings here.
		String backgroundColor = snapshot.getBackgroundColor();
		String otherBackgroundColor = other.getBackgroundColor();
		Utils.addTriple("background_color", MessengerHelpers.isNotEqual(backgroundColor, otherBackgroundColor), Pair2.of(backgroundColor, otherBackgroundColor), list);
		// payments_status, a boxed Integer code, is the final column; a column appended after it
		// becomes the last entry.
		Integer paymentsStatus = snapshot.getPaymentsStatus();
		Integer otherPaymentsStatus = other.getPaymentsStatus();
		Utils.addTriple("payments_status", MessengerHelpers.isNotEqual(paymentsStatus, otherPaymentsStatus), Pair2.of(paymentsStatus, otherPaymentsStatus), list);
		// The list is returned after every column has been passed to addTriple. There is no early
		// exit, so identical snapshots still run all comparisons, and whether unchanged columns
		// remain in the list is up to addTriple.
		return list;
	}
}
