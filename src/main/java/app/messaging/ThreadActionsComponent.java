/*
 * Builds the list of actions shown in a thread's context menu and wraps it in an action menu. The
 * caller fills the public fields, then calls render, which reads them together with config checks
 * to decide which actions appear. Items are added in display order. Each item gets a position
 * (start, middle, end or standalone) that sets where it sits in its group. The hide action's
 * visibility comes from a two-stage check in isHideEnabled, which both createHideItem and render
 * consult.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The public mutable fields act as render inputs. colorScheme and iconFactory are dereferenced on
 * most paths, so they must be set before render runs.
 */
public final class ThreadActionsComponent extends BaseComponent {
    public Uri mediaUri;
    public AgentSurface surfaceType;
    public FbUserSession userSession;
    public IconProvider2 iconFactory;
    public MigColorScheme colorScheme;
    public String threadKey;
    public Function0 onOpenInAppClick;
    public Function0 onGroupClick;
    public Function0 onMediaClick;
    public Function0 onEditClick;
    public Function0 onPrimaryClick;
    public Function0 onRefreshClick;
    public Function0 onReportClick;
    public Function0 onShareClick;
    public Function0 onInsightsClick;
    public boolean showOpenInApp;
    public boolean shareEnabled;
    public boolean showRefresh;
    public boolean showEdit;
    public boolean isDisabled;
    public boolean isEligible;
    public boolean isEnabled;
    public boolean hasMessage;

    /**
     * Produces a 48x48 dip icon. The same color is passed both when fetching the drawable and as
     * the component tint, so the glyph and the tint always match.
     */
    public static final IconComponent createIcon(IconType iconName, IconProvider2 icons, RenderScope scope, int color) {
        IconComponentBuilder builder = IconComponent.create(scope.getComponentContext());
        builder.drawable(icons.getIcon(iconName, color));
        builder.color(color);
        builder.widthDip(48.0F);
        builder.heightDip(48.0F);
        builder.finishLayout();
        return IconBuilders.build(builder);
    }

    /**
     * Returns null when the component is disabled or the hide check fails, so every caller must
     * null-check the result. When shown, the item's click goes to onPrimaryClick, and the caller
     * supplies its position.
     */
    private final ThreadActionItem createHideItem(RenderScope scope, Integer position, boolean forShare) {
        if (isEnabled && isHideEnabled(forShare)) {
            String label = scope.getResources().getString(2132026178);
            IconProvider2 icons = iconFactory;
            IconType iconName = IconType.EYE_CROSS;
            MigColorScheme scheme = colorScheme;
            IconComponent icon = createIcon(iconName, icons, scope, scheme.getPrimaryTextColor());
            boolean disabled = isDisabled;
            Function0 onClick = onPrimaryClick;
            return new ThreadActionItem(icon, scheme, position, label, onClick, disabled);
        }
        return null;
    }

    /**
     * Both a session-level gate and a per-surface flag must be true. forShare only chooses which
     * session gate is read. The session gate is read before the surface is inspected, so it is
     * queried even for surfaces that end up returning false.
     */
    private final boolean isHideEnabled(boolean forShare) {
        LazyDependency dependency = LazyDependency.of(82480);
        dependency.get();
        MobileConfig sessionConfig = MobileConfigs.forSession(userSession, 0);
        boolean gateEnabled = forShare
                ? CoroutineUtils.getBoolean(sessionConfig, 72339691795254774L)
                : CoroutineUtils.getBoolean(sessionConfig, 72339691795058165L);
        AgentSurface surface = surfaceType;
        if (surface == null) {
            return false;
        }
        // Only a few surfaces have their own flag for this action
        int ordinal = surface.ordinal();
        long param;
        if (ordinal == 29) {
            param = 72339691795975676L;
        } else if (ordinal == 116) {
            param = 72339691795844602L;
        } else if (ordinal == 117) {
            param = 72339691795910139L;
        } else {
            return false;
        }
        if (!gateEnabled) {
            return false;
        }
        dependency.get();
        return CoroutineUtils.getBoolean(DefaultConfigs.get(), param);
    }

    /**
     * True unless AgentGating reports sharing as blocked for the current session.
     */
    private final boolean isShareAllowed() {
        ServiceLocator2.load(82480);
        return !AgentGating.isShareBlocked(userSession);
    }

    @Override
    public ComponentNode render(ActionsRenderScope scope) {
        MigColorScheme scheme = colorScheme;
        int iconColor = scheme.getPrimaryTextColor();
        ListStyle style = ListStyles.DEFAULT;
        ArrayList list = new ArrayList();
        boolean enabled = isEnabled;
        ResourceHelper resources = scope.context.resources;
        IconProvider2 icons = iconFactory;
        boolean disabled = isDisabled;
        // The eligible branch shows only hide and share. A thread whose key equals the fixed
        // literal skips the share gating.
        if (isEligible && enabled && !hasMessage
                && ("867051314767696".equals(threadKey) || isShareAllowed())) {
            ThreadActionItem hideItem = createHideItem(scope, ItemPositions.START, true);
            if (hideItem != null) {
                list.add(hideItem);
            }
            String label = resources.getString(2132026181);
            IconComponent icon = createIcon(IconType.SHARE, icons, scope, iconColor);
            // In this branch, isEnabled is already true, so hideItem was non-null exactly when
            // isHideEnabled(true) holds. With hide shown the pair is hide (START) and share (END);
            // otherwise share stands alone as STANDALONE.
            Integer position = isHideEnabled(true) ? ItemPositions.END : ItemPositions.STANDALONE;
            list.add(new ThreadActionItem(icon, scheme, position, label, onShareClick, disabled));
        } else {
            // Here share also appears when only shareEnabled is set, even though isEnabled is
            // false.
            if ((enabled || shareEnabled) && !hasMessage
                    && ("867051314767696".equals(threadKey) || isShareAllowed())) {
                String label = resources.getString(2132026181);
                IconComponent icon = createIcon(IconType.SHARE, iconFactory, scope, iconColor);
                list.add(new ThreadActionItem(icon, scheme, ItemPositions.START, label, onShareClick, isDisabled));
            }
            // The media avatar is offered only outside edit mode and only when a media URI exists.
            // It is drawn as a circular 48 dip image.
            if (enabled && !showEdit) {
                Uri uri = mediaUri;
                if (uri != null) {
                    RenderContext context = scope.context;
                    ResourceHelper contextResources = context.resources;
                    String label = contextResources.getString(2132026183);
                    ImageComponentBuilder builder = ImageComponent.create(context, 0);
                    builder.session(userSession);
                    builder.source(ImageSources.fromUri(uri));
                    builder.size(contextResources.dipsToPixels(48.0F));
                    builder.component.circular = true;
                    ImageComponent image = builder.build();
                    list.add(new ThreadActionItem(image, scheme, ItemPositions.MIDDLE, label, onMediaClick, isDisabled));
                }
            }
            ThreadActionItem hideItem = createHideItem(scope, ItemPositions.MIDDLE, false);
            if (hideItem != null) {
                list.add(hideItem);
            }
            String label = resources.getString(2132026180);
            IconComponent icon = createIcon(IconType.CAUTION_TRIANGLE, icons, scope, iconColor);
            // Report closes the group unless more items follow it. For example, with showRefresh
            // false, enabled true and showEdit true, the edit item follows, so report gets MIDDLE.
            // With showEdit false it gets END.
            Integer position = !showRefresh && (!enabled || !showEdit) ? ItemPositions.END : ItemPositions.MIDDLE;
            list.add(new ThreadActionItem(icon, scheme, position, label, onReportClick, disabled));
            if (enabled && showEdit) {
                String editLabel = resources.getString(2132026177);
                IconComponent editIcon = createIcon(IconType.PENCIL, icons, scope, iconColor);
                list.add(new ThreadActionItem(editIcon, scheme, ItemPositions.MIDDLE, editLabel, onEditClick, disabled));
                // Insights requires both the session-scoped flag and the default-config flag to be
                // on.
                ServiceLocator2.load(82480);
                if (CoroutineUtils.getBoolean(MobileConfigs.forSession(userSession, 0), 72340026793792081L)
                        && CoroutineUtils.getBoolean(DefaultConfigs.get(), 72340026794250840L)) {
                    String insightsLabel = resources.getString(2132026184);
                    IconProvider2 insightsIcons = iconFactory;
                    MigColorScheme insightsScheme = colorScheme;
                    IconComponent insightsIcon = createIcon(IconType.BAR_CHART, insightsIcons, scope, insightsScheme.getPrimaryTextColor());
                    // Insights ends the group unless a refresh item will be appended later.
                    Integer insightsPosition = !showRefresh ? ItemPositions.END : ItemPositions.MIDDLE;
                    list.add(new ThreadActionItem(insightsIcon, insightsScheme, insightsPosition, insightsLabel, onInsightsClick, isDisabled));
                }
            }
        }
        // Group is added whenever enabled is set, there is no message and a callback exists. It is
        // always placed at END, so it can follow another END item.
        if (enabled && !hasMessage) {
            Function0 onClick = onGroupClick;
            if (onClick != null) {
                String label = resources.getString(2132026176);
                IconComponent icon = createIcon(IconType.GROUP, icons, scope, iconColor);
                list.add(new ThreadActionItem(icon, scheme, ItemPositions.END, label, onClick, disabled));
            }
        }
        // Before adding the refresh item, a sampled impression event is logged. The thread key is
        // converted to a long and used as the event id.
        if (showRefresh) {
            String key = threadKey;
            SessionInjection.load(83696);
            FbUserSession session = userSession;
            long id = EventLogHelper.toLong(key);
            AnalyticsEvent2 event = EventLogHelper.createEvent(session);
            if (EventChecks.isSampled(event)) {
                EventLogHelper.addEventWithId(event, "thread_context_menu_remix_button_shown", id);
                event.log();
            }
            String label = resources.getString(2132026179);
            IconProvider2 refreshIcons = iconFactory;
            MigColorScheme refreshScheme = colorScheme;
            IconComponent icon = createIcon(IconType.REFRESH, refreshIcons, scope, refreshScheme.getPrimaryTextColor());
            list.add(new ThreadActionItem(icon, refreshScheme, ItemPositions.END, label, onRefreshClick, isDisabled));
        }
        // Open-in-app is always added last with an END position when requested.
        if (showOpenInApp) {
            String label = resources.getString(2132026182);
            IconProvider2 appIcons = iconFactory;
            MigColorScheme appScheme = colorScheme;
            IconComponent icon = createIcon(IconType.APP_FACEBOOK, appIcons, scope, appScheme.getPrimaryTextColor());
            list.add(new ThreadActionItem(icon, appScheme, ItemPositions.END, label, onOpenInAppClick, isDisabled));
        }
        // The list order built above is the order in which items are shown.
        return ActionMenus.create(style, list, false);
    }
}
