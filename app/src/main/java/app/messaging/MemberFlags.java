/*
 * Node interface with a MemberListProvider plus isEnabled and isVisible booleans.
 */
package app.messaging;

public interface MemberFlags extends GraphQlNodeMarker {
    MemberListProvider getMemberList();
    boolean isEnabled();
    boolean isVisible();
}
