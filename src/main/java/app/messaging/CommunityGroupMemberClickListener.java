/*
 * Adapts MemberClickListener to a community group member data provider: each click goes, with the
 * view and user unchanged, to the provider's clickHandler. The handler is read at click time, so a
 * handler replaced on the provider takes effect from the next click.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.communitymessaging.block.plugins.core.groupmemberdata.CommunityGroupMemberDataProviderImplementation;
import com.facebook.user.model.User;

public final class CommunityGroupMemberClickListener implements MemberClickListener {
    public final CommunityGroupMemberDataProviderImplementation provider;

    public CommunityGroupMemberClickListener(CommunityGroupMemberDataProviderImplementation communityGroupMemberDataProviderImplementation) {
        this.provider = communityGroupMemberDataProviderImplementation;
    }

    @Override
    public final void onMemberClick(View view, User user) {
        this.provider.clickHandler.onClick(view, user);
    }
}
