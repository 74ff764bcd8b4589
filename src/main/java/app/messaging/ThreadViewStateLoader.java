/*
 * Builds the header parameters for a thread view from a loaded state bundle, a request and several
 * optional inputs. apply casts its untyped arguments and passes them to the static
 * buildThreadViewState, along with the session, thread key, loader context and mailbox repository
 * fixed at construction. The builder turns optional holders from the bundle into flag and wrapper
 * objects and adds them to the request's attribute map. It then resolves an icon through the
 * repository and picks a title through a chain of fallbacks. Everything comes back as one
 * HeaderParams value, and no state is kept between calls.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Holds the per-thread inputs fixed at construction, so each apply call only supplies the per-load
 * values.
 */
public final class ThreadViewStateLoader implements ThreadViewFactory2 {

  public final LoadState4 cacheSource;
  public final FbUserSession userSession;
  public final ThreadKey threadKey;
  public final LoaderContext loaderContext;
  public final MailboxRepository mailboxRepository;

  public ThreadViewStateLoader(
      FbUserSession userSession,
      ThreadKey threadKey,
      LoaderContext loaderContext,
      LoadState4 cacheSource,
      MailboxRepository mailboxRepository) {
    this.cacheSource = cacheSource;
    this.userSession = userSession;
    this.threadKey = threadKey;
    this.loaderContext = loaderContext;
    this.mailboxRepository = mailboxRepository;
  }

  /**
   * The parameter order differs from buildThreadViewState's order, so each argument is cast by
   * position. A value of the wrong type at a position throws ClassCastException. ignoredHint and
   * ignoredHintExtra are not forwarded, and null Boolean or Integer arguments pass through
   * unchanged.
   */
  @Override
  public Object apply(
      Object request,
      Object stateBundle,
      Object presenceHint,
      Object mailboxLimit,
      Object policy,
      Object filter,
      Object loadMode,
      Object config,
      Object threadLimit,
      Object sessionInfo,
      Object forcePresence,
      Object ignoredHint,
      Object ignoredHintExtra,
      Object sourceConfig) {
    return buildThreadViewState(
        userSession,
        (ThreadSessionInfo) sessionInfo,
        threadKey,
        (ThreadFilter) filter,
        (ThreadStateBundle) stateBundle,
        (ThreadRequest) request,
        (ThreadConfig) config,
        (ThreadPolicy) policy,
        loaderContext,
        (LoadMode) loadMode,
        (SourceConfig) sourceConfig,
        (PresenceHint) presenceHint,
        mailboxRepository,
        (Boolean) forcePresence,
        (Integer) mailboxLimit,
        (Integer) threadLimit);
  }

  /**
   * loaderContext, mailboxRepository, request and stateBundle are checked up front. presenceHint,
   * loadMode, sourceConfig, policy, filter, config and the Boolean and Integer arguments may be
   * null. A request without capabilities ends in an exception before any title is chosen.
   */
  public static final HeaderParams buildThreadViewState(
      FbUserSession userSession,
      ThreadSessionInfo sessionInfo,
      ThreadKey key,
      ThreadFilter filter,
      ThreadStateBundle stateBundle,
      ThreadRequest request,
      ThreadConfig config,
      ThreadPolicy policy,
      LoaderContext loaderContext,
      LoadMode loadMode,
      SourceConfig sourceConfig,
      PresenceHint presenceHint,
      MailboxRepository mailboxRepository,
      Boolean shouldForcePresence,
      Integer limitMailboxSize,
      Integer limitThreadSize) {
    // Later title fallbacks read this local copy rather than the parameter, so forcing presence
    // below also changes which subtitle is produced.
    PresenceHint effectivePresenceHint = presenceHint;
    Preconditions2.checkNotNull(loaderContext);
    MessagingHelpers2.requireAllTypes(mailboxRepository, request, stateBundle);

    // Any of these holders, and any holder's value, may be null. Every read below treats either
    // case as absent and keeps a false or null default.
    ValueHolder13 permissionHolder = stateBundle.permission;
    ValueHolder13 statusHolder = stateBundle.status;
    ValueHolder13 consentHolder = stateBundle.consent;
    ValueHolder13 summaryHolder = stateBundle.summary;
    ValueHolder13 iconSourceHolder = stateBundle.iconSource;
    ValueHolder13 ratingHolder = stateBundle.rating;
    ValueHolder13 participantInfoHolder = stateBundle.participantInfo;

    boolean hasPermission = false;
    if (permissionHolder != null) {
      Object visibility = permissionHolder.value;
      if (visibility != null) {
        // Only an exact VISIBLE value grants permission; any other visibility or a missing holder
        // gives false.
        hasPermission = visibility == Visibility.VISIBLE;
      }
    }

    boolean shouldForce = false;
    // Comparing against true makes a null Boolean count as false, so presence is only forced when
    // the caller passes true explicitly.
    boolean allowPresence = RuntimeHelpers.areEqual(shouldForcePresence, true);
    if (allowPresence) {
      // Always-active keys force presence unconditionally. For A0y keys it is forced only when the
      // first user message comes from a generative AI bot and the config flag is on. With an empty
      // userMessages list, firstOrNull gives null, so isGenAi is false.
      if (ThreadKeyChecks.isAlwaysActive(key)) {
        shouldForce = true;
        effectivePresenceHint = PresenceHints.FORCED;
      } else if (ThreadKey.A0y(key)) {
        ComposerMessage message = (ComposerMessage) ListUtils.firstOrNull(request.userMessages);
        boolean isGenAi = (message != null ? message.participantType : null) == ParticipantType.GENERATIVE_AI_BOT;
        shouldForce = isGenAi && CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72339691797220873L);
        if (shouldForce) {
          effectivePresenceHint = PresenceHints.FORCED;
        }
      }
    }

    boolean presenceForced = false;
    // The flag is true either when presence was forced above or when the caller's own hint already
    // reports activeNow.
    if (effectivePresenceHint != null && effectivePresenceHint.activeNow) {
      presenceForced = true;
    }
    ThreadFlags flags = new ThreadFlags(presenceForced);

    ThreadLoadResult loadResult;
    boolean removeFromArchive = false;
    boolean neverMute = false;
    boolean pinThread = false;
    boolean unarchiveThread = false;
    boolean titleHidden = false;
    boolean badgeEnabled = false;
    Long presenceLastActive = null;
    VoiceSessionStatus voiceStatus = null;
    MutableStateFlow actionFlow = null;

    // When the status holder or its value is missing, the defaults above stay false or null, and
    // ThreadBadges is still built from them.
    if (statusHolder != null) {
      loadResult = (ThreadLoadResult) statusHolder.value;
      if (loadResult != null) {
        pinThread = loadResult.pinThread;
        unarchiveThread = loadResult.unarchiveThread;
        removeFromArchive = loadResult.removeFromArchive;
        neverMute = loadResult.neverMute;
        presenceLastActive = loadResult.presenceLastActive;
        titleHidden = loadResult.titleHidden;
        voiceStatus = loadResult.voiceStatus;
        actionFlow = loadResult.actionFlow;
        badgeEnabled = loadResult.badgeEnabled;
      }
    }

    ThreadBadges badges = new ThreadBadges(
        voiceStatus, presenceLastActive, actionFlow,
        pinThread, unarchiveThread, removeFromArchive, neverMute, titleHidden, badgeEnabled);

    boolean isMuted = false;
    if (consentHolder != null) {
      ConsentState consent = (ConsentState) consentHolder.value;
      if (consent != null) {
        isMuted = consent.muted;
      }
    }
    // ThreadSummary and TitleHolder are always created, even with empty content, so their keys
    // always get a value. The wrappers below are only built when their input is present.
    ThreadSummary threadSummary = new ThreadSummary(isMuted);

    ThreadTitle titleData = null;
    if (summaryHolder != null) {
      titleData = (ThreadTitle) summaryHolder.value;
    }
    TitleHolder titleHolder = new TitleHolder(titleData);

    ThreadIcon iconWrapper = null;
    ThreadIconSource iconSource = null;
    if (iconSourceHolder != null) {
      iconSource = (ThreadIconSource) iconSourceHolder.value;
      if (iconSource != null) {
        iconWrapper = new ThreadIcon();
        iconWrapper.source = iconSource;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }
    }

    ThreadLimit limitWrapper = null;
    int limit = 0;
    // Only a positive limit is accepted: 0 or -5 leaves limitWrapper null, so putNullable receives
    // null for that key.
    if (limitMailboxSize != null) {
      limit = limitMailboxSize.intValue();
      if (limit > 0) {
        limitWrapper = new ThreadLimit();
        limitWrapper.limit = limit;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }
    }

    ThreadPresence threadPresence = null;
    // EMPTY is treated the same as a missing load mode, so no ThreadPresence wrapper is made.
    if (loadMode != null && loadMode != LoadMode.EMPTY) {
      threadPresence = new ThreadPresence();
      threadPresence.loadMode = loadMode;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    ThreadCountHolder countHolder = null;
    int threadSize = 0;
    if (limitThreadSize != null) {
      threadSize = limitThreadSize.intValue();
      if (threadSize > 0) {
        countHolder = new ThreadCountHolder();
        countHolder.count = threadSize;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }
    }

    ContextRegistry contextRegistry = ContextRegistry.INSTANCE;
    HeterogeneousMap requestAttrs = request.attributes;
    // The context already stored in the request attributes, or null if none, is combined with
    // sessionInfo. ContextBox is only created when that resolution yields a value.
    ContextHolder existingContextHolder = (ContextHolder) requestAttrs.get(ContextHolder.KEY);
    ResolvedContext resolvedContext =
        contextRegistry.resolve(
            existingContextHolder != null ? existingContextHolder.storedContext : null, sessionInfo);

    ContextBox contextBox = null;
    if (resolvedContext.hasValue()) {
      contextBox = new ContextBox();
      contextBox.resolved = resolvedContext;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // The builder starts from the request's own attributes and adds the loader's entries to them.
    // The result becomes loadedAttributes in the returned HeaderParams.
    HeterogeneousMapBuilder builder = requestAttrs.toBuilder();
    builder.put(ThreadFlags.KEY, flags);
    builder.put(ThreadBadges.KEY, badges);
    builder.put(ThreadSummary.KEY, threadSummary);
    builder.put(TitleHolder.KEY, titleHolder);
    builder.putNullable(ThreadIcon.KEY, iconWrapper);
    builder.putNullable(ThreadLimit.KEY, limitWrapper);
    builder.putNullable(ThreadPolicy.POLICY_KEY, policy);
    builder.putNullable(ThreadFilter.KEY, filter);
    builder.putNullable(ThreadPresence.KEY, threadPresence);
    builder.putNullable(ThreadConfig.CONFIG_KEY, config);
    builder.putNullable(ThreadCountHolder.KEY, countHolder);
    builder.putNullable(ContextBox.KEY, contextBox);

    ColorKey sourceKey = SourceConfig.SOURCE_KEY;
    SourceConfig resolvedSourceConfig = null;
    // A source config is only rebuilt when it carries a sourceRef. hasSubtitle is true when
    // customTitle is non-empty. Otherwise it is true only when adminTextWithTitle resolves to a
    // non-empty string, and a null adminTextWithTitle leaves it false.
    if (sourceConfig != null && sourceConfig.sourceRef != null) {
      boolean subtitleHasContent = false;
      CharSequence adminText = request.customTitle;
      if (adminText == null || adminText.length() == 0) {
        String subtitleKey = request.adminTextWithTitle;
        if (subtitleKey != null) {
          String resolvedSubtitle =
              LoaderContext.resolveTitle(userSession, key, loaderContext, subtitleKey);
          subtitleHasContent = (resolvedSubtitle != null && resolvedSubtitle.length() != 0);
        }
      } else {
        subtitleHasContent = true;
      }

      MailboxThreadSourceKey mailboxSourceKey = sourceConfig.sourceKey;
      ThreadSourceRef sourceRef = sourceConfig.sourceRef;
      // The mailbox source key must be non-null whenever a sourceRef is present.
      Preconditions2.checkNotNullValue(mailboxSourceKey);
      resolvedSourceConfig = new SourceConfig();
      resolvedSourceConfig.sourceKey = mailboxSourceKey;
      resolvedSourceConfig.sourceRef = sourceRef;
      resolvedSourceConfig.hasSubtitle = subtitleHasContent;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    builder.putNullable(sourceKey, resolvedSourceConfig);

    HeterogeneousMap loadedAttributes = builder.build();

    int contentType = request.contentType;
    String adminText = null;
    // Admin text reaches the icon URI only for the listed content types and the admin or system
    // types. For every other type it stays null.
    if (contentType == 16 || MessageTypes.isAdminType(contentType) || MessageTypes.isSystemType(contentType) || contentType == 202 || contentType == 207) {
      adminText = request.adminText;
    }

    IconSpec iconSpec;
    ImmutableList<ComposerMessage> userMessages;

    // A1m keys and forced presence both use the ACTIVE_NOW icon spec. Otherwise the repository
    // derives the spec from the messages and content type. Both branches pass request.userMessages
    // on.
    if (key.A1m() || shouldForce) {
      userMessages = request.userMessages;
      iconSpec = IconSpec.ACTIVE_NOW;
    } else {
      userMessages = request.userMessages;
      Preconditions2.checkIndex(userMessages, 1);
      iconSpec = mailboxRepository.resolveIconSpec(userSession, userMessages, contentType);
    }

    UriSource iconUri = mailboxRepository.buildIconUri(userSession, iconSpec, adminText, userMessages, contentType);

    boolean statusAllowed = false;
    // statusAllowed comes straight from the rating state's isAllowed, and is false when there is
    // no rating.
    if (ratingHolder != null) {
      FourFlagState ratingState = (FourFlagState) ratingHolder.value;
      if (ratingState != null) {
        statusAllowed = ratingState.isAllowed();
      }
    }

    boolean hasCustomStatus = false;
    if (participantInfoHolder != null) {
      Object statusValue = participantInfoHolder.value;
      if (statusValue != null) {
        // Any participant info other than NONE counts as a custom status.
        hasCustomStatus = !statusValue.equals(SelectionState2.NONE);
      }
    }

    // hiddenKeys collects the field names "capabilities" and "metadata". setWith is only called
    // when the name is not already present.
    HashSet<String> hiddenKeys = CollectionFactory.newHashSet();
    ImmutableList.of();

    CharSequence iconText = request.iconText;
    String largeIconText = request.largeIconText;
    String adminTextWithTitle = request.adminTextWithTitle;
    String mailboxKey0 = request.mailboxKey;
    long loadCursor = request.loadCursor;
    long maxCursorAge = request.maxCursorAge;
    int threadId = request.threadId;
    int userId = request.userId;
    int localTime = request.localTime;
    Capabilities capabilities = request.capabilities;
    // A null capabilities fails checkRequired and then throws, so no HeaderParams is built.
    if (capabilities == null) {
      ArgChecks.checkRequired(capabilities, "capabilities");
      throw ExceptionFactory.createAndThrow();
    } else {
      if (!hiddenKeys.contains("capabilities")) {
        hiddenKeys = RuntimeHelpers.setWith("capabilities", hiddenKeys);
      }
    }

    // Re-reads the same status value as loadResult for use by the AI title branch; it is null when
    // the holder is missing.
    ThreadLoadResult loadResultForTitle = null;
    if (statusHolder != null) {
      loadResultForTitle = (ThreadLoadResult) statusHolder.value;
    }

    boolean isAiThread = ((MetaAiGating) ServiceLocator7.resolve(loaderContext.aiGatingHolder)).isMetaAiThread(userSession, key);
    // The empty string is the result whenever a branch below jumps out without assigning a title.
    CharSequence titleText = "";

    // Title picks, in order: AI thread title, magic chat, custom title, group presence summary,
    // resolved admin text, then the last-active subtitle.
    label360:
    {
      // break label360 leaves titleText as it currently is. break label345 jumps to the final
      // step, where a non-null defaultTitle becomes the title.
      CharSequence defaultTitle = null;
      label345: {
        if (isAiThread) {
          Provider4 userContextProvider = loaderContext.aiTitleHolder.provider;
          userContextProvider.get();
          // When the AI title gate is on, a hidden title gives an empty title. A pinned thread
          // uses the load result's custom title, then the request's custom title. Otherwise a
          // non-empty request custom title is used, else the title is empty. With the gate off,
          // control falls through to the general chain.
          if (FeatureGates.isAiTitleEnabled(userSession)) {
            if (loadResultForTitle != null) {
              if (loadResultForTitle.titleHidden) {
                break label360;
              }
              if (loadResultForTitle.pinThread) {
                defaultTitle = loadResultForTitle.customTitle;
                if (defaultTitle == null) {
                  defaultTitle = request.customTitle;
                }
                break label345;
              }
            }
            CharSequence customTitle = request.customTitle;
            if (customTitle == null || customTitle.length() == 0) {
              break label360;
            }
            userContextProvider.get();
            defaultTitle = request.customTitle;
            break label345;
          }
        }

        // The capability check comes before the request's custom title, so it overrides any custom
        // title.
        if (ThreadCapabilityGate.isMagicChat(capabilities)) {
          titleText = "Magic chat";
          break label360;
        }

        CharSequence ocCustomTitle1 = request.customTitle;
        if (ocCustomTitle1 != null && ocCustomTitle1.length() != 0) {
          titleText = ocCustomTitle1;
          break label360;
        }

        // The group presence summary only applies to A1a or A18 keys that are none of A1B, A1g or
        // A1K.
        if ((key.A1a() || key.A18()) && !key.A1B() && !key.A1g() && !key.A1K()) {
          PresenceManager presenceManager = (PresenceManager) loaderContext.presenceManagerHolder.provider.get();
          RelativeTimeFormatter3 formatter = (RelativeTimeFormatter3) ServiceLocator5.getInstance(147627);
          loaderContext.mobileConfigHolder.provider.get();
          int activeWindowMinutes = ThreadLimits.getActiveWindowMinutes(userSession);
          Preconditions2.checkIndex(presenceManager, 1);
          Preconditions2.checkIndex(formatter, 3);
          Map statusMap = presenceManager.getPresenceMap();
          ArrayList<ComposerMessage> activeUsers = new ArrayList<>();
          ArrayList<Pair2> offlineUsers = new ArrayList<>();
          Iterator<ComposerMessage> userIterator = userMessages.iterator();
          Preconditions2.checkNotNullExpression(userIterator);

          // Participants without a userKey are skipped. Those marked active in the presence map go
          // to activeUsers. The rest go to offlineUsers only if recently active within the window,
          // and a missing status gives 0. For example, lastActiveSeconds 1700 is stored as
          // 1,700,000 ms.
          while (userIterator.hasNext()) {
            ComposerMessage participant = (ComposerMessage) userIterator.next();
            UserKey userKey = participant.userKey;
            if (userKey == null) {
              continue;
            }

            ParticipantStatus status = (ParticipantStatus) statusMap.get(userKey);
            if (status != null && status.active) {
              activeUsers.add(participant);
              continue;
            }

            if (presenceManager.isRecentlyActive(userSession, userKey, activeWindowMinutes)) {
              long lastActiveSeconds = status != null ? status.lastActiveSeconds : 0L;
              long lastActiveMs = lastActiveSeconds * 1000L;
              offlineUsers.add(new Pair2(participant, Long.valueOf(lastActiveMs)));
            }
          }

          // Sorting only happens with two or more recent users, because a single entry needs no
          // ordering.
          if (offlineUsers.size() > 1) {
            ListSorter.sort(offlineUsers, new ItemComparator(1));
          }

          Context context = null;
          int plural = 0;
          int arg = 0;

          // Active users take precedence over recent ones. For example, 1 active and 3 recently
          // active participants yield the single active participant's name, and the three recent
          // users are ignored.
          if (activeUsers.size() == 1) {
            ComposerMessage participant = (ComposerMessage) activeUsers.get(0);
            // The short name is preferred, and the full name is used only when no short name
            // exists; the full name must then be non-null.
            String name = participant.shortName;
            if (name == null) {
              name = participant.fullName;
              Preconditions2.checkNotNullExpression(name);
            }
            context = formatter.context;
            arg = 2132024600;
            titleText = context.getString(arg, name);
            break label360;
          }

          if (activeUsers.size() > 1) {
            plural = activeUsers.size();
            context = formatter.context;
            arg = 2132024599;
            titleText = context.getString(arg, Integer.valueOf(plural));
            break label360;
          }

          if (offlineUsers.size() == 1) {
            ComposerMessage participant = (ComposerMessage) ((Pair2) offlineUsers.get(0)).first;
            String name = participant.shortName;
            if (name == null) {
              name = participant.fullName;
              Preconditions2.checkNotNullExpression(name);
            }
            long lastActiveMs = ((Number) ((Pair2) offlineUsers.get(0)).second).longValue();
            String relativeTimeText = formatter.formatLastActive(lastActiveMs);
            // A null relative time leaves the title empty instead of producing a sentence without
            // a time.
            if (relativeTimeText == null) {
              break label360;
            }
            context = formatter.context;
            arg = 2132024602;
            titleText = context.getString(arg, name, relativeTimeText);
            break label360;
          }

          // Here offlineUsers holds either zero entries or two or more. Zero gives an empty title,
          // and two or more give a count.
          if (offlineUsers.size() <= 1) {
            break label360;
          }

          plural = offlineUsers.size();
          context = formatter.context;
          arg = 2132024601;
          titleText = context.getString(arg, Integer.valueOf(plural));
          break label360;
        }

        // Non-group threads continue here. Without admin text there is no further fallback, so the
        // title stays empty.
        if (adminTextWithTitle == null) {
          break label360;
        }

        String resolvedAdminText =
            LoaderContext.resolveTitle(userSession, key, loaderContext, adminTextWithTitle);
        if (resolvedAdminText != null) {
          titleText = resolvedAdminText;
          break label360;
        }

        // The presence subtitle is only tried when a hint exists and the presence manager reports
        // presence enabled.
        if (effectivePresenceHint == null
            || !((PresenceManager) loaderContext.presenceManagerHolder.provider.get()).isPresenceEnabled()) {
          break label360;
        }

        // A hint marked activeNow, which includes a forced hint, shows the online string instead
        // of a relative time.
        if (effectivePresenceHint.activeNow) {
          RelativeTimeFormatter3 onlineFormatter = (RelativeTimeFormatter3) ServiceLocator5.getInstance(147627);
          String onlineText = onlineFormatter.context.getResources().getString(2132034562);
          Preconditions2.checkNotNullExpression(onlineText);
          titleText = onlineText;
          break label360;
        }

        SubtitleState subtitleState = (SubtitleState) loaderContext.subtitleStateHolder.provider.get();
        long hintTimestamp = effectivePresenceHint.lastActiveTimestamp;
        // The timestamp comes from combining the hint's last-active time with the request's load
        // cursor and maximum cursor age.
        long activeTimestamp =
            subtitleState.resolveCanonicalPresence(LazyMode.MODE, hintTimestamp, loadCursor, maxCursorAge);

        // Only a positive timestamp is checked against the active window, and only when the config
        // flag is on. With a 15-minute window (900,000 ms), a recency of 1,000,000 ms leaves the
        // title empty. A zero or negative timestamp skips this check and is still formatted.
        if (activeTimestamp > 0L) {
          Provider4 configProvider = loaderContext.mobileConfigHolder.provider;
          configProvider.get();
          if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72339605903117373L)) {
            Clock3 presenceClock = (Clock3) loaderContext.clockHolder.provider.get();
            long recencyMs = presenceClock.now() - activeTimestamp;
            configProvider.get();
            if (recencyMs > ThreadLimits.getActiveWindowMinutes(userSession) * 60000L) {
              break label360;
            }
          }
        }

        RelativeTimeFormatter3 relativeFormatter = (RelativeTimeFormatter3) ServiceLocator5.getInstance(147627);
        // A null formatted time leaves titleText empty, because only a non-null defaultTitle is
        // copied below.
        defaultTitle = relativeFormatter.formatRelative(activeTimestamp);
      }

      if (defaultTitle != null) {
        titleText = defaultTitle;
      }
    }

    // "metadata" is added on every path that reaches this point, after the title is chosen.
    if (!hiddenKeys.contains("metadata")) {
      hiddenKeys = RuntimeHelpers.setWith("metadata", hiddenKeys);
    }

    String internalTitle = request.internalTitle;

    // The request's scalar fields are passed through unchanged, alongside the derived icon,
    // attributes, title and flags.
    return new HeaderParams(
        iconUri, capabilities, loadedAttributes, userMessages,
        iconText, titleText, internalTitle, largeIconText, adminTextWithTitle, mailboxKey0,
        hiddenKeys, localTime, userId, threadId,
        maxCursorAge, loadCursor, statusAllowed, hasCustomStatus, hasPermission);
  }
}
