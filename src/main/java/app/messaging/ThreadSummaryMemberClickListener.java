/*
 * Adapts MemberClickListener to a thread-summary group member data provider: each click goes, with
 * the view and user unchanged, to the provider's clickHandler. The handler is read at click time,
 * so a handler replaced on the provider is used from the next click.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.groupmemberdata.ThreadSummaryGroupMemberDataProviderImplementation;
import com.facebook.user.model.User;

public final class ThreadSummaryMemberClickListener implements MemberClickListener {
    public final ThreadSummaryGroupMemberDataProviderImplementation provider;

    public ThreadSummaryMemberClickListener(ThreadSummaryGroupMemberDataProviderImplementation threadSummaryGroupMemberDataProviderImplementation) {
        this.provider = threadSummaryGroupMemberDataProviderImplementation;
    }

    @Override
    public final void onMemberClick(View view, User user) {
        this.provider.clickHandler.onClick(view, user);
    }
}
