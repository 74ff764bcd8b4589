/*
 * Routes thread-view callbacks (view destroyed, init params, keyboard shown, hidden or resized,
 * list items updated) to handlers chosen by testing `this` against concrete types, in a fixed
 * if/else order. For ThreadViewLifecycleController each callback opens an interface section on the
 * components' traceLogger. Each plugin that ThreadViewComponents reports as present then runs
 * inside its own plugin section, and the interface section is closed in a finally. Every plugin
 * begin is matched by an end-section call and Systrace2.endSectionIntern(2) on both the normal and the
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
import com.facebook.messaging.wellbeing.selfremediation.groupsremediation.plugins.groupblockeemessagesread.GroupBlockeeMessagesReadLogging
import com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListDataRendered
import android.net.Uri
import com.facebook.litho.LithoView
import com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.experimentsettingsloader.ThreadSettingsExperimentSettingsLoader
import com.facebook.messaging.model.threads.NotificationSetting
import com.facebook.messaging.model.threads.ThreadParticipant
import com.facebook.messaging.notify.plugins.mute.autounmute.AutoUnmute
import com.facebook.messaging.presence.plugins.core.threadpresence.trigger.ThreadPresenceTrigger
import com.facebook.messaging.threadview.params.ThreadViewParams
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation
import com.facebook.orca.threadview.events.OnNewLoaderResult
import com.facebook.user.model.User
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo
import android.graphics.drawable.ColorDrawable
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.common.callercontext.CallerContext
import com.facebook.messaging.model.threads.ThreadSummary
import com.facebook.messaging.wellbeing.enforcementfairness.plugins.hintcard.featurelimits.ReadOnlyFeatureLimitHintCardImplementation
import com.facebook.messaging.wellbeing.facialrecognition.messagerestriction.plugins.composer.facerechintcard.FaceRecFeatureLimitHintCardImplementation
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.quicklog.reliability.UserFlowConfig
import com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollEnded
import com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollMaybeTriggerLoadMessages
import com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollStarted
import java.util.concurrent.atomic.AtomicInteger
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.facebook.messaging.draganddrop.plugins.draganddrop.threadviewlifecycle.DragAndDropThreadViewLifecycleImplementation
import com.facebook.messaging.threadview.plugins.banner.lifecycle.ThreadViewBannerViewController
import com.facebook.messaging.threadview.plugins.gesturedetector.lifecycle.SystemGestureDetectorLifecycle
import com.facebook.orca.sheul.R
import android.os.Bundle
import com.facebook.messaging.montage.composer.MontageComposerFragment
import com.facebook.messaging.polling.PollingInputParams
import com.facebook.messaging.publicchats.quickpromotion.pollsdiscoverability.PollsDiscoverabilityNuxFragment
import com.facebook.xapp.messaging.events.common.lifecycle.OnStart
import com.facebook.xapp.messaging.events.common.lifecycle.OnStop
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadSaveInstanceState

/**
 * Each override is an if/else chain of type tests, so for an instance that implements several of
 * these types only the first matching branch runs; reordering the branches changes behaviour.
 */
abstract class AbstractPresenter : ThreadKeyListener, ThreadViewLifecycleListener, ViewLifecycleListener {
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
                TraceUtils.endSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
              }
              // On success the section end is only emitted when Systrace.A0F(4L) is true, but the
              // depth pop after it is unconditional.
              if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, 820237276);
              }
              Systrace2.endSectionIntern(2);
            }
            if (ThreadViewComponents.hasHeartsPowerup(components)) {
              GateState.instanceCounter.getAndIncrement();
              traceLogger.beginPlugin(
                  "messaging.powerups.hearts.threadviewlifecycle.HeartsPowerupThreadViewLifecycle",
                  "onDestroyView");
              try {
                (components.componentScope.get(147754) as HeartsPowerupController).destroy(null);
              } catch (e: Throwable) {
                TraceUtils.endSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
              }
              if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, 820237276);
              }
              Systrace2.endSectionIntern(2);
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
                TraceUtils.endSystraceSection();
                Systrace2.endSectionIntern(2);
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
                  Systrace2.endSection(4L, 820237276);
                }
                Systrace2.endSectionIntern(2);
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
                  Systrace2.endSection(4L, 820237276);
                }
                Systrace2.endSectionIntern(2);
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
                  Systrace2.endSection(4L, -1763805368);
                }
                Systrace2.endSectionIntern(2);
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
                  Systrace2.endSection(4L, 820237276);
                }
                Systrace2.endSectionIntern(2);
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
                  Systrace2.endSection(4L, 820237276);
                }
                Systrace2.endSectionIntern(2);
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
                TraceUtils.endSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
              }
              if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, 820237276);
              }
              Systrace2.endSectionIntern(2);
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
                TraceUtils.endSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
              }
              if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, 820237276);
              }
              Systrace2.endSectionIntern(2);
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
                TraceUtils.endSystraceSection();
                Systrace2.endSectionIntern(2);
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
            val numericPrompt = msg.extras.get(StringTable5.lookupString(470)) as String?;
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

    /*
     * When the message list finishes rendering, a presenter that is a ThreadViewLifecycleController
     * opens a trace span, runs the group blockee read logging, closes the span, and then posts
     * OnMessageListDataRendered on the controller's event bus. The blockee logging is kept to one run
     * per logging object by its hasLogged flag, which is shared across every render callback. The
     * animator-finished callback opens and closes a span of the same spec and does no other work.
     * Subclasses that are not controllers do nothing in either callback.
     */
    public override fun onMessageListDataRendered() {
        try {
            // Only a controller has the thread view holder and event bus, so other subclasses
            // return without logging or posting.
            if (this is ThreadViewLifecycleController) {
                val controller = this
                val rootLoggingIdentifier =
                    controller.threadViewHolder.components.threadViewComponents.rootLoggingIdentifier
                val counter = CoroutineErrors.newCounter()
                val traceLogger = rootLoggingIdentifier.traceLogger
                traceLogger.begin(
                    "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                    "onMessageListDataRendered"
                )
                try {
                    // When this check fails, only the outer span is opened and closed, and the
                    // event is still posted.
                    if (ThreadViewComponents.isBlockeeReadEnabled(rootLoggingIdentifier)) {
                        counter.getAndIncrement()
                        traceLogger.record(
                            "messaging.wellbeing.selfremediation.groupsremediation.groupblockeemessagesread.GroupBlockeeMessagesReadLogging",
                            "onMessageListDataRendered"
                        )
                        try {
                            val logging = rootLoggingIdentifier.groupBlockeeLogging
                            TraceSection.begin(
                                "GroupBlockeeMessagesReadLogging.onMessageListDataRendered",
                                -812368856
                            )
                            // The section end code tells whether the blockee reads were logged.
                            val endResult = try {
                                // If logging is turned off or has already run, the else branch
                                // returns its end code and nothing is logged.
                                if (logging.shouldLog && !logging.hasLogged) {
                                    val settings = GroupBlockeeMessagesReadLogging.loadSettings(
                                        logging.threadKeys,
                                        logging.loggerBase
                                    )
                                    if (settings != null) {
                                        for (setting in settings) {
                                            GroupBlockeeMessagesReadLogging.applySettings(setting, logging)
                                            // The flag is set only inside the loop, so a null or
                                            // empty settings result leaves hasLogged false and a
                                            // later render tries again.
                                            logging.hasLogged = true
                                        }
                                    }
                                    1993832043
                                } else {
                                    41943045
                                }
                            } catch (t: Throwable) {
                                // A failure ends the section with its own code before rethrowing,
                                // so the section is not left open.
                                TraceSection.end(1008908345)
                                throw t
                            }
                            TraceSection.end(endResult)
                        } finally {
                            // This runs after the blockee step on both success and failure.
                            TraceUtils.endSystraceSection()
                            LoggingDetour.log(2)
                        }
                    }
                } catch (t: Throwable) {
                    // Closing the span before rethrowing keeps it balanced, since the success path
                    // closes it only below.
                    traceLogger.close()
                    throw t
                }
                traceLogger.close()
                // The event is posted only after the span closes and only when nothing above
                // threw.
                controller.eventBus.post(OnMessageListDataRendered(null))
            }
        } catch (t: Throwable) {
            // Every failure from the steps above leaves through rethrow.
            throw rethrow(t)
        }
    }

    public override fun onMessageListItemAnimatorFinished() {
        if (this is ThreadViewLifecycleController) {
            val rootLoggingIdentifier = threadViewHolder.components.threadViewComponents.rootLoggingIdentifier
            SettingsProxyDetour.instanceCounter.getAndIncrement()
            val traceLogger = rootLoggingIdentifier.traceLogger
            traceLogger.begin(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onMessageListItemAnimatorFinished"
            )
            // The span closes right after it opens, so it marks only that the callback ran.
            traceLogger.close()
        }
    }

    /*
     * Routes each new thread-view loader result to whichever listener type this instance turns out to
     * be, checking the runtime type in a fixed order and returning after the first branch that
     * matches. Simple holders only copy the summary, user or messages out of the actions. The
     * lifecycle dispatcher runs every enabled plugin handler inside its own trace span and then posts
     * an OnNewLoaderResult event. The other branches drive hint cards, the custom theme background, a
     * one-off ad-status job and theme resets. Auto-unmute and the seller-profile loader are switched
     * on or off once per component, and the result is cached in state fields that hold the PluginState
     * sentinels.
     */

    /**
     * One dispatchLoaderResult implementation serves every subclass by testing `this` against each
     * listener type in turn. A subclass that implements more than one of these types only ever runs
     * the first branch that matches, so reordering the checks changes behaviour.
     */
    /**
     * Every branch reads from actions. loaderResult is used only by the HintCardController branch,
     * which stores it in state.params.
     */
    override fun dispatchLoaderResult(
        actions: ThreadActions, loaderResult: ThreadViewParams
    ) {
        // ThreadOutput caches only the summary and the user. The message list in actions is
        // ignored here.
        if (this is ThreadOutput) {
            this.threadSummary = actions.threadSummary
            this.user = actions.user
            return
        }

        // Unlike ThreadOutput, this holder also keeps the whole actions object and its message
        // list, so it can read other fields of the result later.
        if (this is MessageListHolder2) {
            this.actions = actions
            this.threadSummary = actions.threadSummary
            this.user = actions.user
            this.messages = actions.messages
            return
        }

        // Each plugin block below has the same shape: bump the shared counter, open a named span
        // on safeDrain, run the handler, then in finally close the trace section and pop the trace
        // stack. The spans therefore stay balanced even when a handler throws.
        if (this is ThreadViewLifecycleDispatcher) {
            val component = this.componentHolder.componentRef.component
            // The counter is shared through PluginState. It is also passed into the gate lookups
            // below, so every span opened and every gate evaluated advances it.
            val instanceCounter = PluginState.instanceCounter
            instanceCounter.getAndIncrement()
            val safeDrain = component.traceSession
            // This outer span is closed only by safeDrain.end() in the outer finally. Every inner
            // beginMethod or beginClass has to be paired with its own pop before that point.
            safeDrain.beginSpec(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onNewLoaderResult"
            )
            try {
                // Components flagged for lifecycle reporting record a "Loader result" entry
                // against their lifecycle context. Other components skip this block.
                if (ThreadViewComponentImpl.needsLifecycleReport(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                        "onNewLoaderResult"
                    )
                    try {
                        LifecycleBugReporterImplementation.report(
                            component.lifecycleContext,
                            "Loader result"
                        )
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.end(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                }
                if (ThreadViewComponentImpl.hasBannerController(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.threadview.banner.lifecycle.ThreadViewBannerViewController",
                        "onNewLoaderResult"
                    )
                    try {
                        val controller = component.bannerController
                        // The banner controller does anything only while it holds pending args.
                        // The theme snapshot is looked up in the data provider by type, with a
                        // null key.
                        if (controller.pendingArgs != null) {
                            val snapshot = actions.dataProvider
                                .get(null, ThreadThemeSnapshot::class.java) as ThreadThemeSnapshot?
                            val current = controller.currentSnapshot
                            // Example: if both snapshots are null, or both carry themeKey "a",
                            // nothing has changed. If only one side is null, or the keys differ,
                            // the args are refreshed with the new snapshot (which may be null).
                            val changed = if (snapshot == null) {
                                current != null
                            } else {
                                current == null || !snapshot.themeKey.equals(current.themeKey)
                            }
                            if (changed) {
                                // pendingArgs is a mutable property of another object, so it is
                                // read into a local and null-checked again rather than relying on
                                // the earlier check.
                                val args = controller.pendingArgs
                                if (args != null) {
                                    args.snapshot = snapshot
                                    FactoryArgs.refresh(args)
                                }
                                // Recording the snapshot that was applied means a later result
                                // with the same themeKey does not refresh the banner again.
                                controller.currentSnapshot = snapshot
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.end(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                }
                if (ThreadViewComponentImpl.hasPresenceTrigger(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger",
                        "onNewLoaderResult"
                    )
                    try {
                        val trigger = component.presenceTrigger
                        val summary = actions.threadSummary
                        // The summary is stored on every result, including null, so the trigger
                        // always holds the latest one.
                        trigger.threadSummary = summary
                        // The trigger starts at most once: it must be armed and not yet started.
                        // isStarted is set only after update returns, so if attach or update
                        // throws, the next result tries again.
                        if (trigger.isArmed && !trigger.isStarted) {
                            // attach needs a non-null thread key and runs only when a summary
                            // exists. update still runs without one and receives the possibly null
                            // summary.
                            if (summary != null) {
                                val session = trigger.session
                                val key = summary.key
                                Preconditions2.checkNotNull(key)
                                ThreadPresenceTrigger.attach(session, key, trigger, 0)
                            }
                            (trigger.presenceProvider.delegate.get() as PresenceUpdater)
                                .update(
                                    AppContextProvider.get(),
                                    trigger.session,
                                    trigger.threadSummary,
                                    true
                                )
                            trigger.isStarted = true
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.end(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                }
                // A null autoUnmuteState means the plugin has not been resolved for this component
                // yet. Once it holds LOCK or ABSENT, neither the gatekeeper nor the kill switch is
                // queried again.
                if (component.autoUnmuteState == null) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginClass("messaging.notify.mute.autounmute.AutoUnmute")
                    try {
                        try {
                            // A gatekeeper override wins; otherwise the kill switch (or its cached value) decides.
                            val gateOverride = component.gatekeepers.check("com.facebook.messaging.notify.plugins.mute.autounmute.AutoUnmute")
                            // state ends up as LOCK when AutoUnmute was created and as ABSENT when
                            // it is disabled. The check below compares against ABSENT by identity.
                            val state: Any?
                            if (gateOverride != null) {
                                if (gateOverride) {
                                    component.autoUnmute = AutoUnmute(
                                        component.session,
                                        component.context
                                    )
                                    state = PluginState.LOCK
                                } else {
                                    state = PluginState.ABSENT
                                }
                            } else {
                                val killSwitch = component.killSwitches.getOverride("com.facebook.messaging.notify.plugins.mute.NotifyMuteKillSwitch")
                                val isEnabled: Boolean
                                // With no kill-switch override, a cached gate value for the
                                // current hashPrefix is used when there is one. Otherwise
                                // isAutoUnmuteEnabled computes it from the trace session, the
                                // counter and the prefix.
                                if (killSwitch == null) {
                                    val hashPrefix = PluginState.hashPrefix
                                    val cached = AutoUnmuteGate.getCached(hashPrefix)
                                    isEnabled = if (cached == null) {
                                        AutoUnmuteGate.isAutoUnmuteEnabled(safeDrain, instanceCounter, hashPrefix)
                                    } else {
                                        cached
                                    }
                                } else {
                                    isEnabled = killSwitch
                                }
                                if (isEnabled) {
                                    component.autoUnmute = AutoUnmute(
                                        component.session,
                                        component.context
                                    )
                                    state = PluginState.LOCK
                                } else {
                                    state = PluginState.ABSENT
                                }
                            }
                            component.autoUnmuteState = state
                        } catch (e: Exception) {
                            component.autoUnmuteState = PluginState.ABSENT
                            throw e
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.end(4L, -1763805368)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                }
                val absent = PluginState.ABSENT
                // Any state other than the ABSENT sentinel, in practice LOCK, means autoUnmute was
                // constructed above and can be used.
                if (component.autoUnmuteState !== absent) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.notify.mute.autounmute.AutoUnmute",
                        "onNewLoaderResult"
                    )
                    try {
                        val unmute = component.autoUnmute
                        val summary = actions.threadSummary
                        // With a summary present, both the thread key and its cached notification
                        // setting must be non-null. When that setting reports enabled, the
                        // thread's preference is overwritten with UNMUTED under its per-thread
                        // key, and the change is committed.
                        if (summary != null) {
                            val key = summary.key
                            Preconditions2.checkNotNull(key)
                            val setting = (unmute.cacheProvider.delegate.get() as ThreadCache).getSetting(key)
                            Preconditions2.checkNotNull(setting)
                            if (setting.isEnabled) {
                                val prefKey = PrefKeys.forKey(key)
                                val editor = ServiceLocator7.getEditor(unmute.context)
                                editor.putValue(
                                    prefKey,
                                    NotificationSetting.UNMUTED.toValue()
                                )
                                editor.commit()
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.end(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                }
                if (ThreadViewComponentImpl.hasLoggingImplementation(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.nativepagereply.core.logging.threadview.BusinessInboxThreadViewLoggingImplementation",
                        "onNewLoaderResult"
                    )
                    try {
                        val implementation = component.businessInboxLogging
                        val session = component.session
                        // The session must be non-null even when the result has no messages,
                        // because this check runs before the message test.
                        Preconditions2.checkNotNullAt(session, 1)
                        val messages = actions.messages
                        // The business-inbox loggers run only when the result has at least one
                        // message. The core logger is flushed first, then the same session is
                        // passed to the user-flow, seller and metrics loggers.
                        if (messages != null && messages.messages.size > 0) {
                            (implementation.coreProvider.delegate.get() as BusinessInboxLoggerCore).flush()
                            (implementation.userFlowProvider.delegate.get() as BusinessInboxMessagingUserFlowLogger)
                                .logSession(session)
                            (implementation.sellerProvider.delegate.get() as BusinessInboxSellerLogger)
                                .logSession(session)
                            (implementation.metricsProvider.delegate.get() as BusinessInboxMetricsLogger)
                                .recordSession(session)
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.end(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                }
                if (ThreadViewComponentImpl.hasGroupBlockHandler(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.wellbeing.selfremediation.block.core.threadviewgroupblock.BlockGroupWarningThreadViewOpenHandler",
                        "onNewLoaderResult"
                    )
                    try {
                        // The group-block handler only caches the latest summary, which may be
                        // null.
                        component.blockGroupHandler.threadSummary =
                            actions.threadSummary
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.end(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                }
                if (ThreadViewComponentImpl.hasConsiderationLogger(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.business.bmcconsiderationgrowth.considerationlogger.threadview.BusinessMessagingThreadViewLogger",
                        "onNewLoaderResult"
                    )
                    try {
                        val logger = component.considerationLogger
                        val loggerProvider = logger.loggerHolder.delegate
                        (loggerProvider.get() as BusinessLogger).logAccess()
                        val user = actions.user
                        if (user != null && user.isMessagingEnabled()) {
                            val businessLogger =
                                loggerProvider.get() as BusinessLogger
                            val userId = user.fbid
                            Preconditions2.checkNotNull(userId)
                            businessLogger.logUser(userId)
                            val blockTask =
                                logger.blockTaskHolder.delegate.get() as BusinessMessagingBlockTask
                            // The same fbid and block task are handed to a UserBlockRunnable,
                            // which the block task executes.
                            BusinessMessagingBlockTask.execute(blockTask, UserBlockRunnable(userId, blockTask, 0))
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.end(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                }
                // This uses the same once-per-component resolution as auto-unmute, with its own
                // state field and gate names. A failure again pins the state to ABSENT.
                if (component.experimentState == null) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginClass("messaging.business.bmcconsiderationgrowth.sellerprofile.experimentsettingsloader.ThreadSettingsExperimentSettingsLoader")
                    try {
                        try {
                            // A gatekeeper override wins; otherwise the kill switch (or its cached value) decides.
                            val gateOverride = component.gatekeepers.check("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.experimentsettingsloader.ThreadSettingsExperimentSettingsLoader")
                            val state: Any?
                            if (gateOverride != null) {
                                if (gateOverride) {
                                    component.experimentLoader =
                                        ThreadSettingsExperimentSettingsLoader(
                                            component.session,
                                            component.context
                                        )
                                    state = PluginState.LOCK
                                } else {
                                    // absent is the PluginState.ABSENT sentinel captured earlier,
                                    // so the identity check below still matches it.
                                    state = absent
                                }
                            } else {
                                val killSwitch = component.killSwitches.getOverride("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.BusinessBmcconsiderationgrowthSellerprofileKillSwitch")
                                val isEnabled: Boolean
                                if (killSwitch == null) {
                                    val hashPrefix = PluginState.hashPrefix
                                    // The cached gate value counts only when it was stored for the
                                    // current hashPrefix. Example: if cachedHash equals hashPrefix
                                    // but cachedValue is null, or if the hashes differ,
                                    // isBusinessSellerProfileEnabled is called afresh.
                                    if (SellerProfileGate.cachedHash == hashPrefix) {
                                        val cached = SellerProfileGate.cachedValue
                                        isEnabled = if (cached != null) {
                                            cached
                                        } else {
                                            SellerProfileGate.isBusinessSellerProfileEnabled(safeDrain, instanceCounter, hashPrefix)
                                        }
                                    } else {
                                        isEnabled = SellerProfileGate.isBusinessSellerProfileEnabled(safeDrain, instanceCounter, hashPrefix)
                                    }
                                } else {
                                    isEnabled = killSwitch
                                }
                                if (isEnabled) {
                                    component.experimentLoader =
                                        ThreadSettingsExperimentSettingsLoader(
                                            component.session,
                                            component.context
                                        )
                                    state = PluginState.LOCK
                                } else {
                                    state = absent
                                }
                            }
                            component.experimentState = state
                        } catch (e: Exception) {
                            component.experimentState = absent
                            throw e
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.end(4L, -1763805368)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                }
                if (component.experimentState !== absent) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.business.bmcconsiderationgrowth.sellerprofile.experimentsettingsloader.ThreadSettingsExperimentSettingsLoader",
                        "onNewLoaderResult"
                    )
                    try {
                        val loader = component.experimentLoader
                        val user = actions.user
                        // Experiment settings load only for a non-null user with messaging
                        // enabled, using the loader's own session and the user's fbid, which must
                        // be non-null.
                        if (user != null && user.isMessagingEnabled()) {
                            val task = loader.taskHolder.delegate.get() as ThreadSettingsExperimentTask
                            val session = loader.session
                            val userId = user.fbid
                            Preconditions2.checkNotNull(userId)
                            task.load(session, userId)
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.end(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                }
            } finally {
                // If any handler above throws, the exception propagates once this end() has run.
                // The OnNewLoaderResult event is then never posted for that result.
                safeDrain.end()
            }
            // Subscribers receive the event only after every enabled plugin handler has finished
            // for this result.
            this.eventBus.post(OnNewLoaderResult(actions))
            return
        }

        if (this is ListUpdateHandler) {
            this.threadSummary = actions.threadSummary
            val messages = actions.messages
            // Example: with no message list, or a list marked complete, isAwaitingMore becomes
            // false. It is true only while a present list is still incomplete.
            this.isAwaitingMore = if ((messages == null)
                || messages.isComplete
            ) {
                false
            } else {
                true
            }
            return
        }

        if (this is HintCardController) {
            val summary = actions.threadSummary
            val dataProvider = actions.dataProvider
            // The hint-card user comes from the data provider entry "otherUser", not from
            // actions.user, and may be null.
            val user = dataProvider.get("otherUser", null) as User?
            val composerState = actions.composerState
            val state = this.state
            val capabilities = this.capabilitiesProvider.getCapabilities()
            // Both non-null checks run before anything in state changes, so a failure leaves the
            // previous hint-card state untouched.
            Preconditions2.checkNotNullAt(composerState, 2)
            Preconditions2.checkNotNullAt(capabilities, 3)
            // The helper is created once and reused on later results.
            if (state.helper == null) {
                state.helper = HelperFactory.create()
            }
            state.threadSummary = summary
            state.user = user
            state.composerSettings = composerState
            state.capabilities = capabilities
            state.params = loaderResult
            state.actions = actions
            state.isActive = true
            state.dataProvider = dataProvider
            // refresh runs only after every input, including the loader params and the active
            // flag, has been assigned.
            state.refresh()
            val presenter = HintCardController.createPresenter(this)
            val session = this.session
            Preconditions2.checkNotNullAt(session, 0)
            presenter.user = user
            // isMessagingEnabled is updated only when a user is present. With no user it keeps its
            // previous value while user is reset to null.
            if (user != null) {
                presenter.isMessagingEnabled = user.isMessagingEnabled()
            }
            presenter.threadSummary = summary
            // shouldShow decides whether the blocker composer presenter is bound to the session or
            // hidden. Either way the presenter already holds the new user and summary.
            if (presenter.shouldShow(session)) {
                BlockerComposerPresenter.bind(session, presenter)
            } else {
                presenter.hide()
            }
            if (user != null) {
                val summaryState = HintCardController.getSummaryState(this)
                summaryState.user = user
                summaryState.threadSummary = summary
                // The summary state always takes the new user and summary, but it is refreshed
                // only when the session is in a page context.
                if (PageContextProvider.get(session).mIsPageContext) {
                    summaryState.refresh(session)
                }
            }
            if (summary != null) {
                val sessionState = this.sessionState
                sessionState.threadSummary = summary
                HintCardSessionState.update(session, sessionState)
            }
            // finish runs at the end of every pass through this branch that does not throw.
            HintCardController.finish(this)
            return
        }

        if (this is ThreadColorSetter) {
            val info =
                actions.dataProvider.get(null, ThreadThemeInfo::class.java) as ThreadThemeInfo?
            val themeId: Long = if (info != null) info.themeId else -1L
            if (themeId == this.requestId) {
                return
            }
            // requestId is recorded before the URI comparison. A new theme that keeps the same
            // background updates the id but skips the rebind and onThemeChanged.
            this.requestId = themeId
            this.configProvider.delegate.get()
            val uri: Uri? = if (info != null) {
                info.backgroundUri
            } else {
                null
            }
            if (UriComparator.isSame(uri, this.imageUri)) {
                return
            }
            this.imageUri = uri
            val stub = this.imageListener
            // Either way the background stub must already be initialised; if it is not,
            // checkInitialized runs and an exception is thrown. A null URI unbinds the stub and
            // shows no image.
            if (uri == null) {
                if (stub == null) {
                    Preconditions2.checkInitialized("customThemeBackgroundImageViewStub")
                    throw ExceptionFactory.createAndThrow()
                }
                stub.unbind()
            } else {
                if (stub == null) {
                    Preconditions2.checkInitialized("customThemeBackgroundImageViewStub")
                    throw ExceptionFactory.createAndThrow()
                }
                // If the stub has no view, nothing is rendered, but onThemeChanged is still called
                // below.
                val view = stub.getView() as LithoView?
                if (view != null) {
                    val builder = ComponentFactory4.createInstance(view.A0B)
                    builder.callerContext(this.callerContext)
                    // The builder reads the imageUri field that was just assigned, along with the
                    // stored caller context and request options.
                    builder.imageUri(this.imageUri)
                    builder.requestOptions(this.imageRequestOptions)
                    if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
                        builder.enableZeroAlphaLogging()
                    }
                    view.A13(builder.component)
                    view.visibility = View.VISIBLE
                }
            }
            // Listeners are told about the change only when the background URI actually differs
            // from the previous one.
            this.clickListener.onThemeChanged()
            return
        }

        if (this is ThreadKeyTracker) {
            // Once a page participant has been found, isPinned stays set and this tracker never
            // schedules another job.
            if (this.isPinned) {
                return
            }
            val key = this.threadKey
            if (key == null) {
                return
            }
            val summary = actions.threadSummary
            if (summary == null) {
                return
            }
            val participants = summary.participants
            // Only threads with exactly two participants are examined.
            if ((participants == null) || (participants.size != 2)) {
                return
            }
            if (participants is Collection<*> && participants.isEmpty()) {
                return
            }
            val iterator = participants.iterator()
            while (iterator.hasNext()) {
                // The first participant whose user type is PAGE pins the tracker and schedules a
                // single job whose callback is a ThreadAdStatusRunnable for this thread key. The
                // method returns at once, so at most one job is scheduled per tracker.
                if ((iterator.next() as ThreadParticipant).user.type == PresenceState2.PAGE) {
                    this.isPinned = true
                    val job = ServiceLocator5.get(65660) as JobBuilder
                    val scheduler = this.cacheProvider.delegate.get() as JobScheduler2
                    job.jobName = "FBMMessageAdStatusQuery"
                    job.jobType = "GraphQL"
                    job.callback = ThreadAdStatusRunnable(this, key, 2)
                    scheduler.schedule(job.build(), "None")
                    return
                }
            }
            return
        }

        if (this is ThreadThemeApplier) {
            // The theme updater is reset only while the applier can apply and is still pending.
            // isPending is cleared only once a summary is present and not hidden, so a missing or
            // hidden summary causes another reset on the next result.
            if (ThreadThemeApplier.canApply(this) && this.isPending) {
                this.themeUpdater.reset()
                val summary = actions.threadSummary
                if (summary != null && !summary.isHidden) {
                    this.isPending = false
                }
            }
        }
    }

    /*
     * Dispatches thread-view callbacks from the ThreadKeyListener interface by checking the runtime
     * type of the receiving presenter and running the branch written for that subtype. Bind, scroll,
     * theme-change and key-update events all work this way: each override tests `this` against a chain
     * of subtypes in a fixed order, and the first match wins, so a class matching several types only
     * ever gets the earliest branch. Theme changes push the new color scheme into state objects,
     * banners, gesture spacers and app bars. Key updates mark hint cards seen, build lazy broadcast
     * subscriptions, or start a suggestion query. Nested work is wrapped in trace enter and exit pairs
     * that must stay balanced on both normal and thrown paths.
     */

    // ThreadKeyListener callbacks, which route thread key, scroll, and theme events to whichever
    // presenter subtype is calling.
    /**
     * On bind, banner presenters only force their lazy holder to resolve, while key trackers store
     * the key. Neither branch reads the params, and other subtypes do nothing.
     */
    override fun bindThreadKeyAndParams(threadKey: ThreadKey, threadViewParams: ThreadViewParams) {
        if (this is ThreadViewBannerPresenter) {
            holder.lazyValue.get()
        } else if (this is ThreadKeyTracker) {
            this.threadKey = threadKey
        }
    }

    /**
     * The three scroll callbacks act only for the lifecycle dispatcher. Each wraps the thread key
     * in a matching event and logs it on the dispatcher's event bus; every other subtype ignores
     * scrolling.
     */
    override fun onThreadScrollEnded(threadKey: ThreadKey) {
        if (this is ThreadViewLifecycleDispatcher) {
            eventBus.log(OnThreadScrollEnded(threadKey))
        }
    }

    override fun onThreadScrollMaybeTriggerLoadMessages(threadKey: ThreadKey) {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewLifecycleDispatcher: ThreadViewLifecycleDispatcher = this
            // Unlike the other two scroll events, this one is built empty and has its key assigned
            // afterwards through apply.
            threadViewLifecycleDispatcher.eventBus.log(OnThreadScrollMaybeTriggerLoadMessages().apply {
                A00 = threadKey
            })
        }
    }

    override fun onThreadScrollStarted(threadKey: ThreadKey) {
        if (this is ThreadViewLifecycleDispatcher) {
            eventBus.log(OnThreadScrollStarted(threadKey))
        }
    }

    /**
     * Branches are tried in order: suggestion bar, hint card, lifecycle dispatcher, photo
     * presenter, then app bar. Each branch returns once it has handled the change, and an
     * unmatched subtype falls through with no effect.
     */
    override fun onThreadViewThemeChanged(threadViewActionSource: ActionSource) {
        if (this is ThreadSuggestionBarController) {
            val threadSuggestionBarController: ThreadSuggestionBarController = this
            val suggestionBarState: SuggestionBarState = threadSuggestionBarController.state
            // Both the state and its shared scheme holder get the new scheme, so readers of either
            // see the same value.
            suggestionBarState.colorScheme = threadViewActionSource.getColorScheme()
            suggestionBarState.colorSchemeHolder.colorScheme = threadViewActionSource.getColorScheme()
            return
        }
        if (this is HintCardController) {
            val hintCardController: HintCardController = this
            val hintCardState: HintCardState = hintCardController.state
            // The hint card state is refreshed only when the action source actually changed, so
            // repeated theme callbacks with the same source do not trigger redundant refreshes.
            if (threadViewActionSource != hintCardState.actionSource) {
                hintCardState.actionSource = threadViewActionSource
                HintCardState.refresh(hintCardState)
            }
            val hintCardSessionState: HintCardSessionState = hintCardController.sessionState
            val fbUserSession: FbUserSession = hintCardController.session
            // The session state gets its scheme before updateSession runs, so the update sees the
            // new value.
            hintCardSessionState.colorScheme = threadViewActionSource.getColorScheme()
            HintCardSessionState.updateSession(fbUserSession, hintCardSessionState)
            val hintCardOverlayBlocker: HintCardOverlayBlocker = HintCardController.blockerOf(hintCardController)
            // A null scheme leaves the blocker's previous scheme in place instead of clearing it.
            if (threadViewActionSource.getColorScheme() != null) {
                hintCardOverlayBlocker.colorScheme = threadViewActionSource.getColorScheme()
            }
            // Visibility is re-evaluated against the session after every theme change. The blocker
            // is attached when shouldShow is true and hidden otherwise.
            if (hintCardOverlayBlocker.shouldShow(fbUserSession)) {
                HintCardOverlayBlocker.attach(fbUserSession, hintCardOverlayBlocker)
            } else {
                hintCardOverlayBlocker.hide()
            }
            val threadViewUserState: ThreadViewUserState = HintCardController.userState(hintCardController)
            val colorScheme: MigColorScheme = threadViewActionSource.getColorScheme()
            // This is an identity comparison. Listeners are notified only when a different scheme
            // instance arrives, so handing back the same object does nothing for them.
            if (threadViewUserState.colorScheme !== colorScheme) {
                threadViewUserState.colorScheme = colorScheme
                ThreadViewUserState.notifyThemeChanged(threadViewUserState.listeners, threadViewUserState)
            }
            // The binding is re-bound and the update finished last, after every state object above
            // already carries the new scheme.
            HintCardController.binding(hintCardController).bindSession(fbUserSession)
            HintCardController.finishUpdate(hintCardController)
            return
        }
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewLifecycleDispatcher: ThreadViewLifecycleDispatcher = this
            val threadViewComponents: ThreadViewComponents = threadViewLifecycleDispatcher.threadViewHolder.holder.components
            // Each entered trace section bumps the shared invocation counter once: once here for
            // the interface spec, and once more for each enabled nested implementation.
            val atomicInteger: AtomicInteger = TraceCounters.invocationCount
            atomicInteger.getAndIncrement()
            val lightweightTraceLogger = threadViewComponents.traceLogger
            // This outer enter is paired with the exit in the finally block, so the exit runs
            // whether a nested branch returns normally or rethrows.
            lightweightTraceLogger.enter(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onThreadViewThemeChanged"
            )
            try {
                // Banner and gesture handling are independent. Either, both or neither may run,
                // depending on which components are enabled.
                if (ThreadViewComponents.isBannerEnabled(threadViewComponents)) {
                    atomicInteger.getAndIncrement()
                    lightweightTraceLogger.enterNested(
                        "messaging.threadview.banner.lifecycle.ThreadViewBannerViewController",
                        "onThreadViewThemeChanged"
                    )
                    try {
                        // Null banner args means there is nothing to re-theme, so only the trace
                        // section is closed.
                        val factoryArgs = threadViewComponents.bannerState.args
                        if (factoryArgs != null) {
                            val threadThemeInfo: ThreadThemeInfo = threadViewActionSource.themeInfo()
                            val colorScheme2: MigColorScheme = threadViewActionSource.getColorScheme()
                            // The theme is rebuilt only when the theme info or the color scheme
                            // differs from what the args hold. For example, a new scheme with
                            // unchanged theme info still rebuilds.
                            if (factoryArgs.themeInfo != threadThemeInfo || factoryArgs.colorScheme != colorScheme2) {
                                factoryArgs.themeInfo = threadThemeInfo
                                factoryArgs.colorScheme = colorScheme2
                                val colorSchemeHolder = factoryArgs.colorSchemeHolder
                                (colorSchemeHolder.value as ColorSchemeHolder).colorScheme = colorScheme2
                                val fbUserSession2: FbUserSession = factoryArgs.session
                                factoryArgs.theme =
                                        ThemeFactory.create(
                                            fbUserSession2,
                                            colorSchemeHolder.value as ColorSchemeHolder,
                                            colorScheme2,
                                            threadThemeInfo
                                        )

                                // Refresh runs only after theme info, scheme, holder and theme
                                // have all been assigned.
                                FactoryArgs.refresh(factoryArgs)
                            }
                        }
                    } catch (th: Throwable) {
                        // On a thrown error, the nested section is closed here before rethrowing.
                        // This keeps the trace stack balanced when the outer finally then exits.
                        TraceUtils.endSystraceSection()
                        Systrace2.endSectionIntern(2)
                        throw th
                    }
                    // On normal completion, the nested section is closed only when tracing for tag
                    // 4 is enabled. The marker is then ended unconditionally.
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
                }
                if (ThreadViewComponents.isGestureEnabled(threadViewComponents)) {
                    atomicInteger.getAndIncrement()
                    lightweightTraceLogger.enterNested(
                        "messaging.threadview.gesturedetector.lifecycle.SystemGestureDetectorLifecycle",
                        "onThreadViewThemeChanged"
                    )
                    try {
                        val view: View = threadViewComponents.gestureSpacer.gestureSpacerView
                        // The gesture spacer takes the theme's background color as a flat
                        // ColorDrawable, replacing whatever background it had.
                        view.background = ColorDrawable(threadViewActionSource.getBackgroundColor())
                    } catch (th: Throwable) {
                        TraceUtils.endSystraceSection()
                        Systrace2.endSectionIntern(2)
                        throw th
                    }
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
                }
                // Returning inside try still runs the finally below, so the logger exit always
                // pairs with the enter above.
                return
            } finally {
                lightweightTraceLogger.exit()
            }
        }
        if (this is PhotoMessagePresenter) {
            // Photo presenters only recolor their placeholder with the primary color; no other
            // state changes.
            placeholderDrawable.setColor(threadViewActionSource.getPrimaryColor())
            return
        }
        if (this is AppBarLifecycle) {
            val appBarLifecycle: AppBarLifecycle = this
            // Ineligible app bars ignore the change entirely. Eligible ones always record the
            // source as the pending action, but apply it immediately only if pending is already
            // set; otherwise it is just stored.
            if (AppBarLifecycle.isEligible(appBarLifecycle)) {
                appBarLifecycle.pendingAction = threadViewActionSource
                if (appBarLifecycle.pending) {
                    AppBarLifecycle.apply(appBarLifecycle)
                }
            }
        }
    }

    /**
     * Subtypes are checked in this order: thread output, flag holder, then every subtype other
     * than the suggestion bar (page extension, hint card, game extension, capability provider,
     * feature controller), and the suggestion bar last.
     */
    override fun onThreadKeyUpdated(threadKey: ThreadKey) {
        if (this is ThreadOutput) {
            // A missing event sink throws an illegal-state exception instead of being skipped.
            val keyValueGetter = threadEventSink ?: throw CollectionFactory.throwNullIllegalState()
            keyValueGetter.setIntegerValue(LazyMode.DEFAULT)
            return
        }
        if (this is ThreadFlagHolder) {
            // The flag holder only records that an update happened; the key itself is not stored.
            flag = true
            return
        }
        // Every subtype except the suggestion bar is handled inside this block, and all of them
        // return from it. The suggestion bar path starts after the block.
        if (this !is ThreadSuggestionBarController) {
            val extensionSubscription: QpSubscription
            if (this is OpenPageAboutExtensionController) {
                val w: OpenPageAboutExtensionController = this
                var pageSubscription: QpSubscription? = w.subscription
                // The subscription is built lazily on the first key update and cached on the
                // controller. Later updates reuse it instead of registering another receiver.
                if (pageSubscription == null) {
                    val broadcastRegistry = BroadcastRegistry(w.registry as MessageSendService)
                    broadcastRegistry.add(IntentReceiverDispatcher(w, 7), "open_page_about_extension")
                    pageSubscription = broadcastRegistry.build()
                    w.subscription = pageSubscription
                }
                // Page extension subscriptions are always prepared, whereas game list ones are
                // skipped when already ready.
                extensionSubscription = pageSubscription
            } else if (this is HintCardController) {
                val hintCardController: HintCardController = this
                // The card is marked seen and given a fresh uuid from the current timestamp on
                // every key update, so each update gets its own identifier.
                HintCardController.userState(hintCardController).hasBeenSeen = true
                val hintCardState: HintCardState = hintCardController.state
                hintCardState.uuid = ThreadViewTimestamp.randomUuid().toString()
                val source = hintCardState.source
                // Without a source, impression logging is skipped, but the state task below still
                // launches.
                if (source != null) {
                    val hintCardRegistry = source.owner.registry
                    val atomicInteger: AtomicInteger = TraceCounters.invocationCount
                    atomicInteger.getAndIncrement()
                    val lightweightTraceLogger = hintCardRegistry.traceLogger
                    lightweightTraceLogger.enter(
                        "messaging.threadview.hintcard.HintCardInterfaceSpec",
                        "markHintCardSeen"
                    )
                    try {
                        // Only the first enabled implementation logs the impression, tried as chat
                        // captain NUX, then read-only feature limit, then face recognition. If
                        // none is enabled, marked stays false and no nested section is closed.
                        val marked: Boolean = when {
                            ComposerHintCardRegistry.isChatCaptainComposerNuxEnabled(hintCardRegistry) -> {
                                atomicInteger.getAndIncrement()
                                lightweightTraceLogger.enterNested(
                                    "messaging.communitymessaging.chatcaptain.chatcaptaincomposernux.ChatCaptainComposerNuxImplementation",
                                    "markHintCardSeen"
                                )
                                try {
                                    val fbUserSession: FbUserSession = hintCardRegistry.userSession
                                    val fbSharedPreferences: FbSharedPreferences = RuntimeHelpers.getSharedPreferences()
                                    PrefKeys.basePrefix
                                    val userId = (fbUserSession as FbUserSessionImpl).A02
                                    // The count is kept per user by appending the session's user
                                    // id to the prefix key, so different accounts keep separate
                                    // counts.
                                    val pref = RuntimeHelpers.childKey(PrefKeys.nuxSeenCountPrefix, userId)
                                    // The current count is read with a default of 0 and written
                                    // back plus one. For example, the first view stores 1 and the
                                    // third stores 3.
                                    val a0h: Int = fbSharedPreferences.getInt(pref, 0)
                                    val edit = fbSharedPreferences.edit()
                                    edit.putInt(pref, a0h + 1)
                                    edit.commit()
                                } catch (th: Throwable) {
                                    if (Systrace.A0F(4L)) {
                                        TraceSection.endSection(4L, 820237276)
                                    }
                                    Systrace2.endSectionIntern(2)
                                    throw th
                                }
                                // Returning true tells the code after the when to close the nested
                                // section on the normal path.
                                true
                            }
                            ComposerHintCardRegistry.isReadOnlyFeatureLimitHintCardEnabled(hintCardRegistry) -> {
                                atomicInteger.getAndIncrement()
                                lightweightTraceLogger.enterNested(
                                    StringTable.lookupString(345),
                                    "markHintCardSeen"
                                )
                                try {
                                    val readOnlyFeatureLimitHintCardImplementation: ReadOnlyFeatureLimitHintCardImplementation =
                                            hintCardRegistry.readOnlyFeatureLimitHintCard
                                    val threadCategory: ThreadCategory = ThreadCategory.COMPOSER_BLOCK
                                    val limits =
                                            ReadOnlyFeatureLimitHintCardImplementation.A00(
                                                readOnlyFeatureLimitHintCardImplementation,
                                                threadCategory
                                            )
                                    // Any limit whose restriction is either education notice type
                                    // makes the whole card an education notice, taking precedence
                                    // over every other type.
                                    val containsEducationNotice: Boolean =
                                            limits.any { featureLimit ->
                                                val restrictionType = (featureLimit as FeatureLimit).restrictionType
                                                restrictionType === RestrictionType.EDUCATION_NOTICE || restrictionType === RestrictionType.EDUCATION_NOTICE_CM
                                            }

                                    // Card types are chosen in this order: education notice, then
                                    // messenger-only account in a default-mode thread, then
                                    // restricted thread mode, else default. For example, a
                                    // messenger-only account in a restricted non-default-mode
                                    // thread gets RESTRICTED.
                                    val hintCardType: HintCardType = if (containsEducationNotice) {
                                        HintCardType.EDUCATION_NOTICE
                                    } else {
                                        val checkerProvider = readOnlyFeatureLimitHintCardImplementation.A06.provider
                                        val messengerOnlyAccountsChecker: MessengerOnlyAccountsChecker =
                                                checkerProvider.get() as MessengerOnlyAccountsChecker
                                        val threadSummary: ThreadSummary? =
                                                readOnlyFeatureLimitHintCardImplementation.A0A
                                        if (ThreadSummaryUtils.threadMode(threadSummary) === LazyMode.DEFAULT
                                            && MessengerOnlyAccountsChecker.isMessengerOnlyAccount(
                                                messengerOnlyAccountsChecker
                                            )
                                        ) {
                                            HintCardType.MESSENGER_ONLY_ACCOUNT
                                        } else if ((checkerProvider.get() as MessengerOnlyAccountsChecker).isRestricted(
                                                ThreadSummaryUtils.threadMode(threadSummary)
                                            )
                                        ) {
                                            HintCardType.RESTRICTED
                                        } else {
                                            HintCardType.DEFAULT
                                        }
                                    }
                                    val threadSummary2: ThreadSummary? =
                                            readOnlyFeatureLimitHintCardImplementation.A0A
                                    // The experiment name depends on the kind of thread key. A
                                    // missing summary or missing key falls back to the
                                    // direct-thread name.
                                    val experimentName: String = if (threadSummary2 != null) {
                                        val threadKey2: ThreadKey? = threadSummary2.A0e
                                        if (threadKey2 != null) {
                                            if (threadKey2.A1a() || threadKey2.A1g()) {
                                                StringPool.lookupString(136)
                                            } else if (threadKey2.A1J() || threadKey2.A1K()) {
                                                "messenger_public_cm_chat"
                                            } else {
                                                "messenger_direct_thread_details"
                                            }
                                        } else {
                                            "messenger_direct_thread_details"
                                        }
                                    } else {
                                        "messenger_direct_thread_details"
                                    }
                                    // Limits are fetched again for the flow check. The user flow
                                    // is started only when neither A03 nor A02 returns true for
                                    // them.
                                    val currentLimits =
                                            ReadOnlyFeatureLimitHintCardImplementation.A00(
                                                readOnlyFeatureLimitHintCardImplementation,
                                                threadCategory
                                            )
                                    if (!ReadOnlyFeatureLimitHintCardImplementation.A03(
                                            currentLimits
                                        ) && !ReadOnlyFeatureLimitHintCardImplementation.A02(
                                            readOnlyFeatureLimitHintCardImplementation,
                                            currentLimits
                                        )
                                    ) {
                                        val flowCache: FlowCache =
                                                ServiceLocator.get(readOnlyFeatureLimitHintCardImplementation.A05) as FlowCache
                                        val mSurface: String = readOnlyFeatureLimitHintCardImplementation.A0B
                                        // One flow entry per surface is created on first use, with
                                        // a freshly generated flow id, and then cached. Repeat
                                        // impressions on the same surface reuse the same entry and
                                        // id.
                                        val flowEntry: FlowEntry =
                                                flowCache.flowEntryBySurface.getOrPut(mSurface) {
                                                    val flowId: Long = UserFlowLoggers.from(flowCache.loggerProvider)
                                                        .generateNewFlowId(410337274)
                                                    val config = UserFlowConfig("thread_view", false)
                                                    FlowEntry(flowCache, config, mSurface, flowId)
                                                } as FlowEntry
                                        // canStart gates the start, and started is set before
                                        // logging. flowStartIfNotOngoing does not restart a flow
                                        // that is already running.
                                        if (FlowEntry.canStart(flowEntry)) {
                                            flowEntry.started = true
                                            UserFlowLoggers.from(flowEntry.cache.loggerProvider)
                                                .flowStartIfNotOngoing(flowEntry.flowId, flowEntry.config)
                                        }
                                    }
                                    ServiceLocator.load(readOnlyFeatureLimitHintCardImplementation.A02)
                                    val fbUserSession: FbUserSession = readOnlyFeatureLimitHintCardImplementation.A01
                                    // The thread id and key string are null when the summary or
                                    // its key is absent, and they are passed to the logger as
                                    // null.
                                    val threadId: Long? = threadSummary2?.A0e?.A02
                                    val threadKey3: String? = threadSummary2?.A0e?.let { RuntimeHelpers.keyToString(it) }

                                    HintCardLogger.log(
                                        hintCardType,
                                        fbUserSession,
                                        threadId,
                                        threadKey3,
                                        experimentName,
                                        1
                                    )
                                } catch (th: Throwable) {
                                    if (Systrace.A0F(4L)) {
                                        TraceSection.endSection(4L, 820237276)
                                    }
                                    Systrace2.endSectionIntern(2)
                                    throw th
                                }
                                true
                            }
                            ComposerHintCardRegistry.isFaceRecFeatureLimitHintCardEnabled(hintCardRegistry) -> {
                                atomicInteger.getAndIncrement()
                                lightweightTraceLogger.enterNested(
                                    "messaging.wellbeing.facialrecognition.messagerestriction.composer.facerechintcard.FaceRecFeatureLimitHintCardImplementation",
                                    "markHintCardSeen"
                                )
                                try {
                                    val faceRecFeatureLimitHintCardImplementation: FaceRecFeatureLimitHintCardImplementation =
                                            hintCardRegistry.faceRecFeatureLimitHintCard
                                    // Face recognition cards log only a plain impression event for
                                    // the implementation's session.
                                    ServiceLocator.load(faceRecFeatureLimitHintCardImplementation.A02)
                                    val fbUserSession: FbUserSession = faceRecFeatureLimitHintCardImplementation.A01
                                    ContinueLogger.log(
                                        MessageCardEvent.IMPRESSION,
                                        fbUserSession
                                    )
                                } catch (th: Throwable) {
                                    if (Systrace.A0F(4L)) {
                                        TraceSection.endSection(4L, 820237276)
                                    }
                                    Systrace2.endSectionIntern(2)
                                    throw th
                                }
                                true
                            }
                            else -> false
                        }
                        // The normal-path close of the nested section happens here, exactly once,
                        // for whichever branch ran. The outer exit in finally runs in every case.
                        if (marked) {
                            TraceUtils.endSystraceSection()
                            Systrace2.endSectionIntern(2)
                        }
                    } finally {
                        lightweightTraceLogger.exit()
                    }
                }
                val coroutineScope = hintCardState.scope
                // After marking, a state task launches in the card's scope and its handle is kept
                // in deferred. This happens whether or not a source was present.
                val task = HintCardStateTask(hintCardState, null, 6)
                val launchContext = LaunchContexts.DEFAULT
                hintCardState.deferred = CoroutineLauncher.launch(
                    LazyMode.DEFAULT,
                    launchContext,
                    task,
                    coroutineScope
                )
                return
            } else if (this !is OpenGameListExtensionController) {
                if (this is CapabilityProvider) {
                    (menuController.dependencies.stateProvider.get() as UnsendState).active = true
                    return
                }
                if (this is ThreadFeatureController) {
                    val threadFeatureController: ThreadFeatureController = this
                    // The feature controller reads a subscription and a config value, then
                    // unsubscribes itself from its event bus, so later events on that bus no
                    // longer reach it.
                    SemiSubscription.get(threadFeatureController.session, 82076)
                    (MobileConfigProvider.current() as MobileConfigUnsafeContext).DVW(36593293160678771L)
                    threadFeatureController.eventBus.unsubscribe(threadFeatureController)
                    return
                }
                return
            } else {
                val w: OpenGameListExtensionController = this
                var gameSubscription: QpSubscription? = w.subscription
                if (gameSubscription == null) {
                    val broadcastRegistry = BroadcastRegistry(w.registry as MessageSendService)
                    broadcastRegistry.add(GameListExtensionListener(w, 5), "open_game_list_extension")
                    gameSubscription = broadcastRegistry.build()
                    w.subscription = gameSubscription
                }
                // An already-ready game subscription is left alone; only one that is not yet ready
                // falls through to be prepared.
                if (gameSubscription.isReady()) {
                    return
                }
                extensionSubscription = w.subscription!!
            }
            // This shared prepare call serves both the page and game extension paths.
            extensionSubscription.prepare()
            return
        }
        val threadSuggestionBarController: ThreadSuggestionBarController = this
        // The key is stored and pending is set before any checks, so both are recorded even when
        // no rebind or query follows.
        threadSuggestionBarController.threadKey = threadKey
        threadSuggestionBarController.pending = true
        val suggestionBarState2: SuggestionBarState = threadSuggestionBarController.state
        val items = suggestionBarState2.items
        // With no existing items, or no key, nothing further happens after recording the key.
        if (!items.isEmpty() && threadSuggestionBarController.threadKey != null) {
            val threadSummary3: ThreadSummary? = threadSuggestionBarController.threadSummary
            // An eligible thread with an existing binding just rebinds and skips the query path.
            if (threadSummary3 != null && ParticipantUtil.isEligibleThread(threadSummary3)) {
                val suggestionBarBindingHolder = threadSuggestionBarController.bindingHolder
                if (suggestionBarBindingHolder != null) {
                    suggestionBarBindingHolder.rebind()
                    return
                }
            }
            // A query is considered only when attachment mode is enabled and the summary has A0Y
            // set.
            if (ServiceLocator.get(threadSuggestionBarController.modeProvider) === AttachmentMode.ENABLED) {
                val threadSummary4: ThreadSummary? = threadSuggestionBarController.threadSummary
                if (threadSummary4 != null && threadSummary4.A0Y != null) {
                    val checkNotNull: ThreadKey =
                            threadSuggestionBarController.threadKey ?: throw CollectionFactory.throwNullIllegalState()
                    val threadKey4: ThreadKey? = suggestionBarState2.pendingKey
                    // Suggestions pending for a different thread are discarded: items, pending
                    // state, key and pending items are all cleared. For example, pending key A
                    // with new key B clears everything, and the next check then starts a query for
                    // B.
                    if (threadKey4 != null && threadKey4 != checkNotNull) {
                        items.clear()
                        SuggestionBarState.clearPending(suggestionBarState2)
                        suggestionBarState2.pendingKey = null
                        suggestionBarState2.pendingItems.clear()
                    }
                    // A null pending key means no query is in flight, so one is started for this
                    // thread. When the pending key already equals this thread, no duplicate query
                    // is issued.
                    if (suggestionBarState2.pendingKey == null) {
                        items.clear()
                        suggestionBarState2.pendingKey = checkNotNull
                        val suggestionFuture = SuggestionFuture.from(
                            (ServiceLocator.get(suggestionBarState2.subscriptionManager) as ThreadSubscriptionManager).query(
                                suggestionBarState2.userSession, CallerContext.fromName("MessageSuggestionBarController"), checkNotNull
                            ).model()
                        )
                        // The callback receives the query result asynchronously, together with the
                        // state it must fill.
                        FutureCallbacks.addCallback(
                            SuggestionCallback(suggestionBarState2, 4),
                            suggestionFuture
                        )
                    }
                    // clearPending runs on every path through this block, including right after a
                    // new query starts.
                    SuggestionBarState.clearPending(suggestionBarState2)
                    return
                }
            }
        }
    }

    /*
     * Routes view-creation and activity-result callbacks to per-subtype behaviour by checking which
     * concrete presenter the instance is. For the thread-view lifecycle controller, onViewCreated
     * walks a fixed sequence of optional plugins: bug reporter, banner, gesture spacer, drag and drop,
     * and voice-switch toast. Each plugin is gated by a check on the shared ThreadViewComponents and
     * wrapped in a trace span that is closed in a finally block. Drag and drop adds a one-time gate
     * whose outcome is stored in components.dragAndDropState, so later calls skip the gate and go
     * straight to the plugin step. The other presenter types bind view stubs or containers from the
     * inflated layout, and two of them then push the current theme data source to themselves.
     * onActivityResult forwards only a few request codes to the presenter's result handler.
     */

    // Dispatches view creation and activity results to the concrete presenter subclasses.
    /**
     * Subtypes are checked in order and the first match wins. Each branch either returns or, for
     * the themed stub presenter and the cleanup delegate, falls through to the theme push at the
     * end. The view passed in must be the inflated layout, since every branch looks up child ids
     * in it.
     */
    override fun onViewCreated(view: View) {
        if (this is ViewLookupPresenter) {
            view.findViewById<View>(R.id.id_0x7f0b0e4e)
            return
        }
        if (this is ThreadViewLifecycleController) {
            // All plugin instances and their enable checks come from the holder's shared
            // components object, which also keeps the drag-and-drop gate state across calls.
            val components: ThreadViewComponents = this.contextProvider.threadViewHolder.components
            // The shared counter is bumped once for the spec and once more for each plugin, gate
            // check or config load entered below.
            val counter = LoadState2.instanceCounter
            counter.getAndIncrement()
            val tracer: TraceSession3 = components.traceSession
            // The spec span wraps every plugin. Its endSpec in the outer finally still runs when a
            // plugin throws, after that plugin's own span has been closed.
            tracer.startSpec("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onViewCreated")
            try {
                if (ThreadViewComponents.isLifecycleBugReporterEnabled(components)) {
                    counter.getAndIncrement()
                    tracer.startPlugin("messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation", "onViewCreated")
                    try {
                        val lifecycleBugReporter = components.lifecycleBugReporter
                        LifecycleBugReporterImplementation.report(lifecycleBugReporter, "UI Created")
                    } finally {
                        // Closing the plugin span in finally keeps trace sections balanced even if
                        // reporting throws, and the same close pattern follows every plugin below.
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Logger4.endScope(2)
                    }
                }
                if (ThreadViewComponents.isBannerViewControllerEnabled(components)) {
                    counter.getAndIncrement()
                    tracer.startPlugin("messaging.threadview.banner.lifecycle.ThreadViewBannerViewController", "onViewCreated")
                    try {
                        val bannerViewController: ThreadViewBannerViewController = components.bannerViewController
                        // The banner container comes from the service locator and is filled in
                        // below with the view group, manager and callback.
                        val bannerHolder = ServiceLocator5.getInstance(213039) as BannerContainer
                        ServiceLocator5.getInstance(230207)
                        val session: FbUserSession = bannerViewController.session
                        val viewHost: ViewHost = bannerViewController.viewHostProvider.getViewHost()
                        val dataSource: DataSource2 = bannerViewController.themeController.getDataSource()
                        val info: ThreadThemeInfo = dataSource.getThreadThemeInfo()
                        val scheme: MigColorScheme = dataSource.getColorScheme()
                        // The listener is attached inside also, before the binder is stored on the
                        // controller, so the controller never holds a binder without its listener.
                        val bannerView = BannerViewBinder(view, viewHost, session, scheme, info).also {
                            it.listener = BannerBindingListener(bannerViewController, bannerHolder)
                        }
                        bannerViewController.bannerViewBinder = bannerView
                        // Any previously active banner is cleared before the shared state holder
                        // is pointed at this controller's banner state.
                        bannerViewController.activeBanner = null
                        (bannerViewController.injector.getInstance(230206) as BannerStateHolder).state = bannerViewController.bannerState
                        val holderView = view.findViewById<ViewGroup>(R.id.id_0x7f0b0a54)
                        bannerHolder.container = holderView
                        // The manager is stored on the holder before the null check. With a null
                        // manager, the holder keeps null and the exception leaves onViewCreated
                        // after the spans close.
                        val bannerManager: BannerManager? = bannerViewController.bannerManagerProvider.getBannerManager()
                        bannerHolder.bannerManager = bannerManager
                        if (bannerManager == null) {
                            throw ExceptionFactory.createNullValueException()
                        }
                        val listenerAdapter = BannerListenerAdapter(bannerHolder, 0)
                        // Registering the adapter on the manager's listener list routes manager
                        // events to the banner holder.
                        bannerManager.listeners.add(listenerAdapter)
                        val callback = BannerCallback(bannerViewController)
                        bannerHolder.callback = callback
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Logger4.endScope(2)
                    }
                }
                if (ThreadViewComponents.isGestureDetectorEnabled(components)) {
                    counter.getAndIncrement()
                    tracer.startPlugin("messaging.threadview.gesturedetector.lifecycle.SystemGestureDetectorLifecycle", "onViewCreated")
                    try {
                        val gestureDetectorLifecycle: SystemGestureDetectorLifecycle = components.gestureDetectorLifecycle
                        val stubView: View? = view.findViewById(R.id.id_0x7f0b12e5)
                        // Inflating replaces the stub in the hierarchy. The inflated view is kept
                        // on the lifecycle object and attached to the controller taken from the
                        // supplier.
                        val inflatedView = (stubView as ViewStub).inflate()
                        gestureDetectorLifecycle.gestureSpacerView = inflatedView
                        val gestureDetector = gestureDetectorLifecycle.gestureDetectorSupplier.provider.get() as GestureSpacerController
                        val spacerView = gestureDetectorLifecycle.gestureSpacerView
                        gestureDetector.attach(spacerView)
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Logger4.endScope(2)
                    }
                }
                // The gate is evaluated only while the state is null. Once it has been set to
                // enabled or disabled, later calls skip straight to the plugin check below.
                if (components.dragAndDropState == null) {
                    counter.getAndIncrement()
                    tracer.startGateCheck("messaging.draganddrop.draganddrop.threadviewlifecycle.DragAndDropThreadViewLifecycleImplementation")
                    try {
                        // A non-null override decides the result outright, and only when it is
                        // null is the kill switch consulted.
                        val supersedeCheck: Boolean? = components.pluginOverrides.getOverride("com.facebook.messaging.draganddrop.plugins.draganddrop.threadviewlifecycle.DragAndDropThreadViewLifecycleImplementation")
                        val useDragAndDrop: Boolean = supersedeCheck ?: run {
                            var killSwitch: Boolean? = components.killSwitchProvider.getKillSwitch("com.facebook.messaging.draganddrop.plugins.draganddrop.DraganddropDraganddropKillSwitch")
                            // When the provider has no value, the code falls back to a
                            // process-wide cache keyed by config generation.
                            if (killSwitch == null) {
                                // The config value is cached until the config generation changes.
                                val generation = LoadState2.configGeneration
                                val cachedGeneration = DragAndDropKillSwitchCache.generation
                                // For example, a value cached at generation 3 is reused while the
                                // current generation is 3. Once the generation becomes 4, the
                                // comparison fails and the value is read again.
                                if (cachedGeneration == generation) {
                                    killSwitch = DragAndDropKillSwitchCache.value
                                }
                                if (killSwitch == null) {
                                    if (DragAndDropKillSwitchCache.value == null || cachedGeneration != generation) {
                                        counter.getAndIncrement()
                                        tracer.startConfigLoad("messaging.draganddrop.draganddrop.DraganddropDraganddropKillSwitch")
                                        try {
                                            // The fresh value and its generation are written
                                            // together, so the next call at the same generation
                                            // hits the cache.
                                            DragAndDropKillSwitchCache.value = (MobileConfigAccess.getConfig() as MobileConfigUnsafeContext).B1R(36314274905202547L)
                                            DragAndDropKillSwitchCache.generation = generation
                                        } finally {
                                            tracer.endConfigLoad()
                                        }
                                    }
                                    killSwitch = DragAndDropKillSwitchCache.value
                                }
                            }
                            killSwitch!!
                        }
                        // When enabled, the implementation is built from the components' own
                        // collaborators and kept for the plugin step. When disabled, no
                        // implementation is created.
                        components.dragAndDropState = if (useDragAndDrop) {
                            val implementation = DragAndDropThreadViewLifecycleImplementation(
                                components.session, components.composerDelegate, components.dropStateListener,
                                components.composerEnvironment, components.fragmentProvider, components.themeController,
                                components.threadContext,
                            )
                            components.dragAndDropImplementation = implementation
                            LoadState2.stateEnabled
                        } else {
                            LoadState2.stateDisabled
                        }
                    } catch (e: Exception) {
                        // Marking the state disabled before rethrowing keeps later calls from
                        // retrying the gate or running the drag-and-drop plugin.
                        components.dragAndDropState = LoadState2.stateDisabled
                        throw e
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, -1763805368)
                        }
                        Logger4.endScope(2)
                    }
                }
                // This runs whenever the gate has set the state to enabled, either in this call or
                // an earlier one.
                if (components.dragAndDropState !== LoadState2.stateDisabled) {
                    counter.getAndIncrement()
                    tracer.startPlugin("messaging.draganddrop.draganddrop.threadviewlifecycle.DragAndDropThreadViewLifecycleImplementation", "onViewCreated")
                    try {
                        val implementation = components.dragAndDropImplementation
                        val composerEnv = implementation.composerEnvironment
                        // With the composer disabled nothing is wired, although the state stays
                        // enabled, so this check runs again on each call.
                        if (!composerEnv.isDisabled()) {
                            val context: Context = composerEnv.getContext()
                            val fragmentProvider = implementation.fragmentProvider
                            val fragment: Fragment = fragmentProvider.getFragment()
                            val targetView: View = view.findViewById(R.id.id_0x7f0b065e)
                            // The accepted MIME types are resolved for this context from one
                            // string-table entry and shared by the matcher and the controller.
                            val mimeTypes = DragMimeTypes.resolve(context, arrayOf(StringTable10.getString(2)))
                            val session = implementation.session
                            val themeController = implementation.themeController
                            val overlay = DropOverlay(context, view, session, themeController)
                            val composerDelegate = implementation.composerDelegate
                            val threadContext = implementation.threadContext
                            val contentHandler = DropContentHandler(context, session, composerDelegate, fragmentProvider, threadContext)
                            val mimeTypeMatcher = DropMimeTypeMatcher(fragment, session, mimeTypes)
                            val fragmentHost = DropFragmentHost(fragment)
                            val stateNotifier = DropStateNotifier(implementation.dropStateListener)
                            // The controller ties together type matching, fragment hosting,
                            // content handling, state notification and the overlay. Only its drag
                            // listener is attached, and only to the target view.
                            val controller = DragAndDropController(fragment, session, mimeTypeMatcher, fragmentHost, contentHandler, stateNotifier, overlay, themeController, mimeTypes)
                            targetView.setOnDragListener(controller.dragListener)
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Logger4.endScope(2)
                    }
                }
                if (ThreadViewComponents.isVoiceSwitchToastEnabled(components)) {
                    counter.getAndIncrement()
                    tracer.startPlugin("messaging.publicchats.threadview.messageaspagevoiceswitchtoast.MessageAsPageVoiceSwitchToastImplementation", "onViewCreated")
                    try {
                        // Only the root view is handed to the toast implementation here, and
                        // nothing else is set up for it.
                        components.voiceSwitchToast.rootView = view
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Logger4.endScope(2)
                    }
                }
            } finally {
                tracer.endSpec()
            }
            return
        }

        // Both vals are assigned only in the branches that fall through to the theme push, and
        // every other branch returns first.
        val presenter: AbstractPresenter
        val themeController: ThemeController
        when (this) {
            is ThemedStubPresenter -> {
                presenter = this
                // requireViewById throws when the stub is absent, so this layout must contain it.
                // The same stub holder goes to both the presenter and its binding.
                val stubView = view.requireViewById<ViewStub>(R.id.id_0x7f0b0b8e)
                val stubHolder = LoadingIndicatorHolder(stubView)
                this.stubHolder = stubHolder
                val binding = this.stubBinding
                binding.stubHolder = stubHolder
                binding.callback = ThemedStubCallback(this)
                themeController = this.themeController
            }
            is SessionViewPresenter -> {
                this.lazyDependency.provider.get()
                val session = this.session
                this.viewBinder = SessionViewBinder(view, session)
                return
            }
            is ThreadViewCleanupDelegate -> {
                presenter = this
                // This stub is optional. Without it, the stub presenter's view holder is left as
                // it was.
                val stubView = view.findViewById<ViewStub?>(R.id.id_0x7f0b0901)
                if (stubView != null) {
                    val secret = ServiceLocator5.getInstance(230247) as StubViewController
                    val stubHolder = LoadingIndicatorHolder(stubView)
                    secret.stubHolder = stubHolder
                    (this.stubPresenter as ViewBindingPresenter).viewHolder = secret
                }
                ServiceLocator5.getInstance(66038)
                // Each sub-presenter taken from the delegate gets a view holder, and most holders
                // also get the presenter back, so both sides can reach each other.
                val animator = ThreadViewCleanupDelegate.getAnimator(this)
                val context = view.context
                val viewHost = this.viewHostProvider.getViewHost()
                // Unlike the optional stubs in this branch, this one is required, and
                // requireViewById throws if it is missing.
                val stubView2 = view.requireViewById<ViewStub>(R.id.id_0x7f0b0d8e)
                val session = this.session
                val animatorViewHolder = AnimatorViewHolder(context, stubView2, viewHost, session)
                (animator as ViewBindingPresenter).viewHolder = animatorViewHolder
                animatorViewHolder.presenter = animator
                val label = animator.label
                animatorViewHolder.label = label
                ServiceLocator5.getInstance(66040)
                val capture = ThreadViewCleanupDelegate.getCapture(this)
                val behaviourHolder = BehaviourViewHolder(context, viewHost)
                behaviourHolder.presenter = capture
                (capture as ViewBindingPresenter).viewHolder = behaviourHolder
                // The cart launcher comes from the capture presenter's own provider and is
                // attached back to that presenter.
                val launcher = capture.launcherProvider.provider.get() as AiAgentCartLauncher
                launcher.attach(capture)
                val colorProvider = ColorSchemeProvider2(66036)
                val controller = ThreadViewCleanupDelegate.getController(this)
                // The selection holder and the audio-bar holder are each built only when their
                // stub is present in the layout.
                val selectionHolderView = view.findViewById<ViewStub?>(R.id.id_0x7f0b0d8c)
                if (selectionHolderView != null) {
                    colorProvider.get()
                    val selectionContext = this.contextHolder.context
                    val selectionHolderState = SelectionViewHolder(selectionContext, selectionHolderView, viewHost, session)
                    (controller as ViewBindingPresenter).viewHolder = selectionHolderState
                    selectionHolderState.presenter = controller
                }
                val barViewStub = view.findViewById<ViewStub?>(R.id.id_0x7f0b046c)
                if (barViewStub != null) {
                    ServiceLocator5.getInstance(115036)
                    val audioPlayerBar = AudioPlayerBar(barViewStub, session)
                    (this.barPresenter as ViewBindingPresenter).viewHolder = audioPlayerBar
                }
                themeController = this.themeController
            }
            is LazyStubPresenter -> {
                // Inflation of this stub is deferred, and the callback set on the holder hears
                // about it once it happens.
                val stubView: View? = view.findViewById(R.id.id_0x7f0b01ce)
                val stubHolder = LoadingIndicatorHolder(stubView as ViewStub)
                this.stubHolder = stubHolder
                stubHolder.inflateListener = LazyStubCallback(this)
                return
            }
            is AnchorViewPresenter -> {
                this.anchorView = view
                return
            }
            is FrameContainerPresenter -> {
                // Both container presenters look up the same frame id, so each of their layouts
                // places its container under that id.
                this.container = view.findViewById<FrameLayout>(R.id.id_0x7f0b0b69)
                return
            }
            is OverlayContainerPresenter -> {
                this.container = view.findViewById<FrameLayout>(R.id.id_0x7f0b0b69)
                return
            }
            else -> return
        }

        // The current theme is applied right after binding. As a result, the themed stub presenter
        // and the cleanup delegate start with the theme the controller already holds, without
        // waiting for a change event.
        presenter.onThreadViewThemeChanged(themeController.getDataSource())
    }

    /**
     * Request codes 50 and 1000 are forwarded as given, 1001 is forwarded with the same code, and
     * anything else is ignored. For example, code 42 returns without calling the handler.
     * Presenters that are not ActivityResultPresenter ignore every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (this is ActivityResultPresenter) {
            if (requestCode != 50 && requestCode != 1000) {
                if (requestCode == 1001) {
                    val session = this.session
                    this.resultHandler.handleResult(data, session, 1001, resultCode)
                }
                return
            }
            val session = this.session
            this.resultHandler.handleResult(data, session, requestCode, resultCode)
        }
    }

    /*
     * Routes view lifecycle callbacks to behaviour chosen by the presenter's runtime type. For a
     * thread view lifecycle presenter, onResume opens one interface trace section, then runs each
     * enabled plugin in a fixed order, each inside its own plugin section. The shared invocation
     * counter grows by one for the interface and one more per enabled plugin. Save-state, start and
     * stop run no plugins: they open and at once close the interface section, then publish a matching
     * event on the presenter's event bus. Orientation-tracking and resume-aware presenters react only
     * to onResume.
     */

    // Lifecycle callbacks shared by several presenters; each callback branches on the concrete subclass.
    /**
     * Only the first matching branch runs, so a presenter that is both a thread view lifecycle
     * presenter and an orientation tracker never records its orientation here.
     */
    override fun onResume() {
        if (this is ThreadViewLifecyclePresenter) {
            val components = this.threadViewHost.pluginRegistry.components
            // The counter is bumped once for the interface, then once more inside each enabled
            // plugin block, so a resume with three enabled plugins adds four.
            val callCounter = PluginStats.invocationCount
            callCounter.getAndIncrement()
            val tracer = components.pluginTracer
            tracer.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onResume")
            // The finally block closes the interface section even when a plugin rethrows, so later
            // plugins are skipped but the tracer stays balanced.
            try {
                // Each enabled plugin runs in its own trace section; a failure closes the section and is rethrown.
                if (ThreadViewComponents.isThreadPresenceTriggerEnabled(components)) {
                    callCounter.getAndIncrement()
                    tracer.beginPlugin("messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger", "onResume")
                    try {
                        val trigger = components.threadPresenceTrigger
                        // Presence is pushed only when the trigger says so, and the final true
                        // argument is passed on every such resume.
                        if (trigger.shouldSendPresence) {
                            val updater = trigger.presenceUpdater.provider.get() as ThreadPresenceUpdater
                            val session = trigger.userSession
                            val summary = trigger.threadSummary
                            val application = ApplicationHolder.application
                            // The held application is used when present, and the required lookup
                            // is the fallback when the holder's value is null.
                            updater.update(application ?: AppContextProvider.get(), session, summary, true)
                        }
                    } catch (e: Throwable) {
                        TraceFailureHandler.onPluginFailure()
                        Systrace2.endSectionIntern(2)
                        throw e
                    }
                    // The plugin section is ended only while tracing is on, but the event is
                    // logged either way, matching the count logged on the failure path.
                    if (Systrace.isTracing(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
                }
                if (ThreadViewComponents.isCameraThreadViewLifecycleEnabled(components)) {
                    callCounter.getAndIncrement()
                    tracer.beginPlugin("messaging.montage.camera.camerathreadviewlifecycle.CameraThreadViewLifecycleImplementation", "onResume")
                    try {
                        val implementation = components.cameraThreadViewLifecycle
                        // The nullable cast yields null when no fragment carries that tag; a
                        // fragment of another type under the tag throws ClassCastException, which
                        // the catch reports and rethrows.
                        val montageComposerFragment = implementation.fragmentHost.getHostFragmentManager()
                            .findFragmentByTag("montage_composer") as MontageComposerFragment?
                        if (montageComposerFragment != null) {
                            val activityHost = implementation.activityHost
                            // The activity is read only while the host is attached, and a null
                            // activity or intent ends the step without a refresh.
                            if (activityHost.isHostAttached()) {
                                val activity = activityHost.getHostActivity()
                                if (activity != null) {
                                    val intent = activity.intent
                                    // getBooleanExtra defaults to false, so the composer refreshes
                                    // only when the intent explicitly carries that extra set to
                                    // true.
                                    if (intent != null && intent.getBooleanExtra(StringTable.lookup(1138), false)) {
                                        montageComposerFragment.refreshOnIntent()
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        TraceFailureHandler.onPluginFailure()
                        Systrace2.endSectionIntern(2)
                        throw e
                    }
                    if (Systrace.isTracing(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
                }
                if (ThreadViewComponents.isBusinessMessagingLoggerEnabled(components)) {
                    callCounter.getAndIncrement()
                    tracer.beginPlugin("messaging.business.bmcconsiderationgrowth.considerationlogger.threadview.BusinessMessagingThreadViewLogger", "onResume")
                    try {
                        (components.businessMessagingThreadViewLogger.lazyLogger.provider.get() as BusinessThreadViewLogger).onThreadViewResumed()
                    } catch (e: Throwable) {
                        TraceFailureHandler.onPluginFailure()
                        Systrace2.endSectionIntern(2)
                        throw e
                    }
                    if (Systrace.isTracing(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
                }
                if (ThreadViewComponents.isPollCreationQuickPromotionEnabled(components)) {
                    callCounter.getAndIncrement()
                    tracer.beginPlugin("messaging.polling.core.threadviewquickpromotion.PollCreationThreadViewQuickPromotionImplementation", "onResume")
                    try {
                        val implementation = components.pollCreationQuickPromotion
                        // A null thread key skips the whole step; the key is read again below, and
                        // if it is null by then the thrown exception goes through the catch and is
                        // rethrown.
                        if (implementation.threadKey != null) {
                            val activityHost = implementation.activityHost
                            if (activityHost.isHostAttached()) {
                                val activity = activityHost.getHostActivity()
                                if (activity != null) {
                                    val intent = activity.intent
                                    // The poll composer opens only when the launching intent has
                                    // the create_poll flag set.
                                    if (intent != null && IntentExtras.isFlagSet(intent, "create_poll")) {
                                        val threadKey = implementation.threadKey
                                            ?: throw CollectionFactory.requiredValueError("Required value was null.")
                                        val entryPoint = PollEntryPoint.ASK_QUESTION_THREAD_VIEW_QP
                                        // The entry point is fixed, so every poll opened from this
                                        // path is attributed to the thread view quick promotion.
                                        val params = PollingInputParams(entryPoint, threadKey, null, null, null, false)
                                        implementation.navigator.launch(PollCreationRequests.create(threadKey, params))
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        TraceFailureHandler.onPluginFailure()
                        Systrace2.endSectionIntern(2)
                        throw e
                    }
                    if (Systrace.isTracing(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
                }
                if (ThreadViewComponents.isPollDiscoverabilityNuxLauncherEnabled(components)) {
                    callCounter.getAndIncrement()
                    tracer.beginPlugin("messaging.publicchats.polls.pollsdiscoverabilitynuxlauncher.PollDiscoverabilityNuxLauncherImplementation", "onResume")
                    try {
                        val implementation = components.pollDiscoverabilityNuxLauncher
                        // This plugin reads the host activity without an attached check; a null
                        // activity or intent simply skips the step.
                        val activity = implementation.activityHost.getHostActivity()
                        if (activity != null) {
                            val intent = activity.intent
                            if (intent != null) {
                                val threadKey = implementation.threadKey
                                // Both a thread key and the nux flag on the intent are required
                                // before the dialog is shown.
                                if (threadKey != null && IntentExtras.isFlagSet(intent, "broadcast_channel_polls_nux")) {
                                    val fragment = PollsDiscoverabilityNuxFragment(0)
                                    val fragmentManager = implementation.fragmentHost.getHostFragmentManager()
                                    val listener = implementation.nuxListener
                                    // Key and listener are set on the fragment before show, so
                                    // they are in place when the fragment manager attaches it.
                                    fragment.threadKey = threadKey
                                    fragment.listener = listener
                                    // A new fragment instance is created and shown on every resume
                                    // that meets the conditions above.
                                    fragment.show(fragmentManager, "PollsDiscoverabilityNuxFragment")
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        TraceFailureHandler.onPluginFailure()
                        Systrace2.endSectionIntern(2)
                        throw e
                    }
                    if (Systrace.isTracing(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
                }
            } finally {
                tracer.end()
            }
        } else if (this is OrientationTracker) {
            // The orientation is read from the current configuration on every resume, so a
            // rotation while paused is picked up when the view returns.
            this.orientation = this.context.resources.configuration.orientation
        } else if (this is ResumeAwarePresenter) {
            (this.dependencies.resumeHandler.value as ResumeHandler).onHostResumed()
        }
    }

    /**
     * Only thread view lifecycle presenters act; for all other types, saving state does nothing
     * here.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        if (this is ThreadViewLifecyclePresenter) {
            val components = this.threadViewHost.pluginRegistry.components
            PluginStats.invocationCount.getAndIncrement()
            val tracer = components.pluginTracer
            tracer.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onSaveInstanceState")
            // The interface section is closed right after opening, so it only marks the call and
            // wraps no plugin work.
            tracer.end()
            val bus = this.eventBus
            // The scope is fetched at save time and sent together with the bundle, so listeners
            // receive both in one event.
            val scope = this.scopeProvider.scope()
            bus.dispatch(OnThreadSaveInstanceState(bundle, scope))
        }
    }

    /**
     * Start and stop follow the save-state pattern: count the call, open and close the interface
     * section, then dispatch.
     */
    override fun onStart() {
        if (this is ThreadViewLifecyclePresenter) {
            val components = this.threadViewHost.pluginRegistry.components
            PluginStats.invocationCount.getAndIncrement()
            val tracer = components.pluginTracer
            tracer.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onStart")
            tracer.end()
            // OnStart is a shared singleton, so every start delivers the same event object to the
            // bus.
            this.eventBus.dispatch(OnStart.INSTANCE)
        }
    }

    override fun onStop() {
        if (this is ThreadViewLifecyclePresenter) {
            val components = this.threadViewHost.pluginRegistry.components
            PluginStats.invocationCount.getAndIncrement()
            val tracer = components.pluginTracer
            tracer.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onStop")
            tracer.end()
            // OnStop is dispatched only after the interface section is closed, so bus listeners
            // run outside that trace section.
            this.eventBus.dispatch(OnStop.INSTANCE)
        }
    }
}
