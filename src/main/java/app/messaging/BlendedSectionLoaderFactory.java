/*
 * Creates a BroadcastFlowBlendedSectionLoader. It first null-checks every reference argument, then
 * copies the arguments straight onto the new loader's fields. Its helper objects (flow helper,
 * provider holder and renderer) come from service locators by numeric id.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharing.broadcastflow.mutation.loader.plugins.sections.broadcastflowblendingsectionloader.BroadcastFlowBlendedSectionLoader;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public abstract class BlendedSectionLoaderFactory {
	public static BroadcastFlowBlendedSectionLoader create(Context context, FbUserSession session, BroadcastFlowParams params, BroadcastFlowState state, BroadcastFlowCallbacks callbacks, ImmutableList.Builder builder, String str, Set set, boolean enabled) {
		TraceUtils.checkFourNotNull(state, session, set, builder);
		Preconditions2.checkNotNullArg(callbacks);
		NullChecks.checkNotNulls(str, context, params);
		// The loader is filled field by field, so every field a caller relies on must be set here
		// before the instance is returned.
		BroadcastFlowBlendedSectionLoader newInstance = new BroadcastFlowBlendedSectionLoader();
		newInstance.state = state;
		newInstance.session = session;
		newInstance.idSet = set;
		newInstance.builder = builder;
		newInstance.callbacks = callbacks;
		newInstance.enabled = enabled;
		newInstance.context = context;
		newInstance.params = params;
		FlowHelper flowHelper = (FlowHelper) (ServiceLocator6.getService(114768));
		newInstance.flowHelper = flowHelper;

		ServiceLocator5.getService(148079);
		// Keys combine the session with the str argument, which was checked for null above.
		newInstance.keys = new BlendedSectionKeys(session, str);
		// The title is null when the session's user-scoped flag is on; otherwise it is a string
		// resource loaded through context.
		newInstance.title = CoroutineUtils.isFlagEnabled(CoroutineUtils.getUserConfig(session), 36318114606166824L) ? null : (context.getString(2132037879));
		ProviderHolder holder = (ProviderHolder) (ServiceLocator6.getService(147936));

		newInstance.providerHolder = holder;
		SectionRenderer renderer = (SectionRenderer) (ServiceLocator6.getService(115549));

		newInstance.renderer = renderer;

		return newInstance;
	}
}
