package app.messaging;

/**
 * A GraphQL node with one count child, which some models read as getCountInfo and others as
 * getOptionB (the same field), so each name hands on to the other.
 */
public interface OptionHolderC extends GraphQlNodeMarker {
    default Count3 getCountInfo() {
        return getOptionB();
    }

    default Count3 getOptionB() {
        return getCountInfo();
    }
}
