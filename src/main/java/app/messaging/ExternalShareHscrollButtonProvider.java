/*
 * Supplies up to four external-share scroll buttons for a thread: Share to Facebook, Add to Story,
 * Copy Link and Native Share Sheet. Each availability helper decides once whether its button
 * applies. It checks a per-button gate value first, then a kill-switch override, then a shared
 * kill switch, and on success creates the button implementation. It caches the outcome in that
 * button's state field. getNames lists the available buttons in a fixed order and caches the
 * array; getItem maps one name back to its implementation and builds the UI component inside trace
 * sections. The context fields must be set before the first check, because the lookups copy them
 * into the created buttons.
 */
package app.messaging;

import android.content.Context;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.copylink.CopyLinkHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativesharesheet.NativeShareSheetHscrollButtonImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.publicchats.plugins.externalsharehscrollbuttons.addtostory.AddToStoryHScrollButtonImplementation;
import com.facebook.messaging.publicchats.plugins.externalsharehscrollbuttons.sharetofacebook.ShareToFacebookHScrollButtonImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class ExternalShareHscrollButtonProvider implements ExternalShareHscrollButtonSpec {
   // Each state field is null until checked, then LoadState2.LOCK when the button is available
   // or LoadState2.absentSentinel when it is not.
   public CopyLinkHscrollButtonImplementation copyLinkButton;
   public Object copyLinkState;
   /**
    * Null until getNames first builds it; after that the same array instance is returned, so a
    * caller that writes into it changes what later callers see.
    */
   public String[] cachedButtonTypes;
   // -1 means the number of available buttons has not been counted yet.
   public int buttonCount;
   public AddToStoryHScrollButtonImplementation addToStoryButton;
   public Object addToStoryState;
   public SessionCache sessionCache;
   /**
    * When this lookup gives a non-null value for a button's key, that value alone decides
    * availability and the kill switches are not consulted.
    */
   public GatekeeperStore gatekeeperProvider;
   /**
    * Consulted only when the gate lookup is missing or gives null; a null override falls through
    * to the static kill-switch classes.
    */
   public GatekeeperStore2 killSwitchProvider;
   /**
    * Passed only into the Copy Link and Native Share Sheet implementations.
    */
   public String shareSource;
   /**
    * Every begin on this tracer is paired with an end in a finally or catch path, so an exception
    * never leaves a section open.
    */
   public TraceSession3 perfTracer;
   public ShareToFacebookHScrollButtonImplementation shareToFacebookButton;
   public Object shareToFacebookState;
   public ThreadSummary threadSummary;
   /**
    * On the kill-switch path Copy Link and Native Share Sheet need this non-null, Share to
    * Facebook also rejects an empty id, and Add to Story ignores it.
    */
   public String threadId;
   public FbUserSession userSession;
   public MigColorScheme colorScheme;
   public NativeShareSheetHscrollButtonImplementation nativeShareSheetButton;
   public Object nativeShareSheetState;

   /**
    * Only the color scheme and session pass through the precondition calls; the summary is stored
    * as given. The feature flag is read once here, so the button holds the value current at
    * creation.
    */
   public static AddToStoryHScrollButtonImplementation createAddToStoryButton(FbUserSession userSession, ThreadSummary threadSummary, MigColorScheme colorScheme) {
      Preconditions2.requireNonNull(colorScheme);
      Preconditions2.checkNotNull(userSession);
      AddToStoryHScrollButtonImplementation button = new AddToStoryHScrollButtonImplementation();
      button.colorScheme = colorScheme;
      button.threadSummary = threadSummary;
      button.userSession = userSession;
      button.provider = ProviderFactory2.get(83388);
      button.featureFlag = MessagingUtils.isAddToStoryFixEnabled();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return button;
   }

   /**
    * Reports whether Copy Link is available, creating its implementation on the first positive
    * answer.
    */
   private boolean isCopyLinkEnabled() {
      // The lookup runs only while the state is null; afterwards the stored marker answers
      // directly, so getNames and getItem reuse the first result instead of querying gates again.
      if(this.copyLinkState == null) {
         AtomicInteger counter = CoroutineUtils.newCounter();
         TraceSession3 tracer = this.perfTracer;
         // The section opened here is closed by endSystraceSection in the finally block on every
         // exit path.
         tracer.begin("messaging.communitymessaging." + "externalsharehscrollbuttons.copylink.CopyLinkHscrollButtonImplementation");

         try {
            GatekeeperStore gatekeepers = this.gatekeeperProvider;
            Boolean gate;
            if(gatekeepers != null
                  && (gate = gatekeepers.getGate("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.copylink.CopyLinkHscrollButtonImplementation")) != null) {
               // A non-null gate value is final: true builds the button straight away, without the
               // summary and id checks made on the kill-switch path, and false marks it absent.
               if(gate) {
                  MigColorScheme scheme = this.colorScheme;
                  ThreadSummary summary = this.threadSummary;
                  String id = this.threadId;
                  String source = this.shareSource;
                  this.copyLinkButton = CopyLinkHscrollButtonFactory.create(this.userSession, summary, scheme, id, source);
                  this.copyLinkState = LoadState2.LOCK;
               } else {
                  this.copyLinkState = LoadState2.absentSentinel;
               }
            } else {
               GatekeeperStore2 killSwitches = this.killSwitchProvider;
               Boolean override;
               boolean enabled;
               // An explicit override decides when present; otherwise the shared community
               // messaging kill switch is evaluated with the tracer and counter.
               if(killSwitches != null
                     && (override = killSwitches.killSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch")) != null) {
                  enabled = override;
               } else {
                  enabled = CommunityMessagingKillSwitch.isEnabled(tracer, counter);
               }

               if(enabled) {
                  ThreadSummary summary = this.threadSummary;
                  String id = this.threadId;
                  // Example: with the switch on but threadId null, the state becomes absent and
                  // this and every later call return false.
                  if(summary != null && id != null) {
                     MigColorScheme scheme = this.colorScheme;
                     String source = this.shareSource;
                     this.copyLinkButton = CopyLinkHscrollButtonFactory.create(this.userSession, summary, scheme, id, source);
                     this.copyLinkState = LoadState2.LOCK;
                  } else {
                     this.copyLinkState = LoadState2.absentSentinel;
                  }
               } else {
                  this.copyLinkState = LoadState2.absentSentinel;
               }
            }
         } catch (Exception e) {
            // Marking absent before rethrowing means a failed lookup is not retried: later calls
            // return false instead of throwing again.
            this.copyLinkState = LoadState2.absentSentinel;
            throw e;
         } finally {
            MessagingUtils2.endSystraceSection();
            Logger4.log(2);
         }
      }

      // LOCK is stored only right after the button field is assigned, so a true result means
      // getItem has an implementation to read.
      if(this.copyLinkState != LoadState2.absentSentinel) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Same resolution as Copy Link, with its own gate key and state field but the same community
    * messaging kill switch, so one override governs both buttons.
    */
   private boolean isNativeShareSheetEnabled() {
      if(this.nativeShareSheetState == null) {
         AtomicInteger counter = CoroutineUtils.newCounter();
         TraceSession3 tracer = this.perfTracer;
         tracer.begin("messaging.communitymessaging.externalsharehscrollbuttons.nativesharesheet.NativeShareSheetHscrollButtonImplementation");

         try {
            GatekeeperStore gatekeepers = this.gatekeeperProvider;
            Boolean gate;
            if(gatekeepers != null
                  && (gate = gatekeepers.getGate("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativesharesheet.NativeShareSheetHscrollButtonImplementation")) != null) {
               if(gate) {
                  MigColorScheme scheme = this.colorScheme;
                  ThreadSummary summary = this.threadSummary;
                  String id = this.threadId;
                  String source = this.shareSource;
                  this.nativeShareSheetButton = NativeShareSheetHscrollButtonFactory.create(this.userSession, summary, scheme, id, source);
                  this.nativeShareSheetState = LoadState2.LOCK;
               } else {
                  this.nativeShareSheetState = LoadState2.absentSentinel;
               }
            } else {
               GatekeeperStore2 killSwitches = this.killSwitchProvider;
               Boolean override;
               boolean enabled;
               if(killSwitches != null
                     && (override = killSwitches.killSwitchValue("com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.CommunitymessagingExternalsharehscrollbuttonsKillSwitch")) != null) {
                  enabled = override;
               } else {
                  enabled = CommunityMessagingKillSwitch.isEnabled(tracer, counter);
               }

               if(enabled) {
                  ThreadSummary summary = this.threadSummary;
                  String id = this.threadId;
                  if(summary != null && id != null) {
                     MigColorScheme scheme = this.colorScheme;
                     String source = this.shareSource;
                     this.nativeShareSheetButton = NativeShareSheetHscrollButtonFactory.create(this.userSession, summary, scheme, id, source);
                     this.nativeShareSheetState = LoadState2.LOCK;
                  } else {
                     this.nativeShareSheetState = LoadState2.absentSentinel;
                  }
               } else {
                  this.nativeShareSheetState = LoadState2.absentSentinel;
               }
            }
         } catch (Exception e) {
            this.nativeShareSheetState = LoadState2.absentSentinel;
            throw e;
         } finally {
            MessagingUtils2.endSystraceSection();
            Logger4.log(2);
         }
      }

      if(this.nativeShareSheetState != LoadState2.absentSentinel) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Differs from the community buttons in using the public chats kill switch and in needing only
    * a thread summary, not a thread id.
    */
   private boolean isAddToStoryEnabled() {
      if(this.addToStoryState == null) {
         AtomicInteger counter = CoroutineUtils.newCounter();
         TraceSession3 tracer = this.perfTracer;
         tracer.begin("messaging.publicchats." + "externalsharehscrollbuttons.addtostory.AddToStoryHScrollButtonImplementation");

         try {
            GatekeeperStore gatekeepers = this.gatekeeperProvider;
            Boolean gate;
            if(gatekeepers != null
                  && (gate = gatekeepers.getGate("com.facebook.messaging.publicchats.plugins.externalsharehscrollbuttons.addtostory.AddToStoryHScrollButtonImplementation")) != null) {
               if(gate) {
                  MigColorScheme scheme = this.colorScheme;
                  ThreadSummary summary = this.threadSummary;
                  this.addToStoryButton = createAddToStoryButton(this.userSession, summary, scheme);
                  this.addToStoryState = LoadState2.LOCK;
               } else {
                  this.addToStoryState = LoadState2.absentSentinel;
               }
            } else {
               GatekeeperStore2 killSwitches = this.killSwitchProvider;
               Boolean override;
               boolean enabled;
               if(killSwitches != null
                     && (override = killSwitches.killSwitchValue("com.facebook.messaging.publicchats.plugins.externalsharehscrollbuttons.PublicchatsExternalsharehscrollbuttonsKillSwitch")) != null) {
                  enabled = override;
               } else {
                  // The kill switch's cached value is used only when its generation equals the
                  // current LoadState2.version and the value is non-null; a stale generation or
                  // missing value triggers a fresh isEnabled call with the current version.
                  int version = LoadState2.version;
                  if(PublicChatsKillSwitch.generation == version) {
                     Boolean cached = PublicChatsKillSwitch.cachedValue;
                     if(cached != null) {
                        enabled = cached;
                     } else {
                        enabled = PublicChatsKillSwitch.isEnabled(tracer, counter, version);
                     }
                  } else {
                     enabled = PublicChatsKillSwitch.isEnabled(tracer, counter, version);
                  }
               }

               ThreadSummary summary;
               // The summary is read only when enabled; a null summary leaves the button absent
               // even with the switch on.
               if(enabled && (summary = this.threadSummary) != null) {
                  MigColorScheme scheme = this.colorScheme;
                  this.addToStoryButton = createAddToStoryButton(this.userSession, summary, scheme);
                  this.addToStoryState = LoadState2.LOCK;
               } else {
                  this.addToStoryState = LoadState2.absentSentinel;
               }
            }
         } catch (Exception e) {
            // As with the other buttons, a thrown lookup is recorded as unavailable so it is not
            // attempted again.
            this.addToStoryState = LoadState2.absentSentinel;
            throw e;
         } finally {
            MessagingUtils2.endSystraceSection();
            Logger4.log(2);
         }
      }

      if(this.addToStoryState != LoadState2.absentSentinel) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Reports whether Share to Facebook is available; the button is built inline here rather than
    * through a helper.
    */
   private boolean isShareToFacebookEnabled() {
      // Checked before the cached state on every call, so this setting hides the button even after
      // LOCK was stored, and the stored state is left untouched.
      if(Settings.hideFacebook()) {
         return false;
      }

      if(this.shareToFacebookState == null) {
         AtomicInteger counter = CoroutineUtils.newCounter();
         TraceSession3 tracer = this.perfTracer;
         tracer.begin("messaging.publicchats." + "externalsharehscrollbuttons.sharetofacebook.ShareToFacebookHScrollButtonImplementation");

         try {
            GatekeeperStore gatekeepers = this.gatekeeperProvider;
            Boolean gate;
            if(gatekeepers != null
                  && (gate = gatekeepers.getGate("com.facebook.messaging.publicchats.plugins.externalsharehscrollbuttons.sharetofacebook.ShareToFacebookHScrollButtonImplementation")) != null) {
               if(gate) {
                  FbUserSession session = this.userSession;
                  MigColorScheme scheme = this.colorScheme;
                  ThreadSummary summary = this.threadSummary;
                  String id = this.threadId;
                  // Only session and scheme go through the parameter checks; summary and id are
                  // copied into the button as they are.
                  Preconditions2.checkParameterNotNull(session, 0);
                  Preconditions2.checkParameterNotNull(scheme, 1);
                  ShareToFacebookHScrollButtonImplementation button = new ShareToFacebookHScrollButtonImplementation();
                  button.userSession = session;
                  button.colorScheme = scheme;
                  button.threadSummary = summary;
                  button.threadId = id;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  this.shareToFacebookButton = button;
                  this.shareToFacebookState = LoadState2.LOCK;
               } else {
                  this.shareToFacebookState = LoadState2.absentSentinel;
               }
            } else {
               GatekeeperStore2 killSwitches = this.killSwitchProvider;
               Boolean override;
               boolean enabled;
               if(killSwitches != null
                     && (override = killSwitches.killSwitchValue("com.facebook.messaging.publicchats.plugins.externalsharehscrollbuttons.PublicchatsExternalsharehscrollbuttonsKillSwitch")) != null) {
                  enabled = override;
               } else {
                  int version = LoadState2.version;
                  if(PublicChatsKillSwitch.generation == version) {
                     Boolean cached = PublicChatsKillSwitch.cachedValue;
                     if(cached != null) {
                        enabled = cached;
                     } else {
                        enabled = PublicChatsKillSwitch.isEnabled(tracer, counter, version);
                     }
                  } else {
                     enabled = PublicChatsKillSwitch.isEnabled(tracer, counter, version);
                  }
               }

               // Example: switch on and summary present but an empty thread id gives absent, the
               // same as a null id.
               if(!enabled) {
                  this.shareToFacebookState = LoadState2.absentSentinel;
               } else {
                  ThreadSummary summary = this.threadSummary;
                  String id = this.threadId;
                  if(summary == null || id == null || id.length() == 0) {
                     this.shareToFacebookState = LoadState2.absentSentinel;
                  } else {
                     FbUserSession session = this.userSession;
                     MigColorScheme scheme = this.colorScheme;
                     Preconditions2.checkParameterNotNull(session, 0);
                     Preconditions2.checkParameterNotNull(scheme, 1);
                     ShareToFacebookHScrollButtonImplementation button = new ShareToFacebookHScrollButtonImplementation();
                     button.userSession = session;
                     button.colorScheme = scheme;
                     button.threadSummary = summary;
                     button.threadId = id;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     this.shareToFacebookButton = button;
                     this.shareToFacebookState = LoadState2.LOCK;
                  }
               }
            }
         } catch (Exception e) {
            // A failure here also leaves the state absent, so the exception surfaces once and
            // later calls just return false.
            this.shareToFacebookState = LoadState2.absentSentinel;
            throw e;
         } finally {
            MessagingUtils2.endSystraceSection();
            Logger4.log(2);
         }
      }

      if(this.shareToFacebookState != LoadState2.absentSentinel) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public ActionSheetFactory2 getItem(ComponentContext2 componentContext, String name) {
      AtomicInteger counter = CoroutineUtils.newCounter();
      TraceSession3 tracer = this.perfTracer;
      // This interface-level section is closed by tracer.end in the outer finally on every path,
      // including the null return.
      tracer.beginInterface("messaging.communitymessaging.externalsharehscrollbutton" + "." + "ExternalShareHscrollButtonInterfaceSpec", "getButton");

      try {
         if(name.equals("SHARE_TO_FACEBOOK") && this.isShareToFacebookEnabled()) {
            // Counts that a dispatch reached an implementation; the counter is local to this call.
            counter.getAndIncrement();
            tracer.beginMethod("messaging.publicchats." + "externalsharehscrollbuttons.sharetofacebook.ShareToFacebookHScrollButtonImplementation", "getButton");

            ActionSheetFactory2 button;
            try {
               // Non-null here because isShareToFacebookEnabled returned true, and LOCK is set
               // only after this field is assigned.
               ShareToFacebookHScrollButtonImplementation implementation = this.shareToFacebookButton;
               ActionSheetBuilder builder = ActionSheetFactory2.create(componentContext);
               builder.setUserSession(implementation.userSession);
               builder.setIcon(IconType.APP_FACEBOOK);
               builder.clearStyle();
               builder.setColorScheme(implementation.colorScheme);
               Context context = componentContext.androidContext;
               MessagingUiHelpers.setHeaderText(builder, context.getString(2132036926));
               builder.setSubtitle(context.getString(2132036925));
               ActionRouter router = ActionRouter.create(componentContext, implementation, 124);
               builder.setClickHandler(new ButtonActionSpec(null, null, router));
               builder.setTag("hscroll_copy_link_button");
               button = builder.build();
            } catch (Throwable e) {
               MessagingUtils2.endInterfaceSystrace();
               Logger4.log(2);
               throw e;
            }

            // On success the method-level section is ended only while tracing is active for that
            // tag, then logging follows as on the failure path.
            if(Systrace.isTracing(4L)) {
               Systrace2.endSection(4L, 820237276);
            }
            Logger4.log(2);

            return button;
         } else if(name.equals("ADD_TO_STORY") && this.isAddToStoryEnabled()) {
            counter.getAndIncrement();
            tracer.beginMethod("messaging.publicchats." + "externalsharehscrollbuttons.addtostory.AddToStoryHScrollButtonImplementation", "getButton");

            ActionSheetFactory2 button;
            try {
               // Reads the session and scheme captured by createAddToStoryButton, so later changes
               // to this provider's fields do not reach an existing button.
               AddToStoryHScrollButtonImplementation implementation = this.addToStoryButton;
               ActionSheetBuilder builder = ActionSheetFactory2.create(componentContext);
               builder.setUserSession(implementation.userSession);
               builder.setIcon(IconType.STORIES);
               builder.clearStyle();
               builder.setColorScheme(implementation.colorScheme);
               Context context = componentContext.androidContext;
               MessagingUiHelpers.setHeaderText(builder, context.getString(2132018196));
               builder.setSubtitle(context.getString(2132018195));
               ActionRouter router = ActionRouter.create(componentContext, implementation, 123);
               builder.setClickHandler(new ButtonActionSpec(null, null, router));
               builder.setTag("hscroll_add_to_story_button");
               button = builder.build();
            } catch (Throwable e) {
               MessagingUtils2.endInterfaceSystrace();
               Logger4.log(2);
               throw e;
            }

            if(Systrace.isTracing(4L)) {
               Systrace2.endSection(4L, 820237276);
            }
            Logger4.log(2);

            return button;
         } else if(name.equals("COPY_LINK") && this.isCopyLinkEnabled()) {
            counter.getAndIncrement();
            tracer.beginMethod("messaging.communitymessaging." + "externalsharehscrollbuttons.copylink.CopyLinkHscrollButtonImplementation", "getButton");

            ActionSheetFactory2 button;
            try {
               CopyLinkHscrollButtonImplementation implementation = this.copyLinkButton;
               // Copy Link and Native Share Sheet build their own components; the other two are
               // assembled inline from the fields captured when they were created.
               button = implementation.createButton(componentContext);
            } catch (Throwable e) {
               MessagingUtils2.endInterfaceSystrace();
               Logger4.log(2);
               throw e;
            }

            if(Systrace.isTracing(4L)) {
               Systrace2.endSection(4L, 820237276);
            }
            Logger4.log(2);

            return button;
         } else if(name.equals("NATIVE_SHARE_SHEET") && this.isNativeShareSheetEnabled()) {
            counter.getAndIncrement();
            tracer.beginMethod("messaging.communitymessaging." + "externalsharehscrollbuttons.nativesharesheet.NativeShareSheetHscrollButtonImplementation", "getButton");

            ActionSheetFactory2 button;
            try {
               NativeShareSheetHscrollButtonImplementation implementation = this.nativeShareSheetButton;
               button = implementation.getButton(componentContext);
            } catch (Throwable e) {
               MessagingUtils2.endInterfaceSystrace();
               Logger4.log(2);
               throw e;
            }

            if(Systrace.isTracing(4L)) {
               Systrace2.endSection(4L, 820237276);
            }
            Logger4.log(2);

            return button;
         } else {
            // Unknown names and unavailable buttons both end here, and the caller cannot tell the
            // two apart.
            return null;
         }
      } finally {
         tracer.end();
      }
   }

   @Override
   public String[] getNames() {
      String[] cached = this.cachedButtonTypes;
      if(cached != null) {
         return cached;
      }

      int count = this.buttonCount;
      if(count == -1) {
         count = this.isShareToFacebookEnabled() ? 1 : 0;
         if(this.isAddToStoryEnabled()) {
            ++count;
         }

         if(this.isCopyLinkEnabled()) {
            ++count;
         }

         if(this.isNativeShareSheetEnabled()) {
            ++count;
         }

         // Stored so a count of 0 is remembered separately from the uncounted -1 state.
         this.buttonCount = count;
      }

      String[] names = new String[count];
      // The checks are repeated in the same order as the counting pass, so each true answer takes
      // the next free slot.
      boolean shareToFacebook = this.isShareToFacebookEnabled();
      int index = 0;
      if(shareToFacebook) {
         names[0] = "SHARE_TO_FACEBOOK";
         index = 1;
      }

      if(this.isAddToStoryEnabled()) {
         names[index] = "ADD_TO_STORY";
         ++index;
      }

      if(this.isCopyLinkEnabled()) {
         names[index] = "COPY_LINK";
         ++index;
      }

      // Last possible slot, so index is not advanced afterwards.
      if(this.isNativeShareSheetEnabled()) {
         names[index] = "NATIVE_SHARE_SHEET";
      }

      // Cached so later calls return at once, before any availability check runs.
      this.cachedButtonTypes = names;
      return names;
   }
}
