/*
 * Fills the recents-tab empty view from an inbox-tab empty view plugin. It builds the plugin
 * through LoadState2 with this view's refreshable and color scheme, then fills a title, three
 * descriptions and a nux area in that order. Each part is sent to either the page or the messenger
 * implementation. A part that comes back null is hidden. The refreshable must be set before
 * bindEmptyViewContent runs, and every plugin call is wrapped in paired trace start and end calls.
 */
package com.facebook.messaging.neue.nullstate;

import app.messaging.GateState;
import app.messaging.AccessibilityTextUtil;
import app.messaging.BaseEmptyView;
import app.messaging.BusinessInboxLoggerCore;
import app.messaging.ClickHandler10;
import app.messaging.ClickListener10;
import app.messaging.EmptyViewModel;
import app.messaging.EnabledTabs;
import app.messaging.CollectionFactory;
import app.messaging.IconProvider2;
import app.messaging.IconSize;
import app.messaging.IconType;
import app.messaging.InboxTabEmptyView;
import app.messaging.InboxTabEmptyViewImpl;
import app.messaging.InboxUpsellLogger;
import app.messaging.LazyMode;
import app.messaging.LazyServices;
import app.messaging.LoadState2;
import app.messaging.NullStateEvent;
import app.messaging.NuxModel;
import app.messaging.PluginSections;
import app.messaging.PluginTraceLogger;
import app.messaging.ReachabilityClickListener;
import app.messaging.ReachabilityGating;
import app.messaging.Refreshable;
import app.messaging.ResourcesUtil;
import app.messaging.RobotoLinkSpan;
import app.messaging.ScopeTracker;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.StoriesOptionFactory;
import app.messaging.AlertBuilder;
import app.messaging.TabType;
import app.messaging.TraceSection;
import app.messaging.TypefaceType;
import app.messaging.ViewAnimations;
import app.messaging.ViewFinder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.montage.gating.MontageTabGatingUtil;
import com.facebook.messaging.nativepagereply.plugins.core.nullstate.PageInboxTabEmptyViewImplementation;
import com.facebook.messaging.neue.plugins.nullstate.inboxtabemptyview.MessengerInboxTabEmptyViewImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.LightColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.KotlinVersion.Companion;

/**
 * Empty view of the recents tab, filled from the inbox tab empty view plugins.
 */
public final class RecentsTabEmptyView extends BaseEmptyView {
    public FbUserSession userSession;
    /**
     * Must be set before binding: bindEmptyViewContent does nothing while it is null, and
     * buildEmptyViewModel throws without it. It is passed to the plugin, whose click listeners
     * call back into it.
     */
    public Refreshable refreshable;
    /**
     * Defaults to the light scheme and can be swapped before binding. It supplies the background,
     * the text colors and the icon tints, and it is passed to the plugin along with this view.
     */
    public MigColorScheme colorScheme = LightColorScheme.Companion.getInstance();

    public RecentsTabEmptyView(Context context) {
        super(context);
        // All three constructors inflate the same layout, so the title, description and nux views
        // looked up later exist however the view is created.
        setContentView(2132804752);
    }

    public RecentsTabEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(2132804752);
    }

    public RecentsTabEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContentView(2132804752);
    }

    /**
     * Builds a new model on every call, so each section of bindEmptyViewContent gets its own
     * plugin instance. A missing refreshable fails here with an exception instead of yielding a
     * plugin that has none.
     */
    private final EmptyViewModel buildEmptyViewModel(FbUserSession userSession) {
        Refreshable refreshable = this.refreshable;
        if (refreshable == null) {
            throw CollectionFactory.requiredValueMissing();
        }
        // The argument order is session, context, color scheme, refreshable; the plugin spec reads
        // them by position, so reordering them would misbind the plugin.
        InboxTabEmptyView INSTANCE = (InboxTabEmptyView) GateState.createSpec("com_facebook_messaging_neue_plugins_interfaces_inboxtabemptyview_InboxTabEmptyViewInterfaceSpec", "All", new Object[]{userSession, getContext(), this.colorScheme, refreshable});
        return new EmptyViewModel(INSTANCE);
    }

    /**
     * A null text hides the view and leaves its old text and color untouched. Otherwise the text
     * gets the scheme's secondary color. The method does not make a hidden view visible again.
     */
    private final void setTextOrHide(TextView textView, CharSequence text) {
        if (text == null) {
            textView.setVisibility(8);
            return;
        }
        textView.setTextColor(this.colorScheme.getSecondaryTextColor());
        textView.setText(text);
    }

    // Each part of the view is asked from the page or the messenger plugin implementation, with every call traced.
    public static final void bindEmptyViewContent(FbUserSession fbUserSession, RecentsTabEmptyView state) {
        // Returning early leaves the inflated layout as it is, with no background or text set. It
        // also keeps the binding from reaching buildEmptyViewModel, which would throw on the null
        // refreshable.
        if (state.refreshable == null) {
            return;
        }
        state.setBackgroundColor(state.colorScheme.getSurfaceColor());
        TextView titleText = (TextView) ViewFinder.findView(state, R.id.title);
        InboxTabEmptyViewImpl implementation = state.buildEmptyViewModel(fbUserSession).inboxTabEmptyView.impl;
        // A shared counter that goes up once per interface call and once more when an
        // implementation handles it. For example, a messenger implementation adds 2 for each of
        // the five sections, 10 in all, while an instance of neither kind adds only 1 per section.
        AtomicInteger callCounter = LoadState2.invocationCount;
        callCounter.getAndIncrement();
        // startTrace here is always paired with traceLogger.end() in the outer finally, so the
        // trace closes even when an implementation throws.
        PluginTraceLogger traceLogger = implementation.traceLogger;
        traceLogger.startTrace("messaging.neue.inboxtabemptyview.InboxTabEmptyViewInterfaceSpec", "getTitle");
        String title = null;
        try {
            // The page implementation is checked before the messenger one. If the instance is
            // neither, title stays null and the title view is hidden below.
            if (InboxTabEmptyViewImpl.isPageImpl(implementation)) {
                callCounter.getAndIncrement();
                traceLogger.startSection("messaging.nativepagereply.core.nullstate.PageInboxTabEmptyViewImplementation", "getTitle");
                try {
                    PageInboxTabEmptyViewImplementation pageImplementation = implementation.pageImplementation;
                    FbUserSession userSession2 = pageImplementation.userSession;
                    boolean isUpsellExperimentEnabled = PageInboxTabEmptyViewImplementation.isUpsellEnabled();
                    BusinessInboxLoggerCore inboxLogger = (BusinessInboxLoggerCore) ServiceLocator7.getService(pageImplementation.loggerProvider);
                    // When the upsell is on, the state and a null-state event are logged but no
                    // title is set, so the title view ends up hidden.
                    if (isUpsellExperimentEnabled) {
                        inboxLogger.logState("empty_with_upsell");
                        ((InboxUpsellLogger) ServiceLocator4.getService(userSession2, 116062)).logEvent(pageImplementation.context, NullStateEvent.INBOX_NULL_STATE);
                    } else {
                        inboxLogger.logState("empty");
                        title = pageImplementation.context.getResources().getString(2132032982);
                    }
                } finally {
                    // The finally closes the implementation's section and scope even if a getter
                    // or logger throws, keeping the nested trace sections balanced with the outer
                    // trace.
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    ScopeTracker.exit(2);
                }
            } else if (InboxTabEmptyViewImpl.isMessengerImpl(implementation)) {
                callCounter.getAndIncrement();
                traceLogger.startSection("messaging.neue.nullstate.inboxtabemptyview.MessengerInboxTabEmptyViewImplementation", "getTitle");
                try {
                    FbUserSession userSession2 = implementation.userSession;
                    Context context = implementation.context;
                    // Reachability gating picks between two title strings; either way the
                    // messenger branch always returns a non-null title.
                    if (((ReachabilityGating) ServiceLocator6.getService(82362)).isEnabled(userSession2)) {
                        title = context.getString(2132033077);
                    } else {
                        title = context.getResources().getString(2132033075);
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    ScopeTracker.exit(2);
                }
            }
        } finally {
            traceLogger.end();
        }
        // Only a non-null title makes the view visible again. It is shown in bold Roboto with the
        // scheme's secondary color, and the visibility change is animated.
        if (title != null) {
            titleText.setVisibility(0);
            TypefaceType typefaceType = TypefaceType.ROBOTO_BOLD;
            Context context = titleText.getContext();
            titleText.setTypeface(typefaceType.getTypeface(context));
            titleText.setText(title);
            titleText.setTextColor(state.colorScheme.getSecondaryTextColor());
            ViewAnimations.setAnimatedVisibility(titleText, true);
        } else {
            titleText.setVisibility(8);
        }
        TextView firstDescriptionText = (TextView) ViewFinder.findView(state, R.id.first_description);
        InboxTabEmptyViewImpl implementation2 = state.buildEmptyViewModel(fbUserSession).inboxTabEmptyView.impl;
        callCounter.getAndIncrement();
        traceLogger = implementation2.traceLogger;
        traceLogger.startTrace("messaging.neue.inboxtabemptyview.InboxTabEmptyViewInterfaceSpec", "getFirstDescription");
        CharSequence firstDescription = null;
        try {
            if (InboxTabEmptyViewImpl.isPageImpl(implementation2)) {
                callCounter.getAndIncrement();
                traceLogger.startSection("messaging.nativepagereply.core.nullstate.PageInboxTabEmptyViewImplementation", "getFirstDescription");
                try {
                    PageInboxTabEmptyViewImplementation pageImplementation = implementation2.pageImplementation;
                    // Mirrors the title branch: with the upsell on, the page has no first
                    // description and the view is hidden.
                    firstDescription = PageInboxTabEmptyViewImplementation.isUpsellEnabled() ? null
                            : pageImplementation.context.getResources().getString(2132032981);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    ScopeTracker.exit(2);
                }
            } else if (InboxTabEmptyViewImpl.isMessengerImpl(implementation2)) {
                callCounter.getAndIncrement();
                traceLogger.startSection("messaging.neue.nullstate.inboxtabemptyview.MessengerInboxTabEmptyViewImplementation", "getFirstDescription");
                try {
                    MessengerInboxTabEmptyViewImplementation messengerImplementation = implementation2.messengerImplementation;
                    Context context = implementation2.context;
                    MigColorScheme colorScheme = implementation2.colorScheme;
                    Refreshable refreshable = implementation2.refreshable;
                    FbUserSession userSession2 = implementation2.userSession;
                    // With reachability on, the whole text view and the embedded link both use the
                    // same ReachabilityClickListener, so a tap anywhere on the text behaves like a
                    // tap on the link.
                    if (((ReachabilityGating) messengerImplementation.reachabilityGating.provider.get()).isEnabled(userSession2)) {
                        ReachabilityClickListener clickListener = new ReachabilityClickListener(userSession2, context, 4);
                        firstDescriptionText.setOnClickListener(clickListener);
                        Resources resources = ResourcesUtil.getResources(context);
                        AlertBuilder textBuilder = new AlertBuilder(resources);
                        textBuilder.append(2132033072);
                        // The placeholder token in the loaded string is swapped for the link text,
                        // which carries a RobotoLinkSpan colored from the plugin's scheme.
                        textBuilder.replaceToken("[[reachability-settings-link]]", context.getString(2132035245), 33,
                                new RobotoLinkSpan(context, clickListener, colorScheme));
                        SpannableStringBuilder spannableStringBuilder = textBuilder.builder;
                        // The result is copied into a SpannableString so the builder can no longer
                        // change the text the view shows.
                        firstDescription = new SpannableString(spannableStringBuilder);
                    } else {
                        String description = context.getString(2132033076);
                        Drawable drawable = ((IconProvider2) messengerImplementation.iconProvider.provider.get())
                                .getDrawable(IconType.PENCIL, IconSize.SIZE_32, colorScheme.getSecondaryColor());
                        // Without reachability, the text gets a pencil icon tinted with the
                        // secondary color, default accessibility options, and a click that reaches
                        // the refreshable through ClickListener10 with 0.
                        AccessibilityTextUtil.setAccessibilityOptions(firstDescriptionText, LazyMode.DEFAULT_MODE);
                        firstDescriptionText.setOnClickListener(new ClickListener10(refreshable, 0));
                        // replaceIcon receives the target view as well as the string, so the icon
                        // is placed with that view's text in mind.
                        firstDescription = MessengerInboxTabEmptyViewImplementation.replaceIcon(context, drawable, firstDescriptionText, description);
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    ScopeTracker.exit(2);
                }
            }
        } finally {
            traceLogger.end();
        }
        // The listeners set above stay on the view even when it ends up hidden.
        state.setTextOrHide(firstDescriptionText, firstDescription);
        TextView secondDescriptionText = (TextView) ViewFinder.findView(state, R.id.second_description);
        InboxTabEmptyViewImpl implementation3 = state.buildEmptyViewModel(fbUserSession).inboxTabEmptyView.impl;
        callCounter.getAndIncrement();
        traceLogger = implementation3.traceLogger;
        traceLogger.startTrace("messaging.neue.inboxtabemptyview.InboxTabEmptyViewInterfaceSpec", "getSecondDescription");
        CharSequence s = null;
        try {
            if (InboxTabEmptyViewImpl.isPageImpl(implementation3)) {
                callCounter.getAndIncrement();
                traceLogger.startSection("messaging.nativepagereply.core.nullstate.PageInboxTabEmptyViewImplementation", "getSecondDescription");
                // The page implementation supplies no second description: the section is ended at
                // once, s stays null, and the view is hidden.
                PluginSections.endCurrent();
                ScopeTracker.exit(2);
            } else if (InboxTabEmptyViewImpl.isMessengerImpl(implementation3)) {
                callCounter.getAndIncrement();
                traceLogger.startSection("messaging.neue.nullstate.inboxtabemptyview.MessengerInboxTabEmptyViewImplementation", "getSecondDescription");
                try {
                    MessengerInboxTabEmptyViewImplementation messengerImplementation2 = implementation3.messengerImplementation;
                    Context context2 = implementation3.context;
                    MigColorScheme colorScheme2 = implementation3.colorScheme;
                    Refreshable refreshable2 = implementation3.refreshable;
                    // The second description appears only when reachability is off and the enabled
                    // tabs include PEOPLE; in every other case it is null and the view is hidden.
                    if (!((ReachabilityGating) messengerImplementation2.reachabilityGating.provider.get()).isEnabled(messengerImplementation2.userSession)
                            && ((EnabledTabs) messengerImplementation2.enabledTabs.getValue()).tabs.contains(TabType.PEOPLE)) {
                        String description = context2.getString(2132033073);
                        Drawable drawable = ((IconProvider2) messengerImplementation2.iconProvider.provider.get())
                                .getDrawable(IconType.FRIENDS, IconSize.SIZE_32, colorScheme2.getSecondaryColor());
                        AccessibilityTextUtil.setAccessibilityOptions(secondDescriptionText, LazyMode.DEFAULT_MODE);
                        secondDescriptionText.setOnClickListener(new ClickListener10(refreshable2, 1));
                        s = MessengerInboxTabEmptyViewImplementation.replaceIcon(context2, drawable, secondDescriptionText, description);
                    } else {
                        s = null;
                    }
                } catch (Throwable e) {
                    PluginSections.endCurrent();
                    ScopeTracker.exit(2);
                    throw e;
                }
                if (Systrace.isTracing(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                ScopeTracker.exit(2);
            }
        } finally {
            traceLogger.end();
        }
        state.setTextOrHide(secondDescriptionText, s);
        TextView thirdDescriptionText = (TextView) ViewFinder.findView(state, R.id.third_description);
        InboxTabEmptyViewImpl implementation4 = state.buildEmptyViewModel(fbUserSession).inboxTabEmptyView.impl;
        callCounter.getAndIncrement();
        traceLogger = implementation4.traceLogger;
        traceLogger.startTrace("messaging.neue.inboxtabemptyview.InboxTabEmptyViewInterfaceSpec", "getThirdDescription");
        CharSequence s2 = null;
        try {
            if (InboxTabEmptyViewImpl.isPageImpl(implementation4)) {
                callCounter.getAndIncrement();
                traceLogger.startSection("messaging.nativepagereply.core.nullstate.PageInboxTabEmptyViewImplementation", "getThirdDescription");
                PluginSections.endCurrent();
                ScopeTracker.exit(2);
            } else if (InboxTabEmptyViewImpl.isMessengerImpl(implementation4)) {
                callCounter.getAndIncrement();
                traceLogger.startSection("messaging.neue.nullstate.inboxtabemptyview.MessengerInboxTabEmptyViewImplementation", "getThirdDescription");
                try {
                    MessengerInboxTabEmptyViewImplementation messengerImplementation3 = implementation4.messengerImplementation;
                    Context context3 = implementation4.context;
                    MigColorScheme colorScheme3 = implementation4.colorScheme;
                    Refreshable refreshable3 = implementation4.refreshable;
                    MontageTabGatingUtil montageGating = (MontageTabGatingUtil) messengerImplementation3.montageGating.provider.get();
                    FbUserSession userSession3 = messengerImplementation3.userSession;
                    // Shown only when the montage tab gating passes and MONTAGE is among the
                    // enabled tabs. Otherwise s2 stays null and the view is hidden.
                    if (montageGating.isMontageTabEnabled(userSession3)
                            && ((EnabledTabs) messengerImplementation3.enabledTabs.getValue()).tabs.contains(TabType.MONTAGE)) {
                        String description = context3.getString(2132033078);
                        StoriesOptionFactory storiesOptionFactory = StoriesOptionFactory.INSTANCE;
                        IconProvider2 provider2 = LazyServices.resolveIconProvider(messengerImplementation3.iconProvider);
                        int iconColor = colorScheme3.getSecondaryColor();
                        // The stories icon is built by StoriesOptionFactory from the session and
                        // the resolved icon provider, not fetched straight from the provider as
                        // the other icons are.
                        Drawable drawable = storiesOptionFactory.buildIcon(context3, userSession3, IconType.STORIES, provider2, iconColor);
                        // Here the accessibility options are cleared instead of set to the default
                        // mode, and the click goes through ClickHandler10 with 4 rather than
                        // ClickListener10.
                        AccessibilityTextUtil.clearAccessibilityOptions(thirdDescriptionText);
                        thirdDescriptionText.setOnClickListener(new ClickHandler10(refreshable3, 4));
                        s2 = MessengerInboxTabEmptyViewImplementation.replaceIcon(context3, drawable, thirdDescriptionText, description);
                    }
                } catch (Throwable e) {
                    PluginSections.endCurrent();
                    ScopeTracker.exit(2);
                    throw e;
                }
                if (Systrace.isTracing(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                ScopeTracker.exit(2);
            }
        } finally {
            traceLogger.end();
        }
        // Same hide-or-show rule as the other descriptions, using the secondary text color.
        state.setTextOrHide(thirdDescriptionText, s2);
        LithoView nuxView = (LithoView) ViewFinder.findView(state, R.id.recents_tab_nux_view);
        InboxTabEmptyViewImpl implementation5 = state.buildEmptyViewModel(fbUserSession).inboxTabEmptyView.impl;
        callCounter.getAndIncrement();
        traceLogger = implementation5.traceLogger;
        traceLogger.startTrace("messaging.neue.inboxtabemptyview.InboxTabEmptyViewInterfaceSpec", "getNuxView");
        NuxModel nuxModel = null;
        try {
            if (InboxTabEmptyViewImpl.isPageImpl(implementation5)) {
                callCounter.getAndIncrement();
                traceLogger.startSection("messaging.nativepagereply.core.nullstate.PageInboxTabEmptyViewImplementation", "getNuxView");
                try {
                    // Only the page implementation can produce a nux model; its section is closed
                    // in the finally even if createNux throws.
                    nuxModel = implementation5.pageImplementation.createNux();
                } finally {
                    PluginSections.endCurrent();
                    ScopeTracker.exit(2);
                }
            } else if (InboxTabEmptyViewImpl.isMessengerImpl(implementation5)) {
                callCounter.getAndIncrement();
                traceLogger.startSection("messaging.neue.nullstate.inboxtabemptyview.MessengerInboxTabEmptyViewImplementation", "getNuxView");
                // The messenger implementation has no nux: the section ends at once and nuxModel
                // stays null.
                if (Systrace.isTracing(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                ScopeTracker.exit(2);
            }
        } finally {
            traceLogger.end();
        }
        // A model goes to the nux LithoView; when there is none, the LithoView is hidden so the
        // empty area takes no space.
        if (nuxModel != null) {
            nuxView.A13(nuxModel);
        } else {
            nuxView.setVisibility(8);
        }
    }
}
