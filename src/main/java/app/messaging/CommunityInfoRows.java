/*
 * Decides which community-settings rows appear for a thread and builds each visible row on
 * request. Every row has a `has…Row` check that runs once, caches its result in a state field and,
 * if the row is shown, stores a configured implementation object. The check first looks for a
 * per-plugin override in `experimentStore`, then falls back to a shared kill switch and
 * row-specific thread and community conditions. `getKeys` runs the checks in a fixed order to
 * produce the visible row keys, and `findItem` turns one of those keys into a `ThreadSettingsRow`
 * using the stored implementation. Both cache their results, so the injected fields must be set
 * before the first call.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.adminactivitylogrow.AdminActivityLogRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.admodreview.memberreportsrow.MemberReportsRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.communityinvitelinkrow.CommunityInviteLinkRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.communitymembersrow.CommunityMembersRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.communitynotificationsrow.CommunityNotificationsRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.organizecommunityrow.OrganizeCommunityRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberrequest.communitymemberrequestsettingsrow.CommunityMemberRequestSettingsRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.suggestedchatrequest.suggestedchatrequestsettingsrow.SuggestedChatRequestSettingsRowImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import androidx.compose.ui.text.TextStyle;

public final class CommunityInfoRows implements ThreadDataSource {

  /**
   * Visible-row count cached by `getKeys`, which treats -1 as "not yet counted" and replaces it
   * with the sum of the eight `has…Row` results.
   */
  public int rowCount;
  public Context context;
  public FragmentManager fragmentHost;
  public FbUserSession userSession;
  public GatekeeperStore2 gatekeepers;
  public ExtensionRegistry dataSource;
  public ThreadKey threadKey;
  public ThreadSummary threadSummary;
  public EventSink eventSink;
  public GatekeeperStore experimentStore;
  public TraceSession3 markerLogger;
  public RowListener rowListener;
  public RowBinder rowBinder;
  public RowRenderer rowRenderer;
  public RowFactory rowFactory;
  public MigColorScheme colorScheme;
  public User user;
  public Capabilities capabilities;
  public DataProvider4 threadData;
  public AnalyticsSink analyticsSink;
  public ImmutableList immutableRows;
  public List pendingRows;
  public List rowKeys;
  public List rowSections;
  /**
   * Row implementations are assigned only when their matching `has…Row` check resolves to enabled,
   * and `findItem` reads them only after that check has returned true.
   */
  public AdminActivityLogRowImplementation adminActivityLogRow;
  public MemberReportsRowImplementation memberReportsRow;
  public CommunityInviteLinkRowImplementation communityInviteLinkRow;
  public CommunityMembersRowImplementation communityMembersRow;
  public CommunityNotificationsRowImplementation communityNotificationsRow;
  public OrganizeCommunityRowImplementation organizeCommunityRow;
  public CommunityMemberRequestSettingsRowImplementation communityMemberRequestSettingsRow;
  public SuggestedChatRequestSettingsRowImplementation suggestedChatRequestSettingsRow;
  /**
   * Per-row cached check results: null means the check has not run, `PluginState.DISABLED` hides
   * the row, and any other value shows it, because each check returns `state != DISABLED`.
   */
  public Object adminActivityLogState;
  public Object memberReportsState;
  public Object inviteLinkState;
  public Object membersState;
  public Object notificationsState;
  public Object organizeState;
  public Object memberRequestState;
  public Object chatRequestState;
  /**
   * Key array cached by `getKeys` after its first full run, so later calls return the same array
   * without running any checks again.
   */
  public String[] rowNames;

  /**
   * Resolves once whether the admin activity log row is shown and caches the answer in
   * `adminActivityLogState`. An explicit plugin flag decides outright; otherwise the shared
   * community-info kill switch must be on, a `Community` must be present in `threadData`, and the
   * session's gatekeeper check with 77 must pass for that community's id.
   */
  private boolean hasAdminActivityLogRow() {
    // The whole evaluation, including trace sessions and object creation, is skipped once a state
    // is cached, so the result can't change for the life of this object.
    if (adminActivityLogState == null) {
      AtomicInteger counter = PluginHelpers.createCounter();
      TraceSession3 trace = markerLogger;
      trace.startSession("messaging.communitymessaging.communityinfo.adminactivitylogrow.AdminActivityLogRowImplementation");

      Object state;
      try {
        GatekeeperStore store = experimentStore;
        // A null store and a store with no answer for this plugin are treated alike: both fall
        // through to the kill-switch path.
        Boolean pluginFlag = store != null ? store.getPluginEnabled("com.facebook.messaging.communitymessaging.plugins.communityinfo.adminactivitylogrow.AdminActivityLogRowImplementation") : null;
        if (pluginFlag != null) {
          // When the override says yes, the row-specific conditions below are skipped entirely and
          // the implementation is built without checking for a community.
          if (pluginFlag) {
            FbUserSession session = userSession;
            Context ctx = context;
            DataProvider4 rowState = threadData;
            AdminActivityLogRowImplementation impl = new AdminActivityLogRowImplementation();
            impl.userSession = session;
            impl.context = ctx;
            impl.rowState = rowState;
            impl.provider = ViewHelpers2.getEventLogger(115137);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            adminActivityLogRow = impl;
            state = PluginState.ENABLED;
          } else {
            state = PluginState.DISABLED;
          }
        } else {
          GatekeeperStore2 gk = gatekeepers;
          // The kill switch comes from `gatekeepers` when it has a value. If not, a cached default
          // keyed by `PluginState.INDEX` is used, and only when that is also null is the default
          // evaluated with the trace and counter.
          Boolean killSwitchFlag = gk != null ? gk.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communityinfo.CommunitymessagingCommunityinfoKillSwitch") : null;
          boolean enabled;
          if (killSwitchFlag != null) {
            enabled = killSwitchFlag;
          } else {
            int index = PluginState.INDEX;
            killSwitchFlag = CommunityInfoKillSwitchDefault.getCachedValue(index);
            if (killSwitchFlag == null) {
              killSwitchFlag = CommunityInfoKillSwitchDefault.evaluate(trace, counter, index);
            }
            enabled = killSwitchFlag;
          }
          if (enabled) {
            Context ctx = context;
            FbUserSession session = userSession;
            DataProvider4 rowState = threadData;
            Community community = ArgChecker.getCommunity(rowState);
            // A missing community short-circuits before the gatekeeper lookup, so `communityIdOf`
            // is never called with null.
            if (community != null && ArgChecker.getGatekeeperStore(session).isEnabled(77, ArgChecker.communityIdOf(community))) {
              AdminActivityLogRowImplementation impl = new AdminActivityLogRowImplementation();
              impl.userSession = session;
              impl.context = ctx;
              impl.rowState = rowState;
              impl.provider = ViewHelpers2.getEventLogger(115137);
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              adminActivityLogRow = impl;
              state = PluginState.ENABLED;
            } else {
              state = PluginState.DISABLED;
            }
          } else {
            state = PluginState.DISABLED;
          }
        }
        adminActivityLogState = state;
      } catch (Exception e) {
        adminActivityLogState = PluginState.DISABLED;
        throw e;
      } finally {
        // The finally block closes the plugin-check trace section whether the check finished, was
        // disabled or threw.
        SectionTracer.endPluginCheck();
        TraceSection.end(2);
      }
    }

    return adminActivityLogState != PluginState.DISABLED;
  }

  /**
   * Caches whether the member reports row is shown. Without an override, it needs the kill switch
   * on, a non-null thread summary in the `COMMUNITY_CHANNELS` folder, a `Community` in
   * `threadData`, and the session gatekeeper check with 93 to pass for the value taken from
   * `getLastActivityTime`.
   */
  private boolean hasMemberReportsRow() {
    if (memberReportsState == null) {
      AtomicInteger counter = PluginHelpers.createCounter();
      TraceSession3 trace = markerLogger;
      trace.startSession("messaging.communitymessaging.communityinfo.admodreview.memberreportsrow.MemberReportsRowImplementation");

      Object state;
      try {
        GatekeeperStore store = experimentStore;
        Boolean pluginFlag = store != null ? store.getPluginEnabled("com.facebook.messaging.communitymessaging.plugins.communityinfo.admodreview.memberreportsrow.MemberReportsRowImplementation") : null;
        if (pluginFlag != null) {
          if (pluginFlag) {
            FbUserSession session = userSession;
            Context ctx = context;
            ThreadSummary summary = threadSummary;
            DataProvider4 rowState = threadData;
            MemberReportsRowImplementation impl = new MemberReportsRowImplementation();
            impl.userSession = session;
            impl.context = ctx;
            impl.threadSummary = summary;
            impl.rowState = rowState;
            impl.provider = LoggerProviders.getSecondaryProvider();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            memberReportsRow = impl;
            state = PluginState.ENABLED;
          } else {
            state = PluginState.DISABLED;
          }
        } else {
          GatekeeperStore2 gk = gatekeepers;
          Boolean killSwitchFlag = gk != null ? gk.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communityinfo.CommunitymessagingCommunityinfoKillSwitch") : null;
          boolean enabled;
          if (killSwitchFlag != null) {
            enabled = killSwitchFlag;
          } else {
            int index = PluginState.INDEX;
            killSwitchFlag = CommunityInfoKillSwitchDefault.getCachedValue(index);
            if (killSwitchFlag == null) {
              killSwitchFlag = CommunityInfoKillSwitchDefault.evaluate(trace, counter, index);
            }
            enabled = killSwitchFlag;
          }
          if (enabled) {
            Context ctx = context;
            ThreadSummary summary = threadSummary;
            DataProvider4 rowState = threadData;
            FbUserSession session = userSession;
            Community community = ArgChecker.getCommunity(rowState);
            // Any one of these three failures disables the row, and the null tests come first so
            // `summary.folder` is read only on a non-null summary.
            if (summary == null || community == null || summary.folder != ThreadFolder.COMMUNITY_CHANNELS) {
              state = PluginState.DISABLED;
            } else {
              // The value passed to the gatekeeper check comes from `getLastActivityTime`, not
              // from the community id parsed just below.
              long threadId = MessagingUtils.getLastActivityTime(summary);
              String communityId = community.communityId;
              // Fails on a malformed community id before the capability check
              Long.parseLong(communityId);
              if (ArgChecker.getGatekeeperStore(session).isEnabled(93, threadId)) {
                MemberReportsRowImplementation impl = new MemberReportsRowImplementation();
                impl.userSession = session;
                impl.context = ctx;
                impl.threadSummary = summary;
                impl.rowState = rowState;
                impl.provider = LoggerProviders.getSecondaryProvider();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                memberReportsRow = impl;
                state = PluginState.ENABLED;
              } else {
                state = PluginState.DISABLED;
              }
            }
          } else {
            state = PluginState.DISABLED;
          }
        }
        memberReportsState = state;
      } catch (Exception e) {
        memberReportsState = PluginState.DISABLED;
        throw e;
      } finally {
        SectionTracer.endPluginCheck();
        TraceSection.end(2);
      }
    }

    return memberReportsState != PluginState.DISABLED;
  }

  /**
   * Caches whether the invite link row is shown. Without an override, it needs the kill switch on,
   * a summary in `COMMUNITY_CHANNELS` with a thread key that yields an id number, experiment 13
   * enabled for that id, and `isCommunityEnabled` to return false for the summary's metadata.
   */
  private boolean hasInviteLinkRow() {
    if (inviteLinkState == null) {
      AtomicInteger counter = PluginHelpers.createCounter();
      TraceSession3 trace = markerLogger;
      trace.startSession("messaging.communitymessaging.communityinfo.communityinvitelinkrow.CommunityInviteLinkRowImplementation");

      Object state;
      try {
        GatekeeperStore store = experimentStore;
        Boolean pluginFlag = store != null ? store.getPluginEnabled("com.facebook.messaging.communitymessaging.plugins.communityinfo.communityinvitelinkrow.CommunityInviteLinkRowImplementation") : null;
        if (pluginFlag != null) {
          if (pluginFlag) {
            ThreadSummary summary = threadSummary;
            FbUserSession session = userSession;
            Context ctx = context;
            CommunityInviteLinkRowImplementation impl = new CommunityInviteLinkRowImplementation();
            impl.threadSummary = summary;
            impl.userSession = session;
            impl.context = ctx;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            communityInviteLinkRow = impl;
            state = PluginState.ENABLED;
          } else {
            state = PluginState.DISABLED;
          }
        } else {
          GatekeeperStore2 gk = gatekeepers;
          Boolean killSwitchFlag = gk != null ? gk.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communityinfo.CommunitymessagingCommunityinfoKillSwitch") : null;
          boolean enabled;
          if (killSwitchFlag != null) {
            enabled = killSwitchFlag;
          } else {
            int index = PluginState.INDEX;
            killSwitchFlag = CommunityInfoKillSwitchDefault.getCachedValue(index);
            if (killSwitchFlag == null) {
              killSwitchFlag = CommunityInfoKillSwitchDefault.evaluate(trace, counter, index);
            }
            enabled = killSwitchFlag;
          }
          if (enabled) {
            ThreadSummary summary = threadSummary;
            FbUserSession session = userSession;
            Context ctx = context;
            // The thread key and its id number are derived with null guards, so a missing summary
            // or key leaves `threadIdNumber` null and the condition below disables the row.
            ThreadKey threadKey = summary != null ? summary.threadKey : null;
            Number threadIdNumber = threadKey != null ? ResultWrapper.getThreadIdNumber(threadKey) : null;
            // The experiments provider is created before the checks, but `getLazyValue` is reached
            // only if the folder and id tests pass first.
            ConsumptionRepositoryProvider experiments = ThreadSettingsHelpers.createLazyProviderA(session);

            if (summary != null && summary.folder == ThreadFolder.COMMUNITY_CHANNELS && threadIdNumber != null &&
                ThreadSettingsHelpers.getLazyValue(experiments).isEnabled(13, threadIdNumber.longValue())) {

              HeterogeneousMap metadata = summary.getMetadata();
              // The row is shown only when `isCommunityEnabled` returns false, so metadata that
              // reports the community as enabled hides it.
              if (!CommunityEnablementChecker.isCommunityEnabled(metadata)) {
                CommunityInviteLinkRowImplementation impl = new CommunityInviteLinkRowImplementation();
                impl.threadSummary = summary;
                impl.userSession = session;
                impl.context = ctx;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                communityInviteLinkRow = impl;
                state = PluginState.ENABLED;
              } else {
                state = PluginState.DISABLED;
              }
            } else {
              state = PluginState.DISABLED;
            }
          } else {
            state = PluginState.DISABLED;
          }
        }
        inviteLinkState = state;
      } catch (Exception e) {
        inviteLinkState = PluginState.DISABLED;
        throw e;
      } finally {
        SectionTracer.endPluginCheck();
        TraceSection.end(2);
      }
    }

    return inviteLinkState != PluginState.DISABLED;
  }

  /**
   * Caches whether the members row is shown. Without an override, it needs only the kill switch
   * on, a summary in the `COMMUNITY_CHANNELS` folder, and a `Community` available from
   * `threadData`.
   */
  private boolean hasMembersRow() {
    if (membersState == null) {
      AtomicInteger counter = PluginHelpers.createCounter();
      TraceSession3 trace = markerLogger;
      trace.startSession("messaging.communitymessaging.communityinfo.communitymembersrow.CommunityMembersRowImplementation");

      Object state;
      try {
        GatekeeperStore store = experimentStore;
        Boolean pluginFlag = store != null ? store.getPluginEnabled("com.facebook.messaging.communitymessaging.plugins.communityinfo.communitymembersrow.CommunityMembersRowImplementation") : null;
        if (pluginFlag != null) {
          if (pluginFlag) {
            Context ctx = context;
            ThreadSummary summary = threadSummary;
            DataProvider4 rowState = threadData;
            FbUserSession session = userSession;
            CommunityMembersRowImplementation impl = new CommunityMembersRowImplementation();
            impl.context = ctx;
            impl.threadSummary = summary;
            impl.rowState = rowState;
            impl.userSession = session;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            communityMembersRow = impl;
            state = PluginState.ENABLED;
          } else {
            state = PluginState.DISABLED;
          }
        } else {
          GatekeeperStore2 gk = gatekeepers;
          Boolean killSwitchFlag = gk != null ? gk.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communityinfo.CommunitymessagingCommunityinfoKillSwitch") : null;
          boolean enabled;
          if (killSwitchFlag != null) {
            enabled = killSwitchFlag;
          } else {
            int index = PluginState.INDEX;
            killSwitchFlag = CommunityInfoKillSwitchDefault.getCachedValue(index);
            if (killSwitchFlag == null) {
              killSwitchFlag = CommunityInfoKillSwitchDefault.evaluate(trace, counter, index);
            }
            enabled = killSwitchFlag;
          }
          if (enabled) {
            ThreadSummary summary = threadSummary;
            DataProvider4 rowState = threadData;
            // A null summary yields a null folder, which is not equal to `COMMUNITY_CHANNELS`, so
            // the row is disabled without reaching `threadData`.
            if ((summary != null ? summary.folder : null) != ThreadFolder.COMMUNITY_CHANNELS
                || rowState.getByClass(Community.class) == null) {
              state = PluginState.DISABLED;
            } else {
              Context ctx = context;
              FbUserSession session = userSession;
              CommunityMembersRowImplementation impl = new CommunityMembersRowImplementation();
              impl.context = ctx;
              impl.threadSummary = summary;
              impl.rowState = rowState;
              impl.userSession = session;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              communityMembersRow = impl;
              state = PluginState.ENABLED;
            }
          } else {
            state = PluginState.DISABLED;
          }
        }
        membersState = state;
      } catch (Exception e) {
        membersState = PluginState.DISABLED;
        throw e;
      } finally {
        SectionTracer.endPluginCheck();
        TraceSection.end(2);
      }
    }

    return membersState != PluginState.DISABLED;
  }

  /**
   * Caches whether the notifications row is shown. Apart from the override and kill switch, the
   * only condition is that the thread summary is in the `COMMUNITY_CHANNELS` folder; no community
   * lookup is made.
   */
  private boolean hasNotificationsRow() {
    if (notificationsState == null) {
      AtomicInteger counter = PluginHelpers.createCounter();
      TraceSession3 trace = markerLogger;
      trace.startSession("messaging.communitymessaging.communityinfo.communitynotificationsrow.CommunityNotificationsRowImplementation");

      Object state;
      try {
        GatekeeperStore store = experimentStore;
        Boolean pluginFlag = store != null ? store.getPluginEnabled("com.facebook.messaging.communitymessaging.plugins.communityinfo.communitynotificationsrow.CommunityNotificationsRowImplementation") : null;
        if (pluginFlag != null) {
          if (pluginFlag) {
            FbUserSession session = userSession;
            Context ctx = context;
            ThreadSummary summary = threadSummary;
            DataProvider4 rowState = threadData;
            CommunityNotificationsRowImplementation impl = new CommunityNotificationsRowImplementation();
            impl.userSession = session;
            impl.context = ctx;
            impl.threadSummary = summary;
            impl.rowState = rowState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            communityNotificationsRow = impl;
            state = PluginState.ENABLED;
          } else {
            state = PluginState.DISABLED;
          }
        } else {
          GatekeeperStore2 gk = gatekeepers;
          Boolean killSwitchFlag = gk != null ? gk.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communityinfo.CommunitymessagingCommunityinfoKillSwitch") : null;
          boolean enabled;
          if (killSwitchFlag != null) {
            enabled = killSwitchFlag;
          } else {
            int index = PluginState.INDEX;
            killSwitchFlag = CommunityInfoKillSwitchDefault.getCachedValue(index);
            if (killSwitchFlag == null) {
              killSwitchFlag = CommunityInfoKillSwitchDefault.evaluate(trace, counter, index);
            }
            enabled = killSwitchFlag;
          }
          if (enabled) {
            ThreadSummary summary = threadSummary;
            ThreadFolder type = summary != null ? summary.folder : null;
            // A null summary gives a null folder and so falls to the disabled branch.
            if (type == ThreadFolder.COMMUNITY_CHANNELS) {
              FbUserSession session = userSession;
              Context ctx = context;
              DataProvider4 rowState = threadData;
              CommunityNotificationsRowImplementation impl = new CommunityNotificationsRowImplementation();
              impl.userSession = session;
              impl.context = ctx;
              impl.threadSummary = summary;
              impl.rowState = rowState;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              communityNotificationsRow = impl;
              state = PluginState.ENABLED;
            } else {
              state = PluginState.DISABLED;
            }
          } else {
            state = PluginState.DISABLED;
          }
        }
        notificationsState = state;
      } catch (Exception e) {
        notificationsState = PluginState.DISABLED;
        throw e;
      } finally {
        SectionTracer.endPluginCheck();
        TraceSection.end(2);
      }
    }

    return notificationsState != PluginState.DISABLED;
  }

  /**
   * Caches whether the organize row is shown. Without an override, it needs a summary with a
   * thread key, the `COMMUNITY_CHANNELS` folder, experiment 10 enabled for the key's canonical id,
   * a `Community` in `threadData`, and a community request state other than `DISABLE_REQUESTED`.
   */
  private boolean hasOrganizeRow() {
    if (organizeState == null) {
      AtomicInteger counter = PluginHelpers.createCounter();
      TraceSession3 trace = markerLogger;
      trace.startSession("messaging.communitymessaging.communityinfo.organizecommunityrow.OrganizeCommunityRowImplementation");

      Object state;
      try {
        GatekeeperStore store = experimentStore;
        Boolean pluginFlag = store != null ? store.getPluginEnabled("com.facebook.messaging.communitymessaging.plugins.communityinfo.organizecommunityrow.OrganizeCommunityRowImplementation") : null;
        if (pluginFlag != null) {
          if (pluginFlag) {
            FbUserSession session = userSession;
            Context ctx = context;
            ThreadSummary summary = threadSummary;
            DataProvider4 rowState = threadData;
            OrganizeCommunityRowImplementation impl = new OrganizeCommunityRowImplementation();
            impl.userSession = session;
            impl.context = ctx;
            impl.threadSummary = summary;
            impl.rowState = rowState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            organizeCommunityRow = impl;
            state = PluginState.ENABLED;
          } else {
            state = PluginState.DISABLED;
          }
        } else {
          GatekeeperStore2 gk = gatekeepers;
          Boolean killSwitchFlag = gk != null ? gk.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communityinfo.CommunitymessagingCommunityinfoKillSwitch") : null;
          boolean enabled;
          if (killSwitchFlag != null) {
            enabled = killSwitchFlag;
          } else {
            int index = PluginState.INDEX;
            killSwitchFlag = CommunityInfoKillSwitchDefault.getCachedValue(index);
            if (killSwitchFlag == null) {
              killSwitchFlag = CommunityInfoKillSwitchDefault.evaluate(trace, counter, index);
            }
            enabled = killSwitchFlag;
          }
          if (enabled) {
            Context ctx = context;
            FbUserSession session = userSession;
            ThreadSummary summary = threadSummary;
            DataProvider4 rowState = threadData;

            if (summary == null) {
              state = PluginState.DISABLED;
            } else {
              ThreadKey key = summary.threadKey;
              if (key == null) {
                state = PluginState.DISABLED;
              } else {
                long canonicalId = key.getCanonicalId();
                ConsumptionRepositoryProvider experiments = ThreadSettingsHelpers.createLazyProviderA(session);
                // Despite its name, `hasCommunity` is true only when a community exists and its
                // request state is `DISABLE_REQUESTED`. A missing community leaves it false, and
                // presence is tested separately in the condition below.
                Community community = (Community) rowState.getByClass(Community.class);
                boolean hasCommunity = false;
                if (community != null) {
                  RequestState requestState = community.requestState;
                  hasCommunity = requestState == RequestState.DISABLE_REQUESTED;
                }

                // Conditions are checked in order, so the experiment lookup runs only for
                // `COMMUNITY_CHANNELS` threads. A community whose disable was requested hides the
                // row even when everything else passes.
                if (summary.folder == ThreadFolder.COMMUNITY_CHANNELS && ThreadSettingsHelpers.getLazyValue(experiments).isEnabled(10, canonicalId) &&
                    rowState.getByClass(Community.class) != null && hasCommunity == false) {

                  OrganizeCommunityRowImplementation impl = new OrganizeCommunityRowImplementation();
                  impl.userSession = session;
                  impl.context = ctx;
                  impl.threadSummary = summary;
                  impl.rowState = rowState;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  organizeCommunityRow = impl;
                  state = PluginState.ENABLED;
                } else {
                  state = PluginState.DISABLED;
                }
              }
            }
          } else {
            state = PluginState.DISABLED;
          }
        }
        organizeState = state;
      } catch (Exception e) {
        organizeState = PluginState.DISABLED;
        throw e;
      } finally {
        SectionTracer.endPluginCheck();
        TraceSection.end(2);
      }
    }

    return organizeState != PluginState.DISABLED;
  }

  /**
   * Caches whether the member requests row is shown. Unlike the other checks, it uses its own
   * kill-switch key and default, and it builds the implementation through a constructor that takes
   * the context, session, `threadKey` and `threadData`.
   */
  private boolean hasMemberRequestsRow() {
    if (memberRequestState == null) {
      AtomicInteger counter = PluginHelpers.createCounter();
      TraceSession3 trace = markerLogger;
      // The kill-switch key is taken from a string table, not written inline. It is fetched before
      // the trace session starts and is used only on the non-override path.
      String killSwitchKey = StringTable13.getStringByIndex(17);
      trace.startSession("messaging.communitymessaging.memberrequest.communitymemberrequestsettingsrow.CommunityMemberRequestSettingsRowImplementation");

      Object state;
      try {
        GatekeeperStore store = experimentStore;
        Boolean pluginFlag = store != null ? store.getPluginEnabled("com.facebook.messaging.communitymessaging.plugins.memberrequest.communitymemberrequestsettingsrow.CommunityMemberRequestSettingsRowImplementation") : null;
        if (pluginFlag != null) {
          if (pluginFlag) {
            Context ctx = context;
            ThreadKey key = threadKey;
            DataProvider4 rowState = threadData;
            FbUserSession session = userSession;
            communityMemberRequestSettingsRow = new CommunityMemberRequestSettingsRowImplementation(ctx, session, key, rowState);
            state = PluginState.ENABLED;
          } else {
            state = PluginState.DISABLED;
          }
        } else {
          GatekeeperStore2 gk = gatekeepers;
          Boolean killSwitchFlag = gk != null ? gk.getKillSwitch(killSwitchKey) : null;
          boolean enabled;
          if (killSwitchFlag != null) {
            enabled = killSwitchFlag;
          } else {
            int index = PluginState.INDEX;
            // The cached default is trusted only when it was stored for the current
            // `PluginState.INDEX` and is non-null; in every other case the default is evaluated
            // afresh.
            if (MemberRequestKillSwitchDefault.cachedIndex == index) {
              Boolean cached = MemberRequestKillSwitchDefault.cachedValue;
              if (cached != null) {
                killSwitchFlag = cached;
              } else {
                killSwitchFlag = MemberRequestKillSwitchDefault.evaluate(trace, counter, index);
              }
            } else {
              killSwitchFlag = MemberRequestKillSwitchDefault.evaluate(trace, counter, index);
            }
            enabled = killSwitchFlag;
          }
          if (enabled) {
            ThreadSummary summary = threadSummary;
            Context ctx = context;
            FbUserSession session = userSession;
            DataProvider4 rowState = threadData;
            ConsumptionRepositoryProvider experiments = ThreadSettingsHelpers.createLazyProviderA(session);

            // A community must be present and the summary must be in `COMMUNITY_CHANNELS` before
            // experiment 49 is asked about the value from `getLastActivityTime`. Because `&&`
            // stops at the folder test, a null summary never reaches that call.
            if (rowState.getByClass(Community.class) != null &&
                (summary != null ? summary.folder : null) == ThreadFolder.COMMUNITY_CHANNELS &&
                ThreadSettingsHelpers.getLazyValue(experiments).isEnabled(49, MessagingUtils.getLastActivityTime(summary))) {

              ThreadKey key = threadKey;
              communityMemberRequestSettingsRow = new CommunityMemberRequestSettingsRowImplementation(ctx, session, key, rowState);
              state = PluginState.ENABLED;
            } else {
              state = PluginState.DISABLED;
            }
          } else {
            state = PluginState.DISABLED;
          }
        }
        memberRequestState = state;
      } catch (Exception e) {
        memberRequestState = PluginState.DISABLED;
        throw e;
      } finally {
        SectionTracer.endPluginCheck();
        TraceSection.end(2);
      }
    }

    return memberRequestState != PluginState.DISABLED;
  }

  /**
   * Caches whether the chat requests row is shown. It has its own suggested-chat kill switch and
   * default, and it does not require a community or a particular folder; it needs only a non-null
   * summary and experiment 82 enabled for the value from `getLastActivityTime`.
   */
  private boolean hasChatRequestsRow() {
    if (chatRequestState == null) {
      AtomicInteger counter = PluginHelpers.createCounter();
      TraceSession3 trace = markerLogger;
      trace.startSession("messaging.communitymessaging.suggestedchatrequest.suggestedchatrequestsettingsrow.SuggestedChatRequestSettingsRowImplementation");

      Object state;
      try {
        GatekeeperStore store = experimentStore;
        Boolean pluginFlag = store != null ? store.getPluginEnabled("com.facebook.messaging.communitymessaging.plugins.suggestedchatrequest.suggestedchatrequestsettingsrow.SuggestedChatRequestSettingsRowImplementation") : null;
        if (pluginFlag != null) {
          if (pluginFlag) {
            Context ctx = context;
            ThreadSummary summary = threadSummary;
            DataProvider4 rowState = threadData;
            FbUserSession session = userSession;
            SuggestedChatRequestSettingsRowImplementation impl = new SuggestedChatRequestSettingsRowImplementation();
            impl.context = ctx;
            impl.threadSummary = summary;
            impl.rowState = rowState;
            impl.userSession = session;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            suggestedChatRequestSettingsRow = impl;
            state = PluginState.ENABLED;
          } else {
            state = PluginState.DISABLED;
          }
        } else {
          GatekeeperStore2 gk = gatekeepers;
          // This kill switch is separate from the community-info one, so the chat requests row can
          // be turned off independently of the other rows.
          Boolean killSwitchFlag = gk != null ? gk.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.suggestedchatrequest.CommunitymessagingSuggestedchatrequestKillSwitch") : null;
          boolean enabled;
          if (killSwitchFlag != null) {
            enabled = killSwitchFlag;
          } else {
            int index = PluginState.INDEX;
            // The cache rule is the same as for member requests: use the stored default only when
            // its index matches the current one and it is non-null.
            if (SuggestedChatKillSwitchDefault.cachedIndex == index) {
              Boolean cached = SuggestedChatKillSwitchDefault.cachedValue;
              if (cached != null) {
                killSwitchFlag = cached;
              } else {
                killSwitchFlag = SuggestedChatKillSwitchDefault.evaluate(trace, counter, index);
              }
            } else {
              killSwitchFlag = SuggestedChatKillSwitchDefault.evaluate(trace, counter, index);
            }
            enabled = killSwitchFlag;
          }
          if (enabled) {
            ThreadSummary summary = threadSummary;
            Context ctx = context;
            FbUserSession session = userSession;
            DataProvider4 rowState = threadData;
            ConsumptionRepositoryProvider experiments = ThreadSettingsHelpers.createLazyProviderA(session);

            // The null test guards `getLastActivityTime`, which is reached only with a real
            // summary.
            if (summary != null && ThreadSettingsHelpers.getLazyValue(experiments).isEnabled(82, MessagingUtils.getLastActivityTime(summary))) {
              SuggestedChatRequestSettingsRowImplementation impl = new SuggestedChatRequestSettingsRowImplementation();
              impl.context = ctx;
              impl.threadSummary = summary;
              impl.rowState = rowState;
              impl.userSession = session;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              suggestedChatRequestSettingsRow = impl;
              state = PluginState.ENABLED;
            } else {
              state = PluginState.DISABLED;
            }
          } else {
            state = PluginState.DISABLED;
          }
        }
        chatRequestState = state;
      } catch (Exception e) {
        chatRequestState = PluginState.DISABLED;
        throw e;
      } finally {
        SectionTracer.endPluginCheck();
        TraceSection.end(2);
      }
    }

    return chatRequestState != PluginState.DISABLED;
  }

  @Override
  public String[] getKeys() {
    String[] cachedKeys = rowNames;
    if (cachedKeys != null) {
      return cachedKeys;
    }

    int total = rowCount;
    // The first pass only counts, so the array can be sized exactly. Because every check caches
    // its answer, the second pass sees the same results and fills each slot exactly once.
    if (total == -1) {
      total = 0;
      if (hasMembersRow()) total++;
      if (hasMemberRequestsRow()) total++;
      if (hasMemberReportsRow()) total++;
      if (hasChatRequestsRow()) total++;
      if (hasAdminActivityLogRow()) total++;
      if (hasOrganizeRow()) total++;
      if (hasInviteLinkRow()) total++;
      if (hasNotificationsRow()) total++;
      rowCount = total;
    }

    // If `rowCount` was already set but the state fields were not, the checks run here for the
    // first time. They must then agree with the stored count, or the array is sized wrongly for
    // the keys written into it.
    String[] keys = new String[total];
    int index = 0;
    // The order of these checks fixes the row order on screen. The same eight key strings must
    // match the ones `findItem` compares against.
    if (hasMembersRow()) keys[index++] = "community_members_row";
    if (hasMemberRequestsRow()) keys[index++] = "member_requests_row";
    if (hasMemberReportsRow()) keys[index++] = "member_reports_row";
    if (hasChatRequestsRow()) keys[index++] = "chat_requests_row";
    if (hasAdminActivityLogRow()) keys[index++] = "admin_activity_log";
    if (hasOrganizeRow()) keys[index++] = "organize_community_row";
    if (hasInviteLinkRow()) keys[index++] = "community_invite_link_row";
    if (hasNotificationsRow()) keys[index++] = "community_notifications_row";
    rowNames = keys;
    return keys;
  }

  @Override
  public SettingsRow findItem(String key) {
    AtomicInteger counter = PluginHelpers.createCounter();
    TraceSession3 trace = markerLogger;
    // The trace key is read once and passed to each row's `startSessionWithKey`, so every row's
    // creation section is tagged under the same key.
    String traceKey = ThreadSettingsHelpers.getRowMethodName(trace);
    try {
      // The `&&` order means the cached check runs only for the matching key. If a check has not
      // run yet, it runs here and may build the implementation that the branch then uses.
      if (key.equals("community_members_row") && hasMembersRow()) {
        counter.getAndIncrement();
        trace.startSessionWithKey("messaging.communitymessaging.communityinfo.communitymembersrow.CommunityMembersRowImplementation", traceKey);
        ThreadSettingsRow row;
        try {
          CommunityMembersRowImplementation impl = communityMembersRow;
          RowBuilder builder = RowBuilder.create();
          RowBuilder.setTitleResource(impl.context, builder, 2132036593);
          builder.actionHandler = EntryPoint4.COMMUNITY_MEMBERS;
          builder.key = 1609793788L;
          CurrencyConfig.setIcon(IconType.GROUP, null, builder);
          builder.icon = new RowIcon(null, null, IconType.GROUP, null, null);
          // The row is bound to the implementation with a fixed handler index; the members,
          // organize, invite link and notifications rows each pass a different index to
          // `withIndexedTouch`.
          row = RowBuilder.withIndexedTouch(builder, impl, 43);
        } catch (Throwable e) {
          SectionTracer.endRowCreation();
          TraceSection.end(2);
          throw e;
        }
        // The async section is closed only while tracing is active, whereas the synchronous trace
        // section is always closed before the row is returned.
        if (Systrace.isTracing(4L)) {
          AsyncTracer.endAsyncSection(4L, 820237276);
        }
        TraceSection.end(2);
        return row;
      }

      if (key.equals("member_requests_row") && hasMemberRequestsRow()) {
        counter.getAndIncrement();
        trace.startSessionWithKey("messaging.communitymessaging.memberrequest.communitymemberrequestsettingsrow.CommunityMemberRequestSettingsRowImplementation", traceKey);
        ThreadSettingsRow row;
        try {
          CommunityMemberRequestSettingsRowImplementation impl = communityMemberRequestSettingsRow;
          // This row cannot be built without a community: a missing `Community` from the
          // implementation's provider raises `IllegalStateException` before any builder is
          // created.
          Object communityValue = impl.communityProvider.get(null, Community.class);
          if (communityValue == null) {
            throw ExceptionFactory.newIllegalStateException();
          }
          Community community = (Community) communityValue;

          RowBuilder builder = RowBuilder.create();
          Context ctx = impl.context;
          RowBuilder.setTitleResource(ctx, builder, 2132028044);
          builder.actionHandler = EntryPoint4.MEMBER_REQUESTS;
          builder.key = -84985251L;

          String description = null;
          // The description is set only when the community has pending requests and the count
          // badge is disabled. If the badge is enabled, the count is shown as text below instead.
          // The unused `Long.parseLong` still throws `NumberFormatException` on a non-numeric
          // community id.
          if (community.pendingRequestCount > 0) {
            ServiceLocator7.ensureLoaded(impl.configProvider);
            Long.parseLong(community.communityId);
            if (!MemberRequestConfig.isCountBadgeEnabled()) {
              description = ctx.getString(2132028043);
            }
          }
          builder.description = description;

          // A positive request count with the badge enabled puts the count in `textStyle`, so for
          // example 3 becomes the text "3". With the badge disabled, or with a zero count, the
          // icon is set through `CurrencyConfig`.
          if (CommunityMemberRequestSettingsRowImplementation.getRequestCount(impl) > 0) {
            ServiceLocator7.ensureLoaded(impl.configProvider);
            Long.parseLong(community.communityId);
            if (MemberRequestConfig.isCountBadgeEnabled()) {
              String count = String.valueOf(CommunityMemberRequestSettingsRowImplementation.getRequestCount(impl));
              builder.textStyle = new TextStyle(null, null, count);
            } else {
              CurrencyConfig.setIcon(IconType.FRIEND_WOMAN_CHECKMARK, null, builder);
            }
          } else {
            CurrencyConfig.setIcon(IconType.FRIEND_WOMAN_CHECKMARK, null, builder);
          }

          // `builder.icon` is assigned in every case after the branches above, so each member
          // requests row ends up with the same icon.
          builder.icon = new RowIcon(null, null, IconType.FRIEND_WOMAN_CHECKMARK, null, null);
          row = RowBuilder.withPairClick(builder, community, impl, 26);
        } catch (Throwable e) {
          SectionTracer.endRowCreation();
          TraceSection.end(2);
          throw e;
        }
        if (Systrace.isTracing(4L)) {
          AsyncTracer.endAsyncSection(4L, 820237276);
        }
        TraceSection.end(2);
        return row;
      }

      if (key.equals("member_reports_row") && hasMemberReportsRow()) {
        counter.getAndIncrement();
        trace.startSessionWithKey("messaging.communitymessaging.communityinfo.admodreview.memberreportsrow.MemberReportsRowImplementation", traceKey);
        ThreadSettingsRow row;
        try {
          MemberReportsRowImplementation impl = memberReportsRow;
          // The community comes from the implementation's `rowState`, and a missing one raises
          // `IllegalStateException`, like the member requests row.
          Object communityValue = impl.rowState.get(null, Community.class);
          if (communityValue == null) {
            throw ExceptionFactory.newIllegalStateException();
          }
          Community community = (Community) communityValue;

          int count = community.reportCount;
          // A logging event for the rendered review badge is sent only when there is at least one
          // report, and it is sent every time this row is built.
          if (count > 0) {
            CommunityLogger logger = SpacingFactory.getProvidedLogger(impl.provider);
            FbUserSession session = impl.userSession;
            String communityId = community.communityId;
            LoggerEntryPoint entryPoint = LoggerEntryPoint.MESSENGER_COMMUNITY_MESSAGING_GROUP_DETAILS;
            logger.log(session, new CommunityMessagingLoggerModel(null, entryPoint, null, communityId, null, null, null, "channel_list", "review_queue_badge_rendered", null, null, null));
          }

          String title = impl.context.getString(2132021314);
          String badge = null;
          if (count > 0) {
            // Counts above 99 are capped in the badge text: 7 shows "7", 150 shows "99+", and 0
            // shows no badge, so `textStyle` stays null.
            badge = count > 99 ? "99+" : String.valueOf(count);
          }

          RowBuilder builder = RowBuilder.createWithTitle(title);
          builder.actionHandler = EntryPoint4.MEMBER_REPORTS;
          builder.key = MemberReportsRowImplementation.ITEM_KEY;
          builder.textStyle = badge != null ? new TextStyle(null, null, badge) : null;
          builder.icon = new RowIcon(null, null, IconType.EXCLAMATION_MARK_CIRCLE, null, null);
          row = RowBuilder.withPairClick(builder, community, impl, 23);
        } catch (Throwable e) {
          SectionTracer.endRowCreation();
          TraceSection.end(2);
          throw e;
        }
        if (Systrace.isTracing(4L)) {
          AsyncTracer.endAsyncSection(4L, 820237276);
        }
        TraceSection.end(2);
        return row;
      }

      if (key.equals("chat_requests_row") && hasChatRequestsRow()) {
        counter.getAndIncrement();
        trace.startSessionWithKey("messaging.communitymessaging.suggestedchatrequest.suggestedchatrequestsettingsrow.SuggestedChatRequestSettingsRowImplementation", traceKey);
        ThreadSettingsRow row;
        try {
          SuggestedChatRequestSettingsRowImplementation impl = suggestedChatRequestSettingsRow;
          // Unlike the two rows above, a missing community is allowed here: it simply gives no
          // count, no description and no logging, and null is passed on to `withPairClick`.
          Community community = (Community) impl.rowState.get(null, Community.class);
          // Only a strictly positive chat request count turns on the description and the
          // rendered-badge logging.
          boolean hasCount = community != null && community.chatRequestCount > 0;

          RowBuilder builder = RowBuilder.create();
          Context ctx = impl.context;
          RowBuilder.setTitleResource(ctx, builder, 2132020630);
          builder.actionHandler = EntryPoint4.CHAT_REQUESTS;
          builder.key = SuggestedChatRequestSettingsRowImplementation.ITEM_KEY;

          String description = null;
          if (hasCount) {
            FbUserSession session = impl.userSession;
            // The community is read again from `rowState` for logging, and each logged field is
            // null-guarded on that second read. With a count of 4, the extra arguments map
            // `badge_count` to "4".
            Community community2 = (Community) impl.rowState.get(null, Community.class);
            CommunityLogger logger = UiHelpers.getHighlightsService();
            String name = community2 != null ? community2.communityName : null;
            String communityId = community2 != null ? community2.communityId : null;
            Integer count = community2 != null ? community2.chatRequestCount : null;
            Map args = MapFactory.of("badge_count", String.valueOf(count));
            logger.log(session, new CommunityMessagingLoggerModel(null, null, name, communityId, null, null, "chat_suggestion_badge", "community_settings", "chat_suggestion_badge_rendered", "messenger", null, args));
            description = ctx.getString(2132020629);
          }

          builder.description = description;
          builder.icon = new RowIcon(null, null, IconType.MESSAGE_DOTS, null, null);
          row = RowBuilder.withPairClick(builder, community, impl, 28);
        } catch (Throwable e) {
          SectionTracer.endRowCreation();
          TraceSection.end(2);
          throw e;
        }
        if (Systrace.isTracing(4L)) {
          AsyncTracer.endAsyncSection(4L, 820237276);
        }
        TraceSection.end(2);
        return row;
      }

      if (key.equals("admin_activity_log") && hasAdminActivityLogRow()) {
        counter.getAndIncrement();
        trace.startSessionWithKey("messaging.communitymessaging.communityinfo.adminactivitylogrow.AdminActivityLogRowImplementation", traceKey);
        ThreadSettingsRow row;
        try {
          AdminActivityLogRowImplementation impl = adminActivityLogRow;
          // This row is not assembled here: a loader obtained from the service locator through the
          // implementation's provider builds the whole row from the context, session and
          // `rowState`.
          AdminActivityLogLoader loader = (AdminActivityLogLoader) ServiceLocator7.getService(impl.provider);
          FbUserSession session = impl.userSession;
          row = loader.load(impl.context, session, impl.rowState, LazyMode.defaultMode, null);
        } catch (Throwable e) {
          SectionTracer.endRowCreation();
          TraceSection.end(2);
          throw e;
        }
        if (Systrace.isTracing(4L)) {
          AsyncTracer.endAsyncSection(4L, 820237276);
        }
        TraceSection.end(2);
        return row;
      }

      if (key.equals("organize_community_row") && hasOrganizeRow()) {
        counter.getAndIncrement();
        trace.startSessionWithKey("messaging.communitymessaging.communityinfo.organizecommunityrow.OrganizeCommunityRowImplementation", traceKey);
        ThreadSettingsRow row;
        try {
          OrganizeCommunityRowImplementation impl = organizeCommunityRow;
          RowBuilder builder = RowBuilder.create();
          RowBuilder.setTitleResource(impl.context, builder, 2132033180);
          builder.actionHandler = EntryPoint4.ORGANIZE;
          builder.key = 2118823782L;
          CurrencyConfig.setIcon(IconType.LIST_BULLET, null, builder);
          builder.icon = new RowIcon(null, null, IconType.LIST_BULLET, null, null);
          row = RowBuilder.withIndexedTouch(builder, impl, 46);
        } catch (Throwable e) {
          SectionTracer.endRowCreation();
          TraceSection.end(2);
          throw e;
        }
        if (Systrace.isTracing(4L)) {
          AsyncTracer.endAsyncSection(4L, 820237276);
        }
        TraceSection.end(2);
        return row;
      }

      if (key.equals("community_invite_link_row") && hasInviteLinkRow()) {
        counter.getAndIncrement();
        trace.startSessionWithKey("messaging.communitymessaging.communityinfo.communityinvitelinkrow.CommunityInviteLinkRowImplementation", traceKey);
        ThreadSettingsRow row;
        try {
          CommunityInviteLinkRowImplementation impl = communityInviteLinkRow;
          RowBuilder builder = RowBuilder.create();
          RowBuilder.setTitleResource(impl.context, builder, 2132021196);
          builder.actionHandler = EntryPoint4.INVITE_LINK;
          builder.key = -1532149184L;
          CurrencyConfig.setIcon(IconType.LINK, null, builder);
          builder.icon = new RowIcon(null, null, IconType.LINK, null, null);
          row = RowBuilder.withIndexedTouch(builder, impl, 42);
        } catch (Throwable e) {
          SectionTracer.endRowCreation();
          TraceSection.end(2);
          throw e;
        }
        if (Systrace.isTracing(4L)) {
          AsyncTracer.endAsyncSection(4L, 820237276);
        }
        TraceSection.end(2);
        return row;
      }

      if (key.equals("community_notifications_row") && hasNotificationsRow()) {
        counter.getAndIncrement();
        trace.startSessionWithKey("messaging.communitymessaging.communityinfo.communitynotificationsrow.CommunityNotificationsRowImplementation", traceKey);
        ThreadSettingsRow row;
        try {
          CommunityNotificationsRowImplementation impl = communityNotificationsRow;
          RowBuilder builder = RowBuilder.create();
          RowBuilder.setTitleResource(impl.context, builder, 2132021270);
          builder.actionHandler = EntryPoint4.NOTIFICATIONS;
          builder.key = 940497485L;
          CurrencyConfig.setIcon(IconType.BELL, null, builder);
          builder.icon = new RowIcon(null, null, IconType.BELL, null, null);
          row = RowBuilder.withIndexedTouch(builder, impl, 45);
        } catch (Throwable e) {
          SectionTracer.endRowCreation();
          TraceSection.end(2);
          throw e;
        }
        if (Systrace.isTracing(4L)) {
          AsyncTracer.endAsyncSection(4L, 820237276);
        }
        TraceSection.end(2);
        return row;
      }

      // This is reached when no key matched or the matching row's check returned false.
      return null;
    } finally {
      // This closes the session opened around the whole lookup, including when a row builder
      // throws after its own sections were closed in its catch block.
      trace.endSession();
    }
  }

  @Override
  public ImmutableList findItems(String key) {
    PluginHelpers.ensureInitialized();
    return ListHelpers.getNullableValue(markerLogger);
  }

  @Override
  public SettingsRowInfo fetchInfo(String key) {
    PluginHelpers.ensureInitialized();
    return MessagingHelpers.getNullableValue(markerLogger);
  }
}
