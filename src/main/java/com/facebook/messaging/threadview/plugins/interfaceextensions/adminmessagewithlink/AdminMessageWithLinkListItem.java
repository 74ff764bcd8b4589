/*
 * Chooses which of fourteen admin-message plugins renders an admin message that carries a link,
 * and builds that plugin's view model. One AdminMessageState, obtained from PluginState with the
 * spec name, the message fields and the thread and UI objects, is shared by every step. Each
 * plugin has a state field that starts null, is set once to ON or OFF by a gate check, and is only
 * read on later passes. Plugins are tried in a fixed order and the first one not OFF returns its
 * model, so an earlier plugin shadows every later one. A gate is decided by a registry plugin
 * flag, then a kill switch override, then a cached or freshly evaluated kill switch, and finally
 * by the admin message type.
 */
package com.facebook.messaging.threadview.plugins.interfaceextensions.adminmessagewithlink;

import app.messaging.ActionSource;
import X.AdminMessageClickListener;
import X.AdminMessageModes;
import X.AdminMessageParams;
import X.AdminMessageSpecHolder;
import X.AdminMessageState;
import X.AdminMessageTypes;
import X.AdminMessageViewModel;
import X.AdminStrings;
import X.AiProfileClickListener;
import X.AiProfileKillSwitch;
import X.AppEnvironment;
import X.AppointmentsKillSwitch;
import app.messaging.BannerActionHandler;
import X.BmcConsiderationGrowthKillSwitch;
import X.BusinessStrings;
import X.CommonStrings;
import X.ConfigReader;
import X.ContextProviders;
import X.ContextUtil;
import X.CustomQuestionsResolutionKillSwitch;
import X.CustomThreadsCoreKillSwitch;
import X.CustomUpdateMuteKillSwitch;
import X.DimensionConverter;
import X.GamesBotfeedbackKillSwitch;
import app.messaging.GatekeeperStore;
import X.GroupsInviteLinkKillSwitch;
import app.messaging.GatekeeperStore2;
import app.messaging.ServiceLocator7;
import X.LinkActionClickListener;
import X.MagicWordsKillSwitch;
import X.MarketplaceAssistantKillSwitch;
import app.messaging.MobileConfigProvider;
import X.P2BDifferentiationKillSwitch;
import X.PaymentsCoreKillSwitch;
import X.PinnedMessagesKillSwitch;
import X.PluginState;
import X.ProviderDefaults;
import X.Providers;
import X.RuntimeHelpers;
import X.RuntimeUtil;
import app.messaging.ServiceLocator;
import X.SessionClickListener;
import X.SessionProviders;
import X.SummaryClickListener;
import X.SupportCaseClickListener;
import X.SystraceSections;
import X.ThemeColorLookup;
import X.ThemeDrawables;
import X.ThreadActionClickListener;
import X.ThreadFragmentManager;
import X.ThreadKeyFilter;
import X.TraceHelpers;
import X.TraceLogger;
import app.messaging.TraceSession;
import X.UrlClickListener;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.customthreads.plugins.core.theme.adminmessagewithlink.ChangeThemeAdminMessageWithLink;
import com.facebook.messaging.games.plugins.botfeedback.adminmessage.InstantGamesBotFeedbackAdminMessageWithLink;
import com.facebook.messaging.magicwords.plugins.production.adminmessagewithlink.MagicWordsAdminMessageWithLink;
import com.facebook.messaging.model.messages.GenericAdminMessageExtensibleData;
import com.facebook.messaging.model.messages.GenericAdminMessageInfo;
import com.facebook.messaging.model.messages.LinkCTAAdminTextProperties;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.P2BPrivacyDisclosureAdminTextProperties;
import com.facebook.messaging.model.messages.P2BSellerReviewPostSubmissionAdminTextProperties;
import com.facebook.messaging.model.messages.PaymentsSupportCaseProperties;
import com.facebook.messaging.model.messages.ServiceBookingLegalDisclaimerXMATProperties;
import com.facebook.messaging.model.messages.UGCAIProfileXMATProperties;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.payments.plugins.core.adminmessagewithlink.b2cescalation.B2CMessengerEscalationAdminMessageWithLink;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Has only the static entry point and no fields of its own. All caching lives in the
 * AdminMessageState returned by PluginState and in the static cachedValue and cachedStateId fields
 * of the kill switch classes.
 */
public final class AdminMessageWithLinkListItem {
    /**
     * Builds the view model of the first admin message plugin whose gate is on, or returns null when none applies.
     * Each plugin's gate is resolved once and cached in the plugin state.
     */
    public static final AdminMessageViewModel getAdminMessageViewModel(Context context, ThreadFragmentManager fragmentManager, FbUserSession fbUserSession, ActionSource actionSource, ThreadKey threadKey, ThreadSummary threadSummary, BannerActionHandler bannerActionHandler, AdminMessageParams adminMessageParams) {
        // The message comes from the params and is used only for the values handed to the plugin
        // state loader below. Every plugin reads its inputs from that state, not from these
        // parameters.
        Message message = adminMessageParams.message;
        String adminText = message.adminText;
        // A null admin text fails fast with the exception from RuntimeUtil.nullPointer. This
        // happens before any plugin state is loaded or any trace span is opened, so nothing needs
        // closing on this path.
        if (adminText == null) {
            throw RuntimeUtil.nullPointer();
        }
        // Loads or reuses the spec holder for this interface spec. The context, admin text, sender
        // key, sender id, admin message id, thread key, summary, fragment manager, banner handler,
        // action source and session are passed by position in one Object array. The per-plugin
        // ON/OFF fields and plugin objects used below all live on the returned holder's state, so
        // a holder that is reused keeps gate decisions made on earlier calls.
        AdminMessageSpecHolder specHolder = (AdminMessageSpecHolder) PluginState.getOrLoad("com_facebook_messaging_threadview_plugins_interfaces_adminmessagewithlink_AdminMessageWithLinkInterfaceSpec", "AdminMessages", new Object[]{context, adminText, message.senderKey, message.sender.id, message.getAdminMessageId(), threadKey, threadSummary, fragmentManager, bannerActionHandler, actionSource, fbUserSession});
        // A write to a volatile field that acts as a store fence, ordering the stores made while
        // loading the holder before the state fields are read below.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AdminMessageState adminMessageState = specHolder.state;
        // A new counter for this call. It is incremented for each gate check, each inline kill
        // switch evaluation and each plugin call, and it is passed to the kill switch evaluate
        // methods.
        AtomicInteger atomicInteger = RuntimeHelpers.newAtomicInteger();
        TraceSession traceSession = adminMessageState.tracer;
        // Opens the span for the whole lookup. The finally at the end closes it with finish on
        // every exit: when a plugin returns a model, when nothing matches, and when a gate or
        // plugin throws.
        traceSession.startSpan("messaging.threadview.adminmessagewithlink.AdminMessageWithLinkInterfaceSpec", "getAdminMessageViewModel");
        try {
            // Null means this plugin's gate has never been resolved on this state. Once it is set
            // to ON or OFF the whole block is skipped, so the registry, kill switch and type
            // checks complete at most once per state object.
            if (adminMessageState.themeState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                // Each gate check opens a trace section. endTraceSection closes it on success, and
                // the Systrace end in the outer catch closes it on failure.
                gateTrace.beginGateCheck("messaging.customthreads.core.theme.adminmessagewithlink.ChangeThemeAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        // A registry plugin flag, when present, decides the gate by itself. True
                        // turns the plugin on without looking at the kill switch or the admin
                        // message type, and false turns it off. Only a null registry or a null
                        // flag falls through to the kill switch path.
                        if (registry != null && (flag = registry.lookupPluginFlag("com.facebook.messaging.customthreads.plugins.core.theme.adminmessagewithlink.ChangeThemeAdminMessageWithLink")) != null) {
                            if (flag) {
                                // The plugin object is built in both ON paths of this gate. The
                                // view-model code below reads themeLink whenever themeState is ON,
                                // so the two must be set together.
                                adminMessageState.themeLink = new ChangeThemeAdminMessageWithLink(adminMessageState.session);
                                state = PluginState.STATE_ON;
                            } else {
                                state = PluginState.STATE_OFF;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            // Without a registry flag, the kill switch decides. An override from
                            // killSwitchStore wins. Otherwise
                            // CustomThreadsCoreKillSwitch.getCached is asked for a value under the
                            // current PluginState.stateId, and only when it returns null is
                            // evaluate called with the gate's trace, the counter and that stateId.
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")) == null) {
                                int stateId = PluginState.stateId;
                                killSwitch = CustomThreadsCoreKillSwitch.getCached(stateId);
                                if (killSwitch == null) {
                                    enabled = CustomThreadsCoreKillSwitch.evaluate(gateTrace, atomicInteger, stateId);
                                } else {
                                    enabled = killSwitch;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            // With the kill switch on, the plugin turns on only for a non-null
                            // info whose type equals the theme type string. A null info, any other
                            // type, or an off kill switch leaves it OFF with no plugin object.
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                if (info != null) {
                                    ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                    if (CommonStrings.get(444).equals(info.type)) {
                                        adminMessageState.themeLink = new ChangeThemeAdminMessageWithLink(adminMessageState.session);
                                        state = PluginState.STATE_ON;
                                    } else {
                                        state = PluginState.STATE_OFF;
                                    }
                                } else {
                                    state = PluginState.STATE_OFF;
                                }
                            } else {
                                state = PluginState.STATE_OFF;
                            }
                        }
                        // The decision is stored before the try ends, so later calls on the same
                        // state skip this gate entirely.
                        adminMessageState.themeState = state;
                    } catch (Exception e) {
                        // Any exception while resolving the gate records OFF before it is
                        // rethrown. A gate that fails is therefore never retried on this state,
                        // and later calls pass straight on to the next plugin.
                        adminMessageState.themeState = PluginState.STATE_OFF;
                        throw e;
                    }
                } catch (Throwable t) {
                    // On a failed gate the trace section is closed through Systrace only when
                    // tracing is enabled for tag 4, then the step is logged and the error leaves
                    // the method through the outer finally.
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                // On the normal path the gate's section is closed and the step is logged, whatever
                // state was chosen.
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            // Read once and compared by identity with every later state field. Each gate stores
            // either this object or PluginState.STATE_ON, so "not stateOff" means ON from here
            // down.
            Object stateOff = PluginState.STATE_OFF;
            // The first plugin whose state is ON builds the model and returns at once. Gates
            // further down are not resolved on that call, so their state fields may stay null
            // until a call where every earlier plugin is OFF.
            if (adminMessageState.themeState != stateOff) {
                atomicInteger.getAndIncrement();
                // Each plugin call opens its own trace section. The Systrace end with the same tag
                // closes it after the model is built, or in the catch if building fails.
                traceSession.beginPluginCall("messaging.customthreads.core.theme.adminmessagewithlink.ChangeThemeAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    ChangeThemeAdminMessageWithLink changeThemeAdminMessageWithLink = adminMessageState.themeLink;
                    Context context1 = adminMessageState.context;
                    GenericAdminMessageInfo info = adminMessageState.info;
                    String text = adminMessageState.text;
                    ThreadKey threadKey1 = adminMessageState.key;
                    ThreadSummary threadSummary1 = adminMessageState.summary;
                    ThreadFragmentManager fragmentManager1 = adminMessageState.fragmentManager;
                    ActionSource actionSource1 = adminMessageState.actionSource;
                    ServiceLocator7 provider = Providers.lazy(115033);
                    ServiceLocator7 provider1 = Providers.lazy(115820);
                    Drawable drawable = null;
                    // The link text is a fixed string resource, and the body text is the state's
                    // text.
                    String string = context1.getString(2132030009);
                    // A drawable is built only when info exists and reports colors. Otherwise the
                    // model carries a null drawable and still shows the link.
                    if (info != null && info.hasColors) {
                        // Theme colors are looked up from the theme provider by the info's color
                        // keys. The color provider is loaded as well, but only the lookup result
                        // feeds the drawable.
                        ThemeColorLookup themeColorLookup = (ThemeColorLookup) ServiceLocator7.get(changeThemeAdminMessageWithLink.themeProvider);
                        ServiceLocator7.load(changeThemeAdminMessageWithLink.colorProvider);
                        ImmutableList colors = themeColorLookup.getColors(info.colorKeys);
                        // The stock theme drawable is mutated before a color filter is set on it,
                        // so the tint changes only this instance and not other users of the same
                        // resource. A null resource leaves drawable null.
                        Drawable themeDrawable = context1.getDrawable(2132541702);
                        if (themeDrawable != null) {
                            drawable = themeDrawable.mutate();
                        } else {
                            drawable = null;
                        }
                        // With no theme colors, the stock drawable is tinted with info.colorValue,
                        // or with a color resource when colorValue is 0. For example, a colorValue
                        // of 0 uses the resource color, while any nonzero ARGB int is used as it
                        // is. SRC_ATOP keeps the drawable's shape and paints the color over it.
                        if (colors.isEmpty() && drawable != null) {
                            int colorValue = info.colorValue;
                            drawable.setColorFilter(colorValue == 0 ? context1.getColor(2132345411) : colorValue, PorterDuff.Mode.SRC_ATOP);
                        } else {
                            // Every theme color becomes an int in colorArray, in list order.
                            int size = colors.size();
                            int[] colorArray = new int[size];
                            for (int i = 0; i < size; i++) {
                                Object color = colors.get(i);
                                int colorInt;
                                if (color instanceof Integer) {
                                    colorInt = RuntimeUtil.intValue(color);
                                } else {
                                    // Colors that are not integers are hex strings.
                                    Object hexColor = colors.get(i);
                                    // The string is parsed as a base-16 long and narrowed to int,
                                    // so an eight-digit value above 7FFFFFFF still fits. For
                                    // example, "FF336699" parses to 4281558681 and narrows to the
                                    // ARGB int with alpha FF.
                                    colorInt = (int) Long.parseLong((String) hexColor, 16);
                                }
                                colorArray[i] = colorInt;
                            }
                            // The radius is 8 dp converted to pixels at the display density. Only
                            // the gradient branch uses it, as half of the oval's side.
                            int radius = DimensionConverter.dpToPx(ContextUtil.getDisplayDensity(context1), 8.0F);
                            Rect rect = ThemeDrawables.PADDING;
                            // An empty array throws here. This branch is reached with no colors
                            // when the stock drawable was null, because the tint branch above
                            // needs a non-null drawable.
                            if (size == 0) {
                                throw RuntimeHelpers.emptyArrayError();
                            }
                            // Two or more colors draw a linear gradient from top to bottom inside
                            // an oval whose side is twice the radius. For example, three colors
                            // run from the first at the top, through the second, to the last at
                            // the bottom.
                            if (size > 1) {
                                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                                GradientDrawable gradientDrawable = new GradientDrawable(orientation, colorArray);
                                drawable = gradientDrawable;
                                drawable.mutate();
                                gradientDrawable.setShape(GradientDrawable.OVAL);
                                int diameter = radius * 2;
                                gradientDrawable.setSize(diameter, diameter);
                                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                            } else {
                                // A single color draws a plain oval with the shared padding. It is
                                // tinted with SRC_IN so only the oval's own pixels take the color.
                                int singleColor = colorArray[0];
                                OvalShape ovalShape = new OvalShape();
                                ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);
                                drawable = shapeDrawable;
                                shapeDrawable.setPadding(ThemeDrawables.PADDING);
                                drawable.mutate().setColorFilter(singleColor, PorterDuff.Mode.SRC_IN);
                            }
                        }
                    }
                    // The listener receives the two lazy providers, the fragment manager, summary,
                    // action source, plugin object and thread key, all taken from the shared state
                    // rather than from the method parameters.
                    AdminMessageClickListener adminMessageClickListener = new AdminMessageClickListener(1, provider, provider1, fragmentManager1, threadSummary1, actionSource1, changeThemeAdminMessageWithLink, threadKey1);
                    // hideLink is false, so this plugin always shows its link text, with or
                    // without a drawable.
                    adminMessageViewModel = new AdminMessageViewModel(drawable, adminMessageClickListener, string, text, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    // A failure while building the model leaves themeState ON. The next call
                    // therefore tries this plugin again instead of falling through to later ones.
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The payments CTA gate follows the same order as the theme gate, but it creates no
            // plugin object, so its view-model code reads only the shared state. Its kill switch
            // is the payments core one, which the B2C escalation gate also reads.
            if (adminMessageState.paymentsCtaState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                gateTrace.beginGateCheck("messaging.payments.core.adminmessagewithlink.paymentscta.PaymentsCTAAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        if (registry != null && (flag = registry.lookupPluginFlag("com.facebook.messaging.payments.plugins.core.adminmessagewithlink.paymentscta.PaymentsCTAAdminMessageWithLink")) != null) {
                            if (flag) {
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.payments.plugins.core.PaymentsCoreKillSwitch")) == null) {
                                int stateId = PluginState.stateId;
                                killSwitch = PaymentsCoreKillSwitch.getCached(stateId);
                                if (killSwitch == null) {
                                    enabled = PaymentsCoreKillSwitch.evaluate(gateTrace, atomicInteger, stateId);
                                } else {
                                    enabled = killSwitch;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                // With the kill switch on, the plugin turns on only when info is
                                // non-null and its type equals the payments CTA type string.
                                if (info != null && BusinessStrings.get(65).equals(info.type)) {
                                    state = PluginState.STATE_ON;
                                } else {
                                    state = stateOff;
                                }
                            } else {
                                state = stateOff;
                            }
                        }
                        adminMessageState.paymentsCtaState = state;
                    } catch (Exception e) {
                        // As with every gate here, a failure records OFF so this plugin is skipped
                        // from then on.
                        adminMessageState.paymentsCtaState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.paymentsCtaState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.payments.core.adminmessagewithlink.paymentscta.PaymentsCTAAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    Context context1 = adminMessageState.context;
                    GenericAdminMessageInfo info = adminMessageState.info;
                    FbUserSession fbUserSession1 = adminMessageState.session;
                    // The default provider is passed to the click listener. Nothing in this method
                    // resolves it.
                    ServiceLocator7 provider = ProviderDefaults.defaultProvider();
                    LinkActionClickListener linkActionClickListener = null;
                    String primaryText = null;
                    String description = null;
                    GenericAdminMessageExtensibleData extensibleData;
                    boolean hideLink;
                    // Without info or extensible data, the model has no text and no listener, and
                    // its link is hidden.
                    if (info != null && (extensibleData = info.extensibleData) != null) {
                        hideLink = true;
                        // The extensible data is cast to LinkCTAAdminTextProperties. The type
                        // check in the gate points to this shape, but a registry flag turns the
                        // plugin on without that check, and a different shape would fail the cast.
                        LinkCTAAdminTextProperties linkCTAAdminTextProperties = (LinkCTAAdminTextProperties) extensibleData;
                        description = linkCTAAdminTextProperties.description;
                        primaryText = linkCTAAdminTextProperties.primaryText;
                        // The link stays hidden unless both primaryText and secondaryText are
                        // non-empty. For example, primary "Pay" with secondary null or "" keeps
                        // hideLink true, while both non-empty clears it. primaryText is expected
                        // to be non-null, since its length is read with no check.
                        if (primaryText.length() != 0) {
                            String secondaryText = linkCTAAdminTextProperties.secondaryText;
                            if (secondaryText != null && secondaryText.length() != 0) {
                                hideLink = false;
                            }
                        }
                        // The listener is built whenever extensible data exists, even when the
                        // link ends up hidden.
                        linkActionClickListener = new LinkActionClickListener(10, context1, info, fbUserSession1, provider);
                    } else {
                        hideLink = true;
                    }
                    // The primary text goes in the slot that other plugins use for link text, and
                    // the description goes in the body-text slot.
                    adminMessageViewModel = new AdminMessageViewModel(null, linkActionClickListener, primaryText, description, null, null, hideLink);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The B2C escalation gate reads the same payments core kill switch as the payments CTA
            // gate. It builds its plugin object only when it turns ON.
            if (adminMessageState.b2cState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                gateTrace.beginGateCheck("messaging.payments.core.adminmessagewithlink.b2cescalation.B2CMessengerEscalationAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        if (registry != null && (flag = registry.lookupPluginFlag("com.facebook.messaging.payments.plugins.core.adminmessagewithlink.b2cescalation.B2CMessengerEscalationAdminMessageWithLink")) != null) {
                            if (flag) {
                                FbUserSession fbUserSession1 = adminMessageState.session;
                                // The plugin gets the session and a lazy session-scoped provider.
                                // The volatile write then acts as a store fence, so those fields
                                // are written before the object is published in b2cLink. The same
                                // construction is repeated in the kill switch path, so b2cLink is
                                // set whenever b2cState is ON.
                                B2CMessengerEscalationAdminMessageWithLink link = new B2CMessengerEscalationAdminMessageWithLink();
                                link.userSession = fbUserSession1;
                                link.provider = SessionProviders.lazy(132437);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                adminMessageState.b2cLink = link;
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.payments.plugins.core.PaymentsCoreKillSwitch")) == null) {
                                int stateId = PluginState.stateId;
                                killSwitch = PaymentsCoreKillSwitch.getCached(stateId);
                                if (killSwitch == null) {
                                    enabled = PaymentsCoreKillSwitch.evaluate(gateTrace, atomicInteger, stateId);
                                } else {
                                    enabled = killSwitch;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (!enabled) {
                                state = stateOff;
                            } else {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                // Providers.preload runs whenever the kill switch is on, before
                                // the type is checked, so it also runs when the plugin then stays
                                // OFF.
                                Providers.preload(147541);
                                ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                // Only the payments care B2C escalation type turns the plugin on.
                                // A null info keeps it OFF.
                                if (info == null || !"PAYMENTS_CARE_B2C_MESSENGER_ESCALATION_XMAT".equals(info.type)) {
                                    state = stateOff;
                                } else {
                                    FbUserSession fbUserSession1 = adminMessageState.session;
                                    B2CMessengerEscalationAdminMessageWithLink link = new B2CMessengerEscalationAdminMessageWithLink();
                                    link.userSession = fbUserSession1;
                                    link.provider = SessionProviders.lazy(132437);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    adminMessageState.b2cLink = link;
                                    state = PluginState.STATE_ON;
                                }
                            }
                        }
                        // The decision is stored once. Later messages handled through this same
                        // state reuse it without checking their own type.
                        adminMessageState.b2cState = state;
                    } catch (Exception e) {
                        adminMessageState.b2cState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.b2cState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.payments.core.adminmessagewithlink.b2cescalation.B2CMessengerEscalationAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    B2CMessengerEscalationAdminMessageWithLink b2CMessengerEscalationAdminMessageWithLink = adminMessageState.b2cLink;
                    Context context1 = adminMessageState.context;
                    GenericAdminMessageInfo info = adminMessageState.info;
                    SupportCaseClickListener supportCaseClickListener = null;
                    String title = null;
                    String subtitle = null;
                    boolean hideLink = true;
                    // Title and subtitle come from the support case properties when they are
                    // present. Otherwise the model has no text and a hidden link.
                    if (info != null) {
                        GenericAdminMessageExtensibleData extensibleData = info.extensibleData;
                        if (extensibleData != null) {
                            // The extensible data is cast to PaymentsSupportCaseProperties, in the
                            // same way the payments CTA branch casts its own properties.
                            PaymentsSupportCaseProperties paymentsSupportCaseProperties = (PaymentsSupportCaseProperties) extensibleData;
                            subtitle = paymentsSupportCaseProperties.subtitle;
                            title = paymentsSupportCaseProperties.title;
                            boolean hasCase = paymentsSupportCaseProperties.hasCase;
                            String caseId = paymentsSupportCaseProperties.caseId;
                            String caseUrl = paymentsSupportCaseProperties.caseUrl;
                            // The case link is shown only when hasCase is true and both caseId and
                            // caseUrl are non-null. For example, hasCase true with a null caseUrl
                            // still shows the title and subtitle, but the listener stays null and
                            // hideLink stays true.
                            if (hasCase && caseId != null && caseUrl != null) {
                                supportCaseClickListener = new SupportCaseClickListener(context1, b2CMessengerEscalationAdminMessageWithLink, caseId, caseUrl, 1);
                                hideLink = false;
                            }
                        }
                    }
                    adminMessageViewModel = new AdminMessageViewModel(null, supportCaseClickListener, title, subtitle, null, null, hideLink);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The marketplace assistant gate reads its kill switch cache inline instead of through
            // a getCached helper. A cached value counts only while its cachedStateId equals the
            // current PluginState.stateId, so a change of stateId forces a new evaluation.
            if (adminMessageState.marketplaceState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                gateTrace.beginGateCheck("messaging.marketplace.marketplaceassistant.adminmessage.MarketplaceAssistantAdminMessage");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag = null;
                        if (registry != null) {
                            flag = registry.lookupPluginFlag("com.facebook.messaging.marketplace.plugins.marketplaceassistant.adminmessage.MarketplaceAssistantAdminMessage");
                        }
                        Object state;
                        if (flag != null) {
                            if (flag) {
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.marketplace.plugins.marketplaceassistant.MarketplaceMarketplaceassistantKillSwitch")) == null) {
                                int stateId = PluginState.stateId;
                                int cachedStateId = MarketplaceAssistantKillSwitch.cachedStateId;
                                if (cachedStateId == stateId && (killSwitch = MarketplaceAssistantKillSwitch.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else if (MarketplaceAssistantKillSwitch.cachedValue != null && cachedStateId == stateId) {
                                    enabled = MarketplaceAssistantKillSwitch.cachedValue;
                                } else {
                                    // When no usable value is cached, the kill switch is recorded
                                    // as true for the current stateId inside its own kill switch
                                    // trace section. The finally closes that section even if the
                                    // assignment throws, and later checks with the same stateId
                                    // then reuse the value.
                                    atomicInteger.getAndIncrement();
                                    gateTrace.beginKillSwitchCheck("messaging.marketplace.marketplaceassistant.MarketplaceMarketplaceassistantKillSwitch");
                                    try {
                                        MarketplaceAssistantKillSwitch.cachedValue = true;
                                        MarketplaceAssistantKillSwitch.cachedStateId = stateId;
                                    } finally {
                                        gateTrace.endKillSwitchCheck();
                                    }
                                    enabled = MarketplaceAssistantKillSwitch.cachedValue;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            // state starts as OFF and only a matching type switches it on, so a
                            // disabled kill switch or a null info needs no separate branch.
                            state = stateOff;
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                if (info != null) {
                                    String type = info.type;
                                    // Either of two types turns the plugin on: the support case
                                    // start type or the second marketplace type from AdminStrings.
                                    if ("MARKETPLACE_ASSISTANT_SUPPORT_CASE_START".equals(type) || AdminStrings.get(563).equals(type)) {
                                        state = PluginState.STATE_ON;
                                    }
                                }
                            }
                        }
                        adminMessageState.marketplaceState = state;
                    } catch (Exception e) {
                        adminMessageState.marketplaceState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.marketplaceState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.marketplace.marketplaceassistant.adminmessage.MarketplaceAssistantAdminMessage", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    Context context1 = adminMessageState.context;
                    GenericAdminMessageInfo info = adminMessageState.info;
                    ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                    int stringRes;
                    // The body string depends on the type. A support case start uses one resource,
                    // and every other case, including the second accepted type and a null info,
                    // uses the other.
                    if (info != null) {
                        boolean supportCaseStart = "MARKETPLACE_ASSISTANT_SUPPORT_CASE_START".equals(info.type);
                        stringRes = 2132029967;
                        if (!supportCaseStart) {
                            stringRes = 2132029966;
                        }
                    } else {
                        stringRes = 2132029966;
                    }
                    String string = context1.getString(stringRes);
                    // This model has body text only. There is no listener or link text and
                    // hideLink is true, so nothing in it can be tapped.
                    adminMessageViewModel = new AdminMessageViewModel(null, null, null, string, null, null, true);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The games bot feedback gate tests for a missing registry flag first and handles a
            // true or false flag afterwards. The outcomes are the same as in the gates that test
            // the flag first.
            if (adminMessageState.gamesState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                gateTrace.beginGateCheck("messaging.games.botfeedback.adminmessage.InstantGamesBotFeedbackAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        if (registry == null || (flag = registry.lookupPluginFlag("com.facebook.messaging.games.plugins.botfeedback.adminmessage.InstantGamesBotFeedbackAdminMessageWithLink")) == null) {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.games.plugins.botfeedback.GamesBotfeedbackKillSwitch")) == null) {
                                int stateId = PluginState.stateId;
                                int cachedStateId = GamesBotfeedbackKillSwitch.cachedStateId;
                                // The kill switch cache is checked inline against the current
                                // stateId, as in the marketplace gate. On a miss it records true
                                // for that stateId.
                                if (cachedStateId == stateId && (killSwitch = GamesBotfeedbackKillSwitch.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else if (GamesBotfeedbackKillSwitch.cachedValue != null && cachedStateId == stateId) {
                                    enabled = GamesBotfeedbackKillSwitch.cachedValue;
                                } else {
                                    atomicInteger.getAndIncrement();
                                    gateTrace.beginKillSwitchCheck("messaging.games.botfeedback.GamesBotfeedbackKillSwitch");
                                    try {
                                        GamesBotfeedbackKillSwitch.cachedValue = true;
                                        GamesBotfeedbackKillSwitch.cachedStateId = stateId;
                                    } finally {
                                        gateTrace.endKillSwitchCheck();
                                    }
                                    enabled = GamesBotfeedbackKillSwitch.cachedValue;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            state = stateOff;
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                // With the kill switch on, only the games bot feedback type turns
                                // the plugin on, and the plugin object is built in that same step.
                                if (info != null && AdminStrings.get(550).equals(info.type)) {
                                    Context context1 = adminMessageState.context;
                                    // The plugin is given a context-scoped provider. The volatile
                                    // write orders that store before the object is published in
                                    // gamesLink, and the registry-flag path repeats the same
                                    // steps.
                                    InstantGamesBotFeedbackAdminMessageWithLink link = new InstantGamesBotFeedbackAdminMessageWithLink();
                                    link.provider = ContextProviders.get(context1, 144);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    adminMessageState.gamesLink = link;
                                    state = PluginState.STATE_ON;
                                }
                            }
                        } else if (flag) {
                            Context context1 = adminMessageState.context;
                            InstantGamesBotFeedbackAdminMessageWithLink link = new InstantGamesBotFeedbackAdminMessageWithLink();
                            link.provider = ContextProviders.get(context1, 144);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            adminMessageState.gamesLink = link;
                            state = PluginState.STATE_ON;
                        } else {
                            state = stateOff;
                        }
                        adminMessageState.gamesState = state;
                    } catch (Exception e) {
                        adminMessageState.gamesState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.gamesState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.games.botfeedback.adminmessage.InstantGamesBotFeedbackAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    InstantGamesBotFeedbackAdminMessageWithLink instantGamesBotFeedbackAdminMessageWithLink = adminMessageState.gamesLink;
                    Context context1 = adminMessageState.context;
                    FbUserSession fbUserSession1 = adminMessageState.session;
                    ThreadSummary threadSummary1 = adminMessageState.summary;
                    ThreadFragmentManager fragmentManager1 = adminMessageState.fragmentManager;
                    String text = adminMessageState.text;
                    // The link text is a fixed resource and the body is the state's text. The
                    // listener gets the fragment manager, summary, session and plugin object, and
                    // the link is always shown.
                    String string = context1.getString(2132026401);
                    LinkActionClickListener linkActionClickListener = new LinkActionClickListener(3, fragmentManager1, threadSummary1, fbUserSession1, instantGamesBotFeedbackAdminMessageWithLink);
                    adminMessageViewModel = new AdminMessageViewModel(null, linkActionClickListener, string, text, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The magic words gate builds its plugin object in both ON paths, as the B2C gate
            // does. Its kill switch evaluation also takes the current app environment.
            if (adminMessageState.magicWordsState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                gateTrace.beginGateCheck("messaging.magicwords.production.adminmessagewithlink.MagicWordsAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        if (registry != null && (flag = registry.lookupPluginFlag("com.facebook.messaging.magicwords.plugins.production.adminmessagewithlink.MagicWordsAdminMessageWithLink")) != null) {
                            if (flag) {
                                FbUserSession fbUserSession1 = adminMessageState.session;
                                MagicWordsAdminMessageWithLink link = new MagicWordsAdminMessageWithLink();
                                link.userSession = fbUserSession1;
                                link.provider = SessionProviders.lazy(82898);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                adminMessageState.magicWordsLink = link;
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.magicwords.plugins.production.MagicWordsProductionKillSwitch")) == null) {
                                int stateId = PluginState.stateId;
                                // A cached value is used only for the current stateId. Otherwise
                                // evaluate runs with AppEnvironment.current(), the trace and the
                                // counter.
                                if (MagicWordsKillSwitch.cachedStateId == stateId && (killSwitch = MagicWordsKillSwitch.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else {
                                    enabled = MagicWordsKillSwitch.evaluate(AppEnvironment.current(), gateTrace, atomicInteger, stateId);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            if (!enabled) {
                                state = stateOff;
                            } else {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                // Only the MAGIC_WORDS type turns the plugin on. A null info keeps
                                // it OFF.
                                if (info == null || !"MAGIC_WORDS".equals(info.type)) {
                                    state = stateOff;
                                } else {
                                    // The plugin gets the session and a lazy session-scoped
                                    // provider. It is published in magicWordsLink after the
                                    // volatile write, in the same way as on the registry path
                                    // above.
                                    FbUserSession fbUserSession1 = adminMessageState.session;
                                    MagicWordsAdminMessageWithLink link = new MagicWordsAdminMessageWithLink();
                                    link.userSession = fbUserSession1;
                                    link.provider = SessionProviders.lazy(82898);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    adminMessageState.magicWordsLink = link;
                                    state = PluginState.STATE_ON;
                                }
                            }
                        }
                        adminMessageState.magicWordsState = state;
                    } catch (Exception e) {
                        adminMessageState.magicWordsState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    // This gate's failure path closes the trace section without a Systrace marker.
                    TraceHelpers.endTraceSection();
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.magicWordsState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.magicwords.production.adminmessagewithlink.MagicWordsAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    MagicWordsAdminMessageWithLink magicWordsAdminMessageWithLink = adminMessageState.magicWordsLink;
                    Context context1 = adminMessageState.context;
                    ThreadKey threadKey1 = adminMessageState.key;
                    String text = adminMessageState.text;
                    // The link text is a fixed resource, and the body is the state's text.
                    String string = context1.getString(2132027417);
                    // The listener comes from the ThreadActionClickListener.create factory, with
                    // the thread key and plugin object, and not from a constructor.
                    ThreadActionClickListener threadActionClickListener = ThreadActionClickListener.create(threadKey1, magicWordsAdminMessageWithLink, 41);
                    adminMessageViewModel = new AdminMessageViewModel(null, threadActionClickListener, string, text, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The pinned messages gate fetches its kill switch name from AdminStrings before the
            // trace section opens. That name is used only for the override lookup in
            // killSwitchStore.
            if (adminMessageState.pinnedState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                String killSwitchName = AdminStrings.get(1);
                gateTrace.beginGateCheck("messaging.pinnedmessages.production.adminmessagewithlink.PinnedMessagesV2AdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        if (registry != null && (flag = registry.lookupPluginFlag("com.facebook.messaging.pinnedmessages.plugins.production.adminmessagewithlink.PinnedMessagesV2AdminMessageWithLink")) != null) {
                            if (flag) {
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                int stateId = PluginState.stateId;
                                killSwitch = PinnedMessagesKillSwitch.getCached(stateId);
                                if (killSwitch == null) {
                                    enabled = PinnedMessagesKillSwitch.evaluate(gateTrace, atomicInteger, stateId);
                                } else {
                                    enabled = killSwitch;
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            state = stateOff;
                            if (enabled) {
                                ThreadKey threadKey1 = adminMessageState.key;
                                GenericAdminMessageInfo info = adminMessageState.info;
                                // With the kill switch on, the thread key is tested first by the
                                // ThreadKeyFilter taken from the service locator. A key that
                                // matches keeps the plugin OFF whatever its type. A key that does
                                // not match still needs one of the two pin types from
                                // AdminStrings.
                                if (!((ThreadKeyFilter) ServiceLocator.get(82501)).matches(threadKey1)) {
                                    ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                    if (info != null) {
                                        String pinType = AdminStrings.get(596);
                                        String type = info.type;
                                        if (pinType.equals(type) || AdminStrings.get(636).equals(type)) {
                                            state = PluginState.STATE_ON;
                                        }
                                    }
                                }
                            }
                        }
                        adminMessageState.pinnedState = state;
                    } catch (Exception e) {
                        adminMessageState.pinnedState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.pinnedState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.pinnedmessages.production.adminmessagewithlink.PinnedMessagesV2AdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    Context context1 = adminMessageState.context;
                    ThreadSummary threadSummary1 = adminMessageState.summary;
                    String text = adminMessageState.text;
                    String string = context1.getString(2132034139);
                    // The link text is a fixed resource and the body is the state's text. The
                    // listener is built from the context and summary alone.
                    SummaryClickListener summaryClickListener = new SummaryClickListener(context1, threadSummary1, 31);
                    adminMessageViewModel = new AdminMessageViewModel(null, summaryClickListener, string, text, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The invite link gate looks up its kill switch name from AdminStrings, and its inline
            // cache check falls back to GroupsInviteLinkKillSwitch.evaluate when there is no value
            // for the current stateId.
            if (adminMessageState.inviteLinkState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                String killSwitchName = AdminStrings.get(738);
                gateTrace.beginGateCheck("messaging.groups.invitelink.core.adminmessagewithlink.InviteLinkAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        if (registry != null && (flag = registry.lookupPluginFlag("com.facebook.messaging.groups.invitelink.plugins.core.adminmessagewithlink.InviteLinkAdminMessageWithLink")) != null) {
                            if (flag) {
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                int stateId = PluginState.stateId;
                                if (GroupsInviteLinkKillSwitch.cachedStateId == stateId && (killSwitch = GroupsInviteLinkKillSwitch.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else {
                                    enabled = GroupsInviteLinkKillSwitch.evaluate(gateTrace, atomicInteger, stateId);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            state = stateOff;
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                if (info != null) {
                                    ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                    String inviteType = AdminStrings.get(559);
                                    String type = info.type;
                                    String bodyText;
                                    // The plugin needs one of two invite types and a non-empty
                                    // bodyText. For example, a matching type with bodyText null or
                                    // "" stays OFF, and so does a non-empty bodyText with any
                                    // other type.
                                    if ((inviteType.equals(type) || AdminStrings.get(209).equals(type)) && (bodyText = info.bodyText) != null && bodyText.length() != 0) {
                                        state = PluginState.STATE_ON;
                                    }
                                }
                            }
                        }
                        adminMessageState.inviteLinkState = state;
                    } catch (Exception e) {
                        adminMessageState.inviteLinkState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.inviteLinkState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.groups.invitelink.core.adminmessagewithlink.InviteLinkAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    Context context1 = adminMessageState.context;
                    ThreadKey threadKey1 = adminMessageState.key;
                    String text = adminMessageState.text;
                    GenericAdminMessageInfo info = adminMessageState.info;
                    BannerActionHandler bannerActionHandler1 = adminMessageState.bannerHandler;
                    String linkText;
                    // bodyText becomes the link text. When info or bodyText is null, for example
                    // after a registry flag turned the plugin on without the bodyText check, a
                    // fixed resource string is used instead.
                    if (info == null || (linkText = info.bodyText) == null) {
                        linkText = context1.getString(2132024514);
                    }
                    // The listener uses the banner action handler from the shared state together
                    // with the thread key, and the link is always shown.
                    ThreadActionClickListener threadActionClickListener = new ThreadActionClickListener(threadKey1, bannerActionHandler1, 37);
                    adminMessageViewModel = new AdminMessageViewModel(null, threadActionClickListener, linkText, text, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The P2B privacy disclosure gate follows the same shape as the invite link gate. Only
            // the MESSENGER_P2B_PRIVACY_DISCLOSURE type turns it on once the kill switch passes.
            if (adminMessageState.p2bPrivacyState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                String killSwitchName = AdminStrings.get(67);
                gateTrace.beginGateCheck("messaging.business.p2bdifferentiation.adminmessagewithlink.P2BPrivacyDisclosureAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        if (registry != null && (flag = registry.lookupPluginFlag("com.facebook.messaging.business.plugins.p2bdifferentiation.adminmessagewithlink.P2BPrivacyDisclosureAdminMessageWithLink")) != null) {
                            if (flag) {
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                int stateId = PluginState.stateId;
                                if (P2BDifferentiationKillSwitch.cachedStateId == stateId && (killSwitch = P2BDifferentiationKillSwitch.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else {
                                    enabled = P2BDifferentiationKillSwitch.evaluate(gateTrace, atomicInteger, stateId);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            state = stateOff;
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                if (info != null && "MESSENGER_P2B_PRIVACY_DISCLOSURE".equals(info.type)) {
                                    state = PluginState.STATE_ON;
                                }
                            }
                        }
                        adminMessageState.p2bPrivacyState = state;
                    } catch (Exception e) {
                        adminMessageState.p2bPrivacyState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.p2bPrivacyState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.business.p2bdifferentiation.adminmessagewithlink.P2BPrivacyDisclosureAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    Context context1 = adminMessageState.context;
                    String text = adminMessageState.text;
                    GenericAdminMessageInfo info = adminMessageState.info;
                    ThreadFragmentManager fragmentManager1 = adminMessageState.fragmentManager;
                    FbUserSession fbUserSession1 = adminMessageState.session;
                    String disclosureText = null;
                    if (info != null) {
                        // The extensible data is cast to P2BPrivacyDisclosureAdminTextProperties.
                        // A null value leaves disclosureText null.
                        P2BPrivacyDisclosureAdminTextProperties p2BPrivacyDisclosureAdminTextProperties = (P2BPrivacyDisclosureAdminTextProperties) info.extensibleData;
                        if (p2BPrivacyDisclosureAdminTextProperties != null) {
                            disclosureText = p2BPrivacyDisclosureAdminTextProperties.text;
                        }
                    }
                    SessionClickListener sessionClickListener = null;
                    String linkText = null;
                    // The disclosure text serves as the link text, and a session click listener is
                    // built only when that text exists. Without it the model has no link text and
                    // no listener, although hideLink is still false.
                    if (disclosureText != null) {
                        linkText = disclosureText;
                        sessionClickListener = new SessionClickListener(8, context1, fragmentManager1, fbUserSession1);
                    }
                    adminMessageViewModel = new AdminMessageViewModel(null, sessionClickListener, linkText, text, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The custom questions gate is the only one here whose inline kill switch fallback
            // reads a real value. It takes a MobileConfig boolean through ConfigReader and caches
            // it for the current stateId.
            if (adminMessageState.customQuestionsState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                gateTrace.beginGateCheck("messaging.business.threadresolutionsignal.adminmessagewithlink.CustomQuestionsResolutionSignalAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag = null;
                        if (registry != null) {
                            flag = registry.lookupPluginFlag("com.facebook.messaging.business.plugins.threadresolutionsignal.adminmessagewithlink.CustomQuestionsResolutionSignalAdminMessageWithLink");
                        }
                        Object state;
                        if (flag != null) {
                            if (flag) {
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            // The override lookup comes first here and the cache second. This is
                            // the reverse nesting of most gates, with the same precedence.
                            if (killSwitchStore != null && (killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.business.plugins.threadresolutionsignal.CustomQuestionsResolutionSignalKillSwitch")) != null) {
                                enabled = killSwitch;
                            } else {
                                int stateId = PluginState.stateId;
                                int cachedStateId = CustomQuestionsResolutionKillSwitch.cachedStateId;
                                if (cachedStateId == stateId && (killSwitch = CustomQuestionsResolutionKillSwitch.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else if (CustomQuestionsResolutionKillSwitch.cachedValue != null && cachedStateId == stateId) {
                                    enabled = CustomQuestionsResolutionKillSwitch.cachedValue;
                                } else {
                                    atomicInteger.getAndIncrement();
                                    gateTrace.beginKillSwitchCheck("messaging.business.threadresolutionsignal.CustomQuestionsResolutionSignalKillSwitch");
                                    try {
                                        // The config value, not a constant, is cached with the
                                        // stateId. Until stateId changes, later checks reuse it
                                        // without reading the config again.
                                        CustomQuestionsResolutionKillSwitch.cachedValue = ConfigReader.getBoolean(MobileConfigProvider.get(), 2342158332090983647L);
                                        CustomQuestionsResolutionKillSwitch.cachedStateId = stateId;
                                    } finally {
                                        gateTrace.endKillSwitchCheck();
                                    }
                                    enabled = CustomQuestionsResolutionKillSwitch.cachedValue;
                                }
                            }
                            state = stateOff;
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                // With the kill switch on, only the matching business type turns
                                // the plugin on.
                                if (info != null && BusinessStrings.get(145).equals(info.type)) {
                                    state = PluginState.STATE_ON;
                                }
                            }
                        }
                        adminMessageState.customQuestionsState = state;
                    } catch (Exception e) {
                        adminMessageState.customQuestionsState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.customQuestionsState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.business.threadresolutionsignal.adminmessagewithlink.CustomQuestionsResolutionSignalAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    Context context1 = adminMessageState.context;
                    ThreadFragmentManager fragmentManager1 = adminMessageState.fragmentManager;
                    // Both texts come from fixed resources. The second one is the link text and
                    // the first is the body, so this plugin never shows the state's admin text.
                    String string = context1.getString(2132023530);
                    String linkText = context1.getString(2132023531);
                    // The listener comes from the factory with the fragment manager and context
                    // only.
                    ThreadActionClickListener threadActionClickListener = ThreadActionClickListener.create(fragmentManager1, context1, 16);
                    adminMessageViewModel = new AdminMessageViewModel(null, threadActionClickListener, linkText, string, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The custom update mute gate uses an AdminStrings kill switch name and
            // CustomUpdateMuteKillSwitch.evaluate when there is no cached value for the current
            // stateId.
            if (adminMessageState.customUpdateMuteState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                String killSwitchName = AdminStrings.get(737);
                gateTrace.beginGateCheck("messaging.games.customupdatemute.adminmessagewithlink.CustomUpdateMuteAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        if (registry != null && (flag = registry.lookupPluginFlag("com.facebook.messaging.games.plugins.customupdatemute.adminmessagewithlink.CustomUpdateMuteAdminMessageWithLink")) != null) {
                            if (flag) {
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                int stateId = PluginState.stateId;
                                if (CustomUpdateMuteKillSwitch.cachedStateId == stateId && (killSwitch = CustomUpdateMuteKillSwitch.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else {
                                    enabled = CustomUpdateMuteKillSwitch.evaluate(gateTrace, atomicInteger, stateId);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            state = stateOff;
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                // With the kill switch on, only the matching games custom-update
                                // type turns the plugin on.
                                if (info != null && AdminStrings.get(551).equals(info.type)) {
                                    state = PluginState.STATE_ON;
                                }
                            }
                        }
                        adminMessageState.customUpdateMuteState = state;
                    } catch (Exception e) {
                        adminMessageState.customUpdateMuteState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.customUpdateMuteState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.games.customupdatemute.adminmessagewithlink.CustomUpdateMuteAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    Context context1 = adminMessageState.context;
                    GenericAdminMessageInfo info = adminMessageState.info;
                    ThreadSummary threadSummary1 = adminMessageState.summary;
                    String text = adminMessageState.text;
                    FbUserSession fbUserSession1 = adminMessageState.session;
                    LinkActionClickListener linkActionClickListener = null;
                    String linkText = null;
                    // A link and a listener need both info and the summary. If either is null, the
                    // model shows only the body text, with no link text and no listener.
                    if (info != null && threadSummary1 != null) {
                        // The info's display mode picks the link text. AdminMessageModes.DEFAULT
                        // uses one resource and any other mode uses the other.
                        linkText = context1.getString(info.displayMode == AdminMessageModes.DEFAULT ? 2132018245 : 2132018261);
                        linkActionClickListener = new LinkActionClickListener(4, context1, info, fbUserSession1, threadSummary1);
                    }
                    adminMessageViewModel = new AdminMessageViewModel(null, linkActionClickListener, linkText, text, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The service booking disclaimer gate uses an AdminStrings kill switch name and the
            // appointments kill switch. Only the SERVICE_BOOKING_LEGAL_DISCLAIMER_ADMIN_TEXT type
            // turns it on.
            if (adminMessageState.appointmentsState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                String killSwitchName = AdminStrings.get(729);
                gateTrace.beginGateCheck("messaging.appointments.xmactas.gqldisclosurecta.ServiceBookingLegalDisclaimerAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        if (registry != null && (flag = registry.lookupPluginFlag("com.facebook.messaging.appointments.plugins.xmactas.gqldisclosurecta.ServiceBookingLegalDisclaimerAdminMessageWithLink")) != null) {
                            if (flag) {
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                int stateId = PluginState.stateId;
                                if (AppointmentsKillSwitch.cachedStateId == stateId && (killSwitch = AppointmentsKillSwitch.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else {
                                    enabled = AppointmentsKillSwitch.evaluate(gateTrace, atomicInteger, stateId);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            state = stateOff;
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                if (info != null && "SERVICE_BOOKING_LEGAL_DISCLAIMER_ADMIN_TEXT".equals(info.type)) {
                                    state = PluginState.STATE_ON;
                                }
                            }
                        }
                        adminMessageState.appointmentsState = state;
                    } catch (Exception e) {
                        adminMessageState.appointmentsState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.appointmentsState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.appointments.xmactas.gqldisclosurecta.ServiceBookingLegalDisclaimerAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    Context context1 = adminMessageState.context;
                    String text = adminMessageState.text;
                    GenericAdminMessageInfo info = adminMessageState.info;
                    ThreadFragmentManager fragmentManager1 = adminMessageState.fragmentManager;
                    String disclaimerText = null;
                    if (info != null) {
                        // The extensible data is cast to
                        // ServiceBookingLegalDisclaimerXMATProperties, and its disclaimer text is
                        // read only when that value is non-null.
                        ServiceBookingLegalDisclaimerXMATProperties serviceBookingLegalDisclaimerXMATProperties = (ServiceBookingLegalDisclaimerXMATProperties) info.extensibleData;
                        if (serviceBookingLegalDisclaimerXMATProperties != null) {
                            disclaimerText = serviceBookingLegalDisclaimerXMATProperties.disclaimerText;
                        }
                    }
                    ThreadActionClickListener threadActionClickListener = null;
                    String linkText = null;
                    // The disclaimer text becomes the link text, and a factory-built listener with
                    // the fragment manager and context exists only when that text is present. The
                    // body is always the state's text.
                    if (disclaimerText != null) {
                        linkText = disclaimerText;
                        threadActionClickListener = ThreadActionClickListener.create(fragmentManager1, context1, 10);
                    }
                    adminMessageViewModel = new AdminMessageViewModel(null, threadActionClickListener, linkText, text, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The post review gate tests the override before the cache, as the custom questions
            // gate does. Its inline fallback records true for the current stateId instead of
            // reading a config value.
            if (adminMessageState.postReviewState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                gateTrace.beginGateCheck("messaging.business.bmcconsiderationgrowth.xmactas.gqleditcta.PostReviewAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag = null;
                        if (registry != null) {
                            flag = registry.lookupPluginFlag("com.facebook.messaging.business.bmcconsiderationgrowth.plugins.xmactas.gqleditcta.PostReviewAdminMessageWithLink");
                        }
                        Object state;
                        if (flag != null) {
                            if (flag) {
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore != null && (killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.business.bmcconsiderationgrowth.plugins.xmactas.BusinessBmcconsiderationgrowthXmactasKillSwitch")) != null) {
                                enabled = killSwitch;
                            } else {
                                int stateId = PluginState.stateId;
                                int cachedStateId = BmcConsiderationGrowthKillSwitch.cachedStateId;
                                if (cachedStateId == stateId && (killSwitch = BmcConsiderationGrowthKillSwitch.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else if (BmcConsiderationGrowthKillSwitch.cachedValue != null && cachedStateId == stateId) {
                                    enabled = BmcConsiderationGrowthKillSwitch.cachedValue;
                                } else {
                                    atomicInteger.getAndIncrement();
                                    gateTrace.beginKillSwitchCheck("messaging.business.bmcconsiderationgrowth.xmactas.BusinessBmcconsiderationgrowthXmactasKillSwitch");
                                    try {
                                        // The value is recorded as true together with the stateId
                                        // inside the kill switch trace section, so later checks in
                                        // the same stateId take the cached branch.
                                        BmcConsiderationGrowthKillSwitch.cachedValue = true;
                                        BmcConsiderationGrowthKillSwitch.cachedStateId = stateId;
                                    } finally {
                                        gateTrace.endKillSwitchCheck();
                                    }
                                    enabled = BmcConsiderationGrowthKillSwitch.cachedValue;
                                }
                            }
                            state = stateOff;
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                // Only the BMC_SELLER_REVIEW_POST_SUBMISSION_TEXT type turns the
                                // plugin on.
                                if (info != null && "BMC_SELLER_REVIEW_POST_SUBMISSION_TEXT".equals(info.type)) {
                                    state = PluginState.STATE_ON;
                                }
                            }
                        }
                        adminMessageState.postReviewState = state;
                    } catch (Exception e) {
                        adminMessageState.postReviewState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.postReviewState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.business.bmcconsiderationgrowth.xmactas.gqleditcta.PostReviewAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    Context context1 = adminMessageState.context;
                    String text = adminMessageState.text;
                    GenericAdminMessageInfo info = adminMessageState.info;
                    ThreadFragmentManager fragmentManager1 = adminMessageState.fragmentManager;
                    String headline = null;
                    String url = null;
                    if (info != null) {
                        // Headline and url come from
                        // P2BSellerReviewPostSubmissionAdminTextProperties when the extensible
                        // data is present. Otherwise both stay null.
                        P2BSellerReviewPostSubmissionAdminTextProperties p2BSellerReviewPostSubmissionAdminTextProperties = (P2BSellerReviewPostSubmissionAdminTextProperties) info.extensibleData;
                        if (p2BSellerReviewPostSubmissionAdminTextProperties != null) {
                            headline = p2BSellerReviewPostSubmissionAdminTextProperties.headline;
                            url = p2BSellerReviewPostSubmissionAdminTextProperties.url;
                        }
                    }
                    // A URL listener is built only when url is non-null, with the fragment manager
                    // and url. The headline is used as link text whether or not it is null, so a
                    // headline with no url shows text that cannot be tapped.
                    UrlClickListener urlClickListener = url != null ? new UrlClickListener(context1, fragmentManager1, url, 0) : null;
                    adminMessageViewModel = new AdminMessageViewModel(null, urlClickListener, headline, text, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // The UGC AI profile gate uses an AdminStrings kill switch name and the AI profile
            // kill switch. Only the GENAI_UGC_AI_PROFILE type turns it on.
            if (adminMessageState.ugcAiProfileState == null) {
                atomicInteger.getAndIncrement();
                TraceSession gateTrace = adminMessageState.tracer;
                String killSwitchName = AdminStrings.get(728);
                gateTrace.beginGateCheck("messaging.aibot.aiprofile.xmatctagql.UGCAIProfileAdminMessageWithLink");
                try {
                    try {
                        GatekeeperStore registry = adminMessageState.registry;
                        Boolean flag;
                        Object state;
                        if (registry != null && (flag = registry.lookupPluginFlag("com.facebook.messaging.aibot.plugins.aiprofile.xmatctagql.UGCAIProfileAdminMessageWithLink")) != null) {
                            if (flag) {
                                state = PluginState.STATE_ON;
                            } else {
                                state = stateOff;
                            }
                        } else {
                            GatekeeperStore2 killSwitchStore = adminMessageState.killSwitchStore;
                            Boolean killSwitch;
                            boolean enabled;
                            if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                int stateId = PluginState.stateId;
                                if (AiProfileKillSwitch.cachedStateId == stateId && (killSwitch = AiProfileKillSwitch.cachedValue) != null) {
                                    enabled = killSwitch;
                                } else {
                                    enabled = AiProfileKillSwitch.evaluate(gateTrace, atomicInteger, stateId);
                                }
                            } else {
                                enabled = killSwitch;
                            }
                            state = stateOff;
                            if (enabled) {
                                GenericAdminMessageInfo info = adminMessageState.info;
                                ImmutableList adminMessageTypes = AdminMessageTypes.DEFAULT_LIST;
                                if (info != null && "GENAI_UGC_AI_PROFILE".equals(info.type)) {
                                    state = PluginState.STATE_ON;
                                }
                            }
                        }
                        adminMessageState.ugcAiProfileState = state;
                    } catch (Exception e) {
                        adminMessageState.ugcAiProfileState = stateOff;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, -1763805368);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                TraceHelpers.endTraceSection();
                TraceLogger.logStep(2);
            }
            if (adminMessageState.ugcAiProfileState != stateOff) {
                atomicInteger.getAndIncrement();
                traceSession.beginPluginCall("messaging.aibot.aiprofile.xmatctagql.UGCAIProfileAdminMessageWithLink", "getAdminMessageViewModel");
                AdminMessageViewModel adminMessageViewModel;
                try {
                    FbUserSession fbUserSession1 = adminMessageState.session;
                    Context context1 = adminMessageState.context;
                    String text = adminMessageState.text;
                    GenericAdminMessageInfo info = adminMessageState.info;
                    String profileId = null;
                    String title = null;
                    if (info != null) {
                        // The extensible data is cast to UGCAIProfileXMATProperties. The profile
                        // id and title are read only when that value is non-null.
                        UGCAIProfileXMATProperties uGCAIProfileXMATProperties = (UGCAIProfileXMATProperties) info.extensibleData;
                        if (uGCAIProfileXMATProperties != null) {
                            profileId = uGCAIProfileXMATProperties.profileId;
                            title = uGCAIProfileXMATProperties.title;
                        }
                    }
                    AiProfileClickListener aiProfileClickListener = null;
                    String linkText = null;
                    // Link text and listener need both the title and the profile id. For example,
                    // a title with a null profile id gives no link text and no listener, so only
                    // the body text shows.
                    if (title != null && profileId != null) {
                        linkText = title;
                        aiProfileClickListener = new AiProfileClickListener(context1, fbUserSession1, profileId, 0);
                    }
                    adminMessageViewModel = new AdminMessageViewModel(null, aiProfileClickListener, linkText, text, null, null, false);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        SystraceSections.end(4L, 820237276);
                    }
                    TraceLogger.logStep(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceSections.end(4L, 820237276);
                }
                TraceLogger.logStep(2);
                return adminMessageViewModel;
            }
            // Reached only when every gate above has resolved OFF on this state. The caller gets
            // null, and the finally still closes the span.
            return null;
        } finally {
            // Closes the span opened at the start on every exit path, including early returns from
            // a plugin and exceptions rethrown by gates or plugin calls.
            traceSession.finish();
        }
    }
}
