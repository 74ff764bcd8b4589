/*
 * Builds the contact-info context menu for one contact from up to three optional items (view
 * profile, hide, friend update) and runs the action of whichever item is selected. Each item is
 * enabled lazily by a private check that looks first at a per-item plugin flag, then at a shared
 * kill switch, and caches the result in a state field. getList and onLimitChanged both go through
 * these checks, so the first call of either one fixes which items exist. All of the public fields
 * must be set before either method is called, because the checks read them to build the items.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.graph.plugins.contactinfomenu.friendupdatecontactmenuitem.FriendUpdateContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.hidecontactmenuitem.HideContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.presence.api.model.Note;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Every entry point opens a trace section with traceLogger and closes it in a finally block, so
 * the logger must be set even when no item ends up enabled.
 */
public final class ContactInfoMenuItemsProvider implements ListProvider5 {
   /**
    * Passed unchanged to the hide item factory, together with the other contact fields.
    */
   public int position;
   /**
    * A value of -1 means the enabled items have not been counted yet; getList replaces it with the
    * count and reuses it afterwards.
    */
   public int menuItemCount;
   public Context context;
   public ContactMenuHost menuHost;
   public PresenceStatus2 presenceStatus;
   public FbUserSession fbUserSession;
   public GatekeeperStore2 killSwitchStore;
   public RowResult rowResult;
   public MontageBucketPreview montageBucketPreview;
   /**
    * An answer from the registry for an item overrides the kill-switch path completely; a null
    * answer or a null registry falls through to it.
    */
   public PluginRegistry pluginRegistry;
   public TraceLogger3 traceLogger;
   public Note note;
   public User user;
   public String contactId;
   /**
    * The three item fields below stay null unless their state becomes LoadState2.LOCK, and
    * onLimitChanged only dereferences them after the matching check returns true.
    */
   public FriendUpdateContactMenuItemImplementation friendUpdateMenuItem;
   public HideContactMenuItemImplementation hideMenuItem;
   public ViewProfileContactMenuItemImplementation viewProfileMenuItem;
   // Each state is null until resolved, then LoadState2.LOCK (enabled) or LoadState2.absentSentinel (disabled).
   public Object friendUpdateState;
   public Object hideState;
   public Object viewProfileState;

   /**
    * Resolves the state once and returns the cached answer on every later call. This item is built
    * only when the plugin registry enables it explicitly.
    */
   private boolean isFriendUpdateItemEnabled() {
      if (this.friendUpdateState == null) {
         // The counter is only used here if the kill-switch cache has to be refreshed.
         AtomicInteger counter = CoroutineErrors.createCounter();
         TraceLogger3 tracer = this.traceLogger;
         tracer.beginSection("messaging.graph.contactinfomenu.friendupdatecontactmenuitem.FriendUpdateContactMenuItemImplementation");

         try {
            PluginRegistry registry = this.pluginRegistry;
            Boolean pluginEnabled;
            if (registry != null
                  && (pluginEnabled = registry.lookupBoolean("com.facebook.messaging.graph.plugins.contactinfomenu.friendupdatecontactmenuitem.FriendUpdateContactMenuItemImplementation"))
                  != null) {
               if (pluginEnabled) {
                  Context context = this.context;
                  User user = this.user;
                  FbUserSession session = this.fbUserSession;
                  // The item is filled field by field instead of through a factory, so context,
                  // user and session are read once and shared.
                  StoreFenceHelperSupport.validateBothIndices(1, context, user, session);
                  FriendUpdateContactMenuItemImplementation item = new FriendUpdateContactMenuItemImplementation();
                  item.context = context;
                  item.user = user;
                  item.session = session;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  this.friendUpdateMenuItem = item;
                  this.friendUpdateState = LoadState2.LOCK;
               } else {
                  this.friendUpdateState = LoadState2.absentSentinel;
               }
            } else {
               // With no plugin answer, the shared kill-switch cache is refreshed when its version
               // is stale or its value is unset, but this item is still marked disabled.
               GatekeeperStore2 store = this.killSwitchStore;
               if (store == null
                     || store.lookup("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch") == null) {
                  int version = LoadState2.version;
                  if (ContactInfoMenuKillSwitch.cachedVersion != version || ContactInfoMenuKillSwitch.cachedEnabled == null) {
                     ContactInfoMenuKillSwitch.refreshEnabled(tracer, counter, version);
                  }
               }

               this.friendUpdateState = LoadState2.absentSentinel;
            }
         } catch (Exception exc) {
            // Marking the item disabled before rethrowing stops later calls from retrying the
            // failed setup; they just report false.
            this.friendUpdateState = LoadState2.absentSentinel;
            throw exc;
         } finally {
            // Runs on every path, so the section begun above is always closed, even when an
            // exception is rethrown.
            MessagingUtils2.endSystraceSection();
            Logger4.logEvent(2);
         }
      }

      return this.friendUpdateState != LoadState2.absentSentinel;
   }

   /**
    * Resolves the hide item's state once. In the fallback path the item also needs the kill switch
    * on and a contact id that is neither of two reserved strings.
    */
   private boolean isHideItemEnabled() {
      if (this.hideState == null) {
         AtomicInteger counter = CoroutineErrors.createCounter();
         TraceLogger3 tracer = this.traceLogger;
         tracer.beginSection("messaging.graph.contactinfomenu.hidecontactmenuitem.HideContactMenuItemImplementation");

         try {
            PluginRegistry registry = this.pluginRegistry;
            Boolean pluginEnabled;
            if (registry != null
                  && (pluginEnabled = registry.lookupBoolean("com.facebook.messaging.graph.plugins.contactinfomenu.hidecontactmenuitem.HideContactMenuItemImplementation"))
                  != null) {
               if (pluginEnabled) {
                  // An explicit plugin enable skips the contact-id filter that the fallback path
                  // applies.
                  this.hideMenuItem = HideMenuItemFactory.createHideMenuItem(this.context, this.menuHost, this.presenceStatus, this.fbUserSession, this.rowResult, this.montageBucketPreview, this.note, this.user, this.contactId, this.position);
                  this.hideState = LoadState2.LOCK;
               } else {
                  this.hideState = LoadState2.absentSentinel;
               }
            } else {
               GatekeeperStore2 store = this.killSwitchStore;
               Boolean killSwitch;
               boolean enabled;
               if (store != null
                     && (killSwitch = store.lookup("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch")) != null) {
                  // A value in the store wins; otherwise ContactInfoMenuKillSwitch supplies the
                  // shared default.
                  enabled = killSwitch;
               } else {
                  enabled = ContactInfoMenuKillSwitch.isEnabled(tracer, counter);
               }

               if (enabled) {
                  String contactId = this.contactId;
                  FbUserSession session = this.fbUserSession;
                  // contactId must be non-null here, because equals is called on it next.
                  Preconditions2.checkNotNull(contactId, 0);
                  // A match with either table string disables the item for that contact, even with
                  // the kill switch on.
                  if (!contactId.equals(StringTable5.lookupString(124)) && !contactId.equals(StringTable5.lookupString(125))) {
                     this.hideMenuItem = HideMenuItemFactory.createHideMenuItem(this.context, this.menuHost, this.presenceStatus, session, this.rowResult, this.montageBucketPreview, this.note, this.user, contactId, this.position);
                     this.hideState = LoadState2.LOCK;
                  } else {
                     this.hideState = LoadState2.absentSentinel;
                  }
               } else {
                  this.hideState = LoadState2.absentSentinel;
               }
            }
         } catch (Exception exc) {
            // Failed setup leaves the item disabled, and later calls do not rethrow.
            this.hideState = LoadState2.absentSentinel;
            throw exc;
         } finally {
            MessagingUtils2.endSystraceSection();
            Logger4.logEvent(2);
         }
      }

      return this.hideState != LoadState2.absentSentinel;
   }

   /**
    * Resolves the view-profile state once. In the fallback path the item is built only when the
    * kill switch is on and ViewProfileEligibility accepts the session and user.
    */
   private boolean isViewProfileItemEnabled() {
      if (this.viewProfileState == null) {
         AtomicInteger counter = CoroutineErrors.createCounter();
         TraceLogger3 tracer = this.traceLogger;
         tracer.beginSection("messaging.graph.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation");

         try {
            PluginRegistry registry = this.pluginRegistry;
            Boolean pluginEnabled;
            if (registry != null
                  && (pluginEnabled = registry.lookupBoolean("com.facebook.messaging.graph.plugins.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation"))
                  != null) {
               if (pluginEnabled) {
                  this.viewProfileMenuItem = ViewProfileMenuItemFactory.createViewProfileMenuItem(this.context, this.menuHost, this.fbUserSession, this.user);
                  this.viewProfileState = LoadState2.LOCK;
               } else {
                  this.viewProfileState = LoadState2.absentSentinel;
               }
            } else {
               GatekeeperStore2 store = this.killSwitchStore;
               Boolean killSwitch;
               boolean enabled;
               if (store != null
                     && (killSwitch = store.lookup("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch")) != null) {
                  enabled = killSwitch;
               } else {
                  enabled = ContactInfoMenuKillSwitch.isEnabled(tracer, counter);
               }

               if (enabled) {
                  FbUserSession session = this.fbUserSession;
                  User user = this.user;
                  if (ViewProfileEligibility.isEligible(session, user)) {
                     this.viewProfileMenuItem = ViewProfileMenuItemFactory.createViewProfileMenuItem(this.context, this.menuHost, session, user);
                     this.viewProfileState = LoadState2.LOCK;
                  } else {
                     this.viewProfileState = LoadState2.absentSentinel;
                  }
               } else {
                  this.viewProfileState = LoadState2.absentSentinel;
               }
            }
         } catch (Exception exc) {
            this.viewProfileState = LoadState2.absentSentinel;
            throw exc;
         } finally {
            MessagingUtils2.endSystraceSection();
            Logger4.logEvent(2);
         }
      }

      return this.viewProfileState != LoadState2.absentSentinel;
   }

   @Override
   public ArrayList getList() {
      AtomicInteger counter = CoroutineErrors.createCounter();
      TraceLogger3 tracer = this.traceLogger;
      tracer.beginInterfaceSpan("messaging.graph.contactinfomenuitem.ContactInfoMenuItemInterfaceSpec", "getContactMenuItem");

      try {
         int count = this.menuItemCount;
         // On the first call this triggers all three lazy checks. For example, with view profile
         // and hide enabled and friend update disabled, count becomes 1, then 2, and 2 is cached.
         if (count == -1) {
            count = this.isViewProfileItemEnabled() ? 1 : 0;
            if (this.isHideItemEnabled()) {
               count++;
            }
            if (this.isFriendUpdateItemEnabled()) {
               count++;
            }
            this.menuItemCount = count;
         }

         // Sized from the cached count, so the list holds every entry without growing.
         ArrayList list = ListFactory.newArrayList(count);

         // These checks now return cached states, so the same items counted above are added here.
         if (this.isViewProfileItemEnabled()) {
            TraceSpans.beginSpan(tracer, "getContactMenuItem", counter);
            try {
               list.add(ViewProfileEligibility.createMenuItem(this.context, this.user));
            } finally {
               MessagingUtils2.endSpanSection();
               Logger4.logEvent(2);
            }
         }

         if (this.isHideItemEnabled()) {
            // The counter is advanced before each plugin span after the first, which keeps the
            // span numbering in step with the order of the items.
            counter.getAndIncrement();
            tracer.beginSpan("messaging.graph.contactinfomenu.hidecontactmenuitem.HideContactMenuItemImplementation", "getContactMenuItem");
            try {
               list.add(HideContactMenuItemImplementation.createMenuItem(this.context));
            } finally {
               MessagingUtils2.endSpanSection();
               Logger4.logEvent(2);
            }
         }

         if (this.isFriendUpdateItemEnabled()) {
            counter.getAndIncrement();
            tracer.beginSpan("messaging.graph.contactinfomenu.friendupdatecontactmenuitem.FriendUpdateContactMenuItemImplementation", "getContactMenuItem");
            try {
               list.add(FriendUpdateContactMenuItemImplementation.createMenuItem(this.context));
            } finally {
               MessagingUtils2.endSpanSection();
               Logger4.logEvent(2);
            }
         }

         // Pad with nulls up to the expected item count
         while (true) {
            int size = list.size();
            int expected = this.menuItemCount;
            if (expected == -1) {
               expected = this.isViewProfileItemEnabled() ? 1 : 0;
               if (this.isHideItemEnabled()) {
                  expected++;
               }
               if (this.isFriendUpdateItemEnabled()) {
                  expected++;
               }
               this.menuItemCount = expected;
            }
            if (size >= expected) {
               return list;
            }
            list.add(null);
         }
      } finally {
         // The interface span opened at the top is closed whether the method returns or throws.
         tracer.finish();
      }
   }

   @Override
   public void onLimitChanged(int limit) {
      AtomicInteger counter = CoroutineErrors.createCounter();
      TraceLogger3 tracer = this.traceLogger;
      tracer.beginInterfaceSpan("messaging.graph.contactinfomenuitem.ContactInfoMenuItemInterfaceSpec", "onContactMenuItemSelected");

      try {
         // Both getList and this method go through the lazy check, so a selection can be handled
         // before the list was ever built.
         if (limit == 1) {
            if (this.isViewProfileItemEnabled()) {
               TraceSpans.beginSpan(tracer, "onContactMenuItemSelected", counter);
               try {
                  this.viewProfileMenuItem.performAction();
               } catch (Throwable t) {
                  MessagingUtils2.endSpanSection();
                  Logger4.logEvent(2);
                  throw t;
               }
               // Close the span on success
               if (Systrace.A0F(4L)) {
                  TraceSection.end(4L, 820237276);
               }
               Logger4.logEvent(2);
            }
            return;
         }

         // Reached only when the argument is not 1; each branch returns, so no more than one
         // action runs per call.
         if (limit == 8) {
            if (this.isHideItemEnabled()) {
               counter.getAndIncrement();
               tracer.beginSpan("messaging.graph.contactinfomenu.hidecontactmenuitem.HideContactMenuItemImplementation", "onContactMenuItemSelected");
               try {
                  this.hideMenuItem.performAction();
               } catch (Throwable t) {
                  MessagingUtils2.endSpanSection();
                  Logger4.logEvent(2);
                  throw t;
               }
               if (Systrace.A0F(4L)) {
                  TraceSection.end(4L, 820237276);
               }
               Logger4.logEvent(2);
            }
            return;
         }

         // The friend update item's action is viewOnFacebook rather than performAction, unlike the
         // other two items.
         if (limit == 9 && this.isFriendUpdateItemEnabled()) {
            counter.getAndIncrement();
            tracer.beginSpan("messaging.graph.contactinfomenu.friendupdatecontactmenuitem.FriendUpdateContactMenuItemImplementation", "onContactMenuItemSelected");
            try {
               this.friendUpdateMenuItem.viewOnFacebook();
            } catch (Throwable t) {
               MessagingUtils2.endSpanSection();
               Logger4.logEvent(2);
               throw t;
            }
            if (Systrace.A0F(4L)) {
               TraceSection.end(4L, 820237276);
            }
            Logger4.logEvent(2);
         }
      } finally {
         // Closes the interface span opened at the top, on every path including early returns.
         tracer.finish();
      }
   }
}
