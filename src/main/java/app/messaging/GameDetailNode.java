/*
 * Read-only view over one game detail tree node, exposing many scalar fields, string and
 * string-enum lists, enum fields and nested child wrappers. Every getter reads the wrapped tree
 * afresh on each call and nothing is stored in the wrapper itself. Child getters return null when
 * their field is absent, list getters return immutable lists, and enum getters pass an
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE default.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GameDetailNode extends ReactionEntry implements GameDetailLike {

    @Override
    public String getGameName() {
        return tree.getStringField(-1183847627);
    }

    @Override
    public ImmutableList getDialogTypes() {
        // Three getters read lists under the same GraphQLInstantGamesGenericDialogType enum name
        // but with different field keys, so each returns a separate list.
        return tree.getStringEnumList(GraphQLStringDefUtil.A00(), "GraphQLInstantGamesGenericDialogType", 523882266);
    }

    @Override
    public boolean isGameEnabled() {
        return tree.getBooleanField(1973125468);
    }

    @Override
    public String getGameUrl() {
        return tree.getStringField(-1138585879);
    }

    @Override
    public GameDetailType getDetailType() {
        // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as getEnumField's fallback, so callers should
        // handle that constant alongside the real kinds.
        return (GameDetailType) tree.getEnumField(-669719862, GameDetailType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getTagList() {
        // Plain string list, with no enum type name, unlike getDialogTypes.
        return tree.getStringListField(-1130339554);
    }

    @Override
    public String getDescription() {
        return tree.getStringField(275290592);
    }

    @Override
    public String getSummary() {
        return tree.getStringField(1734516868);
    }

    @Override
    public AchievementListLike getAchievementList() {
        ElementNode node = tree.getTreeField(-85904877);
        // Returns null when the field is unset; otherwise a new AchievementList wrapper around the
        // same child node on each call.
        return node != null ? new AchievementList(node) : null;
    }

    @Override
    public String getIconUrl() {
        return tree.getStringField(1841809690);
    }

    @Override
    public MediaKind4 getMediaKind() {
        // Same fallback pattern as getDetailType, with MediaKind4's own unset constant.
        return (MediaKind4) tree.getEnumField(-1743567613, MediaKind4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getStatusText() {
        return tree.getStringField(-1768818785);
    }

    @Override
    public String getProviderType() {
        // The provider type is a single string-enum value read under the GraphQLGamesProviderType
        // name rather than a Java enum.
        return tree.getStringEnumField(GraphQLStringDefUtil.A00(), "GraphQLGamesProviderType", -1160056886);
    }

    @Override
    public ImmutableList getAchievementNodes() {
        AbstractCollection nodes = tree.getTreeListField(-392103254);
        AbstractCollection copy = ListCopier2.createMutableCopy(nodes);
        // Wraps each child node, in iteration order, as an AchievementNode, whose message getter
        // requires its child to exist; the list is rebuilt on every call.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new AchievementNode(node));
        }
        return ImmutableList.copyOf(copy);
    }

    @Override
    public String getCoverUrl() {
        return tree.getStringField(-737588058);
    }

    @Override
    public int getRank() {
        // Returned as a primitive, so there is no null to mark an absent rank; the same holds for
        // getScore.
        return tree.getIntField(-2101995259);
    }

    @Override
    public ActionResultLike getActionResultNode() {
        ElementNode node = tree.getTreeField(-865041584);
        return node != null ? new ActionResult3(node) : null;
    }

    @Override
    public int getScore() {
        return tree.getIntField(1396226347);
    }

    @Override
    public ImmutableList getDialogTypeList() {
        return tree.getStringEnumList(GraphQLStringDefUtil.A00(), "GraphQLInstantGamesGenericDialogType", -1114739261);
    }

    @Override
    public ToggleLike getToggleNode() {
        ElementNode node = tree.getTreeField(-1967291776);
        return node != null ? new ToggleNode6(node) : null;
    }

    @Override
    public ImmutableList getLeaderboardTags() {
        return tree.getStringListField(1630753688);
    }

    @Override
    public ImmutableList getSkuIds() {
        return tree.getStringListField(257361733);
    }

    @Override
    public ImmutableList getPassThroughTypes() {
        // Uses the same enum type name as GameDialogTypes.getRequestType, so these list values and
        // that single field are read under one enum name.
        return tree.getStringEnumList(GraphQLStringDefUtil.A00(), "GraphQLInstantGamesPassThroughRequestType", 1414843732);
    }

    @Override
    public ImmutableList getGenericDialogTypes() {
        return tree.getStringEnumList(GraphQLStringDefUtil.A00(), "GraphQLInstantGamesGenericDialogType", 1063350784);
    }

    @Override
    public CardListLike getCardList() {
        // The nested card, button and player wrappers follow the same null-when-absent rule.
        ElementNode node = tree.getTreeField(869853039);
        return node != null ? new CardList2(node) : null;
    }

    @Override
    public ButtonLike getButtonNode() {
        ElementNode node = tree.getTreeField(-61106031);
        return node != null ? new ButtonNode3(node) : null;
    }

    @Override
    public PlayerLike getPlayerNode() {
        ElementNode node = tree.getTreeField(1199922923);
        return node != null ? new PlayerNode(node) : null;
    }

    @Override
    public GameSessionKind getSessionKind() {
        // Same fallback pattern with GameSessionKind's unset constant.
        return (GameSessionKind) tree.getEnumField(1049570100, GameSessionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isLive() {
        // Live, paused and finished are independent boolean fields; nothing here keeps them
        // mutually exclusive.
        return tree.getBooleanField(540316697);
    }

    @Override
    public boolean isPaused() {
        return tree.getBooleanField(810467371);
    }

    @Override
    public boolean isFinished() {
        return tree.getBooleanField(-1886955980);
    }

    @Override
    public String getRoomId() {
        return tree.getStringField(-823445795);
    }

    @Override
    public String getPlayerId() {
        return tree.getStringField(1129157524);
    }

    @Override
    public String getPlayerName() {
        return tree.getStringField(-1164304410);
    }

    @Override
    public ImmutableList getExtraTags() {
        // Another plain string list, kept apart from getTagList and getLeaderboardTags only by
        // field key.
        return tree.getStringListField(-1920570742);
    }

    @Override
    public boolean isAuthorized() {
        // Each of these flags is a separate boolean field read on demand; none depends on another.
        return tree.getBooleanField(681593897);
    }

    @Override
    public boolean isRanked() {
        return tree.getBooleanField(315759889);
    }

    @Override
    public boolean isPrivate() {
        return tree.getBooleanField(581255048);
    }

    @Override
    public boolean isSpectating() {
        return tree.getBooleanField(812097474);
    }

    @Override
    public boolean isHidden() {
        return tree.getBooleanField(1956337483);
    }

    @Override
    public boolean isPromoted() {
        return tree.getBooleanField(-1001188074);
    }

    public GameDetailNode(ElementNode treeNode) {
        super(treeNode);
    }
}
