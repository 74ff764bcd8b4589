/*
 * Opens the FeedbackReportFragment flow from many Messenger surfaces: each entry point fills an
 * FrxParamsBuilder, wraps it in FRXParams and hands it to the one FrxFragmentHolder. Entry points
 * that go through launchWithParams first submit a report through the ReportSubmitter behind the
 * reporter handle and then show the fragment. launchForKey, launchForStory, joinThread, inviteUser
 * and pinThread show the fragment without submitting. openComposer and markRead defer the work to
 * a ThreadModelCallback or a ThreadObserver, showMarketplaceReport also sends an impression
 * mutation, and showToast launches a Garvoria screen instead. handleNavigation and isEnabled read
 * the holder's fragment, so callbacks attach only after a launch has created one.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.integrity.frx.model.FRXEvidencePrompt;
import com.facebook.messaging.integrity.frx.model.FRXParams;
import com.facebook.messaging.integrity.frx.model.ProactiveWarningParams;
import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import androidx.fragment.app.FragmentManager;

public final class FrxFragmentLauncherImpl implements CommunityActionRouter {
   public static final String string = MontageActorType.INSTAGRAM.toString();
   public final Context context;
   public final ServiceLocator7 reporter;
   public final ServiceLocator7 colorSchemeRef;
   public final ServiceLocator7 cacheRef;
   public final FrxFragmentHolder fragmentHolder;

   public FrxFragmentLauncherImpl(Context context) {
      Preconditions2.checkNotNullParam(context, 0);
      this.context = context;
      // The three handles are read through ServiceLocator7.get where they are used: reporter in
      // launchWithParams, colorSchemeRef in getColorScheme and cacheRef in openThread.
      this.reporter = ServiceLocator8.create(149159);
      this.colorSchemeRef = ServiceLocator8.create(82400);
      this.cacheRef = ProviderFactory2.create(149164);
      // Each launcher has one holder, and every show call goes through it; handleNavigation and
      // isEnabled inspect its fragment and pending flag.
      this.fragmentHolder = new FrxFragmentHolder(context);
   }

   public static final FRXParams buildEvidenceParams(ActionSource location, FrxFragmentLauncherImpl launcher, ThreadKey threadKey, ThreadSummary threadSummary, UserKey userKey, ActionTarget actionTarget, String objectId, String evidenceReason, String title, String body) {
      ReportedEntityType entityType;
      ReporterSource sourceType;
      // Maps the evidence reason to an entity type and one allowed reporter source: "friend" gives
      // USER with CONTACTS, "celebrity" gives CELEB with CELEB, and any other value, null
      // included, gives UNKNOWN for both. Calling equals on the literal keeps a null reason from
      // throwing.
      if ("friend".equals(evidenceReason)) {
         entityType = ReportedEntityType.USER;
         sourceType = ReporterSource.CONTACTS;
      } else if ("celebrity".equals(evidenceReason)) {
         entityType = ReportedEntityType.CELEB;
         sourceType = ReporterSource.CELEB;
      } else {
         entityType = ReportedEntityType.UNKNOWN;
         sourceType = ReporterSource.UNKNOWN;
      }

      HashSet bodyLines = CollectionFactory.newHashSet();
      ImmutableList.of();
      // The set returned here, built from the fresh set and one looked-up table string, is what
      // the prompt receives as its evidence lines.
      HashSet evidenceLines = ContinuationHelper.addElement(StringTable5.lookupString(510), bodyLines, bodyLines);
      ImmutableList validReportSources = ImmutableList.of(sourceType);
      // The call passes body before title, so check that order if either argument changes.
      FRXEvidencePrompt evidencePrompt = new FRXEvidencePrompt(entityType, validReportSources, body, title, evidenceLines);
      FrxParamsBuilder builder = FeatureFlags10.newParamsBuilder(launcher);
      builder.actionTarget = actionTarget;
      // Location and objectId reach the builder through addSourceParam here, whereas launchForKey,
      // openThread and several others assign the actionSource and objectId fields directly.
      ContinuationHelper.addSourceParam(location, builder, objectId);
      builder.threadSummary = threadSummary;
      builder.threadKey = threadKey;
      builder.userKey = userKey;
      builder.evidenceEnabled = true;
      builder.evidencePrompt = evidencePrompt;
      // serverEntry joins the location's server location with the target's server entry point, the
      // same combination inviteUser uses.
      builder.serverEntry = EntryPointResolver.combine(location.serverLocation, actionTarget.serverEntryPoint);
      return new FRXParams(builder);
   }

   /**
    * Builds a flagged report against a thread, with the DIRECT source and an UNSPECIFIED target;
    * unlike buildEvidenceParams, it sets no summary, user key or evidence prompt.
    */
   public static final FRXParams buildDefaultParams(FrxFragmentLauncherImpl launcher, ThreadKey threadKey, String objectId) {
      FrxParamsBuilder builder = FeatureFlags10.newParamsBuilder(launcher);
      builder.actionTarget = ActionTarget.UNSPECIFIED;
      ContinuationHelper.addSourceParam(ActionSource.DIRECT, builder, objectId);
      builder.threadKey = threadKey;
      builder.flagged = true;
      return new FRXParams(builder);
   }

   public static final MigColorScheme getColorScheme(FrxFragmentLauncherImpl launcher) {
      // The scheme is fetched from the handle on every call instead of being kept in a field.
      return (MigColorScheme)ServiceLocator7.get(launcher.colorSchemeRef);
   }

   // Returns the key of the first participant with an id other than the viewer's.
   public static final UserKey findOtherParticipant(ImmutableList participants) {
      // The viewer id comes from the User supplied by the provider that ServiceLocator8.get
      // returns; if that id is null it matches no one, and the first participant with any id is
      // taken.
      String viewerId = ((User)((ServiceLocator7) ServiceLocator8.get(16696)).get()).id;
      Iterator iterator = participants.iterator();

      Object candidate;
      String userId;
      // The loop ends with candidate set to the first participant whose user id is neither null
      // nor the viewer's, or null once the iterator runs out; for viewer "1" and ids [null, "1",
      // "7"] it stops at "7".
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         userId = ((ThreadParticipant)candidate).participantInfo.getUserId();
      } while(userId == null || userId.equals(viewerId));

      ThreadParticipant participant = (ThreadParticipant)candidate;
      UserKey userKey;
      if (participant != null) {
         ParticipantInfo info = participant.participantInfo;
         if (info != null) {
            userKey = info.userKey;
            return userKey;
         }
      }

      // An empty list, or one holding only the viewer and participants without ids, ends here with
      // null.
      userKey = null;
      return userKey;
   }

   /**
    * The report is submitted before the fragment is shown; reportedThreadKey and userId go only to
    * the submitter, and the fragment gets everything else through params.
    */
   public static final void launchWithParams(FragmentManager fragmentManager, FbUserSession session, ActionSource location, FRXParams params, FrxFragmentLauncherImpl launcher, ThreadKey reportedThreadKey, ActionTarget actionTarget, String userId) {
      ((ReportSubmitter)ServiceLocator7.get(launcher.reporter)).submit(session, location, reportedThreadKey, actionTarget, userId);
      launcher.fragmentHolder.show(fragmentManager, session, params);
   }

   public static final void launchForMessage(FragmentManager fragmentManager, FbUserSession session, ActionSource location, FrxFragmentLauncherImpl launcher, Message message, ThreadSummary threadSummary, ActionTarget actionTarget, Long timestamp) {
      // Without a summary nothing is submitted or shown; only the warning is logged.
      if (threadSummary == null) {
         Logger4.logWarning("FRXFragmentLauncher", "ThreadSummary is null when launching FRX");
      } else {
         ThreadKey originalThreadKey = threadSummary.threadKey;
         ThreadKey threadKey = originalThreadKey;
         Preconditions2.checkNotNull(threadKey);
         // A group-with-AI-bot key is replaced by a plain group key on the same primary id, so
         // objectId, the user key and params use that key, while the submitter at the end still
         // receives the original key.
         if (threadKey.isGroupWithAiBot()) {
            threadKey = ThreadKey.fromGroupId(threadKey.primaryId);
         }

         String objectId = ThreadKey.toGraphqlNodeId(threadKey);
         // When this key is null, the reported id passed to the submitter is null as well.
         UserKey reportedUserKey = ThreadKey.toUserKey(threadKey);
         FrxParamsBuilder builder = FeatureFlags10.newParamsBuilder(launcher);
         builder.actionTarget = actionTarget;
         ContinuationHelper.addSourceParam(location, builder, objectId);
         builder.threadSummary = threadSummary;
         builder.threadKey = threadKey;
         builder.userKey = reportedUserKey;
         ViewerContext viewerContext = AuthTokenProvider.getViewerContext(session);
         // pageContext records whether the viewer context is a page context; launchForReason sets
         // the same flag.
         builder.pageContext = viewerContext.mIsPageContext;
         // A null message or timestamp leaves the builder's own value in place instead of
         // overwriting it.
         if (message != null) {
            builder.message = message;
         }

         if (timestamp != null) {
            builder.timestamp = timestamp;
         }

         FRXParams params = new FRXParams(builder);
         Preconditions2.checkNotNull(originalThreadKey);
         String reportedUserId;
         if (reportedUserKey != null) {
            reportedUserId = reportedUserKey.id;
         } else {
            reportedUserId = null;
         }

         launchWithParams(fragmentManager, session, location, params, launcher, originalThreadKey, actionTarget, reportedUserId);
      }
   }

   public static final void launchForReason(FragmentManager fragmentManager, FbUserSession session, ActionSource location, FrxFragmentLauncherImpl launcher, ThreadKey threadKey, ThreadSummary threadSummary, ActionTarget actionTarget, Integer reason, String userId) {
      UserKey reportedUserKey = ProviderFactory.userKeyFrom(userId);
      String objectId = ThreadKey.toGraphqlNodeId(threadKey);
      ViewerContext viewerContext = AuthTokenProvider.getViewerContext(session);
      FrxParamsBuilder builder = FeatureFlags10.newParamsBuilder(launcher);
      builder.actionTarget = actionTarget;
      // actionTarget is stored before it is null-checked; the check's message is a looked-up table
      // string.
      ArgChecks.checkNotNull(actionTarget, StringTable5.lookupString(509));
      ContinuationHelper.addSourceParam(location, builder, objectId);
      builder.threadSummary = threadSummary;
      builder.threadKey = threadKey;
      builder.userKey = reportedUserKey;
      builder.setReason(reason);
      builder.pageContext = RuntimeHelpers.toBoolean(viewerContext.mIsPageContext ? 1 : 0);
      FRXParams params = new FRXParams(builder);
      // The submitter receives the raw userId, not the id of the key parsed from it.
      launchWithParams(fragmentManager, session, location, params, launcher, threadKey, actionTarget, userId);
   }

   /**
    * Shows the fragment directly, so no report is submitted; actionSource and objectId are set on
    * the builder fields rather than through addSourceParam.
    */
   public static final void launchForKey(FragmentManager fragmentManager, FbUserSession session, ActionSource location, FrxFragmentLauncherImpl launcher, ThreadKey threadKey, String objectId) {
      FrxParamsBuilder builder = FeatureFlags10.newParamsBuilder(launcher);
      builder.actionTarget = ActionTarget.UNSPECIFIED;
      builder.actionSource = location;
      builder.objectId = objectId;
      builder.threadKey = threadKey;
      FRXParams params = new FRXParams(builder);
      launcher.fragmentHolder.show(fragmentManager, session, params);
   }

   /**
    * Story reports use the STORY source with the story id as the object, are flagged, carry the
    * DEFAULT reason and are shown without a submission.
    */
   public static final void launchForStory(FragmentManager fragmentManager, FbUserSession session, FrxFragmentLauncherImpl launcher, ThreadKey reportedThreadKey, ThreadSummary reportedThreadSummary, String storyId) {
      FrxParamsBuilder builder = FeatureFlags10.newParamsBuilder(launcher);
      builder.actionTarget = ActionTarget.UNSPECIFIED;
      ContinuationHelper.addSourceParam(ActionSource.STORY, builder, storyId);
      builder.flagged = true;
      builder.threadKey = reportedThreadKey;
      builder.threadSummary = reportedThreadSummary;
      builder.setReason(LazyMode.DEFAULT);
      FRXParams params = new FRXParams(builder);
      launcher.fragmentHolder.show(fragmentManager, session, params);
   }

   @Override
   public void handleNavigation(NavigationCallback callback) {
      Preconditions2.checkParameterNotNull(callback);
      FrxFragmentHolder holder = this.fragmentHolder;
      FeedbackReportFragment fragment = holder.fragment;
      // The callback joins the current fragment's list only if a show call has already created
      // that fragment; otherwise the callback is dropped and only the warning below is logged.
      if (fragment != null) {
         fragment.callbacks.add(callback);
      }

      if (holder.fragment == null) {
         Logger4.logWarning("FRXFragmentLauncher", "Callback should be added after calling showFRXForXXX().");
      }

   }

   @Override
   public boolean isEnabled() {
      FrxFragmentHolder holder = this.fragmentHolder;
      FeedbackReportFragment fragment = holder.fragment;
      // && binds before ||, so the result is true when a fragment exists and is showing, or when
      // the holder is pending whatever the fragment's state.
      return fragment != null && fragment.isShowing || holder.pending;
   }

   @Override
   public void openThread(FragmentManager fragmentManager, FbUserSession session, ActionSource location, ThreadSummary threadSummary, ActionTarget actionTarget, String userId, String text, String context) {
      // userId must be non-null and goes into the proactive warning, while the submitter takes its
      // id from the thread's user key instead.
      Preconditions2.checkNotNullArgument(userId);
      // The thread key is derived from the summary, and its primary id is the key into the request
      // cache.
      ThreadKey threadKey = CoroutineUtils.threadKeyOf(threadSummary);
      ContentRequestCache contentRequestCache = (ContentRequestCache)ServiceLocator7.get(this.cacheRef);
      long threadId = threadKey.primaryId;
      Map requestMap = contentRequestCache.entries;
      ContentRequestState contentRequestState;
      // One request state per thread, held weakly and recreated once collected.
      synchronized(requestMap) {
         Long threadIdKey = threadId;
         Reference reference = (WeakReference)requestMap.get(threadIdKey);
         if (reference == null || (contentRequestState = (ContentRequestState)reference.get()) == null) {
            // A new state gets the real QuickPerformanceLogger only when the gate is on, and a
            // NoOpLogger otherwise; it is stored through wrap, whose result must be the
            // WeakReference read back above.
            QuickPerformanceLogger logger = CoroutineUtils.isGateEnabled(ServiceLocator7.readValue(contentRequestCache.context), 36315000755397549L)
               ? (QuickPerformanceLogger)ServiceLocator6.get(16390) : new NoOpLogger(0);
            contentRequestState = new ContentRequestState(session, contentRequestCache, logger, threadId);
            requestMap.put(threadIdKey, CoroutineUtils.wrap(contentRequestState));
         }
      }

      // The start marker and the CONTENT_REQUEST_START point are emitted under the state's own
      // lock, and only when its logging check passes.
      synchronized(contentRequestState) {
         if (ContentRequestState.isLoggingEnabled(contentRequestState)) {
            QuickPerformanceLogger logger = contentRequestState.logger;
            logger.markerStart(320997463);
            logger.markerPoint(320997463, "CONTENT_REQUEST_START");
         }
      }

      String objectId = ThreadKey.toGraphqlNodeId(threadKey);
      UserKey reportedUserKey = ThreadKey.toUserKey(threadKey);
      FrxParamsBuilder builder = FeatureFlags10.newParamsBuilder(this);
      builder.actionTarget = actionTarget;
      builder.actionSource = location;
      // location and objectId are stored on the builder first and null-checked afterwards.
      ArgChecks.checkNotNull(location, "location");
      builder.objectId = objectId;
      ArgChecks.checkNotNull(objectId, "objectId");
      builder.threadSummary = threadSummary;
      builder.threadKey = threadKey;
      builder.userKey = reportedUserKey;
      // context here is the String parameter, which shadows the Context field; it travels with
      // userId and text in the proactive warning.
      builder.proactiveWarning = new ProactiveWarningParams(context, userId, text);
      FRXParams params = new FRXParams(builder);
      String reportedUserId;
      if (reportedUserKey != null) {
         reportedUserId = reportedUserKey.id;
      } else {
         reportedUserId = null;
      }

      // The submitter receives the thread key and, when the key maps to a user, that user's id.
      launchWithParams(fragmentManager, session, location, params, this, threadKey, actionTarget, reportedUserId);
   }

   @Override
   public void showToast(Integer sessionType, String markupName) {
      String reportLocation;
      ActionTarget surface;
      // sessionType is unboxed, so a null value throws; 0 selects the "feed" location with the
      // FEED target, and any other value selects "story_tray" with UNSPECIFIED.
      if (sessionType != 0) {
         reportLocation = "story_tray";
         surface = ActionTarget.UNSPECIFIED;
      } else {
         reportLocation = "feed";
         surface = ActionTarget.FEED;
      }

      Context context = this.context;
      // Garvoria must be initialized before the request and renderer below are built.
      GarvoriaInitializer.ensureInitialized(context);
      String serverEntryPoint = surface.serverEntryPoint;
      // Lowercasing with Locale.US keeps the entry point and the location independent of the
      // device's default locale.
      Locale locale = Locale.US;
      Preconditions2.checkNotNullValue(locale);
      String entryPoint = serverEntryPoint.toLowerCase(locale);
      String location = reportLocation.toLowerCase(locale);
      // For sessionType 0 the map holds reportable_id=markupName, additional_data=null,
      // entry_point set to FEED's server entry point in lowercase, and location="feed".
      Map params = ContinuationHelper.mapOf("reportable_id", markupName, KeyValuePairs.of("additional_data", null), KeyValuePairs.of("entry_point", entryPoint), KeyValuePairs.of("location", location));
      AbstractMap paramMap = CoroutineUtils.newMutableMap();
      paramMap.putAll(params);
      if (new BitSet(0).nextClearBit(0) < 0) {
         throw CollectionFactory.illegalArgument(StringTable12.lookupString(21));
      }

      // Each entry passes through EntryTransformer into transformedParams, while immutableParams
      // copies the untransformed map; the request receives both.
      LinkedHashMap transformedParams = CoroutineUtils.newMutableMap();
      Iterator iterator = CollectionFactory.entryIterator(paramMap);
      while(iterator.hasNext()) {
         Map.Entry entry = CollectionFactory.nextEntry(iterator);
         StateUtils.putEntry(entry.getKey(), transformedParams, entry, EntryTransformer.INSTANCE);
      }

      Map immutableParams = MapFactory2.immutableCopy(paramMap);
      GarvoriaScreenRequest garvoriaScreenRequest = new GarvoriaScreenRequest(Boolean.TRUE, null, "com.garvoria.www.screen_query.FBFRXGarvoriaScreenQuery", null, null, immutableParams, transformedParams, 719983200, 0L, true);
      // The renderer, the title string and the surface modifier all use the context initialized
      // above, and the surface is launched with dismissible set to false.
      GarvoriaRenderer garvoriaRenderer = GarvoriaRendererProvider.INSTANCE.createRenderer(context, null, true);
      String title = context.getString(2132028780);
      GarvoriaSurfaceParams surfaceParams = new GarvoriaSurfaceParams(null, title, true, false);
      Boolean dismissible = false;
      Integer gravity = 80;
      StateUtils.launchGarvoriaSurface(context, garvoriaScreenRequest, new GarvoriaSurfaceModifier(surfaceParams, dismissible, null, null, null, null, gravity), garvoriaRenderer, 1);
   }

   @Override
   public void joinThread(FragmentManager fragmentManager, FbUserSession session, ThreadKey threadKey, Long timestamp) {
      // One eligibility result, computed from the session and fragment manager, sets both flagged
      // and evidenceEnabled, so the two always match for join reports.
      boolean eligible = RuntimeHelpers.isEligible(session, fragmentManager);
      Preconditions2.assertNotNull(threadKey);
      UserKey reportedUserKey = ThreadKey.toUserKey(threadKey);
      FrxParamsBuilder builder = FeatureFlags10.newParamsBuilder(this);
      builder.actionTarget = ActionTarget.JOIN;
      builder.actionSource = ActionSource.JOIN;
      String objectId;
      if (timestamp != null) {
         objectId = ProviderFactory.longToString(timestamp);
      } else {
         objectId = "";
      }

      builder.objectId = objectId;
      builder.flagged = eligible;
      builder.threadKey = threadKey;
      builder.userKey = reportedUserKey;
      builder.evidenceEnabled = eligible;
      FRXParams params = new FRXParams(builder);
      // Join reports are shown without a submission.
      this.fragmentHolder.show(fragmentManager, session, params);
   }

   @Override
   public void addMemberToThread(FragmentManager fragmentManager, FbUserSession session, ActionSource reportLocation, ThreadKey threadKey, MigColorScheme colorScheme, UserKey userKey, ActionTarget actionTarget, String queryText) {
      // A bare builder is used instead of newParamsBuilder, so the color scheme comes only from
      // the caller's argument.
      FrxParamsBuilder builder = new FrxParamsBuilder();
      builder.setColorScheme(colorScheme);
      builder.actionTarget = actionTarget;
      builder.actionSource = reportLocation;
      builder.objectId = queryText;
      builder.userKey = userKey;
      builder.setReason(LazyMode.JOIN_REASON);
      builder.threadKey = threadKey;
      FRXParams params = new FRXParams(builder);
      String reportedUserId;
      // queryText also serves as the reported user id, but only when it parses as a long: "12345"
      // is passed on, while "abc" becomes null.
      if (LongValueParser.tryParse(queryText) != null) {
         reportedUserId = queryText;
      } else {
         reportedUserId = null;
      }

      launchWithParams(fragmentManager, session, reportLocation, params, this, threadKey, actionTarget, reportedUserId);
   }

   @Override
   public void openComposer(FragmentManager fragmentManager, FbUserSession session, ComposerSource composerSource, ComposerCallback callbacks, ThreadKey threadKey, String title, String body, String source) {
      Preconditions2.requireNotNull(fragmentManager);
      ThreadModelFactory threadModelFactory = (ThreadModelFactory)ServiceLocator5.get(82479);
      CallerContext callerContext = CallerContext.fromName("FRXFragmentLauncherImpl");
      // Nothing is shown here; the callback receives the fragment manager, session, composer
      // inputs and this launcher, and acts once the cached single delivers the thread model.
      FbCachedSingle threadModel = threadModelFactory.createDefaultModel(session, callerContext, threadKey);
      ThreadModelCallback callback = new ThreadModelCallback(fragmentManager, session, composerSource, callbacks, this, threadKey, source, title, body);
      threadModel.subscribe(callback);
   }

   @Override
   public void inviteUser(FragmentManager fragmentManager, FbUserSession session, ActionSource reportLocation, ThreadSummary thread, UserKey userKey, ActionTarget actionTarget, String mappedLocation) {
      // thread must be non-null because its thread key is read below; the fragment is shown
      // without a submission.
      RuntimeHelpers.verifySession(session, fragmentManager, mappedLocation);
      FrxParamsBuilder builder = FeatureFlags10.newParamsBuilder(this);
      builder.actionTarget = actionTarget;
      builder.actionSource = reportLocation;
      builder.objectId = mappedLocation;
      builder.threadSummary = thread;
      builder.threadKey = thread.threadKey;
      builder.userKey = userKey;
      builder.serverEntry = EntryPointResolver.combine(reportLocation.serverLocation, actionTarget.serverEntryPoint);
      FRXParams params = new FRXParams(builder);
      this.fragmentHolder.show(fragmentManager, session, params);
   }

   @Override
   public void pinThread(FragmentManager fragmentManager, FbUserSession session, ThreadSummary thread, ActionTarget actionTarget, Long timestamp) {
      ActionResolver actionResolver = (ActionResolver)ServiceLocator5.get(83035);
      // When the resolver returns no action source, no report is shown.
      ActionSource sourceAction = actionResolver.resolve(session, thread, LazyMode.DEFAULT);
      if (sourceAction != null) {
         // FrxParamsFactory creates the builder from the session, source, thread and target, in
         // place of newParamsBuilder.
         FrxParamsBuilder factory = FrxParamsFactory.create(session, sourceAction, thread, actionTarget);
         if (timestamp != null) {
            factory.timestamp = timestamp;
         }

         this.fragmentHolder.show(fragmentManager, session, new FRXParams(factory));
      }
   }

   @Override
   public void leaveThread(FragmentManager fragmentManager, FbUserSession session, ThreadKey threadKey, ThreadSummary threadSummary, ActionTarget actionTarget) {
      // Unlike most entry points, objectId here is the threadKeyToString result, not the GraphQL
      // node id.
      String objectId = ThreadViewHelper.threadKeyToString(threadKey);
      ActionSource location = ActionSource.LEAVE;
      UserKey reportedUserKey = ThreadKey.toUserKey(threadKey);
      FrxParamsBuilder builder = FeatureFlags10.newParamsBuilder(this);
      builder.actionTarget = actionTarget;
      builder.actionSource = location;
      builder.objectId = objectId;
      builder.threadSummary = threadSummary;
      builder.threadKey = threadKey;
      builder.userKey = reportedUserKey;
      FRXParams params = new FRXParams(builder);
      String reportedUserId;
      if (reportedUserKey != null) {
         reportedUserId = reportedUserKey.id;
      } else {
         reportedUserId = null;
      }

      launchWithParams(fragmentManager, session, location, params, this, threadKey, actionTarget, reportedUserId);
   }

   @Override
   public void deleteThread(FragmentManager fragmentManager, FbUserSession session, ThreadKey threadKey, ThreadSummary threadSummary, String userId) {
      // Delete requires a non-null userId, then reports with the fixed DELETE source, the DEFAULT
      // reason and an UNSPECIFIED target.
      Preconditions2.requireNotNull(userId);
      launchForReason(fragmentManager, session, ActionSource.DELETE, this, threadKey, threadSummary, ActionTarget.UNSPECIFIED, LazyMode.DEFAULT, userId);
   }

   @Override
   public void archiveThread(FragmentManager fragmentManager, FbUserSession session, ActionSource reportLocation, ThreadSummary threadSummary, ActionTarget actionTarget, String reportedUserId) {
      // Archive keeps the caller's location and target, takes the thread key from the summary and
      // does not null-check reportedUserId.
      Integer reason = LazyMode.ARCHIVED;
      launchForReason(fragmentManager, session, reportLocation, this, CoroutineUtils.threadKeyOf(threadSummary), threadSummary, actionTarget, reason, reportedUserId);
   }

   @Override
   public void renameThread(FragmentManager fragmentManager, FbUserSession session, ThreadKey threadKey, ThreadSummary threadSummary, String userId) {
      Preconditions2.requireNotNull(userId);
      // Rename follows the same path as deleteThread, but with the RENAME source.
      launchForReason(fragmentManager, session, ActionSource.RENAME, this, threadKey, threadSummary, ActionTarget.UNSPECIFIED, LazyMode.DEFAULT, userId);
   }

   @Override
   public void showMarketplaceReport(FragmentManager fragmentManager, FbUserSession session, ActionSource location, ThreadSummary threadSummary, String userId) {
      MarketplaceThreadData marketplaceData = threadSummary.marketplaceThreadData;
      // Missing marketplace data throws, while a missing listing id only logs and returns before
      // any report is made.
      if (marketplaceData == null) {
         throw CollectionFactory.missingValue();
      }

      String forSaleItemId = marketplaceData.listingId;
      if (forSaleItemId == null) {
         Logger4.logWarning("FRXFragmentLauncher", "forSaleItemID is null when launching FRX");
         return;
      }

      ActionTarget actionTarget = ActionTarget.MARKETPLACE;
      Integer reason = LazyMode.MARKETPLACE;
      // The report is submitted and shown first, and the impression mutation below is sent
      // afterwards.
      launchForReason(fragmentManager, session, location, this, CoroutineUtils.threadKeyOf(threadSummary), threadSummary, actionTarget, reason, userId);
      GraphQlQueryParamSet paramSet;
      MutationRequest request;
      // The impression mutation depends on the report location.
      if (location.ordinal() != 27) {
         // This path records a buyer-selection impression whose only buyer is userId.
         ArrayList buyerIds = CollectionFactory.newArrayList(Collections.singletonList(userId));
         SelectBuyerImpressionInput input = new SelectBuyerImpressionInput("MARK_AS_SOLD", buyerIds, forSaleItemId, "MESSENGER_THREAD_VIEW", "MESSENGER_BANNER", null, null, 96, null, 5);
         paramSet = ThreadViewHelper.newQueryParamSet()();
         paramSet.setInput(input, "input");
         request = new MutationRequest(SelectBuyerImpressionMutationModel.class, "MarketplaceC2CTransactionSelectBuyerImpressionMutation", null, "input", "fbandroid", 669707484, 384, 1084262572L, 1084262572L, false, true);
      } else {
         // The survey impression input sets each field by name and leaves is_manually_logged,
         // is_short_survey_holdout and surface null.
         MutationInputData inputData = ThreadViewHelper.newCallInput(GraphQlCallInput.inputFactory, "MARK_AS_SOLD", "action");
         ContinuationHelper.putField(inputData, forSaleItemId, "for_sale_item_id");
         MutationInputData.put(inputData, null, "is_manually_logged");
         MutationInputData.put(inputData, null, "is_short_survey_holdout");
         MutationInputData.put(inputData, "MESSENGER_THREAD_VIEW", "referral_surface");
         MutationInputData.put(inputData, null, "surface");
         MutationInputData.put(inputData, "MESSENGER_BANNER", "surface_new");
         paramSet = ThreadViewHelper.buildParamSet(inputData, null, "sync_object_id");
         GraphQlQueryParamSet.attachInput(inputData, paramSet, "input");
         request = new MutationRequest(SurveyImpressionMutationModel.class, "MarketplaceC2CTransactionSurveyImpressionMutation", null, "input", "fbandroid", 705379096, 384, 2217360954L, 2217360954L, false, true);
      }

      FeatureFlags10.runMutation(paramSet, request, session);
   }

   @Override
   public void markRead(FragmentManager fragmentManager, FbUserSession session, ActionSource reportLocation, ThreadKey threadKey, String queryText) {
      Preconditions2.checkNotNullArgument(queryText);
      EventHandler2 eventHandler = (EventHandler2)ServiceLocator6.get(65666);
      // observeForever is not tied to any lifecycle; the observer is handed the LiveData itself
      // along with the launch inputs.
      LiveData liveData = eventHandler.observeThread(session, threadKey);
      ThreadObserver observer = new ThreadObserver(fragmentManager, liveData, session, reportLocation, this, threadKey, queryText);
      liveData.observeForever(observer);
   }

   @Override
   public void showDetails(FragmentManager fragmentManager, FbUserSession session, ActionSource reportLocation, ThreadSummary reportedThreadSummary) {
      Preconditions2.checkParameterNotNull(session);
      // showDetails is showMenu with an UNSPECIFIED target.
      showMenu(fragmentManager, session, reportLocation, reportedThreadSummary, ActionTarget.UNSPECIFIED);
   }

   @Override
   public void showMenu(FragmentManager fragmentManager, FbUserSession session, ActionSource location, ThreadSummary threadSummary, ActionTarget actionTarget) {
      Preconditions2.checkParameterNotNull(session);
      Preconditions2.requireNotNull(fragmentManager);
      // No message or timestamp is passed, so launchForMessage keeps the builder defaults for
      // both, and a null summary ends in its warning.
      launchForMessage(fragmentManager, session, location, this, (Message)null, threadSummary, actionTarget, (Long)null);
   }
}
