/*
 * Builds the Litho-style components of a navigation bar: the title text, one icon action button
 * with an optional unread indicator, and the container that holds them. Sizes come from theme
 * spacing keys, the toolbar's nav bar theme dimension specs and several MobileConfig flags, so
 * layout can change with config as well as with the arguments. buildNavBarComponent is the main
 * path. It resolves the unread count and title, adds the button made by createIconActionButton,
 * chooses a badge style, and wraps the row with buildNavBarContainer. buildNavBarTitle and
 * computeIconButtonOffset are separate entry points that share the same theme and spacing sources.
 */
package app.messaging;

import android.content.res.Resources;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;

public abstract class NavBarComponents {
    /**
     * Returns the nav bar spacing, reduced by half of the icon size spacing when the lazy layout
     * mode applies. For example, a spacing of 16 and an icon size of 24 gives 16 - 24/2 = 4, while
     * with the mode off it gives 16.
     */
    public static final int computeIconButtonOffset(ComponentContext componentContext, ToolbarConfig toolbarConfig, boolean z) {
        int resolveSpacing;
        boolean z2;
        NavBarConfig navBarConfig = toolbarConfig.navBarConfig;
        Integer lazyMode = null;
        if (navBarConfig != null) {
            lazyMode = navBarConfig.getLazyMode();
        }
        // A null navBarConfig leaves lazyMode null, which is not OFF, so the result then depends
        // on z or the config flag. Only an explicit OFF disables the offset regardless of z.
        if (lazyMode != LazyMode.OFF && (z || lazyMode == LazyMode.ON || CoroutineUtils.isConfigEnabled(MobileConfigProvider.getMainConfig(), 36310795992565407L))) {
            z2 = true;
        } else {
            z2 = false;
        }
        int resolveSpacing2 = (int) SpacingResolver.resolveSpacing(SpacingKey.NAV_BAR_SPACING, componentContext);
        if (z2) {
            // The cast to int happens before the division, so an odd icon size loses its half
            // pixel; for example, 25 becomes 12.
            resolveSpacing = ((int) SpacingResolver.resolveSpacing(SpacingKey.ICON_SIZE_SPACING, componentContext)) / 2;
        } else {
            resolveSpacing = 0;
        }
        return resolveSpacing2 - resolveSpacing;
    }

    /**
     * Picks the title typography from flags and arguments, builds a single-line end-ellipsized
     * text component, and may wrap it in a ScaledTitleComponent when the title is too wide for a
     * configured width limit.
     */
    public static final Component2 buildNavBarTitle(FbUserSession fbUserSession, ComponentContext componentContext, ToolbarConfig toolbarConfig, CharSequence charSequence, boolean z, boolean z2, boolean z3) {
        int dimen;
        ComponentInfo textStyle;
        TypographyStyle toTypographyKey;
        // This flag overrides z and z2 entirely and chooses only between HEADLINE2 and HEADLINE1.
        // Without it, z wins with HEADLINE3_EMPHASIZED, and HEADLINE0 is used only when z2 is true
        // and the third flag is off.
        if (CoroutineUtils.isConfigEnabled(MobileConfigProvider.getConfig(), 72339120568139913L)) {
            if (CoroutineUtils.isConfigEnabled(MobileConfigProvider.getConfig(), 72339120568598667L)) {
                textStyle = ComponentInfo.HEADLINE2;
            } else {
                textStyle = ComponentInfo.HEADLINE1;
            }
        } else if (z) {
            textStyle = ComponentInfo.HEADLINE3_EMPHASIZED;
        } else if (!z2 || CoroutineUtils.isConfigEnabled(MobileConfigProvider.getConfig(), 72339120581443810L)) {
            textStyle = ComponentInfo.HEADLINE1;
        } else {
            textStyle = ComponentInfo.HEADLINE0;
        }
        CallerContext callerContext = NavigationBarComponent.callerContext;
        ComponentBuilder7 componentBuilder7 = new ComponentBuilder7(componentContext);
        // A null title is still accepted, and the builder is marked as having its layout set.
        if (charSequence == null) {
            componentBuilder7.mIsLayoutSet = true;
        }
        componentBuilder7.text = charSequence;
        componentBuilder7.textStyle = textStyle;
        // Whether the title is single-line comes from config, but the text layout below always
        // caps at one line with an end ellipsis.
        componentBuilder7.singleLine = CoroutineUtils.isConfigEnabled(MobileConfigProvider.getConfig(), 72342586603875607L);
        componentBuilder7.setFocusable(z3);
        TextLayoutBuilder3 create = TextLayoutBuilder3.create();
        create.ellipsize = TextUtils.TruncateAt.END;
        create.maxLines = 1;
        NavBarTheme navBarTheme = toolbarConfig.getNavBarTheme();
        Preconditions2.checkNotNull(navBarTheme);
        DimensionSpec secondarySpec = navBarTheme.getSecondarySpec();
        Preconditions2.checkNotNull(secondarySpec);
        // Padding comes from the theme's secondary spec: its background source resolved through
        // UiFactory when present, otherwise the spec's own size. createIconActionButton resolves
        // its icon size the same way.
        BackgroundType backgroundType = secondarySpec.source;
        if (backgroundType != null) {
            dimen = UiFactory.resolveLayoutSize(backgroundType, componentContext);
        } else {
            dimen = secondarySpec.resolveSize(componentContext.androidContext);
        }
        TextLayoutBuilder3.setPaddingSize(create, dimen);
        componentBuilder7.layout = create.build();
        componentBuilder7.setIcon(null);
        ProfilePhotoHost.setTag(componentBuilder7, "nav_bar_title");
        String str = null;
        // The toolbar's subtitle text, or null when there is no subtitle, becomes the host title,
        // and the host is refreshed before the component is built.
        ToolbarSubtitle toolbarSubtitle = toolbarConfig.toolbarConfig;
        if (toolbarSubtitle != null) {
            str = toolbarSubtitle.text;
        }
        ProfilePhotoHost.getHost(componentBuilder7).setTitle(str);
        ProfilePhotoHost.getHost(componentBuilder7).refresh();
        Preconditions2.checkNotNull(fbUserSession);
        MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) UiHelpers3.getNavigationState();
        double configuredMaxWidth = mobileConfig.getDouble(73184078061764727L);
        boolean z4 = false;
        // The scaled title is used only when all of these hold: the device is not low-end, a
        // nonzero max width is configured, the measured text width reaches that width, and the
        // boolean flag is on. A configured width of 0 always turns it off.
        if (!DeviceChecks.isLowEnd(componentContext.androidContext) && configuredMaxWidth != 0.0d && AudienceStoreAccessor.getTextWidth(componentContext) >= configuredMaxWidth && mobileConfig.getBoolean(72339653131767070L)) {
            z4 = true;
        }
        if (z4) {
            ComponentInfo style = componentBuilder7.textStyle;
            if (style != null) {
                toTypographyKey = FontUtils.toTypographyKey(style);
            } else {
                toTypographyKey = null;
            }
            componentBuilder7.maxWidth = (float) configuredMaxWidth;
            Component2 build = componentBuilder7.build(callerContext);
            CharSequence charSequence2 = componentBuilder7.text;
            // If the text, the typography key or the built component is missing, control falls
            // through to the plain build at the end, still with maxWidth applied.
            if (!(charSequence2 == null || toTypographyKey == null || build == null)) {
                String text = charSequence2.toString();
                Preconditions2.checkNotNull(text);
                TypographyConfig typographyConfig = new TypographyConfig();
                typographyConfig.text = text;
                typographyConfig.style = toTypographyKey;
                ComponentSource componentSource = ComponentSource.NAVIGATION_BAR;
                ScaledTitleComponent scaledTitleComponent = new ScaledTitleComponent();
                scaledTitleComponent.session = fbUserSession;
                scaledTitleComponent.content = build;
                scaledTitleComponent.typographyConfig = typographyConfig;
                scaledTitleComponent.enabled = true;
                scaledTitleComponent.source = componentSource;
                // The wrapper, not the plain text component, is returned, carrying the built
                // title, its text and its typography so it can be rendered at a scaled size.
                return scaledTitleComponent;
            }
        }
        return componentBuilder7.build(callerContext);
    }

    /**
     * Builds the bar's single icon action button, adds an unread indicator whose form depends on
     * the badge type, and wraps the row in the sized container.
     */
    public static final ColumnComponent buildNavBarComponent(FbUserSession fbUserSession, ComponentContext componentContext, NavBarActionSpec navBarActionSpec, ToolbarConfig toolbarConfig, int i, boolean z) {
        int unreadCount;
        StoryGroup storyGroup;
        ButtonRowBuilder buttonRowBuilder = new ButtonRowBuilder(componentContext, null);
        String str = navBarActionSpec.title;
        String str2 = navBarActionSpec.fallbackTitle;
        if (navBarActionSpec.group != null) {
            storyGroup = navBarActionSpec.group;
        } else {
            storyGroup = null;
        }
        if (storyGroup != null) {
            // Service 66350 supplies the unread count for the group.
            unreadCount = ((CountResolver) ServiceLocator6.getService(66350)).getUnreadCount(storyGroup);
        } else {
            unreadCount = 0;
        }
        // A positive unread count replaces the title with a plural string containing the formatted
        // count; when the count is zero the plain title is kept.
        if (unreadCount > 0) {
            str = componentContext.getResources().getQuantityString(R.plurals.plurals_0x7f1201aa, unreadCount, CollectionFactory.formatWithCount(str, unreadCount));
        }
        Preconditions2.checkNotNull(str);
        Integer badgeType = navBarActionSpec.getBadgeType();
        ComponentHandle handle = RectFactory.createListener();
        DkgHolder dkgHolder = navBarActionSpec.dkgHolder;
        // The spec must carry its icon holder; without it an illegal-state exception is thrown
        // before any button is built.
        if (dkgHolder == null) {
            throw CoroutineUtils.newIllegalState();
        }
        IconGlyph iconGlyph = dkgHolder.dkg;
        // Both click handlers are obtained through getOrCreate, keyed by component class, name,
        // arguments and a fixed id, and both capture the fallback title and the unread count. The
        // same string serves as label source and label override, so the label always resolves to
        // it, and no content description is passed.
        buttonRowBuilder.add(createIconActionButton(fbUserSession, iconGlyph, componentContext,
                componentContext.newEventHandler(NavigationBarComponent.class, "NavigationBarComponent", new Object[]{navBarActionSpec, str2, unreadCount}, 1379797236),
                componentContext.newEventHandler(NavigationBarComponent.class, "NavigationBarComponent", new Object[]{str2, unreadCount, null, navBarActionSpec, handle}, -2130162364),
                handle, toolbarConfig, str, "NavigationBarComponent_icon_action_button", "NavigationBarComponent_icon_action_button", null, R.id.id_0x7f0b0cd2, false));
        BackgroundType backgroundType = navBarActionSpec.getBackground();
        // With the DEFAULT badge type, a colored dot sized from the primary spec is added only
        // when there are unread items. Any other type always adds a 30-unit box that receives
        // UnreadCountParams, even when the count is 0.
        if (badgeType == LazyMode.DEFAULT) {
            int i3;
            NavBarTheme navBarTheme = toolbarConfig.getNavBarTheme();
            Preconditions2.checkNotNull(navBarTheme);
            DimensionSpec primarySpec = navBarTheme.getPrimarySpec();
            BackgroundType backgroundType2 = primarySpec.source;
            if (backgroundType2 != null) {
                i3 = UiFactory.resolveLayoutSize(backgroundType2, componentContext);
            } else {
                i3 = primarySpec.resolveSize(componentContext.androidContext);
            }
            if (unreadCount > 0) {
                int resolveLayoutSize = UiFactory.resolveLayoutSize(backgroundType, componentContext);
                buttonRowBuilder.add(new ColorComponent(BoxBuilder.createBox(DrawableFactory.createDrawable(), InternalHelpers.createLongWrapper(componentContext, 2132410666), InternalHelpers.createLongWrapper(componentContext, 2132410666)), ViewHelpers.resolveIndexedLong(componentContext.displayMetrics, 1, ResourceDimensionUtils.getDimensionLong(componentContext, 2132410381)), resolveLayoutSize, i3, componentContext.displayMetrics.toPx(2.0f)));
            }
        } else {
            UnreadCountParams unreadCountParams = new UnreadCountParams();
            unreadCountParams.session = fbUserSession;
            unreadCountParams.count = unreadCount;
            unreadCountParams.group = storyGroup;
            unreadCountParams.background = backgroundType;
            buttonRowBuilder.add(new ColumnComponent(LayoutSize.importantForAccessibilityNoHideDescendants(BoxUtils.fillWidth(BoxBuilder.setSize(BoxBuilder.setContent(DrawableFactory.createDrawable(), InternalHelpers.createLongWrapper(componentContext, 2132410665)), 30.0f, null))), null, null, null, null, null, Alignment2.CENTER, null, null, ProviderFactory.singletonList(unreadCountParams), false));
        }
        // When z is true, the handle is withheld from the container, and the container also
        // switches to the large size.
        return buildNavBarContainer(buttonRowBuilder.build(), componentContext, z ? null : handle, i, z);
    }

    /**
     * Wraps one child in a centered, full-height column whose dimension is the icon size spacing
     * plus a size chosen by z and i. For example, a spacing of 8 and a small size of 40 gives 48.
     */
    public static final ColumnComponent buildNavBarContainer(Component2 component2, ComponentContext componentContext, ComponentHandle componentHandle, int i, boolean z) {
        int size;
        float resolveSpacing = SpacingResolver.resolveSpacing(SpacingKey.ICON_SIZE_SPACING, componentContext);
        // z takes precedence over i. Only i == 1 uses the dimension resource converted with the
        // system Resources, and every other i uses SIZE_SMALL.
        if (z) {
            size = (int) ResolvedTheme.fromView(componentContext).getSizeDip(SizeKey.SIZE_LARGE);
        } else if (i == 1) {
            float dimensionPixelSize = (float) componentContext.androidContext.getResources().getDimensionPixelSize(2132410455);
            Resources system = Resources.getSystem();
            Preconditions2.checkNotNull(system);
            size = DisplayUtils2.toPixels(system, dimensionPixelSize);
        } else {
            size = (int) ResolvedTheme.fromView(componentContext).getSizeDip(SizeKey.SIZE_SMALL);
        }
        ComponentBox applyFloatDimension = BackgroundBuilder.applyBackground(BoxBuilder.setBounds(BoxUtils.fillHeight(ComponentFactory2.applyFloatDimension(ComponentBox.DEFAULT, resolveSpacing + size)), null, null, ThreadViewHelper.zeroFloat(), null), null);
        ColumnComponent columnComponent = new ColumnComponent(applyFloatDimension, null, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, ProviderFactory.singletonList(component2), false);
        // Attaching the handle is optional, so a null handle leaves the column without one.
        if (componentHandle != null) {
            columnComponent.mHandle = componentHandle;
        }
        return columnComponent;
    }

    /**
     * Assembles the icon button from the theme's secondary size, a fixed surface background and
     * the given handlers, handle, title and logging tag.
     */
    public static final IconButtonComponent createIconActionButton(FbUserSession fbUserSession, IconGlyph iconGlyph, ComponentContext componentContext, EventHandler6 eventHandler6, EventHandler6 eventHandler62, ComponentHandle componentHandle, ToolbarConfig toolbarConfig, String str, String str2, String str3, String str4, int i, boolean z) {
        String label;
        int dimen;
        // An empty str3 falls back to str2 as the label. str3 is read directly here, so it must be
        // non-null.
        if (str3.length() == 0) {
            label = str2;
        } else {
            label = str3;
        }
        NavBarTheme navBarTheme = toolbarConfig.getNavBarTheme();
        Preconditions2.checkNotNull(navBarTheme);
        DimensionSpec secondarySpec = navBarTheme.getSecondarySpec();
        Preconditions2.checkNotNull(secondarySpec);
        BackgroundType backgroundType2 = secondarySpec.source;
        if (backgroundType2 != null) {
            dimen = UiFactory.resolveLayoutSize(backgroundType2, componentContext);
        } else {
            dimen = secondarySpec.resolveSize(componentContext.androidContext);
        }
        BackgroundType backgroundType = BackgroundType.SURFACE_BACKGROUND;
        // Only OUTLINE_ICON gives the outline variant, and every other glyph is filled. The glyph
        // is compared before the null check, so null also maps to FILLED before the check on the
        // next line.
        ButtonVariant2 variant = iconGlyph != IconGlyph.OUTLINE_ICON ? ButtonVariant2.FILLED : ButtonVariant2.OUTLINE;
        Preconditions2.checkNotNull(iconGlyph);
        IconButtonComponent iconButtonComponent = new IconButtonComponent();
        iconButtonComponent.session = fbUserSession;
        iconButtonComponent.label = label;
        iconButtonComponent.eventHandler = eventHandler6;
        iconButtonComponent.icon = iconGlyph;
        iconButtonComponent.title = str;
        iconButtonComponent.sizePx = dimen;
        iconButtonComponent.background = backgroundType;
        iconButtonComponent.actionStateHandle = componentHandle;
        iconButtonComponent.overflowEventHandler = eventHandler62;
        iconButtonComponent.compact = z;
        iconButtonComponent.variant = variant;
        iconButtonComponent.contentDescription = str4;
        iconButtonComponent.dataLoggingTag = i;
        iconButtonComponent.callerContext = CallerContext.fromName("TransparentNavBarIconButtonComponent");
        return iconButtonComponent;
    }
}
