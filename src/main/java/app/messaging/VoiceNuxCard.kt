/*
 * Builds a stacked card component from a ResponseState and remembered NuxContent. The stack holds
 * optional media (a tinted icon, a bordered network image, or video artwork with an optional
 * gradient overlay) plus a title, then description text, a footer and item rows, then an optional
 * terms caption, a continue button and an optional secondary button. Most layout choices branch on
 * model.source's ordinal and on model.mediaType: paddings, title size, terms wording and artwork.
 * Link text in the description, footer, items and terms becomes clickable spans, and each group's
 * callbacks carry their own integer id so clicks can be told apart.
 */
package app.messaging

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.mig.scheme.interfaces.MigColorScheme

/**
 * Holds the three render inputs. The session is read only for the footer, where an unchecked cast
 * to FbUserSession throws ClassCastException if the session is of another type.
 */
class VoiceNuxCard(
    val session: TitleProvider,
    val textParams: ResponseLabels,
    val model: ResponseState,
) : BaseComponent() {

    /**
     * Collects children into lists and wraps each group in a Section. The returned root Section,
     * aligned FLEX_END, holds the content Section, then the terms Section if any, then the
     * continue Section, then the secondary Section if any, always in that order.
     */
    override fun render(c: ComponentContext4): Component {
        val colorScheme = DefaultColorScheme.get(FeatureRegistry.get(c))
        // startGroup and endGroup bracket the remember call with model as its only key. The
        // finally block runs endGroup even when remember or the NuxContent cast throws, so the
        // group calls stay balanced.
        c.startGroup(1452716387, 0)
        val response = try {
            StateCache.remember(c, CardAction.of(this, 48), arrayOf<Any>(model)) as NuxContent
        } finally {
            c.endGroup()
        }

        val mediaType = model.mediaType
        // The icon is resolved only for mediaType VALUE_1, compared by identity. Its tint is
        // ICON_PRIMARY except for the four listed sources, which get a null tint. The checkNotNull
        // in the media block relies on this same VALUE_1 test.
        val icon: Drawable? = if (mediaType === IntConstants.VALUE_1) {
            val source = model.source
            ItemBuilder.getIconDrawable(
                c,
                model.iconImage(),
                if (source != ResponseSource.MUSIC_ASSISTANT &&
                    source != ResponseSource.VOICE &&
                    source != ResponseSource.BIZ_VOICE_AGENT &&
                    source != ResponseSource.RESPONSE_CARD
                ) {
                    ItemBuilder.getColor(c, ColorToken.ICON_PRIMARY, null)
                } else {
                    null
                },
            )
        } else {
            null
        }

        val componentContext = c.componentContext

        // Terms text with its links, shown under the card body.
        val termsSection: SectionModel2? = if (model.showTerms) {
            run terms@{
                val source = model.source
                val ordinal = source.ordinal
                val title: String
                val firstLinkLabel: Int
                // For ordinals 9 and 12 the section depends on the nux type serialized in
                // arguments. The cast throws if the key is missing or holds another type.
                if (ordinal == 9 || ordinal == 12) {
                    val nuxType = model.arguments.getSerializable("VOICE_NUX_TYPE") as MetaAIVoiceNuxType
                    val nuxOrdinal = nuxType.ordinal
                    // For nux ordinal 1 the section has a single secondary link. Ordinals 0, 4 and
                    // 5 fall through to the shared two-link section below. Any other ordinal gives
                    // no terms; for example, nux ordinal 3 passes the 0 and 1 checks, fails the
                    // 4/5 check and returns null.
                    if (nuxOrdinal != 0) {
                        if (nuxOrdinal == 1) {
                            val context = model.context
                            return@terms SectionModel2(
                                null,
                                null,
                                context.getString(2132029678),
                                listOf(
                                    Pair2.create(
                                        context.getString(2132029370),
                                        model.labels.secondaryLink,
                                    ),
                                ),
                            )
                        }
                        if (nuxOrdinal != 5 && nuxOrdinal != 4) {
                            return@terms null
                        }
                    }
                    // title and firstLinkLabel are vals assigned exactly once on each path that
                    // reaches the shared construction at the end of the block. Every other path
                    // returns early.
                    title = model.context.getString(2132029677)
                    firstLinkLabel = 2132029378
                } else if (ordinal == 10 || ordinal == 11 || ordinal == 15) {
                    // Ordinals 10, 11 and 15 each pick their own title resource and always get two
                    // links. For 10 the title also depends on a feature gate.
                    val titleRes = when (ordinal) {
                        10 -> {
                            val withCharacter = FeatureGates.isEnabled(
                                model.gatingContext,
                                "FB_VOICE_IN_FEED_WITH_CHARACTER",
                            )
                            if (withCharacter) 2132023594 else 2132029677
                        }
                        11 -> 2132019719
                        else -> 2132029389
                    }
                    val context = model.context
                    val sectionTitle = context.getString(titleRes)
                    val labels = model.labels
                    val firstLink = Pair2.create(context.getString(2132029378), labels.primaryLink)
                    return@terms SectionModel2(
                        null,
                        null,
                        sectionTitle,
                        listOf(
                            firstLink,
                            Pair2.create(context.getString(2132029370), labels.secondaryLink),
                        ),
                    )
                } else if (ordinal == 8) {
                    // Ordinal 8 gets a section with only the primary link.
                    val context = model.context
                    return@terms SectionModel2(
                        null,
                        null,
                        context.getString(2132029362),
                        listOf(
                            Pair2.create(
                                context.getString(2132029378),
                                model.labels.primaryLink,
                            ),
                        ),
                    )
                } else {
                    // standardTitle starts from usesStandardTitle. If that is false and the model
                    // has an entry point whose type is one of the eleven listed constants, it is
                    // forced to true.
                    var standardTitle = ResponseState.usesStandardTitle(model)
                    if (!standardTitle && ResponseState.hasEntryPoint(model)) {
                        val type = EntryPointTypes.typeOf(model.entryPoint)
                        if (type === IntConstants.VALUE_3 || type === IntConstants.VALUE_52 ||
                            type === IntConstants.VALUE_61 || type === IntConstants.VALUE_2 ||
                            type === IntConstants.VALUE_4 || type === IntConstants.VALUE_5 ||
                            type === IntConstants.VALUE_6 || type === IntConstants.VALUE_8 ||
                            type === IntConstants.VALUE_9 || type === IntConstants.VALUE_13 ||
                            type === IntConstants.VALUE_14
                        ) {
                            // Evaluated only for its non-null assertion: a null gatingContext
                            // throws NullPointerException here. The value itself is discarded.
                            model.gatingContext!!
                            standardTitle = true
                        }
                    }
                    if (standardTitle) {
                        title = model.context.getString(2132029379)
                        firstLinkLabel = 2132029378
                    } else {
                        if (source == ResponseSource.RESPONSE_CARD) {
                            model.gatingContext!!
                        }
                        // Only the non-standard path checks hidesTerms, and when it is true it
                        // drops the terms. The standard-title path never consults it.
                        if (ResponseState.hidesTerms(model)) {
                            return@terms null
                        }
                        title = model.context.getString(2132029406)
                        firstLinkLabel = 2132029380
                    }
                }
                // Shared two-link section for the fall-through paths. The second label uses the
                // same resource as the secondary link in every other branch; only the first label
                // varies.
                val context = model.context
                val labels = model.labels
                SectionModel2(
                    null,
                    null,
                    title,
                    listOf(
                        Pair2.create(context.getString(firstLinkLabel), labels.primaryLink),
                        Pair2.create(context.getString(2132029370), labels.secondaryLink),
                    ),
                )
            }
        } else {
            null
        }

        val styleRoot = Style.Companion
        val baseUnit = DimensionUtils.standardUnit()
        // The root padding's third dimension is 32 dp for source ordinal 15 and 8 dp otherwise.
        val rootStyle = StyleBuilders.padding(
            styleRoot,
            Dimension2.of(baseUnit),
            Dimension2.of(baseUnit),
            DpValues.of(if (model.source.ordinal == 15) 32 else 8),
        )
        val rootAlignment = Alignment2.FLEX_END
        val rootChildren = ArrayList<BaseComponent>()
        // Content children are spaced by the color scheme's CONTENT_SPACING value, which is given
        // in pixels.
        val contentStyle = StyleBuilders.spacing(
            styleRoot,
            Dimension2.fromPixels(colorScheme.getSpacing(PaddingToken.CONTENT_SPACING)),
        )
        val contentChildren = ArrayList<BaseComponent>()
        // Asserts that gatingContext is non-null for RESPONSE_CARD sources and throws otherwise.
        // Nothing else uses the value.
        if (model.source == ResponseSource.RESPONSE_CARD) {
            model.gatingContext!!
        }

        // When mediaType is VALUE_0, both the media and the title are skipped. Any other mediaType
        // still adds the title, even when no media branch below matches or the image URL is null.
        if (mediaType !== IntConstants.VALUE_0) {
            if (mediaType === IntConstants.VALUE_1) {
                val sizedStyle = SizeStyles.fillWidth(ResponseState.applyMediaSize(styleRoot, model))
                val topMargin = Dimension2.of(12)
                // Horizontal margin by source ordinal: 20 for 11, 12 for 15, 0 otherwise. The
                // network image branch uses the same table.
                val iconMargin = when (model.source.ordinal) {
                    11 -> 20
                    15 -> 12
                    else -> 0
                }
                val iconStyle = StyleBuilders.margin(sizedStyle, topMargin, DpValues.of(iconMargin))
                // Throws IllegalStateException when getIconDrawable returned null. The mediaType
                // test matches the one used to resolve the icon, so a missing icon can only come
                // from that call.
                val drawable = checkNotNull(icon)
                val scaleType = ImageView.ScaleType.CENTER_CROP
                contentChildren.add(CenterCropDrawable(drawable, scaleType, iconStyle, true))
            } else if (mediaType === IntConstants.VALUE_12) {
                val imageUrl = model.imageUrl
                // With no image URL, no media is added for this media type, but the title below
                // still is.
                if (imageUrl != null) {
                    val imageBuilder = NetworkImage.create(componentContext)
                    imageBuilder.props.imageUrl = imageUrl
                    val topMargin = Dimension2.of(12)
                    val imageMargin = when (model.source.ordinal) {
                        11 -> 20
                        15 -> 12
                        else -> 0
                    }
                    StyleApplier.apply(
                        imageBuilder,
                        ResponseState.applyMediaSize(
                            SizeStyles.fillWidth(
                                StyleBuilders.margin(styleRoot, topMargin, DpValues.of(imageMargin)),
                            ),
                            model,
                        ),
                    )
                    // The border covers all corners with a 1 dp stroke, converted to pixels, in
                    // the BORDER color. buildInto then appends the finished image to
                    // contentChildren.
                    val border = Border.builder()
                    border.corners(CornerSet.ALL)
                    border.effect = BorderEffect.DEFAULT
                    val borderColor = ItemBuilder.getColorInt(c, ColorToken.BORDER, null)
                    val borderWidth = UnitConverter.dpToPx(c, 1)
                    border.stroke = BorderStroke(borderWidth, 0.0f, borderColor, false)
                    NetworkImageBuilder.border(imageBuilder, border)
                    BuilderUtils.buildInto(imageBuilder, contentChildren)
                }
            } else if (mediaType === IntConstants.VALUE_23) {
                val darkMode = FeatureRegistry.get(c).isDarkMode()
                val gradient: GradientConfig?
                val artwork = ArtworkConfig()
                // The artwork is chosen by source ordinal and dark mode. Ordinal 9 also sets a
                // bundled asset, and ordinal 10 adds a gradient with extents largeUnit and
                // baseUnit. Any other ordinal throws IllegalArgumentException, so mediaType
                // VALUE_23 works only for ordinals 9, 10 and 12.
                when (model.source.ordinal) {
                    9 -> {
                        val url: String
                        val asset: ArtworkAsset
                        if (darkMode) {
                            url = VideoAssets.get(VideoArtworkKey.NUX_DARK).url
                            asset = ArtworkAsset.VOICE_NUX_VIDEO_ARTWORK_DARK
                        } else {
                            url = VideoAssets.get(VideoArtworkKey.NUX_LIGHT).url
                            asset = ArtworkAsset.VOICE_NUX_VIDEO_ARTWORK_LIGHT
                        }
                        gradient = null
                        artwork.url = url
                        artwork.asset = asset
                    }
                    12 -> {
                        val url = VideoAssets.get(
                            if (darkMode) VideoArtworkKey.PRIMARY_DARK else VideoArtworkKey.PRIMARY_LIGHT,
                        ).url
                        gradient = null
                        artwork.url = url
                        artwork.asset = null
                    }
                    10 -> {
                        val url = VideoAssets.get(
                            if (darkMode) VideoArtworkKey.SECONDARY_DARK else VideoArtworkKey.SECONDARY_LIGHT,
                        ).url
                        val firstExtent = DimensionUtils.largeUnit()
                        gradient = GradientConfig()
                        gradient.firstExtent = firstExtent
                        gradient.secondExtent = baseUnit
                        gradient.firstEnabled = true
                        gradient.secondEnabled = true
                        artwork.url = url
                        artwork.asset = null
                    }
                    else -> throw IllegalArgumentException("Required value was null.")
                }
                artwork.gradient = gradient
                val asset = artwork.asset
                // The asset drawable is loaded only when an asset was set, which only ordinal 9
                // does.
                val artworkDrawable = if (asset != null) ItemBuilder.getArtworkDrawable(c, asset) else null
                val gradientConfig = artwork.gradient
                val sizedStyle = ResponseState.applyMediaSize(styleRoot, model)
                val videoHeight = c.resolvePixels(model.videoHeight())
                val videoWidth = c.resolvePixels(model.videoWidth())
                // The aspect ratio is width over height in pixels; for example, 1080 by 1920 gives
                // 0.5625. A height of zero or less falls back to 1.0 to avoid dividing by zero.
                val ratioStyle = SizeStyles.aspectRatio(
                    sizedStyle,
                    if (videoHeight <= 0) 1.0f else videoWidth.toFloat() / videoHeight,
                )
                // Without a gradient, the video itself fills the width and full height. With a
                // gradient, the video keeps only the ratio style, and the overlay wrapper below
                // takes the fill-width and full-height style.
                val videoStyle = if (gradientConfig == null) {
                    StyleBuilders.height(SizeStyles.fillWidth(ratioStyle), StyleHelper.fullDimension())
                } else {
                    ratioStyle
                }
                val url = artwork.url
                // Takes the last ten characters of the URL, or all of it when shorter. For a
                // six-character URL, max(0, -4) gives start 0 and the whole string.
                val urlSuffix = url.substring(Math.max(0, url.length - 10))
                // The placeholder color is set only in dark mode and is null in light mode.
                val placeholderColor: Int? = if (FeatureRegistry.get(c).isDarkMode()) 288955649 else null
                var video: BaseComponent = VideoArtworkComponent(
                    artworkDrawable,
                    videoStyle,
                    placeholderColor,
                    null,
                    url,
                    urlSuffix,
                    null,
                    0L,
                    true,
                    true,
                    false,
                )
                // Wraps the video in a gradient overlay that uses the surface background color for
                // both ends. The hide flags negate the enabled flags, so for ordinal 10, where
                // both are enabled, neither side is hidden.
                if (gradientConfig != null) {
                    val gradientColor = colorScheme.getColor(
                        ColorToken.SURFACE_BACKGROUND,
                        FeatureRegistry.get(c).isDarkMode(),
                    )
                    val overlayStyle = StyleBuilders.height(
                        SizeStyles.fillWidth(styleRoot),
                        StyleHelper.fullDimension(),
                    )
                    val firstExtent = gradientConfig.firstExtent
                    val secondExtent = gradientConfig.secondExtent
                    val overlayDimension = DefaultDimensions.none()
                    val hideFirst = !gradientConfig.firstEnabled
                    val hideSecond = !gradientConfig.secondEnabled
                    video = GradientOverlay.wrap(
                        c,
                        overlayStyle,
                        overlayDimension,
                        CardCallback.of(video, 93),
                        gradientColor,
                        gradientColor,
                        922746880,
                        50331648,
                        firstExtent,
                        secondExtent,
                        hideFirst,
                        hideSecond,
                        true,
                        true,
                        false,
                    )
                }
                contentChildren.add(video)
            }

            val title = model.titleText()
            val ordinal = model.source.ordinal
            // Ordinals 8, 9, 10 and 15 get HEADLINE_LARGE; all others get HEADLINE.
            val titleStyle = if (ordinal != 9 && ordinal != 10 && ordinal != 8 && ordinal != 15) {
                ContentAlignment.HEADLINE
            } else {
                ContentAlignment.HEADLINE_LARGE
            }
            val titleColor = ColorToken.PRIMARY_TEXT
            val lineSpacing = DimensionUtils.nanBoxFloat(4f)
            val titleSpacing = TextStyle(lineSpacing, baseUnit)
            val titleAlignment = TextAlignment.CENTER
            // Top padding is 16 dp for ordinal 15 and 6 otherwise. Bottom padding is 12 for
            // ordinals 8, 9 and 11, 8 dp for 15, and 32 dp otherwise. For example, ordinal 11
            // fails the first test and takes 12, while ordinal 15 passes both tests and takes 8.
            val topPadding = DpValues.of(if (ordinal == 15) 16 else 6)
            val bottomPadding = if (ordinal != 9 && ordinal != 11) {
                if (ordinal != 8) {
                    DimensionConverter.fromDp(if (ordinal != 15) 32 else 8)
                } else {
                    DimensionUtils.nanBoxFloat(12f)
                }
            } else {
                DimensionUtils.nanBoxFloat(12f)
            }
            val titleBoxStyle = StyleHelper.verticalPadding(styleRoot, topPadding, bottomPadding)
            contentChildren.add(
                TextComponent(
                    null,
                    titleBoxStyle,
                    titleAlignment,
                    null,
                    VerticalGravity.TOP,
                    titleColor,
                    titleStyle,
                    titleSpacing,
                    title,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    false,
                    false,
                    false,
                    false,
                ),
            )
        }

        val description = response.description
        if (description != null) {
            val text = description.text
            val links = description.links
            // Each link pair's second element is cast to String as its URL, and the cast throws
            // for any other type. If applyLinks returns null, the plain text is shown instead.
            val content: CharSequence = if (links != null) {
                val spans = links.map { link ->
                    val context = componentContext.androidContext
                    val url = link.second as String
                    // Callback ids separate link groups: 88 for the description, 90 for footer
                    // links, 89 for the footer's own click, 91 for item labels and 92 for terms.
                    val callback = CardCallback.of(link, 88)
                    LinkSpans.create(c, LinkSpanFactory(context, callback, this, url, 7))
                }
                TextLinks.applyLinks(text, spans) ?: text
            } else {
                text
            }
            val verticalPadding = DimensionUtils.mediumUnit()
            val descriptionStyle = SizeStyles.fillWidth(
                StyleBuilders.paddingSymmetric(
                    styleRoot,
                    Dimension2.of(15),
                    Dimension2.of(verticalPadding),
                ),
            )
            val descriptionChildren = ArrayList<BaseComponent>()
            // The description's own style and color win when present; otherwise BODY and
            // PRIMARY_TEXT are used.
            val textStyle = description.textStyle ?: ContentAlignment.BODY
            val textColor = description.textColor ?: ColorToken.PRIMARY_TEXT
            val spacing = TextStyle.of(DimensionUtils.nanBoxFloat(4f))
            descriptionChildren.add(
                TextComponent(
                    null,
                    null,
                    TextAlignment.CENTER,
                    null,
                    VerticalGravity.TOP,
                    textColor,
                    textStyle,
                    spacing,
                    content,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    false,
                    false,
                    false,
                    false,
                ),
            )
            contentChildren.add(
                Section(descriptionStyle, null, null, null, null, null, null, null, descriptionChildren, false),
            )
        }

        val footer = response.footer
        if (footer != null) {
            val text = footer.text
            val links = footer.links
            val content: CharSequence = if (links != null) {
                val spans = links.map { link ->
                    val context = componentContext.androidContext
                    val url = link.second as String
                    val callback = CardCallback.of(link, 90)
                    LinkSpans.create(c, LinkSpanFactory(context, callback, this, url, 7))
                }
                TextLinks.applyLinks(text, spans) ?: text
            } else {
                text
            }
            // The footer gets the same session object twice, once as owner and once cast as the
            // user session, along with the default color scheme.
            val owner = session
            val onLinkClick = CardCallback.of(this, 89)
            val scheme: MigColorScheme = ColorSchemes.getDefault()
            val userSession = owner as FbUserSession
            val footerComponent = NuxFooterComponent()
            footerComponent.owner = owner
            footerComponent.userSession = userSession
            footerComponent.colorScheme = scheme
            footerComponent.text = content
            footerComponent.onLinkClick = onLinkClick
            contentChildren.add(footerComponent)
        }

        val items = response.items
        if (items != null) {
            // Each item adds one row. Only the label's first link is turned into a span: first()
            // throws on an empty list, and checkNotNull throws when that link's URL is null. If
            // the span cannot be applied, the row shows plain label text.
            for (item in items) {
                val image = item.image
                val label = item.label
                val links = label.links
                val text: CharSequence = if (links != null) {
                    val labelText = label.text
                    val context = componentContext.androidContext
                    val url = checkNotNull(links.first().second) as String
                    val callback = CardCallback.of(links, 91)
                    SingleLinkText.apply(
                        LinkSpans.create(c, LinkSpanFactory(context, callback, this, url, 7)),
                        labelText,
                    ) ?: label.text
                } else {
                    label.text
                }
                val subtitle = item.subtitle
                val subtitleText = subtitle?.text
                contentChildren.add(NuxItemRow(image, text, subtitleText))
            }
        }

        // The content Section goes in before the terms and the buttons, which fixes the vertical
        // order of the card.
        rootChildren.add(Section(contentStyle, null, null, null, null, null, null, null, contentChildren, false))

        if (termsSection != null) {
            val text = termsSection.text
            val links = termsSection.links
            val content: CharSequence = if (links != null) {
                val spans = links.map { link ->
                    val context = componentContext.androidContext
                    val url = link.second as String
                    val callback = CardCallback.of(link, 92)
                    LinkSpans.create(c, LinkSpanFactory(context, callback, this, url, 7))
                }
                TextLinks.applyLinks(text, spans) ?: text
            } else {
                text
            }
            val verticalPadding = DimensionUtils.mediumUnit()
            val termsStyle = SizeStyles.fillWidth(
                StyleHelper.symmetricPadding(styleRoot, Dimension2.of(15), verticalPadding),
            )
            val termsChildren = ArrayList<BaseComponent>()
            // Terms text is shown as a caption in the secondary text color, with an explicit link
            // color. It is the only text block here that passes one.
            val textStyle = ContentAlignment.CAPTION
            val textColor = ColorToken.SECONDARY_TEXT
            val linkColor = ItemBuilder.getColorInt(c, ColorToken.LINK_TEXT, null)
            val spacing = TextStyle.of(DimensionUtils.nanBoxFloat(4f))
            termsChildren.add(
                TextComponent(
                    null,
                    null,
                    TextAlignment.CENTER,
                    null,
                    VerticalGravity.TOP,
                    textColor,
                    textStyle,
                    spacing,
                    content,
                    null,
                    null,
                    linkColor,
                    null,
                    0,
                    0,
                    0,
                    false,
                    false,
                    false,
                    false,
                ),
            )
            rootChildren.add(Section(termsStyle, null, null, null, null, null, null, null, termsChildren, false))
        }

        val buttonPadding = DimensionUtils.nanBoxFloat(12f)
        val startPadding = Dimension2.of(buttonPadding)
        // The continue button's top padding is 0 for ordinal 15 and 12 otherwise. Its bottom
        // padding shrinks to smallUnit when a secondary button follows, so the two buttons sit
        // closer together.
        val topPadding = DpValues.of(if (model.source.ordinal == 15) 0 else 12)
        val endPadding = Dimension2.of(buttonPadding)
        val showSecondaryButton = response.hasSecondaryButton
        val continueStyle = ViewStyles.asButton(
            ViewStyles.testKey(
                StyleBuilders.paddingAll(
                    styleRoot,
                    startPadding,
                    topPadding,
                    endPadding,
                    Dimension2.of(if (showSecondaryButton) StyleHelper.smallUnit() else buttonPadding),
                ),
                "meta_ai_nux_continue_button",
            ),
        )
        val continueChildren = ArrayList<BaseComponent>()
        val continueText = StringResources2.getString(c, 2132029385)
        // The same value feeds both size arguments of each ButtonRow.
        val buttonSize = 4
        continueChildren.add(
            ButtonRow(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                continueText,
                IntConstants.VALUE_1,
                IntConstants.VALUE_34,
                IntConstants.VALUE_1,
                buttonSize,
                buttonSize,
                CardAction.of(this, 46),
                true,
                false,
            ),
        )
        rootChildren.add(Section(continueStyle, null, null, null, null, null, null, null, continueChildren, false))

        // The secondary button is shown only when the remembered content asks for it. Its top
        // padding is baseUnit and its other paddings are 12, and its action id is 47, where the
        // continue button uses 46.
        if (showSecondaryButton) {
            val secondaryStyle = StyleBuilders.paddingAll(
                styleRoot,
                Dimension2.of(buttonPadding),
                Dimension2.of(baseUnit),
                Dimension2.of(buttonPadding),
                Dimension2.of(buttonPadding),
            )
            val secondaryChildren = ArrayList<BaseComponent>()
            val secondaryText = StringResources2.getString(c, 2132029383)
            secondaryChildren.add(
                ButtonRow(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    secondaryText,
                    IntConstants.VALUE_1,
                    IntConstants.VALUE_23,
                    IntConstants.VALUE_1,
                    buttonSize,
                    buttonSize,
                    CardAction.of(this, 47),
                    true,
                    false,
                ),
            )
            rootChildren.add(
                Section(secondaryStyle, null, null, null, null, null, null, null, secondaryChildren, false),
            )
        }

        // The root Section uses FLEX_END alignment and takes the child list built above in its
        // fixed order.
        return Section(rootStyle, null, null, null, null, rootAlignment, null, null, rootChildren, false)
    }
}
