/*
 * Decides which optional rows a thread settings screen shows, and builds each row on request for a
 * ThreadDataSource consumer. Each of the ten private is…Available predicates resolves its row once
 * and caches LOADED or UNLOADED in its own state field. It checks a gatekeeper override first,
 * then a kill switch (store value, then a generation-keyed static cache, then a fresh check),
 * then, for most rows, a visibility test, and creates a row helper object where the row needs one.
 * getKeys counts the available rows, lists their keys in a fixed order and caches the array.
 * findItem maps a key back to a built ThreadSettingsRow, and fetchInfo does the same for the
 * parental control RowItem. All entry points read the shared public fields, and a row's cached
 * answer is not recomputed here while its state stays set, so later field changes do not alter it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow;
import com.facebook.messaging.customthreads.plugins.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow;
import com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow;
import com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow;
import com.facebook.messaging.magicwords.plugins.production.threadsettings.ThreadSettingsMagicWordsRow;
import com.facebook.messaging.messengerkids.plugins.core.threadsettingsrow.ParentalControlsRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.schedulemessage.plugins.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow;
import com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow;
import com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow;
import com.facebook.messaging.threadsubscriptions.plugin.plugins.threadsettings.follow.ThreadSettingsFollowingRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadSettingsProvider implements ThreadDataSource {
  /**
   * Passed to the visibility predicates of the emoji, nicknames, theme, pinned messages and shared
   * content rows and to the magic words eligibility check. The parental control row loads through
   * the kill-switch path only when it reports has(13).
   */
  public Capabilities capabilities;
  public Context context;
  public ThreadKey threadKey;
  public FbUserSession userSession;
  /**
   * Optional source of kill-switch values keyed by switch name. When this is null, or it returns
   * null for a name, the static kill-switch class of that row decides instead.
   */
  public GatekeeperStore2 killSwitchStore;
  /**
   * Thread data handed to nearly every visibility check and row builder below.
   */
  public ThreadSummary threadSummary;
  public TraceSession3 traceSession;
  /**
   * Optional per-row override keyed by the row's class name. A non-null answer decides the row
   * outright: true loads it and false hides it, and in both cases the kill switch and visibility
   * checks are skipped.
   */
  public GatekeeperStore featureGate;
  /**
   * Forwarded only as the last argument of MessagingRowFactory.create. The local variables named
   * enabled in the pinned messages and shared content predicates are separate from this field.
   */
  public boolean enabled;
  public ExtensionRegistry themeHandler;
  public EditListener editListener;
  public RowListener rowListener;
  public SettingsChangeListener editListener2;
  /**
   * Color scheme passed unchanged to the shared content, change theme and emoji row builders.
   */
  public MigColorScheme rowNavigation;
  public SessionListener rowListener2;
  /**
   * Passed only to MessagingRowFactory.create for the shared content row.
   */
  public FragmentManager dataLoader;
  /**
   * Needed by three rows: magic words eligibility takes it, the shared content factory receives
   * it, and the parental control row loads through the kill-switch path only when it is non-null.
   */
  public User user;
  public DataProvider4 eventLogger;
  public ComponentRegistry2 featureConfig;
  public RowHelper rowHelper;
  public ImmutableList rows;
  /**
   * This flag and the three participant lists below are forwarded unchanged, in the order O, N, M,
   * to the shared content row factory.
   */
  public Boolean sharedContentFlag;
  public List participantsListO;
  public List participantsListN;
  public List participantsListM;

  /**
   * Each helper is assigned only when its predicate resolves LOADED through a branch that builds
   * it. findItem dereferences a helper only after that predicate returned true. The pinned
   * messages and upcoming moments rows have no helper field, because their rows come from static
   * createRow calls.
   */
  public ThreadSettingsMetaOnePremiumRow metaOnePremiumRow;
  public ThreadSettingsEmojiRow emojiRow;
  public ThreadSettingsNicknamesRow nicknamesRow;
  public ThreadSettingsChangeThemeRow changeThemeRow;
  public ThreadSettingsMagicWordsRow magicWordsRow;
  public ParentalControlsRow parentalControlsRow;
  public ThreadSettingsSharedContentRow sharedContentRow;
  public ThreadSettingsFollowingRow followingRow;

  // Cached availability per row: null until checked, then LoadState.LOADED or LoadState.UNLOADED.
  public Object metaOnePremiumState;
  public Object emojiState;
  public Object nicknamesState;
  public Object changeThemeState;
  public Object magicWordsState;
  public Object parentalControlsState;
  public Object upcomingMomentsState;
  public Object pinnedMessagesState;
  public Object sharedContentState;
  public Object followingState;
  /**
   * Sentinel -1 makes getKeys run the counting pass. Any other value is used directly as the
   * length of the key array.
   */
  public int rowCount;
  /**
   * Once set, getKeys returns this same array instance on every later call, so callers share it.
   */
  public String[] cachedRowKeys;

  /**
   * Template that the other nine predicates follow. On the first call, a non-null featureGate
   * answer decides the row. Otherwise the kill switch is resolved and, if it is true, the row's
   * own visibility test decides. The result is cached so later calls only compare the state. For
   * example, with featureGate null, the store returning true and the row visible, the helper is
   * built, the state becomes LOADED and the method returns true.
   */
  private boolean isMetaOnePremiumAvailable() {
    if (metaOnePremiumState == null) {
      // The counter is handed to the static kill-switch check when neither the store nor the
      // static cache can answer.
      AtomicInteger counter = CoroutineUtils.createCounter();
      TraceSession3 session = this.traceSession;
      // Opens a trace section labeled with the row class. The finally block below runs the closing
      // helper calls however the check ends.
      session.begin("messaging.aibot.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow");

      try {
        Boolean gkResult = null;
        // Without a featureGate the override is skipped, and the decision falls through to the
        // kill-switch path.
        if (this.featureGate != null) {
          gkResult = this.featureGate.getGatekeeper(
              "com.facebook.messaging.aibot.plugins.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow");
        }

        Object state;
        // A gatekeeper answer wins outright. True builds the row even if
        // isMetaOnePremiumRowVisible would return false, and false hides it without consulting the
        // kill switch.
        if (gkResult != null) {
          if (gkResult) {
            this.metaOnePremiumRow = GroupChatInitializer.create(
                this.context, this.userSession, this.threadSummary);
            state = LoadState.LOADED;
          } else {
            state = LoadState.UNLOADED;
          }
        } else {
          // The AiBot kill-switch name is looked up in the store first. Only a null result, or a
          // missing store, falls back to the static cache.
          Boolean kill = null;
          if (this.killSwitchStore != null) {
            kill = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch");
          }
          boolean killActive;
          if (kill == null) {
            // The static cache is keyed by the current LoadState2.generation, so a value cached
            // under an older generation is not reused. A cache miss runs checkKillSwitch with the
            // trace session and counter.
            int switchId = LoadState2.generation;
            Boolean cached = AiBotKillSwitch.getCachedValue(switchId);
            if (cached == null) {
              killActive = AiBotKillSwitch.checkKillSwitch(session, counter, switchId);
            } else {
              killActive = cached;
            }
          } else {
            killActive = kill;
          }
          // A true resolved value lets the row go on to its visibility test. False hides it
          // without building anything.
          if (killActive) {
            if (ThreadSettingsMetaOnePremiumRow
                .isMetaOnePremiumRowVisible(this.userSession, this.threadSummary)) {
              this.metaOnePremiumRow = GroupChatInitializer.create(
                  this.context, this.userSession, this.threadSummary);
              state = LoadState.LOADED;
            } else {
              state = LoadState.UNLOADED;
            }
          } else {
            state = LoadState.UNLOADED;
          }
        }

        // Caching here is what makes getKeys' two passes agree: each later call returns the same
        // answer without repeating the gatekeeper or kill-switch lookups.
        this.metaOnePremiumState = state;
      } catch (Exception e) {
        this.metaOnePremiumState = LoadState.UNLOADED;
        throw e;
      } finally {
        // Runs on success and on failure alike, so the trace section opened above is always
        // followed by these calls.
        PhotoStatusHelper.beginSystraceSection();
        Logger4.log(2);
      }
    }
    // Only UNLOADED counts as unavailable. After a successful first pass the state is LOADED or
    // UNLOADED, so this returns true exactly when the row loaded.
    return this.metaOnePremiumState != LoadState.UNLOADED;
  }

  /**
   * Same resolution order as the premium row. Here the override builds ThreadSettingsEmojiRow
   * directly from the session and context, and the kill switch is the custom-threads switch shared
   * with the nicknames and theme rows.
   */
  private boolean isEmojiAvailable() {
    if (emojiState == null) {
      AtomicInteger counter = CoroutineUtils.createCounter();
      TraceSession3 traceSession = this.traceSession;
      traceSession.begin("messaging.customthreads.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow");

      try {
        Boolean gkResult = null;
        if (this.featureGate != null) {
          gkResult = this.featureGate.getGatekeeper(
              "com.facebook.messaging.customthreads.plugins.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow");
        }

        Object state;
        if (gkResult != null) {
          if (gkResult) {
            this.emojiRow = new ThreadSettingsEmojiRow(this.userSession, this.context);
            state = LoadState.LOADED;
          } else {
            state = LoadState.UNLOADED;
          }
        } else {
          Boolean kill = null;
          if (this.killSwitchStore != null) {
            kill = this.killSwitchStore.getKillSwitchValue(
                "com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch");
          }
          boolean killActive;
          if (kill == null) {
            int switchId = LoadState2.generation;
            // The nicknames and theme predicates use the same CustomThreadsKillSwitch cache under
            // the same generation. A value found here is therefore reused by them, though each row
            // still caches its own state.
            Boolean cached = CustomThreadsKillSwitch.getCachedValue(switchId);
            if (cached == null) {
              killActive = CustomThreadsKillSwitch.checkKillSwitch(traceSession, counter, switchId);
            } else {
              killActive = cached;
            }
          } else {
            killActive = kill;
          }
          if (killActive) {
            // Visibility needs the session, thread key, summary and capabilities. The row is built
            // only when this passes.
            if (ThreadSettingsEmojiRow.isEmojiRowVisible(
                this.userSession, this.threadKey, this.threadSummary, this.capabilities)) {
              this.emojiRow = new ThreadSettingsEmojiRow(this.userSession, this.context);
              state = LoadState.LOADED;
            } else {
              state = LoadState.UNLOADED;
            }
          } else {
            state = LoadState.UNLOADED;
          }
        }

        this.emojiState = state;
      } catch (Exception e) {
        this.emojiState = LoadState.UNLOADED;
        throw e;
      } finally {
        PhotoStatusHelper.beginSystraceSection();
        Logger4.log(2);
      }
    }
    return this.emojiState != LoadState.UNLOADED;
  }

  /**
   * Same resolution order as the emoji row, sharing its custom-threads kill switch. Loading builds
   * the helper through ThreadSettingsHelpersNicknames.create from the context, session and
   * summary.
   */
  private boolean isNicknamesAvailable() {
    if (nicknamesState == null) {
      AtomicInteger counter = CoroutineUtils.createCounter();
      TraceSession3 session = this.traceSession;
      session.begin("messaging.customthreads.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow");

      try {
        Boolean gkResult = null;
        if (this.featureGate != null) {
          gkResult = this.featureGate.getGatekeeper(
              "com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow");
        }

        Object state;
        if (gkResult != null) {
          if (gkResult) {
            this.nicknamesRow = ThreadSettingsHelpersNicknames.create(
                this.context, this.userSession, this.threadSummary);
            state = LoadState.LOADED;
          } else {
            state = LoadState.UNLOADED;
          }
        } else {
          Boolean kill = null;
          if (this.killSwitchStore != null) {
            kill = this.killSwitchStore.getKillSwitchValue(
                "com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch");
          }
          boolean killActive;
          if (kill == null) {
            int switchId = LoadState2.generation;
            Boolean cached = CustomThreadsKillSwitch.getCachedValue(switchId);
            if (cached == null) {
              killActive = CustomThreadsKillSwitch.checkKillSwitch(session, counter, switchId);
            } else {
              killActive = cached;
            }
          } else {
            killActive = kill;
          }
          if (killActive) {
            // The nicknames visibility check takes the same four arguments as the emoji check but
            // decides independently, so one row can load while the other does not.
            if (ThreadSettingsNicknamesRow.isNicknamesRowVisible(
                this.userSession, this.threadKey, this.threadSummary, this.capabilities)) {
              this.nicknamesRow = ThreadSettingsHelpersNicknames.create(
                  this.context, this.userSession, this.threadSummary);
              state = LoadState.LOADED;
            } else {
              state = LoadState.UNLOADED;
            }
          } else {
            state = LoadState.UNLOADED;
          }
        }

        this.nicknamesState = state;
      } catch (Exception e) {
        this.nicknamesState = LoadState.UNLOADED;
        throw e;
      } finally {
        PhotoStatusHelper.beginSystraceSection();
        Logger4.log(2);
      }
    }
    return this.nicknamesState != LoadState.UNLOADED;
  }

  /**
   * Same resolution order and kill switch as the emoji and nicknames rows. Loading constructs
   * ThreadSettingsChangeThemeRow from the session alone, and the context and listeners are
   * supplied later in findItem.
   */
  private boolean isChangeThemeAvailable() {
    if (changeThemeState == null) {
      AtomicInteger counter = CoroutineUtils.createCounter();
      TraceSession3 session = this.traceSession;
      session.begin("messaging.customthreads.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow");

      try {
        Boolean gkResult = null;
        if (this.featureGate != null) {
          gkResult = this.featureGate.getGatekeeper(
              "com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow");
        }

        Object state;
        if (gkResult != null) {
          if (gkResult) {
            this.changeThemeRow = new ThreadSettingsChangeThemeRow(this.userSession);
            state = LoadState.LOADED;
          } else {
            state = LoadState.UNLOADED;
          }
        } else {
          Boolean kill = null;
          if (this.killSwitchStore != null) {
            kill = this.killSwitchStore.getKillSwitchValue(
                "com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch");
          }
          boolean killActive;
          if (kill == null) {
            int switchId = LoadState2.generation;
            Boolean cached = CustomThreadsKillSwitch.getCachedValue(switchId);
            if (cached == null) {
              killActive = CustomThreadsKillSwitch.checkKillSwitch(session, counter, switchId);
            } else {
              killActive = cached;
            }
          } else {
            killActive = kill;
          }
          if (killActive) {
            if (ThreadSettingsChangeThemeRow.isChangeThemeRowVisible(
                this.userSession, this.threadKey, this.threadSummary, this.capabilities)) {
              this.changeThemeRow = new ThreadSettingsChangeThemeRow(this.userSession);
              state = LoadState.LOADED;
            } else {
              state = LoadState.UNLOADED;
            }
          } else {
            state = LoadState.UNLOADED;
          }
        }

        this.changeThemeState = state;
      } catch (Exception e) {
        this.changeThemeState = LoadState.UNLOADED;
        throw e;
      } finally {
        PhotoStatusHelper.beginSystraceSection();
        Logger4.log(2);
      }
    }
    return this.changeThemeState != LoadState.UNLOADED;
  }

  /**
   * Same resolution order as the other rows. The magic words kill switch is cached inline through
   * cachedSwitchId and cachedSwitchValue instead of a getCachedValue call.
   */
  private boolean isMagicWordsAvailable() {
    if (magicWordsState == null) {
      AtomicInteger counter = CoroutineUtils.createCounter();
      TraceSession3 session = this.traceSession;
      session.begin("messaging.magicwords.production.threadsettings.ThreadSettingsMagicWordsRow");

      try {
        Boolean gkResult = null;
        if (this.featureGate != null) {
          gkResult = this.featureGate.getGatekeeper(
              "com.facebook.messaging.magicwords.plugins.production.threadsettings.ThreadSettingsMagicWordsRow");
        }

        Object state;
        if (gkResult != null) {
          if (gkResult) {
            this.magicWordsRow = new ThreadSettingsMagicWordsRow(this.userSession);
            state = LoadState.LOADED;
          } else {
            state = LoadState.UNLOADED;
          }
        } else {
          Boolean kill = null;
          if (this.killSwitchStore != null) {
            kill = this.killSwitchStore.getKillSwitchValue(
                "com.facebook.messaging.magicwords.plugins.production.MagicWordsProductionKillSwitch");
          }
          boolean killActive;
          if (kill == null) {
            int switchId = LoadState2.generation;
            // The cached value is reused only when it was stored for the current generation and is
            // non-null. If the generation differs or the value is null, checkKillSwitch runs with
            // AppContext2.getSession(), the trace session and the counter.
            if (MagicWordsKillSwitch.cachedSwitchId == switchId) {
              Boolean cached = MagicWordsKillSwitch.cachedSwitchValue;
              if (cached != null) {
                killActive = cached;
              } else {
                killActive = MagicWordsKillSwitch.checkKillSwitch(AppContext2.getSession(), session, counter, switchId);
              }
            } else {
              killActive = MagicWordsKillSwitch.checkKillSwitch(AppContext2.getSession(), session, counter, switchId);
            }
          } else {
            killActive = kill;
          }
          if (killActive) {
            // Unlike the other rows, eligibility also takes the user field, so a row built for one
            // user is not re-checked if user changes after the state is set.
            if (ThreadFeatureGate2.isEligible(
                this.userSession, this.threadKey, this.threadSummary, this.user, this.capabilities)) {
              this.magicWordsRow = new ThreadSettingsMagicWordsRow(this.userSession);
              state = LoadState.LOADED;
            } else {
              state = LoadState.UNLOADED;
            }
          } else {
            state = LoadState.UNLOADED;
          }
        }

        this.magicWordsState = state;
      } catch (Exception e) {
        this.magicWordsState = LoadState.UNLOADED;
        throw e;
      } finally {
        PhotoStatusHelper.beginSystraceSection();
        Logger4.log(2);
      }
    }
    return this.magicWordsState != LoadState.UNLOADED;
  }

  /**
   * Same resolution order as the other rows, with the messenger-kids kill switch cached inline by
   * generation like the magic words switch. The helper comes from
   * ThreadSettingsRowHolderFactory2.create, which receives the user.
   */
  private boolean isParentalControlsAvailable() {
    if (parentalControlsState == null) {
      AtomicInteger counter = CoroutineUtils.createCounter();
      TraceSession3 session = this.traceSession;
      session.begin("messaging.messengerkids.core.threadsettingsrow.ParentalControlsRow");

      try {
        Boolean gkResult = null;
        if (this.featureGate != null) {
          gkResult = this.featureGate.getGatekeeper(
              "com.facebook.messaging.messengerkids.plugins.core.threadsettingsrow.ParentalControlsRow");
        }

        Object state;
        if (gkResult != null) {
          if (gkResult) {
            // On the gatekeeper path the row is built with this.user as-is. Only the kill-switch
            // path below checks it for null.
            this.parentalControlsRow = ThreadSettingsRowHolderFactory2.create(
                this.context, this.userSession, this.user);
            state = LoadState.LOADED;
          } else {
            state = LoadState.UNLOADED;
          }
        } else {
          Boolean kill = null;
          if (this.killSwitchStore != null) {
            kill = this.killSwitchStore.getKillSwitchValue(
                "com.facebook.messaging.messengerkids.plugins.core.MessengerkidsCoreKillSwitch");
          }
          boolean killActive;
          if (kill == null) {
            int switchId = LoadState2.generation;
            if (MessengerKidsKillSwitch.cachedSwitchId == switchId) {
              Boolean cached = MessengerKidsKillSwitch.cachedSwitchValue;
              if (cached != null) {
                killActive = cached;
              } else {
                killActive = MessengerKidsKillSwitch.checkKillSwitch(session, counter, switchId);
              }
            } else {
              killActive = MessengerKidsKillSwitch.checkKillSwitch(session, counter, switchId);
            }
          } else {
            killActive = kill;
          }
          if (killActive) {
            Capabilities caps = this.capabilities;
            User rowUser = this.user;
            long rowId = ParentalControlsRow.ROW_ID;
            Preconditions2.checkIndex(caps, 0);
            // Loads only when a user is present and the capabilities report has(13). For example,
            // with the kill switch true but user null, the state becomes UNLOADED and getKeys
            // omits "parental_control_row".
            if (rowUser != null && caps.has(13)) {
              this.parentalControlsRow = ThreadSettingsRowHolderFactory2.create(
                  this.context, this.userSession, rowUser);
              state = LoadState.LOADED;
            } else {
              state = LoadState.UNLOADED;
            }
          } else {
            state = LoadState.UNLOADED;
          }
        }

        this.parentalControlsState = state;
      } catch (Exception e) {
        this.parentalControlsState = LoadState.UNLOADED;
        throw e;
      } finally {
        PhotoStatusHelper.beginSystraceSection();
        Logger4.log(2);
      }
    }
    return this.parentalControlsState != LoadState.UNLOADED;
  }

  /**
   * Decides visibility only and builds no helper object, because findItem creates this row through
   * a static createRow call. Its kill switch is the schedule-message switch with the
   * generation-keyed static cache.
   */
  private boolean isUpcomingMomentsAvailable() {
    if (upcomingMomentsState == null) {
      AtomicInteger counter = CoroutineUtils.createCounter();
      TraceSession3 session = this.traceSession;
      session.begin(
          "messaging.msys.thread.schedulemessage.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow");

      try {
        Boolean gkResult = null;
        if (this.featureGate != null) {
          gkResult = this.featureGate.getGatekeeper(
              "com.facebook.messaging.msys.thread.schedulemessage.plugins.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow");
        }

        Object state;
        if (gkResult != null) {
          // PhotoStatusHelper.selectTriState turns the gatekeeper Boolean into the cached state
          // value. The returned object is compared only against UNLOADED at the end.
          state = PhotoStatusHelper.selectTriState(gkResult);
        } else {
          Boolean kill = null;
          if (this.killSwitchStore != null) {
            kill = this.killSwitchStore.getKillSwitchValue(
                "com.facebook.messaging.msys.thread.schedulemessage.plugins.MsysThreadSchedulemessageKillSwitch");
          }
          boolean killActive;
          if (kill == null) {
            int switchId = LoadState2.generation;
            Boolean cached = ScheduleMessageKillSwitch.getCachedValue(switchId);
            if (cached == null) {
              killActive = ScheduleMessageKillSwitch.checkKillSwitch(session, counter, switchId);
            } else {
              killActive = cached;
            }
          } else {
            killActive = kill;
          }
          if (killActive) {
            if (ThreadSettingsUpcomingMomentsRow.isUpcomingMomentsRowVisible(
                this.userSession, this.threadKey, this.threadSummary)) {
              state = LoadState.LOADED;
            } else {
              state = LoadState.UNLOADED;
            }
          } else {
            state = LoadState.UNLOADED;
          }
        }

        this.upcomingMomentsState = state;
      } catch (Exception e) {
        this.upcomingMomentsState = LoadState.UNLOADED;
        throw e;
      } finally {
        PhotoStatusHelper.beginSystraceSection();
        Logger4.log(2);
      }
    }
    return this.upcomingMomentsState != LoadState.UNLOADED;
  }

  /**
   * Like the upcoming moments row, this resolves only a state and stores no helper. The gatekeeper
   * key is a literal class name, while the kill-switch key comes from StringTable.lookupString(1).
   */
  private boolean isPinnedMessagesAvailable() {
    if (this.pinnedMessagesState == null) {
      AtomicInteger counter = CoroutineUtils.createCounter();
      TraceSession3 trace = this.traceSession;
      String name = StringTable.lookupString(1);
      trace.begin("messaging.pinnedmessages.production.threadsettings.ThreadSettingsPinnedMessagesRow");

      try {
        Boolean gkAns = null;
        if (this.featureGate != null) {
          gkAns = this.featureGate.getGatekeeper(
              "com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow");
        }

        Object state;
        if (gkAns != null) {
          state = PhotoStatusHelper.selectTriState(gkAns);
        } else {
          Boolean ksAns = null;
          if (this.killSwitchStore != null) {
            // The store is queried with the looked-up name. On a null answer the
            // PinnedMessagesGate cache for the current generation is tried before a fresh check.
            ksAns = this.killSwitchStore.getKillSwitchValue(name);
          }
          boolean enabled;
          if (ksAns == null) {
            int id = LoadState2.generation;
            Boolean cached = PinnedMessagesGate.getCachedValue(id);
            if (cached == null) {
              enabled = PinnedMessagesGate.checkKillSwitch(trace, counter, id);
            } else {
              enabled = cached;
            }
          } else {
            enabled = ksAns;
          }
          if (enabled) {
            // The test is inverted relative to the other rows, but the outcome is the same: LOADED
            // only when the row is visible.
            if (!ThreadSettingsPinnedMessagesRow.isPinnedMessagesRowVisible(
                this.userSession, this.threadSummary, this.capabilities)) {
              state = LoadState.UNLOADED;
            } else {
              state = LoadState.LOADED;
            }
          } else {
            state = LoadState.UNLOADED;
          }
        }

        this.pinnedMessagesState = state;
      } catch (Exception e) {
        this.pinnedMessagesState = LoadState.UNLOADED;
        throw e;
      } finally {
        PhotoStatusHelper.beginSystraceSection();
        Logger4.log(2);
      }
    }
    return this.pinnedMessagesState != LoadState.UNLOADED;
  }

  /**
   * The gatekeeper key comes from MessagingUtils.getSharedContentRowName rather than a literal
   * class name. Loading builds the helper through MessagingRowFactory with thirteen arguments
   * taken from the provider's fields.
   */
  private boolean isSharedContentAvailable() {
    if (this.sharedContentState == null) {
      AtomicInteger counter = CoroutineUtils.createCounter();
      TraceSession3 trace = this.traceSession;
      String name = MessagingUtils.getSharedContentRowName(trace);

      try {
        Boolean gkAns = null;
        if (this.featureGate != null) {
          gkAns = this.featureGate.getGatekeeper(name);
        }

        Object state;
        if (gkAns != null) {
          if (gkAns) {
            // Both loading branches pass identical arguments. Any new argument must be added to
            // each call, or the gatekeeper and kill-switch paths will build different rows.
            this.sharedContentRow = MessagingRowFactory.create(
                this.context, this.dataLoader, this.userSession, this.threadKey, this.threadSummary,
                this.editListener, this.rowNavigation, this.user, this.sharedContentFlag,
                this.participantsListO, this.participantsListN, this.participantsListM, this.enabled);
            state = LoadState.LOADED;
          } else {
            state = LoadState.UNLOADED;
          }
        } else {
          Boolean ksAns = null;
          if (this.killSwitchStore != null) {
            ksAns = this.killSwitchStore.getKillSwitchValue(
                "com.facebook.messaging.sharedcontent.plugins.core.SharedContentCoreKillSwitch");
          }
          boolean enabled;
          if (ksAns != null) {
            enabled = ksAns;
          } else {
            // With no store answer, SharedContentGate.isEnabled decides directly from the trace
            // session and counter, with no generation-keyed cache lookup in this method.
            enabled = SharedContentGate.isEnabled(trace, counter);
          }
          if (enabled) {
            if (!ThreadSettingsSharedContentRow.isSharedContentRowVisible(
                this.userSession, this.threadSummary, this.capabilities)) {
              state = LoadState.UNLOADED;
            } else {
              this.sharedContentRow = MessagingRowFactory.create(
                  this.context, this.dataLoader, this.userSession, this.threadKey, this.threadSummary,
                  this.editListener, this.rowNavigation, this.user, this.sharedContentFlag,
                  this.participantsListO, this.participantsListN, this.participantsListM, this.enabled);
              state = LoadState.LOADED;
            }
          } else {
            state = LoadState.UNLOADED;
          }
        }

        this.sharedContentState = state;
      } catch (Exception e) {
        this.sharedContentState = LoadState.UNLOADED;
        throw e;
      } finally {
        PhotoStatusHelper.beginSystraceSection();
        Logger4.log(2);
      }
    }
    return this.sharedContentState != LoadState.UNLOADED;
  }

  /**
   * Loads whenever its kill switch resolves true, with no extra visibility test. On the gatekeeper
   * path the override alone decides.
   */
  private boolean isFollowingAvailable() {
    if (this.followingState == null) {
      AtomicInteger counter = CoroutineUtils.createCounter();
      TraceSession3 session = this.traceSession;
      session.begin("messaging.threadsubscriptions.plugin.threadsettings.follow.ThreadSettingsFollowingRow");

      try {
        Boolean gkResult = null;
        if (this.featureGate != null) {
          gkResult = this.featureGate.getGatekeeper(
              "com.facebook.messaging.threadsubscriptions.plugin.plugins.threadsettings.follow.ThreadSettingsFollowingRow");
        }

        Object state;
        if (gkResult != null) {
          if (gkResult) {
            this.followingRow = FollowingRowFactory.create(this.context, this.userSession, this.threadSummary);
            state = LoadState.LOADED;
          } else {
            state = LoadState.UNLOADED;
          }
        } else {
          Boolean kill = null;
          if (this.killSwitchStore != null) {
            kill = this.killSwitchStore.getKillSwitchValue(
                "com.facebook.messaging.threadsubscriptions.plugin.plugins.threadsettings.ThreadSettingsKillSwitch");
          }
          boolean killActive;
          if (kill == null) {
            int switchId = LoadState2.generation;
            // The inline cache is used only for the current generation with a non-null value. Both
            // fallback branches call initializeLifecycle before checkKillSwitch, so any new branch
            // that performs the check must keep that order.
            if (ThreadSubscriptionsKillSwitch.cachedSwitchId == switchId) {
              Boolean cached = ThreadSubscriptionsKillSwitch.cachedSwitchValue;
              if (cached != null) {
                killActive = cached;
              } else {
                MessagingHelpers2.initializeLifecycle();
                killActive = ThreadSubscriptionsKillSwitch.checkKillSwitch(session, counter, switchId);
              }
            } else {
              MessagingHelpers2.initializeLifecycle();
              killActive = ThreadSubscriptionsKillSwitch.checkKillSwitch(session, counter, switchId);
            }
          } else {
            killActive = kill;
          }
          if (killActive) {
            ThreadSummary summary = this.threadSummary;
            long subscriptionId = ThreadSettingsFollowingRow.SUBSCRIPTION_ID;
            // Built from the context, session and summary, the same inputs the gatekeeper branch
            // uses.
            this.followingRow = FollowingRowFactory.create(this.context, this.userSession, summary);
            state = LoadState.LOADED;
          } else {
            state = LoadState.UNLOADED;
          }
        }

        this.followingState = state;
      } catch (Exception e) {
        this.followingState = LoadState.UNLOADED;
        throw e;
      } finally {
        PhotoStatusHelper.beginSystraceSection();
        Logger4.log(2);
      }
    }
    return this.followingState != LoadState.UNLOADED;
  }

  /**
   * Returns the keys of available rows in a fixed order: premium, shared content, pinned messages,
   * parental control, theme, emoji, nicknames, magic words, following, upcoming moments. The first
   * call resolves every row predicate, which may run all the gatekeeper and kill-switch lookups.
   * Later calls return the cached array.
   */
  @Override
  public String[] getKeys() {
    String[] keys = this.cachedRowKeys;
    if (keys != null) {
      return keys;
    }

    // A row count of -1 means the number of available rows has not been computed yet.
    if (this.rowCount == -1) {
      // For example, if only the premium, emoji and following rows are available, this pass yields
      // count 3 and the array below has length 3.
      int count = isMetaOnePremiumAvailable() ? 1 : 0;
      if (isSharedContentAvailable()) {
        count++;
      }
      if (isPinnedMessagesAvailable()) {
        count++;
      }
      if (isParentalControlsAvailable()) {
        count++;
      }
      if (isChangeThemeAvailable()) {
        count++;
      }
      if (isEmojiAvailable()) {
        count++;
      }
      if (isNicknamesAvailable()) {
        count++;
      }
      if (isMagicWordsAvailable()) {
        count++;
      }
      if (isFollowingAvailable()) {
        count++;
      }
      if (isUpcomingMomentsAvailable()) {
        count++;
      }
      this.rowCount = count;
    }

    // Sized from rowCount, which holds the counted value when the counting pass ran, or whatever
    // value rowCount already held otherwise.
    String[] rowKeys = new String[this.rowCount];
    int idx = 0;
    // The premium key, when present, always takes slot 0, because it is written before any other
    // key.
    if (isMetaOnePremiumAvailable()) {
      rowKeys[0] = "meta_one_premium_chat_info";
      idx = 1;
    }
    // These helpers receive the array, a 1 or 0 availability flag and the next free index, and
    // they return the index at which the next key goes.
    idx = SharedContentRowKeys.append(rowKeys, isSharedContentAvailable() ? 1 : 0, idx);
    idx = PinnedMessagesRowKeys.append(rowKeys, isPinnedMessagesAvailable() ? 1 : 0, idx);
    if (isParentalControlsAvailable()) {
      rowKeys[idx++] = "parental_control_row";
    }
    if (isChangeThemeAvailable()) {
      rowKeys[idx++] = "change_theme_row";
    }
    if (isEmojiAvailable()) {
      rowKeys[idx++] = "change_emoji_row";
    }
    if (isNicknamesAvailable()) {
      rowKeys[idx++] = "nicknames_row";
    }
    if (isMagicWordsAvailable()) {
      rowKeys[idx++] = "magic_words_row";
    }
    if (isFollowingAvailable()) {
      rowKeys[idx++] = "following";
    }
    if (isUpcomingMomentsAvailable()) {
      // As the last key in the order, it is written at idx without advancing the index afterwards.
      rowKeys[idx] = "upcoming_moments_row";
    }
    String[] finalKeys = rowKeys;
    // Cached only after every slot is filled. If a predicate throws during either pass, nothing is
    // cached and the next call starts again.
    this.cachedRowKeys = finalKeys;
    return rowKeys;
  }

  /**
   * Maps a row key back to a built ThreadSettingsRow. The key is matched before the availability
   * predicate is called, so an unavailable or unknown key yields null. If getKeys has not run yet,
   * the predicate's first call resolves the row here. The name must be non-null, because equals is
   * called on it.
   */
  @Override
  public ThreadSettingsRow findItem(String name) {
    ThreadSettingsRow result;
    AtomicInteger counter = CoroutineUtils.createCounter();
    TraceSession3 traceSession = this.traceSession;
    // Method label used as the second argument of every per-row trace section opened below.
    String methodName = ThreadSettingsHelpers.getRowMethodName(traceSession);

    try {
      result = null;
      // The predicate call also guarantees that metaOnePremiumRow was assigned, since the premium
      // row loads only through branches that build it.
      if (name.equals("meta_one_premium_chat_info") && isMetaOnePremiumAvailable()) {
        // Some branches open their trace section inline with a counter increment and begin, while
        // others call a ThreadSettingsHelpers register method with the same trace session, label
        // and counter.
        counter.getAndIncrement();
        traceSession.begin(
            "messaging.aibot.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow", methodName);
        try {
          result = this.metaOnePremiumRow.createRow();
        } finally {
          // The section is ended only when Systrace tracing for tag 4 is active. Logger4.log(2)
          // runs either way.
          if (Systrace.isTracing(4L)) {
            SystraceSections.endSystraceSection(4L, 820237276);
          }
          Logger4.log(2);
        }

      } else if (MessagingUtils.isSharedMediaAction(name) && isSharedContentAvailable()) {
        // This branch matches any name that MessagingUtils.isSharedMediaAction accepts, rather
        // than a single literal key.
        ThreadSettingsHelpers.registerSharedContentRow(traceSession, methodName, counter);
        try {
          result = this.sharedContentRow.createRow();
        } finally {
          if (Systrace.isTracing(4L)) {
            SystraceSections.endSystraceSection(4L, 820237276);
          }
          Logger4.log(2);
        }

      } else if (name.equals("pinned_messages_row") && isPinnedMessagesAvailable()) {
        ThreadSettingsHelpers.registerPinnedMessagesRow(traceSession, methodName, counter);
        try {
          // Built through a static call with the context, summary and editListener, since the
          // pinned messages predicate creates no helper object.
          result = ThreadSettingsPinnedMessagesRow.createRow(
              this.context, this.threadSummary, this.editListener);
        } finally {
          if (Systrace.isTracing(4L)) {
            SystraceSections.endSystraceSection(4L, 820237276);
          }
          Logger4.log(2);
        }

      } else if (name.equals("parental_control_row") && isParentalControlsAvailable()) {
        counter.getAndIncrement();
        traceSession.begin("messaging.messengerkids.core.threadsettingsrow.ParentalControlsRow", methodName);
        try {
          result = this.parentalControlsRow.createParentalControlRow();
        } finally {
          if (Systrace.isTracing(4L)) {
            SystraceSections.endSystraceSection(4L, 820237276);
          }
          Logger4.log(2);
        }

      } else if (name.equals("change_theme_row") && isChangeThemeAvailable()) {
        ThreadSettingsHelpers.registerChangeThemeRow(traceSession, methodName, counter);
        try {
          // The theme helper holds only the session, so the context, summary, listener, color
          // scheme and themeHandler are supplied here at build time.
          result = this.changeThemeRow.createChangeThemeRow(
              this.context,
              this.threadSummary,
              this.rowListener2,
              this.rowNavigation,
              this.themeHandler);
        } finally {
          if (Systrace.isTracing(4L)) {
            SystraceSections.endSystraceSection(4L, 820237276);
          }
          Logger4.log(2);
        }

      } else if (name.equals("change_emoji_row") && isEmojiAvailable()) {
        ThreadSettingsHelpers.registerEmojiRow(traceSession, methodName, counter);
        try {
          // Like the theme row, the emoji row receives the context, session, summary, listener and
          // color scheme at build time rather than at construction.
          result = this.emojiRow.createEmojiRow(
              this.context,
              this.userSession,
              this.threadSummary,
              this.rowListener2,
              this.rowNavigation);
        } finally {
          if (Systrace.isTracing(4L)) {
            SystraceSections.endSystraceSection(4L, 820237276);
          }
          Logger4.log(2);
        }

      } else if (name.equals("nicknames_row") && isNicknamesAvailable()) {
        ThreadSettingsHelpers.registerNicknamesRow(traceSession, methodName, counter);
        try {
          result = this.nicknamesRow.createNicknamesRow();
        } finally {
          if (Systrace.isTracing(4L)) {
            SystraceSections.endSystraceSection(4L, 820237276);
          }
          Logger4.log(2);
        }

      } else if (name.equals("magic_words_row") && isMagicWordsAvailable()) {
        counter.getAndIncrement();
        traceSession.begin("messaging.magicwords.production.threadsettings.ThreadSettingsMagicWordsRow", methodName);
        try {
          // The magic words helper builds its row from the context and summary.
          result = this.magicWordsRow.buildRow(this.context, this.threadSummary);
        } finally {
          if (Systrace.isTracing(4L)) {
            SystraceSections.endSystraceSection(4L, 820237276);
          }
          Logger4.log(2);
        }

      } else if (name.equals("following") && isFollowingAvailable()) {
        counter.getAndIncrement();
        traceSession.begin(
            "messaging.threadsubscriptions.plugin.threadsettings.follow.ThreadSettingsFollowingRow", methodName);
        try {
          // followingRow is non-null here because both loading paths of isFollowingAvailable build
          // it before setting LOADED.
          result = this.followingRow.createFollowingRow();
        } finally {
          if (Systrace.isTracing(4L)) {
            SystraceSections.endSystraceSection(4L, 820237276);
          }
          Logger4.log(2);
        }

      } else if (name.equals("upcoming_moments_row") && isUpcomingMomentsAvailable()) {
        counter.getAndIncrement();
        traceSession.begin(
            "messaging.msys.thread.schedulemessage.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow",
            methodName);
        try {
          // Built statically from the context, thread key and editListener, mirroring the pinned
          // messages branch.
          result = ThreadSettingsUpcomingMomentsRow.createRow(
              this.context, this.threadKey, this.editListener);
        } finally {
          if (Systrace.isTracing(4L)) {
            SystraceSections.endSystraceSection(4L, 820237276);
          }
          Logger4.log(2);
        }
      }
    } finally {
      // Closes the trace session even when a builder throws or no key matched.
      traceSession.close();
    }
    // Null when no branch matched or its row was unavailable.
    return result;
  }

  /**
   * Runs CoroutineUtils.prepare first, then returns whatever getRowsSpec builds from the trace
   * session, independent of this provider's cached row states.
   */
  @Override
  public ImmutableList findItems(String s) {
    CoroutineUtils.prepare();
    return MessagingUiHelpers.getRowsSpec(this.traceSession);
  }

  /**
   * Returns a RowItem for "parental_control_row" when that row is available, and null for any
   * other key or when the row is unavailable. As in findItem, the first call may resolve the
   * predicate.
   */
  @Override
  public RowItem fetchInfo(String name) {
    AtomicInteger counter = CoroutineUtils.createCounter();
    TraceSession3 traceSession = this.traceSession;
    String methodName = ThreadSettingsHelpers.getXappRowMethodName(traceSession);
    RowItem result;

    try {
      result = null;
      // The name is compared first, so isParentalControlsAvailable is not called for other keys.
      if (name.equals("parental_control_row") && isParentalControlsAvailable()) {
        counter.getAndIncrement();
        traceSession.begin("messaging.messengerkids.core.threadsettingsrow.ParentalControlsRow", methodName);
        try {
          result = this.parentalControlsRow.createParentalControlRowItem();
        } finally {
          // Unlike findItem, this ends the per-row section through
          // PhotoStatusHelper.endSystraceSection without checking whether tracing is active.
          PhotoStatusHelper.endSystraceSection();
          Logger4.log(2);
        }
      }
    } finally {
      // Closes the trace session whether or not the row was built.
      traceSession.close();
    }
    return result;
  }
}
