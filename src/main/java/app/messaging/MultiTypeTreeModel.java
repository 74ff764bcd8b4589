/*
 * Builds a GraphQL Tree for whichever of several record types this object stands for, chosen by
 * the integer type tag held in mTypeTag. buildTreeStrict and buildTreeLenient run the same per-tag
 * switch. Most tags create a builder from the node that NodeEdgeReader.readNode returns and copy
 * that type's fields by integer field id. Other tags hand the whole job to a named ModelBuilders
 * factory. Every case that breaks out of the switch then reaches one final call: buildTreeSafe on
 * the strict path and buildResultLenient on the lenient path. getTypeName maps the same tags to
 * the same names that the build methods pass to that final call, and both build methods return
 * null for a tag they do not list.
 */
package app.messaging;

import android.util.SparseArray;

import com.facebook.graphql.modelutil.BaseModel;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;

/**
 * One instance stands for one type at a time, and mTypeTag alone picks the branch in all three
 * switches. A type is added by giving it a case with the same tag and name in buildTreeStrict,
 * buildTreeLenient and getTypeName. If those three disagree, the name stored in the tree and the
 * name getTypeName returns will differ.
 */
public final class MultiTypeTreeModel extends BaseModelWithTree implements TreeNodeModel {
    /**
     * Passes both arguments unchanged to BaseModelWithTree and adds no state of its own.
     * Everything the switches read, including mTypeTag and the field values, comes from the
     * superclass.
     */
    public MultiTypeTreeModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override 
    public BaseModelWithTree buildTreeStrict() {
        // result is used only by the 995350766 case. The other four locals carry each breaking
        // case's output to the shared final call.
        TreeBuilder result;
        BaseTreeModel baseTreeModel;
        String str;
        int i;
        BaseTreeModel baseModel;
        switch (this.mTypeTag) {
            case -2056063518:
                // This is the common shape: seed a builder from readNode's result and this case's
                // own tag, copy fields in a fixed order by field id, then record the tag and name.
                // Here one int field is copied.
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -2056063518);
                BaseTreeModel.addIntField(baseTreeModel, this, 1284144495);
                // Only some cases call finishBuild before the final step. Each case makes the same
                // choice in buildTreeLenient, so keep the two methods matched when adding or
                // removing this call.
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = -2056063518;
                str = "VideoWatchTimePrediction";
                break;
            case -1867945479:
                // Delegating cases pass this model itself to the factory rather than readNode's
                // result. They copy no fields here; the factory returns the finished builder that
                // the final step uses.
                baseModel = ModelBuilders.preferenceSignalsBuilder(this);
                i = -1867945479;
                str = "XFBPreferenceSignals";
                break;
            case -1844194482:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -1844194482);
                // Copies one nested object field by its id. This case does not call finishBuild
                // before the final step.
                BaseTreeModel.addSubtreeField(baseTreeModel, this, -1133610173);
                baseModel = baseTreeModel;
                i = -1844194482;
                str = "XFBAIGeneratedSelfDisclosureInfo";
                break;
            case -1817217133:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -1817217133);
                // Copies a single double field. This is the only field this type copies.
                BaseTreeModel.addDoubleField(baseTreeModel, this, -660095873);
                baseModel = baseTreeModel;
                i = -1817217133;
                str = "XFBFactsInCommentsConfig";
                break;
            case -1698577941:
                baseModel = ModelBuilders.inlineControlBuilder(this);
                i = -1698577941;
                str = "XFBInlineControlData";
                break;
            case -1640964695:
                baseModel = ModelBuilders.preferenceSignalsControlBuilder(this);
                i = -1640964695;
                str = "XFBPreferenceSignalsControlButtonData";
                break;
            case -1613607996:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -1613607996);
                // A plain list field is copied before the list of nested PageNode trees.
                BaseTreeModel.addListField(baseTreeModel, this, 94851343);
                // The same element class and the same two trailing ids appear in the
                // WithTagsConnection case. The two connection types therefore copy their nested
                // list identically.
                BaseTreeModel.copyTreeList(baseTreeModel, this, PageNode.class, 104993457, 482887193);
                baseModel = baseTreeModel;
                i = -1613607996;
                str = "WelcomedNewMembersConnection";
                break;
            case -1389043135:
                baseModel = ModelBuilders.contentDestinationBuilder(this);
                i = -1389043135;
                str = "XCXPContentDestinationMetadata";
                break;
            case -1241260876:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -1241260876);
                // getEnumValue receives UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback for a
                // missing or unknown value. The result is cast to the field's enum type and
                // written back under the same field id, so the stored value is never left empty.
                baseTreeModel.setEnumValue((XcxpUseKind) getEnumValue(-142627685, XcxpUseKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -142627685);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = -1241260876;
                str = "XCXPDownstreamUseXPostMetadata";
                break;
            case -840078747:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -840078747);
                BaseTreeModel.copyString(baseTreeModel, this, -92376248);
                // Unlike most enum fields in this switch, this one falls back to
                // WatchTopicSort.DEFAULT_VALUE rather than an unset marker. A missing sort
                // therefore becomes the default sort in the built tree.
                baseTreeModel.setEnumValue((WatchTopicSort) getEnumValue(-834248630, WatchTopicSort.DEFAULT_VALUE), -834248630);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = -840078747;
                str = "WatchTopics";
                break;
            case -677119113:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -677119113);
                // The enum is set before the double field. This case does not call finishBuild,
                // while the other enum cases in this switch do.
                baseTreeModel.setEnumValue((SmslStateKind) getEnumValue(109757585, SmslStateKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 109757585);
                BaseTreeModel.addDoubleField(baseTreeModel, this, 1717754021);
                baseModel = baseTreeModel;
                i = -677119113;
                str = "XFBSMSLState";
                break;
            case -613304270:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -613304270);
                // A set field and a tree list are copied here. Both use NodeReader as the element
                // class with the same trailing id, so their elements are built the same way.
                BaseTreeModel.addSetField(baseTreeModel, this, NodeReader.class, 512462487, 1798033594);
                BaseTreeModel.copyTreeList(baseTreeModel, this, NodeReader.class, -648752041, 1798033594);
                baseModel = baseTreeModel;
                i = -613304270;
                str = "XFBSponsoredBumpersData";
                break;
            case -574342171:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -574342171);
                // One enum field with the unset marker as its fallback, followed by finishBuild.
                baseTreeModel.setEnumValue((ForeignEntityKind) getEnumValue(3575610, ForeignEntityKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 3575610);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = -574342171;
                str = "WorkForeignEntityInfo";
                break;
            case 78437685:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 78437685);
                // This case copies only the PageNode list, with the same ids as
                // WelcomedNewMembersConnection but without its plain list field.
                BaseTreeModel.copyTreeList(baseTreeModel, this, PageNode.class, 104993457, 482887193);
                baseModel = baseTreeModel;
                i = 78437685;
                str = "WithTagsConnection";
                break;
            case 91846172:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 91846172);
                // Two bool fields and then a union field. A union field may hold one of several
                // member types, and it is copied as a whole by its id.
                BaseTreeModel.addBoolField(baseTreeModel, this, 1385454512);
                BaseTreeModel.addBoolField(baseTreeModel, this, 1769298128);
                BaseTreeModel.addUnionField(baseTreeModel, this, -515410099);
                baseModel = baseTreeModel;
                i = 91846172;
                str = "VideoProtocolProps";
                break;
            case 270058180:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 270058180);
                // Three bool fields are copied before the nested object field, and there is no
                // finishBuild call.
                BaseTreeModel.addBoolField(baseTreeModel, this, 2004533112);
                BaseTreeModel.addBoolField(baseTreeModel, this, -1998482763);
                BaseTreeModel.addBoolField(baseTreeModel, this, -517062155);
                BaseTreeModel.addSubtreeField(baseTreeModel, this, -1187435319);
                baseModel = baseTreeModel;
                i = 270058180;
                str = "XFBCommunityNotesEntryPointInfo";
                break;
            case 327529191:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 327529191);
                // The base fields common to node types are copied first, then one bool field and
                // one long field specific to this type.
                BaseTreeModel.addBaseFields(baseTreeModel, this);
                BaseTreeModel.addBoolField(baseTreeModel, this, -2052343406);
                BaseTreeModel.addLongField(baseTreeModel, this, -942103664);
                baseModel = baseTreeModel;
                i = 327529191;
                str = "WorkChecklistItem";
                break;
            case 351798145:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 351798145);
                // A string field is copied, then an enum with the unset marker as its fallback,
                // then finishBuild.
                BaseTreeModel.copyString(baseTreeModel, this, 1549116599);
                baseTreeModel.setEnumValue((DubbedTrackKind) getEnumValue(1605854472, DubbedTrackKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1605854472);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = 351798145;
                str = "XFBDubbedTrackMap";
                break;
            case 463546237:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 463546237);
                // A string field and an int field, closed with finishBuild.
                BaseTreeModel.copyString(baseTreeModel, this, 1973387856);
                BaseTreeModel.addIntField(baseTreeModel, this, 109264530);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = 463546237;
                str = "XFBRecommendationInterestClusterInfo";
                break;
            case 469526138:
                baseModel = ModelBuilders.musicAttachmentBuilder(this);
                i = 469526138;
                str = "XFBMusicAttachmentMetadata";
                break;
            case 471252091:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 471252091);
                // The only field copied is a union.
                BaseTreeModel.addUnionField(baseTreeModel, this, 116079);
                baseModel = baseTreeModel;
                i = 471252091;
                str = "WAISTInfo";
                break;
            case 589518240:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 589518240);
                // Three string fields and one double field are copied in a fixed order.
                BaseTreeModel.copyString(baseTreeModel, this, -1759410662);
                BaseTreeModel.copyString(baseTreeModel, this, 1657828188);
                BaseTreeModel.copyString(baseTreeModel, this, -1937405519);
                BaseTreeModel.addDoubleField(baseTreeModel, this, -1390617967);
                baseModel = baseTreeModel;
                i = 589518240;
                str = "XFBStoryBumperNativeRendererButtonData";
                break;
            case 724608069:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 724608069);
                // The list elements are built as this same class, and the trailing id equals the
                // tag of the XCXPContentDestinationMetadata case. Changing that case's tag means
                // changing this argument too.
                BaseTreeModel.copyTreeList(baseTreeModel, this, MultiTypeTreeModel.class, -634609193, -1389043135);
                baseModel = baseTreeModel;
                i = 724608069;
                str = "XCXPContentDestinationMetadataResponse";
                break;
            case 765115426:
                baseModel = ModelBuilders.chevronMenuBuilder(this);
                i = 765115426;
                str = "XFBChevronMenuControlData";
                break;
            case 808345251:
                baseModel = ModelBuilders.storyBumperBuilder(this);
                i = 808345251;
                str = "XFBStoryBumperNativeRendererData";
                break;
            case 857529263:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 857529263);
                // Two int fields, closed with finishBuild.
                BaseTreeModel.addIntField(baseTreeModel, this, -510524321);
                BaseTreeModel.addIntField(baseTreeModel, this, 934616806);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = 857529263;
                str = "VideoMutedSegment";
                break;
            case 901883999:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 901883999);
                // One string field and one double field.
                BaseTreeModel.copyString(baseTreeModel, this, -1949663833);
                BaseTreeModel.addDoubleField(baseTreeModel, this, -1949644876);
                baseModel = baseTreeModel;
                i = 901883999;
                str = "WatchFeedbackEntity";
                break;
            case 916565684:
                baseModel = ModelBuilders.majorEventMediaBuilder(this);
                i = 916565684;
                str = "WorkMajorEventMedia";
                break;
            case 988266878:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 988266878);
                BaseTreeModel.copyString(baseTreeModel, this, 1940751829);
                BaseTreeModel.copyString(baseTreeModel, this, 543071391);
                BaseTreeModel.addDoubleField(baseTreeModel, this, 1040011804);
                baseModel = baseTreeModel;
                i = 988266878;
                str = "XFBPromotionalAdSaveOfferInfo";
                break;
            case 995350766:
                // Generic node: the tree is keyed by the type name alone
                MultiTypeTreeModel treeNodeModel = NodeEdgeReader.readNode(this);
                new SparseArray<>(8);
                // The key map holds one entry: this model's type name under field id -2073950043.
                // getTypeName reads the same field id back for this tag when
                // isValidGraphServicesJNIModel is false.
                SparseArray sparseArray = new SparseArray<>(8);
                sparseArray.put(-2073950043, getTypeName());
                // sparseArray2 starts as a copy of sparseArray, so mergeKeys receives two maps
                // with the same single entry.
                SparseArray sparseArray2 = sparseArray.clone();
                String treeKey = BaseModel.mergeKeys(sparseArray, sparseArray2);
                // The merged key is checked before any builder exists. This check runs whether or
                // not a node was found.
                BaseModel.checkTreeKey(treeKey);
                // A factory is created on every call under the fixed name shown. The builder is
                // made from that factory and the checked key.
                GraphServiceFactory treeBuilderFactory = GraphQLTreeFactory.create("fbandroid");
                if (treeNodeModel != null) {
                    // With a node, the builder is seeded from it along with the key and the
                    // TreeBuilderJNI class. Without a node, an empty builder is created from the
                    // key alone.
                    result = treeBuilderFactory.newTreeBuilder(treeKey, TreeBuilderJNI.class, 0, treeNodeModel);
                } else {
                    for (int i2 = 0; i2 < sparseArray.size(); i2++) {
                        int keyAt = sparseArray.keyAt(i2);
                        sparseArray2.put(keyAt, sparseArray.get(keyAt));
                    }
                    result = treeBuilderFactory.newTreeBuilder(treeKey);
                }
                // This case returns here and never reaches buildTreeSafe below, so the strict
                // path's final step does not apply to it. The same block is repeated in
                // buildTreeLenient.
                Tree result2 = result.getResult(MultiTypeTreeModel.class, 995350766);
                return (BaseModelWithTree) result2;
            case 1065879590:
                baseModel = ModelBuilders.collaborativePromptBuilder(this);
                i = 1065879590;
                str = "XFBCollaborativePrompt";
                break;
            case 1345457267:
                baseModel = ModelBuilders.longPressMenuBuilder(this);
                i = 1345457267;
                str = "XFBLongPressMenuControlData";
                break;
            case 1351617980:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1351617980);
                // Two int fields, closed with finishBuild.
                BaseTreeModel.addIntField(baseTreeModel, this, 107876);
                BaseTreeModel.addIntField(baseTreeModel, this, 108114);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = 1351617980;
                str = "WatchProbability";
                break;
            case 1358768342:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1358768342);
                BaseTreeModel.copyString(baseTreeModel, this, -1193746650);
                // Field id 3355 also holds the double in the WatchInterest case. Both types copy
                // one string field and then this double.
                BaseTreeModel.addDoubleField(baseTreeModel, this, 3355);
                baseModel = baseTreeModel;
                i = 1358768342;
                str = "XFBGroupFlair";
                break;
            case 1481419358:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1481419358);
                // A single nested object field.
                BaseTreeModel.addSubtreeField(baseTreeModel, this, -2116193879);
                baseModel = baseTreeModel;
                i = 1481419358;
                str = "WorkUserInfo";
                break;
            case 1602435321:
                // This case checks isValidGraphServicesJNIModel itself instead of calling
                // NodeEdgeReader.readNode. It passes null when the check fails and copies no
                // fields, so the tree holds only what the seeded builder carries.
                MultiTypeTreeModel treeModel = !isValidGraphServicesJNIModel() ? null : this;
                BaseTreeModel resultBuilder = ModelBuilders.newBuilder(treeModel, 1602435321);
                resultBuilder.finishBuild();
                baseModel = resultBuilder;
                i = 1602435321;
                str = "ViewerVisitsConnection";
                break;
            case 1798702935:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1798702935);
                BaseTreeModel.copyString(baseTreeModel, this, -1681360480);
                BaseTreeModel.addDoubleField(baseTreeModel, this, 3355);
                baseModel = baseTreeModel;
                i = 1798702935;
                str = "WatchInterest";
                break;
            case 1870161736:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1870161736);
                // Copies a list of enum values with TombstoneKind.DEFAULT_VALUE as the fallback,
                // followed by a long field.
                BaseTreeModel.addEnumListField(baseTreeModel, this, TombstoneKind.DEFAULT_VALUE, 949099994);
                BaseTreeModel.addLongField(baseTreeModel, this, 1531022064);
                baseModel = baseTreeModel;
                i = 1870161736;
                str = "XFBTombstoneUpsellConfigObject";
                break;
            case 1893375257:
                baseModel = ModelBuilders.aiDetectedBuilder(this);
                i = 1893375257;
                str = "XFBAIGeneratedDetectedInfo";
                break;
            case 1915339160:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1915339160);
                // Copies one nested field typed as this class. The trailing id equals the tag of
                // the XCXPDownstreamUseXPostMetadata case, so that tag must stay in step here.
                BaseTreeModel.addTypedField(baseTreeModel, this, MultiTypeTreeModel.class, 1507351382, -1241260876);
                baseModel = baseTreeModel;
                i = 1915339160;
                str = "XCXPDownstreamUseXPostMetadataResponse";
                break;
            case 1993299026:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1993299026);
                // A single double field.
                BaseTreeModel.addDoubleField(baseTreeModel, this, 169701659);
                baseModel = baseTreeModel;
                i = 1993299026;
                str = "XFBGenAITransparencyLabelInfo";
                break;
            case 2122006329:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 2122006329);
                BaseTreeModel.copyString(baseTreeModel, this, 1677032389);
                // One string field and an enum with the unset marker as its fallback, closed with
                // finishBuild.
                baseTreeModel.setEnumValue((MajorEventIconKind) getEnumValue(1638774433, MajorEventIconKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1638774433);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = 2122006329;
                str = "WorkMajorEventIcon";
                break;
            // An unlisted tag returns before the final step. Callers of either build method must
            // expect null.
            default:
                return null;
        }
        // This line is reached by every case that breaks. The compiler accepts it because each
        // such case assigns baseModel, str and i, and the default case returns instead of
        // breaking.
        Tree result22 = baseModel.buildTreeSafe(MultiTypeTreeModel.class, str, i);
        return (BaseModelWithTree) result22;
    }

    @Override 
    public BaseModelWithTree buildTreeLenient() {
        TreeBuilder result;
        BaseTreeModel baseTreeModel;
        String str;
        int i;
        BaseTreeModel baseModel;
        switch (this.mTypeTag) {
            case -2056063518:
                // Same fields, field ids and finishBuild choices as the matching strict case. Keep
                // the two in step.
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -2056063518);
                BaseTreeModel.addIntField(baseTreeModel, this, 1284144495);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = -2056063518;
                str = "VideoWatchTimePrediction";
                break;
            case -1867945479:
                baseModel = ModelBuilders.preferenceSignalsBuilder(this);
                i = -1867945479;
                str = "XFBPreferenceSignals";
                break;
            case -1844194482:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -1844194482);
                BaseTreeModel.addSubtreeField(baseTreeModel, this, -1133610173);
                baseModel = baseTreeModel;
                i = -1844194482;
                str = "XFBAIGeneratedSelfDisclosureInfo";
                break;
            case -1817217133:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -1817217133);
                BaseTreeModel.addDoubleField(baseTreeModel, this, -660095873);
                baseModel = baseTreeModel;
                i = -1817217133;
                str = "XFBFactsInCommentsConfig";
                break;
            case -1698577941:
                baseModel = ModelBuilders.inlineControlBuilder(this);
                i = -1698577941;
                str = "XFBInlineControlData";
                break;
            case -1640964695:
                baseModel = ModelBuilders.preferenceSignalsControlBuilder(this);
                i = -1640964695;
                str = "XFBPreferenceSignalsControlButtonData";
                break;
            case -1613607996:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -1613607996);
                BaseTreeModel.addListField(baseTreeModel, this, 94851343);
                BaseTreeModel.copyTreeList(baseTreeModel, this, PageNode.class, 104993457, 482887193);
                baseModel = baseTreeModel;
                i = -1613607996;
                str = "WelcomedNewMembersConnection";
                break;
            case -1389043135:
                baseModel = ModelBuilders.contentDestinationBuilder(this);
                i = -1389043135;
                str = "XCXPContentDestinationMetadata";
                break;
            case -1241260876:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -1241260876);
                baseTreeModel.setEnumValue((XcxpUseKind) getEnumValue(-142627685, XcxpUseKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -142627685);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = -1241260876;
                str = "XCXPDownstreamUseXPostMetadata";
                break;
            case -840078747:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -840078747);
                BaseTreeModel.copyString(baseTreeModel, this, -92376248);
                baseTreeModel.setEnumValue((WatchTopicSort) getEnumValue(-834248630, WatchTopicSort.DEFAULT_VALUE), -834248630);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = -840078747;
                str = "WatchTopics";
                break;
            case -677119113:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -677119113);
                baseTreeModel.setEnumValue((SmslStateKind) getEnumValue(109757585, SmslStateKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 109757585);
                BaseTreeModel.addDoubleField(baseTreeModel, this, 1717754021);
                baseModel = baseTreeModel;
                i = -677119113;
                str = "XFBSMSLState";
                break;
            case -613304270:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -613304270);
                BaseTreeModel.addSetField(baseTreeModel, this, NodeReader.class, 512462487, 1798033594);
                BaseTreeModel.copyTreeList(baseTreeModel, this, NodeReader.class, -648752041, 1798033594);
                baseModel = baseTreeModel;
                i = -613304270;
                str = "XFBSponsoredBumpersData";
                break;
            case -574342171:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), -574342171);
                baseTreeModel.setEnumValue((ForeignEntityKind) getEnumValue(3575610, ForeignEntityKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 3575610);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = -574342171;
                str = "WorkForeignEntityInfo";
                break;
            case 78437685:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 78437685);
                BaseTreeModel.copyTreeList(baseTreeModel, this, PageNode.class, 104993457, 482887193);
                baseModel = baseTreeModel;
                i = 78437685;
                str = "WithTagsConnection";
                break;
            case 91846172:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 91846172);
                BaseTreeModel.addBoolField(baseTreeModel, this, 1385454512);
                BaseTreeModel.addBoolField(baseTreeModel, this, 1769298128);
                BaseTreeModel.addUnionField(baseTreeModel, this, -515410099);
                baseModel = baseTreeModel;
                i = 91846172;
                str = "VideoProtocolProps";
                break;
            case 270058180:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 270058180);
                BaseTreeModel.addBoolField(baseTreeModel, this, 2004533112);
                BaseTreeModel.addBoolField(baseTreeModel, this, -1998482763);
                BaseTreeModel.addBoolField(baseTreeModel, this, -517062155);
                BaseTreeModel.addSubtreeField(baseTreeModel, this, -1187435319);
                baseModel = baseTreeModel;
                i = 270058180;
                str = "XFBCommunityNotesEntryPointInfo";
                break;
            case 327529191:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 327529191);
                BaseTreeModel.addBaseFields(baseTreeModel, this);
                BaseTreeModel.addBoolField(baseTreeModel, this, -2052343406);
                BaseTreeModel.addLongField(baseTreeModel, this, -942103664);
                baseModel = baseTreeModel;
                i = 327529191;
                str = "WorkChecklistItem";
                break;
            case 351798145:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 351798145);
                BaseTreeModel.copyString(baseTreeModel, this, 1549116599);
                baseTreeModel.setEnumValue((DubbedTrackKind) getEnumValue(1605854472, DubbedTrackKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1605854472);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = 351798145;
                str = "XFBDubbedTrackMap";
                break;
            case 463546237:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 463546237);
                BaseTreeModel.copyString(baseTreeModel, this, 1973387856);
                BaseTreeModel.addIntField(baseTreeModel, this, 109264530);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = 463546237;
                str = "XFBRecommendationInterestClusterInfo";
                break;
            case 469526138:
                baseModel = ModelBuilders.musicAttachmentBuilder(this);
                i = 469526138;
                str = "XFBMusicAttachmentMetadata";
                break;
            case 471252091:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 471252091);
                BaseTreeModel.addUnionField(baseTreeModel, this, 116079);
                baseModel = baseTreeModel;
                i = 471252091;
                str = "WAISTInfo";
                break;
            case 589518240:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 589518240);
                BaseTreeModel.copyString(baseTreeModel, this, -1759410662);
                BaseTreeModel.copyString(baseTreeModel, this, 1657828188);
                BaseTreeModel.copyString(baseTreeModel, this, -1937405519);
                BaseTreeModel.addDoubleField(baseTreeModel, this, -1390617967);
                baseModel = baseTreeModel;
                i = 589518240;
                str = "XFBStoryBumperNativeRendererButtonData";
                break;
            case 724608069:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 724608069);
                // As on the strict path, the trailing id is the XCXPContentDestinationMetadata
                // tag.
                BaseTreeModel.copyTreeList(baseTreeModel, this, MultiTypeTreeModel.class, -634609193, -1389043135);
                baseModel = baseTreeModel;
                i = 724608069;
                str = "XCXPContentDestinationMetadataResponse";
                break;
            case 765115426:
                baseModel = ModelBuilders.chevronMenuBuilder(this);
                i = 765115426;
                str = "XFBChevronMenuControlData";
                break;
            case 808345251:
                baseModel = ModelBuilders.storyBumperBuilder(this);
                i = 808345251;
                str = "XFBStoryBumperNativeRendererData";
                break;
            case 857529263:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 857529263);
                BaseTreeModel.addIntField(baseTreeModel, this, -510524321);
                BaseTreeModel.addIntField(baseTreeModel, this, 934616806);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = 857529263;
                str = "VideoMutedSegment";
                break;
            case 901883999:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 901883999);
                BaseTreeModel.copyString(baseTreeModel, this, -1949663833);
                BaseTreeModel.addDoubleField(baseTreeModel, this, -1949644876);
                baseModel = baseTreeModel;
                i = 901883999;
                str = "WatchFeedbackEntity";
                break;
            case 916565684:
                baseModel = ModelBuilders.majorEventMediaBuilder(this);
                i = 916565684;
                str = "WorkMajorEventMedia";
                break;
            case 988266878:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 988266878);
                BaseTreeModel.copyString(baseTreeModel, this, 1940751829);
                BaseTreeModel.copyString(baseTreeModel, this, 543071391);
                BaseTreeModel.addDoubleField(baseTreeModel, this, 1040011804);
                baseModel = baseTreeModel;
                i = 988266878;
                str = "XFBPromotionalAdSaveOfferInfo";
                break;
            case 995350766:
                // Generic node: the tree is keyed by the type name alone
                MultiTypeTreeModel treeNodeModel = NodeEdgeReader.readNode(this);
                new SparseArray<>(8);
                SparseArray sparseArray = new SparseArray<>(8);
                sparseArray.put(-2073950043, getTypeName());
                SparseArray sparseArray2 = sparseArray.clone();
                String treeKey = BaseModel.mergeKeys(sparseArray, sparseArray2);
                // The key check comes before the builder is created, exactly as on the strict
                // path.
                BaseModel.checkTreeKey(treeKey);
                GraphServiceFactory treeBuilderFactory = GraphQLTreeFactory.create("fbandroid");
                if (treeNodeModel != null) {
                    result = treeBuilderFactory.newTreeBuilder(treeKey, TreeBuilderJNI.class, 0, treeNodeModel);
                } else {
                    for (int i2 = 0; i2 < sparseArray.size(); i2++) {
                        int keyAt = sparseArray.keyAt(i2);
                        sparseArray2.put(keyAt, sparseArray.get(keyAt));
                    }
                    result = treeBuilderFactory.newTreeBuilder(treeKey);
                }
                // Returning here means buildResultLenient never runs for this tag. The lenient and
                // strict paths produce this tree the same way.
                Tree result2 = result.getResult(MultiTypeTreeModel.class, 995350766);
                return (BaseModelWithTree) result2;
            case 1065879590:
                baseModel = ModelBuilders.collaborativePromptBuilder(this);
                i = 1065879590;
                str = "XFBCollaborativePrompt";
                break;
            case 1345457267:
                baseModel = ModelBuilders.longPressMenuBuilder(this);
                i = 1345457267;
                str = "XFBLongPressMenuControlData";
                break;
            case 1351617980:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1351617980);
                BaseTreeModel.addIntField(baseTreeModel, this, 107876);
                BaseTreeModel.addIntField(baseTreeModel, this, 108114);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = 1351617980;
                str = "WatchProbability";
                break;
            case 1358768342:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1358768342);
                BaseTreeModel.copyString(baseTreeModel, this, -1193746650);
                BaseTreeModel.addDoubleField(baseTreeModel, this, 3355);
                baseModel = baseTreeModel;
                i = 1358768342;
                str = "XFBGroupFlair";
                break;
            case 1481419358:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1481419358);
                BaseTreeModel.addSubtreeField(baseTreeModel, this, -2116193879);
                baseModel = baseTreeModel;
                i = 1481419358;
                str = "WorkUserInfo";
                break;
            case 1602435321:
                // Same validity check as the strict path: no readNode call, and null is passed
                // when the model is not valid.
                MultiTypeTreeModel treeModel = !isValidGraphServicesJNIModel() ? null : this;
                BaseTreeModel resultBuilder = ModelBuilders.newBuilder(treeModel, 1602435321);
                resultBuilder.finishBuild();
                baseModel = resultBuilder;
                i = 1602435321;
                str = "ViewerVisitsConnection";
                break;
            case 1798702935:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1798702935);
                BaseTreeModel.copyString(baseTreeModel, this, -1681360480);
                BaseTreeModel.addDoubleField(baseTreeModel, this, 3355);
                baseModel = baseTreeModel;
                i = 1798702935;
                str = "WatchInterest";
                break;
            case 1870161736:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1870161736);
                BaseTreeModel.addEnumListField(baseTreeModel, this, TombstoneKind.DEFAULT_VALUE, 949099994);
                BaseTreeModel.addLongField(baseTreeModel, this, 1531022064);
                baseModel = baseTreeModel;
                i = 1870161736;
                str = "XFBTombstoneUpsellConfigObject";
                break;
            case 1893375257:
                baseModel = ModelBuilders.aiDetectedBuilder(this);
                i = 1893375257;
                str = "XFBAIGeneratedDetectedInfo";
                break;
            case 1915339160:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1915339160);
                // The trailing id is again the XCXPDownstreamUseXPostMetadata tag.
                BaseTreeModel.addTypedField(baseTreeModel, this, MultiTypeTreeModel.class, 1507351382, -1241260876);
                baseModel = baseTreeModel;
                i = 1915339160;
                str = "XCXPDownstreamUseXPostMetadataResponse";
                break;
            case 1993299026:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 1993299026);
                BaseTreeModel.addDoubleField(baseTreeModel, this, 169701659);
                baseModel = baseTreeModel;
                i = 1993299026;
                str = "XFBGenAITransparencyLabelInfo";
                break;
            case 2122006329:
                baseTreeModel = ModelBuilders.newBuilder(NodeEdgeReader.readNode(this), 2122006329);
                BaseTreeModel.copyString(baseTreeModel, this, 1677032389);
                baseTreeModel.setEnumValue((MajorEventIconKind) getEnumValue(1638774433, MajorEventIconKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1638774433);
                baseTreeModel.finishBuild();
                baseModel = baseTreeModel;
                i = 2122006329;
                str = "WorkMajorEventIcon";
                break;
            default:
                // Unknown tags return null here too.
                return null;
        }
        // This is the lenient counterpart of buildTreeSafe, reached by every case that breaks,
        // with the same class, name and tag arguments.
        Tree result22 = baseModel.buildResultLenient(MultiTypeTreeModel.class, str, i);
        return (BaseModelWithTree) result22;
    }

    @Override 
    public final String getTypeName() {
        switch (this.mTypeTag) {
            case -2056063518:
                return "VideoWatchTimePrediction";
            case -1867945479:
                return "XFBPreferenceSignals";
            case -1844194482:
                return "XFBAIGeneratedSelfDisclosureInfo";
            case -1817217133:
                return "XFBFactsInCommentsConfig";
            case -1698577941:
                return "XFBInlineControlData";
            case -1640964695:
                return "XFBPreferenceSignalsControlButtonData";
            case -1613607996:
                return "WelcomedNewMembersConnection";
            case -1389043135:
                return "XCXPContentDestinationMetadata";
            case -1241260876:
                return "XCXPDownstreamUseXPostMetadata";
            case -840078747:
                return "WatchTopics";
            case -677119113:
                return "XFBSMSLState";
            case -613304270:
                return "XFBSponsoredBumpersData";
            case -574342171:
                return "WorkForeignEntityInfo";
            case 78437685:
                return "WithTagsConnection";
            case 91846172:
                return "VideoProtocolProps";
            case 270058180:
                return "XFBCommunityNotesEntryPointInfo";
            case 327529191:
                return "WorkChecklistItem";
            case 351798145:
                return "XFBDubbedTrackMap";
            case 463546237:
                return "XFBRecommendationInterestClusterInfo";
            case 469526138:
                return "XFBMusicAttachmentMetadata";
            case 471252091:
                return "WAISTInfo";
            case 589518240:
                return "XFBStoryBumperNativeRendererButtonData";
            case 724608069:
                return "XCXPContentDestinationMetadataResponse";
            case 765115426:
                return "XFBChevronMenuControlData";
            case 808345251:
                return "XFBStoryBumperNativeRendererData";
            case 857529263:
                return "VideoMutedSegment";
            case 901883999:
                return "WatchFeedbackEntity";
            case 916565684:
                return "WorkMajorEventMedia";
            case 988266878:
                return "XFBPromotionalAdSaveOfferInfo";
            case 995350766:
                // When the model is not valid, the name is read from the string field that the
                // 995350766 build path fills with getTypeName(). Otherwise the superclass supplies
                // it.
                if (!isValidGraphServicesJNIModel()) {
                    return getStringValue(-2073950043);
                }
                return super.getTypeName();
            case 1065879590:
                return "XFBCollaborativePrompt";
            case 1345457267:
                return "XFBLongPressMenuControlData";
            case 1351617980:
                return "WatchProbability";
            case 1358768342:
                return "XFBGroupFlair";
            case 1481419358:
                return "WorkUserInfo";
            case 1602435321:
                return "ViewerVisitsConnection";
            case 1798702935:
                return "WatchInterest";
            case 1870161736:
                return "XFBTombstoneUpsellConfigObject";
            case 1893375257:
                return "XFBAIGeneratedDetectedInfo";
            case 1915339160:
                return "XCXPDownstreamUseXPostMetadataResponse";
            case 1993299026:
                return "XFBGenAITransparencyLabelInfo";
            case 2122006329:
                return "WorkMajorEventIcon";
            default:
                // For an unlisted tag the build methods return null, yet a name can still come
                // from BaseModelWithTree.
                return super.getTypeName();
        }
    }
}
