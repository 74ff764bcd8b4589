/*
 * Opens the game thread-view bottom sheet for a thread when invoked, but only if the current
 * activity is alive and its fragment manager can still take a transaction. Plain threads get a
 * ThreadKey built directly from the id. Encrypted threads first have their id resolved through
 * MsysIdResolver and then use advanced-crypto keys. Any guard that fails skips silently to
 * returning Unit. A resolver exception or an IllegalStateException from show is logged with a
 * message that names the stage that failed.
 */
package app.messaging;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicksilver.context.threadview.messenger.GameThreadViewBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameThreadSheetFunction extends LambdaBase implements Function0 {
	public final FbUserSession fbUserSession;
	public final long threadId;
	public final boolean isGroup;
	public final boolean isEncrypted;

	public GameThreadSheetFunction(final FbUserSession fbUserSession, final long threadId,
			final boolean isGroup, final boolean isE2EEChat) {
		super(0);
		this.fbUserSession = fbUserSession;
		this.threadId = threadId;
		this.isGroup = isGroup;
		this.isEncrypted = isE2EEChat;
	}

	@Override
	public Object invoke() {
		final Activity activity = ((Feature2) ServiceLocator3.getService(
				131141)).getActivity();
		// Breaking out of this labeled block is the exit for every skipped case and for a
		// successful show; only the two failure paths reach the log call at the end.
		Block_10: {
			if (activity == null) {
				break Block_10;
			}
			if (activity.isFinishing()) {
				break Block_10;
			}
			if (activity.isDestroyed()) {
				break Block_10;
			}
			final MsysIdResolverHolder resolverHolder = (MsysIdResolverHolder) ServiceLocator5.getService(114787);
			final FbUserSession fbUserSession = this.fbUserSession;
			final long threadId = this.threadId;
			final boolean isGroup = this.isGroup;
			final boolean isEncrypted = this.isEncrypted;
			Preconditions2.checkNotNull(fbUserSession);
			// The liveness checks are repeated on the FragmentActivity, and a manager whose state
			// is saved or that is destroyed is refused. Showing a dialog after state is saved
			// would throw.
			if (activity instanceof FragmentActivity) {
				final FragmentActivity fragmentActivity = (FragmentActivity) activity;
				if (!fragmentActivity.isFinishing()) {
					if (!fragmentActivity.isDestroyed()) {
						final FragmentHostManager fragmentManager = fragmentActivity.getSupportFragmentManager();
						if (!fragmentManager.isStateSaved()) {
							if (!fragmentManager.destroyed) {
								String message;
								Exception ex;
								ResolveFailure: {
									ThreadKey threadKey;
									if (!isEncrypted) {
										if (isGroup) {
											threadKey = ThreadKey.fromGroupId(threadId);
										}
										else {
											// One-to-one keys pair the thread id with the current
											// user's id, parsed from the session.
											threadKey = ThreadKey.fromOneToOneIds(threadId,
													MessagingHelpers2.parseSessionUserId(fbUserSession));
										}
									}
									else {
										// message is set before each risky stage so the shared log
										// call reports which stage failed.
										message = "Failed to resolve Msys thread PK";
										Number resolvedId;
										try {
											if (isGroup) {
												resolvedId = ((MsysIdResolver) resolverHolder.resolverLazy.getValue()).resolveGroup(fbUserSession, threadId);
											}
											else {
												// Unlike the plain one-to-one path, here the user id
												// comes before the thread id.
												resolvedId = ((MsysIdResolver) resolverHolder.resolverLazy.getValue()).resolveOneToOne(fbUserSession,
														MessagingHelpers2.parseSessionUserId(fbUserSession), threadId);
											}
											// A null resolved id ends quietly, with nothing shown
											// and nothing logged.
											if (resolvedId == null) {
												break Block_10;
											}
										}
										catch (final Exception ex3) {
											ex = ex3;
											break ResolveFailure;
										}
										final long longValue = resolvedId.longValue();
										if (isGroup) {
											threadKey = ThreadKey.fromAdvancedCryptoGroupId(longValue);
										}
										else {
											threadKey = ThreadKey.fromAdvancedCryptoOneToOneId(longValue);
										}
									}
									message = "Failed to show game thread view bottom sheet";
									try {
										final GameThreadViewBottomSheetFragment gameThreadViewBottomSheetFragment = new GameThreadViewBottomSheetFragment();
										gameThreadViewBottomSheetFragment.setArguments(MessagingHelpers.bundleThreadKeyChecked(threadKey));
										gameThreadViewBottomSheetFragment.show(fragmentManager, "GameThreadViewBottomSheet");
										break Block_10;
									}
									catch (final IllegalStateException ex2) {
										ex = ex2;
									}
								}
								Logger4.error("GameThreadViewLauncherMessengerImpl", message, ex);
							}
						}
					}
				}
			}
		}
		return Unit.INSTANCE;
	}
}
