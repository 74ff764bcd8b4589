package app.messaging;

/**
 * A node with its member holder.
 */
public interface MemberWrapperProvider extends GraphQlNodeMarker {
    MemberHolderProvider getMemberHolder();
}
