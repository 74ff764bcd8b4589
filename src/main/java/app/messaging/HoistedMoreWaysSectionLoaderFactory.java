/*
 * Creates a BroadcastFlowHoistedMoreWaysToShareSectionsLoader by null-checking the arguments and
 * copying them onto the new loader's fields.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharing.broadcastflow.mutation.loader.plugins.sections.morewaystoshare.hoisted.BroadcastFlowHoistedMoreWaysToShareSectionsLoader;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class HoistedMoreWaysSectionLoaderFactory {
	public static BroadcastFlowHoistedMoreWaysToShareSectionsLoader create(Context context, FbUserSession session, ShareType shareType, BroadcastFlowCallbacks callbacks, ImmutableList.Builder builder, ListenableFuture future) {
		// shareType is the only reference argument not checked here, so a null value is stored
		// unchanged.
		TraceUtils.checkFourNotNull(session, future, builder, callbacks);
		Preconditions2.checkNotNullArg(context);
		BroadcastFlowHoistedMoreWaysToShareSectionsLoader newInstance = new BroadcastFlowHoistedMoreWaysToShareSectionsLoader();
		newInstance.session = session;
		newInstance.future = future;
		newInstance.builder = builder;
		newInstance.callbacks = callbacks;
		newInstance.context = context;
		newInstance.shareType = shareType;
		return newInstance;
	}
}
