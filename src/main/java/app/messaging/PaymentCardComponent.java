/*
 * Renders one payment card row, left to right: a logo, a text column, and an optional selected
 * icon. The text column holds a name line, an optional subtitle, a status or expiry label and
 * optional address lines. render finds the card network from the brand code, falling back to the
 * brand name. It builds the display name from the nickname or the network name and picks the label
 * from tokenization, the primary flag, full-number visibility and expiry. Logo styling, a
 * token-state event and a fallback logo each run under their own cache key before the layout is
 * assembled.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.orca.sheul.R;
import com.fbpay.w3c.Address;
import com.fbpay.w3c.CardDetails;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Fields are mutable. The no-argument constructor leaves them unset, so cardDetails and props must
 * be assigned before render, which null-checks cardDetails.
 */
public final class PaymentCardComponent extends BaseComponent {

    public CardDetails cardDetails;
    public boolean expanded;
    public Boolean isDefault;
    public FeatureFlag2 props;
    public boolean showFullNumber;
    public boolean showSelectedIcon;

    @NeverInline
    public PaymentCardComponent(FeatureFlag2 p, CardDetails card, Boolean isDefault, boolean showFullNumber, boolean showSelectedIcon) {
        Preconditions2.requireNonNull(p);
        Preconditions2.requireNonNullValue(card);
        super();
        this.props = p;
        this.cardDetails = card;
        this.isDefault = isDefault;
        this.showFullNumber = showFullNumber;
        this.showSelectedIcon = showSelectedIcon;
        // Every card built this way starts collapsed. Only code that later sets expanded switches
        // on the combined-title layout.
        this.expanded = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public PaymentCardComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        CardDetails cardDetails = this.cardDetails;
        CardMapper mapper = CardMapperHolder.INSTANCE;
        Preconditions2.requireNonNull(cardDetails);
        CardNetwork cardNetwork = CardNetwork.fromCode(cardDetails.brandCode);
        // The name is tried only when the code maps to UNKNOWN. The result can still be UNKNOWN.
        if (cardNetwork == CardNetwork.UNKNOWN) {
            cardNetwork = CardNetwork.fromName(cardDetails.brandName);
        }
        Integer num = cardDetails.A07;
        Integer num2 = cardDetails.A08;
        boolean hasExpiryDate = ExpiryValidator.hasExpiryDate(num, num2);
        // A null isPrimary counts as not primary.
        boolean booleanOrDefault = BooleanUtils2.booleanOrDefault(cardDetails.isPrimary, false);
        boolean isTokenized = ChatHeadUtils.isTokenized(cardDetails);
        // This default label is kept for tokenized cards. For other cards it is replaced below by
        // an expiry label, a primary-card string, or null.
        String r7 = StringResolver.resolveString(c, R.string.string_0x7f140263);
        AbstractCollection features = cardDetails.features;
        boolean isTokenEntry = false;
        // A null features collection leaves isTokenEntry false. The scan stops at the first
        // matching entry.
        if (features != null && (!(features instanceof Collection) || !features.isEmpty())) {
            Iterator iterator = features.iterator();
            while (iterator.hasNext()) {
                if (AlertBuilderFactory.isTokenEntry(iterator)) {
                    isTokenEntry = true;
                    break;
                }
            }
        }
        // A token entry forces the full-number branch even when showFullNumber is false.
        boolean fullNumberShown = this.showFullNumber || isTokenEntry;
        String str;
        String nickname;
        // The nickname is used only for tokenized cards that have one. Every other card shows the
        // network's readable name.
        if (!isTokenized || (nickname = cardDetails.nickname) == null) {
            str = cardNetwork.humanReadableName;
        } else {
            str = nickname;
        }
        Preconditions2.checkNotNullParameter(str, 0);
        // Names over 20 characters are cut to 20, trimmed, and given an ellipsis. For example, a
        // 25-character name becomes its first 20 characters, trimmed, plus "…", so at most 21
        // characters.
        if (str.length() > 20) {
            str = Strings2.concatStrings(TextTrimmer.trimmed(CharSequenceHelpers.truncate(str, 20)).toString(), "\u2026");
        }
        String nameLabel = cardDetails.holderName;
        // Falls back from holderName to fallbackName, then to four bullet characters, so nameLabel
        // is never null.
        if (nameLabel == null && (nameLabel = cardDetails.fallbackName) == null) {
            nameLabel = "\u2022\u2022\u2022\u2022";
        }
        boolean expanded = this.expanded;
        String subtitle;
        // Expanded cards fold the name and holder into one formatted title and drop the subtitle.
        // Collapsed cards show the holder as a separate subtitle line.
        if (expanded) {
            subtitle = null;
            str = StringResolver.resolveFormat(c, UiFactory.formatCachedPair(c, str, nameLabel, R.string.string_0x7f140136), R.string.string_0x7f140259);
        } else {
            subtitle = StringResolver.resolveFormat(c, nameLabel, R.string.string_0x7f140139);
        }
        String extraText = cardDetails.extraText;
        // extraText is appended after ", " only when it is non-empty and the flag is set;
        // otherwise the name is unchanged.
        if (extraText != null && extraText.length() != 0 && AutofillFlags.isFlagSet((AutofillFlags) this.props.flagValues, PaymentFlagKeys.EXTRA_TEXT_ENABLED, true)) {
            str = StringConcat.concatWith(str, ", ", CollectionFactory.joinWith(extraText));
        }
        if (!isTokenized) {
            // A non-tokenized card missing either month or year gets a null label.
            if (num != null && num2 != null) {
                // A primary card without the full number shows a fixed resource string instead of
                // the expiry.
                if (booleanOrDefault && !fullNumberShown) {
                    r7 = StringResolver.resolveString(c, R.string.string_0x7f14023c);
                } else {
                    int resId;
                    // A null isDefault counts as true. The resource comes from four combinations
                    // of isDefault and hasExpiryDate. The year is reduced modulo 100 and both
                    // parts are zero-padded, so month 3 becomes 03 and a four-digit year keeps
                    // only its last two digits.
                    if (BooleanUtils2.booleanOrDefault(this.isDefault, true)) {
                        resId = R.string.string_0x7f14013b;
                        if (!hasExpiryDate) {
                            resId = R.string.string_0x7f1400b3;
                        }
                    } else {
                        resId = R.string.string_0x7f140138;
                        if (!hasExpiryDate) {
                            resId = R.string.string_0x7f140137;
                        }
                    }
                    // Two-digit month and two-digit year.
                    r7 = UiFactory.formatCachedPair(c, String.format(MessengerUtils.getCurrentLocale(), "%02d", BrowserHelpers.wrapInArray(num)),
                            String.format(MessengerUtils.getCurrentLocale(), "%02d", BrowserHelpers.wrapInArray(Integer.valueOf(num2.intValue() % 100))),
                            resId);
                }
            } else {
                r7 = null;
            }
        }
        Address address = cardDetails.A00;
        String addressCity = null;
        String addressStreetStr = null;
        String addressPostalLine = null;
        // The street text is only built when the city is non-empty. It joins whichever of line1
        // and line2 are non-empty with ", ".
        if (address != null) {
            String city = address.city;
            if (city != null && city.length() > 0) {
                addressCity = city;
                String line1 = address.addressLine1;
                String streetLine = (line1 == null || line1.length() <= 0) ? null : line1;
                String line2 = address.addressLine2;
                String streetLine_2 = (line2 == null || line2.length() <= 0) ? null : line2;
                addressStreetStr = IteratorUtil.joinItems(", ", UiFactory.listOfStrings(streetLine, streetLine_2));
            }
            String postalStr = address.postalCode;
            // The city goes on its own line. The postal line pairs the postal code with the street
            // text when a city exists, or with a resource string when it does not, then trims the
            // result.
            if (postalStr != null && postalStr.length() > 0) {
                addressPostalLine = IteratorUtil.trimToString(IteratorUtil.joinItems(" ", UiFactory.listOfStrings(addressCity == null ? StringResolver.resolveString(c, R.string.string_0x7f14013c) : addressStreetStr, postalStr)));
            }
        }
        String accessibilityLabel = StringResolver.resolveString(c, R.string.string_0x7f140175);
        String logoRes = cardDetails.logoUrl;
        // False for a null or empty logoUrl, which also decides below whether an image is loaded
        // at all.
        boolean hasLogo = !(logoRes == null || logoRes.length() == 0);
        long aVar = Clock4.animationSpacing();
        float fRes = c.resolveFloat(aVar);
        // Each of the three cached steps pops its key on both success and failure, so the key
        // stack is balanced before the next push.
        c.pushCacheKey(989008394, 0);
        int brandRes;
        ImageOptions2 styledLogo;
        try {
            Object[] args_3 = new Object[1];
            // brandRes starts as the network icon. Only expanded cards with a known brand logo
            // replace it.
            brandRes = cardNetwork.getIconRes();
            args_3[0] = brandRes;
            styledLogo = (ImageOptions2) SpacingFactory.remember(c, new DeferredStyleComputation(cardNetwork, fRes, 1), args_3);
        } catch (Throwable e) {
            c.popCacheKey();
            throw e;
        }
        c.popCacheKey();
        c.pushCacheKey(989008395, 0);
        String token;
        try {
            Object[] args_4 = new Object[3];
            args_4[0] = isTokenized;
            args_4[1] = hasLogo;
            token = cardDetails.token;
            args_4[2] = token;
            // The handler receives this component along with isTokenized and hasLogo. The same two
            // values plus the token are passed as the dispatch arguments.
            EventDispatcher2.dispatchEvent(c, new TokenStateHandler(this, 0, isTokenized, hasLogo), args_4);
        } catch (Throwable e) {
            c.popCacheKey();
            throw e;
        }
        c.popCacheKey();
        c.pushCacheKey(989008396, 0);
        String brandCode;
        CardLogoResult logoConfig;
        try {
            brandCode = cardDetails.brandCode;
            Object[] args_5 = {token, brandCode};
            // logoConfig is computed for every card, but it is only used as the image fallback for
            // tokenized cards.
            logoConfig = (CardLogoResult) SpacingFactory.remember(c, ConfigLambdaProvider.createConfigLambda(this, 132), args_5);
        } catch (Throwable e) {
            c.popCacheKey();
            throw e;
        }
        c.popCacheKey();
        if (expanded) {
            CardBrandLogo expandedLogo = CardBrandLogo.fromCode(brandCode);
            if (expandedLogo != null) {
                int netOrdinal = expandedLogo.ordinal();
                // Only brand logo ordinals 0 and 1 have a resource. Any other value throws out of
                // render.
                if (netOrdinal != 1) {
                    if (netOrdinal != 0) {
                        throw CoroutineErrors.unknownSourceError();
                    }
                    brandRes = 2132478370;
                } else {
                    brandRes = 2132478369;
                }
            }
        }
        RenderContext cCtx;
        BaseComponent2 logoComponent;
        // Loads the remote logo at 40 by 27. Any Exception while building it falls back to the
        // same text icon used when no logo URL exists, with the same label and brandRes.
        if (logoRes != null && logoRes.length() != 0) {
            try {
                cCtx = c.context;
                IconBuilder3 iconBuilder = ComponentFactory4.createInstance(cCtx);
                iconBuilder.setImageUri(Uri.parse(logoRes));
                iconBuilder.setCallerContext(CallerContext.fromName("PaymentInfoComponent"));
                iconBuilder.setImageOptions(styledLogo);
                iconBuilder.setFallback(isTokenized ? logoConfig : null);
                iconBuilder.setWidth(40.0F);
                iconBuilder.setHeight(27.0F);
                iconBuilder.build();
                logoComponent = iconBuilder.component;
                Preconditions2.requireNonNullComponent(logoComponent);
            } catch (Exception e) {
                cCtx = c.context;
                logoComponent = IconComponentFactory.createTextIcon(this.props, cCtx, accessibilityLabel, null, null, brandRes, Clock4.containerSpacing(), Clock4.sizeOf(27));
            }
        } else {
            cCtx = c.context;
            logoComponent = IconComponentFactory.createTextIcon(this.props, cCtx, accessibilityLabel, null, null, brandRes, Clock4.containerSpacing(), Clock4.sizeOf(27));
        }
        BaseStyle style = ComponentBox.EMPTY;
        // The logo is the list's first element, so it always comes first in the row.
        ArrayList containerChildren = ProviderFactory.singletonList(logoComponent);
        ComponentBox rowStyle = BoxUtils.paddingStart(style, SpacingFactory.defaultSpacing());
        boolean showSelectedIcon = this.showSelectedIcon;
        // Weight is 1 only when the selected icon follows the text row; otherwise it is 0.
        ComponentBox weightedStyle = BoxBuilder.weightedBox(rowStyle, null, showSelectedIcon ? 1.0F : 0.0F, null, null);
        ArrayList rowChildren = CollectionFactory.newArrayList();
        ArrayList col1Children = CollectionFactory.newArrayList();
        FeatureFlag2 props = this.props;
        ThemeColorSet theme = props.colorSet;
        BackgroundType nameColorType = BackgroundType.PRIMARY_TEXT;
        int nameTextColor = ThemeColorSet.resolveColor(theme, nameColorType);
        long nameSpSpacing = Clock4.nameSpacing();
        Context localContext = cCtx.androidContext;
        ResolvedTheme resolvedTheme = ResolvedTheme.fromView(cCtx);
        TypographyStyle headline = TypographyStyle.HEADLINE4;
        Typeface typeface = BundleReader.resolveTypeface(localContext, resolvedTheme, headline);
        // With a subtitle, the name is held to one line and ellipsized at the end. Without one, it
        // may wrap to any number of lines.
        int maxLines = subtitle != null ? 1 : Integer.MAX_VALUE;
        col1Children.add(ListItemBuilder3.createTextItem(typeface, TextUtils.TruncateAt.END, c, null, null, str, nameTextColor, 0, maxLines, -1065006, nameSpSpacing));
        if (subtitle != null) {
            int subtitleTextColor = ThemeColorSet.resolveColor(theme, nameColorType);
            col1Children.add(ListItemBuilder3.createSubtitleItem(BundleReader.resolveTypeface(localContext, ResolvedTheme.fromView(cCtx), headline), c,
                    BoxBuilder.weightedBox(BoxUtils.marginStart(style, Dimension2.dimensionOfLong(aVar)), null, null, 0.0F, null), subtitle, subtitleTextColor, nameSpSpacing));
        }
        rowChildren.add(new ColumnComponent(style, null, null, null, null, null, null, null, null, col1Children, false));
        // Non-tokenized cards use the NEGATIVE color when primary without the full number, or when
        // the expiry check fails. For example, a non-tokenized primary card with showFullNumber
        // false and no token entry gets NEGATIVE. Tokenized cards always use secondary text.
        int labelTextColor = !isTokenized && (booleanOrDefault && !fullNumberShown || !hasExpiryDate)
                ? ThemeColorSet.resolveColor(theme, BackgroundType.NEGATIVE)
                : ThemeColorSet.resolveColor(theme, BackgroundType.SECONDARY_TEXT);
        long labelSpacing = Clock4.labelSpacing();
        rowChildren.add(ListItemBuilder3.createLabelItem(AnimationFinisher.resolveBodyStyle(localContext, ResolvedTheme.fromView(cCtx), TypographyStyle.BODY4), c, r7, labelTextColor, labelSpacing));
        // Address lines appear only when the flag allows them. The city and postal lines are added
        // independently, so either may appear alone.
        if (PaymentDisplayFlags.shouldShowAddress(props.flagValues, true)) {
            if (addressCity != null) {
                int cityTextColor = ThemeColorSet.resolveColor(theme, BackgroundType.SECONDARY_TEXT);
                rowChildren.add(ListItemBuilder3.createLabelItem(theme.bodyTypeface(cCtx), c, addressCity, cityTextColor, labelSpacing));
            }
            if (addressPostalLine != null) {
                int postalTextColor = ThemeColorSet.resolveColor(theme, BackgroundType.SECONDARY_TEXT);
                rowChildren.add(ListItemBuilder3.createLabelItem(theme.bodyTypeface(cCtx), c, addressPostalLine, postalTextColor, labelSpacing));
            }
        }
        containerChildren.add(new ComponentResult(weightedStyle, null, null, null, null, null, null, null, rowChildren, false));
        // The selected icon gets its own padded container, added after the text row so it ends the
        // outer list.
        if (showSelectedIcon) {
            ComponentBox iconRowStyle = BoxUtils.paddingStart(style, Dimension2.dimensionOfLong(Clock4.dividerSpacing()));
            ArrayList iconChildren = CollectionFactory.newArrayList();
            long iconSpacing = Clock4.iconSizeSpacing();
            iconChildren.add(IconComponentFactory.createIcon(props, cCtx, ThemeColorSet.resolveColor(theme, BackgroundType.SECONDARY_ICON), 2132476556, iconSpacing, iconSpacing));
            containerChildren.add(new ComponentResult(iconRowStyle, null, null, null, null, null, null, null, iconChildren, false));
        }
        return new ColumnComponent(style, null, null, null, null, null, null, null, null, containerChildren, false);
    }
}
