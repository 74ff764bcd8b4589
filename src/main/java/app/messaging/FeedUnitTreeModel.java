/*
 * Turns source nodes into FeedUnitTreeModel instances and writes those models back out as named
 * fields. A static factory reads the base tree of its root with NodeEdgeReader.readNode, creates a
 * model with a fixed type tag, copies the root's values into the model's field map under integer
 * keys through BaseTreeModel helpers, putEnum or copyNodeField, and finishes the build as its last
 * step. serializeTo switches on that same type tag and writes fields by name from those keys, so a
 * factory's tag and keys have to agree with the case that writes them. Nested trees are copied
 * together with their own tag, which often equals the tag another factory here builds with.
 */
package app.messaging;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * Keeps one node's data as a map from int field keys to values plus the type tag mTypeTag; both
 * fields and mTypeTag are declared outside this class and are read and filled here. Instances come
 * from the constructor, which create, createModel and every from* factory go through.
 */
public final class FeedUnitTreeModel extends BaseTreeModel {
    /**
     * This is the same as calling the constructor. Most factories use it. The ones that also pass
     * root go through createModel instead.
     */
    public static FeedUnitTreeModel create(TreeJNI tree, int mTypeTag) {
        // Callers pass the tree read from their root and a literal tag; nothing in this class
        // reassigns the tag afterwards, and it picks the case that serializeTo runs.
        return new FeedUnitTreeModel(tree, mTypeTag);
    }

    /** Same as create, then takes the type name from source, the node the fields are copied from. */
    public static FeedUnitTreeModel createModel(TreeJNI tree, TreeJNI source, int mTypeTag) {
        // Five factories take this path: fromCharityInterface, fromContentFeedback,
        // fromDisqualifyKey, fromViewerRole and fromVideo; the others go through create and set no
        // type name here.
        FeedUnitTreeModel model = new FeedUnitTreeModel(tree, mTypeTag);
        model.setTypeName(source.getTypeName());
        return model;
    }

    /**
     * Hands tree and tag to BaseTreeModel unchanged. A tag that serializeTo has no case for is
     * accepted here, and such a model writes nothing, because the default case returns at once.
     */
    public FeedUnitTreeModel(TreeJNI tree, int mTypeTag) {
        super(tree, mTypeTag);
    }

    /**
     * fromNode is the one factory here taking a PageNode; the others take MediaNode4. Its tag
     * -1223419698 selects the serializeTo case that writes "node" and "supported_action_types",
     * matching the two keys filled below.
     */
    public static FeedUnitTreeModel fromNode(PageNode root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -1223419698);
        // The child tree under the key is stored as A09 reads it, with no copy helper in between. The
        // "node" write in serializeTo gets exactly this value under the same key, 3386882.
        Object o3386882 = root.A09(3386882);
        ret.fields.put(3386882, o3386882);
        // Passes SupportedActionType.DEFAULT where every other enum list copy in this class passes
        // an UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant; the list lands under 2105956641, the key
        // serializeTo writes with writeEnumList.
        BaseTreeModel.copyEnumList(ret, root, SupportedActionType.DEFAULT, 2105956641);
        // finishBuild runs after every field is in place. Factories whose last copy uses an *AndFinish
        // helper skip this separate call, so each factory finishes once, as its final step.
        ret.finishBuild();
        return ret;
    }
    /**
     * The copies follow the order in which serializeTo writes tag -727357811, from can_be_answered
     * under -197051542 to suggested_text_format_metadatas under 629453202, so the two lists can be
     * checked against each other line by line.
     */
    public static FeedUnitTreeModel fromFunFactPrompt(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -727357811);
        BaseTreeModel.copyBoolean(ret, root, -197051542);
        BaseTreeModel.copyString(ret, root, 96632902);
        BaseTreeModel.copyString(ret, root, 1605338553);
        // The attribution is copied as a text tree but written back with writeNode under
        // 1477982231, so text trees are serialized as nodes.
        BaseTreeModel.copyTextTree(ret, root, 1477982231);
        // copyTree takes the nested node class, the field key and the tag of the nested tree. Tag
        // -857105319 also goes with ModelNode under -929796937 in fromGroup, 1826717956 in
        // fromTopMemberTag and 1903470223 in fromDocumentReference.
        BaseTreeModel.copyTree(ret, root, ModelNode.class, 905981003, -857105319);
        BaseTreeModel.copyString(ret, root, 910187504);
        // getCachedEnum takes (key, fallback) and putEnum takes (value, key). Both keys must be
        // the same number. The cast must name the enum type of the fallback constant, or it fails at run
        // time.
        ret.putEnum((FunFactPromptType) root.getCachedEnum(1137754786, FunFactPromptType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1137754786);
        BaseTreeModel.copyBoolean(ret, root, 581310716);
        // copyId takes no key; its value is written by BaseTreeModel.writeId, which the case for
        // this tag calls between has_see_more_answers and is_prompt_crowdsourced, the same spot
        // this call takes in the copy order.
        BaseTreeModel.copyId(ret, root);
        BaseTreeModel.copyBoolean(ret, root, -1197200702);
        // The last copy is a list of NodeReader trees tagged 1670815897; being the finishing
        // variant, it also ends the build, so no separate finishBuild call follows.
        BaseTreeModel.copyTreeListAndFinish(ret, root, NodeReader.class, 629453202, 1670815897);
        return ret;
    }
    /**
     * Tag 153242639 writes can_donate, charity_interface, a node named by StringTable17 entry 528,
     * has_ended, mobile_donate_url, percent_of_goal_reached and url, the seven keys copied below
     * in the same order. createModel is used, so the type name also comes from root.
     */
    public static FeedUnitTreeModel fromCharityInterface(MediaNode4 root) {
        FeedUnitTreeModel ret = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(root), root, 153242639);
        BaseTreeModel.copyBoolean(ret, root, -1686479426);
        BaseTreeModel.copyTree(ret, root, PageNode.class, -345667758, -569523757);
        // -60537909 is copied as a text tree, yet serializeTo writes it with writeNode just like
        // the PageNode tree copied before it.
        BaseTreeModel.copyTextTree(ret, root, -60537909);
        BaseTreeModel.copyBoolean(ret, root, 57337045);
        BaseTreeModel.copyUrl(ret, root, 1238162268);
        BaseTreeModel.copyDouble(ret, root, -1651107436);
        // This url goes out through writeUri under the explicit name "url", whereas fromVideo
        // stores a url under the same key 116079 that its serializeTo case covers with
        // writeModelUrl.
        BaseTreeModel.copyUrlAndFinish(ret, root, 116079);
        return ret;
    }
    /**
     * Worked case: a box with east 10.0, north 5.0, south 1.0 and west 2.0 is copied under
     * 3105789, 105007365, 109627853 and 3645871, and serializeTo for tag -1088509825 writes them
     * back as east, north, south and west in that order. The four copies use plain copyDouble, so
     * finishBuild is called separately.
     */
    public static FeedUnitTreeModel fromBoundingBox(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -1088509825);
        BaseTreeModel.copyDouble(ret, root, 3105789);
        BaseTreeModel.copyDouble(ret, root, 105007365);
        BaseTreeModel.copyDouble(ret, root, 109627853);
        BaseTreeModel.copyDouble(ret, root, 3645871);
        ret.finishBuild();
        return ret;
    }
    /**
     * The snippet list carries tag 1436655048, which is also a serializeTo case label, one that
     * writes a "detail_sentences" node list under 92313602. The string and string list after it
     * become match_word_highlight_color and match_words.
     */
    public static FeedUnitTreeModel fromLineageSnippets(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 2145211222);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, -2099708886, 1436655048);
        BaseTreeModel.copyString(ret, root, 1745817373);
        BaseTreeModel.copyStringList(ret, root, 1991258031);
        ret.finishBuild();
        return ret;
    }
    /**
     * Copy order follows the 59994420 case of serializeTo: booleans, the cover photo PageNode,
     * member and snippet trees, an enum, the id, the seven if_viewer_* trees, then flags, name,
     * navigation info, three enums and the visibility sentence last. copyNodeField reads nested
     * groups with this same tag, so fromPinnedState and fromTopMemberTag hold trees tagged
     * 59994420.
     */
    public static FeedUnitTreeModel fromGroup(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 59994420);
        BaseTreeModel.copyBoolean(ret, root, -428271530);
        BaseTreeModel.copyTree(ret, root, PageNode.class, 178851754, -747150394);
        BaseTreeModel.copyBoolean(ret, root, 1801620522);
        // Trees under -851720037 and 1776946735 share tag 1294502747, whose case writes a count
        // and a "nodes" list, and the tree under 1739916687 carries -1489492388, whose case writes
        // one questionnaire action node.
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, -851720037, 1294502747);
        BaseTreeModel.copyTree(ret, root, ModelNode.class, -929796937, -857105319);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 1776946735, 1294502747);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 1739916687, -1489492388);
        // Tag 398225996 shares its serializeTo body with -1723273906 and 1292144731, which write
        // nothing but the "nodes" list under 104993457.
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 2101890230, 398225996);
        ret.putEnum((GroupTypeNameForContent) root.getCachedEnum(-1931174924, GroupTypeNameForContent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1931174924);
        BaseTreeModel.copyBoolean(ret, root, -694715223);
        // The id sits after has_membership_questions and before the if_viewer_* trees, the same
        // position writeId takes in the 59994420 case.
        BaseTreeModel.copyId(ret, root);
        // The seven if_viewer_* fields are nested group trees read with tag 59994420. serializeTo
        // writes each one with writeNode under the same key.
        copyNodeField(ret, root, -2119394318);
        copyNodeField(ret, root, 890383392);
        copyNodeField(ret, root, -815850506);
        copyNodeField(ret, root, 1290255839);
        copyNodeField(ret, root, 65410600);
        copyNodeField(ret, root, 157843924);
        copyNodeField(ret, root, -1885902092);
        BaseTreeModel.copyBoolean(ret, root, 1855419682);
        BaseTreeModel.copyBoolean(ret, root, 447680687);
        BaseTreeModel.copyBoolean(ret, root, 430457321);
        // copyName has no key, like copyId; writeName in serializeTo writes it between
        // local_should_hide_suggestion and navigation_info.
        BaseTreeModel.copyName(ret, root);
        // Navigation info carries tag -1822061582, whose case writes a single "destination" node
        // under -1429847026.
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 1019035641, -1822061582);
        BaseTreeModel.copyImage(ret, root, 1782764648);
        BaseTreeModel.copyString(ret, root, -1443295067);
        ret.putEnum((ViewerAdminType) root.getCachedEnum(360284791, ViewerAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 360284791);
        // The enum under 1534755209 is written under a name taken from StringTable15 entry 127
        // rather than a literal.
        ret.putEnum((GroupEnumSetting) root.getCachedEnum(1534755209, GroupEnumSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1534755209);
        ret.putEnum((GroupVisibility) root.getCachedEnum(1941332754, GroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1941332754);
        // The visibility sentence is a text tree and also the last value, so the finishing variant
        // of copyTextTree closes the build here.
        BaseTreeModel.copyTextTreeAndFinish(ret, root, 1033631984);
        return ret;
    }
    /**
     * Copies the fields written by case 884436645. The group under 98629247 goes through
     * copyNodeField, so it is read with tag 59994420, the layout fromGroup builds, and serializeTo
     * writes it with writeNode as "group"; group_id under 506361563 is a separate plain string.
     */
    public static FeedUnitTreeModel fromPinnedState(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 884436645);
        BaseTreeModel.copyBoolean(ret, root, -887977837);
        copyNodeField(ret, root, 98629247);
        BaseTreeModel.copyString(ret, root, 506361563);
        BaseTreeModel.copyBoolean(ret, root, -106597716);
        BaseTreeModel.copyBoolean(ret, root, -524107635);
        BaseTreeModel.copyBooleanAndFinish(ret, root, 564655258);
        return ret;
    }
    /**
     * Writes back under tag -1198592389 as option_description, option_name and sorting_setting.
     * The enum goes through putEnum, which has no finishing form in this class, so finishBuild
     * follows it on its own line.
     */
    public static FeedUnitTreeModel fromSortingSetting(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -1198592389);
        BaseTreeModel.copyString(ret, root, 1984062258);
        BaseTreeModel.copyString(ret, root, -358634475);
        ret.putEnum((SortingSetting) root.getCachedEnum(-1285142891, SortingSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1285142891);
        ret.finishBuild();
        return ret;
    }
    /**
     * Uses createModel, so the type name comes from root. The id here is a plain string under 3355
     * that serializeTo writes with writeString as "id", not through copyId and writeId as other
     * tags do.
     */
    public static FeedUnitTreeModel fromContentFeedback(MediaNode4 root) {
        FeedUnitTreeModel ret = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(root), root, -648329743);
        BaseTreeModel.copyTextTree(ret, root, 1523972381);
        // The story is a GraphQLStory with tag -541423194, the same class and tag fromVideo uses
        // for container_story and creation_story.
        BaseTreeModel.copyTree(ret, root, GraphQLStory.class, 16355759, -541423194);
        BaseTreeModel.copyStringAndFinish(ret, root, 3355);
        return ret;
    }
    /**
     * Fills the five fields of case -1763916367. The two stats lists carry tags -1118489746 and
     * -2105737026, which share one serializeTo body writing "text" and "type"; associated_group
     * goes through copyNodeField and so is read with the group tag 59994420.
     */
    public static FeedUnitTreeModel fromTopMemberTag(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -1763916367);
        copyNodeField(ret, root, -815738362);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, 1928327505, -1118489746);
        BaseTreeModel.copyTree(ret, root, ModelNode.class, 1826717956, -857105319);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, -606911136, -2105737026);
        // The top member tag is a NodeReader tree with tag -1221470517, copied last with the
        // finishing variant.
        BaseTreeModel.copyTreeAndFinish(ret, root, NodeReader.class, 301627807, -1221470517);
        return ret;
    }
    /**
     * The tree under -1340241962 has tag -1763916367, the tag fromTopMemberTag builds with, and
     * serializeTo writes it under the name in StringTable18 entry 146. The enum under 3575610 is
     * written as "type", the same key and name cases -2105737026 and -1118489746 use.
     */
    public static FeedUnitTreeModel fromSummaryType(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 2018676732);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, -1340241962, -1763916367);
        BaseTreeModel.copyEnumList(ret, root, StatsDisplayOrder.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 324173297);
        BaseTreeModel.copyString(ret, root, -1857640538);
        ret.putEnum((SummaryType) root.getCachedEnum(3575610, SummaryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 3575610);
        ret.finishBuild();
        return ret;
    }
    /**
     * Uses createModel. The id comes first here, matching case 1054682295, where writeId precedes
     * the node named by StringTable18 entry 19, live_broadcast and viewer_user_role.
     */
    public static FeedUnitTreeModel fromViewerRole(MediaNode4 root) {
        FeedUnitTreeModel ret = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(root), root, 1054682295);
        BaseTreeModel.copyId(ret, root);
        // The node class differs per field: ModelNode with tag -947441193 here and NodeReader with
        // tag 1951398102 next, while serializeTo writes both with writeNode.
        BaseTreeModel.copyTree(ret, root, ModelNode.class, -1503905936, -947441193);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, -1372693202, 1951398102);
        ret.putEnum((ViewerUserRole) root.getCachedEnum(-502386051, ViewerUserRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -502386051);
        ret.finishBuild();
        return ret;
    }
    /**
     * Shares keys -1106363674 and -1019779949 with fromTextRange; both cases write them as
     * "length" and "offset". Worked case: a range at offset 12 of length 4 is stored as 4 under
     * -1106363674 and 12 under -1019779949, then written as length 4 and offset 12.
     */
    public static FeedUnitTreeModel fromTextOffset(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -26176325);
        // The entity is a PageNode tree tagged 1413379967, written under the name in StringTable17
        // entry 184.
        BaseTreeModel.copyTree(ret, root, PageNode.class, -1473853826, 1413379967);
        BaseTreeModel.copyInt(ret, root, -1106363674);
        BaseTreeModel.copyIntAndFinish(ret, root, -1019779949);
        return ret;
    }
    /**
     * Fills the five fields of case -589997300 in order, the garvoria_component PageNode under
     * -2010378037 first and the metadata string under -450004177 last.
     */
    public static FeedUnitTreeModel fromDocumentOwner(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -589997300);
        BaseTreeModel.copyTree(ret, root, PageNode.class, -2010378037, 57527406);
        BaseTreeModel.copyString(ret, root, 1253013930);
        BaseTreeModel.copyString(ret, root, 795311618);
        // The tree under 972484720 carries tag 184927522, a serializeTo case that writes
        // community_note_truncated_uri as a string and community_note_uri with writeUri.
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 972484720, 184927522);
        BaseTreeModel.copyStringAndFinish(ret, root, -450004177);
        return ret;
    }
    /**
     * Four trees, two ModelNode trees sharing tag 1815767364 and two NodeReader trees, written by
     * case 826394684 as attachment_object, object, taggable_activity and taggable_activity_icon.
     */
    public static FeedUnitTreeModel fromTaggableActivity(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 826394684);
        BaseTreeModel.copyTree(ret, root, ModelNode.class, 1643923931, 1815767364);
        BaseTreeModel.copyTree(ret, root, ModelNode.class, -1023368385, 1815767364);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, 848199015, 1852726808);
        BaseTreeModel.copyTreeAndFinish(ret, root, NodeReader.class, 958840913, 2033336771);
        return ret;
    }
    /**
     * Same two int keys as fromTextOffset, but an entity type enum takes the place of the PageNode
     * entity.
     */
    public static FeedUnitTreeModel fromTextRange(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -1165848237);
        // The second argument here is RangeEntityType.DEFAULT, not an
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant, and serializeTo writes the enum under the
        // name in StringTable14 entry 311, ahead of length and offset.
        ret.putEnum((RangeEntityType) root.getCachedEnum(728566923, RangeEntityType.DEFAULT), 728566923);
        BaseTreeModel.copyInt(ret, root, -1106363674);
        BaseTreeModel.copyIntAndFinish(ret, root, -1019779949);
        return ret;
    }
    /**
     * Nine survey fields, seven strings and two string lists, copied in the order case -677607499
     * writes them, with tessa_survey_config_id under -1812825342 last through the finishing string
     * copy.
     */
    public static FeedUnitTreeModel fromTessaSurveyConfig(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -677607499);
        BaseTreeModel.copyString(ret, root, 522489560);
        BaseTreeModel.copyString(ret, root, 152460893);
        BaseTreeModel.copyStringList(ret, root, -2008132673);
        BaseTreeModel.copyString(ret, root, -821962567);
        BaseTreeModel.copyStringList(ret, root, 1378892396);
        BaseTreeModel.copyString(ret, root, 1096599468);
        BaseTreeModel.copyString(ret, root, -629092476);
        BaseTreeModel.copyString(ret, root, -686779482);
        BaseTreeModel.copyStringAndFinish(ret, root, -1812825342);
        return ret;
    }
    /**
     * Font fields for tag 516467355: font_name, font_url, the id through copyId and writeId, then
     * two ints named by StringTable17 entries 588 and 620.
     */
    public static FeedUnitTreeModel fromFontStyle(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 516467355);
        BaseTreeModel.copyString(ret, root, -1540063109);
        BaseTreeModel.copyUrl(ret, root, 365969791);
        BaseTreeModel.copyId(ret, root);
        BaseTreeModel.copyInt(ret, root, 1446801042);
        BaseTreeModel.copyIntAndFinish(ret, root, -533121280);
        return ret;
    }
    /**
     * approximate_read_time under 1543183467, article_canonical_url under -609044453 written with
     * writeUri, and document_owner as a ModelNode tree with tag -857105319, the pairing
     * fromFunFactPrompt and fromGroup use for fun_fact_prompt_owner and group_default_actor.
     */
    public static FeedUnitTreeModel fromDocumentReference(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 2106356367);
        BaseTreeModel.copyInt(ret, root, 1543183467);
        BaseTreeModel.copyUrl(ret, root, -609044453);
        BaseTreeModel.copyTreeAndFinish(ret, root, ModelNode.class, 1903470223, -857105319);
        return ret;
    }
    /**
     * Ad break fields for tag 162951166. fromVideo nests a list and two trees with this same tag
     * under -1087806254, -168910330 and 559446729, written as instream_video_ad_breaks,
     * post_roll_ad_break and pre_roll_ad_break.
     */
    public static FeedUnitTreeModel fromAdFormat(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 162951166);
        // The three putEnum calls sit at the positions where case 162951166 writes ad_format,
        // insertion_point_origin and instream_placement, mixed in with the ints and the boolean.
        ret.putEnum((AdFormat) root.getCachedEnum(397642643, AdFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 397642643);
        BaseTreeModel.copyInt(ret, root, 100346066);
        ret.putEnum((InsertionPointOrigin) root.getCachedEnum(890520645, InsertionPointOrigin.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 890520645);
        ret.putEnum((InstreamPlacement) root.getCachedEnum(1695162379, InstreamPlacement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1695162379);
        BaseTreeModel.copyBoolean(ret, root, -1362094857);
        BaseTreeModel.copyIntAndFinish(ret, root, 683716742);
        return ret;
    }
    /**
     * Uses createModel. The five strings map to the four disqualify_* texts and "key" under
     * 106079. fromCommunityGroupSettings lists items with this tag -273380876 under -1612287453,
     * written as end_screens.
     */
    public static FeedUnitTreeModel fromDisqualifyKey(MediaNode4 root) {
        FeedUnitTreeModel ret = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(root), root, -273380876);
        BaseTreeModel.copyString(ret, root, -2047586984);
        BaseTreeModel.copyString(ret, root, -1852790504);
        BaseTreeModel.copyString(ret, root, -55153866);
        BaseTreeModel.copyString(ret, root, 258705035);
        BaseTreeModel.copyStringAndFinish(ret, root, 106079);
        return ret;
    }
    /**
     * The photo is a PhotoNode3 tree with tag -1069722697 under -2072666925.
     * fromCommunityGroupSettings stores a tree with this factory's tag -1712381816 as
     * context_page.
     */
    public static FeedUnitTreeModel fromContextCard(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -1712381816);
        BaseTreeModel.copyTree(ret, root, PhotoNode3.class, -2072666925, -1069722697);
        BaseTreeModel.copyStringList(ret, root, -591334935);
        ret.putEnum((ContextContentStyle) root.getCachedEnum(-658792485, ContextContentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -658792485);
        BaseTreeModel.copyString(ret, root, -102533248);
        BaseTreeModel.copyStringAndFinish(ret, root, 265190344);
        return ret;
    }
    /**
     * Its nested trees carry tags that other factories here build with: -1712381816 of
     * fromContextCard, -273380876 of fromDisqualifyKey, 1064171795 of fromFormFields, 1272630876
     * of fromCheckboxes and -106843511 of fromQuotePrice, plus 827089475 and -1376756022, cases
     * that write post_submission_check_screens and area_codes. The copy order follows case
     * 1625591094.
     */
    public static FeedUnitTreeModel fromCommunityGroupSettings(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 1625591094);
        BaseTreeModel.copyString(ret, root, -1235563329);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 1116805919, -1712381816);
        BaseTreeModel.copyString(ret, root, -1849626912);
        BaseTreeModel.copyString(ret, root, 925028251);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, -1612287453, -273380876);
        BaseTreeModel.copyString(ret, root, 625640833);
        BaseTreeModel.copyString(ret, root, 1083368906);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, -1341545633, 1064171795);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 1918530803, 1272630876);
        BaseTreeModel.copyString(ret, root, 685351817);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, 1621664267, -1376756022);
        BaseTreeModel.copyUrl(ret, root, 1593880802);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, -1878849075, 827089475);
        BaseTreeModel.copyString(ret, root, -655867806);
        BaseTreeModel.copyString(ret, root, -881883013);
        BaseTreeModel.copyString(ret, root, 2140038828);
        BaseTreeModel.copyString(ret, root, 210976745);
        BaseTreeModel.copyString(ret, root, -1084258338);
        BaseTreeModel.copyString(ret, root, 1711614254);
        BaseTreeModel.copyString(ret, root, -1798694081);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 225122371, -106843511);
        // thank_you_page under 415102052 is the last field and uses the finishing tree copy; its
        // nested tag is -2091554890.
        BaseTreeModel.copyTreeAndFinish(ret, root, MediaNode4.class, 415102052, -2091554890);
        return ret;
    }
    /**
     * The custom content tree has tag 319803632, whose case writes response and website_url. The
     * use case enum comes last through putEnum, so finishBuild follows.
     */
    public static FeedUnitTreeModel fromPostSubmissionCheck(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 1258378332);
        BaseTreeModel.copyBoolean(ret, root, 899760675);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, -572104670, 319803632);
        // fromScreenData reads a ScreenUseCase too, but under key -1609829029; here the key is
        // -1623807329, so the two models keep the value under different keys and serializeTo
        // writes it under different names.
        ret.putEnum((ScreenUseCase) root.getCachedEnum(-1623807329, ScreenUseCase.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1623807329);
        ret.finishBuild();
        return ret;
    }
    /**
     * fromCommunityGroupSettings nests a list with this tag 1064171795 as info_fields_data. Its
     * own nested lists carry tags 2102261621, -1414323348 and -758502372, cases that write
     * customized_token, next_question_choices and value; field_key, input_type and name; and
     * routing_destination and routing_value.
     */
    public static FeedUnitTreeModel fromFormFields(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 1064171795);
        BaseTreeModel.copyStringList(ret, root, -771368718);
        ret.putEnum((ContextProviderType) root.getCachedEnum(-771081672, ContextProviderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -771081672);
        BaseTreeModel.copyStringList(ret, root, -1370381544);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, -1067655264, 2102261621);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, 797357, -1414323348);
        BaseTreeModel.copyString(ret, root, 1265525146);
        // FieldType gets FieldType.DEFAULT as its second argument rather than an
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant.
        ret.putEnum((FieldType) root.getCachedEnum(576861023, FieldType.DEFAULT), 576861023);
        BaseTreeModel.copyString(ret, root, -603355741);
        ret.putEnum((InputDomain) root.getCachedEnum(703988441, InputDomain.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 703988441);
        // Key 1386692239 holds an enum here and is written by writeEnum as input_type; case
        // -1414323348 writes the same key with writeString, and case 1313093494 with writeEnum.
        ret.putEnum((InputType) root.getCachedEnum(1386692239, InputType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1386692239);
        BaseTreeModel.copyBoolean(ret, root, 2133721055);
        BaseTreeModel.copyBoolean(ret, root, 867385817);
        BaseTreeModel.copyBoolean(ret, root, -1128169708);
        // copyName sits between is_required and place_holder, where writeName falls in case
        // 1064171795.
        BaseTreeModel.copyName(ret, root);
        BaseTreeModel.copyString(ret, root, 1770785764);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, -598718329, -758502372);
        BaseTreeModel.copyStringList(ret, root, -473115926);
        BaseTreeModel.copyStringList(ret, root, -823812830);
        // The last two fields are string lists copied with plain copyStringList, so finishBuild is
        // called on its own.
        ret.finishBuild();
        return ret;
    }
    /**
     * The checkbox list carries tag -878166325, whose case writes checkbox_body,
     * is_checked_by_default, is_required and a name from StringTable15 entry 516; the disclaimer
     * list holds GraphQLTextWithEntities trees with tag -618821372, as watch_interests does in
     * fromVideo.
     */
    public static FeedUnitTreeModel fromCheckboxes(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 1272630876);
        BaseTreeModel.copyString(ret, root, 515480109);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, -515685455, -878166325);
        BaseTreeModel.copyTreeList(ret, root, GraphQLTextWithEntities.class, -297548346, -618821372);
        BaseTreeModel.copyStringAndFinish(ret, root, -617604428);
        return ret;
    }
    /**
     * Two trees: routing_destination with tag -1009859364, whose case writes screen_key, and
     * routing_value with tag -2021705568, whose case writes one string under the name in
     * StringTable12 entry 660.
     */
    public static FeedUnitTreeModel fromRoutingDestination(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -758502372);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 1234242069, -1009859364);
        BaseTreeModel.copyTreeAndFinish(ret, root, MediaNode4.class, -1368774472, -2021705568);
        return ret;
    }
    /**
     * The screen data tree carries tag -865065118, whose case writes body, button_text and title
     * as strings.
     */
    public static FeedUnitTreeModel fromScreenData(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -439078972);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, -43562083, -865065118);
        ret.putEnum((ScreenUseCase) root.getCachedEnum(-1609829029, ScreenUseCase.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1609829029);
        ret.finishBuild();
        return ret;
    }
    /**
     * Key -603355741 is also the inline_context_text key in fromFormFields, and both cases write
     * it as a string under that name.
     */
    public static FeedUnitTreeModel fromReviewScreen(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 153492059);
        BaseTreeModel.copyString(ret, root, -603355741);
        BaseTreeModel.copyStringList(ret, root, -515832963);
        BaseTreeModel.copyString(ret, root, 384668786);
        BaseTreeModel.copyString(ret, root, 2067686988);
        BaseTreeModel.copyStringAndFinish(ret, root, -332754562);
        return ret;
    }
    /**
     * Seven strings under tag -106843511, the tag fromCommunityGroupSettings gives
     * quote_price_text_data, copied in the order of the quote_price_* writes.
     */
    public static FeedUnitTreeModel fromQuotePrice(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -106843511);
        BaseTreeModel.copyString(ret, root, -1778779535);
        BaseTreeModel.copyString(ret, root, -1269683507);
        BaseTreeModel.copyString(ret, root, 335532923);
        BaseTreeModel.copyString(ret, root, 801877204);
        BaseTreeModel.copyString(ret, root, 1434754531);
        BaseTreeModel.copyString(ret, root, 1054532321);
        BaseTreeModel.copyStringAndFinish(ret, root, 947286750);
        return ret;
    }
    public static FeedUnitTreeModel fromWatchAndBrowse(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), 578088555);
        BaseTreeModel.copyBoolean(ret, root, -329646095);
        BaseTreeModel.copyString(ret, root, -1152967035);
        BaseTreeModel.copyString(ret, root, 918186807);
        BaseTreeModel.copyString(ret, root, 823973245);
        // Copies the string under 110371416, which serializeTo writes as "title", and takes the
        // place where writeModelUrl follows that title in case 578088555; watch_and_browse_url
        // under 588576530 is written afterwards by writeUri.
        BaseTreeModel.copyStringAndUrl(ret, root, 110371416);
        BaseTreeModel.copyUrlAndFinish(ret, root, 588576530);
        return ret;
    }
    /**
     * The body is a text tree written with writeNode under 3029410, while case -865065118 writes
     * the same key as a plain string named "body".
     */
    public static FeedUnitTreeModel fromPrimaryCta(MediaNode4 root) {
        FeedUnitTreeModel ret = create(NodeEdgeReader.readNode(root), -1085288113);
        BaseTreeModel.copyTextTree(ret, root, 3029410);
        // Both buttons are trees with tag 488413358, whose case writes an action enum, label and
        // url; the second is written under the name in StringTable12 entry 657.
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, -867242413, 488413358);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, -869054267, 488413358);
        ret.putEnum((CtaStyle) root.getCachedEnum(109780401, CtaStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 109780401);
        // The title under 110371416 is a plain string here, while fromVideo copies the same key as
        // a text tree that serializeTo writes with writeNode.
        BaseTreeModel.copyStringAndFinish(ret, root, 110371416);
        return ret;
    }
    /**
     * Copies well over a hundred fields in the order case 995505444 writes them, with the type
     * name from root through createModel. Some copies pair with BaseTreeModel writers rather than
     * a named write: the GraphQLFeedback tree with writeFeedback, copyId plus the image under
     * 100313435 with writeIdAndImage, copyName with writeName and the url under 116079 with
     * writeModelUrl.
     */
    public static FeedUnitTreeModel fromVideo(MediaNode4 root) {
        FeedUnitTreeModel ret = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(root), root, 995505444);
        BaseTreeModel.copyString(ret, root, -363605003);
        BaseTreeModel.copyStringList(ret, root, -991618892);
        // Images are copied with copyImage and written with writeNode, e.g. animated_image under
        // -1421463617.
        BaseTreeModel.copyImage(ret, root, -1421463617);
        BaseTreeModel.copyString(ret, root, -1129482241);
        BaseTreeModel.copyString(ret, root, -499826330);
        BaseTreeModel.copyInt(ret, root, -281351633);
        ret.putEnum((AudioAvailability) root.getCachedEnum(968642340, AudioAvailability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 968642340);
        BaseTreeModel.copyInt(ret, root, -102270099);
        BaseTreeModel.copyTree(ret, root, PageNode.class, -1603960972, 2070882041);
        BaseTreeModel.copyBoolean(ret, root, 1505253678);
        BaseTreeModel.copyString(ret, root, 246302041);
        ret.putEnum((BroadcastInfraType) root.getCachedEnum(-431631737, BroadcastInfraType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -431631737);
        BaseTreeModel.copyTree(ret, root, PageNode.class, -421724158, 798010489);
        BaseTreeModel.copyImage(ret, root, -478269221);
        BaseTreeModel.copyString(ret, root, -1794331641);
        ret.putEnum((BroadcastStatus) root.getCachedEnum(-351684304, BroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -351684304);
        BaseTreeModel.copyString(ret, root, 478867916);
        BaseTreeModel.copyBoolean(ret, root, -1891131831);
        BaseTreeModel.copyBoolean(ret, root, -1490194990);
        // ClientName gets DEFAULT, unlike the UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant passed for
        // the other enums in this factory.
        ret.putEnum((ClientName) root.getCachedEnum(-173873537, ClientName.DEFAULT), -173873537);
        // container_story and creation_story are both GraphQLStory trees with tag -541423194, the
        // pairing fromContentFeedback uses for content_story.
        BaseTreeModel.copyTree(ret, root, GraphQLStory.class, 755205047, -541423194);
        BaseTreeModel.copyString(ret, root, 951530617);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, -1269712687, 1096155403);
        BaseTreeModel.copyTree(ret, root, PageNode.class, -33245032, -1567452104);
        BaseTreeModel.copyImage(ret, root, 131813711);
        BaseTreeModel.copyImage(ret, root, 380896384);
        // copyTimeField pairs with writeTime, which writes the value as created_time.
        BaseTreeModel.copyTimeField(ret, root, 2003148228);
        BaseTreeModel.copyTree(ret, root, GraphQLStory.class, -227809387, -541423194);
        // MultiTypeTreeModel is the node class for several lists and trees here, each with its own
        // tag, such as 351798145 for dubbed_track_mapping.
        BaseTreeModel.copyTreeList(ret, root, MultiTypeTreeModel.class, -1624962869, 351798145);
        BaseTreeModel.copyTree(ret, root, PageNode.class, -777059756, 1520334619);
        BaseTreeModel.copyEnumList(ret, root, EligibleAdFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 50284200);
        BaseTreeModel.copyBoolean(ret, root, -1356632292);
        BaseTreeModel.copyTree(ret, root, ModelNode.class, -589485252, 2073882631);
        BaseTreeModel.copyTree(ret, root, ModelNode.class, 902857559, 711195461);
        BaseTreeModel.copyString(ret, root, 1155565251);
        BaseTreeModel.copyInt(ret, root, 954480039);
        BaseTreeModel.copyString(ret, root, -475570571);
        // The feedback tree is stored under -191501435 and written by writeFeedback, which is
        // given no key in serializeTo.
        BaseTreeModel.copyTree(ret, root, GraphQLFeedback.class, -191501435, -1096498488);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, 97604824, -827838883);
        BaseTreeModel.copyDouble(ret, root, -1421482361);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, -2138648753, -1065104500);
        BaseTreeModel.copyBoolean(ret, root, -1701794672);
        BaseTreeModel.copyBoolean(ret, root, -873524445);
        BaseTreeModel.copyBoolean(ret, root, 1198361042);
        BaseTreeModel.copyInt(ret, root, 753054417);
        BaseTreeModel.copyUrl(ret, root, 1799469729);
        BaseTreeModel.copyInt(ret, root, -1221029593);
        BaseTreeModel.copyInt(ret, root, 1010917365);
        // hotspot_effect carries tag 876287505, whose case writes an id and a "mask" node under
        // 3344108.
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 462528769, 876287505);
        // copyId and the copyImage under 100313435 that follows it line up with one
        // writeIdAndImage call in case 995505444; case 366865400 writes the same key 100313435 as
        // "image".
        BaseTreeModel.copyId(ret, root);
        BaseTreeModel.copyImage(ret, root, 100313435);
        BaseTreeModel.copyImage(ret, root, 1773791161);
        BaseTreeModel.copyImage(ret, root, -1183967674);
        BaseTreeModel.copyImage(ret, root, -878520931);
        BaseTreeModel.copyImage(ret, root, 1177307928);
        BaseTreeModel.copyImage(ret, root, 1690931165);
        BaseTreeModel.copyImage(ret, root, -859619335);
        BaseTreeModel.copyImage(ret, root, 1989309616);
        BaseTreeModel.copyImage(ret, root, -401535687);
        BaseTreeModel.copyImage(ret, root, 2031603338);
        BaseTreeModel.copyStringList(ret, root, 468181559);
        BaseTreeModel.copyImage(ret, root, -650567706);
        BaseTreeModel.copyString(ret, root, -1346256896);
        BaseTreeModel.copyImage(ret, root, 373288021);
        BaseTreeModel.copyTreeList(ret, root, ModelNode.class, -534164945, 1216200218);
        BaseTreeModel.copyInt(ret, root, 1855965803);
        BaseTreeModel.copyInt(ret, root, 1657871849);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 89805675, -1034094619);
        BaseTreeModel.copyTree(ret, root, GraphQLPage.class, 1750843822, 423427227);
        // instream_tap_ads carries tag 342223236, whose case writes one boolean,
        // is_eligible_for_newsfeed_tap_ads.
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, -1205273414, 342223236);
        // This ad break list and the two roll trees at -168910330 and 559446729 carry tag
        // 162951166, the tag fromAdFormat builds with.
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, -1087806254, 162951166);
        BaseTreeModel.copyDouble(ret, root, -1245408747);
        ret.putEnum((InteractivityType) root.getCachedEnum(1233012494, InteractivityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1233012494);
        // A run of 32 booleans follows, one per is_* write in serializeTo from is_api_broadcast to
        // is_viewer_suggested_tagger; two of those names come from StringTable19 entries 222 and
        // 1392.
        BaseTreeModel.copyBoolean(ret, root, -912223609);
        BaseTreeModel.copyBoolean(ret, root, -440370006);
        BaseTreeModel.copyBoolean(ret, root, -202089671);
        BaseTreeModel.copyBoolean(ret, root, 1766702606);
        BaseTreeModel.copyBoolean(ret, root, -1338576656);
        BaseTreeModel.copyBoolean(ret, root, 918593464);
        BaseTreeModel.copyBoolean(ret, root, 828329363);
        BaseTreeModel.copyBoolean(ret, root, 2030454917);
        BaseTreeModel.copyBoolean(ret, root, -1092149920);
        BaseTreeModel.copyBoolean(ret, root, -2043990573);
        BaseTreeModel.copyBoolean(ret, root, 1237023784);
        BaseTreeModel.copyBoolean(ret, root, -2116561634);
        BaseTreeModel.copyBoolean(ret, root, -1099189116);
        BaseTreeModel.copyBoolean(ret, root, -618346135);
        BaseTreeModel.copyBoolean(ret, root, 1850247337);
        BaseTreeModel.copyBoolean(ret, root, -2094098924);
        BaseTreeModel.copyBoolean(ret, root, 1144109571);
        BaseTreeModel.copyBoolean(ret, root, -1656417132);
        BaseTreeModel.copyBoolean(ret, root, -2017127186);
        BaseTreeModel.copyBoolean(ret, root, 154220900);
        BaseTreeModel.copyBoolean(ret, root, 281609920);
        BaseTreeModel.copyBoolean(ret, root, -1038783361);
        BaseTreeModel.copyBoolean(ret, root, 589140769);
        BaseTreeModel.copyBoolean(ret, root, 2038688269);
        BaseTreeModel.copyBoolean(ret, root, -588062055);
        BaseTreeModel.copyBoolean(ret, root, -861361426);
        BaseTreeModel.copyBoolean(ret, root, 1659518909);
        BaseTreeModel.copyBoolean(ret, root, -277555832);
        BaseTreeModel.copyBoolean(ret, root, -211142278);
        BaseTreeModel.copyBoolean(ret, root, -1433294616);
        BaseTreeModel.copyBoolean(ret, root, -1095220282);
        BaseTreeModel.copyBoolean(ret, root, -1566142322);
        BaseTreeModel.copyString(ret, root, 102727412);
        BaseTreeModel.copyString(ret, root, -1356246079);
        BaseTreeModel.copyString(ret, root, 122636668);
        BaseTreeModel.copyTreeList(ret, root, MediaNode4.class, 1386956438, -1999494651);
        BaseTreeModel.copyBoolean(ret, root, 1270610800);
        BaseTreeModel.copyInt(ret, root, 119446027);
        // Enum lists such as live_viewer_experiments under 31973276 go through copyEnumList here
        // and writeEnumList in serializeTo.
        BaseTreeModel.copyEnumList(ret, root, LiveViewerExperiment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 31973276);
        BaseTreeModel.copyInt(ret, root, 801632180);
        BaseTreeModel.copyImage(ret, root, 356827445);
        BaseTreeModel.copyTextTree(ret, root, 954925063);
        BaseTreeModel.copyDouble(ret, root, 1961353568);
        BaseTreeModel.copyTreeList(ret, root, PhotoNode3.class, 1701262509, -1101815724);
        BaseTreeModel.copyImage(ret, root, -1084744155);
        BaseTreeModel.copyTree(ret, root, MultiTypeTreeModel.class, 2121785777, 469526138);
        BaseTreeModel.copyTreeList(ret, root, MultiTypeTreeModel.class, 420409332, 857529263);
        // copyName sits between muted_segments and nt_permalink_chaining_photos_vscroll_intent,
        // the position of writeName in case 995505444.
        BaseTreeModel.copyName(ret, root);
        BaseTreeModel.copyTree(ret, root, ModelNode.class, -43487995, -1813737181);
        BaseTreeModel.copyTree(ret, root, ModelNode.class, 156936752, 1366158715);
        BaseTreeModel.copyDouble(ret, root, 1245059952);
        BaseTreeModel.copyTree(ret, root, PageNode.class, 106164915, 482887193);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, 1334524341, 887280024);
        BaseTreeModel.copyTextTree(ret, root, -69782353);
        BaseTreeModel.copyTreeList(ret, root, ModelNode.class, -121427370, 169851952);
        BaseTreeModel.copyInt(ret, root, 1911031876);
        BaseTreeModel.copyUrl(ret, root, 2093822798);
        BaseTreeModel.copyInt(ret, root, 115581542);
        BaseTreeModel.copyUrl(ret, root, 752641086);
        BaseTreeModel.copyUrl(ret, root, -2093564771);
        BaseTreeModel.copyString(ret, root, 1879474642);
        BaseTreeModel.copyTree(ret, root, ModelNode.class, 1199916693, 2026062967);
        BaseTreeModel.copyInt(ret, root, 210024412);
        BaseTreeModel.copyInt(ret, root, -1823858365);
        // post_roll_ad_break and pre_roll_ad_break share tag 162951166 with the ad break list
        // copied earlier.
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, -168910330, 162951166);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, 559446729, 162951166);
        BaseTreeModel.copyUrl(ret, root, 2099896561);
        BaseTreeModel.copyInt(ret, root, 1685086781);
        ret.putEnum((PreferredThumbnailSource) root.getCachedEnum(1689533132, PreferredThumbnailSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1689533132);
        // product_matches and product_tags are ModelNode lists, while unified_product_tags further
        // down is a NodeReader list.
        BaseTreeModel.copyTreeList(ret, root, ModelNode.class, -1013735965, -2131171469);
        BaseTreeModel.copyTreeList(ret, root, ModelNode.class, 1014553961, -1491698010);
        BaseTreeModel.copyString(ret, root, 823760682);
        BaseTreeModel.copyTextTree(ret, root, 62440044);
        BaseTreeModel.copyTree(ret, root, MediaNode4.class, -1773963760, -324105364);
        BaseTreeModel.copyEnumList(ret, root, RightsManagerMusicTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2074090195);
        BaseTreeModel.copyTextTree(ret, root, -1027265409);
        BaseTreeModel.copyString(ret, root, 34331929);
        BaseTreeModel.copyBoolean(ret, root, -1755990684);
        BaseTreeModel.copyBoolean(ret, root, 101858345);
        BaseTreeModel.copyBoolean(ret, root, 1430286379);
        BaseTreeModel.copyBoolean(ret, root, -270747987);
        BaseTreeModel.copyBoolean(ret, root, -266512326);
        BaseTreeModel.copyBoolean(ret, root, 2080421538);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, 3529469, 939722485);
        BaseTreeModel.copyBoolean(ret, root, 712658455);
        BaseTreeModel.copyBoolean(ret, root, -2133192631);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, -873432754, 887280024);
        BaseTreeModel.copyString(ret, root, -2028672891);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, -1296179635, -658347018);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, -1812083065, -1702338028);
        BaseTreeModel.copyUrl(ret, root, 456319409);
        BaseTreeModel.copyUrl(ret, root, -1847603386);
        BaseTreeModel.copyInt(ret, root, -81160311);
        BaseTreeModel.copyTree(ret, root, GraphQLPage.class, -1676826476, 423427227);
        ret.putEnum((StickerType) root.getCachedEnum(-2030994180, StickerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -2030994180);
        BaseTreeModel.copyImage(ret, root, -64213729);
        BaseTreeModel.copyBoolean(ret, root, -1283653224);
        BaseTreeModel.copyTree(ret, root, ModelNode.class, 3552281, 529487884);
        BaseTreeModel.copyString(ret, root, -180214992);
        // The title under 110371416 is a text tree here and is written with writeNode;
        // fromPrimaryCta and fromWatchAndBrowse keep a string under that key.
        BaseTreeModel.copyTextTree(ret, root, 110371416);
        BaseTreeModel.copyInt(ret, root, -395757800);
        BaseTreeModel.copyString(ret, root, 1878901667);
        BaseTreeModel.copyTreeList(ret, root, NodeReader.class, -237952266, -2019581255);
        // The url under 116079 is written through writeModelUrl, not through an explicit writeUri
        // with this key.
        BaseTreeModel.copyUrl(ret, root, 116079);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, 112202875, 887280024);
        BaseTreeModel.copyBoolean(ret, root, 570082363);
        // The list under -1363133599, which serializeTo writes as
        // "video_available_captions_locales".
        ImmutableList temp = root.getFriendsWhoLikeEdges(); ret.fields.put(-1363133599, temp);
        // Share surfaces are an enum list written with writeEnumList as
        // video_broadcast_share_surfaces.
        BaseTreeModel.copyEnumList(ret, root, VideoBroadcastShareSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1276227656);
        BaseTreeModel.copyBoolean(ret, root, -1804869989);
        BaseTreeModel.copyTree(ret, root, NodeReader.class, -1529311937, 1096155403);
        BaseTreeModel.copyInt(ret, root, 1617129087);
        BaseTreeModel.copyInt(ret, root, 366258413);
        BaseTreeModel.copyTree(ret, root, MultiTypeTreeModel.class, -37823155, 91846172);
        BaseTreeModel.copyString(ret, root, 1195202763);
        BaseTreeModel.copyString(ret, root, 452623620);
        BaseTreeModel.copyInt(ret, root, 1203429389);
        BaseTreeModel.copyTreeList(ret, root, MultiTypeTreeModel.class, -2122847674, 901883999);
        // watch_interests holds GraphQLTextWithEntities trees with tag -618821372, the pairing
        // fromCheckboxes uses for disclaimer_body.
        BaseTreeModel.copyTreeList(ret, root, GraphQLTextWithEntities.class, -1455913191, -618821372);
        BaseTreeModel.copyTreeList(ret, root, MultiTypeTreeModel.class, 1764944226, 1798702935);
        BaseTreeModel.copyTree(ret, root, MultiTypeTreeModel.class, 2057764037, 1351617980);
        BaseTreeModel.copyTreeList(ret, root, MultiTypeTreeModel.class, -1490625900, -840078747);
        // width under 113126854 is the last field written for this tag, so its copy is the
        // finishing int copy.
        BaseTreeModel.copyIntAndFinish(ret, root, 113126854);
        return ret;
    }
    // Copies a nested tree of type tag 59994420 into the model's field map.
    public static void copyNodeField(BaseTreeModel model, MediaNode4 root, int fieldIndex) {
        // The cast assumes getCachedNullableTree returns a MediaNode4 for this class argument. The
        // field key is used both to read from root and to store into the model.
        MediaNode4 node = (MediaNode4) root.getCachedNullableTree(fieldIndex, MediaNode4.class, 59994420);
        // The stored value is whatever getCachedNullableTree returned under the same key.
        // serializeTo writes it with writeNode.
        model.fields.put(fieldIndex, node);
    }

    // Writes the fields known for this model's type tag.
    @Override
    public void serializeTo(TreeBuilder tb) {
        // Picks the write list from the model's type tag; several labels share one body, e.g.
        // -2105737026 and -1118489746, and a tag with no case falls to default and writes nothing.
        // Every body ends in return, so no case runs into the next.
        switch (mTypeTag) {
            // Writes a name and a uri under 116076, a key distinct from the 116079 used for "url"
            // in other cases.
            case -2123090903:
                BaseTreeModel.writeName(this, tb);
                writeUri(tb, "uri", 116076);
                return;
            // Shared by the two stats list tags fromTopMemberTag passes for 1928327505 and
            // -606911136; items with either tag write "text" under 3556653 and "type" under
            // 3575610.
            case -2105737026:
            case -1118489746:
                writeString(tb, "text", 3556653);
                writeEnum(tb, "type", 3575610);
                return;
            case -2046399982:
                writeEnum(tb, "viewer_state", 494732324);
                return;
            // The tag fromRoutingDestination gives routing_value: one string under 1994016017,
            // named by StringTable12 entry 660.
            case -2021705568:
                writeString(tb, StringTable12.getString(660), 1994016017);
                return;
            case -1999494651:
                BaseTreeModel.writeId(this, tb);
                writeString(tb, "name", 3373707);
                return;
            // Just an "edges" list under 96356950; case -815306333 writes the same list after
            // writeCount.
            case -1967147955:
                writeNodeList(tb, "edges", 96356950);
                return;
            case -1869465652:
                writeString(tb, "description", -1724546052);
                writeString(tb, "title", 110371416);
                return;
            case -1822061582:
                writeNode(tb, "destination", -1429847026);
                return;
            // Matches fromTopMemberTag field for field; associated_group under -815738362 is the
            // tree copyNodeField stored.
            case -1763916367:
                writeNode(tb, "associated_group", -815738362);
                writeNodeList(tb, "member_content_moderation_stats", 1928327505);
                writeNode(tb, "member_profile", 1826717956);
                writeNodeList(tb, "member_violation_stats", -606911136);
                writeNode(tb, "top_member_tag", 301627807);
                return;
            // Three tags share this body; 398225996 is the tag of group_snippets in fromGroup.
            case -1723273906:
            case 398225996:
            case 1292144731:
                writeNodeList(tb, "nodes", 104993457);
                return;
            // Matches fromContextCard; the same tag marks context_page in
            // fromCommunityGroupSettings.
            case -1712381816:
                writeNode(tb, "context_card_photo", -2072666925);
                writeStringList(tb, "context_content", -591334935);
                writeEnum(tb, "context_content_style", -658792485);
                writeString(tb, "context_cta", -102533248);
                writeString(tb, "context_title", 265190344);
                return;
            case -1683307369:
                BaseTreeModel.writeId(this, tb);
                writeUri(tb, "uri", 116076);
                return;
            case -1552901595:
                writeString(tb, "image_uri", -877823864);
                writeString(tb, StringTable13.getString(373), -597985916);
                writeString(tb, "text", 3556653);
                return;
            // Tag of group_native_templates_actions in fromGroup, written as one node under
            // -344003329.
            case -1489492388:
                writeNode(tb, "nt_group_open_membership_questionnaire_action", -344003329);
                return;
            // Tag of the dependent_questions_static_info items in fromFormFields. input_type under
            // 1386692239 is written as a string here, while case 1064171795 writes that key with
            // writeEnum.
            case -1414323348:
                writeString(tb, "field_key", 1265525146);
                writeString(tb, "input_type", 1386692239);
                writeString(tb, "name", 3373707);
                return;
            // Tag of phone_number_validation_exemptions in fromCommunityGroupSettings: a string
            // list and a string named by StringTable11 entry 143.
            case -1376756022:
                writeStringList(tb, "area_codes", 1159980532);
                writeString(tb, StringTable11.getString(143), 1481071862);
                return;
            case -1321534887:
                writeEnum(tb, "info_type", 1231659051);
                writeNode(tb, "title_with_entities", 281035123);
                return;
            // Written for models from fromNode; case 2082840380 writes the same "node" key without
            // the enum list.
            case -1223419698:
                writeNode(tb, "node", 3386882);
                writeEnumList(tb, "supported_action_types", 2105956641);
                return;
            // Matches fromSortingSetting.
            case -1198592389:
                writeString(tb, "option_description", 1984062258);
                writeString(tb, "option_name", -358634475);
                writeEnum(tb, "sorting_setting", -1285142891);
                return;
            // Matches fromTextRange; the enum name comes from StringTable14 entry 311.
            case -1165848237:
                writeEnum(tb, StringTable14.getString(311), 728566923);
                writeInt(tb, "length", -1106363674);
                writeInt(tb, "offset", -1019779949);
                return;
            case -1151910554:
                BaseTreeModel.writeId(this, tb);
                writeNode(tb, StringTable11.getString(1879), 1903483936);
                writeString(tb, "owner_id", 1663147559);
                return;
            // Matches fromBoundingBox; the four doubles appear in the order they were copied.
            case -1088509825:
                writeDouble(tb, "east", 3105789);
                writeDouble(tb, "north", 105007365);
                writeDouble(tb, "south", 109627853);
                writeDouble(tb, "west", 3645871);
                return;
            // Matches fromPrimaryCta; body and the two buttons are written as nodes, the title as
            // a string.
            case -1085288113:
                writeNode(tb, "body", 3029410);
                writeNode(tb, "primary_cta", -867242413);
                writeNode(tb, StringTable12.getString(657), -869054267);
                writeEnum(tb, "style", 109780401);
                writeString(tb, "title", 110371416);
                return;
            case -1039603140:
                writeString(tb, "education_content", -1367074078);
                writeBoolean(tb, "eligible_for_education", 1434242890);
                writeBoolean(tb, "show_active_education", -2104192335);
                return;
            // Tag of instream_extra_config in fromVideo: a double and two ints.
            case -1034094619:
                writeDouble(tb, "instream_halo_delay_ratio", -1298293018);
                writeInt(tb, "instream_halo_delay_time_seconds", -1886225454);
                writeInt(tb, "partner_cohort_eligibility_level", -1383231969);
                return;
            case -1009859364:
                writeString(tb, "screen_key", -417040372);
                return;
            case -903898370:
                writeString(tb, "task_set_id", 2026060306);
                return;
            // Tag of the checkboxes list in fromCheckboxes; is_required uses key -1128169708, the
            // same key fromFormFields copies for its own is_required.
            case -878166325:
                writeNode(tb, "checkbox_body", 306690206);
                writeBoolean(tb, "is_checked_by_default", 1463717670);
                writeBoolean(tb, "is_required", -1128169708);
                writeString(tb, StringTable15.getString(516), 141812505);
                return;
            // Tag of screen_data in fromScreenData; body under 3029410 is a string here but a node
            // in case -1085288113.
            case -865065118:
                writeString(tb, "body", 3029410);
                writeString(tb, "button_text", -1759410662);
                writeString(tb, "title", 110371416);
                return;
            case -832834223:
                writeDouble(tb, "latitude", -1439978388);
                writeDouble(tb, "longitude", 137365935);
                return;
            case -815306333:
                BaseTreeModel.writeCount(this, tb);
                writeNodeList(tb, "edges", 96356950);
                return;
            // Matches fromRoutingDestination, whose tag fromFormFields also gives its routing_info
            // items.
            case -758502372:
                writeNode(tb, "routing_destination", 1234242069);
                writeNode(tb, "routing_value", -1368774472);
                return;
            // Matches fromFunFactPrompt in order; writeId stands where copyId was called.
            case -727357811:
                writeBoolean(tb, "can_be_answered", -197051542);
                writeString(tb, "emoji", 96632902);
                writeString(tb, "example_answer_text", 1605338553);
                writeNode(tb, "fun_fact_prompt_attribution", 1477982231);
                writeNode(tb, "fun_fact_prompt_owner", 905981003);
                writeString(tb, "fun_fact_prompt_title", 910187504);
                writeEnum(tb, "fun_fact_prompt_type", 1137754786);
                writeBoolean(tb, "has_see_more_answers", 581310716);
                BaseTreeModel.writeId(this, tb);
                writeBoolean(tb, "is_prompt_crowdsourced", -1197200702);
                writeNodeList(tb, "suggested_text_format_metadatas", 629453202);
                return;
            // Matches fromTessaSurveyConfig.
            case -677607499:
                writeString(tb, "android_choice_label_style", 522489560);
                writeString(tb, "android_header", 152460893);
                writeStringList(tb, "followup_choices", -2008132673);
                writeString(tb, "followup_question", -821962567);
                writeStringList(tb, "main_choices", 1378892396);
                writeString(tb, "main_question", 1096599468);
                writeString(tb, "privacy_text", -629092476);
                writeString(tb, "session_blob", -686779482);
                writeString(tb, "tessa_survey_config_id", -1812825342);
                return;
            // Matches fromContentFeedback; the id is written as a plain string under 3355.
            case -648329743:
                writeNode(tb, "admin_delete_content_feedback_header", 1523972381);
                writeNode(tb, "content_story", 16355759);
                writeString(tb, "id", 3355);
                return;
            case -624790591:
                writeNode(tb, "title", 110371416);
                return;
            case -595970350:
                writeString(tb, "optimistic_data_json", 1333374219);
                return;
            // Matches fromDocumentOwner; the node under 972484720 is named by StringTable16 entry
            // 83.
            case -589997300:
                writeNode(tb, "garvoria_component", -2010378037);
                writeString(tb, "body_text", 1253013930);
                writeString(tb, "heading", 795311618);
                writeNode(tb, StringTable16.getString(83), 972484720);
                writeString(tb, "metadata", -450004177);
                return;
            // Matches fromScreenData.
            case -439078972:
                writeNode(tb, "screen_data", -43562083);
                writeEnum(tb, "screen_use_case", -1609829029);
                return;
            // Matches fromDisqualifyKey, also the tag of end_screens items in
            // fromCommunityGroupSettings.
            case -273380876:
                writeString(tb, "disqualify_subtitle", -2047586984);
                writeString(tb, "disqualify_title", -1852790504);
                writeString(tb, "disqualify_website_button_text", -55153866);
                writeString(tb, "disqualify_website_url", 258705035);
                writeString(tb, "key", 106079);
                return;
            // Matches fromQuotePrice, seven strings.
            case -106843511:
                writeString(tb, "quote_price_body_text", -1778779535);
                writeString(tb, "quote_price_title_text", -1269683507);
                writeString(tb, "quote_price_transparency_text", 335532923);
                writeString(tb, "quote_price_with_number_body_text", 801877204);
                writeString(tb, "quote_price_with_number_copid_text", 1434754531);
                writeString(tb, "quote_price_with_number_copy_text", 1054532321);
                writeString(tb, "quote_price_with_number_transparency_text", 947286750);
                return;
            // Matches fromTextOffset; the entity node name comes from StringTable17 entry 184.
            case -26176325:
                writeNode(tb, StringTable17.getString(184), -1473853826);
                writeInt(tb, "length", -1106363674);
                writeInt(tb, "offset", -1019779949);
                return;
            // Matches fromGroup and the nested group trees stored by copyNodeField. writeId and
            // writeName take the positions of copyId and copyName.
            case 59994420:
                writeBoolean(tb, "can_viewer_see_viewer_content", -428271530);
                writeNode(tb, "cover_photo", 178851754);
                writeBoolean(tb, "deny_page_as_member", 1801620522);
                writeNode(tb, "friendMembers", -851720037);
                writeNode(tb, "group_default_actor", -929796937);
                writeNode(tb, "group_member_profiles", 1776946735);
                writeNode(tb, "group_native_templates_actions", 1739916687);
                writeNode(tb, "group_snippets", 2101890230);
                writeEnum(tb, "group_type_name_for_content", -1931174924);
                writeBoolean(tb, "has_membership_questions", -694715223);
                BaseTreeModel.writeId(this, tb);
                writeNode(tb, "if_viewer_can_add_member", -2119394318);
                writeNode(tb, "if_viewer_can_enforce_rules", 890383392);
                writeNode(tb, "if_viewer_can_enforce_rules_in_nf_on_mobile", -815850506);
                writeNode(tb, "if_viewer_can_report_post_to_admin_with_frx_tags", 1290255839);
                writeNode(tb, "if_viewer_can_see_additional_group_post_level_approval_duration", 65410600);
                writeNode(tb, "if_viewer_can_see_admin_home_subnav_queues", 157843924);
                writeNode(tb, "if_viewer_can_see_pending_comment_join_upsell", -1885902092);
                writeBoolean(tb, "is_multi_company_group", 1855419682);
                writeBoolean(tb, "is_rules_agreement_enabled", 447680687);
                writeBoolean(tb, "local_should_hide_suggestion", 430457321);
                BaseTreeModel.writeName(this, tb);
                writeNode(tb, "navigation_info", 1019035641);
                writeString(tb, "share_tracking_exp_id", -1443295067);
                writeEnum(tb, "viewer_admin_type", 360284791);
                writeEnum(tb, StringTable15.getString(127), 1534755209);
                writeEnum(tb, "visibility", 1941332754);
                writeNode(tb, "visibility_sentence", 1033631984);
                return;
            // Matches fromCharityInterface; the url under 116079 goes through writeUri here.
            case 153242639:
                writeBoolean(tb, "can_donate", -1686479426);
                writeNode(tb, "charity_interface", -345667758);
                writeNode(tb, StringTable17.getString(528), -60537909);
                writeBoolean(tb, "has_ended", 57337045);
                writeUri(tb, "mobile_donate_url", 1238162268);
                writeDouble(tb, "percent_of_goal_reached", -1651107436);
                writeUri(tb, "url", 116079);
                return;
            // Matches fromReviewScreen.
            case 153492059:
                writeString(tb, "inline_context_text", -603355741);
                writeStringList(tb, "quality_features", -515832963);
                writeString(tb, "review_screen_section_title", 384668786);
                writeString(tb, "review_screen_title", 2067686988);
                writeString(tb, "slide_to_submit_text", -332754562);
                return;
            // Matches fromAdFormat and the ad break trees nested in fromVideo.
            case 162951166:
                writeEnum(tb, "ad_format", 397642643);
                writeInt(tb, "index", 100346066);
                writeEnum(tb, "insertion_point_origin", 890520645);
                writeEnum(tb, "instream_placement", 1695162379);
                writeBoolean(tb, "is_ad_break_injected", -1362094857);
                writeInt(tb, "time_offset_in_ms", 683716742);
                return;
            // Tag of the tree fromDocumentOwner stores under 972484720.
            case 184927522:
                writeString(tb, "community_note_truncated_uri", -1745040396);
                writeUri(tb, "community_note_uri", 2082485045);
                return;
            case 219492346:
                writeString(tb, "display_string", 1775846958);
                writeNode(tb, "ent_group_hashtag", 1963806136);
                return;
            case 264703363:
                BaseTreeModel.writeName(this, tb);
                writeNode(tb, "profile_picture", 1782764648);
                return;
            // Tag of the custom content tree in fromPostSubmissionCheck.
            case 319803632:
                writeString(tb, "response", -340323263);
                writeString(tb, "website_url", -2118185013);
                return;
            // Two tags share one int, written as "count" under 94851343.
            case 329257907:
            case 954409887:
                writeInt(tb, "count", 94851343);
                return;
            case 342223236:
                writeBoolean(tb, "is_eligible_for_newsfeed_tap_ads", 548718735);
                return;
            case 366865400:
                writeNode(tb, "image", 100313435);
                return;
            case 422913742:
                writeInt(tb, "count_up_to", -2023389329);
                return;
            // Like case -1039603140, plus help_center_url under 550023747 between the two
            // booleans.
            case 439964565:
                writeString(tb, "education_content", -1367074078);
                writeBoolean(tb, "eligible_for_education", 1434242890);
                writeUri(tb, "help_center_url", 550023747);
                writeBoolean(tb, "show_active_education", -2104192335);
                return;
            // Tag of both button trees in fromPrimaryCta.
            case 488413358:
                writeEnum(tb, "action", -1422950858);
                writeString(tb, "label", 102727412);
                writeUri(tb, "url", 116079);
                return;
            // Matches fromFontStyle; the two ints are named by StringTable17 entries 588 and 620.
            case 516467355:
                writeString(tb, "font_name", -1540063109);
                writeUri(tb, "font_url", 365969791);
                BaseTreeModel.writeId(this, tb);
                writeInt(tb, StringTable17.getString(588), 1446801042);
                writeInt(tb, StringTable17.getString(620), -533121280);
                return;
            // Matches fromWatchAndBrowse; writeModelUrl follows the title, the spot where
            // copyStringAndUrl was called.
            case 578088555:
                writeBoolean(tb, "can_watch_and_browse", -329646095);
                writeString(tb, "cannot_watch_and_browse_reason", -1152967035);
                writeString(tb, "link_description", 918186807);
                writeString(tb, "link_display", 823973245);
                writeString(tb, "title", 110371416);
                BaseTreeModel.writeModelUrl(this, tb);
                writeUri(tb, "watch_and_browse_url", 588576530);
                return;
            case 678248343:
                writeString(tb, "instant_game_id", -1681546198);
                return;
            // Matches fromTaggableActivity.
            case 826394684:
                writeNode(tb, "attachment_object", 1643923931);
                writeNode(tb, "object", -1023368385);
                writeNode(tb, "taggable_activity", 848199015);
                writeNode(tb, "taggable_activity_icon", 958840913);
                return;
            // Tag of post_submission_check_config in fromCommunityGroupSettings.
            case 827089475:
                writeNodeList(tb, "post_submission_check_screens", -1434478500);
                return;
            case 830230794:
                writeString(tb, "post_id", -391211750);
                writeNode(tb, "post_reach", 1960434964);
                return;
            case 876287505:
                BaseTreeModel.writeId(this, tb);
                writeNode(tb, "mask", 3344108);
                return;
            // Matches fromPinnedState; the group under 98629247 is the tree copyNodeField stored.
            case 884436645:
                writeBoolean(tb, "can_viewer_mute_author", -887977837);
                writeNode(tb, "group", 98629247);
                writeString(tb, "group_id", 506361563);
                writeBoolean(tb, "is_author_muted", -106597716);
                writeBoolean(tb, "is_pinned", -524107635);
                writeBoolean(tb, "is_unpinned_by_author", 564655258);
                return;
            case 907417532:
                BaseTreeModel.writeId(this, tb);
                writeNode(tb, "story", 109770997);
                return;
            // Matches fromVideo write for write. writeFeedback, writeIdAndImage, writeName and
            // writeModelUrl are passed no key here.
            case 995505444:
                writeString(tb, "accessibility_caption", -363605003);
                writeUrlList(tb, "android_urls", -991618892);
                writeNode(tb, "animated_image", -1421463617);
                writeString(tb, "animated_image_attribution", -1129482241);
                writeString(tb, "animated_image_caption", -499826330);
                writeInt(tb, "atom_size", -281351633);
                writeEnum(tb, "audio_availability", 968642340);
                writeInt(tb, "bitrate", -102270099);
                writeNode(tb, "garvoria_bundle", -1603960972);
                writeBoolean(tb, "breaking_status", 1505253678);
                writeString(tb, "broadcast_id", 246302041);
                writeEnum(tb, "broadcast_infra_type", -431631737);
                writeNode(tb, "broadcast_schedule_facepile_users", -421724158);
                writeNode(tb, "broadcast_schedule_profile_image", -478269221);
                writeString(tb, "broadcast_schedule_social_context", -1794331641);
                writeEnum(tb, "broadcast_status", -351684304);
                writeString(tb, "broadcaster_id", 478867916);
                writeBoolean(tb, "can_viewer_delete", -1891131831);
                writeBoolean(tb, "can_viewer_report", -1490194990);
                writeEnum(tb, "client_name", -173873537);
                writeNode(tb, "container_story", 755205047);
                writeString(tb, "content", 951530617);
                writeNode(tb, "contextual_video_channel", -1269712687);
                writeNode(tb, "copyright_block_info", -33245032);
                writeNode(tb, "coverFillCroppedImageInline", 131813711);
                writeNode(tb, "coverFillCroppedImageRecirc", 380896384);
                writeTime(tb, "created_time", 2003148228);
                writeNode(tb, "creation_story", -227809387);
                writeNodeList(tb, "dubbed_track_mapping", -1624962869);
                writeNode(tb, "eligibility_context_for_background_playback", -777059756);
                writeEnumList(tb, "eligible_ad_formats", 50284200);
                writeBoolean(tb, "enable_focus", -1356632292);
                writeNode(tb, "explicit_place", -589485252);
                writeNode(tb, "face_boxes", 902857559);
                writeString(tb, "fan_funding_user_pay_rapid_feedback_creator_vertical", 1155565251);
                writeInt(tb, "fb_mature_content_rating_int", 954480039);
                writeString(tb, "fb_mature_content_rating_text", -475570571);
                BaseTreeModel.writeFeedback(this, tb);
                writeNode(tb, "focus", 97604824);
                writeDouble(tb, "focus_width_degrees", -1421482361);
                writeNode(tb, "guided_tour", -2138648753);
                writeBoolean(tb, "has_potential_instream_rewards", -1701794672);
                writeBoolean(tb, "has_streamer_tray", -873524445);
                writeBoolean(tb, "has_viewer_watched_show_video", 1198361042);
                writeInt(tb, "hdBitrate", 753054417);
                writeUri(tb, "hd_playable_url", 1799469729);
                writeInt(tb, "height", -1221029593);
                writeInt(tb, "heuristic_concurrent_viewer_count", 1010917365);
                writeNode(tb, "hotspot_effect", 462528769);
                // Takes the place of the copyId and copyImage under 100313435 pair in fromVideo.
                BaseTreeModel.writeIdAndImage(this, tb);
                writeNode(tb, "imageCarouselServerSelected", 1773791161);
                writeNode(tb, "imageFlexible", -1183967674);
                writeNode(tb, "imageHigh", -878520931);
                writeNode(tb, "imageLargeAspect", 1177307928);
                writeNode(tb, "imageLargeSquare", 1690931165);
                writeNode(tb, "imageLow", -859619335);
                writeNode(tb, "imageMedium", 1989309616);
                writeNode(tb, "imageServerSelected", -401535687);
                writeNode(tb, "imageSmallServerSelected", 2031603338);
                writeStringList(tb, "image_asset_urls", 468181559);
                writeNode(tb, "image_blurred", -650567706);
                writeString(tb, "image_fingerprint", -1346256896);
                writeNode(tb, "image_for_ni", 373288021);
                writeNodeList(tb, "immersive_photo_encodings", -534164945);
                writeInt(tb, "initial_view_heading_degrees", 1855965803);
                writeInt(tb, "initial_view_pitch_degrees", 1657871849);
                writeNode(tb, "instream_extra_config", 89805675);
                writeNode(tb, "instream_sponsor_page", 1750843822);
                writeNode(tb, "instream_tap_ads", -1205273414);
                writeNodeList(tb, "instream_video_ad_breaks", -1087806254);
                writeDouble(tb, "integrated_loudness", -1245408747);
                writeEnum(tb, "interactivity_type", 1233012494);
                writeBoolean(tb, "is_api_broadcast", -912223609);
                writeBoolean(tb, "is_audio_only", -440370006);
                writeBoolean(tb, "is_clipping_enabled", -202089671);
                writeBoolean(tb, "is_community_rules_enabled", 1766702606);
                writeBoolean(tb, "is_dark_mode_sneak_peek_enabled", -1338576656);
                writeBoolean(tb, "is_disturbing", 918593464);
                writeBoolean(tb, "is_eligible_for_commercial_break", 828329363);
                writeBoolean(tb, "is_gaming_esports_video", 2030454917);
                writeBoolean(tb, StringTable19.getString(222), -1092149920);
                writeBoolean(tb, "is_ig_xar_reels_video", -2043990573);
                writeBoolean(tb, "is_interactivity_required", 1237023784);
                writeBoolean(tb, "is_live_audio_format", -2116561634);
                writeBoolean(tb, "is_live_streaming", -1099189116);
                writeBoolean(tb, "is_live_trace_enabled", -618346135);
                writeBoolean(tb, "is_looping", 1850247337);
                writeBoolean(tb, "is_low_latency_opt_in_enabled", -2094098924);
                writeBoolean(tb, "is_playable", 1144109571);
                writeBoolean(tb, "is_pmv_30s_clip", -1656417132);
                writeBoolean(tb, "is_premiere", -2017127186);
                writeBoolean(tb, "is_premium_music_video", 154220900);
                writeBoolean(tb, "is_reels_video", 281609920);
                writeBoolean(tb, "is_save_offline_allowed", -1038783361);
                writeBoolean(tb, "is_secret_video", 589140769);
                writeBoolean(tb, StringTable19.getString(1392), 2038688269);
                writeBoolean(tb, "is_shopping_video", -588062055);
                writeBoolean(tb, "is_show_video", -861361426);
                writeBoolean(tb, "is_soundbites_video", 1659518909);
                writeBoolean(tb, "is_spherical", -277555832);
                writeBoolean(tb, "is_subscribed_to_live_video_schedule", -211142278);
                writeBoolean(tb, "is_video_broadcast", -1433294616);
                writeBoolean(tb, "is_viewability_logging_eligible", -1095220282);
                writeBoolean(tb, "is_viewer_suggested_tagger", -1566142322);
                writeString(tb, "label", 102727412);
                writeString(tb, "legacy_attachment_id", -1356246079);
                writeString(tb, "live_badge_text", 122636668);
                writeNodeList(tb, "live_destination_fit_topics", 1386956438);
                writeBoolean(tb, "live_rewind_enabled", 1270610800);
                writeInt(tb, "live_viewer_count_read_only", 119446027);
                writeEnumList(tb, "live_viewer_experiments", 31973276);
                writeInt(tb, "loop_count", 801632180);
                writeNode(tb, "low_res", 356827445);
                writeNode(tb, "message", 954925063);
                writeDouble(tb, "min_viewability_to_autoplay", 1961353568);
                writeNodeList(tb, "multiShareItemSlideshowImages", 1701262509);
                writeNode(tb, "multiShareItemSquareImage", -1084744155);
                writeNode(tb, "music_attachment_metadata", 2121785777);
                writeNodeList(tb, "muted_segments", 420409332);
                BaseTreeModel.writeName(this, tb);
                writeNode(tb, "nt_permalink_chaining_photos_vscroll_intent", -43487995);
                writeNode(tb, "objectionable_content_info", 156936752);
                writeDouble(tb, "off_focus_level_db", 1245059952);
                writeNode(tb, "owner", 106164915);
                writeNode(tb, "paired_video", 1334524341);
                writeNode(tb, "permalink_escape_hatch_title", -69782353);
                writeNodeList(tb, "photo_product_tags", -121427370);
                writeInt(tb, "play_count", 1911031876);
                writeUri(tb, "playableUrlHdString", 2093822798);
                writeInt(tb, "playable_duration_in_ms", 115581542);
                writeUri(tb, "playable_url", 752641086);
                writeUri(tb, "playable_url_hd", -2093564771);
                writeString(tb, "playlist", 1879474642);
                writeNode(tb, "pmv_metadata", 1199916693);
                writeInt(tb, "polling_time_ms", 210024412);
                writeInt(tb, "post_play_count", -1823858365);
                writeNode(tb, "post_roll_ad_break", -168910330);
                writeNode(tb, "pre_roll_ad_break", 559446729);
                writeUri(tb, "preferredPlayableUrlString", 2099896561);
                writeInt(tb, "preferred_start_time_ms", 1685086781);
                writeEnum(tb, "preferred_thumbnail_source", 1689533132);
                writeNodeList(tb, "product_matches", -1013735965);
                writeNodeList(tb, "product_tags", 1014553961);
                writeString(tb, "projection_type", 823760682);
                writeNode(tb, "publisher_context", 62440044);
                writeNode(tb, "rehearsal_info", -1773963760);
                writeEnumList(tb, "rights_manager_music_tags", -2074090195);
                writeNode(tb, "savable_description", -1027265409);
                writeString(tb, "season_and_episode_string", 34331929);
                writeBoolean(tb, "should_block_screenshot", -1755990684);
                writeBoolean(tb, "should_fetch_moderation_nux", 101858345);
                writeBoolean(tb, "should_redirect_to_gaming_destination", 1430286379);
                writeBoolean(tb, "should_show_live_subscribe", -270747987);
                writeBoolean(tb, "should_show_play_count", -266512326);
                writeBoolean(tb, "should_upsell_as_viewer_profile_picture", 2080421538);
                writeNode(tb, "show", 3529469);
                writeBoolean(tb, "show_objectionable_warning_in_feed", 712658455);
                writeBoolean(tb, "show_video_channel_subscribe_button", -2133192631);
                writeNode(tb, "smart_preview_video", -873432754);
                writeString(tb, "song_id", -2028672891);
                writeNode(tb, "sotto_content", -1296179635);
                writeNode(tb, "soundbite", -1812083065);
                writeUri(tb, "sphericalPlayableUrlHdString", 456319409);
                writeUri(tb, "sphericalPlayableUrlSdString", -1847603386);
                writeInt(tb, "sphericalPreferredFov", -81160311);
                writeNode(tb, "sponsor_page", -1676826476);
                writeEnum(tb, "sticker_type", -2030994180);
                writeNode(tb, "sub_image_for_instream_collection", -64213729);
                writeBoolean(tb, "supports_time_slices", -1283653224);
                writeNode(tb, "tags", 3552281);
                writeString(tb, "template_name", -180214992);
                writeNode(tb, "title", 110371416);
                writeInt(tb, "total_posts", -395757800);
                writeString(tb, StringTable19.getString(282), 1878901667);
                writeNodeList(tb, "unified_product_tags", -237952266);
                BaseTreeModel.writeModelUrl(this, tb);
                writeNode(tb, "video", 112202875);
                writeBoolean(tb, "video_4up_thumbnail_opt_out", 570082363);
                writeNodeList(tb, "video_available_captions_locales", -1363133599);
                writeEnumList(tb, "video_broadcast_share_surfaces", 1276227656);
                writeBoolean(tb, "video_captions_available", -1804869989);
                writeNode(tb, "video_channel", -1529311937);
                writeInt(tb, "video_corresponding_caller_id", 1617129087);
                writeInt(tb, "video_full_size", 366258413);
                writeNode(tb, "video_protocol_props", -37823155);
                writeString(tb, "video_rating_text", 1195202763);
                writeString(tb, "viewer_best_language_prediction_for_dubbing", 452623620);
                writeInt(tb, "viewer_last_play_position_ms", 1203429389);
                writeNodeList(tb, "watch_control_feedback_list", -2122847674);
                writeNodeList(tb, "watch_interests", -1455913191);
                writeNodeList(tb, "watch_interests_v2", 1764944226);
                writeNode(tb, "watch_probability", 2057764037);
                writeNodeList(tb, "watch_topics", -1490625900);
                writeInt(tb, "width", 113126854);
                return;
            // Matches fromViewerRole; one node name comes from StringTable18 entry 19.
            case 1054682295:
                BaseTreeModel.writeId(this, tb);
                writeNode(tb, StringTable18.getString(19), -1503905936);
                writeNode(tb, "live_broadcast", -1372693202);
                writeEnum(tb, "viewer_user_role", -502386051);
                return;
            // Matches fromFormFields field for field, with writeName where copyName was called.
            case 1064171795:
                writeStringList(tb, "context_provider_keys", -771368718);
                writeEnum(tb, "context_provider_type", -771081672);
                writeStringList(tb, "customized_tokens", -1370381544);
                writeNodeList(tb, "dependent_questions_dynamic_info", -1067655264);
                writeNodeList(tb, "dependent_questions_static_info", 797357);
                writeString(tb, "field_key", 1265525146);
                writeEnum(tb, "field_type", 576861023);
                writeString(tb, "inline_context_text", -603355741);
                writeEnum(tb, "input_domain", 703988441);
                writeEnum(tb, "input_type", 1386692239);
                writeBoolean(tb, "is_custom_question", 2133721055);
                writeBoolean(tb, "is_editable", 867385817);
                writeBoolean(tb, "is_required", -1128169708);
                BaseTreeModel.writeName(this, tb);
                writeString(tb, "place_holder", 1770785764);
                writeNodeList(tb, "routing_info", -598718329);
                writeStringList(tb, "value_sources", -473115926);
                writeStringList(tb, "values", -823812830);
                return;
            case 1127008570:
                writeBoolean(tb, "eligible_for_call_extension", 1442693436);
                writeBoolean(tb, "eligible_for_communication_channel_test", 1959280821);
                writeBoolean(tb, "eligible_for_lead_gen_template_alpha", -1646188531);
                writeBoolean(tb, "eligible_for_messaging_on_thank_you_screen", -1146454968);
                return;
            // Matches fromPostSubmissionCheck.
            case 1258378332:
                writeBoolean(tb, "has_shared_info", 899760675);
                writeNode(tb, "post_submission_check_result_custom_content", -572104670);
                writeEnum(tb, "post_submission_check_result_use_case", -1623807329);
                return;
            case 1261774110:
                BaseTreeModel.writeId(this, tb);
                writeBoolean(tb, "is_viewer_subscribed", -87093038);
                writeString(tb, "name", 3373707);
                return;
            // Matches fromCheckboxes.
            case 1272630876:
                writeString(tb, "advertiser_privacy_policy_name", 515480109);
                writeNodeList(tb, "checkboxes", -515685455);
                writeNodeList(tb, "disclaimer_body", -297548346);
                writeString(tb, "disclaimer_title", -617604428);
                return;
            // Tag of friendMembers and group_member_profiles in fromGroup: writeCount, then the
            // "nodes" list under 104993457, the same list key as case 398225996.
            case 1294502747:
                BaseTreeModel.writeCount(this, tb);
                writeNodeList(tb, "nodes", 104993457);
                return;
            case 1313093494:
                writeString(tb, StringTable20.getString(134), 1636184324);
                writeEnum(tb, "input_type", 1386692239);
                return;
            case 1355694094:
                writeString(tb, "mime_type", -196041627);
                writeString(tb, "url", 116079);
                return;
            // Tag of the lineage snippet list in fromLineageSnippets.
            case 1436655048:
                writeNodeList(tb, "detail_sentences", 92313602);
                return;
            case 1478880094:
                BaseTreeModel.writeId(this, tb);
                writeBoolean(tb, "is_pinned", -524107635);
                writeString(tb, "tag", 114586);
                return;
            case 1502088776:
                writeInt(tb, "total", 110549828);
                return;
            case 1554779868:
                writeString(tb, "localized_name", 134243535);
                writeString(tb, "name", 3373707);
                return;
            case 1577384830:
                writeBoolean(tb, "is_compatible", 1462773001);
                writeBoolean(tb, "two_person_pip_eligibility", -57559218);
                return;
            // Matches fromCommunityGroupSettings, the widest body after the video and group cases.
            case 1625591094:
                writeString(tb, "contact_info_text", -1235563329);
                writeNode(tb, "context_page", 1116805919);
                writeString(tb, "disqualified_thank_you_card_transparency_info_text", -1849626912);
                writeString(tb, "empty_question_response_error_text", 925028251);
                writeNodeList(tb, "end_screens", -1612287453);
                writeString(tb, "form_clarity_bottom_sheet_content_text", 625640833);
                writeString(tb, "form_clarity_bottom_sheet_title", 1083368906);
                writeNodeList(tb, "info_fields_data", -1341545633);
                writeNode(tb, "legal_content", 1918530803);
                writeString(tb, "mcq_question_picker_text", 685351817);
                writeNodeList(tb, "phone_number_validation_exemptions", 1621664267);
                writeUri(tb, "policy_url", 1593880802);
                writeNode(tb, "post_submission_check_config", -1878849075);
                writeString(tb, "privacy_policy_title", -655867806);
                writeString(tb, "qualified_thank_you_card_quote_number_copied_button_text", -881883013);
                writeString(tb, "qualified_thank_you_card_quote_number_copy_button_text", 2140038828);
                writeString(tb, "qualified_thank_you_card_quote_number_header", 210976745);
                writeString(tb, "qualified_thank_you_card_quote_number_transparency_content_text", -1084258338);
                writeString(tb, "qualified_thank_you_card_transparency_info_text", 1711614254);
                writeString(tb, "questions_page_update_hint", -1798694081);
                writeNode(tb, "quote_price_text_data", 225122371);
                writeNode(tb, "thank_you_page", 415102052);
                return;
            // Same image key as case 366865400, but preceded by writeId, the id and image pair
            // fromVideo copies before writeIdAndImage.
            case 1647723330:
                BaseTreeModel.writeId(this, tb);
                writeNode(tb, "image", 100313435);
                return;
            case 1675042897:
                writeInt(tb, "follower_count", -2107390546);
                BaseTreeModel.writeId(this, tb);
                BaseTreeModel.writeName(this, tb);
                writeNode(tb, "profile_picture", 1782764648);
                return;
            case 1894372869:
                writeString(tb, "message", 954925063);
                writeString(tb, StringTable17.getString(6), -872779225);
                writeString(tb, "response", -340323263);
                writeUri(tb, "whatsapp_url", 1244415298);
                return;
            case 1941938020:
                writeNodeList(tb, "contextual_infos", -258339049);
                return;
            // Matches fromSummaryType; the tree under -1340241962 is named by StringTable18 entry
            // 146.
            case 2018676732:
                writeNode(tb, StringTable18.getString(146), -1340241962);
                writeEnumList(tb, "stats_display_order", 324173297);
                writeString(tb, "summary", -1857640538);
                writeEnum(tb, "type", 3575610);
                return;
            case 2057041437:
                writeNode(tb, "image_ad_carousel_dark_theme", 1607416135);
                writeNode(tb, "image_ad_carousel_immersive_theme", 1341572638);
                writeNode(tb, "image_ad_carousel_light_theme", -2136197959);
                return;
            // Writes just the "node" key of case -1223419698, without supported_action_types.
            case 2082840380:
                writeNode(tb, "node", 3386882);
                return;
            // Tag of the dependent_questions_dynamic_info items in fromFormFields.
            case 2102261621:
                writeString(tb, "customized_token", -1152584517);
                writeNodeList(tb, "next_question_choices", 42315621);
                writeString(tb, "value", 111972721);
                return;
            // Matches fromDocumentReference.
            case 2106356367:
                writeInt(tb, "approximate_read_time", 1543183467);
                writeUri(tb, "article_canonical_url", -609044453);
                writeNode(tb, "document_owner", 1903470223);
                return;
            // Matches fromLineageSnippets.
            case 2145211222:
                writeNodeList(tb, "lineage_snippets", -2099708886);
                writeString(tb, "match_word_highlight_color", 1745817373);
                writeStringList(tb, "match_words", 1991258031);
                return;
            // Any tag not listed above ends here and writes no fields.
            default:
                return;
        }
    }
}
