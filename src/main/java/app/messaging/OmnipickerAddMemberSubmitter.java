/*
 * Submits the omnipicker add-members action. It reads the add-member data, session logger, param,
 * util and group-member state from the view model, and throws if any of them is missing. It then
 * builds the participant list from the thread summary rows followed by the member rows, logs an
 * ADD_GROUP_MEMBER session, and finally notifies the listener if one is set. Because every check
 * comes first, a failed check means neither logging nor the listener runs.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.omnipicker.datamodel.OmnipickerParam;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class OmnipickerAddMemberSubmitter {
    /**
     * Every input for the submit is read from this view model at call time.
     */
    public final OmnipickerViewModel state;

    public OmnipickerAddMemberSubmitter(OmnipickerViewModel omnipickerViewModel) {
        this.state = omnipickerViewModel;
    }

    public void submitAddMembers() {
        OmnipickerViewModel omnipickerViewModel = this.state;
        OmnipickerAddMemberData omnipickerAddMemberData = omnipickerViewModel.addMemberData;
        // Each missing view-model field is reported by name before the throw, so the failure
        // identifies which field was absent.
        if (omnipickerAddMemberData == null) {
            NullChecks.reportMissing("omnipickerAddGroupMemberViewData");
            throw ExceptionFactory.createAndThrow();
        }
        ThreadSummary extractSummary = OmnipickerAddMemberData.extractSummary(omnipickerAddMemberData);
        OmnipickerAddMemberData addMemberData = omnipickerViewModel.addMemberData;
        if (addMemberData == null) {
            NullChecks.reportMissing("omnipickerAddGroupMemberViewData");
            throw ExceptionFactory.createAndThrow();
        }
        ThreadKey threadKey = addMemberData.threadKey;
        OmnipickerLogger omnipickerLogger = omnipickerViewModel.sessionManager;
        if (omnipickerLogger == null) {
            NullChecks.reportMissing("sessionManager");
            throw ExceptionFactory.createAndThrow();
        }
        OmnipickerAction omnipickerAction = OmnipickerAction.ADD_GROUP_MEMBER;
        AbstractCollection memberIds = addMemberData.memberIds;
        memberIds.size();
        OmnipickerParam omnipickerParam = omnipickerViewModel.omnipickerParam;
        if (omnipickerParam == null) {
            NullChecks.reportMissing("omnipickerParam");
            throw ExceptionFactory.createAndThrow();
        }
        // The source thread only has to be present. A null value throws before any rows are built.
        if (omnipickerParam.sourceThread == null) {
            throw CollectionFactory.missingValue("Required value was null.");
        }
        RecipientHelper recipientHelper = omnipickerViewModel.omnipickerUtil;
        if (recipientHelper == null) {
            NullChecks.reportMissing("omnipickerUtil");
            throw ExceptionFactory.createAndThrow();
        }
        if (extractSummary == null) {
            throw CollectionFactory.missingValue("Required value was null.");
        }
        NullChecks.requireValue(memberIds);
        // Participants are ordered with the summary rows first and the member rows after them.
        ImmutableList summaryRows = recipientHelper.getSummaryRows(extractSummary);
        ImmutableList memberRows = recipientHelper.getMemberRows(memberIds);
        ListItemBuilder listItemBuilder = RectFactory.newListItemBuilder();
        listItemBuilder.addAll(summaryRows);
        listItemBuilder.addAll(memberRows);
        ImmutableList participants = ImmutableList.copyOf(listItemBuilder.build());
        RecipientHelper recipientHelper2 = omnipickerViewModel.omnipickerUtil;
        if (recipientHelper2 == null) {
            NullChecks.reportMissing("omnipickerUtil");
            throw ExceptionFactory.createAndThrow();
        }
        String keyString = RecipientHelper.keyToString(threadKey);
        OmnipickerRowType rowType = recipientHelper2.getRowType(extractSummary);
        // The group-member holder must be non-null. Its resolver decides whether the summary
        // matches, and that flag is passed to the logger.
        ServiceHolder groupMemberState = (ServiceHolder) omnipickerViewModel.groupMemberState.getValue();
        if (groupMemberState == null) {
            throw CollectionFactory.missingValue("Required value was null.");
        }
        boolean matchesSummary = ((ParticipantResolver) ServiceHolder.resolve(groupMemberState)).matchesSummary(extractSummary);
        // The session is logged before the listener runs. With no listener, the submit ends here.
        omnipickerLogger.startSession(rowType, omnipickerAction, participants, extractSummary.metadata, keyString, false, matchesSummary);
        OmnipickerMembersListener listener = ((OmnipickerListenerHost) omnipickerViewModel).listener;
        if (listener != null) {
            listener.onMembersSubmitted(extractSummary);
            // The selected members are copied into an immutable list, so later changes to the
            // selection do not reach the listener.
            listener.onMembersSubmittedWithList(extractSummary, ImmutableList.copyOf(omnipickerViewModel.selectedMembers));
        }
    }
}
