/*
 * Rebuilds a tree-backed model as a fresh tree of the same kind, where the kind is the integer
 * mTypeTag and one Java class serves every kind listed. A0H and A0I run the same switch. Each case
 * makes a builder and copies that kind's fields from this object by integer field key. It then
 * either falls through to one shared build under a literal type name, or builds at once under a
 * key from A06 or mergeKeys. A0H builds with buildTreeSafe and A0I with buildTreeLenient. getTypeName
 * repeats the tag table, so adding, removing or renaming a kind means editing all three switches
 * in step.
 */
package app.messaging;

import android.util.SparseArray;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModel;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * A single final class covers every kind in the switches, and the kind is picked by mTypeTag at
 * run time rather than by subclassing. Nested values go through this same class: several copy
 * calls pass MediaNode4.class with a last number that is itself a case label here. One example is
 * 2082840380 inside the FriendsWhoLikeConnection case. A nested kind therefore needs its own case
 * to be treated the same way.
 */
public final class MediaNode4 extends BaseModelWithTree implements GraphQLModelInterface {
    /**
     * Hands both arguments to BaseModelWithTree unchanged. mTypeTag, which every switch here
     * reads, is not declared in this class, so it is inherited state. This class adds no fields of
     * its own, which is why A0H and A0I copy an object using only static copy helpers and integer
     * field keys.
     */
    public MediaNode4(int typeTag, int[] fields) {
        super(typeTag, fields);
    }

    /**
     * Makes a FeedUnitTreeModel from the given tree and tag and calls finishBuild before
     * returning, so the result is ready to build with no field copies. The five cases that use it
     * pass the result of nullIfInvalid, which may be null. No null check is made here:
     * FeedUnitTreeModel is constructed with that value as it is.
     */
    public static FeedUnitTreeModel newBuilder(TreeJNI jni, int typeTag) {
        FeedUnitTreeModel builder = new FeedUnitTreeModel(jni, typeTag);
        builder.finishBuild();
        return builder;
    }

    /**
     * Gives back node when jni reports a valid GraphServices JNI model, and null otherwise. Every
     * call in this class passes this as both arguments, so the test is on the object's own backing
     * tree and the result is either this or null. jni is dereferenced without a check, so a null
     * jni throws NullPointerException.
     */
    public static MediaNode4 nullIfInvalid(MediaNode4 node, TreeJNI jni) {
        return !jni.isValidGraphServicesJNIModel() ? null : node;
    }

    /**
     * Builds a new model of this object's kind and returns it as a BaseModelWithTree, or null when
     * mTypeTag matches no case. Worked example for tag -2123090903: a builder is created from
     * readNode(this) with that tag, and the identity fields and long field 116076 are copied.
     * typeTag and typeName become -2123090903 and "Icon", and the plain break reaches
     * buildTreeSafe(MediaNode4.class, "Icon", -2123090903). Cases named by a computed key jump
     * straight to the return instead.
     */
    @Override
    public BaseModelWithTree A0H() {
        // Holds the built result. Java's definite-assignment rule forces every path that reaches
        // the return to set it, either in a case that ends with break build or in the shared call
        // after the switch. The default case returns null before either.
        Tree tree;
        // break build leaves this whole block and skips the shared literal-name build, while a
        // plain break leaves only the switch and reaches it. Turning a break build into a plain
        // break would make the shared call read typeName and typeTag, which those cases never set,
        // so the compiler rejects it.
        build:
        {
            // Every case except -1928343575 assigns this before its build call, through create,
            // createModel, a helper factory or newBuilder. That one case builds through a
            // separate TreeBuilder instead.
            BaseTreeModel builder;
            // Set only in key-built cases, from A06(builder) or, for -1928343575, from mergeKeys. It
            // replaces the literal name as the name argument of the build.
            String key;
            // typeName and typeTag are assigned only by cases that end with a plain break, and the
            // shared build reads both. A new such case that forgets either fails to compile rather
            // than building with a stale value.
            String typeName;
            // Each case sets typeTag to its own case label, the same number passed to create in
            // that case. This keeps create, the build call and getTypeName agreeing on one tag per
            // kind.
            int typeTag;
            // Dispatches on the inherited mTypeTag. Labels run in ascending numeric order, the
            // same order used by getTypeName and A0I, which makes the three tables easy to compare
            // when adding a kind. Java matches labels by value, so the order has no effect on
            // which case runs.
            switch (this.mTypeTag) {
                case -2123090903:
                    // create receives readNode(this) and the case's own tag. Most plain cases
                    // start this way and then copy fields one by one. The copy helpers take the
                    // builder, this as the source and an integer field key, and for nested values
                    // also a class and a further number.
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -2123090903);
                    // Identity fields are copied before long field 116076. The Mask3DAsset case
                    // -1683307369 copies the same key 116076 but after copyId, so the two
                    // kinds share that field while differing in their common block.
                    BaseTreeModel.copyName(builder, this);
                    BaseTreeModel.copyUrlAndFinish(builder, this, 116076);
                    typeTag = -2123090903;
                    typeName = "Icon";
                    break;
                case -2105737026:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -2105737026);
                    // Key 3556653 goes through copyString here and in the -1118489746 case, but
                    // through copyStringAndFinish in IdentityBadge (-1552901595). The copy helper used
                    // for a key is therefore set per kind, not per key.
                    BaseTreeModel.copyString(builder, this, 3556653);
                    // The enum value is read through A0D with key 3575610 and
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the second argument, cast to
                    // ViolationStatsEnum and stored under the same key. The -1118489746 case uses
                    // key 3575610 too but casts to ModerationMemberStatEnum. Copying an enum line
                    // into another kind must therefore also change both the cast and the default.
                    builder.putEnum((ViolationStatsEnum) A0D(3575610, ViolationStatsEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 3575610);
                    // finishBuild comes after every field copy and before the shared build, so a
                    // field copy added to this case belongs above it to keep that order.
                    builder.finishBuild();
                    typeTag = -2105737026;
                    typeName = "GroupEnforcementViolationStatsComet";
                    break;
                case -2091554890: {
                    // Nothing is copied for this kind. nullIfInvalid gives this when the backing
                    // JNI model is valid and null otherwise, and newBuilder wraps that value and
                    // finishes it.
                    MediaNode4 jniTree = nullIfInvalid(this, this);
                    builder = newBuilder(jniTree, -2091554890);
                    // Builds at once under the literal "LeadGenThankYouPage" and leaves the block.
                    // getTypeName returns the same literal for -2091554890, and the two strings
                    // must stay equal.
                    tree = builder.buildTreeSafe(MediaNode4.class, "LeadGenThankYouPage", -2091554890);
                    break build;
                }
                case -2046399982:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -2046399982);
                    // No field is copied before or after putEnum, so the one copy made for
                    // this kind is field 494732324, read through A0D with the LiveVirtualEventEnum
                    // default.
                    builder.putEnum((LiveVirtualEventEnum) A0D(494732324, LiveVirtualEventEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 494732324);
                    builder.finishBuild();
                    typeTag = -2046399982;
                    typeName = "LiveVirtualEventInfo";
                    break;
                case -2021705568:
                    // createModel takes this as an extra argument, unlike create. The four cases
                    // that use it (-2021705568, -1009859364, 366865400 and 1647723330) are all
                    // key-built, and none ends with a literal name.
                    builder = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(this), this, -2021705568);
                    BaseTreeModel.copyStringAndFinish(builder, this, 1994016017);
                    // Every key-built case keeps the same order: fill the builder, call A06 on it
                    // for the key, pass that key to checkTreeKey, then build with it.
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    // The computed key takes the place of a type name in the build, which is why
                    // getTypeName holds no literal for this tag.
                    tree = builder.buildTreeSafe(MediaNode4.class, key, -2021705568);
                    break build;
                case -1999494651:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1999494651);
                    // copyId is followed by scalar key 3373707. GroupPostTag (1261774110)
                    // uses the same pair with string field -87093038 between them. LanguageDialect
                    // and LeadGenDependentQuestionStaticInfo instead pair 3373707 with node
                    // fields.
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyStringAndFinish(builder, this, 3373707);
                    typeTag = -1999494651;
                    typeName = "LiveDestinationInterest";
                    break;
                case -1928343575: {
                    // readNode(this) is checked for null below. Its result picks which
                    // newTreeBuilder overload is used; it does not affect the key, which is
                    // computed first either way.
                    MediaNode4 jniTree = NodeEdgeReader.readNode(this);
                    new SparseArray<>(8);
                    // The map holds one entry: key -2073950043 mapped to getTypeName(). For this
                    // tag getTypeName answers from super.getTypeName() on a valid JNI model and
                    // from A0F(-2073950043) otherwise. The stored name therefore comes from the
                    // object itself rather than from a literal.
                    SparseArray typeNameFields = new SparseArray<>(8);
                    typeNameFields.put(-2073950043, getTypeName());
                    // fieldsCopy starts as a clone of typeNameFields, so both maps hold the same
                    // single entry when they are passed to mergeKeys to form the key.
                    SparseArray fieldsCopy = typeNameFields.clone();
                    key = BaseModel.mergeKeys(typeNameFields, fieldsCopy);
                    // As in the other key-built cases, checkTreeKey gets the key before any builder is made
                    // from it.
                    BaseModel.checkTreeKey(key);
                    // Both builder paths come from one factory obtained for the "fbandroid" app
                    // name. The key must already exist, because both newTreeBuilder overloads take
                    // it as their first argument.
                    GraphServiceFactory sFactory = GraphServiceFactory.getForPlatform("fbandroid");
                    TreeBuilder treeBuilder;
                    if (jniTree != null) {
                        // With a tree present, the builder is made for TreeBuilderJNI.class with 0
                        // and that tree, so the existing tree is handed to the new builder.
                        treeBuilder = sFactory.newTreeBuilder(key, TreeBuilderJNI.class, 0, jniTree);
                    } else {
                        // With no tree, each entry of typeNameFields is put into fieldsCopy before
                        // a builder is made from the key alone. With the single entry above, the
                        // loop runs once, for key -2073950043.
                        for (int i = 0; i < typeNameFields.size(); i++) {
                            int fieldKey = typeNameFields.keyAt(i);
                            fieldsCopy.put(fieldKey, typeNameFields.get(fieldKey));
                        }
                        treeBuilder = sFactory.newTreeBuilder(key);
                    }
                    // getResult takes the class and tag and no name argument. Like the other early
                    // cases, this one leaves through break build.
                    tree = treeBuilder.getResult(MediaNode4.class, -1928343575);
                    break build;
                }
                case -1869465652:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1869465652);
                    // Node field -1724546052 is followed by scalar 110371416.
                    // LeadGenPostSubmissionCheckScreen (-865065118) ends with the same scalar key,
                    // while GroupSnippet (-624790591) copies 110371416 through copyTextTreeAndFinish
                    // instead.
                    BaseTreeModel.copyString(builder, this, -1724546052);
                    BaseTreeModel.copyStringAndFinish(builder, this, 110371416);
                    typeTag = -1869465652;
                    typeName = "GroupAskAdminToPostAcceptPendingDialog";
                    break;
                case -1822061582:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1822061582);
                    // Copies a nested ModelNode under key -1429847026 with -857105319 as the last
                    // argument. GroupMemberProfilesConnection (1294502747) passes -857105319 too,
                    // for its list of ModelNode values.
                    BaseTreeModel.copyTreeAndFinish(builder, this, ModelNode.class, -1429847026, -857105319);
                    typeTag = -1822061582;
                    typeName = "GroupNavigationInfo";
                    break;
                case -1763916367:
                    // Helper factories such as fromTopMemberTag take this and return a filled
                    // builder, so the case itself sets only the tag and the name. The fields such
                    // kinds carry are chosen inside FeedUnitTreeModel.
                    builder = FeedUnitTreeModel.fromTopMemberTag(this);
                    typeTag = -1763916367;
                    typeName = "GroupMembership";
                    break;
                case -1723273906:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1723273906);
                    // Copies list field 104993457 of PageNode values with last argument 482887193.
                    // Key 104993457 also holds the lists in GroupSnippetsConnection,
                    // InlineActivitiesConnection and GroupMemberProfilesConnection, each with its
                    // own last argument.
                    BaseTreeModel.copyTreeListAndFinish(builder, this, PageNode.class, 104993457, 482887193);
                    typeTag = -1723273906;
                    typeName = "ImportantReactorsConnection";
                    break;
                case -1712381816:
                    builder = FeedUnitTreeModel.fromContextCard(this);
                    typeTag = -1712381816;
                    typeName = "LeadGenContextPage";
                    break;
                case -1683307369:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1683307369);
                    BaseTreeModel.copyId(builder, this);
                    // Same field pair as Icon, except that copyId takes the place of
                    // copyName.
                    BaseTreeModel.copyUrlAndFinish(builder, this, 116076);
                    typeTag = -1683307369;
                    typeName = "Mask3DAsset";
                    break;
                case -1552901595:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1552901595);
                    // Two node fields come first, then key 3556653 through copyStringAndFinish. The
                    // two enum-stat kinds copy that same key with copyString.
                    BaseTreeModel.copyString(builder, this, -877823864);
                    BaseTreeModel.copyString(builder, this, -597985916);
                    BaseTreeModel.copyStringAndFinish(builder, this, 3556653);
                    typeTag = -1552901595;
                    typeName = "IdentityBadge";
                    break;
                case -1489492388:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1489492388);
                    // Copies a nested ModelNode under -344003329 with last argument 1206575380,
                    // which is not one of this switch's labels.
                    BaseTreeModel.copyTreeAndFinish(builder, this, ModelNode.class, -344003329, 1206575380);
                    typeTag = -1489492388;
                    typeName = "GroupNativeTemplatesActions";
                    break;
                case -1414323348:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1414323348);
                    // Copies node keys 1265525146 and 1386692239, then scalar 3373707. 1386692239
                    // is the same key that LeadGenErrorNode (1313093494) reads as a
                    // LeadGenErrorEnum.
                    BaseTreeModel.copyString(builder, this, 1265525146);
                    BaseTreeModel.copyString(builder, this, 1386692239);
                    BaseTreeModel.copyStringAndFinish(builder, this, 3373707);
                    typeTag = -1414323348;
                    typeName = "LeadGenDependentQuestionStaticInfo";
                    break;
                case -1376756022:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1376756022);
                    // copyStringList copies 1159980532 and copyStringAndFinish copies 1481071862. No
                    // other case here uses copyStringList.
                    BaseTreeModel.copyStringList(builder, this, 1159980532);
                    BaseTreeModel.copyStringAndFinish(builder, this, 1481071862);
                    typeTag = -1376756022;
                    typeName = "LeadGenPhoneNumberValidationExemption";
                    break;
                case -1321534887:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1321534887);
                    // Unlike every other enum case, this one has no finishBuild before the shared
                    // build; it copies 281035123 through copyTextTreeAndFinish after the enum.
                    // IAWLoadingStateExtension (1941938020) names this label, -1321534887, as the
                    // last argument of its list.
                    builder.putEnum((IawExtensionEnum) A0D(1231659051, IawExtensionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1231659051);
                    BaseTreeModel.copyTextTreeAndFinish(builder, this, 281035123);
                    typeTag = -1321534887;
                    typeName = "IAWExtensionInfoEntry";
                    break;
                case -1198592389:
                    builder = FeedUnitTreeModel.fromSortingSetting(this);
                    typeTag = -1198592389;
                    typeName = "GroupFeedSortingSwitcher";
                    break;
                case -1165848237:
                    // InlineStyleAtRange comes from fromTextRange, while ImageAtRange (-26176325)
                    // comes from the separate helper fromTextOffset.
                    builder = FeedUnitTreeModel.fromTextRange(this);
                    typeTag = -1165848237;
                    typeName = "InlineStyleAtRange";
                    break;
                case -1151910554:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1151910554);
                    BaseTreeModel.copyId(builder, this);
                    // Copies a nested MediaNode4 edge under 1903483936 with last argument
                    // 2106356367. That is the label this switch builds as InstantArticleVersion
                    // through fromDocumentReference.
                    BaseTreeModel.copyTree(builder, this, MediaNode4.class, 1903483936, 2106356367);
                    BaseTreeModel.copyStringAndFinish(builder, this, 1663147559);
                    typeTag = -1151910554;
                    typeName = "InstantArticle";
                    break;
                case -1118489746:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1118489746);
                    BaseTreeModel.copyString(builder, this, 3556653);
                    // Same shape as -2105737026, key 3575610 included, but with
                    // ModerationMemberStatEnum as the cast and default.
                    builder.putEnum((ModerationMemberStatEnum) A0D(3575610, ModerationMemberStatEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 3575610);
                    builder.finishBuild();
                    typeTag = -1118489746;
                    typeName = "GroupsContentModerationMemberStat";
                    break;
                case -1088509825:
                    // fromBoundingBox fills the whole builder, and this case adds no copy of its
                    // own.
                    builder = FeedUnitTreeModel.fromBoundingBox(this);
                    typeTag = -1088509825;
                    typeName = "GeoRectangle";
                    break;
                case -1085288113:
                    // The notice kind comes from fromPrimaryCta, while its CTA kind 488413358 is
                    // built field by field further down.
                    builder = FeedUnitTreeModel.fromPrimaryCta(this);
                    typeTag = -1085288113;
                    typeName = "MarketplaceListingIntegrityStatusNotice";
                    break;
                case -1039603140:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1039603140);
                    BaseTreeModel.copyString(builder, this, -1367074078);
                    // Booleans 1434242890 and -2104192335 follow string -1367074078.
                    // FullIndexEducationInfo (439964565) copies the same three keys and adds
                    // field 550023747 between the two booleans.
                    BaseTreeModel.copyBoolean(builder, this, 1434242890);
                    BaseTreeModel.copyBooleanAndFinish(builder, this, -2104192335);
                    typeTag = -1039603140;
                    typeName = "GroupMallAdsEducationInfo";
                    break;
                case -1034094619:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1034094619);
                    // Copies fields -1298293018, -1886225454 and -1383231969, in that order.
                    // None of these keys appears in another case.
                    BaseTreeModel.copyDouble(builder, this, -1298293018);
                    BaseTreeModel.copyInt(builder, this, -1886225454);
                    BaseTreeModel.copyIntAndFinish(builder, this, -1383231969);
                    typeTag = -1034094619;
                    typeName = "InstreamExtraConfig";
                    break;
                case -1009859364:
                    // Key-built like -2021705568: createModel, one scalar copy (-417040372),
                    // then A06, checkTreeKey and buildTreeSafe with the key.
                    builder = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(this), this, -1009859364);
                    BaseTreeModel.copyStringAndFinish(builder, this, -417040372);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeSafe(MediaNode4.class, key, -1009859364);
                    break build;
                case -903898370:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -903898370);
                    // A single scalar copy under 2026060306, with no finishBuild before the shared
                    // build.
                    BaseTreeModel.copyStringAndFinish(builder, this, 2026060306);
                    typeTag = -903898370;
                    typeName = "GroupReportRoleActionLink";
                    break;
                case -878166325:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -878166325);
                    // The node 306690206 comes first, followed by
                    // strings 1463717670 and -1128169708 and scalar 141812505.
                    BaseTreeModel.copyImage(builder, this, 306690206);
                    BaseTreeModel.copyBoolean(builder, this, 1463717670);
                    BaseTreeModel.copyBoolean(builder, this, -1128169708);
                    BaseTreeModel.copyStringAndFinish(builder, this, 141812505);
                    typeTag = -878166325;
                    typeName = "LeadGenLegalContentCheckbox";
                    break;
                case -865065118:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -865065118);
                    // Node fields 3029410 and -1759410662 come before scalar 110371416.
                    BaseTreeModel.copyString(builder, this, 3029410);
                    BaseTreeModel.copyString(builder, this, -1759410662);
                    BaseTreeModel.copyStringAndFinish(builder, this, 110371416);
                    typeTag = -865065118;
                    typeName = "LeadGenPostSubmissionCheckScreen";
                    break;
                case -832834223:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -832834223);
                    // Two media fields are copied, then finishBuild runs, so this builder is
                    // finished before buildTreeSafe, as in most enum cases.
                    BaseTreeModel.copyDouble(builder, this, -1439978388);
                    BaseTreeModel.copyDouble(builder, this, 137365935);
                    builder.finishBuild();
                    typeTag = -832834223;
                    typeName = "Location";
                    break;
                case -815306333:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -815306333);
                    // Count field 94851343 is copied first, then a MediaNode4 list under 96356950.
                    // The list's last argument, 2082840380, is this switch's FriendsWhoLikeEdge
                    // label.
                    BaseTreeModel.copyInt(builder, this, 94851343);
                    BaseTreeModel.copyTreeListAndFinish(builder, this, MediaNode4.class, 96356950, 2082840380);
                    typeTag = -815306333;
                    typeName = "FriendsWhoLikeConnection";
                    break;
                case -758502372:
                    builder = FeedUnitTreeModel.fromRoutingDestination(this);
                    typeTag = -758502372;
                    typeName = "LeadGenNativeFormRoutingInfo";
                    break;
                case -727357811:
                    builder = FeedUnitTreeModel.fromFunFactPrompt(this);
                    typeTag = -727357811;
                    typeName = "FunFactPrompt";
                    break;
                case -677607499:
                    // fromTessaSurveyConfig supplies every field for this kind, and the case only
                    // names it InlineSurveyStoryActionLink.
                    builder = FeedUnitTreeModel.fromTessaSurveyConfig(this);
                    typeTag = -677607499;
                    typeName = "InlineSurveyStoryActionLink";
                    break;
                case -648329743:
                    // A helper-built builder can also take the key path: fromContentFeedback fills it,
                    // and A06, checkTreeKey and the build follow as in the createModel cases.
                    builder = FeedUnitTreeModel.fromContentFeedback(this);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeSafe(MediaNode4.class, key, -648329743);
                    break build;
                case -624790591:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -624790591);
                    // -624790591 matches the last argument that GroupSnippetsConnection
                    // (398225996) passes for its list.
                    BaseTreeModel.copyTextTreeAndFinish(builder, this, 110371416);
                    typeTag = -624790591;
                    typeName = "GroupSnippet";
                    break;
                case -595970350:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -595970350);
                    // One scalar copy, key 1333374219.
                    BaseTreeModel.copyStringAndFinish(builder, this, 1333374219);
                    typeTag = -595970350;
                    typeName = "MarketplaceBrowseTabURIParams";
                    break;
                case -589997300:
                    builder = FeedUnitTreeModel.fromDocumentOwner(this);
                    typeTag = -589997300;
                    typeName = "InformTreatmentViewModel";
                    break;
                case -439078972:
                    // -439078972 matches the last argument that LeadGenPostSubmissionCheckConfig
                    // (827089475) passes for its MediaNode4 list.
                    builder = FeedUnitTreeModel.fromScreenData(this);
                    typeTag = -439078972;
                    typeName = "LeadGenPostSubmissionCheckConfigScreen";
                    break;
                case -324105364: {
                    // Same literal-name path as LeadGenThankYouPage: no copies, then
                    // nullIfInvalid, newBuilder and an immediate build.
                    MediaNode4 jniTree = nullIfInvalid(this, this);
                    builder = newBuilder(jniTree, -324105364);
                    tree = builder.buildTreeSafe(MediaNode4.class, "LiveVideoRehearsalInfo", -324105364);
                    break build;
                }
                case -273380876:
                    // fromDisqualifyKey fills the builder, and the key-built steps follow.
                    builder = FeedUnitTreeModel.fromDisqualifyKey(this);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeSafe(MediaNode4.class, key, -273380876);
                    break build;
                case -106843511:
                    builder = FeedUnitTreeModel.fromQuotePrice(this);
                    typeTag = -106843511;
                    typeName = "LeadGenQuotePriceTextData";
                    break;
                case -26176325:
                    builder = FeedUnitTreeModel.fromTextOffset(this);
                    typeTag = -26176325;
                    typeName = "ImageAtRange";
                    break;
                case 44209832: {
                    // Literal-name path for "LinkTargetStoreData". The name passed here and the
                    // one in getTypeName must match.
                    MediaNode4 jniTree = nullIfInvalid(this, this);
                    builder = newBuilder(jniTree, 44209832);
                    tree = builder.buildTreeSafe(MediaNode4.class, "LinkTargetStoreData", 44209832);
                    break build;
                }
                case 59994420:
                    // fromGroup supplies the fields for tag 59994420, which getTypeName reports as
                    // "Group".
                    builder = FeedUnitTreeModel.fromGroup(this);
                    typeTag = 59994420;
                    typeName = "Group";
                    break;
                case 153242639:
                    // fromCharityInterface is followed by the key-built steps. getTypeName lists
                    // 153242639 among the ten tags that have no literal.
                    builder = FeedUnitTreeModel.fromCharityInterface(this);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeSafe(MediaNode4.class, key, 153242639);
                    break build;
                case 153492059:
                    builder = FeedUnitTreeModel.fromReviewScreen(this);
                    typeTag = 153492059;
                    typeName = "LeadGenQualityAdUnit";
                    break;
                case 162951166:
                    builder = FeedUnitTreeModel.fromAdFormat(this);
                    typeTag = 162951166;
                    typeName = "InstreamVideoAdBreak";
                    break;
                case 184927522:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 184927522);
                    // Copies node -1745040396 and long 2082485045.
                    BaseTreeModel.copyString(builder, this, -1745040396);
                    BaseTreeModel.copyUrlAndFinish(builder, this, 2082485045);
                    typeTag = 184927522;
                    typeName = "InformTreatmentLearnMoreViewModel";
                    break;
                case 219492346:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 219492346);
                    // Node 1775846958 is copied, then a nested MediaNode4 under 1963806136 whose
                    // last argument 1478880094 is the GroupHashtag label further down.
                    BaseTreeModel.copyString(builder, this, 1775846958);
                    BaseTreeModel.copyTreeAndFinish(builder, this, MediaNode4.class, 1963806136, 1478880094);
                    typeTag = 219492346;
                    typeName = "GroupHashtagWithDisplayString";
                    break;
                case 264703363:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 264703363);
                    // Copies the identity fields and string array 1782764648, then runs
                    // finishBuild. Game (1675042897) copies the same identity block and array key
                    // but adds count and core fields first.
                    BaseTreeModel.copyName(builder, this);
                    BaseTreeModel.copyImage(builder, this, 1782764648);
                    builder.finishBuild();
                    typeTag = 264703363;
                    typeName = "InstagramUserV2";
                    break;
                case 319803632:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 319803632);
                    // Node -340323263 is also copied by IceBreakerMessage (1894372869); here it is
                    // followed by scalar -2118185013.
                    BaseTreeModel.copyString(builder, this, -340323263);
                    BaseTreeModel.copyStringAndFinish(builder, this, -2118185013);
                    typeTag = 319803632;
                    typeName = "LeadGenPostThankYouCustomContent";
                    break;
                case 329257907:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 329257907);
                    // Key 94851343 goes through copyIntAndFinish here, as in
                    // MediaSetMediaConnection. FriendsWhoLikeConnection and
                    // GroupMemberProfilesConnection copy the same key with copyInt.
                    BaseTreeModel.copyIntAndFinish(builder, this, 94851343);
                    typeTag = 329257907;
                    typeName = "LikersOfContentConnection";
                    break;
                case 342223236:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 342223236);
                    // One boolean copy, key 548718735.
                    BaseTreeModel.copyBooleanAndFinish(builder, this, 548718735);
                    typeTag = 342223236;
                    typeName = "InstreamTapAds";
                    break;
                case 366865400:
                    // createModel is followed by a string array under 100313435 and finishBuild
                    // before A06 takes the key. 1647723330 repeats this with copyId first.
                    builder = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(this), this, 366865400);
                    BaseTreeModel.copyImage(builder, this, 100313435);
                    builder.finishBuild();
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeSafe(MediaNode4.class, key, 366865400);
                    break build;
                case 398225996:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 398225996);
                    // Copies a list under 104993457 with last argument -624790591, the
                    // GroupSnippet label.
                    BaseTreeModel.copyTreeListAndFinish(builder, this, MediaNode4.class, 104993457, -624790591);
                    typeTag = 398225996;
                    typeName = "GroupSnippetsConnection";
                    break;
                case 422913742:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 422913742);
                    // One connection field, -2023389329.
                    BaseTreeModel.copyIntAndFinish(builder, this, -2023389329);
                    typeTag = 422913742;
                    typeName = "GroupCommerceProductItemPotentialBuyersConnection";
                    break;
                case 439964565:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 439964565);
                    BaseTreeModel.copyString(builder, this, -1367074078);
                    BaseTreeModel.copyBoolean(builder, this, 1434242890);
                    // copyUrl 550023747 is the one key this kind adds to the
                    // GroupMallAdsEducationInfo set.
                    BaseTreeModel.copyUrl(builder, this, 550023747);
                    BaseTreeModel.copyBooleanAndFinish(builder, this, -2104192335);
                    typeTag = 439964565;
                    typeName = "FullIndexEducationInfo";
                    break;
                case 464552352: {
                    // Literal-name path for "LocalPivot", with no field copies.
                    MediaNode4 jniTree = nullIfInvalid(this, this);
                    builder = newBuilder(jniTree, 464552352);
                    tree = builder.buildTreeSafe(MediaNode4.class, "LocalPivot", 464552352);
                    break build;
                }
                case 488413358:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 488413358);
                    // Copies enum -1422950858 with the IntegrityNoticeEnum default, then url field
                    // 102727412, and finishes before the shared build.
                    builder.putEnum((IntegrityNoticeEnum) A0D(-1422950858, IntegrityNoticeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1422950858);
                    BaseTreeModel.copyString(builder, this, 102727412);
                    builder.finishBuild();
                    typeTag = 488413358;
                    typeName = "MarketplaceListingIntegrityStatusNoticeCTA";
                    break;
                case 516467355:
                    builder = FeedUnitTreeModel.fromFontStyle(this);
                    typeTag = 516467355;
                    typeName = "InspirationsCustomFont";
                    break;
                case 578088555:
                    // fromWatchAndBrowse fills the builder for the kind named LinkOpenActionLink.
                    builder = FeedUnitTreeModel.fromWatchAndBrowse(this);
                    typeTag = 578088555;
                    typeName = "LinkOpenActionLink";
                    break;
                case 678248343:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 678248343);
                    // One scalar copy, -1681546198.
                    BaseTreeModel.copyStringAndFinish(builder, this, -1681546198);
                    typeTag = 678248343;
                    typeName = "GamesInstantPlayStyleInfo";
                    break;
                case 826394684:
                    // 826394684 is also the last argument that InlineActivitiesConnection
                    // (1292144731) passes for its list.
                    builder = FeedUnitTreeModel.fromTaggableActivity(this);
                    typeTag = 826394684;
                    typeName = "InlineActivity";
                    break;
                case 827089475:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 827089475);
                    // Copies a list under -1434478500 whose last argument -439078972 is the
                    // LeadGenPostSubmissionCheckConfigScreen label above.
                    BaseTreeModel.copyTreeListAndFinish(builder, this, MediaNode4.class, -1434478500, -439078972);
                    typeTag = 827089475;
                    typeName = "LeadGenPostSubmissionCheckConfig";
                    break;
                case 830230794:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 830230794);
                    // Node -391211750 is copied, then a nested MediaNode4 under 1960434964 with
                    // last argument 1502088776, the GroupPostInsightsMetric label.
                    BaseTreeModel.copyString(builder, this, -391211750);
                    BaseTreeModel.copyTreeAndFinish(builder, this, MediaNode4.class, 1960434964, 1502088776);
                    typeTag = 830230794;
                    typeName = "GroupPostInsights";
                    break;
                case 853965893: {
                    // Literal-name path for "IntegrityContextImageContextTrigger".
                    MediaNode4 jniTree = nullIfInvalid(this, this);
                    builder = newBuilder(jniTree, 853965893);
                    tree = builder.buildTreeSafe(MediaNode4.class, "IntegrityContextImageContextTrigger", 853965893);
                    break build;
                }
                case 876287505:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 876287505);
                    BaseTreeModel.copyId(builder, this);
                    // Core fields are copied, then a nested ModelNode under 3344108 with last
                    // argument -493292361.
                    BaseTreeModel.copyTreeAndFinish(builder, this, ModelNode.class, 3344108, -493292361);
                    typeTag = 876287505;
                    typeName = "HotspotEffect";
                    break;
                case 884436645:
                    // fromPinnedState builds the kind named GroupCommentInfo.
                    builder = FeedUnitTreeModel.fromPinnedState(this);
                    typeTag = 884436645;
                    typeName = "GroupCommentInfo";
                    break;
                case 907417532:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 907417532);
                    BaseTreeModel.copyId(builder, this);
                    // The nested model here is typed GraphQLStory, with key 109770997 and last
                    // argument -541423194. The other copyTreeAndFinish calls use ModelNode,
                    // MediaNode4 or NodeReader.
                    BaseTreeModel.copyTreeAndFinish(builder, this, GraphQLStory.class, 109770997, -541423194);
                    typeTag = 907417532;
                    typeName = "GroupCommerceProductItem";
                    break;
                case 954409887:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 954409887);
                    // Connection field 94851343, as in LikersOfContentConnection.
                    BaseTreeModel.copyIntAndFinish(builder, this, 94851343);
                    typeTag = 954409887;
                    typeName = "MediaSetMediaConnection";
                    break;
                case 995505444:
                    // fromVideo fills the builder and the key-built steps follow.
                    builder = FeedUnitTreeModel.fromVideo(this);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeSafe(MediaNode4.class, key, 995505444);
                    break build;
                case 1054682295:
                    // fromViewerRole is followed by A06, checkTreeKey and buildTreeSafe with the key.
                    builder = FeedUnitTreeModel.fromViewerRole(this);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeSafe(MediaNode4.class, key, 1054682295);
                    break build;
                case 1064171795:
                    builder = FeedUnitTreeModel.fromFormFields(this);
                    typeTag = 1064171795;
                    typeName = "LeadGenInfoFieldData";
                    break;
                case 1127008570:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1127008570);
                    // Three string copies and one boolean: 1442693436, 1959280821 and -1646188531,
                    // then -1146454968.
                    BaseTreeModel.copyBoolean(builder, this, 1442693436);
                    BaseTreeModel.copyBoolean(builder, this, 1959280821);
                    BaseTreeModel.copyBoolean(builder, this, -1646188531);
                    BaseTreeModel.copyBooleanAndFinish(builder, this, -1146454968);
                    typeTag = 1127008570;
                    typeName = "LeadGenFormExperienceExperiment";
                    break;
                case 1258378332:
                    builder = FeedUnitTreeModel.fromPostSubmissionCheck(this);
                    typeTag = 1258378332;
                    typeName = "LeadGenDeepLinkUserStatus";
                    break;
                case 1261774110:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1261774110);
                    BaseTreeModel.copyId(builder, this);
                    // Copies core fields, string -87093038 and scalar 3373707.
                    BaseTreeModel.copyBoolean(builder, this, -87093038);
                    BaseTreeModel.copyStringAndFinish(builder, this, 3373707);
                    typeTag = 1261774110;
                    typeName = "GroupPostTag";
                    break;
                case 1272630876:
                    // fromCheckboxes builds the kind named LeadGenLegalContent.
                    builder = FeedUnitTreeModel.fromCheckboxes(this);
                    typeTag = 1272630876;
                    typeName = "LeadGenLegalContent";
                    break;
                case 1292144731:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1292144731);
                    // Copies a list under 104993457 with last argument 826394684, the
                    // InlineActivity label.
                    BaseTreeModel.copyTreeListAndFinish(builder, this, MediaNode4.class, 104993457, 826394684);
                    typeTag = 1292144731;
                    typeName = "InlineActivitiesConnection";
                    break;
                case 1294502747:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1294502747);
                    // Count 94851343 is copied first, then a ModelNode list under 104993457 with
                    // -857105319, the same last argument that GroupNavigationInfo passes.
                    BaseTreeModel.copyInt(builder, this, 94851343);
                    BaseTreeModel.copyTreeListAndFinish(builder, this, ModelNode.class, 104993457, -857105319);
                    typeTag = 1294502747;
                    typeName = "GroupMemberProfilesConnection";
                    break;
                case 1313093494:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1313093494);
                    BaseTreeModel.copyString(builder, this, 1636184324);
                    // Node 1636184324 is copied, then the enum under 1386692239 with the
                    // LeadGenErrorEnum default, finished before the shared build.
                    builder.putEnum((LeadGenErrorEnum) A0D(1386692239, LeadGenErrorEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1386692239);
                    builder.finishBuild();
                    typeTag = 1313093494;
                    typeName = "LeadGenErrorNode";
                    break;
                case 1355694094:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1355694094);
                    // Copies node -196041627 and scalar 116079.
                    BaseTreeModel.copyString(builder, this, -196041627);
                    BaseTreeModel.copyStringAndFinish(builder, this, 116079);
                    typeTag = 1355694094;
                    typeName = "GiphyStickerImage";
                    break;
                case 1436655048:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1436655048);
                    // Copies a list of GraphQLTextWithEntities under 92313602 with last argument
                    // -618821372.
                    BaseTreeModel.copyTreeListAndFinish(builder, this, GraphQLTextWithEntities.class, 92313602, -618821372);
                    typeTag = 1436655048;
                    typeName = "GraphSearchSnippet";
                    break;
                case 1478880094:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1478880094);
                    BaseTreeModel.copyId(builder, this);
                    // Copies core fields, string -524107635 and scalar 114586.
                    // GroupHashtagWithDisplayString names this label, 1478880094, as its nested
                    // kind.
                    BaseTreeModel.copyBoolean(builder, this, -524107635);
                    BaseTreeModel.copyStringAndFinish(builder, this, 114586);
                    typeTag = 1478880094;
                    typeName = "GroupHashtag";
                    break;
                case 1502088776:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1502088776);
                    // Connection 110549828. GroupPostInsights names this label, 1502088776, as its
                    // nested kind.
                    BaseTreeModel.copyIntAndFinish(builder, this, 110549828);
                    typeTag = 1502088776;
                    typeName = "GroupPostInsightsMetric";
                    break;
                case 1554779868:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1554779868);
                    // Node 134243535, then scalar 3373707.
                    BaseTreeModel.copyString(builder, this, 134243535);
                    BaseTreeModel.copyStringAndFinish(builder, this, 3373707);
                    typeTag = 1554779868;
                    typeName = "LanguageDialect";
                    break;
                case 1577384830:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1577384830);
                    // String 1462773001 and boolean -57559218.
                    BaseTreeModel.copyBoolean(builder, this, 1462773001);
                    BaseTreeModel.copyBooleanAndFinish(builder, this, -57559218);
                    typeTag = 1577384830;
                    typeName = "LiveVideoLiveWithEligibility";
                    break;
                case 1625591094:
                    // fromCommunityGroupSettings supplies the builder for the kind named LeadGenData.
                    builder = FeedUnitTreeModel.fromCommunityGroupSettings(this);
                    typeTag = 1625591094;
                    typeName = "LeadGenData";
                    break;
                case 1647723330:
                    // Key-built: createModel, copyId, string array 100313435 and
                    // finishBuild, then the key steps. getTypeName lists 1647723330 among the ten
                    // tags with no literal.
                    builder = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(this), this, 1647723330);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyImage(builder, this, 100313435);
                    builder.finishBuild();
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeSafe(MediaNode4.class, key, 1647723330);
                    break build;
                case 1675042897:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1675042897);
                    // Copies count -2107390546, core fields, identity fields and string array
                    // 1782764648, then runs finishBuild. The last two steps match InstagramUserV2.
                    BaseTreeModel.copyInt(builder, this, -2107390546);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyName(builder, this);
                    BaseTreeModel.copyImage(builder, this, 1782764648);
                    builder.finishBuild();
                    typeTag = 1675042897;
                    typeName = "Game";
                    break;
                case 1894372869:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1894372869);
                    // Three node fields, then long 1244415298.
                    BaseTreeModel.copyString(builder, this, 954925063);
                    BaseTreeModel.copyString(builder, this, -872779225);
                    BaseTreeModel.copyString(builder, this, -340323263);
                    BaseTreeModel.copyUrlAndFinish(builder, this, 1244415298);
                    typeTag = 1894372869;
                    typeName = "IceBreakerMessage";
                    break;
                case 1929650300:
                    // The one case whose builder comes from MessengerAdsWrapperModel rather than
                    // FeedUnitTreeModel or BaseTreeModel. It still ends with the shared
                    // literal-name build.
                    builder = MessengerAdsWrapperModel.fromNode(this);
                    typeTag = 1929650300;
                    typeName = "MessengerAdsOnFeedMessagesWrapper";
                    break;
                case 1941938020:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1941938020);
                    // Copies a list under -258339049 with last argument -1321534887, the
                    // IAWExtensionInfoEntry label.
                    BaseTreeModel.copyTreeListAndFinish(builder, this, MediaNode4.class, -258339049, -1321534887);
                    typeTag = 1941938020;
                    typeName = "IAWLoadingStateExtension";
                    break;
                case 2018676732:
                    builder = FeedUnitTreeModel.fromSummaryType(this);
                    typeTag = 2018676732;
                    typeName = "GroupsPendingPostMetadata";
                    break;
                case 2057041437:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 2057041437);
                    // Three list copies, 1607416135, 1341572638 and -2136197959, are finished
                    // before the shared build.
                    BaseTreeModel.copyImage(builder, this, 1607416135);
                    BaseTreeModel.copyImage(builder, this, 1341572638);
                    BaseTreeModel.copyImage(builder, this, -2136197959);
                    builder.finishBuild();
                    typeTag = 2057041437;
                    typeName = "InstreamAdsNativeTemplateViews";
                    break;
                case 2082840380:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 2082840380);
                    // Copies a nested NodeReader under 3386882 with last argument -1885602147.
                    // This label, 2082840380, is the one FriendsWhoLikeConnection passes for its
                    // list, and NodeReader is also the class getFriendsWhoLikeEdges passes to A0B.
                    BaseTreeModel.copyTreeAndFinish(builder, this, NodeReader.class, 3386882, -1885602147);
                    typeTag = 2082840380;
                    typeName = "FriendsWhoLikeEdge";
                    break;
                case 2102261621:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 2102261621);
                    BaseTreeModel.copyString(builder, this, -1152584517);
                    // The list's last argument is this case's own label, 2102261621, so items of
                    // this kind can hold items of the same kind. Node -1152584517 is copied before
                    // it and scalar 111972721 after it.
                    BaseTreeModel.copyTreeList(builder, this, MediaNode4.class, 42315621, 2102261621);
                    BaseTreeModel.copyStringAndFinish(builder, this, 111972721);
                    typeTag = 2102261621;
                    typeName = "LeadGenDependentQuestionDynamicInfo";
                    break;
                case 2106356367:
                    // fromDocumentReference builds InstantArticleVersion, the label that InstantArticle
                    // passes for its nested edge.
                    builder = FeedUnitTreeModel.fromDocumentReference(this);
                    typeTag = 2106356367;
                    typeName = "InstantArticleVersion";
                    break;
                case 2145211222:
                    // fromLineageSnippets is the last helper case; only the default remains after
                    // it.
                    builder = FeedUnitTreeModel.fromLineageSnippets(this);
                    typeTag = 2145211222;
                    typeName = "GraphSearchResultDecoration";
                    break;
                // A tag not listed returns null instead of throwing, so callers of A0H must handle
                // null. getTypeName gives super.getTypeName() for the same tags.
                default:
                    return null;
            }
            // Cases with a fixed type name are built here; the others leave the block early
            tree = builder.buildTreeSafe(MediaNode4.class, typeName, typeTag);
        }
        // The cast throws ClassCastException if the built Tree is not a BaseModelWithTree. Every
        // build in this method passes MediaNode4.class, which extends it.
        return (BaseModelWithTree) tree;
    }

    /**
     * Same switch as A0H, case for case: builders, field keys, tags, finishBuild calls and early
     * exits all match, and an unlisted tag again gives null. Every build goes through
     * buildTreeLenient where A0H calls buildTreeSafe, while -1928343575 again uses getResult. A
     * change to any case must be repeated in both methods, or they will build different shapes for
     * the same kind.
     */
    @Override
    public BaseModelWithTree A0I() {
        // As in A0H, this is set either by an early case or by the shared buildTreeLenient call
        // after the switch.
        Tree tree;
        build:
        {
            BaseTreeModel builder;
            String key;
            String typeName;
            int typeTag;
            // Labels and their order match A0H exactly. Comparing the two switches side by side
            // shows any case changed in only one of them.
            switch (this.mTypeTag) {
                case -2123090903:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -2123090903);
                    BaseTreeModel.copyName(builder, this);
                    BaseTreeModel.copyUrlAndFinish(builder, this, 116076);
                    typeTag = -2123090903;
                    typeName = "Icon";
                    break;
                case -2105737026:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -2105737026);
                    BaseTreeModel.copyString(builder, this, 3556653);
                    builder.putEnum((ViolationStatsEnum) A0D(3575610, ViolationStatsEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 3575610);
                    builder.finishBuild();
                    typeTag = -2105737026;
                    typeName = "GroupEnforcementViolationStatsComet";
                    break;
                case -2091554890: {
                    MediaNode4 jniTree = nullIfInvalid(this, this);
                    builder = newBuilder(jniTree, -2091554890);
                    // The literal "LeadGenThankYouPage" matches both A0H and getTypeName. The five
                    // literal-name cases build here with buildTreeLenient.
                    tree = builder.buildTreeLenient(MediaNode4.class, "LeadGenThankYouPage", -2091554890);
                    break build;
                }
                case -2046399982:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -2046399982);
                    builder.putEnum((LiveVirtualEventEnum) A0D(494732324, LiveVirtualEventEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 494732324);
                    builder.finishBuild();
                    typeTag = -2046399982;
                    typeName = "LiveVirtualEventInfo";
                    break;
                case -2021705568:
                    builder = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(this), this, -2021705568);
                    BaseTreeModel.copyStringAndFinish(builder, this, 1994016017);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    // Key path as in A0H: createModel, scalar 1994016017, A06 and checkTreeKey, then
                    // buildTreeLenient with the key.
                    tree = builder.buildTreeLenient(MediaNode4.class, key, -2021705568);
                    break build;
                case -1999494651:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1999494651);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyStringAndFinish(builder, this, 3373707);
                    typeTag = -1999494651;
                    typeName = "LiveDestinationInterest";
                    break;
                case -1928343575: {
                    // This case is identical to A0H's, getResult included, so it never reaches
                    // buildTreeLenient. Its result comes from the same steps in both methods.
                    MediaNode4 jniTree = NodeEdgeReader.readNode(this);
                    new SparseArray<>(8);
                    SparseArray typeNameFields = new SparseArray<>(8);
                    typeNameFields.put(-2073950043, getTypeName());
                    SparseArray fieldsCopy = typeNameFields.clone();
                    key = BaseModel.mergeKeys(typeNameFields, fieldsCopy);
                    BaseModel.checkTreeKey(key);
                    GraphServiceFactory sFactory = GraphServiceFactory.getForPlatform("fbandroid");
                    TreeBuilder treeBuilder;
                    // With a tree present, the TreeBuilderJNI overload takes 0 and the tree.
                    // Without one, the loop runs and then the key-only overload is used, as in
                    // A0H.
                    if (jniTree != null) {
                        treeBuilder = sFactory.newTreeBuilder(key, TreeBuilderJNI.class, 0, jniTree);
                    } else {
                        for (int i = 0; i < typeNameFields.size(); i++) {
                            int fieldKey = typeNameFields.keyAt(i);
                            fieldsCopy.put(fieldKey, typeNameFields.get(fieldKey));
                        }
                        treeBuilder = sFactory.newTreeBuilder(key);
                    }
                    tree = treeBuilder.getResult(MediaNode4.class, -1928343575);
                    break build;
                }
                case -1869465652:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1869465652);
                    BaseTreeModel.copyString(builder, this, -1724546052);
                    BaseTreeModel.copyStringAndFinish(builder, this, 110371416);
                    typeTag = -1869465652;
                    typeName = "GroupAskAdminToPostAcceptPendingDialog";
                    break;
                case -1822061582:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1822061582);
                    BaseTreeModel.copyTreeAndFinish(builder, this, ModelNode.class, -1429847026, -857105319);
                    typeTag = -1822061582;
                    typeName = "GroupNavigationInfo";
                    break;
                case -1763916367:
                    // Helper-built cases call the same FeedUnitTreeModel helpers as A0H, so a
                    // change inside a helper affects both methods at once.
                    builder = FeedUnitTreeModel.fromTopMemberTag(this);
                    typeTag = -1763916367;
                    typeName = "GroupMembership";
                    break;
                case -1723273906:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1723273906);
                    BaseTreeModel.copyTreeListAndFinish(builder, this, PageNode.class, 104993457, 482887193);
                    typeTag = -1723273906;
                    typeName = "ImportantReactorsConnection";
                    break;
                case -1712381816:
                    builder = FeedUnitTreeModel.fromContextCard(this);
                    typeTag = -1712381816;
                    typeName = "LeadGenContextPage";
                    break;
                case -1683307369:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1683307369);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyUrlAndFinish(builder, this, 116076);
                    typeTag = -1683307369;
                    typeName = "Mask3DAsset";
                    break;
                case -1552901595:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1552901595);
                    BaseTreeModel.copyString(builder, this, -877823864);
                    BaseTreeModel.copyString(builder, this, -597985916);
                    BaseTreeModel.copyStringAndFinish(builder, this, 3556653);
                    typeTag = -1552901595;
                    typeName = "IdentityBadge";
                    break;
                case -1489492388:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1489492388);
                    BaseTreeModel.copyTreeAndFinish(builder, this, ModelNode.class, -344003329, 1206575380);
                    typeTag = -1489492388;
                    typeName = "GroupNativeTemplatesActions";
                    break;
                case -1414323348:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1414323348);
                    BaseTreeModel.copyString(builder, this, 1265525146);
                    BaseTreeModel.copyString(builder, this, 1386692239);
                    BaseTreeModel.copyStringAndFinish(builder, this, 3373707);
                    typeTag = -1414323348;
                    typeName = "LeadGenDependentQuestionStaticInfo";
                    break;
                case -1376756022:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1376756022);
                    BaseTreeModel.copyStringList(builder, this, 1159980532);
                    BaseTreeModel.copyStringAndFinish(builder, this, 1481071862);
                    typeTag = -1376756022;
                    typeName = "LeadGenPhoneNumberValidationExemption";
                    break;
                case -1321534887:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1321534887);
                    builder.putEnum((IawExtensionEnum) A0D(1231659051, IawExtensionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1231659051);
                    BaseTreeModel.copyTextTreeAndFinish(builder, this, 281035123);
                    typeTag = -1321534887;
                    typeName = "IAWExtensionInfoEntry";
                    break;
                case -1198592389:
                    builder = FeedUnitTreeModel.fromSortingSetting(this);
                    typeTag = -1198592389;
                    typeName = "GroupFeedSortingSwitcher";
                    break;
                case -1165848237:
                    builder = FeedUnitTreeModel.fromTextRange(this);
                    typeTag = -1165848237;
                    typeName = "InlineStyleAtRange";
                    break;
                case -1151910554:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1151910554);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyTree(builder, this, MediaNode4.class, 1903483936, 2106356367);
                    BaseTreeModel.copyStringAndFinish(builder, this, 1663147559);
                    typeTag = -1151910554;
                    typeName = "InstantArticle";
                    break;
                case -1118489746:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1118489746);
                    BaseTreeModel.copyString(builder, this, 3556653);
                    builder.putEnum((ModerationMemberStatEnum) A0D(3575610, ModerationMemberStatEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 3575610);
                    builder.finishBuild();
                    typeTag = -1118489746;
                    typeName = "GroupsContentModerationMemberStat";
                    break;
                case -1088509825:
                    builder = FeedUnitTreeModel.fromBoundingBox(this);
                    typeTag = -1088509825;
                    typeName = "GeoRectangle";
                    break;
                case -1085288113:
                    builder = FeedUnitTreeModel.fromPrimaryCta(this);
                    typeTag = -1085288113;
                    typeName = "MarketplaceListingIntegrityStatusNotice";
                    break;
                case -1039603140:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1039603140);
                    BaseTreeModel.copyString(builder, this, -1367074078);
                    BaseTreeModel.copyBoolean(builder, this, 1434242890);
                    BaseTreeModel.copyBooleanAndFinish(builder, this, -2104192335);
                    typeTag = -1039603140;
                    typeName = "GroupMallAdsEducationInfo";
                    break;
                case -1034094619:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -1034094619);
                    BaseTreeModel.copyDouble(builder, this, -1298293018);
                    BaseTreeModel.copyInt(builder, this, -1886225454);
                    BaseTreeModel.copyIntAndFinish(builder, this, -1383231969);
                    typeTag = -1034094619;
                    typeName = "InstreamExtraConfig";
                    break;
                case -1009859364:
                    builder = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(this), this, -1009859364);
                    BaseTreeModel.copyStringAndFinish(builder, this, -417040372);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeLenient(MediaNode4.class, key, -1009859364);
                    break build;
                case -903898370:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -903898370);
                    BaseTreeModel.copyStringAndFinish(builder, this, 2026060306);
                    typeTag = -903898370;
                    typeName = "GroupReportRoleActionLink";
                    break;
                case -878166325:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -878166325);
                    BaseTreeModel.copyImage(builder, this, 306690206);
                    BaseTreeModel.copyBoolean(builder, this, 1463717670);
                    BaseTreeModel.copyBoolean(builder, this, -1128169708);
                    BaseTreeModel.copyStringAndFinish(builder, this, 141812505);
                    typeTag = -878166325;
                    typeName = "LeadGenLegalContentCheckbox";
                    break;
                case -865065118:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -865065118);
                    BaseTreeModel.copyString(builder, this, 3029410);
                    BaseTreeModel.copyString(builder, this, -1759410662);
                    BaseTreeModel.copyStringAndFinish(builder, this, 110371416);
                    typeTag = -865065118;
                    typeName = "LeadGenPostSubmissionCheckScreen";
                    break;
                case -832834223:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -832834223);
                    BaseTreeModel.copyDouble(builder, this, -1439978388);
                    BaseTreeModel.copyDouble(builder, this, 137365935);
                    builder.finishBuild();
                    typeTag = -832834223;
                    typeName = "Location";
                    break;
                case -815306333:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -815306333);
                    BaseTreeModel.copyInt(builder, this, 94851343);
                    BaseTreeModel.copyTreeListAndFinish(builder, this, MediaNode4.class, 96356950, 2082840380);
                    typeTag = -815306333;
                    typeName = "FriendsWhoLikeConnection";
                    break;
                case -758502372:
                    builder = FeedUnitTreeModel.fromRoutingDestination(this);
                    typeTag = -758502372;
                    typeName = "LeadGenNativeFormRoutingInfo";
                    break;
                case -727357811:
                    builder = FeedUnitTreeModel.fromFunFactPrompt(this);
                    typeTag = -727357811;
                    typeName = "FunFactPrompt";
                    break;
                case -677607499:
                    builder = FeedUnitTreeModel.fromTessaSurveyConfig(this);
                    typeTag = -677607499;
                    typeName = "InlineSurveyStoryActionLink";
                    break;
                case -648329743:
                    builder = FeedUnitTreeModel.fromContentFeedback(this);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeLenient(MediaNode4.class, key, -648329743);
                    break build;
                case -624790591:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -624790591);
                    BaseTreeModel.copyTextTreeAndFinish(builder, this, 110371416);
                    typeTag = -624790591;
                    typeName = "GroupSnippet";
                    break;
                case -595970350:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), -595970350);
                    BaseTreeModel.copyStringAndFinish(builder, this, 1333374219);
                    typeTag = -595970350;
                    typeName = "MarketplaceBrowseTabURIParams";
                    break;
                case -589997300:
                    builder = FeedUnitTreeModel.fromDocumentOwner(this);
                    typeTag = -589997300;
                    typeName = "InformTreatmentViewModel";
                    break;
                case -439078972:
                    builder = FeedUnitTreeModel.fromScreenData(this);
                    typeTag = -439078972;
                    typeName = "LeadGenPostSubmissionCheckConfigScreen";
                    break;
                case -324105364: {
                    MediaNode4 jniTree = nullIfInvalid(this, this);
                    builder = newBuilder(jniTree, -324105364);
                    tree = builder.buildTreeLenient(MediaNode4.class, "LiveVideoRehearsalInfo", -324105364);
                    break build;
                }
                // fromDisqualifyKey followed by the key path, built here with buildTreeLenient.
                case -273380876:
                    builder = FeedUnitTreeModel.fromDisqualifyKey(this);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeLenient(MediaNode4.class, key, -273380876);
                    break build;
                case -106843511:
                    builder = FeedUnitTreeModel.fromQuotePrice(this);
                    typeTag = -106843511;
                    typeName = "LeadGenQuotePriceTextData";
                    break;
                case -26176325:
                    builder = FeedUnitTreeModel.fromTextOffset(this);
                    typeTag = -26176325;
                    typeName = "ImageAtRange";
                    break;
                case 44209832: {
                    MediaNode4 jniTree = nullIfInvalid(this, this);
                    builder = newBuilder(jniTree, 44209832);
                    tree = builder.buildTreeLenient(MediaNode4.class, "LinkTargetStoreData", 44209832);
                    break build;
                }
                case 59994420:
                    builder = FeedUnitTreeModel.fromGroup(this);
                    typeTag = 59994420;
                    typeName = "Group";
                    break;
                case 153242639:
                    builder = FeedUnitTreeModel.fromCharityInterface(this);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeLenient(MediaNode4.class, key, 153242639);
                    break build;
                case 153492059:
                    builder = FeedUnitTreeModel.fromReviewScreen(this);
                    typeTag = 153492059;
                    typeName = "LeadGenQualityAdUnit";
                    break;
                case 162951166:
                    builder = FeedUnitTreeModel.fromAdFormat(this);
                    typeTag = 162951166;
                    typeName = "InstreamVideoAdBreak";
                    break;
                case 184927522:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 184927522);
                    BaseTreeModel.copyString(builder, this, -1745040396);
                    BaseTreeModel.copyUrlAndFinish(builder, this, 2082485045);
                    typeTag = 184927522;
                    typeName = "InformTreatmentLearnMoreViewModel";
                    break;
                case 219492346:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 219492346);
                    BaseTreeModel.copyString(builder, this, 1775846958);
                    BaseTreeModel.copyTreeAndFinish(builder, this, MediaNode4.class, 1963806136, 1478880094);
                    typeTag = 219492346;
                    typeName = "GroupHashtagWithDisplayString";
                    break;
                case 264703363:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 264703363);
                    BaseTreeModel.copyName(builder, this);
                    BaseTreeModel.copyImage(builder, this, 1782764648);
                    builder.finishBuild();
                    typeTag = 264703363;
                    typeName = "InstagramUserV2";
                    break;
                case 319803632:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 319803632);
                    BaseTreeModel.copyString(builder, this, -340323263);
                    BaseTreeModel.copyStringAndFinish(builder, this, -2118185013);
                    typeTag = 319803632;
                    typeName = "LeadGenPostThankYouCustomContent";
                    break;
                case 329257907:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 329257907);
                    BaseTreeModel.copyIntAndFinish(builder, this, 94851343);
                    typeTag = 329257907;
                    typeName = "LikersOfContentConnection";
                    break;
                // Worked example: tag 342223236 creates a builder, copies boolean 548718735, and
                // sets typeTag 342223236 and typeName "InstreamTapAds". It then reaches
                // buildTreeLenient(MediaNode4.class, "InstreamTapAds", 342223236).
                case 342223236:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 342223236);
                    BaseTreeModel.copyBooleanAndFinish(builder, this, 548718735);
                    typeTag = 342223236;
                    typeName = "InstreamTapAds";
                    break;
                // finishBuild runs before A06 takes the key, as in A0H, so the key comes from the
                // finished builder.
                case 366865400:
                    builder = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(this), this, 366865400);
                    BaseTreeModel.copyImage(builder, this, 100313435);
                    builder.finishBuild();
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeLenient(MediaNode4.class, key, 366865400);
                    break build;
                case 398225996:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 398225996);
                    BaseTreeModel.copyTreeListAndFinish(builder, this, MediaNode4.class, 104993457, -624790591);
                    typeTag = 398225996;
                    typeName = "GroupSnippetsConnection";
                    break;
                case 422913742:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 422913742);
                    BaseTreeModel.copyIntAndFinish(builder, this, -2023389329);
                    typeTag = 422913742;
                    typeName = "GroupCommerceProductItemPotentialBuyersConnection";
                    break;
                case 439964565:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 439964565);
                    BaseTreeModel.copyString(builder, this, -1367074078);
                    BaseTreeModel.copyBoolean(builder, this, 1434242890);
                    BaseTreeModel.copyUrl(builder, this, 550023747);
                    BaseTreeModel.copyBooleanAndFinish(builder, this, -2104192335);
                    typeTag = 439964565;
                    typeName = "FullIndexEducationInfo";
                    break;
                case 464552352: {
                    MediaNode4 jniTree = nullIfInvalid(this, this);
                    builder = newBuilder(jniTree, 464552352);
                    tree = builder.buildTreeLenient(MediaNode4.class, "LocalPivot", 464552352);
                    break build;
                }
                case 488413358:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 488413358);
                    builder.putEnum((IntegrityNoticeEnum) A0D(-1422950858, IntegrityNoticeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), -1422950858);
                    BaseTreeModel.copyString(builder, this, 102727412);
                    builder.finishBuild();
                    typeTag = 488413358;
                    typeName = "MarketplaceListingIntegrityStatusNoticeCTA";
                    break;
                case 516467355:
                    builder = FeedUnitTreeModel.fromFontStyle(this);
                    typeTag = 516467355;
                    typeName = "InspirationsCustomFont";
                    break;
                case 578088555:
                    builder = FeedUnitTreeModel.fromWatchAndBrowse(this);
                    typeTag = 578088555;
                    typeName = "LinkOpenActionLink";
                    break;
                case 678248343:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 678248343);
                    BaseTreeModel.copyStringAndFinish(builder, this, -1681546198);
                    typeTag = 678248343;
                    typeName = "GamesInstantPlayStyleInfo";
                    break;
                case 826394684:
                    builder = FeedUnitTreeModel.fromTaggableActivity(this);
                    typeTag = 826394684;
                    typeName = "InlineActivity";
                    break;
                case 827089475:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 827089475);
                    BaseTreeModel.copyTreeListAndFinish(builder, this, MediaNode4.class, -1434478500, -439078972);
                    typeTag = 827089475;
                    typeName = "LeadGenPostSubmissionCheckConfig";
                    break;
                case 830230794:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 830230794);
                    BaseTreeModel.copyString(builder, this, -391211750);
                    BaseTreeModel.copyTreeAndFinish(builder, this, MediaNode4.class, 1960434964, 1502088776);
                    typeTag = 830230794;
                    typeName = "GroupPostInsights";
                    break;
                case 853965893: {
                    MediaNode4 jniTree = nullIfInvalid(this, this);
                    builder = newBuilder(jniTree, 853965893);
                    tree = builder.buildTreeLenient(MediaNode4.class, "IntegrityContextImageContextTrigger", 853965893);
                    break build;
                }
                case 876287505:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 876287505);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyTreeAndFinish(builder, this, ModelNode.class, 3344108, -493292361);
                    typeTag = 876287505;
                    typeName = "HotspotEffect";
                    break;
                case 884436645:
                    builder = FeedUnitTreeModel.fromPinnedState(this);
                    typeTag = 884436645;
                    typeName = "GroupCommentInfo";
                    break;
                case 907417532:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 907417532);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyTreeAndFinish(builder, this, GraphQLStory.class, 109770997, -541423194);
                    typeTag = 907417532;
                    typeName = "GroupCommerceProductItem";
                    break;
                case 954409887:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 954409887);
                    BaseTreeModel.copyIntAndFinish(builder, this, 94851343);
                    typeTag = 954409887;
                    typeName = "MediaSetMediaConnection";
                    break;
                case 995505444:
                    builder = FeedUnitTreeModel.fromVideo(this);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeLenient(MediaNode4.class, key, 995505444);
                    break build;
                case 1054682295:
                    builder = FeedUnitTreeModel.fromViewerRole(this);
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeLenient(MediaNode4.class, key, 1054682295);
                    break build;
                case 1064171795:
                    builder = FeedUnitTreeModel.fromFormFields(this);
                    typeTag = 1064171795;
                    typeName = "LeadGenInfoFieldData";
                    break;
                case 1127008570:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1127008570);
                    BaseTreeModel.copyBoolean(builder, this, 1442693436);
                    BaseTreeModel.copyBoolean(builder, this, 1959280821);
                    BaseTreeModel.copyBoolean(builder, this, -1646188531);
                    BaseTreeModel.copyBooleanAndFinish(builder, this, -1146454968);
                    typeTag = 1127008570;
                    typeName = "LeadGenFormExperienceExperiment";
                    break;
                case 1258378332:
                    builder = FeedUnitTreeModel.fromPostSubmissionCheck(this);
                    typeTag = 1258378332;
                    typeName = "LeadGenDeepLinkUserStatus";
                    break;
                case 1261774110:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1261774110);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyBoolean(builder, this, -87093038);
                    BaseTreeModel.copyStringAndFinish(builder, this, 3373707);
                    typeTag = 1261774110;
                    typeName = "GroupPostTag";
                    break;
                case 1272630876:
                    builder = FeedUnitTreeModel.fromCheckboxes(this);
                    typeTag = 1272630876;
                    typeName = "LeadGenLegalContent";
                    break;
                case 1292144731:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1292144731);
                    BaseTreeModel.copyTreeListAndFinish(builder, this, MediaNode4.class, 104993457, 826394684);
                    typeTag = 1292144731;
                    typeName = "InlineActivitiesConnection";
                    break;
                case 1294502747:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1294502747);
                    BaseTreeModel.copyInt(builder, this, 94851343);
                    BaseTreeModel.copyTreeListAndFinish(builder, this, ModelNode.class, 104993457, -857105319);
                    typeTag = 1294502747;
                    typeName = "GroupMemberProfilesConnection";
                    break;
                case 1313093494:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1313093494);
                    BaseTreeModel.copyString(builder, this, 1636184324);
                    builder.putEnum((LeadGenErrorEnum) A0D(1386692239, LeadGenErrorEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 1386692239);
                    builder.finishBuild();
                    typeTag = 1313093494;
                    typeName = "LeadGenErrorNode";
                    break;
                case 1355694094:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1355694094);
                    BaseTreeModel.copyString(builder, this, -196041627);
                    BaseTreeModel.copyStringAndFinish(builder, this, 116079);
                    typeTag = 1355694094;
                    typeName = "GiphyStickerImage";
                    break;
                case 1436655048:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1436655048);
                    BaseTreeModel.copyTreeListAndFinish(builder, this, GraphQLTextWithEntities.class, 92313602, -618821372);
                    typeTag = 1436655048;
                    typeName = "GraphSearchSnippet";
                    break;
                case 1478880094:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1478880094);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyBoolean(builder, this, -524107635);
                    BaseTreeModel.copyStringAndFinish(builder, this, 114586);
                    typeTag = 1478880094;
                    typeName = "GroupHashtag";
                    break;
                case 1502088776:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1502088776);
                    BaseTreeModel.copyIntAndFinish(builder, this, 110549828);
                    typeTag = 1502088776;
                    typeName = "GroupPostInsightsMetric";
                    break;
                case 1554779868:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1554779868);
                    BaseTreeModel.copyString(builder, this, 134243535);
                    BaseTreeModel.copyStringAndFinish(builder, this, 3373707);
                    typeTag = 1554779868;
                    typeName = "LanguageDialect";
                    break;
                case 1577384830:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1577384830);
                    BaseTreeModel.copyBoolean(builder, this, 1462773001);
                    BaseTreeModel.copyBooleanAndFinish(builder, this, -57559218);
                    typeTag = 1577384830;
                    typeName = "LiveVideoLiveWithEligibility";
                    break;
                case 1625591094:
                    builder = FeedUnitTreeModel.fromCommunityGroupSettings(this);
                    typeTag = 1625591094;
                    typeName = "LeadGenData";
                    break;
                case 1647723330:
                    builder = FeedUnitTreeModel.createModel(NodeEdgeReader.readNode(this), this, 1647723330);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyImage(builder, this, 100313435);
                    builder.finishBuild();
                    key = builder.getTypeName();
                    BaseModel.checkTreeKey(key);
                    tree = builder.buildTreeLenient(MediaNode4.class, key, 1647723330);
                    break build;
                // Same five-step order as A0H's Game case: count, core, identity, string array,
                // finishBuild.
                case 1675042897:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1675042897);
                    BaseTreeModel.copyInt(builder, this, -2107390546);
                    BaseTreeModel.copyId(builder, this);
                    BaseTreeModel.copyName(builder, this);
                    BaseTreeModel.copyImage(builder, this, 1782764648);
                    builder.finishBuild();
                    typeTag = 1675042897;
                    typeName = "Game";
                    break;
                case 1894372869:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1894372869);
                    BaseTreeModel.copyString(builder, this, 954925063);
                    BaseTreeModel.copyString(builder, this, -872779225);
                    BaseTreeModel.copyString(builder, this, -340323263);
                    BaseTreeModel.copyUrlAndFinish(builder, this, 1244415298);
                    typeTag = 1894372869;
                    typeName = "IceBreakerMessage";
                    break;
                // The MessengerAdsWrapperModel.fromNode call appears in both methods, so that
                // helper shapes this kind for safe and lenient builds alike.
                case 1929650300:
                    builder = MessengerAdsWrapperModel.fromNode(this);
                    typeTag = 1929650300;
                    typeName = "MessengerAdsOnFeedMessagesWrapper";
                    break;
                case 1941938020:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 1941938020);
                    BaseTreeModel.copyTreeListAndFinish(builder, this, MediaNode4.class, -258339049, -1321534887);
                    typeTag = 1941938020;
                    typeName = "IAWLoadingStateExtension";
                    break;
                case 2018676732:
                    builder = FeedUnitTreeModel.fromSummaryType(this);
                    typeTag = 2018676732;
                    typeName = "GroupsPendingPostMetadata";
                    break;
                case 2057041437:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 2057041437);
                    BaseTreeModel.copyImage(builder, this, 1607416135);
                    BaseTreeModel.copyImage(builder, this, 1341572638);
                    BaseTreeModel.copyImage(builder, this, -2136197959);
                    builder.finishBuild();
                    typeTag = 2057041437;
                    typeName = "InstreamAdsNativeTemplateViews";
                    break;
                case 2082840380:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 2082840380);
                    BaseTreeModel.copyTreeAndFinish(builder, this, NodeReader.class, 3386882, -1885602147);
                    typeTag = 2082840380;
                    typeName = "FriendsWhoLikeEdge";
                    break;
                case 2102261621:
                    builder = FeedUnitTreeModel.create(NodeEdgeReader.readNode(this), 2102261621);
                    BaseTreeModel.copyString(builder, this, -1152584517);
                    // The list names this case's own label, 2102261621, just as A0H does.
                    BaseTreeModel.copyTreeList(builder, this, MediaNode4.class, 42315621, 2102261621);
                    BaseTreeModel.copyStringAndFinish(builder, this, 111972721);
                    typeTag = 2102261621;
                    typeName = "LeadGenDependentQuestionDynamicInfo";
                    break;
                case 2106356367:
                    builder = FeedUnitTreeModel.fromDocumentReference(this);
                    typeTag = 2106356367;
                    typeName = "InstantArticleVersion";
                    break;
                case 2145211222:
                    builder = FeedUnitTreeModel.fromLineageSnippets(this);
                    typeTag = 2145211222;
                    typeName = "GraphSearchResultDecoration";
                    break;
                // Unlisted tags return null here as well.
                default:
                    return null;
            }
            // Cases with a fixed type name are built here; the others leave the block early
            tree = builder.buildTreeLenient(MediaNode4.class, typeName, typeTag);
        }
        // Same cast as A0H; every build in this method also passes MediaNode4.class.
        return (BaseModelWithTree) tree;
    }

    /**
     * Returns the ImmutableList that A0B yields for -1363133599 with NodeReader.class and
     * -1087353613. NodeReader is the class the FriendsWhoLikeEdge case copies under key 3386882.
     * Neither A0H nor A0I calls this getter, and its two numbers appear nowhere else in the class.
     */
    public final ImmutableList getFriendsWhoLikeEdges() {
        return A0B(-1363133599, NodeReader.class, -1087353613);
    }

    /**
     * Answers the type name for mTypeTag. Most tags return a literal that must equal the name A0H
     * and A0I use for the same tag; for example, 59994420 returns "Group", the name the shared
     * build receives for that case. Ten key-built tags answer from the backing model, and unlisted
     * tags defer to the superclass.
     */
    @Override
    public final String getTypeName() {
        switch (this.mTypeTag) {
            case -2123090903:
                return "Icon";
            case -2105737026:
                return "GroupEnforcementViolationStatsComet";
            // One of the five literal names that A0H and A0I pass straight to the build.
            // -324105364, 44209832, 464552352 and 853965893 are the others.
            case -2091554890:
                return "LeadGenThankYouPage";
            case -2046399982:
                return "LiveVirtualEventInfo";
            // These ten labels are exactly the cases that A0H and A0I build under a key from A06
            // or mergeKeys rather than a literal, so this table holds no string for them. A new
            // key-built case needs its label added to this group.
            case -2021705568:
            case -1928343575:
            case -1009859364:
            case -648329743:
            case -273380876:
            case 153242639:
            case 366865400:
            case 995505444:
            case 1054682295:
            case 1647723330:
                // A valid JNI model takes its name from super.getTypeName().
                if (isValidGraphServicesJNIModel()) {
                    return super.getTypeName();
                }
                // Otherwise the name is read through A0F with key -2073950043, the same key under
                // which the -1928343575 build stores getTypeName(). That build calls getTypeName()
                // with its own tag, which lands in this group.
                return A0F(-2073950043);
            case -1999494651:
                return "LiveDestinationInterest";
            case -1869465652:
                return "GroupAskAdminToPostAcceptPendingDialog";
            case -1822061582:
                return "GroupNavigationInfo";
            case -1763916367:
                return "GroupMembership";
            case -1723273906:
                return "ImportantReactorsConnection";
            case -1712381816:
                return "LeadGenContextPage";
            case -1683307369:
                return "Mask3DAsset";
            case -1552901595:
                return "IdentityBadge";
            case -1489492388:
                return "GroupNativeTemplatesActions";
            case -1414323348:
                return "LeadGenDependentQuestionStaticInfo";
            case -1376756022:
                return "LeadGenPhoneNumberValidationExemption";
            case -1321534887:
                return "IAWExtensionInfoEntry";
            case -1198592389:
                return "GroupFeedSortingSwitcher";
            case -1165848237:
                return "InlineStyleAtRange";
            case -1151910554:
                return "InstantArticle";
            case -1118489746:
                return "GroupsContentModerationMemberStat";
            case -1088509825:
                return "GeoRectangle";
            case -1085288113:
                return "MarketplaceListingIntegrityStatusNotice";
            case -1039603140:
                return "GroupMallAdsEducationInfo";
            case -1034094619:
                return "InstreamExtraConfig";
            case -903898370:
                return "GroupReportRoleActionLink";
            case -878166325:
                return "LeadGenLegalContentCheckbox";
            case -865065118:
                return "LeadGenPostSubmissionCheckScreen";
            case -832834223:
                return "Location";
            case -815306333:
                return "FriendsWhoLikeConnection";
            case -758502372:
                return "LeadGenNativeFormRoutingInfo";
            case -727357811:
                return "FunFactPrompt";
            case -677607499:
                return "InlineSurveyStoryActionLink";
            case -624790591:
                return "GroupSnippet";
            case -595970350:
                return "MarketplaceBrowseTabURIParams";
            case -589997300:
                return "InformTreatmentViewModel";
            case -439078972:
                return "LeadGenPostSubmissionCheckConfigScreen";
            // Literal for the immediate-build case -324105364. It must equal
            // "LiveVideoRehearsalInfo" as passed in both build methods.
            case -324105364:
                return "LiveVideoRehearsalInfo";
            case -106843511:
                return "LeadGenQuotePriceTextData";
            case -26176325:
                return "ImageAtRange";
            case 44209832:
                return "LinkTargetStoreData";
            case 59994420:
                return "Group";
            case 153492059:
                return "LeadGenQualityAdUnit";
            case 162951166:
                return "InstreamVideoAdBreak";
            case 184927522:
                return "InformTreatmentLearnMoreViewModel";
            case 219492346:
                return "GroupHashtagWithDisplayString";
            case 264703363:
                return "InstagramUserV2";
            case 319803632:
                return "LeadGenPostThankYouCustomContent";
            case 329257907:
                return "LikersOfContentConnection";
            case 342223236:
                return "InstreamTapAds";
            case 398225996:
                return "GroupSnippetsConnection";
            case 422913742:
                return "GroupCommerceProductItemPotentialBuyersConnection";
            case 439964565:
                return "FullIndexEducationInfo";
            case 464552352:
                return "LocalPivot";
            case 488413358:
                return "MarketplaceListingIntegrityStatusNoticeCTA";
            case 516467355:
                return "InspirationsCustomFont";
            case 578088555:
                return "LinkOpenActionLink";
            case 678248343:
                return "GamesInstantPlayStyleInfo";
            case 826394684:
                return "InlineActivity";
            case 827089475:
                return "LeadGenPostSubmissionCheckConfig";
            case 830230794:
                return "GroupPostInsights";
            case 853965893:
                return "IntegrityContextImageContextTrigger";
            case 876287505:
                return "HotspotEffect";
            case 884436645:
                return "GroupCommentInfo";
            case 907417532:
                return "GroupCommerceProductItem";
            case 954409887:
                return "MediaSetMediaConnection";
            case 1064171795:
                return "LeadGenInfoFieldData";
            case 1127008570:
                return "LeadGenFormExperienceExperiment";
            case 1258378332:
                return "LeadGenDeepLinkUserStatus";
            case 1261774110:
                return "GroupPostTag";
            case 1272630876:
                return "LeadGenLegalContent";
            case 1292144731:
                return "InlineActivitiesConnection";
            case 1294502747:
                return "GroupMemberProfilesConnection";
            case 1313093494:
                return "LeadGenErrorNode";
            case 1355694094:
                return "GiphyStickerImage";
            case 1436655048:
                return "GraphSearchSnippet";
            case 1478880094:
                return "GroupHashtag";
            case 1502088776:
                return "GroupPostInsightsMetric";
            case 1554779868:
                return "LanguageDialect";
            case 1577384830:
                return "LiveVideoLiveWithEligibility";
            case 1625591094:
                return "LeadGenData";
            case 1675042897:
                return "Game";
            case 1894372869:
                return "IceBreakerMessage";
            // Name for the MessengerAdsWrapperModel case; the string matches that case's typeName
            // in both build methods.
            case 1929650300:
                return "MessengerAdsOnFeedMessagesWrapper";
            case 1941938020:
                return "IAWLoadingStateExtension";
            case 2018676732:
                return "GroupsPendingPostMetadata";
            case 2057041437:
                return "InstreamAdsNativeTemplateViews";
            case 2082840380:
                return "FriendsWhoLikeEdge";
            case 2102261621:
                return "LeadGenDependentQuestionDynamicInfo";
            case 2106356367:
                return "InstantArticleVersion";
            case 2145211222:
                return "GraphSearchResultDecoration";
            // Unlisted tags defer to the superclass here, while A0H and A0I return null for them,
            // so a tag can report a name and still have no rebuild.
            default:
                return super.getTypeName();
        }
    }
}
