package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.xma.memu.MEmuOnboardingCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptapprove.BizAI1PAppointmentApproveCtaHandler;
import com.facebook.messaging.appointments.plugins.xmactas.bizai1papptcancel.BizAI1PAppointmentCancelCtaHandler;
import com.facebook.messaging.rollcall.plugins.rollcall.ctahandler.addyours.PromptsXmaRollCallAddYoursCtaHandler;
import com.facebook.messaging.support.plugins.cta.smagpostback.SMAGPostbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.botfeedback.SendBotFeedbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.file.FileCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.opennative.OpenNativeCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.postback.PostbackCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.endedaudio.EndedAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedaudio.MissedAudioRtcCtaHandler;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.missedvideo.MissedVideoRtcCtaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.checkout.P2mCheckoutXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.consumerinboxorderhistory.P2mConsumerInboxOrderHistoryXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.informationalmessagebottomsheet.P2mInformationalMessageBottomSheetXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.offsitebanktransfer.P2mOffsiteBankTransferXmaHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.onlinepayment.P2mOnlinePaymentXMAHandler;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.paymentdetails.P2mPaymentDetailsXmaHandler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily resolves messaging CTA handlers, each guarded by a plugin flag or a kill switch,
 * and caches whether the handler could be loaded.
 */
public final class CtaHandlerLoader {
    public int cachedIndex = -1;

    /**
     * Each handler field stays null until its matching is...Enabled call resolves to LOADED; no
     * path assigns it when the state becomes ABSENT.
     */
    public BizAI1PAppointmentApproveCtaHandler appointmentApproveHandler;
    public BizAI1PAppointmentCancelCtaHandler appointmentCancelHandler;
    public SendBotFeedbackCtaHandler botFeedbackHandler;
    public EndedAudioRtcCtaHandler endedAudioHandler;
    public FileCtaHandler fileCtaHandler;
    public MEmuOnboardingCtaHandler memuOnboardingHandler;
    public MissedAudioRtcCtaHandler missedAudioRtcCtaHandler;
    public MissedVideoRtcCtaHandler missedVideoRtcCtaHandler;
    public OpenNativeCtaHandler openNativeHandler;
    public P2mCheckoutXmaHandler p2mCheckoutXmaHandler;
    public P2mConsumerInboxOrderHistoryXmaHandler p2mConsumerInboxOrderHistoryXmaHandler;
    public P2mInformationalMessageBottomSheetXmaHandler p2mInformationalMessageBottomSheetXmaHandler;
    public P2mOffsiteBankTransferXmaHandler p2mOffsiteBankTransferXmaHandler;
    public P2mOnlinePaymentXMAHandler p2mOnlinePaymentXmaHandler;
    public P2mPaymentDetailsXmaHandler p2mPaymentDetailsXmaHandler;
    public PostbackCtaHandler postbackHandler;
    public PromptsXmaRollCallAddYoursCtaHandler rollCallAddYoursHandler;
    public SMAGPostbackCtaHandler smagPostbackHandler;
    public Object pluginLoadState;
    /**
     * One trace session is shared by every handler resolution on this loader.
     */
    public final TraceSession3 tracer = TraceSession3.DEFAULT;
    public final FbUserSession userSession;
    public final Context context;

    // ---- smagPostbackHandler ----
    public Object smagPostbackState;
    /**
     * Resolves the SMAG postback handler at most once per loader. The state is null until the
     * first call, then LOADED or ABSENT, and later calls only read it.
     */
    public static boolean isSmagPostbackEnabled(CtaHandlerLoader loader) {
        if (loader.smagPostbackState == null) {
            // A fresh counter per call; it moves only when this call refills the kill-switch
            // cache.
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.begin("messaging.support.cta.smagpostback.SMAGPostbackCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.support.plugins.cta.smagpostback.SMAGPostbackCtaHandler");
                // A non-null plugin flag decides on its own. The support kill switch is consulted
                // only when the flag gives no answer.
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        loader.smagPostbackHandler = new SMAGPostbackCtaHandler(loader.userSession, loader.context);
                        loader.smagPostbackState = LoadState2.LOADED;
                    } else {
                        loader.smagPostbackState = LoadState2.ABSENT;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.support.plugins.cta.SupportCtaKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        int cachedGeneration = KillSwitchCache2.generation;
                        // A cached kill-switch value counts only when it is stamped with the
                        // current LoadState2 generation. A changed generation forces a refill even
                        // if a value is present.
                        if (cachedGeneration == generation && (killSwitch = KillSwitchCache2.cachedValue) != null) {
                            enabled = killSwitch;
                        } else {
                            // The cached value is missing or belongs to an older generation.
                            if (KillSwitchCache2.cachedValue == null || cachedGeneration != generation) {
                                // Counted only on an actual refill, never on a cache hit.
                                loadCounter.getAndIncrement();
                                tracer.beginNested("messaging.support.cta.SupportCtaKillSwitch");
                                try {
                                    // A refill stores true, so an unanswered kill switch leaves
                                    // the handler enabled. Stamping the generation makes the next
                                    // call in the same generation a hit.
                                    KillSwitchCache2.cachedValue = true;
                                    KillSwitchCache2.generation = generation;
                                } finally {
                                    // Closes the nested section even if the refill throws.
                                    tracer.end();
                                }
                            }
                            enabled = KillSwitchCache2.cachedValue;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        loader.smagPostbackHandler = new SMAGPostbackCtaHandler(loader.userSession, loader.context);
                        loader.smagPostbackState = LoadState2.LOADED;
                    } else {
                        loader.smagPostbackState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // Marking ABSENT before rethrowing means a failed load is never retried. Later
                // calls return false without running the flag or kill-switch checks again.
                loader.smagPostbackState = LoadState2.ABSENT;
                throw e;
            } finally {
                // Runs on every path, including the rethrow, so tracing for this load always
                // finishes.
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        // LOADED is the only other value ever stored, so this is true exactly when the handler
        // field was assigned.
        return loader.smagPostbackState != LoadState2.ABSENT;
    }

    // ---- botFeedbackHandler ----
    public Object botFeedbackState;
    /**
     * Follows the same once-only resolution as isSmagPostbackEnabled, but against the XMA template
     * core kill switch and its shared checker.
     */
    public static boolean isSendBotFeedbackEnabled(CtaHandlerLoader loader) {
        if (loader.botFeedbackState == null) {
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.begin("messaging.xma.template.core.cta.botfeedback.SendBotFeedbackCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.botfeedback.SendBotFeedbackCtaHandler");
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        FbUserSession session = loader.userSession;
                        Context context = loader.context;
                        // Both checks run before the handler exists. If either fails, the catch
                        // leaves the state ABSENT and no handler is stored.
                        ArgumentChecks.checkSession(session);
                        ArgumentChecks.checkContext(context);
                        SendBotFeedbackCtaHandler handler = new SendBotFeedbackCtaHandler();
                        handler.userSession = session;
                        handler.context = context;
                        handler.injectedProvider = LazyInjector.get(16409);
                        // The handler is stored only after all three of its fields are set.
                        loader.botFeedbackHandler = handler;
                        loader.botFeedbackState = LoadState2.LOADED;
                    } else {
                        loader.botFeedbackState = LoadState2.ABSENT;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        // A null result means no usable cached value. The call then goes to
                        // loadValue with this call's counter and generation.
                        killSwitch = KillSwitchChecker.readCachedValue(generation);
                        if (killSwitch == null) {
                            enabled = KillSwitchChecker.loadValue(tracer, loadCounter, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    // This builds the handler the same way as the flag-true branch. Keep the two
                    // in step when construction changes.
                    if (enabled) {
                        FbUserSession session = loader.userSession;
                        Context context = loader.context;
                        ArgumentChecks.checkSession(session);
                        ArgumentChecks.checkContext(context);
                        SendBotFeedbackCtaHandler handler = new SendBotFeedbackCtaHandler();
                        handler.userSession = session;
                        handler.context = context;
                        handler.injectedProvider = LazyInjector.get(16409);
                        loader.botFeedbackHandler = handler;
                        loader.botFeedbackState = LoadState2.LOADED;
                    } else {
                        loader.botFeedbackState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // As in every resolver here, an exception leaves the state ABSENT for the rest of
                // this loader's life.
                loader.botFeedbackState = LoadState2.ABSENT;
                throw e;
            } finally {
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        return loader.botFeedbackState != LoadState2.ABSENT;
    }

    // ---- fileCtaHandler ----
    public Object fileCtaState;
    /**
     * Follows the same once-only resolution under the XMA template core kill switch. The handler
     * receives only the session from getSession(loader, 0), not the loader's context.
     */
    public static boolean isFileCtaEnabled(CtaHandlerLoader loader) {
        if (loader.fileCtaState == null) {
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.begin("messaging.xma.template.core.cta.file.FileCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.file.FileCtaHandler");
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        FbUserSession session = getSession(loader, 0);
                        FileCtaHandler handler = new FileCtaHandler();
                        handler.userSession = session;
                        loader.fileCtaHandler = handler;
                        loader.fileCtaState = LoadState2.LOADED;
                    } else {
                        loader.fileCtaState = LoadState2.ABSENT;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        killSwitch = KillSwitchChecker.readCachedValue(generation);
                        if (killSwitch == null) {
                            enabled = KillSwitchChecker.loadValue(tracer, loadCounter, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    // This mirrors the flag-true branch, so both paths store the same kind of
                    // handler.
                    if (enabled) {
                        FbUserSession session = getSession(loader, 0);
                        FileCtaHandler handler = new FileCtaHandler();
                        handler.userSession = session;
                        loader.fileCtaHandler = handler;
                        loader.fileCtaState = LoadState2.LOADED;
                    } else {
                        loader.fileCtaState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // The state becomes ABSENT before the rethrow, so later calls report false.
                loader.fileCtaState = LoadState2.ABSENT;
                throw e;
            } finally {
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        return loader.fileCtaState != LoadState2.ABSENT;
    }

    // ---- openNativeHandler (OpenNativeCtaHandler; context/userSession used) ----
    public Object openNativeState;
    /**
     * Follows the same once-only resolution under the XMA template core kill switch. The handler
     * is built from the loader's own session and context fields.
     */
    public static boolean isOpenNativeEnabled(CtaHandlerLoader loader) {
        if (loader.openNativeState == null) {
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.begin("messaging.xma.template.core.cta.opennative.OpenNativeCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.opennative.OpenNativeCtaHandler");
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        loader.openNativeHandler = new OpenNativeCtaHandler(loader.userSession, loader.context);
                        loader.openNativeState = LoadState2.LOADED;
                    } else {
                        loader.openNativeState = LoadState2.ABSENT;
                    }
                } else {
                    // This is the same kill switch as the other XMA template handlers, so all of
                    // them share one cached value.
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        killSwitch = KillSwitchChecker.readCachedValue(generation);
                        if (killSwitch == null) {
                            enabled = KillSwitchChecker.loadValue(tracer, loadCounter, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        loader.openNativeHandler = new OpenNativeCtaHandler(loader.userSession, loader.context);
                        loader.openNativeState = LoadState2.LOADED;
                    } else {
                        loader.openNativeState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // The state becomes ABSENT before the rethrow, so later calls report false.
                loader.openNativeState = LoadState2.ABSENT;
                throw e;
            } finally {
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        return loader.openNativeState != LoadState2.ABSENT;
    }

    // ---- postbackHandler ----
    public Object postbackState;
    /**
     * Follows the same once-only resolution under the XMA template core kill switch. The postback
     * handler takes only the loader's session field.
     */
    public static boolean isPostbackEnabled(CtaHandlerLoader loader) {
        if (loader.postbackState == null) {
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.begin("messaging.xma.template.core.cta.postback.PostbackCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.postback.PostbackCtaHandler");
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        loader.postbackHandler = new PostbackCtaHandler(loader.userSession);
                        loader.postbackState = LoadState2.LOADED;
                    } else {
                        loader.postbackState = LoadState2.ABSENT;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        killSwitch = KillSwitchChecker.readCachedValue(generation);
                        if (killSwitch == null) {
                            enabled = KillSwitchChecker.loadValue(tracer, loadCounter, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        loader.postbackHandler = new PostbackCtaHandler(loader.userSession);
                        loader.postbackState = LoadState2.LOADED;
                    } else {
                        loader.postbackState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // The state becomes ABSENT before the rethrow, so later calls report false.
                loader.postbackState = LoadState2.ABSENT;
                throw e;
            } finally {
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        return loader.postbackState != LoadState2.ABSENT;
    }

    // ---- endedAudioHandler (EndedAudioRtcCtaHandler; userSession only) ----
    public Object endedAudioState;
    /**
     * Follows the same once-only resolution under the XMA template core kill switch. The session
     * comes from getSession(loader, 0) rather than the loader's field.
     */
    public static boolean isEndedAudioRtcEnabled(CtaHandlerLoader loader) {
        if (loader.endedAudioState == null) {
            AtomicInteger loadCounter = PluginCounters.newCounter();
            TraceSession3 tracer = loader.tracer;
            tracer.begin("messaging.xma.template.core.cta.rtc.endedaudio.EndedAudioRtcCtaHandler");
            try {
                Boolean flagResult = getFlag(loader, "com.facebook.messaging.xma.template.plugins.core.cta.rtc.endedaudio.EndedAudioRtcCtaHandler");
                if (flagResult != null) {
                    if (flagResult.booleanValue()) {
                        FbUserSession session = getSession(loader, 0);
                        // The session is passed to the constructor, and the handler's userSession
                        // field is then assigned the same session again.
                        EndedAudioRtcCtaHandler handler = new EndedAudioRtcCtaHandler(session);
                        handler.userSession = session;
                        loader.endedAudioHandler = handler;
                        loader.endedAudioState = LoadState2.LOADED;
                    } else {
                        loader.endedAudioState = LoadState2.ABSENT;
                    }
                } else {
                    Boolean killSwitch = getKillSwitch(loader, "com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int generation = LoadState2.generation;
                        killSwitch = KillSwitchChecker.readCachedValue(generation);
                        if (killSwitch == null) {
                            enabled = KillSwitchChecker.loadValue(tracer, loadCounter, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    // This mirrors the flag-true branch. Keep the two constructions identical.
                    if (enabled) {
                        FbUserSession session = getSession(loader, 0);
                        EndedAudioRtcCtaHandler handler = new EndedAudioRtcCtaHandler(session);
                        handler.userSession = session;
                        loader.endedAudioHandler = handler;
                        loader.endedAudioState = LoadState2.LOADED;
                    } else {
                        loader.endedAudioState = LoadState2.ABSENT;
                    }
                }
            } catch (Exception e) {
                // The state becomes ABSENT before the rethrow, so later calls report false.
                loader.endedAudioState = LoadState2.ABSENT;
                throw e;
            } finally {
                PluginLoadTracing.finishLoad();
                SectionTracing.endSections(2);
            }
        }
        // This is true only after a resolution that stored LOADED and assigned endedAudioHandler.
        return loader.endedAudioState != LoadState2.ABSENT;
    }
}
