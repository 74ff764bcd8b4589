/*
 * Chooses the snippet shown for a thread summary by running sixteen snippet plugins one after
 * another and stopping at the first result the caller's filter accepts. getThreadSnippet opens an
 * interface trace and runs the takedown, community-folder, typing, new-friend-bump, sending-status
 * and pending-send plugins. When none of those match, it passes its tracer, counter and disabled
 * marker to resolveThreadSnippet, which runs the missed-call through AI-threading plugins and
 * returns null if none match. Plugin instances and their gate states live in fields of the
 * provider and are filled on first use, while kill switch values are kept in static caches tagged
 * with GateState.version. The interface trace is ended once on each way out, by whichever method
 * finishes the call.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.snippet.MaisaSupportFolderSnippetImpl;
import com.facebook.messaging.aibot.plugins.core.threadsnippet.threading.AiThreadingFolderSnippetImpl;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.threadsnippet.CommunityFolderThreadSnippet;
import com.facebook.messaging.communitymessaging.plugins.takedowns.communitysnippet.TakedownCommunitySnippetImplementation;
import com.facebook.messaging.communitymessaging.plugins.takedowns.threadsnippet.TakedownThreadSnippetImplementation;
import com.facebook.messaging.draftsnippet.plugins.threadsnippet.DraftThreadSnippetImpl;
import com.facebook.messaging.followup.plugins.threadsnippet.followsnippet.InboxFollowupSnippetImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.modularsync.plugins.inbox.pendingsendsnippet.MDCorePendingSendSnippet;
import com.facebook.messaging.newfriendbump.plugins.threaditem.threadsnippet.ThreadSnippetImplementation;
import com.facebook.messaging.publicchats.plugins.channelinvites.threadsnippet.UnjoinedChannelInvitationThreadSnippetImplementation;
import com.facebook.messaging.rtc.plugins.inbox.missedcallsnippet.MissedCallSnippetImpl;
import com.facebook.messaging.threadlist.plugins.core.threadsnippet.lastmessage.LastMessageSnippetImpl;
import com.facebook.messaging.threadlist.plugins.core.threadsnippet.unreadcount.UnreadCountSnippetImpl;
import com.facebook.messaging.threadview.plugins.sendstatus.inboxthreadsnippet.SendingSendStatusSnippet;
import com.facebook.messaging.typingindicator.plugins.threadsnippet.typing.TypingThreadSnippetImplementation;
import com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.threadsnippet.BlockedUserThreadSnippetImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.thread.MsysThreadTypeMetadata;
import com.facebook.xapp.messaging.participant.verified.threadsummary.metadata.VerifiedAttributionMetadata;
import com.facebook.xapp.messaging.threadlist.snippetattribution.threadsummary.metadata.SnippetAttributionMetadata;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadSnippetSource} that asks the thread snippet plugins in a fixed order for a {@link ThreadSnippet} of a given thread
 * and returns the first one that the {@link SnippetFilter} accepts.
 * <p>
 * Each plugin is created the first time it is needed. An override from the {@link PluginRegistry} or, without one, the plugin's
 * kill switch from the {@link GatekeeperStore2} decides whether the plugin is enabled.
 */
public final class ThreadSnippetProvider implements ThreadSnippetSource {

  /**
   * Context passed to every plugin constructor in this class that takes one. The typing and
   * sending-status kill switch paths copy it to a local before constructing, but the value is the
   * same.
   */
  public final Context appContext;
  /**
   * Session handed to the plugins that take one. The typing, sending-status and pending-send kill
   * switch paths check it with Preconditions2 before building their plugin; an exception there
   * goes through the same catch and leaves that plugin marked disabled.
   */
  public final FbUserSession userSession;

  /**
   * Second gate source, read only when gatekeeperLookup returns no override for the plugin. A
   * value from it wins over the static caches; a null answer sends the lookup on to the versioned
   * static cache for that kill switch.
   */
  public final GatekeeperStore2 killSwitchReader = GatekeeperDefaults.INSTANCE;
  /**
   * First gate source, queried with the plugin's full class name. A non-null override alone
   * decides whether the plugin is created. For typing, sending status and pending send it also
   * bypasses the extra session, service and config checks that run on their kill switch paths.
   */
  public final PluginRegistry gatekeeperLookup = PluginRegistry.DEFAULT_REGISTRY;
  /**
   * Tracer for a whole lookup. getThreadSnippet begins the interface call on it, and the same
   * instance is passed to resolveThreadSnippet and to the kill switch cache loaders, so all plugin
   * and kill switch trace calls of one lookup go to it.
   */
  public final TraceLogger threadSnippetTracer = TraceLogger.DEFAULT_TRACER;

  // Each state stays null until its plugin has been looked up, then holds GateState.ENABLED or GateState.DISABLED.
  public MissedCallSnippetImpl missedCallSnippet;
  /**
   * Besides ENABLED and DISABLED, a failed lookup in resolveThreadSnippet stores the marker it was
   * given, which is GateState.DISABLED when called from getThreadSnippet. A snippet field is
   * assigned only together with ENABLED, so it stays null while its state is DISABLED.
   */
  public Object missedCallState;
  /**
   * The unread-count and last-message plugins read the same threadlist core kill switch through
   * KillSwitchResolver. Whichever is looked up second can reuse the value cached for the current
   * GateState.version, so both normally resolve to the same answer.
   */
  public UnreadCountSnippetImpl unreadCountSnippet;
  public Object unreadCountState;
  public DraftThreadSnippetImpl draftSnippet;
  public Object draftState;
  public BlockedUserThreadSnippetImplementation blockedUserSnippet;
  public Object blockedUserState;
  public InboxFollowupSnippetImplementation inboxFollowupSnippet;
  public Object inboxFollowupState;
  public UnjoinedChannelInvitationThreadSnippetImplementation unjoinedChannelInvitationSnippet;
  public Object unjoinedChannelInvitationState;
  public MaisaSupportFolderSnippetImpl maisaSupportSnippet;
  public Object maisaSupportState;
  public LastMessageSnippetImpl lastMessageSnippet;
  public Object lastMessageState;
  public AiThreadingFolderSnippetImpl aiThreadingSnippet;
  public Object aiThreadingState;
  /**
   * Both takedown plugins read the same takedowns kill switch through KillSwitchCache6. The
   * community lookup, which runs right after the thread lookup, can reuse the value the first one
   * cached if GateState.version has not changed in between.
   */
  public TakedownThreadSnippetImplementation takedownThreadSnippet;
  public Object takedownThreadState;
  public TakedownCommunitySnippetImplementation takedownCommunitySnippet;
  public Object takedownCommunityState;
  public CommunityFolderThreadSnippet communityFolderSnippet;
  public Object communityFolderState;
  public TypingThreadSnippetImplementation typingSnippet;
  public Object typingState;
  public ThreadSnippetImplementation threadSnippet;
  public Object threadSnippetState;
  public SendingSendStatusSnippet sendingSendStatusSnippet;
  public Object sendingSendStatusState;
  public MDCorePendingSendSnippet pendingSendSnippet;
  public Object pendingSendState;

  /**
   * Only stores the two values the plugins are built from. No gate is read and no plugin is
   * created until the first getThreadSnippet call, which makes construction cheap and defers any
   * gate failure to a lookup.
   */
  public ThreadSnippetProvider(FbUserSession userSession, Context appContext) {
    this.appContext = appContext;
    this.userSession = userSession;
  }

  // Asks the remaining plugins once getThreadSnippet found no accepted snippet, and ends the interface trace.
  public static ThreadSnippet resolveThreadSnippet(SnippetFilter snippetFilter, ThreadSnippetProvider threadSnippetProvider, ThreadSummary thread, TraceLogger tracer, Object disabledStateSentinel, AtomicInteger generationCounter) {
    // The finally ends the interface call that getThreadSnippet began, whether this method returns
    // a snippet, returns the final null or throws. A caller therefore must not end the trace again
    // once it has handed over to this method.
    try {
      {
        // Gate lookup runs while the state is null. Once a state is set, later calls on this
        // provider go straight to the plugin call or past it. The code here does not look at the
        // gate again, so a gate change after the first lookup is not seen by this instance.
        if (threadSnippetProvider.missedCallState == null) {
          // GateState.invocationCounter is bumped once per interface call and again before each
          // plugin lookup, plugin call and direct kill switch read. It is also passed to the cache
          // loaders.
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.rtc.inbox.missedcallsnippet.MissedCallSnippetImpl");
          try{
            // The override key is the plugin's full class name, while the trace label above is a
            // shorter form. Renaming the plugin class changes which override applies unless this
            // string changes with it.
            Boolean gkEnabled = threadSnippetProvider.gatekeeperLookup.getOverride("com.facebook.messaging.rtc.plugins.inbox.missedcallsnippet.MissedCallSnippetImpl");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              // Checked only when no override exists. A non-null value from the reader is used as
              // is, and the static cache below is not touched.
              Boolean killswitch = threadSnippetProvider.killSwitchReader.getKillSwitch("com.facebook.messaging.rtc.plugins.inbox.RtcInboxKillSwitch");
              if (killswitch == null) {
                // The static cache is used only if it was filled for the current GateState.version
                // and holds a value. With version 5: cached generation 4 reloads; generation 5
                // with null reloads; generation 5 holding TRUE reuses TRUE without a read.
                int gen = GateState.version;
                if(RtcInboxKillSwitchCache.generation != gen){
                  killswitch = RtcInboxKillSwitchCache.loadValue(tracer, generationCounter, gen);
                } else {
                  killswitch = RtcInboxKillSwitchCache.cachedValue;
                  if (killswitch == null) {
                    killswitch = RtcInboxKillSwitchCache.loadValue(tracer, generationCounter, gen);
                  }
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              // The plugin is built before the state is set. If the constructor throws, the catch
              // below runs with the snippet field still null and the state still unset, then marks
              // it.
              threadSnippetProvider.missedCallSnippet = new MissedCallSnippetImpl(threadSnippetProvider.userSession,threadSnippetProvider.appContext);
              threadSnippetProvider.missedCallState = GateState.ENABLED;
            } else {
              threadSnippetProvider.missedCallState = GateState.DISABLED;
            }
          } catch(Exception e){
            // Marks the plugin with the disabled marker before rethrowing, so later calls skip it
            // instead of retrying the lookup. This call ends here, and the plugins after it are
            // not asked this time.
            threadSnippetProvider.missedCallState = disabledStateSentinel;
            throw e;
          } finally{
            // Runs on success and on failure. It writes the plugin-init trace marker when tracing
            // is on and then closes the log section, so the same closing steps run either way.
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        // ENABLED passes this check. Because getThreadSnippet passes GateState.DISABLED as the
        // marker, a plugin found disabled is skipped exactly like one whose lookup failed.
        if(threadSnippetProvider.missedCallState != disabledStateSentinel){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.rtc.inbox.missedcallsnippet.MissedCallSnippetImpl","getThreadSnippet");
          try{
            // A throw from the plugin propagates after the finally. Unlike a failed lookup, it
            // does not change the state, so the plugin is called again on the next lookup.
            ThreadSnippet snippet = threadSnippetProvider.missedCallSnippet.getThreadSnippet(thread);
            // The filter sees the plugin's raw result, which may be null. A rejected result falls
            // through to the next plugin in the fixed order.
            if(snippetFilter.test(snippet)){
              return snippet;
            }
          } finally{
            // The call trace uses a marker different from the init one. It is written whether the
            // plugin's result was accepted, was rejected or the plugin threw.
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
      }
      {
        // Unread count resolves its switch through KillSwitchResolver. A null from getCachedValue
        // for the current version leads to loadValue, so a version change forces a fresh read.
        if (threadSnippetProvider.unreadCountState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.threadlist.core.threadsnippet.unreadcount.UnreadCountSnippetImpl");
          try{
            Boolean gkEnabled = threadSnippetProvider.gatekeeperLookup.getOverride("com.facebook.messaging.threadlist.plugins.core.threadsnippet.unreadcount.UnreadCountSnippetImpl");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = threadSnippetProvider.killSwitchReader.getKillSwitch("com.facebook.messaging.threadlist.plugins.core.ThreadlistCoreKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                killswitch = KillSwitchResolver.getCachedValue(gen);
                if (killswitch == null) {
                  killswitch = KillSwitchResolver.loadValue(tracer, generationCounter, gen);
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              threadSnippetProvider.unreadCountSnippet = new UnreadCountSnippetImpl(threadSnippetProvider.userSession,threadSnippetProvider.appContext);
              threadSnippetProvider.unreadCountState = GateState.ENABLED;
            } else {
              threadSnippetProvider.unreadCountState = GateState.DISABLED;
            }
          } catch(Exception e){
            threadSnippetProvider.unreadCountState = disabledStateSentinel;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(threadSnippetProvider.unreadCountState != disabledStateSentinel){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.threadlist.core.threadsnippet.unreadcount.UnreadCountSnippetImpl","getThreadSnippet");
          try{
            ThreadSnippet snippet = threadSnippetProvider.unreadCountSnippet.getThreadSnippet(thread);
            if(snippetFilter.test(snippet)){
              return snippet;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
      }
      {
        // Draft plugin: the same override, kill switch and versioned-cache order as missed call,
        // using its own DraftKillSwitchCache.
        if (threadSnippetProvider.draftState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.draftsnippet.threadsnippet.DraftThreadSnippetImpl");
          try{
            Boolean gkEnabled = threadSnippetProvider.gatekeeperLookup.getOverride("com.facebook.messaging.draftsnippet.plugins.threadsnippet.DraftThreadSnippetImpl");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = threadSnippetProvider.killSwitchReader.getKillSwitch("com.facebook.messaging.draftsnippet.plugins.DraftsnippetKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                if(DraftKillSwitchCache.generation != gen){
                  killswitch = DraftKillSwitchCache.loadValue(tracer, generationCounter, gen);
                } else {
                  killswitch = DraftKillSwitchCache.cachedValue;
                  if (killswitch == null) {
                    killswitch = DraftKillSwitchCache.loadValue(tracer, generationCounter, gen);
                  }
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              threadSnippetProvider.draftSnippet = new DraftThreadSnippetImpl(threadSnippetProvider.userSession,threadSnippetProvider.appContext);
              threadSnippetProvider.draftState = GateState.ENABLED;
            } else {
              threadSnippetProvider.draftState = GateState.DISABLED;
            }
          } catch(Exception e){
            threadSnippetProvider.draftState = disabledStateSentinel;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(threadSnippetProvider.draftState != disabledStateSentinel){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.draftsnippet.threadsnippet.DraftThreadSnippetImpl","getThreadSnippet");
          try{
            ThreadSnippet snippet = threadSnippetProvider.draftSnippet.getThreadSnippet(thread);
            if(snippetFilter.test(snippet)){
              return snippet;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
      }
      {
        // Blocked-user plugin reads its switch through the getCachedValue and loadValue pair of
        // WellbeingKillSwitchGate, in the same way unread count uses KillSwitchResolver.
        if (threadSnippetProvider.blockedUserState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.wellbeing.selfremediation.groupprotections.threadsnippet.BlockedUserThreadSnippetImplementation");
          try{
            Boolean gkEnabled = threadSnippetProvider.gatekeeperLookup.getOverride("com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.threadsnippet.BlockedUserThreadSnippetImplementation");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = threadSnippetProvider.killSwitchReader.getKillSwitch("com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.WellbeingSelfremediationGroupprotectionsKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                killswitch = WellbeingKillSwitchGate.getCachedValue(gen);
                if (killswitch == null) {
                  killswitch = WellbeingKillSwitchGate.loadValue(tracer, generationCounter, gen);
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              // This constructor takes only the context, so the blocked-user plugin is not tied to
              // the session.
              threadSnippetProvider.blockedUserSnippet = new BlockedUserThreadSnippetImplementation(threadSnippetProvider.appContext);
              threadSnippetProvider.blockedUserState = GateState.ENABLED;
            } else {
              threadSnippetProvider.blockedUserState = GateState.DISABLED;
            }
          } catch(Exception e){
            threadSnippetProvider.blockedUserState = disabledStateSentinel;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(threadSnippetProvider.blockedUserState != disabledStateSentinel){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.wellbeing.selfremediation.groupprotections.threadsnippet.BlockedUserThreadSnippetImplementation","getThreadSnippet");
          try{
            ThreadSnippet snippet = threadSnippetProvider.blockedUserSnippet.getThreadSnippet(thread);
            if(snippetFilter.test(snippet)){
              return snippet;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
      }
      {
        // The follow-up plugin reads its kill switch here straight from the default MobileConfig
        // context, without a loadValue helper, but still caches the value with the version.
        if (threadSnippetProvider.inboxFollowupState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.followup.threadsnippet.followsnippet.InboxFollowupSnippetImplementation");
          try{
            Boolean gkEnabled = threadSnippetProvider.gatekeeperLookup.getOverride("com.facebook.messaging.followup.plugins.threadsnippet.followsnippet.InboxFollowupSnippetImplementation");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = threadSnippetProvider.killSwitchReader.getKillSwitch("com.facebook.messaging.followup.plugins.threadsnippet.FollowupThreadsnippetKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                int cachedGeneration = FollowupKillSwitchCache.generation;
                // The cached value is used directly when it belongs to the current version and is
                // non-null. Example at version 7: generation 7 holding FALSE gives enabled false
                // with no read.
                if(cachedGeneration == gen && (killswitch = FollowupKillSwitchCache.cachedValue) != null){
                  enabled = killswitch;
                } else {
                  // Reached when the generation differs or the cached value is null. The condition
                  // is true in both cases, so the read always happens before enabled is taken from
                  // the cache.
                  if(FollowupKillSwitchCache.cachedValue == null || cachedGeneration != gen){
                    generationCounter.getAndIncrement();
                    tracer.beginKillSwitchRead("messaging.followup.threadsnippet.FollowupThreadsnippetKillSwitch");
                    try{
                      // Stores the boolean read from MobileConfig together with the current
                      // version, so the next lookup at the same version reuses it without a read.
                      FollowupKillSwitchCache.cachedValue = ((MobileConfigUnsafeContext)MobileConfigProvider.getDefaultContext()).getBoolean(2342160432329994238L);
                      FollowupKillSwitchCache.generation = gen;
                    } finally {
                      // Runs even if the read throws, so the kill switch read trace opened above
                      // is always closed.
                      tracer.endKillSwitchRead();
                    }
                  }
                  enabled = FollowupKillSwitchCache.cachedValue;
                }
              } else {
                enabled = killswitch;
              }
            }
            if(enabled){
              threadSnippetProvider.inboxFollowupSnippet = new InboxFollowupSnippetImplementation(threadSnippetProvider.userSession,threadSnippetProvider.appContext);
              threadSnippetProvider.inboxFollowupState = GateState.ENABLED;
            } else {
              threadSnippetProvider.inboxFollowupState = GateState.DISABLED;
            }
          } catch(Exception e){
            threadSnippetProvider.inboxFollowupState = disabledStateSentinel;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(threadSnippetProvider.inboxFollowupState != disabledStateSentinel){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.followup.threadsnippet.followsnippet.InboxFollowupSnippetImplementation","getThreadSnippet");
          try{
            // Starts null; only a built reminder string replaces it. The plugin's own
            // getThreadSnippet is not called here: its helper and fields are used directly.
            ThreadSnippet snippet = null;
            InboxFollowupSnippetImplementation inboxFollowupSnippetImplementation = threadSnippetProvider.inboxFollowupSnippet;
            Preconditions2.checkValid(thread, 0);
            LazyInstance lazyHelper = inboxFollowupSnippetImplementation.snippetProvider.lazyHelper;
            // Only threads the lazily fetched helper marks as tag candidates go on; any other
            // thread keeps the null snippet.
            if(((InboxFollowupHelper)lazyHelper.get()).isTagCandidate(thread)){
              InboxFollowupHelper inboxFollowupHelper = (InboxFollowupHelper)lazyHelper.get();
              if(inboxFollowupHelper.isTagCandidate(thread)){
                ThreadKey threadKey = thread.threadKey;
                Map pendingTagsByRole = inboxFollowupHelper.pendingTagsByRole;
                // Pending tags are grouped by role and keyed by the thread key's lookup key. A
                // missing role map or a missing entry gives null as the key to compare against.
                Map senderTags = (Map)pendingTagsByRole.get(TagRole.SENDER);
                ThreadSummary senderSummary;
                ThreadKey senderThreadKey = senderTags != null && (senderSummary = (ThreadSummary)senderTags.get(threadKey.getLookupKey())) != null ? senderSummary.threadKey : null;
                boolean showReminder = false;
                Resources resources = null;
                int messageResId = 0;
                // The sender role is tried first. If the thread's key matches a sender entry, the
                // receiver map is not consulted even when the sender refresh fails. Example: a
                // thread present in both maps whose sender refresh returns false gets no snippet.
                if(Preconditions2.areEqual(threadKey,senderThreadKey)){
                  // refreshTagFromSummary is called with true in the sender branch and with false
                  // in the receiver branch; a false result skips both onTagMatched and the
                  // reminder.
                  if(InboxFollowupHelper.refreshTagFromSummary(thread, inboxFollowupHelper, true)){
                    InboxFollowupHelper.onTagMatched(inboxFollowupHelper);
                    // onTagMatched has already run at this point. When this MobileConfig flag is
                    // on, it only suppresses the reminder text and does not undo the match.
                    if(!((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getBoolean(2378184212827152283L)){
                      resources = ContextUtils.getResources(inboxFollowupHelper.context);
                      // The sender and receiver branches pick different string resources. Both are
                      // formatted with the same time argument below.
                      messageResId = 2132036714;
                      showReminder = true;
                    }
                  }
                } else {
                  Map receiverTags = (Map)pendingTagsByRole.get(TagRole.RECEIVER);
                  ThreadSummary receiverSummary;
                  ThreadKey receiverThreadKey = receiverTags != null && (receiverSummary = (ThreadSummary)receiverTags.get(threadKey.getLookupKey())) != null ? receiverSummary.threadKey : null;
                  if(Preconditions2.areEqual(threadKey,receiverThreadKey) && InboxFollowupHelper.refreshTagFromSummary(thread, inboxFollowupHelper, false)){
                    InboxFollowupHelper.onTagMatched(inboxFollowupHelper);
                    if(!((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getBoolean(2378184212827152283L)){
                      resources = ContextUtils.getResources(inboxFollowupHelper.context);
                      messageResId = 2132035305;
                      showReminder = true;
                    }
                  }
                }
                if(showReminder){
                  // The reminder is the chosen string resource formatted with the thread's
                  // timestamp as rendered by the time formatter. showReminder is set only together
                  // with resources, so resources is non-null here.
                  String reminder = resources.getString(messageResId, ((TimeFormatter)LazyProvider4.get(inboxFollowupHelper.timeFormatterProvider)).formatTime(IntConstants.TIME_FORMAT_STYLE, thread.timestampMs));
                  // A null string leaves the snippet null, and the filter below still runs on it.
                  if(reminder != null){
                    snippet = new StringSnippet(reminder);
                  }
                }
              }
            }
            if(snippetFilter.test(snippet)){
              return snippet;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
      }
      {
        if (threadSnippetProvider.unjoinedChannelInvitationState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.publicchats.channelinvites.threadsnippet.UnjoinedChannelInvitationThreadSnippetImplementation");
          try{
            Boolean gkEnabled = threadSnippetProvider.gatekeeperLookup.getOverride("com.facebook.messaging.publicchats.plugins.channelinvites.threadsnippet.UnjoinedChannelInvitationThreadSnippetImplementation");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = threadSnippetProvider.killSwitchReader.getKillSwitch("com.facebook.messaging.publicchats.plugins.channelinvites.PublicchatsChannelinvitesKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                if(PublicchatsKillSwitchCache.generation != gen){
                  killswitch = PublicchatsKillSwitchCache.loadValue(tracer, generationCounter, gen);
                } else {
                  killswitch = PublicchatsKillSwitchCache.cachedValue;
                  if (killswitch == null) {
                    killswitch = PublicchatsKillSwitchCache.loadValue(tracer, generationCounter, gen);
                  }
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              threadSnippetProvider.unjoinedChannelInvitationSnippet = new UnjoinedChannelInvitationThreadSnippetImplementation(threadSnippetProvider.userSession,threadSnippetProvider.appContext);
              threadSnippetProvider.unjoinedChannelInvitationState = GateState.ENABLED;
            } else {
              threadSnippetProvider.unjoinedChannelInvitationState = GateState.DISABLED;
            }
          } catch(Exception e){
            threadSnippetProvider.unjoinedChannelInvitationState = disabledStateSentinel;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(threadSnippetProvider.unjoinedChannelInvitationState != disabledStateSentinel){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.publicchats.channelinvites.threadsnippet.UnjoinedChannelInvitationThreadSnippetImplementation","getThreadSnippet");
          try{
            ThreadSnippet snippet = null;
            UnjoinedChannelInvitationThreadSnippetImplementation unjoinedChannelInvitationThreadSnippetImplementation = threadSnippetProvider.unjoinedChannelInvitationSnippet;
            Preconditions2.checkValid(thread, 0);
            // All three must hold: a public chat, an unjoined invitation, and attribution metadata
            // in the thread's metadata map. Otherwise the snippet stays null.
            if(ThreadSummaryUtils.isPublicChat(thread) && thread.isUnjoinedInvitation && thread.getMetadata().get(SnippetAttributionMetadata.KEY) != null){
              FbUserSession fbUserSession = unjoinedChannelInvitationThreadSnippetImplementation.userSession;
              Context context = unjoinedChannelInvitationThreadSnippetImplementation.context;
              HeterogeneousMap metadataMap = thread.getMetadata();
              SnippetAttributionMetadata attributionMetadata = (SnippetAttributionMetadata)metadataMap.get(SnippetAttributionMetadata.KEY);
              if(attributionMetadata != null){
                String attributionText = attributionMetadata.text;
                Object verifiedAttribution = metadataMap.get(VerifiedAttributionMetadata.KEY);
                // The badge flag depends only on whether verified attribution metadata is present,
                // not on its contents.
                boolean hasVerifiedBadge = CollectionUtils2.isNotNull(verifiedAttribution);
                MigColorScheme colorScheme = BooleanUtils2.getColorScheme();
                // Formats the attribution text with a string resource, the current color scheme
                // and the badge flag, using the plugin's context and session.
                SpannableString formatted = SnippetFormatter.INSTANCE.format(context, fbUserSession, colorScheme, attributionText, 2132038705, hasVerifiedBadge);
                // An empty formatted result produces no snippet rather than an empty one, so the
                // filter sees null.
                if(formatted.length() != 0){
                  snippet = new StringSnippet(formatted);
                }
              }
            }
            if(snippetFilter.test(snippet)){
              return snippet;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
      }
      {
        if (threadSnippetProvider.maisaSupportState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.aibot.core.clickhandler.supporthistory.snippet.MaisaSupportFolderSnippetImpl");
          try{
            Boolean gkEnabled = threadSnippetProvider.gatekeeperLookup.getOverride("com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.snippet.MaisaSupportFolderSnippetImpl");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = threadSnippetProvider.killSwitchReader.getKillSwitch("com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.AibotCoreClickhandlerSupporthistoryKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                if(FlagCache2.generation != gen){
                  killswitch = FlagCache2.loadValue(tracer, generationCounter, gen);
                } else {
                  killswitch = FlagCache2.cachedValue;
                  if (killswitch == null) {
                    killswitch = FlagCache2.loadValue(tracer, generationCounter, gen);
                  }
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              // The no-argument constructor means this plugin is built from neither the session
              // nor the context.
              threadSnippetProvider.maisaSupportSnippet = new MaisaSupportFolderSnippetImpl();
              threadSnippetProvider.maisaSupportState = GateState.ENABLED;
            } else {
              threadSnippetProvider.maisaSupportState = GateState.DISABLED;
            }
          } catch(Exception e){
            threadSnippetProvider.maisaSupportState = disabledStateSentinel;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(threadSnippetProvider.maisaSupportState != disabledStateSentinel){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.aibot.core.clickhandler.supporthistory.snippet.MaisaSupportFolderSnippetImpl","getThreadSnippet");
          try{
            ThreadSnippet snippet = threadSnippetProvider.maisaSupportSnippet.getThreadSnippet(thread);
            if(snippetFilter.test(snippet)){
              return snippet;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
      }
      {
        // Last message reads the same threadlist core switch as unread count, so when the version
        // is unchanged the resolver can answer from the value already cached.
        if (threadSnippetProvider.lastMessageState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.threadlist.core.threadsnippet.lastmessage.LastMessageSnippetImpl");
          try{
            Boolean gkEnabled = threadSnippetProvider.gatekeeperLookup.getOverride("com.facebook.messaging.threadlist.plugins.core.threadsnippet.lastmessage.LastMessageSnippetImpl");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = threadSnippetProvider.killSwitchReader.getKillSwitch("com.facebook.messaging.threadlist.plugins.core.ThreadlistCoreKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                killswitch = KillSwitchResolver.getCachedValue(gen);
                if (killswitch == null) {
                  killswitch = KillSwitchResolver.loadValue(tracer, generationCounter, gen);
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              threadSnippetProvider.lastMessageSnippet = new LastMessageSnippetImpl(threadSnippetProvider.userSession,threadSnippetProvider.appContext);
              threadSnippetProvider.lastMessageState = GateState.ENABLED;
            } else {
              threadSnippetProvider.lastMessageState = GateState.DISABLED;
            }
          } catch(Exception e){
            threadSnippetProvider.lastMessageState = disabledStateSentinel;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(threadSnippetProvider.lastMessageState != disabledStateSentinel){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.threadlist.core.threadsnippet.lastmessage.LastMessageSnippetImpl","getThreadSnippet");
          // Tracing here is done without a finally. The plugin call and the filter run inside the
          // try, and the call trace is closed separately on each of the three exits: exception,
          // accepted and rejected.
          ThreadSnippet snippet;
          boolean accepted;
          try{
            snippet = threadSnippetProvider.lastMessageSnippet.getThreadSnippet(thread);
            accepted = snippetFilter.test(snippet);
          } catch(Throwable t){
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
            throw t;
          }
          // On acceptance the call trace is closed before returning, so it is not left open.
          if(accepted){
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
            return snippet;
          }
          // On rejection the section is ended through TraceUtils.endSystraceSection instead of the
          // marker write used on the other exits, and the search moves on to AI threading.
          TraceUtils.endSystraceSection();
          Logger4.endLog(2);
        }
      }
      {
        if (threadSnippetProvider.aiThreadingState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.aibot.core.threadsnippet.threading.AiThreadingFolderSnippetImpl");
          try{
            // The inner catch records the disabled marker; the outer catch closes the init trace
            // and rethrows. The steps after the outer try run only when the lookup succeeds.
            try{
              Boolean gkEnabled = threadSnippetProvider.gatekeeperLookup.getOverride("com.facebook.messaging.aibot.plugins.core.threadsnippet.threading.AiThreadingFolderSnippetImpl");
              boolean enabled;
              if(gkEnabled != null){
                enabled = gkEnabled.booleanValue();
              } else {
                Boolean killswitch = threadSnippetProvider.killSwitchReader.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch");
                if (killswitch == null) {
                  int gen = GateState.version;
                  killswitch = AiBotKillSwitch.getCachedValue(gen);
                  if (killswitch == null) {
                    killswitch = AiBotKillSwitch.loadValue(tracer, generationCounter, gen);
                  }
                }
                enabled = killswitch;
              }
              if(enabled){
                threadSnippetProvider.aiThreadingSnippet = new AiThreadingFolderSnippetImpl(threadSnippetProvider.userSession,threadSnippetProvider.appContext);
                threadSnippetProvider.aiThreadingState = GateState.ENABLED;
              } else {
                threadSnippetProvider.aiThreadingState = GateState.DISABLED;
              }
            } catch(Exception e){
              threadSnippetProvider.aiThreadingState = disabledStateSentinel;
              throw e;
            }
          } catch(Throwable t){
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
            throw t;
          }
          TraceUtils.beginSystraceSection();
          Logger4.endLog(2);
        }
        if(threadSnippetProvider.aiThreadingState != disabledStateSentinel){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.aibot.core.threadsnippet.threading.AiThreadingFolderSnippetImpl","getThreadSnippet");
          ThreadSnippet snippet;
          boolean accepted;
          try{
            snippet = threadSnippetProvider.aiThreadingSnippet.getThreadSnippet(thread);
            accepted = snippetFilter.test(snippet);
          } catch(Throwable t){
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
            throw t;
          }
          // The call trace is closed before the acceptance check, so both outcomes share one
          // close. A rejected snippet drops through to the final null.
          TraceUtils.endSystraceSection();
          Logger4.endLog(2);
          if(accepted){
            return snippet;
          }
        }
      }
      // No plugin here, nor any of the seven tried in getThreadSnippet, produced a snippet the
      // filter accepted.
      return null;
    } finally {
      tracer.endInterfaceCall();
    }
  }

  @Override
  public ThreadSnippet getThreadSnippet(SnippetFilter snippetFilter, ThreadSummary thread) {
    // The shared invocation counter is bumped once for the interface call and then again for each
    // lookup and call below.
    AtomicInteger generationCounter = GateState.invocationCounter;
    generationCounter.getAndIncrement();
    TraceLogger tracer = threadSnippetTracer;
    // Opens the interface trace. It is ended either after the matched block, in the catch below,
    // or in the finally of resolveThreadSnippet.
    tracer.beginInterfaceCall("messaging.threadlist.threadsnippet.ThreadSnippetInterfaceSpec", "getThreadSnippet");
    ThreadSnippet snippet;
    // Set after the first plugin's lookup to GateState.DISABLED and then handed to
    // resolveThreadSnippet, so both methods compare states against the same marker.
    Object disabledStateSentinel;
    // Leaving this block by break means a snippet was accepted: control skips resolveThreadSnippet
    // and ends the trace after the block. Falling off the end of the try hands the search over to
    // resolveThreadSnippet instead.
    matched: {
      try {
        // The takedown thread plugin is tried first, so a snippet from it that the filter accepts
        // outranks every other plugin's result.
        if (takedownThreadState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.communitymessaging.takedowns.threadsnippet.TakedownThreadSnippetImplementation");
          try{
            Boolean gkEnabled = gatekeeperLookup.getOverride("com.facebook.messaging.communitymessaging.plugins.takedowns.threadsnippet.TakedownThreadSnippetImplementation");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = killSwitchReader.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.takedowns.CommunitymessagingTakedownsKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                if(KillSwitchCache6.generation != gen){
                  killswitch = KillSwitchCache6.loadValue(tracer, generationCounter, gen);
                } else {
                  killswitch = KillSwitchCache6.cachedValue;
                  if (killswitch == null) {
                    killswitch = KillSwitchCache6.loadValue(tracer, generationCounter, gen);
                  }
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              takedownThreadSnippet = new TakedownThreadSnippetImplementation(appContext);
              takedownThreadState = GateState.ENABLED;
            } else {
              takedownThreadState = GateState.DISABLED;
            }
          } catch(Exception e){
            // Failures in this method store GateState.DISABLED directly, the same value later
            // passed on as the disabled marker, so both methods treat failed and disabled plugins
            // alike.
            takedownThreadState = GateState.DISABLED;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        // From here on, the marker and DISABLED are the same object, which is what
        // resolveThreadSnippet will compare against.
        disabledStateSentinel = GateState.DISABLED;
        if(takedownThreadState != GateState.DISABLED){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.communitymessaging.takedowns.threadsnippet.TakedownThreadSnippetImplementation","getThreadSnippet");
          try{
            snippet = takedownThreadSnippet.getThreadSnippet(thread);
            if(snippetFilter.test(snippet)){
              // break matched leaves snippet holding the accepted value for the return after the
              // block.
              break matched;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
        // The community takedown plugin reads the same takedowns kill switch cache as the thread
        // takedown plugin just above.
        if (takedownCommunityState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.communitymessaging.takedowns.communitysnippet.TakedownCommunitySnippetImplementation");
          try{
            Boolean gkEnabled = gatekeeperLookup.getOverride("com.facebook.messaging.communitymessaging.plugins.takedowns.communitysnippet.TakedownCommunitySnippetImplementation");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = killSwitchReader.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.takedowns.CommunitymessagingTakedownsKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                if(KillSwitchCache6.generation != gen){
                  killswitch = KillSwitchCache6.loadValue(tracer, generationCounter, gen);
                } else {
                  killswitch = KillSwitchCache6.cachedValue;
                  if (killswitch == null) {
                    killswitch = KillSwitchCache6.loadValue(tracer, generationCounter, gen);
                  }
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              takedownCommunitySnippet = new TakedownCommunitySnippetImplementation(appContext);
              takedownCommunityState = GateState.ENABLED;
            } else {
              takedownCommunityState = GateState.DISABLED;
            }
          } catch(Exception e){
            takedownCommunityState = GateState.DISABLED;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(takedownCommunityState != GateState.DISABLED){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.communitymessaging.takedowns.communitysnippet.TakedownCommunitySnippetImplementation","getThreadSnippet");
          try{
            TakedownCommunitySnippetImplementation takedownCommunitySnippetImplementation = takedownCommunitySnippet;
            Preconditions2.checkValid(thread, 0);
            HeterogeneousMap metadataMap = thread.getMetadata();
            MsysThreadTypeMetadata threadTypeMetadata = (MsysThreadTypeMetadata)metadataMap.get(MsysThreadTypeMetadata.KEY);
            snippet = null;
            Number threadType = threadTypeMetadata != null ? threadTypeMetadata.threadType : null;
            // A group thread whose metadata thread type equals 17, and which the takedown checks
            // mark as removed or restricted, gets the takedown text. Example: a type 17 group that
            // is restricted but not removed qualifies; a thread whose key is not a group never
            // does, and neither does one with no thread type metadata.
            if(thread.threadKey.isGroup() && threadType != null && threadType.intValue() == 17 && (TakedownChecks.isRemoved(metadataMap) || TakedownChecks.isRestricted(metadataMap))){
              // The text is a string resource read from the plugin's context.
              String takedownText = takedownCommunitySnippetImplementation.context.getString(2132021307);
              snippet = new TakedownSnippet(takedownText);
            }
            if(snippetFilter.test(snippet)){
              break matched;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
        if (communityFolderState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.communitymessaging.communitieschatsdrawerfoldersection.threadsnippet.CommunityFolderThreadSnippet");
          try{
            Boolean gkEnabled = gatekeeperLookup.getOverride("com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.threadsnippet.CommunityFolderThreadSnippet");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = killSwitchReader.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.CommunitymessagingCommunitieschatsdrawerfoldersectionKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                if(FolderFeatureGate.generation != gen){
                  killswitch = FolderFeatureGate.loadValue(tracer, generationCounter, gen);
                } else {
                  killswitch = FolderFeatureGate.cachedValue;
                  if (killswitch == null) {
                    killswitch = FolderFeatureGate.loadValue(tracer, generationCounter, gen);
                  }
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              communityFolderSnippet = new CommunityFolderThreadSnippet(userSession,appContext);
              communityFolderState = GateState.ENABLED;
            } else {
              communityFolderState = GateState.DISABLED;
            }
          } catch(Exception e){
            communityFolderState = GateState.DISABLED;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(communityFolderState != GateState.DISABLED){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.communitymessaging.communitieschatsdrawerfoldersection.threadsnippet.CommunityFolderThreadSnippet","getThreadSnippet");
          try{
            CommunityFolderThreadSnippet communityFolderThreadSnippet = communityFolderSnippet;
            Preconditions2.checkValid(thread, 0);
            // The community is found by turning the thread's fbid into a string and comparing it
            // with equals against each community's id in repository order. The first match wins.
            String communityId = String.valueOf(thread.threadKey.getThreadFbid());
            Iterator iterator = ((CommunityRepository)communityFolderThreadSnippet.communityRepository.getValue()).communities.iterator();
            Community community = null;
            while(iterator.hasNext()){
              Community candidate = (Community)iterator.next();
              if(communityId.equals(candidate.communityId)){
                community = candidate;
                break;
              }
            }
            snippet = null;
            // An unknown community is logged as an error and yields a null snippet rather than
            // throwing.
            if(community == null){
              Logger4.logError("CommunityFolderThreadSnippet", CollectionFactory.concat("Community not found for id: ", communityId));
            } else {
              FbUserSession fbUserSession = communityFolderThreadSnippet.userSession;
              String communityText = CommunitySnippetText.build(communityFolderThreadSnippet.context, fbUserSession, community);
              // A null text from CommunitySnippetText.build also leaves the snippet null.
              if(communityText != null){
                snippet = new StringSnippet(communityText);
              }
            }
            if(snippetFilter.test(snippet)){
              break matched;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
        if (typingState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.typingindicator.threadsnippet.typing.TypingThreadSnippetImplementation");
          try{
            Boolean gkEnabled = gatekeeperLookup.getOverride("com.facebook.messaging.typingindicator.plugins.threadsnippet.typing.TypingThreadSnippetImplementation");
            // With an override, its value alone decides, and the session, service and MobileConfig
            // checks below are skipped.
            if(gkEnabled != null){
              if(gkEnabled.booleanValue()){
                typingSnippet = new TypingThreadSnippetImplementation(userSession,appContext);
                typingState = GateState.ENABLED;
              } else {
                typingState = GateState.DISABLED;
              }
            } else {
              Boolean killswitch = killSwitchReader.getKillSwitch("com.facebook.messaging.typingindicator.plugins.threadsnippet.TypingindicatorThreadsnippetKillSwitch");
              boolean enabled;
              if (killswitch == null) {
                int gen = GateState.version;
                int cachedGeneration = TypingKillSwitchCache.generation;
                // Same versioned cache test as the follow-up switch: a non-null value cached for
                // the current version is used without a read.
                if(cachedGeneration == gen && (killswitch = TypingKillSwitchCache.cachedValue) != null){
                  enabled = killswitch;
                } else {
                  if(TypingKillSwitchCache.cachedValue == null || cachedGeneration != gen){
                    generationCounter.getAndIncrement();
                    tracer.beginKillSwitchRead("messaging.typingindicator.threadsnippet.TypingindicatorThreadsnippetKillSwitch");
                    try{
                      // A stale or empty cache is filled with true rather than read from a config
                      // source. So when the reader gives no value, this kill switch resolves to
                      // enabled, and the flag below decides.
                      TypingKillSwitchCache.cachedValue = true;
                      TypingKillSwitchCache.generation = gen;
                    } finally {
                      tracer.endKillSwitchRead();
                    }
                  }
                  enabled = TypingKillSwitchCache.cachedValue;
                }
              } else {
                enabled = killswitch;
              }
              if(enabled){
                FbUserSession fbUserSession = userSession;
                Context context = appContext;
                // On the kill switch path the plugin also goes through the session check, a
                // requireService call and the MobileConfig flag below. A false flag leaves typing
                // disabled; a throw is handled by the catch.
                Preconditions2.checkValid(fbUserSession, 1);
                ServiceLocator2.requireService(82068);
                MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext)MobileConfigProvider.getContext();
                if(mobileConfigUnsafeContext.getBoolean(72340069742023340L)){
                  typingSnippet = new TypingThreadSnippetImplementation(fbUserSession,context);
                  typingState = GateState.ENABLED;
                } else {
                  typingState = GateState.DISABLED;
                }
              } else {
                typingState = GateState.DISABLED;
              }
            }
          } catch(Exception e){
            typingState = GateState.DISABLED;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(typingState != GateState.DISABLED){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.typingindicator.threadsnippet.typing.TypingThreadSnippetImplementation","getThreadSnippet");
          try{
            TypingThreadSnippetImplementation typingThreadSnippetImplementation = typingSnippet;
            Preconditions2.checkValid(thread, 0);
            LazyValue typingTracker = typingThreadSnippetImplementation.typingTracker;
            // A typing snippet needs the tracker to be active, the thread not excluded by
            // TypingExclusions and its key reported as typing. The shared TypingSnippet.INSTANCE
            // is returned rather than a new object.
            boolean typingActive = ((TypingStateTracker)typingTracker.getValue()).active.get();
            snippet = null;
            if(typingActive && !TypingExclusions.isExcluded(thread)){
              TypingStateTracker typingStateTracker = (TypingStateTracker)typingTracker.getValue();
              ThreadKey threadKey = thread.threadKey;
              Preconditions2.requireNonNull(threadKey);
              if(typingStateTracker.isTyping(threadKey)){
                snippet = TypingSnippet.INSTANCE;
              }
            }
            if(snippetFilter.test(snippet)){
              break matched;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
        if (threadSnippetState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.newfriendbump.threaditem.threadsnippet.ThreadSnippetImplementation");
          try{
            Boolean gkEnabled = gatekeeperLookup.getOverride("com.facebook.messaging.newfriendbump.plugins.threaditem.threadsnippet.ThreadSnippetImplementation");
            boolean enabled;
            if(gkEnabled != null){
              enabled = gkEnabled.booleanValue();
            } else {
              Boolean killswitch = killSwitchReader.getKillSwitch("com.facebook.messaging.newfriendbump.plugins.threaditem.NewfriendbumpThreaditemKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                if(NewFriendBumpKillSwitchCache.generation != gen){
                  killswitch = NewFriendBumpKillSwitchCache.loadValue(tracer, generationCounter, gen);
                } else {
                  killswitch = NewFriendBumpKillSwitchCache.cachedValue;
                  if (killswitch == null) {
                    killswitch = NewFriendBumpKillSwitchCache.loadValue(tracer, generationCounter, gen);
                  }
                }
              }
              enabled = killswitch;
            }
            if(enabled){
              // This constructor takes only the session, so the new-friend-bump plugin is not
              // given the context.
              threadSnippet = new ThreadSnippetImplementation(userSession);
              threadSnippetState = GateState.ENABLED;
            } else {
              threadSnippetState = GateState.DISABLED;
            }
          } catch(Exception e){
            threadSnippetState = GateState.DISABLED;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(threadSnippetState != GateState.DISABLED){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.newfriendbump.threaditem.threadsnippet.ThreadSnippetImplementation","getThreadSnippet");
          try{
            Preconditions2.checkValid(thread, 0);
            // ThreadSnippet.EMPTY is a non-null result. If the filter accepts it, the search stops
            // here with that empty snippet; otherwise the result is null.
            snippet = NewFriendBumpGating.shouldShow(thread) ? ThreadSnippet.EMPTY : null;
            if(snippetFilter.test(snippet)){
              break matched;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
        if (sendingSendStatusState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.threadview.sendstatus.inboxthreadsnippet.SendingSendStatusSnippet");
          try{
            Boolean gkEnabled = gatekeeperLookup.getOverride("com.facebook.messaging.threadview.plugins.sendstatus.inboxthreadsnippet.SendingSendStatusSnippet");
            // The override path builds the plugin without the session check and requireService
            // call made on the kill switch path.
            if(gkEnabled != null){
              if(gkEnabled.booleanValue()){
                sendingSendStatusSnippet = new SendingSendStatusSnippet(userSession,appContext);
                sendingSendStatusState = GateState.ENABLED;
              } else {
                sendingSendStatusState = GateState.DISABLED;
              }
            } else {
              Boolean killswitch = killSwitchReader.getKillSwitch("com.facebook.messaging.threadview.plugins.sendstatus.ThreadviewSendstatusKillSwitch");
              if (killswitch == null) {
                int gen = GateState.version;
                if(SendStateGate.generation != gen){
                  killswitch = SendStateGate.loadValue(tracer, generationCounter, gen);
                } else {
                  killswitch = SendStateGate.cachedValue;
                  if (killswitch == null) {
                    killswitch = SendStateGate.loadValue(tracer, generationCounter, gen);
                  }
                }
              }
              boolean enabled = killswitch;
              if(enabled){
                FbUserSession fbUserSession = userSession;
                Preconditions2.checkValid(fbUserSession, 0);
                ServiceLocator3.requireService(164469);
                Context context = appContext;
                sendingSendStatusSnippet = new SendingSendStatusSnippet(fbUserSession,context);
                sendingSendStatusState = GateState.ENABLED;
              } else {
                sendingSendStatusState = GateState.DISABLED;
              }
            }
          } catch(Exception e){
            sendingSendStatusState = GateState.DISABLED;
            throw e;
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
          }
        }
        if(sendingSendStatusState != GateState.DISABLED){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.threadview.sendstatus.inboxthreadsnippet.SendingSendStatusSnippet","getThreadSnippet");
          try{
            SendingSendStatusSnippet sendingSendStatusSnippet = this.sendingSendStatusSnippet;
            Preconditions2.checkValid(thread, 0);
            FbUserSession fbUserSession = sendingSendStatusSnippet.userSession;
            // The send status comes from a service looked up for the plugin's session, not for the
            // provider's.
            SendStatusLookup userData = (SendStatusLookup)ServiceLocator.getService(fbUserSession,229388);
            // A send status equal to IntConstants.STATE_NONE yields a status snippet built from
            // "..." and the trimmed sending label; any other status gives null.
            if(userData.getSendStatus(thread) == IntConstants.STATE_NONE){
              StatusSnippet st = new StatusSnippet(CollectionUtils2.concat("...", BooleanUtils2.trimText(((SendStatusStrings)LazyProvider4.get(sendingSendStatusSnippet.provider)).getSendingLabel(fbUserSession))));
              snippet = st;
            } else {
              snippet = null;
            }
            if(snippetFilter.test(snippet)){
              break matched;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
        if (pendingSendState == null) {
          generationCounter.getAndIncrement();
          tracer.beginPluginInit("messaging.modularsync.inbox.pendingsendsnippet.MDCorePendingSendSnippet");
          try{
            try{
              Boolean gkEnabled = gatekeeperLookup.getOverride("com.facebook.messaging.modularsync.plugins.inbox.pendingsendsnippet.MDCorePendingSendSnippet");
              // As with typing and sending status, an override decides directly and skips the
              // session and flag checks below.
              if(gkEnabled != null){
                if(gkEnabled.booleanValue()){
                  pendingSendSnippet = new MDCorePendingSendSnippet(userSession, appContext);
                  pendingSendState = GateState.ENABLED;
                } else {
                  pendingSendState = GateState.DISABLED;
                }
              } else {
                Boolean killswitch = killSwitchReader.getKillSwitch("com.facebook.messaging.modularsync.plugins.inbox.ModularsyncInboxKillSwitch");
                if (killswitch == null) {
                  int gen = GateState.version;
                  if(ModularsyncKillSwitchCache.generation != gen){
                    killswitch = ModularsyncKillSwitchCache.loadValue(tracer, generationCounter, gen);
                  } else {
                    killswitch = ModularsyncKillSwitchCache.cachedValue;
                    if (killswitch == null) {
                      killswitch = ModularsyncKillSwitchCache.loadValue(tracer, generationCounter, gen);
                    }
                  }
                }
                boolean enabled = killswitch;
                if(enabled){
                  FbUserSession fbUserSession = userSession;
                  // The kill switch path needs more checks: a non-null session, the Pendingsends
                  // flag on in the send config context, and PendingSendSupport enabled for the
                  // session, with a requireService call between the last two. Any false check
                  // leaves the plugin disabled.
                  Preconditions2.checkNotNull(fbUserSession);
                  if(MobileConfigProvider.getSendContext().isEnabled(Pendingsends.flag)){
                    ServiceLocator3.requireService(164469);
                    if(PendingSendSupport.isEnabled(fbUserSession)){
                      pendingSendSnippet = new MDCorePendingSendSnippet(fbUserSession, appContext);
                      pendingSendState = GateState.ENABLED;
                    } else {
                      pendingSendState = GateState.DISABLED;
                    }
                  } else {
                    pendingSendState = GateState.DISABLED;
                  }
                } else {
                  pendingSendState = GateState.DISABLED;
                }
              }
            } catch(Exception e){
              pendingSendState = GateState.DISABLED;
              throw e;
            }
          } catch(Throwable t){
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, -1763805368);
            }
            Logger4.endLog(2);
            throw t;
          }
          TraceUtils.beginSystraceSection();
          Logger4.endLog(2);
        }
        if(pendingSendState != GateState.DISABLED){
          generationCounter.getAndIncrement();
          tracer.beginPluginCall("messaging.modularsync.inbox.pendingsendsnippet.MDCorePendingSendSnippet","getThreadSnippet");
          try{
            // Pending send is the last plugin tried in this method. A rejected result here leads
            // to resolveThreadSnippet.
            snippet = pendingSendSnippet.getThreadSnippet(thread);
            if(snippetFilter.test(snippet)){
              break matched;
            }
          } finally{
            if(Systrace.isTracing(4L)){
              SystraceWriter.writeMarker(4L, 820237276);
            }
            Logger4.endLog(2);
          }
        }
      } catch (Throwable t) {
        // An exception from any of the first seven plugins ends the interface trace here, because
        // resolveThreadSnippet, whose finally would end it, is not reached.
        tracer.endInterfaceCall();
        throw t;
      }
      // The remaining plugins end the interface trace themselves.
      return resolveThreadSnippet(snippetFilter, this, thread, tracer, disabledStateSentinel, generationCounter);
    }
    // Reached only through break matched, with snippet set by the plugin whose result the filter
    // accepted.
    tracer.endInterfaceCall();
    return snippet;
  }
}
