/*
 * Listener on a reactions row that either registers a mute action or adds the clicked id to the
 * row's multi-react expansion set. View clicks go through ActionDispatcher12, which receives this
 * listener.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collections;
import java.util.Set;

public final class ThreadActionListener5 implements ViewPositionListener {
    public final boolean isUnmute;
    public final MutableStateHolder2 muted;
    public final ReactionsSummaryRow row;

    public ThreadActionListener5(MutableStateHolder2 muted, ReactionsSummaryRow row, boolean isUnmute) {
        this.isUnmute = isUnmute;
        this.row = row;
        this.muted = muted;
    }

    @Override
    public void onViewPosition(View v, ComponentContext c, String id, int position) {
        ActionDispatcher12.dispatchAction(c, this, id, position);
    }

    @Override
    public void onPosition(ComponentContext c, String id, int position) {
        FbUserSession session;
        ThreadKey threadKey;
        Preconditions2.checkNotNullParam(id);
        // When not unmuting, this only registers the muted holder with code 28; the row and its
        // thread key are never read.
        if (!this.isUnmute) {
            MultiFunction2.register(this.muted, 28);
            return;
        }
        ReactionsSummaryRow row = this.row;
        FbUserSession rowSession = row.session;
        ThreadKey rowThreadKey = row.threadKey;
        // A null thread key is treated as an illegal state and thrown before any expansion state
        // is read.
        if (rowThreadKey != null) {
            session = rowSession;
            threadKey = rowThreadKey;
        } else {
            throw CollectionFactory.throwNullIllegalState();
        }
        Preconditions2.checkNotNull(session);
        StateHolder expansionState = MultiReactExpansionHelper.getMultiReactExpansionState(session, threadKey);
        ParticipantSet participantSet = (ParticipantSet) expansionState.valueHolder.get();
        // A missing stored set is treated as empty, so the first click writes a set containing
        // just the id.
        if (participantSet == null) {
            participantSet = ParticipantSet.EMPTY;
        }
        WeakValueHolder weakValueHolder = expansionState.writer;
        Set values = participantSet.values;
        Set<String> unmodifiableSet = Collections.singleton(id);
        Preconditions2.checkNotNull(values);
        Preconditions2.checkNotNullParam(unmodifiableSet);
        // Stores a copy of the current set with the id added.
        Set copySet = ListUtils.copySet(values);
        // Example: stored {a} and id b write a new ParticipantSet {a, b}. An id that is already
        // present leaves the contents unchanged, but a new ParticipantSet is still written.
        EnumSubList.addAllInto(unmodifiableSet, copySet);
        weakValueHolder.setValue(new ParticipantSet(copySet));
    }
}
