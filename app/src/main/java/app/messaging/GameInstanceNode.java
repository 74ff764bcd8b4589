/*
 * Largest node of the game data. It reads scalars, strings, string lists, enums and string-def
 * values from its own fields, and reaches nested nodes for providers, requests, status, flags,
 * dialog and link. Each accessor reads independently by its own field key and none calls another,
 * so no call order is needed. Enum fields use getCachedEnum with that enum's
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant. String-def fields pass the enum type name, the same
 * constant string and GraphQLStringDefUtil.A00().
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class GameInstanceNode extends GraphQLTreeNode implements PosterView {
    public GameInstanceNode(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getInstanceName() {
        return getCachedNullableString(-1183847627);
    }

    /**
     * List of string-def values typed as GraphQLInstantGamesGenericDialogType. getPassThroughTypes
     * and getDialogKinds use the same type name under different field keys, so the three lists are
     * separate fields.
     */
    @Override
    public ImmutableList getDialogTypes() {
        return getCachedStringDefList(523882266, "GraphQLInstantGamesGenericDialogType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    @Override
    public boolean isActive() {
        return getBooleanValue(1973125468);
    }

    @Override
    public String getTitleText() {
        return getCachedNullableString(-1138585879);
    }

    /**
     * Enum read through getCachedEnum with GameInstanceState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
     * its second argument; getPlatform and getMode follow the same pattern with their own enum
     * types.
     */
    @Override
    public GameInstanceState getState() {
        return (GameInstanceState) getCachedEnum(-669719862, GameInstanceState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedStringList(-1130339554);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(275290592);
    }

    @Override
    public String getIconUrl() {
        return getCachedNullableString(1734516868);
    }

    /**
     * Provider list child, built as GameSdkEnumList with tag -312456817, whose elements in turn
     * are GameSdkEnums nodes.
     */
    @Override
    public GameSdkEnumListType getProviderList() {
        return (GameSdkEnumListType) getCachedNullableTree(-85904877, GameSdkEnumList.class, -312456817);
    }

    @Override
    public String getSubtitleText() {
        return getCachedNullableString(1841809690);
    }

    @Override
    public MediaKind4 getPlatform() {
        return (MediaKind4) getCachedEnum(-1743567613, MediaKind4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getLocale() {
        return getCachedNullableString(-1768818785);
    }

    /**
     * Single string-def value typed as GraphQLGamesProviderType, kept separate from the nested
     * list returned by getProviderList.
     */
    @Override
    public String getProviderType() {
        return getCachedNullableStringDef(-1160056886, "GraphQLGamesProviderType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    /**
     * Each element is a GameSdkWrapper built with tag -1259915943, whose getSdkInfo yields a
     * LinkItem5 carrying a url, a label and a position.
     */
    @Override
    public ImmutableList getRequests() {
        return getCachedTreeList(-392103254, GameSdkWrapper.class, -1259915943);
    }

    @Override
    public String getAction() {
        return getCachedNullableString(-737588058);
    }

    /**
     * Plain integer read from its own field key; getVersion reads a different key the same way.
     */
    @Override
    public int getPriority() {
        return getIntValue(-2101995259);
    }

    @Override
    public GameStatusWrapperType getStatusNode() {
        return (GameStatusWrapperType) getCachedNullableTree(-865041584, GameStatusWrapper.class, 1578673788);
    }

    @Override
    public int getVersion() {
        return getIntValue(1396226347);
    }

    @Override
    public ImmutableList getPassThroughTypes() {
        return getCachedStringDefList(-1114739261, "GraphQLInstantGamesGenericDialogType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    @Override
    public GameFlagNodeType getFlagsNode() {
        return (GameFlagNodeType) getCachedNullableTree(-1967291776, GameFlagNode.class, 275196293);
    }

    @Override
    public ImmutableList getTagNames() {
        return getCachedStringList(1630753688);
    }

    @Override
    public ImmutableList getCategories() {
        return getCachedStringList(257361733);
    }

    /**
     * String-def list typed as GraphQLInstantGamesPassThroughRequestType, the same type
     * GameSdkEnums uses in getRequestType.
     */
    @Override
    public ImmutableList getRequestTypes() {
        return getCachedStringDefList(1414843732, "GraphQLInstantGamesPassThroughRequestType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    @Override
    public ImmutableList getDialogKinds() {
        return getCachedStringDefList(1063350784, "GraphQLInstantGamesGenericDialogType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    /**
     * Dialog child; GameDialogNode in turn supplies a GameTextNode content and a list of
     * GameStringDefs buttons.
     */
    @Override
    public GameDialogNodeType getDialogNode() {
        return (GameDialogNodeType) getCachedNullableTree(869853039, GameDialogNode.class, -1838102500);
    }

    @Override
    public GameLinkNodeType getLinkNode() {
        return (GameLinkNodeType) getCachedNullableTree(-61106031, GameLinkNode.class, -1437979622);
    }

    @Override
    public GameFlagsNodeType getFlagsHolder() {
        return (GameFlagsNodeType) getCachedNullableTree(1199922923, GameFlagsNode.class, -92499828);
    }

    @Override
    public GameMode getMode() {
        return (GameMode) getCachedEnum(1049570100, GameMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Each boolean accessor from here to the end reads its own field key with getBooleanValue and
     * shares no state with the others.
     */
    @Override
    public boolean isInstanceEnabled() {
        return getBooleanValue(540316697);
    }

    @Override
    public boolean isVisible() {
        return getBooleanValue(810467371);
    }

    @Override
    public boolean isRequired() {
        return getBooleanValue(-1886955980);
    }

    @Override
    public String getBody() {
        return getCachedNullableString(-823445795);
    }

    @Override
    public String getFooter() {
        return getCachedNullableString(1129157524);
    }

    @Override
    public String getHeaderText() {
        return getCachedNullableString(-1164304410);
    }

    @Override
    public ImmutableList getLabels() {
        return getCachedStringList(-1920570742);
    }

    @Override
    public boolean isDefault() {
        return getBooleanValue(681593897);
    }

    @Override
    public boolean isLocked() {
        return getBooleanValue(315759889);
    }

    @Override
    public boolean isHidden() {
        return getBooleanValue(581255048);
    }

    @Override
    public boolean isOptional() {
        return getBooleanValue(812097474);
    }

    @Override
    public boolean isPromoted() {
        return getBooleanValue(1956337483);
    }

    @Override
    public boolean isArchived() {
        return getBooleanValue(-1001188074);
    }
}
