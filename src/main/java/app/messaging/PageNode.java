/*
 * Wraps one tree-backed model node whose concrete kind is set by the integer mTypeTag inherited
 * from BaseModelWithTree, so one class serves every kind listed in its switches. A0H and A0I
 * rebuild the node as a fresh tree: each case picks a builder for the tag, copies that kind's
 * fields from this node, fixes the type name and tag, and hands all three to the builder. The two
 * methods differ only in their last call. getTypeName maps the same tags to names. equals and
 * hashCode replace the inherited rules only for tag 199770217, matching by a key field, then
 * feedback data, then a plain string field.
 */
package app.messaging;

import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.BaseModel;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * All kind-specific behaviour hangs off mTypeTag, so adding a kind means adding the same tag to
 * A0H, A0I and getTypeName, and keeping the literal name identical in all three. Tags that appear
 * in none of them fall to the default branches: null from the two copy methods and
 * super.getTypeName() for the name.
 */
public final class PageNode extends BaseModelWithTree implements GraphQLModelInterface {
    /**
     * Passes both arguments to BaseModelWithTree unchanged. This class adds no state of its own,
     * so everything the methods below read comes from the inherited tree and mTypeTag.
     */
    public PageNode(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Used by the cases whose kind has no fields to copy. finishBuild runs before the builder is
     * returned, so callers get a builder with nothing pending and go straight to buildTreeSafe or
     * buildTreeLeniently.
     */
    public static TreeBuilderFactory newTreeBuilder(TreeJNI treeJNI, int i) {
        // The result is stored in BaseTreeModel variables in A0H and A0I, so TreeBuilderFactory
        // must stay assignable to that type for those cases to compile.
        TreeBuilderFactory builder = new TreeBuilderFactory(treeJNI, i);
        builder.finishBuild();
        return builder;
    }

    /**
     * Returns its first argument unchanged when the second reports a valid native model, and null
     * otherwise. Every caller passes this for both arguments, so the check is whether this node
     * itself is valid.
     */
    public static PageNode validOrNull(PageNode pageNode, TreeJNI treeJNI) {
        // Only the validity flag is consulted; pageNode is not inspected and may be any value,
        // including null.
        if (!treeJNI.isValidGraphServicesJNIModel()) {
            return null;
        }
        return pageNode;
    }

    // Returns the part after the last underscore, or the whole string if there is none.
    public static final String lastSegment(String str) {
        // A null argument throws NullPointerException here. Both callers in equals and hashCode
        // check the id for null first, so they never reach this case.
        int length = str.length();
        // The search starts at the final index and runs backwards. For "p_q_42" (length 6) the
        // last underscore is at index 3.
        int index = StringUtils.lastIndexOf(str, '_', length - 1);
        // -1 means no underscore was found, and the whole input is returned. Any index found by
        // the search is below length, so the second test passes whenever the first does.
        if (index != -1 && index < length) {
            // Continuing the trace, substring(4) of "p_q_42" gives "42". A trailing underscore, as
            // in "ab_", gives index 2 and substring(3), the empty string.
            return str.substring(index + 1);
        }
        return str;
    }

    /**
     * Builds a new model tree of the same kind as this node and returns it, or null for tags it
     * does not list. Each case sets three things: a builder, which may already hold fields, the
     * type name, and the tag. The shared tail then builds the tree from them. Field copies always
     * read from this and write to the builder, so this node is left unchanged.
     */
    @Override
    public BaseModelWithTree A0H() {
        // All three locals are set on every path that reaches the tail, because the default branch
        // returns early; the compiler's definite-assignment check relies on that.
        BaseTreeModel builder;
        String typeName;
        int typeTag;
        // The case labels are the same tags getTypeName names, and each case passes its own label
        // as typeTag. A case whose typeTag differs from its label would build a tree of the wrong
        // kind.
        switch (this.mTypeTag) {
            case -2092494384:
                // Kinds with no fields use newTreeBuilder. If this node is not a valid native
                // model, validOrNull passes null into the builder in place of this.
                builder = newTreeBuilder(validOrNull(this, this), -2092494384);
                typeName = "CopyrightAttributionIntegrityContextTrigger";
                typeTag = -2092494384;
                break;
            case -1973568040:
                // Kinds with a dedicated factory method, such as this one, copy their fields
                // inside that method. Changes to this kind's fields belong there, not in this
                // switch.
                builder = TreeBuilderFactory.digitalStoreObjectBuilder(this);
                typeName = "DigitalStoreObject";
                typeTag = -1973568040;
                break;
            case -1967147955:
                // The only case built by FollowUpTreeBuilders.newConnectionBuilder rather than
                // TreeBuilderFactory.newBuilder. Its source tree comes from
                // NodeEdgeReader.readTree like the other explicit cases.
                builder = FollowUpTreeBuilders.newConnectionBuilder(NodeEdgeReader.readNode(this), -1967147955);
                // The last argument, -1223419698, is itself a tag in this switch
                // (FollowUpFeedUnitsEdge), so list elements belong to a kind this class also
                // rebuilds.
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 96356950, -1223419698);
                typeName = "FollowUpFeedUnitsConnection";
                typeTag = -1967147955;
                break;
            case -1964582365:
                // The common explicit pattern: a plain builder seeded from the tree that
                // NodeEdgeReader reads off this node, then one copy helper per field, each taking
                // the builder, the source and a field id.
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1964582365);
                // One copy call is one field; a field not copied here is absent from the result
                // even if this node holds it.
                BaseTreeModel.copyString(builder, this, -1542001370);
                typeName = "EventDiscoverCategoryFormatData";
                typeTag = -1964582365;
                break;
            case -1936805586:
                // Abstract types take their name from the underlying tree.
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -1936805586);
                // The field is copied before the name is read from the builder, and every abstract
                // case keeps that order.
                BaseTreeModel.copyString(builder, this, 3355);
                typeName = builder.getTypeName();
                // Every case that takes its name from BaseModel.A06 passes it to BaseModel.checkTreeKey
                // next. A new case of that kind should keep the same pair of calls.
                BaseModel.checkTreeKey(typeName);
                typeTag = -1936805586;
                break;
            case -1904160431:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1904160431);
                BaseTreeModel.copyTreeList(builder, this, ConnectionNodeModel.class, 104993457, -1510224035);
                typeName = "CommentPlaceInfoToPlaceListItemsConnection";
                typeTag = -1904160431;
                break;
            case -1876226731:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1876226731);
                // Error mixes three helpers (int, text and string), one per field. The helper has
                // to match how the field is stored; copying the right id with the wrong helper
                // moves the wrong kind of value.
                BaseTreeModel.copyInt(builder, this, 3059181);
                BaseTreeModel.copyTextField(builder, this, -1724546052);
                BaseTreeModel.copyString(builder, this, -1857640538);
                typeName = "Error";
                typeTag = -1876226731;
                break;
            case -1806029636:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1806029636);
                // Field 94851343 is copied as optional here and in EditHistoryConnection, but as a
                // plain int in the Event and FeedbackFriendActions connections. The two sets
                // differ, so check which helper a kind uses before copying that field.
                BaseTreeModel.copyOptionalIntField(builder, this, 94851343);
                typeName = "FeedbackUnifiedReactorsConnection";
                typeTag = -1806029636;
                break;
            case -1760022620:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1760022620);
                // The only long-valued copy in the switch.
                BaseTreeModel.copyTimeField(builder, this, 3560141);
                // Only some explicit cases call finishBuild after their copies: this one, the
                // colour, list, enum and copyTreeField cases. Keep each case's flush exactly as it
                // is here and in A0I.
                builder.finishBuild();
                typeName = "BackdatedTime";
                typeTag = -1760022620;
                break;
            case -1759677061:
                // The node's name comes from the builder, as for the abstract kinds, even though a
                // dedicated factory is used. getTypeName lists this tag in the same group.
                builder = TreeBuilderFactory.dynamicNodeBuilder(this);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -1759677061;
                break;
            case -1647873320:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1647873320);
                BaseTreeModel.copyString(builder, this, 3355);
                typeName = "Crisis";
                typeTag = -1647873320;
                break;
            case -1610614711:
                // Dedicated-factory case: the builder arrives with its fields already copied, so
                // only the name and tag are set here.
                builder = TreeBuilderFactory.aggregatedEntitiesAtRangeBuilder(this);
                typeName = "AggregatedEntitiesAtRange";
                typeTag = -1610614711;
                break;
            case -1567452104:
                builder = TreeBuilderFactory.copyrightBlockInfoBuilder(this);
                typeName = "CopyrightBlockInfo";
                typeTag = -1567452104;
                break;
            case -1535420939:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1535420939);
                // The only URI copy in a non-abstract case apart from
                // DisplayTimeBlockAppealWarning.
                BaseTreeModel.copyUrl(builder, this, -1385596165);
                typeName = "ExternalUrl";
                typeTag = -1535420939;
                break;
            case -1527972752:
                builder = TreeBuilderFactory.eventBuilder(this);
                typeName = "Event";
                typeTag = -1527972752;
                break;
            case -1516556106:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1516556106);
                BaseTreeModel.copyInt(builder, this, 94851343);
                // Edges point at tag 482887193, which is one of the kinds whose name comes from
                // A06, so each element is named by its own tree.
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, 482887193);
                typeName = "EventConnectedUsersConnection";
                typeTag = -1516556106;
                break;
            case -1483096376:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1483096376);
                BaseTreeModel.copyInt(builder, this, 94851343);
                // EventToSiblingEventsConnection and EventToChildEventsConnection copy the same
                // two fields with the same element tag, -1527972752 (Event). Only the tag and name
                // tell them apart.
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, -1527972752);
                typeName = "EventToSiblingEventsConnection";
                typeTag = -1483096376;
                break;
            case -1407940443:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1407940443);
                BaseTreeModel.copyInt(builder, this, 94851343);
                // Elements have tag 1555395239, FeedbackFriendActionsEdge, whose case copies one
                // NestedNodeModel field.
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 96356950, 1555395239);
                typeName = "FeedbackFriendActionsConnection";
                typeTag = -1407940443;
                break;
            case -1405413791:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1405413791);
                // Both fields point at tag 1876003472,
                // ClickToMessageOnFeedDestinationSpecificInfo. The first is copied as optional and
                // the second as required, so only the first may be missing from the source.
                BaseTreeModel.copyOptionalModelField(builder, this, PageNode.class, 627988058, 1876003472);
                BaseTreeModel.copyTree(builder, this, PageNode.class, -78192837, 1876003472);
                typeName = "ClickToMessageOnFeedInfo";
                typeTag = -1405413791;
                break;
            case -1364356904:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1364356904);
                // Links to tag 2070882041 (GarvoriaBundle). With GarvoriaRootAction at 593159411
                // pointing at this kind, that gives a three-level chain inside this one switch.
                BaseTreeModel.copyTree(builder, this, PageNode.class, -1377881982, 2070882041);
                typeName = "GarvoriaAction";
                typeTag = -1364356904;
                break;
            case -1350144367:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -1350144367);
                // The only boolean field in an abstract case. The name is still read from the
                // builder afterwards.
                BaseTreeModel.copyBoolean(builder, this, 128883435);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -1350144367;
                break;
            case -1341787646:
                builder = TreeBuilderFactory.displayTimeBlockAppealInfoBuilder(this);
                typeName = "DisplayTimeBlockAppealInfo";
                typeTag = -1341787646;
                break;
            case -1315010290:
                // Dedicated-factory case; the literal name must match getTypeName's entry for
                // -1315010290.
                builder = TreeBuilderFactory.storyColorInfoBuilder(this);
                typeName = "FBStoryColorInfo";
                typeTag = -1315010290;
                break;
            case -1272250096:
                builder = TreeBuilderFactory.focusedImageBuilder(this);
                typeName = "FocusedImage";
                typeTag = -1272250096;
                break;
            case -1259693044:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1259693044);
                // A text field and a string field in one kind; copyTextField and copyString
                // are kept distinct throughout.
                BaseTreeModel.copyTextField(builder, this, 575402001);
                BaseTreeModel.copyString(builder, this, 1776758148);
                typeName = "CurrencyQuantity";
                typeTag = -1259693044;
                break;
            case -1223419698:
                // The edge kind used by FollowUpFeedUnitsConnection above, built by the same
                // FollowUpTreeBuilders helper family.
                builder = FollowUpTreeBuilders.followUpFeedUnitsEdgeBuilder(this);
                typeName = "FollowUpFeedUnitsEdge";
                typeTag = -1223419698;
                break;
            case -1192965181:
                // No fields: same newTreeBuilder pattern as the other empty kinds.
                builder = newTreeBuilder(validOrNull(this, this), -1192965181);
                typeName = "CrisisListing";
                typeTag = -1192965181;
                break;
            case -1109976308:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1109976308);
                BaseTreeModel.copyTextField(builder, this, 94842723);
                // Two double-valued fields with different ids, followed by a boolean. These are
                // the only double copies in the switch.
                BaseTreeModel.copyDouble(builder, this, 109250890);
                BaseTreeModel.copyDouble(builder, this, 109264530);
                BaseTreeModel.copyBoolean(builder, this, 71759954);
                typeName = "ConsiderationAggregatedScoreInfo";
                typeTag = -1109976308;
                break;
            case -1089971936:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1089971936);
                // Ad, Crisis and two abstract kinds all copy only string field 3355. equals also
                // falls back to that field.
                BaseTreeModel.copyString(builder, this, 3355);
                typeName = "Ad";
                typeTag = -1089971936;
                break;
            case -1076423635:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1076423635);
                // Three colour fields copied in order, then one flush. A colour added here should
                // come before the finishBuild call, like the others.
                BaseTreeModel.copyColorField(builder, this, -539919476);
                BaseTreeModel.copyColorField(builder, this, -1615241875);
                BaseTreeModel.copyColorField(builder, this, -1019517672);
                builder.finishBuild();
                typeName = "FBStoryCTAColorInfo";
                typeTag = -1076423635;
                break;
            case -996994743:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -996994743);
                // copyListField takes only the field id, with no element class or tag, unlike
                // copyTreeList.
                BaseTreeModel.copyListField(builder, this, -1408207997);
                BaseTreeModel.copyTextField(builder, this, 831542510);
                BaseTreeModel.copyString(builder, this, -180214992);
                typeName = "FBStoryAdsShowreelInfo";
                typeTag = -996994743;
                break;
            case -990365378:
                builder = TreeBuilderFactory.albumBuilder(this);
                typeName = "Album";
                typeTag = -990365378;
                break;
            case -956272513:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -956272513);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 885064421, 1591574522);
                typeName = "FeedTopicContent";
                typeTag = -956272513;
                break;
            case -944034738:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -944034738);
                // BoostedComponentWrapper and the abstract -902203767 copy the same field with the
                // same target tag 1537265041, which is itself an abstract kind named by its own
                // tree.
                BaseTreeModel.copyTree(builder, this, PageNode.class, 48140377, 1537265041);
                typeName = "BoostedComponentWrapper";
                typeTag = -944034738;
                break;
            case -902203767:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -902203767);
                BaseTreeModel.copyTree(builder, this, PageNode.class, 48140377, 1537265041);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -902203767;
                break;
            case -810537851:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -810537851);
                // Uses NestedNodeModel.class instead of PageNode.class. The target tag 1670815897
                // is not handled by this switch.
                BaseTreeModel.copyTree(builder, this, NestedNodeModel.class, -1071752347, 1670815897);
                typeName = "AvatarStoryTextFormatNotification";
                typeTag = -810537851;
                break;
            case -790181227:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -790181227);
                // The enum is read with A0D, given the field id and the
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant, and cast to its enum type. A value of
                // another type would throw ClassCastException. The same id is then passed to
                // setEnumField.
                builder.setEnumField((ConversationGuideSuggestionEnum) A0D(-892481550, ConversationGuideSuggestionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -892481550);
                // Flushed immediately after the single enum set, as in the other enum case,
                // 604211332.
                builder.finishBuild();
                typeName = "ConversationGuideSuggestionDetails";
                typeTag = -790181227;
                break;
            case -747150394:
                builder = TreeBuilderFactory.focusedPhotoBuilder(this);
                typeName = "FocusedPhoto";
                typeTag = -747150394;
                break;
            case -729579838:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -729579838);
                // Same list shape as 1187412608 below, both pointing at tag 1306304894
                // (DirectMessageThreadBucket).
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, 1306304894);
                typeName = "DirectInboxBroadcastBucketConnection";
                typeTag = -729579838;
                break;
            case -685391969:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -685391969);
                // copyId and copyName take no field id; they copy fixed fields chosen by
                // the helpers.
                BaseTreeModel.copyId(builder, this);
                BaseTreeModel.copyName(builder, this);
                // Two subtrees are copied whole with copyTreeField, then flushed before the name
                // is read from the builder.
                TreeBuilderFactory.copyTreeField(builder, this, 915832975);
                TreeBuilderFactory.copyTreeField(builder, this, 1782764648);
                builder.finishBuild();
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -685391969;
                break;
            case -569523757:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -569523757);
                BaseTreeModel.copyId(builder, this);
                // A model field typed as GraphQLPage rather than PageNode, copied as optional.
                BaseTreeModel.copyOptionalModelField(builder, this, GraphQLPage.class, 3433103, 423427227);
                BaseTreeModel.copyString(builder, this, 178023924);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -569523757;
                break;
            case -504588144:
                builder = TreeBuilderFactory.boostedComponentMessageBuilder(this);
                typeName = "BoostedComponentMessage";
                typeTag = -504588144;
                break;
            case -494121474:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -494121474);
                BaseTreeModel.copyListField(builder, this, 859024475);
                builder.finishBuild();
                typeName = "AvatarNewStickersNotification";
                typeTag = -494121474;
                break;
            case -459770721:
                builder = TreeBuilderFactory.applicationBuilder(this);
                typeName = "Application";
                typeTag = -459770721;
                break;
            case -425141331:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -425141331);
                // EventHostsEdge points at tag 482887193, the same abstract kind used by
                // EventConnectedUsersConnection's elements.
                BaseTreeModel.copyTree(builder, this, PageNode.class, 3386882, 482887193);
                typeName = "EventHostsEdge";
                typeTag = -425141331;
                break;
            case -290780365:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -290780365);
                // Like FaceBox's sibling cases, an optional and a required model field share one
                // target tag, here under NestedNodeModel.
                BaseTreeModel.copyOptionalModelField(builder, this, NestedNodeModel.class, -446003354, -827838883);
                BaseTreeModel.copyTree(builder, this, NestedNodeModel.class, -116184238, -827838883);
                typeName = "FaceBox";
                typeTag = -290780365;
                break;
            case -269321458:
                builder = TreeBuilderFactory.delightAtRangeBuilder(this);
                typeName = "DelightAtRange";
                typeTag = -269321458;
                break;
            case -266244264:
                // The element kind of AssociatedAdgroupsConnection (595577145), rebuilt with no
                // fields.
                builder = newTreeBuilder(validOrNull(this, this), -266244264);
                typeName = "AssociatedAdgroupsEdge";
                typeTag = -266244264;
                break;
            case -218251728:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -218251728);
                // Optional-int form of field 94851343; see the note on
                // FeedbackUnifiedReactorsConnection.
                BaseTreeModel.copyOptionalIntField(builder, this, 94851343);
                typeName = "EditHistoryConnection";
                typeTag = -218251728;
                break;
            case -177132365:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -177132365);
                // Abstract case with a single string copy; identical in body to -1936805586 except
                // for its tag.
                BaseTreeModel.copyString(builder, this, 3355);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -177132365;
                break;
            case -10147892:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -10147892);
                BaseTreeModel.copyInt(builder, this, 94851343);
                // Shares its body with EventToSiblingEventsConnection. A change to one may need to
                // be made to the other.
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, -1527972752);
                typeName = "EventToChildEventsConnection";
                typeTag = -10147892;
                break;
            case 57527406:
                // No fields copied. If this node is not valid, validOrNull hands null to the
                // builder.
                builder = newTreeBuilder(validOrNull(this, this), 57527406);
                typeName = "FBGarvoriaRootComponent";
                typeTag = 57527406;
                break;
            case 71081503:
                builder = TreeBuilderFactory.asset3DEncodingBuilder(this);
                typeName = "Asset3DEncoding";
                typeTag = 71081503;
                break;
            case 115014596:
                builder = TreeBuilderFactory.feedBackendDataBuilder(this);
                typeName = "FeedBackendData";
                typeTag = 115014596;
                break;
            case 143832812:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 143832812);
                BaseTreeModel.copyRichTextField(builder, this, -387566431);
                TreeBuilderFactory.copyTreeField(builder, this, 3226745);
                BaseTreeModel.copyString(builder, this, -2060497896);
                typeName = "AboutContextItem";
                typeTag = 143832812;
                break;
            case 146748266:
                builder = TreeBuilderFactory.albumsConnectionBuilder(this);
                typeName = "AlbumsConnection";
                typeTag = 146748266;
                break;
            case 199770217:
                // The Comment tag. It is the only one with custom equals and hashCode rules, but
                // it is copied through an ordinary factory.
                builder = TreeBuilderFactory.commentBuilder(this);
                typeName = "Comment";
                typeTag = 199770217;
                break;
            case 233203638:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 233203638);
                // The entity is written straight into the builder's fields map under -1298275357,
                // the same id getEntity reads. It goes through the typed getter instead of a
                // BaseTreeModel copy helper. EntityAtRange does the same.
                builder.fields.put(-1298275357, getEntity());
                // The int and optional-int fields below match EntityAtRange's exactly; the two
                // kinds differ only in tag and name.
                BaseTreeModel.copyInt(builder, this, -1106363674);
                BaseTreeModel.copyOptionalIntField(builder, this, -1019779949);
                typeName = "ComposedEntityAtRange";
                typeTag = 233203638;
                break;
            case 244213951:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 244213951);
                BaseTreeModel.copyTextField(builder, this, -2060497896);
                BaseTreeModel.copyString(builder, this, 110371416);
                typeName = "CustomStickerNuxContent";
                typeTag = 244213951;
                break;
            case 300819792:
                // Empty kind built through newTreeBuilder.
                builder = newTreeBuilder(validOrNull(this, this), 300819792);
                typeName = "AppStoreApplication";
                typeTag = 300819792;
                break;
            case 316518410:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 316518410);
                // copyEnumField copies an enum by field id alone, unlike the two cases that read
                // through A0D and call setEnumField directly.
                BaseTreeModel.copyEnumField(builder, this, 1842499411);
                BaseTreeModel.copyBoolean(builder, this, -350060784);
                typeName = "CollectionDesignConfig";
                typeTag = 316518410;
                break;
            case 330632207:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 330632207);
                BaseTreeModel.copyBoolean(builder, this, -944669532);
                typeName = "EntGKCheck";
                typeTag = 330632207;
                break;
            case 419573620:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 419573620);
                BaseTreeModel.copyTextField(builder, this, 106079);
                // A number field, copied with copyNumberField; ExploreFeed is the only other kind
                // that uses it.
                BaseTreeModel.copyNumberField(builder, this, 111972721);
                typeName = "AttachmentProperty";
                typeTag = 419573620;
                break;
            case 440488121:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 440488121);
                // Elements are tag 1575959993, ContextualComment, built by its own factory.
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, 1575959993);
                typeName = "ContextualCommentRelevantContextualRepliesConnection";
                typeTag = 440488121;
                break;
            case 468792574:
                builder = TreeBuilderFactory.audioAssetBuilder(this);
                typeName = "AudioAsset";
                typeTag = 468792574;
                break;
            case 482887193:
                // Factory-built but named by its tree. It is in getTypeName's group of tags that
                // read the name at run time.
                builder = TreeBuilderFactory.eventParticipantBuilder(this);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = 482887193;
                break;
            case 485016088:
                builder = TreeBuilderFactory.boostedComponentBuilder(this);
                typeName = "BoostedComponent";
                typeTag = 485016088;
                break;
            case 503361237:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 503361237);
                BaseTreeModel.copyId(builder, this);
                // An id plus a list whose elements are tag 1275358346 (AYMTTip), built by
                // aymtTipBuilder.
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 3560248, 1275358346);
                typeName = "AYMTChannel";
                typeTag = 503361237;
                break;
            case 593159411:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 593159411);
                // Target tag -1364356904 is GarvoriaAction, which in turn links to GarvoriaBundle.
                BaseTreeModel.copyTree(builder, this, PageNode.class, -1422950858, -1364356904);
                typeName = "GarvoriaRootAction";
                typeTag = 593159411;
                break;
            case 595577145:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 595577145);
                // Elements are -266244264, the empty AssociatedAdgroupsEdge kind.
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 96356950, -266244264);
                typeName = "AssociatedAdgroupsConnection";
                typeTag = 595577145;
                break;
            case 604211332:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 604211332);
                // Same read-cast-set-flush sequence as ConversationGuideSuggestionDetails, with
                // its own enum type and field id.
                builder.setEnumField((FeedbackMessageActionEnum) A0D(375833953, FeedbackMessageActionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 375833953);
                builder.finishBuild();
                typeName = "FeedbackMessageAction";
                typeTag = 604211332;
                break;
            case 625736892:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 625736892);
                // A single boolean is the only field copied for this connection kind.
                BaseTreeModel.copyBoolean(builder, this, 111603192);
                typeName = "DirectMessageThreadBucketToThreadsConnection";
                typeTag = 625736892;
                break;
            case 798010489:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 798010489);
                // Uses ConnectionNodeModel.class, like CommentPlaceInfoToPlaceListItemsConnection.
                // The target tag is not handled by this switch.
                BaseTreeModel.copyTreeList(builder, this, ConnectionNodeModel.class, 104993457, -857105319);
                typeName = "BroadcastScheduleFacepileUsersConnection";
                typeTag = 798010489;
                break;
            case 880474975:
                builder = newTreeBuilder(validOrNull(this, this), 880474975);
                typeName = "BrandedContentIntegrityContextTrigger";
                typeTag = 880474975;
                break;
            case 998639053:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 998639053);
                // One string field; CurrencyQuantity copies a different string id plus text.
                BaseTreeModel.copyString(builder, this, 1814466875);
                typeName = "CurrencyAmount";
                typeTag = 998639053;
                break;
            case 1048000913:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1048000913);
                // Same direct map write as ComposedEntityAtRange. Copying the entity through
                // getEntity keeps its typed form.
                builder.fields.put(-1298275357, getEntity());
                BaseTreeModel.copyInt(builder, this, -1106363674);
                BaseTreeModel.copyOptionalIntField(builder, this, -1019779949);
                typeName = "EntityAtRange";
                typeTag = 1048000913;
                break;
            case 1144390673:
                builder = TreeBuilderFactory.clickToCallInfoBuilder(this);
                typeName = "ClickToCallInfo";
                typeTag = 1144390673;
                break;
            case 1148491538:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1148491538);
                // Two required ints and one optional int; only 3704893 may be absent from the
                // source.
                BaseTreeModel.copyInt(builder, this, 99228);
                BaseTreeModel.copyInt(builder, this, 104080000);
                BaseTreeModel.copyOptionalIntField(builder, this, 3704893);
                typeName = "Date";
                typeTag = 1148491538;
                break;
            case 1187412608:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1187412608);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, 1306304894);
                typeName = "ConversationStarterOwnerBucketEdgeViewConnection";
                typeTag = 1187412608;
                break;
            case 1250120425:
                builder = TreeBuilderFactory.feedbackContextBuilder(this);
                typeName = "FeedbackContext";
                typeTag = 1250120425;
                break;
            case 1275358346:
                builder = TreeBuilderFactory.aymtTipBuilder(this);
                typeName = "AYMTTip";
                typeTag = 1275358346;
                break;
            case 1306304894:
                builder = TreeBuilderFactory.directMessageThreadBucketBuilder(this);
                typeName = "DirectMessageThreadBucket";
                typeTag = 1306304894;
                break;
            case 1355704389:
                builder = TreeBuilderFactory.customFeedbackTargetFormatBuilder(this);
                typeName = "CustomFeedBackTargetFormat";
                typeTag = 1355704389;
                break;
            // Only an id and two subtrees are copied, then a flush, before the name is read from
            // the builder.
            case 1413379967:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, 1413379967);
                BaseTreeModel.copyId(builder, this);
                TreeBuilderFactory.copyTreeField(builder, this, 100313435);
                TreeBuilderFactory.copyTreeField(builder, this, 734993873);
                builder.finishBuild();
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = 1413379967;
                break;
            case 1520334619:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1520334619);
                BaseTreeModel.copyBoolean(builder, this, -883413170);
                typeName = "EligibilityContextForBackgroundPlayback";
                typeTag = 1520334619;
                break;
            case 1537265041:
                builder = TreeBuilderFactory.boostedComponentNodeBuilder(this);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = 1537265041;
                break;
            case 1555395239:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1555395239);
                // NestedNodeModel field targeting -787600294, a tag this switch does not handle.
                BaseTreeModel.copyTree(builder, this, NestedNodeModel.class, 3386882, -787600294);
                typeName = "FeedbackFriendActionsEdge";
                typeTag = 1555395239;
                break;
            case 1575959993:
                builder = TreeBuilderFactory.contextualCommentBuilder(this);
                typeName = "ContextualComment";
                typeTag = 1575959993;
                break;
            case 1591574522:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1591574522);
                BaseTreeModel.copyId(builder, this);
                BaseTreeModel.copyName(builder, this);
                // Id and name use the fixed-field helpers, and the number uses copyNumberField.
                BaseTreeModel.copyNumberField(builder, this, 517203800);
                typeName = "ExploreFeed";
                typeTag = 1591574522;
                break;
            case 1596057184:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, 1596057184);
                // Abstract case copying rich text and a URI. DisplayTimeBlockAppealWarning copies
                // the same two kinds of field under different ids.
                BaseTreeModel.copyRichTextField(builder, this, 1615269514);
                BaseTreeModel.copyUrl(builder, this, 116076);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = 1596057184;
                break;
            case 1621018943:
                builder = TreeBuilderFactory.dynamicEntityBuilder(this);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = 1621018943;
                break;
            case 1622331472:
                builder = TreeBuilderFactory.displayTimeBlockAppealButtonBuilder(this);
                typeName = "DisplayTimeBlockAppealButton";
                typeTag = 1622331472;
                break;
            case 1717475186:
                builder = TreeBuilderFactory.feedbackReactionInfoBuilder(this);
                typeName = "FeedbackReactionInfo";
                typeTag = 1717475186;
                break;
            case 1841460787:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1841460787);
                // Elements are EventHostsEdge (-425141331), whose own field points at 482887193.
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 96356950, -425141331);
                typeName = "EventHostsConnection";
                typeTag = 1841460787;
                break;
            case 1876003472:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1876003472);
                BaseTreeModel.copyTextField(builder, this, 688108573);
                // The only string-list copy in the switch. Both fields of ClickToMessageOnFeedInfo
                // point at this kind.
                BaseTreeModel.copyStringList(builder, this, 253607422);
                BaseTreeModel.copyString(builder, this, -214699517);
                typeName = "ClickToMessageOnFeedDestinationSpecificInfo";
                typeTag = 1876003472;
                break;
            case 1914502665:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1914502665);
                BaseTreeModel.copyRichTextField(builder, this, 951530617);
                BaseTreeModel.copyUrl(builder, this, -737588055);
                typeName = "DisplayTimeBlockAppealWarning";
                typeTag = 1914502665;
                break;
            case 1925564361:
                builder = TreeBuilderFactory.storyPortalInfoBuilder(this);
                typeName = "FBStoryPortalInfo";
                typeTag = 1925564361;
                break;
            case 2018285585:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 2018285585);
                BaseTreeModel.copyTextField(builder, this, 1637756785);
                // Two image fields. 3226745 is also copied as a tree in AboutContextItem.
                BaseTreeModel.copyImage(builder, this, 3226745);
                BaseTreeModel.copyImage(builder, this, -801074910);
                BaseTreeModel.copyString(builder, this, -33822595);
                typeName = "CopyrightBannerInfo";
                typeTag = 2018285585;
                break;
            case 2070882041:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 2070882041);
                // GarvoriaBundle copies one string field and is the leaf of the GarvoriaRootAction
                // chain.
                BaseTreeModel.copyString(builder, this, 1502950793);
                typeName = "GarvoriaBundle";
                typeTag = 2070882041;
                break;
            case 2111995455:
                builder = TreeBuilderFactory.delightsAnimationBuilder(this);
                typeName = "DelightsAnimation";
                typeTag = 2111995455;
                break;
            // Unlisted tags return null before any builder is made, so callers must handle null.
            default:
                return null;
        }
        // Runs for every listed tag with the builder, name and tag the case chose.
        Tree tree = builder.buildTreeSafe(PageNode.class, typeName, typeTag);
        // The Tree from buildTreeSafe is cast; if it is not a BaseModelWithTree, a ClassCastException
        // is thrown here.
        return (BaseModelWithTree) tree;
    }

    /**
     * Same per-tag dispatch and field copies as A0H, case for case; only the final call differs.
     * Any case added or changed in one method must be copied to the other, or the two will produce
     * different trees for the same node.
     */
    @Override
    public BaseModelWithTree A0I() {
        BaseTreeModel builder;
        String typeName;
        int typeTag;
        switch (this.mTypeTag) {
            case -2092494384:
                // Same empty-kind path as in A0H, including the null passed in when this node is
                // not valid.
                builder = newTreeBuilder(validOrNull(this, this), -2092494384);
                typeName = "CopyrightAttributionIntegrityContextTrigger";
                typeTag = -2092494384;
                break;
            case -1973568040:
                builder = TreeBuilderFactory.digitalStoreObjectBuilder(this);
                typeName = "DigitalStoreObject";
                typeTag = -1973568040;
                break;
            case -1967147955:
                builder = FollowUpTreeBuilders.newConnectionBuilder(NodeEdgeReader.readNode(this), -1967147955);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 96356950, -1223419698);
                typeName = "FollowUpFeedUnitsConnection";
                typeTag = -1967147955;
                break;
            case -1964582365:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1964582365);
                BaseTreeModel.copyString(builder, this, -1542001370);
                typeName = "EventDiscoverCategoryFormatData";
                typeTag = -1964582365;
                break;
            case -1936805586:
                // Abstract types take their name from the underlying tree.
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -1936805586);
                BaseTreeModel.copyString(builder, this, 3355);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -1936805586;
                break;
            case -1904160431:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1904160431);
                BaseTreeModel.copyTreeList(builder, this, ConnectionNodeModel.class, 104993457, -1510224035);
                typeName = "CommentPlaceInfoToPlaceListItemsConnection";
                typeTag = -1904160431;
                break;
            case -1876226731:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1876226731);
                BaseTreeModel.copyInt(builder, this, 3059181);
                BaseTreeModel.copyTextField(builder, this, -1724546052);
                BaseTreeModel.copyString(builder, this, -1857640538);
                typeName = "Error";
                typeTag = -1876226731;
                break;
            case -1806029636:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1806029636);
                BaseTreeModel.copyOptionalIntField(builder, this, 94851343);
                typeName = "FeedbackUnifiedReactorsConnection";
                typeTag = -1806029636;
                break;
            case -1760022620:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1760022620);
                BaseTreeModel.copyTimeField(builder, this, 3560141);
                builder.finishBuild();
                typeName = "BackdatedTime";
                typeTag = -1760022620;
                break;
            case -1759677061:
                builder = TreeBuilderFactory.dynamicNodeBuilder(this);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -1759677061;
                break;
            case -1647873320:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1647873320);
                BaseTreeModel.copyString(builder, this, 3355);
                typeName = "Crisis";
                typeTag = -1647873320;
                break;
            case -1610614711:
                builder = TreeBuilderFactory.aggregatedEntitiesAtRangeBuilder(this);
                typeName = "AggregatedEntitiesAtRange";
                typeTag = -1610614711;
                break;
            case -1567452104:
                builder = TreeBuilderFactory.copyrightBlockInfoBuilder(this);
                typeName = "CopyrightBlockInfo";
                typeTag = -1567452104;
                break;
            case -1535420939:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1535420939);
                BaseTreeModel.copyUrl(builder, this, -1385596165);
                typeName = "ExternalUrl";
                typeTag = -1535420939;
                break;
            case -1527972752:
                builder = TreeBuilderFactory.eventBuilder(this);
                typeName = "Event";
                typeTag = -1527972752;
                break;
            case -1516556106:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1516556106);
                BaseTreeModel.copyInt(builder, this, 94851343);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, 482887193);
                typeName = "EventConnectedUsersConnection";
                typeTag = -1516556106;
                break;
            case -1483096376:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1483096376);
                BaseTreeModel.copyInt(builder, this, 94851343);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, -1527972752);
                typeName = "EventToSiblingEventsConnection";
                typeTag = -1483096376;
                break;
            case -1407940443:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1407940443);
                BaseTreeModel.copyInt(builder, this, 94851343);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 96356950, 1555395239);
                typeName = "FeedbackFriendActionsConnection";
                typeTag = -1407940443;
                break;
            case -1405413791:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1405413791);
                BaseTreeModel.copyOptionalModelField(builder, this, PageNode.class, 627988058, 1876003472);
                BaseTreeModel.copyTree(builder, this, PageNode.class, -78192837, 1876003472);
                typeName = "ClickToMessageOnFeedInfo";
                typeTag = -1405413791;
                break;
            case -1364356904:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1364356904);
                BaseTreeModel.copyTree(builder, this, PageNode.class, -1377881982, 2070882041);
                typeName = "GarvoriaAction";
                typeTag = -1364356904;
                break;
            case -1350144367:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -1350144367);
                BaseTreeModel.copyBoolean(builder, this, 128883435);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -1350144367;
                break;
            case -1341787646:
                builder = TreeBuilderFactory.displayTimeBlockAppealInfoBuilder(this);
                typeName = "DisplayTimeBlockAppealInfo";
                typeTag = -1341787646;
                break;
            case -1315010290:
                builder = TreeBuilderFactory.storyColorInfoBuilder(this);
                typeName = "FBStoryColorInfo";
                typeTag = -1315010290;
                break;
            case -1272250096:
                builder = TreeBuilderFactory.focusedImageBuilder(this);
                typeName = "FocusedImage";
                typeTag = -1272250096;
                break;
            case -1259693044:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1259693044);
                BaseTreeModel.copyTextField(builder, this, 575402001);
                BaseTreeModel.copyString(builder, this, 1776758148);
                typeName = "CurrencyQuantity";
                typeTag = -1259693044;
                break;
            case -1223419698:
                builder = FollowUpTreeBuilders.followUpFeedUnitsEdgeBuilder(this);
                typeName = "FollowUpFeedUnitsEdge";
                typeTag = -1223419698;
                break;
            case -1192965181:
                builder = newTreeBuilder(validOrNull(this, this), -1192965181);
                typeName = "CrisisListing";
                typeTag = -1192965181;
                break;
            case -1109976308:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1109976308);
                BaseTreeModel.copyTextField(builder, this, 94842723);
                BaseTreeModel.copyDouble(builder, this, 109250890);
                BaseTreeModel.copyDouble(builder, this, 109264530);
                BaseTreeModel.copyBoolean(builder, this, 71759954);
                typeName = "ConsiderationAggregatedScoreInfo";
                typeTag = -1109976308;
                break;
            case -1089971936:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1089971936);
                BaseTreeModel.copyString(builder, this, 3355);
                typeName = "Ad";
                typeTag = -1089971936;
                break;
            case -1076423635:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -1076423635);
                BaseTreeModel.copyColorField(builder, this, -539919476);
                BaseTreeModel.copyColorField(builder, this, -1615241875);
                BaseTreeModel.copyColorField(builder, this, -1019517672);
                builder.finishBuild();
                typeName = "FBStoryCTAColorInfo";
                typeTag = -1076423635;
                break;
            case -996994743:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -996994743);
                BaseTreeModel.copyListField(builder, this, -1408207997);
                BaseTreeModel.copyTextField(builder, this, 831542510);
                BaseTreeModel.copyString(builder, this, -180214992);
                typeName = "FBStoryAdsShowreelInfo";
                typeTag = -996994743;
                break;
            case -990365378:
                builder = TreeBuilderFactory.albumBuilder(this);
                typeName = "Album";
                typeTag = -990365378;
                break;
            case -956272513:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -956272513);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 885064421, 1591574522);
                typeName = "FeedTopicContent";
                typeTag = -956272513;
                break;
            case -944034738:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -944034738);
                BaseTreeModel.copyTree(builder, this, PageNode.class, 48140377, 1537265041);
                typeName = "BoostedComponentWrapper";
                typeTag = -944034738;
                break;
            case -902203767:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -902203767);
                BaseTreeModel.copyTree(builder, this, PageNode.class, 48140377, 1537265041);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -902203767;
                break;
            case -810537851:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -810537851);
                BaseTreeModel.copyTree(builder, this, NestedNodeModel.class, -1071752347, 1670815897);
                typeName = "AvatarStoryTextFormatNotification";
                typeTag = -810537851;
                break;
            case -790181227:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -790181227);
                builder.setEnumField((ConversationGuideSuggestionEnum) A0D(-892481550, ConversationGuideSuggestionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -892481550);
                builder.finishBuild();
                typeName = "ConversationGuideSuggestionDetails";
                typeTag = -790181227;
                break;
            case -747150394:
                builder = TreeBuilderFactory.focusedPhotoBuilder(this);
                typeName = "FocusedPhoto";
                typeTag = -747150394;
                break;
            case -729579838:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -729579838);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, 1306304894);
                typeName = "DirectInboxBroadcastBucketConnection";
                typeTag = -729579838;
                break;
            case -685391969:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -685391969);
                BaseTreeModel.copyId(builder, this);
                BaseTreeModel.copyName(builder, this);
                TreeBuilderFactory.copyTreeField(builder, this, 915832975);
                TreeBuilderFactory.copyTreeField(builder, this, 1782764648);
                builder.finishBuild();
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -685391969;
                break;
            case -569523757:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -569523757);
                BaseTreeModel.copyId(builder, this);
                BaseTreeModel.copyOptionalModelField(builder, this, GraphQLPage.class, 3433103, 423427227);
                BaseTreeModel.copyString(builder, this, 178023924);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -569523757;
                break;
            case -504588144:
                builder = TreeBuilderFactory.boostedComponentMessageBuilder(this);
                typeName = "BoostedComponentMessage";
                typeTag = -504588144;
                break;
            case -494121474:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -494121474);
                BaseTreeModel.copyListField(builder, this, 859024475);
                builder.finishBuild();
                typeName = "AvatarNewStickersNotification";
                typeTag = -494121474;
                break;
            case -459770721:
                builder = TreeBuilderFactory.applicationBuilder(this);
                typeName = "Application";
                typeTag = -459770721;
                break;
            case -425141331:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -425141331);
                BaseTreeModel.copyTree(builder, this, PageNode.class, 3386882, 482887193);
                typeName = "EventHostsEdge";
                typeTag = -425141331;
                break;
            case -290780365:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -290780365);
                BaseTreeModel.copyOptionalModelField(builder, this, NestedNodeModel.class, -446003354, -827838883);
                BaseTreeModel.copyTree(builder, this, NestedNodeModel.class, -116184238, -827838883);
                typeName = "FaceBox";
                typeTag = -290780365;
                break;
            case -269321458:
                builder = TreeBuilderFactory.delightAtRangeBuilder(this);
                typeName = "DelightAtRange";
                typeTag = -269321458;
                break;
            case -266244264:
                builder = newTreeBuilder(validOrNull(this, this), -266244264);
                typeName = "AssociatedAdgroupsEdge";
                typeTag = -266244264;
                break;
            case -218251728:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -218251728);
                BaseTreeModel.copyOptionalIntField(builder, this, 94851343);
                typeName = "EditHistoryConnection";
                typeTag = -218251728;
                break;
            case -177132365:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, -177132365);
                BaseTreeModel.copyString(builder, this, 3355);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = -177132365;
                break;
            case -10147892:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), -10147892);
                BaseTreeModel.copyInt(builder, this, 94851343);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, -1527972752);
                typeName = "EventToChildEventsConnection";
                typeTag = -10147892;
                break;
            case 57527406:
                builder = newTreeBuilder(validOrNull(this, this), 57527406);
                typeName = "FBGarvoriaRootComponent";
                typeTag = 57527406;
                break;
            case 71081503:
                builder = TreeBuilderFactory.asset3DEncodingBuilder(this);
                typeName = "Asset3DEncoding";
                typeTag = 71081503;
                break;
            case 115014596:
                builder = TreeBuilderFactory.feedBackendDataBuilder(this);
                typeName = "FeedBackendData";
                typeTag = 115014596;
                break;
            case 143832812:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 143832812);
                BaseTreeModel.copyRichTextField(builder, this, -387566431);
                TreeBuilderFactory.copyTreeField(builder, this, 3226745);
                BaseTreeModel.copyString(builder, this, -2060497896);
                typeName = "AboutContextItem";
                typeTag = 143832812;
                break;
            case 146748266:
                builder = TreeBuilderFactory.albumsConnectionBuilder(this);
                typeName = "AlbumsConnection";
                typeTag = 146748266;
                break;
            case 199770217:
                builder = TreeBuilderFactory.commentBuilder(this);
                typeName = "Comment";
                typeTag = 199770217;
                break;
            case 233203638:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 233203638);
                // Direct map write of the entity, mirroring A0H, so both copies carry it under the
                // id getEntity uses.
                builder.fields.put(-1298275357, getEntity());
                BaseTreeModel.copyInt(builder, this, -1106363674);
                BaseTreeModel.copyOptionalIntField(builder, this, -1019779949);
                typeName = "ComposedEntityAtRange";
                typeTag = 233203638;
                break;
            case 244213951:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 244213951);
                BaseTreeModel.copyTextField(builder, this, -2060497896);
                BaseTreeModel.copyString(builder, this, 110371416);
                typeName = "CustomStickerNuxContent";
                typeTag = 244213951;
                break;
            case 300819792:
                builder = newTreeBuilder(validOrNull(this, this), 300819792);
                typeName = "AppStoreApplication";
                typeTag = 300819792;
                break;
            case 316518410:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 316518410);
                BaseTreeModel.copyEnumField(builder, this, 1842499411);
                BaseTreeModel.copyBoolean(builder, this, -350060784);
                typeName = "CollectionDesignConfig";
                typeTag = 316518410;
                break;
            case 330632207:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 330632207);
                BaseTreeModel.copyBoolean(builder, this, -944669532);
                typeName = "EntGKCheck";
                typeTag = 330632207;
                break;
            case 419573620:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 419573620);
                BaseTreeModel.copyTextField(builder, this, 106079);
                BaseTreeModel.copyNumberField(builder, this, 111972721);
                typeName = "AttachmentProperty";
                typeTag = 419573620;
                break;
            case 440488121:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 440488121);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, 1575959993);
                typeName = "ContextualCommentRelevantContextualRepliesConnection";
                typeTag = 440488121;
                break;
            case 468792574:
                builder = TreeBuilderFactory.audioAssetBuilder(this);
                typeName = "AudioAsset";
                typeTag = 468792574;
                break;
            case 482887193:
                builder = TreeBuilderFactory.eventParticipantBuilder(this);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = 482887193;
                break;
            case 485016088:
                builder = TreeBuilderFactory.boostedComponentBuilder(this);
                typeName = "BoostedComponent";
                typeTag = 485016088;
                break;
            case 503361237:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 503361237);
                BaseTreeModel.copyId(builder, this);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 3560248, 1275358346);
                typeName = "AYMTChannel";
                typeTag = 503361237;
                break;
            case 593159411:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 593159411);
                BaseTreeModel.copyTree(builder, this, PageNode.class, -1422950858, -1364356904);
                typeName = "GarvoriaRootAction";
                typeTag = 593159411;
                break;
            case 595577145:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 595577145);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 96356950, -266244264);
                typeName = "AssociatedAdgroupsConnection";
                typeTag = 595577145;
                break;
            case 604211332:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 604211332);
                builder.setEnumField((FeedbackMessageActionEnum) A0D(375833953, FeedbackMessageActionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 375833953);
                builder.finishBuild();
                typeName = "FeedbackMessageAction";
                typeTag = 604211332;
                break;
            case 625736892:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 625736892);
                BaseTreeModel.copyBoolean(builder, this, 111603192);
                typeName = "DirectMessageThreadBucketToThreadsConnection";
                typeTag = 625736892;
                break;
            case 798010489:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 798010489);
                BaseTreeModel.copyTreeList(builder, this, ConnectionNodeModel.class, 104993457, -857105319);
                typeName = "BroadcastScheduleFacepileUsersConnection";
                typeTag = 798010489;
                break;
            case 880474975:
                builder = newTreeBuilder(validOrNull(this, this), 880474975);
                typeName = "BrandedContentIntegrityContextTrigger";
                typeTag = 880474975;
                break;
            case 998639053:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 998639053);
                BaseTreeModel.copyString(builder, this, 1814466875);
                typeName = "CurrencyAmount";
                typeTag = 998639053;
                break;
            case 1048000913:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1048000913);
                builder.fields.put(-1298275357, getEntity());
                BaseTreeModel.copyInt(builder, this, -1106363674);
                BaseTreeModel.copyOptionalIntField(builder, this, -1019779949);
                typeName = "EntityAtRange";
                typeTag = 1048000913;
                break;
            case 1144390673:
                builder = TreeBuilderFactory.clickToCallInfoBuilder(this);
                typeName = "ClickToCallInfo";
                typeTag = 1144390673;
                break;
            case 1148491538:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1148491538);
                BaseTreeModel.copyInt(builder, this, 99228);
                BaseTreeModel.copyInt(builder, this, 104080000);
                BaseTreeModel.copyOptionalIntField(builder, this, 3704893);
                typeName = "Date";
                typeTag = 1148491538;
                break;
            case 1187412608:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1187412608);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 104993457, 1306304894);
                typeName = "ConversationStarterOwnerBucketEdgeViewConnection";
                typeTag = 1187412608;
                break;
            case 1250120425:
                builder = TreeBuilderFactory.feedbackContextBuilder(this);
                typeName = "FeedbackContext";
                typeTag = 1250120425;
                break;
            case 1275358346:
                builder = TreeBuilderFactory.aymtTipBuilder(this);
                typeName = "AYMTTip";
                typeTag = 1275358346;
                break;
            case 1306304894:
                builder = TreeBuilderFactory.directMessageThreadBucketBuilder(this);
                typeName = "DirectMessageThreadBucket";
                typeTag = 1306304894;
                break;
            case 1355704389:
                builder = TreeBuilderFactory.customFeedbackTargetFormatBuilder(this);
                typeName = "CustomFeedBackTargetFormat";
                typeTag = 1355704389;
                break;
            case 1413379967:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, 1413379967);
                BaseTreeModel.copyId(builder, this);
                TreeBuilderFactory.copyTreeField(builder, this, 100313435);
                TreeBuilderFactory.copyTreeField(builder, this, 734993873);
                builder.finishBuild();
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = 1413379967;
                break;
            case 1520334619:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1520334619);
                BaseTreeModel.copyBoolean(builder, this, -883413170);
                typeName = "EligibilityContextForBackgroundPlayback";
                typeTag = 1520334619;
                break;
            case 1537265041:
                builder = TreeBuilderFactory.boostedComponentNodeBuilder(this);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = 1537265041;
                break;
            case 1555395239:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1555395239);
                BaseTreeModel.copyTree(builder, this, NestedNodeModel.class, 3386882, -787600294);
                typeName = "FeedbackFriendActionsEdge";
                typeTag = 1555395239;
                break;
            case 1575959993:
                builder = TreeBuilderFactory.contextualCommentBuilder(this);
                typeName = "ContextualComment";
                typeTag = 1575959993;
                break;
            case 1591574522:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1591574522);
                BaseTreeModel.copyId(builder, this);
                BaseTreeModel.copyName(builder, this);
                BaseTreeModel.copyNumberField(builder, this, 517203800);
                typeName = "ExploreFeed";
                typeTag = 1591574522;
                break;
            case 1596057184:
                builder = BaseTreeModel.newAbstractBuilder(NodeEdgeReader.readNode(this), this, 1596057184);
                BaseTreeModel.copyRichTextField(builder, this, 1615269514);
                BaseTreeModel.copyUrl(builder, this, 116076);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = 1596057184;
                break;
            case 1621018943:
                builder = TreeBuilderFactory.dynamicEntityBuilder(this);
                typeName = builder.getTypeName();
                BaseModel.checkTreeKey(typeName);
                typeTag = 1621018943;
                break;
            case 1622331472:
                builder = TreeBuilderFactory.displayTimeBlockAppealButtonBuilder(this);
                typeName = "DisplayTimeBlockAppealButton";
                typeTag = 1622331472;
                break;
            case 1717475186:
                builder = TreeBuilderFactory.feedbackReactionInfoBuilder(this);
                typeName = "FeedbackReactionInfo";
                typeTag = 1717475186;
                break;
            case 1841460787:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1841460787);
                BaseTreeModel.copyTreeList(builder, this, PageNode.class, 96356950, -425141331);
                typeName = "EventHostsConnection";
                typeTag = 1841460787;
                break;
            case 1876003472:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1876003472);
                BaseTreeModel.copyTextField(builder, this, 688108573);
                BaseTreeModel.copyStringList(builder, this, 253607422);
                BaseTreeModel.copyString(builder, this, -214699517);
                typeName = "ClickToMessageOnFeedDestinationSpecificInfo";
                typeTag = 1876003472;
                break;
            case 1914502665:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 1914502665);
                BaseTreeModel.copyRichTextField(builder, this, 951530617);
                BaseTreeModel.copyUrl(builder, this, -737588055);
                typeName = "DisplayTimeBlockAppealWarning";
                typeTag = 1914502665;
                break;
            case 1925564361:
                builder = TreeBuilderFactory.storyPortalInfoBuilder(this);
                typeName = "FBStoryPortalInfo";
                typeTag = 1925564361;
                break;
            case 2018285585:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 2018285585);
                BaseTreeModel.copyTextField(builder, this, 1637756785);
                BaseTreeModel.copyImage(builder, this, 3226745);
                BaseTreeModel.copyImage(builder, this, -801074910);
                BaseTreeModel.copyString(builder, this, -33822595);
                typeName = "CopyrightBannerInfo";
                typeTag = 2018285585;
                break;
            case 2070882041:
                builder = TreeBuilderFactory.newBuilder(NodeEdgeReader.readNode(this), 2070882041);
                BaseTreeModel.copyString(builder, this, 1502950793);
                typeName = "GarvoriaBundle";
                typeTag = 2070882041;
                break;
            case 2111995455:
                builder = TreeBuilderFactory.delightsAnimationBuilder(this);
                typeName = "DelightsAnimation";
                typeTag = 2111995455;
                break;
            default:
                // Unlisted tags return null here too, matching A0H.
                return null;
        }
        // The one line that differs from A0H: buildTreeLeniently instead of buildTreeSafe, with the
        // same three arguments.
        Tree tree = builder.buildTreeLeniently(PageNode.class, typeName, typeTag);
        return (BaseModelWithTree) tree;
    }

    /**
     * Reads field -1298275357 as a GraphQLEntity; the two EntityAtRange cases store its result
     * back under the same id. The cast fails with ClassCastException if A0A yields another type.
     */
    public final GraphQLEntity getEntity() {
        return (GraphQLEntity) A0A(GraphQLEntity.class, -1298275357, 440617967);
    }

    /**
     * Reads field -191501435 as a GraphQLFeedback. equals and hashCode use it as a
     * BaseModelWithTree, which requires GraphQLFeedback to be assignable to that type.
     */
    public final GraphQLFeedback getFeedback() {
        return (GraphQLFeedback) A0A(GraphQLFeedback.class, -191501435, -1096498488);
    }

    /**
     * For tag 199770217 (Comment) equals tries a sequence of rules and stops at the first decisive
     * one. The key field 37109963 comes first, then a check that only vetoes, then feedback ids
     * compared by last segment, then string field 3355. For every other tag the inherited equals
     * decides.
     */
    @Override
    public boolean equals(Object obj) {
        // Only this node's tag is checked at this point. A non-Comment node delegates to
        // super.equals even when obj is a Comment.
        if (199770217 != this.mTypeTag) {
            return super.equals(obj);
        }
        // Any non-PageNode, including null, is unequal to a Comment.
        if (!(obj instanceof PageNode)) {
            return false;
        }
        PageNode pageNode = (PageNode) obj;
        // A Comment never equals a PageNode of another kind, even one with matching fields.
        if (pageNode.mTypeTag != 199770217) {
            return false;
        }
        // The identity check comes after the type checks, but they pass for this, so x.equals(x)
        // is still true.
        if (this == pageNode) {
            return true;
        }
        // str is reused by the key rule and by the final id rule.
        String str = null;
        String key = A0F(37109963);
        // The key rule decides only when both keys are present. If either is null, str may stay
        // null and the code falls through, so a key on one side alone neither matches nor rejects.
        if (!(key == null || (str = pageNode.A0F(37109963)) == null)) {
            return key.equals(str);
        }
        // The component from field -1354297236 turns on an extra check only when its field
        // -538310583 equals the literal "fb_comment_component_garvoria_id". Objects.equal makes a
        // null value count as no match.
        BaseModelWithTree component = A09(-1354297236);
        if (component != null && Objects.equal(component.A0F(-538310583), "fb_comment_component_garvoria_id")) {
            BaseModelWithTree feedback = getFeedback();
            BaseModelWithTree feedback2 = pageNode.getFeedback();
            // Identical references, including both null, skip the comparison.
            if (feedback != feedback2) {
                // One side having feedback and the other not is enough to reject.
                if (feedback == null || feedback2 == null) {
                    return false;
                }
                // Reads field -2043453801 of each feedback as tag 1717475186,
                // FeedbackReactionInfo.
                BaseModelWithTree reactionInfo = feedback.A0A(PageNode.class, -2043453801, 1717475186);
                BaseModelWithTree otherReactionInfo = feedback2.A0A(PageNode.class, -2043453801, 1717475186);
                // Rejects when the two reaction infos differ by reference and either is null or
                // their string field 3355 differs. Both null, or equal strings, fall through. This
                // block can only return false, never true.
                if (reactionInfo != otherReactionInfo && (reactionInfo == null || otherReactionInfo == null
                        || !Objects.equal(reactionInfo.A0F(3355), otherReactionInfo.A0F(3355)))) {
                    return false;
                }
            }
        }
        // Feedback is read again, because this stage runs whether or not the component check was
        // active.
        BaseModelWithTree feedback3 = getFeedback();
        if (feedback3 != null) {
            String feedbackId = feedback3.A0F(236710015);
            if (feedbackId != null) {
                BaseModelWithTree feedback4 = pageNode.getFeedback();
                if (feedback4 != null) {
                    String otherFeedbackId = feedback4.A0F(236710015);
                    if (otherFeedbackId != null) {
                        // Both ids must be non-null to reach this point. Comparing last segments
                        // makes "a_7" and "b_7" equal, since each gives "7".
                        return Objects.equal(lastSegment(feedbackId), lastSegment(otherFeedbackId));
                    }
                }
            }
        }
        // Final rule, reached only when the feedback-id rule did not decide. Both strings must be
        // non-null, so two Comments with no id are unequal unless they are the same object.
        String id = A0F(3355);
        if (id == null || (str = pageNode.A0F(3355)) == null) {
            return false;
        }
        return id.equals(str);
    }

    /**
     * Returns a fixed literal for most tags; those literals match the typeName values A0H and A0I
     * pass to the builder.
     */
    @Override
    public final String getTypeName() {
        // Every case but one group returns a constant, and unlisted tags go to
        // super.getTypeName().
        switch (this.mTypeTag) {
            case -2092494384:
                return "CopyrightAttributionIntegrityContextTrigger";
            case -1973568040:
                return "DigitalStoreObject";
            case -1967147955:
                return "FollowUpFeedUnitsConnection";
            case -1964582365:
                return "EventDiscoverCategoryFormatData";
            // These twelve tags are exactly the A0H and A0I cases whose name comes from
            // BaseModel.A06 instead of a literal.
            case -1936805586:
            case -1759677061:
            case -1350144367:
            case -902203767:
            case -685391969:
            case -569523757:
            case -177132365:
            case 482887193:
            case 1413379967:
            case 1537265041:
            case 1596057184:
            case 1621018943:
                // A valid native model defers to the inherited name lookup.
                if (isValidGraphServicesJNIModel()) {
                    return super.getTypeName();
                }
                // Otherwise the name is read from field -2073950043, which may be null if this
                // node does not hold that field.
                return A0F(-2073950043);
            case -1904160431:
                return "CommentPlaceInfoToPlaceListItemsConnection";
            case -1876226731:
                return "Error";
            case -1806029636:
                return "FeedbackUnifiedReactorsConnection";
            case -1760022620:
                return "BackdatedTime";
            case -1647873320:
                return "Crisis";
            case -1610614711:
                return "AggregatedEntitiesAtRange";
            case -1567452104:
                return "CopyrightBlockInfo";
            case -1535420939:
                return "ExternalUrl";
            case -1527972752:
                return "Event";
            case -1516556106:
                return "EventConnectedUsersConnection";
            case -1483096376:
                return "EventToSiblingEventsConnection";
            case -1407940443:
                return "FeedbackFriendActionsConnection";
            case -1405413791:
                return "ClickToMessageOnFeedInfo";
            case -1364356904:
                return "GarvoriaAction";
            case -1341787646:
                return "DisplayTimeBlockAppealInfo";
            case -1315010290:
                return "FBStoryColorInfo";
            case -1272250096:
                return "FocusedImage";
            case -1259693044:
                return "CurrencyQuantity";
            case -1223419698:
                return "FollowUpFeedUnitsEdge";
            case -1192965181:
                return "CrisisListing";
            case -1109976308:
                return "ConsiderationAggregatedScoreInfo";
            case -1089971936:
                return "Ad";
            case -1076423635:
                return "FBStoryCTAColorInfo";
            case -996994743:
                return "FBStoryAdsShowreelInfo";
            case -990365378:
                return "Album";
            case -956272513:
                return "FeedTopicContent";
            case -944034738:
                return "BoostedComponentWrapper";
            case -810537851:
                return "AvatarStoryTextFormatNotification";
            case -790181227:
                return "ConversationGuideSuggestionDetails";
            case -747150394:
                return "FocusedPhoto";
            case -729579838:
                return "DirectInboxBroadcastBucketConnection";
            case -504588144:
                return "BoostedComponentMessage";
            case -494121474:
                return "AvatarNewStickersNotification";
            case -459770721:
                return "Application";
            case -425141331:
                return "EventHostsEdge";
            case -290780365:
                return "FaceBox";
            case -269321458:
                return "DelightAtRange";
            case -266244264:
                return "AssociatedAdgroupsEdge";
            case -218251728:
                return "EditHistoryConnection";
            case -10147892:
                return "EventToChildEventsConnection";
            case 57527406:
                return "FBGarvoriaRootComponent";
            case 71081503:
                return "Asset3DEncoding";
            case 115014596:
                return "FeedBackendData";
            case 143832812:
                return "AboutContextItem";
            case 146748266:
                return "AlbumsConnection";
            case 199770217:
                return "Comment";
            case 233203638:
                return "ComposedEntityAtRange";
            case 244213951:
                return "CustomStickerNuxContent";
            case 300819792:
                return "AppStoreApplication";
            case 316518410:
                return "CollectionDesignConfig";
            case 330632207:
                return "EntGKCheck";
            case 419573620:
                return "AttachmentProperty";
            case 440488121:
                return "ContextualCommentRelevantContextualRepliesConnection";
            case 468792574:
                return "AudioAsset";
            case 485016088:
                return "BoostedComponent";
            case 503361237:
                return "AYMTChannel";
            case 593159411:
                return "GarvoriaRootAction";
            case 595577145:
                return "AssociatedAdgroupsConnection";
            case 604211332:
                return "FeedbackMessageAction";
            case 625736892:
                return "DirectMessageThreadBucketToThreadsConnection";
            case 798010489:
                return "BroadcastScheduleFacepileUsersConnection";
            case 880474975:
                return "BrandedContentIntegrityContextTrigger";
            case 998639053:
                return "CurrencyAmount";
            case 1048000913:
                return "EntityAtRange";
            case 1144390673:
                return "ClickToCallInfo";
            case 1148491538:
                return "Date";
            case 1187412608:
                return "ConversationStarterOwnerBucketEdgeViewConnection";
            case 1250120425:
                return "FeedbackContext";
            case 1275358346:
                return "AYMTTip";
            case 1306304894:
                return "DirectMessageThreadBucket";
            case 1355704389:
                return "CustomFeedBackTargetFormat";
            case 1520334619:
                return "EligibilityContextForBackgroundPlayback";
            case 1555395239:
                return "FeedbackFriendActionsEdge";
            case 1575959993:
                return "ContextualComment";
            case 1591574522:
                return "ExploreFeed";
            case 1622331472:
                return "DisplayTimeBlockAppealButton";
            case 1717475186:
                return "FeedbackReactionInfo";
            case 1841460787:
                return "EventHostsConnection";
            case 1876003472:
                return "ClickToMessageOnFeedDestinationSpecificInfo";
            case 1914502665:
                return "DisplayTimeBlockAppealWarning";
            case 1925564361:
                return "FBStoryPortalInfo";
            case 2018285585:
                return "CopyrightBannerInfo";
            case 2070882041:
                return "GarvoriaBundle";
            case 2111995455:
                return "DelightsAnimation";
            // Unlisted tags use the inherited name, whereas A0H and A0I return null for them.
            default:
                return super.getTypeName();
        }
    }

    /**
     * Matches the feedback-id and id rules of equals: Comments hash by the same string those rules
     * compare, and other kinds use the inherited hash.
     */
    @Override
    public int hashCode() {
        // Non-Comment tags keep super.hashCode, in step with equals delegating to super for them.
        if (199770217 != this.mTypeTag) {
            return super.hashCode();
        }
        // The feedback id takes priority, so two Comments compared by feedback id in equals get
        // the same hash.
        BaseModelWithTree feedback = getFeedback();
        String feedbackId;
        String str;
        // The id is trimmed with lastSegment, as in equals, so "a_7" and "b_7" hash alike.
        if (feedback != null && (feedbackId = feedback.A0F(236710015)) != null) {
            str = lastSegment(feedbackId);
        } else {
            // Without a usable feedback id, the hash falls back to string field 3355, the same
            // field equals uses last.
            str = A0F(3355);
        }
        // Arrays.hashCode of one element is 31 plus that element's hash, or 31 when it is null.
        // For "7", whose String hash is 55, the result is 86.
        return Arrays.hashCode(new Object[]{str});
    }
}
