/*
 * Pairs a song bundle, read through getCachedNullableConcreteReinterpret as SongViewTree, with an
 * optional skip-flag node built as FlagView2Tree.
 */
package app.messaging;

public final class countCloseFriendsTabTree extends GraphQlTree implements countCloseFriendsTab {
    public countCloseFriendsTabTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public SongView getTitleBundle() {
        return (SongView) getCachedNullableConcreteReinterpret(1576193569, -1900880710, SongViewTree.class, -1323615993);
    }

    @Override
    public FlagView2 getSkipFlag() {
        return (FlagView2) getCachedNullableTree(-378918638, FlagView2Tree.class, -1716893404);
    }
}
