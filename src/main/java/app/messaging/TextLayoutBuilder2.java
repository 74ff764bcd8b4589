/*
 * Builds a vertical text pairing: an optional meta line, a headline and a body, plus any extra
 * components, all in one column container. Callers fill texts and styles through setHeadline,
 * setBody, the style-merge methods and the public fields, then call buildComponent, which returns
 * null while level is unset. The meta text, held in topText, goes above the headline or after the
 * body depending on pairingPosition. Each part comes from buildTextComponent, which skips empty
 * text and gives a level-based top spacing to every part after the first one actually added. Parts
 * whose layout has leading or trailing chrome are wrapped in a row.
 */
package app.messaging;

import android.text.Layout;

import java.util.List;

import redex.$StoreFenceHelper;

public final class TextLayoutBuilder2 extends ProfilePhotoHost {

    /**
     * Created once in the constructor and returned by buildComponent; each text part and extra
     * component is appended to it in build order.
     */
    public final RowBuilder3 container;
    public TextLevel level;
    public CharSequence headlineText;
    public ChromeConfigBuilder headlineLayout;
    public final TextLayoutBuilder3 headlineStyle;
    public boolean ellipsize;
    /**
     * Passed with the level to fontStyleWithType to pick the headline font, and overwritten by
     * setHeadline.
     */
    public Integer lineStyle;
    public CharSequence bodyText;
    public ChromeConfigBuilder bodyLayout;
    public final TextLayoutBuilder3 bodyStyle;
    /**
     * Holds the meta text for both pairing positions; pairingPosition decides whether it is placed
     * first or last.
     */
    public CharSequence topText;
    public ChromeConfigBuilder metaLayout;
    public final TextLayoutBuilder3 metaStyle;
    public PairingPosition pairingPosition;
    public SurfaceType surface;
    public boolean isPaddingEnabled;
    public boolean isSingleLine;
    public List extraComponents;

    /**
     * The compact body font is used only when this equals LazyMode.BODY and the level is 3 or 4.
     * The constructor sets it to LazyMode.HEADLINE, so the default body uses the regular level
     * font.
     */
    public Integer bodyType;

    /**
     * ALIGN_CENTER maps to CENTER, ALIGN_OPPOSITE to RIGHT, and anything else to LEFT. The same
     * alignment goes to all three text styles.
     */
    public final void setTextAlignment(Layout.Alignment alignment) {
        TextStyleSource2 textStyleSource2;
        switch (alignment) {
            case ALIGN_CENTER:
                textStyleSource2 = TextStyleSource2.CENTER;
                break;
            case ALIGN_OPPOSITE:
                textStyleSource2 = TextStyleSource2.RIGHT;
                break;
            default:
                textStyleSource2 = TextStyleSource2.LEFT;
                break;
        }
        headlineStyle.setAlignmentFrom(textStyleSource2);
        bodyStyle.setAlignmentFrom(textStyleSource2);
        metaStyle.setAlignmentFrom(textStyleSource2);
    }

    /**
     * Defaults: primary color for the headline, secondary for meta, SPACE_BETWEEN for headline
     * chrome, and meta at the bottom. Padding and single-line are both enabled, so no part asks
     * for font padding until isSingleLine is cleared.
     */
    public TextLayoutBuilder2(ComponentContext ctx) {
        super(ctx);
        container = ColumnBuilder.create(ctx, "FDSTextPairing");

        TextLayoutBuilder3 headlineStyle2 = TextLayoutBuilder3.create();
        headlineStyle2.setPaddingFrom(BackgroundType.PRIMARY_TEXT);
        headlineStyle = headlineStyle2;

        ChromeConfigBuilder chromeConfigBuilder = new ChromeConfigBuilder();
        chromeConfigBuilder.alignment = Alignment2.SPACE_BETWEEN;
        headlineLayout = chromeConfigBuilder;

        bodyType = lineStyle = LazyMode.HEADLINE;
        bodyStyle = TextLayoutBuilder3.create();
        bodyLayout = new ChromeConfigBuilder();

        TextLayoutBuilder3 metaStyle2 = TextLayoutBuilder3.create();
        metaStyle2.setPaddingFrom(BackgroundType.SECONDARY_TEXT);
        metaStyle = metaStyle2;
        metaLayout = new ChromeConfigBuilder();

        pairingPosition = PairingPosition.BOTTOM;
        surface = SurfaceType.ON_SURFACE;
        isPaddingEnabled = true;
        isSingleLine = true;
    }

    @Override
    public ComponentBuilder4 buildComponent(PhotoContext photoContext) {
        TextLevel textLevel = this.level;
        if (textLevel == null) {
            return null;
        }
        ComponentContext ctx = super.context;
        // With padding disabled, the container gets a left offset of the container spacing
        // instead.
        if (!this.isPaddingEnabled) {
            this.container.setLeftOffset(SpacingResolver.resolveSpacing(SpacingKey.CONTAINER_SPACING, ctx));
        }
        boolean shouldIndent = false;
        // Top meta always skips spacing, since it is first. Once it is added, the headline gets
        // spacing.
        if (this.pairingPosition == PairingPosition.TOP) {
            Integer metaTextType = LazyMode.META;
            CharSequence charSequence = this.topText;
            TextLayoutState2 topTextStyle = this.metaStyle.build();
            ChromeConfig topConfig = this.metaLayout.build();
            ComponentInfo topFontStyle = metaStyleForLevel(textLevel);
            boolean topFontPadding = !this.isSingleLine;
            ComponentSpec topComponent = buildTextComponent(textLevel, topConfig, this.surface, topFontStyle, topTextStyle, ctx, charSequence, metaTextType, true, false, topFontPadding);
            if (topComponent != null) {
                this.container.addChildBuilder(topComponent.getPaint(photoContext));
                shouldIndent = true;
            }
        }

        Integer headlineTextType = LazyMode.HEADLINE;
        CharSequence charSequence2 = this.headlineText;
        TextLayoutState2 textStyle = this.headlineStyle.build();
        ChromeConfig config = this.headlineLayout.build();
        ComponentInfo fontStyle = FontStyleResolver.fontStyleWithType(textLevel, this.lineStyle);
        // ellipsize controls single-line only for the headline; the body and meta always pass
        // false.
        boolean headlineSingleLine = this.ellipsize;
        boolean headlineFontPadding = !this.isSingleLine;
        ComponentSpec headlineComponent = buildTextComponent(textLevel, config, this.surface, fontStyle, textStyle, ctx, charSequence2, headlineTextType, !shouldIndent, headlineSingleLine, headlineFontPadding);
        boolean hasHeadline = headlineComponent != null;
        if (hasHeadline) {
            this.container.addChildBuilder(headlineComponent.getPaint(photoContext));
            // The feature check defaults to true; when it passes, the headline component is tagged
            // with a content key.
            if (ExperimentHelper.isFeatureEnabledOr(ctx.androidContext, true)) {
                headlineComponent.setContent("fds_headline_text_component");
            }
            shouldIndent = true;
        }

        Integer bodyTextType = LazyMode.BODY;
        CharSequence charSequence3 = this.bodyText;
        TextLayoutBuilder3 bodyStyleBuilder = this.bodyStyle;
        // Without an explicit color the body is secondary when only a headline is shown above it.
        if (bodyStyleBuilder.build().color == null) {
            bodyStyleBuilder.setPaddingFrom(this.headlineText != null && this.topText == null ? BackgroundType.SECONDARY_TEXT : BackgroundType.PRIMARY_TEXT);
        }
        TextLayoutState2 bodyTextStyle = bodyStyleBuilder.build();
        ChromeConfig bodyConfig = this.bodyLayout.build();
        // For example, LEVEL_3 with bodyType equal to LazyMode.BODY uses compactFontStyleFor;
        // LEVEL_1 always uses fontStyleFor.
        ComponentInfo fontStyle2 = ((this.bodyType == bodyTextType && (textLevel == TextLevel.LEVEL_3 || textLevel == TextLevel.LEVEL_4)) ? FontStyleResolver.compactFontStyleFor(textLevel) : FontStyleResolver.fontStyleFor(textLevel));
        boolean bodyFontPadding = !this.isSingleLine;
        ComponentSpec bodyComponent = buildTextComponent(textLevel, bodyConfig, this.surface, fontStyle2, bodyTextStyle, ctx, charSequence3, bodyTextType, !shouldIndent, false, bodyFontPadding);
        if (bodyComponent != null) {
            this.container.addChildBuilder(bodyComponent.getPaint(photoContext));
            shouldIndent = true;
        }

        // Bottom meta gets spacing only if a headline or body was added before it.
        if (this.pairingPosition == PairingPosition.BOTTOM) {
            Integer metaTextType2 = LazyMode.META;
            CharSequence bottomTextCharSequence = this.topText;
            TextLayoutState2 metaTextStyle = this.metaStyle.build();
            ChromeConfig metaConfig = this.metaLayout.build();
            ComponentInfo metaStyleForLevel = metaStyleForLevel(textLevel);
            boolean bottomFontPadding = !this.isSingleLine;
            ComponentSpec bottomMetaComponent = buildTextComponent(textLevel, metaConfig, this.surface, metaStyleForLevel, metaTextStyle, ctx, bottomTextCharSequence, metaTextType2, !shouldIndent, false, bottomFontPadding);
            if (bottomMetaComponent != null) {
                this.container.addChildBuilder(bottomMetaComponent.getPaint(photoContext));
            }
        }

        // Extra components are appended after all text parts with no added spacing.
        List extraComponents = this.extraComponents;
        if (extraComponents != null) {
            for (ComponentBuilder4 extraComponent : (List<ComponentBuilder4>) extraComponents) {
                this.container.addChildBuilder(extraComponent);
            }
        }
        // When a headline exists and the feature check passes, the column itself is made
        // unfocusable and given an accessibility init handler.
        if (hasHeadline && ExperimentHelper.isFeatureEnabledOr(ctx.androidContext, true)) {
            this.container.setFocusableFlag(false);
            SwitchFunction3 switchFunction3 = SwitchFunction3.create(29);
            this.container.setOnInitAccessibilityHandler(new ButtonActionSpec(null, null, switchFunction3));
        }
        return container;
    }

    /**
     * A null source is ignored; otherwise the text is taken and the source's styling is applied to
     * bodyStyle.
     */
    public final void setBody(TextSource textSource) {
        if (textSource != null) {
            this.bodyText = textSource.text;
            textSource.applyTo(this.bodyStyle);
        }
    }

    /**
     * Also replaces lineStyle, which changes the headline font chosen in buildComponent.
     */
    public final void setHeadline(HeadlineSource headlineSource) {
        if (headlineSource != null) {
            this.headlineText = headlineSource.text;
            this.lineStyle = headlineSource.lineStyle;
            headlineSource.applyTo(this.headlineStyle);
        }
    }

    /**
     * Merges the built style into the existing body style rather than replacing it.
     */
    public final void setBodyStyle(TextLayoutBuilder3 styleFactory) {
        this.bodyStyle.merge(styleFactory.build());
    }

    public final void setHeadlineStyle(TextLayoutBuilder3 styleFactory) {
        if (styleFactory != null) {
            this.headlineStyle.merge(styleFactory.build());
        }
    }

    /**
     * The list is created on first use, so extraComponents stays null until something is added.
     */
    public final void addExtraComponent(ComponentBuilder4 component) {
        List extraComponents = this.extraComponents;
        if (extraComponents == null) {
            extraComponents = CollectionFactory.newList();
            this.extraComponents = extraComponents;
        }
        extraComponents.add(component);
    }

    /**
     * Ordinals 0 to 3 map to META1 through META4; any other ordinal throws.
     */
    public static final ComponentInfo metaStyleForLevel(TextLevel level) {
        switch (level.ordinal()) {
            case 0:
                return ComponentInfo.META1;
            case 1:
                return ComponentInfo.META2;
            case 2:
                return ComponentInfo.META3;
            case 3:
                return ComponentInfo.META4;
            default:
                throw CoroutineUtils.unreachableError();
        }
    }

    /**
     * Picks the spacing token for the level's ordinal, 0 to 3, and reads its dip value through the
     * context's FontStyleMarker; other ordinals throw.
     */
    public static final float getLevelSpacing(TextLevel level, ComponentContext ctx) {
        FontStyleMarker fontStyleMarker = FontStyleMarker.fromNullableView(ctx);
        SpacingKey spacingToken;
        switch (level.ordinal()) {
            case 0:
                spacingToken = SpacingKey.LEVEL_1_SPACING;
                break;
            case 1:
                spacingToken = SpacingKey.LEVEL_2_SPACING;
                break;
            case 2:
                spacingToken = SpacingKey.LEVEL_3_SPACING;
                break;
            case 3:
                spacingToken = SpacingKey.LEVEL_4_SPACING;
                break;
            default:
                throw CoroutineUtils.unreachableError();
        }
        return fontStyleMarker.getSpacingDip(spacingToken);
    }

    /**
     * Returns either the text builder itself or a renderer wrapping a row, so callers only use
     * getPaint on the result.
     */
    public static final ComponentSpec buildTextComponent(
            TextLevel textLevel,
            ChromeConfig chromeConfig,
            SurfaceType surfaceType,
            ComponentInfo componentInfo,
            TextLayoutState2 textLayoutState2,
            ComponentContext componentContext,
            CharSequence charSequence,
            Integer textType,
            boolean skipSpacing,
            boolean singleLine,
            boolean checkFontPadding) {

        // Null or empty text yields null, and callers then add nothing and leave their spacing
        // state unchanged.
        if (charSequence == null || charSequence.length() == 0) {
            return null;
        }

        ComponentBuilder7 news = ProfilePhotoHost.newComponentBuilder(componentContext);
        news.text = charSequence;
        news.fontStyle = componentInfo;
        news.textState = textLayoutState2;
        String str;
        // Type 0 is HEADLINE, 1 is BODY, and any other value is META. The name is used as both the
        // transition name and the test name.
        switch (textType.intValue()) {
            case 0:
                str = "HEADLINE";
                break;
            case 1:
                str = "BODY";
                break;
            default:
                str = "META";
                break;
        }
        ProfilePhotoHost.styledOf(news).setTransitionName(str);
        news.setSingleLine(singleLine);
        news.lineLimit = null;
        boolean includePadding = false;
        // Font padding is included only when the caller asks for it and the font-padding
        // experiment is on for this context.
        if (checkFontPadding && ExperimentHelper.isFontPaddingEnabled(componentContext.androidContext)) {
            includePadding = true;
        }
        news.setIncludePadding(includePadding);
        news.setContentDescription(null);
        news.surface = surfaceType;
        ProfilePhotoHost.applyTestName(news, str);

        Component leading = chromeConfig.leading;
        boolean hasChrome = leading != null || chromeConfig.trailing != null;

        // skipSpacing comes from callers as "nothing added yet", so the first visible part starts
        // flush.
        float levelSpacing = skipSpacing ? 0.0f : getLevelSpacing(textLevel, componentContext);
        // Without chrome, the level spacing becomes a top offset on the text itself.
        if (!hasChrome) {
            news.setEdgeOffset(BorderPosition.TOP, levelSpacing);
            return news;
        }

        // Leading and trailing parts go into a row around the text.
        ButtonRowBuilder row = ButtonRowFactory.create(componentContext);
        row.mainAlignment = chromeConfig.mainAlignment;
        row.crossAlignment = chromeConfig.crossAlignment;
        // With chrome, the same spacing is used between leading, text and trailing within the row,
        // and no top offset is applied.
        row.setSpacing(levelSpacing);
        row.addChild(leading);
        row.addChild(ProfilePhotoHost.buildFrom(news));
        row.addChild(chromeConfig.trailing);
        // The row is returned through a DelegatingRenderer so both branches share the
        // ComponentSpec return type.
        DelegatingRenderer delegatingRenderer = new DelegatingRenderer();
        delegatingRenderer.delegate = row;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return delegatingRenderer;
    }

}
