/*
 * Stateless action whose name is "delete_thread". Every instance equals every other and shares one
 * fixed hash code, so the shared INSTANCE and newly built instances are interchangeable.
 */
package app.messaging;

public final class DeleteThreadAction extends MutationEvent {
    public static final DeleteThreadAction INSTANCE = new DeleteThreadAction(0);

    public DeleteThreadAction() {
    }

    @Override
    public final String getActionName() {
        return "delete_thread";
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return this == other || (other instanceof DeleteThreadAction);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -249510412;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DeleteThread";
    }

    /**
     * The int argument is ignored because the body is empty.
     */
    public DeleteThreadAction(int i) {
    }
}
