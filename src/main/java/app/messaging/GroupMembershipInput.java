/*
 * Builds a membership input by writing lists into the GraphQlFieldWriter held as builder. The two
 * static helpers fill the admin and approval queue fields of the input passed to them, and convert
 * fills the participant join info field of this input. All three copy the iterable element by
 * element with ContinuationHelper.addNext before writing it, and convert returns this so that
 * calls can be chained.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupMembershipInput extends PollVoteBuilder implements ItemsConverter {
    public static void addGroupAdmins(GroupMembershipInput adminsDataInput, Iterable iterable) {
        Preconditions2.checkNotNull(iterable);
        GraphQlFieldWriter gQLInputTypeWrapper = adminsDataInput.builder;
        ArrayList list = ListCopier2.newSizedList(iterable);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ContinuationHelper.addNext(list, it);
        }
        // The same string is passed as both name arguments; the other two writers follow this
        // pattern with their own field.
        gQLInputTypeWrapper.setIterableField(list, "group_admins", "group_admins");
    }

    public static void addApprovalQueue(GroupMembershipInput adminsDataInput, Iterable iterable) {
        Preconditions2.checkNotNull(iterable);
        GraphQlFieldWriter gQLInputTypeWrapper = adminsDataInput.builder;
        ArrayList list = ListCopier2.newSizedList(iterable);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ContinuationHelper.addNext(list, it);
        }
        gQLInputTypeWrapper.setIterableField(list, "group_approval_queue", "group_approval_queue");
    }

    @Override
    public GroupMembershipInput convert(Iterable iterable) {
        Preconditions2.checkNotNull(iterable);
        GraphQlFieldWriter gQLInputTypeWrapper = this.builder;
        ArrayList list = ListCopier2.newSizedList(iterable);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ContinuationHelper.addNext(list, it);
        }
        gQLInputTypeWrapper.setIterableField(list, "participant_join_info", "participant_join_info");
        return this;
    }

    public GroupMembershipInput(GraphQlFieldWriter gQLInputTypeWrapper) {
        super(gQLInputTypeWrapper);
    }
}
