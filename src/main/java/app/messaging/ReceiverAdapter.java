/*
 * Exposes four three-argument receiver methods as one Kotlin Function3 reference, with kind
 * choosing which one invoke runs. The constructor hands FunctionReferenceImpl the owner class,
 * name and JVM signature for that kind. invoke casts the stored receiver and arguments to match.
 * Kind 0 builds a homebase widget impression and logs it, guarded by a set of already logged keys.
 * Kind 1 sends a social cue reply as an XMA message in group threads and returns whether the send
 * started. Kind 2 and every other value log a thread settings row render start or end event.
 */
package app.messaging;

import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsRowRenderEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsRowRenderStart;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.socialinbox.thread.reply.SocialCueReplyXmaSender;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverAdapter extends FunctionReferenceImpl implements Function3 {
   /**
    * Drives both the constructor metadata and the switch in invoke: 0, 1 and 2 pick their own
    * branch, and any other value falls to the default branch, the row render completion logger.
    */
   public final int kind;

   public ReceiverAdapter(Object receiver, int kind) {
      // Arity 3 matches Function3. The class, name and signature chosen for kind describe the
      // referenced method for reflection and equality, while the actual call is made by the switch
      // in invoke.
      super(3, receiver, targetClassOf(kind), nameOf(kind), signatureOf(kind), 0);
      this.kind = kind;
   }

   /**
    * Kind 2 and the default both resolve to HomebaseDashboardRenderer; only the name and signature
    * tell them apart.
    */
   private static Class targetClassOf(int kind) {
      switch (kind) {
         case 0:
            return CalendarDashboardController.class;
         case 1:
            return TextMessageDispatcher.class;
         case 2:
            return HomebaseDashboardRenderer.class;
         default:
            return HomebaseDashboardRenderer.class;
      }
   }

   private static String nameOf(int kind) {
      switch (kind) {
         case 0:
            return "onCardVisible";
         case 1:
            return "dispatch";
         case 2:
            return "onRowRenderStart";
         default:
            return "onRowRenderComplete";
      }
   }

   private static String signatureOf(int kind) {
      switch (kind) {
         case 0:
            return "onCardVisible(Lcom/facebook/messaging/homebase/data/HomebaseCard;Ljava/lang/String;Ljava/lang/String;)V";
         case 1:
            return "dispatch(Lcom/facebook/xapp/messaging/threadview/model/text/TextMessage;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)Z";
         case 2:
            return "onRowRenderStart(Ljava/lang/String;Lcom/facebook/messaging/threadsettings/interfaces/ThreadSettingViewType;I)V";
         default:
            return "onRowRenderComplete(Ljava/lang/String;Lcom/facebook/messaging/threadsettings/interfaces/ThreadSettingViewType;I)V";
      }
   }

   /**
    * Returns Unit for kinds 0, 2 and the default, and a Boolean for kind 1 that tells whether a
    * reply send was started.
    */
   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      switch (this.kind) {
         case 0: {
            HomebaseCard card = (HomebaseCard)p1;
            String action = (String)p2;
            String itemId = (String)p3;
            boolean expected = RuntimeHelpers.checkBoth(card, action);
            CalendarDashboardController controller = (CalendarDashboardController)this.receiver;
            // Nothing is logged when logging is disabled or the controller has no widget items;
            // Unit is still returned.
            if (CalendarDashboardController.isLoggingEnabled(controller)) {
               HomebaseWidgetItems widgetItems = controller.widgetItems;
               if (widgetItems != null) {
                  String widgetInstanceId = card.getWidgetInstanceId();
                  // The key joins action, widget instance and item. For example, action checkbox,
                  // instance w1 and item 42 give checkbox:w1:42, so the same item under a
                  // different action yields a separate key.
                  String impressionKey = StringConcat.concatFive(action, ":", widgetInstanceId, ":", itemId);
                  // each impression key is logged only once
                  if (widgetItems.loggedImpressionKeys.add(impressionKey) == expected) {
                     // For a preview, the surface names the card's box: tasks_box,
                     // shopping_list_box, calendar_box, homebase_tab or unsupported_widget. For
                     // any other action the surface is the action string itself, for example
                     // see_all.
                     boolean isPreview = "preview".equals(action);
                     String container = "tasks_box";
                     String surface;
                     if (!isPreview) {
                        surface = action;
                     } else if (card instanceof ShoppingOrTasksWidget) {
                        boolean isTasks = ((ShoppingOrTasksWidget)card).isTasks();
                        surface = "shopping_list_box";
                        if (isTasks) {
                           surface = "tasks_box";
                        }
                     } else if (card instanceof CalendarWidget) {
                        surface = "calendar_box";
                     } else if (card instanceof HomebaseTabItem) {
                        surface = "homebase_tab";
                     } else {
                        if (!(card instanceof UnsupportedWidget)) {
                           // A card outside the four handled subtypes aborts the impression with
                           // an exception, so no partial event is logged.
                           throw CoroutineUtils.noWhenBranchMatched();
                        }

                        surface = "unsupported_widget";
                     }

                     // widgetType is tasks, shopping or calendar, and null for tab items and
                     // unsupported widgets; any other card type throws as above.
                     boolean isListWidget = card instanceof ShoppingOrTasksWidget;
                     String widgetType;
                     if (isListWidget) {
                        widgetType = ((ShoppingOrTasksWidget)card).isTasks() ? "tasks" : "shopping";
                     } else if (card instanceof CalendarWidget) {
                        widgetType = "calendar";
                     } else {
                        if (!(card instanceof HomebaseTabItem) && !(card instanceof UnsupportedWidget)) {
                           throw CoroutineUtils.noWhenBranchMatched();
                        }

                        widgetType = null;
                     }

                     String destination = "widget";
                     // A preview logs the widget element; any other action logs a call-to-action.
                     String element = isPreview ? "widget" : "cta";
                     Pair instanceIdPair = Pair.of("widget_instance_id", widgetInstanceId);
                     HomebaseWidgetItems currentItems = controller.widgetItems;
                     Pair sessionPair = Pair.of("view_session_id", currentItems != null ? currentItems.viewSessionId : null);
                     Pair itemIdPair = Pair.of("item_id", itemId);
                     Pair widgetTypePair = Pair.of("widget_type", widgetType);
                     Pair variantPair = Pair.of("variant", isPreview ? "widget_preview" : action);
                     String viewSessionId = currentItems != null ? currentItems.viewSessionId : null;
                     // Unlike the impression key, the combined key substitutes an empty string for
                     // a null item id. For example, session s, action preview, instance w1 and no
                     // item give s:preview:w1: here.
                     String itemIdOrEmpty = itemId == null ? "" : itemId;
                     Pair[] pairs = new Pair[6];
                     pairs[0] = instanceIdPair;
                     pairs[1] = sessionPair;
                     pairs[2] = itemIdPair;
                     pairs[3] = widgetTypePair;
                     pairs[4] = variantPair;
                     String combinedKey = StringConcat.concatSeven(viewSessionId, ":", action, ":", widgetInstanceId, ":", itemIdOrEmpty);
                     pairs[5] = Pair.of(StringPool.get(58), combinedKey);
                     Map extras = MapFactory2.mapOf(pairs);
                     // Each hash branch is confirmed with an equals check on preview, checkbox or
                     // see_all. itemIds stays null for every other action and whenever parsing
                     // yields null.
                     int hashCode = action.hashCode();
                     List itemIds = null;
                     if (hashCode == -318184504) {
                        if (action.equals("preview")) {
                           // A preview reports the widget instance id itself as the item, parsed
                           // as a decimal long; a non-numeric id leaves itemIds null.
                           Long id = LongParser.toLongOrNullDecimal(widgetInstanceId);
                           if (id != null) {
                              itemIds = Collections.singletonList(CoroutineUtils.toLongValue(id));
                           }
                        }
                     } else if (hashCode == 1536891843) {
                        // A checkbox reports the clicked item id, but only when it is present and
                        // parses in base 10.
                        if (action.equals("checkbox") && itemId != null) {
                           Long id = LongParser.toLongOrNull(itemId, 10);
                           if (id != null) {
                              itemIds = Collections.singletonList(CoroutineUtils.toLongValue(id));
                           }
                        }
                     } else if (hashCode == 1971454901 && action.equals("see_all")) {
                        // see_all reports the calendar id or the list id; tab items and
                        // unsupported widgets get no ids.
                        if (card instanceof CalendarWidget) {
                           itemIds = SingletonLongListParser.parseLongList(((CalendarWidget)card).calendarId);
                        } else if (isListWidget) {
                           itemIds = SingletonLongListParser.parseLongList(((ShoppingOrTasksWidget)card).listId);
                        }
                     }

                     // destination starts as widget, and only the preview branch keeps that value.
                     // add, checkbox and see_all map to their own tab or item targets. see_all on
                     // a tab item or unsupported widget drops to null, and every other action gets
                     // null.
                     switch (hashCode) {
                        case -318184504:
                           if (!action.equals("preview")) {
                              destination = null;
                           }
                           break;
                        case 96417:
                           if (action.equals("add")) {
                              destination = "NEW_ITEM_TAB";
                              break;
                           }

                           destination = null;
                           break;
                        case 1536891843:
                           if (action.equals("checkbox")) {
                              destination = "HOMEBASE_LIST_WIDGET_ITEM";
                              break;
                           }

                           destination = null;
                           break;
                        case 1971454901:
                           if (action.equals("see_all")) {
                              if (isListWidget) {
                                 destination = ((ShoppingOrTasksWidget)card).isTasks() ? "TASKS_TAB" : "SHOPPING_LIST_TAB";
                                 break;
                              }

                              if (card instanceof CalendarWidget) {
                                 destination = "CALENDAR_TAB";
                                 break;
                              }
                           }

                           destination = null;
                           break;
                        default:
                           destination = null;
                     }

                     // Only see_all and add are marked as system-initiated; every other action
                     // logs a null initiator.
                     String initiator = !action.equals("see_all") && !action.equals("add") ? null : "system";
                     // Here the card type decides the container only for non-preview actions, with
                     // tasks_box kept for task lists. A preview always logs homebase_tab.
                     if (!action.equals("preview")) {
                        if (isListWidget) {
                           if (!((ShoppingOrTasksWidget)card).isTasks()) {
                              container = "shopping_list_box";
                           }
                        } else if (card instanceof CalendarWidget) {
                           container = "calendar_box";
                        } else {
                           // Same exhaustiveness rule as for surface and widgetType: an unhandled
                           // card type throws before anything is logged.
                           if (!(card instanceof HomebaseTabItem) && !(card instanceof UnsupportedWidget)) {
                              throw CoroutineUtils.noWhenBranchMatched();
                           }

                           container = "homebase_tab";
                        }
                     } else {
                        container = "homebase_tab";
                     }

                     // All derived values go into a single impression event, and extras carries
                     // the six key-value pairs, including the combined key.
                     CalendarDashboardController.logEvent(controller, "impression", surface, element, destination, initiator, container, itemIds, extras);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            EmojiStickerItem message = (EmojiStickerItem)p1;
            String entryPoint = (String)p2;
            NullChecks.checkNotNull(message);
            // The callback in p3 is later wrapped by both SendCallback instances.
            NullChecks.checkNotNullArg(p3);
            TextMessageDispatcher dispatcher = (TextMessageDispatcher)this.receiver;
            // sent becomes true only after sendMessage returns; every early exit and every caught
            // exception leaves it false.
            boolean sent = false;

            try {
               // A null reply data from the provider means there is nothing to reply to, so the
               // result stays false.
               SocialCueReplyData replyData = (SocialCueReplyData)dispatcher.replyDataProvider.invoke();
               if (replyData != null) {
                  ReplyTargetValidator validator = ReplyTargetValidator.INSTANCE;
                  ThreadKey threadKey = dispatcher.threadKey;
                  if (validator.isValidTarget(threadKey, replyData.targetId, replyData.targetOwnerId) && RuntimeHelpers.isEnabled(dispatcher.enabledFlag)) {
                     // One-to-one threads hand the reply to the fallback handler and still return
                     // false; only group threads send from here.
                     if (!threadKey.isGroup()) {
                        dispatcher.fallbackHandler.invoke(threadKey, replyData);
                     } else {
                        HandlerHolder4 holder = dispatcher.sender;
                        String messageIdString = message.messageIdString;
                        Number messageId;
                        // The message id must parse as a positive decimal long. A null,
                        // non-numeric, zero or negative id, for example "0" or "abc", becomes null
                        // and stops the send.
                        if (messageIdString == null || (messageId = LongParser.toLongOrNull(messageIdString, 10)) == null || messageId.longValue() <= 0L) {
                           messageId = null;
                        }

                        if (messageId != null) {
                           String text = message.text;
                           // Empty text is never sent.
                           if (text.length() != 0) {
                              String targetId = replyData.targetId;
                              // The target is validated again with the same arguments just before
                              // the send is built.
                              if (validator.isValidTarget(threadKey, targetId, replyData.targetOwnerId)) {
                                 ServiceLocator7.initialize(holder.mailboxProvider);
                                 String mediaId = replyData.mediaId;
                                 String mediaUri;
                                 boolean hasMedia;
                                 // hasMedia requires both mediaId and mediaUri. With no mediaId
                                 // the URI is passed as null, and hasMedia chooses the XMA type
                                 // below.
                                 if (mediaId != null) {
                                    mediaUri = replyData.mediaUri;
                                    hasMedia = mediaUri != null;
                                 } else {
                                    hasMedia = false;
                                    mediaUri = null;
                                 }

                                 String title = replyData.title;
                                 Integer width = replyData.width;
                                 Integer height = replyData.height;
                                 XmaType xmaType = SocialCueReplyXmaSender.getXmaType(hasMedia);
                                 // A null entry point falls back to the thread details social cue
                                 // reply surface.
                                 String surface = entryPoint == null ? "thread_details_social_cue_reply" : entryPoint;
                                 EventLogger12 sendHelper = (EventLogger12)ServiceLocator7.get(holder.sendHelperProvider);
                                 long threadId = threadKey.getCanonicalId();
                                 int flags = MessageFlagsHelper.computeFlags((ThreadFlagSource)ServiceLocator7.get(holder.flagSourceProvider), message);
                                 MessageMetadata metadata = MetadataJsonSerializer.serialize((MetadataJsonSerializer)ServiceLocator7.get(holder.metadataSerializerProvider), message, false);
                                 Number durationValue = replyData.durationMs;
                                 // A missing duration defaults to 2000; any other Number is
                                 // narrowed with intValue.
                                 int durationMs = durationValue != null ? durationValue.intValue() : 2000;
                                 String description = replyData.description;
                                 Integer sendType = IntConstants.defaultValue();
                                 Integer version = 1;
                                 String extraId = message.extraId;
                                 String extrasJson = ((MessageSendExtrasBuilder)ServiceLocator7.get(holder.extrasBuilderProvider)).buildSendExtrasJson(holder.session, threadKey, null, message, null, null);
                                 // The p3 callback is wrapped twice: one wrapper is passed into
                                 // sendMessage, and the other is added as a listener on the result
                                 // that sendMessage returns.
                                 sendHelper.sendMessage(metadata, xmaType, new SendCallback(p3, holder, 34), sendType, version, width, height, null, null, messageId, text, null, null, targetId, null, null, mediaUri, description, null, mediaId, title, null, null, extraId, surface, null, extrasJson, flags, durationMs, threadId).addListener(new SendCallback(p3, holder, 35), null);
                                 sent = true;
                              }
                           }
                        }
                     }
                  }
               }
            } catch (Exception e) {
               // Any exception thrown inside the try block is logged under the dispatcher tag, and
               // the method then returns false.
               Logger4.logError("SocialCuePostReplyDispatcher", e, "Social cue post card send failed");
            }

            return sent;
         }
         case 2: {
            // p3 must be non-null but is not otherwise read. The row position comes from the
            // renderer found through p1 and this, not from the arguments.
            Preconditions2.checkNotNull(p3);
            HomebaseDashboardRenderer renderer = (HomebaseDashboardRenderer)MessagingUtils.getReceiver(p1, this);
            PerfEventLogger eventLogger = UserSessionLogger.get(renderer.session);
            int rowPosition = renderer.rowPosition;
            ThreadSettingsRowRenderStart start = new ThreadSettingsRowRenderStart("thread_settings/row_render", "_start");
            PRELoggingEvent event = start;
            start.rowPosition = rowPosition;
            // The volatile write after setting rowPosition orders that store before the event is
            // handed to the logger.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventLogger.log(event);
            return Unit.INSTANCE;
         }
         default: {
            // Mirrors kind 2 but logs the end event, reading the same renderer row position so
            // start and end events report matching positions.
            Preconditions2.checkNotNull(p3);
            HomebaseDashboardRenderer renderer = (HomebaseDashboardRenderer)MessagingUtils.getReceiver(p1, this);
            PerfEventLogger eventLogger = UserSessionLogger.get(renderer.session);
            int rowPosition = renderer.rowPosition;
            ThreadSettingsRowRenderEnd end = new ThreadSettingsRowRenderEnd("thread_settings/row_render", "_end");
            PRELoggingEvent event = end;
            end.rowPosition = rowPosition;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventLogger.log(event);
            return Unit.INSTANCE;
         }
      }
   }
}
