package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.marketplace.plugins.xma.callfunction.MarketplaceXmaCallFunctionHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentondelivery.P2mPaymentOnDeliveryXMAHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.scantopay.P2MScanToPayXMAHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.paymentdetails.P2pPaymentDetailsXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.receivemoney.P2pReceiveMoneyXmaHandler;
import com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.requestpay.P2pRequestPayXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily decides, per loader, whether each CTA handler is enabled, and builds the handler the
 * first time it is found enabled.
 */
public final class CtaHandlerLoader {
   public final Context context;
   public int cachedIndex = -1;
   public Object cancelAppointmentState;
   public Object approveAppointmentState;
   public Object declineAppointmentState;
   public Object bookAppointmentState;
   public Object addToCalendarState;
   /**
    * These five state fields start as null, meaning not yet resolved. After the matching method
    * runs, each holds GateState.ENABLED or GateState.DISABLED and is never reset here.
    */
   public Object p2mPaymentOnDeliveryState;
   public Object p2mScanToPayState;
   public Object p2pPaymentDetailsState;
   public Object p2pReceiveMoneyState;
   public Object p2pRequestPayState;
   public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
   public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
   public MEmuOnboardingCtaHandler memuOnboardingHandler;
   public MarketplaceXmaCallFunctionHandler marketplaceCallFunctionHandler;
   public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;
   public P2mCheckoutXmaHandler p2mCheckoutHandler;
   /**
    * These five handler fields are assigned only on the path that sets the matching state to
    * ENABLED, so they stay null while the state is null or DISABLED.
    */
   public P2mPaymentOnDeliveryXMAHandler p2mPaymentOnDeliveryHandler;
   public P2MScanToPayXMAHandler p2mScanToPayHandler;
   public P2pPaymentDetailsXmaHandler p2pPaymentDetailsHandler;
   public P2pReceiveMoneyXmaHandler p2pReceiveMoneyHandler;
   public P2pRequestPayXmaHandler p2pRequestPayHandler;
   public final FbUserSession userSession;
   public final TraceLogger3 tracer = TraceLogger3.INSTANCE;

   // Resolves once whether the handler is enabled, creating it if so; later calls reuse the cached state.
   public static boolean isPaymentOnDeliveryHandlerReady(CtaHandlerLoader loader) {
      // Only the first call does the lookup, builds the handler and traces. Once the state is set,
      // later calls just compare it.
      if(loader.p2mPaymentOnDeliveryState == null) {
         AtomicInteger counter = CoroutineErrors.newCounter();
         TraceLogger3 logger = loader.tracer;
         logger.enterSection("payments.p2m.messenger.payment.ctahandler.paymentondelivery.P2mPaymentOnDeliveryXMAHandler");

         try {
            // A non-null flag decides outright and the kill switch is never consulted. The kill
            // switch is read only when the flag is null.
            Boolean flag = getFlag(loader, "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentondelivery.P2mPaymentOnDeliveryXMAHandler");
            if(flag != null) {
               if(flag.booleanValue()) {
                  FbUserSession session = loader.userSession;
                  Context context = loader.context;
                  loader.p2mPaymentOnDeliveryHandler = new P2mPaymentOnDeliveryXMAHandler(session, context);
                  loader.p2mPaymentOnDeliveryState = GateState.ENABLED;
               } else {
                  loader.p2mPaymentOnDeliveryState = GateState.DISABLED;
               }
            } else {
               // No explicit flag: fall back to the kill switch, cached per generation.
               Boolean killSwitch = getKillSwitch(loader, "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentondelivery.P2mMessengerPaymentCtahandlerPaymentondeliveryKillSwitch");
               boolean enabled;
               // A null kill switch falls back to the static per-generation cache. That cache is
               // shared by every loader instance, not kept per loader.
               if(killSwitch == null) {
                  int generation = GateState.generation;
                  int cachedGeneration = P2mPaymentOnDeliveryKillSwitch.cachedIndex;
                  // The cached value is reused only if it was stored under the current
                  // GateState.generation and is non-null. A generation bump forces a refresh.
                  if(cachedGeneration == generation && (killSwitch = P2mPaymentOnDeliveryKillSwitch.cachedValue) != null) {
                     enabled = killSwitch.booleanValue();
                  } else {
                     if(P2mPaymentOnDeliveryKillSwitch.cachedValue == null || cachedGeneration != generation) {
                        counter.getAndIncrement();
                        logger.logCheckpoint("payments.p2m.messenger.payment.ctahandler.paymentondelivery.P2mMessengerPaymentCtahandlerPaymentondeliveryKillSwitch");

                        try {
                           // A refresh always stores true, so the first miss in a new generation
                           // resolves the handler as enabled. The value is stamped with the
                           // generation so later loaders in that generation hit the cache.
                           P2mPaymentOnDeliveryKillSwitch.cachedValue = Boolean.valueOf(true);
                           P2mPaymentOnDeliveryKillSwitch.cachedIndex = generation;
                        } catch (Exception e) {
                           throw e;
                        } finally {
                           // This closes the trace section around the refresh even if the
                           // assignment throws.
                           logger.exitSection();
                        }
                     }

                     // The refresh above has just set cachedValue, so it is non-null here.
                     enabled = P2mPaymentOnDeliveryKillSwitch.cachedValue.booleanValue();
                  }
               } else {
                  enabled = killSwitch.booleanValue();
               }

               if(enabled) {
                  FbUserSession session = loader.userSession;
                  Context context = loader.context;
                  loader.p2mPaymentOnDeliveryHandler = new P2mPaymentOnDeliveryXMAHandler(session, context);
                  loader.p2mPaymentOnDeliveryState = GateState.ENABLED;
               } else {
                  loader.p2mPaymentOnDeliveryState = GateState.DISABLED;
               }
            }
         } catch (Exception e) {
            // On any failure, the state is marked DISABLED before rethrowing. Later calls on this
            // loader then return false without retrying, and the handler field keeps whatever it
            // held before.
            loader.p2mPaymentOnDeliveryState = GateState.DISABLED;
            throw e;
         } finally {
            // These run on every path, including the rethrow, to close the section opened by
            // enterSection.
            SectionTracer.endSection();
            TraceTags.endTag(2);
         }
      }

      // ENABLED yields true. State is non-null here because every path above either sets it or
      // throws.
      return loader.p2mPaymentOnDeliveryState != GateState.DISABLED;
   }

   // Resolves once whether the handler is enabled, creating it if so; later calls reuse the cached state.
   public static boolean isScanToPayHandlerReady(CtaHandlerLoader loader) {
      if(loader.p2mScanToPayState == null) {
         AtomicInteger counter = CoroutineErrors.newCounter();
         TraceLogger3 logger = loader.tracer;
         logger.enterSection("payments.p2m.messenger.payment.ctahandler.scantopay.P2MScanToPayXMAHandler");

         try {
            Boolean flag = getFlag(loader, "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.scantopay.P2MScanToPayXMAHandler");
            if(flag != null) {
               if(flag.booleanValue()) {
                  // Unlike the payment-on-delivery handler, this one is built without the session
                  // or context.
                  loader.p2mScanToPayHandler = new P2MScanToPayXMAHandler();
                  loader.p2mScanToPayState = GateState.ENABLED;
               } else {
                  loader.p2mScanToPayState = GateState.DISABLED;
               }
            } else {
               // No explicit flag: fall back to the kill switch, cached per generation.
               Boolean killSwitch = getKillSwitch(loader, "com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.scantopay.P2mMessengerPaymentCtahandlerScantopayKillSwitch");
               boolean enabled;
               if(killSwitch == null) {
                  int generation = GateState.generation;
                  int cachedGeneration = P2mScanToPayKillSwitch.cachedIndex;
                  if(cachedGeneration == generation && (killSwitch = P2mScanToPayKillSwitch.cachedValue) != null) {
                     enabled = killSwitch.booleanValue();
                  } else {
                     // The same per-generation refresh as payment on delivery, but with its own
                     // static cache. A refresh stores true and stamps the current generation.
                     if(P2mScanToPayKillSwitch.cachedValue == null || cachedGeneration != generation) {
                        counter.getAndIncrement();
                        logger.logCheckpoint("payments.p2m.messenger.payment.ctahandler.scantopay.P2mMessengerPaymentCtahandlerScantopayKillSwitch");

                        try {
                           P2mScanToPayKillSwitch.cachedValue = Boolean.valueOf(true);
                           P2mScanToPayKillSwitch.cachedIndex = generation;
                        } catch (Exception e) {
                           throw e;
                        } finally {
                           logger.exitSection();
                        }
                     }

                     enabled = P2mScanToPayKillSwitch.cachedValue.booleanValue();
                  }
               } else {
                  enabled = killSwitch.booleanValue();
               }

               if(enabled) {
                  loader.p2mScanToPayHandler = new P2MScanToPayXMAHandler();
                  loader.p2mScanToPayState = GateState.ENABLED;
               } else {
                  loader.p2mScanToPayState = GateState.DISABLED;
               }
            }
         } catch (Exception e) {
            loader.p2mScanToPayState = GateState.DISABLED;
            throw e;
         } finally {
            SectionTracer.endSection();
            TraceTags.endTag(2);
         }
      }

      return loader.p2mScanToPayState != GateState.DISABLED;
   }

   // Resolves once whether the handler is enabled, creating it if so; later calls reuse the cached state.
   public static boolean isP2pPaymentDetailsReady(CtaHandlerLoader loader) {
      if(loader.p2pPaymentDetailsState == null) {
         AtomicInteger counter = CoroutineErrors.newCounter();
         TraceLogger3 logger = loader.tracer;
         logger.enterSection("payments.p2p.messenger.payment.xmactahandler.paymentdetails.P2pPaymentDetailsXmaHandler");

         try {
            Boolean flag = getFlag(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.paymentdetails.P2pPaymentDetailsXmaHandler");
            if(flag != null) {
               if(flag.booleanValue()) {
                  // The session comes from getSession rather than the loader's userSession field,
                  // unlike the p2m handlers.
                  FbUserSession session = getSession(loader, 0);
                  P2pPaymentDetailsXmaHandler handler = new P2pPaymentDetailsXmaHandler();
                  handler.userSession = session;
                  // Each handler instance gets a freshly created correlation id when it is built.
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pPaymentDetailsHandler = handler;
                  loader.p2pPaymentDetailsState = GateState.ENABLED;
               } else {
                  loader.p2pPaymentDetailsState = GateState.DISABLED;
               }
            } else {
               // No explicit flag: fall back to the shared kill switch, cached per generation.
               Boolean killSwitch = getKillSwitch(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.P2pMessengerPaymentXmactahandlerKillSwitch");
               boolean enabled;
               if(killSwitch == null) {
                  int generation = GateState.generation;
                  // The cache is keyed by cachedSeed against the current generation. On a stale
                  // seed or a null cached value, isEnabled is asked instead.
                  if(P2pMessengerPaymentXmactahandlerKillSwitch.cachedSeed == generation) {
                     killSwitch = P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue;
                     if(killSwitch != null) {
                        enabled = killSwitch.booleanValue();
                     } else {
                        enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                     }
                  } else {
                     enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                  }
               } else {
                  enabled = killSwitch.booleanValue();
               }

               if(enabled) {
                  FbUserSession session = getSession(loader, 0);
                  P2pPaymentDetailsXmaHandler handler = new P2pPaymentDetailsXmaHandler();
                  handler.userSession = session;
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pPaymentDetailsHandler = handler;
                  loader.p2pPaymentDetailsState = GateState.ENABLED;
               } else {
                  loader.p2pPaymentDetailsState = GateState.DISABLED;
               }
            }
         } catch (Exception e) {
            // Same rule as above: a failure leaves this handler permanently DISABLED for this
            // loader.
            loader.p2pPaymentDetailsState = GateState.DISABLED;
            throw e;
         } finally {
            SectionTracer.endSection();
            TraceTags.endTag(2);
         }
      }

      return loader.p2pPaymentDetailsState != GateState.DISABLED;
   }

   // Resolves once whether the handler is enabled, creating it if so; later calls reuse the cached state.
   public static boolean isP2pReceiveMoneyReady(CtaHandlerLoader loader) {
      if(loader.p2pReceiveMoneyState == null) {
         AtomicInteger counter = CoroutineErrors.newCounter();
         TraceLogger3 logger = loader.tracer;
         logger.enterSection("payments.p2p.messenger.payment.xmactahandler.receivemoney.P2pReceiveMoneyXmaHandler");

         try {
            Boolean flag = getFlag(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.receivemoney.P2pReceiveMoneyXmaHandler");
            if(flag != null) {
               if(flag.booleanValue()) {
                  FbUserSession session = getSession(loader, 0);
                  P2pReceiveMoneyXmaHandler handler = new P2pReceiveMoneyXmaHandler();
                  handler.userSession = session;
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pReceiveMoneyHandler = handler;
                  loader.p2pReceiveMoneyState = GateState.ENABLED;
               } else {
                  loader.p2pReceiveMoneyState = GateState.DISABLED;
               }
            } else {
               // No explicit flag: fall back to the shared kill switch, cached per generation.
               Boolean killSwitch = getKillSwitch(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.P2pMessengerPaymentXmactahandlerKillSwitch");
               boolean enabled;
               if(killSwitch == null) {
                  int generation = GateState.generation;
                  if(P2pMessengerPaymentXmactahandlerKillSwitch.cachedSeed == generation) {
                     killSwitch = P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue;
                     if(killSwitch != null) {
                        enabled = killSwitch.booleanValue();
                     } else {
                        enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                     }
                  } else {
                     enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                  }
               } else {
                  enabled = killSwitch.booleanValue();
               }

               if(enabled) {
                  FbUserSession session = getSession(loader, 0);
                  P2pReceiveMoneyXmaHandler handler = new P2pReceiveMoneyXmaHandler();
                  handler.userSession = session;
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pReceiveMoneyHandler = handler;
                  loader.p2pReceiveMoneyState = GateState.ENABLED;
               } else {
                  loader.p2pReceiveMoneyState = GateState.DISABLED;
               }
            }
         } catch (Exception e) {
            loader.p2pReceiveMoneyState = GateState.DISABLED;
            throw e;
         } finally {
            SectionTracer.endSection();
            TraceTags.endTag(2);
         }
      }

      return loader.p2pReceiveMoneyState != GateState.DISABLED;
   }

   // Resolves once whether the handler is enabled, creating it if so; later calls reuse the cached state.
   public static boolean isP2pRequestPayReady(CtaHandlerLoader loader) {
      if(loader.p2pRequestPayState == null) {
         AtomicInteger counter = CoroutineErrors.newCounter();
         TraceLogger3 logger = loader.tracer;
         logger.enterSection("payments.p2p.messenger.payment.xmactahandler.requestpay.P2pRequestPayXmaHandler");

         try {
            Boolean flag = getFlag(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.requestpay.P2pRequestPayXmaHandler");
            if(flag != null) {
               if(flag.booleanValue()) {
                  FbUserSession session = getSession(loader, 0);
                  P2pRequestPayXmaHandler handler = new P2pRequestPayXmaHandler();
                  handler.userSession = session;
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pRequestPayHandler = handler;
                  loader.p2pRequestPayState = GateState.ENABLED;
               } else {
                  loader.p2pRequestPayState = GateState.DISABLED;
               }
            } else {
               // No explicit flag: fall back to the shared kill switch, cached per generation.
               Boolean killSwitch = getKillSwitch(loader, "com.facebook.payments.p2p.messenger.plugins.payment.xmactahandler.P2pMessengerPaymentXmactahandlerKillSwitch");
               boolean enabled;
               if(killSwitch == null) {
                  int generation = GateState.generation;
                  if(P2pMessengerPaymentXmactahandlerKillSwitch.cachedSeed == generation) {
                     killSwitch = P2pMessengerPaymentXmactahandlerKillSwitch.cachedValue;
                     if(killSwitch != null) {
                        enabled = killSwitch.booleanValue();
                     } else {
                        enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                     }
                  } else {
                     enabled = P2pMessengerPaymentXmactahandlerKillSwitch.isEnabled(logger, counter, generation);
                  }
               } else {
                  enabled = killSwitch.booleanValue();
               }

               if(enabled) {
                  FbUserSession session = getSession(loader, 0);
                  P2pRequestPayXmaHandler handler = new P2pRequestPayXmaHandler();
                  handler.userSession = session;
                  handler.correlationId = AlphaMath.createCorrelationId();
                  loader.p2pRequestPayHandler = handler;
                  loader.p2pRequestPayState = GateState.ENABLED;
               } else {
                  loader.p2pRequestPayState = GateState.DISABLED;
               }
            }
         } catch (Exception e) {
            loader.p2pRequestPayState = GateState.DISABLED;
            throw e;
         } finally {
            SectionTracer.endSection();
            TraceTags.endTag(2);
         }
      }

      return loader.p2pRequestPayState != GateState.DISABLED;
   }
}
