/*
 * Rebuilds a tree-backed model whose kind is chosen by the integer mTypeTag. In each branch of the
 * A0H and A0I switches, a builder is created from this node, a fixed set of fields is copied into
 * it by integer key, and a ModelNode is built under a type name and that same tag. The two build
 * methods hold identical branches and differ only in their final call: safeBuildSafe in A0H and
 * buildSafe in A0I. getTypeName maps the same tags to the names those builds use, and for nine
 * tags it reads the name from the model instead. For a tag outside the switches, both build
 * methods return null and getTypeName returns the inherited name, so a new kind has to be added to
 * all three switches.
 */
package app.messaging;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageRecommendationsTag;
import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModel;

/**
 * Every method here keys on the inherited mTypeTag. A tag handled in one switch is expected in the
 * other two under the same name. Many nested fields name ModelNode.class together with a number
 * that is itself a case label of these switches, so one tree of this class can hold several of the
 * kinds listed below.
 */
public final class ModelNode extends BaseModelWithTree implements GraphQLModelInterface {
    /**
     * Passes both arguments unchanged to BaseModelWithTree and does no work of its own.
     */
    public ModelNode(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Builds a fresh model for this node's mTypeTag through safeBuildSafe. Each case takes one of
     * three shapes. The first is a create call followed by explicit field copies and a literal
     * name. The second is a single from* factory built directly under a literal name. The third is
     * a builder whose name is read back through BaseModel.A06. Example: tag -2096842763 creates
     * with -2096842763, copies an int at 400760068 and a string at -386073128, then builds as
     * PageCrisisInfo with -2096842763. A tag with no case returns null, not an empty model.
     */
    @Override
    public BaseModelWithTree A0H() {
        // Declared once and reassigned by each case that uses it; because every case returns, no
        // builder or name carries over from one case to another.
        TreeModelBuilder builder;
        String typeName;
        // There is no fall-through: every case ends in a return, and the default returns null.
        switch (this.mTypeTag) {
            case -2131171469:
                // The tree returned by NodeEdgeReader.readNode(this) is the first create argument
                // in most cases. The tag is repeated as the second argument and again in the build
                // call, and all three must equal the case label.
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -2131171469);
                // The child class is ModelNode, and the last argument, 1466452815, equals the
                // label of the ProductTagProductBox case further down this switch.
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, -1491309957, 1466452815);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "ProductMatchData", -2131171469);
            case -2120312191:
                // Unlike create, createModel also receives the node itself. Every createModel case
                // in this method gets its name from the builder rather than from a literal.
                builder = TreeModelBuilder.createModel(NodeEdgeReader.readNode(this), this, -2120312191);
                TreeModelBuilder.addStringField(builder, this, 3355);
                // The type name of these models is taken from the built tree
                typeName = BaseModel.A06(builder);
                // The name read back is passed to BaseModel.checkTreeKey before it reaches the build call.
                // The same pair of calls precedes each of the nine dynamically named builds in
                // this method.
                BaseModel.checkTreeKey(typeName);
                // Because the name is not a literal here, getTypeName lists -2120312191 in its
                // shared branch rather than returning a fixed string.
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, typeName, -2120312191);
            case -2096842763:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -2096842763);
                TreeModelBuilder.addIntField(builder, this, 400760068);
                TreeModelBuilder.addStringField(builder, this, -386073128);
                // This literal must stay equal to what getTypeName returns for -2096842763, since
                // both describe the same model.
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PageCrisisInfo", -2096842763);
            case -1994105266:
                // Nothing is added between factory and build: fromOfferItem alone turns this node
                // into the builder. The from* cases below follow the same pattern.
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromOfferItem(this).safeBuildSafe(ModelNode.class, "OfferItem", -1994105266);
            case -1962837888:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1962837888);
                // This child uses NodeReader rather than ModelNode, and its last argument,
                // -827838883, is not a label of this switch.
                TreeModelBuilder.addNodeField(builder, this, NodeReader.class, 1901043637, -827838883);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PhotoTag", -1962837888);
            case -1954025168:
                // Another whole-node factory. The literal NativeTemplateView and the tag must
                // match the A0I case and getTypeName.
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNativeTemplateView(this).safeBuildSafe(ModelNode.class, "NativeTemplateView", -1954025168);
            case -1938908365:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1938908365);
                TreeModelBuilder.addIntField(builder, this, -1390558165);
                // The MediaNode4 child uses key 1901043637, the same key as the NodeReader child
                // in the PhotoTag case above, but with a different last argument.
                TreeModelBuilder.addNodeField(builder, this, MediaNode4.class, 1901043637, -832834223);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PlaceListAggregatedPin", -1938908365);
            case -1851957902:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1851957902);
                // A list of library GraphQLPageRecommendationsTag items. Key 104993457 recurs as
                // the list key in several connection cases below, paired with different element
                // classes.
                TreeModelBuilder.addListField(builder, this, GraphQLPageRecommendationsTag.class, 104993457, 302031534);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PageRecommendationInfoToPageRexTagsConnection", -1851957902);
            case -1837833931:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1837833931);
                // This is the only flag field in the switch; the kind carries no other field.
                TreeModelBuilder.addFlagField(builder, this, 358888159);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PageOutcomeButton", -1837833931);
            case -1833507305:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1833507305);
                // addConnectionField takes only a key, -2028914261 here. Other connection cases
                // pass 94851343 or -140957318.
                TreeModelBuilder.addConnectionField(builder, this, -2028914261);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "OfferItemInsights", -1833507305);
            case -1823047293:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1823047293);
                // The count at 94851343 followed by a list at 104993457 is the same pair used in
                // the -1072986958 and 1921006636 cases, though each has a different element class.
                TreeModelBuilder.addCountField(builder, this, 94851343);
                TreeModelBuilder.addListField(builder, this, NodeReader.class, 104993457, -1885602147);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PlaceListItemRecommendersConnection", -1823047293);
            case -1813737181:
                // Unlike most cases, no tree is read through NodeEdgeReader. modelNode stays null
                // unless isValidGraphServicesJNIModel() holds, so create can receive null for this
                // tag.
                ModelNode modelNode = null;
                if (isValidGraphServicesJNIModel()) {
                    modelNode = this;
                }
                builder = MessengerAdsWrapperModel.create(modelNode, -1813737181);
                // In every case that calls seal(), it comes after the last field and right before
                // the build. Here no field is copied, so it directly follows create.
                builder.seal();
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "NativeTemplateScreenIntent", -1813737181);
            case -1804372271:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1804372271);
                // The only array field in the switch; seal() follows it before the build.
                TreeModelBuilder.addArrayField(builder, this, 2068014616);
                builder.seal();
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "ProductCatalog", -1804372271);
            case -1714693900:
                // StoryModelBuilder.create replaces MessengerAdsWrapperModel.create here and in
                // the -576413219 case. The rest of the case uses the same TreeModelBuilder
                // helpers.
                builder = StoryModelBuilder.create(NodeEdgeReader.readNode(this), -1714693900);
                TreeModelBuilder.addIdField(builder, this);
                // A0D reads the value at key 1634479413, and setEnumField stores it back under the
                // same key, so the two keys must match. This case passes
                // FeedUnitEnum.DEFAULT_VALUE as the fallback argument, while the other enum cases
                // pass their enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                builder.setEnumField((FeedUnitEnum) A0D(1634479413, FeedUnitEnum.DEFAULT_VALUE), 1634479413);
                TreeModelBuilder.addStringField(builder, this, 8688281);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "ProductionPrompt", -1714693900);
            case -1694923488:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromOnFeedMessageExtensibleAttachment(this).safeBuildSafe(ModelNode.class, "OnFeedMessageExtensibleAttachment", -1694923488);
            case -1672777488:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPrivacyOption(this).safeBuildSafe(ModelNode.class, "PrivacyOption", -1672777488);
            case -1586966763:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1586966763);
                // The last argument 1532841382 is the label of the
                // PageRecommendationsTagsConnection case, which holds a single connection field.
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, -1769519858, 1532841382);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PageRecommendationsTagsInfo", -1586966763);
            case -1568598034:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1568598034);
                // Key -892481550 appears in both the A0D read and setEnumField, so the enum is
                // copied under the key it was read from.
                builder.setEnumField((PrivacyEnum2) A0D(-892481550, PrivacyEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -892481550);
                builder.seal();
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PagePostPromotionInfo", -1568598034);
            case -1510224035:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPlaceListItem(this).safeBuildSafe(ModelNode.class, "PlaceListItem", -1510224035);
            case -1491698010:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromProductItem(this).safeBuildSafe(ModelNode.class, "ProductItem", -1491698010);
            case -1484255579:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1484255579);
                // A list whose element class is MultiTypeTreeModel, read with key 241352577 rather
                // than the 104993457 used by most lists.
                TreeModelBuilder.addListField(builder, this, MultiTypeTreeModel.class, 241352577, 995350766);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PersonalizedUFIConfig", -1484255579);
            case -1409337219:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNegativeFeedbackAction(this).safeBuildSafe(ModelNode.class, "NegativeFeedbackAction", -1409337219);
            case -1361509912:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromMusicSong(this).safeBuildSafe(ModelNode.class, "MusicSong", -1361509912);
            case -1245223050:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1245223050);
                // Copies four scalars in a row: an int, two longs and a string, each under its own
                // key.
                TreeModelBuilder.addIntField(builder, this, -77796550);
                TreeModelBuilder.addLongField(builder, this, -1575811850);
                TreeModelBuilder.addLongField(builder, this, 1547858418);
                TreeModelBuilder.addStringField(builder, this, -439748141);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PageInfo", -1245223050);
            case -1195629873:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1195629873);
                // addIdField takes no key, unlike the other add helpers. It also appears in
                // ProductionPrompt, NarrativeThread and the -779669276 case.
                TreeModelBuilder.addIdField(builder, this);
                // A list of library GraphQLPage items under key -985774004.
                TreeModelBuilder.addListField(builder, this, GraphQLPage.class, -985774004, 423427227);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PendingPlaceSlot", -1195629873);
            case -1167568264:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1167568264);
                // addForeignNode links a child whose last argument 429620754 equals the
                // PreclickInfoExtensionEntry label. The Name case uses the same helper for
                // NamePart.
                TreeModelBuilder.addForeignNode(builder, this, ModelNode.class, -258339049, 429620754);
                TreeModelBuilder.addStringField(builder, this, -1773366604);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PreclickInfoExtension", -1167568264);
            case -1145057054:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1145057054);
                // Key 110371416 is a string here, but it is a float in NegativeFeedbackTag and a
                // boolean in OnFeedMessageCtaButton. A key alone does not fix a field's value
                // type; the add method used does.
                TreeModelBuilder.addStringField(builder, this, 110371416);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "OnFeedMessageQuickReply", -1145057054);
            case -1128115019:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1128115019);
                // The child's last argument 1736175551 is the PhoneNumber case label. That case
                // copies one string field at -1057996867.
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, -612351174, 1736175551);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "Phone", -1128115019);
            case -1072986958:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1072986958);
                TreeModelBuilder.addCountField(builder, this, 94851343);
                // The elements are tagged -1510224035, the PlaceListItem case, which is built
                // entirely by fromPlaceListItem.
                TreeModelBuilder.addListField(builder, this, ModelNode.class, 104993457, -1510224035);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PlaceListItemsFromPlaceListConnection", -1072986958);
            case -1035969863:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1035969863);
                // The node at key 114586 is tagged -1962837888, the PhotoTag case, completing the
                // chain PhotoTagsConnection to PhotoTagsEdge to PhotoTag.
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, 114586, -1962837888);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PhotoTagsEdge", -1035969863);
            case -1006491080:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPrivacyScope(this).safeBuildSafe(ModelNode.class, "PrivacyScope", -1006491080);
            case -976795097:
                // This createModel case sets an enum and seals before reading its name back. It is
                // the only dynamically named case that calls seal().
                builder = TreeModelBuilder.createModel(NodeEdgeReader.readNode(this), this, -976795097);
                builder.setEnumField((ProductMatchEnum) A0D(-1248001709, ProductMatchEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1248001709);
                builder.seal();
                // In this case the name is read after seal(), whereas the other dynamic cases read
                // it straight after their field copies or their factory.
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, typeName, -976795097);
            case -964009042:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -964009042);
                // Elements of the library type GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge,
                // under key 96356950. The same list key appears in the
                // PrivacyOptionsContentConnection and PhotoTagsConnection cases.
                TreeModelBuilder.addListField(builder, this, GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge.class, 96356950, -1904141351);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PaginatedPeopleYouMayKnowFeedUnitUsersConnection", -964009042);
            case -947441193:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromMessengerCallInviteLink(this).safeBuildSafe(ModelNode.class, "MessengerCallInviteLink", -947441193);
            case -891497324:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -891497324);
                // addFieldValue at key 100313435 is also the only field of ProductImage. That case
                // then seals, while this one continues with an int and a string and does not.
                TreeModelBuilder.addFieldValue(builder, this, 100313435);
                TreeModelBuilder.addIntField(builder, this, -2060497896);
                TreeModelBuilder.addStringField(builder, this, 110371416);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "OnFeedMessageImageAttachment", -891497324);
            case -888441607:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPollSticker(this).safeBuildSafe(ModelNode.class, "PollSticker", -888441607);
            case -857105319:
                // A factory that returns a builder with no literal name. Its name is read back
                // like the createModel cases, so -857105319 is also in getTypeName's shared
                // branch.
                builder = StoryModelBuilder.fromGroupProfile(this);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, typeName, -857105319);
            case -779669276:
                // The only case that calls addNameField. It copies id, name and a string at
                // -847656481 before reading its name back.
                builder = TreeModelBuilder.createModel(NodeEdgeReader.readNode(this), this, -779669276);
                TreeModelBuilder.addIdField(builder, this);
                TreeModelBuilder.addNameField(builder, this);
                TreeModelBuilder.addStringField(builder, this, -847656481);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, typeName, -779669276);
            case -766656949:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPhotoTile(this).safeBuildSafe(ModelNode.class, "PhotoTile", -766656949);
            case -757940661:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPrivacyRowInput(this).safeBuildSafe(ModelNode.class, "PrivacyRowInput", -757940661);
            case -747443972:
                // The tag -747443972 is also the element tag of the NativeTemplateBundle list
                // below, so that list's elements are named dynamically.
                builder = MessengerAdsWrapperModel.fromDeferredNode(this);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, typeName, -747443972);
            case -707340485:
                builder = TreeModelBuilder.createModel(NodeEdgeReader.readNode(this), this, -707340485);
                // The child's last argument 1206575380 is the NativeTemplateRootAction case, which
                // copies a single string at 642643451.
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, 864709746, 1206575380);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, typeName, -707340485);
            case -576413219:
                builder = StoryModelBuilder.create(NodeEdgeReader.readNode(this), -576413219);
                // The second StoryModelBuilder.create case. It copies only one string, at
                // 1753008747.
                TreeModelBuilder.addStringField(builder, this, 1753008747);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "ProductTagSuggestedProduct", -576413219);
            case -549616824:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -549616824);
                // The elements are tagged 1498019351 (PrivacyOptionsContentEdge), whose node in
                // turn is tagged -1672777488 (PrivacyOption).
                TreeModelBuilder.addListField(builder, this, ModelNode.class, 96356950, 1498019351);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PrivacyOptionsContentConnection", -549616824);
            case -510191519:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -510191519);
                // The list key 2078677755 is used only here. The element tag -747443972 is the
                // fromDeferredNode case above.
                TreeModelBuilder.addListField(builder, this, ModelNode.class, 2078677755, -747443972);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "NativeTemplateBundle", -510191519);
            case -493292361:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -493292361);
                // An optional node and a plain node share class MediaNode4 and last argument
                // -1683307369 but are read from different keys, 3143036 and 2066854973.
                TreeModelBuilder.addOptionalNode(builder, this, MediaNode4.class, 3143036, -1683307369);
                TreeModelBuilder.addNodeField(builder, this, MediaNode4.class, 2066854973, -1683307369);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "NativeMask", -493292361);
            case -403443732:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -403443732);
                // The connection key 94851343 is the same number used as the count key in the
                // count-plus-list cases.
                TreeModelBuilder.addConnectionField(builder, this, 94851343);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PageVisitsConnection", -403443732);
            case -203125838:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNamePart(this).safeBuildSafe(ModelNode.class, "NamePart", -203125838);
            case -165949966:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPrivateReplyContext(this).safeBuildSafe(ModelNode.class, "PrivateReplyContext", -165949966);
            case -137939828:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -137939828);
                // Copies an int and a string. The kind has no nested node.
                TreeModelBuilder.addIntField(builder, this, 1386095478);
                TreeModelBuilder.addStringField(builder, this, 1098553432);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PrivacyRowInputTargetingFields", -137939828);
            case -104850569:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNegativeFeedbackActionsConnection(this).safeBuildSafe(ModelNode.class, "NegativeFeedbackActionsConnection", -104850569);
            case -68384857:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -68384857);
                // Key 3355 is also the only field of the -2120312191 and PredictedFeedTopic cases.
                TreeModelBuilder.addStringField(builder, this, 3355);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PlaceList", -68384857);
            case 4478602:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPrivacyEducationInfo(this).safeBuildSafe(ModelNode.class, "PrivacyEducationInfo", 4478602);
            case 7090198:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPostTranslatability(this).safeBuildSafe(ModelNode.class, "PostTranslatability", 7090198);
            case 67591834:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 67591834);
                // A text field, handled by addTextField rather than addStringField. The same
                // helper is used for P2BMessagingInBlueConfigWrapper, PayToAccessPackage, Offer
                // and ProductMatchStoryInfo.
                TreeModelBuilder.addTextField(builder, this, 621483800);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "P2BMessagingInBlueConfigWrapper", 67591834);
            case 89956704:
                // The type name comes from StringPool.get(34) instead of a literal. A0I and
                // getTypeName use the same index, and all three must stay in step.
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromStringNode(this).safeBuildSafe(ModelNode.class, StringPool.get(34), 89956704);
            case 137471471:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 137471471);
                // A PageNode list under the common list key 104993457. The
                // PhotoFaceBoxesConnection and PlaceListItemToRecommendingCommentsConnection cases
                // differ only in the last argument.
                TreeModelBuilder.addListField(builder, this, PageNode.class, 104993457, 1306304894);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PageStoryConnection", 137471471);
            case 166574835:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNewsFeedUserEducation(this).safeBuildSafe(ModelNode.class, "NewsFeedUserEducation", 166574835);
            case 169851952:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromProductTag(this).safeBuildSafe(ModelNode.class, "ProductTag", 169851952);
            case 222019595:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPhotosphereMetadata(this).safeBuildSafe(ModelNode.class, "PhotosphereMetadata", 222019595);
            case 429620754:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPreclickInfoExtensionEntry(this).safeBuildSafe(ModelNode.class, "PreclickInfoExtensionEntry", 429620754);
            case 529487884:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 529487884);
                // The elements are tagged -1035969863, the PhotoTagsEdge case, so the connection,
                // the edge and the tag form a three-level chain within this switch.
                TreeModelBuilder.addListField(builder, this, ModelNode.class, 96356950, -1035969863);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PhotoTagsConnection", 529487884);
            case 666209519:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromOnFeedMessage(this).safeBuildSafe(ModelNode.class, "OnFeedMessage", 666209519);
            case 704322008:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPollItem(this).safeBuildSafe(ModelNode.class, "PollItem", 704322008);
            case 711195461:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 711195461);
                TreeModelBuilder.addListField(builder, this, PageNode.class, 104993457, -290780365);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PhotoFaceBoxesConnection", 711195461);
            case 724974753:
                // The only StoryModelBuilder factory built under a literal name. The
                // fromGroupProfile case instead reads its name back.
                return (BaseModelWithTree) StoryModelBuilder.fromLandingTab(this).safeBuildSafe(ModelNode.class, "ProfileNavigationInfo", 724974753);
            case 787496674:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromOverlayAnimation(this).safeBuildSafe(ModelNode.class, "OverlayAnimation", 787496674);
            case 817432669:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPageRecommendationInfo(this).safeBuildSafe(ModelNode.class, "PageRecommendationInfo", 817432669);
            case 834585523:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 834585523);
                TreeModelBuilder.addListField(builder, this, PageNode.class, 104993457, 199770217);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PlaceListItemToRecommendingCommentsConnection", 834585523);
            case 852718513:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 852718513);
                // Reads and writes the OnlineEventEnum at key 3575610, then seals. Nothing else is
                // copied.
                builder.setEnumField((OnlineEventEnum) A0D(3575610, OnlineEventEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 3575610);
                builder.seal();
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "OnlineEventSetup", 852718513);
            case 1028337215:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1028337215);
                TreeModelBuilder.addStringField(builder, this, 357651212);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PageExclusivePostInfo", 1028337215);
            case 1100996767:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPollItemVideoClip(this).safeBuildSafe(ModelNode.class, "PollItemVideoClip", 1100996767);
            case 1131104437:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1131104437);
                TreeModelBuilder.addStringField(builder, this, 3355);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PredictedFeedTopic", 1131104437);
            case 1138394383:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1138394383);
                // The node key 3386882 is shared with PrivacyOptionsContentEdge. The child tag
                // -1409337219 is the NegativeFeedbackAction case.
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, 3386882, -1409337219);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "NegativeFeedbackActionsEdge", 1138394383);
            case 1164947880:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1164947880);
                // Copies a long at 1446345939 and a text field at 56480774.
                TreeModelBuilder.addLongField(builder, this, 1446345939);
                TreeModelBuilder.addTextField(builder, this, 56480774);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PayToAccessPackage", 1164947880);
            case 1206575380:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1206575380);
                TreeModelBuilder.addStringField(builder, this, 642643451);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "NativeTemplateRootAction", 1206575380);
            case 1216200218:
                // Another factory whose name is read back, so 1216200218 is in getTypeName's
                // shared branch.
                builder = MessengerAdsWrapperModel.fromPendingNode(this);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, typeName, 1216200218);
            case 1219768381:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPlaceListMapRenderingInfo(this).safeBuildSafe(ModelNode.class, "PlaceListMapRenderingInfo", 1219768381);
            case 1240346759:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1240346759);
                // The foreign node is tagged -203125838, the NamePart case, and is followed by a
                // string at 3556653.
                TreeModelBuilder.addForeignNode(builder, this, ModelNode.class, 106437344, -203125838);
                TreeModelBuilder.addStringField(builder, this, 3556653);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "Name", 1240346759);
            case 1314353429:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1314353429);
                // An optional MediaNode4 child plus a float. The float key 954925063 appears
                // nowhere else.
                TreeModelBuilder.addOptionalNode(builder, this, MediaNode4.class, 1655014950, 1554779868);
                TreeModelBuilder.addFloatField(builder, this, 954925063);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "MultilingualPostTranslation", 1314353429);
            case 1331752677:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1331752677);
                TreeModelBuilder.addFieldValue(builder, this, 100313435);
                // Seals after the single field-value copy. The OnFeedMessageImageAttachment case
                // copies the same key without sealing.
                builder.seal();
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "ProductImage", 1331752677);
            case 1366158715:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromObjectionableContentInfo(this).safeBuildSafe(ModelNode.class, "ObjectionableContentInfo", 1366158715);
            case 1466452815:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromProductTagProductBox(this).safeBuildSafe(ModelNode.class, "ProductTagProductBox", 1466452815);
            case 1498019351:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1498019351);
                TreeModelBuilder.addLongField(builder, this, -1941268695);
                // Copies a long at -1941268695 and then the PrivacyOption child, tagged
                // -1672777488, under node key 3386882.
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, 3386882, -1672777488);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PrivacyOptionsContentEdge", 1498019351);
            case 1532841382:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1532841382);
                // A single connection at 94851343, the same shape as PageVisitsConnection.
                TreeModelBuilder.addConnectionField(builder, this, 94851343);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PageRecommendationsTagsConnection", 1532841382);
            case 1723500528:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1723500528);
                TreeModelBuilder.addIdField(builder, this);
                // Copies the id, then a child tagged 1921006636, the
                // NarrativeThreadThreadStoriesConnection case, whose list holds library
                // GraphQLStory items.
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, -2135266, 1921006636);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "NarrativeThread", 1723500528);
            case 1736175551:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1736175551);
                TreeModelBuilder.addStringField(builder, this, -1057996867);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PhoneNumber", 1736175551);
            case 1750903187:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1750903187);
                TreeModelBuilder.addStringField(builder, this, -1938933922);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PageAdminInfo", 1750903187);
            case 1806845032:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1806845032);
                // The only date field in the switch, at 1205173643, followed by a text field.
                TreeModelBuilder.addDateField(builder, this, 1205173643);
                TreeModelBuilder.addTextField(builder, this, 1547753022);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "Offer", 1806845032);
            case 1815767364:
                // Another factory whose name is read back, so 1815767364 is in getTypeName's
                // shared branch.
                builder = MessengerAdsWrapperModel.fromSharedNode(this);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, typeName, 1815767364);
            case 1831335448:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1831335448);
                // Copies a long, then an enum read and written at -1880528067, then seals. The
                // ProductMatchStoryInfo case links to this tag as an optional child.
                TreeModelBuilder.addLongField(builder, this, 563672790);
                builder.setEnumField((ProductMatchSettingsEnum) A0D(-1880528067, ProductMatchSettingsEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1880528067);
                builder.seal();
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "ProductMatchAdminToggleSettings", 1831335448);
            case 1832126447:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1832126447);
                // The optional child is tagged 1831335448, the ProductMatchAdminToggleSettings
                // case directly above.
                TreeModelBuilder.addOptionalNode(builder, this, ModelNode.class, 315722686, 1831335448);
                TreeModelBuilder.addTextField(builder, this, 611424600);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "ProductMatchStoryInfo", 1832126447);
            case 1864669438:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1864669438);
                // The connection key -140957318 is used only by this kind.
                TreeModelBuilder.addConnectionField(builder, this, -140957318);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "PostInsightsMetricsGroup", 1864669438);
            case 1915373690:
                // Follows the same pattern as the -1813737181 case: modelNode2 is this only when
                // isValidGraphServicesJNIModel() holds, otherwise create gets null, and seal()
                // follows immediately.
                ModelNode modelNode2 = null;
                if (isValidGraphServicesJNIModel()) {
                    modelNode2 = this;
                }
                builder = MessengerAdsWrapperModel.create(modelNode2, 1915373690);
                builder.seal();
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "NeoApprovedUser", 1915373690);
            case 1921006636:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1921006636);
                TreeModelBuilder.addCountField(builder, this, 94851343);
                // Elements are library GraphQLStory items under list key 104993457, after the
                // usual count at 94851343.
                TreeModelBuilder.addListField(builder, this, GraphQLStory.class, 104993457, -541423194);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "NarrativeThreadThreadStoriesConnection", 1921006636);
            case 1953415981:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1953415981);
                TreeModelBuilder.addIntField(builder, this, -763807553);
                // Key 110371416 holds a float for this kind, as opposed to the string and boolean
                // uses in other kinds.
                TreeModelBuilder.addFloatField(builder, this, 110371416);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "NegativeFeedbackTag", 1953415981);
            case 2026062967:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 2026062967);
                TreeModelBuilder.addIntField(builder, this, -2088817530);
                TreeModelBuilder.addStringField(builder, this, -1698851154);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "MusicVideoMetadata", 2026062967);
            case 2067610892:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 2067610892);
                // A boolean at 110371416 followed by seal(). This is the only boolean field in the
                // switch.
                TreeModelBuilder.addBooleanField(builder, this, 110371416);
                builder.seal();
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, "OnFeedMessageCtaButton", 2067610892);
            case 2073882631:
                // The last factory whose name is read back; 2073882631 closes getTypeName's shared
                // branch.
                builder = MessengerAdsWrapperModel.fromRootNode(this);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.safeBuildSafe(ModelNode.class, typeName, 2073882631);
            case 2108753897:
                // The final whole-node factory case; its literal must match the A0I case and
                // getTypeName.
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNarrativeThreadMetadata(this).safeBuildSafe(ModelNode.class, "NarrativeThreadMetadata", 2108753897);
            default:
                // A tag that no case handles yields null. getTypeName still returns the inherited
                // name for such a tag.
                return null;
        }
    }

    /**
     * Builds a fresh model for mTypeTag exactly as A0H does, with the same factories, field keys,
     * names and tags, but every case ends in buildSafe instead of safeBuildSafe. A change to a
     * case in one method needs the same change here, or the two builds of one tag would no longer
     * agree.
     */
    @Override
    public BaseModelWithTree A0I() {
        TreeModelBuilder builder;
        // As in A0H, typeName is assigned only in the nine cases that read their name back through
        // BaseModel.A06.
        String typeName;
        switch (this.mTypeTag) {
            case -2131171469:
                // Matches the A0H case for -2131171469, including the ModelNode child tagged
                // 1466452815.
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -2131171469);
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, -1491309957, 1466452815);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "ProductMatchData", -2131171469);
            case -2120312191:
                builder = TreeModelBuilder.createModel(NodeEdgeReader.readNode(this), this, -2120312191);
                TreeModelBuilder.addStringField(builder, this, 3355);
                // The type name of these models is taken from the built tree
                typeName = BaseModel.A06(builder);
                // The checkTreeKey call precedes the build, as in A0H; the dynamically read name is the
                // only name this case has.
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, typeName, -2120312191);
            case -2096842763:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -2096842763);
                TreeModelBuilder.addIntField(builder, this, 400760068);
                TreeModelBuilder.addStringField(builder, this, -386073128);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PageCrisisInfo", -2096842763);
            case -1994105266:
                // Whole-node factory, built through buildSafe under the literal OfferItem.
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromOfferItem(this).buildSafe(ModelNode.class, "OfferItem", -1994105266);
            case -1962837888:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1962837888);
                TreeModelBuilder.addNodeField(builder, this, NodeReader.class, 1901043637, -827838883);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PhotoTag", -1962837888);
            case -1954025168:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNativeTemplateView(this).buildSafe(ModelNode.class, "NativeTemplateView", -1954025168);
            case -1938908365:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1938908365);
                TreeModelBuilder.addIntField(builder, this, -1390558165);
                TreeModelBuilder.addNodeField(builder, this, MediaNode4.class, 1901043637, -832834223);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PlaceListAggregatedPin", -1938908365);
            case -1851957902:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1851957902);
                TreeModelBuilder.addListField(builder, this, GraphQLPageRecommendationsTag.class, 104993457, 302031534);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PageRecommendationInfoToPageRexTagsConnection", -1851957902);
            case -1837833931:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1837833931);
                TreeModelBuilder.addFlagField(builder, this, 358888159);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PageOutcomeButton", -1837833931);
            case -1833507305:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1833507305);
                TreeModelBuilder.addConnectionField(builder, this, -2028914261);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "OfferItemInsights", -1833507305);
            case -1823047293:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1823047293);
                TreeModelBuilder.addCountField(builder, this, 94851343);
                TreeModelBuilder.addListField(builder, this, NodeReader.class, 104993457, -1885602147);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PlaceListItemRecommendersConnection", -1823047293);
            case -1813737181:
                // As in A0H, create receives this or null depending on
                // isValidGraphServicesJNIModel(). No NodeEdgeReader tree is read for this tag.
                ModelNode modelNode = null;
                if (isValidGraphServicesJNIModel()) {
                    modelNode = this;
                }
                builder = MessengerAdsWrapperModel.create(modelNode, -1813737181);
                // seal() precedes buildSafe here, matching the placement in the A0H counterpart.
                builder.seal();
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "NativeTemplateScreenIntent", -1813737181);
            case -1804372271:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1804372271);
                TreeModelBuilder.addArrayField(builder, this, 2068014616);
                builder.seal();
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "ProductCatalog", -1804372271);
            case -1714693900:
                builder = StoryModelBuilder.create(NodeEdgeReader.readNode(this), -1714693900);
                TreeModelBuilder.addIdField(builder, this);
                // The enum is read and written at the same key 1634479413 with
                // FeedUnitEnum.DEFAULT_VALUE as the fallback, the same as in A0H.
                builder.setEnumField((FeedUnitEnum) A0D(1634479413, FeedUnitEnum.DEFAULT_VALUE), 1634479413);
                TreeModelBuilder.addStringField(builder, this, 8688281);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "ProductionPrompt", -1714693900);
            case -1694923488:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromOnFeedMessageExtensibleAttachment(this).buildSafe(ModelNode.class, "OnFeedMessageExtensibleAttachment", -1694923488);
            case -1672777488:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPrivacyOption(this).buildSafe(ModelNode.class, "PrivacyOption", -1672777488);
            case -1586966763:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1586966763);
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, -1769519858, 1532841382);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PageRecommendationsTagsInfo", -1586966763);
            case -1568598034:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1568598034);
                builder.setEnumField((PrivacyEnum2) A0D(-892481550, PrivacyEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -892481550);
                builder.seal();
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PagePostPromotionInfo", -1568598034);
            case -1510224035:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPlaceListItem(this).buildSafe(ModelNode.class, "PlaceListItem", -1510224035);
            case -1491698010:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromProductItem(this).buildSafe(ModelNode.class, "ProductItem", -1491698010);
            case -1484255579:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1484255579);
                TreeModelBuilder.addListField(builder, this, MultiTypeTreeModel.class, 241352577, 995350766);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PersonalizedUFIConfig", -1484255579);
            case -1409337219:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNegativeFeedbackAction(this).buildSafe(ModelNode.class, "NegativeFeedbackAction", -1409337219);
            case -1361509912:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromMusicSong(this).buildSafe(ModelNode.class, "MusicSong", -1361509912);
            case -1245223050:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1245223050);
                TreeModelBuilder.addIntField(builder, this, -77796550);
                TreeModelBuilder.addLongField(builder, this, -1575811850);
                TreeModelBuilder.addLongField(builder, this, 1547858418);
                TreeModelBuilder.addStringField(builder, this, -439748141);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PageInfo", -1245223050);
            case -1195629873:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1195629873);
                TreeModelBuilder.addIdField(builder, this);
                TreeModelBuilder.addListField(builder, this, GraphQLPage.class, -985774004, 423427227);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PendingPlaceSlot", -1195629873);
            case -1167568264:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1167568264);
                TreeModelBuilder.addForeignNode(builder, this, ModelNode.class, -258339049, 429620754);
                TreeModelBuilder.addStringField(builder, this, -1773366604);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PreclickInfoExtension", -1167568264);
            case -1145057054:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1145057054);
                TreeModelBuilder.addStringField(builder, this, 110371416);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "OnFeedMessageQuickReply", -1145057054);
            case -1128115019:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1128115019);
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, -612351174, 1736175551);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "Phone", -1128115019);
            case -1072986958:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1072986958);
                TreeModelBuilder.addCountField(builder, this, 94851343);
                TreeModelBuilder.addListField(builder, this, ModelNode.class, 104993457, -1510224035);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PlaceListItemsFromPlaceListConnection", -1072986958);
            case -1035969863:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -1035969863);
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, 114586, -1962837888);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PhotoTagsEdge", -1035969863);
            case -1006491080:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPrivacyScope(this).buildSafe(ModelNode.class, "PrivacyScope", -1006491080);
            case -976795097:
                builder = TreeModelBuilder.createModel(NodeEdgeReader.readNode(this), this, -976795097);
                // As in A0H, this case seals before reading its name back, unlike the other eight
                // dynamically named cases.
                builder.setEnumField((ProductMatchEnum) A0D(-1248001709, ProductMatchEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1248001709);
                builder.seal();
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, typeName, -976795097);
            case -964009042:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -964009042);
                TreeModelBuilder.addListField(builder, this, GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge.class, 96356950, -1904141351);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PaginatedPeopleYouMayKnowFeedUnitUsersConnection", -964009042);
            case -947441193:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromMessengerCallInviteLink(this).buildSafe(ModelNode.class, "MessengerCallInviteLink", -947441193);
            case -891497324:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -891497324);
                TreeModelBuilder.addFieldValue(builder, this, 100313435);
                TreeModelBuilder.addIntField(builder, this, -2060497896);
                TreeModelBuilder.addStringField(builder, this, 110371416);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "OnFeedMessageImageAttachment", -891497324);
            case -888441607:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPollSticker(this).buildSafe(ModelNode.class, "PollSticker", -888441607);
            case -857105319:
                builder = StoryModelBuilder.fromGroupProfile(this);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, typeName, -857105319);
            case -779669276:
                builder = TreeModelBuilder.createModel(NodeEdgeReader.readNode(this), this, -779669276);
                TreeModelBuilder.addIdField(builder, this);
                TreeModelBuilder.addNameField(builder, this);
                TreeModelBuilder.addStringField(builder, this, -847656481);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, typeName, -779669276);
            case -766656949:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPhotoTile(this).buildSafe(ModelNode.class, "PhotoTile", -766656949);
            case -757940661:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPrivacyRowInput(this).buildSafe(ModelNode.class, "PrivacyRowInput", -757940661);
            case -747443972:
                builder = MessengerAdsWrapperModel.fromDeferredNode(this);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, typeName, -747443972);
            case -707340485:
                builder = TreeModelBuilder.createModel(NodeEdgeReader.readNode(this), this, -707340485);
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, 864709746, 1206575380);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, typeName, -707340485);
            case -576413219:
                builder = StoryModelBuilder.create(NodeEdgeReader.readNode(this), -576413219);
                TreeModelBuilder.addStringField(builder, this, 1753008747);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "ProductTagSuggestedProduct", -576413219);
            case -549616824:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -549616824);
                TreeModelBuilder.addListField(builder, this, ModelNode.class, 96356950, 1498019351);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PrivacyOptionsContentConnection", -549616824);
            case -510191519:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -510191519);
                TreeModelBuilder.addListField(builder, this, ModelNode.class, 2078677755, -747443972);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "NativeTemplateBundle", -510191519);
            case -493292361:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -493292361);
                TreeModelBuilder.addOptionalNode(builder, this, MediaNode4.class, 3143036, -1683307369);
                TreeModelBuilder.addNodeField(builder, this, MediaNode4.class, 2066854973, -1683307369);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "NativeMask", -493292361);
            case -403443732:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -403443732);
                TreeModelBuilder.addConnectionField(builder, this, 94851343);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PageVisitsConnection", -403443732);
            case -203125838:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNamePart(this).buildSafe(ModelNode.class, "NamePart", -203125838);
            case -165949966:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPrivateReplyContext(this).buildSafe(ModelNode.class, "PrivateReplyContext", -165949966);
            case -137939828:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -137939828);
                TreeModelBuilder.addIntField(builder, this, 1386095478);
                TreeModelBuilder.addStringField(builder, this, 1098553432);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PrivacyRowInputTargetingFields", -137939828);
            case -104850569:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNegativeFeedbackActionsConnection(this).buildSafe(ModelNode.class, "NegativeFeedbackActionsConnection", -104850569);
            case -68384857:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), -68384857);
                TreeModelBuilder.addStringField(builder, this, 3355);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PlaceList", -68384857);
            case 4478602:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPrivacyEducationInfo(this).buildSafe(ModelNode.class, "PrivacyEducationInfo", 4478602);
            case 7090198:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPostTranslatability(this).buildSafe(ModelNode.class, "PostTranslatability", 7090198);
            case 67591834:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 67591834);
                TreeModelBuilder.addTextField(builder, this, 621483800);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "P2BMessagingInBlueConfigWrapper", 67591834);
            case 89956704:
                // Uses the same StringPool.get(34) index as A0H and getTypeName for tag 89956704.
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromStringNode(this).buildSafe(ModelNode.class, StringPool.get(34), 89956704);
            case 137471471:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 137471471);
                TreeModelBuilder.addListField(builder, this, PageNode.class, 104993457, 1306304894);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PageStoryConnection", 137471471);
            case 166574835:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNewsFeedUserEducation(this).buildSafe(ModelNode.class, "NewsFeedUserEducation", 166574835);
            case 169851952:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromProductTag(this).buildSafe(ModelNode.class, "ProductTag", 169851952);
            case 222019595:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPhotosphereMetadata(this).buildSafe(ModelNode.class, "PhotosphereMetadata", 222019595);
            case 429620754:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPreclickInfoExtensionEntry(this).buildSafe(ModelNode.class, "PreclickInfoExtensionEntry", 429620754);
            case 529487884:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 529487884);
                TreeModelBuilder.addListField(builder, this, ModelNode.class, 96356950, -1035969863);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PhotoTagsConnection", 529487884);
            case 666209519:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromOnFeedMessage(this).buildSafe(ModelNode.class, "OnFeedMessage", 666209519);
            case 704322008:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPollItem(this).buildSafe(ModelNode.class, "PollItem", 704322008);
            case 711195461:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 711195461);
                TreeModelBuilder.addListField(builder, this, PageNode.class, 104993457, -290780365);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PhotoFaceBoxesConnection", 711195461);
            case 724974753:
                // StoryModelBuilder.fromLandingTab with a literal name, matching A0H.
                return (BaseModelWithTree) StoryModelBuilder.fromLandingTab(this).buildSafe(ModelNode.class, "ProfileNavigationInfo", 724974753);
            case 787496674:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromOverlayAnimation(this).buildSafe(ModelNode.class, "OverlayAnimation", 787496674);
            case 817432669:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPageRecommendationInfo(this).buildSafe(ModelNode.class, "PageRecommendationInfo", 817432669);
            case 834585523:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 834585523);
                TreeModelBuilder.addListField(builder, this, PageNode.class, 104993457, 199770217);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PlaceListItemToRecommendingCommentsConnection", 834585523);
            case 852718513:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 852718513);
                builder.setEnumField((OnlineEventEnum) A0D(3575610, OnlineEventEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 3575610);
                builder.seal();
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "OnlineEventSetup", 852718513);
            case 1028337215:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1028337215);
                TreeModelBuilder.addStringField(builder, this, 357651212);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PageExclusivePostInfo", 1028337215);
            case 1100996767:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPollItemVideoClip(this).buildSafe(ModelNode.class, "PollItemVideoClip", 1100996767);
            case 1131104437:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1131104437);
                TreeModelBuilder.addStringField(builder, this, 3355);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PredictedFeedTopic", 1131104437);
            case 1138394383:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1138394383);
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, 3386882, -1409337219);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "NegativeFeedbackActionsEdge", 1138394383);
            case 1164947880:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1164947880);
                TreeModelBuilder.addLongField(builder, this, 1446345939);
                TreeModelBuilder.addTextField(builder, this, 56480774);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PayToAccessPackage", 1164947880);
            case 1206575380:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1206575380);
                TreeModelBuilder.addStringField(builder, this, 642643451);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "NativeTemplateRootAction", 1206575380);
            case 1216200218:
                builder = MessengerAdsWrapperModel.fromPendingNode(this);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, typeName, 1216200218);
            case 1219768381:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromPlaceListMapRenderingInfo(this).buildSafe(ModelNode.class, "PlaceListMapRenderingInfo", 1219768381);
            case 1240346759:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1240346759);
                TreeModelBuilder.addForeignNode(builder, this, ModelNode.class, 106437344, -203125838);
                TreeModelBuilder.addStringField(builder, this, 3556653);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "Name", 1240346759);
            case 1314353429:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1314353429);
                TreeModelBuilder.addOptionalNode(builder, this, MediaNode4.class, 1655014950, 1554779868);
                TreeModelBuilder.addFloatField(builder, this, 954925063);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "MultilingualPostTranslation", 1314353429);
            case 1331752677:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1331752677);
                TreeModelBuilder.addFieldValue(builder, this, 100313435);
                builder.seal();
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "ProductImage", 1331752677);
            case 1366158715:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromObjectionableContentInfo(this).buildSafe(ModelNode.class, "ObjectionableContentInfo", 1366158715);
            case 1466452815:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromProductTagProductBox(this).buildSafe(ModelNode.class, "ProductTagProductBox", 1466452815);
            case 1498019351:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1498019351);
                TreeModelBuilder.addLongField(builder, this, -1941268695);
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, 3386882, -1672777488);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PrivacyOptionsContentEdge", 1498019351);
            case 1532841382:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1532841382);
                TreeModelBuilder.addConnectionField(builder, this, 94851343);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PageRecommendationsTagsConnection", 1532841382);
            case 1723500528:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1723500528);
                TreeModelBuilder.addIdField(builder, this);
                TreeModelBuilder.addNodeField(builder, this, ModelNode.class, -2135266, 1921006636);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "NarrativeThread", 1723500528);
            case 1736175551:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1736175551);
                TreeModelBuilder.addStringField(builder, this, -1057996867);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PhoneNumber", 1736175551);
            case 1750903187:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1750903187);
                TreeModelBuilder.addStringField(builder, this, -1938933922);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PageAdminInfo", 1750903187);
            case 1806845032:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1806845032);
                TreeModelBuilder.addDateField(builder, this, 1205173643);
                TreeModelBuilder.addTextField(builder, this, 1547753022);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "Offer", 1806845032);
            case 1815767364:
                builder = MessengerAdsWrapperModel.fromSharedNode(this);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, typeName, 1815767364);
            case 1831335448:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1831335448);
                TreeModelBuilder.addLongField(builder, this, 563672790);
                builder.setEnumField((ProductMatchSettingsEnum) A0D(-1880528067, ProductMatchSettingsEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1880528067);
                builder.seal();
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "ProductMatchAdminToggleSettings", 1831335448);
            case 1832126447:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1832126447);
                TreeModelBuilder.addOptionalNode(builder, this, ModelNode.class, 315722686, 1831335448);
                TreeModelBuilder.addTextField(builder, this, 611424600);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "ProductMatchStoryInfo", 1832126447);
            case 1864669438:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1864669438);
                TreeModelBuilder.addConnectionField(builder, this, -140957318);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "PostInsightsMetricsGroup", 1864669438);
            case 1915373690:
                ModelNode modelNode2 = null;
                if (isValidGraphServicesJNIModel()) {
                    modelNode2 = this;
                }
                // As in A0H, modelNode2 is null when isValidGraphServicesJNIModel() is false.
                builder = MessengerAdsWrapperModel.create(modelNode2, 1915373690);
                builder.seal();
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "NeoApprovedUser", 1915373690);
            case 1921006636:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1921006636);
                TreeModelBuilder.addCountField(builder, this, 94851343);
                TreeModelBuilder.addListField(builder, this, GraphQLStory.class, 104993457, -541423194);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "NarrativeThreadThreadStoriesConnection", 1921006636);
            case 1953415981:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 1953415981);
                TreeModelBuilder.addIntField(builder, this, -763807553);
                TreeModelBuilder.addFloatField(builder, this, 110371416);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "NegativeFeedbackTag", 1953415981);
            case 2026062967:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 2026062967);
                TreeModelBuilder.addIntField(builder, this, -2088817530);
                TreeModelBuilder.addStringField(builder, this, -1698851154);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "MusicVideoMetadata", 2026062967);
            case 2067610892:
                builder = MessengerAdsWrapperModel.create(NodeEdgeReader.readNode(this), 2067610892);
                TreeModelBuilder.addBooleanField(builder, this, 110371416);
                builder.seal();
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, "OnFeedMessageCtaButton", 2067610892);
            case 2073882631:
                builder = MessengerAdsWrapperModel.fromRootNode(this);
                typeName = BaseModel.A06(builder);
                BaseModel.checkTreeKey(typeName);
                return (BaseModelWithTree) builder.buildSafe(ModelNode.class, typeName, 2073882631);
            case 2108753897:
                return (BaseModelWithTree) MessengerAdsWrapperModel.fromNarrativeThreadMetadata(this).buildSafe(ModelNode.class, "NarrativeThreadMetadata", 2108753897);
            default:
                // As in A0H, unknown tags yield null.
                return null;
        }
    }

    /**
     * Returns the name for mTypeTag without building anything. Most tags map to the same literal
     * their build cases pass, for example -1128115019 to Phone. The nine tags whose builds read
     * their name back share one branch. Any other tag falls back to the inherited name, while both
     * build methods return null for that tag.
     */
    @Override
    public final String getTypeName() {
        switch (this.mTypeTag) {
            case -2131171469:
                // Same literal as the -2131171469 builds in A0H and A0I. A rename has to touch all
                // three switches.
                return "ProductMatchData";
            // This group lists exactly the tags whose A0H and A0I cases read their name through
            // BaseModel.A06. A tag moved into or out of that set in the build methods needs the
            // same change here.
            case -2120312191:
            case -976795097:
            case -857105319:
            case -779669276:
            case -747443972:
            case -707340485:
            case 1216200218:
            case 1815767364:
            case 2073882631:
                // These types carry their concrete type name in the model itself
                if (isValidGraphServicesJNIModel()) {
                    // When the check passes, the name comes from the inherited method, the same
                    // call the default branch makes.
                    return super.getTypeName();
                }
                // Otherwise the name is read through A0F with key -2073950043. No other code here
                // uses that key.
                return A0F(-2073950043);
            case -2096842763:
                return "PageCrisisInfo";
            case -1994105266:
                return "OfferItem";
            case -1962837888:
                return "PhotoTag";
            case -1954025168:
                return "NativeTemplateView";
            case -1938908365:
                return "PlaceListAggregatedPin";
            case -1851957902:
                return "PageRecommendationInfoToPageRexTagsConnection";
            case -1837833931:
                return "PageOutcomeButton";
            case -1833507305:
                return "OfferItemInsights";
            case -1823047293:
                return "PlaceListItemRecommendersConnection";
            case -1813737181:
                // This literal is returned whether or not isValidGraphServicesJNIModel() holds,
                // even though the build cases pass null to create when it does not.
                return "NativeTemplateScreenIntent";
            case -1804372271:
                return "ProductCatalog";
            case -1714693900:
                return "ProductionPrompt";
            case -1694923488:
                return "OnFeedMessageExtensibleAttachment";
            case -1672777488:
                return "PrivacyOption";
            case -1586966763:
                return "PageRecommendationsTagsInfo";
            case -1568598034:
                return "PagePostPromotionInfo";
            case -1510224035:
                return "PlaceListItem";
            case -1491698010:
                return "ProductItem";
            case -1484255579:
                return "PersonalizedUFIConfig";
            case -1409337219:
                return "NegativeFeedbackAction";
            case -1361509912:
                return "MusicSong";
            case -1245223050:
                return "PageInfo";
            case -1195629873:
                return "PendingPlaceSlot";
            case -1167568264:
                return "PreclickInfoExtension";
            case -1145057054:
                return "OnFeedMessageQuickReply";
            case -1128115019:
                return "Phone";
            case -1072986958:
                return "PlaceListItemsFromPlaceListConnection";
            case -1035969863:
                return "PhotoTagsEdge";
            case -1006491080:
                return "PrivacyScope";
            case -964009042:
                return "PaginatedPeopleYouMayKnowFeedUnitUsersConnection";
            case -947441193:
                return "MessengerCallInviteLink";
            case -891497324:
                return "OnFeedMessageImageAttachment";
            case -888441607:
                return "PollSticker";
            case -766656949:
                return "PhotoTile";
            case -757940661:
                return "PrivacyRowInput";
            case -576413219:
                return "ProductTagSuggestedProduct";
            case -549616824:
                return "PrivacyOptionsContentConnection";
            case -510191519:
                return "NativeTemplateBundle";
            case -493292361:
                return "NativeMask";
            case -403443732:
                return "PageVisitsConnection";
            case -203125838:
                return "NamePart";
            case -165949966:
                return "PrivateReplyContext";
            case -137939828:
                return "PrivacyRowInputTargetingFields";
            case -104850569:
                return "NegativeFeedbackActionsConnection";
            case -68384857:
                return "PlaceList";
            case 4478602:
                return "PrivacyEducationInfo";
            case 7090198:
                return "PostTranslatability";
            case 67591834:
                return "P2BMessagingInBlueConfigWrapper";
            case 89956704:
                // The same StringPool.get(34) index as both build methods use for 89956704.
                return StringPool.get(34);
            case 137471471:
                return "PageStoryConnection";
            case 166574835:
                return "NewsFeedUserEducation";
            case 169851952:
                return "ProductTag";
            case 222019595:
                return "PhotosphereMetadata";
            case 429620754:
                return "PreclickInfoExtensionEntry";
            case 529487884:
                return "PhotoTagsConnection";
            case 666209519:
                return "OnFeedMessage";
            case 704322008:
                return "PollItem";
            case 711195461:
                return "PhotoFaceBoxesConnection";
            case 724974753:
                // Named statically even though its builder comes from
                // StoryModelBuilder.fromLandingTab.
                return "ProfileNavigationInfo";
            case 787496674:
                return "OverlayAnimation";
            case 817432669:
                return "PageRecommendationInfo";
            case 834585523:
                return "PlaceListItemToRecommendingCommentsConnection";
            case 852718513:
                return "OnlineEventSetup";
            case 1028337215:
                return "PageExclusivePostInfo";
            case 1100996767:
                return "PollItemVideoClip";
            case 1131104437:
                return "PredictedFeedTopic";
            case 1138394383:
                return "NegativeFeedbackActionsEdge";
            case 1164947880:
                return "PayToAccessPackage";
            case 1206575380:
                return "NativeTemplateRootAction";
            case 1219768381:
                return "PlaceListMapRenderingInfo";
            case 1240346759:
                // Name and NamePart are separate tags; the Name builds link a NamePart child
                // through addForeignNode.
                return "Name";
            case 1314353429:
                return "MultilingualPostTranslation";
            case 1331752677:
                return "ProductImage";
            case 1366158715:
                return "ObjectionableContentInfo";
            case 1466452815:
                return "ProductTagProductBox";
            case 1498019351:
                return "PrivacyOptionsContentEdge";
            case 1532841382:
                return "PageRecommendationsTagsConnection";
            case 1723500528:
                return "NarrativeThread";
            case 1736175551:
                return "PhoneNumber";
            case 1750903187:
                return "PageAdminInfo";
            case 1806845032:
                return "Offer";
            case 1831335448:
                return "ProductMatchAdminToggleSettings";
            case 1832126447:
                return "ProductMatchStoryInfo";
            case 1864669438:
                return "PostInsightsMetricsGroup";
            case 1915373690:
                // Like NativeTemplateScreenIntent, this name does not depend on
                // isValidGraphServicesJNIModel(), although the builds for this tag do.
                return "NeoApprovedUser";
            case 1921006636:
                return "NarrativeThreadThreadStoriesConnection";
            case 1953415981:
                return "NegativeFeedbackTag";
            case 2026062967:
                return "MusicVideoMetadata";
            case 2067610892:
                return "OnFeedMessageCtaButton";
            case 2108753897:
                return "NarrativeThreadMetadata";
            default:
                // Tags with no case fall back to the inherited name instead of returning null as
                // A0H and A0I do.
                return super.getTypeName();
        }
    }
}
