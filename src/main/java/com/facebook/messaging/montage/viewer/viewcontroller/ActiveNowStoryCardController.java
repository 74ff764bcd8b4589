/*
 * Decides whether to insert an Active Now story card into the stories viewer, and where. Two paths
 * lead to the StoryCardStore entry keyed by cardKey. In the PanelController path, resolve loads
 * stories and returns a MidCardPlacement, then getHint adds them to the store. In the other,
 * maybeLoadStory prevents overlapping loads and calls fetchEligibility, which loads, picks a
 * position and binds a bucket into a PagedList through showCard. Both paths apply the same gates
 * (CallModelFactory, featureGate, restrictionChecker, eligibilityChecker) for the session, and
 * every rejection clears the store entry.
 */
package com.facebook.messaging.montage.viewer.viewcontroller;

import X.ActiveNowEligibilityChecker;
import X.ActiveNowRestrictionChecker;
import X.ActiveNowStoryCardFragment;
import X.ActiveStatusUtils;
import X.BucketPositionCalculator;
import X.CallModelFactory;
import X.CallbackBinder;
import X.CardLoadContinuation;
import app.messaging.CollectionFactory;
import app.messaging.ContextRunner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import X.CoroutineScopeBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherKind;
import X.Dispatchers;
import X.ExceptionFactory2;
import app.messaging.FlaggedSizeHolderAlt;
import app.messaging.JobScopeFactory;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import X.MathUtils;
import X.MidCardContinuation;
import X.MidCardPlacement;
import app.messaging.MobileConfigProvider;
import app.messaging.MontageViewerBucketHolder;
import X.PagedList;
import app.messaging.PanelController;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.SegmentListParser;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.SizedFlagHolder;
import X.SpacingType;
import app.messaging.StoryCardPageFragment;
import X.StoryCardStore;
import X.StoryIndexResolver;
import app.messaging.StoryRingSurface;
import app.messaging.TitledList;
import app.messaging.ViewHelpers2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.viewer.activenowmidcard.ActiveNowStoryCardLoader;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

public final class ActiveNowStoryCardController implements PanelController {

  /**
   * Drops loaded but unclaimed stories. The store entry and flags are cleared only when getHint
   * already added the card and it is still awaiting acknowledgement.
   */
  @Override
  public final void dismiss() {
    this.loadedStories = null;
    if (this.isAwaitingAck) {
      this.storyCardStore.clear(this.cardKey);
      this.isAwaitingAck = false;
      this.isActive = false;
    }
  }

  @Override
  public final String getPrimaryLabel() {
    return this.cardType;
  }

  /**
   * True only between a successful resolve and the next getHint or dismiss, and only while every
   * gate still passes at the moment of the call.
   */
  @Override
  public final boolean isVisible() {
    if (this.loadedStories != null) {
      FbUserSession fbUserSession = this.userSession;
      if (CallModelFactory.isEnabled() && this.featureGate.isEnabled() && !this.restrictionChecker.isRestricted(fbUserSession) && this.eligibilityChecker.isEligible(fbUserSession)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final StoryCardPageFragment createPanel(StoryRingSurface storyRingSurface, String str) {
    Preconditions2.checkNotNull(storyRingSurface);
    Preconditions2.checkNotNull(storyRingSurface);
    ActiveNowStoryCardFragment activeNowStoryCardFragment = new ActiveNowStoryCardFragment();
    activeNowStoryCardFragment.setArguments(ExceptionFactory2.createArguments(storyRingSurface, str));
    return activeNowStoryCardFragment;
  }

  /**
   * Returns false only when featureGate is off; otherwise it refreshes eligibility for the session
   * and returns true. While a card awaits acknowledgement and the boolean config is on, it writes
   * a config value, bounded through MathUtils.clamp with 3 and 8, to the store under cardKey.
   */
  @Override
  public final boolean isExpanded() {
    if (!this.featureGate.isEnabled()) {
      return false;
    }
    this.eligibilityChecker.update(this.userSession);
    if (this.isAwaitingAck && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72344613818089574L)) {
      this.storyCardStore.set((int) MathUtils.clamp(CoroutineUtils.getLong(MobileConfigProvider.get(), 72626088794917481L), 3L, 8L), this.cardKey);
    }
    return true;
  }

  /**
   * Clears the same state as reset, then hands the coroutine scope to ContextRunner.cancel, which
   * neither expand nor reset does.
   */
  @Override
  public final void collapse() {

    this.storyCardStore.clear(this.cardKey);
    this.cardState = null;
    this.isActive = false;
    this.isAwaitingAck = false;
    this.loadedStories = null;

    ContextRunner.cancel(null, this.scope);
  }

  @Override
  public final void expand() {
    reset();
  }

  /**
   * Suspendable state machine: step 0 runs the checks and starts the load, and step 1 continues
   * with the loaded TitledList. It returns null when the holder is not visible, is enabled, fails
   * a gate or yields too few stories. Otherwise it keeps the list for getHint and returns a
   * MidCardPlacement.
   */
  @Override
  public final Object resolve(FlaggedSizeHolderAlt flaggedSizeHolderAlt, Continuation continuation) {
    MidCardContinuation cont;
    int label;

    // A continuation of this kind with the resume bit set is being resumed.
    if (continuation instanceof MidCardContinuation
        && (cont = (MidCardContinuation) continuation).kind == 4
        && ((label = cont.label) & Integer.MIN_VALUE) != 0) {
      // Clearing the resume bit leaves the step number, 0 or 1, in label.
      cont.label = label - Integer.MIN_VALUE;
    } else {
      // Kind 4 marks continuations of this method, so that other users of the MidCardContinuation
      // class are not taken for it.
      cont = new MidCardContinuation(this, continuation, 4);
    }

    Object obj = cont.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = cont.label;

    if (state != 0) {
      if (state != 1) throw CoroutineUtils.resumeError();
      // The holder was saved in the continuation before suspending and is read back from there on
      // resume.
      flaggedSizeHolderAlt = (FlaggedSizeHolderAlt) cont.savedState;
      ResultUnwrapper2.unwrap(obj);
    } else {
      ResultUnwrapper2.unwrap(obj);
      // Any earlier unclaimed list is dropped first, so every early return below leaves
      // loadedStories null and isVisible false.
      dismiss();

      if (!flaggedSizeHolderAlt.visible || flaggedSizeHolderAlt.enabled) {
        return null;
      }

      FbUserSession fbUserSession = this.userSession;

      if (!CallModelFactory.isEnabled()
          || !this.featureGate.isEnabled()
          || this.restrictionChecker.isRestricted(fbUserSession)
          || !this.eligibilityChecker.isEligible(fbUserSession)) {
        return null;
      }

      ActiveNowStoryCardLoader activeNowStoryCardLoader =
          (ActiveNowStoryCardLoader) this.loaderLazy.getValue();

      int limit =
          (int)
              MathUtils.limit(
                  CoroutineUtils.getLong(MobileConfigProvider.get(), 72626088794524261L),
                  50L);

      CoroutineContext context = Dispatchers.forKind(DispatcherKind.NORMAL);
      // Saving the holder and setting label 1 before the call lets a suspended load resume in the
      // step-1 branch.
      cont.savedState = flaggedSizeHolderAlt;
      cont.label = 1;

      obj = ActiveNowStoryCardLoader.load(activeNowStoryCardLoader, cont, context, limit);
      // If the loader suspended, the marker is passed up, and this method is later resumed with
      // the list in cont.result.
      if (obj == coroutineSingletons) return coroutineSingletons;
    }

    TitledList titledList = (TitledList) obj;

    // The minimum story count comes from config bounded through MathUtils.clamp with 2 and 50; a
    // smaller list offers no card.
    if (this.featureGate.isEnabled()
        && titledList.entries.size()
            >= (int)
                MathUtils.clamp(
                    CoroutineUtils.getLong(MobileConfigProvider.get(), 72626088794393187L),
                    2L,
                    50L)) {
      this.loadedStories = titledList;
      // getHint later turns storyIndex into the store index through indexResolver.
      this.storyIndex = flaggedSizeHolderAlt.width;

      boolean useParser = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72344613818417256L);
      int position = flaggedSizeHolderAlt.height;
      int spacing = (int) MathUtils.narrow(CoroutineUtils.getLong(MobileConfigProvider.get(), 72626088794262113L));
      int interval = CallModelFactory.getInt(MobileConfigProvider.get(), 72626088794327650L);
      SegmentListParser parser = (SegmentListParser) this.bucketSpacingLazy.getValue();
      // The parser is attached only when the config flag is on, and useDefault is set to the
      // opposite, so exactly one of the two holds.
      SegmentListParser chosenParser = useParser ? parser : null;
      SpacingType spacingType = SpacingType.STORY_BUCKET_SPACING;
      MidCardPlacement placement = new MidCardPlacement();
      placement.position = position;
      placement.spacing = spacing;
      placement.interval = interval;
      placement.useParser = useParser;
      placement.parser = chosenParser;
      placement.spacingType = spacingType;
      placement.useDefault = !useParser;
      placement.source = "friend_requests";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return placement;
    }

    return null;
  }

  @Override
  public final String getHint() {
    // Must follow a resolve that returned a placement, because it throws when loadedStories is
    // null. A successful store.add consumes the list, so a second call throws, and marks the card
    // active and awaiting acknowledgement; a rejected add throws as well.
    StoryCardStore store = this.storyCardStore;
    TitledList titledList = this.loadedStories;
    if (titledList == null) throw CollectionFactory.throwNullIllegalState();

    if (store.add(titledList, this.cardKey, this.indexResolver.resolve(this.storyIndex))) {
      this.loadedStories = null;
      this.isAwaitingAck = true;
      this.isActive = true;
      return this.cardKey;
    } else {
      throw CoroutineUtils.stateError();
    }
  }

  @Override
  public final boolean isEnabled() {
    return CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72344613817499748L);
  }

  /**
   * Runs the callback at once on the calling thread; nothing is deferred.
   */
  @Override
  public final void runWhenReady(Function0 function0) {
    function0.invoke();
  }

  /**
   * Binds a bucket holder of type 13 carrying cardKey at position i, but only when the list has
   * more items and a cardState is pending; otherwise it clears the store entry. Both outcomes
   * clear cardState, so a computed position is used at most once.
   */
  public static boolean showCard(ActiveNowStoryCardController activeNowStoryCardController, PagedList pagedList, int i) {
    if (!pagedList.hasMore() || activeNowStoryCardController.cardState == null) {
      activeNowStoryCardController.cardState = null;
      activeNowStoryCardController.storyCardStore.clear(activeNowStoryCardController.cardKey);
      return false;
    }
    String str = activeNowStoryCardController.cardKey;
    Preconditions2.checkNotNull(str);
    pagedList.bindItem(new MontageViewerBucketHolder(13, str, null), i);
    activeNowStoryCardController.cardState = null;
    activeNowStoryCardController.isActive = true;
    return true;
  }

  /**
   * Load step of maybeLoadStory. It returns false without loading when z is false, z2 is true or a
   * gate fails. After the load it needs more items in pagedList, featureGate on and enough
   * stories, then picks a position, adds the list to the store and records the position in
   * cardState. Every false path clears cardState and the store entry.
   */
  public static Object fetchEligibility(ActiveNowStoryCardController activeNowStoryCardController, PagedList pagedList, Continuation continuation, int i, int i2, boolean z, boolean z2) {
    CardLoadContinuation cont;
    int label;
    boolean m;
    // A continuation of this kind with the resume bit set is being resumed.
    if (continuation instanceof CardLoadContinuation
        && (cont = (CardLoadContinuation) continuation).kind == 1
        && ((label = cont.label) & Integer.MIN_VALUE) != 0) {
      cont.label = label - Integer.MIN_VALUE;
    } else {
      cont = new CardLoadContinuation(activeNowStoryCardController, continuation, 1);
    }
    Object obj = cont.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = cont.label;
    if (state != 0) {
      if (state != 1) {
        throw CoroutineUtils.resumeError();
      }
      // Arguments needed after the suspension are read back from the continuation fields set
      // before the load.
      i2 = cont.storyIndex;
      i = cont.position;
      pagedList = (PagedList) cont.pagedList;
      ResultUnwrapper2.unwrap(obj);
    } else {
      ResultUnwrapper2.unwrap(obj);
      if (!z || z2) {
        activeNowStoryCardController.cardState = null;
        activeNowStoryCardController.storyCardStore.clear(activeNowStoryCardController.cardKey);
        m = false;
        return m;
      }
      FbUserSession fbUserSession = activeNowStoryCardController.userSession;
      if (!CallModelFactory.isEnabled()
      || !activeNowStoryCardController.featureGate.isEnabled()
      || activeNowStoryCardController.restrictionChecker.isRestricted(fbUserSession)
      || !activeNowStoryCardController.eligibilityChecker.isEligible(fbUserSession)) {
        activeNowStoryCardController.cardState = null;
        activeNowStoryCardController.storyCardStore.clear(activeNowStoryCardController.cardKey);
        m = false;
        return m;
      }
      ActiveNowStoryCardLoader activeNowStoryCardLoader = (ActiveNowStoryCardLoader) activeNowStoryCardController.loaderLazy.getValue();
      int limit = (int) MathUtils.limit(CoroutineUtils.getLong(MobileConfigProvider.get(), 72626088794524261L), 50L);
      cont.pagedList = pagedList;
      cont.position = i;
      cont.enabled = z;
      cont.suppressed = z2;
      cont.storyIndex = i2;
      cont.label = 1;
      // No coroutine context is passed here, whereas resolve passes the NORMAL dispatcher.
      obj = ActiveNowStoryCardLoader.load(activeNowStoryCardLoader, cont, null, limit);
      if (obj == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    TitledList titledList = (TitledList) obj;
    if (pagedList.hasMore() && activeNowStoryCardController.featureGate.isEnabled()) {
      int size = titledList.entries.size();
      StoryIndexResolver indexResolver = activeNowStoryCardController.indexResolver;
      int minSize = (int) MathUtils.clamp(CoroutineUtils.getLong(MobileConfigProvider.get(), 72626088794393187L), 2L, 50L);
      if (size >= minSize) {
        int interval = CallModelFactory.getInt(MobileConfigProvider.get(), 72626088794327650L);
        BucketPositionCalculator calculator = BucketPositionCalculator.INSTANCE;
        // When findBucket returns a bucket n, the card goes into a slot after it. Otherwise the
        // position is computed, with the parser only when the config flag is on.
        Number n = BucketPositionCalculator.findBucket(pagedList, 12);
        boolean useParser;
        Number position;
        if (n == null && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72344613818417256L)) {
          useParser = true;
          int spacing = (int) MathUtils.narrow(CoroutineUtils.getLong(MobileConfigProvider.get(), 72626088794262113L));
          position = calculator.computePosition(pagedList, (SegmentListParser) activeNowStoryCardController.bucketSpacingLazy.getValue(), SpacingType.STORY_BUCKET_SPACING, i, spacing, interval, useParser);
        } else {
          useParser = false;
          if (n != null) {
            Number next = BucketPositionCalculator.findSlot(pagedList, n.intValue() + 1, interval);
            // A missing slot after the existing bucket means no card at all; the code does not
            // fall back to computePosition.
            if (next == null) {
              activeNowStoryCardController.cardState = null;
              activeNowStoryCardController.storyCardStore.clear(activeNowStoryCardController.cardKey);
              m = false;
              return m;
            }
            position = calculator.positionAt(pagedList, next.intValue(), 0, interval);
          } else {
            int spacing = (int) MathUtils.narrow(CoroutineUtils.getLong(MobileConfigProvider.get(), 72626088794262113L));
            position = calculator.computePosition(pagedList, null, SpacingType.STORY_BUCKET_SPACING, i, spacing, interval, useParser);
          }
        }
        if (position != null) {
          int intValue = position.intValue();
          StoryCardStore store = activeNowStoryCardController.storyCardStore;
          int index = indexResolver.resolve(i2);
          if (store.add(titledList, activeNowStoryCardController.cardKey, index)) {
            // Example: with no bucket found and the parser config on, flag is false; every other
            // branch gives true.
            boolean flag = !(n == null && useParser);
            SizedFlagHolder holder = new SizedFlagHolder();
            holder.position = intValue;
            holder.size = interval;
            holder.flag = flag;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            activeNowStoryCardController.cardState = holder;
            m = false;
            // With skipAutoShow set, the card stays pending in cardState and false is returned,
            // leaving binding to a separate showCard call.
            if (activeNowStoryCardController.skipAutoShow) {
              return false;
            }
            m = showCard(activeNowStoryCardController, pagedList, intValue);
            return m;
          }
        }
      }
    }
    activeNowStoryCardController.cardState = null;
    activeNowStoryCardController.storyCardStore.clear(activeNowStoryCardController.cardKey);
    m = false;
    return m;
  }

  /**
   * Fetches its collaborators from the service locators and fails early if any is null, while the
   * loader is only created on first use. Bit mask example: i = 512 forces skipAutoShow to false
   * even when z is true, while i = 0 keeps z.
   */
  public ActiveNowStoryCardController(FbUserSession fbUserSession, int i, boolean z) {
    StoryIndexResolver resolver = (StoryIndexResolver) ServiceLocator6.get(149286);
    ActiveNowEligibilityChecker eligibility = (ActiveNowEligibilityChecker) ServiceLocator5.get(149281);
    ActiveNowRestrictionChecker restriction = (ActiveNowRestrictionChecker) ServiceLocator5.get(149279);
    ActiveStatusUtils activeStatusUtils = (ActiveStatusUtils) ServiceLocator6.get(114783);
    StoryCardStore store = (StoryCardStore) ServiceLocator4.get(fbUserSession, 149280);
    CoroutineScope coroutineScope = JobScopeFactory.create(Dispatchers.background());
    CallbackBinder loaderProvider = CallbackBinder.create(fbUserSession, 110);
    // A new key per instance names this controller's entry in the StoryCardStore.
    String key = ProviderFactory.createKey();
    boolean z2;
    ViewHelpers2.checkAllNotNull(resolver, eligibility, restriction, activeStatusUtils, store);
    if ((i & 512) != 0) {
      z2 = false;
    } else {
      z2 = z;
    }

    this.userSession = fbUserSession;
    this.indexResolver = resolver;
    this.eligibilityChecker = eligibility;
    this.restrictionChecker = restriction;
    this.featureGate = activeStatusUtils;
    this.storyCardStore = store;
    this.scope = coroutineScope;
    this.skipAutoShow = z2;
    this.cardKey = key;
    this.loaderLazy = LazyFactory2.create(loaderProvider);
    this.bucketSpacingLazy = CallbackBinder.lazy(this, 111);
    this.cardType = "active_now";
    this.exceptionHandler = new ActiveNowStoryCardController$special$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key, this);
  }
  public final StoryCardStore storyCardStore;
  public final StoryIndexResolver indexResolver;
  public final CoroutineScopeBase scope;
  public final CoroutineExceptionHandler exceptionHandler;
  public final FbUserSession userSession;
  public final ActiveNowEligibilityChecker eligibilityChecker;
  public final ActiveNowRestrictionChecker restrictionChecker;
  public final ActiveStatusUtils featureGate;
  public int storyIndex;
  public TitledList loadedStories;
  public final String cardKey;
  public final LazyValue4 loaderLazy;
  public final LazyValue4 bucketSpacingLazy;
  /**
   * Set once a card is bound or added to the store, and it blocks maybeLoadStory until cleared.
   */
  public boolean isActive;
  /**
   * True from a successful getHint until dismiss, collapse or reset.
   */
  public boolean isAwaitingAck;
  /**
   * Non-null while a position has been chosen but showCard has not yet bound it.
   */
  public SizedFlagHolder cardState;
  /**
   * True while maybeLoadStory has a load running, including while it is suspended.
   */
  public boolean isLoading;
  public final String cardType;
  public final boolean skipAutoShow;

  /**
   * Returns false at once while a card is active, a load is running or a cardState is pending, so
   * loads never overlap. isLoading is cleared on every exit, including when fetchEligibility or
   * the cast throws.
   */
  public final Object maybeLoadStory(PagedList pagedList, Continuation continuation, int i, int i2, boolean z, boolean z2) {
    Boolean valueOf;
    CardLoadContinuation cont;
    int label;
    // A continuation of this kind with the resume bit set is being resumed.
    if (continuation instanceof CardLoadContinuation
        && (cont = (CardLoadContinuation) continuation).kind == 0
        && ((label = cont.label) & Integer.MIN_VALUE) != 0) {
      cont.label = label - Integer.MIN_VALUE;
    } else {
      cont = new CardLoadContinuation(this, continuation, 0);
    }
    Object obj = cont.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = cont.label;
    if (state != 0) {
      if (state != 1) {
        throw CoroutineUtils.resumeError();
      }
      try {
        ResultUnwrapper2.unwrap(obj);
      } catch (Throwable th) {
        this.isLoading = false;
        throw th;
      }
    } else {
      ResultUnwrapper2.unwrap(obj);
      if (this.isActive || this.isLoading || this.cardState != null) {
        return false;
      }
      // Set before the call so that a second call during a suspended load sees it and returns
      // false.
      this.isLoading = true;
      try {
        // pagedList is not kept here, because fetchEligibility saves it in its own continuation.
        cont.pagedList = null;
        cont.position = i;
        cont.enabled = z;
        cont.suppressed = z2;
        cont.storyIndex = i2;
        cont.label = 1;
        obj = fetchEligibility(this, pagedList, cont, i, i2, z, z2);
        if (obj == coroutineSingletons) {
          return coroutineSingletons;
        }
      } catch (Throwable th) {
        this.isLoading = false;
        throw th;
      }
    }
    try {
      valueOf = (Boolean) obj;
    } catch (Throwable th) {
      this.isLoading = false;
      throw th;
    }
    this.isLoading = false;
    return valueOf;
  }

  /**
   * Clears the store entry and all card state but, unlike collapse, leaves the coroutine scope
   * running.
   */
  public final void reset() {
    this.storyCardStore.clear(this.cardKey);
    this.cardState = null;
    this.isActive = false;
    this.isAwaitingAck = false;
    this.loadedStories = null;
  }
}
