/*
 * Builds the thread view title bar subtitle from two plugin chains and reports the outcome to a
 * SubtitleListener. updateSubtitle first runs the text chain, if a ThreadSubtitleWrapper is set:
 * it tries the enabled text plugins in a fixed priority order and keeps the first non-empty text
 * with its plugin id in subtitlePair. It then runs the component chain, if a TitleBarSpecHolder is
 * set, which stores the first returned component, its id and an override flag in subtitleResult.
 * Each chain builds its ordered id array once and caches it in its registry. attach and detach
 * install or remove this controller's callbacks on the shared SubtitleState and toggle its
 * participant flag.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.plugins.p2bdifferentiation.titlebarsubtitlecomponent.BusinessChatTitleBarSubtitleComponentImpl;
import com.facebook.messaging.communitymessaging.plugins.events.threadview.EventsThreadViewSubtitle;
import com.facebook.messaging.events.model.EventData;
import com.facebook.messaging.events.plugins.threadview.eventssubtitle.EventsSubtitleImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.nativepagereply.plugins.biimthreadactionsystem.threadsubtitle.TasLabelSubtitleComponent;
import com.facebook.messaging.presence.plugins.core.threadsubtitle.PresenceSubtitleTextKotlin;
import com.facebook.messaging.publicchats.broadcastchats.plugins.threadview.threadsubtitle.DiscoverablePublicBroadcastChatSubtitle;
import com.facebook.messaging.publicchats.plugins.threadview.threadtitle.ThreadSubtitleImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.plugins.thread.threadsubtitle.NotesThreadSubtitle;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Triple;

/**
 * Mutable controller state with no locking, so callers are expected to drive updateSubtitle,
 * attach and detach from one thread. Both result fields start at their empty values, so the first
 * update is compared against "no subtitle".
 */
public final class ThreadTitleBarSubtitleController {
   public final Context context;
   public final FbUserSession userSession;
   /**
    * Gives lazy access to the shared SubtitleState. attach and detach use it, and so does the
    * presence text plugin, which fetches it again on every loop pass.
    */
   public final ServiceLocator7 subtitleStateProvider;
   public final ServiceLocator7 loggerProvider;
   public final ServiceLocator7 threadViewProvider;
   public SubtitleSource subtitleSource;
   /**
    * The last text-chain outcome as (text, plugin id). ("", 0) is the empty value, and
    * updateSubtitleComponent checks for exactly that value to decide whether a component may
    * notify the listener.
    */
   public Pair subtitlePair;
   /**
    * The last component-chain outcome as (component, plugin id, override flag). (null, 0, false)
    * means no plugin returned a component.
    */
   public Triple subtitleResult;
   /**
    * When this is null the text chain is skipped and subtitlePair keeps its previous value.
    */
   public ThreadSubtitleWrapper subtitleSpecHolder;
   /**
    * When this is null the component chain is skipped and subtitleResult keeps its previous value.
    */
   public TitleBarSpecHolder titleBarSpecHolder;
   /**
    * Optional, and both chains test it for null before calling it. The text chain passes a null
    * component with its text, and the component chain passes its component.
    */
   public SubtitleListener subtitleListener;
   /**
    * Built once and reused, so attach always installs the same listener instance that detach later
    * clears.
    */
   public final PresenceListener presenceListener;
   public final SubtitleCallbackHandler callbackHandler;
   public ThreadSummary threadSummary;
   public UserKey userKey;

   public ThreadTitleBarSubtitleController(FbUserSession session, Context context) {
      this.context = context;
      this.userSession = session;
      this.subtitleStateProvider = ServiceLocator8.create(114807);
      this.loggerProvider = ProviderFactory2.create(16594);
      this.threadViewProvider = ProviderFactory2.create(131271);
      this.subtitleSource = SubtitleSource.DEFAULT;
      // Starts at the same empty pair that updateSubtitleComponent compares against, so a
      // component result can be announced before any text has been computed.
      this.subtitlePair = new Pair("", 0);
      // Starts at the empty component result, so the first updateSubtitle sees previous id 0 when
      // it computes prominence.
      this.subtitleResult = new Triple((Object)null, 0, false);
      this.presenceListener = new ControllerCallback(this, 1);
      this.callbackHandler = new SubtitleCallbackHandler(this);
   }

   // Asks the title bar component plugins in order; the first one that returns a component wins.
   public static void updateSubtitleComponent(TitleBarSpecHolder holder, ThreadTitleBarSubtitleController controller, Triple previousResult, int[] order) {
      // result stays null until a plugin returns a non-null component, and the loop breaks on the
      // first such component.
      int length = order.length;
      Triple result = null;
      for (int index = 0; index < length; index++) {
         int id = order[index];
         // The current subtitle text from the text chain, so this must run after subtitlePair has
         // been updated. The business chat component receives it.
         String first = (String)controller.subtitlePair.first;
         TitleBarComponentRegistry registry = holder.delegate.delegate;
         AtomicInteger counter = CoroutineUtils.newAtomicInteger();
         PluginTracer tracer = registry.tracer;
         // A spec trace section opens for every id. The enclosing finally calls tracer.end on each
         // pass, and that includes passes cut short by continue when a plugin is disabled.
         tracer.startSpec("messaging.threadview.titlebar.subtitlecomponent.TitleBarSubtitleComponentSpec", "getSubtitleComponent");
         BaseComponent component;
         try {
            // TAS label plugin. The text colour comes from the thread theme's subtitle colour. It
            // falls back to the scheme's secondary colour when there is no theme or the theme
            // colour is 0.
            if (id == 16) {
               if (!TitleBarComponentRegistry.isTasLabelSubtitleEnabled(registry)) {
                  continue;
               }
               counter.getAndIncrement();
               tracer.startPlugin("messaging.nativepagereply.biimthreadactionsystem.threadsubtitle.TasLabelSubtitleComponent", "getSubtitleComponent");
               try {
                  TasLabelSubtitleComponent tasLabel = registry.tasLabelSubtitle;
                  TasLabelData labelData = (TasLabelData)tasLabel.pluginContext.get((String)null, TasLabelData.class);
                  ServiceLocator.get(82259);
                  MigColorScheme scheme = FactoryUtils.getColorScheme();
                  ThreadThemeInfo themeInfo = tasLabel.themeInfo;
                  Checks.checkNotNullValue(scheme);
                  int color;
                  if (themeInfo == null || (color = themeInfo.subtitleTextColor) == 0) {
                     color = scheme.getColor(ColorRole.SECONDARY);
                  }
                  FbUserSession session = tasLabel.session;
                  TextStyle2 style = TextStyle2.BODY_2;
                  component = new TasLabelComponent(session, style, labelData, scheme, color);
               } catch (Throwable error) {
                  TraceUtils.endSystraceSection();
                  Logger4.end(2);
                  throw error;
               }
            } else if (id == 21) {
               if (!TitleBarComponentRegistry.isCommunityChatSubtitleEnabled(registry)) {
                  continue;
               }
               counter.getAndIncrement();
               tracer.startPlugin("messaging.communitymessaging.threadview.communitychattitlebarsubtitle.CommunityChatTitleBarSubtitleImplementation", "getSubtitleComponent");
               try {
                  component = registry.communityChatSubtitle.getComponent();
               } catch (Throwable error) {
                  TraceUtils.endSystraceSection();
                  Logger4.end(2);
                  throw error;
               }
            } else if (id == 22 && TitleBarComponentRegistry.isBusinessChatSubtitleEnabled(registry)) {
               counter.getAndIncrement();
               tracer.startPlugin("messaging.business.p2bdifferentiation.titlebarsubtitlecomponent.BusinessChatTitleBarSubtitleComponentImpl", "getSubtitleComponent");
               try {
                  BusinessChatTitleBarSubtitleComponentImpl businessChat = registry.businessChatSubtitle;
                  FbUserSession session = businessChat.session;
                  // firstShownTime is static, so every controller instance shares it, and it is
                  // set on the first call only. Example: first shown at time T, the flag is still
                  // true at T+29000 ms because the difference is not greater than 29000, and false
                  // from T+29001 ms.
                  Number firstShown = BusinessChatTitleBarSubtitleComponentImpl.firstShownTime;
                  // Stays true until 29 seconds after the subtitle was first shown.
                  boolean recentlyShown = true;
                  if (firstShown == null) {
                     BusinessChatTitleBarSubtitleComponentImpl.firstShownTime = System.currentTimeMillis();
                  } else if (System.currentTimeMillis() - firstShown.longValue() > 29000L) {
                     recentlyShown = false;
                  }

                  boolean showIdentity = shouldShowP2BIdentity(businessChat.pluginContext);
                  // Picks one of two string resources with the same P2B identity test as text
                  // plugin 14, so the component and the plain text stay consistent.
                  int textRes = 2132038324;
                  if (showIdentity) {
                     textRes = 2132033297;
                  }

                  BusinessChatClickHandler clickHandler = new BusinessChatClickHandler(businessChat, 35);
                  component = new BusinessChatSubtitleComponent(session, first, clickHandler, textRes, recentlyShown);
               } catch (Throwable error) {
                  TraceUtils.endSystraceSection();
                  Logger4.end(2);
                  throw error;
               }
            } else {
               continue;
            }

            // On success the plugin's systrace section and logger span are closed here. The catch
            // blocks do the same on failure, so each exit closes them once.
            if (Systrace.isTracing(4L)) {
               TraceSection.end(4L, 820237276);
            }
            Logger4.end(2);
         } finally {
            tracer.end();
         }

         // A null component leaves result null, and the loop tries the next id in order.
         if (component != null) {
            counter.getAndIncrement();
            tracer.startSpec("messaging.threadview.titlebar.subtitlecomponent.TitleBarSubtitleComponentSpec", "shouldOverrideBaseTitleBarSubtitle");
            tracer.end();
            boolean overridesBase = TraceUtils.isNonNull(null);
            result = new Triple(component, id, overridesBase);
            break;
         }
      }

      // No plugin produced a component, so the empty result is stored and its override flag is
      // false.
      if (result == null) {
         result = new Triple((Object)null, 0, false);
      }

      // Stored before any notification, so code reading the controller from the listener sees the
      // new result.
      controller.subtitleResult = result;
      boolean overridesBase = (Boolean)result.getThird();
      // The listener is told about the component only when the text chain found no subtitle or the
      // component overrides it. Example: subtitlePair ("x", 1) with an override flag of false
      // leaves the listener uncalled, although subtitleResult is still updated.
      if (new Pair<>("", 0).equals(controller.subtitlePair) || overridesBase) {
         TitleBarSpecHolder specHolder = controller.titleBarSpecHolder;
         if (specHolder != null) {
            TitleBarComponentRegistry registry = specHolder.delegate.delegate;
            // Only counts the call and traces the shouldUpdateTitleBar spec. Nothing here changes
            // whether the listener is notified.
            LoadState2.callCount.getAndIncrement();
            PluginTracer tracer = registry.tracer;
            tracer.startSpec("messaging.threadview.titlebar.subtitlecomponent.TitleBarSubtitleComponentSpec", "shouldUpdateTitleBar");
            tracer.end();
         }

         int current = ((Number)controller.subtitleResult.getSecond()).intValue();
         int previous = ((Number)previousResult.getSecond()).intValue();
         // Prominent when the new id is 21, 8, 16 or 22, or the previous id is 21, 4 or 8.
         // Example: previous 21 and current 0 gives true, so dropping that component is flagged as
         // well.
         boolean prominent = current == 21 || previous == 21 || current == 8 || previous == 4 || previous == 8 || current == 16 || current == 22;
         Triple latest = controller.subtitleResult;
         boolean hidesText = (Boolean)latest.getThird();
         SubtitleListener listener = controller.subtitleListener;
         if (listener != null) {
            // The text passed is "" when the override flag is set and null otherwise. The final
            // true marks this call as coming from the component path, while the text path passes
            // false.
            String text = hidesText ? "" : null;
            listener.onSubtitleChanged((BaseComponent)latest.getFirst(), text, prominent, true);
         }
      }
   }

   /**
    * False when the plugin context has no P2BIdentityInfo, when that info is not eligible, or when
    * the config flag is off. Both the component chain and the text chain call this.
    */
   public static final boolean shouldShowP2BIdentity(AnalyticsLogger5 pluginContext) {
      P2BIdentityInfo identityInfo = (P2BIdentityInfo)pluginContext.get((String)null, P2BIdentityInfo.class);
      return identityInfo != null && identityInfo.eligible && ((MobileConfigUnsafeContext)MobileConfigProvider.getConfig()).getBoolean(36318647181981219L);
   }

   /**
    * Mirrors attach in reverse. The participant flag is cleared and the key refreshed while this
    * controller's listener and handler are still installed, and only then are both removed.
    */
   public final void detach() {
      LazyInstance stateLazy = this.subtitleStateProvider.lazy;
      // The same lazy value is cast both to SubtitleState and to ListenerHolder here, so the
      // object it supplies must implement both types or the cast throws.
      SubtitleState state = (SubtitleState)stateLazy.get();
      FbUserSession session = this.userSession;
      state.hasParticipant = false;
      SubtitleState.refreshParticipantKey(session, state);
      ((ListenerHolder)stateLazy.get()).listener = null;
      ((SubtitleState)stateLazy.get()).callbackHandler = null;
   }

   /**
    * Installs the listener and callback handler before setting hasParticipant and calling
    * refreshParticipantKey, so both are in place when the refresh runs.
    */
   public final void attach() {
      LazyInstance stateLazy = this.subtitleStateProvider.lazy;
      ((ListenerHolder)stateLazy.get()).listener = this.presenceListener;
      ((SubtitleState)stateLazy.get()).callbackHandler = this.callbackHandler;
      SubtitleState state = (SubtitleState)stateLazy.get();
      FbUserSession session = this.userSession;
      state.hasParticipant = true;
      SubtitleState.refreshParticipantKey(session, state);
   }

   public final void updateSubtitle() {
      // Both previous values are captured before either chain overwrites them, because the
      // prominence checks on both paths compare the new ids with these old ones.
      Pair previousPair = this.subtitlePair;
      Triple previousResult = this.subtitleResult;
      // With neither holder set there is nothing to compute. If only the subtitle holder is null,
      // the text chain is skipped and control falls through to the component chain.
      if (this.subtitleSpecHolder == null) {
         if (this.titleBarSpecHolder == null) {
            return;
         }
      } else {
         Object first = previousPair.first;
         // The previous text must be non-null. The constructor's "" satisfies this, and every
         // later pair stores either non-empty text or "".
         Checks.checkNotNull(first);
         String baseText = (String)first;
         ThreadSubtitleWrapper wrapper = this.subtitleSpecHolder;
         Pair newPair;
         found: {
            if (wrapper != null) {
               ThreadSubtitleRegistry registry = wrapper.delegate.delegate;
               int[] order = registry.subtitleOrder;
               // The order is built once and cached in the registry. subtitleCount == -1 means the
               // count is not known yet. Example: if only events, presence and actor type are
               // enabled, count is 3 and order becomes [15, 1, 3].
               if (order == null) {
                  int count = registry.subtitleCount;
                  if (count == -1) {
                     count = ThreadSubtitleRegistry.isEventsSubtitleEnabled(registry) ? 1 : 0;
                     if (ThreadSubtitleRegistry.isEventsThreadViewSubtitleEnabled(registry)) {
                        count++;
                     }
                     if (ThreadSubtitleRegistry.isThreadTitleSubtitleEnabled(registry)) {
                        count++;
                     }
                     if (ThreadSubtitleRegistry.isBroadcastChatSubtitleEnabled(registry)) {
                        count++;
                     }
                     if (ThreadSubtitleRegistry.isNotesSubtitleEnabled(registry)) {
                        count++;
                     }
                     if (ThreadSubtitleRegistry.isPresenceSubtitleEnabled(registry)) {
                        count++;
                     }
                     if (ThreadSubtitleRegistry.isP2bSubtitleEnabled(registry)) {
                        count++;
                     }
                     if (ThreadSubtitleRegistry.isActorTypeSubtitleEnabled(registry)) {
                        count++;
                     }
                     registry.subtitleCount = count;
                  }

                  // Plugin ids in priority order.
                  order = new int[count];
                  boolean eventsEnabled = ThreadSubtitleRegistry.isEventsSubtitleEnabled(registry);
                  int position = 0;
                  if (eventsEnabled) {
                     // Each enabled plugin takes the next slot, so position always equals the
                     // number of ids placed so far.
                     order[0] = 15;
                     position = 1;
                  }
                  if (ThreadSubtitleRegistry.isEventsThreadViewSubtitleEnabled(registry)) {
                     order[position] = 11;
                     position++;
                  }
                  if (ThreadSubtitleRegistry.isThreadTitleSubtitleEnabled(registry)) {
                     order[position] = 13;
                     position++;
                  }
                  if (ThreadSubtitleRegistry.isBroadcastChatSubtitleEnabled(registry)) {
                     order[position] = 17;
                     position++;
                  }
                  if (ThreadSubtitleRegistry.isNotesSubtitleEnabled(registry)) {
                     order[position] = 7;
                     position++;
                  }
                  if (ThreadSubtitleRegistry.isPresenceSubtitleEnabled(registry)) {
                     order[position] = 1;
                     position++;
                  }
                  if (ThreadSubtitleRegistry.isP2bSubtitleEnabled(registry)) {
                     order[position] = 14;
                     position++;
                  }
                  if (ThreadSubtitleRegistry.isActorTypeSubtitleEnabled(registry)) {
                     // The last slot needs no increment because no later plugin is placed after
                     // it.
                     order[position] = 3;
                  }
                  registry.subtitleOrder = order;
               }

               int length = order.length;
               // The first plugin that yields non-empty text provides the subtitle.
               for (int index = 0; index < length; index++) {
                  int id = order[index];
                  // The shared state is fetched on every pass. Only the presence plugin (id 1)
                  // reads it, and it checks it for null there.
                  SubtitleState state = (SubtitleState)ServiceLocator7.get(this.subtitleStateProvider);
                  ThreadSubtitleRegistry itemRegistry = wrapper.delegate.delegate;
                  // text starts as the previous subtitle. A branch that does not assign it, such
                  // as the presence page path on a cache miss, keeps the old text.
                  String text = baseText;
                  AtomicInteger counter = CoroutineUtils.newAtomicInteger();
                  PluginTracer tracer = itemRegistry.tracer;
                  tracer.startSpec("messaging.threadview.titlebar.subtitle.TitleBarSubtitleSpec", "subtitleText");
                  try {
                     if (id == 15) {
                        if (!ThreadSubtitleRegistry.isEventsSubtitleEnabled(itemRegistry)) {
                           continue;
                        }
                        counter.getAndIncrement();
                        tracer.startPlugin("messaging.events.threadview.eventssubtitle.EventsSubtitleImplementation", "subtitleText");
                        try {
                           EventsSubtitleImplementation eventsSubtitle = itemRegistry.eventsSubtitle;
                           // A missing event list is not treated as empty: it throws, and the
                           // catch below closes tracing before rethrowing.
                           Object events = eventsSubtitle.pluginContext.get(StringTable.get(309), null);
                           if (events == null) {
                              throw ResourceUtils.nullValue();
                           }

                           Iterator iterator = ((List)events).iterator();
                           Object candidate;
                           // Picks the first event that has not ended and starts within two days.
                           while (true) {
                              if (!iterator.hasNext()) {
                                 candidate = null;
                                 break;
                              }

                              candidate = iterator.next();
                              EventInfo event = (EventInfo)candidate;
                              Number start = event.startTime;
                              long end = 0L;
                              long startTime = start != null ? start.longValue() : 0L;
                              Number endNumber = event.endTime;
                              if (endNumber != null) {
                                 end = endNumber.longValue();
                              }
                              // A missing start or end counts as 0. Example: now N, with an event
                              // from N+1h to N+2h; it has not ended, and N+1h < N+172800000, so it
                              // is chosen. An event starting at N+3d passes the first test, fails
                              // the second, and the scan moves on.
                              if (Math.max(startTime, end) <= ServiceLocator7.now(eventsSubtitle.clockProvider)) {
                                 continue;
                              }

                              Number startAgain = event.startTime;
                              if ((startAgain != null ? startAgain.longValue() : 0L) < ServiceLocator7.now(eventsSubtitle.clockProvider) + 172800000L) {
                                 break;
                              }
                           }

                           EventInfo event = (EventInfo)candidate;
                           // When no event qualifies the text is "", so the loop moves to the next
                           // plugin.
                           if (event == null) {
                              text = "";
                           } else {
                              Context eventContext = eventsSubtitle.context;
                              String label = eventContext.getString(2132038726);
                              DateRangeFormatter formatter = (DateRangeFormatter)ServiceLocator7.get(eventsSubtitle.formatterProvider);
                              Number start = event.startTime;
                              long end = 0L;
                              long startTime = start != null ? start.longValue() : 0L;
                              Number endNumber = event.endTime;
                              if (endNumber != null) {
                                 end = endNumber.longValue();
                              }
                              text = Strings.concat(label, " ", formatter.format(eventContext, startTime, end));
                           }
                        } catch (Throwable error) {
                           if (Systrace.isTracing(4L)) {
                              TraceSection.end(4L, 820237276);
                           }
                           Logger4.end(2);
                           throw error;
                        }
                     } else if (id == 11) {
                        if (!ThreadSubtitleRegistry.isEventsThreadViewSubtitleEnabled(itemRegistry)) {
                           continue;
                        }
                        counter.getAndIncrement();
                        tracer.startPlugin("messaging.communitymessaging.events.threadview.EventsThreadViewSubtitle", "subtitleText");
                        try {
                           EventsThreadViewSubtitle eventsThreadSubtitle = itemRegistry.eventsThreadViewSubtitle;
                           ThreadSummary summary = eventsThreadSubtitle.threadSummary;
                           if (summary == null) {
                              throw CoroutineUtils.illegalState();
                           }

                           EventData eventData = summary.eventData;
                           if (eventData == null) {
                              throw CoroutineUtils.illegalState();
                           }

                           text = summary.name;
                           String dateText = ((DateRangeFormatter)ServiceLocator7.get(eventsThreadSubtitle.formatterProvider)).format(eventsThreadSubtitle.context, eventData.startTime, eventData.endTime);
                           Checks.checkNotNullValue(dateText);
                           if (text != null && !StringChecks.isBlank(text)) {
                              if (!StringChecks.isBlank(dateText)) {
                                 text = BooleanUtils2.concatThreeStrings(text, " \u2022 ", dateText);
                              }
                           } else {
                              text = dateText;
                           }
                        } catch (Throwable error) {
                           if (Systrace.isTracing(4L)) {
                              TraceSection.end(4L, 820237276);
                           }
                           Logger4.end(2);
                           throw error;
                        }
                     } else if (id == 13) {
                        if (!ThreadSubtitleRegistry.isThreadTitleSubtitleEnabled(itemRegistry)) {
                           continue;
                        }
                        counter.getAndIncrement();
                        tracer.startPlugin("messaging.publicchats.threadview.threadtitle.ThreadSubtitleImplementation", "subtitleText");
                        try {
                           ThreadSubtitleImplementation threadSubtitle = itemRegistry.threadSubtitle;
                           ThreadSummary summary = threadSubtitle.threadSummary;
                           if (summary != null) {
                              int memberCount;
                              // The summary's memberCount is used only when the summary qualifies
                              // and the config flag is on. Otherwise the participant list size is
                              // used.
                              if (ThreadSummaryUtils.usesMemberCount(summary)) {
                                 Object config = ServiceLocator2.get(114688);
                                 if (CoroutineUtils.isEnabled(MobileConfigHolder.getConfig((MobileConfigHolder)config), 36315782440953654L)) {
                                    memberCount = (int)summary.memberCount;
                                 } else {
                                    memberCount = summary.participants.size();
                                 }
                              } else {
                                 memberCount = summary.participants.size();
                              }

                              Integer boxedCount = memberCount;
                              Context threadContext = threadSubtitle.context;
                              String countText = NumberFormatter.format(ResourceUtils.getResources(threadContext), boxedCount, null, false, true, false);
                              String label = threadContext.getString(2132037189);
                              Resources resources = threadContext.getResources();
                              int unitRes = 2132037191;
                              // Chooses the singular unit string for exactly one member and the
                              // plural one for any other count, including 0.
                              if (memberCount == 1) {
                                 unitRes = 2132037190;
                              }
                              text = Strings.concat(label, " \u2022 ", countText, " ", resources.getString(unitRes));
                           } else {
                              // Without a thread summary the text is null, so this plugin yields
                              // nothing and the next id is tried.
                              text = null;
                           }
                        } catch (Throwable error) {
                           if (Systrace.isTracing(4L)) {
                              TraceSection.end(4L, 820237276);
                           }
                           Logger4.end(2);
                           throw error;
                        }
                     } else if (id == 17) {
                        if (!ThreadSubtitleRegistry.isBroadcastChatSubtitleEnabled(itemRegistry)) {
                           continue;
                        }
                        counter.getAndIncrement();
                        tracer.startPlugin("messaging.publicchats.broadcastchats.threadview.threadsubtitle.DiscoverablePublicBroadcastChatSubtitle", "subtitleText");
                        try {
                           DiscoverablePublicBroadcastChatSubtitle broadcastSubtitle = itemRegistry.broadcastChatSubtitle;
                           ThreadSummary summary = broadcastSubtitle.threadSummary;
                           if (summary != null) {
                              // memberCount is narrowed to int before formatting. A null summary
                              // gives null text, and the next plugin is tried.
                              text = MemberCountFormatter.INSTANCE.format(broadcastSubtitle.context, (int)summary.memberCount, false);
                           } else {
                              text = null;
                           }
                        } catch (Throwable error) {
                           if (Systrace.isTracing(4L)) {
                              TraceSection.end(4L, 820237276);
                           }
                           Logger4.end(2);
                           throw error;
                        }
                     } else if (id == 7) {
                        if (!ThreadSubtitleRegistry.isNotesSubtitleEnabled(itemRegistry)) {
                           continue;
                        }
                        counter.getAndIncrement();
                        tracer.startPlugin("presence.note.thread.threadsubtitle.NotesThreadSubtitle", "subtitleText");
                        try {
                           NotesThreadSubtitle notesSubtitle = itemRegistry.notesSubtitle;
                           TimeSource timeSource = MessagingUtils.getTimeSource();
                           Note note = (Note)notesSubtitle.pluginContext.get("note", null);
                           if (note != null) {
                              // Only a note that is active at the current time counts. A missing
                              // or inactive note gives "", which hands over to the next plugin.
                              Note activeNote = note.activeAt(timeSource);
                              if (activeNote != null) {
                                 String subtitleText = null;
                                 // The note's own subtitle is preferred when it has one and the
                                 // notes config is enabled for the session. getSubtitle receives
                                 // the negation of the session config flag.
                                 if (activeNote.hasSubtitle) {
                                    NotesConfig notesConfig = (NotesConfig)ServiceLocator.get(82393);
                                    FbUserSession session = notesSubtitle.session;
                                    if (notesConfig.isEnabled(session)) {
                                       boolean configEnabled = false;
                                       if (notesConfig.isEnabled(session)) {
                                          configEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.getSessionConfig(), 72342530767793182L);
                                       }
                                       subtitleText = activeNote.getSubtitle(!configEnabled);
                                    }
                                 }

                                 if (subtitleText != null) {
                                    text = subtitleText;
                                 } else {
                                    // Otherwise the note's text is used, and null becomes "" so
                                    // the length check below stays simple.
                                    text = activeNote.getText(ResourceUtils.getResources(notesSubtitle.context));
                                    if (text == null) {
                                       text = "";
                                    }
                                 }
                              } else {
                                 text = "";
                              }
                           } else {
                              text = "";
                           }
                        } catch (Throwable error) {
                           if (Systrace.isTracing(4L)) {
                              TraceSection.end(4L, 820237276);
                           }
                           Logger4.end(2);
                           throw error;
                        }
                     } else if (id == 1) {
                        if (!ThreadSubtitleRegistry.isPresenceSubtitleEnabled(itemRegistry)) {
                           continue;
                        }
                        counter.getAndIncrement();
                        tracer.startPlugin("messaging.presence.core.threadsubtitle.PresenceSubtitleTextKotlin", "subtitleText");
                        try {
                           PresenceSubtitleTextKotlin presenceSubtitle = itemRegistry.presenceSubtitle;
                           UserKey key = itemRegistry.userKey;
                           Checks.checkNotNullState(state);
                           FbUserSession session = presenceSubtitle.session;
                           // The user is looked up by the registry's key. The shared state's user
                           // serves only as a fallback to decide whether this is a page, and the
                           // page path still needs the looked-up user.
                           User user = MessagingUtils.getUser(key, session);
                           CallButtonState callButton = (CallButtonState)presenceSubtitle.pluginContext.get((String)null, CallButtonState.class);
                           Context presenceContext = presenceSubtitle.context;
                           User shownUser = user;
                           if (user == null) {
                              shownUser = state.user;
                           }

                           if (shownUser != null && shownUser.isPage) {
                              if (user == null) {
                                 text = "";
                              } else {
                                 if (!user.isPage) {
                                    throw CoroutineUtils.unexpectedState();
                                 }

                                 String pageId = user.pageId;
                                 PageResponsivenessFetcher fetcher = (PageResponsivenessFetcher)ServiceLocator.get(session, 82672);
                                 if (pageId == null) {
                                    Checks.checkNotNullOrThrow(pageId);
                                    throw ExceptionFactory.createAndThrow();
                                 }

                                 // Looks up a page responsiveness value no older than three
                                 // minutes. A stored empty entry counts as cached but yields a
                                 // null value, so the page is not queried again within that
                                 // window.
                                 LazyInstance cacheLazy = fetcher.cacheProvider.lazy;
                                 PageResponsivenessCache cache = (PageResponsivenessCache)cacheLazy.get();
                                 PageResponsiveness responsiveness;
                                 boolean cached;
                                 // Cached values older than three minutes are ignored.
                                 synchronized (cache) {
                                    responsiveness = (PageResponsiveness)cache.entries.getIfNewer(pageId, cache.clock.now() - 180000L);
                                    cached = responsiveness != null;
                                    if (cached && cache.emptyEntry.equals(responsiveness)) {
                                       responsiveness = null;
                                    }
                                 }

                                 // On a cache miss the cache is read once more. If it is still
                                 // missing, one pending future per pageId is shared: the map is
                                 // re-checked under the fetcher lock, so only the caller that
                                 // created the SettableFuture submits the background query.
                                 if (!cached) {
                                    PageResponsivenessCache latestCache = (PageResponsivenessCache)cacheLazy.get();
                                    PageResponsiveness latest;
                                    boolean latestCached;
                                    synchronized (latestCache) {
                                       latest = (PageResponsiveness)latestCache.entries.getIfNewer(pageId, latestCache.clock.now() - 180000L);
                                       latestCached = latest != null;
                                       if (latestCached && latestCache.emptyEntry.equals(latest)) {
                                          latest = null;
                                       }
                                    }

                                    ListenableFuture future;
                                    if (latestCached) {
                                       future = FutureCallbacks.immediateFuture(latest);
                                    } else {
                                       Map requests = fetcher.pendingRequests;
                                       future = (ListenableFuture)requests.get(pageId);
                                       if (future == null) {
                                          SettableFuture pending = null;
                                          synchronized (fetcher) {
                                             future = (ListenableFuture)requests.get(pageId);
                                             if (future == null) {
                                                pending = CoroutineUtils.newSettableFuture();
                                                future = pending;
                                                requests.put(pageId, future);
                                             }
                                          }

                                          if (pending != null) {
                                             TaskBuilder task = FactoryUtils.newTaskBuilder();
                                             TaskExecutor executor = ServiceLocator7.getExecutor(fetcher.executorProvider);
                                             task.name = "PageResponsivenessQuery";
                                             task.key = pageId;
                                             task.setPriority("Background");
                                             task.category = "GraphQL";
                                             task.callback = new PageResponsivenessCallback(fetcher, pending, pageId);
                                             MessagingUtils.submit(task, executor);
                                          }
                                       }
                                    }

                                    // Whether the value came from the cache or a query, the result
                                    // is delivered to SubtitleStateCallback on the state's
                                    // executor. text keeps its previous value meanwhile.
                                    SubtitleStateCallback stateCallback = new SubtitleStateCallback(state, 8);
                                    FutureCallbacks.addCallback(state.executor, stateCallback, future);
                                 } else if (state.presence.connectionState == ConnectionState.DISCONNECTED && (responsiveness == null || !responsiveness.valid)) {
                                    text = ResourceUtils.getString(((PresenceFormatter)ServiceLocator.get(147627)).context.getResources(), 2132034562);
                                 } else {
                                    text = ResponsivenessText.format(presenceContext, responsiveness);
                                    if (responsiveness != null) {
                                       AnalyticsLogger analyticsLogger = (AnalyticsLogger)ServiceLocator7.get(state.loggerProvider);
                                       // The logger is created lazily with double-checked locking
                                       // on its class. The event is logged only when it is
                                       // sampled, and only when a non-null value was displayed.
                                       if (ResponsivenessLogger.instance == null) {
                                          synchronized (ResponsivenessLogger.class) {
                                             if (ResponsivenessLogger.instance == null) {
                                                ResponsivenessLogger.instance = new ResponsivenessLogger(analyticsLogger);
                                             }
                                          }
                                       }

                                       LoggedEvent event = ((EventLoggerBase)ResponsivenessLogger.instance).logger.createEvent("displayed_page_responsiveness_value");
                                       if (event.isSampled()) {
                                          event.addInt("page_responsiveness", responsiveness.value.intValue());
                                          event.log();
                                       }
                                    }
                                 }
                              }
                           } else {
                              // For non-page threads the text stays null unless presence is
                              // enabled. A disconnected state shows the same fixed string as the
                              // page path, and a last-active label needs a known user and a
                              // non-zero presence timestamp.
                              boolean presenceEnabled = state.presenceConfig.isEnabled();
                              text = null;
                              if (presenceEnabled) {
                                 if (state.presence.connectionState == ConnectionState.DISCONNECTED) {
                                    text = ResourceUtils.getString(((PresenceFormatter)ServiceLocator.get(147627)).context.getResources(), 2132034562);
                                 } else if (state.user != null && SubtitleState.computePresenceTimestamp(session, state) != 0L) {
                                    if (state.user == null) {
                                       text = "";
                                    } else {
                                       text = ((PresenceFormatter)ServiceLocator.get(147627)).formatLastActive(SubtitleState.computePresenceTimestamp(session, state));
                                    }
                                 }
                              }
                           }

                           // The value before blanking is kept for the call-icon check below.
                           // Null, or text equal to one specific resource string, becomes "" so
                           // the next plugin gets a turn.
                           String rawText = text;
                           if (text == null || text.equals(presenceContext.getString(2132033405))) {
                              text = "";
                           }

                           // For a looked-up page user with any raw text, a visible and enabled
                           // green call request icon replaces the text with another resource
                           // string. The call state provider is loaded first.
                           boolean greenCallIcon = callButton != null && callButton.visible && callButton.enabled && callButton.icon == CallIconType.CALL_REQUEST_GREEN_ICON;
                           if (rawText != null && user != null && user.isPage && greenCallIcon) {
                              ServiceLocator7.load(presenceSubtitle.callStateProvider);
                              text = presenceContext.getString(2132034561);
                           }
                        } catch (Throwable error) {
                           if (Systrace.isTracing(4L)) {
                              TraceSection.end(4L, 820237276);
                           }
                           Logger4.end(2);
                           throw error;
                        }
                     } else if (id == 14) {
                        if (!ThreadSubtitleRegistry.isP2bSubtitleEnabled(itemRegistry)) {
                           continue;
                        }
                        counter.getAndIncrement();
                        tracer.startPlugin("messaging.business.p2bdifferentiation.titlebarsubtitle.P2BIdentityThreadTitleBarSubtitle", "subtitleText");
                        try {
                           Context registryContext = itemRegistry.context;
                           FbUserSession session = itemRegistry.session;
                           AnalyticsLogger5 pluginContext = itemRegistry.pluginContext;
                           Checks.checkContextNotNull(registryContext);
                           Checks.checkParameterNotNull(session, 1);
                           Checks.checkPluginContextNotNull(pluginContext);
                           boolean showIdentity = shouldShowP2BIdentity(pluginContext);
                           int textRes = 2132038324;
                           if (showIdentity) {
                              textRes = 2132033297;
                           }
                           text = registryContext.getString(textRes);
                        } catch (Throwable error) {
                           if (Systrace.isTracing(4L)) {
                              TraceSection.end(4L, 820237276);
                           }
                           Logger4.end(2);
                           throw error;
                        }
                     } else if (id == 3 && ThreadSubtitleRegistry.isActorTypeSubtitleEnabled(itemRegistry)) {
                        counter.getAndIncrement();
                        tracer.startPlugin("messaging.interop.core.threadviewsubtitle.ActorTypeSubtitleTextKotlin", "subtitleText");
                        try {
                           User user = itemRegistry.user;
                           if (user != null && user.hasActorType()) {
                              text = user.actorType;
                              if (StringCompare.areEqual(text, user.name.displayName, true) || text == null) {
                                 text = "";
                              }
                           } else {
                              text = "";
                           }
                        } catch (Throwable error) {
                           if (Systrace.isTracing(4L)) {
                              TraceSection.end(4L, 820237276);
                           }
                           Logger4.end(2);
                           throw error;
                        }
                     } else {
                        continue;
                     }

                     // On success the plugin's systrace section and logger span are closed here.
                     // The catch blocks close them on failure.
                     if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                     }
                     Logger4.end(2);
                  } finally {
                     tracer.end();
                  }

                  // The first non-empty text wins, and its plugin id is kept alongside it. Null or
                  // "" falls through to the next id in order.
                  if (text != null && text.length() != 0) {
                     Integer boxedId = id;
                     newPair = new Pair<>(text, boxedId);
                     break found;
                  }
               }
            }

            // No plugin gave text, so the empty pair is stored. Its id of 0 is the value the
            // component chain checks for.
            Integer emptyId = ResourceUtils.zeroInteger();
            newPair = new Pair<>("", emptyId);
         }

         // Updated before the trace and the listener call, so the component chain below reads the
         // new text and the new empty state.
         this.subtitlePair = newPair;
         ThreadSubtitleWrapper currentWrapper = this.subtitleSpecHolder;
         if (currentWrapper != null) {
            ThreadSubtitleRegistry registry = currentWrapper.delegate.delegate;
            LoadState2.callCount.getAndIncrement();
            PluginTracer tracer = registry.tracer;
            tracer.startSpec("messaging.threadview.titlebar.subtitle.TitleBarSubtitleSpec", "updateTitleBarDueToSubtitleChange");
            tracer.end();
         }

         // Prominence uses the same formula as the component path, applied to the old and new
         // text-plugin ids.
         Object second = this.subtitlePair.second;
         Checks.checkNotNull(second);
         int current = ((Number)second).intValue();
         Object previousSecond = previousPair.second;
         Checks.checkNotNull(previousSecond);
         int previous = ((Number)previousSecond).intValue();
         boolean prominent = current == 21 || previous == 21 || current == 8 || previous == 4 || previous == 8 || current == 16 || current == 22;
         SubtitleListener listener = this.subtitleListener;
         if (listener != null) {
            // Reports the new text with no component. false marks this as the text path.
            listener.onSubtitleChanged((BaseComponent)null, (String)this.subtitlePair.first, prominent, false);
         }
      }

      // Runs after the text chain because updateSubtitleComponent reads the freshly stored
      // subtitlePair, both for the business chat text and for its empty check.
      TitleBarSpecHolder holder = this.titleBarSpecHolder;
      if (holder != null) {
         TitleBarComponentRegistry registry = holder.delegate.delegate;
         int[] order = registry.componentOrder;
         // Cached the same way as the text order. Example: with all three enabled the order is
         // [16, 21, 22]; with only business chat it is [22].
         if (order == null) {
            int count = registry.componentCount;
            if (count == -1) {
               count = TitleBarComponentRegistry.isTasLabelSubtitleEnabled(registry) ? 1 : 0;
               if (TitleBarComponentRegistry.isCommunityChatSubtitleEnabled(registry)) {
                  count++;
               }
               if (TitleBarComponentRegistry.isBusinessChatSubtitleEnabled(registry)) {
                  count++;
               }
               registry.componentCount = count;
            }

            order = new int[count];
            boolean tasLabelEnabled = TitleBarComponentRegistry.isTasLabelSubtitleEnabled(registry);
            int position = 0;
            if (tasLabelEnabled) {
               order[0] = 16;
               position = 1;
            }
            if (TitleBarComponentRegistry.isCommunityChatSubtitleEnabled(registry)) {
               order[position] = 21;
               position++;
            }
            if (TitleBarComponentRegistry.isBusinessChatSubtitleEnabled(registry)) {
               order[position] = 22;
            }
            registry.componentOrder = order;
         }

         // Passes the component result captured at the start of this call, so prominence compares
         // against the state before this update.
         updateSubtitleComponent(holder, this, previousResult, order);
      }
   }
}
