/*
 * Converts GraphQL node readers and models into builders whose fields live in an int-keyed map,
 * then writes those fields out again as named entries of a TreeBuilder. Work happens in two phases
 * that share the inherited fields map and the type tag. First, a static factory creates the
 * builder around the tree returned by NodeEdgeReader and copies each field with a helper that
 * names its kind. Later, serializeTo selects a case by mTypeTag and writes the stored keys under
 * field names. A nested object is copied together with a child tag, and that child tag selects the
 * case that will write the nested model.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModel;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Builds tree-backed models for many GraphQL types from one class. Each static from* factory picks
 * a type tag, copies a fixed set of integer-keyed fields into the builder, and serializeTo later
 * emits those keys by switching on the same tag. For every factory, its tag has a case in
 * serializeTo, and that case writes the keys the factory copies, in the same order and with a
 * matching kind: copyString goes with writeString, copyNode with writeNode, copyTimeField
 * with writeTime, and so on. Keys are not unique to one type: -1724546052 is a string in
 * fromReachInsights but a node in fromCommentStyles, so check the kind per case, not per key.
 * Every factory ends in one of two ways, never both. Either the last copy uses a helper that
 * appears only in last position here (copyBooleanAndFinish, copyStringAndFinish, copyIntAndFinish, copyTreeAndFinish, copyTreeListAndFinish
 * or copyTextTreeAndFinish), or a plain copy is followed by finishBuild.
 */
public final class StoryModelBuilder extends BaseTreeModel {
    /**
     * The tag passed here goes to BaseTreeModel, and serializeTo chooses its case from the
     * inherited mTypeTag. A builder created with a tag that has no case in serializeTo therefore
     * writes nothing.
     */
    public StoryModelBuilder(TreeJNI tree, int typeTag) {
        super(tree, typeTag);
    }

    /**
     * Used by most factories. The tree argument is whatever NodeEdgeReader.readType or readNode
     * returned. In fromTextWithEntities it is null when the entities object is not a valid JNI
     * model, and the copies there still read from the entities object directly.
     */
    public static StoryModelBuilder create(TreeJNI tree, int typeTag) {
        return new StoryModelBuilder(tree, typeTag);
    }

    /**
     * Differs from create only in copying typeSource's type name onto the new builder.
     * fromAsset3d, fromSubscriberVideo, fromCommentStyles, fromVideoAdStory, fromFeedCard,
     * fromPageAction, fromReachInsights, fromBumperImage and fromGroupProfile use it. Each passes
     * the same reader or model it then reads fields from.
     */
    public static StoryModelBuilder createWithType(TreeJNI tree, TreeJNI typeSource, int typeTag) {
        StoryModelBuilder builder = new StoryModelBuilder(tree, typeTag);
        // typeSource is dereferenced with no null check, so a null reader throws
        // NullPointerException here, before any field has been copied.
        builder.setTypeName(typeSource.getTypeName());
        return builder;
    }

    /**
     * Builds the -618821372 text model from a GraphQLTextWithEntities rather than a NodeReader.
     * fromReachInsights uses the same tag for each element of its "titles" list. The five range
     * lists are copied first, each with its own child tag, in the order in which case -618821372
     * writes them, and the plain text comes last.
     */
    public static StoryModelBuilder fromTextWithEntities(GraphQLTextWithEntities entities) {
        // The ternary keeps an invalid graph-services model out of the tree slot. The copy calls
        // below read from entities either way, so validity affects only what the builder is backed
        // by, not which keys are read.
        StoryModelBuilder builder = create(entities.isValidGraphServicesJNIModel() ? entities : null, -618821372);
        // -659865136 and -1510456032 are both PageNode lists but carry different child tags,
        // -1610614711 and -269321458. The case writes the first under a looked-up name and the
        // second as "delight_ranges", so only kind and position tie the first one to its write.
        copyTreeList(builder, entities, PageNode.class, -659865136, -1610614711);
        copyTreeList(builder, entities, PageNode.class, -1510456032, -269321458);
        // The two MediaNode4 lists sit between the PageNode ones because the case orders by name.
        // 703796794 is written under a looked-up name and -288113398 as "inline_style_ranges".
        // Swapping the class here would change how the children are read, not how they are named.
        copyTreeList(builder, entities, MediaNode4.class, 703796794, -26176325);
        copyTreeList(builder, entities, MediaNode4.class, -288113398, -1165848237);
        // -938283306 is written as "ranges". Its child tag, 1048000913, differs from those of the
        // other four lists, so the five range lists do not all nest the same shape.
        copyTreeList(builder, entities, PageNode.class, -938283306, 1048000913);
        // The text is the last field, so it goes through copyStringAndFinish rather than copyString.
        copyStringAndFinish(builder, entities, 3556653);
        return builder;
    }

    /**
     * Builds the 39590551 reaction animation model. Like every factory that takes a NodeReader, it
     * reads the tree with NodeEdgeReader.readType(reader) before building.
     */
    public static StoryModelBuilder fromReactionAnimation(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 39590551);
        // copyUrl pairs with writeUri in the case, so key -1299265102 comes out as
        // "animation_data_uri". The same copyUrl to writeUri pairing holds for every copyUrl key
        // in the factories that has a literal write.
        copyUrl(builder, reader, -1299265102);
        // An int copy, written with writeInt as "animation_delay". It sits second because
        // "animation_delay" sorts after "animation_data_uri": the 'e' in "delay" comes after the
        // 'a' in "data".
        copyInt(builder, reader, -1926331128);
        // Passes AnimationTriggerType's unset constant for the list that case 39590551 writes with
        // writeEnumList as "animation_triggers".
        copyEnumList(builder, reader, AnimationTriggerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1585566698);
        // No literal name is written for this copy. Case 39590551 calls writeId at this
        // position, between "animation_triggers" and "reaction_triggers".
        copyId(builder, reader);
        // copyIntListField pairs with writeIntList, and "reaction_triggers" is the last name in
        // case 39590551. This is why the factory has to close with finishBuild after it.
        copyIntListField(builder, reader, 1879709457);
        // The final copy is a plain int-list helper, so this factory ends on finishBuild instead
        // of a last-position helper.
        builder.finishBuild();
        return builder;
    }

    /**
     * Builds the -1741459076 flags model: five booleans and nothing else, copied in the same order
     * as the case writes them, from "bool" through "use_new_landing_page".
     */
    public static StoryModelBuilder fromLandingPageFlags(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1741459076);
        // The keys are not in numeric order (3029738, 571516988, -789447176, 1625356481,
        // 896366510). They follow the alphabetical order of the written names, which is the order
        // that must be preserved here.
        copyBoolean(builder, reader, 3029738);
        copyBoolean(builder, reader, 571516988);
        copyBoolean(builder, reader, -789447176);
        copyBoolean(builder, reader, 1625356481);
        // Being last, the fifth boolean uses copyBooleanAndFinish instead of copyBoolean. The case still writes
        // it with writeBoolean.
        copyBooleanAndFinish(builder, reader, 896366510);
        return builder;
    }

    /**
     * Builds the 92782599 poll option model. The fields mix images, child trees, booleans, an enum
     * and a list. Each write in case 92782599 has a copy here at the same position, with copyId
     * standing in for writeId.
     */
    public static StoryModelBuilder fromPollOption(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 92782599);
        // copyImage is used for key 338450496, but the case writes it with writeNode as
        // "associated_external_image". An image copy is therefore emitted as a node, and no
        // separate image write exists.
        copyImage(builder, reader, 338450496);
        // The associated image is read as a PhotoNode3 with child tag -1069722697.
        // fromReviewSummary and fromGroupProfile use the same tag for "profile_photo", and
        // fromCommentStyles uses it for "photo", so all four nest the same case.
        copyTree(builder, reader, PhotoNode3.class, -814054174, -1069722697);
        // The song video nests an 887280024 model, the shape fromProtoItem builds. It is read
        // through the plain NodeReader class rather than a more specific model class.
        copyTree(builder, reader, NodeReader.class, -2073507414, 887280024);
        copyBoolean(builder, reader, 1320463552);
        copyBoolean(builder, reader, -1490194990);
        copyBoolean(builder, reader, -710594600);
        copyNode(builder, reader, 883502749);
        // Case 92782599 calls writeId between "groups_poll_option_author_description" and
        // "media_poll_option_type", which is where this copyId sits.
        copyId(builder, reader);
        // Enums go through no copy helper. The reader is asked for the key with
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback argument, the cast fixes the enum
        // class, and putEnum stores the value under the same key it was read from. Case 92782599
        // writes it with writeEnum as "media_poll_option_type".
        builder.putEnum((MediaPollOptionType) reader.getEnum(-737261761, MediaPollOptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -737261761);
        copyBoolean(builder, reader, 385745582);
        copyString(builder, reader, -605170246);
        // Key 1854819208 is written under a name from StringTable8, so nothing literal ties it to
        // this copy. Only its kind, node, and its place between "official_answer_text" and
        // "top_friend_voters" have to match.
        copyNode(builder, reader, 1854819208);
        copyTreeList(builder, reader, ModelNode.class, 521588226, -857105319);
        // An int written as "unique_votes_count_company_qa_polls". The boolean after it,
        // -768777496, is written under a looked-up name.
        copyInt(builder, reader, 440281147);
        copyBoolean(builder, reader, -768777496);
        // The voters tree uses child tag -1635754406. That case writes a count through writeCount
        // and a "nodes" list, but no page_info, unlike the 134427629 connection.
        copyTree(builder, reader, NodeReader.class, -810660181, -1635754406);
        // Last field, so copyBooleanAndFinish; written with writeBoolean as "will_be_answered_in_qa".
        copyBooleanAndFinish(builder, reader, -889982505);
        return builder;
    }

    /**
     * Builds the -1481586832 reaction strings model: a category enum, an icon image, an identifier
     * string and a title with entities, in the order case -1481586832 writes them.
     */
    public static StoryModelBuilder fromReactionStrings(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1481586832);
        builder.putEnum((CategoryType) reader.getEnum(50511102, CategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 50511102);
        // The icon is an image copy that comes out of writeNode as "icon". This is the same
        // image-as-node pairing that fromPollOption uses for its external image.
        copyImage(builder, reader, 3226745);
        copyString(builder, reader, -1618432855);
        // copyTextTreeAndFinish appears only as the final copy of a factory here. Case -1481586832 writes
        // this key with writeNode as "title_with_entities".
        copyTextTreeAndFinish(builder, reader, 281035123);
        return builder;
    }

    /**
     * Builds the -1204330715 model: one enum and three strings. The last string goes through
     * copyStringAndFinish.
     */
    public static StoryModelBuilder fromCategoryHeader(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1204330715);
        // The display strategy enum is read with ReactionDisplayStrategy's unset constant as the
        // fallback and written first, as "reaction_display_strategy", because that name sorts
        // before the three "reaction_s..." strings.
        builder.putEnum((ReactionDisplayStrategy) reader.getEnum(236811686, ReactionDisplayStrategy.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 236811686);
        // The three strings are written as the sheet explanation, then the string with the viewer,
        // then the string without it. Their keys must be copied in that order even though the
        // numbers are not sorted.
        copyString(builder, reader, -995700435);
        copyString(builder, reader, 708567635);
        copyStringAndFinish(builder, reader, -1226822207);
        return builder;
    }

    /**
     * Builds the -1877557294 model from two PageNode trees and one time field. Both trees use
     * PageNode but with different child tags: 1717475186 for "feedback_reaction_info" and
     * 482887193 for "node".
     */
    public static StoryModelBuilder fromFeedbackReaction(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1877557294);
        copyTree(builder, reader, PageNode.class, 1417340362, 1717475186);
        copyTree(builder, reader, PageNode.class, 3386882, 482887193);
        // copyTimeField pairs with writeTime, which here writes under a name looked up from
        // StringTable6. None of the last-position helpers used in this class copies a time field,
        // so the factory closes with finishBuild.
        copyTimeField(builder, reader, -1154670976);
        builder.finishBuild();
        return builder;
    }

    public static StoryModelBuilder fromViewerReminder(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1479722979);
        // "bottom_sheet_options" is a list whose children are built with tag 790161448, the shape
        // fromReminderOption builds. Each option is then written by case 790161448.
        copyTreeList(builder, reader, NodeReader.class, 791969962, 790161448);
        copyString(builder, reader, -684475909);
        copyString(builder, reader, -1150081549);
        copyString(builder, reader, -1419656070);
        // writeId stands at this position in case -1479722979, between
        // "cta_title_when_unset" and "reminder_message".
        copyId(builder, reader);
        copyString(builder, reader, -1974807238);
        // The settable time range nests a 1445187695 child. Its case writes four ints: the
        // relative earliest and latest intervals and the static earliest and latest times.
        copyTree(builder, reader, NodeReader.class, -892906085, 1445187695);
        // -1573145462 is copied as an int here and written with writeInt as "start_time".
        // fromSubscriberVideo and fromVideoBroadcastSchedule copy the same key as a time field and
        // write it with writeTime. The kind follows each case, not the key.
        copyInt(builder, reader, -1573145462);
        // Last field, so copyTreeAndFinish. -1585519984 is the tag of fromReminderDetails.
        copyTreeAndFinish(builder, reader, NodeReader.class, -1406104815, -1585519984);
        return builder;
    }

    public static StoryModelBuilder fromReminderOption(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 790161448);
        // Two enums come first because case 790161448 writes "option_tag" and "option_type" before
        // "reminder_interval". Both are read with their own enum class's unset constant as the
        // fallback.
        builder.putEnum((OptionTagType) reader.getEnum(1373910224, OptionTagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1373910224);
        builder.putEnum((OptionType) reader.getEnum(-358432572, OptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -358432572);
        copyInt(builder, reader, -56969742);
        // The day-and-static-time child has tag -1672172819. Its case writes two ints,
        // "reminder_interval_day" and "reminder_interval_hour".
        copyTree(builder, reader, NodeReader.class, -1435969754, -1672172819);
        // Here -2060497896 is a plain string, written as "subtitle". fromTriggeredBumpers copies
        // the same key with copyNode and writes it as a node, so it is the case that decides the
        // kind.
        copyString(builder, reader, -2060497896);
        // Last field, so copyStringAndFinish; written as "title".
        copyStringAndFinish(builder, reader, 110371416);
        return builder;
    }

    /**
     * Builds the -1585519984 reminder details model: one string, three enums and an int. Three of
     * its five written names come from string-table lookups, so for those keys only the kind and
     * the position in the case can be checked against this factory.
     */
    public static StoryModelBuilder fromReminderDetails(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1585519984);
        copyString(builder, reader, -693730296);
        // -531202407 is read as OptionTagType, the same enum class fromReminderOption reads under
        // 1373910224. The key differs, so the two values are stored and written independently.
        builder.putEnum((OptionTagType) reader.getEnum(-531202407, OptionTagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -531202407);
        builder.putEnum((TriggerDeviceType) reader.getEnum(-77175107, TriggerDeviceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -77175107);
        copyInt(builder, reader, 375818484);
        builder.putEnum((ReminderSourceType) reader.getEnum(375833953, ReminderSourceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 375833953);
        // The last value is an enum, and none of the last-position helpers used in this class
        // takes an enum, so the builder is finished explicitly.
        builder.finishBuild();
        return builder;
    }

    /**
     * Builds the -1221470517 profile tag model: two text nodes, two icon name strings and the tag
     * type enum. Because the enum is last, the factory ends on finishBuild.
     */
    public static StoryModelBuilder fromProfileTag(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1221470517);
        copyNode(builder, reader, -518971040);
        // 1080714663 is written under a name from StringResources, between "badge_description" and
        // "custom_icon_name". Its copy kind, node, is the part that has to agree.
        copyNode(builder, reader, 1080714663);
        copyString(builder, reader, -428505277);
        copyString(builder, reader, -1390617967);
        builder.putEnum((TagTypeEnum) reader.getEnum(-763807553, TagTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -763807553);
        builder.finishBuild();
        return builder;
    }

    /**
     * Builds the -481333057 model. A double at 2031429119, written under a looked-up name, is
     * followed by the review count as an int and again as a human-readable string.
     */
    public static StoryModelBuilder fromPostClickSheet(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -481333057);
        copyDouble(builder, reader, 2031429119);
        copyInt(builder, reader, -1894227870);
        copyString(builder, reader, 32113727);
        // The bottom sheet nests a ModelNode with tag 1206575380. The same child tag is used for
        // the see-more action in fromCommentStyles and the birthday avatar action in
        // fromVideoAdStory, so all three are written by one case.
        copyTreeAndFinish(builder, reader, ModelNode.class, -1882629727, 1206575380);
        return builder;
    }

    public static StoryModelBuilder fromAsset3d(NodeReader reader) {
        // Uses createWithType, so the model carries the reader's type name together with tag
        // 1575234428. fromTrendingTitles nests this shape under "savable".
        StoryModelBuilder builder = createWithType(NodeEdgeReader.readType(reader), reader, 1575234428);
        builder.putEnum((Asset3dCategory) reader.getEnum(21993980, Asset3dCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 21993980);
        builder.putEnum((Interactive360Cta) reader.getEnum(1326124193, Interactive360Cta.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1326124193);
        copyBoolean(builder, reader, -277555832);
        // The savable category enum is last in case 1575234428, written as
        // "savable_default_category". The builder is therefore closed with finishBuild rather than
        // a last-position helper.
        builder.putEnum((SavableCategory) reader.getEnum(40813209, SavableCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 40813209);
        builder.finishBuild();
        return builder;
    }

    public static StoryModelBuilder fromSubscriberVideo(NodeReader reader) {
        // Builds the 82614447 model, which fromVideoAdStory nests under
        // "schedule_timing_metadata". Its canceled, expiration and rescheduled strings and
        // "running_late_title" use the same keys as fromVideoBroadcastSchedule. Its limits and
        // durations, however, are ints under other keys.
        StoryModelBuilder builder = createWithType(NodeEdgeReader.readType(reader), reader, 82614447);
        // Key 2042251018 is an image copy written with writeNode as "background_image".
        // fromTriggeredBumpers and fromCommentStylesList copy the same key the same way.
        copyImage(builder, reader, 2042251018);
        copyString(builder, reader, -1729000896);
        copyString(builder, reader, -2042960518);
        copyString(builder, reader, -679513294);
        copyString(builder, reader, -232188566);
        copyString(builder, reader, 1408548752);
        // 590662489 is an int written as "expiration_time_limit". It differs from the broadcast
        // schedule's time field 767170141, "expiration_time".
        copyInt(builder, reader, 590662489);
        copyString(builder, reader, -1987522360);
        // writeId stands at this position in case 82614447, between "expiration_title"
        // and "is_rescheduled".
        copyId(builder, reader);
        copyBoolean(builder, reader, 1224538181);
        copyBoolean(builder, reader, -87093038);
        copyString(builder, reader, -972453665);
        copyString(builder, reader, -64832837);
        copyString(builder, reader, -1068521827);
        copyInt(builder, reader, -1883324286);
        copyString(builder, reader, 1067615743);
        // "scheduled_video" nests an 887280024 model, the video shape fromProtoItem builds.
        copyTree(builder, reader, NodeReader.class, 1325285993, 887280024);
        copyInt(builder, reader, -138108193);
        // Same key as "start_time" in fromViewerReminder, but copied as a time field here to match
        // writeTime in case 82614447.
        copyTimeField(builder, reader, -1573145462);
        copyString(builder, reader, 2024717127);
        // "subscriber_friends" uses child tag 1669864853. That case shares its body with 214162179
        // and writes only a "nodes" list.
        copyTree(builder, reader, NodeReader.class, 1767363774, 1669864853);
        // Last field, so copyTextTreeAndFinish; written with writeNode as "subscriber_social_context".
        copyTextTreeAndFinish(builder, reader, 1891400596);
        return builder;
    }

    public static StoryModelBuilder fromTravelDates(NodeReader reader) {
        // Builds the 811173932 travel model. fromCommentStyles nests this shape under
        // "client_form_options".
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 811173932);
        // The dates child has tag -913899394. Its case writes the default end and start dates as
        // two strings.
        copyTree(builder, reader, NodeReader.class, 95356549, -913899394);
        copyTree(builder, reader, NodeReader.class, -1447491898, 15935215);
        // Room and traveler counts both use child tag 15935215, whose case writes one int under a
        // looked-up name. Being last, this one goes through copyTreeAndFinish.
        copyTreeAndFinish(builder, reader, NodeReader.class, 252334298, 15935215);
        return builder;
    }

    /**
     * Builds the 134427629 connection: a count, a list of PageNode nodes and a page_info child.
     * The same three-part shape appears in fromSaveState and fromMediaPage with extra fields.
     */
    public static StoryModelBuilder fromCommerceCheckout(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 134427629);
        // Case 134427629 writes no literal name for 94851343; writeCount is called at its
        // position, before "nodes".
        copyInt(builder, reader, 94851343);
        // The nodes carry child tag 482887193. fromFeedbackReaction and fromProtoItem use the same
        // tag for a single PageNode ("node" and "owner").
        copyTreeList(builder, reader, PageNode.class, 104993457, 482887193);
        // Last field, so copyTreeAndFinish. -1245223050 is the page_info child tag shared with
        // fromSaveState and fromMediaPage.
        copyTreeAndFinish(builder, reader, ModelNode.class, 883555422, -1245223050);
        return builder;
    }

    public static StoryModelBuilder fromProductInterface(NodeReader reader) {
        // Builds the 720057677 product interface model. fromBumperImage nests this shape under
        // "shop_product".
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 720057677);
        // The checkout style enum sorts first in the case as "commerce_checkout_style". The id and
        // the product interface tree follow it.
        builder.putEnum((CommerceCheckoutStyle) reader.getEnum(-1831513252, CommerceCheckoutStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1831513252);
        // writeId stands at this position in case 720057677.
        copyId(builder, reader);
        // The final tree has child tag -1114084497, the shape fromBumperLog builds, and is written
        // as "unified_product_interface".
        copyTreeAndFinish(builder, reader, NodeReader.class, -1222754180, -1114084497);
        return builder;
    }

    /**
     * Builds the -658347018 paywall model with three fields: a premium flag, a native template
     * view reference and the provider page.
     */
    public static StoryModelBuilder fromPaywallPage(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -658347018);
        copyBoolean(builder, reader, 1181857858);
        // copyNodeRef pairs with writeNode, here as "paywall_nt_view". The other copyNodeRef keys
        // in this class, 2119589 and -801074910, are also written with writeNode.
        copyNodeRef(builder, reader, 1307399345);
        // The provider page goes into fields directly, as getPage returns it, not through a copy
        // helper. Case -658347018 writes this key with writeNode as "paywall_provider".
        GraphQLPage node = reader.getPage();
        // A direct put bypasses the copy helpers, so nothing here converts or checks the value.
        // Whatever getPage returns is stored as it is and later handed to writeNode.
        builder.fields.put(-251614946, node);
        // Needed because the last field went in through fields.put rather than a last-position
        // helper.
        builder.finishBuild();
        return builder;
    }

    /**
     * Builds the 341202575 ad model, the second largest here, with scalar copies for almost every
     * key. Its order follows case 341202575 name by name, so a new field has to be placed at the
     * same alphabetical position in both.
     */
    public static StoryModelBuilder fromAdCreative(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 341202575);
        // Ints, doubles and strings interleave because the case sorts by name, not by kind. For
        // example, "ad_display_format" is an int, "ad_ecpm_bid" and "ad_ecpm_price" are doubles,
        // and "ad_id" is a string, so the copies run int, double, double, string.
        copyInt(builder, reader, 1495799216);
        copyDouble(builder, reader, 317206133);
        copyDouble(builder, reader, -94378815);
        // 92655287 is "ad_id" here, in fromCommentStyles and in fromProtoBlock, and all three copy
        // it with copyString.
        copyString(builder, reader, 92655287);
        copyInt(builder, reader, 317377010);
        copyInt(builder, reader, -2021211953);
        copyDouble(builder, reader, 1788275597);
        // -1541495193 is written under a name from StringTable7. Its place between
        // "ad_organic_bid" and "ad_request_type" is the only order check on it.
        copyInt(builder, reader, -1541495193);
        copyInt(builder, reader, 387188102);
        copyDouble(builder, reader, -1736262554);
        copyString(builder, reader, -462473388);
        copyInt(builder, reader, 1375465685);
        copyInt(builder, reader, -281551311);
        copyString(builder, reader, 1814198056);
        copyString(builder, reader, 1547998136);
        copyDouble(builder, reader, 424695367);
        copyString(builder, reader, -1411074055);
        copyString(builder, reader, -1408767934);
        copyInt(builder, reader, -163617661);
        // copyIntListField pairs with writeIntList, here as "brs_applied_content_blocklist". The
        // same pairing holds for -1893430917 and -607085001 further down.
        copyIntListField(builder, reader, -1882781689);
        copyInt(builder, reader, -880734683);
        copyBoolean(builder, reader, 682042573);
        copyString(builder, reader, -1894536643);
        copyString(builder, reader, -383234577);
        copyString(builder, reader, 1647996190);
        copyString(builder, reader, -1089155963);
        copyInt(builder, reader, 624279747);
        copyBoolean(builder, reader, -1864310035);
        copyBoolean(builder, reader, -1163245457);
        copyString(builder, reader, 201886403);
        copyInt(builder, reader, -1109901385);
        copyDouble(builder, reader, -1485415884);
        copyInt(builder, reader, -934509844);
        copyInt(builder, reader, 25209764);
        // "digital_store_info" is the first tree copy in this factory. It nests a PageNode with
        // child tag -1973568040.
        copyTree(builder, reader, PageNode.class, -365252141, -1973568040);
        copyBoolean(builder, reader, -1252415123);
        copyDouble(builder, reader, 138743745);
        copyString(builder, reader, 1531220594);
        copyInt(builder, reader, -917526065);
        copyString(builder, reader, -1756443209);
        copyInt(builder, reader, -1496189887);
        copyInt(builder, reader, 1050550650);
        // Two copyNode calls for the search-ad header snippet text and the rating text. Both are
        // written with writeNode, so these texts are nested nodes, not strings.
        copyNode(builder, reader, -1926334530);
        copyNode(builder, reader, 1243856844);
        copyBoolean(builder, reader, 724329004);
        copyInt(builder, reader, 39575234);
        copyInt(builder, reader, -820634851);
        copyInt(builder, reader, -2068968093);
        copyInt(builder, reader, 27214380);
        copyInt(builder, reader, -1262677130);
        copyBoolean(builder, reader, -1958037545);
        copyInt(builder, reader, -1545716663);
        copyInt(builder, reader, 1542803554);
        copyIntListField(builder, reader, -1893430917);
        copyInt(builder, reader, 2044211704);
        copyInt(builder, reader, -731875886);
        // Unlike most enums here, this one falls back to OptimizationOption.DEFAULT_VALUE rather
        // than an unset constant. The fallback is chosen per enum class, as fromCommentStyles also
        // shows for AtsMidCardType and LinkType.
        builder.putEnum((OptimizationOption) reader.getEnum(-634112021, OptimizationOption.DEFAULT_VALUE), -634112021);
        builder.putEnum((OptimizationType) reader.getEnum(-518937552, OptimizationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -518937552);
        // "fb_story_ads_showreel_info" is a PageNode list with child tag -996994743.
        copyTreeList(builder, reader, PageNode.class, -973104966, -996994743);
        builder.putEnum((GamingVideoRedirection) reader.getEnum(-902808119, GamingVideoRedirection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -902808119);
        copyInt(builder, reader, -755934225);
        // "iaw_ad_extension_data" nests a MediaNode4 tree with child tag 1941938020, and the
        // impression logging URL after it uses copyUrl and writeUri.
        copyTree(builder, reader, MediaNode4.class, -2073503386, 1941938020);
        copyUrl(builder, reader, 1507730265);
        // Twenty-two booleans follow, interrupted once by the rewind-time int at -556499912. Each
        // sits at its name's place in case 341202575, from "instream_ad_should_truncate" through
        // "is_vt_odir_eligible".
        copyBoolean(builder, reader, 661273584);
        copyBoolean(builder, reader, -958958718);
        copyBoolean(builder, reader, 470926963);
        copyBoolean(builder, reader, -68631568);
        copyInt(builder, reader, -556499912);
        copyBoolean(builder, reader, -251508017);
        copyBoolean(builder, reader, -768915117);
        copyBoolean(builder, reader, 1525943651);
        copyBoolean(builder, reader, -2131639322);
        copyBoolean(builder, reader, -1242993174);
        copyBoolean(builder, reader, -1179771712);
        copyBoolean(builder, reader, 1157167185);
        copyBoolean(builder, reader, 110811679);
        copyBoolean(builder, reader, -1024121619);
        copyBoolean(builder, reader, -708114583);
        copyBoolean(builder, reader, 1593847207);
        copyBoolean(builder, reader, 1664148029);
        copyBoolean(builder, reader, -395182567);
        copyBoolean(builder, reader, 1777226709);
        copyBoolean(builder, reader, -2074334701);
        copyBoolean(builder, reader, 654736860);
        copyBoolean(builder, reader, -1976155888);
        copyBoolean(builder, reader, 1803997676);
        // These four strings are written as "l2_l3_index", "l2_sim_tags" and the two
        // lift_opportunity dictionaries. The copies move them as strings without interpreting
        // their contents.
        copyString(builder, reader, -1859323213);
        copyString(builder, reader, -1472245414);
        copyString(builder, reader, -744693082);
        copyString(builder, reader, 472672900);
        copyBoolean(builder, reader, -182616858);
        copyInt(builder, reader, -1095133675);
        // Id lists use copyStringList and writeStringList: "media_ids" here and "post_rendering_loggers"
        // below.
        copyStringList(builder, reader, 2140775389);
        // "media_info" is a PageNode with child tag 1925564361. It is written directly after the
        // "media_ids" string list.
        copyTree(builder, reader, PageNode.class, 1939536937, 1925564361);
        copyInt(builder, reader, -346560081);
        copyInt(builder, reader, -1163558235);
        copyInt(builder, reader, 1486576680);
        copyBoolean(builder, reader, 1057591396);
        copyString(builder, reader, -803548981);
        copyInt(builder, reader, 883893994);
        copyInt(builder, reader, 1295308055);
        copyIntListField(builder, reader, -607085001);
        copyStringList(builder, reader, 463640657);
        // "preclick_ad_extension_data" nests a ModelNode with child tag -1167568264.
        copyTree(builder, reader, ModelNode.class, 981268044, -1167568264);
        copyString(builder, reader, -722568161);
        copyInt(builder, reader, -46403449);
        copyBoolean(builder, reader, -1392815074);
        copyInt(builder, reader, -2005614890);
        copyInt(builder, reader, 878104754);
        copyBoolean(builder, reader, -386278002);
        copyBoolean(builder, reader, -561918355);
        copyBoolean(builder, reader, 2104411742);
        copyBoolean(builder, reader, 353430316);
        // The sponsored values alternate kinds: two doubles, then an int for the server age, then
        // four doubles. This matches the case, so each key has to keep its own copy kind.
        copyDouble(builder, reader, -124298537);
        copyDouble(builder, reader, -797579906);
        copyInt(builder, reader, -930508179);
        copyDouble(builder, reader, -1156707092);
        copyDouble(builder, reader, -1498178390);
        copyDouble(builder, reader, 387240739);
        copyDouble(builder, reader, -516142516);
        copyUrl(builder, reader, -1137219825);
        copyString(builder, reader, -673018270);
        copyBoolean(builder, reader, 145554784);
        copyInt(builder, reader, -228636242);
        copyInt(builder, reader, 1465536564);
        // "waist_info" is read as a MultiTypeTreeModel with tag 471252091. The model class passed
        // to copyTree varies by key even within one factory.
        copyTree(builder, reader, MultiTypeTreeModel.class, -432541683, 471252091);
        copyBoolean(builder, reader, 1401096456);
        // Last field, so copyIntAndFinish instead of copyInt. It is still written with writeInt as
        // "yield_watch_and_browse_video_view".
        copyIntAndFinish(builder, reader, 256781108);
        return builder;
    }

    public static StoryModelBuilder fromGuideSuggestions(NodeReader reader) {
        // Builds the -170600647 model: an id followed by six booleans, all six written under names
        // from StringTable6.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -170600647);
        // writeId opens case -170600647, matching this first copy.
        copyId(builder, reader);
        // Every boolean name is looked up, so the key order here is the only order check against
        // case -170600647.
        copyBoolean(builder, reader, 2131704662);
        copyBoolean(builder, reader, -1687276926);
        copyBoolean(builder, reader, -418104533);
        copyBoolean(builder, reader, -1672298513);
        copyBoolean(builder, reader, 1061423467);
        // Last boolean, so copyBooleanAndFinish.
        copyBooleanAndFinish(builder, reader, -772418639);
        return builder;
    }

    /**
     * Builds the 196141461 model, the largest here. fromTriggeredBumpers nests it under 1583504483
     * ("action_link"). Some keys have no literal name in case 196141461 because a helper is called
     * at their position: -191501435 where writeStoryFields is, 3433103 where writePageFields is,
     * and 116079 where writeModelUrl is.
     */
    public static StoryModelBuilder fromCommentStyles(NodeReader reader) {
        StoryModelBuilder builder = createWithType(NodeEdgeReader.readType(reader), reader, 196141461);
        // -964180826 and 1851392783 are written under names looked up from StringResources and
        // StringTable5. Only their kind, string, and their positions are checked.
        copyString(builder, reader, -964180826);
        builder.putEnum((ActionLinkType) reader.getEnum(-82300522, ActionLinkType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -82300522);
        copyString(builder, reader, 1851392783);
        // "ad" is the first of many nested PageNode trees in this factory. Each tree gets its own
        // child tag, here -1089971936, and with it its own case.
        copyTree(builder, reader, PageNode.class, 3107, -1089971936);
        // "ad_break_time_offsets" is an int list, copied with copyIntListField and written with
        // writeIntList.
        copyIntListField(builder, reader, -188941398);
        copyUrl(builder, reader, 779902055);
        copyString(builder, reader, 92655287);
        copyString(builder, reader, 1689606900);
        copyString(builder, reader, 1972501386);
        copyTree(builder, reader, PageNode.class, 92896879, -990365378);
        copyString(builder, reader, 522489560);
        copyString(builder, reader, 152460893);
        builder.putEnum((AnnounceAction) reader.getEnum(-1899704628, AnnounceAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1899704628);
        copyTree(builder, reader, PageNode.class, 1554253136, -459770721);
        copyString(builder, reader, 1588235953);
        copyInt(builder, reader, 1855945328);
        copyInt(builder, reader, 826494137);
        copyInt(builder, reader, -890905762);
        // copyNodeRef for "ats_mid_card_nt_view", followed by the ATS mid-card enum, which falls
        // back to DEFAULT_VALUE.
        copyNodeRef(builder, reader, 2119589);
        builder.putEnum((AtsMidCardType) reader.getEnum(1828115059, AtsMidCardType.DEFAULT_VALUE), 1828115059);
        copyTree(builder, reader, ModelNode.class, 146532604, -857105319);
        builder.putEnum((AudienceBoosterType) reader.getEnum(1079749279, AudienceBoosterType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1079749279);
        copyTree(builder, reader, MediaNode4.class, -361437430, -1763916367);
        copyTree(builder, reader, PageNode.class, -1865060397, -494121474);
        copyTree(builder, reader, PageNode.class, 183970257, -810537851);
        builder.putEnum((BackstageMediaType) reader.getEnum(-1439308419, BackstageMediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1439308419);
        copyTree(builder, reader, PageNode.class, -1649029848, 593159411);
        copyString(builder, reader, 1837164432);
        copyString(builder, reader, -330298148);
        copyString(builder, reader, -1759410662);
        copyString(builder, reader, 877185613);
        builder.putEnum((CameraPostNotifType) reader.getEnum(953499342, CameraPostNotifType.DEFAULT_VALUE), 953499342);
        builder.putEnum((NotificationCategory) reader.getEnum(-2095847713, NotificationCategory.DEFAULT_VALUE), -2095847713);
        // Five can_* booleans, copied in their alphabetical order, "can_bypass..." through
        // "can_watch_and_browse".
        copyBoolean(builder, reader, 403634794);
        copyBoolean(builder, reader, -1291301309);
        copyBoolean(builder, reader, -1933851755);
        copyBoolean(builder, reader, 1616262913);
        copyBoolean(builder, reader, -329646095);
        copyString(builder, reader, -1152967035);
        builder.putEnum((ChatroomLandingPage) reader.getEnum(-301759421, ChatroomLandingPage.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -301759421);
        // "child" is a ModelNode with tag 1915373690, and "child_event" after it is a PageNode
        // with tag -1527972752. fromCommentStyles uses the same tag again for "event".
        copyTree(builder, reader, ModelNode.class, 94631196, 1915373690);
        copyTree(builder, reader, PageNode.class, -953580105, -1527972752);
        // "city", "delegate_page", "destination_page" and the tree at 3433103 all use GraphQLPage
        // with child tag 423427227, so they are written by one page shape.
        copyTree(builder, reader, GraphQLPage.class, 3053931, 423427227);
        copyTree(builder, reader, PageNode.class, -1348486526, 1144390673);
        // "client_form_options" nests the 811173932 model from fromTravelDates.
        copyTree(builder, reader, NodeReader.class, -840077801, 811173932);
        copyTree(builder, reader, PageNode.class, 950398559, 199770217);
        builder.putEnum((ContentCategory) reader.getEnum(1370341692, ContentCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1370341692);
        // "container" nests a -1042608412 child, the shape fromSortingSwitchers builds.
        copyTree(builder, reader, NodeReader.class, -410956671, -1042608412);
        copyString(builder, reader, 1344570381);
        copyString(builder, reader, -652668500);
        copyString(builder, reader, 264552097);
        copyString(builder, reader, -591334935);
        copyString(builder, reader, 1481071862);
        copyString(builder, reader, -463365735);
        copyTree(builder, reader, PageNode.class, -1352158013, -1647873320);
        copyString(builder, reader, -1320057868);
        copyString(builder, reader, -368259477);
        // "deceased_user" uses -1885602147, the fromReviewSummary shape. The same child tag recurs
        // in this factory for "friended_follower_profiles", "giver", "member" and "sender".
        copyTree(builder, reader, NodeReader.class, -1867487818, -1885602147);
        copyUrl(builder, reader, 1169975443);
        copyTree(builder, reader, GraphQLPage.class, 330295561, 423427227);
        copyNode(builder, reader, -1724546052);
        builder.putEnum((DestinationType) reader.getEnum(-1429847026, DestinationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1429847026);
        copyTree(builder, reader, GraphQLPage.class, 1205284896, 423427227);
        builder.putEnum((DestinationSubtype) reader.getEnum(1205427403, DestinationSubtype.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1205427403);
        copyString(builder, reader, -2037299105);
        copyUrl(builder, reader, -788444214);
        copyString(builder, reader, 986649031);
        copyString(builder, reader, -1129970374);
        copyString(builder, reader, -2040127285);
        // putStory reads the key as a GraphQLStory with child tag -541423194 and stores it.
        // "entstory_card" is the first of ten putStory fields in this factory.
        putStory(builder, reader, 951331653);
        copyString(builder, reader, -1367817131);
        // "error_codes" is a MediaNode4 list with tag 1313093494.
        copyTreeList(builder, reader, MediaNode4.class, -833315025, 1313093494);
        copyTree(builder, reader, PageNode.class, 96891546, -1527972752);
        copyString(builder, reader, 1244783304);
        copyInt(builder, reader, 476403289);
        copyString(builder, reader, 96965648);
        copyString(builder, reader, 1434851082);
        copyString(builder, reader, -1782949230);
        copyString(builder, reader, -1889321934);
        copyUrl(builder, reader, 882176788);
        copyTree(builder, reader, NodeReader.class, -2087845173, 887280024);
        copyTree(builder, reader, PageNode.class, -1665755836, -177132365);
        builder.putEnum((FeedCtaType) reader.getEnum(284773770, FeedCtaType.DEFAULT_VALUE), 284773770);
        putStory(builder, reader, -1643888991);
        copyTree(builder, reader, GraphQLFeedback.class, -191501435, -1096498488);
        copyUrl(builder, reader, -537177092);
        // "followup_choices" is a string list: copyStringList pairs with writeStringList.
        copyStringList(builder, reader, -2008132673);
        copyString(builder, reader, -821962567);
        copyTree(builder, reader, MediaNode4.class, 1296721941, 907417532);
        copyString(builder, reader, 746654269);
        copyString(builder, reader, 311985464);
        copyTreeList(builder, reader, NodeReader.class, 337197801, -1885602147);
        copyString(builder, reader, 1468004305);
        copyUrl(builder, reader, 1099905799);
        copyTree(builder, reader, NodeReader.class, 98367361, -1885602147);
        copyTree(builder, reader, MediaNode4.class, 98629247, 59994420);
        copyTree(builder, reader, MediaNode4.class, 1396573509, -648329743);
        copyString(builder, reader, 506361563);
        copyTree(builder, reader, MediaNode4.class, -445417033, -1763916367);
        copyTree(builder, reader, MediaNode4.class, -463306022, 830230794);
        putStory(builder, reader, -906516906);
        copyStringList(builder, reader, -1943103307);
        // "group_stories" is a list of GraphQLStory children with tag -541423194, the same tag
        // putStory uses for single stories.
        copyTreeList(builder, reader, GraphQLStory.class, -1833038189, -541423194);
        putStory(builder, reader, 1102001973);
        copyInt(builder, reader, 979619897);
        copyStringList(builder, reader, -976010444);
        copyBoolean(builder, reader, -2055891639);
        copyBoolean(builder, reader, -1132650489);
        copyBoolean(builder, reader, 1814755504);
        // Three hoisted id lists, for comments, requestors and stories, each copied as a string
        // list.
        copyStringList(builder, reader, -1978039781);
        copyStringList(builder, reader, 797738542);
        copyStringList(builder, reader, 937805425);
        putStory(builder, reader, 1451372404);
        copyTree(builder, reader, MediaNode4.class, 503459815, -903898370);
        putStory(builder, reader, -767184921);
        copyNode(builder, reader, 526672229);
        copyBoolean(builder, reader, -959234193);
        copyString(builder, reader, 1192637357);
        builder.putEnum((InitComposerMode) reader.getEnum(-919338893, InitComposerMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -919338893);
        copyString(builder, reader, -1048913925);
        copyTree(builder, reader, NodeReader.class, 498370355, -1613781022);
        // "inspiration_prompts" is a list of ModelNode children with tag -1714693900. That case
        // writes an id, a prompt type enum and a tracking string.
        copyTreeList(builder, reader, ModelNode.class, 918969146, -1714693900);
        // Both strings are written under names from StringTable5, between "inspiration_prompts"
        // and "interests_deep_dive_can_see_footer".
        copyString(builder, reader, 1806572395);
        copyString(builder, reader, 1108410966);
        copyBoolean(builder, reader, 1322941860);
        copyTree(builder, reader, ModelNode.class, -932040858, 1206575380);
        copyBoolean(builder, reader, -1591711879);
        copyString(builder, reader, 159790462);
        copyNode(builder, reader, 49717686);
        // Ten is_* booleans in name order, "is_added" through "is_story_active".
        copyBoolean(builder, reader, 107628971);
        copyBoolean(builder, reader, -854063942);
        copyBoolean(builder, reader, -1164890422);
        copyBoolean(builder, reader, -143093857);
        copyBoolean(builder, reader, 1154771141);
        copyBoolean(builder, reader, 1581869222);
        copyBoolean(builder, reader, -1681020812);
        copyBoolean(builder, reader, 1035224991);
        copyBoolean(builder, reader, -1762660176);
        copyBoolean(builder, reader, 420284037);
        // "item" is a ModelNode with tag 1815767364. "support_item" later uses the same class and
        // child tag.
        copyTree(builder, reader, ModelNode.class, 3242771, 1815767364);
        copyString(builder, reader, 1568468772);
        copyString(builder, reader, -814408215);
        copyString(builder, reader, -901134715);
        copyString(builder, reader, -1439978388);
        copyTree(builder, reader, MediaNode4.class, -257473348, 1625591094);
        copyString(builder, reader, 423175038);
        copyTree(builder, reader, MediaNode4.class, 1192790594, 1258378332);
        copyTree(builder, reader, MediaNode4.class, -973164471, 1127008570);
        copyString(builder, reader, 918186807);
        copyString(builder, reader, 823973245);
        copyString(builder, reader, 1971590313);
        builder.putEnum((LinkStyleType) reader.getEnum(1185991980, LinkStyleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1185991980);
        copyTree(builder, reader, MediaNode4.class, 1379226289, 44209832);
        copyString(builder, reader, 1186582995);
        builder.putEnum((LinkType) reader.getEnum(-1624275873, LinkType.DEFAULT_VALUE), -1624275873);
        copyUrl(builder, reader, 1194530730);
        // "link_video_endscreen_icon" is an image copy written as a node.
        copyImage(builder, reader, 1656686618);
        copyString(builder, reader, -702289319);
        copyString(builder, reader, -1728937461);
        copyTree(builder, reader, MediaNode4.class, 1756729966, 464552352);
        copyString(builder, reader, 137365935);
        // "main_choices" is a string list, followed by "main_question" as a plain string.
        copyStringList(builder, reader, 1378892396);
        copyString(builder, reader, 1096599468);
        copyTree(builder, reader, MediaNode4.class, 103772132, 995505444);
        copyTree(builder, reader, NodeReader.class, -1077769574, -1885602147);
        builder.putEnum((MemberPostApprovalAction) reader.getEnum(-356002152, MemberPostApprovalAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -356002152);
        copyNode(builder, reader, -1265299141);
        copyTree(builder, reader, ModelNode.class, -1453735608, 67591834);
        copyString(builder, reader, -259494923);
        builder.putEnum((MuteActionType) reader.getEnum(-2107028708, MuteActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -2107028708);
        copyString(builder, reader, -1954903135);
        copyString(builder, reader, -979264818);
        copyString(builder, reader, 1585353866);
        copyString(builder, reader, -1187973399);
        copyString(builder, reader, -1333478161);
        // "notification_senders_count" is an int. The two URLs after it are written with writeUri.
        copyInt(builder, reader, 629286426);
        copyUrl(builder, reader, 423640654);
        copyUrl(builder, reader, 322117005);
        copyTree(builder, reader, ModelNode.class, 105650780, 1806845032);
        copyTree(builder, reader, ModelNode.class, 161362710, -1994105266);
        copyTree(builder, reader, MediaNode4.class, 1642359917, 1929650300);
        copyUrl(builder, reader, -2131180138);
        copyString(builder, reader, 1178743900);
        copyUrl(builder, reader, -817567843);
        copyString(builder, reader, 285928380);
        copyTree(builder, reader, GraphQLPage.class, 3433103, 423427227);
        builder.putEnum((PageInviteStatus) reader.getEnum(594698296, PageInviteStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 594698296);
        copyString(builder, reader, -1172505881);
        copyString(builder, reader, -650619046);
        copyTree(builder, reader, ModelNode.class, -1690085265, -1837833931);
        builder.putEnum((PagesFeedReferrer) reader.getEnum(773723237, PagesFeedReferrer.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 773723237);
        putStory(builder, reader, 1406123296);
        builder.putEnum((PermalinkSectionType) reader.getEnum(1067226408, PermalinkSectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1067226408);
        builder.putEnum((PermalinkTab) reader.getEnum(682032193, PermalinkTab.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 682032193);
        copyUrl(builder, reader, 682033691);
        // "photo" is a PhotoNode3 with child tag -1069722697, the same profile photo shape as in
        // fromReviewSummary.
        copyTree(builder, reader, PhotoNode3.class, 106642994, -1069722697);
        copyString(builder, reader, -1274270136);
        copyStringList(builder, reader, 390722986);
        copyString(builder, reader, 1711723);
        copyUrl(builder, reader, -1404792651);
        builder.putEnum((PostHashtagsCapability) reader.getEnum(-1829900212, PostHashtagsCapability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1829900212);
        copyString(builder, reader, -391211750);
        copyTreeList(builder, reader, GraphQLStory.class, -182321228, -541423194);
        copyTreeList(builder, reader, MediaNode4.class, 2002958424, 1261774110);
        // "preview_feed_unit" is taken as a raw Object with getValue and put directly, with no
        // model class and no child tag. Case 196141461 still writes it with writeNode.
        Object previewUnit = reader.getValue(-1518582834);
        builder.fields.put(-1518582834, previewUnit);
        copyString(builder, reader, 1932263261);
        copyUrl(builder, reader, -268837383);
        copyString(builder, reader, 1508939094);
        copyString(builder, reader, -629092476);
        copyTree(builder, reader, ModelNode.class, -309425751, -857105319);
        copyString(builder, reader, -1102636175);
        builder.putEnum((ProfileType) reader.getEnum(1223909392, ProfileType.DEFAULT_VALUE), 1223909392);
        copyString(builder, reader, -796137583);
        copyTree(builder, reader, MediaNode4.class, -1575117600, 153492059);
        builder.putEnum((ReferrerTag) reader.getEnum(-2093857926, ReferrerTag.DEFAULT_VALUE), -2093857926);
        copyTreeList(builder, reader, PageNode.class, 1459653974, 199770217);
        // "reminder_ad_info" nests the -1479722979 model that fromViewerReminder builds.
        copyTree(builder, reader, NodeReader.class, 212665469, -1479722979);
        copyString(builder, reader, 1388493324);
        copyString(builder, reader, 1518219294);
        copyString(builder, reader, -292140720);
        copyUrl(builder, reader, -869037020);
        copyString(builder, reader, -1308851074);
        builder.putEnum((ProfileKind) reader.getEnum(650530900, ProfileKind.DEFAULT_VALUE), 650530900);
        copyString(builder, reader, 1892212344);
        copyString(builder, reader, 101821142);
        copyString(builder, reader, 1957995973);
        copyTree(builder, reader, NodeReader.class, -905962955, -1885602147);
        copyString(builder, reader, 870027937);
        copyString(builder, reader, 32190309);
        copyString(builder, reader, -686779482);
        copyString(builder, reader, 1661853540);
        copyTreeList(builder, reader, MediaNode4.class, -447065792, -1928343575);
        putStory(builder, reader, -1195887975);
        // A run of eight should_* booleans. "show_info" is a string, and two more booleans follow
        // it.
        copyBoolean(builder, reader, 960653368);
        copyBoolean(builder, reader, 401035663);
        copyBoolean(builder, reader, -274719706);
        copyBoolean(builder, reader, 1508586545);
        copyBoolean(builder, reader, -6222792);
        copyBoolean(builder, reader, -2045476096);
        copyBoolean(builder, reader, -605065374);
        copyBoolean(builder, reader, 414684795);
        copyString(builder, reader, -1903650640);
        copyBoolean(builder, reader, 1962336760);
        copyBoolean(builder, reader, 1136879177);
        copyString(builder, reader, -823445795);
        copyString(builder, reader, -896505829);
        copyString(builder, reader, 1106770299);
        copyString(builder, reader, -739635291);
        copyTree(builder, reader, MediaNode4.class, -1890252483, 1647723330);
        putStory(builder, reader, 109770997);
        copyString(builder, reader, 2113015285);
        copyString(builder, reader, -200656254);
        putStory(builder, reader, 1824166378);
        copyString(builder, reader, 219945521);
        // -2060497896 and 110371416 are strings here, written as "subtitle" and "title".
        // fromTriggeredBumpers copies the same keys as nodes.
        copyString(builder, reader, -2060497896);
        copyString(builder, reader, 405820414);
        copyTree(builder, reader, ModelNode.class, -1544798845, 1815767364);
        builder.putEnum((SurfaceType) reader.getEnum(-1853231955, SurfaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1853231955);
        builder.putEnum((TabCustomizationAction) reader.getEnum(-1858423539, TabCustomizationAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1858423539);
        copyString(builder, reader, -881390075);
        copyString(builder, reader, 1627503864);
        copyTree(builder, reader, ModelNode.class, -880905839, -2120312191);
        builder.putEnum((ThreadEnum) reader.getEnum(-1151736833, ThreadEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1151736833);
        copyString(builder, reader, -1812825342);
        // "text_format_metadata" nests the 1670815897 model that fromCommentStylesList builds.
        copyTree(builder, reader, NodeReader.class, -1071752347, 1670815897);
        copyString(builder, reader, 1930607596);
        copyString(builder, reader, -1562235024);
        // "thread_key" is an int, while "thread_id" before it and "thread_type" after it are
        // strings.
        copyInt(builder, reader, -1184643414);
        copyString(builder, reader, 1931046991);
        copyString(builder, reader, 110371416);
        copyString(builder, reader, -875253803);
        // 116076 is written as "uri". The next key, 116079, has no literal write in this case;
        // writeModelUrl stands there.
        copyUrl(builder, reader, 116076);
        copyUrl(builder, reader, 116079);
        // "video" nests an 887280024 model, the fromProtoItem shape.
        copyTree(builder, reader, NodeReader.class, 112202875, 887280024);
        copyString(builder, reader, 1151387487);
        copyUrl(builder, reader, 588576530);
        // The wizard step enum is the last name in the case and falls back to DEFAULT_VALUE.
        builder.putEnum((WizardStepType) reader.getEnum(1191335673, WizardStepType.DEFAULT_VALUE), 1191335673);
        // The final copy is a putEnum, so this factory ends on finishBuild.
        builder.finishBuild();
        return builder;
    }

    public static StoryModelBuilder fromVideoAdStory(NodeReader reader) {
        // Builds the -1028775367 model. Several keys reappear in other factories with the same
        // kind: 2036780306 as a color, -801074910 as a node reference, 285928380 as a string and
        // 1406123296 as a story.
        StoryModelBuilder builder = createWithType(NodeEdgeReader.readType(reader), reader, -1028775367);
        copyString(builder, reader, 1070994835);
        copyString(builder, reader, 1677032389);
        builder.putEnum((ApiIdentifier) reader.getEnum(-157281298, ApiIdentifier.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -157281298);
        copyDouble(builder, reader, -115006108);
        copyStringList(builder, reader, 405645655);
        copyTree(builder, reader, PageNode.class, 768356679, 468792574);
        copyString(builder, reader, -1262285389);
        copyBoolean(builder, reader, 1555928294);
        copyBoolean(builder, reader, 1556527769);
        copyString(builder, reader, -70074842);
        // copyColorField pairs with writeColor, here as "background_color".
        copyColorField(builder, reader, 2036780306);
        copyTree(builder, reader, ModelNode.class, 1587171710, 1206575380);
        copyTree(builder, reader, MediaNode4.class, -1453816819, 153242639);
        copyImage(builder, reader, 1318718724);
        copyNode(builder, reader, -1317151793);
        builder.putEnum((BodyOverrideOption) reader.getEnum(-601172053, BodyOverrideOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -601172053);
        copyTree(builder, reader, MediaNode4.class, -468434768, -1088509825);
        copyInt(builder, reader, -448332307);
        // copyEnumList takes ButtonStyle's unset constant, as fromReactionAnimation does with its
        // own enum class. The case writes the list with writeEnumList as "button_styles".
        copyEnumList(builder, reader, ButtonStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1408717455);
        copyString(builder, reader, -2011783854);
        copyInt(builder, reader, 1489816610);
        copyDouble(builder, reader, -1016362896);
        copyInt(builder, reader, -174305587);
        copyTree(builder, reader, PageNode.class, -461340414, 316518410);
        copyInt(builder, reader, 1559640912);
        copyString(builder, reader, -1468661111);
        copyBoolean(builder, reader, 1830998510);
        copyTree(builder, reader, PageNode.class, 1725067410, 1148491538);
        copyString(builder, reader, 1631322918);
        copyTree(builder, reader, MediaNode4.class, -880704320, 1054682295);
        // "fb_shorts_story" goes through putStory, so it is read as a GraphQLStory with tag
        // -541423194, like each putStory key.
        putStory(builder, reader, 689348816);
        copyString(builder, reader, 1694892854);
        copyString(builder, reader, -1531629821);
        copyString(builder, reader, 1098342953);
        copyString(builder, reader, -304522572);
        copyTree(builder, reader, MediaNode4.class, 293491671, -727357811);
        copyBoolean(builder, reader, -2760428);
        copyBoolean(builder, reader, -1773593197);
        copyString(builder, reader, 1638774433);
        copyString(builder, reader, -737588055);
        copyBoolean(builder, reader, -2951955);
        copyBoolean(builder, reader, -2017127186);
        copyBoolean(builder, reader, 105348322);
        // "lat_long_list", "location" and "nearby_locations" all use MediaNode4 with child tag
        // -832834223.
        copyTreeList(builder, reader, MediaNode4.class, -1340624415, -832834223);
        // 58626012 and -2062351247 are written under names from StringTable9. "layout_x" and
        // "layout_y" follow as ints.
        copyInt(builder, reader, 58626012);
        copyInt(builder, reader, -2062351247);
        copyInt(builder, reader, -1291262813);
        copyInt(builder, reader, -1291262812);
        builder.putEnum((LevelType) reader.getEnum(102865796, LevelType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 102865796);
        copyTree(builder, reader, MediaNode4.class, 1901043637, -832834223);
        copyImage(builder, reader, 3327403);
        copyString(builder, reader, -1513170889);
        copyDouble(builder, reader, 1865104945);
        // "native_template_view" uses copyNodeRef, the same as in fromFeedCard and fromPageAction.
        copyNodeRef(builder, reader, -801074910);
        copyTreeList(builder, reader, MediaNode4.class, -576738914, -832834223);
        copyTree(builder, reader, ModelNode.class, 156936752, 1366158715);
        copyString(builder, reader, -1769343257);
        copyString(builder, reader, 285928380);
        putStory(builder, reader, 1406123296);
        builder.putEnum((PhotoLayout) reader.getEnum(1600699863, PhotoLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1600699863);
        copyString(builder, reader, 261607031);
        copyStringList(builder, reader, 1657172709);
        builder.putEnum((ResizingOption) reader.getEnum(2051438595, ResizingOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 2051438595);
        copyTree(builder, reader, NodeReader.class, -1278981668, 82614447);
        builder.putEnum((SchoolType) reader.getEnum(1327691045, SchoolType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1327691045);
        copyTree(builder, reader, MediaNode4.class, 1456175894, 1675042897);
        copyBoolean(builder, reader, -701938898);
        copyBoolean(builder, reader, -235906146);
        copyBoolean(builder, reader, 1718191584);
        copyBoolean(builder, reader, 61367518);
        copyInt(builder, reader, -2115465803);
        copyInt(builder, reader, 1855447214);
        copyTree(builder, reader, PageNode.class, -1573629589, 1148491538);
        copyInt(builder, reader, 80792381);
        copyInt(builder, reader, -715680084);
        copyInt(builder, reader, -1635898629);
        builder.putEnum((TypeCategory) reader.getEnum(1137041507, TypeCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1137041507);
        // "user" nests the -1885602147 shape, the same as the user tree in fromTopAction.
        copyTree(builder, reader, NodeReader.class, 3599307, -1885602147);
        // "video_broadcast_schedule" nests a -1621840002 child, the model
        // fromVideoBroadcastSchedule builds.
        copyTree(builder, reader, NodeReader.class, -1269246311, -1621840002);
        // "video_clip_info" uses -1122124701. That case writes "original_sharer" and one int under
        // a looked-up name.
        copyTree(builder, reader, NodeReader.class, 439942521, -1122124701);
        // Three MultiTypeTreeModel trees close the factory, each with its own child tag.
        copyTree(builder, reader, MultiTypeTreeModel.class, 790812157, -1613607996);
        copyTree(builder, reader, MultiTypeTreeModel.class, -391277390, 2122006329);
        // Last field, so copyTreeAndFinish, over a MultiTypeTreeModel with child tag 916565684.
        copyTreeAndFinish(builder, reader, MultiTypeTreeModel.class, 759045835, 916565684);
        return builder;
    }

    public static StoryModelBuilder fromFeedCard(NodeReader reader) {
        // Builds the 1798033594 model with the reader's type name. Its order follows
        // "exposure_handler", "native_renderer", "native_template_view", "story_bumper_log_data"
        // and "triggers".
        StoryModelBuilder builder = createWithType(NodeEdgeReader.readType(reader), reader, 1798033594);
        // The exposure handler child has tag -2141088794. That case writes "bumper_class" and
        // "should_hide".
        copyTree(builder, reader, NodeReader.class, -668957678, -2141088794);
        // "native_renderer" is a MultiTypeTreeModel with tag 808345251.
        copyTree(builder, reader, MultiTypeTreeModel.class, 1456950251, 808345251);
        copyNodeRef(builder, reader, -801074910);
        copyString(builder, reader, -1182843689);
        // Last field, so copyTreeListAndFinish. Case 1934088971 writes each trigger as one enum under a
        // looked-up name.
        copyTreeListAndFinish(builder, reader, NodeReader.class, 1503093179, 1934088971);
        return builder;
    }

    public static StoryModelBuilder fromFeedStoryBase(NodeReader reader) {
        // Builds the -275034195 model. The persistent bumper and the triggered bumper list both
        // use child tag 1798033594, the fromFeedCard shape, and the sponsored bumpers tree sits
        // between them.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -275034195);
        copyTree(builder, reader, NodeReader.class, -82243829, 1798033594);
        copyTree(builder, reader, MultiTypeTreeModel.class, -1634958486, -613304270);
        copyTreeListAndFinish(builder, reader, NodeReader.class, -284141432, 1798033594);
        return builder;
    }

    public static StoryModelBuilder fromTriggeredBumpers(NodeReader reader) {
        // Builds the -1078336666 model. fromTriggeredBumpers itself is not nested under any other
        // tag in this class.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1078336666);
        copyTree(builder, reader, NodeReader.class, 1583504483, 196141461);
        copyString(builder, reader, 440309782);
        // Key 2042251018 is an image copy, written as "background_image".
        copyImage(builder, reader, 2042251018);
        copyNode(builder, reader, -1724546052);
        // Reads HeaderType under 1184167340. fromPageAction stores the same key as HeaderSource
        // with a DEFAULT_VALUE fallback, and both cases write it as "header_type".
        builder.putEnum((HeaderType) reader.getEnum(1184167340, HeaderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1184167340);
        copyImage(builder, reader, -492708191);
        // "style_infos" children use -1432450596, the fromPageAction shape.
        copyTreeList(builder, reader, NodeReader.class, 38267255, -1432450596);
        // copyEnumList is passed StyleListType.DEFAULT_VALUE as its fallback, and the case writes
        // the list with writeEnumList as "style_list".
        copyEnumList(builder, reader, StyleListType.DEFAULT_VALUE, 139866732);
        copyNode(builder, reader, -2060497896);
        copyNode(builder, reader, 110371416);
        // The final copy is a plain copyNode, so this factory ends on finishBuild.
        builder.finishBuild();
        return builder;
    }

    public static StoryModelBuilder fromPageAction(NodeReader reader) {
        // Builds the -1432450596 model with the reader's type name. fromTriggeredBumpers nests
        // this shape as "style_infos".
        StoryModelBuilder builder = createWithType(NodeEdgeReader.readType(reader), reader, -1432450596);
        // "accent_images" is a PhotoNode3 list with child tag -1101815724.
        copyTreeList(builder, reader, PhotoNode3.class, 1895674765, -1101815724);
        copyColorField(builder, reader, 2036780306);
        builder.putEnum((HeaderSource) reader.getEnum(1184167340, HeaderSource.DEFAULT_VALUE), 1184167340);
        copyNodeRef(builder, reader, -801074910);
        // -2115337775 is the second color, written as "text_color".
        copyColorField(builder, reader, -2115337775);
        // Last field, so copyTreeListAndFinish, over MediaNode4 with tag -1198592389.
        copyTreeListAndFinish(builder, reader, MediaNode4.class, -1429666796, -1198592389);
        return builder;
    }

    /**
     * Builds the -1042608412 model. writeId stands at the position of copyId.
     */
    public static StoryModelBuilder fromSortingSwitchers(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1042608412);
        copyId(builder, reader);
        // "story_bucket_owner" is a PageNode with child tag -1936805586.
        copyTree(builder, reader, PageNode.class, -49582296, -1936805586);
        builder.putEnum((StoryBucketType) reader.getEnum(-1525469147, StoryBucketType.DEFAULT_VALUE), -1525469147);
        // "update_time" is a time field and the last name in the case. Since none of the
        // last-position helpers used here copies a time, finishBuild closes the builder.
        copyTimeField(builder, reader, -573446013);
        builder.finishBuild();
        return builder;
    }

    public static StoryModelBuilder fromStoryBucket(NodeReader reader) {
        // Builds the -1410772274 reach model: six ints and one boolean, copied in the alphabetical
        // name order of its case.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1410772274);
        copyInt(builder, reader, -644725169);
        copyInt(builder, reader, -523468744);
        // The boolean is third because "is_insights_eligible" sorts between "consumptions" and
        // "messaging_reply".
        copyBoolean(builder, reader, -1311270426);
        copyInt(builder, reader, 282155503);
        copyInt(builder, reader, -1105101025);
        copyInt(builder, reader, -68397504);
        // Last int, so copyIntAndFinish; written as "total_reach".
        copyIntAndFinish(builder, reader, -394226504);
        return builder;
    }

    public static StoryModelBuilder fromReachInsights(NodeReader reader) {
        // Builds the -868521919 model with the reader's type name.
        StoryModelBuilder builder = createWithType(NodeEdgeReader.readType(reader), reader, -868521919);
        copyString(builder, reader, -1724546052);
        // The expiration timestamp is an int here,
        // "ifr_trending_pco_curation_expiration_timestamp", not a time field.
        copyInt(builder, reader, 400733085);
        copyString(builder, reader, 307512127);
        // "interest_cluster" is a MultiTypeTreeModel list with tag 463546237.
        copyTreeList(builder, reader, MultiTypeTreeModel.class, 1798149605, 463546237);
        copyString(builder, reader, -304132134);
        copyBoolean(builder, reader, 1822607691);
        copyBoolean(builder, reader, -324526863);
        // "titles" is a list of GraphQLTextWithEntities children with tag -618821372, so each
        // element is written by the same case fromTextWithEntities builds for.
        copyTreeListAndFinish(builder, reader, GraphQLTextWithEntities.class, -873453285, -618821372);
        return builder;
    }

    public static StoryModelBuilder fromTrendingTitles(NodeReader reader) {
        // Builds the -538392495 save-state model.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -538392495);
        copyBoolean(builder, reader, 994850514);
        // "savable" nests the 1575234428 shape that fromAsset3d builds.
        copyTree(builder, reader, NodeReader.class, 1872698690, 1575234428);
        // "save_lists" has child tag -1026000584. That tag shares a case with -1641518295 and
        // -1573648529, and the shared case writes only a literal "count".
        copyTree(builder, reader, NodeReader.class, 1405859411, -1026000584);
        copyInt(builder, reader, 177719960);
        copyInt(builder, reader, -902298774);
        // Three enums close the case, so the factory ends on finishBuild.
        builder.putEnum((SaveStateType) reader.getEnum(-446073376, SaveStateType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -446073376);
        builder.putEnum((StorySaveType) reader.getEnum(-1605438990, StorySaveType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1605438990);
        builder.putEnum((ViewerSaveState) reader.getEnum(1084791708, ViewerSaveState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1084791708);
        builder.finishBuild();
        return builder;
    }

    /**
     * Builds the 1760303708 model, a connection like fromCommerceCheckout and fromMediaPage. It
     * ends on "remaining_count" through copyIntAndFinish, and its nodes are GraphQLStory with tag
     * -541423194.
     */
    public static StoryModelBuilder fromSaveState(NodeReader reader) {
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 1760303708);
        // writeCount stands at this key's place in case 1760303708.
        copyInt(builder, reader, 94851343);
        copyTreeList(builder, reader, GraphQLStory.class, 104993457, -541423194);
        copyTree(builder, reader, ModelNode.class, 883555422, -1245223050);
        copyIntAndFinish(builder, reader, 82022790);
        return builder;
    }

    public static StoryModelBuilder fromRemainingCount(NodeReader reader) {
        // Builds the -1886568056 model: a behavior tree, a details tree and a suggestion list,
        // each a PageNode with its own child tag.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1886568056);
        copyTree(builder, reader, PageNode.class, -205634507, -1350144367);
        copyTree(builder, reader, PageNode.class, -1989349078, -790181227);
        copyTreeListAndFinish(builder, reader, PageNode.class, 995587628, 1621018943);
        return builder;
    }

    public static StoryModelBuilder fromGuideSuggestionsList(NodeReader reader) {
        // Builds the 1671156443 model. The comment and post parts mirror each other: each has an
        // animation PageNode with tag 2111995455 and a style list with tag -2120005313, whose case
        // writes "style" and "value" strings.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 1671156443);
        copyTree(builder, reader, PageNode.class, 928962980, 2111995455);
        copyTreeList(builder, reader, NodeReader.class, 71995074, -2120005313);
        // writeId stands here, between "comment_styles" and "keywords".
        copyId(builder, reader);
        // "keywords" is a string list. It is written right after writeId, which matches the copyId
        // before it.
        copyStringList(builder, reader, 523149226);
        copyTree(builder, reader, PageNode.class, 305292965, 2111995455);
        copyTreeList(builder, reader, NodeReader.class, 687147361, -2120005313);
        // "regex_pattern" is copied and written as a plain string.
        copyString(builder, reader, 1709788056);
        // Last field, so copyStringAndFinish.
        copyStringAndFinish(builder, reader, -699023125);
        return builder;
    }

    public static StoryModelBuilder fromCommentStylesList(NodeReader reader) {
        // Builds the 1670815897 text format model: three colors, one double, several strings and
        // nested images and trees. Three of its node names are looked up from StringTable5, so for
        // those keys only the kind and the order can be matched.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 1670815897);
        copyString(builder, reader, 2122282369);
        // Colors alternate with strings by name order. "background_color",
        // "background_gradient_color" and "color" each use copyColorField and writeColor.
        copyColorField(builder, reader, 2036780306);
        copyString(builder, reader, 1567482475);
        copyColorField(builder, reader, 2045164741);
        copyString(builder, reader, -877259807);
        copyImage(builder, reader, 2042251018);
        copyColorField(builder, reader, 94842723);
        // "fixed_aspect_ratio" is a double, between "color" and "font_style".
        copyDouble(builder, reader, 1311007823);
        copyString(builder, reader, -492120639);
        copyString(builder, reader, 2024311912);
        copyTree(builder, reader, MediaNode4.class, -1598121321, 516467355);
        copyTree(builder, reader, ModelNode.class, -825018795, 787496674);
        copyImage(builder, reader, 1319974702);
        // -1687424794 uses child tag 2111995455, the animation shape also used in
        // fromGuideSuggestionsList.
        copyTree(builder, reader, PageNode.class, -1687424794, 2111995455);
        // "prefilled_text" is a node, not a string, and "preset_id" after it is a plain string.
        copyNode(builder, reader, -2072070297);
        copyString(builder, reader, -921784709);
        copyBoolean(builder, reader, -1640236297);
        // Last field, so copyStringAndFinish; written as "text_align".
        copyStringAndFinish(builder, reader, -2117277325);
        return builder;
    }

    public static StoryModelBuilder fromMediaPage(NodeReader reader) {
        // Builds the -1193035112 connection. It adds "has_comments" and two totals to the count,
        // nodes and page_info that fromCommerceCheckout also has.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1193035112);
        // writeCount stands at this key's place.
        copyInt(builder, reader, 94851343);
        copyBoolean(builder, reader, 692963833);
        // The nodes are PageNode children with tag 199770217, the same tag fromCommentStyles uses
        // for "comment" and "relevant_comments".
        copyTreeList(builder, reader, PageNode.class, 104993457, 199770217);
        copyTree(builder, reader, ModelNode.class, 883555422, -1245223050);
        copyInt(builder, reader, -552086482);
        // Last field, so copyIntAndFinish; written as "total_count".
        copyIntAndFinish(builder, reader, -407761836);
        return builder;
    }

    public static StoryModelBuilder fromPersistentBumper(NodeReader reader) {
        // Builds the -1691888679 model. Its "node" tree reuses key 3386882 with child tag
        // 1717475186, while fromFeedbackReaction stores a 3386882 tree with tag 482887193. The
        // same key can therefore nest different shapes.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1691888679);
        copyTree(builder, reader, PageNode.class, 3386882, 1717475186);
        // "reaction_count" is an int, between "node" and the final boolean.
        copyInt(builder, reader, 467831673);
        // Last field, so copyBooleanAndFinish; written as "visible_in_bling_bar".
        copyBooleanAndFinish(builder, reader, 918998719);
        return builder;
    }

    public static StoryModelBuilder fromBumperLog(NodeReader reader) {
        // Builds the -1114084497 model. fromProductInterface nests it under
        // "unified_product_interface".
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1114084497);
        copyTree(builder, reader, PageNode.class, -2103078422, 998639053);
        // copyRichTextFrom takes no key. Case -1114084497 calls writeViewerFields at this
        // position. The same pairing holds in fromReviewSummary, fromProtoItem and
        // fromGroupProfile, which each call copyRichTextFrom where their case calls
        // writeViewerFields.
        copyRichTextFrom(builder, reader);
        // Last field, so copyTreeAndFinish, with the same child tag, 998639053, as the first node.
        copyTreeAndFinish(builder, reader, PageNode.class, 106934601, 998639053);
        return builder;
    }

    public static StoryModelBuilder fromBumperImage(NodeReader reader) {
        // Builds the -2019581255 model with three child trees: a ModelNode product item, a
        // 720057677 shop product and an xy location.
        StoryModelBuilder builder = createWithType(NodeEdgeReader.readType(reader), reader, -2019581255);
        copyTree(builder, reader, ModelNode.class, 1014244451, -1491698010);
        copyTree(builder, reader, NodeReader.class, 899414182, 720057677);
        // The xy location uses -827838883. Its case writes doubles "x" and "y" under keys 120 and
        // 121, and fromProtoItem's "focus" uses the same child tag.
        copyTreeAndFinish(builder, reader, NodeReader.class, -1197534413, -827838883);
        return builder;
    }

    public static StoryModelBuilder fromReviewSummary(NodeReader reader) {
        // Builds the -1885602147 person model. The model nests copies of itself: the final list,
        // "social_context_top_mutual_friends", holds more -1885602147 models.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1885602147);
        // Both enums sort before the id: "friendship_status", then "gender", then writeId.
        builder.putEnum((FriendshipStatus) reader.getEnum(-617021961, FriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -617021961);
        builder.putEnum((Gender) reader.getEnum(-1249512767, Gender.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1249512767);
        // writeId stands at this position, after "gender".
        copyId(builder, reader);
        // "is_viewer_friend" and "local_is_pymk_blacklisted" come before the rich-text copy
        // because they sort before the viewer-fields position in the case.
        copyBoolean(builder, reader, 797854486);
        copyBoolean(builder, reader, -1297796283);
        copyRichTextFrom(builder, reader);
        copyTree(builder, reader, PhotoNode3.class, -717715428, -1069722697);
        // The same key, 1782764648, goes through copyImage in fromGroupProfile, whose source
        // is a ModelNode.
        copyImage(builder, reader, 1782764648);
        copyString(builder, reader, 961616389);
        copyString(builder, reader, 1565793390);
        // Three social_context nodes, written in the order plain, excluding mutual friends, then
        // only mutual friends.
        copyNode(builder, reader, -823445795);
        copyNode(builder, reader, 1079522577);
        copyNode(builder, reader, 565790971);
        copyTreeListAndFinish(builder, reader, NodeReader.class, -147870410, -1885602147);
        return builder;
    }

    public static StoryModelBuilder fromProtoBlock(NodeReader reader) {
        // Builds the -355912864 ad disclaimer model: one enum, six strings and one boolean.
        // -1544716246 is written under a name from StringTable10.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -355912864);
        builder.putEnum((AdDisclaimerLabel) reader.getEnum(1080275902, AdDisclaimerLabel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1080275902);
        // Key 92655287 is "ad_id" here as well, copied as a string like in fromAdCreative.
        copyString(builder, reader, 92655287);
        copyString(builder, reader, -1367537704);
        copyString(builder, reader, 1902740734);
        copyString(builder, reader, -1760838755);
        copyString(builder, reader, -1574381168);
        copyString(builder, reader, -1544716246);
        // Last field, so copyBooleanAndFinish.
        copyBooleanAndFinish(builder, reader, 532006727);
        return builder;
    }

    public static StoryModelBuilder fromProtoItem(NodeReader reader) {
        // Builds the 887280024 video model that other factories nest as "scheduled_video",
        // "fb_live_video", "associated_song_video" and "video". Four positions in its case are
        // helper calls rather than named fields, so each needs a matching copy here.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), 887280024);
        copyString(builder, reader, 246302041);
        builder.putEnum((BroadcastStatus) reader.getEnum(-351684304, BroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -351684304);
        // Three doubles for the clip end, the clip start and the cover offset percentage, followed
        // by the cover offset enum.
        copyDouble(builder, reader, -641000512);
        copyDouble(builder, reader, 503002329);
        copyDouble(builder, reader, 2088220478);
        builder.putEnum((CoverOffsetType) reader.getEnum(-454451490, CoverOffsetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -454451490);
        // "created_time" is a time field written with writeTime. "creation_story" after it goes
        // through putStory.
        copyTimeField(builder, reader, 2003148228);
        putStory(builder, reader, -227809387);
        // "dubbed_track_mapping" is a MultiTypeTreeModel list with tag 351798145.
        copyTreeList(builder, reader, MultiTypeTreeModel.class, -1624962869, 351798145);
        // Same key, class and child tag as in fromCommentStyles, and both cases call
        // writeStoryFields at this position.
        copyTree(builder, reader, GraphQLFeedback.class, -191501435, -1096498488);
        copyTree(builder, reader, NodeReader.class, 97604824, -827838883);
        copyBoolean(builder, reader, 1198361042);
        // "height" is an int under -1221029593. Case 792139988 writes the same key as "height"
        // too.
        copyInt(builder, reader, -1221029593);
        // copyId and the image at 100313435 have no literal write in case 887280024.
        // writeIdAndImage is called at their position, between "height" and "imageMedium".
        copyId(builder, reader);
        copyImage(builder, reader, 100313435);
        // 1989309616 and -650567706 are the two named images after the helper position,
        // "imageMedium" and "image_blurred". Both are image copies written as nodes.
        copyImage(builder, reader, 1989309616);
        copyImage(builder, reader, -650567706);
        // Five is_* booleans, "is_live_audio_format" through "is_video_broadcast".
        copyBoolean(builder, reader, -2116561634);
        copyBoolean(builder, reader, -1099189116);
        copyBoolean(builder, reader, 1850247337);
        copyBoolean(builder, reader, -861361426);
        copyBoolean(builder, reader, -1433294616);
        copyInt(builder, reader, 801632180);
        copyNode(builder, reader, 954925063);
        // "music_attachment_metadata" uses tag 469526138, and the "muted_segments" list after it
        // uses 857529263.
        copyTree(builder, reader, MultiTypeTreeModel.class, 2121785777, 469526138);
        copyTreeList(builder, reader, MultiTypeTreeModel.class, 420409332, 857529263);
        copyRichTextFrom(builder, reader);
        copyTree(builder, reader, PageNode.class, 106164915, 482887193);
        builder.putEnum((PageSpotlightVideoType) reader.getEnum(-493294599, PageSpotlightVideoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -493294599);
        copyInt(builder, reader, 1911031876);
        copyInt(builder, reader, 115581542);
        copyUrl(builder, reader, 752641086);
        copyInt(builder, reader, 1685086781);
        copyBoolean(builder, reader, -266512326);
        // "spotlight_creation_story" goes through putStory. "spotlight_message" is a plain node.
        putStory(builder, reader, 595523040);
        copyNode(builder, reader, 473735196);
        // 116079 again sits where writeModelUrl is called.
        copyUrl(builder, reader, 116079);
        builder.putEnum((VideoStatusType) reader.getEnum(-101437021, VideoStatusType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -101437021);
        copyInt(builder, reader, 1203429389);
        // "watch_probability" is a MultiTypeTreeModel with tag 1351617980, just before the final
        // "width".
        copyTree(builder, reader, MultiTypeTreeModel.class, 2057764037, 1351617980);
        // Last field, so copyIntAndFinish; written as "width".
        copyIntAndFinish(builder, reader, 113126854);
        return builder;
    }

    public static StoryModelBuilder fromVideoBroadcastSchedule(NodeReader reader) {
        // Builds the -1621840002 schedule model, nested by fromVideoAdStory as
        // "video_broadcast_schedule". Five of its keys are time fields, and each is written with
        // writeTime.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -1621840002);
        copyString(builder, reader, -1729000896);
        copyString(builder, reader, -2042960518);
        copyString(builder, reader, -679513294);
        copyTimeField(builder, reader, 1376736661);
        copyString(builder, reader, -232188566);
        copyString(builder, reader, 1408548752);
        // 767170141 is a time field, "expiration_time". fromSubscriberVideo instead copies an int
        // under the different key 590662489 as "expiration_time_limit".
        copyTimeField(builder, reader, 767170141);
        copyString(builder, reader, -1987522360);
        copyString(builder, reader, -553202707);
        // writeId stands at this position, after "formatted_start_time".
        copyId(builder, reader);
        copyBoolean(builder, reader, 1224538181);
        copyTimeField(builder, reader, 2070529657);
        copyString(builder, reader, -972453665);
        copyString(builder, reader, -64832837);
        copyString(builder, reader, -1068521827);
        copyString(builder, reader, 769946390);
        copyTimeField(builder, reader, -290684605);
        copyString(builder, reader, 1067615743);
        // The three schedule images are image copies written with writeNode, in background, custom
        // background, custom image order.
        copyImage(builder, reader, -1876969550);
        copyImage(builder, reader, -1619308432);
        copyImage(builder, reader, -1547598923);
        copyTimeField(builder, reader, -1573145462);
        // Needed because the final "start_time" is a time field.
        builder.finishBuild();
        return builder;
    }

    public static StoryModelBuilder fromTopAction(NodeReader reader) {
        // Builds the -787600294 model: the action enum and a user tree with the -1885602147 person
        // shape.
        StoryModelBuilder builder = create(NodeEdgeReader.readType(reader), -787600294);
        builder.putEnum((TopActionType) reader.getEnum(-1172930464, TopActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1172930464);
        copyTreeAndFinish(builder, reader, NodeReader.class, 3599307, -1885602147);
        return builder;
    }

    /**
     * Builds the -857105319 model from a ModelNode rather than a NodeReader. The type comes from
     * readModelType, and images use copyImage. This shape is the child tag for
     * top_friend_voters in fromPollOption, and for "profile" and "attributed_owner" in
     * fromCommentStyles.
     */
    public static StoryModelBuilder fromGroupProfile(ModelNode model) {
        StoryModelBuilder builder = createWithType(NodeEdgeReader.readNode(model), model, -857105319);
        // "category_names" is a string list read from the model rather than from a NodeReader.
        copyStringList(builder, model, 1909244103);
        copyTree(builder, model, PageNode.class, 439532006, 1841460787);
        copyInt(builder, model, -2107390546);
        // "group_native_templates_actions" is a MediaNode4 with tag -1489492388.
        copyTree(builder, model, MediaNode4.class, 1739916687, -1489492388);
        copyBoolean(builder, model, -694715223);
        // writeId stands at this position, after "has_membership_questions".
        copyId(builder, model);
        // The two if_viewer_can_* trees and "parent_group" share child tag 59994420 with the
        // "group" tree in fromCommentStyles.
        copyTree(builder, model, MediaNode4.class, -183990148, 59994420);
        copyTree(builder, model, MediaNode4.class, 890383392, 59994420);
        copyBoolean(builder, model, -1534919749);
        copyBoolean(builder, model, 1855419682);
        copyBoolean(builder, model, 887162311);
        copyBoolean(builder, model, 447680687);
        copyBoolean(builder, model, -807864088);
        copyRichTextFrom(builder, model);
        copyUrl(builder, model, -1190436537);
        // "open_graph_composer_preview" is read as a GraphQLStoryAttachment with tag 23431254.
        copyTree(builder, model, GraphQLStoryAttachment.class, -1232201713, 23431254);
        copyNode(builder, model, -209840076);
        copyTree(builder, model, MediaNode4.class, 1394981546, 59994420);
        // Enums here come from model.getCachedEnum rather than reader.getEnum, but with the same
        // pattern of an unset fallback and a cast.
        builder.putEnum((PostEditApprovalSetting) model.getCachedEnum(-1793043574, PostEditApprovalSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1793043574);
        // "profilePicture32" is an image copy written as a node. It sorts before "profile_photo"
        // because uppercase letters sort before the underscore.
        copyImage(builder, model, 915832884);
        copyTree(builder, model, PhotoNode3.class, -717715428, -1069722697);
        copyImage(builder, model, 1782764648);
        builder.putEnum((SecondarySubscribeStatus) model.getCachedEnum(749850610, SecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 749850610);
        copyBoolean(builder, model, 1156538631);
        builder.putEnum((SubscribeStatus) model.getCachedEnum(-1518188409, SubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1518188409);
        copyImage(builder, model, 1224867776);
        // 116079 sits where writeModelUrl is called.
        copyUrl(builder, model, 116079);
        builder.putEnum((ViewerAdminType) model.getCachedEnum(360284791, ViewerAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 360284791);
        builder.putEnum((ViewerForumJoinState) model.getCachedEnum(66080167, ViewerForumJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 66080167);
        builder.putEnum((ViewerGroupJoinState) model.getCachedEnum(1534755209, ViewerGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1534755209);
        builder.putEnum((ViewerPostStatus) model.getCachedEnum(-886749756, ViewerPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -886749756);
        builder.putEnum((WorkOfficialStatus) model.getCachedEnum(645987992, WorkOfficialStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 645987992);
        // The final copies are putEnum calls, each with its own cast and fallback read from the
        // model, so this factory ends on finishBuild.
        builder.finishBuild();
        return builder;
    }

    public static StoryModelBuilder fromLandingTab(ModelNode model) {
        // Builds the 724974753 model from a ModelNode: the glimmer state enum and a landing tab.
        // The landing tab is stored as a String, although case 724974753 writes it with writeEnum.
        StoryModelBuilder builder = create(NodeEdgeReader.readNode(model), 724974753);
        builder.putEnum((GlimmerState) model.getCachedEnum(-1629266109, GlimmerState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1629266109);
        // This default string is what ends up stored when the cached lookup returns the sentinel,
        // when the model is not valid, or when the model has no raw string.
        String landingTab = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
        GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
        // Uses the cached value when there is one; otherwise resolves the raw string and caches it.
        Object cached = BaseModelWithTree.A00(model, "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", 497567085);
        // When BaseModelWithTree.A00 hands back the very object BaseModel.A00, the whole resolving
        // branch is skipped. The default string is then stored, and nothing is written back
        // through A01.
        if (cached != BaseModel.A00) {
            if (cached != null) {
                // A non-null cached object is used through toString, with no resolution and no
                // write-back.
                landingTab = cached.toString();
            } else {
                // With a null cached value, the raw string is read only from a valid model. An
                // invalid model or a null raw string leaves the default in place.
                if (model.isValid()) {
                    String raw = model.getString(497567085);
                    if (raw != null) {
                        // The raw string is resolved against "GraphQLProfileTabItemType" through
                        // the string-def utility, and Checks.checkNotNull is applied to the result
                        // before it is used.
                        landingTab = util.Am1("GraphQLProfileTabItemType", raw);
                        Checks.checkNotNull(landingTab);
                    }
                }
                // Whatever landingTab holds at this point, resolved or default, is passed back
                // through BaseModelWithTree.A01 under key 497567085.
                BaseModelWithTree.A01(model, landingTab, 497567085);
            }
        }
        // Stored with fields.put as a String, not through putEnum, and followed by finishBuild
        // because no last-position helper was used.
        builder.fields.put(497567085, landingTab);
        builder.finishBuild();
        return builder;
    }

    /**
     * Shared by the factories for single story keys. It reads the node as a GraphQLStory with
     * child tag -541423194 and stores it under the same key. It accepts any BaseTreeModel, so it
     * does not depend on the builder's class.
     */
    public static void putStory(BaseTreeModel builder, NodeReader reader, int key) {
        GraphQLStory story = (GraphQLStory) reader.getNode(GraphQLStory.class, key, -541423194);
        builder.fields.put(key, story);
    }

    // Writes the fields of this model's GraphQL type, selected by its type tag.
    @Override
    public void serializeTo(TreeBuilder tree) {
        // Each case writes the fields of one type tag and returns; stacked labels are tags that
        // share one body. Literal names within a case are in ascending ASCII order, so uppercase
        // sorts before underscore: "imageMedium" precedes "image_blurred", and
        // "totalCountIncludingReplies" precedes "total_count". The factories copy in that same
        // order. Calls such as writeId, writeViewerFields, writeStoryFields,
        // writeIdAndImage, writePageFields and writeModelUrl take the place of fields
        // that get no literal name.
        switch (this.mTypeTag) {
            // Written for the "exposure_handler" child of the 1798033594 model. No factory in this
            // class creates this tag.
            case -2141088794:
                writeString(tree, "bumper_class", 299622044);
                writeBoolean(tree, "should_hide", -447145906);
                return;
            // Written for each element of both style lists of the 1671156443 model. Key 111972721
            // is a string here but a double in case -576077713.
            case -2120005313:
                writeString(tree, "style", 109780401);
                writeString(tree, "value", 111972721);
                return;
            // Written for the model fromBumperImage builds. The three node names follow its three
            // tree copies.
            case -2019581255:
                writeNode(tree, "product_item", 1014244451);
                writeNode(tree, "shop_product", 899414182);
                writeNode(tree, "xy_location", -1197534413);
                return;
            case -1969328107:
                writeNode(tree, "promotions", 994220080);
                writeNode(tree, "promotions_carousel_native_template_view", -1399473454);
                return;
            case -1935814600:
                writeNodeList(tree, "predicted_feed_topics", -166773666);
                return;
            // Written for the model fromRemainingCount builds: two nodes and one list.
            case -1886568056:
                writeNode(tree, "guide_behavior", -205634507);
                writeNode(tree, "guide_suggestion_details", -1989349078);
                writeNodeList(tree, "guide_suggestions", 995587628);
                return;
            // writeId, writeViewerFields and writeNamedNode fill the positions that copyId,
            // copyRichTextFrom and the PhotoNode3 tree occupy in fromReviewSummary.
            case -1885602147:
                writeEnum(tree, "friendship_status", -617021961);
                writeEnum(tree, "gender", -1249512767);
                writeId(this, tree);
                writeBoolean(tree, "is_viewer_friend", 797854486);
                writeBoolean(tree, "local_is_pymk_blacklisted", -1297796283);
                writeViewerFields(this, tree);
                writeNamedNode(this, tree, "profile_photo", -717715428);
                writeString(tree, "question_voter_profile_picture_uri", 961616389);
                writeString(tree, "short_name", 1565793390);
                writeNode(tree, "social_context", -823445795);
                writeNode(tree, "social_context_exclude_mutual_friends", 1079522577);
                writeNode(tree, "social_context_only_mutual_friends", 565790971);
                writeNodeList(tree, "social_context_top_mutual_friends", -147870410);
                return;
            // The time is written under a looked-up name but with writeTime, matching
            // copyTimeField in fromFeedbackReaction.
            case -1877557294:
                writeNode(tree, "feedback_reaction_info", 1417340362);
                writeNode(tree, "node", 3386882);
                writeTime(tree, StringTable6.getName(1594), -1154670976);
                return;
            case -1741459076:
                writeBoolean(tree, "bool", 3029738);
                writeBoolean(tree, "enable_composer_video_title_input", 571516988);
                writeBoolean(tree, "should_add_photo_context", -789447176);
                writeBoolean(tree, "should_show_bottom_sheet", 1625356481);
                writeBoolean(tree, "use_new_landing_page", 896366510);
                return;
            // Written for the "inspiration_prompts" children of fromCommentStyles: an id, then the
            // prompt type enum and a tracking string.
            case -1714693900:
                writeId(this, tree);
                writeEnum(tree, "prompt_type", 1634479413);
                writeString(tree, "tracking_string", 8688281);
                return;
            case -1702338028:
                writeNode(tree, "soundbite_theme", -1274780143);
                return;
            // Written for fromPersistentBumper. "node" uses the same key, 3386882, as case
            // -1877557294, but with a different child shape.
            case -1691888679:
                writeNode(tree, "node", 3386882);
                writeInt(tree, "reaction_count", 467831673);
                writeBoolean(tree, "visible_in_bling_bar", 918998719);
                return;
            case -1672172819:
                writeInt(tree, "reminder_interval_day", 599203791);
                writeInt(tree, "reminder_interval_hour", 1395580945);
                return;
            // Three tags share one body that writes a literal "count". -1026000584 is the
            // "save_lists" child of fromTrendingTitles. The connection cases reach key 94851343
            // through writeCount instead.
            case -1641518295:
            case -1573648529:
            case -1026000584:
                writeInt(tree, "count", 94851343);
                return;
            // The "voters" child of fromPollOption: a count helper and a nodes list, with no
            // page_info, unlike 134427629.
            case -1635754406:
                writeCount(this, tree);
                writeNodeList(tree, "nodes", 104993457);
                return;
            // writeTime and writeString alternate in name order. For example, "expiration_time" is
            // a time placed between "expiration_endscreen_title" and "expiration_title", which are
            // strings.
            case -1621840002:
                writeString(tree, "canceled_endscreen_body", -1729000896);
                writeString(tree, "canceled_endscreen_title", -2042960518);
                writeString(tree, "canceled_title", -679513294);
                writeTime(tree, "client_latency_buffer", 1376736661);
                writeString(tree, "expiration_endscreen_body", -232188566);
                writeString(tree, "expiration_endscreen_title", 1408548752);
                writeTime(tree, "expiration_time", 767170141);
                writeString(tree, "expiration_title", -1987522360);
                writeString(tree, "formatted_start_time", -553202707);
                writeId(this, tree);
                writeBoolean(tree, "is_rescheduled", 1224538181);
                writeTime(tree, "lobby_open_time", 2070529657);
                writeString(tree, "rescheduled_endscreen_body", -972453665);
                writeString(tree, "rescheduled_endscreen_title", -64832837);
                writeString(tree, "rescheduled_heading", -1068521827);
                writeString(tree, "running_late_lobby_title", 769946390);
                writeTime(tree, "running_late_start_time", -290684605);
                writeString(tree, "running_late_title", 1067615743);
                writeNode(tree, "schedule_background_image", -1876969550);
                writeNode(tree, "schedule_custom_background_image", -1619308432);
                writeNode(tree, "schedule_custom_image", -1547598923);
                writeTime(tree, "start_time", -1573145462);
                return;
            // Written for fromReminderDetails. Three of the five names come from string tables.
            case -1585519984:
                writeString(tree, "reminder_id", -693730296);
                writeEnum(tree, StringTable10.getString(607), -531202407);
                writeEnum(tree, "trigger_device", -77175107);
                writeInt(tree, StringTable2.lookupString(178), 375818484);
                writeEnum(tree, StringTable.lookupString(30), 375833953);
                return;
            case -1481586832:
                writeEnum(tree, "category", 50511102);
                writeNode(tree, "icon", 3226745);
                writeString(tree, "identifier", -1618432855);
                writeNode(tree, "title_with_entities", 281035123);
                return;
            // "start_time" is written with writeInt here but with writeTime in cases 82614447 and
            // -1621840002. Each matches its own factory's copy kind for key -1573145462.
            case -1479722979:
                writeNodeList(tree, "bottom_sheet_options", 791969962);
                writeString(tree, "business_moment_id", -684475909);
                writeString(tree, "cta_title_when_set", -1150081549);
                writeString(tree, "cta_title_when_unset", -1419656070);
                writeId(this, tree);
                writeString(tree, "reminder_message", -1974807238);
                writeNode(tree, "reminder_setable_time_range", -892906085);
                writeInt(tree, "start_time", -1573145462);
                writeNode(tree, "viewer_scheduled_reminder", -1406104815);
                return;
            // Written for fromPageAction. Both colors use writeColor, and "header_type" shares key
            // 1184167340 with case -1078336666.
            case -1432450596:
                writeNodeList(tree, "accent_images", 1895674765);
                writeColor(tree, "background_color", 2036780306);
                writeEnum(tree, "header_type", 1184167340);
                writeNode(tree, "native_template_view", -801074910);
                writeColor(tree, "text_color", -2115337775);
                writeNodeList(tree, "viewer_available_sorting_switchers", -1429666796);
                return;
            // Written for fromStoryBucket. Only the third write is a boolean.
            case -1410772274:
                writeInt(tree, "best_post_reach", -644725169);
                writeInt(tree, "consumptions", -523468744);
                writeBoolean(tree, "is_insights_eligible", -1311270426);
                writeInt(tree, "messaging_reply", 282155503);
                writeInt(tree, "organic_reach", -1105101025);
                writeInt(tree, "paid_reach", -68397504);
                writeInt(tree, "total_reach", -394226504);
                return;
            case -1244020082:
                writeEnum(tree, "reason", -934964668);
                writeModelUrl(this, tree);
                return;
            case -1221470517:
                writeNode(tree, "badge_description", -518971040);
                writeNode(tree, StringResources.getString(553), 1080714663);
                writeString(tree, "custom_icon_name", -428505277);
                writeString(tree, "icon_name", -1390617967);
                writeEnum(tree, "tag_type", -763807553);
                return;
            case -1204330715:
                writeEnum(tree, "reaction_display_strategy", 236811686);
                writeString(tree, "reaction_sheet_explanation_string", -995700435);
                writeString(tree, "reaction_string_with_viewer", 708567635);
                writeString(tree, "reaction_string_without_viewer", -1226822207);
                return;
            // Written for fromMediaPage. writeCount replaces the count name, and the two totals
            // come last.
            case -1193035112:
                writeCount(this, tree);
                writeBoolean(tree, "has_comments", 692963833);
                writeNodeList(tree, "nodes", 104993457);
                writeNode(tree, "page_info", 883555422);
                writeInt(tree, "totalCountIncludingReplies", -552086482);
                writeInt(tree, "total_count", -407761836);
                return;
            case -1122124701:
                writeNode(tree, "original_sharer", -319053151);
                writeInt(tree, StringTable5.lookupString(717), -673702133);
                return;
            case -1114084497:
                writeNode(tree, StringTable3.lookupString(129), -2103078422);
                writeViewerFields(this, tree);
                writeNode(tree, "price", 106934601);
                return;
            case -1087353613:
                writeString(tree, "locale", -1097462182);
                writeString(tree, "localized_country", -129427758);
                writeString(tree, "localized_creation_method", 487553405);
                writeString(tree, "localized_language", -958874724);
                return;
            // "action_link" nests case 196141461. "subtitle" and "title" are nodes here but
            // strings in cases 196141461 and 790161448.
            case -1078336666:
                writeNode(tree, "action_link", 1583504483);
                writeString(tree, "advertising_id", 440309782);
                writeNode(tree, "background_image", 2042251018);
                writeNode(tree, "description", -1724546052);
                writeEnum(tree, "header_type", 1184167340);
                writeNode(tree, "icon_source", -492708191);
                writeNodeList(tree, "style_infos", 38267255);
                writeEnumList(tree, "style_list", 139866732);
                writeNode(tree, "subtitle", -2060497896);
                writeNode(tree, "title", 110371416);
                return;
            // Written for fromSortingSwitchers and for the "container" child of fromCommentStyles.
            case -1042608412:
                writeId(this, tree);
                writeNode(tree, "story_bucket_owner", -49582296);
                writeEnum(tree, "story_bucket_type", -1525469147);
                writeTime(tree, "update_time", -573446013);
                return;
            // Written for fromVideoAdStory. Every name is literal except six looked-up ones, and
            // the order follows that factory's copies.
            case -1028775367:
                writeString(tree, "ad_context", 1070994835);
                writeString(tree, "animated_icon_url", 1677032389);
                writeEnum(tree, "api_identifier", -157281298);
                writeDouble(tree, "aspect_ratio", -115006108);
                writeStringList(tree, "attributes", 405645655);
                writeNode(tree, "audio_asset", 768356679);
                writeString(tree, "autoplay_cell_gating_result", -1262285389);
                writeBoolean(tree, "autoplay_on_cell", 1555928294);
                writeBoolean(tree, "autoplay_on_wifi", 1556527769);
                writeString(tree, "autoplay_wifi_gating_result", -70074842);
                writeColor(tree, "background_color", 2036780306);
                writeNode(tree, "birthday_avatar_satp_nt_action", 1587171710);
                writeNode(tree, "birthday_fundraiser", -1453816819);
                writeNode(tree, "birthday_fundraiser_row_image", 1318718724);
                writeNode(tree, "birthday_fundraiser_row_subtitle", -1317151793);
                writeEnum(tree, "body_override_option", -601172053);
                writeNode(tree, StringTable9.getString(87), -468434768);
                writeInt(tree, "breaking_end_time", -448332307);
                writeEnumList(tree, "button_styles", 1408717455);
                writeString(tree, "camera_uri", -2011783854);
                writeInt(tree, "canonical_creation_time", 1489816610);
                writeDouble(tree, "card_border_thickness", -1016362896);
                writeInt(tree, "card_corner_radius", -174305587);
                writeNode(tree, "collection_design_config", -461340414);
                writeInt(tree, "description_text_size", 1559640912);
                writeString(tree, "effect_id", -1468661111);
                writeBoolean(tree, "enable_body_text", 1830998510);
                writeNode(tree, "end_date", 1725067410);
                writeString(tree, "extra_product_info_line", 1631322918);
                writeNode(tree, "fb_huddle_data", -880704320);
                writeNode(tree, "fb_shorts_story", 689348816);
                writeString(tree, "footer_background_color", 1694892854);
                writeString(tree, "footer_background_color_dark_mode", -1531629821);
                writeString(tree, "footer_meta", 1098342953);
                writeString(tree, StringTable8.getConstant(513), -304522572);
                writeNode(tree, "fun_fact_prompt", 293491671);
                writeBoolean(tree, "has_graduated", -2760428);
                writeBoolean(tree, "hide_cta", -1773593197);
                writeString(tree, "icon_id", 1638774433);
                writeString(tree, "icon_url", -737588055);
                writeBoolean(tree, "is_fallback_photo_set", -2951955);
                writeBoolean(tree, "is_premiere", -2017127186);
                writeBoolean(tree, "is_product_saved", 105348322);
                writeNodeList(tree, "lat_long_list", -1340624415);
                writeInt(tree, StringTable9.getString(271), 58626012);
                writeInt(tree, StringTable9.getString(272), -2062351247);
                writeInt(tree, "layout_x", -1291262813);
                writeInt(tree, "layout_y", -1291262812);
                writeEnum(tree, "level", 102865796);
                writeNode(tree, "location", 1901043637);
                writeNode(tree, "logo", 3327403);
                writeString(tree, "media_overlay_text", -1513170889);
                writeDouble(tree, "min_aspect_ratio", 1865104945);
                writeNode(tree, "native_template_view", -801074910);
                writeNodeList(tree, "nearby_locations", -576738914);
                writeNode(tree, "objectionable_content_info", 156936752);
                writeString(tree, "overlay_label_text", -1769343257);
                writeString(tree, StringTable.lookupString(81), 285928380);
                writeNode(tree, "parent_story", 1406123296);
                writeEnum(tree, "photo_layout", 1600699863);
                writeString(tree, StringTable5.lookupString(111), 261607031);
                writeStringList(tree, "recent_photos", 1657172709);
                writeEnum(tree, "resizing_option", 2051438595);
                writeNode(tree, "schedule_timing_metadata", -1278981668);
                writeEnum(tree, "school_type", 1327691045);
                writeNode(tree, "selected_game", 1456175894);
                writeBoolean(tree, "should_disable_padding", -701938898);
                writeBoolean(tree, "should_render_save_icon", -235906146);
                writeBoolean(tree, "should_top_align_cta", 1718191584);
                writeBoolean(tree, "show_objectionable_warning", 61367518);
                writeInt(tree, "spacing_between_body_and_extra_line", -2115465803);
                writeInt(tree, "spacing_between_footer_lines", 1855447214);
                writeNode(tree, "start_date", -1573629589);
                writeInt(tree, "title_max_lines", 80792381);
                writeInt(tree, "title_text_size", -715680084);
                writeInt(tree, "total_card_count", -1635898629);
                writeEnum(tree, "type_category", 1137041507);
                writeNode(tree, "user", 3599307);
                writeNode(tree, "video_broadcast_schedule", -1269246311);
                writeNode(tree, "video_clip_info", 439942521);
                writeNode(tree, "welcomed_new_members", 790812157);
                writeNode(tree, "work_major_event_icon", -391277390);
                writeNode(tree, "work_major_event_media", 759045835);
                return;
            case -985302539:
                writeString(tree, StringTable10.getString(557), -1191245906);
                writeString(tree, "background_color", 2036780306);
                return;
            case -913899394:
                writeString(tree, "default_end_date", 1622820048);
                writeString(tree, "default_start_date", -1049096663);
                return;
            // A count helper and an "edges" list. Key 96356950 also appears in the shared edges
            // case further down.
            case -888318119:
                writeCount(this, tree);
                writeNodeList(tree, "edges", 96356950);
                return;
            // Written for fromReachInsights. Here "description" is a string, while case 196141461
            // writes the same key as a node.
            case -868521919:
                writeString(tree, "description", -1724546052);
                writeInt(tree, "ifr_trending_pco_curation_expiration_timestamp", 400733085);
                writeString(tree, "ifr_trending_pco_curation_trend_title", 307512127);
                writeNodeList(tree, "interest_cluster", 1798149605);
                writeString(tree, "interest_topic", -304132134);
                writeBoolean(tree, "is_in_feed_recommendation_story", 1822607691);
                writeBoolean(tree, "is_valid_for_ifr_inline_expansion", -324526863);
                writeNodeList(tree, "titles", -873453285);
                return;
            // Helper calls writeId, writeViewerFields, writeNamedNode and writeModelUrl stand at
            // four positions. fromGroupProfile has a matching copy at each of them.
            case -857105319:
                writeStringList(tree, "category_names", 1909244103);
                writeNode(tree, "event_hosts", 439532006);
                writeInt(tree, "follower_count", -2107390546);
                writeNode(tree, "group_native_templates_actions", 1739916687);
                writeBoolean(tree, "has_membership_questions", -694715223);
                writeId(this, tree);
                writeNode(tree, "if_viewer_can_announce_post", -183990148);
                writeNode(tree, "if_viewer_can_enforce_rules", 890383392);
                writeBoolean(tree, "is_forsale_group", -1534919749);
                writeBoolean(tree, "is_multi_company_group", 1855419682);
                writeBoolean(tree, "is_page_or_profile_plus_actor", 887162311);
                writeBoolean(tree, "is_rules_agreement_enabled", 447680687);
                writeBoolean(tree, "local_is_group_post_hidden", -807864088);
                writeViewerFields(this, tree);
                writeUri(tree, "native_url", -1190436537);
                writeNode(tree, "open_graph_composer_preview", -1232201713);
                writeNode(tree, "override_community_attribution_name", -209840076);
                writeNode(tree, "parent_group", 1394981546);
                writeEnum(tree, "post_edit_approval_setting", -1793043574);
                writeNode(tree, "profilePicture32", 915832884);
                writeNamedNode(this, tree, "profile_photo", -717715428);
                writeEnum(tree, "secondary_subscribe_status", 749850610);
                writeBoolean(tree, "should_denudge_group_join_ctas", 1156538631);
                writeEnum(tree, "subscribe_status", -1518188409);
                writeNode(tree, "taggable_object_profile_picture", 1224867776);
                writeModelUrl(this, tree);
                writeEnum(tree, "viewer_admin_type", 360284791);
                writeEnum(tree, "viewer_forum_join_state", 66080167);
                writeEnum(tree, StringTable10.getString(127), 1534755209);
                writeEnum(tree, "viewer_post_status", -886749756);
                writeEnum(tree, "work_official_status", 645987992);
                return;
            // Keys 120 and 121 are literal ints for "x" and "y", both written as doubles.
            case -827838883:
                writeDouble(tree, "x", 120);
                writeDouble(tree, "y", 121);
                return;
            case -787600294:
                writeEnum(tree, "top_action", -1172930464);
                writeNode(tree, "user", 3599307);
                return;
            // Two tags share these three education fields.
            case -778283036:
            case 579096331:
                writeString(tree, "education_content", -1367074078);
                writeBoolean(tree, "eligible_for_education", 1434242890);
                writeBoolean(tree, "show_active_education", -2104192335);
                return;
            case -671355649:
                writeNode(tree, "video", 112202875);
                return;
            // Written for fromPaywallPage. "paywall_provider" reads the page that factory put
            // directly into fields.
            case -658347018:
                writeBoolean(tree, "is_premium", 1181857858);
                writeNode(tree, "paywall_nt_view", 1307399345);
                writeNode(tree, "paywall_provider", -251614946);
                return;
            case -655944324:
                writeNode(tree, "feedback_reaction_info", 1417340362);
                return;
            // Reached both for fromTextWithEntities and for each title element of
            // fromReachInsights. Two of the six list names are looked up.
            case -618821372:
                writeNodeList(tree, StringTable5.lookupString(413), -659865136);
                writeNodeList(tree, "delight_ranges", -1510456032);
                writeNodeList(tree, StringTable5.lookupString(543), 703796794);
                writeNodeList(tree, "inline_style_ranges", -288113398);
                writeNodeList(tree, "ranges", -938283306);
                writeString(tree, "text", 3556653);
                return;
            case -576413219:
                writeString(tree, "product_id", 1753008747);
                return;
            // "value" is a double here under key 111972721, the same key case -2120005313 writes
            // as a string. The kind of a key depends on the case.
            case -576077713:
                writeInt(tree, "rating_count", -331154451);
                writeInt(tree, "scale", 109250890);
                writeDouble(tree, "value", 111972721);
                return;
            // Written for fromTrendingTitles: a boolean, two nodes, two ints and three enums.
            case -538392495:
                writeBoolean(tree, "is_offer_like_savable", 994850514);
                writeNode(tree, "savable", 1872698690);
                writeNode(tree, "save_lists", 1405859411);
                writeInt(tree, "story_save_nux_max_consume_duration", 177719960);
                writeInt(tree, "story_save_nux_min_consume_duration", -902298774);
                writeEnum(tree, "story_save_nux_type", -446073376);
                writeEnum(tree, "story_save_type", -1605438990);
                writeEnum(tree, "viewer_save_state", 1084791708);
                return;
            // Written for fromPostClickSheet. The double's name is looked up from StringTable3.
            case -481333057:
                writeDouble(tree, StringTable3.lookupString(311), 2031429119);
                writeInt(tree, "num_reviews", -1894227870);
                writeString(tree, "num_reviews_human_readable", 32113727);
                writeNode(tree, "post_click_bottom_sheet", -1882629727);
                return;
            case -378194740:
                writeNode(tree, "bucket", -1378203158);
                return;
            // Written for fromProtoBlock. The enum comes first and the overlay boolean last.
            case -355912864:
                writeEnum(tree, "ad_account_disclaimer_label", 1080275902);
                writeString(tree, "ad_id", 92655287);
                writeString(tree, "ad_label", -1367537704);
                writeString(tree, "br_tax_id", 1902740734);
                writeString(tree, "funding_source", -1760838755);
                writeString(tree, "nux_body", -1574381168);
                writeString(tree, StringTable10.getString(472), -1544716246);
                writeBoolean(tree, "should_display_overlay", 532006727);
                return;
            // Written for fromFeedStoryBase: two nodes and a list.
            case -275034195:
                writeNode(tree, "persistent_bumper", -82243829);
                writeNode(tree, "sponsored_bumpers", -1634958486);
                writeNodeList(tree, "triggered_bumpers", -284141432);
                return;
            // Written for fromGuideSuggestions. The id comes first, then six looked-up boolean
            // names.
            case -170600647:
                writeId(this, tree);
                writeBoolean(tree, StringTable6.getName(516), 2131704662);
                writeBoolean(tree, StringTable6.getName(517), -1687276926);
                writeBoolean(tree, StringTable6.getName(520), -418104533);
                writeBoolean(tree, StringTable6.getName(521), -1672298513);
                writeBoolean(tree, StringTable6.getName(523), 1061423467);
                writeBoolean(tree, StringTable6.getName(524), -772418639);
                return;
            case 15935215:
                writeInt(tree, StringTable12.lookupString(113), 1318671859);
                return;
            case 39590551:
                writeUri(tree, "animation_data_uri", -1299265102);
                writeInt(tree, "animation_delay", -1926331128);
                writeEnumList(tree, "animation_triggers", -1585566698);
                writeId(this, tree);
                writeIntList(tree, "reaction_triggers", 1879709457);
                return;
            case 50471657:
                writeId(this, tree);
                writeNode(tree, "new_item_default_privacy", 2110836637);
                writeModelUrl(this, tree);
                return;
            case 60910712:
                writeString(tree, "responsiveness_text", -1603053855);
                return;
            // Written for fromSubscriberVideo. Ints for limits and durations sit next to the
            // strings, with writeTime used only for "start_time".
            case 82614447:
                writeNode(tree, "background_image", 2042251018);
                writeString(tree, "canceled_endscreen_body", -1729000896);
                writeString(tree, "canceled_endscreen_title", -2042960518);
                writeString(tree, "canceled_title", -679513294);
                writeString(tree, "expiration_endscreen_body", -232188566);
                writeString(tree, "expiration_endscreen_title", 1408548752);
                writeInt(tree, "expiration_time_limit", 590662489);
                writeString(tree, "expiration_title", -1987522360);
                writeId(this, tree);
                writeBoolean(tree, "is_rescheduled", 1224538181);
                writeBoolean(tree, "is_viewer_subscribed", -87093038);
                writeString(tree, "rescheduled_endscreen_body", -972453665);
                writeString(tree, "rescheduled_endscreen_title", -64832837);
                writeString(tree, "rescheduled_heading", -1068521827);
                writeInt(tree, "running_late_time_limit", -1883324286);
                writeString(tree, "running_late_title", 1067615743);
                writeNode(tree, "scheduled_video", 1325285993);
                writeInt(tree, "start_countdown_duration", -138108193);
                writeTime(tree, "start_time", -1573145462);
                writeString(tree, "start_time_formatted", 2024717127);
                writeNode(tree, "subscriber_friends", 1767363774);
                writeNode(tree, "subscriber_social_context", 1891400596);
                return;
            case 92782599:
                writeNode(tree, "associated_external_image", 338450496);
                writeNode(tree, "associated_image", -814054174);
                writeNode(tree, "associated_song_video", -2073507414);
                writeBoolean(tree, "can_viewer_delete_groups_poll_option", 1320463552);
                writeBoolean(tree, "can_viewer_report", -1490194990);
                writeBoolean(tree, "can_viewer_report_to_group_admin", -710594600);
                writeNode(tree, "groups_poll_option_author_description", 883502749);
                writeId(this, tree);
                writeEnum(tree, "media_poll_option_type", -737261761);
                writeBoolean(tree, "meta_only_is_primary_option", 385745582);
                writeString(tree, "official_answer_text", -605170246);
                writeNode(tree, StringTable8.getConstant(102), 1854819208);
                writeNodeList(tree, "top_friend_voters", 521588226);
                writeInt(tree, "unique_votes_count_company_qa_polls", 440281147);
                writeBoolean(tree, StringTable5.lookupString(756), -768777496);
                writeNode(tree, "voters", -810660181);
                writeBoolean(tree, "will_be_answered_in_qa", -889982505);
                return;
            // This connection shape also appears in cases 1760303708 and -1193035112, which add
            // "remaining_count", or "has_comments" and two totals.
            case 134427629:
                writeCount(this, tree);
                writeNodeList(tree, "nodes", 104993457);
                writeNode(tree, "page_info", 883555422);
                return;
            case 164539009:
                writeNode(tree, "node", 3386882);
                return;
            case 192385373:
                writeNode(tree, "animated_image", -1421463617);
                writeString(tree, "label", 102727412);
                writeModelUrl(this, tree);
                return;
            // Written for fromCommentStyles and for the "action_link" child of -1078336666. Many
            // names here come from StringResources and string-table lookups, so for those keys
            // only position and kind tie the case to its factory.
            case 196141461:
                writeString(tree, StringResources.getString(532), -964180826);
                writeEnum(tree, "action_link_type", -82300522);
                writeString(tree, StringTable5.lookupString(36), 1851392783);
                writeNode(tree, "ad", 3107);
                writeIntList(tree, "ad_break_time_offsets", -188941398);
                writeUri(tree, "ad_disclaimer_url", 779902055);
                writeString(tree, "ad_id", 92655287);
                writeString(tree, "agora_entry_point_string", 1689606900);
                writeString(tree, "agora_extras", 1972501386);
                writeNode(tree, "album", 92896879);
                writeString(tree, "android_choice_label_style", 522489560);
                writeString(tree, "android_header", 152460893);
                writeEnum(tree, "announce_action", -1899704628);
                writeNode(tree, "application", 1554253136);
                writeString(tree, "archived_story_card_local_creation_time", 1588235953);
                writeInt(tree, "ats_mid_card_daily_frequency_cap", 1855945328);
                writeInt(tree, "ats_mid_card_index", 826494137);
                writeInt(tree, "ats_mid_card_media_index", -890905762);
                writeNode(tree, "ats_mid_card_nt_view", 2119589);
                writeEnum(tree, "ats_mid_card_type", 1828115059);
                writeNode(tree, "attributed_owner", 146532604);
                writeEnum(tree, "audience_booster_campaign_type", 1079749279);
                writeNode(tree, "author_membership", -361437430);
                writeNode(tree, "avatar_sticker_notification", -1865060397);
                writeNode(tree, "avatar_story_text_format_notification", 183970257);
                writeEnum(tree, "backstage_media_type", -1439308419);
                writeNode(tree, "garvoria_action", -1649029848);
                writeString(tree, StringResources.getString(249), 1837164432);
                writeString(tree, "bucket_owner_id", -330298148);
                writeString(tree, "button_text", -1759410662);
                writeString(tree, "callback_lead_form_id", 877185613);
                writeEnum(tree, "camera_post_notif_type", 953499342);
                writeEnum(tree, StringTable12.lookupString(214), -2095847713);
                writeBoolean(tree, "can_bypass_watch_and_browse", 403634794);
                writeBoolean(tree, "can_replace_watch_and_browse_with_content", -1291301309);
                writeBoolean(tree, "can_user_send_message", -1933851755);
                writeBoolean(tree, "can_viewer_edit_post_tags", 1616262913);
                writeBoolean(tree, "can_watch_and_browse", -329646095);
                writeString(tree, "cannot_watch_and_browse_reason", -1152967035);
                writeEnum(tree, "chatroom_landing_page", -301759421);
                writeNode(tree, "child", 94631196);
                writeNode(tree, "child_event", -953580105);
                writeNode(tree, "city", 3053931);
                writeNode(tree, "click_to_call_info", -1348486526);
                writeNode(tree, "client_form_options", -840077801);
                writeNode(tree, "comment", 950398559);
                writeEnum(tree, StringResources.getString(1572), 1370341692);
                writeNode(tree, "container", -410956671);
                writeString(tree, "content_hint_id", 1344570381);
                writeString(tree, StringTable10.getString(396), -652668500);
                writeString(tree, "content_id", 264552097);
                writeString(tree, "context_content", -591334935);
                writeString(tree, StringResources.getString(143), 1481071862);
                writeString(tree, "creative_provider_id", -463365735);
                writeNode(tree, "crisis", -1352158013);
                writeString(tree, "cta_action_type", -1320057868);
                writeString(tree, "cta_button_text", -368259477);
                writeNode(tree, "deceased_user", -1867487818);
                writeUri(tree, StringTable5.lookupString(483), 1169975443);
                writeNode(tree, "delegate_page", 330295561);
                writeNode(tree, "description", -1724546052);
                writeEnum(tree, "destination", -1429847026);
                writeNode(tree, "destination_page", 1205284896);
                writeEnum(tree, StringTable10.getString(400), 1205427403);
                writeString(tree, "disabled_cta_text", -2037299105);
                writeUri(tree, "donate_link", -788444214);
                writeString(tree, "dynamic_item_id", 986649031);
                writeString(tree, "enabled_cta_text", -1129970374);
                writeString(tree, "engagement_page_id", -2040127285);
                writeNode(tree, "entstory_card", 951331653);
                writeString(tree, "entstory_card_id", -1367817131);
                writeNodeList(tree, "error_codes", -833315025);
                writeNode(tree, "event", 96891546);
                writeString(tree, StringTable9.getString(98), 1244783304);
                writeInt(tree, StringTable3.lookupString(136), 476403289);
                writeString(tree, "extra", 96965648);
                writeString(tree, "extra_data_serialized", 1434851082);
                writeString(tree, StringTable4.getString(126), -1782949230);
                writeString(tree, "fb_data_policy_setting_description", -1889321934);
                writeUri(tree, "fb_data_policy_url", 882176788);
                writeNode(tree, "fb_live_video", -2087845173);
                writeNode(tree, "featured_instant_article_element", -1665755836);
                writeEnum(tree, "feed_cta_type", 284773770);
                writeNode(tree, "feed_post", -1643888991);
                writeStoryFields(this, tree);
                writeUri(tree, StringTable8.getConstant(512), -537177092);
                writeStringList(tree, "followup_choices", -2008132673);
                writeString(tree, "followup_question", -821962567);
                writeNode(tree, "for_sale_item", 1296721941);
                writeString(tree, "friend_center_prominent_id", 746654269);
                writeString(tree, "friend_center_source_ref", 311985464);
                writeNodeList(tree, "friended_follower_profiles", 337197801);
                writeString(tree, "friends_home_source", 1468004305);
                writeUri(tree, "generic_url", 1099905799);
                writeNode(tree, "giver", 98367361);
                writeNode(tree, "group", 98629247);
                writeNode(tree, "group_feedback", 1396573509);
                writeString(tree, "group_id", 506361563);
                writeNode(tree, "group_membership_info", -445417033);
                writeNode(tree, "group_post_insights", -463306022);
                writeNode(tree, "group_post_story", -906516906);
                writeStringList(tree, "group_rule_ids", -1943103307);
                writeNodeList(tree, "group_stories", -1833038189);
                writeNode(tree, "group_story", 1102001973);
                writeInt(tree, "group_topic_tags_count", 979619897);
                writeStringList(tree, "group_video_ids", -976010444);
                writeBoolean(tree, "has_member_profile", -2055891639);
                writeBoolean(tree, "has_suggested_admin_action", -1132650489);
                writeBoolean(tree, "hide_cta_unit", 1814755504);
                writeStringList(tree, "hoisted_comment_ids", -1978039781);
                writeStringList(tree, "hoisted_requestor_ids", 797738542);
                writeStringList(tree, "hoisted_story_ids", 937805425);
                writeNode(tree, "if_viewer_can_meme_remix", 1451372404);
                writeNode(tree, "if_viewer_can_report_role", 503459815);
                writeNode(tree, "if_viewer_can_set_allow_meme_remix", -767184921);
                writeNode(tree, "include_message_label", 526672229);
                writeBoolean(tree, "init_composer", -959234193);
                writeString(tree, "init_composer_job_id", 1192637357);
                writeEnum(tree, "init_composer_mode", -919338893);
                writeString(tree, "init_composer_page_id", -1048913925);
                writeNode(tree, "injected_feed_section", 498370355);
                writeNodeList(tree, "inspiration_prompts", 918969146);
                writeString(tree, StringTable5.lookupString(551), 1806572395);
                writeString(tree, StringTable5.lookupString(552), 1108410966);
                writeBoolean(tree, "interests_deep_dive_can_see_footer", 1322941860);
                writeNode(tree, "interests_deep_dive_see_more_action", -932040858);
                writeBoolean(tree, "interests_deep_dive_should_hide_ufi", -1591711879);
                writeString(tree, "intro_disclaimer_text", 159790462);
                writeNode(tree, "invitee_list_label", 49717686);
                writeBoolean(tree, "is_added", 107628971);
                writeBoolean(tree, "is_aggregated", -854063942);
                writeBoolean(tree, "is_audience_booster", -1164890422);
                writeBoolean(tree, "is_eligible_for_callback_via_msg", -143093857);
                writeBoolean(tree, "is_engagement_booster", 1154771141);
                writeBoolean(tree, "is_follow_optimization", 1581869222);
                writeBoolean(tree, "is_from_groups", -1681020812);
                writeBoolean(tree, "is_navigable_to_mall", 1035224991);
                writeBoolean(tree, "is_on_fb_event_ticket_link", -1762660176);
                writeBoolean(tree, "is_story_active", 420284037);
                writeNode(tree, "item", 3242771);
                writeString(tree, "job_opening_id", 1568468772);
                writeString(tree, "keyword", -814408215);
                writeString(tree, "landing_surface", -901134715);
                writeString(tree, "latitude", -1439978388);
                writeNode(tree, "lead_gen_data", -257473348);
                writeString(tree, "lead_gen_data_id", 423175038);
                writeNode(tree, "lead_gen_deep_link_user_status", 1192790594);
                writeNode(tree, "lead_gen_form_experience_experiment", -973164471);
                writeString(tree, "link_description", 918186807);
                writeString(tree, "link_display", 823973245);
                writeString(tree, "link_domain", 1971590313);
                writeEnum(tree, "link_style", 1185991980);
                writeNode(tree, "link_target_store_data", 1379226289);
                writeString(tree, "link_title", 1186582995);
                writeEnum(tree, StringTable10.getString(215), -1624275873);
                writeUri(tree, "link_url", 1194530730);
                writeNode(tree, "link_video_endscreen_icon", 1656686618);
                writeString(tree, "local_creation_time", -702289319);
                writeString(tree, "local_expiry_time_string", -1728937461);
                writeNode(tree, "local_pivot", 1756729966);
                writeString(tree, "longitude", 137365935);
                writeStringList(tree, "main_choices", 1378892396);
                writeString(tree, "main_question", 1096599468);
                writeNode(tree, "media", 103772132);
                writeNode(tree, "member", -1077769574);
                writeEnum(tree, "member_post_approval_action", -356002152);
                writeNode(tree, "message_placeholder", -1265299141);
                writeNode(tree, "messaging_in_blue_config", -1453735608);
                writeString(tree, "messaging_thread_id", -259494923);
                writeEnum(tree, "mute_action", -2107028708);
                writeString(tree, "new_test_user_id", -1954903135);
                writeString(tree, "next_button_text", -979264818);
                writeString(tree, "notif_id", 1585353866);
                writeString(tree, "notif_type", -1187973399);
                writeString(tree, StringTable12.lookupString(139), -1333478161);
                writeInt(tree, "notification_senders_count", 629286426);
                writeUri(tree, "nt_landing_url", 423640654);
                writeUri(tree, "nt_screen_deeplink_uri", 322117005);
                writeNode(tree, "offer", 105650780);
                writeNode(tree, "offer_item", 161362710);
                writeNode(tree, "on_feed_messages", 1642359917);
                writeUri(tree, "original_web_url", -2131180138);
                writeString(tree, StringTable5.lookupString(227), 1178743900);
                writeUri(tree, "outbound_uri", -817567843);
                writeString(tree, StringTable.lookupString(81), 285928380);
                writePageFields(this, tree);
                writeEnum(tree, "page_invite_status", 594698296);
                writeString(tree, "page_link_description", -1172505881);
                writeString(tree, "page_link_url", -650619046);
                writeNode(tree, "page_outcome_button", -1690085265);
                writeEnum(tree, "pages_feed_referrer", 773723237);
                writeNode(tree, "parent_story", 1406123296);
                writeEnum(tree, "permalink_section_type", 1067226408);
                writeEnum(tree, "permalink_tab", 682032193);
                writeUri(tree, StringTable5.lookupString(665), 682033691);
                writeNode(tree, "photo", 106642994);
                writeString(tree, "photo_id", -1274270136);
                writeStringList(tree, "pinned_bucket_ids", 390722986);
                writeString(tree, "pinned_job_opening_id", 1711723);
                writeUri(tree, "playable_delivery_url", -1404792651);
                writeEnum(tree, "post_hashtags_viewer_capability", -1829900212);
                writeString(tree, "post_id", -391211750);
                writeNodeList(tree, "post_stories", -182321228);
                writeNodeList(tree, "post_tags", 2002958424);
                writeNode(tree, "preview_feed_unit", -1518582834);
                writeString(tree, StringTable8.getConstant(634), 1932263261);
                writeUri(tree, StringTable2.lookupString(427), -268837383);
                writeString(tree, "privacy_setting_description", 1508939094);
                writeString(tree, "privacy_text", -629092476);
                writeNode(tree, "profile", -309425751);
                writeString(tree, "profile_id", -1102636175);
                writeEnum(tree, "profile_type", 1223909392);
                writeString(tree, "public_follow_setting_node_id", -796137583);
                writeNode(tree, "quality_ad_unit", -1575117600);
                writeEnum(tree, "referrer_tag", -2093857926);
                writeNodeList(tree, "relevant_comments", 1459653974);
                writeNode(tree, "reminder_ad_info", 212665469);
                writeString(tree, "reshared_from_post_id", 1388493324);
                writeString(tree, "sales_promo_id", 1518219294);
                writeString(tree, "search_dialog_data_id", -292140720);
                writeUri(tree, "secondary_url", -869037020);
                writeString(tree, StringTable10.getString(501), -1308851074);
                writeEnum(tree, StringTable5.lookupString(700), 650530900);
                writeString(tree, "secure_sharing_text", 1892212344);
                writeString(tree, "select_text_hint", 101821142);
                writeString(tree, "send_description", 1957995973);
                writeNode(tree, "sender", -905962955);
                writeString(tree, "sender_fbid", 870027937);
                writeString(tree, StringResources.getString(186), 32190309);
                writeString(tree, "session_blob", -686779482);
                writeString(tree, "session_id", 1661853540);
                writeNodeList(tree, "share_menu_items", -447065792);
                writeNode(tree, "short_form_video_story", -1195887975);
                writeBoolean(tree, StringTable9.getString(312), 960653368);
                writeBoolean(tree, "should_disable_messenger_composer", 401035663);
                writeBoolean(tree, "should_enable_feed_injection", -274719706);
                writeBoolean(tree, "should_inject_video_to_watch", 1508586545);
                writeBoolean(tree, "should_land_on_setting", -6222792);
                writeBoolean(tree, "should_reshare", -2045476096);
                writeBoolean(tree, "should_show_get_started", -605065374);
                writeBoolean(tree, "should_use_blue_link", 414684795);
                writeString(tree, "show_info", -1903650640);
                writeBoolean(tree, "show_new_format", 1962336760);
                writeBoolean(tree, "show_page_like_tooltip", 1136879177);
                writeString(tree, "social_context", -823445795);
                writeString(tree, "source", -896505829);
                writeString(tree, "start_time_ms", 1106770299);
                writeString(tree, "stateful_title", -739635291);
                writeNode(tree, "sticker", -1890252483);
                writeNode(tree, "story", 109770997);
                writeString(tree, "story_card_post_id", 2113015285);
                writeString(tree, "story_card_sharer_id", -200656254);
                writeNode(tree, "story_highlight", 1824166378);
                writeString(tree, "story_owner_id", 219945521);
                writeString(tree, "subtitle", -2060497896);
                writeString(tree, "suggestion_token", 405820414);
                writeNode(tree, "support_item", -1544798845);
                writeEnum(tree, "surface", -1853231955);
                writeEnum(tree, "tab_customization_action_type", -1858423539);
                writeString(tree, StringTable12.lookupString(314), -881390075);
                writeString(tree, "tagged_page_id", 1627503864);
                writeNode(tree, "target", -880905839);
                writeEnum(tree, StringTable10.getString(610), -1151736833);
                writeString(tree, "tessa_survey_config_id", -1812825342);
                writeNode(tree, "text_format_metadata", -1071752347);
                writeString(tree, StringResources.getString(68), 1930607596);
                writeString(tree, "thread_id", -1562235024);
                writeInt(tree, "thread_key", -1184643414);
                writeString(tree, "thread_type", 1931046991);
                writeString(tree, "title", 110371416);
                writeString(tree, StringTable6.getName(631), -875253803);
                writeUri(tree, "uri", 116076);
                writeModelUrl(this, tree);
                writeNode(tree, "video", 112202875);
                writeString(tree, "video_id", 1151387487);
                writeUri(tree, "watch_and_browse_url", 588576530);
                writeEnum(tree, "wizard_step_type", 1191335673);
                return;
            // Two tags that write only a "nodes" list. 1669864853 is the "subscriber_friends"
            // child of 82614447.
            case 214162179:
            case 1669864853:
                writeNodeList(tree, "nodes", 104993457);
                return;
            case 302255598:
                writeNode(tree, "topic_following_topic", -1041099023);
                return;
            // Written for fromAdCreative. Kinds change with every name, so each write has to keep
            // the same kind as its copy.
            case 341202575:
                writeInt(tree, "ad_display_format", 1495799216);
                writeDouble(tree, "ad_ecpm_bid", 317206133);
                writeDouble(tree, "ad_ecpm_price", -94378815);
                writeString(tree, "ad_id", 92655287);
                writeInt(tree, "ad_interestfm_cluster_id", 317377010);
                writeInt(tree, "ad_objective_code", -2021211953);
                writeDouble(tree, "ad_organic_bid", 1788275597);
                writeInt(tree, StringTable7.getString(265), -1541495193);
                writeInt(tree, "ad_request_type", 387188102);
                writeDouble(tree, "ad_total_bid", -1736262554);
                writeString(tree, "ad_tracing_id", -462473388);
                writeInt(tree, "ads_channel_request_type", 1375465685);
                writeInt(tree, "ads_impression_signature", -281551311);
                writeString(tree, "ads_llama_c1_c2_c3", 1814198056);
                writeString(tree, "ads_mf_repetition_control_time_window_config", 1547998136);
                writeDouble(tree, "ads_server_ecvr", 424695367);
                writeString(tree, "app_id", -1411074055);
                writeString(tree, StringTable10.getString(170), -1408767934);
                writeInt(tree, "brs_ad_content_severity", -163617661);
                writeIntList(tree, "brs_applied_content_blocklist", -1882781689);
                writeInt(tree, "brs_filter_setting", -880734683);
                writeBoolean(tree, "caption_to_carousel_enabled", 682042573);
                writeString(tree, "caption_to_carousel_style", -1894536643);
                writeString(tree, "client_query_id_when_ad_is_delivered_by_www", -383234577);
                writeString(tree, "client_query_id_when_ad_requested", 1647996190);
                writeString(tree, StringTable12.lookupString(14), -1089155963);
                writeInt(tree, "conversion_type", 624279747);
                writeBoolean(tree, "csr_is_ctr_eligible", -1864310035);
                writeBoolean(tree, "csr_is_cvr_eligible", -1163245457);
                writeString(tree, "csr_ranking_features", 201886403);
                writeInt(tree, "csr_server_timestamp", -1109901385);
                writeDouble(tree, "cta_delayed_animation_time", -1485415884);
                writeInt(tree, "demo_ad_injection_reason", -934509844);
                writeInt(tree, "device_id", 25209764);
                writeNode(tree, "digital_store_info", -365252141);
                writeBoolean(tree, "display_skip_button_countdown_timer", -1252415123);
                writeDouble(tree, "dpa_adjust_ads_server_ecvr", 138743745);
                writeString(tree, "dpa_product_post_imp_ecvr", 1531220594);
                writeInt(tree, "fb4a_app_exclusion_targeting_is_mae", -917526065);
                writeString(tree, "fb4a_app_exclusion_targeting_package_name", -1756443209);
                writeInt(tree, "fb4a_app_inclusion_targeting_is_mae", -1496189887);
                writeInt(tree, "fb4a_sponsored_app_is_mai", 1050550650);
                writeNode(tree, "fb_search_ads_header_snippet_text", -1926334530);
                writeNode(tree, "fb_search_ads_rating_text", 1243856844);
                writeBoolean(tree, "fb_story_ads_cta_dwell_time_animation_enabled", 724329004);
                writeInt(tree, "fb_story_ads_cta_dwell_time_animation_trigger_ms", 39575234);
                writeInt(tree, "fb_story_ads_cta_url_animation_transition_duration_ms", -820634851);
                writeInt(tree, "fb_story_ads_cta_url_animation_trigger_ms", -2068968093);
                writeInt(tree, "fb_story_ads_cta_url_display_duration", 27214380);
                writeInt(tree, "fb_story_ads_dtd_photo_thread_duration_override", -1262677130);
                writeBoolean(tree, "fb_story_ads_full_screen_carousel_eligible", -1958037545);
                writeInt(tree, "fb_story_ads_headline_caption_font_size", -1545716663);
                writeInt(tree, "fb_story_ads_headline_font_size", 1542803554);
                writeIntList(tree, "fb_story_ads_long_video_to_carousel_offsets_in_ms", -1893430917);
                writeInt(tree, "fb_story_ads_max_caption_preview_lines", 2044211704);
                writeInt(tree, "fb_story_ads_number_of_carousel_cards", -731875886);
                writeEnum(tree, "fb_story_ads_optimization_option", -634112021);
                writeEnum(tree, "fb_story_ads_optimization_type", -518937552);
                writeNodeList(tree, "fb_story_ads_showreel_info", -973104966);
                writeEnum(tree, "gaming_video_ads_redirection", -902808119);
                writeInt(tree, "hour_of_day", -755934225);
                writeNode(tree, "iaw_ad_extension_data", -2073503386);
                writeUri(tree, "impression_logging_url", 1507730265);
                writeBoolean(tree, "instream_ad_should_truncate", 661273584);
                writeBoolean(tree, "instream_is_click_to_play_video", -958958718);
                writeBoolean(tree, "instream_is_in_player_animated_ads", 470926963);
                writeBoolean(tree, "instream_is_skippable", -68631568);
                writeInt(tree, "instream_rewind_time_in_ms", -556499912);
                writeBoolean(tree, "is_20_sec_uninterrupted", -251508017);
                writeBoolean(tree, "is_active_lift_ad", -768915117);
                writeBoolean(tree, "is_active_lift_holdout_ad", 1525943651);
                writeBoolean(tree, "is_ad_format_testing_sensitive", -2131639322);
                writeBoolean(tree, "is_demo_ad", -1242993174);
                writeBoolean(tree, "is_dpa", -1179771712);
                writeBoolean(tree, "is_dpa_for_csr_rerank", 1157167185);
                writeBoolean(tree, "is_dr_ad", 110811679);
                writeBoolean(tree, "is_eligible_for_gaming_tab_redirect", -1024121619);
                writeBoolean(tree, "is_eligible_for_image_creative_enhancement", -708114583);
                writeBoolean(tree, "is_eligible_for_invalidation", 1593847207);
                writeBoolean(tree, "is_eligible_for_screencap", 1664148029);
                writeBoolean(tree, "is_group_mall_ad", -395182567);
                writeBoolean(tree, "is_multi_ads", 1777226709);
                writeBoolean(tree, "is_non_connected_page_post", -2074334701);
                writeBoolean(tree, "is_oba_opt_out", 654736860);
                writeBoolean(tree, "is_third_party_deal_ad", -1976155888);
                writeBoolean(tree, "is_vt_odir_eligible", 1803997676);
                writeString(tree, "l2_l3_index", -1859323213);
                writeString(tree, "l2_sim_tags", -1472245414);
                writeString(tree, "lift_opportunity_int_dict", -744693082);
                writeString(tree, "lift_opportunity_string_dict", 472672900);
                writeBoolean(tree, "log_video_viewability", -182616858);
                writeInt(tree, "longer_ad_skip_button_delay_ms", -1095133675);
                writeStringList(tree, "media_ids", 2140775389);
                writeNode(tree, "media_info", 1939536937);
                writeInt(tree, "multi_ads_type", -346560081);
                writeInt(tree, "optimization_goal", -1163558235);
                writeInt(tree, StringTable5.lookupString(660), 1486576680);
                writeBoolean(tree, "page_active_presence", 1057591396);
                writeString(tree, "page_id", -803548981);
                writeInt(tree, StringResources.getString(357), 883893994);
                writeInt(tree, "pivot_type", 1295308055);
                writeIntList(tree, "polling_ads_voting_data", -607085001);
                writeStringList(tree, "post_rendering_loggers", 463640657);
                writeNode(tree, "preclick_ad_extension_data", 981268044);
                writeString(tree, "referrer", -722568161);
                writeInt(tree, "refresh_mode", -46403449);
                writeBoolean(tree, "replace_longer_ad_truncation_with_skip_button", -1392815074);
                writeInt(tree, "server_battery_level", -2005614890);
                writeInt(tree, "server_ranking_time", 878104754);
                writeBoolean(tree, "should_log_full_view", -386278002);
                writeBoolean(tree, "should_show_4up_thumbnails", -561918355);
                writeBoolean(tree, "show_ad_preferences", 2104411742);
                writeBoolean(tree, "show_sponsored_label", 353430316);
                writeDouble(tree, "sponsored_dedicated_adjust_value", -124298537);
                writeDouble(tree, "sponsored_quality_weight", -797579906);
                writeInt(tree, "sponsored_server_age_in_sec", -930508179);
                writeDouble(tree, "sponsored_server_clk", -1156707092);
                writeDouble(tree, "sponsored_server_conv", -1498178390);
                writeDouble(tree, "sponsored_server_final_clk", 387240739);
                writeDouble(tree, "sponsored_value_weight", -516142516);
                writeUri(tree, "third_party_click_tracking_url", -1137219825);
                writeString(tree, "ultimate_parent_id", -673018270);
                writeBoolean(tree, "uses_remarketing", 145554784);
                writeInt(tree, "viewability_duration", -228636242);
                writeInt(tree, "viewability_percentage", 1465536564);
                writeNode(tree, "waist_info", -432541683);
                writeBoolean(tree, "whatsapp_presence", 1401096456);
                writeInt(tree, "yield_watch_and_browse_video_view", 256781108);
                return;
            case 586307261:
                writeEnum(tree, StringTable10.getString(397), 16342347);
                return;
            // Written for fromProductInterface: an enum, writeId, then the product interface node.
            case 720057677:
                writeEnum(tree, "commerce_checkout_style", -1831513252);
                writeId(this, tree);
                writeNode(tree, "unified_product_interface", -1222754180);
                return;
            case 724974753:
                writeEnum(tree, "glimmer_state", -1629266109);
                writeEnum(tree, "landing_tab", 497567085);
                return;
            case 745984253:
                writeNode(tree, "place_page", -266088761);
                return;
            case 790161448:
                writeEnum(tree, "option_tag", 1373910224);
                writeEnum(tree, "option_type", -358432572);
                writeInt(tree, "reminder_interval", -56969742);
                writeNode(tree, "reminder_interval_day_and_static_time", -1435969754);
                writeString(tree, "subtitle", -2060497896);
                writeString(tree, "title", 110371416);
                return;
            // An image-size shape whose keys match "height" and "width" in 887280024 and "uri" in
            // 196141461.
            case 792139988:
                writeInt(tree, "height", -1221029593);
                writeUri(tree, "uri", 116076);
                writeInt(tree, "width", 113126854);
                return;
            // Written for fromTravelDates. All three entries are nodes, including both counts.
            case 811173932:
                writeNode(tree, "dates", 95356549);
                writeNode(tree, "number_of_rooms", -1447491898);
                writeNode(tree, "number_of_travelers", 252334298);
                return;
            // Four helper positions appear here: writeStoryFields, writeIdAndImage,
            // writeViewerFields and writeModelUrl. fromProtoItem has copies at each, including
            // copyId followed by copyImage for writeIdAndImage.
            case 887280024:
                writeString(tree, "broadcast_id", 246302041);
                writeEnum(tree, "broadcast_status", -351684304);
                writeDouble(tree, "clip_end_time", -641000512);
                writeDouble(tree, "clip_start_time", 503002329);
                writeDouble(tree, "cover_offset_percentage", 2088220478);
                writeEnum(tree, "cover_offset_type", -454451490);
                writeTime(tree, "created_time", 2003148228);
                writeNode(tree, "creation_story", -227809387);
                writeNodeList(tree, "dubbed_track_mapping", -1624962869);
                writeStoryFields(this, tree);
                writeNode(tree, "focus", 97604824);
                writeBoolean(tree, "has_viewer_watched_show_video", 1198361042);
                writeInt(tree, "height", -1221029593);
                writeIdAndImage(this, tree);
                writeNode(tree, "imageMedium", 1989309616);
                writeNode(tree, "image_blurred", -650567706);
                writeBoolean(tree, "is_live_audio_format", -2116561634);
                writeBoolean(tree, "is_live_streaming", -1099189116);
                writeBoolean(tree, "is_looping", 1850247337);
                writeBoolean(tree, "is_show_video", -861361426);
                writeBoolean(tree, "is_video_broadcast", -1433294616);
                writeInt(tree, "loop_count", 801632180);
                writeNode(tree, "message", 954925063);
                writeNode(tree, "music_attachment_metadata", 2121785777);
                writeNodeList(tree, "muted_segments", 420409332);
                writeViewerFields(this, tree);
                writeNode(tree, "owner", 106164915);
                writeEnum(tree, "page_spotlight_video_type", -493294599);
                writeInt(tree, "play_count", 1911031876);
                writeInt(tree, "playable_duration_in_ms", 115581542);
                writeUri(tree, "playable_url", 752641086);
                writeInt(tree, "preferred_start_time_ms", 1685086781);
                writeBoolean(tree, "should_show_play_count", -266512326);
                writeNode(tree, "spotlight_creation_story", 595523040);
                writeNode(tree, "spotlight_message", 473735196);
                writeModelUrl(this, tree);
                writeEnum(tree, "video_status_type", -101437021);
                writeInt(tree, "viewer_last_play_position_ms", 1203429389);
                writeNode(tree, "watch_probability", 2057764037);
                writeInt(tree, "width", 113126854);
                return;
            case 1045005758:
                writeString(tree, StringTable.lookupString(915), -1606095170);
                writeEnum(tree, "user_pay_product", -447156764);
                return;
            case 1096155403:
                writeId(this, tree);
                writeEnum(tree, "video_channel_curation_type", 747246980);
                return;
            case 1104822693:
            case 1655934439:
            case 1660066567:
                writeNodeList(tree, "edges", 96356950);
                return;
            case 1105579591:
                writeInt(tree, "max_depth", -248629208);
                writeBoolean(tree, "threaded_lines_enabled", 771139691);
                return;
            case 1292335403:
                writeString(tree, "snax_type", 452094855);
                return;
            // The time range child of fromViewerReminder: four ints, none of them time fields.
            case 1445187695:
                writeInt(tree, "relative_earliest_time_interval", 446196446);
                writeInt(tree, "relative_latest_time_interval", 263183058);
                writeInt(tree, "static_earliest_time", 414147112);
                writeInt(tree, "static_latest_time", -541454284);
                return;
            // Written for fromAsset3d and for the "savable" child of fromTrendingTitles.
            case 1575234428:
                writeEnum(tree, "asset3d_category", 21993980);
                writeEnum(tree, "interactive_360_cta", 1326124193);
                writeBoolean(tree, "is_spherical", -277555832);
                writeEnum(tree, "savable_default_category", 40813209);
                return;
            case 1662322892:
                writeEnum(tree, "comment_vote_ui_version", -1375956798);
                return;
            // Written for fromCommentStylesList, and for the "text_format_metadata" child of
            // fromCommentStyles.
            case 1670815897:
                writeString(tree, "avatar_story_text_format_id", 2122282369);
                writeColor(tree, "background_color", 2036780306);
                writeString(tree, "background_description", 1567482475);
                writeColor(tree, "background_gradient_color", 2045164741);
                writeString(tree, "background_gradient_direction", -877259807);
                writeNode(tree, "background_image", 2042251018);
                writeColor(tree, "color", 94842723);
                writeDouble(tree, "fixed_aspect_ratio", 1311007823);
                writeString(tree, "font_style", -492120639);
                writeString(tree, "font_weight", 2024311912);
                writeNode(tree, StringTable5.lookupString(550), -1598121321);
                writeNode(tree, "overlay_animation", -825018795);
                writeNode(tree, StringTable5.lookupString(671), 1319974702);
                writeNode(tree, StringTable5.lookupString(672), -1687424794);
                writeNode(tree, "prefilled_text", -2072070297);
                writeString(tree, "preset_id", -921784709);
                writeBoolean(tree, "should_add_text_shadow_and_stroke", -1640236297);
                writeString(tree, "text_align", -2117277325);
                return;
            // Written for fromGuideSuggestionsList. writeId sits between "comment_styles" and
            // "keywords".
            case 1671156443:
                writeNode(tree, "comment_animation", 928962980);
                writeNodeList(tree, "comment_styles", 71995074);
                writeId(this, tree);
                writeStringList(tree, "keywords", 523149226);
                writeNode(tree, "post_animation", 305292965);
                writeNodeList(tree, "post_styles", 687147361);
                writeString(tree, "regex_pattern", 1709788056);
                writeString(tree, "text_enrichment_tooltip_str", -699023125);
                return;
            // Written for fromSaveState. It ends on "remaining_count" after the usual count, nodes
            // and page_info.
            case 1760303708:
                writeCount(this, tree);
                writeNodeList(tree, "nodes", 104993457);
                writeNode(tree, "page_info", 883555422);
                writeInt(tree, "remaining_count", 82022790);
                return;
            // Written for fromFeedCard and for both bumper entries of fromFeedStoryBase.
            case 1798033594:
                writeNode(tree, "exposure_handler", -668957678);
                writeNode(tree, "native_renderer", 1456950251);
                writeNode(tree, "native_template_view", -801074910);
                writeString(tree, "story_bumper_log_data", -1182843689);
                writeNodeList(tree, "triggers", 1503093179);
                return;
            case 1798259433:
                writeBoolean(tree, "is_active_subscriber", 1876747116);
                return;
            case 1842382964:
                writeNode(tree, "message", 954925063);
                writeString(tree, "request_id", 37109963);
                writeString(tree, "translation_id", -882199191);
                return;
            case 1852726808:
                writeString(tree, "legacy_api_id", -580161898);
                return;
            case 1934088971:
                writeEnum(tree, StringTable6.getName(284), -1248001709);
                return;
            case 1951398102:
                writeId(this, tree);
                writeNode(tree, "video", 112202875);
                return;
            // Writes "image" under 100313435, the same key fromProtoItem copies with copyImage
            // right after its id.
            case 2033336771:
                writeNode(tree, "image", 100313435);
                return;
            // Writes "city" as a string under 3053931, while case 196141461 writes that key as a
            // node.
            case 2108058885:
                writeString(tree, "city", 3053931);
                writeString(tree, "full_address", 21980740);
                writeString(tree, "single_line_full_address", 434280568);
                writeString(tree, "street", -891990013);
                return;
            // A tag with no case writes nothing and does not fail. A factory whose tag is missing
            // from this switch therefore serializes an empty model without any error.
            default:
                return;
        }
    }
}
