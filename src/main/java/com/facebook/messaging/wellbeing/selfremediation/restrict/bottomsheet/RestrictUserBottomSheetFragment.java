/*
 * Bottom sheet that asks whether to restrict a user, driven by a RestrictUserPresenter and
 * rendered as a RestrictUserComponent. show packs its arguments into a Parcelable
 * RestrictUserBottomSheetFragmentParams stored in the fragment arguments. onSaveInstanceState
 * writes the same object under the same key, so onCreate can rebuild from either source. onCreate
 * creates the presenter and its RestrictUserViewModel, choosing texts by mode and by NUX
 * eligibility. onStart and onStop then attach and detach the presenter's view, and createComponent
 * reads its view model; each of these throws when onCreate has not set the presenter.
 */
package com.facebook.messaging.wellbeing.selfremediation.restrict.bottomsheet;

import app.messaging.BroadcastRegistry;
import app.messaging.Component2;
import app.messaging.ComponentContext2;
import app.messaging.ContentViewManager2;
import app.messaging.CoroutineUtils;
import app.messaging.BundleExtras;
import app.messaging.CollectionFactory;
import app.messaging.EligibilityChecker;
import app.messaging.EntryPoint3;
import app.messaging.ExceptionFactory;
import app.messaging.ParentFragmentManager;
import app.messaging.InboxTabHost;
import app.messaging.LazyMode;
import app.messaging.PresenterReceiver;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RestrictReason;
import app.messaging.RestrictUserComponent;
import app.messaging.RestrictUserPresenter;
import app.messaging.RestrictUserViewModel;
import app.messaging.RuntimeHelpers;
import app.messaging.ActionListener;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.StringTable4;
import app.messaging.Subscription;
import app.messaging.TraceLogger2;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.wellbeing.selfremediation.restrict.bottomsheet.data.RestrictUserBottomSheetFragmentParams;
import com.facebook.messaging.wellbeing.selfremediation.restrict.bottomsheet.data.RestrictUserBottomSheetUserModel;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class RestrictUserBottomSheetFragment extends MigBottomSheetDialogFragment
    implements InboxTabHost {
  /**
   * Set only at the end of onCreate; onStart, onStop and createComponent all require it.
   */
  public RestrictUserPresenter presenter;
  public RestrictUserBottomSheetFragmentParams fragmentParams;
  /**
   * Neither this field nor actionListener is written to the Bundle, so a recreated instance has
   * them only if they are set again, callbacks through setInboxCallback.
   */
  public ContentViewManager2 callbacks;
  public ActionListener actionListener;

  public RestrictUserBottomSheetFragment() {
    super(0);
  }

  /**
   * The int argument is ignored; both constructors pass 0 to the superclass.
   */
  public RestrictUserBottomSheetFragment(int i) {
    super(0);
  }

  /**
   * Only userModel and entryPoint are checked; the other values, including nulls, are copied into
   * the params as given.
   */
  public static final void show(
      ParentFragmentManager fragmentManager,
      ContentViewManager2 contentCallbacks,
      ThreadKey threadKey,
      ThreadSummary threadSummary,
      EntryPoint3 entryPoint,
      RestrictReason reason,
      final ActionListener actionListener,
      final RestrictUserBottomSheetUserModel userModel,
      Long userId,
      boolean isRestrictable) {
    Preconditions2.checkNotNullModel(userModel);
    Preconditions2.checkNotNullParam(entryPoint);
    RestrictUserBottomSheetFragmentParams fragmentParams =
        new RestrictUserBottomSheetFragmentParams();
    fragmentParams.model = userModel;
    fragmentParams.entryPoint = entryPoint;
    fragmentParams.reason = reason;
    fragmentParams.threadKey = threadKey;
    fragmentParams.userId = userId;
    fragmentParams.isRestrictable = isRestrictable;
    fragmentParams.summary = threadSummary;
    RestrictUserBottomSheetFragment fragment = new RestrictUserBottomSheetFragment(0);
    Bundle args = CollectionFactory.createBundle();
    args.putParcelable("restrict_user_bottom_sheet_params_key", fragmentParams);
    fragment.setArguments(args);
    // A null callbacks or listener leaves the matching field untouched, and on a new instance that
    // field is null.
    if (contentCallbacks != null) {
      fragment.callbacks = contentCallbacks;
    }
    if (actionListener != null) {
      fragment.actionListener = actionListener;
    }

    // With no fragment manager, the fragment is handed to contentCallbacks under a fixed tag, and
    // if both are null nothing is shown. Otherwise it is shown with the class name as its tag.
    if (fragmentManager == null) {
      if (contentCallbacks != null) {
        String fragmentTag = "restrict_bottomsheet_fragment";
        contentCallbacks.addFragment(fragment, fragmentTag);
      }
    } else {
      String bottomSheetTag = RestrictUserBottomSheetFragment.class.getName();
      fragment.show(fragmentManager, bottomSheetTag);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    RestrictUserPresenter presenter = this.presenter;
    if (presenter == null) {
      Preconditions2.throwMissingField("presenter");
      throw ExceptionFactory.createAndThrow();
    }
    // The presenter sees this fragment as its view only between onStart and onStop.
    presenter.view = this;
  }

  @Override
  public void onStop() {
    RestrictUserPresenter presenter = this.presenter;
    if (presenter == null) {
      Preconditions2.throwMissingField("presenter");
      throw ExceptionFactory.createAndThrow();
    }
    // Detaching clears the view and unsubscribes only an active subscription. It then marks the
    // subscription unsubscribed and drops its listener, so a later stop does not unsubscribe
    // twice.
    presenter.view = null;
    Subscription subscription = presenter.subscription;
    if (subscription != null) {
      if (subscription.subscribed) {
        subscription.handle.unsubscribe();
        subscription.subscribed = false;
      }
      subscription.listener = null;
    }
  }

  @Override
  public Component2 createComponent(ComponentContext2 c) {
    RestrictUserPresenter presenter = this.presenter;
    if (presenter == null) {
      Preconditions2.throwMissingField("presenter");
      throw ExceptionFactory.createAndThrow();
    }
    // The view model built in onCreate and the current color scheme are handed to a new component
    // on every call.
    MigColorScheme colorScheme = getColorScheme();
    Preconditions2.checkNotNull(colorScheme);
    RestrictUserViewModel viewModel = presenter.viewModel;
    Preconditions2.requireNotNull(viewModel);
    RestrictUserComponent restrictUserComponent = new RestrictUserComponent();
    restrictUserComponent.colorScheme = colorScheme;
    restrictUserComponent.viewModel = viewModel;
    restrictUserComponent.presenter = presenter;
    return restrictUserComponent;
  }

  @Override
  public void setInboxCallback(ContentViewManager2 callbacks) {
    Preconditions2.checkNotNull(callbacks);
    this.callbacks = callbacks;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The two missing-params throws and the normal end each close this trace with their own marker
    // id.
    int marker = TraceLogger2.beginTrace(834796225);
    super.onCreate(savedInstanceState);
    Object params;
    // Saved state wins over the arguments, since onSaveInstanceState stores the params under the
    // same key; a missing value on either path throws IllegalStateException.
    if (savedInstanceState != null) {
      params =
          BundleExtras.getParcelable(
              savedInstanceState,
              RestrictUserBottomSheetFragmentParams.class,
              "restrict_user_bottom_sheet_params_key");
      if (params == null) {
        IllegalStateException exception = CollectionFactory.illegalState("Required value was null.");
        TraceLogger2.endTrace(-559569082, marker);
        throw exception;
      }
    } else {
      params =
          BundleExtras.getParcelable(
              requireArguments(),
              RestrictUserBottomSheetFragmentParams.class,
              "restrict_user_bottom_sheet_params_key");
      if (params == null) {
        IllegalStateException exception = CollectionFactory.illegalState("Required value was null.");
        TraceLogger2.endTrace(1102889262, marker);
        throw exception;
      }
    }
    this.fragmentParams = (RestrictUserBottomSheetFragmentParams) params;
    ServiceLocator5.warmUp(231839);

    // fbUserSession is inherited; it, the params' userModel and the entryPoint are checked before
    // the presenter is built.
    FbUserSession userSession = this.fbUserSession;
    Context context = requireContext();
    ParentFragmentManager fragmentManager = getParentFragmentManager();
    RestrictUserBottomSheetFragmentParams bottomSheetFragmentParams = this.fragmentParams;
    if (bottomSheetFragmentParams == null) {
      Preconditions2.throwMissingField("fragmentParams");
      throw ExceptionFactory.createAndThrow();
    }
    RestrictUserBottomSheetUserModel userModel = bottomSheetFragmentParams.model;
    ContentViewManager2 callbacks = this.callbacks;
    ActionListener actionListener = this.actionListener;
    EntryPoint3 entryPoint = bottomSheetFragmentParams.entryPoint;
    RestrictReason reason = bottomSheetFragmentParams.reason;
    ThreadKey threadKey = bottomSheetFragmentParams.threadKey;
    Long userId = bottomSheetFragmentParams.userId;
    boolean isRestrictable = bottomSheetFragmentParams.isRestrictable;
    ThreadSummary summary = bottomSheetFragmentParams.summary;
    RestrictUserViewModel viewModel;
    RestrictUserPresenter presenter;

    Preconditions2.checkNotNull(userSession);
    Preconditions2.checkNotNullParam(userModel);
    Preconditions2.checkNotNullRef(entryPoint);

    RestrictUserPresenter newPresenter = new RestrictUserPresenter();
    newPresenter.session = userSession;
    newPresenter.context = context;
    newPresenter.fragmentManager = fragmentManager;
    newPresenter.userModel = userModel;
    newPresenter.contentViewManager = callbacks;
    newPresenter.actionListener = actionListener;
    newPresenter.entryPoint = entryPoint;
    newPresenter.reason = reason;

    newPresenter.threadKey = threadKey;
    newPresenter.userId = userId;
    newPresenter.isRestrictable = isRestrictable;
    newPresenter.summary = summary;
    newPresenter.featureService = ServiceLocator8.getService(83744);
    newPresenter.eventLogger = ServiceLocator8.getService(231716);

    // A model with multiple users switches the sheet to ALTERNATE mode, which also rules out the
    // NUX below.
    newPresenter.mode =
        userModel.hasMultipleUsers ? LazyMode.ALTERNATE : LazyMode.DEFAULT;

    // A PresenterReceiver for the new presenter is registered for one broadcast action, and the
    // built handle is kept on the presenter.
    BroadcastRegistry broadcastRegistry = BroadcastRegistry.forContext(context);
    PresenterReceiver presenterReceiver = new PresenterReceiver(newPresenter, 2);
    broadcastRegistry.register(presenterReceiver, StringTable4.getString(14));
    newPresenter.receiverHandle = broadcastRegistry.build();

    // The NUX needs DEFAULT mode, a restrictable user, a thread summary and an eligible thread
    // key. Only then is the mobile config gate read, right after ensureOpen is called on the event
    // logger.
    boolean eligibleForNux = newPresenter.mode == LazyMode.DEFAULT &&
        newPresenter.isRestrictable &&
        newPresenter.summary != null &&
        EligibilityChecker.isEligible(newPresenter.threadKey);

    if (eligibleForNux) {
      ServiceLocator7.ensureOpen(newPresenter.eventLogger);
      FbUserSession presenterSession = newPresenter.session;
      eligibleForNux = CoroutineUtils.isGateEnabled(
          ProviderFactory.getMobileConfig(presenterSession), 72343870788089943L);
    }

    String title;

    boolean showNuxOnDefaultMode = eligibleForNux;
    // Mode values 0 and 1 each pick their own title resource, formatted with the display name; any
    // other value throws.
    switch (newPresenter.mode.intValue()) {
      case 0:
        title = RuntimeHelpers.getFormattedString(
            newPresenter.context,
            userModel.displayName,
            2132039218);
        break;
      case 1:
        title = RuntimeHelpers.getFormattedString(
            newPresenter.context,
            userModel.displayName,
            2132039227);
        break;
      default:
        throw CoroutineUtils.unreachableException();
    }

    String subtitle;
    switch (newPresenter.mode.intValue()) {
      case 0:
        int resId = 2132039213;
        // In mode 0, a NUX-eligible sheet gets a different subtitle resource.
        if (eligibleForNux) {
          resId = 2132039214;
        }
        subtitle = newPresenter.context.getString(resId);
        break;
      case 1:
        subtitle = newPresenter.context.getString(2132039226);
        break;
      default:
        throw CoroutineUtils.unreachableException();
    }
    String primaryButtonLabel;

    switch (newPresenter.mode.intValue()) {
      case 0:
        primaryButtonLabel = newPresenter.context.getString(2132039219);
        break;
      case 1:
        primaryButtonLabel = newPresenter.context.getString(2132039228);
        break;
      default:
        throw CoroutineUtils.unreachableException();
    }
    String description = RestrictUserPresenter.buildDescription(newPresenter, false);
    Integer mode = newPresenter.mode;
    // Without the NUX, the text is empty rather than null.
    String nuxText = showNuxOnDefaultMode ?
        newPresenter.context.getString(2132039216) : "";

    Preconditions2.checkNotNullAt(userSession, 0);
    Preconditions2.checkNotNullArg(description);
    Preconditions2.checkNotNullInt(mode);
    viewModel = new RestrictUserViewModel();
    viewModel.session = userSession;
    viewModel.userModel = userModel;
    viewModel.title = title;
    viewModel.subtitle = subtitle;
    viewModel.actionText = primaryButtonLabel;
    viewModel.description = description;
    // The badge is always off for this sheet.
    viewModel.showBadge = false;
    viewModel.mode = mode;
    viewModel.showNux = showNuxOnDefaultMode;
    viewModel.nuxText = nuxText;
    newPresenter.viewModel = viewModel;
    presenter = newPresenter;
    // Assigned last, so if any step above throws, presenter stays null and the later lifecycle
    // calls throw too.
    this.presenter = presenter;
    TraceLogger2.endTrace(-2124099867, marker);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Preconditions2.checkNotNull(outState);
    super.onSaveInstanceState(outState);
    RestrictUserBottomSheetFragmentParams params = this.fragmentParams;
    if (params == null) {
      Preconditions2.throwMissingField("fragmentParams");
      throw ExceptionFactory.createAndThrow();
    }
    // Saving the params here is what lets onCreate rebuild the presenter after the fragment is
    // recreated.
    outState.putParcelable("restrict_user_bottom_sheet_params_key", params);
  }

}
