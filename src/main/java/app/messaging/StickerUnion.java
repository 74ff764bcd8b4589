/*
 * Decodes a seven-member tagged union of sticker payloads from a field-tagged binary protocol,
 * building one typed struct per member. readValue receives a member's field header and the
 * protocol reader, and switches on the header id. It confirms the header's type matches that
 * member's descriptor, then walks the nested struct field by field until a zero type byte ends it,
 * assembling and checking the result. Headers with unknown ids or the wrong type are skipped and
 * yield null. getFieldDesc maps ids back to the static descriptors, which getFieldValue uses to
 * report a mismatch between the requested member and the one currently set.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * The set member id (setField_) and its value (value_) come from the MediaAttachment7 state; this
 * class adds the member descriptors, the decoding for each member, and equality.
 */
public final class StickerUnion extends MediaAttachment7 {
    /**
     * Descriptor for member 1, the only one built with an explicit id; the other six come from the
     * numbered ProtocolUtil helpers. All seven share one type byte, and readValue checks a header
     * against that byte before opening the member's struct.
     */
    public static final FieldHeader pollStickerDesc = FieldHeaderFactory.create("pollSticker", (byte) 12, (short) 1);
    public static final FieldHeader reactionStickerDesc = ProtocolUtil.fieldWithId2("reactionSticker", (byte) 12);
    public static final FieldHeader sliderPollStickerDesc = ProtocolUtil.fieldWithId3("sliderPollSticker", (byte) 12);
    public static final FieldHeader eventInfoBarDesc = ProtocolUtil.fieldWithId4("eventInfoBar", (byte) 12);
    public static final FieldHeader linkStickerDesc = ProtocolUtil.fieldWithId5("linkSticker", (byte) 12);
    public static final FieldHeader resharedPostDesc = ProtocolUtil.fieldWithId6("resharedPost", (byte) 12);
    public static final FieldHeader resharedContentDesc = ProtocolUtil.fieldWithId7("resharedContent", (byte) 12);
    /**
     * A single map shared by all instances, created by CollectionFactory.createMap when the class
     * loads.
     */
    public static final Map metadataMap = CollectionFactory.createMap();

    public StickerUnion() {
    }

    /**
     * Returns value_ only when id is the member currently set. Otherwise it takes the requested
     * id's name and the set member's descriptor and throws the error from fieldTypeMismatch; an id
     * outside 1 to 7 makes getFieldDesc throw 'Unknown field id' first. Example: with member 3 set
     * and id 1 requested, the error pairs the name pollSticker with the sliderPollSticker
     * descriptor.
     */
    public static Object getFieldValue(StickerUnion self, int id) {
        int setField = self.setField_;
        if (setField != id) {
            String name = self.getFieldDesc(id).name;
            throw MediaAttachment7.fieldTypeMismatch(self.getFieldDesc(setField), name);
        }
        return self.value_;
    }

    // Reads the struct stored in the union member described by the given field header.
    @Override
    public Object readValue(FieldHeader field, ProtocolBase iprot) {
        // Holds the struct for the members that check required fields inline, so the missing-field
        // error can carry the partly filled object.
        Object result;
        // Each case either decodes the whole member struct and returns it, or skips the entire
        // field and returns null; either way the reader ends just after this field, so the
        // caller's next header read lines up.
        switch (field.id) {
            case 1:
                // Poll sticker: every field is optional while reading, and whatever completeness
                // rules apply are left to PollSticker.validate on the assembled object.
                if (field.type == pollStickerDesc.type) {
                    // Opens the poll struct; the matching readStructEnd runs only at the end
                    // marker below.
                    iprot.readStructBegin();
                    // Locals start null so absent fields stay null on the built object, e.g. a
                    // poll carrying only a question text comes out with pollId, options, style and
                    // both bounds null; when a field id appears twice, the later value overwrites
                    // the earlier one.
                    ImageRegion stringVotingControlBounds = null;
                    Long pollId = null;
                    ArrayList pollOptions = null;
                    String style = null;
                    String questionText = null;
                    VotingControlBounds votingControlBounds = null;
                    // The label lets the inline bounds parser return to this loop once its own
                    // struct has ended.
                    pollFields:
                    while (true) {
                        // One field header per pass; a type byte of 0 is the end marker and the
                        // only way out of this loop besides an exception.
                        FieldHeader innerField = iprot.readFieldBegin();
                        byte type = innerField.type;
                        if (type == 0) {
                            // The struct is closed before the object is built, leaving the reader
                            // just past this member.
                            iprot.readStructEnd();
                            PollSticker poll = new PollSticker();
                            poll.pollId = pollId;
                            poll.pollOptions = pollOptions;
                            poll.style = style;
                            poll.questionText = questionText;
                            poll.votingControlBounds = votingControlBounds;
                            poll.stringVotingControlBounds = stringVotingControlBounds;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            PollSticker.validate(poll);
                            return poll;
                        }
                        // Known ids read their value only if the wire type matches; a match ends
                        // with continue, while a mismatch or unknown id breaks out to the skip
                        // after the switch, e.g. field 3 sent as a long is skipped and style stays
                        // null.
                        switch (innerField.id) {
                            case 1:
                                if (type == 10) {
                                    // The value is kept boxed, so null still means the id never
                                    // appeared.
                                    pollId = IntegerBoxer.getLongValue(iprot);
                                    continue;
                                }
                                break;
                            case 2:
                                if (type == 15) {
                                    // The list header gives the element count; the list is
                                    // allocated with it before the sign check, and a negative
                                    // count that reaches the check calls onNegativeSize and throws
                                    // NegativeSizeError.
                                    int size = ProtocolUtil.readListSize(iprot);
                                    int index = 0;
                                    pollOptions = IntegerBoxer.createArrayList(size);
                                    if (size < 0) {
                                        ProtocolBase.onNegativeSize();
                                        throw NegativeSizeError.createAndThrow();
                                    }
                                    // Elements are appended one by one through readElementInto,
                                    // e.g. a count of 3 makes three calls; a count of 0 reads
                                    // nothing and leaves the new list empty.
                                    for (; index < size; index++) {
                                        ProtocolUtil.readElementInto(iprot, pollOptions);
                                    }
                                    continue;
                                }
                                break;
                            case 3:
                                if (type == 11) {
                                    // Fields 3 and 4 share the string wire type but land in
                                    // separate locals, so only their ids decide which is style and
                                    // which is the question text.
                                    style = iprot.readString();
                                    continue;
                                }
                                break;
                            case 4:
                                if (type == 11) {
                                    questionText = iprot.readString();
                                    continue;
                                }
                                break;
                            case 5:
                                // Field 5 is parsed inline into VotingControlBounds with five
                                // optional double values, unlike field 6, which goes through
                                // ImageRegion.read.
                                if (type == 12) {
                                    iprot.readStructBegin();
                                    Double rotation = null;
                                    Double xCoordinate = null;
                                    Double yCoordinate = null;
                                    Double width = null;
                                    Double height = null;
                                    // This loop has no ordinary exit: at the end marker it builds
                                    // the bounds and jumps with continue pollFields, because a
                                    // plain continue would restart this inner loop and read the
                                    // poll's next header as if it were another bounds field.
                                    while (true) {
                                        FieldHeader boundsField = iprot.readFieldBegin();
                                        byte boundsType = boundsField.type;
                                        if (boundsType == 0) {
                                            iprot.readStructEnd();
                                            // The bounds are assigned to the poll's local before
                                            // validation, then control returns to the poll's field
                                            // loop.
                                            votingControlBounds = new VotingControlBounds();
                                            votingControlBounds.xCoordinate = xCoordinate;
                                            votingControlBounds.yCoordinate = yCoordinate;
                                            votingControlBounds.width = width;
                                            votingControlBounds.height = height;
                                            votingControlBounds.rotation = rotation;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            VotingControlBounds.validate(votingControlBounds);
                                            continue pollFields;
                                        }
                                        // Each coordinate must come with the double wire type;
                                        // otherwise its value is skipped and the coordinate stays
                                        // null.
                                        switch (boundsField.id) {
                                            case 1:
                                                if (boundsType == 4) {
                                                    xCoordinate = MediaAttachment7.readDouble(iprot);
                                                    continue;
                                                }
                                                break;
                                            case 2:
                                                if (boundsType == 4) {
                                                    yCoordinate = MediaAttachment7.readDouble(iprot);
                                                    continue;
                                                }
                                                break;
                                            case 3:
                                                if (boundsType == 4) {
                                                    width = MediaAttachment7.readDouble(iprot);
                                                    continue;
                                                }
                                                break;
                                            case 4:
                                                if (boundsType == 4) {
                                                    height = MediaAttachment7.readDouble(iprot);
                                                    continue;
                                                }
                                                break;
                                            case 5:
                                                if (boundsType == 4) {
                                                    rotation = MediaAttachment7.readDouble(iprot);
                                                    continue;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        // Skips the value of an unknown or mistyped bounds field
                                        // so the next header is read from the right position.
                                        ThriftSkipper.skipValue(iprot, boundsType);
                                    }
                                }
                                // Reached only when field 5 is not a struct; control falls through
                                // to the outer skip.
                                break;
                            case 6:
                                if (type == 12) {
                                    // Field 6 is delegated to ImageRegion.read instead of being
                                    // parsed inline like field 5.
                                    stringVotingControlBounds = ImageRegion.read(iprot);
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Consumes the value of any unknown or mistyped poll field so decoding
                        // carries on with the next header instead of misreading its bytes.
                        ThriftSkipper.skipValue(iprot, type);
                    }
                }
                // A member-1 header whose type differs from the poll descriptor is skipped as a
                // whole and gives no value.
                MediaAttachment7.skipField(field, iprot);
                return null;
            case 2:
                // Reaction sticker: reactionStickerId and bounds are required, checked inline
                // after the object is assembled; the URI, the asset list and the image asset id
                // may stay null.
                if (field.type == reactionStickerDesc.type) {
                    // Opens the reaction sticker struct; the asset structs nested inside it are
                    // opened and closed within the list loop below.
                    iprot.readStructBegin();
                    Long imageAssetId = null;
                    Long reactionStickerId = null;
                    ImageRegion bounds = null;
                    String reactionStickerUri = null;
                    ArrayList assets = null;
                    while (true) {
                        FieldHeader innerField = iprot.readFieldBegin();
                        byte type = innerField.type;
                        // End marker: the object is built first, then its required fields are
                        // checked.
                        if (type == 0) {
                            iprot.readStructEnd();
                            ReactionSticker reactionSticker = new ReactionSticker();
                            result = reactionSticker;
                            reactionSticker.reactionStickerId = reactionStickerId;
                            reactionSticker.bounds = bounds;
                            reactionSticker.reactionStickerUri = reactionStickerUri;
                            reactionSticker.assets = assets;
                            reactionSticker.imageAssetId = imageAssetId;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The id is checked before bounds, so a struct missing both reports
                            // only the id; the error is built with the filled object so it can
                            // show what was read.
                            if (reactionStickerId == null) {
                                throw ProtocolErrors.missingRequiredField(result, "Required field 'reactionStickerId' was not present! Struct: ");
                            }
                            if (bounds == null) {
                                throw ProtocolErrors.missingRequiredField(result, "Required field 'bounds' was not present! Struct: ");
                            }
                            return result;
                        }
                        switch (innerField.id) {
                            case 1:
                                if (type == 10) {
                                    reactionStickerId = IntegerBoxer.getLongValue(iprot);
                                    continue;
                                }
                                break;
                            case 2:
                                if (type == 12) {
                                    // bounds is one of the two fields the end-of-struct check
                                    // demands.
                                    bounds = ImageRegion.read(iprot);
                                    continue;
                                }
                                break;
                            case 3:
                                if (type == 11) {
                                    reactionStickerUri = iprot.readString();
                                    continue;
                                }
                                break;
                            case 4:
                                // Assets arrive as a list of structs parsed inline, each of which
                                // requires assetId and initialStateBounds.
                                if (type == 15) {
                                    int size = ProtocolUtil.readListSize(iprot);
                                    int index = 0;
                                    assets = IntegerBoxer.createArrayList(size);
                                    if (size < 0) {
                                        ProtocolBase.onNegativeSize();
                                        throw NegativeSizeError.createAndThrow();
                                    }
                                    // index rises only when an asset reaches its end marker, so
                                    // exactly size structs are read; a count of 2 reads two asset
                                    // structs and leaves two entries in assets.
                                    while (index < size) {
                                        // Each element is a bare struct: no per-element header,
                                        // just its fields up to its own end marker.
                                        iprot.readStructBegin();
                                        Long assetId = null;
                                        ImageRegion initialStateBounds = null;
                                        String assetUri = null;
                                        String assetType = null;
                                        // Fields of a single asset; the break at the end marker
                                        // leaves only this loop and returns to the count check.
                                        while (true) {
                                            FieldHeader assetField = iprot.readFieldBegin();
                                            byte assetFieldType = assetField.type;
                                            if (assetFieldType == 0) {
                                                iprot.readStructEnd();
                                                StickerAsset asset = new StickerAsset();
                                                asset.assetId = assetId;
                                                asset.initialStateBounds = initialStateBounds;
                                                asset.assetUri = assetUri;
                                                asset.assetType = assetType;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                // A missing required asset field aborts the entire
                                                // reaction sticker read, not just this element.
                                                if (assetId == null) {
                                                    throw ProtocolErrors.missingRequiredField(asset,
                                                            "Required field 'assetId' was not present! Struct: ");
                                                }
                                                if (initialStateBounds == null) {
                                                    throw ProtocolErrors.missingRequiredField(asset,
                                                            "Required field 'initialStateBounds' was not present! Struct: ");
                                                }
                                                // Only an asset that passes both checks is added,
                                                // after which index advances toward size.
                                                assets.add(asset);
                                                index++;
                                                break;
                                            }
                                            switch (assetField.id) {
                                                case 1:
                                                    if (assetFieldType == 10) {
                                                        assetId = IntegerBoxer.getLongValue(iprot);
                                                        continue;
                                                    }
                                                    break;
                                                case 2:
                                                    if (assetFieldType == 12) {
                                                        initialStateBounds = ImageRegion.read(iprot);
                                                        continue;
                                                    }
                                                    break;
                                                case 3:
                                                    if (assetFieldType == 11) {
                                                        assetUri = iprot.readString();
                                                        continue;
                                                    }
                                                    break;
                                                case 4:
                                                    if (assetFieldType == 11) {
                                                        assetType = iprot.readString();
                                                        continue;
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // Unknown or mistyped asset fields are skipped so the
                                            // next asset header stays aligned.
                                            ThriftSkipper.skipValue(iprot, assetFieldType);
                                        }
                                    }
                                    // With all elements read, continue resumes the reaction
                                    // sticker's own field loop.
                                    continue;
                                }
                                break;
                            case 5:
                                if (type == 10) {
                                    // Field 5 follows the asset list in id order, but any order on
                                    // the wire is accepted because each header selects its own
                                    // case.
                                    imageAssetId = IntegerBoxer.getLongValue(iprot);
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Unknown or mistyped reaction sticker fields, including a field 4 that is
                        // not a list, are skipped here.
                        ThriftSkipper.skipValue(iprot, type);
                    }
                }
                // A member-2 header with the wrong type is skipped and produces null.
                MediaAttachment7.skipField(field, iprot);
                return null;
            case 3:
                // Slider poll: seven optional fields, where bounds is field 7 rather than field 1
                // as in members 6 and 7; SliderPollSticker.validate checks the built object.
                if (field.type == sliderPollStickerDesc.type) {
                    iprot.readStructBegin();
                    ImageRegion bounds = null;
                    Long sliderPollId = null;
                    String style = null;
                    String questionText = null;
                    String emoji = null;
                    String questionTextColor = null;
                    String backgroundColor = null;
                    while (true) {
                        FieldHeader innerField = iprot.readFieldBegin();
                        byte type = innerField.type;
                        if (type == 0) {
                            iprot.readStructEnd();
                            SliderPollSticker sliderPoll = new SliderPollSticker();
                            sliderPoll.sliderPollId = sliderPollId;
                            sliderPoll.style = style;
                            sliderPoll.questionText = questionText;
                            sliderPoll.emoji = emoji;
                            sliderPoll.questionTextColor = questionTextColor;
                            sliderPoll.backgroundColor = backgroundColor;
                            sliderPoll.bounds = bounds;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Validation runs on the complete object, after every field has been
                            // read.
                            SliderPollSticker.validate(sliderPoll);
                            return sliderPoll;
                        }
                        switch (innerField.id) {
                            case 1:
                                if (type == 10) {
                                    sliderPollId = IntegerBoxer.getLongValue(iprot);
                                    continue;
                                }
                                break;
                            case 2:
                                if (type == 11) {
                                    style = iprot.readString();
                                    continue;
                                }
                                break;
                            case 3:
                                if (type == 11) {
                                    questionText = iprot.readString();
                                    continue;
                                }
                                break;
                            case 4:
                                if (type == 11) {
                                    emoji = iprot.readString();
                                    continue;
                                }
                                break;
                            case 5:
                                if (type == 11) {
                                    questionTextColor = iprot.readString();
                                    continue;
                                }
                                break;
                            case 6:
                                if (type == 11) {
                                    backgroundColor = iprot.readString();
                                    continue;
                                }
                                break;
                            case 7:
                                if (type == 12) {
                                    bounds = ImageRegion.read(iprot);
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        ThriftSkipper.skipValue(iprot, type);
                    }
                }
                // Mistyped member-3 header: skipped, no value.
                MediaAttachment7.skipField(field, iprot);
                return null;
            case 4:
                // Event info bar: two ids, a style string and sticker bounds, all optional while
                // reading and checked afterwards by EventInfoBar.validate.
                if (field.type == eventInfoBarDesc.type) {
                    iprot.readStructBegin();
                    Long eventInfoBarId = null;
                    Long eventId = null;
                    String eventInfoBarStyle = null;
                    ImageRegion stickerBounds = null;
                    while (true) {
                        FieldHeader innerField = iprot.readFieldBegin();
                        byte type = innerField.type;
                        if (type == 0) {
                            iprot.readStructEnd();
                            EventInfoBar eventInfoBar = new EventInfoBar();
                            eventInfoBar.eventInfoBarId = eventInfoBarId;
                            eventInfoBar.eventId = eventId;
                            eventInfoBar.eventInfoBarStyle = eventInfoBarStyle;
                            eventInfoBar.stickerBounds = stickerBounds;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            EventInfoBar.validate(eventInfoBar);
                            return eventInfoBar;
                        }
                        switch (innerField.id) {
                            case 1:
                                if (type == 10) {
                                    eventInfoBarId = IntegerBoxer.getLongValue(iprot);
                                    continue;
                                }
                                break;
                            case 2:
                                if (type == 10) {
                                    eventId = IntegerBoxer.getLongValue(iprot);
                                    continue;
                                }
                                break;
                            case 3:
                                if (type == 11) {
                                    eventInfoBarStyle = iprot.readString();
                                    continue;
                                }
                                break;
                            case 4:
                                if (type == 12) {
                                    stickerBounds = ImageRegion.read(iprot);
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Consumes unknown or mistyped event info bar fields.
                        ThriftSkipper.skipValue(iprot, type);
                    }
                }
                MediaAttachment7.skipField(field, iprot);
                return null;
            case 5:
                // Link sticker: URL, style, bounds and an integrity context string, all optional
                // at read time; LinkSticker.validate runs on the result.
                if (field.type == linkStickerDesc.type) {
                    iprot.readStructBegin();
                    String linkStickerUrl = null;
                    String linkStickerStyle = null;
                    ImageRegion linkStickerBounds = null;
                    String integrityContextIdentifier = null;
                    while (true) {
                        FieldHeader innerField = iprot.readFieldBegin();
                        byte type = innerField.type;
                        if (type == 0) {
                            iprot.readStructEnd();
                            LinkSticker linkSticker = new LinkSticker();
                            linkSticker.linkStickerUrl = linkStickerUrl;
                            linkSticker.linkStickerStyle = linkStickerStyle;
                            linkSticker.linkStickerBounds = linkStickerBounds;
                            linkSticker.integrityContextIdentifier = integrityContextIdentifier;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            LinkSticker.validate(linkSticker);
                            return linkSticker;
                        }
                        switch (innerField.id) {
                            case 1:
                                if (type == 11) {
                                    linkStickerUrl = iprot.readString();
                                    continue;
                                }
                                break;
                            case 2:
                                if (type == 11) {
                                    linkStickerStyle = iprot.readString();
                                    continue;
                                }
                                break;
                            case 3:
                                if (type == 12) {
                                    linkStickerBounds = ImageRegion.read(iprot);
                                    continue;
                                }
                                break;
                            case 4:
                                if (type == 11) {
                                    integrityContextIdentifier = iprot.readString();
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Consumes unknown or mistyped link sticker fields.
                        ThriftSkipper.skipValue(iprot, type);
                    }
                }
                MediaAttachment7.skipField(field, iprot);
                return null;
            case 6:
                // Reshared post: bounds and actionTitle are required; attachedStoryId and
                // attachedStoryUrl may stay null.
                if (field.type == resharedPostDesc.type) {
                    iprot.readStructBegin();
                    ImageRegion bounds = null;
                    String actionTitle = null;
                    String attachedStoryId = null;
                    String attachedStoryUrl = null;
                    while (true) {
                        FieldHeader innerField = iprot.readFieldBegin();
                        byte type = innerField.type;
                        // On the end marker the post is built and only then checked for its
                        // required fields.
                        if (type == 0) {
                            iprot.readStructEnd();
                            ResharedPost resharedPost = new ResharedPost();
                            result = resharedPost;
                            resharedPost.bounds = bounds;
                            resharedPost.actionTitle = actionTitle;
                            resharedPost.attachedStoryId = attachedStoryId;
                            resharedPost.attachedStoryUrl = attachedStoryUrl;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // bounds is checked before actionTitle, so a struct lacking both
                            // reports bounds.
                            if (bounds == null) {
                                throw ProtocolErrors.missingRequiredField(result, "Required field 'bounds' was not present! Struct: ");
                            }
                            if (actionTitle == null) {
                                throw ProtocolErrors.missingRequiredField(result, "Required field 'actionTitle' was not present! Struct: ");
                            }
                            return result;
                        }
                        switch (innerField.id) {
                            case 1:
                                if (type == 12) {
                                    bounds = ImageRegion.read(iprot);
                                    continue;
                                }
                                break;
                            case 2:
                                if (type == 11) {
                                    actionTitle = iprot.readString();
                                    continue;
                                }
                                break;
                            case 3:
                                if (type == 11) {
                                    attachedStoryId = iprot.readString();
                                    continue;
                                }
                                break;
                            case 4:
                                if (type == 11) {
                                    attachedStoryUrl = iprot.readString();
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        ThriftSkipper.skipValue(iprot, type);
                    }
                }
                MediaAttachment7.skipField(field, iprot);
                return null;
            case 7:
                // Member 7 decodes into a ContentPreview, with bounds and contentId required and
                // the URL and title optional.
                if (field.type == resharedContentDesc.type) {
                    iprot.readStructBegin();
                    ImageRegion bounds = null;
                    Long contentId = null;
                    String contentUrl = null;
                    String contentTitle = null;
                    while (true) {
                        FieldHeader innerField = iprot.readFieldBegin();
                        byte type = innerField.type;
                        // Same shape as member 6: build on the end marker, then check required
                        // fields in a fixed order, bounds before contentId.
                        if (type == 0) {
                            iprot.readStructEnd();
                            ContentPreview contentPreview = new ContentPreview();
                            result = contentPreview;
                            contentPreview.bounds = bounds;
                            contentPreview.contentId = contentId;
                            contentPreview.contentUrl = contentUrl;
                            contentPreview.contentTitle = contentTitle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            if (bounds == null) {
                                throw ProtocolErrors.missingRequiredField(result, "Required field 'bounds' was not present! Struct: ");
                            }
                            if (contentId == null) {
                                throw ProtocolErrors.missingRequiredField(result, "Required field 'contentId' was not present! Struct: ");
                            }
                            return result;
                        }
                        switch (innerField.id) {
                            case 1:
                                if (type == 12) {
                                    bounds = ImageRegion.read(iprot);
                                    continue;
                                }
                                break;
                            case 2:
                                if (type == 10) {
                                    // contentId is kept as a boxed Long, which lets the later null
                                    // check detect its absence.
                                    contentId = IntegerBoxer.getLongValue(iprot);
                                    continue;
                                }
                                break;
                            case 3:
                                if (type == 11) {
                                    contentUrl = iprot.readString();
                                    continue;
                                }
                                break;
                            case 4:
                                if (type == 11) {
                                    contentTitle = iprot.readString();
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        ThriftSkipper.skipValue(iprot, type);
                    }
                }
                MediaAttachment7.skipField(field, iprot);
                return null;
            // Ids outside 1 to 7 are skipped the same way as a type mismatch, so an unknown member
            // is consumed and yields null.
            default:
                MediaAttachment7.skipField(field, iprot);
                return null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Only another StickerUnion can be equal; the comparison of members is delegated to
        // equalsStructs.
        if (that instanceof StickerUnion) {
            return MediaAttachment7.equalsStructs(this, that);
        }
        return false;
    }

    /**
     * Maps a member id to its static descriptor, e.g. 4 gives eventInfoBarDesc. This numbering has
     * to match the case labels in readValue, which dispatches on literal ids; any other id, such
     * as 8, throws an error built from 'Unknown field id' and the id.
     */
    @Override
    public FieldHeader getFieldDesc(int fieldId) {
        switch (fieldId) {
            case 1:
                return pollStickerDesc;
            case 2:
                return reactionStickerDesc;
            case 3:
                return sliderPollStickerDesc;
            case 4:
                return eventInfoBarDesc;
            case 5:
                return linkStickerDesc;
            case 6:
                return resharedPostDesc;
            case 7:
                return resharedContentDesc;
            default:
                throw ExceptionFactory.create("Unknown field id ", fieldId);
        }
    }

    @Override
    public int hashCode() {
        // Uses hashCodeOf to pair with equalsStructs in equals; equal unions have to hash alike
        // for hashed collections to work.
        return MediaAttachment7.hashCodeOf(this);
    }

    /**
     * Builds the same empty union as the no-argument constructor; the int is never read.
     */
    public StickerUnion(int unused) {
    }
}
