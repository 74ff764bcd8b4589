/*
 * Decides which optional thread-settings rows appear for one thread and builds each row when it is
 * asked for. There are six rows: photo-bucket moments, shared content, pinned messages, upcoming
 * moments, watch-party live updates and gadget pet. Each private check evaluates its row once and
 * stores a tri-state in a per-row field; where the row needs an object, the check builds it in the
 * same step. getKeys runs every check in a fixed order and caches the resulting key array, and
 * findItem maps a key back to its check before building the row. The public fields are the shared
 * inputs, and they are read only when a check first runs, so later changes to them do not alter a
 * decision already stored.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.gadget.plugins.threadsettingsrow.ThreadSettingsGadgetPetRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.schedulemessage.plugins.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow;
import com.facebook.messaging.photobucket.plugins.threadsettingsrow.impl.ThreadSettingsPhotoBucketMomentsRow;
import com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow;
import com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow;
import com.facebook.messaging.watchparty.plugins.threadsettingsrow.ThreadSettingsWatchPartyLiveUpdatesRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every decision is made lazily on the first query and then stored in the fields below, so one
 * instance gives the same keys and visibility answers for as long as it lives.
 */
public final class ThreadSettingsPluginRowProvider implements DividerProvider {
   /**
    * Number of enabled rows. A value of -1 makes getKeys run every check to count them; any other
    * value is used directly as the length of the key array.
    */
   public int rowCount;
   public Context context;
   public FragmentManager fragmentManager;
   public FbUserSession userSession;
   public GatekeeperStore2 killSwitchStore;
   public ComponentRegistry componentRegistry;
   public ThreadKey threadKey;
   public ThreadSummary threadSummary;
   public ThreadSettingsHost host;
   public GatekeeperStore gatekeeperStore;
   public PluginTraceSession traceSession;
   public ThreadSettingsCallbacks callbacks;
   public NavigationListener navigationListener;
   public SectionListener sectionListener;
   public EditListener editListener;
   public MigColorScheme colorScheme;
   public User user;
   public Capabilities capabilities;
   public SessionListener sessionListener;
   public RowVisibilityTracker visibilityTracker;
   public ImmutableList items;
   /**
    * Passed only to the shared-content row factory.
    */
   public Boolean sharedContentFlag;
   /**
    * Passed only to the shared-content row factory, not used by the pinned-messages row itself.
    */
   public List pinnedMessages;
   /**
    * Read by the photo-bucket eligibility test and by both the photo-bucket and shared-content
    * factories.
    */
   public List momentsItems;
   public List mediaItems;
   /**
    * Feeds both the photo-bucket eligibility test and the row factories, so a single value shapes
    * both visibility and the built row.
    */
   public boolean rearNavigationEnabled;
   /**
    * Row objects are assigned only on the path that sets their state to YES, so findItem calls
    * createRow on them only after the matching check has returned true.
    */
   public ThreadSettingsGadgetPetRow gadgetPetRow;
   public ThreadSettingsPhotoBucketMomentsRow photoBucketMomentsRow;
   public ThreadSettingsSharedContentRow sharedContentRow;
   public ThreadSettingsWatchPartyLiveUpdatesRow watchPartyLiveUpdatesRow;
   /**
    * A null state means not yet evaluated; otherwise it holds PluginTriState.YES or NO. Every
    * check treats any value other than NO as enabled.
    */
   public Object gadgetPetRowState;
   public Object upcomingMomentsRowState;
   public Object photoBucketMomentsRowState;
   public Object pinnedMessagesRowState;
   public Object sharedContentRowState;
   public Object watchPartyRowState;
   /**
    * The key array from the first getKeys call, returned as the same instance on every later call.
    */
   public String[] cachedKeys;

   // Each row check is resolved once: a plugin override wins, otherwise the kill switch and the row's eligibility decide.
   private boolean isGadgetPetRowEnabled() {
      // A non-null state skips the whole evaluation, including the factory call, so this body runs
      // at most once per instance, even when it throws.
      if (this.gadgetPetRowState == null) {
         AtomicInteger counter = PluginHelpers.newCounter();
         PluginTraceSession traceSession = this.traceSession;
         traceSession.beginSection("messaging.gadget.threadsettingsrow.ThreadSettingsGadgetPetRow");
         try {
            GatekeeperStore gatekeeperStore = this.gatekeeperStore;
            Boolean gateValue;
            Object state;
            // A gatekeeper answer, when present, is final. True builds the row without calling
            // isEligible, and false disables it. A missing store or a null answer falls through to
            // the kill switch.
            if (gatekeeperStore != null
                  && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.gadget.plugins.threadsettingsrow.ThreadSettingsGadgetPetRow"))
                  != null) {
               if (gateValue) {
                  Context context = this.context;
                  FbUserSession userSession = this.userSession;
                  ThreadSummary threadSummary = this.threadSummary;
                  MigColorScheme colorScheme = this.colorScheme;
                  this.gadgetPetRow = ThreadSettingsGadgetPetRowFactory.createGadgetPetRow(context, userSession, this.componentRegistry, threadSummary, colorScheme);
                  state = PluginTriState.YES;
               } else {
                  state = PluginTriState.NO;
               }
            } else {
               GatekeeperStore2 killSwitchStore = this.killSwitchStore;
               Boolean killSwitchValue;
               boolean enabled;
               // With no answer from the store, the static cache is trusted only if it was filled
               // for the current PluginTriState.cacheVersion and holds a value. For example, with
               // cacheVersion 5, cachedVersion 5 and cachedValue true, the row is enabled without
               // a load. A cachedVersion of 4, or a null value, forces load with version 5.
               if (killSwitchStore == null
                     || (killSwitchValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.gadget.plugins.threadsettingsrow.GadgetThreadsettingsrowKillSwitch"))
                     == null) {
                  int version = PluginTriState.cacheVersion;
                  if (GadgetThreadSettingsRowKillSwitch.cachedVersion == version) {
                     killSwitchValue = GadgetThreadSettingsRowKillSwitch.cachedValue;
                     if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                     } else {
                        enabled = GadgetThreadSettingsRowKillSwitch.load(traceSession, counter, version);
                     }
                  } else {
                     enabled = GadgetThreadSettingsRowKillSwitch.load(traceSession, counter, version);
                  }
               } else {
                  enabled = killSwitchValue;
               }
               if (enabled) {
                  ThreadSummary threadSummary = this.threadSummary;
                  FbUserSession userSession = this.userSession;
                  // Eligibility is tested only after the kill switch allows the row. The row is
                  // built in the same branch, so gadgetPetRow is set whenever this state becomes
                  // YES.
                  if (ThreadSettingsGadgetPetRow.isEligible(userSession, threadSummary)) {
                     Context context = this.context;
                     MigColorScheme colorScheme = this.colorScheme;
                     this.gadgetPetRow = ThreadSettingsGadgetPetRowFactory.createGadgetPetRow(context, userSession, this.componentRegistry, threadSummary, colorScheme);
                     state = PluginTriState.YES;
                  } else {
                     state = PluginTriState.NO;
                  }
               } else {
                  state = PluginTriState.NO;
               }
            }
            this.gadgetPetRowState = state;
         } catch (Exception e) {
            this.gadgetPetRowState = PluginTriState.NO;
            throw e;
         } finally {
            // Runs on success and on failure alike, so the trace bookkeeping is unwound even when
            // the check throws.
            PluginStateHelpers.endTrace();
            TraceSections.pop(2);
         }
      }
      return this.gadgetPetRowState != PluginTriState.NO;
   }

   /**
    * Decides visibility only and builds no row object; findItem creates this row directly from
    * context, threadKey and editListener.
    */
   private boolean isUpcomingMomentsRowEnabled() {
      if (this.upcomingMomentsRowState == null) {
         AtomicInteger counter = PluginHelpers.newCounter();
         PluginTraceSession traceSession = this.traceSession;
         traceSession.beginSection("messaging.msys.thread.schedulemessage.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow");
         try {
            GatekeeperStore gatekeeperStore = this.gatekeeperStore;
            Boolean gateValue;
            Object state;
            if (gatekeeperStore != null
                  && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.msys.thread.schedulemessage.plugins.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow"))
                  != null) {
               // The gate answer becomes the stored state directly, with no eligibility test.
               state = PluginStateHelpers.fromBoolean(gateValue);
            } else {
               GatekeeperStore2 killSwitchStore = this.killSwitchStore;
               Boolean killSwitchValue;
               boolean enabled;
               if (killSwitchStore == null
                     || (killSwitchValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.msys.thread.schedulemessage.plugins.MsysThreadSchedulemessageKillSwitch"))
                     == null) {
                  int version = PluginTriState.cacheVersion;
                  // getCached receives the current cache version. A null result sends the decision
                  // to load, which is given the same version.
                  killSwitchValue = UpcomingMomentsKillSwitch.getCached(version);
                  if (killSwitchValue == null) {
                     enabled = UpcomingMomentsKillSwitch.load(traceSession, counter, version);
                  } else {
                     enabled = killSwitchValue;
                  }
               } else {
                  enabled = killSwitchValue;
               }
               if (enabled) {
                  ThreadSummary threadSummary = this.threadSummary;
                  // Unlike the other eligibility tests, this one also receives threadKey.
                  if (ThreadSettingsUpcomingMomentsRow.isEligible(this.userSession, this.threadKey, threadSummary)) {
                     state = PluginTriState.YES;
                  } else {
                     state = PluginTriState.NO;
                  }
               } else {
                  state = PluginTriState.NO;
               }
            }
            this.upcomingMomentsRowState = state;
         } catch (Exception e) {
            this.upcomingMomentsRowState = PluginTriState.NO;
            throw e;
         } finally {
            PluginStateHelpers.endTrace();
            TraceSections.pop(2);
         }
      }
      return this.upcomingMomentsRowState != PluginTriState.NO;
   }

   /**
    * Builds photoBucketMomentsRow from momentsItems and rearNavigationEnabled as they stand at
    * this first call; the stored row and state do not follow later changes to those fields.
    */
   private boolean isPhotoBucketMomentsRowEnabled() {
      if (this.photoBucketMomentsRowState == null) {
         AtomicInteger counter = PluginHelpers.newCounter();
         PluginTraceSession traceSession = this.traceSession;
         traceSession.beginSection("messaging.photobucket.threadsettingsrow.impl.ThreadSettingsPhotoBucketMomentsRow");
         try {
            GatekeeperStore gatekeeperStore = this.gatekeeperStore;
            Boolean gateValue;
            Object state;
            if (gatekeeperStore != null
                  && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.photobucket.plugins.threadsettingsrow.impl.ThreadSettingsPhotoBucketMomentsRow"))
                  != null) {
               // A true gate builds the row without calling shouldShowMoments.
               if (gateValue) {
                  this.photoBucketMomentsRow = ThreadSettingsPhotoBucketMomentsRowFactory.createRow(this.context, this.userSession, this.threadKey, this.threadSummary, this.colorScheme, this.momentsItems, this.rearNavigationEnabled);
                  state = PluginTriState.YES;
               } else {
                  state = PluginTriState.NO;
               }
            } else {
               GatekeeperStore2 killSwitchStore = this.killSwitchStore;
               Boolean killSwitchValue;
               boolean enabled;
               if (killSwitchStore == null
                     || (killSwitchValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.photobucket.plugins.threadsettingsrow.PhotobucketThreadsettingsrowKillSwitch"))
                     == null) {
                  int version = PluginTriState.cacheVersion;
                  if (PhotoBucketThreadSettingsRowKillSwitch.cachedVersion == version) {
                     killSwitchValue = PhotoBucketThreadSettingsRowKillSwitch.cachedValue;
                     if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                     } else {
                        enabled = PhotoBucketThreadSettingsRowKillSwitch.load(traceSession, counter, version);
                     }
                  } else {
                     enabled = PhotoBucketThreadSettingsRowKillSwitch.load(traceSession, counter, version);
                  }
               } else {
                  enabled = killSwitchValue;
               }
               if (enabled) {
                  ThreadSummary threadSummary = this.threadSummary;
                  FbUserSession userSession = this.userSession;
                  List bucketedMomentsItems = this.momentsItems;
                  boolean rearNavigationEnabled = this.rearNavigationEnabled;
                  // shouldShowMoments acts as this row's eligibility test. It and the factory
                  // receive the same local values, so the row is built from exactly the inputs
                  // that qualified it.
                  if (ThreadSettingsPhotoBucketMomentsRow.shouldShowMoments(userSession, threadSummary, bucketedMomentsItems, rearNavigationEnabled)) {
                     this.photoBucketMomentsRow = ThreadSettingsPhotoBucketMomentsRowFactory.createRow(this.context, userSession, this.threadKey, threadSummary, this.colorScheme, bucketedMomentsItems, rearNavigationEnabled);
                     state = PluginTriState.YES;
                  } else {
                     state = PluginTriState.NO;
                  }
               } else {
                  state = PluginTriState.NO;
               }
            }
            this.photoBucketMomentsRowState = state;
         } catch (Exception e) {
            this.photoBucketMomentsRowState = PluginTriState.NO;
            throw e;
         } finally {
            PluginStateHelpers.endTrace();
            TraceSections.pop(2);
         }
      }
      return this.photoBucketMomentsRowState != PluginTriState.NO;
   }

   private boolean isPinnedMessagesRowEnabled() {
      if (this.pinnedMessagesRowState == null) {
         AtomicInteger counter = PluginHelpers.newCounter();
         PluginTraceSession traceSession = this.traceSession;
         // The kill-switch name comes from the string table rather than from a literal, and it is
         // fetched before the trace section opens.
         String pinnedMessagesKillSwitch = StringTable.lookupString(1);
         traceSession.beginSection("messaging.pinnedmessages.production.threadsettings.ThreadSettingsPinnedMessagesRow");
         try {
            GatekeeperStore gatekeeperStore = this.gatekeeperStore;
            Boolean gateValue;
            Object state;
            if (gatekeeperStore != null
                  && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow"))
                  != null) {
               // As with upcoming moments, a gate answer maps straight to the state, and no row
               // object is built.
               state = PluginStateHelpers.fromBoolean(gateValue);
            } else {
               GatekeeperStore2 killSwitchStore = this.killSwitchStore;
               Boolean killSwitchValue;
               boolean enabled;
               if (killSwitchStore == null || (killSwitchValue = killSwitchStore.getKillSwitchValue(pinnedMessagesKillSwitch)) == null) {
                  int version = PluginTriState.cacheVersion;
                  // getKillSwitchValue and isEnabled play the same roles as the other rows'
                  // versioned caches: first a cached value, then a load, both tied to the current
                  // version.
                  killSwitchValue = PinnedMessagesGate.getKillSwitchValue(version);
                  if (killSwitchValue == null) {
                     enabled = PinnedMessagesGate.isEnabled(traceSession, counter, version);
                  } else {
                     enabled = killSwitchValue;
                  }
               } else {
                  enabled = killSwitchValue;
               }
               if (enabled) {
                  ThreadSummary threadSummary = this.threadSummary;
                  Capabilities capabilities = this.capabilities;
                  // Eligibility here also depends on the thread's capabilities, as it does for
                  // shared content and watch party.
                  if (ThreadSettingsPinnedMessagesRow.isEligible(this.userSession, threadSummary, capabilities)) {
                     state = PluginTriState.YES;
                  } else {
                     state = PluginTriState.NO;
                  }
               } else {
                  state = PluginTriState.NO;
               }
            }
            this.pinnedMessagesRowState = state;
         } catch (Exception e) {
            this.pinnedMessagesRowState = PluginTriState.NO;
            throw e;
         } finally {
            PluginStateHelpers.endTrace();
            TraceSections.pop(2);
         }
      }
      return this.pinnedMessagesRowState != PluginTriState.NO;
   }

   private boolean isSharedContentRowEnabled() {
      if (this.sharedContentRowState == null) {
         AtomicInteger counter = PluginHelpers.newCounter();
         PluginTraceSession traceSession = this.traceSession;
         // beginTrace opens the trace section, and the string it returns is also used as the
         // gatekeeper key for this row.
         String sharedContentRowName = SharedContentRowHelpers.beginTrace(traceSession);
         try {
            GatekeeperStore gatekeeperStore = this.gatekeeperStore;
            Boolean gateValue;
            Object state;
            if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGateValue(sharedContentRowName)) != null) {
               if (gateValue) {
                  Context context = this.context;
                  User user = this.user;
                  ThreadSummary threadSummary = this.threadSummary;
                  EditListener cb = this.editListener;
                  FbUserSession userSession = this.userSession;
                  ThreadKey threadKey = this.threadKey;
                  MigColorScheme colorScheme = this.colorScheme;
                  List mediaItems = this.mediaItems;
                  List momentsItems = this.momentsItems;
                  FragmentManager fragmentManager = this.fragmentManager;
                  boolean rearNavigationEnabled = this.rearNavigationEnabled;
                  List pinnedMessages = this.pinnedMessages;
                  // The gate-on branch and the eligible branch build the row with identical
                  // arguments, so sharedContentRow is the same kind of object whichever path
                  // enabled it.
                  this.sharedContentRow = ThreadSettingsSharedContentRowFactory.createThreadSettingsSharedContentRow(context, fragmentManager, userSession, threadKey, threadSummary, cb, colorScheme, user, this.sharedContentFlag, mediaItems, momentsItems, pinnedMessages, rearNavigationEnabled);
                  state = PluginTriState.YES;
               } else {
                  state = PluginTriState.NO;
               }
            } else {
               GatekeeperStore2 killSwitchStore = this.killSwitchStore;
               Boolean killSwitchValue;
               boolean enabled;
               // Unlike the other rows, this fallback consults no versioned static cache. A
               // missing store or a null answer goes straight to SharedContentKillSwitch.load.
               if (killSwitchStore != null
                     && (killSwitchValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.sharedcontent.plugins.core.SharedContentCoreKillSwitch"))
                     != null) {
                  enabled = killSwitchValue;
               } else {
                  enabled = SharedContentKillSwitch.load(traceSession, counter);
               }
               if (enabled) {
                  ThreadSummary threadSummary = this.threadSummary;
                  Capabilities capabilities = this.capabilities;
                  FbUserSession userSession = this.userSession;
                  if (ThreadSettingsSharedContentRow.isEligible(userSession, threadSummary, capabilities)) {
                     Context context = this.context;
                     User user = this.user;
                     EditListener cb = this.editListener;
                     ThreadKey threadKey = this.threadKey;
                     MigColorScheme colorScheme = this.colorScheme;
                     List mediaItems = this.mediaItems;
                     List momentsItems = this.momentsItems;
                     FragmentManager fragmentManager = this.fragmentManager;
                     boolean rearNavigationEnabled = this.rearNavigationEnabled;
                     List pinnedMessages = this.pinnedMessages;
                     this.sharedContentRow = ThreadSettingsSharedContentRowFactory.createThreadSettingsSharedContentRow(context, fragmentManager, userSession, threadKey, threadSummary, cb, colorScheme, user, this.sharedContentFlag, mediaItems, momentsItems, pinnedMessages, rearNavigationEnabled);
                     state = PluginTriState.YES;
                  } else {
                     state = PluginTriState.NO;
                  }
               } else {
                  state = PluginTriState.NO;
               }
            }
            this.sharedContentRowState = state;
         } catch (Exception e) {
            this.sharedContentRowState = PluginTriState.NO;
            throw e;
         } finally {
            PluginStateHelpers.endTrace();
            TraceSections.pop(2);
         }
      }
      return this.sharedContentRowState != PluginTriState.NO;
   }

   private boolean isWatchPartyRowEnabled() {
      if (this.watchPartyRowState == null) {
         AtomicInteger counter = PluginHelpers.newCounter();
         PluginTraceSession traceSession = this.traceSession;
         traceSession.beginSection("messaging.watchparty.threadsettingsrow.ThreadSettingsWatchPartyLiveUpdatesRow");
         try {
            GatekeeperStore gatekeeperStore = this.gatekeeperStore;
            Boolean gateValue;
            Object state;
            if (gatekeeperStore != null
                  && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.watchparty.plugins.threadsettingsrow.ThreadSettingsWatchPartyLiveUpdatesRow"))
                  != null) {
               if (gateValue) {
                  Context context = this.context;
                  FbUserSession userSession = this.userSession;
                  EditListener cb = this.editListener;
                  MigColorScheme colorScheme = this.colorScheme;
                  // A true gate builds the row without calling isEligible, matching the gadget-pet
                  // and photo-bucket handling.
                  this.watchPartyLiveUpdatesRow = WatchPartyLiveUpdatesRowFactory.createWatchPartyLiveUpdatesRow(context, userSession, this.componentRegistry, cb, colorScheme);
                  state = PluginTriState.YES;
               } else {
                  state = PluginTriState.NO;
               }
            } else {
               GatekeeperStore2 killSwitchStore = this.killSwitchStore;
               Boolean killSwitchValue;
               boolean enabled;
               if (killSwitchStore == null
                     || (killSwitchValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.watchparty.plugins.threadsettingsrow.WatchpartyThreadsettingsrowKillSwitch"))
                     == null) {
                  int version = PluginTriState.cacheVersion;
                  // Same versioned-cache rule as the gadget-pet check: a version mismatch or a
                  // null cached value forces a load with the current version.
                  if (WatchPartyLiveUpdatesRowKillSwitch.cachedVersion == version) {
                     killSwitchValue = WatchPartyLiveUpdatesRowKillSwitch.cachedValue;
                     if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                     } else {
                        enabled = WatchPartyLiveUpdatesRowKillSwitch.load(traceSession, counter, version);
                     }
                  } else {
                     enabled = WatchPartyLiveUpdatesRowKillSwitch.load(traceSession, counter, version);
                  }
               } else {
                  enabled = killSwitchValue;
               }
               if (enabled) {
                  ThreadSummary threadSummary = this.threadSummary;
                  Capabilities capabilities = this.capabilities;
                  FbUserSession userSession = this.userSession;
                  // The row is built only here or on the gate-on path, so watchPartyLiveUpdatesRow
                  // is set whenever the state is YES.
                  if (ThreadSettingsWatchPartyLiveUpdatesRow.isEligible(userSession, threadSummary, capabilities)) {
                     Context context = this.context;
                     EditListener cb = this.editListener;
                     MigColorScheme colorScheme = this.colorScheme;
                     this.watchPartyLiveUpdatesRow = WatchPartyLiveUpdatesRowFactory.createWatchPartyLiveUpdatesRow(context, userSession, this.componentRegistry, cb, colorScheme);
                     state = PluginTriState.YES;
                  } else {
                     state = PluginTriState.NO;
                  }
               } else {
                  state = PluginTriState.NO;
               }
            }
            this.watchPartyRowState = state;
         } catch (Exception e) {
            this.watchPartyRowState = PluginTriState.NO;
            throw e;
         } finally {
            PluginStateHelpers.endTrace();
            TraceSections.pop(2);
         }
      }
      return this.watchPartyRowState != PluginTriState.NO;
   }

   @Override
   public String[] getKeys() {
      // Once built, the array is never recomputed, even if inputs change, and callers all receive
      // the same instance.
      String[] cachedKeys = this.cachedKeys;
      if (cachedKeys != null) {
         return cachedKeys;
      }
      int count = this.rowCount;
      if (count == -1) {
         // Counting runs every check once, which also fixes each row's state. The later checks in
         // this method then read the stored states, so they agree with this count.
         count = this.isPhotoBucketMomentsRowEnabled() ? 1 : 0;
         if (this.isSharedContentRowEnabled()) {
            count++;
         }
         if (this.isPinnedMessagesRowEnabled()) {
            count++;
         }
         if (this.isUpcomingMomentsRowEnabled()) {
            count++;
         }
         if (this.isWatchPartyRowEnabled()) {
            count++;
         }
         if (this.isGadgetPetRowEnabled()) {
            count++;
         }
         this.rowCount = count;
      }
      // The length must equal the number of enabled rows, because each enabled row below fills
      // exactly one slot. The order is fixed: photo bucket, shared content, pinned messages,
      // upcoming moments, watch party, gadget pet. For example, with only photo bucket and watch
      // party enabled, the count is 2 and the array holds photo_bucket_moments then
      // watch_party_live_updates_row.
      String[] rows = new String[count];
      boolean photoBucketEnabled = this.isPhotoBucketMomentsRowEnabled();
      int index = 0;
      if (photoBucketEnabled) {
         rows[0] = "photo_bucket_moments";
         index = 1;
      }
      // Each helper gets the row's enabled flag as 1 or 0 plus the current free slot, and its
      // return value is taken as the next free slot. That is why the pinned-messages call is
      // chained onto this one.
      int sharedContentIndex = SharedContentKeyHelpers.putKey(rows, this.isSharedContentRowEnabled() ? 1 : 0, index);
      int nextIndex = PinnedMessagesRowHelpers.putKey(rows, this.isPinnedMessagesRowEnabled() ? 1 : 0, sharedContentIndex);
      if (this.isUpcomingMomentsRowEnabled()) {
         rows[nextIndex] = "upcoming_moments_row";
         nextIndex++;
      }
      if (this.isWatchPartyRowEnabled()) {
         rows[nextIndex] = "watch_party_live_updates_row";
         nextIndex++;
      }
      if (this.isGadgetPetRowEnabled()) {
         // This is the last slot, so no index increment follows.
         rows[nextIndex] = "gadget_pet_row";
      }
      this.cachedKeys = rows;
      return rows;
   }

   @Override
   public ThreadSettingsRow findItem(String key) {
      // counter is handed to the per-row section helpers. The endSection in the outer finally runs
      // on every exit, including the null return.
      AtomicInteger counter = PluginHelpers.newCounter();
      PluginTraceSession traceSession = this.traceSession;
      String traceKey = RowTraceHelpers.getTraceKey(traceSession);
      ThreadSettingsRow row;
      try {
         // The key test comes first and short-circuits, so only the matching row's check is
         // evaluated. An unknown key, or a matching key whose row is disabled, falls through every
         // branch to null.
         if (key.equals("photo_bucket_moments") && this.isPhotoBucketMomentsRowEnabled()) {
            counter.getAndIncrement();
            traceSession.beginRowSection("messaging.photobucket.threadsettingsrow.impl.ThreadSettingsPhotoBucketMomentsRow",
                  traceKey);
            try {
               // photoBucketMomentsRow was assigned by the check above before that check could
               // return true. createRow is called on that same stored object for every lookup.
               row = this.photoBucketMomentsRow.createRow();
            } finally {
               // Each row branch closes its own inner section here, on success or failure, before
               // the outer finally closes the outer one.
               if (Systrace.A0F(4L)) {
                  TraceSection.end(4L, 820237276);
               }
               TraceSections.pop(2);
            }
            return row;
         }
         // The shared-content key is matched through a helper rather than compared with a literal
         // like the other keys.
         if (SharedContentRowHelpers.isSharedContentKey(key) && this.isSharedContentRowEnabled()) {
            RowTraceHelpers.beginSharedContentRowSection(traceSession, traceKey, counter);
            try {
               row = this.sharedContentRow.createRow();
            } finally {
               if (Systrace.A0F(4L)) {
                  TraceSection.end(4L, 820237276);
               }
               TraceSections.pop(2);
            }
            return row;
         }
         if (key.equals("pinned_messages_row") && this.isPinnedMessagesRowEnabled()) {
            RowTraceHelpers.beginPinnedMessagesRowSection(traceSession, traceKey, counter);
            try {
               // This row has no stored object; the static createRow is called for every lookup,
               // using context, threadSummary and editListener.
               row = ThreadSettingsPinnedMessagesRow.createRow(this.context, this.threadSummary, this.editListener);
            } finally {
               if (Systrace.A0F(4L)) {
                  TraceSection.end(4L, 820237276);
               }
               TraceSections.pop(2);
            }
            return row;
         }
         if (key.equals("upcoming_moments_row") && this.isUpcomingMomentsRowEnabled()) {
            counter.getAndIncrement();
            traceSession.beginRowSection("messaging.msys.thread.schedulemessage.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow",
                  traceKey);
            try {
               Context context = this.context;
               EditListener cb = this.editListener;
               // Like pinned messages, this row is created directly on each lookup; only its
               // visibility decision is stored.
               row = ThreadSettingsUpcomingMomentsRow.createRow(context, this.threadKey, cb);
            } finally {
               if (Systrace.A0F(4L)) {
                  TraceSection.end(4L, 820237276);
               }
               TraceSections.pop(2);
            }
            return row;
         }
         if (key.equals("watch_party_live_updates_row") && this.isWatchPartyRowEnabled()) {
            counter.getAndIncrement();
            traceSession.beginRowSection("messaging.watchparty.threadsettingsrow.ThreadSettingsWatchPartyLiveUpdatesRow",
                  traceKey);
            try {
               // watchPartyLiveUpdatesRow is set whenever this check returns true, because both
               // YES paths assign it.
               row = this.watchPartyLiveUpdatesRow.createRow();
            } finally {
               if (Systrace.A0F(4L)) {
                  TraceSection.end(4L, 820237276);
               }
               TraceSections.pop(2);
            }
            return row;
         }
         if (key.equals("gadget_pet_row") && this.isGadgetPetRowEnabled()) {
            counter.getAndIncrement();
            traceSession.beginRowSection("messaging.gadget.threadsettingsrow.ThreadSettingsGadgetPetRow",
                  traceKey);
            try {
               // gadgetPetRow is assigned on both YES paths of its check, so it is set by the time
               // this runs.
               row = this.gadgetPetRow.createRow();
            } finally {
               if (Systrace.A0F(4L)) {
                  TraceSection.end(4L, 820237276);
               }
               TraceSections.pop(2);
            }
            return row;
         }
         // The caller gets null for keys that getKeys would not have produced for this instance.
         return null;
      } finally {
         traceSession.endSection();
      }
   }

   @Override
   public ImmutableList findItems(String key) {
      // The key argument is not used. ensureInitialized runs before the helper reads the trace
      // session.
      PluginHelpers.ensureInitialized();
      return RowListHelpers.getRowItems(this.traceSession);
   }

   @Override
   public RowItem fetchInfo(String key) {
      PluginHelpers.ensureInitialized();
      // The key is ignored here too, and the returned info always comes from the pinned-messages
      // helper, whatever key is asked for.
      return PinnedMessagesRowHelpers.getRowInfo(this.traceSession);
   }
}
