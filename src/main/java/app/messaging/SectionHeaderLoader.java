/*
 * Turns a thread-settings section index into a header item. apply looks up the section-header
 * provider from the plugin runtime, using values from params and the request. It then runs only
 * the branch for sectionIndex and converts the resulting SectionHeaderData into either a plain
 * header item or a header item with an action. Each branch first settles its plugin's gating in
 * this order: a per-plugin override, then a kill-switch override, then a static kill-switch cache
 * keyed by runtime generation. The outcome is stored on a state field of SectionHeaderPlugins so
 * later calls skip the check. Only a state other than DISABLED lets the branch build the header,
 * and trace sections bracket the interface, each check and each plugin call.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.groups.plugins.core.groupmembersectionheader.GroupMembersSectionHeader;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.publicchats.plugins.threaddetails.customizationsectionheader.CustomizationSectionHeaderImplementation;
import com.facebook.orca.sheul.R;
import com.facebook.systrace.Systrace;

import java.util.AbstractCollection;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * A ThreadSettingsFunction whose three public fields must be filled before apply runs: apply
 * dereferences params and its threadInfo without null checks, reads sectionIndex once, and
 * forwards host to the provider lookup.
 */
public final class SectionHeaderLoader implements ThreadSettingsFunction {
   /**
    * Chooses the branch in apply. Branches exist for exactly these 25 values: 1, 2, 4, 5, 6, 8, 9,
    * 10, 12, 13, 14, 16, 17, 19, 20, 21, 22, 23, 24, 26, 27, 28, 29, 30 and 31. Any other value,
    * including negatives, leaves the header null, so apply returns null.
    */
   public int sectionIndex;
   /**
    * Used only as the third element of the provider argument array; nothing else in apply reads
    * it.
    */
   public SectionHost host;
   /**
    * Supplies the context, user session, thread key (through threadInfo) and surface for the
    * provider arguments. A null params or threadInfo throws NullPointerException before any
    * tracing starts.
    */
   public ThreadSettingsParams params;

   // Resolves the header of the section at sectionIndex. Each plugin's gating is evaluated once
   // and cached on the plugin set; a disabled plugin yields no header.
   @Override
   public Object apply(Object request, Object unused) {
      // The first argument must be a SectionRequest or the cast throws ClassCastException. It
      // contributes the thread summary and the plugin overrides, and the second argument is never
      // read.
      SectionRequest sectionRequest = (SectionRequest) request;
      ThreadSettingsParams settingsParams = this.params;
      // The array goes to PluginRuntime.getProvider unchanged, so its order is part of that call's
      // contract: context, session, host, thread key, summary, surface, overrides. Swapping two
      // entries would hand mismatched values to the lookup.
      Object[] args = new Object[]{settingsParams.context, settingsParams.userSession, this.host, settingsParams.threadInfo.key,
            sectionRequest.threadSummary, settingsParams.surface, sectionRequest.pluginOverrides};
      // The result is looked up by interface-spec name plus the "SectionHeaders" key and cast to
      // SectionHeaderProvider. Its impl field is the one SectionHeaderPlugins object whose state
      // fields, tracer, context and overrides every branch below reads and writes.
      SectionHeaderProvider provider = (SectionHeaderProvider) PluginRuntime.getProvider(
            "com_facebook_messaging_threadsettings_plugins_interfaces_sectionheader_SectionHeaderInterfaceSpec",
            "SectionHeaders", args);
      // This store to DUMMY_VOLATILE comes after the provider lookup and before any read of
      // provider.impl. Keep those reads below it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Copied into a local once, so the branch taken stays fixed for this call even if the field
      // is reassigned while it runs.
      int index = this.sectionIndex;
      SectionHeaderPlugins plugins = provider.impl;
      // A new counter for each call. It is bumped for each gating check, each inline kill-switch
      // refresh and each plugin method call, and it is passed to the cache evaluate helpers. This
      // method never reads its value.
      AtomicInteger counter = CommonHelpers.newAtomicInteger();
      PluginTracer tracer = plugins.tracer;
      // Opens the interface-level trace. The finally at the end of the try calls endInterface, so
      // this section closes whether a branch completes or throws.
      tracer.beginInterface("messaging.threadsettings.sectionheader.SectionHeaderInterfaceSpec", "getSectionHeader");

      // Stays null when no branch matches or the matched plugin is DISABLED. After the try, null
      // is turned into a null return instead of an item.
      SectionHeaderData header = null;
      try {
         // Index 9: internal-settings header. Its gating result lives in
         // plugins.internalSettingsState, where null means not evaluated yet.
         if (index == 9) {
            // The check runs only while the state is null. Once it holds ENABLED or DISABLED,
            // later calls on the same plugin set go straight to the enabled test and spend no time
            // on overrides or kill switches.
            if (plugins.internalSettingsState == null) {
               // Counts the check itself. A cold cache adds one more bump at the refresh, and an
               // enabled plugin adds one for its method call. So a first call that ends enabled
               // bumps three times, and a later call bumps once.
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               // Opens the plugin-check trace section. On success it is closed after the try; on
               // failure the Throwable catch closes it before rethrowing.
               checkTracer.beginPluginCheck("messaging.cutover.threadsettings.sectionheader.internalsettings.InternalSettingsSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     // A non-null per-plugin override wins over every kill switch. toPluginState
                     // maps the Boolean straight to a state without looking at the thread.
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.cutover.plugins.threadsettings.sectionheader.internalsettings.InternalSettingsSectionHeader")) != null) {
                        // With an override present, no kill switch or cache is read, so the static
                        // cache is left untouched for other callers.
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        // Next comes a kill-switch override from the plugin set. The static cache
                        // is consulted only when that set is null or returns null for this switch.
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.cutover.plugins.threadsettings.sectionheader.CutoverThreadsettingsSectionheaderKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           // The cache is valid only for the runtime generation that filled it.
                           // For example, cache generation 3 with value true under runtime
                           // generation 3 gives enabled with no extra counting, while runtime
                           // generation 4 forces a refresh.
                           int cachedGeneration = InternalSettingsKillSwitchCache.generation;
                           if (cachedGeneration == generation && (killSwitch = InternalSettingsKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              // Reaching this else means either the generation differs or the
                              // value is null, so this condition holds every time and each miss
                              // refreshes the cache.
                              if (InternalSettingsKillSwitchCache.value == null || cachedGeneration != generation) {
                                 counter.getAndIncrement();
                                 checkTracer.beginKillSwitchCheck("messaging.cutover.threadsettings.sectionheader.CutoverThreadsettingsSectionheaderKillSwitch");
                                 try {
                                    // The refresh records true with the current generation. So,
                                    // without an override, this path ends with the
                                    // internal-settings plugin enabled until the generation
                                    // changes.
                                    InternalSettingsKillSwitchCache.value = true;
                                    InternalSettingsKillSwitchCache.generation = generation;
                                 } finally {
                                    // endKillSwitchCheck sits in a finally so the kill-switch
                                    // trace section closes even if the stores throw.
                                    checkTracer.endKillSwitchCheck();
                                 }
                              }
                              // Read back right after the refresh stored true, so the unboxing
                              // here never meets null.
                              enabled = InternalSettingsKillSwitchCache.value;
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        // Collapses the Boolean to one of the two runtime sentinels. The enabled
                        // test below compares by reference against DISABLED.
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     // Written only after a full evaluation. Until then the field stays null, so a
                     // check that is interrupted never leaves a partial value.
                     plugins.internalSettingsState = state;
                  } catch (Exception e) {
                     // A thrown Exception pins the state to DISABLED before rethrowing. Later
                     // calls then skip both the check and the header instead of retrying.
                     plugins.internalSettingsState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  // Every Throwable passes through here, which closes the check's trace sections
                  // before rethrowing. Only Exceptions also set DISABLED above, so after an Error
                  // the state stays null and the next call evaluates again.
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               // Success-path cleanup, which runs only when nothing was thrown. It mirrors the
               // closing done in the catch above.
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            // Any state other than the DISABLED sentinel counts as enabled, including whatever
            // toPluginState returns for a true override.
            if (plugins.internalSettingsState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               // The method trace section opened here is closed in the finally below, so an
               // exception from getString still ends it.
               tracer.beginPluginMethod("messaging.cutover.threadsettings.sectionheader.internalsettings.InternalSettingsSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // A header with no action: listener and action text are null, so the conversion
                  // at the end builds a plain SectionHeaderItem.
                  header = new SectionHeaderData(null, null, context.getString(2132038583));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 1) {
            // Index 1: more-actions header. It is gated like index 9, but through the kill switch
            // shared by indices 1, 23, 24 and 4.
            if (plugins.moreActionsState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               // The kill-switch key comes from slot 56 of StringTable. The index 23, 24 and 4
               // branches read the same slot, so a single switch governs all four headers.
               String killSwitchKey = StringTable.get(56);
               checkTracer.beginPluginCheck("messaging.threadsettings.core.sectionheader.moreactions.MoreActionsSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.threadsettings.plugins.core.sectionheader.moreactions.MoreActionsSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        // A kill-switch override under that shared key is used as-is, skipping the
                        // static cache entirely.
                        if (killSwitches == null || (killSwitch = killSwitches.getKillSwitchValue(killSwitchKey)) == null) {
                           int generation = PluginRuntime.generation;
                           // SectionKillSwitchCache is one static cache for all four slot-56
                           // branches. Whichever branch fills it first in a generation lets the
                           // others reuse the value without a refresh.
                           if (SectionKillSwitchCache.generation == generation && (killSwitch = SectionKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              // On a miss the helper produces the value. It receives the check
                              // tracer, this call's counter and the generation the value should be
                              // valid for.
                              enabled = SectionKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.moreActionsState = state;
                  } catch (Exception e) {
                     // Pins only moreActionsState. The shared cache and the other three slot-56
                     // headers keep evaluating on their own.
                     plugins.moreActionsState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            // Only the gating state is cached. The header object below is rebuilt on every call
            // that reaches it.
            if (plugins.moreActionsState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.threadsettings.core.sectionheader.moreactions.MoreActionsSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // The title is loaded through plugins.context, the context held by the plugin
                  // set, rather than through params.context.
                  header = new SectionHeaderData(null, null, context.getString(2132038631));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 23) {
            // Index 23: actions header. It has its own state field, actionsState, but the same
            // slot-56 kill switch and shared cache as index 1.
            if (plugins.actionsState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               // Reads the same slot-56 key as index 1, so a kill-switch override set for that key
               // applies to this header as well.
               String killSwitchKey = StringTable.get(56);
               checkTracer.beginPluginCheck("messaging.threadsettings.core.sectionheader.action.ActionsSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.threadsettings.plugins.core.sectionheader.action.ActionsSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null || (killSwitch = killSwitches.getKillSwitchValue(killSwitchKey)) == null) {
                           int generation = PluginRuntime.generation;
                           // A value cached by index 1, 24 or 4 in the current generation is
                           // reused here with no refresh and no extra counting.
                           if (SectionKillSwitchCache.generation == generation && (killSwitch = SectionKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              enabled = SectionKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.actionsState = state;
                  } catch (Exception e) {
                     // A failure here leaves actionsState DISABLED for the lifetime of this plugin
                     // set, even if the kill switch later changes.
                     plugins.actionsState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.actionsState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.threadsettings.core.sectionheader.action.ActionsSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // A title-only header with no listener or action text.
                  header = new SectionHeaderData(null, null, context.getString(2132038457));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 24) {
            // Index 24: chat-info header. Because chatInfoState is its own field, overriding this
            // header does not change indices 1, 23 or 4.
            if (plugins.chatInfoState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               String killSwitchKey = StringTable.get(56);
               checkTracer.beginPluginCheck("messaging.threadsettings.core.sectionheader.chatinfo.ChatInfoSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.threadsettings.plugins.core.sectionheader.chatinfo.ChatInfoSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        // The shared cache is reached only without a kill-switch override for the
                        // slot-56 key. Otherwise the override decides, as in the other slot-56
                        // branches.
                        if (killSwitches == null || (killSwitch = killSwitches.getKillSwitchValue(killSwitchKey)) == null) {
                           int generation = PluginRuntime.generation;
                           if (SectionKillSwitchCache.generation == generation && (killSwitch = SectionKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              enabled = SectionKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     // Once stored, this state also decides every later call for index 24 on this
                     // plugin set, whatever the kill switch says afterward.
                     plugins.chatInfoState = state;
                  } catch (Exception e) {
                     plugins.chatInfoState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.chatInfoState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.threadsettings.core.sectionheader.chatinfo.ChatInfoSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Plain header whose title comes from a string resource of the plugin set's
                  // context.
                  header = new SectionHeaderData(null, null, context.getString(2132038504));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 2) {
            // Index 2: groups header. Besides the kill switch, enabling it also requires a thread
            // summary in the plugin set.
            if (plugins.groupsState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.groups.core.threadsettingssectionheader.GroupsSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.groups.plugins.core.threadsettingssectionheader.GroupsSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        // Reads the groups-core kill switch. Index 26 reads the same switch and
                        // shares GroupsKillSwitchCache with this branch.
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.groups.plugins.core.GroupsCoreKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           // cachedValue returns null for a stale or unset entry, which sends the
                           // check to evaluate for the current generation. A non-null result is
                           // used directly.
                           killSwitch = GroupsKillSwitchCache.cachedValue(generation);
                           if (killSwitch == null) {
                              enabled = GroupsKillSwitchCache.evaluate(checkTracer, counter, generation);
                           } else {
                              enabled = killSwitch;
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        // Even with the switch on, a null threadSummary yields DISABLED. The
                        // override path above sets the state without this summary test.
                        state = enabled && plugins.threadSummary != null ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.groupsState = state;
                  } catch (Exception e) {
                     // Pins groupsState alone. Index 26 uses a separate state field and is
                     // unaffected.
                     plugins.groupsState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  PluginHelpers.afterPluginCheck();
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.groupsState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.groups.core.threadsettingssectionheader.GroupsSectionHeader",
                     "getSectionHeader");
               try {
                  ThreadSummary summary = plugins.threadSummary;
                  // The string resources come from the object that ServiceLocator8 returns for key
                  // 115200, not from the plugin set's context.
                  GroupsSectionHeaderResources resources = (GroupsSectionHeaderResources) ServiceLocator8.get(115200);
                  // An override can enable this header without the summary test above, so a null
                  // summary can still arrive here and raises the error from ErrorHelpers.
                  if (summary == null) {
                     throw ErrorHelpers.nullValueError();
                  }
                  Context context;
                  int titleRes;
                  // Community groups and community channels both take resource 2132038550; every
                  // other thread takes 2132038551. For example, a summary that is a community
                  // channel but not a community group fails this test and gets 2132038550.
                  if (!ThreadSummaryUtils.isCommunityGroup(summary) && !ThreadSummaryUtils.isCommunityChannel(summary)) {
                     context = resources.context;
                     titleRes = 2132038551;
                  } else {
                     context = resources.context;
                     titleRes = 2132038550;
                  }
                  header = new SectionHeaderData(null, null, context.getString(titleRes));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 4) {
            // Index 4: privacy header, the fourth header governed by the slot-56 kill switch and
            // SectionKillSwitchCache.
            if (plugins.privacyState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               String killSwitchKey = StringTable.get(56);
               checkTracer.beginPluginCheck("messaging.threadsettings.core.sectionheader.privacy.PrivacySectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.threadsettings.plugins.core.sectionheader.privacy.PrivacySectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null || (killSwitch = killSwitches.getKillSwitchValue(killSwitchKey)) == null) {
                           int generation = PluginRuntime.generation;
                           // As with indices 1, 23 and 24, a fresh cache entry from any slot-56
                           // branch in this generation is reused here.
                           if (SectionKillSwitchCache.generation == generation && (killSwitch = SectionKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              enabled = SectionKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.privacyState = state;
                  } catch (Exception e) {
                     plugins.privacyState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.privacyState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.threadsettings.core.sectionheader.privacy.PrivacySectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  FbUserSession session = plugins.userSession;
                  int titleRes;
                  // Two conditions select resource 2132038654: ThreadHelpers must report the
                  // session feature, and the MobileConfig boolean must be true. Every other
                  // combination uses 2132038655.
                  if (ThreadHelpers.hasSessionFeature(session)) {
                     // The config flag is read on each call that builds the header. It is not
                     // stored with the gating state, so the title can differ between calls while
                     // the plugin stays enabled.
                     boolean configEnabled = CommonHelpers.getBoolean(MobileConfigs.get(), 36319905610874119L);
                     titleRes = 2132038654;
                     if (!configEnabled) {
                        // A false flag falls back to the same resource the outer else uses for
                        // sessions without the feature.
                        titleRes = 2132038655;
                     }
                  } else {
                     titleRes = 2132038655;
                  }
                  // Plain header; only the title varies in this branch.
                  header = new SectionHeaderData(null, null, context.getString(titleRes));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 5) {
            // Index 5: customization header for custom threads. It is gated by the custom-threads
            // kill switch through CustomThreadsKillSwitchCache, which only this branch uses.
            if (plugins.customizationState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.customthreads.threadsettings.sectionheader.CustomizationSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.customthreads.plugins.threadsettings.sectionheader.CustomizationSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.customthreads.plugins.threadsettings.CustomthreadsThreadsettingsKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           if (CustomThreadsKillSwitchCache.generation == generation && (killSwitch = CustomThreadsKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              // A miss refreshes this cache for the current generation, passing
                              // along the check tracer and the counter.
                              enabled = CustomThreadsKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.customizationState = state;
                  } catch (Exception e) {
                     plugins.customizationState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.customizationState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.customthreads.threadsettings.sectionheader.CustomizationSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Title-only header loaded from the plugin set's context.
                  header = new SectionHeaderData(null, null, context.getString(2132038518));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 6) {
            // Index 6: about header for page surfaces. The precedence order is the same as
            // elsewhere, but the kill-switch test is written with the override case first.
            if (plugins.aboutState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.pagesurface.core.threadsettingssectionheader.AboutSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.pagesurface.plugins.core.threadsettingssectionheader.AboutSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        // A kill-switch override for the page-surface key is used directly.
                        // PageSurfaceKillSwitchCache is consulted only when there is no override.
                        if (killSwitches != null
                              && (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.pagesurface.plugins.core.PagesurfaceCoreKillSwitch")) != null) {
                           enabled = killSwitch;
                        } else {
                           int generation = PluginRuntime.generation;
                           int cachedGeneration = PageSurfaceKillSwitchCache.generation;
                           if (cachedGeneration == generation && (killSwitch = PageSurfaceKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              // As in index 9, reaching this else means a stale generation or a
                              // null value, so this test always passes and the cache is refreshed.
                              if (PageSurfaceKillSwitchCache.value == null || cachedGeneration != generation) {
                                 counter.getAndIncrement();
                                 checkTracer.beginKillSwitchCheck("messaging.pagesurface.core.PagesurfaceCoreKillSwitch");
                                 try {
                                    // The refresh stores true with the current generation. Every
                                    // later check of this switch in the same generation then
                                    // reuses that value.
                                    PageSurfaceKillSwitchCache.value = true;
                                    PageSurfaceKillSwitchCache.generation = generation;
                                 } finally {
                                    checkTracer.endKillSwitchCheck();
                                 }
                              }
                              // Non-null here because the refresh just assigned it.
                              enabled = PageSurfaceKillSwitchCache.value;
                           }
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.aboutState = state;
                  } catch (Exception e) {
                     plugins.aboutState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.aboutState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.pagesurface.core.threadsettingssectionheader.AboutSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Plain header with a single title resource.
                  header = new SectionHeaderData(null, null, context.getString(2132038646));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 12) {
            // Index 12: about-business header. It is one of three seller-profile headers (indices
            // 12, 10 and 17) that read the same kill switch and share
            // SellerProfileKillSwitchCache.
            if (plugins.aboutBusinessState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.business.bmcconsiderationgrowth.sellerprofile.aboutbusinessheader.AboutBusinessSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.aboutbusinessheader.AboutBusinessSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.BusinessBmcconsiderationgrowthSellerprofileKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           // A value cached by index 10 or 17 in this generation is reused here
                           // without counting a refresh.
                           if (SellerProfileKillSwitchCache.generation == generation && (killSwitch = SellerProfileKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              enabled = SellerProfileKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.aboutBusinessState = state;
                  } catch (Exception e) {
                     // Only aboutBusinessState is pinned on failure. The other two seller-profile
                     // headers still run their own checks.
                     plugins.aboutBusinessState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.aboutBusinessState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.business.bmcconsiderationgrowth.sellerprofile.aboutbusinessheader.AboutBusinessSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Plain title-only header.
                  header = new SectionHeaderData(null, null, context.getString(2132038454));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 8) {
            // Index 8: orders header. It is gated by the order-history kill switch through
            // OrderHistoryKillSwitchCache, which only this branch reads.
            if (plugins.ordersState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.business.ads.orderhistory.threadorderhistory.threadsettingssectionheader.OrdersSectionHeaderImplementation");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.business.ads.orderhistory.plugins.threadorderhistory.threadsettingssectionheader.OrdersSectionHeaderImplementation")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.business.ads.orderhistory.plugins.threadorderhistory.BusinessAdsOrderhistoryThreadorderhistoryKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           if (OrderHistoryKillSwitchCache.generation == generation && (killSwitch = OrderHistoryKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              // On a cache miss the helper evaluates the switch for the current
                              // generation.
                              enabled = OrderHistoryKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.ordersState = state;
                  } catch (Exception e) {
                     plugins.ordersState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.ordersState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.business.ads.orderhistory.threadorderhistory.threadsettingssectionheader.OrdersSectionHeaderImplementation",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Title-only header from the plugin set's context.
                  header = new SectionHeaderData(null, null, context.getString(2132038645));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 10) {
            // Index 10: photos header. It is the second seller-profile header and one of only two
            // headers here that carry an action.
            if (plugins.photosState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.business.bmcconsiderationgrowth.sellerprofile.photosheader.PhotosSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.photosheader.PhotosSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.BusinessBmcconsiderationgrowthSellerprofileKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           if (SellerProfileKillSwitchCache.generation == generation && (killSwitch = SellerProfileKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              // Shares SellerProfileKillSwitchCache with indices 12 and 17, so one
                              // refresh per generation serves all three.
                              enabled = SellerProfileKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.photosState = state;
                  } catch (Exception e) {
                     plugins.photosState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.photosState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.business.bmcconsiderationgrowth.sellerprofile.photosheader.PhotosSectionHeader",
                     "getSectionHeader");
               try {
                  // This header gets a click listener, so the conversion at the end produces a
                  // SectionHeaderWithActionItem instead of a plain item.
                  FbUserSession session = plugins.userSession;
                  Context context = plugins.context;
                  ThreadKey key = plugins.threadKey;
                  String title = context.getString(2132038661);
                  // Action-text resource 2132038667 is the same one the products header at index
                  // 17 uses.
                  String actionText = context.getString(2132038667);
                  // The listener is given the context, session and thread key from the plugin set,
                  // plus the launcher returned by ContextScopedInjector for key 132437.
                  PhotosHeaderClickListener listener = new PhotosHeaderClickListener();
                  listener.context = context;
                  listener.userSession = session;
                  listener.threadKey = key;
                  listener.launcher = ContextScopedInjector.get(132437);
                  // This store to DUMMY_VOLATILE follows every listener field assignment and comes
                  // before the listener is placed into SectionHeaderData. New fields belong above
                  // it.
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // The argument order is listener, action text, title. A non-null action text
                  // makes the end of apply require a non-null listener, which this call always
                  // supplies.
                  header = new SectionHeaderData(listener, actionText, title);
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 17) {
            // Index 17: products header, the third user of the seller-profile kill switch and
            // cache.
            if (plugins.productsState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.business.bmcconsiderationgrowth.sellerprofile.productsheader.ProductsSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.productsheader.ProductsSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.BusinessBmcconsiderationgrowthSellerprofileKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           if (SellerProfileKillSwitchCache.generation == generation && (killSwitch = SellerProfileKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              enabled = SellerProfileKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     // The stored state decides index 17 alone. Indices 10 and 12 share only the
                     // cache, not this field.
                     plugins.productsState = state;
                  } catch (Exception e) {
                     plugins.productsState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.productsState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.business.bmcconsiderationgrowth.sellerprofile.productsheader.ProductsSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  ThreadKey key = plugins.threadKey;
                  FbUserSession session = plugins.userSession;
                  // The title resource differs from the photos header, but the action-text
                  // resource below is the same.
                  String title = context.getString(2132038658);
                  String actionText = context.getString(2132038667);
                  ProductsHeaderClickListener listener = new ProductsHeaderClickListener();
                  listener.context = context;
                  listener.userSession = session;
                  listener.threadKey = key;
                  // sessionService comes from ServiceLocator8 for key 66070, scoped to the
                  // session. The photos listener does not take this dependency.
                  listener.sessionService = ServiceLocator8.get(session, 66070);
                  listener.launcher = ContextScopedInjector.get(132437);
                  // As with photos, this store to DUMMY_VOLATILE follows all listener assignments
                  // and precedes handing the listener to SectionHeaderData.
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // Listener and action text are both non-null, so this header becomes a
                  // SectionHeaderWithActionItem.
                  header = new SectionHeaderData(listener, actionText, title);
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 13) {
            // Index 13: community-info header. Indices 13 and 14 read the community-info kill
            // switch and share CommunityInfoKillSwitchCache.
            if (plugins.communityInfoState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.communitymessaging.communityinfo.communityinfosectionheader.CommunityInfoSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.communitymessaging.plugins.communityinfo.communityinfosectionheader.CommunityInfoSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.communityinfo.CommunitymessagingCommunityinfoKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           // cachedValue does the generation comparison internally and returns
                           // null when the entry is stale or unset.
                           killSwitch = CommunityInfoKillSwitchCache.cachedValue(generation);
                           if (killSwitch == null) {
                              enabled = CommunityInfoKillSwitchCache.evaluate(checkTracer, counter, generation);
                           } else {
                              enabled = killSwitch;
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.communityInfoState = state;
                  } catch (Exception e) {
                     plugins.communityInfoState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.communityInfoState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.communitymessaging.communityinfo.communityinfosectionheader.CommunityInfoSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Title-only header; the resource is loaded through the plugin set's context
                  // like the others.
                  header = new SectionHeaderData(null, null, context.getString(2132021182));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 14) {
            // Index 14: privacy-and-support header for community info, the second user of that
            // switch. Its own privacyAndSupportState field gates it independently of index 13.
            if (plugins.privacyAndSupportState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.communitymessaging.communityinfo.privacyandsupportsectionheader.PrivacyAndSupportSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.communitymessaging.plugins.communityinfo.privacyandsupportsectionheader.PrivacyAndSupportSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.communityinfo.CommunitymessagingCommunityinfoKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           // An entry filled by index 13 in the same generation is reused here.
                           killSwitch = CommunityInfoKillSwitchCache.cachedValue(generation);
                           if (killSwitch == null) {
                              enabled = CommunityInfoKillSwitchCache.evaluate(checkTracer, counter, generation);
                           } else {
                              enabled = killSwitch;
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.privacyAndSupportState = state;
                  } catch (Exception e) {
                     plugins.privacyAndSupportState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.privacyAndSupportState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.communitymessaging.communityinfo.privacyandsupportsectionheader.PrivacyAndSupportSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Plain title-only header.
                  header = new SectionHeaderData(null, null, context.getString(2132034608));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 16) {
            // Index 16: public-chats customization header. Enabling it also creates a
            // CustomizationSectionHeaderImplementation and stores it on the plugin set, and the
            // header call later reads its context from there.
            if (plugins.publicChatsCustomizationState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.publicchats.threaddetails.customizationsectionheader.CustomizationSectionHeaderImplementation");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     // The override is fetched separately here because a true override must also
                     // build the implementation; mapping it to a state alone would not be enough.
                     Boolean override = null;
                     if (overrides != null) {
                        override = overrides.getOverride("com.facebook.messaging.publicchats.plugins.threaddetails.customizationsectionheader.CustomizationSectionHeaderImplementation");
                     }
                     Object state;
                     if (override != null) {
                        // Unboxing the Boolean: true builds the implementation and enables the
                        // header, false disables it. The null case was ruled out by the test
                        // above.
                        if (override) {
                           Context context = plugins.context;
                           CustomizationSectionHeaderImplementation implementation = new CustomizationSectionHeaderImplementation();
                           implementation.context = context;
                           // This store to DUMMY_VOLATILE follows setting the implementation's
                           // context and precedes publishing the implementation on the plugin set.
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           plugins.customizationSectionHeader = implementation;
                           state = PluginRuntime.ENABLED;
                        } else {
                           state = PluginRuntime.DISABLED;
                        }
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.publicchats.plugins.threaddetails.PublicchatsThreaddetailsKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           if (PublicChatsKillSwitchCache.generation == generation && (killSwitch = PublicChatsKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              enabled = PublicChatsKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        // With the kill switch on, four more conditions must hold: a non-null
                        // summary, a public chat, canCustomize true for the current config
                        // context, and not restricted. For example, a public chat that
                        // ThreadHelpers reports as restricted gets DISABLED even with the switch
                        // on.
                        if (!enabled) {
                           state = PluginRuntime.DISABLED;
                        } else {
                           Context context = plugins.context;
                           ThreadSummary summary = plugins.threadSummary;
                           if (summary == null) {
                              state = PluginRuntime.DISABLED;
                           } else {
                              ConfigContext config = ConfigAccess.getContext();
                              // isRestricted runs before the public-chat test, so it is called for
                              // every non-null summary that reaches this point, including ones the
                              // other tests then reject.
                              boolean restricted = ThreadHelpers.isRestricted(summary);
                              if (!ThreadSummaryUtils.isPublicChat(summary)
                                    || !ThreadHelpers.canCustomize(config, summary) || restricted) {
                                 state = PluginRuntime.DISABLED;
                              } else {
                                 CustomizationSectionHeaderImplementation implementation = new CustomizationSectionHeaderImplementation();
                                 implementation.context = context;
                                 $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                 // The implementation is stored before the state becomes ENABLED
                                 // on both enabling paths. So whenever this method leaves the
                                 // state enabled, an implementation exists for the header call.
                                 plugins.customizationSectionHeader = implementation;
                                 state = PluginRuntime.ENABLED;
                              }
                           }
                        }
                     }
                     plugins.publicChatsCustomizationState = state;
                  } catch (Exception e) {
                     // After a failure the state is DISABLED, and any implementation already
                     // stored stays on the plugin set unused.
                     plugins.publicChatsCustomizationState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.publicChatsCustomizationState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.publicchats.threaddetails.customizationsectionheader.CustomizationSectionHeaderImplementation",
                     "getSectionHeader");
               try {
                  // Takes the context from the implementation stored during gating. The title
                  // string itself is loaded again on every call.
                  String title = plugins.customizationSectionHeader.context.getString(2132034875);
                  header = new SectionHeaderData(null, null, title);
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 20) {
            // Index 20: AI-bot creator-info header. Indices 19, 20, 21, 22 and 28 all read the
            // AI-bot kill switch and share AiBotKillSwitchCache, while each keeps its own state
            // field.
            if (plugins.aiBotCreatorInfoState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.aibot.core.threadsettings.sectionheaders.creatorinfo.ThreadSettingsAiBotCreatorInfoSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.sectionheaders.creatorinfo.ThreadSettingsAiBotCreatorInfoSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           // A null from cachedValue means this generation has no entry yet, so
                           // evaluate fills it for all five AI-bot headers.
                           killSwitch = AiBotKillSwitchCache.cachedValue(generation);
                           if (killSwitch == null) {
                              enabled = AiBotKillSwitchCache.evaluate(checkTracer, counter, generation);
                           } else {
                              enabled = killSwitch;
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.aiBotCreatorInfoState = state;
                  } catch (Exception e) {
                     plugins.aiBotCreatorInfoState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.aiBotCreatorInfoState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.aibot.core.threadsettings.sectionheaders.creatorinfo.ThreadSettingsAiBotCreatorInfoSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Title-only header from the plugin set's context.
                  header = new SectionHeaderData(null, null, context.getString(2132038469));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 21) {
            // Index 21: AI-bot actions header. Its gating matches index 20; only the plugin name,
            // override key, state field and title resource differ.
            if (plugins.aiBotActionsState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.aibot.core.threadsettings.sectionheaders.actions.ThreadSettingsAiBotActionsSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.sectionheaders.actions.ThreadSettingsAiBotActionsSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           killSwitch = AiBotKillSwitchCache.cachedValue(generation);
                           if (killSwitch == null) {
                              enabled = AiBotKillSwitchCache.evaluate(checkTracer, counter, generation);
                           } else {
                              enabled = killSwitch;
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     // Stored in aiBotActionsState, so an override on this header leaves the other
                     // four AI-bot headers as they were.
                     plugins.aiBotActionsState = state;
                  } catch (Exception e) {
                     plugins.aiBotActionsState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.aiBotActionsState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.aibot.core.threadsettings.sectionheaders.actions.ThreadSettingsAiBotActionsSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Plain header, title only.
                  header = new SectionHeaderData(null, null, context.getString(2132038462));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 19) {
            // Index 19: AI-bot privacy header. Because the cache is shared, whichever AI-bot
            // header is checked first in a generation fills it for the rest.
            if (plugins.aiBotPrivacyState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.aibot.core.threadsettings.sectionheaders.privacy.ThreadSettingsAiBotPrivacySectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.sectionheaders.privacy.ThreadSettingsAiBotPrivacySectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           killSwitch = AiBotKillSwitchCache.cachedValue(generation);
                           if (killSwitch == null) {
                              enabled = AiBotKillSwitchCache.evaluate(checkTracer, counter, generation);
                           } else {
                              enabled = killSwitch;
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.aiBotPrivacyState = state;
                  } catch (Exception e) {
                     // A failure disables only this header's state; the shared cache keeps
                     // whatever it held.
                     plugins.aiBotPrivacyState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.aiBotPrivacyState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.aibot.core.threadsettings.sectionheaders.privacy.ThreadSettingsAiBotPrivacySectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Title-only header.
                  header = new SectionHeaderData(null, null, context.getString(2132038481));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 22) {
            // Index 22: AI-bot info header, gated by the same switch and cache as the other AI-bot
            // headers.
            if (plugins.aiBotInfoState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.aibot.core.threadsettings.sectionheaders.aiinfo.ThreadSettingsAiBotInfoSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.sectionheaders.aiinfo.ThreadSettingsAiBotInfoSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           killSwitch = AiBotKillSwitchCache.cachedValue(generation);
                           if (killSwitch == null) {
                              enabled = AiBotKillSwitchCache.evaluate(checkTracer, counter, generation);
                           } else {
                              enabled = killSwitch;
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        // As with the other AI-bot headers, only the Boolean from the override or
                        // the switch decides; no thread data is consulted.
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.aiBotInfoState = state;
                  } catch (Exception e) {
                     plugins.aiBotInfoState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.aiBotInfoState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.aibot.core.threadsettings.sectionheaders.aiinfo.ThreadSettingsAiBotInfoSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Title-only header from the plugin set's context.
                  header = new SectionHeaderData(null, null, context.getString(2132038473));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 28) {
            // Index 28: AI-bot privacy-and-support header, the fifth header on the AI-bot kill
            // switch.
            if (plugins.aiBotPrivacyAndSupportState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.aibot.core.threadsettings.sectionheaders.privacyandsupport.ThreadSettingsAiBotPrivacyAndSupportSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.sectionheaders.privacyandsupport.ThreadSettingsAiBotPrivacyAndSupportSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           killSwitch = AiBotKillSwitchCache.cachedValue(generation);
                           if (killSwitch == null) {
                              enabled = AiBotKillSwitchCache.evaluate(checkTracer, counter, generation);
                           } else {
                              enabled = killSwitch;
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     // Cached for later calls on this plugin set like every other state field.
                     plugins.aiBotPrivacyAndSupportState = state;
                  } catch (Exception e) {
                     plugins.aiBotPrivacyAndSupportState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.aiBotPrivacyAndSupportState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.aibot.core.threadsettings.sectionheaders.privacyandsupport.ThreadSettingsAiBotPrivacyAndSupportSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Plain title-only header.
                  header = new SectionHeaderData(null, null, context.getString(2132038480));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 26) {
            // Index 26: group-members header. Like index 16, enabling it builds an object, here a
            // GroupMembersSectionHeader holding the context and thread summary, and stores it for
            // the header call.
            if (plugins.groupMembersState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.groups.core.groupmembersectionheader.GroupMembersSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override = null;
                     if (overrides != null) {
                        override = overrides.getOverride("com.facebook.messaging.groups.plugins.core.groupmembersectionheader.GroupMembersSectionHeader");
                     }
                     Object state;
                     if (override != null) {
                        // A true override builds the header even when threadSummary is null. The
                        // header call copes with that by counting zero members.
                        if (override) {
                           Context context = plugins.context;
                           ThreadSummary summary = plugins.threadSummary;
                           GroupMembersSectionHeader membersHeader = new GroupMembersSectionHeader();
                           membersHeader.context = context;
                           membersHeader.threadSummary = summary;
                           // This store to DUMMY_VOLATILE follows both field assignments and
                           // precedes storing the header on the plugin set.
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           plugins.groupMembersSectionHeader = membersHeader;
                           state = PluginRuntime.ENABLED;
                        } else {
                           state = PluginRuntime.DISABLED;
                        }
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        // Reads the groups-core kill switch and shares GroupsKillSwitchCache with
                        // index 2.
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.groups.plugins.core.GroupsCoreKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           killSwitch = GroupsKillSwitchCache.cachedValue(generation);
                           if (killSwitch == null) {
                              enabled = GroupsKillSwitchCache.evaluate(checkTracer, counter, generation);
                           } else {
                              enabled = killSwitch;
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        if (!enabled) {
                           state = PluginRuntime.DISABLED;
                        } else {
                           // Without an override, a null summary disables the header instead of
                           // building it.
                           ThreadSummary summary = plugins.threadSummary;
                           if (summary == null) {
                              state = PluginRuntime.DISABLED;
                           } else {
                              Context context = plugins.context;
                              GroupMembersSectionHeader membersHeader = new GroupMembersSectionHeader();
                              membersHeader.context = context;
                              membersHeader.threadSummary = summary;
                              $StoreFenceHelper.DUMMY_VOLATILE = 0;
                              // The header is stored before the state becomes ENABLED, so the
                              // header call below finds it set on both enabling paths.
                              plugins.groupMembersSectionHeader = membersHeader;
                              state = PluginRuntime.ENABLED;
                           }
                        }
                     }
                     plugins.groupMembersState = state;
                  } catch (Exception e) {
                     plugins.groupMembersState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.groupMembersState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.groups.core.groupmembersectionheader.GroupMembersSectionHeader",
                     "getSectionHeader");
               try {
                  // Reads the object stored during gating, including the summary captured at that
                  // time rather than the current request's summary.
                  GroupMembersSectionHeader membersHeader = plugins.groupMembersSectionHeader;
                  ThreadSummary summary = membersHeader.threadSummary;
                  AbstractCollection members;
                  int size;
                  // The member count is the size of summary.participants, or 0 when either the
                  // summary or its participant collection is null.
                  if (summary != null && (members = summary.participants) != null) {
                     size = members.size();
                  } else {
                     size = 0;
                  }
                  // The count is used both as the plural quantity and as the format argument. For
                  // example, 3 participants picks the locale's plural form for 3 and formats it
                  // with 3, and a null summary picks the form for 0.
                  String title = membersHeader.context.getResources()
                        .getQuantityString(R.plurals.plurals_0x7f1201b3, size, Integer.valueOf(size));
                  header = new SectionHeaderData(null, null, title);
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 27) {
            // Index 27: stay-connected header. It is the second user of the public-chats kill
            // switch and PublicChatsKillSwitchCache after index 16, but it skips index 16's
            // summary conditions.
            if (plugins.stayConnectedState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.publicchats.threaddetails.stayconnectedsectionheader.StayConnectedSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.publicchats.plugins.threaddetails.stayconnectedsectionheader.StayConnectedSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.publicchats.plugins.threaddetails.PublicchatsThreaddetailsKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           if (PublicChatsKillSwitchCache.generation == generation && (killSwitch = PublicChatsKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              // A value cached by index 16 in this generation is reused here.
                              enabled = PublicChatsKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.stayConnectedState = state;
                  } catch (Exception e) {
                     plugins.stayConnectedState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.stayConnectedState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.publicchats.threaddetails.stayconnectedsectionheader.StayConnectedSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Title-only header.
                  header = new SectionHeaderData(null, null, context.getString(2132038677));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 29) {
            // Index 29: social-assistant header. It is gated by its own kill switch through
            // SocialAssistantKillSwitchCache, which no other branch here reads.
            if (plugins.socialAssistantState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.aiagent.ssa.threadsettings.sectionheader.SocialAssistantSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.aiagent.ssa.plugins.threadsettings.sectionheader.SocialAssistantSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.aiagent.ssa.plugins.AiagentSsaKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           if (SocialAssistantKillSwitchCache.generation == generation && (killSwitch = SocialAssistantKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              enabled = SocialAssistantKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.socialAssistantState = state;
                  } catch (Exception e) {
                     plugins.socialAssistantState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.socialAssistantState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.aiagent.ssa.threadsettings.sectionheader.SocialAssistantSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Plain header from the plugin set's context.
                  header = new SectionHeaderData(null, null, context.getString(2132037442));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 30) {
            // Index 30: settings header for the AI agent. Indices 30 and 31 share the AI-agent
            // core kill switch and AiAgentKillSwitchCache.
            if (plugins.hatchSettingsState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.aiagent.core.threadsettings.sectionheader.settings.HatchSettingsSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.aiagent.plugins.core.threadsettings.sectionheader.settings.HatchSettingsSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.aiagent.plugins.core.AiagentCoreKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           if (AiAgentKillSwitchCache.generation == generation && (killSwitch = AiAgentKillSwitchCache.value) != null) {
                              enabled = killSwitch;
                           } else {
                              // A miss refreshes the shared AI-agent cache for the current
                              // generation.
                              enabled = AiAgentKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.hatchSettingsState = state;
                  } catch (Exception e) {
                     plugins.hatchSettingsState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.hatchSettingsState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.aiagent.core.threadsettings.sectionheader.settings.HatchSettingsSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Title-only header.
                  header = new SectionHeaderData(null, null, context.getString(2132018373));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         } else if (index == 31) {
            // Index 31: privacy-and-support header for the AI agent, the second user of the
            // AI-agent core switch.
            if (plugins.hatchPrivacyAndSupportState == null) {
               counter.getAndIncrement();
               PluginTracer checkTracer = plugins.tracer;
               checkTracer.beginPluginCheck("messaging.aiagent.core.threadsettings.sectionheader.privacyandsupport.HatchPrivacyAndSupportSectionHeader");
               try {
                  try {
                     PluginOverrides overrides = plugins.pluginOverrides;
                     Boolean override;
                     Object state;
                     if (overrides != null
                           && (override = overrides.getOverride("com.facebook.messaging.aiagent.plugins.core.threadsettings.sectionheader.privacyandsupport.HatchPrivacyAndSupportSectionHeader")) != null) {
                        state = PluginHelpers.toPluginState(override);
                     } else {
                        KillSwitchOverrides killSwitches = plugins.killSwitchOverrides;
                        Boolean killSwitch;
                        boolean enabled;
                        if (killSwitches == null
                              || (killSwitch = killSwitches.getKillSwitchValue("com.facebook.messaging.aiagent.plugins.core.AiagentCoreKillSwitch")) == null) {
                           int generation = PluginRuntime.generation;
                           if (AiAgentKillSwitchCache.generation == generation && (killSwitch = AiAgentKillSwitchCache.value) != null) {
                              // An entry filled by index 30 in this generation is reused here.
                              enabled = killSwitch;
                           } else {
                              enabled = AiAgentKillSwitchCache.evaluate(checkTracer, counter, generation);
                           }
                        } else {
                           enabled = killSwitch;
                        }
                        state = enabled ? PluginRuntime.ENABLED : PluginRuntime.DISABLED;
                     }
                     plugins.hatchPrivacyAndSupportState = state;
                  } catch (Exception e) {
                     plugins.hatchPrivacyAndSupportState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, -1763805368);
                  }
                  Tracing.endSections(2);
                  throw t;
               }
               PluginHelpers.afterPluginCheck();
               Tracing.endSections(2);
            }
            if (plugins.hatchPrivacyAndSupportState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               tracer.beginPluginMethod("messaging.aiagent.core.threadsettings.sectionheader.privacyandsupport.HatchPrivacyAndSupportSectionHeader",
                     "getSectionHeader");
               try {
                  Context context = plugins.context;
                  // Plain title-only header.
                  header = new SectionHeaderData(null, null, context.getString(2132018372));
               } finally {
                  if (Systrace.A0F(4L)) {
                     TraceSection.endSection(4L, 820237276);
                  }
                  Tracing.endSections(2);
               }
            }
         }
      } finally {
         // Closes the interface trace opened before the branches, whether the try ends normally or
         // by a throw.
         tracer.endInterface();
      }

      // Null covers an index with no branch and a matched plugin that is DISABLED. Callers get
      // null rather than an empty item.
      if (header == null) {
         return null;
      }
      String actionText = header.actionText;
      String title = header.title;
      DataClassSuper item;
      // Only the presence of action text chooses the item type; the title is copied as-is in both
      // cases.
      if (actionText == null) {
         SectionHeaderItem plainItem = new SectionHeaderItem();
         item = plainItem;
         plainItem.title = title;
         // The id is "Header_" followed by the title; for example, the title "Members" gives
         // "Header_Members". Two headers with equal titles therefore get equal ids.
         plainItem.id = StringHelpers.concat("Header_", title);
      } else {
         View.OnClickListener listener = header.onClickListener;
         // Action text requires a listener: a null listener throws the error built by
         // CollectionFactory. The photos and products branches always set both, so they never
         // reach this throw.
         if (listener == null) {
            throw CollectionFactory.newError("Required value was null.");
         }
         SectionHeaderWithActionItem actionItem = new SectionHeaderWithActionItem();
         item = actionItem;
         actionItem.title = title;
         actionItem.actionText = actionText;
         actionItem.onClickListener = listener;
         // Uses the same id scheme as the plain item, so switching a header between plain and
         // action forms keeps its id.
         actionItem.id = StringHelpers.concat("Header_", title);
      }
      // This store to DUMMY_VOLATILE follows every field assignment on the new item and precedes
      // the return. New assignments belong above it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Returned typed as DataClassSuper, so callers receive either a SectionHeaderItem or a
      // SectionHeaderWithActionItem.
      return item;
   }
}
