/*
 * Holds one GameStatus enum, read with getCachedEnum, which is passed
 * GameStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its second argument.
 */
package app.messaging;

public final class GameStatusWrapper extends GraphQLTreeNode implements GameStatusWrapperType {
    public GameStatusWrapper(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public GameStatus getStatus() {
        return (GameStatus) getCachedEnum(1326124193, GameStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
