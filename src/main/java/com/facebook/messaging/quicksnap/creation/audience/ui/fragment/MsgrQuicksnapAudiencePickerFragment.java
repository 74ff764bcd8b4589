/*
 * Shows a full-screen sliding sheet where the user picks an audience, possibly a close-friends or
 * family list, and reports the outcome to the parent fragment manager. Callers go through
 * showIfAbsent or newInstance, which pack every input into the fragment arguments. onCreate reads
 * those inputs back and seeds the shared AudienceSearchController view model only once, then
 * launches its loading jobs. onCreateView wires that controller's state flows and callbacks into
 * one component, and back presses run tryDismissWithChangeCheck, which asks for confirmation when
 * the selection differs from its starting state. onDismiss, onDestroy and onDestroyView then
 * publish fragment results and release dialogs, sheets and listener state, in that lifecycle
 * order.
 */
package com.facebook.messaging.quicksnap.creation.audience.ui.fragment;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.Annotator;
import app.messaging.ArchiveLambdaFactory;
import app.messaging.ArgChecker;
import app.messaging.AudienceSearchController;
import app.messaging.AudienceType;
import app.messaging.BannerViewFactory;
import app.messaging.MigBottomSheetCompanion;
import app.messaging.BrowserHelpers;
import app.messaging.BundleExtras;
import app.messaging.CallbackFactory4;
import app.messaging.CardUpdater;
import app.messaging.ChannelLinkHandler;
import app.messaging.Closeable2;
import app.messaging.CollectionFactory;
import app.messaging.ComponentHandle;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DialogBuilder;
import app.messaging.DialogBuilder2;
import app.messaging.DialogButtons;
import app.messaging.DialogClickListeners;
import app.messaging.DispatchFunction32;
import app.messaging.DispatcherKind;
import app.messaging.Dispatchers;
import app.messaging.DispatchingThunk2;
import app.messaging.DrawableFactory;
import app.messaging.DrawerBackHandler;
import app.messaging.EntryKind;
import app.messaging.EnumHelpers;
import app.messaging.ExceptionFactory;
import app.messaging.FolderListener;
import app.messaging.FragmentManager;
import app.messaging.FragmentTransaction;
import app.messaging.HatchKitContent;
import app.messaging.ImpressionLogger;
import app.messaging.InitialListUiModel;
import app.messaging.InsetsCompat;
import app.messaging.InsetsListeners;
import app.messaging.InternalHelpers;
import kotlin.reflect.KClass;
import app.messaging.LambdaDispatcher5;
import app.messaging.LaunchDestination;
import app.messaging.LauncherHolder;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ListStateFactory;
import app.messaging.LithoCallbacks;
import app.messaging.LoggingEntryPoint;
import app.messaging.LoggingParams;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUiHelpers;
import app.messaging.MessagingUtils;
import app.messaging.MessagingUtils2;
import app.messaging.MethodRefAdapter2;
import app.messaging.MethodRefAdapter3;
import app.messaging.NuxKind;
import app.messaging.Pair2;
import app.messaging.PickerEntryPoint;
import app.messaging.PickerHelpers;
import app.messaging.Preconditions2;
import app.messaging.PrefKey;
import app.messaging.PrefKeyFactory;
import app.messaging.Provider4;
import app.messaging.ProviderFactory;
import app.messaging.QuicksnapDispatchLambda;
import app.messaging.RangeValue;
import app.messaging.ReadyRecordingState;
import app.messaging.RectFactory;
import app.messaging.ResultsViewModel;
import app.messaging.RuntimeHelpers;
import app.messaging.SaveMode;
import app.messaging.ScopeFactory;
import app.messaging.SelectorKind;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ShareStatusComponent;
import app.messaging.SheetController;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringTable5;
import app.messaging.Strings2;
import app.messaging.SyncState;
import app.messaging.ThreadFolder;
import app.messaging.TraceLogger2;
import app.messaging.TraceUtils;
import app.messaging.UiStateFlow;
import app.messaging.ViewCallbacks;
import app.messaging.ViewHelpers;
import app.messaging.ViewHelpers2;
import app.messaging.ViewUtils2;
import app.messaging.VisibilityController;
import app.messaging.WindowDecorator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.LithoView;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.navigation.home.drawer.model.DrawerFolderKey;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.messaging.quicksnap.creation.audience.ui.component.MsgrQuicksnapFamilyInstructionsBottomSheet;
import com.facebook.messaging.quicksnap.creation.audience.ui.viewmodel.MsgrQuicksnapAudiencePickerViewModel$init$1;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.widget.dialog.SlidingSheetFullScreenDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function3;

/**
 * The drawer overrides report a fixed close-friends folder key and keep the picker hidden from the
 * drawer. Back presses routed through onBackPressed go to the change check below.
 */
public final class MsgrQuicksnapAudiencePickerFragment extends SlidingSheetFullScreenDialogFragment implements DrawerBackHandler, VisibilityController {

	/**
	 * Created in onCreateView and added to the root layout; it holds the whole picker UI.
	 */
	public LithoView lithoView;
	/**
	 * onDestroyView dismisses whatever sheet is held here and then clears the reference.
	 */
	public Closeable2 pickerSheet;
	/**
	 * Set through setListener. It is disabled while a single-audience list argument exists and
	 * re-enabled under the same condition in onDestroyView. A back press with no unsaved changes
	 * notifies it instead of closing the sheet.
	 */
	public HatchKitContent audienceListener;
	public SheetController viewController;
	/**
	 * Survives recreation through the saved-state key logged_audience_picker_impression:
	 * onSaveInstanceState writes it and onCreate reads it.
	 */
	public boolean loggedImpression;
	/**
	 * The discard-changes dialog built by tryDismissWithChangeCheck, kept so onDestroyView can
	 * dismiss it when the view goes away.
	 */
	public Dialog confirmDialog;
	/**
	 * Resolved first in the constructor because several service lookups below are scoped to this
	 * session and take it as an argument.
	 */
	public final FbUserSession userSession;
	public final ServiceLocator7 analyticsLogger;
	public final ServiceLocator7 familyNuxHelper;
	public final ServiceLocator7 profileLauncher;
	/**
	 * Lazy values built by CallbackFactory4 over this fragment and evaluated on first getValue.
	 * onCreate, setListener, onDestroyView and the back-press check read them.
	 */
	public final LazyValue4 audienceList;
	public final LazyValue4 isCloseFriendsFlow;
	public final LazyValue4 isFamilyFlow;
	public final LazyValue4 isCfOutdated;
	public final LazyValue4 selectedAudience;
	public final LazyValue4 entryPoint;
	public final LazyValue4 singleAudienceList;
	/**
	 * ViewModelLazy over ResultsViewModel. onDestroyView moves its holder to the ready recording
	 * state when this picker sits inside a parent fragment.
	 */
	public final LazyValue4 resultsViewModel;
	public final ServiceLocator7 colorSchemeProvider;
	/**
	 * The AudienceSearchController that holds all picker state. Nearly every method reads it, and
	 * onCreate initializes it only while its session is still null.
	 */
	public final LazyValue4 pickerViewModel;
	/**
	 * Handle created once and passed into the content component in onCreateView.
	 */
	public final ComponentHandle scope;
	/**
	 * Action function passed into the content component, so component events can reach this
	 * fragment.
	 */
	public final Function3 onAction;
	public final ServiceLocator7 windowDecorator;
	public final ServiceLocator7 nuxPrefsProvider;
	public final ServiceLocator7 nuxStoreProvider;

	/**
	 * Field order matters here: userSession must be set before the session-scoped lookups that
	 * take it. Both view models use ViewModelLazy with store, factory and extras producers built
	 * over a lazily created owner, so neither view model exists until its first getValue.
	 */
	public MsgrQuicksnapAudiencePickerFragment() {
		super();
		userSession = ViewHelpers2.getUserSession(this);
		analyticsLogger = ServiceLocator4.getScoped(userSession, 164232);
		familyNuxHelper = ServiceLocator8.get(163991);
		profileLauncher = ServiceLocator4.getScoped(userSession, 131448);
		final Integer lazyMode = LazyMode.DEFAULT_MODE;
		audienceList = CallbackFactory4.createLazyValue(lazyMode, this, 109);
		isCloseFriendsFlow = CallbackFactory4.createLazyValue(lazyMode, this, 102);
		isFamilyFlow = CallbackFactory4.createLazyValue(lazyMode, this, 103);
		isCfOutdated = CallbackFactory4.createLazyValue(lazyMode, this, 101);
		selectedAudience = CallbackFactory4.createLazyValue(lazyMode, this, 111);
		entryPoint = CallbackFactory4.createLazyValue(lazyMode, this, 100);
		singleAudienceList = CallbackFactory4.createLazyValue(lazyMode, this, 99);
		final LazyValue4 resultsStoreOwner = CallbackFactory4.createLazyValue(lazyMode, CallbackFactory4.createCallback(this, 115), 112);
		final KClass resultsClass = MessagingHelpers2.newClassKey(ResultsViewModel.class);
		final DispatchingThunk2 resultsStoreProducer = new DispatchingThunk2(resultsStoreOwner, 81);
		final LambdaDispatcher5 resultsExtrasProducer = new LambdaDispatcher5(resultsStoreOwner, 82);
		final LambdaDispatcher5 resultsFactoryProducer = new LambdaDispatcher5(resultsStoreOwner, this, 83);
		this.resultsViewModel = new ViewModelLazy(resultsClass, resultsStoreProducer, resultsFactoryProducer, resultsExtrasProducer);
		colorSchemeProvider = ViewHelpers.getServiceHolderB();
		final LazyValue4 pickerStoreOwner = CallbackFactory4.createLazyValue(lazyMode, CallbackFactory4.createCallback(this, 113), 114);
		final KClass pickerClass = MessagingHelpers2.newClassKey(AudienceSearchController.class);
		final DispatchingThunk2 pickerStoreProducer = new DispatchingThunk2(pickerStoreOwner, 82);
		final LambdaDispatcher5 pickerExtrasProducer = new LambdaDispatcher5(pickerStoreOwner, 84);
		final LambdaDispatcher5 pickerFactoryProducer = new LambdaDispatcher5(pickerStoreOwner, this, 85);
		this.pickerViewModel = new ViewModelLazy(pickerClass, pickerStoreProducer, pickerFactoryProducer, pickerExtrasProducer);
		scope = RectFactory.create();
		onAction = new DispatchFunction32(this, 18);
		windowDecorator = ServiceLocator8.get(131770);
		nuxPrefsProvider = ProviderFactory.createProvider();
		nuxStoreProvider = ServiceLocator4.getScoped(userSession, 131131);
	}
	/**
	 * Stores each input under its own argument key, so the fragment can rebuild its inputs after
	 * being recreated from the bundle. Enums are stored by name(), and a null drawer entry or
	 * logging entry point is stored as a null name.
	 */
	public static final MsgrQuicksnapAudiencePickerFragment newInstance(final LoggingEntryPoint logging,
		final FolderListener drawerEntry,
		final PickerEntryPoint entryPoint,
		final SaveMode saveMode,
		final MsgrQuicksnapAudienceList initialAudience,
		final String viewerSessionId,
		final String resultRequestId,
		final List singleAudienceList,
		final boolean isCloseFriendsEdit,
		final boolean isCfOutdated,
		final boolean isFamily) {
		final MsgrQuicksnapAudiencePickerFragment fragment = new MsgrQuicksnapAudiencePickerFragment();
		// The pairs become the argument bundle. The stored logging entry point name is later
		// matched back to an enum constant in buildLoggingParams and onCreate, and save_action_key
		// is read as a typed SaveMode.
		final Pair2[] args = new Pair2[] {
			Pair2.of("selected_audience_key", initialAudience), ArgChecker.pairOf("is_close_friends_creation_flow_key", isCloseFriendsEdit), ArgChecker.ofBoolean("is_cf_outdated_key", isCfOutdated), ArgChecker.ofBoolean("is_family_creation_flow_key", isFamily), Pair2.of("single_audience_list_key", singleAudienceList), Pair2.of("entrypoint_key", entryPoint
				.name()), Pair2.of("drawer_folder_entry_point_source_key", drawerEntry != null ? drawerEntry.name() : null), Pair2.of("viewer_session_id_key", viewerSessionId), Pair2.of("result_request_id_key", resultRequestId), Pair2.of("save_action_key", saveMode),
			Pair2.of("logging_entry_point_key", logging != null ? logging.name() : null)
		};
		ViewHelpers.setFragmentArguments(fragment, args);
		return fragment;
	}
	/**
	 * Builds logging parameters from three sources: the current list UI state (loaded flag, sort
	 * order, filter mode), the viewer session id argument, and the logging entry point recovered
	 * from its stored name.
	 */
	public static final LoggingParams buildLoggingParams(final MsgrQuicksnapAudiencePickerFragment fragment) {
		final InitialListUiModel stateHolder = AudienceSearchController.resolveInitialListUiModel(fragment.pickerViewModel);
		final Bundle argBundle = fragment.getArguments();
		final String viewerSessionId;
		// Without an argument bundle the viewer session id is null, and the call still goes ahead.
		if (argBundle != null) {
			viewerSessionId = argBundle.getString("viewer_session_id_key");
		} else {
			viewerSessionId = null;
		}
		final Bundle loggingBundle = fragment.getArguments();
		LoggingEntryPoint loggingArg = null;
		if (loggingBundle != null) {
			final String entryName = loggingBundle.getString("logging_entry_point_key");
			if (entryName != null) {
				final LoggingEntryPoint[] values = LoggingEntryPoint.values();
				final int size = values.length;
				// Linear search over the enum constants by name. An absent or unknown name leaves
				// loggingArg null instead of throwing the way valueOf would.
				for (int index = 0; index < size; index++) {
					final LoggingEntryPoint candidate = values[index];
					if (EnumHelpers.nameEquals(candidate, entryName)) {
						loggingArg = candidate;
						break;
					}
				}
			}
		}
		return LoggingParams.create(loggingArg, ListStateFactory.create(stateHolder.isLoaded, stateHolder.sortOrder, stateHolder.filterMode), viewerSessionId);
	}
	/**
	 * Entry point for callers. It checks the session and the list, starts the analytics
	 * annotation, and then adds the picker only when the manager allows it.
	 */
	public static final void showIfAbsent(final FragmentManager fragmentManager,
		final LoggingEntryPoint logging,
		final FbUserSession session,
		final PickerEntryPoint entryPoint,
		final SaveMode saveMode,
		final MsgrQuicksnapAudienceList initialAudience,
		final String viewerSessionId,
		final String resultRequestId,
		final List singleAudienceList,
		final boolean isCloseFriendsEdit,
		final boolean isCfOutdated,
		final boolean isFamily) {
		Preconditions2.requireNonNull(session);
		Preconditions2.checkNotNull(singleAudienceList);
		((Annotator) ServiceLocator4.getScopedService(session, 164232)).start("quicksnap_creation_audience_picker");
		final String pickerTag = "MsgrQuicksnapAudiencePickerFragment";
		// Skips when a picker already exists under this tag, so repeated calls do not stack
		// sheets. It also skips when the manager's state is saved, because committing a
		// transaction then throws IllegalStateException.
		if (fragmentManager.findFragmentByTag(pickerTag) == null && !fragmentManager.stateSaved) {
			final FragmentTransaction transaction = MessagingUtils.createAdapter(fragmentManager);
			// The drawer entry is always null from this path, so
			// drawer_folder_entry_point_source_key is stored as null.
			transaction.add(newInstance(logging, null, entryPoint, saveMode, initialAudience, viewerSessionId, resultRequestId, singleAudienceList, isCloseFriendsEdit, isCfOutdated, isFamily), pickerTag);
			transaction.commit();
		}
	}
	/**
	 * Opens the current user's profile on its family members section. It builds a deep link from
	 * the user id and a localized directory title, plus a web fallback URL, and hands both to the
	 * link handler.
	 */
	public static final void openFacebookProfile(final MsgrQuicksnapAudiencePickerFragment fragment) {
		final String id = ((FbUserSessionImpl) fragment.userSession).userId;
		final Uri deepLink = MessagingHelpers2.parseUri(Strings2.concatSixStrings("fb://", "profile/", id, "?scroll_to_tab=1&directory_title=",
			ViewHelpers.getFragmentString(fragment, 2132030667),
			"&directory_section_type=distinct_family_member_types&profile_field_type=distinct_family_member_types"));
		final Object[] formatArgs = BrowserHelpers.wrapInArray(id);
		// The fallback is a string-table format string filled with the user id, with the family
		// profile field query appended.
		final Uri fallbackUrl = Uri.parse(Strings2.concatStrings(String.format(StringTable5.lookupString(97), formatArgs),
			"?profile_field_type=distinct_family_member_types"));
		Preconditions2.checkNotNullExpression(fallbackUrl);
		final ChannelLinkHandler linkHandler = (ChannelLinkHandler) ServiceLocator7.getManagedService(fragment.profileLauncher);
		final Context context = fragment.requireContext();
		final LaunchDestination destination = LaunchDestination.create(deepLink, fallbackUrl);
		final DeepLinkLauncherSource launchSource = DeepLinkLauncherSource.FAMILY_PROFILE;
		final LauncherHolder launcher = new LauncherHolder();
		// The tag names the calling method for the launcher and is passed along with the launch.
		launcher.tag = "MsgrQuicksnapAudiencePickerFragment#openFacebookProfile:1";
		MessagingUtils2.launchDeepLink(context, launcher, linkHandler, launchSource, destination);
	}
	/**
	 * Publishes the close-friends picker status at most once per controller. Nothing happens if
	 * the fragment is no longer added, and statusSent blocks any second send, even one from a
	 * later dismiss.
	 */
	public static final void sendStatusResult(final MsgrQuicksnapAudiencePickerFragment fragment,
		final RangeValue status) {
		if (fragment.isAdded()) {
			final AudienceSearchController stateHolder = PickerHelpers.getPickerState(fragment);
			if (!stateHolder.statusSent) {
				stateHolder.statusSent = true;
				final Bundle statusResult = CollectionFactory.createBundle();
				final String requestId = status.label;
				statusResult.putString("status_close_friends_picker_request_id", requestId);
				final Number outcomeValue = status.max;
				final String outcomeCode;
				// Example: onDismiss passes LazyMode.ALTERNATE_MODE after a completed sync and
				// LazyMode.DEFAULT_MODE otherwise. Whatever integers those hold select the code
				// here, and any value outside 0 to 3 becomes FAILED.
				switch (outcomeValue.intValue()) {
				case 0:
					outcomeCode = "SAVED";
					break;
				case 1:
					outcomeCode = "UNCHANGED";
					break;
				case 2:
					outcomeCode = "CANCELLED";
					break;
				case 3:
					outcomeCode = "UNAVAILABLE";
					break;
				default:
					outcomeCode = "FAILED";
					break;
				}
				statusResult.putString("status_close_friends_picker_outcome", outcomeCode);
				final Number memberCount = status.min;
				// The member count and the created flag are optional. When the sync has not
				// completed, onDismiss leaves both null, so the receiver finds those keys absent.
				if (memberCount != null) {
					final int count = memberCount.intValue();
					statusResult.putInt("status_close_friends_picker_member_count", count);
				}
				final Boolean wasChanged = status.enabled;
				if (wasChanged != null) {
					final boolean value = wasChanged;
					statusResult.putBoolean("status_close_friends_picker_was_list_created", value);
				}
				// The result goes to the parent fragment manager under a fixed request key, where
				// a result listener registered on that key receives the bundle.
				fragment.getParentFragmentManager().setFragmentResult("status_close_friends_picker_result_request_key", statusResult);
			}
		}
	}
	/**
	 * Back-press handler. It returns true when it consumed the press: a dismissal or pending
	 * request is already underway, the confirmation dialog is shown, or the listener is notified.
	 * It returns false only after calling dismissSheet.
	 */
	public static final boolean tryDismissWithChangeCheck(final MsgrQuicksnapAudiencePickerFragment fragment) {
		final String hostFragmentId = CardUpdater.getSessionId(fragment);
		final LazyValue4 viewModel = fragment.pickerViewModel;
		final boolean dismissed = ((AudienceSearchController) viewModel.getValue()).dismissed;
		boolean shouldDismiss;
		// When a session id exists and the controller is already dismissed, or a request is still
		// pending, the press is consumed and nothing else happens, so the sheet stays put.
		if (hostFragmentId != null && dismissed) {
			shouldDismiss = true;
		} else {
			shouldDismiss = false;
		}
		if (!shouldDismiss && !((AudienceSearchController) viewModel.getValue()).hasPendingRequest()) {
			final InitialListUiModel uiModel = AudienceSearchController.resolveInitialListUiModel(viewModel);
			boolean hasUnsavedChanges;
			// A list that is both loaded and ready counts as unchanged. Otherwise, modes other
			// than SHARE treat any sync state except INITIAL as a change. SHARE compares the
			// selected users, then the list token, then the cursor against their starting values.
			if (uiModel.isLoaded && uiModel.isReady) {
				hasUnsavedChanges = false;
			} else {
				final AudienceSearchController controller = (AudienceSearchController) viewModel.getValue();
				final InitialListUiModel listUiModel = MutableStateFlow.currentValue(controller.listState);
				if (controller.saveMode != SaveMode.SHARE) {
					hasUnsavedChanges = listUiModel.syncState != SyncState.INITIAL;
				} else {
					final Set selectedUsers;
					// The baseline set is initialSelectedUsers unless selectedUsersOverride is
					// set, in which case currentSelectedUsers is used instead. A missing baseline
					// throws as not initialized.
					if (controller.selectedUsersOverride == null) {
						selectedUsers = controller.initialSelectedUsers;
						if (selectedUsers == null) {
							Preconditions2.requireInitialized("initialSelectedUsers");
							throw ExceptionFactory.createAndThrow();
						}
					} else {
						selectedUsers = controller.currentSelectedUsers;
					}
					// Example: the same selection and list token with a different cursor still
					// counts as a change. All three must match before the user can leave without
					// the dialog.
					if (Preconditions2.areEqual(controller.selectedUsersFlow.getValue(), selectedUsers)) {
						final String listToken = listUiModel.listToken;
						final InitialListUiModel initialModel = controller.initialListUiModel;
						if (initialModel == null) {
							Preconditions2.requireInitialized("initialListUiModel");
							throw ExceptionFactory.createAndThrow();
						}
						if (Preconditions2.areEqual(listToken, initialModel.listToken)) {
							final String cursor = listUiModel.cursor;
							final InitialListUiModel cursorModel = controller.initialListUiModel;
							if (cursorModel == null) {
								Preconditions2.requireInitialized("initialListUiModel");
								throw ExceptionFactory.createAndThrow();
							}
							hasUnsavedChanges = !Preconditions2.areEqual(cursor, cursorModel.cursor);
						} else {
							hasUnsavedChanges = true;
						}
					} else {
						hasUnsavedChanges = true;
					}
				}
			}
			if (hasUnsavedChanges) {
				// Ask for confirmation before the edited audience is discarded
				final DialogBuilder builder = DialogBuilder2.newBuilder(fragment.requireContext(), fragment.colorSchemeProvider);
				builder.setTitle(2132030589);
				builder.setMessage(2132030588);
				// The confirm button runs the callback DialogButtons builds for this fragment, and
				// the negative button uses a shared listener instance.
				DialogButtons.addConfirmButton(builder, fragment, 4, 2132030587);
				builder.setNegativeButton(DialogClickListeners.INSTANCE, 2132030586);
				(fragment.confirmDialog = builder.create()).show();
				// Returning true consumes the press while the dialog is open. The dialog is held
				// in confirmDialog so onDestroyView can dismiss it.
				return true;
			}
			final Object singleAudience = fragment.singleAudienceList.getValue();
			final HatchKitContent listener = fragment.audienceListener;
			// Without a single-audience list or a listener there is nothing to hand the press to,
			// so the sheet closes and false is returned.
			if (singleAudience == null || listener == null) {
				fragment.dismissSheet();
				return false;
			}
			// With both present, the listener is told about the press and the sheet stays open.
			listener.notifyChanged();
		}
		return true;
	}
	@Override
	public boolean onBackPressed() {
		// The returned boolean tells the host whether the press was handled here.
		return tryDismissWithChangeCheck(this);
	}
	/**
	 * The key is fixed to the close-friends folder, whichever flow the picker was opened for.
	 */
	@Override
	public DrawerFolderKey getDrawerFolderKey() {
		final ThreadFolder folder = ThreadFolder.CLOSE_FRIENDS;
		return new FolderNameDrawerFolderKey(folder);
	}
	@Override
	public boolean isVisibleInDrawer() {
		return false;
	}
	/**
	 * Stores the listener and disables it when a single-audience list argument exists.
	 * onDestroyView re-enables it under the same condition, so the two calls stay paired.
	 */
	@Override
	public void setListener(final HatchKitContent value) {
		Preconditions2.requireNonNullAt(value, 0);
		audienceListener = value;
		if (singleAudienceList.getValue() != null) {
			value.setEnabled(false);
		}
	}
	/**
	 * Restores the impression flag, then gathers every argument. It seeds the shared controller
	 * only the first time, while its session is null, so a recreated fragment reuses the existing
	 * view model state and does not relaunch its loading jobs.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		final int headerTraceId = TraceLogger2.beginTrace(-1066874735);
		super.onCreate(savedInstanceState);
		boolean isRestored;
		// Without saved state, the impression counts as not yet logged.
		if (savedInstanceState != null) {
			isRestored = savedInstanceState.getBoolean("logged_audience_picker_impression");
		} else {
			isRestored = false;
		}
		loggedImpression = isRestored;
		final AudienceSearchController stateHolder = PickerHelpers.getPickerState(this);
		final FbUserSession sessionArg = userSession;
		final MsgrQuicksnapAudienceList listArg = (MsgrQuicksnapAudienceList) audienceList.getValue();
		final boolean isCfFlow = RuntimeHelpers.isTrue(isCloseFriendsFlow);
		final boolean isOutdated = RuntimeHelpers.isTrue(isCfOutdated);
		final boolean isFamily = RuntimeHelpers.isTrue(isFamilyFlow);
		final Set initialAudienceArg = (Set) selectedAudience.getValue();
		final PickerEntryPoint entryArg = (PickerEntryPoint) entryPoint.getValue();
		final Bundle argBundle = getArguments();
		final String viewerSessionId;
		if (argBundle != null) {
			viewerSessionId = argBundle.getString("viewer_session_id_key");
		} else {
			viewerSessionId = null;
		}
		final Bundle actionBundle = getArguments();
		SaveMode saveModeArg;
		// A missing bundle or a missing save_action_key both fall back to SaveMode.SAVE.
		// onCreateView repeats the same fallback for the component.
		if (actionBundle == null || (saveModeArg = (SaveMode) BundleExtras.getTypedValue(actionBundle, SaveMode.class, "save_action_key")) == null) {
			saveModeArg = SaveMode.SAVE;
		}
		final boolean hasRequest;
		final Bundle resultBundle = getArguments();
		// Only whether a result request id exists is kept, not its value.
		if (resultBundle != null) {
			final String requestValue = resultBundle.getString("result_request_id_key");
			if (requestValue != null) {
				hasRequest = true;
			} else {
				hasRequest = false;
			}
		} else {
			hasRequest = false;
		}
		final Bundle loggingBundle = getArguments();
		LoggingEntryPoint loggingArg = null;
		if (loggingBundle != null) {
			final String entryName = loggingBundle.getString("logging_entry_point_key");
			if (entryName != null) {
				final LoggingEntryPoint[] values = LoggingEntryPoint.values();
				final int size = values.length;
				for (int index = 0; index < size; index++) {
					final LoggingEntryPoint candidate = values[index];
					if (EnumHelpers.nameEquals(candidate, entryName)) {
						loggingArg = candidate;
						break;
					}
				}
			}
		}
		// The session, the selected audience set and the entry point must be non-null before the
		// controller is touched.
		PickerHelpers.checkNotNullParameters(0, sessionArg, initialAudienceArg, entryArg);
		// The controller outlives configuration changes, so a non-null session marks it as already
		// set up and this whole block is skipped.
		if (stateHolder.session == null) {
			stateHolder.session = sessionArg;
			stateHolder.viewerSessionId = viewerSessionId;
			stateHolder.entryPoint = loggingArg;
			stateHolder.saveMode = saveModeArg;
			stateHolder.hasResultRequestId = hasRequest;
			final boolean isListFlow;
			// A list flow is an audience list whose type is close_friends or family. Any other
			// type, or no list at all, skips the extra list load below.
			if (listArg != null) {
				final String type = listArg.listType;
				if ("close_friends".equals(type) || "family".equals(type)) {
					isListFlow = true;
				} else {
					isListFlow = false;
				}
			} else {
				isListFlow = false;
			}
			// Initialization runs before any of the jobs below is launched or scheduled on the
			// controller.
			AudienceSearchController.initialize(sessionArg, entryArg, stateHolder, listArg, initialAudienceArg, isCfFlow, isOutdated, isFamily, isListFlow, false);
			final AudienceSearchController controller = stateHolder;
			// Three jobs start on scopes tied to the controller: one is launched on the default
			// dispatcher, and two are scheduled, the last one on the foreground dispatcher.
			final CoroutineScope computeScope = ScopeFactory.create(controller, Dispatchers.getDefault());
			final ArchiveLambdaFactory configDeferred = ArchiveLambdaFactory.create(controller, null, 75);
			final CoroutineDispatcher configScope = kotlinx.coroutines.Dispatchers.getDefault();
			CoroutineLauncher2.launch(configScope, configDeferred, computeScope);
			ArchiveLambdaFactory.schedule(controller, configScope, ScopeFactory.create(controller, Dispatchers.getDefault()), 76);
			ArchiveLambdaFactory.schedule(controller, configScope, ScopeFactory.create(controller, Dispatchers.get(DispatcherKind.FOREGROUND)), 77);
			if (isListFlow) {
				Preconditions2.requireNonNullAt(listArg, 0);
				// close_friends maps to CLOSE_FRIENDS. The only other type that passes the
				// list-flow check is family, which maps to FAMILY.
				final AudienceType audienceType = "close_friends".equals(listArg.listType) ? AudienceType.CLOSE_FRIENDS : AudienceType.FAMILY;
				final CoroutineScope listScope = ScopeFactory.create(controller, Dispatchers.getDefault());
				// Loads the chosen list in a coroutine that receives the session, entry point,
				// initial audience and all three flow flags.
				CoroutineLauncher2.launch(configScope,
					new MsgrQuicksnapAudiencePickerViewModel$init$1(audienceType, sessionArg, entryArg, controller, initialAudienceArg, null, isCfFlow, isOutdated,
						isFamily), listScope);
			}
		}
		TraceLogger2.endTrace(-519211675, headerTraceId);
	}
	/**
	 * Decorates the dialog window, then builds one component. The component is fed by the
	 * controller's title, audience, footer and hint flows, and by callbacks that route user
	 * actions either to the controller or back to this fragment.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final int headerTraceId = TraceLogger2.beginTrace(153484951);
		Preconditions2.requireNonNull(inflater);
		final Dialog dialog = getDialog();
		// The window is decorated only when a dialog and its window both exist; otherwise this
		// step is skipped.
		if (dialog != null) {
			final Window window = dialog.getWindow();
			if (window != null) {
				((WindowDecorator) ServiceLocator7.getManagedService(windowDecorator)).decorate(window, InternalHelpers.getProvidedColorScheme(colorSchemeProvider));
			}
		}
		final BannerViewFactory viewFactory = LithoView.A0F;
		final Context context = requireContext();
		final FbUserSession sessionArg = userSession;
		final Provider4 colorSchemeHolder = colorSchemeProvider.instance;
		final MigColorScheme colorSchemeArg = ViewHelpers.getColorSchemeFromLazy(colorSchemeHolder);
		final LazyValue4 viewModelScope = pickerViewModel;
		final UiStateFlow stateArg = ((AudienceSearchController) viewModelScope.getValue()).titleFlow;
		final UiStateFlow tabsArg = ((AudienceSearchController) viewModelScope.getValue()).audienceFlow;
		final UiStateFlow bodyArg = ((AudienceSearchController) viewModelScope.getValue()).footerFlow;
		final Annotator loggerArg = (Annotator) ServiceLocator7.getManagedService(analyticsLogger);
		final ComponentHandle componentHandle = scope;
		// Adapters built on viewModelScope.getValue() call into the controller, while those built
		// on this call methods of this fragment.
		final MethodRefAdapter2 tabClickCallback = ViewUtils2.newAdapter2(viewModelScope.getValue(), 100);
		final CallbackFactory4 closeCallback = CallbackFactory4.createCallback(this, 104);
		final Function3 onAction = this.onAction;
		final QuicksnapDispatchLambda dispatchLambda = QuicksnapDispatchLambda.create(this, 89);
		final MethodRefAdapter3 tickOn = ViewUtils2.newAdapter3(viewModelScope.getValue(), 90);
		final MethodRefAdapter3 tickOff = ViewUtils2.newAdapter3(viewModelScope.getValue(), 91);
		final MethodRefAdapter3 selectListener = ViewUtils2.newAdapter3(this, 92);
		final MethodRefAdapter2 closeCFDialogCallback = ViewUtils2.newAdapter2(viewModelScope.getValue(), 101);
		final MethodRefAdapter2 loadNewCallback = ViewUtils2.newAdapter2(this, 102);
		final MethodRefAdapter2 searchClickCallback = ViewUtils2.newAdapter2(this, 95);
		final MethodRefAdapter2 searchQueryCallback = ViewUtils2.newAdapter2(this, 96);
		final MethodRefAdapter2 clearSearchCallback = ViewUtils2.newAdapter2(this, 97);
		final MethodRefAdapter2 clearRecipientCallback = ViewUtils2.newAdapter2(viewModelScope.getValue(), 98);
		final UiStateFlow hintArg = ((AudienceSearchController) viewModelScope.getValue()).hintFlow;
		final Bundle entryBundle = getArguments();
		SaveMode saveModeArg;
		// Same SaveMode fallback as onCreate, so the component and the controller agree on the
		// mode.
		if (entryBundle == null || (saveModeArg = (SaveMode) BundleExtras.getTypedValue(entryBundle, SaveMode.class, "save_action_key")) == null) {
			saveModeArg = SaveMode.SAVE;
		}
		final MethodRefAdapter2 searchImeCallback = ViewUtils2.newAdapter2(this, 99);
		final ShareStatusComponent contentComponent = new ShareStatusComponent(
			sessionArg,
			componentHandle,
			saveModeArg,
			loggerArg,
			colorSchemeArg,
			tabClickCallback,
			closeCallback,
			closeCFDialogCallback,
			loadNewCallback,
			searchClickCallback,
			searchQueryCallback,
			clearSearchCallback,
			clearRecipientCallback,
			searchImeCallback,
			dispatchLambda,
			tickOn,
			tickOff,
			selectListener,
			onAction,
			stateArg,
			tabsArg,
			bodyArg,
			hintArg
		);
		// The new view is stored in lithoView. The null check below throws if it was not set
		// before it is added to the root.
		lithoView = viewFactory.create(context, this, contentComponent, new LithoCallbacks(this));
		final ViewGroup root = ArgChecker.createRootLayout(this);
		RectFactory.setBackgroundScheme(root, ViewHelpers.getColorSchemeFromLazy(colorSchemeHolder));
		final LithoView contentView = lithoView;
		if (contentView == null) {
			DrawableFactory.throwNotInitialized();
			throw ExceptionFactory.createAndThrow();
		}
		root.addView(contentView);
		InsetsCompat.applyInsets(root, InsetsListeners.INSTANCE);
		TraceLogger2.endTrace(253639798, headerTraceId);
		return root;
	}
	/**
	 * Publishes three values under audience_changed_request_key: whether the audience changed,
	 * whether this was a creation, and any duplicate user id. It runs before super.onDestroy,
	 * while the parent fragment manager is still attached, and on every destroy, with no
	 * configuration check.
	 */
	@Override
	public void onDestroy() {
		final int headerTraceId = TraceLogger2.beginTrace(-1695321106);
		final Bundle resultBundle = CollectionFactory.createBundle();
		final LazyValue4 dataViewModel = pickerViewModel;
		final String audienceKey = "audience_changed_result_data";
		final boolean audienceChanged = ((AudienceSearchController) dataViewModel.getValue()).audienceChanged;
		resultBundle.putBoolean(audienceKey, audienceChanged);
		final String creationKey = "is_audience_creation_result_data";
		final boolean audienceCreated = ((AudienceSearchController) dataViewModel.getValue()).isAudienceCreation;
		resultBundle.putBoolean(creationKey, audienceCreated);
		final String duplicateKey = "duplicate_user_id_result_data";
		final String duplicateUserId = ((AudienceSearchController) dataViewModel.getValue()).duplicateUserId;
		resultBundle.putString(duplicateKey, duplicateUserId);
		{
			final String requestedKey = "audience_changed_request_key";
			final FragmentManager fragmentManager = getParentFragmentManager();
			fragmentManager.setFragmentResult(requestedKey, resultBundle);
		}
		super.onDestroy();
		TraceLogger2.endTrace(1585528251, headerTraceId);
	}
	/**
	 * Tears down in order. It dismisses and clears the confirmation dialog and any picker sheet,
	 * re-enables the listener if setListener disabled it, then calls super and logs the destroy
	 * annotation.
	 */
	@Override
	public void onDestroyView() {
		final int headerTraceId = TraceLogger2.beginTrace(336122430);
		{
			final Dialog latestDialog = confirmDialog;
			if (latestDialog != null) {
				latestDialog.dismiss();
			}
		} {
			this.confirmDialog = null;
		}

		final Closeable2 latestSheet = pickerSheet;
		if (latestSheet != null) {
			latestSheet.dismiss();
		}
		pickerSheet = null;
		if (singleAudienceList.getValue() != null) {
			final HatchKitContent listener = audienceListener;
			if (listener != null) {
				listener.setEnabled(true);
			}
		}
		super.onDestroyView();
		final Annotator logger = (Annotator) ServiceLocator7.getManagedService(analyticsLogger);
		final String eventName = "audience_picker_fragment_destroyed";
		logger.annotate(eventName);
		// Only when this picker is nested in a parent fragment is the results view model reset to
		// the ready recording state.
		if (getParentFragment() != null) {
			final ResultsViewModel controller = (ResultsViewModel) resultsViewModel.getValue();
			final ReadyRecordingState nextState = ReadyRecordingState.instance;
			controller.holder.setState(nextState);
		}
		TraceLogger2.endTrace(1459669268, headerTraceId);
	}
	/**
	 * Sends the status result only when a session id exists, the activity is not changing
	 * configuration, and the controller is not already dismissed. As a result, a configuration
	 * change reports no outcome.
	 */
	@Override
	public void onDismiss(final DialogInterface dialog) {
		Preconditions2.requireNonNull(dialog);
		final LazyValue4 populationViewModel = pickerViewModel;
		final InitialListUiModel stateHolder = AudienceSearchController.resolveInitialListUiModel(populationViewModel);
		final String requestId = CardUpdater.getSessionId(this);
		final Activity host = getActivity();
		final boolean changingConfigurations;
		if (host != null) {
			final boolean value = host.isChangingConfigurations();
			if (value) {
				changingConfigurations = true;
			} else {
				changingConfigurations = false;
			}
		} else {
			changingConfigurations = false;
		}
		final boolean dismissed = ((AudienceSearchController) populationViewModel.getValue()).dismissed;
		final SyncState syncState = stateHolder.syncState;
		final int count = stateHolder.count;
		final boolean isAudienceCreation = ((AudienceSearchController) populationViewModel.getValue()).isAudienceCreation;
		Preconditions2.checkNotNullLocal(syncState);
		if (requestId != null && !changingConfigurations && !dismissed) {
			final RangeValue status;
			// Example: a completed sync with 5 members during a creation sends the alternate
			// outcome, count 5 and created true. Any other sync state sends the default outcome
			// with no count and no flag.
			if (syncState == SyncState.SYNC_COMPLETE) {
				final Integer audienceOutcome = LazyMode.ALTERNATE_MODE;
				final Integer audienceCount = count;
				final Boolean audienceCreated = isAudienceCreation;
				status = new RangeValue(audienceCreated, audienceOutcome, audienceCount, requestId);
			} else {
				final Integer audienceOutcome = LazyMode.DEFAULT_MODE;
				status = new RangeValue(null, audienceOutcome, null, requestId);
			}
			sendStatusResult(this, status);
		}
		super.onDismiss(dialog);
	}
	/**
	 * Persists the impression flag so onCreate can restore it after recreation.
	 */
	@Override
	public void onSaveInstanceState(final Bundle outState) {
		Preconditions2.requireNonNull(outState);
		super.onSaveInstanceState(outState);
		final String impressionKey = "logged_audience_picker_impression";
		final boolean isLogged = loggedImpression;
		outState.putBoolean(impressionKey, isLogged);
	}
	/**
	 * Sets the resize soft-input mode and attaches the sheet controller. It may show the family
	 * NUX sheet, rebinds callbacks on any NUX sheet found under its tag, and finally starts a
	 * lifecycle-bound job.
	 */
	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		Preconditions2.requireNonNullAt(view, 0);
		super.onViewCreated(view, savedInstanceState);
		MessagingUiHelpers.setSoftInputAdjustResize(this);
		(viewController = new SheetController(view)).setCallbacks(new ViewCallbacks(this, 3));
		// The NUX check runs only after the initial list is loaded.
		if (AudienceSearchController.resolveInitialListUiModel(pickerViewModel).isLoaded) {
			final Provider4 storeProvider = nuxStoreProvider.instance;
			final PrefKey key = ((PrefKeyFactory) storeProvider.get()).create("quicksnap_family_nux");
			final Provider4 prefsProvider = nuxPrefsProvider.instance;
			// The NUX shows only while the stored count under quicksnap_family_nux is below 1, and
			// it reads 0 when unset.
			if (CoroutineUtils.getPrefs(prefsProvider).getInt(key, 0) < 1) {
				final PrefKey queueKeyValue = ((PrefKeyFactory) storeProvider.get()).create("quicksnap_family_nux");
				final int currentCount = CoroutineUtils.getPrefs(prefsProvider).getInt(queueKeyValue, 0);
				ProviderFactory.putInt(TraceUtils.editPreferences(prefsProvider), queueKeyValue, currentCount);
				ServiceLocator7.ensureOpen(familyNuxHelper);
				final FbUserSession session = userSession;
				final LoggingParams impressionParams = buildLoggingParams(this);
				Preconditions2.requireNonNull(session);
				// Logs the NUX impression with the friend-selector and homebase kinds and the
				// parameters from buildLoggingParams.
				ImpressionLogger.log(null, null, EntryKind.QUICKSNAP_CREATION_HOMEBASE, SelectorKind.FRIEND_SELECTOR, NuxKind.QUICKSNAP_NUX, session, impressionParams,
					true);
				final FragmentManager nuxFragmentManager = ProviderFactory.getFragmentManager(this);
				final CallbackFactory4 actionHandler = CallbackFactory4.createCallback(this, 110);
				final MigBottomSheetCompanion defaults = MigBottomSheetDialogFragment.companion;
				final String nuxTag = "MsgrQuicksnapFamilyInstructionsBottomSheet";
				// The tag lookup keeps a second NUX sheet from stacking when one is already
				// showing.
				if (nuxFragmentManager.findFragmentByTag(nuxTag) == null) {
					final MsgrQuicksnapFamilyInstructionsBottomSheet nuxSheet = new MsgrQuicksnapFamilyInstructionsBottomSheet(0);
					// The arg_is_nux flag tells the sheet it is being shown as the NUX. onDismiss
					// stays null, and only the action callback is set at this point.
					ViewHelpers.setFragmentArguments(nuxSheet, Pair2.ofBoolean("arg_is_nux", true));
					nuxSheet.onDismiss = null;
					nuxSheet.onAction = actionHandler;
					nuxSheet.show(nuxFragmentManager, nuxTag);
				}
			}
		}
		final MigBottomSheetCompanion defaults = MigBottomSheetDialogFragment.companion;
		final FragmentManager fragmentManager = ProviderFactory.getFragmentManager(this);
		final CallbackFactory4 leaveCallback = CallbackFactory4.createCallback(this, 106);
		final CallbackFactory4 selectCallback = CallbackFactory4.createCallback(this, 107);
		final String fragmentTag = "MsgrQuicksnapFamilyInstructionsBottomSheet";
		final Fragment nuxFragment = fragmentManager.findFragmentByTag(fragmentTag);
		// Any sheet found under the tag, such as one restored after recreation, gets leave and
		// select callbacks bound to this fragment instance.
		if (nuxFragment instanceof MsgrQuicksnapFamilyInstructionsBottomSheet) {
			final MsgrQuicksnapFamilyInstructionsBottomSheet nuxSheet = (MsgrQuicksnapFamilyInstructionsBottomSheet) nuxFragment;
			if (nuxSheet != null) {
				nuxSheet.onDismiss = leaveCallback;
				nuxSheet.onAction = selectCallback;
			}
		}
		// Starts a coroutine on this fragment's lifecycle scope, so it is cancelled along with
		// that lifecycle.
		ArchiveLambdaFactory.start(this, ViewHelpers.getLifecycleScopeOf(this), 74);
	}
}
