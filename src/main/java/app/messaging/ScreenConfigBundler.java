/*
 * Converts a screen config to and from an Android Bundle. writeToBundle registers object-valued
 * fields in ParcelableRegistry and puts only the returned int handles in the bundle, next to plain
 * flags and strings, and an optional ScreenDescriptor goes into a nested bundle. readFromBundle
 * reverses this through a ScreenConfigBuilder: it resolves handles back to objects and attaches a
 * fetch or async session only when the stored page and account ids match the given user session.
 * Every key string must be identical on the write side and the read side.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.dsp.core.ColorData;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsBottomSheetTopSpan;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.foa.cds.CdsOpenScreenDismissCallback;

import kotlin.jvm.functions.Function1;

public final class ScreenConfigBundler {
	/**
	 * The no-argument constructor sets nothing.
	 */
	public ScreenConfigBundler() {
	}

	/**
	 * The config must be non-null. Optional descriptor values are written only when present, and
	 * readFromBundle detects them with containsKey or a -1 default.
	 */
	public static final void writeToBundle(Bundle bundle, MSGAppScreenConfig mSGAppScreenConfig) {
		// Each register call returns an int handle. readFromBundle reads the handle under the same
		// key and resolves it against the class it expects.
		int n = ParcelableRegistry.register(mSGAppScreenConfig.A09);
		bundle.putInt("BK_SCREEN_COMPONENT_KEY", n);
		n = ParcelableRegistry.register(mSGAppScreenConfig.A08);
		bundle.putInt("MSG_MDS_SCREEN_IMPL_COMPONENT_KEY", n);
		n = ParcelableRegistry.register(mSGAppScreenConfig.A07);
		bundle.putInt("BK_SCREEN_INITIAL_CONTENT_KEY", n);
		n = ParcelableRegistry.register(mSGAppScreenConfig.A05);
		bundle.putInt("MSG_LIFECYCLE_KEY", n);
		bundle.putBoolean("NO_DEFAULT_NAV_BAR", mSGAppScreenConfig.A0N);
		n = ParcelableRegistry.register(mSGAppScreenConfig.A06);
		bundle.putInt("MDS_COLOR_SCHEME", n);
		// Plain values are written as they are; only objects go through the registry.
		n = mSGAppScreenConfig.A00;
		bundle.putInt("MSG_TTI_MARKER_ID", n);
		String string = mSGAppScreenConfig.A0K;
		bundle.putString("MSG_SCREEN_ID", string);
		boolean bl = mSGAppScreenConfig.A0O;
		bundle.putBoolean("MSG_USE_AUTHENTICATED_FETCH_SESSION", bl);
		bl = mSGAppScreenConfig.A0P;
		bundle.putBoolean("MSG_USE_AUTHENTICATED_MESSENGER_PAGE_FETCH_SESSION", bl);
		// intValue unboxes A0D, so a null A0D throws NullPointerException.
		int n2 = mSGAppScreenConfig.A0D.intValue();
		// The policy is written as a name because readFromBundle matches on strings. For example,
		// 2 writes P2M_ORDER_DETAILS, and any value other than 0, 1 or 2 writes INVALID. Case 0
		// comes last, so it needs no break.
		switch (n2) {
			default: {
				string = "INVALID";
				break;
			}
			case 2: {
				string = "P2M_ORDER_DETAILS";
				break;
			}
			case 1: {
				string = "TAS_LABELS";
				break;
			}
			case 0: {
				string = "SHARED_ROLLOUT";
			}
		}
		bundle.putString("MSG_AUTHENTICATED_MESSENGER_PAGE_FETCH_POLICY", string);
		string = mSGAppScreenConfig.A0E;
		bundle.putString("MSG_AUTHENTICATED_FETCH_PAGE_ID", string);
		string = mSGAppScreenConfig.A0F;
		bundle.putString("MSG_AUTHENTICATED_FETCH_UNDERLYING_ACCOUNT_USER_ID", string);
		string = mSGAppScreenConfig.A0I;
		bundle.putString("MSG_CALLER_GATED_FETCH_PAGE_ID", string);
		string = mSGAppScreenConfig.A0J;
		bundle.putString("MSG_CALLER_GATED_FETCH_UNDERLYING_ACCOUNT_USER_ID", string);
		bl = mSGAppScreenConfig.A0Q;
		bundle.putBoolean("MSG_USE_AUTHENTICATED_MESSENGER_PAGE_SESSION_FOR_ASYNC_ACTIONS", bl);
		string = mSGAppScreenConfig.A0G;
		bundle.putString("MSG_AUTHENTICATED_MESSENGER_PAGE_ID_FOR_ASYNC_ACTIONS", string);
		string = mSGAppScreenConfig.A0H;
		bundle.putString("MSG_AUTHENTICATED_MESSENGER_UNDERLYING_ACCOUNT_USER_ID_FOR_ASYNC_ACTIONS", string);
		ScreenDescriptor screenDescriptor = mSGAppScreenConfig.A0A;
		// Without a descriptor nothing more is written, and readFromBundle finds no
		// CDS_OPEN_SCREEN_CONFIG bundle and builds no ScreenDescriptor.
		if (screenDescriptor == null) return;
		Bundle bundle2 = CollectionFactory.newBundle();
		bundle2.putInt("container_id", screenDescriptor.containerId);
		bundle2.putString("drag_to_dismiss", screenDescriptor.dragToDismiss.value);
		Number number = screenDescriptor.dismissFriction;
		// Nullable numbers are left out rather than given a sentinel, so the reader's containsKey
		// check restores them as null.
		if (number != null) {
			bundle2.putFloat("dismiss_friction", number.floatValue());
		}
		bundle2.putString("mode", screenDescriptor.mode.value);
		bundle2.putString("background_mode", screenDescriptor.backgroundMode.value);
		bundle2.putString("dimmed_background_tap_to_dismiss", screenDescriptor.dimmedBackgroundTapToDismiss.value);
		number = screenDescriptor.keyboardSoftInputMode;
		if (number != null) {
			bundle2.putInt("keyboard_soft_input_mode", number.intValue());
		}
		AnimationType animationType = screenDescriptor.animationType;
		if (animationType != null) {
			// Animation types are stored in their string form and read back through
			// AnimationType.fromValue.
			bundle2.putString("animation_type", String.valueOf(animationType));
		}
		animationType = screenDescriptor.dismissAnimationType;
		if (animationType != null) {
			bundle2.putString("dismiss_animation_type", String.valueOf(animationType));
		}
		CdsOpenScreenDismissCallback dismissCallback = screenDescriptor.onDismissCallback;
		if (dismissCallback != null) {
			// A callback is registered like the top-level components and stored as a handle. The
			// reader treats a missing handle, which defaults to -1, as no callback.
			bundle2.putInt("on_dismiss_callback", ParcelableRegistry.register(dismissCallback));
		}
		bundle2.putBoolean("native_use_slide_animation_for_full_screen", screenDescriptor.nativeUseSlideAnimationForFullScreen);
		bundle2.putBoolean("native_disable_cancel_button_on_loading_screen", screenDescriptor.nativeDisableCancelButtonOnLoadingScreen);
		bundle2.putBoolean("clear_top_activity", screenDescriptor.clearTopActivity);
		bundle2.putBoolean("activity_clear_task", screenDescriptor.activityClearTask);
		bundle2.putParcelable("dimmed_background_color", screenDescriptor.dimmedBackgroundColor);
		bundle2.putParcelable("background_overlay_color", screenDescriptor.backgroundOverlayColor);
		bundle2.putParcelable("bottom_sheet_margins", screenDescriptor.bottomSheetMargins);
		bundle2.putString("corner_style", screenDescriptor.cornerStyle.value);
		number = screenDescriptor.cornerRadius;
		if (number != null) {
			bundle2.putFloat("corner_radius", number.floatValue());
		}
		// A Bundle uses its class loader when it unmarshals parcelable values, and the reader sets
		// the same loader before its getParcelable calls.
		bundle2.setClassLoader(ScreenDescriptor.class.getClassLoader());
		string = screenDescriptor.garvoriaScreenId;
		if (string != null) {
			bundle2.putString("garvoria_screen_id", string);
		}
		// Stored by enum constant name so that readFromBundle can restore it with
		// LaunchMode.valueOf.
		bundle2.putString("dark_mode_config", screenDescriptor.darkModeConfig.name());
		bundle2.putParcelable("bottom_sheet_top_span", screenDescriptor.bottomSheetTopSpan);
		bundle2.putBoolean("slide_to_anchor_immediately", screenDescriptor.slideToAnchorImmediately);
		bundle2.putBoolean("render_behind_navbar", screenDescriptor.renderBehindNavbar);
		bundle2.putBoolean("disable_fade_out_gradient_background", screenDescriptor.disableFadeOutGradientBackground);
		bundle2.putBoolean("remove_gradient_background", screenDescriptor.removeGradientBackground);
		bundle2.putParcelable("key_dimming_behaviour", screenDescriptor.dimmingBehaviour);
		Integer keyboardMode = screenDescriptor.keyboardMode;
		if (keyboardMode != null) {
			// The Integer mode is turned into a string by KeyboardModes.toValue and turned back by
			// KeyboardModes.fromValue on read.
			bundle2.putString("keyboard_mode", KeyboardModes.toValue(keyboardMode));
		}
		ColorData colorData = screenDescriptor.solidBackgroundColor;
		if (colorData != null) {
			bundle2.putParcelable("solid_background_color", colorData);
		}
		bundle2.putBoolean("skip_exit_animation", screenDescriptor.skipExitAnimation);
		bundle2.putBoolean("disable_bottom_sheet_top_margins", screenDescriptor.disableBottomSheetTopMargins);
		bundle2.putBoolean("enable_edge_to_edge", screenDescriptor.enableEdgeToEdge);
		bundle2.putBoolean("keeps_host_orientation", screenDescriptor.keepsHostOrientation);
		bundle2.putBoolean("use_underlay_background", screenDescriptor.useUnderlayBackground);
		bundle2.putBoolean("wrap_in_activity", screenDescriptor.wrapInActivity);
		Function1 function1 = screenDescriptor.onBackPressed;
		if (function1 != null) {
			bundle2.putInt("on_back_pressed", ParcelableRegistry.register(function1));
		}
		// The nested bundle is attached only after all its keys are set.
		bundle.putBundle("CDS_OPEN_SCREEN_CONFIG", bundle2);
	}

	/**
	 * Returns true only when both ids are non-empty, the check for the policy passes, and the
	 * first id equals the session's current user id while the second equals its actor id. For
	 * example, policy 1 with a page session that resolves and both ids matching gives true, while
	 * policy 3 always gives false. The policy must be non-null because it is unboxed.
	 */
	public static final boolean isSessionMatch(FbUserSession fbUserSession, Integer n, String string, String string2) {
		if (string != null && string.length() != 0 && string2 != null && string2.length() != 0) {
			int n2 = n.intValue();
			// Policy 0 checks the shared rollout; policies 1 and 2 need a resolvable page session.
			if (n2 != 0 ? (n2 == 1 || n2 == 2) && MessengerPageSessions.resolve(fbUserSession) != null : SharedRolloutSessions.isSupported(fbUserSession)) {
				// The cast means a session of any other implementation throws ClassCastException
				// once the policy check passes.
				FbUserSessionImpl fbUserSessionImpl = (FbUserSessionImpl) fbUserSession;
				// Callers pass the page id first and the underlying account user id second.
				if (string.equals(fbUserSessionImpl.currentUserId) && string2.equals(fbUserSessionImpl.actorId)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Rebuilds the config written by writeToBundle. The page-fetch flag wins over the plain
	 * authenticated-fetch flag. Caller-gated ids may then set the fetch session again, and async
	 * actions are decided separately. With a null session no id match can succeed, but the plain
	 * authenticated fetch still stores the session, which is then null.
	 */
	public final MSGAppScreenConfig readFromBundle(Bundle bundle, FbUserSession fbUserSession) {
		ScreenConfigBuilder builder = new ScreenConfigBuilder();
		// Each handle must be resolved against the same class that writeToBundle registered under
		// that key.
		builder.initialContent = (GarvoriaParseResult) ParcelableRegistry.resolve(GarvoriaParseResult.class, MessengerHelpers.getBundleInt(bundle, "BK_SCREEN_INITIAL_CONTENT_KEY"));
		builder.mdsScreenImplComponent = (GarvoriaScreenQuery) ParcelableRegistry.resolve(GarvoriaScreenQuery.class, MessengerHelpers.getBundleInt(bundle, "MSG_MDS_SCREEN_IMPL_COMPONENT_KEY"));
		builder.bkScreenComponent = (GarvoriaScreenQuery) ParcelableRegistry.resolve(GarvoriaScreenQuery.class, MessengerHelpers.getBundleInt(bundle, "BK_SCREEN_COMPONENT_KEY"));
		builder.lifecycle = (ScreenLifecycle) ParcelableRegistry.resolve(ScreenLifecycle.class, MessengerHelpers.getBundleInt(bundle, "MSG_LIFECYCLE_KEY"));
		builder.noDefaultNavBar = bundle.getBoolean("NO_DEFAULT_NAV_BAR", false);
		builder.colorScheme = (MigColorScheme) ParcelableRegistry.resolve(MigColorScheme.class, MessengerHelpers.getBundleInt(bundle, "MDS_COLOR_SCHEME"));
		builder.ttiMarkerId = bundle.getInt("MSG_TTI_MARKER_ID", 0);
		boolean bl = bundle.getBoolean("MSG_USE_AUTHENTICATED_FETCH_SESSION", false);
		boolean bl2 = bundle.getBoolean("MSG_USE_AUTHENTICATED_MESSENGER_PAGE_SESSION_FOR_ASYNC_ACTIONS", false);
		if (bundle.getBoolean("MSG_USE_AUTHENTICATED_MESSENGER_PAGE_FETCH_SESSION", false)) {
			String string = bundle.getString("MSG_AUTHENTICATED_MESSENGER_PAGE_FETCH_POLICY");
			Integer policy;
			// Policy names map back to LazyMode constants: SHARED_ROLLOUT to ZERO,
			// P2M_ORDER_DETAILS to TWO and TAS_LABELS to ONE. INVALID, a missing string or any
			// other text becomes THREE.
			if ("SHARED_ROLLOUT".equals(string)) {
				policy = LazyMode.ZERO;
			} else if ("P2M_ORDER_DETAILS".equals(string)) {
				policy = LazyMode.TWO;
			} else if ("TAS_LABELS".equals(string)) {
				policy = LazyMode.ONE;
			} else {
				policy = LazyMode.THREE;
			}
			// The flag and policy are kept even when the session check below fails; only the
			// applied session depends on the match.
			builder.useAuthenticatedMessengerPageFetchSession = true;
			builder.messengerPageFetchPolicy = policy;
			if (fbUserSession != null && isSessionMatch(fbUserSession, policy, bundle.getString("MSG_AUTHENTICATED_FETCH_PAGE_ID"),
					bundle.getString("MSG_AUTHENTICATED_FETCH_UNDERLYING_ACCOUNT_USER_ID"))) {
				// Each matched policy applies the page session with its own LazyMode. A policy
				// outside 0 to 2 never gets here, because isSessionMatch rejects it.
				switch (policy.intValue()) {
					case 0: {
						ScreenConfigBuilder.applyMessengerPageSession(fbUserSession, builder, LazyMode.ZERO);
						break;
					}
					case 1: {
						ScreenConfigBuilder.applyMessengerPageSession(fbUserSession, builder, LazyMode.ONE);
						break;
					}
					case 2: {
						ScreenConfigBuilder.applyMessengerPageSession(fbUserSession, builder, LazyMode.TWO);
						break;
					}
				}
			}
		} else if (bl) {
			// This is reached only when the page-fetch flag is off, and it stores the session with
			// no id check.
			builder.useAuthenticatedFetchSession = true;
			builder.fetchSession = fbUserSession;
		}
		String pageId = bundle.getString("MSG_CALLER_GATED_FETCH_PAGE_ID");
		String accountUserId = bundle.getString("MSG_CALLER_GATED_FETCH_UNDERLYING_ACCOUNT_USER_ID");
		// Both caller-gated ids are copied whenever both are present. The session is attached only
		// if its page account has the same page id and underlying account user id, and it then
		// replaces any fetch session set above.
		if (pageId != null && accountUserId != null) {
			builder.callerGatedFetchPageId = pageId;
			builder.callerGatedFetchUnderlyingAccountUserId = accountUserId;
			if (fbUserSession != null) {
				PageAccount pageAccount = PageAccountHelpers.getPageAccount(fbUserSession);
				if (pageAccount != null && pageId.equals(pageAccount.pageId) && accountUserId.equals(pageAccount.underlyingAccountUserId)) {
					builder.fetchSession = fbUserSession;
					builder.useCallerGatedFetchSession = true;
				}
			}
		}
		// Async actions use the session only when its page account matches both stored async ids,
		// whatever the fetch settings above decided.
		if (bl2) {
			String asyncPageId = bundle.getString("MSG_AUTHENTICATED_MESSENGER_PAGE_ID_FOR_ASYNC_ACTIONS");
			String asyncAccountUserId = bundle.getString("MSG_AUTHENTICATED_MESSENGER_UNDERLYING_ACCOUNT_USER_ID_FOR_ASYNC_ACTIONS");
			if (fbUserSession != null) {
				PageAccount pageAccount = PageAccountHelpers.getPageAccount(fbUserSession);
				if (pageAccount != null && CommonHelpers.areEqual(pageAccount.pageId, asyncPageId) && CommonHelpers.areEqual(pageAccount.underlyingAccountUserId, asyncAccountUserId)) {
					builder.useSessionForAsyncActions(fbUserSession);
				}
			}
		}
		Bundle bundle2 = bundle.getBundle("CDS_OPEN_SCREEN_CONFIG");
		if (bundle2 != null) {
			SheetStyle defaultBackgroundMode = ScreenDescriptor.DEFAULT_BACKGROUND_MODE;
			// Set before the getParcelable calls below, which unmarshal the stored colors,
			// margins, spans and dimming behaviour with this loader.
			bundle2.setClassLoader(ScreenDescriptor.class.getClassLoader());
			int containerId = bundle2.getInt("container_id");
			String darkModeConfig = bundle2.getString("dark_mode_config");
			LaunchMode launchMode;
			// A missing dark mode config falls back to LaunchMode.Default.
			if (darkModeConfig == null || (launchMode = LaunchMode.valueOf(darkModeConfig)) == null) {
				launchMode = LaunchMode.Default;
			}
			// Each string-backed enum is read with its own default string, so a missing key yields
			// AUTO, FULL_SHEET, STATIC or DEFAULT as written here.
			DragToDismissMode dragToDismiss = DragToDismissMode.fromValue(Utils.getBundleString(bundle2, "drag_to_dismiss", DragToDismissMode.AUTO.toString()));
			Float dismissFriction = bundle2.containsKey("dismiss_friction") ? Float.valueOf(bundle2.getFloat("dismiss_friction")) : null;
			SheetKind sheetKind = SheetKind.fromValue(Utils.getBundleString(bundle2, "mode", SheetKind.FULL_SHEET.toString()));
			SheetStyle sheetStyle = SheetStyle.fromValue(Utils.getBundleString(bundle2, "background_mode", SheetStyle.STATIC.toString()));
			Mode defaultMode = Mode.SAME_SIZE;
			String cornerStyle = Utils.getBundleString(bundle2, "corner_style", defaultMode.toString());
			Mode mode = null;
			// The corner style is matched by scanning Mode.ALL with Utils.matchesString, and the
			// first match wins.
			for (Mode candidate : Mode.ALL) {
				if (Utils.matchesString(candidate, cornerStyle)) {
					mode = candidate;
					break;
				}
			}
			// Unknown corner styles are reported and fall back to SAME_SIZE.
			if (mode == null) {
				CdsLogger.report(ScreenDescriptor.TAG, StringConcat.concatStrings("Error finding Mode enum value for ", cornerStyle));
				mode = defaultMode;
			}
			Float cornerRadius = bundle2.containsKey("corner_radius") ? Float.valueOf(bundle2.getFloat("corner_radius")) : null;
			SizeToken tapToDismiss = SizeToken.fromValue(Utils.getBundleString(bundle2, "dimmed_background_tap_to_dismiss", SizeToken.AUTO.toString()));
			// containsKey tells a value that was never written apart from a stored zero, so absent
			// numbers come back as null, not 0.
			Integer keyboardSoftInputMode = bundle2.containsKey("keyboard_soft_input_mode")
					? MessengerHelpers.getBundleInt(bundle2, "keyboard_soft_input_mode") : null;
			String defaultAnimation = AnimationType.DEFAULT.toString();
			AnimationType animationType = AnimationType.fromValue(Utils.getBundleString(bundle2, "animation_type", defaultAnimation));
			AnimationType dismissAnimationType = AnimationType.fromValue(Utils.getBundleString(bundle2, "dismiss_animation_type", defaultAnimation));
			int dismissCallbackId = bundle2.getInt("on_dismiss_callback", -1);
			// A handle of -1 means no callback; any other handle is resolved back to the
			// registered dismiss callback.
			CdsOpenScreenDismissCallback dismissCallback = (CdsOpenScreenDismissCallback) (dismissCallbackId == -1 ? null
					: ParcelableRegistry.resolve(CdsOpenScreenDismissCallback.class, Integer.valueOf(dismissCallbackId)));
			int loadingViewResolverId = bundle2.getInt("custom_loading_view_resolver", -1);
			if (loadingViewResolverId != -1) {
				ParcelableRegistry.resolve(LoadingViewResolver.class, loadingViewResolverId);
			}
			boolean customLoadingViewResolverFlag = bundle2.getBoolean("custom_loading_view_resolver", false);
			boolean disableCancelButton = bundle2.getBoolean("native_disable_cancel_button_on_loading_screen", false);
			boolean clearTopActivity = bundle2.getBoolean("clear_top_activity", false);
			boolean activityClearTask = bundle2.getBoolean("activity_clear_task", false);
			ColorData dimmedBackgroundColor = (ColorData) bundle2.getParcelable("dimmed_background_color");
			ColorData backgroundOverlayColor = (ColorData) bundle2.getParcelable("background_overlay_color");
			CdsOpenScreenConfig$BottomSheetMargins bottomSheetMargins = (CdsOpenScreenConfig$BottomSheetMargins) bundle2.getParcelable("bottom_sheet_margins");
			String garvoriaScreenId = bundle2.getString("garvoria_screen_id", null);
			CdsBottomSheetTopSpan bottomSheetTopSpan = (CdsBottomSheetTopSpan) bundle2.getParcelable("bottom_sheet_top_span");
			boolean slideToAnchorImmediately = bundle2.getBoolean("slide_to_anchor_immediately");
			boolean renderBehindNavbar = bundle2.getBoolean("render_behind_navbar");
			boolean disableFadeOutGradientBackground = bundle2.getBoolean("disable_fade_out_gradient_background");
			boolean removeGradientBackground = bundle2.getBoolean("remove_gradient_background");
			CdsBottomSheetDimmingBehaviour storedBehaviour = (CdsBottomSheetDimmingBehaviour) bundle2.getParcelable("key_dimming_behaviour");
			// A missing dimming behaviour falls back to
			// CdsBottomSheetDimmingBehaviour$Default.A00.
			CdsBottomSheetDimmingBehaviour dimmingBehaviour = storedBehaviour == null ? CdsBottomSheetDimmingBehaviour$Default.A00
					: storedBehaviour;
			Integer keyboardMode = bundle2.containsKey("keyboard_mode") ? KeyboardModes.fromValue(Utils.getBundleString(bundle2, "keyboard_mode", "None"))
					: null;
			ColorData solidBackgroundColor = bundle2.containsKey("solid_background_color")
					? (ColorData) bundle2.getParcelable("solid_background_color") : null;
			boolean skipExitAnimation = bundle2.getBoolean("skip_exit_animation", false);
			boolean disableBottomSheetTopMargins = bundle2.getBoolean("disable_bottom_sheet_top_margins", false);
			boolean enableEdgeToEdge = bundle2.getBoolean("enable_edge_to_edge", false);
			boolean keepsHostOrientation = bundle2.getBoolean("keeps_host_orientation", false);
			boolean useUnderlayBackground = bundle2.getBoolean("use_underlay_background", false);
			boolean wrapInActivity = bundle2.getBoolean("wrap_in_activity", false);
			int backPressedId = bundle2.getInt("on_back_pressed", -1);
			// The back-press handler is restored the same way, with -1 meaning none.
			Function1 onBackPressed = (Function1) (backPressedId == -1 ? null : ParcelableRegistry.resolve(Function1.class, Integer.valueOf(backPressedId)));
			// The arguments follow the ScreenDescriptor constructor order, not the order of the
			// bundle keys, and the null argument sits between dragToDismiss and sheetKind.
			builder.cdsOpenScreenConfig = new ScreenDescriptor(animationType, dismissAnimationType, dimmedBackgroundColor, backgroundOverlayColor,
					solidBackgroundColor, dimmingBehaviour, bottomSheetTopSpan, sheetStyle, bottomSheetMargins, mode, tapToDismiss, dragToDismiss,
					null, sheetKind, dismissCallback, launchMode, dismissFriction, cornerRadius, keyboardSoftInputMode, keyboardMode, garvoriaScreenId,
					onBackPressed, containerId, clearTopActivity, activityClearTask, customLoadingViewResolverFlag, disableCancelButton,
					slideToAnchorImmediately, renderBehindNavbar, disableFadeOutGradientBackground, removeGradientBackground, skipExitAnimation,
					disableBottomSheetTopMargins, enableEdgeToEdge, useUnderlayBackground, wrapInActivity, keepsHostOrientation);
		}
		// The config is built from the builder whether or not a descriptor bundle was found.
		return new MSGAppScreenConfig(builder);
	}

	/**
	 * The int argument is not read.
	 */
	public ScreenConfigBundler(int n) {
	}
}
