/*
 * Redraws the people tab's LithoView from each CombinedState it receives through emit, and returns
 * Unit.INSTANCE once done. The constructor stores an int tag, a host and eight other
 * collaborators, all typed as Object, and emit casts each one only when it needs it. A nonzero tag
 * treats the host as a PeopleTabFragmentModel: it refreshes PYMK state if needed and hands a
 * StoriesTrayProps to the view. Tag zero treats the host as a PeopleTabFragment: it first updates
 * cache metrics, trace markers and PYMK state, then hands a PeopleTabComponentProps to the view.
 * Both paths draw nothing when the host's lithoView is null, and they throw through ThrowHelper
 * when a required dependency such as fbUserSession is missing.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.peopletab.performance.PeopleTabTTRCLogger;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PeopleTabRenderer implements FlowEmitter2 {
   /**
    * Chooses the branch in emit: zero means host is cast to PeopleTabFragment, any other value to
    * PeopleTabFragmentModel, so a wrong pairing fails with ClassCastException on the first
    * emission.
    */
   public final int tag;
   /**
    * The callback fields stay Object until emit casts them, the same way in both branches:
    * contactsAction and dismissAction to ArcadeArgs, onItemSelected, onDismissed and onRefresh to
    * Function1, onRetry to Function0, bucketCallback to MessageOptions, and stateHandler to
    * MontageActionHandler2.
    */
   public final Object contactsAction;
   public final Object host;
   public final Object onItemSelected;
   public final Object dismissAction;
   public final Object bucketCallback;
   public final Object onDismissed;
   public final Object onRetry;
   public final Object onRefresh;
   public final Object stateHandler;

   /**
    * The parameters are positional and in a different order from the field declarations
    * (dismissAction third, host fifth, bucketCallback last), so callers must follow this signature
    * and not the field list.
    */
   public PeopleTabRenderer(int i, Object contactsAction, Object dismissAction, Object stateHandler, Object host, Object onRetry, Object onItemSelected, Object onDismissed, Object onRefresh, Object bucketCallback) {
      this.tag = i;
      this.host = host;
      this.contactsAction = contactsAction;
      this.onItemSelected = onItemSelected;
      this.bucketCallback = bucketCallback;
      this.dismissAction = dismissAction;
      this.onDismissed = onDismissed;
      this.onRetry = onRetry;
      this.onRefresh = onRefresh;
      this.stateHandler = stateHandler;
   }

   @Override
   public Object emit(Object state, EmitContinuation continuation) {
      CombinedState combinedState = (CombinedState)state;
      if (this.tag != 0) {
         PeopleTabState peopleTabState = combinedState.peopleTabState;
         // The PYMK handler gets stateValue before any rendering, so this update happens even when
         // lithoView is null.
         if (peopleTabState.pymkRefreshRequired) {
            PymkHandler pymkHandler = ((PeopleTabFragmentModel)this.host).pymkHandler;
            if (pymkHandler == null) {
               NullChecks.reportMissing("peopleTabPYMKHandler");
               throw ThrowHelper.createAndThrow();
            }

            pymkHandler.updateState(combinedState.stateValue);
         }

         PeopleTabFragmentModel model = (PeopleTabFragmentModel)this.host;
         // The send listener is built before the lithoView check, so it is created on every
         // emission, including those that draw nothing.
         SuggestionSendListenerAlt sendListener = new SuggestionSendListenerAlt(combinedState, model);
         LithoView lithoView = model.lithoView;
         // A null lithoView skips the whole render for this emission; only the PYMK update above
         // has run.
         if (lithoView != null) {
            MigColorScheme colorScheme = InternalHelpers.getProvidedColorScheme(model.serviceLocator);
            SwitchLambda5 switchLambda = SwitchLambda5.newWrapper(model, 129);
            FbUserSession fbUserSession = model.fbUserSession;
            if (fbUserSession == null) {
               NullChecks.reportMissing("fbUserSession");
               throw ThrowHelper.createAndThrow();
            }

            FriendingState friendingState = (FriendingState)model.friendingStateFlow.getValue();
            ServiceLocator7 friendingActionHandler = model.friendingActionHandler;
            if (friendingActionHandler == null) {
               NullChecks.reportMissing("friendingActionHandler");
               throw ThrowHelper.createAndThrow();
            }

            FriendingHandler friendingHandler = (FriendingHandler)ServiceLocator7.resolve(friendingActionHandler);
            ArcadeArgs arcadeArgs = (ArcadeArgs)this.contactsAction;
            Function1 itemSelectedCallback = (Function1)this.onItemSelected;
            MessageOptions messageOptions = (MessageOptions)this.bucketCallback;
            ArcadeArgs dismissArgs = (ArcadeArgs)this.dismissAction;
            Function1 onDismissedCallback = (Function1)this.onDismissed;
            // The layout key and lambda factory are created fresh from fixed arguments on each
            // emission.
            LayoutKey layoutKey = LayoutKey.create(30);
            Function0 retryCallback = (Function0)this.onRetry;
            Function1 refreshCallback = (Function1)this.onRefresh;
            MontageActionHandler2 actionHandler = (MontageActionHandler2)this.stateHandler;
            LambdaFactory3 lambdaFactory = LambdaFactory3.create(47);
            ImpressionSurface triggerType = ImpressionSurface.PEOPLE_TAB_CONTACT_DIRECTORY;
            // The field is read again here instead of reusing the local. A null at this point
            // throws in the same way as the first check.
            if (model.fbUserSession == null) {
               NullChecks.reportMissing("fbUserSession");
               throw ThrowHelper.createAndThrow();
            }

            // Finds whether any ConnectionItem is visible and has a status other than DELETED or
            // DISMISSED; non-connection items are skipped. Example: a hidden connection followed
            // by a visible DISMISSED one gives false; adding a visible connection with any other
            // status gives true and stops the loop. An empty list gives false.
            List items = peopleTabState.items;
            boolean hasActiveConnection = false;
            if (!(items instanceof Collection && items.isEmpty())) {
               for (PeopleTabItem item : (List<PeopleTabItem>)items) {
                  if (!(item instanceof ConnectionItem)) {
                     continue;
                  }

                  ConnectionItem connection = (ConnectionItem)item;
                  NullChecks.requireState(connection, 0);
                  boolean active = false;
                  if (connection.visible) {
                     ConnectionStatus status = connection.status;
                     if (status != ConnectionStatus.DELETED && status != ConnectionStatus.DISMISSED) {
                        active = true;
                     }
                  }

                  if (active) {
                     hasActiveConnection = true;
                     break;
                  }
               }
            }

            // The resolved friending settings and the scan result are combined into the single
            // flag stored on the props.
            boolean flag = FriendingUtils.computeFlag((FriendingSettings)ServiceLocator7.resolve(model.friendingSettingsLocator), hasActiveConnection);
            // These calls run before any props field is set, so if one of them throws, no props
            // object is built and the view keeps its last content.
            IteratorUtil.requireAsymmetric(colorScheme, fbUserSession, friendingState);
            AnimationUtils2.bindAll(friendingHandler, arcadeArgs, itemSelectedCallback, messageOptions, dismissArgs);
            NullChecks.requireNotNull(onDismissedCallback);
            EventMatcher.matches(retryCallback, refreshCallback);
            NullChecks.requireState(actionHandler, 14);
            // The props are filled field by field, and every value read or built above is stored,
            // including combinedState itself.
            StoriesTrayProps props = new StoriesTrayProps();
            props.colorScheme = colorScheme;
            props.switchLambda = switchLambda;
            props.fbUserSession = fbUserSession;
            props.friendingState = friendingState;
            props.friendingHandler = friendingHandler;
            props.arcadeArgs = arcadeArgs;
            props.itemSelectedCallback = itemSelectedCallback;
            props.messageOptions = messageOptions;
            props.dismissArgs = dismissArgs;
            props.combinedState = combinedState;
            props.onDismissedCallback = onDismissedCallback;
            props.layoutKey = layoutKey;
            props.retryCallback = retryCallback;
            props.refreshCallback = refreshCallback;
            props.actionHandler = actionHandler;
            props.sendListener = sendListener;
            props.lambdaFactory = lambdaFactory;
            props.triggerType = triggerType;
            props.flag = flag;
            // This volatile write sits after all props stores and before the props reach
            // lithoView.A14, so the filled fields are written before the hand-off.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            lithoView.A14(props);
         }
      } else {
         // Fragment path: the bookkeeping below runs on every emission, even when lithoView is
         // null.
         PeopleTabFilter stateValue = combinedState.stateValue;
         PeopleTabFragment fragment = (PeopleTabFragment)this.host;
         PeopleTabFilter previousStateValue = fragment.currentStateValue;
         // The comparison is by reference, not equals. The first emission (previous null) leaves
         // the cache metrics alone. A new PeopleTabFilter instance clears cachedData and resets
         // timestampMs to 0.
         if (previousStateValue != null && previousStateValue != stateValue) {
            CacheMetricsViewModel cacheMetrics = (CacheMetricsViewModel)fragment.cacheMetricsFlow.getValue();
            cacheMetrics.cachedData = null;
            cacheMetrics.timestampMs = 0L;
         }

         // The fragment remembers this instance so that the next emission compares against it.
         fragment.currentStateValue = stateValue;
         PeopleTabState peopleTabState = combinedState.peopleTabState;
         // On a GraphQL failure, an active TTRC marker records the failure event and tracing is
         // switched off. With no active marker, only an error is logged.
         if (peopleTabState.graphqlFailed) {
            PeopleTabTTRCLogger ttrcLogger = fragment.ttrcLogger;
            if (ttrcLogger == null) {
               NullChecks.reportMissing("peopleTabTTRCLogger");
               throw ThrowHelper.createAndThrow();
            }

            MarkerLogger marker = ttrcLogger.activeMarker;
            if (marker != null) {
               marker.markEvent("graphql_failure");
               ttrcLogger.isTracing = false;
            } else {
               Logger4.logError("PeopleTabTTRCLogger", StringTable4.getString(84));
            }
         }

         ArchiveStateValue archiveState = combinedState.archiveState;
         // hasFetched latches to true once any emission reports fetched and is never cleared here.
         boolean fetched = archiveState.fetched;
         if (fetched) {
            fragment.hasFetched = true;
         }

         // Reports once, on the first emission where fetched is false after an earlier emission
         // had it true. Example: fetched values true, true, false report on the third emission,
         // and dataReported blocks every later one.
         if (!fragment.dataReported && fragment.hasFetched && !fetched) {
            fragment.dataReported = true;
            AbstractCollection buckets = archiveState.buckets;
            // Counts buckets that are not the user's own. Example: three previews with one own
            // bucket give 2. An empty collection gives 0.
            int otherStoriesCount = 0;
            if (!(buckets instanceof Collection && buckets.isEmpty())) {
               for (MontageBucketPreview preview : (AbstractCollection<MontageBucketPreview>)buckets) {
                  // a negative count means the counter overflowed
                  if (!preview.isOwnBucket && ++otherStoriesCount < 0) {
                     IterationGuard.onOverflow();
                     throw ThrowHelper.createAndThrow();
                  }
               }
            }

            // The stories-tray logger must exist whenever a report is due; otherwise emit throws
            // after dataReported is already set, so the report is not retried.
            LoggerProvider storiesTrayLogger = fragment.storiesTrayTtrcLogger;
            if (storiesTrayLogger == null) {
               NullChecks.reportMissing("storiesTrayTTRCLogger");
               throw ThrowHelper.createAndThrow();
            }

            // The marker is read and annotated while holding the provider's lock, so the count
            // annotation and the marker point go to the same trace object.
            synchronized(storiesTrayLogger) {
               MarkerLogger marker = storiesTrayLogger.logger;
               if (marker == null) {
                  Logger4.logError(TraceStrings.getString(374), "Cannot mark data fetched: No active trace");
               } else {
                  marker.addIntAnnotation("other_stories_count", otherStoriesCount);
                  marker.markerPoint(MarkerStrings.getString(399));
               }
            }
         }

         // The fragment path updates PYMK only after the cache and trace bookkeeping, unlike the
         // model path where it comes first.
         if (peopleTabState.pymkRefreshRequired) {
            PymkHandler pymkHandler = fragment.pymkHandler;
            if (pymkHandler == null) {
               NullChecks.reportMissing("peopleTabPYMKHandler");
               throw ThrowHelper.createAndThrow();
            }

            pymkHandler.updateState(stateValue);
         }

         // Both listeners capture this emission's combinedState and fragment, and a new pair is
         // built each time.
         SuggestionSendListener sendListener = new SuggestionSendListener(fragment, combinedState);
         ViewBinding2 viewBinding = new ViewBinding2(fragment);
         // The component_set point is marked on every emission whose state has componentSetLogged
         // false; this method never sets that flag itself.
         if (!peopleTabState.componentSetLogged) {
            PeopleTabTTRCLogger ttrcLogger = fragment.ttrcLogger;
            if (ttrcLogger == null) {
               NullChecks.reportMissing("peopleTabTTRCLogger");
               throw ThrowHelper.createAndThrow();
            }

            ttrcLogger.markPoint("component_set");
         }

         LithoView lithoView = fragment.lithoView;
         if (lithoView != null) {
            FbUserSession fbUserSession = fragment.fbUserSession;
            if (fbUserSession == null) {
               NullChecks.reportMissing("fbUserSession");
               throw ThrowHelper.createAndThrow();
            }

            MigColorScheme colorScheme = InternalHelpers.getProvidedColorScheme(fragment.serviceLocator);
            FriendingState friendingState = (FriendingState)fragment.friendingStateFlow.getValue();
            ServiceLocator7 friendingActionHandler = fragment.friendingActionHandler;
            if (friendingActionHandler == null) {
               NullChecks.reportMissing("friendingActionHandler");
               throw ThrowHelper.createAndThrow();
            }

            FriendingHandler friendingHandler = (FriendingHandler)ServiceLocator7.resolve(friendingActionHandler);
            ContactsPermissionChecker permissionChecker = (ContactsPermissionChecker)ServiceLocator7.resolve(fragment.contactsPermissionProvider);
            FbUserSession permissionSession = fragment.fbUserSession;
            if (permissionSession == null) {
               NullChecks.reportMissing("fbUserSession");
               throw ThrowHelper.createAndThrow();
            }

            // The permission result is computed for the current session and passed to the props as
            // a plain boolean.
            boolean contactsPermissionEnabled = permissionChecker.isEnabledFor(permissionSession);
            Provider4 experimentProvider = fragment.experimentHolder.provider;
            experimentProvider.get();
            if (fragment.fbUserSession == null) {
               NullChecks.reportMissing("fbUserSession");
               throw ThrowHelper.createAndThrow();
            }

            boolean experimentFlag = false;
            // The second config flag is read only when the first check passes; otherwise
            // experimentFlag stays false.
            if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72341160665358084L)) {
               experimentFlag = CoroutineUtils.checkFlag(MobileConfigProvider.getConfig(), 72341160666537739L);
            }

            ScreenNavigator screenNavigator = fragment.screenNavigator;
            MutableStateFlow actionFlow = fragment.actionFlowHolder.flow;
            if (fragment.fbUserSession == null) {
               NullChecks.reportMissing("fbUserSession");
               throw ThrowHelper.createAndThrow();
            }

            // Same active-connection scan as the model path, over this emission's items.
            List items = peopleTabState.items;
            boolean hasActiveConnection = false;
            if (!(items instanceof Collection && items.isEmpty())) {
               for (PeopleTabItem item : (List<PeopleTabItem>)items) {
                  if (!(item instanceof ConnectionItem)) {
                     continue;
                  }

                  ConnectionItem connection = (ConnectionItem)item;
                  NullChecks.requireState(connection, 0);
                  boolean active = false;
                  if (connection.visible) {
                     ConnectionStatus status = connection.status;
                     if (status != ConnectionStatus.DELETED && status != ConnectionStatus.DISMISSED) {
                        active = true;
                     }
                  }

                  if (active) {
                     hasActiveConnection = true;
                     break;
                  }
               }
            }

            boolean flag = FriendingUtils.computeFlag((FriendingSettings)ServiceLocator7.resolve(fragment.friendingSettingsLocator), hasActiveConnection);
            ExperimentGate experimentGate = (ExperimentGate)experimentProvider.get();
            if (fragment.fbUserSession == null) {
               NullChecks.reportMissing("fbUserSession");
               throw ThrowHelper.createAndThrow();
            }

            // The optional action exists only when both the experiment gate and the config flag
            // are on. Otherwise null is passed in its constructor slot.
            boolean optionalActionEnabled = experimentGate.isEnabled() ? CoroutineUtils.checkFlag(MobileConfigProvider.getConfig(), 72341160672436014L) : false;
            SwitchLambda5 optionalAction = optionalActionEnabled ? SwitchLambda5.newWrapper(fragment, 126) : null;
            ImpressionSurface triggerType = ImpressionSurface.PEOPLE_TAB;
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            ChildFragmentManager childFragmentManager = fragment.getChildFragmentManager();
            // The view data must be present; checkNotNull runs before it is wrapped in the fresh
            // ViewState5.
            ViewData viewData = (ViewData)fragment.viewDataFlow.getValue();
            NullChecks.checkNotNull(viewData);
            ViewState5 viewState = new ViewState5();
            viewState.data = viewData;
            // As in the model path, the volatile write follows the store into viewState before
            // that object goes into the component props.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ObservableValueHolder valueHolder = fragment.valueHolder;
            // A missing value holder is allowed and passes null as the observed value.
            ObservedValue observedValue = valueHolder != null ? valueHolder.value : null;
            ArcadeArgs arcadeArgs = (ArcadeArgs)this.contactsAction;
            Function1 itemSelectedCallback = (Function1)this.onItemSelected;
            MessageOptions messageOptions = (MessageOptions)this.bucketCallback;
            ArcadeArgs dismissArgs = (ArcadeArgs)this.dismissAction;
            Function1 onDismissedCallback = (Function1)this.onDismissed;
            // The two error handlers share fragment and state and differ only in the case number
            // they are built with.
            ErrorHandlerFactory firstErrorHandler = new ErrorHandlerFactory(fragment, combinedState, 107);
            Function0 retryCallback = (Function0)this.onRetry;
            Function1 refreshCallback = (Function1)this.onRefresh;
            ErrorHandlerFactory secondErrorHandler = new ErrorHandlerFactory(fragment, combinedState, 108);
            MontageActionHandler2 actionHandler = (MontageActionHandler2)this.stateHandler;
            InboxActionLambda firstInboxAction = InboxActionLambda.forCase(fragment, 158);
            SwitchLambda5 switchLambda = SwitchLambda5.newWrapper(fragment, 127);
            ActionContextFactory actionContext = ActionContextFactory.create(actionHandler, combinedState, fragment, 103);
            InboxActionLambda secondInboxAction = InboxActionLambda.forCase(fragment, 159);
            InboxActionLambda thirdInboxAction = InboxActionLambda.forCase(fragment, 160);
            // The PeopleTabComponentProps constructor is positional, so moving any argument
            // changes which callback or flag the component receives.
            lithoView.A14(new PeopleTabComponentProps(childFragmentManager, viewLifecycleOwner, viewState, triggerType, fbUserSession, arcadeArgs,
                    dismissArgs, screenNavigator, actionHandler, friendingHandler, friendingState,
                    sendListener, viewBinding, combinedState, colorScheme, firstErrorHandler,
                    retryCallback, secondErrorHandler, switchLambda, optionalAction, actionContext,
                    itemSelectedCallback, onDismissedCallback, refreshCallback, firstInboxAction, secondInboxAction,
                    thirdInboxAction, messageOptions, actionFlow, observedValue, contactsPermissionEnabled,
                    experimentFlag, flag));
         }
      }

      // Both branches, including those that rendered nothing, end here with the same Unit result.
      return Unit.INSTANCE;
   }
}
