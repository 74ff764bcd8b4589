/*
 * Adapts MemberClickListener to a community-block member data source: each click is passed, with
 * the view and user unchanged, to the click handler held by that source. The handler is read at
 * click time, so a handler replaced on the source is used from the next click on.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.communitymessaging.block.plugins.core.graphqlthreadmemberdata.CommunityBlockThreadMemberGraphQLDataSource;
import com.facebook.user.model.User;

public final class CommunityBlockMemberClickListener implements MemberClickListener {
    public final CommunityBlockThreadMemberGraphQLDataSource source;

    public CommunityBlockMemberClickListener(CommunityBlockThreadMemberGraphQLDataSource communityBlockThreadMemberGraphQLDataSource) {
        this.source = communityBlockThreadMemberGraphQLDataSource;
    }

    @Override
    public final void onMemberClick(View view, User user) {
        this.source.clickHandler.onClick(view, user);
    }
}
