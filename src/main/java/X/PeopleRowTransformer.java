/*
 * Turns people list entries into rows, keeping only person entries whose user is neither the
 * viewer nor in the excluded key set. A single non-friends header is inserted right before the
 * first kept entry whose group is non-friends. Each row's selection flag is read from the selected
 * users in the shared search state.
 */
package X;

import app.messaging.MissedCallHandler;
import app.messaging.NullChecks;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;
import app.messaging.ItemTransformer;
import app.messaging.SearchQuery;

public final class PeopleRowTransformer implements ItemTransformer {
    public final Context context;
    public final PeopleSearchState state;
    public final PeopleRowFactory rowFactory;

    @Override // X.ItemTransformer
    public ImmutableList transform(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNullParameter(immutableList, 0);
        ImmutableList.Builder builder = ImmutableList.builder();
        int size = immutableList.size();
        // i flips to 1 once the header is added and never resets. For example, friend, non-friend,
        // non-friend gives one header placed between the first and second rows.
        int i = 0;
        for (int index = 0; index < size; index++) {
            PeopleListItem listItem = (PeopleListItem) immutableList.get(index);
            PeopleItem item = listItem.item;
            if (item instanceof PersonItem) {
                PersonItem personItem = (PersonItem) item;
                User user = personItem.user;
                NullChecks.checkNotNullResult(user);
                UserKey key = user.userKey;
                PeopleSearchState searchState = this.state;
                // Entries for the viewer or for an excluded key are dropped, as are entries that
                // are not person items, and none of them count toward the header check.
                if (!key.equals(searchState.viewerKey) && !searchState.excludedKeys.contains(key)) {
                    if (i == 0 && listItem.group == FriendshipStatus.NON_FRIENDS) {
                        String string = this.context.getString(2132029949);
                        SectionHeader header = new SectionHeader();
                        header.title = string;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        builder.add(header);
                        i = 1;
                    }
                    PeopleRowFactory factory = this.rowFactory;
                    FbUserSession fbUserSession = searchState.session;
                    // Selection is recomputed per row from the state's current selected users, so
                    // rows reflect the selection at the moment transform runs.
                    boolean selected = PeopleSelection.isSelected(user, searchState.config.params.selectedUsers);
                    SearchQuery query = personItem.query;
                    NullChecks.checkNotNullResult(query);
                    builder.add(factory.create(fbUserSession, query, user, user.isBlocked, selected, false));
                }
            }
        }
        return ImmutableListHelper.build(builder);
    }

    public PeopleRowTransformer(Context context, PeopleSearchState state, PeopleRowFactory rowFactory) {
        this.state = state;
        this.context = context;
        this.rowFactory = rowFactory;
    }
}
