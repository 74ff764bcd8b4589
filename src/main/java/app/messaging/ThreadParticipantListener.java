/*
 * Routes thread and user picks to one of two owners chosen by kind. Kind 0 owns a
 * ChannelInviteFragment: a picked thread is stored in its view data model and the UI is refreshed,
 * and a picked user goes to the fragment's selectUser. Any other kind owns a ViewModelHolder,
 * whose participant list view model removes the picked user and publishes a new state. Thread
 * picks are ignored for those kinds.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ThreadParticipantListener implements ThreadUserListener {
    public final Object owner;
    public final int kind;

    public ThreadParticipantListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public void onThreadSelected(ThreadSummary summary) {
        int i = kind;
        // For kind 0, a missing view data model fails and throws instead of dropping the pick.
        if (i == 0) {
            Preconditions2.checkNotNull(summary);
            ChannelInviteFragment fragment = (ChannelInviteFragment) owner;
            int defaultFlag = ChannelInviteFragment.DEFAULT_FLAG;
            InviteViewDataModel model = fragment.viewDataModel;
            if (model != null) {
                model.setSummary(summary);
                ChannelInviteFragment.refreshUi(fragment);
                return;
            }
            Preconditions2.fail("viewDataModel");
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public void onUserSelected(User user) {
        int i = kind;
        // The user is checked for both kinds before dispatch.
        Preconditions2.checkNotNull(user);
        if (i != 0) {
            ParticipantListViewModel model = ViewModelHolder.getViewModel((ViewModelHolder) owner);
            Object value = model.stateFlow.getValue();
            // A new state is built only when the current flow value is a ParticipantListState.
            // Otherwise the list is left unchanged.
            if (value instanceof ParticipantListState) {
                ParticipantListState state = (ParticipantListState) value;
                if (state != null) {
                    List list = model.participants;
                    // The mutable list is changed first, then an immutable copy is published, so
                    // later edits to the list do not alter the offered state. If the user was
                    // absent, an equal state is still offered.
                    list.remove(user);
                    InvalidationObserver observer = model.observer;
                    ImmutableList copy = ImmutableList.copyOf(list);
                    ParticipantInfoList info = state.info;
                    ParticipantListState newState = new ParticipantListState(info, copy);
                    observer.offer(newState);
                }
            }
            return;
        }
        ChannelInviteFragment.selectUser((ChannelInviteFragment) owner, null, user, -1, -1);
    }
}
