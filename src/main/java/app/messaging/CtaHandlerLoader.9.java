package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.requestappointment.RequestAppointmentCtaHandler;
import com.facebook.messaging.leadgen.plugins.xmactas.fillinthreadforms.FillInThreadFormCtaHandler;
import com.facebook.messaging.montage.plugins.core.cta.MontageXmaCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.rtc.marketplace.plugins.calling.cta.MarketplaceCallingUpdatePreferencesCtaHandler;
import com.facebook.messaging.sharedalbum.plugins.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler;
import com.facebook.messaging.sharedalbum.plugins.ctahandler.openviewer.SharedAlbumXmaOpenViewerCtaHandler;
import com.facebook.messaging.shops.plugins.bioreview.implementations.cta.BuyerInitiatedOrderReviewCtaHandler;
import com.facebook.messaging.shops.plugins.pdp.implementations.cta.ShopsPdpCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.rtccallhours.RtcCallHoursCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.url.UrlCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.attachreceipt.P2mAttachReceiptXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.bloksasynccontroller.P2mBloksAsyncControllerXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Creates each CTA handler lazily, at most once per loader. Each *State field stays null until the
 * first init call for that handler, then holds LoadState2.LOADED or LoadState2.FAILED, and the
 * handler field is set only on LOADED.
 */
public final class CtaHandlerLoader {
    public Object addToCalendarState;
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
    public BuyerInitiatedOrderReviewCtaHandler buyerInitiatedOrderReviewCtaHandler;
    public final Context context;
    public FillInThreadFormCtaHandler fillInThreadFormHandler;
    public int index = -1;
    public Object marketplaceCallingState;
    public Object sharedAlbumAddYoursState;
    public Object sharedAlbumOpenViewerState;
    public Object orderReviewState;
    public Object shopsPdpState;
    public MEmuOnboardingCtaHandler memuOnboardingHandler;
    public MarketplaceCallingUpdatePreferencesCtaHandler marketplaceCallingHandler;
    public MissedVideoRtcCtaHandler missedVideoRtcCtaHandler;
    public MontageXmaCtaHandler montageCtaHandler;
    public P2mAttachReceiptXmaHandler p2mAttachReceiptXmaHandler;
    public P2mBloksAsyncControllerXmaHandler p2mGarvoriaAsyncControllerXmaHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;
    public RequestAppointmentCtaHandler requestAppointmentCtaHandler;
    public RtcCallHoursCtaHandler rtcCallHoursCtaHandler;
    public SharedAlbumXmaAddYoursCtaHandler sharedAlbumAddYoursCtaHandler;
    public SharedAlbumXmaOpenViewerCtaHandler sharedAlbumOpenViewerHandler;
    public ShopsPdpCtaHandler shopsPdpHandler;
    public final TraceSession3 tracer = TraceSession3.NO_OP;
    public UrlCtaHandler urlCtaHandler;
    public final FbUserSession userSession;

    /**
     * Decides in a fixed order. A per-handler override from getFlag wins first, then a kill-switch
     * override from getKillSwitch, then the cached flag for the current generation, and only then
     * a fresh check. The outcome is stored, so a FAILED handler is never retried on this loader,
     * and later calls return false without building anything.
     */
    public static boolean initMarketplaceCalling(CtaHandlerLoader loader) {
        if (loader.marketplaceCallingState == null) {
            AtomicInteger startAsyncTracking = CoroutineUtils.startAsyncTracking();
            TraceSession3 traceHandle = loader.tracer;
            // This key is passed to getKillSwitch below, while the trace and getFlag use the
            // handler's own name.
            String string = StringTable4.getString(389);
            traceHandle.startTrace("messaging.rtc.marketplace.calling.cta.MarketplaceCallingUpdatePreferencesCtaHandler");
            try {
                Boolean forceLoad = getFlag(loader, "com.facebook.messaging.rtc.marketplace.plugins.calling.cta.MarketplaceCallingUpdatePreferencesCtaHandler");
                Object state;
                if (forceLoad != null) {
                    if (forceLoad) {
                        FbUserSession session = getSession(loader, 0);
                        MarketplaceCallingUpdatePreferencesCtaHandler handler = new MarketplaceCallingUpdatePreferencesCtaHandler();
                        handler.fbUserSession = session;
                        handler.resultWrapper = ResultWrapper.defaultInstance();
                        // This volatile write sits between filling in the handler's fields and
                        // publishing the handler on the loader, so those stores are not reordered
                        // after the publish. Moving the loader assignment above it could let
                        // another thread see a handler whose session or wrapper is still unset.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.marketplaceCallingHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, string);
                    boolean isEnabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        // The cached value counts only if it was stored for the current
                        // LoadState2.generation. After the generation changes, the next call goes
                        // through isEnabled again.
                        if (KillSwitchFlags.cachedGeneration == generation) {
                            killSwitch = KillSwitchFlags.cachedValue;
                            if (killSwitch != null) {
                                isEnabled = killSwitch;
                            } else {
                                isEnabled = KillSwitchFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                            }
                        } else {
                            isEnabled = KillSwitchFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                        }
                    } else {
                        isEnabled = killSwitch;
                    }
                    // The handler is built only when the resolved value is true. False records
                    // FAILED without constructing anything.
                    if (isEnabled) {
                        FbUserSession session = getSession(loader, 0);
                        MarketplaceCallingUpdatePreferencesCtaHandler handler = new MarketplaceCallingUpdatePreferencesCtaHandler();
                        handler.fbUserSession = session;
                        handler.resultWrapper = ResultWrapper.defaultInstance();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.marketplaceCallingHandler = handler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                loader.marketplaceCallingState = state;
            } catch (Exception e) {
                // The failure is recorded before rethrowing, so an exception during construction
                // leaves the state non-null. Later calls then return false instead of retrying.
                loader.marketplaceCallingState = LoadState2.FAILED;
                throw e;
            } finally {
                // Runs on success, on a disabled result and on a rethrown exception alike, so
                // every startAsyncTracking is paired with an end.
                TrackingUtils.endAsyncTracking();
                Logger4.endSession(2);
            }
        }
        // Only FAILED yields false, so LOADED returns true.
        return loader.marketplaceCallingState != LoadState2.FAILED;
    }

    public static boolean initSharedAlbumAddYours(CtaHandlerLoader loader) {
        if (loader.sharedAlbumAddYoursState == null) {
            AtomicInteger startAsyncTracking = CoroutineUtils.startAsyncTracking();
            TraceSession3 traceHandle = loader.tracer;
            traceHandle.startTrace("messaging.sharedalbum.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler");
            try {
                Boolean forceLoad = getFlag(loader, "com.facebook.messaging.sharedalbum.plugins.ctahandler.addyours.SharedAlbumXmaAddYoursCtaHandler");
                Object state;
                if (forceLoad != null) {
                    if (forceLoad) {
                        // Takes the session directly from the loader field, unlike the handlers
                        // that go through getSession.
                        FbUserSession session = loader.userSession;
                        Context context = loader.context;
                        loader.sharedAlbumAddYoursCtaHandler = new SharedAlbumXmaAddYoursCtaHandler(session, context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    // Both shared-album handlers use this same kill-switch key and the same
                    // SharedAlbumFlags cache, so one value enables or disables both.
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.sharedalbum.plugins.SharedalbumKillSwitch");
                    boolean isEnabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        if (SharedAlbumFlags.cachedGeneration == generation) {
                            killSwitch = SharedAlbumFlags.cachedValue;
                            if (killSwitch != null) {
                                isEnabled = killSwitch;
                            } else {
                                isEnabled = SharedAlbumFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                            }
                        } else {
                            isEnabled = SharedAlbumFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                        }
                    } else {
                        isEnabled = killSwitch;
                    }
                    // The handler gets the loader's session and context as they are at the moment
                    // of loading.
                    if (isEnabled) {
                        FbUserSession session2 = loader.userSession;
                        Context context2 = loader.context;
                        loader.sharedAlbumAddYoursCtaHandler = new SharedAlbumXmaAddYoursCtaHandler(session2, context2);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                loader.sharedAlbumAddYoursState = state;
            } catch (Exception e) {
                loader.sharedAlbumAddYoursState = LoadState2.FAILED;
                throw e;
            } finally {
                TrackingUtils.endAsyncTracking();
                Logger4.endSession(2);
            }
        }
        // Returns true on LOADED. Callers read sharedAlbumAddYoursCtaHandler only after this
        // returns true.
        return loader.sharedAlbumAddYoursState != LoadState2.FAILED;
    }

    public static boolean initSharedAlbumOpenViewer(CtaHandlerLoader loader) {
        if (loader.sharedAlbumOpenViewerState == null) {
            AtomicInteger startAsyncTracking = CoroutineUtils.startAsyncTracking();
            TraceSession3 traceHandle = loader.tracer;
            traceHandle.startTrace("messaging.sharedalbum.ctahandler.openviewer.SharedAlbumXmaOpenViewerCtaHandler");
            try {
                Boolean forceLoad = getFlag(loader, "com.facebook.messaging.sharedalbum.plugins.ctahandler.openviewer.SharedAlbumXmaOpenViewerCtaHandler");
                Object state;
                if (forceLoad != null) {
                    if (forceLoad) {
                        FbUserSession session = loader.userSession;
                        Context context = loader.context;
                        loader.sharedAlbumOpenViewerHandler = new SharedAlbumXmaOpenViewerCtaHandler(session, context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.sharedalbum.plugins.SharedalbumKillSwitch");
                    boolean isEnabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        if (SharedAlbumFlags.cachedGeneration == generation) {
                            killSwitch = SharedAlbumFlags.cachedValue;
                            if (killSwitch != null) {
                                isEnabled = killSwitch;
                            } else {
                                isEnabled = SharedAlbumFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                            }
                        } else {
                            isEnabled = SharedAlbumFlags.isEnabled(traceHandle, startAsyncTracking, generation);
                        }
                    } else {
                        isEnabled = killSwitch;
                    }
                    if (isEnabled) {
                        FbUserSession session2 = loader.userSession;
                        Context context2 = loader.context;
                        loader.sharedAlbumOpenViewerHandler = new SharedAlbumXmaOpenViewerCtaHandler(session2, context2);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                loader.sharedAlbumOpenViewerState = state;
            } catch (Exception e) {
                loader.sharedAlbumOpenViewerState = LoadState2.FAILED;
                throw e;
            } finally {
                TrackingUtils.endAsyncTracking();
                Logger4.endSession(2);
            }
        }
        return loader.sharedAlbumOpenViewerState != LoadState2.FAILED;
    }

    public static boolean initOrderReview(CtaHandlerLoader loader) {
        if (loader.orderReviewState == null) {
            AtomicInteger startAsyncTracking = CoroutineUtils.startAsyncTracking();
            TraceSession3 traceHandle = loader.tracer;
            traceHandle.startTrace("messaging.shops.bioreview.implementations.cta.BuyerInitiatedOrderReviewCtaHandler");
            try {
                Boolean forceLoad = getFlag(loader, "com.facebook.messaging.shops.plugins.bioreview.implementations.cta.BuyerInitiatedOrderReviewCtaHandler");
                Object state;
                if (forceLoad != null) {
                    if (forceLoad) {
                        FbUserSession fbUserSession = loader.userSession;
                        Context context = loader.context;
                        // Checks both arguments before the handler is built. A null session or
                        // context throws here, the catch marks the state FAILED, and no handler is
                        // published.
                        Preconditions2.checkNotNull(fbUserSession, 0);
                        Preconditions2.checkNotNull(context, 1);
                        BuyerInitiatedOrderReviewCtaHandler buyerInitiatedOrderReviewCtaHandler2 = new BuyerInitiatedOrderReviewCtaHandler();
                        buyerInitiatedOrderReviewCtaHandler2.fbUserSession = fbUserSession;
                        buyerInitiatedOrderReviewCtaHandler2.context = context;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.buyerInitiatedOrderReviewCtaHandler = buyerInitiatedOrderReviewCtaHandler2;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.shops.plugins.bioreview.BuyerInitiatedOrderReviewCtaKillSwitch");
                    boolean isEnabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        int cachedGeneration = OrderReviewFlags.cachedGeneration;
                        // Uses the cache only when the generation matches and a value is present.
                        // Either a stale generation or a null value falls through to a fresh read.
                        if (cachedGeneration == generation && (killSwitch = OrderReviewFlags.cachedValue) != null) {
                            isEnabled = killSwitch;
                        } else {
                            // Reads the flag again when no value is cached for the current generation
                            if (OrderReviewFlags.cachedValue == null || cachedGeneration != generation) {
                                // Counts the extra sub-trace on the tracking counter started for
                                // this init call.
                                startAsyncTracking.getAndIncrement();
                                traceHandle.startSubTrace("messaging.shops.bioreview.BuyerInitiatedOrderReviewCtaKillSwitch");
                                try {
                                    // The value is stored before the generation stamp. If
                                    // getBoolean throws, cachedGeneration keeps its old number, so
                                    // the next call reads the flag again, and the outer catch
                                    // marks this handler FAILED.
                                    OrderReviewFlags.cachedValue = ConfigReader.getBoolean(ConfigProvider.get(), 36315421661472085L);
                                    OrderReviewFlags.cachedGeneration = generation;
                                } finally {
                                    traceHandle.endTrace();
                                }
                            }
                            // Unboxes the value that the block above either found or just stored
                            // for this generation.
                            isEnabled = OrderReviewFlags.cachedValue;
                        }
                    } else {
                        isEnabled = killSwitch;
                    }
                    if (isEnabled) {
                        FbUserSession session = loader.userSession;
                        Context context = loader.context;
                        Preconditions2.checkNotNull(session, 0);
                        Preconditions2.checkNotNull(context, 1);
                        BuyerInitiatedOrderReviewCtaHandler buyerInitiatedOrderReviewCtaHandler = new BuyerInitiatedOrderReviewCtaHandler();
                        buyerInitiatedOrderReviewCtaHandler.fbUserSession = session;
                        buyerInitiatedOrderReviewCtaHandler.context = context;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.buyerInitiatedOrderReviewCtaHandler = buyerInitiatedOrderReviewCtaHandler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                // Records LOADED or FAILED for both the override path and the flag path, so this
                // method runs its checks only once per loader.
                loader.orderReviewState = state;
            } catch (Exception e) {
                loader.orderReviewState = LoadState2.FAILED;
                throw e;
            } finally {
                TrackingUtils.endAsyncTracking();
                Logger4.endSession(2);
            }
        }
        // Returns true only when buyerInitiatedOrderReviewCtaHandler was built on this or an
        // earlier call.
        return loader.orderReviewState != LoadState2.FAILED;
    }

    public static boolean initShopsPdp(CtaHandlerLoader loader) {
        if (loader.shopsPdpState == null) {
            AtomicInteger startAsyncTracking = CoroutineUtils.startAsyncTracking();
            TraceSession3 traceHandle = loader.tracer;
            traceHandle.startTrace("messaging.shops.pdp.implementations.cta.ShopsPdpCtaHandler");
            try {
                Boolean forceLoad = getFlag(loader, "com.facebook.messaging.shops.plugins.pdp.implementations.cta.ShopsPdpCtaHandler");
                Object state;
                if (forceLoad != null) {
                    if (forceLoad) {
                        FbUserSession session = getSession(loader, 0);
                        ShopsPdpCtaHandler shopsPdpCtaHandler = new ShopsPdpCtaHandler();
                        shopsPdpCtaHandler.fbUserSession = session;
                        // The service comes from the locator at load time, so each load path looks
                        // it up once for the handler it builds.
                        shopsPdpCtaHandler.service = ServiceLocator8.getService(115140);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.shopsPdpHandler = shopsPdpCtaHandler;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.shops.plugins.pdp.ShopsPdpKillSwitch");
                    boolean isEnabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        int cachedGeneration = ShopsPdpFlags.cachedGeneration;
                        // Same cache rule as the order-review check: a matching generation and a
                        // non-null value are both required.
                        if (cachedGeneration == generation && (killSwitch = ShopsPdpFlags.cachedValue) != null) {
                            isEnabled = killSwitch;
                        } else {
                            // Refreshes the cached value when none is cached for the current generation
                            if (ShopsPdpFlags.cachedValue == null || cachedGeneration != generation) {
                                startAsyncTracking.getAndIncrement();
                                traceHandle.startSubTrace("messaging.shops.pdp.ShopsPdpKillSwitch");
                                try {
                                    // The cache is always filled with true, so with no override
                                    // and no kill-switch value this handler loads.
                                    ShopsPdpFlags.cachedValue = true;
                                    ShopsPdpFlags.cachedGeneration = generation;
                                } finally {
                                    traceHandle.endTrace();
                                }
                            }
                            isEnabled = ShopsPdpFlags.cachedValue;
                        }
                    } else {
                        isEnabled = killSwitch;
                    }
                    if (isEnabled) {
                        // This path builds the handler exactly as the override path does, so a
                        // change to either one belongs in both.
                        FbUserSession session2 = getSession(loader, 0);
                        ShopsPdpCtaHandler shopsPdpCtaHandler2 = new ShopsPdpCtaHandler();
                        shopsPdpCtaHandler2.fbUserSession = session2;
                        shopsPdpCtaHandler2.service = ServiceLocator8.getService(115140);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.shopsPdpHandler = shopsPdpCtaHandler2;
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.FAILED;
                    }
                }
                // Set for every outcome that does not throw. A thrown exception is recorded by the
                // catch below instead.
                loader.shopsPdpState = state;
            } catch (Exception e) {
                loader.shopsPdpState = LoadState2.FAILED;
                throw e;
            } finally {
                TrackingUtils.endAsyncTracking();
                Logger4.endSession(2);
            }
        }
        return loader.shopsPdpState != LoadState2.FAILED;
    }
}
