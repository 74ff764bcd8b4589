/*
 * Routes thread-view callbacks (view destroyed, init params, keyboard shown, hidden or resized,
 * list items updated) to handlers chosen by testing `this` against concrete types, in a fixed
 * if/else order. For ThreadViewLifecycleController each callback opens an interface section on the
 * components' traceLogger. Each plugin that ThreadViewComponents reports as present then runs
 * inside its own plugin section, and the interface section is closed in a finally. Every plugin
 * begin is matched by an end-section call and TraceDepth.pop(2) on both the normal and the
 * throwing path, so trace depth stays balanced. The PDP opener's gate is evaluated once and cached
 * in components.deeplinkState; other roles get small direct handlers.
 */
package app.messaging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.BadParcelableException
import android.view.View
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig
import com.facebook.messaging.business.bmcconversionfoundations.buyerviewcatalog.plugins.entrypoint.threadviewdeeplink.ThreadViewInitPDPOpener
import com.facebook.messaging.business.bmcconversionfoundations.pdp.params.PdpInitParams
import com.facebook.messaging.composer.params.ComposerInitParams
import com.facebook.messaging.games.interfaces.GamesStartConfig
import com.facebook.messaging.mdotme.plugins.analytics.threadviewlifecycle.MDotMePrefillTextThreadViewLifecycleImplementation
import com.facebook.messaging.model.messages.Message
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.nativepagereply.analytics.BusinessInboxMessagingUserFlowLogger
import com.facebook.messaging.notify.plugins.threadviewlifecycle.messengeropenedthreadfromnotificationthreadviewlifecycle.MessengerOpenedThreadFromNotificationThreadViewLifecycle
import com.facebook.messaging.threadview.params.ThreadViewMessagesInitParams
import com.facebook.systrace.Systrace
import com.google.common.collect.ImmutableList
import java.io.Serializable
import java.util.ArrayList
import java.util.BitSet
import java.util.HashMap
import java.util.concurrent.Executor

/**
 * Each override is an if/else chain of type tests, so for an instance that implements several of
 * these types only the first matching branch runs; reordering the branches changes behaviour.
 */
abstract class AbstractPresenter : ThreadKeyListener {
  /**
   * For the lifecycle controller, destroys the gift box and hearts powerup controllers and turns
   * off contextual suggestions. For a HintCardController, dismisses all of its cards.
   */
  override fun onDestroyView() {
    if (this is ThreadViewLifecycleController) {
        val components = threadViewHolder.componentHolder.components;
        // The counter is bumped once on entering the interface and once before each plugin's begin
        // call, so one destroy with all three plugins present adds four.
        GateState.instanceCounter.getAndIncrement();
        val traceLogger = components.traceLogger;
        traceLogger.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onDestroyView");
        try {
            if (ThreadViewComponents.hasGiftBoxPowerup(components)) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "messaging.powerups.giftbox.threadviewlifecycle.GiftBoxPowerupThreadViewLifecycle",
                  "onDestroyView");
              try {
                (components.componentScope.get(147755) as GiftBoxPowerupController).destroy(null);
              } catch (e: Throwable) {
                TraceUtils.endTraceSection();
                TraceDepth.pop(2);
                throw e;
              }
              // On success the section end is only emitted when Systrace.A0F(4L) is true, but the
              // depth pop after it is unconditional.
              if (Systrace.A0F(4L)) {
                TraceMarker.endSection(4L, 820237276);
              }
              TraceDepth.pop(2);
            }
            if (ThreadViewComponents.hasHeartsPowerup(components)) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "messaging.powerups.hearts.threadviewlifecycle.HeartsPowerupThreadViewLifecycle",
                  "onDestroyView");
              try {
                (components.componentScope.get(147754) as HeartsPowerupController).destroy(null);
              } catch (e: Throwable) {
                TraceUtils.endTraceSection();
                TraceDepth.pop(2);
                throw e;
              }
              if (Systrace.A0F(4L)) {
                TraceMarker.endSection(4L, 820237276);
              }
              TraceDepth.pop(2);
            }
            if (ThreadViewComponents.hasContextualSuggestions(components)) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "messaging.business.messengercontextualsuggestion.threadviewlifecycle.MessengerInThreadContextualSuggestionsLifeCycleController",
                  "onDestroyView");
              // This plugin uses try/finally instead of catch-and-rethrow, so the end-section call
              // runs unconditionally rather than being gated on Systrace.A0F(4L).
              try {
                components.contextualSuggestionsState.enabled = false;
              } finally {
                TraceUtils.endTraceSection();
                TraceDepth.pop(2);
              }
            }
        } finally {
            // Runs even if a plugin threw, so the interface section opened above is always closed.
            traceLogger.end();
        }
    } else if (this is HintCardController) {
        // All five cards are dismissed every time, whichever of them is showing; three of them are
        // reached through HintCardController's static accessors.
        this.primaryCard.dismiss();
        HintCardController.cardB(this).dismiss();
        HintCardController.cardC(this).dismiss();
        HintCardController.cardA(this).dismiss();
        this.secondaryCard.dismiss();
    }
  }

  /**
   * Hands the thread's init params to each interested plugin: notification tracking, payment
   * bottom sheet, PDP deeplink opener and m.me prefill. Other roles store commerce state or start
   * a game.
   */
  override fun onHandleInitParams(params: ThreadViewMessagesInitParams) {
    if (this is ThreadViewLifecycleController) {
        val components = threadViewHolder.componentHolder.components;
        GateState.instanceCounter.getAndIncrement();
        val traceLogger = components.traceLogger;
        traceLogger.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onHandleInitParams");
        try {
            if (ThreadViewComponents.isOpenedFromNotification(components)) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "messaging.notify.threadviewlifecycle.messengeropenedthreadfromnotificationthreadviewlifecycle.MessengerOpenedThreadFromNotificationThreadViewLifecycle",
                  "onHandleInitParams");
              try {
                val lifecycle: MessengerOpenedThreadFromNotificationThreadViewLifecycle = components.messengerOpenedLifecycle;
                // The notification type comes from the host activity's launch intent, not from
                // params; with no host activity it is null.
                val activity: Activity? = components.bannerHost.hostActivity();
                val notificationType: NotificationType?;
                if (activity != null) {
                  val intent: Intent = activity.intent;
                  // A bad parcel in the extras is treated as no notification type
                  notificationType = try {
                    if (intent.hasExtra("notification_type")) {
                      val serializableExtra: Serializable? = intent.getSerializableExtra("notification_type");
                      // A serializable extra of any other type yields null rather than a cast
                      // failure.
                      serializableExtra as? NotificationType;
                    } else {
                      null;
                    }
                  } catch (e: BadParcelableException) {
                    null;
                  }
                } else {
                  notificationType = null;
                }
                (lifecycle.notificationTypeHolder.provider.get() as NotificationOpenTracker).notificationType = notificationType;
              } finally {
                if (Systrace.A0F(4L)) {
                  TraceMarker.endSection(4L, 820237276);
                }
                TraceDepth.pop(2);
              }
            }
            if (ThreadViewComponents.hasPaymentNotification(components)) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "payments.p2m.messenger.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet",
                  "onHandleInitParams");
              try {
                // Copied unconditionally, so a null paymentParams clears any earlier value.
                components.paymentNotificationController.paymentParams = params.paymentParams;
              } finally {
                if (Systrace.A0F(4L)) {
                  TraceMarker.endSection(4L, 820237276);
                }
                TraceDepth.pop(2);
              }
            }
            // A null deeplinkState means the gate has not run yet; afterwards it holds
            // GateState.LOCK or GateState.absentSentinel, so the gate runs at most once per
            // components instance.
            if (components.deeplinkState == null) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginGateCheck(
                  "messaging.business.bmcconversionfoundations.buyerviewcatalog.entrypoint.threadviewdeeplink.ThreadViewInitPDPOpener");
              try {
                try {
                    // Precedence is: an explicit plugin-registry value wins; otherwise the
                    // kill-switch registry value; otherwise BuyerViewCatalogKillSwitch's cached
                    // value; otherwise a full isBuyerViewCatalogEntrypointEnabled check.
                    val pluginEnabled: Boolean? = components.pluginRegistry.getPluginEnabled("com.facebook.messaging.business.bmcconversionfoundations.buyerviewcatalog.plugins.entrypoint.threadviewdeeplink.ThreadViewInitPDPOpener");
                    val state: Any;
                    if (pluginEnabled != null) {
                        if (pluginEnabled) {
                          components.pdpOpener = ThreadViewInitPDPOpener(components.context);
                          state = GateState.LOCK;
                        } else {
                          state = GateState.absentSentinel;
                        }
                    } else {
                        var killSwitch: Boolean? = components.killSwitchRegistry.getBoolean("com.facebook.messaging.business.bmcconversionfoundations.buyerviewcatalog.plugins.entrypoint.BuyerViewCatalogEntrypointKillSwitch");
                        val enabled: Boolean;
                        if (killSwitch == null) {
                            val v: Int = GateState.version;
                            // The cached value is trusted only when cachedHash equals the current
                            // GateState.version. If the version has moved, or the cached value is
                            // null, the check is recomputed.
                            if (BuyerViewCatalogKillSwitch.cachedHash == v) {
                              killSwitch = BuyerViewCatalogKillSwitch.cachedValue;
                              if (killSwitch != null) {
                                enabled = killSwitch;
                              } else {
                                enabled = BuyerViewCatalogKillSwitch.isBuyerViewCatalogEntrypointEnabled(traceLogger, GateState.instanceCounter, v);
                              }
                            } else {
                              enabled = BuyerViewCatalogKillSwitch.isBuyerViewCatalogEntrypointEnabled(traceLogger, GateState.instanceCounter, v);
                            }
                        } else {
                            enabled = killSwitch;
                        }

                        // Whichever path decided, an enabled result creates the opener before LOCK
                        // is stored, so pdpOpener is set whenever deeplinkState is LOCK.
                        if (enabled) {
                          components.pdpOpener = ThreadViewInitPDPOpener(components.context);
                          state = GateState.LOCK;
                        } else {
                          state = GateState.absentSentinel;
                        }
                    }

                    components.deeplinkState = state;
                } catch (e: Exception) {
                    // A failing gate check is recorded as absent, so later calls skip both the
                    // gate and the plugin; the exception still propagates out of this call.
                    components.deeplinkState = GateState.absentSentinel;
                    throw e;
                }
              } finally {
                if (Systrace.A0F(4L)) {
                  // The gate-check section is closed with its own section id, distinct from the
                  // one used for plugin sections.
                  TraceMarker.endSection(4L, -1763805368);
                }
                TraceDepth.pop(2);
              }
            }
            // Runs when the gate resolved to LOCK on this call or an earlier one.
            if (components.deeplinkState != GateState.absentSentinel) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "messaging.business.bmcconversionfoundations.buyerviewcatalog.entrypoint.threadviewdeeplink.ThreadViewInitPDPOpener",
                  "onHandleInitParams");
              try {
                val opener: ThreadViewInitPDPOpener = components.pdpOpener;
                val pdpParams: PdpInitParams? = params.pdpInitParams;
                // Nothing is launched unless the params carry PDP data and a page id.
                if (pdpParams != null) {
                    val pageId = pdpParams.pageId;
                    val productId = pdpParams.productId;
                    val variantProductItemId = pdpParams.variantProductItemId;
                    val referralId = pdpParams.referralId;
                    if (pageId != null) {
                        val context: Context = opener.context;
                        GarvoriaInitializer.initialize(context);
                        // Without a product id the catalog screen for the page is opened; with
                        // one, the product detail screen is opened.
                        if (productId == null) {
                          val bundle1: HashMap<Any?, Any?> = CollectionUtils2.newMap();
                          val bundle2: HashMap<Any?, Any?> = CollectionUtils2.newMap();
                          val bundle3: HashMap<Any?, Any?> = CollectionUtils2.newMap();
                          val mutableBitSet: BitSet = BitSet(1);
                          bundle1.put("page_id", pageId);
                          // Bit 0 of the BitSet marks that the required page_id entry has been
                          // supplied.
                          mutableBitSet.set(0);
                          bundle1.put("referrer", "deeplink");
                          bundle1.put(StringTable3.lookupString(298), referralId);
                          CatalogLauncher.launch(context,
                              MSGAppScreenConfig(ScreenConfigBuilder()), mutableBitSet,
                              bundle3, bundle2, bundle1);
                        } else {
                          val launchParams: HashMap<Any?, Any?> = CollectionUtils2.newMap();
                          val extras: HashMap<Any?, Any?> = CollectionUtils2.newMap();
                          val allocType: HashMap<Any?, Any?> = CollectionUtils2.newMap();
                          val required: BitSet = BitSet(1);
                          launchParams.put(
                              StringResources.getString(338), pageId);
                          launchParams.put("product_id", productId);
                          // Bit 0 marks that the required product_id entry has been supplied; the
                          // check below depends on it.
                          required.set(0);
                          launchParams.put("variant_product_item_id", variantProductItemId);
                          launchParams.put(BundleKeys.lookupString(72), "deeplink");
                          launchParams.put(StringTable3.lookupString(298), referralId);
                          val screenConfig1 = MSGAppScreenConfig(ScreenConfigBuilder());
                          val nextClearBit: Int = required.nextClearBit(0);
                          // nextClearBit(0) returns the index of the first unset bit, so a result
                          // below 1 means bit 0 was never set. Since bit 0 is set above,
                          // nextClearBit returns 1 and no exception is thrown.
                          if (nextClearBit < 1) {
                            throw CollectionUtils2.createException(
                                StringTable3.lookupString(91));
                          }

                          val hashMap1: HashMap<Any?, Any?> = MapConverter.copyToHashMap(
                              launchParams);
                          val arrayList1: ArrayList<Any?> = CollectionUtils2.newArrayList();
                          val hashMap2: HashMap<Any?, Any?> = CollectionUtils2.newMap();
                          hashMap2.putAll(allocType);
                          // Launches the product detail screen, passing the page, product,
                          // variant, referrer and referral entries built above, together with an
                          // empty list and a copy of the empty allocType map.
                          GarvoriaScreenLauncher.launchGarvoriaSimple(context, screenConfig1,
                              "com.garvoria.www.minishops.pdp", arrayList1, hashMap2,
                              extras, hashMap1);
                        }

                    }

                }
              } finally {
                if (Systrace.A0F(4L)) {
                  TraceMarker.endSection(4L, 820237276);
                }
                TraceDepth.pop(2);
              }
            }
            if (ThreadViewComponents.hasMdotMePrefill(components)) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "messaging.mdotme.analytics.threadviewlifecycle.MDotMePrefillTextThreadViewLifecycleImplementation",
                  "onHandleInitParams");
              try {
                val prefill: MDotMePrefillTextThreadViewLifecycleImplementation = components.mdotmePrefill;
                val composerParams: ComposerInitParams? = params.composerParams;
                // With no composer params, the prefill text becomes null and prefill is disabled.
                prefill.prefillText = composerParams?.prefillText;
                // Only an explicit true enables prefill; a false or null prefillEnabled disables
                // it.
                prefill.prefillEnabled = composerParams != null && composerParams.prefillEnabled == true;
              } finally {
                if (Systrace.A0F(4L)) {
                  TraceMarker.endSection(4L, 820237276);
                }
                TraceDepth.pop(2);
              }
            }
        } finally {
            traceLogger.end();
        }
    } else if (this is P2pCommerceSendLifecycle) {
        (this as P2pCommerceSendLifecycle).sendState = params.commerceState;
    } else if (this is ThreadContextBinder) {
        val binder: ThreadContextBinder = this;
        val game_id = params.gameId;
        // A game is started only for a non-empty game id that comes with a thread key; otherwise
        // the params are ignored here.
        if (game_id != null && game_id.length != 0) {
          val threadKey: ThreadKey? = params.threadKey;
          if (threadKey != null) {
            // Of the many positional arguments, only the thread key, the game id, the "m_me_link"
            // source string and the two trailing booleans are set; the rest are null.
            val startConfig = GamesStartConfig(null, threadKey, null, null, null, null, null,
                null, null, null, null, null, null, game_id, "m_me_link", null, null, null,
                null, null, null, null, true, false);
            val umdMsysLauncher = ProviderLookup.getProvider(
                binder.context, 16903).get() as UmdMsysLauncher;
            umdMsysLauncher.launch(binder.eventSink.getContext(),
                binder.userSession, startConfig);
          }
        }
    }
  }

  /**
   * Only opens and closes the interface section, with no plugins; this path bumps TraceCounters
   * rather than GateState.instanceCounter, and it ignores keyboardHeight.
   */
  override fun onKeyboardHeightChanged(keyboardHeight: Int) {
    if (this is ThreadViewLifecycleController) {
        val components = threadViewHolder.componentHolder.components;
        TraceCounters.increment();
        val traceLogger = components.traceLogger;
        traceLogger.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onKeyboardHeightChanged");
        traceLogger.end();
    }
  }

  /**
   * When the keyboard hides, shows the system gesture view again and marks the override active.
   */
  override fun onKeyboardHidden() {
    if (this is ThreadViewLifecycleController) {
        val components = threadViewHolder.componentHolder.components;
        GateState.instanceCounter.getAndIncrement();
        val traceLogger = components.traceLogger;
        traceLogger.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onKeyboardHidden");
        try {
            if (ThreadViewComponents.hasSystemGesture(components)) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "messaging.threadview.gesturedetector.lifecycle.SystemGestureDetectorLifecycle",
                  "onKeyboardHidden");
              try {
                val systemGestureView = components.systemGestureLifecycle.gestureViewHolder.provider.get() as SystemGestureView;
                val gestureView: View? = systemGestureView.gestureView;
                // The view is restored only when the gesture state is non-zero; with state 0 it is
                // left as it is.
                if (gestureView != null && systemGestureView.state != 0) {
                  // 0 is View.VISIBLE.
                  gestureView.setVisibility(0);
                  systemGestureView.visibilityOverride = true;
                }
              } catch (e: Throwable) {
                TraceUtils.endTraceSection();
                TraceDepth.pop(2);
                throw e;
              }
              if (Systrace.A0F(4L)) {
                TraceMarker.endSection(4L, 820237276);
              }
              TraceDepth.pop(2);
            }
        } finally {
            traceLogger.end();
        }
    }
  }

  override fun onKeyboardShown() {
    if (this is MessageReactionsListener) {
        val listener = this;
        // For a reactions listener, the pending action, if any, is posted to run 1000 ms after the
        // keyboard appears. This method does not clear it.
        val runnable1: Runnable? = listener.pendingAction;
        if (runnable1 != null) {
          LazyProvider4.get(listener.overlayPresenter).postDelayed(runnable1,
              1000L);
        }
    } else if (this is ThreadViewLifecycleController) {
        val components = threadViewHolder.componentHolder.components;
        GateState.instanceCounter.getAndIncrement();
        val traceLogger = components.traceLogger;
        traceLogger.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onKeyboardShown");
        try {
            if (ThreadViewComponents.hasSystemGesture(components)) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "messaging.threadview.gesturedetector.lifecycle.SystemGestureDetectorLifecycle",
                  "onKeyboardShown");
              try {
                val systemGestureView = components.systemGestureLifecycle.gestureViewHolder.provider.get() as SystemGestureView;
                val gestureView: View? = systemGestureView.gestureView;
                if (gestureView != null) {
                  // 8 is View.GONE. Unlike the hidden case, the view is hidden whatever the
                  // gesture state.
                  gestureView.setVisibility(8);
                  systemGestureView.visibilityOverride = false;
                }
              } catch (e: Throwable) {
                TraceUtils.endTraceSection();
                TraceDepth.pop(2);
                throw e;
              }
              if (Systrace.A0F(4L)) {
                TraceMarker.endSection(4L, 820237276);
              }
              TraceDepth.pop(2);
            }
            if (ThreadViewComponents.hasBusinessInboxLogging(components)) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "messaging.nativepagereply.core.logging.threadview.BusinessInboxThreadViewLoggingImplementation",
                  "onKeyboardShown");
              // Logs that the business inbox composer was shown; the section is closed in finally,
              // with no check on Systrace.A0F(4L).
              try {
                (LazyProvider4.getService(components.businessInbox.scopeKey) as BusinessInboxMessagingUserFlowLogger)
                    .logShown();
              } finally {
                TraceUtils.endTraceSection();
                TraceDepth.pop(2);
              }
            }
        } finally {
            traceLogger.end();
        }
    }
  }

  /**
   * Only the ListUpdateExecutor branch uses previousItems; the other branches act on the new items
   * alone.
   */
  override fun onItemsUpdated(previousItems: ImmutableList<*>, items: ImmutableList<*>) {
    if (this is ListenerRegistry10) {
        val registry: ListenerRegistry10 = this;
        // Forwards the new items together with a snapshot of the registry's listeners.
        registry.listenerSnapshot.onItemsUpdated(items,
            ListenerRegistry10.snapshotListeners(registry));
    } else if (this is MessageListHolder2) {
        val holder: MessageListHolder2 = this;
        holder.itemList = items;
    } else if (this is ThreadSuggestionBarController) {
        val controller: ThreadSuggestionBarController = this;
        controller.items = items;
        val iterator = items.iterator();
        while (iterator.hasNext() && iterator.next() !is MessageSettings) {
        }
        // The new items are stored before the refresh so the refresh can see them. The lazy
        // suggestions are then fetched, which forces them to be created.
        ThreadSuggestionBarController.refresh(controller.suggestionBar, controller);
        controller.suggestionsLazy.get();
    } else if (this is ContextBoundComponent) {
        val component: ContextBoundComponent = this;
        // Every item is cast to ExpandableItem, so a list holding any other type fails with
        // ClassCastException.
        val iterator = items.iterator();

        while (iterator.hasNext()) {
          val item: ExpandableItem = iterator.next() as ExpandableItem;
          if (item !is MessageSettings) {
            continue;
          }
          // Settings items that need no prompt are skipped, and the scan stops at the first
          // settings item that does need one.
          if (!item.requiresPrompt) {
            continue;
          }
          val msg: Message? = item.message;
          if (msg != null) {
            val numericPrompt = msg.extras.get(EventStringTable.lookupString(470)) as String?;
            // The comparison ignores case. For example, for items [plain item, settings with no
            // prompt, settings with prompt whose extra is "numeric"], the numeric input is shown;
            // any other value, or a missing message, falls through to hideInput.
            if (numericPrompt != null && numericPrompt.equals("NUMERIC",
                true)) {
              component.config.showNumericInput();
              return;
            }
          }
          break;
        }

        // Reached when no settings item requiring a prompt asks for numeric input, including for
        // an empty list.
        component.config.hideInput();
    } else if (this is ListUpdateExecutor) {
        // The work is not done here: a ListUpdateRunnable with both lists is handed to the
        // provided executor and runs whenever that executor schedules it.
        val updateExecutor: ListUpdateExecutor = this;
        (updateExecutor.executorProvider.provider.get() as Executor).execute(
            ListUpdateRunnable(updateExecutor, previousItems, items));
    }
  }
}
