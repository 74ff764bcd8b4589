/*
 * Returns a nested IdNameModel, which may be null, as the level, so a caller gets its id and name.
 */
package app.messaging;

public final class IdNameHolderModel extends GraphQlTree implements LevelProvider {
    public IdNameHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NamedEntity getLevel() {
        return (NamedEntity) getCachedNullableTree(-309425751, IdNameModel.class, 1574898297);
    }

}
