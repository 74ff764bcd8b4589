/*
 * Creates a BroadcastFlowHoistedThreadsSectionLoader by null-checking the arguments and copying
 * each one onto the new loader's fields.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharing.broadcastflow.mutation.loader.plugins.sections.hoistedthreads.BroadcastFlowHoistedThreadsSectionLoader;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public abstract class HoistedThreadsSectionLoaderFactory {
	public static BroadcastFlowHoistedThreadsSectionLoader create(Context context, FbUserSession session, ShareType shareType, BroadcastFlowParams params, BroadcastFlowState state, BroadcastFlowCallbacks callbacks, ImmutableList.Builder builder, String str, Set set) {
		// These checks cover params, state, set, builder, callbacks, context, session and str;
		// shareType is not checked.
		Preconditions2.checkNotNullContext(params);
		ViewHelpers2.checkNotNulls(state, set, builder, callbacks, context);
		Preconditions2.checkNotNullReference(session);
		Preconditions2.checkNotNullString(str);
		BroadcastFlowHoistedThreadsSectionLoader newInstance = new BroadcastFlowHoistedThreadsSectionLoader();
		newInstance.params = params;
		newInstance.state = state;
		newInstance.idSet = set;
		newInstance.builder = builder;
		newInstance.callbacks = callbacks;
		newInstance.context = context;
		newInstance.session = session;
		newInstance.shareType = shareType;
		// The str argument is stored as the loader's sourceTag.
		newInstance.sourceTag = str;
		return newInstance;
	}
}
