/*
 * Serializable delete action wrapping a request under the fixed tag "delete". The usual way to
 * build one is create, which fills the request in.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DeleteAction extends DataClassSuper implements TaggedPayload2 {

    /**
     * Stays null after the no-argument constructor until it is assigned; equals and hashCode both
     * read it.
     */
    public DeleteRequestBase request;

    public DeleteAction() {
        super(0);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof DeleteAction) && Preconditions2.areEqual(this.request, ((DeleteAction) o).request));
    }

    @Override
    public String getTag() {
        return "delete";
    }

    @Override
    public int hashCode() {
        // Dereferences request, so an instance that was never given a request throws here.
        return this.request.hashCode();
    }

    public static DeleteAction create(String recipientContactId, String threadKey) {
        // Builds the request from the two ids and stores it on a new action, so results of create
        // are always ready to hash.
        DeleteRequest deleteRequest = new DeleteRequest(recipientContactId, threadKey);
        DeleteAction deleteAction = new DeleteAction();
        deleteAction.request = deleteRequest;
        return deleteAction;
    }
}
