/*
 * Creates a BroadcastFlowRecentsSectionLoader by null-checking all seven arguments and copying
 * them onto the new loader's fields.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharing.broadcastflow.mutation.loader.plugins.sections.recentssectionloader.BroadcastFlowRecentsSectionLoader;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public abstract class RecentsSectionLoaderFactory {
	public static BroadcastFlowRecentsSectionLoader create(Context context, FbUserSession session, BroadcastFlowParams params, BroadcastFlowState state, BroadcastFlowCallbacks callbacks, ImmutableList.Builder builder, Set set) {
		// Every argument is null-checked across these four calls, so a missing value fails here
		// rather than later in the loader.
		MessagingHelpers.checkArgsSecondNonNull(params, state, set, builder);
		Preconditions2.checkNotNullModel(callbacks);
		Preconditions2.checkNotNullReference(context);
		Preconditions2.checkNotNullSession(session);
		BroadcastFlowRecentsSectionLoader newInstance = new BroadcastFlowRecentsSectionLoader();
		newInstance.params = params;
		newInstance.state = state;
		newInstance.idSet = set;
		newInstance.builder = builder;
		newInstance.callbacks = callbacks;
		newInstance.context = context;
		newInstance.session = session;
		return newInstance;
	}
}
