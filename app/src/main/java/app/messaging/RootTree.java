/*
 * Implements Author5 with an id and a name from inherited string helpers, plus two nullable
 * children. One is ActionHolder21, which leads down through ActionWrapper9 to MediaHolder18 and
 * ActionTree; the other is IdTreeB.
 */
package app.messaging;

public final class RootTree extends GraphQlTree implements Author5 {
    public RootTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public RuleHolderA getHolder() {
        return (RuleHolderA) getCachedNullableTree(-1996386093, ActionHolder21.class, 1308565378);
    }

    @Override
    public IdHolder15 getIdTree() {
        return (IdHolder15) getCachedNullableTree(-1442055717, IdTreeB.class, 1785361369);
    }

    @Override
    public String getId() {
        return getIdString();
    }

    @Override
    public String getName() {
        return getNameString();
    }
}
