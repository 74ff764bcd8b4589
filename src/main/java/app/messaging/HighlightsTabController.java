/*
 * Assembles a highlights-tab composer from public fields that a caller fills in. buildSections
 * turns the feed content into header and subtitle text and registers the composer sections.
 * loadItems builds the plugin or capability objects for a requested class, and buildComponent
 * packages the Litho view with a thread-view configuration. composerMode steers all three:
 * COMMENTS gets a smaller plugin set, while BIRTHDAY and REGULAR_STICKERS_GIFS add suggestion and
 * sticker pieces. No constructor validates the fields, so each must be set before the methods that
 * read it; many are null-checked only when used and fail there.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.litho.LithoView;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.messaging.highlightstab.model.HighlightsGenAiContent;
import com.facebook.messaging.highlightstab.model.HighlightsMemberContent;
import com.facebook.messaging.highlightstab.xsharelibraries.composer.layouts.HighlightsTabComposerMode;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.suggested.event.ActivateSuggested;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

import redex.$StoreFenceHelper;

/**
 * Each SectionsProvider callback reads the public fields below at call time. Changing a field
 * between calls changes what later calls produce, and nothing here caches earlier results.
 */
public final class HighlightsTabController implements SectionsProvider {
   /**
    * Copied unchanged into ThreadViewArgs by buildComponent in both thread-view branches.
    */
   public int bannerHeight;
   public Context context;
   public FbUserSession userSession;
   /**
    * Injected into the message-sender builder in the non-COMMENTS branch of loadItems, so its lazy
    * services are available to the built sender.
    */
   public ServiceLocator7 feedContentProvider;
   public ServiceLocator7 sendPolicyProvider;
   public ServiceLocator7 threadSummaryProvider;
   public ServiceLocator7 mediaProvider;
   /**
    * Resolved through IconResolvers to get the STAR icon for the single suggestion item that
    * buildSections adds in BIRTHDAY and REGULAR_STICKERS_GIFS modes.
    */
   public ServiceLocator7 starIconProvider;
   /**
    * Lazily resolved to a StickerRepository only when loadItems builds the sticker picker, so it
    * goes unused in other modes.
    */
   public ServiceLocator7 stickerProvider;
   public ComposerEventBus eventBus;
   public EventHandler6 surfaceHost;
   public LithoView lithoView;
   public HighlightsFeedContent feedContent;
   public ContentStore contentStore;
   /**
    * Shared by both plugin and capability subscribers made in createSubscriber; it must be
    * non-null whenever loadItems runs, because every mode calls createSubscriber.
    */
   public HighlightsSender inboxSource;
   /**
    * Drives branching in buildSections, loadItems and buildComponent; buildComponent switches on
    * its ordinal, so reordering the enum changes which thread view is built.
    */
   public HighlightsTabComposerMode composerMode;
   public ThreadKey threadKey;
   /**
    * Optional: when null, loadItems falls back to a trigger looked up by the feed content's item
    * type.
    */
   public NavigationTrigger navigationTrigger;
   public Capabilities capabilities;
   public EventBus3 inputState;
   public MediaLoader mediaLoader;
   public StickerKeyboardDelegate stickerKeyboardDelegate;
   public TextInput viewerContext;
   /**
    * Used twice: as the first registered section and as the source of the colorResolver for the
    * thread view's color state lists.
    */
   public ThreadStateData entryPoint;
   public StyleSource scrollController;
   /**
    * Must be non-null before buildSections runs, since its length is read directly; an empty
    * string yields isNotEmpty false and isNotBlank false.
    */
   public String searchText;

   /**
    * Builds the subscriber that forwards to inboxSource, choosing the plugin form when pluginClass
    * accepts ComposerPlugin and the capability form when it accepts HighlightsSenderCapability.
    * Any other class throws the unsupported-class error, so callers must pass one of those two
    * families.
    */
   private final Object createSubscriber(Class pluginClass) {
      HighlightsSender sender = inboxSource;
      NullChecks.checkNotNull(sender);
      Object subscriber;
      // isAssignableFrom tests whether pluginClass is ComposerPlugin or one of its supertypes, so
      // a request typed as a broad interface also matches this branch.
      if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
         HighlightsSenderPlugin plugin = new HighlightsSenderPlugin();
         subscriber = plugin;
         plugin.sender = sender;
      } else {
         if (!pluginClass.isAssignableFrom(HighlightsSenderCapability.class)) {
            throw StateUtils.unsupportedClass(pluginClass);
         }

         HighlightsSenderCapability capability = new HighlightsSenderCapability();
         subscriber = capability;
         capability.sender = sender;
      }

      // store fence so the fields written above are visible before the object is published
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return subscriber;
   }

   /**
    * Builds the text-input piece with the session, thread key and viewerContext, the default first
    * and second event handlers, a fresh capacity calculator, a count starting at 0 with a maximum
    * of 13, and one flag from CollectionFactory. All other flags are false. The three fields are
    * checked before pluginClass is examined, so a missing field fails even for an unsupported
    * class.
    */
   private final Object createFetchHandler(Class pluginClass) {
      ComposerEventHandler firstHandler = ComposerEventHandlers.DEFAULT_FIRST;
      ComposerEventHandler secondHandler = ComposerEventHandlers.DEFAULT_SECOND;
      Boolean disabled = false;
      Integer initialCount = 0;
      Integer maxCount = 13;
      InputCapacityCalculator calculator = new InputCapacityCalculator(0);
      FbUserSession session = userSession;
      NullChecks.checkNotNull(session);
      TextInput input = viewerContext;
      NullChecks.checkNotNull(input);
      ThreadKey key = threadKey;
      NullChecks.checkNotNull(key);
      Boolean defaultFlag = CollectionFactory.getDefaultFlag();
      NullChecks.checkNotNull(pluginClass);
      if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
         // Positional arguments: the plugin form takes eleven booleans and the capability form
         // fourteen, with defaultFlag in a different slot, so the two calls are not
         // interchangeable when editing.
         return new TextInputPlugin(session, key, input, firstHandler, secondHandler, null, calculator, null, disabled, disabled,
               disabled, disabled, disabled, disabled, disabled, disabled, disabled, defaultFlag, disabled, initialCount,
               maxCount, null, null);
      }

      if (!pluginClass.isAssignableFrom(TextInputCapability.class)) {
         throw StateUtils.unsupportedClass(pluginClass);
      }

      return new TextInputCapability(session, key, input, firstHandler, secondHandler, null, calculator, null, disabled, disabled,
            disabled, disabled, disabled, disabled, disabled, disabled, disabled, disabled, disabled, disabled, defaultFlag,
            disabled, initialCount, maxCount, null, null);
   }

   @Override
   public void buildSections(CapabilityRegistry registry) {
      NullChecks.checkParameterNotNull(registry, 0);
      ThreadStateData stateData = entryPoint;
      SearchTextBuilder searchBuilder = new SearchTextBuilder();
      String text = searchText;
      searchBuilder.setText(text);
      searchBuilder.isNotBlank = !StringChecks.isBlank(text);
      // Both flags are derived from the same text: "  " gives isNotEmpty true but isNotBlank
      // false.
      searchBuilder.isNotEmpty = text.length() > 0;
      SearchText searchSection = new SearchText(searchBuilder);
      BadgeSectionBuilder badgeBuilder = new BadgeSectionBuilder(0);
      FbUserSession session = userSession;
      // The badge size depends on both the context and the session, and is resolved once per call.
      badgeBuilder.badgeSize = AvatarResolver.resolveBadgeSize(context, session);
      BadgeSection badgeSection = new BadgeSection(badgeBuilder);
      HighlightsFeedContent content = feedContent;
      NullChecks.checkParameterNotNull(content, 0);
      for (HighlightsContentMapper mapper : (List<HighlightsContentMapper>) HighlightsContentMappers.ALL) {
         HighlightsItem item = mapper.mapContent(content);
         if (item != null) {
            EventMarker marker = new EventMarker(item);
            HighlightsItemType itemType = UiHelpers.toHighlightsItemType(content);
            Object subtitle;
            // The labeled block lets the null-itemType case assign the generic subtitle and skip
            // the ordinal switch, which would otherwise throw on itemType.ordinal().
            resolveSubtitle: {
               String name;
               // For FB_POST_MEMORIES the displayed name is built from members whose memberType is
               // exactly 1, joined with ", " and with no prefix or suffix. For example, members of
               // types 1, 2, 1 named A, B, C give "A, C"; if no member qualifies, the name is an
               // empty join.
               if (itemType == HighlightsItemType.FB_POST_MEMORIES) {
                  List members = content.members;
                  AbstractCollection taggedMembers = CollectionFactory.newCollection();
                  for (Object member : members) {
                     Number memberType = ((HighlightsMemberContent) member).memberType;
                     // A member with a null memberType is skipped rather than unboxed, which
                     // avoids a NullPointerException.
                     if (memberType != null && memberType.intValue() == 1) {
                        taggedMembers.add(member);
                     }
                  }

                  name = ListUtils.joinToString(", ", "", "", taggedMembers, MemberNameFormatters.get(79));
               } else {
                  name = content.actorName;
                  if (itemType == null) {
                     subtitle = ResourceUtils.formatString(context, name, 2132026347);
                     break resolveSubtitle;
                  }
               }

               // Only ordinals 0, 1, 2, 5, 19 and 20 use the styled format, whose string resource
               // depends on COMMENTS mode. Every other type falls back to the same plain format
               // that the null case uses, so adding enum constants changes the result unless this
               // list is updated.
               switch (itemType.ordinal()) {
                  case 0:
                  case 1:
                  case 2:
                  case 5:
                  case 19:
                  case 20: {
                     Resources resources = context.getResources();
                     int stringRes = composerMode == HighlightsTabComposerMode.COMMENTS ? 2132023982 : 2132026348;
                     subtitle = StyledStrings.format(resources, new String[]{name}, stringRes);
                     // StyledStrings.format is expected to return non-null here; a null result
                     // fails at this check instead of later as a cast CharSequence.
                     NullChecks.checkResultNotNull(subtitle);
                     break;
                  }
                  default:
                     subtitle = ResourceUtils.formatString(context, name, 2132026347);
                     break;
               }
            }

            CharSequence subtitleText = (CharSequence) subtitle;
            int typeValue = content.itemType;
            String headerText;
            // The header is chosen by the raw itemType value: MEMORIES gets a fixed string,
            // BIRTHDAY a formatted birthday line, LOCAL_EVENT the two names joined by a space, and
            // any other type the content's headline.
            if (typeValue == HighlightsItemType.MEMORIES.value) {
               headerText = context.getString(2132028073);
            } else {
               Integer boxedType = typeValue;
               SpannableStringBuilder headerBuilder;
               if (HighlightsItemType.fromValue(boxedType) == HighlightsItemType.BIRTHDAY) {
                  headerBuilder = new SpannableStringBuilder();
                  Context ctx = context;
                  BirthdayTextFormatter formatter = BirthdayTextFormatter.INSTANCE;
                  NullChecks.checkParameterNotNull(ctx, 0);
                  String secondaryName = content.secondaryName;
                  String primaryName = content.primaryName;
                  int dayOffset = ResourceUtils.toInt(content.dayOffset);
                  Resources resources;
                  int stringRes;
                  Object[] formatArgs;
                  // Resource choice follows dayOffset in three ranges, 1 to 365, -365 to -1, and
                  // everything else, which includes 0 and any magnitude of 366 or more. In each
                  // range a second name gets its own two-argument string. For example, dayOffset 3
                  // with an empty secondaryName picks the single-name string for the positive
                  // range, while 400 fails the inner check and drops to the fallback pair.
                  pickBirthdayString: {
                     if (1 <= dayOffset) {
                        if (dayOffset < 366) {
                           // An empty secondaryName counts the same as null, so only a name with
                           // characters selects a two-name string.
                           if (secondaryName != null && secondaryName.length() != 0) {
                              resources = ctx.getResources();
                              stringRes = 2132019707;
                              formatArgs = new Object[]{primaryName, secondaryName};
                              break pickBirthdayString;
                           }

                           resources = ctx.getResources();
                           stringRes = 2132019710;
                           formatArgs = new Object[]{primaryName};
                           break pickBirthdayString;
                        }
                     } else if (-365 <= dayOffset && dayOffset < 0) {
                        if (secondaryName != null && secondaryName.length() != 0) {
                           resources = ctx.getResources();
                           stringRes = 2132019706;
                           formatArgs = new Object[]{primaryName, secondaryName};
                           break pickBirthdayString;
                        }

                        resources = ctx.getResources();
                        stringRes = 2132019709;
                        formatArgs = new Object[]{primaryName};
                        break pickBirthdayString;
                     }

                     if (secondaryName == null || secondaryName.length() == 0) {
                        resources = ctx.getResources();
                        stringRes = 2132019711;
                        formatArgs = new Object[]{primaryName};
                     } else {
                        resources = ctx.getResources();
                        stringRes = 2132019708;
                        formatArgs = new Object[]{primaryName, secondaryName};
                     }
                  }

                  headerBuilder.append(resources.getString(stringRes, formatArgs));
                  headerText = SpannableString.valueOf(headerBuilder).toString();
               } else if (HighlightsItemType.fromValue(boxedType) != HighlightsItemType.LOCAL_EVENT) {
                  headerText = content.headline;
               } else {
                  // StringConcat adds a leading space to secondaryName before appending, so
                  // primary "A" and secondary "B" give "A B".
                  headerBuilder = SpannableHelpers.newBuilder(content.primaryName).append(StringConcat.concat(" ", content.secondaryName));
                  headerText = SpannableString.valueOf(headerBuilder).toString();
               }
            }

            // The base layout always has five sections in a fixed order: state data, search,
            // badge, preview, then mode. Later code appends after index 4, so moving entries
            // shifts what the registry sees.
            HighlightsComposerSection[] sections = new HighlightsComposerSection[5];
            sections[0] = stateData;
            sections[1] = searchSection;
            sections[2] = badgeSection;
            // The preview takes the mapper's item, its event marker and the two computed texts;
            // the trailing booleans are passed as true and false.
            sections[3] = new HighlightsPreviewSection(marker, item, headerText, subtitleText, true, false);
            HighlightsTabComposerMode mode = composerMode;
            ArgumentChecks.checkNotNull(mode, "mode");
            ComposerModeSection modeSection = new ComposerModeSection();
            ArgumentChecks.checkNotNull(mode, "mode");
            modeSection.mode = mode;
            sections[4] = modeSection;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            AbstractCollection sectionList = CollectionBuilders.mutableListOf(sections);
            // These two modes append three more sections, for eight in all: a suggestion section
            // holding one STAR item that fires ActivateSuggested, a thread-key section and a
            // sticker-tray section with fresh state.
            if (mode == HighlightsTabComposerMode.BIRTHDAY
                  || mode == HighlightsTabComposerMode.REGULAR_STICKERS_GIFS) {
               ImmutableList.of();
               HighlightsComposerSection[] extraSections = new HighlightsComposerSection[3];
               ImmutableList.Builder itemsBuilder = ImmutableList.builder();
               SuggestionItem starItem = new SuggestionItem(0);
               starItem.event = new ActivateSuggested(0);
               starItem.labelRes = 2132032713;
               starItem.icon = IconResolvers.getIconResolver(starIconProvider).resolveIcon(IconType.STAR);
               // Index -1 is passed to addIndexedItem, as elsewhere in this method where no
               // explicit position is used.
               UiHelpers.addIndexedItem(starItem, itemsBuilder, -1);
               ImmutableList items = itemsBuilder.build();
               extraSections[0] = new PluginSectionContract(items, 0, false, false, false, false, false);
               ThreadKey key = threadKey;
               extraSections[1] = new ThreadKeySection(key, false, false, false, false);
               StickerTrayState trayState = new StickerTrayState();
               extraSections[2] = new StickerTraySection(trayState);
               sectionList.addAll(Arrays.asList(extraSections));
            }

            // The mutable list is copied before conversion to an array, and the array is copied
            // again on registration, so the registry never holds the list that this method built.
            HighlightsComposerSection[] finalSections =
                  (HighlightsComposerSection[]) ListUtils.copyOf(sectionList).toArray(new HighlightsComposerSection[0]);
            registry.registerSections(Arrays.copyOf(finalSections, finalSections.length));
            return;
         }
      }

      // Reached only when every mapper returned null for the current feedContent.
      String message = StringTable12.lookupString(392);
      throw new NoSuchElementException(message);
   }

   @Override
   public void loadPluginItems(PluginLoadRequest request) {
      NullChecks.checkNotNull(request);
      loadItems(request);
   }

   @Override
   public void loadItems(LoadRequest request) {
      NullChecks.checkParameterNotNull(request, 0);
      Class pluginClass = request.pluginClass;
      BlueServiceOperationFactory operationFactory = UiHelpers.getBlueServiceOperationFactory();
      OperationTransport transport = OperationTransport.MESSENGER_TINCAN;
      FbUserSession session = userSession;
      // Shared by the sticker picker and the sticker-send piece, so both send through the same
      // Tincan-transport operations built once here.
      MessageSendOperations sendOperations = new MessageSendOperations(session, operationFactory, transport);
      SendCallbacks sendCallbacks = new SendCallbacks(0);
      ArrayList plugins = CollectionFactory.newCollection();
      HighlightsTabComposerMode mode = composerMode;
      PluginConfig pluginConfig = ComposerDefaults.DEFAULT_PLUGIN_CONFIG;
      // Left unassigned here; each mode branch sets it to false before the send-button
      // constructors and the later sticker-send block read it.
      Boolean disabled;
      if (mode == HighlightsTabComposerMode.COMMENTS) {
         Object layoutPlugin;
         // Each factory block repeats the same two tests: the ComposerPlugin family gets the
         // plugin class, the matching capability family gets the capability class, and anything
         // else throws, so an unsupported class aborts the whole load.
         if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            layoutPlugin = new ComposerLayoutPlugin(null, pluginConfig);
         } else {
            if (!pluginClass.isAssignableFrom(ComposerLayoutCapability.class)) {
               throw StateUtils.unsupportedClass(pluginClass);
            }

            layoutPlugin = new ComposerLayoutCapability(null, pluginConfig);
         }

         Object subscriber = createSubscriber(pluginClass);
         Object fetchHandler = createFetchHandler(pluginClass);
         disabled = false;
         Object sendButton;
         if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            sendButton = new SendButtonPlugin(null, disabled, disabled);
         } else {
            if (!pluginClass.isAssignableFrom(SendButtonCapability.class)) {
               throw StateUtils.unsupportedClass(pluginClass);
            }

            sendButton = new SendButtonCapability(null, disabled, disabled);
         }

         Object keyboard;
         if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            keyboard = new KeyboardPlugin();
         } else {
            if (!pluginClass.isAssignableFrom(KeyboardCapability.class)) {
               throw StateUtils.unsupportedClass(pluginClass);
            }

            keyboard = new KeyboardCapability(0);
         }

         plugins.addAll(Arrays.asList(layoutPlugin, subscriber, fetchHandler, sendButton, keyboard));
      } else {
         Object layoutPlugin;
         if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            layoutPlugin = new ComposerLayoutPlugin(null, pluginConfig);
         } else {
            if (!pluginClass.isAssignableFrom(ComposerLayoutCapability.class)) {
               throw StateUtils.unsupportedClass(pluginClass);
            }

            layoutPlugin = new ComposerLayoutCapability(null, pluginConfig);
         }

         Object subscriber = createSubscriber(pluginClass);
         Object fetchHandler = createFetchHandler(pluginClass);
         ServiceLocator5.getService(82335);
         ServiceLocator5.getService(81947);
         ServiceLocator5.getService(82127);
         MessageSenderPluginBuilder senderBuilder = new MessageSenderPluginBuilder(0);
         InjectionHelpers.injectInto(feedContentProvider, senderBuilder);
         FbUserSession builderSession = userSession;
         NullChecks.checkParameterNotNull(builderSession, 0);
         senderBuilder.userSession = builderSession;
         Context ctx = context;
         NavigationTrigger trigger = navigationTrigger;
         // With no explicit trigger, the feed content's itemType is the key into
         // NavigationTriggers.BY_ITEM_TYPE; that map must hold the key, or MapHelpers.getValue
         // decides the outcome.
         if (trigger == null) {
            Map triggers = NavigationTriggers.BY_ITEM_TYPE;
            Integer itemType = feedContent.itemType;
            NullChecks.checkParameterNotNull(triggers, 0);
            trigger = (NavigationTrigger) MapHelpers.getValue(itemType, triggers);
         }

         ThreadKey key = threadKey;
         // The sender gets text, media and sticker processors in that order and writes into
         // contentStore, all bound to the same session, thread key and trigger.
         senderBuilder.messageSender = MessageSenders.create(builderSession, key, trigger, contentStore,
               ImmutableList.of(new TextMessageProcessor(builderSession, ctx), new MediaMessageProcessor(builderSession, false, ctx),
               new StickerMessageProcessor(builderSession, ctx)));
         // The interceptor chain holds a single interceptor resolved lazily from mediaProvider, so
         // resolution happens only on this path.
         SendInterceptor[] interceptors = {(SendInterceptor) ServiceLocator7.resolveLazyService(mediaProvider)};
         senderBuilder.interceptors = new SendInterceptorChain(interceptors);
         senderBuilder.threadKeyHolder = new ThreadKeyHolder(key);
         // senderBuilder.build picks plugin or capability form itself from pluginClass, unlike the
         // inline checks around it.
         Object messageSender = senderBuilder.build(pluginClass);
         disabled = false;
         Object sendButton;
         if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            sendButton = new SendButtonPlugin(null, disabled, disabled);
         } else {
            if (!pluginClass.isAssignableFrom(SendButtonCapability.class)) {
               throw StateUtils.unsupportedClass(pluginClass);
            }

            sendButton = new SendButtonCapability(null, disabled, disabled);
         }

         Object keyboard;
         if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            keyboard = new KeyboardPlugin();
         } else {
            if (!pluginClass.isAssignableFrom(KeyboardCapability.class)) {
               throw StateUtils.unsupportedClass(pluginClass);
            }

            keyboard = new KeyboardCapability(0);
         }

         HighlightsTabComposerMode currentMode = composerMode;
         Object stickerPicker;
         // Outside BIRTHDAY and REGULAR_STICKERS_GIFS the picker stays null and is still added to
         // the list, so the submitted list keeps nine entries with a null slot.
         if (currentMode != HighlightsTabComposerMode.BIRTHDAY && currentMode != HighlightsTabComposerMode.REGULAR_STICKERS_GIFS) {
            stickerPicker = null;
         } else {
            StickerPickerLayout layout = StickerPickerDefaults.DEFAULT_LAYOUT;
            Integer pickerFlags = 15;
            StickerSource defaultSource = StickerPickerDefaults.DEFAULT_SOURCE;
            FbUserSession pickerSession = userSession;
            NullChecks.checkParameterNotNull(pickerSession, 0);
            StickerSource emptySource = StickerSource.EMPTY;
            StickerRepository repository = (StickerRepository) ServiceLocator7.resolveLazyService(stickerProvider);
            // Creates its own HighlightsDataSource from the lazily resolved repository rather than
            // reusing one, so each load gets a fresh data source.
            HighlightsDataSource dataSource = new HighlightsDataSource(pickerSession, repository);
            Boolean enabled = true;
            StickerKeyboardDelegate delegate = stickerKeyboardDelegate;
            NullChecks.checkParameterNotNull(delegate, 0);
            MediaLoader loader = mediaLoader;
            StickerPickerCallbacks callbacks = new StickerPickerCallbacks(0);
            if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
               // The long positional list gives emptySource in two slots and defaultSource in one,
               // passes enabled and disabled alternately, and uses 15 as the flags value. Both
               // forms take the same arguments in the same order.
               stickerPicker = new StickerPickerPlugin(pickerSession, null, null, transport, loader, null, callbacks, null, delegate,
                     null, emptySource, dataSource, defaultSource, emptySource, sendCallbacks, sendOperations, layout, null, null,
                     null, enabled, disabled, enabled, disabled, pickerFlags, null);
            } else {
               if (!pluginClass.isAssignableFrom(StickerPickerCapability.class)) {
                  throw StateUtils.unsupportedClass(pluginClass);
               }

               stickerPicker = new StickerPickerCapability(pickerSession, null, null, transport, loader, null, callbacks, null,
                     delegate, null, emptySource, dataSource, defaultSource, emptySource, sendCallbacks, sendOperations, layout,
                     null, null, null, enabled, disabled, enabled, disabled, pickerFlags, null);
            }
         }

         ThreadKey pluginThreadKey = threadKey;
         Object threadKeyPlugin;
         // The thread-key and feed-content pieces use ViewHelpers.isPluginClass with the value
         // being wrapped instead of a direct isAssignableFrom test on ComposerPlugin; the
         // capability fallback is unchanged.
         if (ViewHelpers.isPluginClass(pluginClass, pluginThreadKey)) {
            threadKeyPlugin = new ThreadKeyPlugin(pluginThreadKey);
         } else {
            if (!pluginClass.isAssignableFrom(ThreadKeyCapability.class)) {
               throw StateUtils.unsupportedClass(pluginClass);
            }

            ThreadKeyCapability threadKeyCapability = new ThreadKeyCapability();
            threadKeyPlugin = threadKeyCapability;
            threadKeyCapability.threadKey = pluginThreadKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }

         HighlightsFeedContent content = feedContent;
         Object feedContentPlugin;
         if (ViewHelpers.isPluginClass(pluginClass, content)) {
            FeedContentPlugin contentPlugin = new FeedContentPlugin();
            feedContentPlugin = contentPlugin;
            contentPlugin.feedContent = content;
            // Both forms get the same session and content, set in a different order; the fence
            // after the branch covers whichever was built.
            contentPlugin.userSession = session;
         } else {
            if (!pluginClass.isAssignableFrom(FeedContentCapability.class)) {
               throw StateUtils.unsupportedClass(pluginClass);
            }

            FeedContentCapability contentCapability = new FeedContentCapability();
            feedContentPlugin = contentCapability;
            contentCapability.userSession = session;
            contentCapability.feedContent = content;
         }

         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         plugins.addAll(Arrays.asList(layoutPlugin, subscriber, fetchHandler, messageSender, sendButton, keyboard, stickerPicker,
               threadKeyPlugin, feedContentPlugin));
      }

      // Tested on mode, read once at the start, so the suggestion and sticker-send pieces follow
      // the same mode the earlier branch used even if composerMode changes meanwhile.
      if (mode == HighlightsTabComposerMode.BIRTHDAY || mode == HighlightsTabComposerMode.REGULAR_STICKERS_GIFS) {
         SuggestionConfig suggestionConfig = SuggestionConfigs.create();
         FbUserSession suggestionSession = userSession;
         SuggestedRepliesSource repliesSource = new SuggestedRepliesSource(suggestionSession, suggestionConfig, false, false, false,
               false, false);
         ImmutableList.of();
         // The suggestions piece reacts only to ActivateSuggested, the same event the star item
         // from buildSections fires, which links the two methods.
         ImmutableList eventTypes = ImmutableList.of(ActivateSuggested.class);
         Object suggestionsPlugin;
         if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            suggestionsPlugin = new SuggestionsPlugin(null, null, repliesSource, eventTypes, null);
         } else {
            if (!pluginClass.isAssignableFrom(SuggestionsCapability.class)) {
               throw StateUtils.unsupportedClass(pluginClass);
            }

            suggestionsPlugin = new SuggestionsCapability(null, null, repliesSource, eventTypes, null);
         }

         Integer sendFlags = 15;
         MediaLoader loader = mediaLoader;
         Object stickerSendPlugin;
         if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            stickerSendPlugin = new StickerSendPlugin(session, null, loader, null, null, null, sendOperations, null, null, null,
                  disabled, sendFlags, null);
         } else {
            if (!pluginClass.isAssignableFrom(StickerSendCapability.class)) {
               throw StateUtils.unsupportedClass(pluginClass);
            }

            // Only the capability branch checks the session before construction; the plugin branch
            // passes it as is.
            NullChecks.checkArgumentNotNull(session);
            stickerSendPlugin = new StickerSendCapability(session, null, loader, null, null, null, sendOperations, null, null, null,
                  disabled, sendFlags, null);
         }

         plugins.addAll(Arrays.asList(suggestionsPlugin, stickerSendPlugin));
      }

      // The list is submitted whole at the end, so an unsupported-class exception anywhere above
      // means nothing is submitted.
      request.submit(plugins);
   }

   @Override
   public Capabilities getCapabilities() {
      return capabilities;
   }

   @Override
   public Presenter createPresenter(CapabilityRegistry registry, ComposerContext2 composerContext,
         CapabilitiesProvider capabilitiesProvider, ImmutableMap pluginMap) {
      PresenterArguments.checkArguments(registry, pluginMap);
      throw UnsupportedOperations.createAndThrow();
   }

   @Override
   public ViewGroupComposite buildComponent() {
      FbUserSession session = userSession;
      LithoView view = lithoView;
      TextInput input = viewerContext;
      EventHandler6 host = surfaceHost;
      HighlightsFeedContent content = feedContent;
      EventBus3 state = inputState;
      NullChecks.checkNotNull(session);
      MultiNullChecks.checkAllNotNull(view, input, host, content, state);
      CompositeArgs args = new CompositeArgs();
      args.userSession = session;
      args.lithoView = view;
      args.viewerContext = input;
      args.surfaceHost = host;
      args.feedContent = content;
      args.inputState = state;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      int ordinal = composerMode.ordinal();
      ThreadViewArgs viewArgs;
      if (ordinal != 1) {
         if (ordinal != 2) {
            viewArgs = null;
         } else {
            // These services are fetched only in the two thread-view branches; other ordinals
            // never touch them.
            StickerRepository repository = (StickerRepository) ServiceLocator5.getService(82254);
            ThreadDataLoader dataLoader = (ThreadDataLoader) ServiceLocator6.getService(83067);
            ExecutorService executor = (ExecutorService) ServiceLocator6.getService(16448);
            Context ctx = context;
            FbUserSession viewSession = userSession;
            // The loader config passes 1 and 74L with the flags false, true, false; the two
            // branches use identical values.
            ThreadListLoaderConfig loaderConfig = new ThreadListLoaderConfig(ctx, viewSession, null, null, null, null, null, 1, 74L,
                  false, true, false);
            BlueServiceOperationFactory operationFactory = UiHelpers.getBlueServiceOperationFactory();
            OperationTransport transport = OperationTransport.MESSENGER_TINCAN;
            MessageSendOperations sendOperations = new MessageSendOperations(viewSession, operationFactory, transport);
            ThreadFetchOperations fetchOperations = new ThreadFetchOperations(viewSession, operationFactory, transport);
            HighlightsDataSource dataSource = new HighlightsDataSource(viewSession, repository);
            ComponentQuery query = ComponentQuery.create(69);
            Resolver resolver = new Resolver(null, null, fetchOperations, dataSource, sendOperations, executor, query);
            SparseIntArray enabledStates = new SparseIntArray();
            ColorResolver colorResolver = entryPoint.colorResolver;
            // Both color lists key on state_enabled: one uses the resolver's color for
            // LazyMode.DEFAULT_VALUE, the other the resolver's default color.
            ColorStateList enabledColors = ViewHelpers.buildColorStateList(enabledStates, android.R.attr.state_enabled,
                  colorResolver.resolveColor(LazyMode.DEFAULT_VALUE));
            ColorStateList defaultColors = ViewHelpers.buildColorStateList(new SparseIntArray(), android.R.attr.state_enabled,
                  ColorResolver.resolveDefaultColor(colorResolver));
            LithoView threadView = lithoView;
            int height = bannerHeight;
            StyleSource styleSource = scrollController;
            TextInput threadInput = viewerContext;
            ThreadKey key = threadKey;
            ThreadHeaderSource headerSource = new ThreadHeaderSource(ctx, key);
            EmptyList noSuggestions = EmptyList.INSTANCE;
            ThreadViewCallbacks callbacks = new ThreadViewCallbacks(0);
            ThreadViewSurface surface = ThreadViewSurface.HIGHLIGHTS_TAB;
            Integer pageSize = 100;
            NullChecks.checkNotNull(threadView);
            NullChecks.checkFieldNotNull(styleSource);
            NullChecks.checkLocalNotNull(dataLoader);
            NullChecks.checkValueNotNull(threadInput);
            viewArgs = new ThreadViewArgs();
            viewArgs.lithoView = threadView;
            viewArgs.colorResolver = colorResolver;
            viewArgs.bannerHeight = height;
            viewArgs.loaderConfig = loaderConfig;
            viewArgs.scrollController = styleSource;
            viewArgs.resolver = resolver;
            viewArgs.enabledColors = enabledColors;
            viewArgs.dataLoader = dataLoader;
            viewArgs.defaultColors = defaultColors;
            viewArgs.viewerContext = threadInput;
            viewArgs.headerSource = headerSource;
            // Empty category and surface names, disabled suggestions and EmptyList set this branch
            // apart from the ordinal 1 branch.
            viewArgs.categoryName = "";
            viewArgs.pageSize = pageSize;
            viewArgs.surfaceName = "";
            viewArgs.suggestionsEnabled = false;
            viewArgs.suggestedTexts = noSuggestions;
            viewArgs.callbacks = callbacks;
            viewArgs.surface = surface;
            viewArgs.userSession = viewSession;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }
      } else {
         StickerRepository repository = (StickerRepository) ServiceLocator5.getService(82254);
         ThreadDataLoader dataLoader = (ThreadDataLoader) ServiceLocator6.getService(83067);
         ExecutorService executor = (ExecutorService) ServiceLocator6.getService(16448);
         Context ctx = context;
         FbUserSession viewSession = userSession;
         ThreadListLoaderConfig loaderConfig = new ThreadListLoaderConfig(ctx, viewSession, null, null, null, null, null, 1, 74L,
               false, true, false);
         BlueServiceOperationFactory operationFactory = UiHelpers.getBlueServiceOperationFactory();
         OperationTransport transport = OperationTransport.MESSENGER_TINCAN;
         MessageSendOperations sendOperations = new MessageSendOperations(viewSession, operationFactory, transport);
         ThreadFetchOperations fetchOperations = new ThreadFetchOperations(viewSession, operationFactory, transport);
         HighlightsDataSource dataSource = new HighlightsDataSource(viewSession, repository);
         ComponentQuery query = ComponentQuery.create(69);
         Resolver resolver = new Resolver(null, null, fetchOperations, dataSource, sendOperations, executor, query);
         SparseIntArray enabledStates = new SparseIntArray();
         ColorResolver colorResolver = entryPoint.colorResolver;
         ColorStateList enabledColors = ViewHelpers.buildColorStateList(enabledStates, android.R.attr.state_enabled,
               colorResolver.resolveColor(LazyMode.DEFAULT_VALUE));
         ColorStateList defaultColors = ViewHelpers.buildColorStateList(new SparseIntArray(), android.R.attr.state_enabled,
               ColorResolver.resolveDefaultColor(colorResolver));
         // Suggested texts come from genAiContents entries whose contentType is 2, kept in list
         // order. For example, three entries of types 2, 1, 2 yield the first and third texts as
         // two strings.
         List genAiContents = feedContent.genAiContents;
         AbstractCollection textContents = CollectionFactory.newCollection();
         for (Object genAiItem : genAiContents) {
            if (((HighlightsGenAiContent) genAiItem).contentType == 2) {
               textContents.add(genAiItem);
            }
         }

         // Sized from the filtered collection, so the list holds exactly one text per matching
         // entry, nulls included.
         ArrayList suggestedTexts = ListCopier2.newListWithCapacity(textContents);
         for (HighlightsGenAiContent genAiContent : (AbstractCollection<HighlightsGenAiContent>) textContents) {
            suggestedTexts.add(genAiContent.text);
         }

         ThreadViewCallbacks callbacks = new ThreadViewCallbacks(0);
         LithoView threadView = lithoView;
         int height = bannerHeight;
         StyleSource styleSource = scrollController;
         TextInput threadInput = viewerContext;
         ThreadKey key = threadKey;
         ThreadHeaderSource headerSource = new ThreadHeaderSource(ctx, key);
         ThreadViewSurface surface = ThreadViewSurface.HIGHLIGHTS_TAB;
         Integer pageSize = 100;
         NullChecks.checkNotNull(threadView);
         NullChecks.checkFieldNotNull(styleSource);
         NullChecks.checkLocalNotNull(dataLoader);
         NullChecks.checkValueNotNull(threadInput);
         viewArgs = new ThreadViewArgs();
         viewArgs.lithoView = threadView;
         viewArgs.colorResolver = colorResolver;
         viewArgs.bannerHeight = height;
         viewArgs.loaderConfig = loaderConfig;
         viewArgs.scrollController = styleSource;
         viewArgs.resolver = resolver;
         viewArgs.enabledColors = enabledColors;
         viewArgs.dataLoader = dataLoader;
         viewArgs.defaultColors = defaultColors;
         viewArgs.viewerContext = threadInput;
         viewArgs.headerSource = headerSource;
         viewArgs.categoryName = "birthday";
         viewArgs.pageSize = pageSize;
         viewArgs.surfaceName = "birthday";
         viewArgs.suggestionsEnabled = true;
         viewArgs.suggestedTexts = suggestedTexts;
         viewArgs.callbacks = callbacks;
         viewArgs.surface = surface;
         viewArgs.userSession = viewSession;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }

      // viewArgs is null for ordinals other than 1 and 2, so the factory must accept a missing
      // thread view.
      return CompositeFactory.create(args, viewArgs);
   }

   @Override
   public HeaderSpec getBannerInfo() {
      return null;
   }

   @Override
   public boolean hasMoreItems() {
      return false;
   }

   @Override
   public boolean shouldShowHeader() {
      return false;
   }

   @Override
   public boolean shouldShowFooter() {
      return false;
   }
}
