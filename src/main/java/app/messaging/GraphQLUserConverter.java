/*
 * Turns GraphQL user query models into immutable User objects and related model pieces for the
 * messaging layer. convertUsers feeds each model to convertUser. convertUser copies the common
 * fields onto a UserBuilder, then either fills role-specific fields inline or hands off to
 * applyPageFields or applyManagingParents, depending on the participant role read from the model.
 * Smaller helpers convert name trees, managed users, picture sizes and work details on the way.
 * getUserKey and parseParticipantSource each read one entry from a map of participant nodes keyed
 * by id, and getParticipantInfo builds a lighter ParticipantInfo. The static methods share no
 * state; the error reporter is the only per-instance field.
 */
package app.messaging;

import android.text.TextUtils;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.games.model.InstantGameChannel;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.user.model.AlohaProxyUser;
import com.facebook.user.model.AlohaUser;
import com.facebook.user.model.ManagingParent;
import com.facebook.user.model.Name;
import com.facebook.user.model.NeoUserStatusSetting;
import com.facebook.user.model.NeoUserStatusTag;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.user.model.WorkUserForeignEntityInfo;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class GraphQLUserConverter {
    /**
     * Supplies, through get(), the SoftErrorReporter used to report participants whose name is
     * null; getParticipantInfo is the only method that reads it.
     */
    public final Provider errorReporter = ColorSchemeProvider2.of(147737);

    @NeverInline
    public GraphQLUserConverter() {
    }

    /**
     * Fills the fields used for parent-approved users: the managing parents list, the parent id
     * and managed flag, and the status setting. managingParents is left untouched when its
     * fragment is absent, while statusSetting is always assigned and becomes null when there is no
     * status fragment.
     */
    public static void applyManagingParents(UsersQueryModel usersQueryModel, UserBuilder userBuilder) {
        GraphQLTreeNode managingParentsFragment = CoroutineUtils.getOptionalTree(usersQueryModel, GraphQLOperationModel.class, -1254814952, 1810746338);
        if (managingParentsFragment != null) {
            ImmutableList.Builder<ManagingParent> managingParentsBuilder = ImmutableList.builder();
            // Each iterator step yields only an id, so every ManagingParent is built with just its
            // id set.
            Iterator it = ViewHelpers3.getTreeIterator(managingParentsFragment, GraphQLOperationModel.class, 30219278);
            while (it.hasNext()) {
                String parentId = ExecutorHolder4.nextId(it);
                ManagingParent managingParent = new ManagingParent(0);
                managingParent.id = parentId;
                managingParentsBuilder.add(managingParent);
            }
            userBuilder.managingParents = managingParentsBuilder.build();
        }
        // These two fields are read unconditionally, whether or not any managing parents were
        // found.
        userBuilder.parentId = usersQueryModel.getCachedNullableString(-1435060480);
        userBuilder.isManagedByParent = usersQueryModel.getBooleanValue(-1946290897);
        GraphQLTreeNode statusFragment = CoroutineUtils.getOptionalTree(usersQueryModel, GraphQLOperationModel.class, 791573251, -1416803347);
        NeoUserStatusTag neoUserStatusTag = null;
        NeoUserStatusSetting neoUserStatusSetting = null;
        if (statusFragment != null) {
            // A missing tag fragment leaves the tag null, but a NeoUserStatusSetting is still
            // built as long as the outer status fragment exists.
            GraphQLTreeNode statusTagFragment = CoroutineUtils.getOptionalTree(statusFragment, GraphQLOperationModel.class, 248346061, 1647831201);
            if (statusTagFragment != null) {
                neoUserStatusTag = new NeoUserStatusTag(statusTagFragment.getId(), statusTagFragment.getCachedNullableString(96632902));
            }
            // The (int) casts narrow both time values before they reach the setting.
            neoUserStatusSetting = new NeoUserStatusSetting(neoUserStatusTag, (int) statusFragment.getTimeValue(767170141), (int) statusFragment.getTimeValue(-573446013));
        }
        userBuilder.statusSetting = neoUserStatusSetting;
    }

    /**
     * Copies page-only fields for PAGE participants: flags, page type, commerce features, the
     * extension game channel and the call-to-action list. pageFeatures is always cleared.
     * commerceFeatures, gameChannel and callToActions are written only when their source data is
     * present, so any earlier builder values survive otherwise.
     */
    public static void applyPageFields(UsersQueryModel usersQueryModel, UserBuilder userBuilder) {
        boolean isPageMessageable = false;
        userBuilder.isPageBlockable = usersQueryModel.getBooleanValue(837536860);
        userBuilder.isPageReachable = usersQueryModel.getBooleanValue(717057874);
        userBuilder.isPageVisible = usersQueryModel.getBooleanValue(-155144336);
        userBuilder.isPageCallable = usersQueryModel.getBooleanValue(-1337442736);
        if (usersQueryModel.getBooleanValue(910333305)) {
            isPageMessageable = true;
        }
        userBuilder.isPageMessageable = isPageMessageable;
        userBuilder.isPageFeatured = usersQueryModel.getBooleanValue(-486167309);
        ImmutableList messengerContentSubscriptionOptionsGrantedPermissionList = null;
        userBuilder.pageFeatures = null;
        userBuilder.isPageRecent = usersQueryModel.getBooleanValue(297677996);
        userBuilder.isVerified = usersQueryModel.getBooleanValue(1565553213);
        // The mapping keys on the enum's ordinal, so it depends on the declaration order of
        // PageTypeEnum. Ordinals 1, 3, 4, 7 and 5 map to the first, second, third, fourth and
        // sixth modes, and every other ordinal, including 2 and 6, falls to MODE_FIFTH; for
        // example, ordinal 5 gives MODE_SIXTH.
        switch (((PageTypeEnum) usersQueryModel.getCachedEnum(844134022, PageTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal()) {
            case 1:
                userBuilder.pageType = LazyMode.MODE_FIRST;
                break;
            case 3:
                userBuilder.pageType = LazyMode.MODE_SECOND;
                break;
            case 4:
                userBuilder.pageType = LazyMode.MODE_THIRD;
                break;
            case 7:
                userBuilder.pageType = LazyMode.MODE_FOURTH;
                break;
            case 5:
                userBuilder.pageType = LazyMode.MODE_SIXTH;
                break;
            default:
                userBuilder.pageType = LazyMode.MODE_FIFTH;
                break;
        }
        // An empty list leaves commerceFeatures as it was. Otherwise each entry is translated by
        // ordinal and ordinals outside 1 to 7 are dropped, so ordinals 2, 0, 6 yield
        // COMMERCE_NUX_ENABLED and STRUCTURED_MENU_ENABLED.
        ImmutableList<CommerceFeatureEnum> commerceFeatureEnumList = usersQueryModel.getCachedEnumList(-1904206481, CommerceFeatureEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (!commerceFeatureEnumList.isEmpty()) {
            ImmutableList.Builder<CommerceFeature> commerceFeaturesBuilder = ImmutableList.builder();
            Iterator it = commerceFeatureEnumList.iterator();
            while (it.hasNext()) {
                switch (((CommerceFeatureEnum) it.next()).ordinal()) {
                    case 1:
                        commerceFeaturesBuilder.add(CommerceFeature.COMMERCE_FAQ_ENABLED);
                        break;
                    case 2:
                        commerceFeaturesBuilder.add(CommerceFeature.COMMERCE_NUX_ENABLED);
                        break;
                    case 3:
                        commerceFeaturesBuilder.add(CommerceFeature.COMPOSER_INPUT_DISABLED);
                        break;
                    case 4:
                        commerceFeaturesBuilder.add(CommerceFeature.IN_MESSENGER_SHOPPING_ENABLED);
                        break;
                    case 5:
                        commerceFeaturesBuilder.add(CommerceFeature.NULL_STATE_CTA_BUTTON_ALWAYS_ENABLED);
                        break;
                    case 6:
                        commerceFeaturesBuilder.add(CommerceFeature.STRUCTURED_MENU_ENABLED);
                        break;
                    case 7:
                        commerceFeaturesBuilder.add(CommerceFeature.USER_CONTROL_TOPIC_MANAGE_ENABLED);
                        break;
                    default:
                        break;
                }
            }
            userBuilder.commerceFeatures = commerceFeaturesBuilder.build();
        }
        // Walks down through the extension, granted-permission edge, permission node and
        // permissions fragments in turn; each level is optional and a missing one stops the
        // descent.
        GraphQLTreeNode extensionFragment = CoroutineUtils.getOptionalTree(usersQueryModel, GraphQLOperationModel.class, -389744812, -560977491);
        if (extensionFragment != null) {
            String messengerContentSubscriptionOption = null;
            GraphQLTreeNode extensionGrantedPermissionEdgeFragment = CoroutineUtils.getOptionalTree(extensionFragment, GraphQLOperationModel.class, 1554253136, -925913220);
            // Once the edge exists a game channel is always built, even if the deeper fragments
            // are missing; in that case privacyText and permissionList stay null.
            if (extensionGrantedPermissionEdgeFragment != null) {
                String applicationId = extensionGrantedPermissionEdgeFragment.getId();
                GraphQLTreeNode extensionPermissionNodeFragment = CoroutineUtils.getOptionalTree(extensionGrantedPermissionEdgeFragment, GraphQLOperationModel.class, -1058180099, -1170571582);
                if (extensionPermissionNodeFragment != null) {
                    GraphQLTreeNode extensionGrantedPermissionsPermissionsFragment = CoroutineUtils.getOptionalTree(extensionPermissionNodeFragment, GraphQLOperationModel.class, 869853039, 1574953658);
                    if (extensionGrantedPermissionsPermissionsFragment != null) {
                        messengerContentSubscriptionOption = TreeStringHelpers.getNullableNestedString(extensionGrantedPermissionsPermissionsFragment, GraphQLOperationModel.class, -1724546052, -40924795);
                        ImmutableCollection cachedEdges = extensionGrantedPermissionsPermissionsFragment.getCachedTreeList(102977279, GraphQLOperationModel.class, 686486440);
                        AbstractCollection grantedPermissionList = CollectionFactory.newList();
                        Iterator edgeIterator = cachedEdges.iterator();
                        while (edgeIterator.hasNext()) {
                            GraphQLTreeNode node = ResultWrapper.nextNode(edgeIterator);
                            GraphQLStringDefUtil autoGeneratedStringDef = GraphQLStringDefUtil.getInstance();
                            // Null permission strings are skipped, so the result may be shorter
                            // than the edge list.
                            String permission = node.getCachedNullableStringDef(-517618225, StringTable12.lookupString(47), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", autoGeneratedStringDef);
                            if (permission != null) {
                                grantedPermissionList.add(permission);
                            }
                        }
                        // Without a permissions fragment this line never runs, so the channel's
                        // permissionList stays null rather than becoming an empty list.
                        messengerContentSubscriptionOptionsGrantedPermissionList = ImmutableList.copyOf(grantedPermissionList);
                    }
                }
                InstantGameChannel instantGameChannel = new InstantGameChannel(0);
                instantGameChannel.applicationId = applicationId;
                instantGameChannel.privacyText = messengerContentSubscriptionOption;
                instantGameChannel.permissionList = messengerContentSubscriptionOptionsGrantedPermissionList;
                userBuilder.gameChannel = instantGameChannel;
            }
        }
        // Each tree goes through CallToActionConverter and null results are skipped. callToActions
        // is assigned only when the source list is non-empty, though it can still end up empty if
        // every conversion returns null.
        ImmutableList<CallToActionTree> callToActionTree = usersQueryModel.getCachedTreeList(806617697, CallToActionTree.class, 1115908367);
        if (!callToActionTree.isEmpty()) {
            ImmutableList.Builder<CallToAction> callToActionsBuilder = ThreadViewHelper.newListBuilder();
            Iterator it = ProviderFactory.iteratorOf(callToActionTree);
            while (it.hasNext()) {
                CallToAction callToAction = CallToActionConverter.convert((CallToActionTree) it.next());
                if (callToAction != null) {
                    callToActionsBuilder.add(callToAction);
                }
            }
            userBuilder.callToActions = callToActionsBuilder.build();
        }
    }

    /**
     * Builds a Name from a name tree whose parts are given as offset and length ranges into the
     * full name. For a full name "Ann Lee" with a FIRST part at offset 0, length 3 and a LAST part
     * at offset 4, length 3, the substrings give "Ann" and "Lee". Parts of other types are
     * ignored, and a repeated type keeps its last match. A null full name yields null first and
     * last names without reading the parts.
     */
    public static Name convertName(GraphQLNameTree nameTree) {
        GraphQLTreeNode nameNode = (GraphQLTreeNode) nameTree;
        String fullName = nameNode.getFullName();
        String firstName = null;
        String lastName;
        if (fullName != null) {
            Iterator it = ViewHelpers3.getCachedTreeIterator(nameNode, GraphQLOperationModel.class, 106437344, 24026291);
            lastName = null;
            while (it.hasNext()) {
                GraphQLTreeNode namePart = (GraphQLTreeNode) it.next();
                int offset = namePart.getIntValue(-1019779949);
                // end is offset plus length; String.substring throws
                // StringIndexOutOfBoundsException if that range lies outside fullName.
                int end = offset + namePart.getIntValue(-1106363674);
                Enum partType = namePart.getCachedEnum(3433459, NameComponent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (partType == NameComponent.FIRST) {
                    firstName = fullName.substring(offset, end);
                } else if (partType == NameComponent.LAST) {
                    lastName = fullName.substring(offset, end);
                }
            }
        } else {
            lastName = null;
        }
        return new Name(firstName, lastName, fullName);
    }

    /**
     * Converts the managed-users tree into AlohaUser entries, each named through convertName. A
     * null tree gives an empty list rather than null, and users without an id are skipped.
     */
    public static ImmutableList<AlohaUser> convertAlohaUsers(RecordVariant40 alohaUsersTree) {
        if (alohaUsersTree == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder<AlohaUser> builder = ImmutableList.builder();
        Iterator it = ViewHelpers3.getTreeIterator(alohaUsersTree, GraphQLOperationModel.class, 1880992959);
        while (it.hasNext()) {
            GraphQLTreeNode user = ResultWrapper.nextNode(it);
            String id = user.getId();
            if (id != null) {
                Name name = convertName((EmptyNode) user.getCachedNullableTree(1066871207, EmptyNode.class, -810688903));
                builder.add(new AlohaUser(name, id));
            }
        }
        return builder.build();
    }

    /**
     * Builds one User from a query model. Common fields are copied first, then a branch keyed on
     * the participant role fills role-specific fields, and page commerce data, contact id and
     * fetch time are added last. Later writes override earlier ones, so the INSTAGRAM branch can
     * replace the display and short names set above.
     */
    public static User convertUser(UsersQueryModel messengerUser) {
        UserBuilder userBuilder = MessagingUtils.newUserKeyBuilder();
        userBuilder.sourceName = "GQLUserConverter";
        userBuilder.setId(messengerUser.getId());
        userBuilder.username = messengerUser.getCachedNullableString(1734904220);
        PresenceState2 role = ViewHelpers3.getTypeByName(messengerUser);
        userBuilder.presenceState = role;
        UserNameTree nameTree = null;
        // Only two type tags carry a name tree, and both read the same field with different
        // type-specific ids. Any other tag leaves nameTree null, so the plain name becomes
        // displayName instead of a structured Name.
        switch (messengerUser.mTypeTag) {
            case 567424580:
                nameTree = (UserNameTree) messengerUser.getCachedNullableTree(1254546617, UserNameTree.class, 160005132);
                break;
            case 1911470645:
                nameTree = (UserNameTree) messengerUser.getCachedNullableTree(1254546617, UserNameTree.class, 2058675190);
                break;
        }
        if (nameTree != null) {
            userBuilder.name = convertName(nameTree);
            // The fallback name is optional and converted the same way; nameFallback stays unset
            // when it is absent.
            EmptyNode fallbackNameTree = (EmptyNode) nameTree.getCachedNullableTree(-234190070, EmptyNode.class, -810688903);
            if (fallbackNameTree != null) {
                userBuilder.nameFallback = convertName(fallbackNameTree);
            }
        } else {
            userBuilder.setName(messengerUser.getName());
        }
        userBuilder.shortName = messengerUser.getCachedNullableString(-265713450);
        // createPicSquare drops missing sizes and returns null when all three are absent.
        userBuilder.picSquare = PicSquareConverter.createPicSquare(messengerUser.getSmallPic(), messengerUser.getMediumPic(), messengerUser.getLargePic());
        boolean isMessengerUser = messengerUser.getBooleanValue(908917545);
        userBuilder.isMessengerUser = isMessengerUser;
        userBuilder.canViewerMessage = messengerUser.getBooleanValue(-2024077166);
        userBuilder.isPartner = messengerUser.getBooleanValue(-351255718);
        userBuilder.isMobileUser = messengerUser.getBooleanValue(2046506688);
        userBuilder.isSendable = messengerUser.getBooleanValue(662896582);
        userBuilder.hasAccountFlag = messengerUser.getBooleanValue(-1728689765);
        userBuilder.rank = messengerUser.getIntValue(-1843959493);
        // externalUrl is set only when the URL is non-empty and the whitelist fragment exists with
        // its flag true; otherwise it keeps its earlier value.
        String whitelistedUrl = messengerUser.getCachedNullableString(65077265);
        if (!TextUtils.isEmpty(whitelistedUrl)) {
            TreeJNI whitelistedUrlsFragment = messengerUser.getCachedNullableTree(1065241414, GraphQLOperationModel.class, -1161602470);
            if (whitelistedUrlsFragment != null && whitelistedUrlsFragment.getBooleanValue(-944669532)) {
                userBuilder.externalUrl = whitelistedUrl;
            }
        }
        userBuilder.isBlocked = messengerUser.getBooleanValue(-220546204);
        // workUserInfo is derived from the same model by WorkUserInfoConverter, while
        // workForeignEntityInfo below is built only when the work info node exists.
        userBuilder.workUserInfo = WorkUserInfoConverter.getWorkUserInfo(messengerUser);
        GraphQLTreeNode workInfo = messengerUser.getWorkInfoNode();
        if (workInfo != null) {
            GraphQLStringDefUtil autoGeneratedStringDef = GraphQLStringDefUtil.getInstance();
            String entityStatus = workInfo.getCachedNullableStringDef(-1335224239, StringTable12.lookupString(12), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", autoGeneratedStringDef);
            ForeignEntityType foreignEntityType = (ForeignEntityType) workInfo.getEnumValue(ForeignEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            userBuilder.workForeignEntityInfo = new WorkUserForeignEntityInfo(foreignEntityType, entityStatus);
        }
        userBuilder.isEmployee = messengerUser.getBooleanValue(-401406676);
        userBuilder.isWorkUser = messengerUser.getBooleanValue(707375980);
        userBuilder.isMuted = messengerUser.getBooleanValue(1659787470);
        userBuilder.isHiddenFromSearch = messengerUser.getBooleanValue(177515070);
        // The status is stored in its string form, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as
        // the fallback enum.
        userBuilder.userStatus = messengerUser.getCachedEnum(-2123609235, StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).toString();
        userBuilder.isReadOnly = messengerUser.getBooleanValue(1396718445);
        userBuilder.isMessengerUser = isMessengerUser;
        // ownerId stays 0 when EmptyChecker reports the string empty. "12345" becomes 12345L, and
        // non-numeric text makes Long.parseLong throw NumberFormatException, which this method
        // does not catch.
        long ownerId = 0;
        String as1id = messengerUser.getCachedNullableString(-875324);
        if (!EmptyChecker.isEmpty(as1id)) {
            ownerId = Long.parseLong(as1id);
        }
        userBuilder.ownerId = ownerId;
        // The flag is inverted: a true value in the model makes canReceiveMessages false.
        userBuilder.canReceiveMessages = !messengerUser.getBooleanValue(-1234294370);
        userBuilder.isAdmin = messengerUser.getBooleanValue(-965958303);
        // Only the presence of this picture tree matters; its contents are not read here.
        userBuilder.hasProfileImage = messengerUser.getCachedNullableTree(-360139541, GraphQLOperationModel.class, -1829929656) != null;
        userBuilder.lastActiveTime = messengerUser.getTimeValue(-1345409389);
        userBuilder.entityKind = EnumKindMapper.mapKind((EnumKind2) messengerUser.getCachedEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        TreeJNI followers = messengerUser.getCachedNullableTree(-600094315, GraphQLOperationModel.class, 1372834045);
        // Follower and friend counts default to 0 when their trees are absent.
        userBuilder.followerCount = followers != null ? ThreadSettingsHelpers.readIntValue(followers) : 0;
        TreeJNI friends = messengerUser.getCachedNullableTree(1003689066, GraphQLOperationModel.class, -199368575);
        userBuilder.friendCount = friends != null ? ThreadSettingsHelpers.readIntValue(friends) : 0;
        // The connectable is read through an abstract reinterpret, and neoApprovedSource is null
        // when it is absent.
        GraphQLTreeNode neoApprovedUserConnectable = (GraphQLTreeNode) messengerUser.getCachedNullableAbstractReinterpret(2020446187, "NeoApprovedUserConnectable", NeoApprovedUserConnectable.class, 1948858444);
        userBuilder.neoApprovedSource = neoApprovedUserConnectable != null ? neoApprovedUserConnectable.getCachedNullableString(-742647111) : null;
        userBuilder.contactName = messengerUser.getCachedNullableString(-1843381686);
        // Role-specific fields. FACEBOOK reads rating, managed and proxy users, and dimensions.
        // INSTAGRAM overrides naming and badge data. PAGE and PARENT_APPROVED_USER delegate to the
        // helpers above, and other roles get none of these fields.
        if (role == PresenceState2.FACEBOOK) {
            // The double rating is narrowed to float.
            userBuilder.rating = (float) messengerUser.getDoubleValue(-29772510);
            userBuilder.isActive = messengerUser.getBooleanValue(797854486);
            userBuilder.isVerified = messengerUser.getBooleanValue(1565553213);
            userBuilder.isPaid = messengerUser.getBooleanValue(715993815);
            userBuilder.managedUsers = convertAlohaUsers((RecordVariant40) messengerUser.getCachedNullableTree(1737943201, RecordVariant40.class, -727647831));
            // Proxy users follow the convertAlohaUsers pattern: an absent tree gives an empty
            // list, and entries without an id are skipped.
            GraphQLTreeNode proxyUsers = CoroutineUtils.getOptionalTree(messengerUser, GraphQLOperationModel.class, 1044789589, -1327539386);
            ImmutableList<AlohaProxyUser> proxyUserList;
            if (proxyUsers == null) {
                proxyUserList = ImmutableList.of();
            } else {
                ImmutableList.Builder<AlohaProxyUser> builder = ImmutableList.builder();
                Iterator it = ViewHelpers3.getTreeIterator(proxyUsers, GraphQLOperationModel.class, 1254365858);
                while (it.hasNext()) {
                    GraphQLTreeNode user = ResultWrapper.nextNode(it);
                    String id = user.getId();
                    if (id != null) {
                        builder.add(new AlohaProxyUser(id, user.getCachedNullableString(114423389)));
                    }
                }
                proxyUserList = builder.build();
            }
            userBuilder.proxyUsers = proxyUserList;
            userBuilder.isProxyEnabled = messengerUser.getBooleanValue(1594589286);
            TreeJNI counts = null;
            // As with the name tree, only the two handled type tags yield a counts tree, which
            // supplies height and width.
            switch (messengerUser.mTypeTag) {
                case 567424580:
                    counts = messengerUser.getCachedNullableTree(-1209078547, CountsTree.class, -1518260294);
                    break;
                case 1911470645:
                    counts = messengerUser.getCachedNullableTree(-1209078547, CountsTree.class, 729822302);
                    break;
            }
            if (counts != null) {
                userBuilder.height = counts.getIntValue(104080000);
                userBuilder.width = counts.getIntValue(99228);
            }
        } else if (role == PresenceState2.INSTAGRAM) {
            // The Instagram flag picks between two page modes: true gives MODE_SECOND, false gives
            // MODE_THIRD.
            userBuilder.pageMode = messengerUser.getBooleanValue(-592482624) ? LazyMode.MODE_SECOND : LazyMode.MODE_THIRD;
            userBuilder.isVerified = messengerUser.getBooleanValue(-756277092);
            // displayName is replaced only when EmptyChecker does not report the Instagram name
            // empty, while shortName below takes any non-null value.
            String instagramDisplayName = messengerUser.getCachedNullableString(-1642176151);
            if (!EmptyChecker.isEmpty(instagramDisplayName)) {
                userBuilder.setName(instagramDisplayName);
            }
            String instagramShortName = messengerUser.getCachedNullableString(1357418199);
            if (instagramShortName != null) {
                userBuilder.shortName = instagramShortName;
            }
            userBuilder.canMessageInstagram = messengerUser.getBooleanValue(-1707437051);
            userBuilder.canEmailInstagram = messengerUser.getBooleanValue(-140493021);
            userBuilder.isInstagramPrivate = messengerUser.getBooleanValue(311276174);
            userBuilder.isInstagramRestricted = messengerUser.getBooleanValue(-143789102);
        } else if (role == PresenceState2.PAGE) {
            applyPageFields(messengerUser, userBuilder);
        } else if (role == PresenceState2.PARENT_APPROVED_USER) {
            applyManagingParents(messengerUser, userBuilder);
        }
        GraphQLTreeNode pageCommerceDataFragment = null;
        // Commerce data is again fetched per type tag; for other tags the page role, status and
        // kind stay unset.
        switch (messengerUser.mTypeTag) {
            case 567424580:
                pageCommerceDataFragment = CoroutineUtils.getOptionalTree(messengerUser, CommerceTree.class, -1479097612, 2009743907);
                break;
            case 1911470645:
                pageCommerceDataFragment = CoroutineUtils.getOptionalTree(messengerUser, CommerceTree.class, -1479097612, 1216150222);
                break;
        }
        if (pageCommerceDataFragment != null) {
            userBuilder.pageRole = EnumMappers.mapRoleEnum((PageRoleEnum) pageCommerceDataFragment.getCachedEnum(1228196154, PageRoleEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            // pageStatus comes from the top-level model rather than the commerce fragment, but it
            // is still set only when that fragment exists.
            userBuilder.pageStatus = EnumMappers.mapStatusEnum((PageStatusEnum) messengerUser.getCachedEnum(1907103615, PageStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            userBuilder.pageKind = EnumMappers.mapKindEnum((NotificationTypeEnum) pageCommerceDataFragment.getCachedEnum(-483544115, NotificationTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            // Skipped for Instagram so that the value read in the INSTAGRAM branch is not
            // overwritten.
            if (role != PresenceState2.INSTAGRAM) {
                userBuilder.isInstagramRestricted = pageCommerceDataFragment.getBooleanValue(-143789102);
            }
        }
        userBuilder.messageCount = messengerUser.getIntValue(872021230);
        // contactId follows the ownerId rule: 0 when empty, otherwise parsed with Long.parseLong,
        // which throws on non-numeric text.
        long contactIdValue = 0;
        String contactId = messengerUser.getCachedNullableString(-34444170);
        if (!TextUtils.isEmpty(contactId)) {
            contactIdValue = Long.parseLong(contactId);
        }
        userBuilder.contactId = contactIdValue;
        userBuilder.isPrimaryAccount = messengerUser.getBooleanValue(458439203);
        // Records the wall-clock time of this conversion in milliseconds.
        userBuilder.fetchTime = System.currentTimeMillis();
        return MessagingUtils.createUser(userBuilder);
    }

    /**
     * Looks up the participant node for id and returns a UserKey made from its nested actor id.
     * Returns null when the map is null, lacks the id, maps it to null, or the node has no actor
     * fragment.
     */
    public static UserKey getUserKey(String id, Map<String, GraphQLTreeNode> result) {
        UserKey userKey = null;
        if (result != null && result.containsKey(id) && result.get(id) != null) {
            GraphQLTreeNode actor = CoroutineUtils.getOptionalTree(result.get(id), GraphQLOperationModel.class, 1960030857, -875908010);
            if (actor != null) {
                userKey = ProviderFactory.userKeyFromId(actor.getId());
            }
        }
        return userKey;
    }

    /**
     * Reads the participant's source string and parses it as an int. Returns -1 when the map,
     * entry or string is missing or empty. "7" yields 7, while "x7" fails parsing, is logged and
     * also yields -1, so the result alone does not tell a failure from an absent value.
     */
    public static int parseParticipantSource(Map<String, GraphQLTreeNode> result, String id) {
        boolean hasSource;
        if (result != null && result.containsKey(id) && result.get(id) != null) {
            hasSource = !EmptyChecker.isEmpty(result.get(id).getCachedNullableString(-1708833845));
        } else {
            hasSource = false;
        }
        if (hasSource) {
            try {
                return Integer.parseInt(result.get(id).getCachedNullableString(-1708833845));
            } catch (NumberFormatException e) {
                Logger4.error("GQLUserConverter", "Failed to parse participant source as integer", e);
                return -1;
            }
        }
        return -1;
    }

    /**
     * Builds a lightweight ParticipantInfo from the participant's user node with a fixed
     * NOT_BLOCKED state, an UNSET role, zero counts and false flags. Foreign work info is added
     * only when the work info fragment exists. A null name is reported as a soft error with the id
     * but does not stop construction.
     */
    public ParticipantInfo getParticipantInfo(GraphQLOperationModel participant) {
        GraphQLTreeNode user = participant.getUserNode();
        String id = user.getId();
        String name = user.getName();
        PresenceState2 typeByName = ViewHelpers3.getTypeByName(user);
        GraphQLTreeNode workInfo = CoroutineUtils.getOptionalTree(user, GraphQLOperationModel.class, -420572559, -996839745);
        WorkUserForeignEntityInfo workForeignInfo = null;
        if (workInfo != null) {
            GraphQLStringDefUtil autoGeneratedStringDef = GraphQLStringDefUtil.getInstance();
            String entityStatus = workInfo.getCachedNullableStringDef(-1335224239, StringTable12.lookupString(12), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", autoGeneratedStringDef);
            ForeignEntityType foreignEntityType = (ForeignEntityType) workInfo.getEnumValue(ForeignEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            workForeignInfo = new WorkUserForeignEntityInfo(foreignEntityType, entityStatus);
        }
        if (name == null) {
            ((SoftErrorReporter) this.errorReporter.get()).report("GQLUserConverter.getParticipantInfoFromModel", id);
        }
        return ParticipantInfoBuilder.build(typeByName, BlockState.NOT_BLOCKED, ProviderFactory.userKeyFromId(id), workForeignInfo, UserRole.UNSET, null, name, null, null, null, 0, 0, false, false);
    }

    /**
     * Converts every non-null model that has an id and keys the result by that id, keeping input
     * order. ImmutableMap.Builder.build throws IllegalArgumentException if two models share an id.
     */
    public ImmutableMap<String, User> convertUsers(Collection<UsersQueryModel> users) {
        ImmutableMap.Builder<String, User> usersBuilder = RectFactory.newMapBuilder();
        for (UsersQueryModel messengerUser : users) {
            if (messengerUser != null) {
                String id = messengerUser.getId();
                if (id != null) {
                    usersBuilder.put(id, convertUser(messengerUser));
                }
            }
        }
        return usersBuilder.build();
    }
}
