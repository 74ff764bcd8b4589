/*
 * Builds the checkout approval card shown in a chat. renderCheckoutCard tests the runtime type of
 * details.content (media, link, cart, detailed with legs, sectioned) and fills the card through
 * the smaller helpers below: info rows, payment rows, card brand icons, the icon box, small action
 * buttons, section headers and option lists. Every render method has the same shape. It folds the
 * caller's change bits and per-parameter checks into a dirty mask, then renders or skips, then
 * registers a restart lambda holding the same arguments. Click handlers are kept in the composer's
 * remembered slot and rebuilt only when one of their keyed inputs changes. openCheckoutSheet is
 * the separate entry that logs an entry point and opens the sheet key picked by the
 * PermissionAction ordinal.
 */
package app.messaging;

import androidx.compose.foundation.layout.Arrangement;
import android.net.Uri;

import com.facebook.orca.sheul.R;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutInfoSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutPayWithLinkSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutLegSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutSummarySheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchShopifyCheckoutCartSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchShopifyCheckoutSummarySheetKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import androidx.compose.ui.graphics.painter.Painter;
import X.FCC;
import X.FHs;
import X.FyF;
import X.G2p;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ComposablesKt;
import X.GPR;
import X.GSX;
import X.GSc;
import X.GSf;
import X.GXw;
import X.GXx;
import X.GaF;
import X.GaG;
import X.Gan;
import X.GbA;
import X.GbL;
import X.GbP;
import X.GbQ;
import X.GbR;
import X.Gbq;
import X.Gc5;
import X.Geh;
import X.Gem;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import X.cgB;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only static members and no fields, so every method works from its arguments and the composer it
 * is given.
 */
public abstract class CheckoutSheets {
    // Returns the URL's host without a leading "www.", assuming https when no scheme is given.
    public static final String getWwwHost(String url) {
        // A null url, or one that trims to empty, skips everything and reaches the final null.
        if (url != null) {
            String trimmed = MessagingHelpers2.trimToString(url);
            if (trimmed != null && trimmed.length() > 0) {
                if (!StringUtils.contains(trimmed, "://")) {
                    trimmed = Concat.two("https://", trimmed);
                }
                Uri uri = null;
                // These two exception types leave uri null, so the method returns null instead of
                // throwing; any other exception thrown by the parser still propagates to the
                // caller.
                try {
                    uri = UriParser.parse(trimmed);
                } catch (SecurityException | UnsupportedOperationException e) {}
                if (uri != null) {
                    String host = uri.getHost();
                    // A parsed value with no host part also ends in null, so callers must treat
                    // null as "no host known", not as an error.
                    if (host != null) {
                        return StringUtils.removePrefix("www.", host);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Renders one request as a card. Only this method reads details.content, and each section
     * below is picked by instanceof tests on it. A content type that no branch matches still gets
     * the header, subtitle, notice, any payment row and the option list. changed carries what the
     * caller already knows about each argument. Defaults bit 0x20 marks modifier as omitted and
     * 0x40 marks screen as omitted.
     */
    public static final void renderCheckoutCard(Composer composer, Modifier modifier, AnalyticsScreen screen, DetailsState details,
            HandledRequests handled, String assistantName, Function1 onEvent, int changed, int defaults,
            boolean enabled) {
        Modifier resolvedModifier = modifier;
        AnalyticsScreen resolvedScreen = screen;
        // checked is 0 or 1 and is passed on below both as a boolean (checked != 0) and as a plain
        // int argument, so its value reaches many calls at once.
        int checked = Checks.requireParameters(details, handled) ? 1 : 0;
        Intrinsics.checkNotNull(onEvent);
        // FCK opens this method's restartable group with a fixed key. The Ago call near the end
        // yields the scope that receives the restart lambda, so both must stay on every path.
        composer.startRestartGroup(-364571751);
        int dirty;
        // Each argument owns a 3-bit slot in changed and dirty: details at 0xe, handled at 0x70,
        // enabled at 0x380, onEvent at 0x1c00, assistantName at 0xe000, modifier at 0x70000,
        // screen at 0x380000. When the two tested bits are zero the caller did not know the state,
        // so the composer is asked and the answer is ORed in.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, details) | changed;
        } else {
            dirty = changed;
        }
        // handled takes the second slot, mask 0x30 in changed; its bits come from the composer
        // only when the caller left them at zero.
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.slot1Bits(composer, handled);
        }
        // enabled is a boolean and takes the third slot, so it uses the boolean variant of the
        // slot check.
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.slot2BooleanBits(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.slot3Bits(composer, onEvent);
        }
        // assistant starts as the passed name and is replaced by a resource string further down
        // when the name is null. The original assistantName is what the restart lambda receives.
        String assistant = assistantName;
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.slot4Bits(composer, assistantName);
        }
        // Defaults bit 0x20 means modifier was omitted. Its slot is then forced to 0x30000
        // (196608) without asking the composer, and the real default Modifier.Companion is put in only once
        // rendering begins.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = BrowserHelpers.slot5Bits(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // Same rule for screen, with defaults bit 0x40 and forced slot value 0x180000 (1572864).
        // When not defaulted, screen is compared through its enum ordinal; the default is
        // AnalyticsScreen.DEFAULT.
        int screenDefault = defaults & 0x40;
        int screenBits = 1572864;
        if (screenDefault == 0) {
            if ((0x180000 & changed) == 0) {
                screenBits = BrowserHelpers.slot6IntBits(composer, EnumValues.ordinal(screen));
                dirty |= screenBits;
            }
        } else {
            dirty |= screenBits;
        }
        // When the composer allows skipping, the else branch calls FAX and nothing is drawn.
        // resolvedModifier and resolvedScreen then keep the raw arguments, and those are what the
        // restart lambda captures.
        if (LayoutHelpers.shouldRender(composer, dirty, ComposerChecks.canSkip(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (screenDefault != 0) {
                resolvedScreen = AnalyticsScreen.DEFAULT;
            }
            // navigator comes from a composition local rather than a parameter, so it is added by
            // hand to the change keys of every cached action below.
            ProvidableCompositionLocal navigatorLocal = NavigationLocals.NAVIGATOR;
            Composer composerImpl = (Composer) composer;
            Object navigator = ComposerStateReader.current(composerImpl, navigatorLocal);
            // sheetState is remembered across renders and is one of the keys of the cached
            // OptionSelectAction. A new state object therefore rebuilds the option handler.
            SheetState sheetState = SheetStates.remember(composer, null, 0, 3, false);
            QuadSource content = details.content;
            // alreadyHandled is true once handled.ids contains this requestId. Later it disables
            // the option buttons even while enabled is true.
            boolean alreadyHandled = handled.ids.contains(details.requestId);
            Object logger = ComposerStateReader.current(composerImpl, LoggingLocals.LOGGER);
            boolean isPaymentContent;
            PaymentContent paymentContent;
            PermissionAction action;
            // PAYMENT is chosen only for PaymentContent that has a selected payment or at least
            // one payment option. Everything else, including a PaymentContent with neither, gets
            // PAYMENT_INFO. The value is a key and an argument of the payment handlers.
            if ((isPaymentContent = content instanceof PaymentContent) && (paymentContent = (PaymentContent) content) != null
                    && (paymentContent.getSelectedPayment() != null || !paymentContent.getPaymentOptions().isEmpty())) {
                action = PermissionAction.PAYMENT;
            } else {
                action = PermissionAction.PAYMENT_INFO;
            }
            Object context = HatchChatUtils.currentContext(composerImpl);
            // inSheet is read from the SheetStates.LOCAL_IN_SHEET local and is both a change key
            // and an argument of every cached action built below.
            boolean inSheet = ComposerChecks.currentFlag(composerImpl, SheetStates.LOCAL_IN_SHEET);
            boolean isMedia;
            String merchantUrl;
            // Resolves merchantUrl and isMedia in one pass. Media and sectioned content carry
            // merchantUrl directly. Cart and detailed content read merchant.websiteUrl when
            // merchant is present. Every other type gets null, and isMedia ends true only for
            // MediaOfferContent.
            resolveMerchantUrl: {
                if (isMedia = content instanceof MediaOfferContent) {
                    merchantUrl = ((MediaOfferContent) content).merchantUrl;
                } else if (!(content instanceof SectionedOfferContent)) {
                    MerchantInfo merchant;
                    if (content instanceof CartOfferContent) {
                        merchant = ((CartOfferContent) content).merchant;
                    } else {
                        if (!(content instanceof DetailedOfferContent)) {
                            isMedia = false;
                            merchantUrl = null;
                            break resolveMerchantUrl;
                        }
                        merchant = ((DetailedOfferContent) content).merchant;
                    }
                    if (merchant != null) {
                        merchantUrl = merchant.websiteUrl;
                        isMedia = false;
                    } else {
                        isMedia = false;
                        merchantUrl = null;
                    }
                } else {
                    merchantUrl = ((SectionedOfferContent) content).merchantUrl;
                    isMedia = false;
                }
            }
            boolean isCart;
            String displayHost;
            if (isCart = content instanceof CartOfferContent) {
                displayHost = (String) ((CartOfferContent) content).displayHost.getValue();
            } else if (content instanceof DetailedOfferContent) {
                displayHost = (String) ((DetailedOfferContent) content).displayHost.getValue();
            } else {
                displayHost = getWwwHost(merchantUrl);
            }
            // Without a passed name, a string resource stands in for the assistant. It is resolved
            // before any text is built, so every {assistant} replacement below uses the same
            // value. The other branch opens and closes an empty group to keep the same group
            // shape.
            if (assistantName == null) {
                composer.startReplaceGroup(1833963648);
                assistant = StringResources.getStringEndingGroup(composer, composerImpl, 2132024701);
            } else {
                composer.startReplaceGroup(1833963121);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            boolean isLink;
            LinkOfferContent linkContent;
            String linkTitle;
            // Link content can carry its own title, which is used only when details.title is null.
            if ((isLink = content instanceof LinkOfferContent) && (linkContent = (LinkOfferContent) content) != null) {
                linkTitle = linkContent.title;
            } else {
                linkTitle = null;
            }
            String defaultHeader;
            // The default header names the merchant when a host is known, through a two-argument
            // resource (assistant and host). Otherwise it uses a one-argument resource with just
            // the assistant.
            if (displayHost != null) {
                composer.startReplaceGroup(1833970319);
                defaultHeader = StringResources.formatTwo(composer, assistant, displayHost, 2132024721);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1833973449);
                defaultHeader = StringResources.formatOne(composer, assistant, 2132024722);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Title precedence is details.title, then the link title, then the default header. A
            // non-null details.title wins even when it is blank.
            String customTitle = details.title;
            if (customTitle == null) {
                if (linkTitle == null) {
                    linkTitle = defaultHeader;
                }
            } else {
                linkTitle = customTitle;
            }
            // {assistant} placeholders are replaced in whichever title won, so a custom or link
            // title such as "Ask {assistant}" picks up the resolved assistant name.
            String headerText = TextUtils.replace(linkTitle, "{assistant}", assistant);
            // A non-blank details.title is shown as it is. In every other case the text is wrapped
            // by a second two-argument resource together with a fixed resource string, so default
            // headers, link titles and blank custom titles all get that extra framing.
            if (customTitle != null && !StringUtils.isBlank(customTitle)) {
                composer.startReplaceGroup(1833988449);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1833981640);
                headerText = StringResources.formatTwo(composer, StringResources.text(composer, 2132024713), headerText,
                        2132024723);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Icon: the merchant's favicon, else the request's icon, else the site's /favicon.ico.
            String iconUrl;
            resolveIcon: {
                useFallbackIcon: {
                    MerchantInfo merchant;
                    if (isCart) {
                        merchant = ((CartOfferContent) content).merchant;
                    } else {
                        if (!(content instanceof DetailedOfferContent)) {
                            break useFallbackIcon;
                        }
                        merchant = ((DetailedOfferContent) content).merchant;
                    }
                    if (merchant != null) {
                        iconUrl = merchant.faviconUrl;
                        if (iconUrl != null) {
                            break resolveIcon;
                        }
                    }
                }
                iconUrl = details.iconUrl;
                if (iconUrl == null) {
                    String host = getWwwHost(merchantUrl);
                    if (host != null) {
                        iconUrl = Concat.three("https://", host, "/favicon.ico");
                    } else {
                        iconUrl = null;
                    }
                }
            }
            // fillWidth is reused for the card, the inner column, the notice box and the media
            // frame. The outer row uses 16 spacing and centers its children vertically.
            FHs fillWidth = Gc5.A02;
            Modifier cardModifier = Gbq.A08(resolvedModifier.then(fillWidth), 18.0F);
            Arrangement.HorizontalOrVertical spacing = GbL.A04(16.0F);
            Alignment.Horizontal centerVertically = GSf.A02;
            MeasurePolicy rowPolicy = GXw.A02(spacing, composer, centerVertically, 6);
            int rowKey = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = GSc.A00;
            // The applier must be non-null before any node can be created. When it is null, GOj.A01 runs
            // and an exception is thrown, so no part of the card is emitted.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Every node here is built in the same order: create it, then apply the measure
            // policy, the composition locals, the compound key and the modifier. The setters
            // obtained from the first node are reused for every nested node in this method.
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            Function2 policySetter = GbR.A01(composer, rowPolicy);
            Function2 localsSetter = GSc.A06;
            Function2 keySetter = GbR.A04(composer, rowLocals, localsSetter, rowKey);
            Function1 modifierSetter = GSc.A02;
            Function2 modifierApplier = GbR.A03(composer, rowModifier, modifierSetter);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Vertical startAlignment = GSf.A04;
            // The inner column aligns children to the start and holds the headline. The row around
            // it holds the icon.
            MeasurePolicy columnPolicy = GXx.A02(GbL.A01, composer, startAlignment, 48);
            int columnKey = LayoutHelpers.hashLongField(composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            GbR.A08(composer, columnPolicy, policySetter);
            GbR.A08(composer, columnLocals, localsSetter);
            GbR.A0A(composer, modifierSetter, keySetter, columnKey);
            Gem rowScope = GbR.A00(composer, columnModifier, modifierApplier);
            // The icon's position depends on the layout. Cart and sectioned content put it after
            // the headline with a 16 spacer before it. Every other type puts it first, followed by
            // the spacer.
            if (!isCart && !(content instanceof SectionedOfferContent)) {
                composer.startReplaceGroup(1002854872);
                renderSubtitle(composer, null, iconUrl, 0, 2);
                GbQ.A09(composer, companion, 16.0F);
            } else {
                composer.startReplaceGroup(1002938479);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            TextStyleType subheadline = TextStyleType.SUBHEADLINE;
            // Media and link headers use the accent text color and everything else the default
            // color. The same checked flag is passed both as the width flag and as the last
            // argument.
            ApprovalBadgeContent.headline(composer, rowScope.FMu(companion, checked != 0),
                    !isMedia && !isLink ? TextColors.DEFAULT : TextColors.ACCENT, subheadline, headerText, 0, 24960, 66,
                    false, checked != 0);
            // The second half of the icon placement. The opposite test to the one above makes sure
            // exactly one of the two spots draws the icon.
            if (!isCart && !(content instanceof SectionedOfferContent)) {
                composer.startReplaceGroup(1003467215);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1003383608);
                GbQ.A09(composer, companion, 16.0F);
                renderSubtitle(composer, null, iconUrl, 0, 2);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, checked != 0);
            String subtitle = details.subtitle;
            // Subtitle order is details.subtitle, then the link subtitle for link content, then a
            // fixed resource string for media. Other content with none of these shows no subtitle,
            // and subtitle is left null for the sectioned copy below.
            renderSubtitleText: {
                LinkOfferContent linkForSubtitle;
                if (subtitle == null && (!isLink || (linkForSubtitle = (LinkOfferContent) content) == null
                        || (subtitle = linkForSubtitle.subtitle) == null)) {
                    if (!isMedia) {
                        composer.startReplaceGroup(409851502);
                        UiComposerImpl.endGroup(composerImpl, false);
                        subtitle = null;
                        composer.startReplaceGroup(409877325);
                        UiComposerImpl.endGroup(composerImpl, false);
                        break renderSubtitleText;
                    }
                    composer.startReplaceGroup(-1233707909);
                    subtitle = StringResources.getStringEndingGroup(composer, composerImpl, 2132024724);
                }
                // The subtitle gets the same {assistant} replacement as the header. The last
                // footnote argument is false only for link content.
                if (subtitle != null) {
                    composer.startReplaceGroup(409877326);
                    String subtitleText = TextUtils.replace(subtitle, "{assistant}", assistant);
                    ApprovalBadgeContent.footnote(composer, TextStyleType.FOOTNOTE, subtitleText, 24576, 108, !isLink);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(409877325);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
            }
            String notice = details.notice;
            // A notice is drawn only when it has non-whitespace text. It sits in a full-width box
            // with the theme's noticeBackground and inner spacing of 16 and 12.
            if (notice != null && !StringUtils.isBlank(notice)) {
                composer.startReplaceGroup(410151707);
                TextStyleType footnoteStyle = TextStyleType.FOOTNOTE;
                ApprovalBadgeContent.label(composer,
                        Gbq.A0D(GaF.A00(fillWidth, 12.0F, BrowserHelpers.getBrowserEnvironment(composerImpl).noticeBackground), 16.0F,
                                12.0F),
                        footnoteStyle, notice, 24576, 102, false);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(410151706);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // The large branches are exclusive and are tested in the order media, link, cart,
            // detailed, sectioned. The later branches reset isMedia and isCart, so the sections
            // after this chain see only the type that matched.
            if (isMedia) {
                composer.startReplaceGroup(410734755);
                MediaOfferContent media = (MediaOfferContent) content;
                ImageInfo image = media.image;
                String imageUrl;
                // The image block appears only when the media has an image with a url. Otherwise
                // an empty group is recorded and nothing is drawn.
                if (image != null && (imageUrl = image.url) != null) {
                    composer.startReplaceGroup(410734755);
                    int width = image.width;
                    int height;
                    float ratio;
                    // The aspect ratio comes from the image when both sides are positive; for
                    // example 800 by 400 gives 2.0. A zero or negative width or height falls back
                    // to the fixed 1.7777778 instead of dividing by zero.
                    if (width > 0 && (height = image.height) > 0) {
                        ratio = (float) width / height;
                    } else {
                        ratio = 1.7777778F;
                    }
                    Modifier imageModifier = GbA.A02(G2p.A00(composer, fillWidth, ratio, 6));
                    long background = BrowserHelpers.getBrowserEnvironment(composerImpl).imageBackground;
                    Shape shape = RectangleShapeKt.getRectangleShape();
                    Modifier boxModifier = GaF.A05(imageModifier, shape, background);
                    MeasurePolicy boxPolicy = LayoutHelpers.stackPolicy(false);
                    int boxKey = LayoutHelpers.hashLongField(composerImpl);
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                    GbR.A08(composer, boxPolicy, policySetter);
                    GbR.A08(composer, boxLocals, localsSetter);
                    GbR.A0A(composer, modifierSetter, keySetter, boxKey);
                    GbR.A08(composer, boxMaterialized, modifierApplier);
                    Geh boxScope = Geh.A00;
                    // The content description of the image is a fixed resource string, not any
                    // text from the media.
                    String imageDescription = StringResources.text(composer, 2132025281);
                    RemoteImages.imageWithDescription(composer, boxScope.Da7(companion), GSX.A02,
                            HatchMessageHelpers.imageLoader(composerImpl), imageUrl, imageDescription, null, 3072, 16);
                    GbQ.A07(composer, GaF.A05(boxScope.Da7(companion), shape, cgB.A04(0.03F, cgB.A01)));
                    String linkLabel = media.linkLabel;
                    // The open-link button appears only when the media has a linkLabel. Its
                    // visible text is a fixed resource; linkLabel itself is handed to the action.
                    if (linkLabel == null) {
                        composer.startReplaceGroup(-1494378505);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1494378504);
                        String linkText = StringResources.text(composer, 2132024719);
                        // The cached OpenMediaLinkAction is rebuilt when displayHost, imageUrl,
                        // image, details, logger, linkLabel or navigator changes. It is also
                        // rebuilt when the screen slot of dirty equals 0x100000, which is the
                        // state value 2 in that slot. That test is the only way a changed screen
                        // is noticed here.
                        boolean linkChanged = LayoutHelpers.changedOr(composer, displayHost,
                                BrowserHelpers.changedImage(composer, imageUrl, image,
                                ComposerChecks.changedMedia(composer, details, logger, linkLabel,
                                composer.changedInstance(navigator) | IntChecks.equalsInt(dirty & 0x380000, 1048576))));
                        // rememberedValue reads the value remembered at this position, and Composer.Companion.getEmpty() marks an
                        // empty slot on the first render. updateRememberedValue stores the new action so later
                        // renders reuse the same instance.
                        Object openLink = composerImpl.rememberedValue();
                        if (linkChanged || openLink == Composer.Companion.getEmpty()) {
                            openLink = new OpenMediaLinkAction(details, logger, resolvedScreen, navigator, image, imageUrl,
                                    linkLabel, displayHost, 0);
                            composerImpl.updateRememberedValue(openLink);
                        }
                        Function0 onOpenLink = (Function0) openLink;
                        // The button sits in the image box with 4 units of spacing on two sides;
                        // renderFootnote makes the whole pill clickable.
                        renderFootnote(composer, Gbq.A0E(boxScope.A9K(GSf.A07, companion), 0.0F, 0.0F, 4.0F, 4.0F),
                                linkText, onOpenLink, 0, 0);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    UiComposerImpl.endGroup(composerImpl, checked != 0);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(410734754);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (isLink) {
                composer.startReplaceGroup(412925215);
                // Link content shows a frame with the same fixed fallback ratio as media, on the
                // theme background, with a placeholder graphic tinted from the theme.
                Modifier frameModifier = GbA.A02(FyF.A00(fillWidth, 1.7777778F));
                ProvidableCompositionLocal colorsLocal = EnvironmentLocals.COLORS;
                Modifier boxModifier = GaF.A03(frameModifier, ThemeColors.background(composerImpl, colorsLocal));
                MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
                int boxKey = LayoutHelpers.hashLongField(composerImpl);
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                GbR.A08(composer, boxPolicy, policySetter);
                GbR.A08(composer, boxLocals, localsSetter);
                GbR.A0A(composer, modifierSetter, keySetter, boxKey);
                GbR.A08(composer, boxMaterialized, modifierApplier);
                Geh boxScope = Geh.A00;
                Painter placeholder = GPR.A00(composer, 2132541998, 0);
                GbP.A02(composer, Gc5.A0B(companion), FCC.A00(ThemeColors.tint(composerImpl, colorsLocal)), placeholder);
                String buttonLabel = ((LinkOfferContent) content).buttonLabel;
                // Without a buttonLabel the frame shows only the placeholder. With one, the label
                // is the button's own text, unlike the media case.
                if (buttonLabel == null) {
                    composer.startReplaceGroup(1743705757);
                } else {
                    // The cached OpenLinkAction, built with code 4, is keyed by details, logger,
                    // content, navigator and the screen slot test.
                    boolean linkChanged = ComposerChecks.changedLink(composer, details, logger, content,
                            ComposerStateReader.changedInGroup(composer, navigator, 1743705758)
                                    | IntChecks.equalsInt(dirty & 0x380000, 1048576));
                    Object openLink = composerImpl.rememberedValue();
                    if (linkChanged || openLink == Composer.Companion.getEmpty()) {
                        openLink = new OpenLinkAction(4, navigator, logger, details, resolvedScreen, content);
                        composerImpl.updateRememberedValue(openLink);
                    }
                    Function0 onOpenLink = (Function0) openLink;
                    renderFootnote(composer, Gbq.A0E(boxScope.A9K(GSf.A07, companion), 0.0F, 0.0F, 8.0F, 8.0F),
                            buttonLabel, onOpenLink, 0, 0);
                }
                ComposeSupport.endGroups(composerImpl, false, checked != 0);
                isMedia = false;
            } else if (isCart) {
                composer.startReplaceGroup(414272661);
                // Cart content draws a surface-colored list: the first item, the shipping address,
                // the shipping method, the payment row and a collapsed total header, separated by
                // dividers.
                Modifier listModifier = GbA.A02(fillWidth);
                ProvidableCompositionLocal colorsLocal = EnvironmentLocals.COLORS;
                long background = BrowserHelpers.colorsFor(composerImpl, colorsLocal).surface;
                Shape shape = RectangleShapeKt.getRectangleShape();
                Modifier boxModifier = GaF.A05(listModifier, shape, background);
                MeasurePolicy listPolicy = GXw.A02(GbL.A06, composer, centerVertically, 0);
                int listKey = LayoutHelpers.hashLongField(composerImpl);
                CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                GbR.A08(composer, listPolicy, policySetter);
                GbR.A08(composer, listLocals, localsSetter);
                GbR.A0A(composer, modifierSetter, keySetter, listKey);
                GbR.A08(composer, listMaterialized, modifierApplier);
                CartOfferContent cart = (CartOfferContent) content;
                List items = cart.items;
                // An empty item list skips both the first-item row and the divider after it.
                if (!items.isEmpty()) {
                    composer.startReplaceGroup(1894584322);
                    CartItem firstItem = (CartItem) CollectionHelpers.firstOrNull(items);
                    String itemTitle;
                    // The row title is the first item's title. When that is missing, a plural
                    // resource is chosen by items.size(), so three items pick the form for 3 with
                    // 3 as the argument.
                    if (firstItem != null && (itemTitle = firstItem.title) != null) {
                        composer.startReplaceGroup(892402921);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(892404161);
                        int size = items.size();
                        itemTitle = StringResources.getPluralString(composer, IntChecks.formatArgs(items.size()),
                                R.plurals.plurals_0x7f12009e, size);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    String itemDetail;
                    Function0 onItemsClick;
                    String itemImage;
                    // With a first item, the row shows its formatted price (nothing when price is
                    // null) and its image, and it has no click handler. Without one, the detail is
                    // itemTitles joined by comma and space, and the row opens a cached
                    // CheckoutAction built with code 3.
                    if (firstItem != null) {
                        composer.startReplaceGroup(1895060389);
                        String price = firstItem.price;
                        if (price == null) {
                            composer.startReplaceGroup(1895060388);
                            UiComposerImpl.endGroup(composerImpl, false);
                            itemDetail = null;
                        } else {
                            composer.startReplaceGroup(1895060389);
                            itemDetail = StringResources.formatOne(composer, price, 2132024766);
                            UiComposerImpl.endGroup(composerImpl, false);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        composer.startReplaceGroup(1895425568);
                        UiComposerImpl.endGroup(composerImpl, false);
                        onItemsClick = null;
                        itemImage = firstItem.imageUrl;
                    } else {
                        composer.startReplaceGroup(892423343);
                        UiComposerImpl.endGroup(composerImpl, false);
                        itemDetail = MessagingHelpers2.join(", ", (Iterable) cart.itemTitles.getValue());
                        composer.startReplaceGroup(1895386788);
                        boolean itemsChanged = LayoutHelpers.changedBoolean(composer, inSheet,
                                UiHelpers2.changedTwoFlags(composer, details, context,
                                BrowserHelpers.changedEither(composer, content, navigator),
                                IntChecks.equalsInt(dirty & 0x380000, 1048576)));
                        Object openItems = composerImpl.rememberedValue();
                        if (itemsChanged || openItems == Composer.Companion.getEmpty()) {
                            openItems = new CheckoutAction(3, details, resolvedScreen, navigator, context, content, inSheet);
                            composerImpl.updateRememberedValue(openItems);
                        }
                        onItemsClick = LayoutHelpers.functionWithFlag(composerImpl, openItems);
                        itemImage = null;
                    }
                    // defaults 8 defaults only the modifier. changed 1572864 marks the maxLines
                    // slot as known, so the composer is not asked about it.
                    renderInfoRow(composer, null, 2132542057, itemTitle, itemDetail, itemImage,
                            StringResources.text(composer, 2132024772), onItemsClick, checked, 1572864, 8);
                    ApprovalBadgeContent.divider(composer, Gbq.A04(companion), 6, 0);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1895817285);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                ShippingEstimate shipping = cart.shipping;
                // Both earliest and latest set and non-blank form a range through a two-argument
                // resource. Earliest alone is shown as it is. A missing earliest shows a fixed
                // resource even when latest is set.
                String shippingText = CheckoutSections.nonBlank(shipping != null ? shipping.earliest : null);
                String latest = CheckoutSections.nonBlank(shipping != null ? shipping.latest : null);
                if (shippingText != null) {
                    if (latest != null) {
                        composer.startReplaceGroup(315512627);
                        shippingText = StringResources.formatTwo(composer, shippingText, latest, 2132024765);
                    } else {
                        composer.startReplaceGroup(315517893);
                    }
                } else {
                    composer.startReplaceGroup(315518532);
                    shippingText = StringResources.text(composer, 2132024764);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                PostalAddress address = cart.address;
                String addressText;
                if (address == null) {
                    addressText = null;
                } else {
                    // City, region and postal code form one line joined by spaces. Then name,
                    // street, that line and country are joined with comma and space, with null
                    // parts skipped. For example, name N, no street, city line C and country K
                    // give N, C, K. A null address leaves addressText null.
                    String[] parts = new String[4];
                    String cityLine = CheckoutSections.nonBlank(ListUtils.joinToString(" ", "", "",
                            HatchChatUtils.listOfStrings(CheckoutSections.nonBlank(address.city),
                                    CheckoutSections.nonBlank(address.region),
                                    CheckoutSections.nonBlank(address.postalCode))));
                    parts[0] = CheckoutSections.nonBlank(address.name);
                    parts[1] = CheckoutSections.nonBlank(address.street);
                    parts[2] = cityLine;
                    parts[3] = CheckoutSections.nonBlank(address.country);
                    addressText = CheckoutSections.nonBlank(
                            ListUtils.joinToString(", ", "", "", ComponentHelpers.listOfNotNull(parts)));
                }
                Integer addressIcon = 2132542175;
                String provider = null;
                // defaults 220 is 0x80|0x40|0x10|0x8|0x4, so clickLabel, maxLines, imageUrl,
                // modifier and onClick take their defaults of null, 2, null, Modifier.Companion and null.
                // Only iconRes, title and subtitle come from here, and this row is never
                // clickable.
                renderInfoRow(composer, null, addressIcon, shippingText, addressText, null, null, null, 0, 0, 220);
                ApprovalBadgeContent.divider(composer, Gbq.A04(companion), 6, 0);
                ShippingMethod shippingMethod = cart.shippingMethod;
                String methodText;
                // The method label is name, else description, else a fixed resource. A null
                // shippingMethod also gets the resource.
                if (shippingMethod != null) {
                    methodText = shippingMethod.name;
                    if (methodText == null) {
                        methodText = shippingMethod.description;
                        if (methodText == null) {
                            composer.startReplaceGroup(892454304);
                            methodText = StringResources.text(composer, 2132024763);
                        } else {
                            composer.startReplaceGroup(892451390);
                        }
                    } else {
                        composer.startReplaceGroup(892451390);
                    }
                } else {
                    composer.startReplaceGroup(892454304);
                    methodText = StringResources.text(composer, 2132024763);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // Same defaults as the address row, with subtitle null, so it shows only the icon
                // and one label.
                renderInfoRow(composer, null, 2132542191, methodText, null, null, null, null, 0, 48, 220);
                ApprovalBadgeContent.divider(composer, Gbq.A04(companion), 6, 0);
                String paymentLabel = cart.paymentLabel;
                String paymentDetail = cart.paymentDetail;
                PaymentMethodInfo payment = cart.payment;
                // provider stays null when cart.payment is null, and renderPaymentOption then
                // shows its generic provider logo and caption.
                if (payment != null) {
                    provider = payment.provider;
                }
                boolean contextChanged = BrowserHelpers.changedEither(composer, content, navigator);
                int eventBits = dirty & 0x380000;
                // The cart's payment handler is an OpenSheetAction built with code 2 and the
                // chosen action. It is rebuilt when action, inSheet, details, context, content,
                // navigator or the screen slot changes.
                boolean paymentChanged = BrowserHelpers.changedAction(composer, action, LayoutHelpers.changedBoolean(composer,
                        inSheet, UiHelpers2.changedTwoFlags(composer, details, context, contextChanged,
                        IntChecks.equalsInt(eventBits, 1048576))));
                Object openPayment = composerImpl.rememberedValue();
                if (paymentChanged || openPayment == Composer.Companion.getEmpty()) {
                    openPayment = new OpenSheetAction(2, action, details, resolvedScreen, content, navigator, context,
                            inSheet);
                    composerImpl.updateRememberedValue(openPayment);
                }
                Function0 onPaymentClick = (Function0) openPayment;
                renderPaymentOption(composer, Gbq.A0D(companion, 16.0F, 12.0F), paymentLabel, paymentDetail, provider,
                        cart.cardBrand, onPaymentClick, 24576, 0);
                UiComposerImpl.endGroup(composerImpl, checked != 0);
                String totalText = cart.totalText;
                List legalLinks = cart.legalLinks;
                Function0 onLegalClick;
                resolveLegalClick: {
                    noLegalLinks: {
                        // A List is always a Collection, so this test only rejects an empty list.
                        // The loop stops at the first label that is non-null and not blank, and if
                        // none qualifies the footer gets no click handler. For example, labels
                        // null, blank and "Terms" enable the click at the third link.
                        if (!(legalLinks instanceof Collection) || !legalLinks.isEmpty()) {
                            Iterator iterator = legalLinks.iterator();
                            String linkLabel;
                            do {
                                if (!iterator.hasNext()) {
                                    break noLegalLinks;
                                }
                                linkLabel = ((LegalLink) iterator.next()).label;
                            } while (linkLabel == null || StringUtils.isBlank(linkLabel));
                            composer.startReplaceGroup(416892719);
                            boolean legalChanged = LayoutHelpers.changedBoolean(composer, inSheet,
                                    UiHelpers2.changedTwoFlags(composer, details, context,
                                    BrowserHelpers.changedEither(composer, content, navigator),
                                    IntChecks.equalsInt(eventBits, 1048576)));
                            Object openLegal = composerImpl.rememberedValue();
                            if (legalChanged || openLegal == Composer.Companion.getEmpty()) {
                                openLegal = new CheckoutAction(4, details, resolvedScreen, navigator, context, content,
                                        inSheet);
                                composerImpl.updateRememberedValue(openLegal);
                            }
                            onLegalClick = LayoutHelpers.functionWithFlag(composerImpl, openLegal);
                            break resolveLegalClick;
                        }
                    }
                    composer.startReplaceGroup(416946286);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onLegalClick = null;
                }
                // changed 3072 (0xc00) marks the expanded slot as known and defaults is 0.
                // expanded is therefore the passed false, and the collapsed header row shows
                // totalText.
                renderSectionHeader(composer,
                        GaF.A05(GbA.A02(companion), shape, BrowserHelpers.colorsFor(composerImpl, colorsLocal).surface),
                        totalText, onLegalClick, 3072, 0, false);
                UiComposerImpl.endGroup(composerImpl, false);
                isMedia = false;
            } else if (content instanceof DetailedOfferContent) {
                composer.startReplaceGroup(417290511);
                // Detailed content lists a heading row, one row per leg, a passenger row and a
                // terms footer in one surface-colored list, with dividers only between rows that
                // exist.
                Modifier listModifier = GaF.A03(GbA.A02(fillWidth), BrowserHelpers.getBrowserEnvironment(composerImpl).surface);
                MeasurePolicy listPolicy = GXw.A02(GbL.A06, composer, centerVertically, 0);
                int listKey = LayoutHelpers.hashLongField(composerImpl);
                CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                GbR.A08(composer, listPolicy, policySetter);
                GbR.A08(composer, listLocals, localsSetter);
                GbR.A0A(composer, modifierSetter, keySetter, listKey);
                GbR.A08(composer, listMaterialized, modifierApplier);
                DetailedOfferContent flight = (DetailedOfferContent) content;
                String headingRaw = flight.heading;
                // Heading and subheading are trimmed, and empty results become null.
                // fallbackSubheading, trimmed the same way, is used only when the primary
                // subheading is null or empty after trimming.
                String heading;
                if (headingRaw == null || (heading = MessagingHelpers2.trimToString(headingRaw)) == null
                        || heading.length() <= 0) {
                    heading = null;
                }
                String subheadingRaw = flight.subheading;
                String subheading;
                if (subheadingRaw == null || (subheading = MessagingHelpers2.trimToString(subheadingRaw)) == null
                        || subheading.length() <= 0) {
                    String fallbackSubheading = flight.fallbackSubheading;
                    if (fallbackSubheading != null) {
                        subheading = MessagingHelpers2.trimToString(fallbackSubheading);
                        if (subheading == null || subheading.length() <= 0) {
                            subheading = null;
                        }
                    } else {
                        subheading = null;
                    }
                }
                // hasRows records whether any row has been drawn yet, so a divider goes only
                // between rows and never above the first one.
                int hasRows;
                if (heading == null && subheading == null) {
                    composer.startReplaceGroup(475637158);
                    UiComposerImpl.endGroup(composerImpl, false);
                    hasRows = 0;
                } else {
                    composer.startReplaceGroup(475535292);
                    // defaults 252 defaults every parameter after subtitle, so the heading row has
                    // no icon, no image and no click.
                    renderInfoRow(composer, null, null, heading, subheading, null, null, null, 0, 0, 252);
                    UiComposerImpl.endGroup(composerImpl, false);
                    hasRows = 1;
                }
                composer.startReplaceGroup(2093556177);
                int index = 0;
                // index is the leg's position in flight.legs and is counted even for legs that
                // draw nothing, so the index handed to FlightLegAction always matches the list
                // position. A negative value can only come from int overflow, and it throws.
                for (Object legItem : flight.legs) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    FlightLeg leg = (FlightLeg) legItem;
                    String originRaw = leg.origin;
                    String origin;
                    if (originRaw == null || (origin = MessagingHelpers2.trimToString(originRaw)) == null
                            || origin.length() <= 0) {
                        origin = null;
                    }
                    String destinationRaw = leg.destination;
                    String destination;
                    if (destinationRaw == null || (destination = MessagingHelpers2.trimToString(destinationRaw)) == null
                            || destination.length() <= 0) {
                        destination = null;
                    }
                    String route;
                    // With both origin and destination present, one two-argument string is
                    // formatted. Otherwise the trimmed leg title is used even if one end is known,
                    // so an origin with no destination shows the title, or nothing when the title
                    // is empty.
                    if (origin != null && destination != null) {
                        composer.startReplaceGroup(-1279667109);
                        route = StringResources.formatTwo(composer, origin, destination, 2132024750);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1014758271);
                        UiComposerImpl.endGroup(composerImpl, false);
                        String legTitle = leg.title;
                        if (legTitle != null) {
                            route = MessagingHelpers2.trimToString(legTitle);
                            if (route == null || route.length() <= 0) {
                                route = null;
                            }
                        } else {
                            route = null;
                        }
                    }
                    String departureRaw = leg.departureTime;
                    String schedule;
                    if (departureRaw == null || (schedule = MessagingHelpers2.trimToString(departureRaw)) == null
                            || schedule.length() <= 0) {
                        schedule = null;
                    }
                    String arrivalRaw = leg.arrivalTime;
                    String arrival;
                    if (arrivalRaw == null || (arrival = MessagingHelpers2.trimToString(arrivalRaw)) == null
                            || arrival.length() <= 0) {
                        arrival = null;
                    }
                    // Departure and arrival together are formatted as a pair. Otherwise whichever
                    // one exists is shown alone, and with neither the schedule is null.
                    if (schedule != null && arrival != null) {
                        composer.startReplaceGroup(-1279650497);
                        schedule = StringResources.formatTwo(composer, schedule, arrival, 2132024744);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1014260535);
                        UiComposerImpl.endGroup(composerImpl, false);
                        if (schedule == null) {
                            schedule = arrival;
                        }
                    }
                    // A leg with neither route nor schedule draws nothing and leaves hasRows as it
                    // was, so it never causes a divider.
                    if (route == null && schedule == null) {
                        composer.startReplaceGroup(-1013094501);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1014157367);
                        if (hasRows != 0) {
                            composer.startReplaceGroup(-1279640610);
                            ApprovalBadgeContent.divider(composer, Gbq.A04(companion), 6, 0);
                        } else {
                            composer.startReplaceGroup(-1014100389);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        List segments = leg.segments;
                        Function0 onLegClick;
                        resolveLegClick: {
                            // The leg opens its sheet only when one of its segments carries any detail.
                            if (!(segments instanceof Collection) || !segments.isEmpty()) {
                                // A segment counts as having detail when any of flightNumber,
                                // carrier, aircraft, cabin, duration or operator is non-blank, or
                                // when its stops list is non-empty. The first such segment builds
                                // the handler, and the rest are not examined.
                                for (FlightSegment segment : (List<FlightSegment>) segments) {
                                    String flightNumber = segment.flightNumber;
                                    if (flightNumber == null || StringUtils.isBlank(flightNumber)) {
                                        String carrier = segment.carrier;
                                        if (carrier == null || StringUtils.isBlank(carrier)) {
                                            String aircraft = segment.aircraft;
                                            if (aircraft == null || StringUtils.isBlank(aircraft)) {
                                                String cabin = segment.cabin;
                                                if (cabin == null || StringUtils.isBlank(cabin)) {
                                                    String duration = segment.duration;
                                                    if ((duration == null || StringUtils.isBlank(duration))
                                                            && segment.stops.isEmpty()) {
                                                        String operator = segment.operator;
                                                        if (operator == null || StringUtils.isBlank(operator)) {
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    composer.startReplaceGroup(-1013395418);
                                    // The leg index is one of the change keys, so the cached
                                    // handler at this position is rebuilt when a different leg
                                    // index lands here.
                                    boolean legChanged = LayoutHelpers.changedInt(composer, index,
                                            LayoutHelpers.changedBoolean(composer, inSheet,
                                            UiHelpers2.changedTwoFlags(composer, details, context,
                                            BrowserHelpers.changedEither(composer, content, navigator),
                                            IntChecks.equalsInt(dirty & 0x380000, 1048576))));
                                    Object openLeg = composerImpl.rememberedValue();
                                    if (legChanged || openLeg == Composer.Companion.getEmpty()) {
                                        openLeg = new FlightLegAction(content, navigator, resolvedScreen, context, details,
                                                index, 2, inSheet);
                                        composerImpl.updateRememberedValue(openLeg);
                                    }
                                    onLegClick = LayoutHelpers.functionWithFlag(composerImpl, openLeg);
                                    break resolveLegClick;
                                }
                            }
                            composer.startReplaceGroup(-1013288810);
                            UiComposerImpl.endGroup(composerImpl, false);
                            onLegClick = null;
                        }
                        // defaults 120 keeps clickLabel and onClick explicit. The fixed label
                        // describes the click, and a null onLegClick leaves the row with no
                        // chevron and no click.
                        renderInfoRow(composer, null, null, route, schedule, null,
                                StringResources.text(composer, 2132024751), onLegClick, 0, 0, 120);
                        UiComposerImpl.endGroup(composerImpl, false);
                        hasRows = 1;
                    }
                    index = nextIndex;
                }
                UiComposerImpl.endGroup(composerImpl, false);
                List passengers = flight.passengers;
                // Passengers add a plural count row with passengerNames joined by comma and space.
                // A divider goes before it only when an earlier row exists, and one always goes
                // after it.
                if (!passengers.isEmpty()) {
                    composer.startReplaceGroup(477937575);
                    if (hasRows != 0) {
                        composer.startReplaceGroup(2093627987);
                        ApprovalBadgeContent.divider(composer, Gbq.A04(companion), 6, 0);
                    } else {
                        composer.startReplaceGroup(478011014);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    int size = passengers.size();
                    renderInfoRow(composer, null, null,
                            StringResources.getPluralString(composer, IntChecks.formatArgs(passengers.size()),
                                    R.plurals.plurals_0x7f12009c, size),
                            MessagingHelpers2.join(", ", (Iterable) flight.passengerNames.getValue()), null, null, null,
                            checked, 1572864, 188);
                    UiComposerImpl.endGroup(composerImpl, false);
                    composer.startReplaceGroup(2093644243);
                    ApprovalBadgeContent.divider(composer, Gbq.A04(companion), 6, 0);
                } else {
                    composer.startReplaceGroup(478428646);
                    UiComposerImpl.endGroup(composerImpl, false);
                    // With no passengers, a trailing divider still follows when any heading or leg
                    // row was drawn, so the terms footer is always separated from rows above it.
                    if (hasRows == 0) {
                        composer.startReplaceGroup(478514950);
                    } else {
                        composer.startReplaceGroup(2093644243);
                        ApprovalBadgeContent.divider(composer, Gbq.A04(companion), 6, 0);
                    }
                }
                UiComposerImpl.endGroup(composerImpl, false);
                String termsText = flight.termsText;
                List legalLinks = flight.legalLinks;
                Function0 onTermsClick;
                resolveTermsClick: {
                    noTermsLinks: {
                        // Same first-non-blank-label rule as the cart's legal links; the terms
                        // footer is clickable only if some label has text, through CheckoutAction
                        // code 0.
                        if (!(legalLinks instanceof Collection) || !legalLinks.isEmpty()) {
                            Iterator iterator = legalLinks.iterator();
                            String linkLabel;
                            do {
                                if (!iterator.hasNext()) {
                                    break noTermsLinks;
                                }
                                linkLabel = ((LegalLink) iterator.next()).label;
                            } while (linkLabel == null || StringUtils.isBlank(linkLabel));
                            composer.startReplaceGroup(478678847);
                            boolean termsChanged = LayoutHelpers.changedBoolean(composer, inSheet,
                                    UiHelpers2.changedTwoFlags(composer, details, context,
                                    BrowserHelpers.changedEither(composer, content, navigator),
                                    IntChecks.equalsInt(dirty & 0x380000, 1048576)));
                            Object openTerms = composerImpl.rememberedValue();
                            if (termsChanged || openTerms == Composer.Companion.getEmpty()) {
                                openTerms = new CheckoutAction(0, details, resolvedScreen, navigator, context, content,
                                        inSheet);
                                composerImpl.updateRememberedValue(openTerms);
                            }
                            onTermsClick = LayoutHelpers.functionWithFlag(composerImpl, openTerms);
                            break resolveTermsClick;
                        }
                    }
                    composer.startReplaceGroup(478891041);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onTermsClick = null;
                }
                // defaults 4 defaults only the modifier and expanded stays false, so the terms
                // text is drawn as a collapsed row.
                renderSectionHeader(composer, null, termsText, onTermsClick, 3072, 4, false);
                UiComposerImpl.endGroup(composerImpl, checked != 0);
                UiComposerImpl.endGroup(composerImpl, false);
                isMedia = false;
                isCart = false;
            } else {
                if (content instanceof SectionedOfferContent) {
                    composer.startReplaceGroup(421191892);
                    isMedia = false;
                    isCart = false;
                    // Copy of the request with the resolved subtitle and no pending result.
                    String requestId = details.requestId;
                    boolean selected = details.selected;
                    RequestType requestType = details.requestType;
                    long timestamp = details.timestamp;
                    RequestStatus status = details.status;
                    String sourceId = details.sourceId;
                    String title = details.title;
                    String noticeText = details.notice;
                    String detailsText = details.detailsText;
                    String actionLabel = details.actionLabel;
                    String actionUrl = details.actionUrl;
                    RequestSource requestSource = details.requestSource;
                    List items = details.items;
                    Integer selectionLimit = details.selectionLimit;
                    String stateIconUrl = details.iconUrl;
                    Integer minSelection = details.minSelection;
                    String confirmLabel = details.confirmLabel;
                    String cancelLabel = details.cancelLabel;
                    String privacyText = details.privacyText;
                    String privacyUrl = details.privacyUrl;
                    Integer maxSelection = details.maxSelection;
                    String trackingId = details.trackingId;
                    List options = details.options;
                    QuadSource stateContent = details.content;
                    boolean isReadOnly = details.isReadOnly;
                    Long expiresAt = details.expiresAt;
                    Intrinsics.checkNotNull(requestId);
                    Intrinsics.checkNotNull(requestType);
                    Intrinsics.checkNotNull(requestSource);
                    HatchChatUtils.checkNotNullArgs(items, 15, selectionLimit);
                    Intrinsics.checkNotNull(maxSelection);
                    Intrinsics.checkNotNull(options);
                    // Every field is copied as it is except three. subtitle takes the value
                    // resolved above, and pendingResult and errorMessage are cleared. A field
                    // added to DetailsState must be copied here as well, or the sectioned card
                    // gets whatever new DetailsState() leaves in it.
                    DetailsState copy = new DetailsState();
                    copy.requestId = requestId;
                    copy.selected = selected;
                    copy.requestType = requestType;
                    copy.timestamp = timestamp;
                    copy.status = status;
                    copy.sourceId = sourceId;
                    copy.title = title;
                    copy.notice = noticeText;
                    copy.detailsText = detailsText;
                    copy.subtitle = subtitle;
                    copy.actionLabel = actionLabel;
                    copy.actionUrl = actionUrl;
                    copy.requestSource = requestSource;
                    copy.pendingResult = null;
                    copy.errorMessage = null;
                    copy.items = items;
                    copy.selectionLimit = selectionLimit;
                    copy.iconUrl = stateIconUrl;
                    copy.minSelection = minSelection;
                    copy.confirmLabel = confirmLabel;
                    copy.cancelLabel = cancelLabel;
                    copy.privacyText = privacyText;
                    copy.privacyUrl = privacyUrl;
                    copy.maxSelection = maxSelection;
                    copy.trackingId = trackingId;
                    copy.options = options;
                    copy.content = stateContent;
                    copy.isReadOnly = isReadOnly;
                    copy.expiresAt = expiresAt;
                    // A write to a volatile field. Under the Java memory model it is ordered after
                    // the plain field stores above it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The checkout handler for sectioned content is keyed like the others by
                    // inSheet, details, context, content, navigator and the screen slot. Its first
                    // argument is checked, where other call sites pass fixed codes.
                    boolean checkoutChanged = LayoutHelpers.changedBoolean(composer, inSheet,
                            UiHelpers2.changedTwoFlags(composer, details, context,
                            BrowserHelpers.changedEither(composer, content, navigator),
                            IntChecks.equalsInt(dirty & 0x380000, 1048576)));
                    Object checkout = composerImpl.rememberedValue();
                    if (checkoutChanged || checkout == Composer.Companion.getEmpty()) {
                        checkout = new CheckoutAction(checked, details, resolvedScreen, navigator, context, content,
                                inSheet);
                        composerImpl.updateRememberedValue(checkout);
                    }
                    // The sectioned body is delegated to permissionCard with the copy, the cached
                    // handler and onEvent. dirty >> 3 & 0x380 moves onEvent's slot from 0x1c00
                    // down to the 0x380 position of the callee.
                    ApprovalBadgeContent.permissionCard(composer, null, null, copy, (Function0) checkout, onEvent,
                            dirty >> 3 & 0x380, 56, false);
                } else {
                    isMedia = false;
                    isCart = false;
                    composer.startReplaceGroup(-1233324813);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // The payment row is added for any PaymentContent except a cart, which already drew
            // its own payment row inside its list.
            if (isPaymentContent && !isCart) {
                composer.startReplaceGroup(421776304);
                PaymentContent payable = (PaymentContent) content;
                boolean isMediaPayable = payable instanceof MediaOfferContent;
                Triple paymentTexts;
                // Media and sectioned content supply label, detail and billing summary. Detailed
                // content supplies label and detail with no summary. Any other PaymentContent gets
                // three nulls, which renderPaymentOption turns into its fallback label.
                resolvePaymentTexts: {
                    String label;
                    String detail;
                    String summary;
                    if (isMediaPayable) {
                        MediaOfferContent media = (MediaOfferContent) content;
                        label = media.paymentLabel;
                        detail = media.paymentDetail;
                        summary = media.billingSummary;
                    } else {
                        if (!(payable instanceof SectionedOfferContent)) {
                            if (payable instanceof DetailedOfferContent) {
                                DetailedOfferContent flight = (DetailedOfferContent) content;
                                String flightLabel = flight.paymentLabel;
                                String flightDetail = flight.paymentDetail;
                                paymentTexts = new Triple(flightLabel, flightDetail, null);
                                break resolvePaymentTexts;
                            }
                            paymentTexts = new Triple(null, null, null);
                            break resolvePaymentTexts;
                        }
                        SectionedOfferContent sectioned = (SectionedOfferContent) content;
                        label = sectioned.paymentLabel;
                        detail = sectioned.paymentDetail;
                        summary = sectioned.billingSummary;
                    }
                    paymentTexts = new Triple(label, detail, summary);
                }
                String first = (String) paymentTexts.getFirst();
                String second = (String) paymentTexts.getSecond();
                // The provider comes from getSelectedPayment, not from the media's payment field
                // used by the picker further down.
                PaymentMethodInfo payment = payable.getSelectedPayment();
                String provider = payment != null ? payment.provider : null;
                boolean contextChanged = BrowserHelpers.changedEither(composer, content, navigator);
                int eventBits = dirty & 0x380000;
                boolean paymentChanged = BrowserHelpers.changedAction(composer, action, LayoutHelpers.changedBoolean(composer,
                        inSheet, UiHelpers2.changedTwoFlags(composer, details, context, contextChanged,
                        IntChecks.equalsInt(eventBits, 1048576))));
                Object openPayment = composerImpl.rememberedValue();
                if (paymentChanged || openPayment == Composer.Companion.getEmpty()) {
                    // Built with checked as its first argument, where the cart row passes the
                    // fixed code 2. The key set is the same: action, inSheet, details, context,
                    // content, navigator and the screen slot.
                    openPayment = new OpenSheetAction(checked, action, details, resolvedScreen, content, navigator, context,
                            inSheet);
                    composerImpl.updateRememberedValue(openPayment);
                }
                Function0 onPaymentClick = (Function0) openPayment;
                Modifier paymentModifier = Gbq.A09(GaF.A03(GbA.A02(companion), BrowserHelpers.getBrowserEnvironment(composerImpl).surface),
                        16.0F);
                // The card brand is read from the same three content types as the texts; any other
                // type passes null, and renderCardBrandIcon draws the generic card icon.
                String cardBrand = isMediaPayable ? ((MediaOfferContent) content).cardBrand
                        : payable instanceof SectionedOfferContent ? ((SectionedOfferContent) content).cardBrand
                        : payable instanceof DetailedOfferContent ? ((DetailedOfferContent) content).cardBrand : null;
                boolean fallback = false;
                renderPaymentOption(composer, paymentModifier, first, second, provider, cardBrand, onPaymentClick, 0, 0);
                // A billing summary adds a section header. defaults 12 defaults both modifier and
                // expanded, so expanded becomes true and the full panel is drawn. It is clickable
                // only for media content, through CheckoutAction code 2.
                if (paymentTexts.getThird() != null) {
                    composer.startReplaceGroup(-1233284968);
                    String third = (String) paymentTexts.getThird();
                    Function0 onSummaryClick;
                    if (isMedia) {
                        composer.startReplaceGroup(422992527);
                        boolean summaryChanged = LayoutHelpers.changedBoolean(composer, inSheet,
                                UiHelpers2.changedTwoFlags(composer, details, context,
                                BrowserHelpers.changedEither(composer, content, navigator),
                                eventBits == 1048576 ? true : fallback));
                        Object openSummary = composerImpl.rememberedValue();
                        if (summaryChanged || openSummary == Composer.Companion.getEmpty()) {
                            openSummary = new CheckoutAction(2, details, resolvedScreen, navigator, context, content,
                                    inSheet);
                            composerImpl.updateRememberedValue(openSummary);
                        }
                        onSummaryClick = LayoutHelpers.functionWithFlag(composerImpl, openSummary);
                    } else {
                        composer.startReplaceGroup(423201838);
                        UiComposerImpl.endGroup(composerImpl, false);
                        onSummaryClick = null;
                    }
                    renderSectionHeader(composer, null, third, onSummaryClick, 0, 12, false);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(423218579);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(423224531);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // The option handler, OptionSelectAction with code 7, is keyed by details, sheetState,
            // navigator and the screen slot, and it captures sheetState.
            boolean selectChanged = UiHelpers2.changedTwoFlags(composer, details, sheetState, composer.changedInstance(navigator),
                    IntChecks.equalsInt(dirty & 0x380000, 1048576));
            Object selectAction = composerImpl.rememberedValue();
            if (selectChanged || selectAction == Composer.Companion.getEmpty()) {
                selectAction = new OptionSelectAction(7, navigator, resolvedScreen, sheetState, details);
                composerImpl.updateRememberedValue(selectAction);
            }
            Function1 onOptionSelected = (Function1) selectAction;
            renderOptions: {
                // Link content whose status level is WARNING draws a divider and the option group
                // directly. Every other case goes through renderOptionList, which also lays out
                // exactly two options as a row.
                if (isLink) {
                    RequestStatus status = details.status;
                    if ((status != null ? status.level : null) == StatusLevel.WARNING) {
                        composer.startReplaceGroup(423705217);
                        ApprovalBadgeContent.divider(composer, null, 0, checked);
                        ImmutableList optionList = ExtensionsKt.toImmutableList(details.options);
                        boolean optionsEnabled;
                        // Options are enabled only when enabled is true and this request's id is
                        // not in handled.ids. For example, enabled true with the id already
                        // handled gives false.
                        if (enabled) {
                            optionsEnabled = true;
                            if (alreadyHandled) {
                                optionsEnabled = false;
                            }
                        } else {
                            optionsEnabled = false;
                        }
                        ApprovalBadgeContent.optionGroup(null, composer, null, onOptionSelected, optionList, 0.0F, 0, 0,
                                248, optionsEnabled, false);
                        UiComposerImpl.endGroup(composerImpl, false);
                        break renderOptions;
                    }
                }
                composer.startReplaceGroup(-1233251967);
                // This path covers all non-warning cases, including link content with no status.
                ImmutableList optionList = ExtensionsKt.toImmutableList(details.options);
                boolean optionsEnabled;
                if (enabled) {
                    optionsEnabled = true;
                    if (alreadyHandled) {
                        optionsEnabled = false;
                    }
                } else {
                    optionsEnabled = false;
                }
                renderOptionList(composer, null, onOptionSelected, optionList, 0, 8, optionsEnabled);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Media content adds a payment method picker showing the provider of media.payment, or
            // none when payment is null.
            if (isMedia) {
                composer.startReplaceGroup(-1233245274);
                MediaOfferContent media = (MediaOfferContent) content;
                boolean paid = Checks.areEqual(media.isPaid, checked != 0);
                PaymentMethodInfo payment = media.payment;
                String provider = payment != null ? payment.provider : null;
                // The picker handler is rebuilt when navigator or details changes, or when
                // onEventChanged reports a change in dirty. Otherwise the remembered one is
                // reused.
                boolean pickerChanged = BrowserHelpers.changedEither(composer, navigator, details)
                        | UiHelpers2.onEventChanged(dirty);
                Object pickerAction = composerImpl.rememberedValue();
                PaymentMethodPicker.render(composer, null, provider,
                        (Function1) (pickerChanged || pickerAction == Composer.Companion.getEmpty()
                                ? PaymentSelectAction.create(composerImpl, details, navigator, onEvent, 17)
                                : pickerAction),
                        0, 8, paid);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(424554803);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Cart and detailed content get further sections from CheckoutSections. dirty >> 6 &
            // 0x70 moves onEvent's slot from bits 10 to 12 down to bits 4 to 6, the callee's
            // second slot.
            if (isCart) {
                composer.startReplaceGroup(-1233228768);
                CheckoutSections.cartSections(composer, null, (CartOfferContent) content, onEvent, dirty >> 6 & 0x70, 4);
            } else if (content instanceof DetailedOfferContent) {
                composer.startReplaceGroup(-1233226049);
                CheckoutSections.flightSections(composer, null, (DetailedOfferContent) content, onEvent,
                        dirty >> 6 & 0x70, 4);
            } else {
                composer.startReplaceGroup(-1233224077);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, checked != 0);
        } else {
            composer.endReplaceGroup();
        }
        // Registered on both the render and skip paths. The lambda carries the original changed
        // and defaults plus the resolved modifier and screen, so a restart calls this method with
        // equivalent arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new CheckoutCardRestart(details, resolvedModifier, resolvedScreen, onEvent,
                    handled, assistantName, changed, defaults, checked, enabled));
        }
    }

    /**
     * Draws one list row: an optional leading image or icon, a column with title and subtitle, and
     * a chevron when clickable. Slots are title 0xe, subtitle 0x70, onClick 0x380, modifier
     * 0x1c00, imageUrl 0xe000, iconRes 0x70000, maxLines 0x380000, clickLabel 0x1c00000. Defaults
     * bits 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 replace onClick, modifier, imageUrl, iconRes,
     * maxLines and clickLabel with null, Modifier.Companion, null, null, 2 and null.
     */
    public static final void renderInfoRow(Composer composer, Modifier modifier, Integer iconRes, String title, String subtitle,
            String imageUrl, String clickLabel, Function0 onClick, int maxLines, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        Integer resolvedIcon = iconRes;
        String resolvedImage = imageUrl;
        Function0 resolvedClick = onClick;
        composer.startRestartGroup(1704946549);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.slot0StringBits(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.slot1ValueBits(composer, subtitle);
        }
        int clickDefault = defaults & 4;
        // A defaulted parameter forces its slot to a fixed value without asking the composer. For
        // example, defaults 0x4 ORs in 0x180 for onClick.
        if (clickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.slot2Bits(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedSlot3(composer, modifier);
        }
        int imageDefault = defaults & 0x10;
        if (imageDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.slot4Bits(composer, imageUrl);
        }
        int iconDefault = defaults & 0x20;
        int iconBits = 196608;
        if (iconDefault == 0) {
            if ((changed & 0x30000) == 0) {
                iconBits = BrowserHelpers.slot5Bits(composer, iconRes);
                dirty |= iconBits;
            }
        } else {
            dirty |= iconBits;
        }
        int maxLinesDefault = defaults & 0x40;
        int maxLinesBits = 1572864;
        if (maxLinesDefault == 0) {
            if ((changed & 0x180000) == 0) {
                maxLinesBits = BrowserHelpers.slot6IntBits(composer, maxLines);
                dirty |= maxLinesBits;
            }
        } else {
            dirty |= maxLinesBits;
        }
        int labelDefault = defaults & 0x80;
        int labelBits = 12582912;
        if (labelDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                labelBits = BrowserHelpers.changedSlot7(composer, clickLabel);
                dirty |= labelBits;
            }
        } else {
            dirty |= labelBits;
        }
        // dirty & 0x492493 keeps bit 0 and one bit of each of the eight slots. Only when the
        // result equals 0x492492 exactly does the check report that the body may be skipped.
        if (LayoutHelpers.shouldRender(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x492493, 4793490))) {
            // Defaults are applied only here, inside the render path, so the skip path and the
            // restart lambda still see the caller's raw values for any defaulted argument.
            if (clickDefault != 0) {
                resolvedClick = null;
            }
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (imageDefault != 0) {
                resolvedImage = null;
            }
            if (iconDefault != 0) {
                resolvedIcon = null;
            }
            if (maxLinesDefault != 0) {
                maxLines = 2;
            }
            if (labelDefault != 0) {
                clickLabel = null;
            }
            Modifier rowBase = LayoutHelpers.fillWidth(resolvedModifier);
            Modifier companion = Modifier.Companion;
            // The row is clickable only when there is a handler, with clickLabel as its click
            // description. The resulting modifier then gets spacing of 16 and 12.
            Modifier clickableModifier = Gbq.A0D(
                    rowBase.then(resolvedClick != null ? GaG.A05(companion, clickLabel, resolvedClick) : companion), 16.0F,
                    12.0F);
            MeasurePolicy rowPolicy = HatchChatUtils.spacedRowPolicy(composer, GSf.A04, 12.0F);
            Composer composerImpl = (Composer) composer;
            int rowKey = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0 nodeFactory = GSc.A00;
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            Function2 policySetter = GbR.A01(composer, rowPolicy);
            Function2 localsSetter = GSc.A06;
            Function2 keySetter = GbR.A04(composer, rowLocals, localsSetter, rowKey);
            Function1 modifierSetter = GSc.A02;
            Function2 modifierApplier = GbR.A03(composer, rowModifier, modifierSetter);
            Gem rowScope = Gem.A00;
            // An image wins over an icon when both are set. With neither, no leading box is
            // created at all.
            if (resolvedImage == null && resolvedIcon == null) {
                composer.startReplaceGroup(1423611209);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1423035570);
                Modifier boxModifier = Gc5.A0B(companion);
                MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
                int boxKey = LayoutHelpers.hashLongField(composerImpl);
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                GbR.A08(composer, boxPolicy, policySetter);
                GbR.A08(composer, boxLocals, localsSetter);
                GbR.A0A(composer, modifierSetter, keySetter, boxKey);
                GbR.A08(composer, boxMaterialized, modifierApplier);
                if (resolvedImage != null) {
                    composer.startReplaceGroup(613253031);
                    // dirty >> 12 & 0xe moves imageUrl's slot from bits 13 to 15 to bits 1 to 3,
                    // the image call's first slot, so the image reuses this row's change
                    // knowledge.
                    RemoteImages.image(composer, GbA.A07(Gc5.A08(companion), 10.0F), GSX.A00,
                            HatchMessageHelpers.imageLoader(composerImpl), resolvedImage, dirty >> 12 & 0xe | 0xc30);
                } else if (resolvedIcon != null) {
                    composer.startReplaceGroup(613260242);
                    // dirty >> 15 & 0xe likewise moves iconRes's slot from bits 16 to 18 into the
                    // first slot of the icon call.
                    Painter icon = GPR.A00(composer, resolvedIcon.intValue(), dirty >> 15 & 0xe);
                    GbP.A0A(composer, Gc5.A08(companion), icon, BrowserHelpers.getBrowserEnvironment(composerImpl).iconTint);
                } else {
                    composer.startReplaceGroup(1831405896);
                }
                ComposerStateReader.endNode(composerImpl, false);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            Modifier textModifier = rowScope.FMu(companion, true);
            MeasurePolicy textPolicy = ComposerStateReader.columnPolicy(composer, 0);
            int textKey = LayoutHelpers.hashLongField(composerImpl);
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            GbR.A08(composer, textPolicy, policySetter);
            GbR.A08(composer, textLocals, localsSetter);
            GbR.A0A(composer, modifierSetter, keySetter, textKey);
            GbR.A08(composer, textMaterialized, modifierApplier);
            String trimmedTitle;
            // The title is trimmed and dropped when empty. The subtitle is dropped only when
            // blank, and otherwise is shown untrimmed with the passed maxLines.
            if (title != null && (trimmedTitle = MessagingHelpers2.trimToString(title)) != null
                    && trimmedTitle.length() > 0) {
                composer.startReplaceGroup(768527819);
                ApprovalBadgeContent.body(composer, null, trimmedTitle, 2, 1572864, 62, false);
            } else {
                composer.startReplaceGroup(768527818);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                composer.startReplaceGroup(768639233);
                ApprovalBadgeContent.body(composer, TextStyleType.FOOTNOTE, subtitle, maxLines,
                        0x380000 & dirty | 0x6030, 44, true);
            } else {
                composer.startReplaceGroup(768639232);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            // A chevron is drawn only when the row is clickable.
            if (resolvedClick != null) {
                composer.startReplaceGroup(-1200988689);
                Painter chevron = GPR.A00(composer, 2132542044, 0);
                GbP.A0A(composer, Gc5.A0H(companion, 16.0F), chevron, BrowserHelpers.getBrowserEnvironment(composerImpl).chevronTint);
            } else {
                composer.startReplaceGroup(1424292713);
            }
            resolvedModifier = LayoutHelpers.setTwoFlags(composerImpl, resolvedModifier, false, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new ListItemLambda(resolvedModifier, resolvedIcon, title, subtitle,
                    resolvedImage, clickLabel, resolvedClick, maxLines, changed, defaults));
        }
    }

    /**
     * Shows a payment card brand icon in a box. Recognised brands get their own image at 32 by 20;
     * anything else, including null, gets the generic card icon tinted with iconTint.
     */
    public static final void renderCardBrandIcon(Composer composer, Modifier modifier, String brand, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1823567164);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.slot0StringBits(composer, brand) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.slot1ValueBits(composer, modifier);
        }
        if (LayoutHelpers.shouldRender(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Known brands get their own icon; anything else falls back to a generic card icon.
            Integer brandIcon = null;
            resolveBrand: {
                if (brand != null) {
                    // Normalisation trims, lowercases and removes every character outside a to z
                    // and 0 to 9, so case, spacing and punctuation do not matter. For example,
                    // "Foo-Card 9" becomes foocard9, which matches no case and gets the generic
                    // icon.
                    String trimmed = MessagingHelpers2.trimToString(brand);
                    if (trimmed != null) {
                        String lower = MessagingHelpers2.lowercase(trimmed);
                        String normalized = LayoutHelpers.regex("[^a-z0-9]").replace(lower, "");
                        int iconRes;
                        resolveIcon: {
                            String alias;
                            // A string switch. The hash picks a case and equals confirms it, so a
                            // different string with a colliding hash breaks out to the generic
                            // icon. One case compares against a value from StringTable8.
                            switch (normalized.hashCode()) {
                                case -2038717326:
                                    if (normalized.equals(StringTable8.getConstant(183))) {
                                        iconRes = 2132542187;
                                        break resolveIcon;
                                    }
                                    break resolveBrand;
                                case -885176496:
                                    alias = "americanexpress";
                                    break;
                                case 2997727:
                                    alias = "amex";
                                    break;
                                case 3619905:
                                    if (normalized.equals("visa")) {
                                        iconRes = 2132542192;
                                        break resolveIcon;
                                    }
                                    break resolveBrand;
                                case 273184745:
                                    if (normalized.equals("discover")) {
                                        iconRes = 2132542185;
                                        break resolveIcon;
                                    }
                                    break resolveBrand;
                                default:
                                    break resolveBrand;
                            }
                            // Both alias cases end here. The string must equal the alias picked by
                            // its hash case, and only then do the two aliases share one icon
                            // resource.
                            if (!normalized.equals(alias)) {
                                break resolveBrand;
                            }
                            iconRes = 2132542177;
                        }
                        brandIcon = iconRes;
                    }
                }
            }
            MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
            Composer composerImpl = (Composer) composer;
            int boxKey = ComposerStateReader.compoundKey(composerImpl);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, resolvedModifier);
            Function0 nodeFactory = GSc.A00;
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            GbR.A06(composer, boxPolicy, boxLocals, boxModifier, boxKey);
            if (brandIcon != null) {
                Painter icon = GPR.A01(composer, brandIcon, 255695637);
                GbP.A00(composer, null, Gc5.A0M(Modifier.Companion, 32.0F, 20.0F), null, icon, GSX.A02, null, 0.0F, 25016, 104);
            } else {
                composer.startReplaceGroup(255701377);
                Painter icon = GPR.A00(composer, 2132542182, 0);
                GbP.A0A(composer, LayoutHelpers.iconSize(Modifier.Companion), icon, BrowserHelpers.getBrowserEnvironment(composerImpl).iconTint);
            }
            ComposerStateReader.endNode(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is created by SwitchableSectionContent.create with selector 6;
            // the icon box below uses the same factory with 7.
            LayoutHelpers.updateScope(scope, SwitchableSectionContent.create(resolvedModifier, brand, changed, defaults, 6));
        }
    }

    /**
     * Draws the card's 36 unit icon box on the theme background. A non-null iconUrl loads a remote
     * image; null shows a placeholder graphic tinted with placeholderTint.
     */
    public static final void renderSubtitle(Composer composer, Modifier modifier, String iconUrl, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1828779331);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.slot0StringBits(composer, iconUrl) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.slot1ValueBits(composer, modifier);
        }
        if (LayoutHelpers.shouldRender(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Modifier sizedModifier = GbA.A06(resolvedModifier, 36.0F);
            ProvidableCompositionLocal colorsLocal = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            Modifier boxModifier = GaF.A03(sizedModifier, ThemeColors.background(composerImpl, colorsLocal));
            MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
            int boxKey = ComposerStateReader.compoundKey(composerImpl);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = GSc.A00;
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            GbR.A06(composer, boxPolicy, boxLocals, boxMaterialized, boxKey);
            Geh boxScope = Geh.A00;
            if (iconUrl != null) {
                // dirty & 0xe passes iconUrl's own slot straight through as the image call's first
                // slot.
                RemoteImages.image(composer, boxScope.Da7(LayoutHelpers.startGroupModifier(composer, 2067218723)), GSX.A00,
                        HatchMessageHelpers.imageLoader(composerImpl), iconUrl, dirty & 0xe | 0xc30);
            } else {
                composer.startReplaceGroup(2067223310);
                Painter placeholder = GPR.A00(composer, 2132541998, 0);
                GbP.A02(composer, Gc5.A08(Modifier.Companion),
                        FCC.A00(BrowserHelpers.colorsFor(composerImpl, colorsLocal).placeholderTint), placeholder);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, SwitchableSectionContent.create(resolvedModifier, iconUrl, changed, defaults, 7));
        }
    }

    /**
     * Draws a full-width clickable payment row: a card brand icon, a column with the label line
     * and a provider logo with its caption, then a chevron. onClick is required. Defaults bit 0x10
     * replaces modifier with Modifier.Companion and bit 0x20 replaces cardBrand with null.
     */
    public static final void renderPaymentOption(Composer composer, Modifier modifier, String label, String detail, String provider,
            String cardBrand, Function0 onClick, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        String resolvedBrand = cardBrand;
        Intrinsics.checkNotNull(onClick);
        composer.startRestartGroup(-1454710467);
        String shownLabel = label;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.slot0StringBits(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.slot1ValueBits(composer, detail);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.slot2ValueBits(composer, provider);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.slot3Bits(composer, onClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.slot4Bits(composer, modifier);
        }
        int brandDefault = defaults & 0x20;
        int brandBits = 196608;
        if (brandDefault == 0) {
            if ((0x30000 & changed) == 0) {
                brandBits = BrowserHelpers.slot5Bits(composer, cardBrand);
                dirty |= brandBits;
            }
        } else {
            dirty |= brandBits;
        }
        // Same skip test as the other helpers over six slots: bit 0 plus one bit per slot,
        // compared with 0x12492.
        if (LayoutHelpers.shouldRender(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x12493, 74898))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (brandDefault != 0) {
                resolvedBrand = null;
            }
            Modifier clickableModifier = GaG.A03(LayoutHelpers.fillWidth(resolvedModifier),
                    LayoutHelpers.interactionSource(0), null, onClick, true);
            Alignment.Vertical startAlignment = GSf.A04;
            MeasurePolicy rowPolicy = GXx.A00(GbL.A00(), composer, startAlignment);
            Composer composerImpl = (Composer) composer;
            int rowKey = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0 nodeFactory = GSc.A00;
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            Function2 policySetter = GbR.A01(composer, rowPolicy);
            Function2 localsSetter = GSc.A06;
            Function2 keySetter = GbR.A04(composer, rowLocals, localsSetter, rowKey);
            Function1 modifierSetter = GSc.A02;
            Function2 modifierApplier = GbR.A03(composer, rowModifier, modifierSetter);
            Gem rowScope = Gem.A00;
            Modifier.Companion companion = Modifier.Companion;
            // dirty >> 15 & 0xe moves cardBrand's slot from bits 16 to 18 into the icon's brand
            // slot, and 0x30 marks the icon's modifier as known.
            renderCardBrandIcon(composer, Gc5.A0B(companion), resolvedBrand, dirty >> 15 & 0xe | 0x30, 0);
            Modifier textModifier = rowScope.FMu(companion, true);
            MeasurePolicy textPolicy = ComposerStateReader.columnPolicy(composer, 0);
            int textKey = LayoutHelpers.hashLongField(composerImpl);
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            GbR.A08(composer, textPolicy, policySetter);
            GbR.A08(composer, textLocals, localsSetter);
            GbR.A0A(composer, modifierSetter, keySetter, textKey);
            GbR.A08(composer, textMaterialized, modifierApplier);
            int labelRes;
            Object[] formatArgs;
            // Label line rules. Label and detail together go through a two-argument resource.
            // Label alone is shown as it is. Detail alone goes through a one-argument resource, so
            // a detail of 1234 is shown inside that resource's text. Neither falls back to a fixed
            // resource string.
            if (label != null) {
                if (detail == null) {
                    composer.startReplaceGroup(498340072);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(498334023);
                    labelRes = 2132024704;
                    formatArgs = new Object[]{label, detail};
                    shownLabel = StringResources.formatArgs(composer, formatArgs, labelRes);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
            } else {
                if (detail == null) {
                    composer.startReplaceGroup(498344888);
                    shownLabel = StringResources.text(composer, 2132025278);
                } else {
                    composer.startReplaceGroup(498341776);
                    labelRes = 2132024705;
                    formatArgs = new Object[]{detail};
                    shownLabel = StringResources.formatArgs(composer, formatArgs, labelRes);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            ApprovalBadgeContent.title(composer, shownLabel);
            MeasurePolicy providerPolicy = GXx.A00(GbL.A01(), composer, startAlignment);
            int providerKey = LayoutHelpers.hashLongField(composerImpl);
            CompositionLocalMap providerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier providerModifier = ComposedModifierKt.materializeModifier(composer, companion);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            GbR.A08(composer, providerPolicy, policySetter);
            GbR.A08(composer, providerLocals, localsSetter);
            GbR.A0A(composer, modifierSetter, keySetter, providerKey);
            GbR.A08(composer, providerModifier, modifierApplier);
            int providerIcon;
            // The provider is compared with one fixed id, ignoring case, and that id picks both
            // the logo here and the caption below. Any other or null provider gets the generic
            // logo and caption.
            if (provider != null) {
                boolean equalsIgnoreCase = provider.equalsIgnoreCase("shop_pay");
                providerIcon = 2132476671;
                if (!equalsIgnoreCase) {
                    providerIcon = 2132476672;
                }
            } else {
                providerIcon = 2132476672;
            }
            Painter providerLogo = GPR.A00(composer, providerIcon, 0);
            GbP.A00(composer, null, GbA.A09(Gc5.A0H(companion, 12.0F), Gan.A06(33)), null, providerLogo, GSX.A02, null, 0.0F,
                    24632, 104);
            int providerText;
            if (provider != null) {
                boolean equalsIgnoreCase = provider.equalsIgnoreCase("shop_pay");
                providerText = 2132024783;
                if (!equalsIgnoreCase) {
                    providerText = 2132024717;
                }
            } else {
                providerText = 2132024717;
            }
            ApprovalBadgeContent.caption(composer, StringResources.text(composer, providerText), 24624);
            // Three closes in a row end the provider row, the text column and the outer row, in
            // that order.
            UiComposerImpl.endGroup(composerImpl, true);
            UiComposerImpl.endGroup(composerImpl, true);
            Painter chevron = GPR.A00(composer, 2132542044, 0);
            GbP.A0A(composer, LayoutHelpers.iconSize(companion), chevron, BrowserHelpers.getBrowserEnvironment(composerImpl).chevronTint);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new ButtonLambda(resolvedModifier, onClick, resolvedBrand, label, provider,
                    detail, changed, defaults, 0));
        }
    }

    /**
     * Draws a compact clickable label on the surface color. The media and link branches use it as
     * the button over their frame; the whole box calls onClick.
     */
    public static final void renderFootnote(Composer composer, Modifier modifier, String text, Function0 onClick, int changed,
            int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-768274295);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.slot0StringBits(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.slot1Bits(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.slot2ValueBits(composer, modifier);
        }
        // Skip test over three slots (text, onClick, modifier): bit 0 plus one bit per slot,
        // compared with 0x92.
        if (LayoutHelpers.shouldRender(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Modifier clickableModifier = GaG.A03(Gc5.A02(resolvedModifier), LayoutHelpers.interactionSource(0), null, onClick,
                    true);
            MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
            Composer composerImpl = (Composer) composer;
            int boxKey = ComposerStateReader.compoundKey(composerImpl);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0 nodeFactory = GSc.A00;
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            GbR.A06(composer, boxPolicy, boxLocals, boxModifier, boxKey);
            TextStyleType footnoteStyle = TextStyleType.FOOTNOTE;
            ApprovalBadgeContent.label(composer,
                    Gbq.A0D(GaF.A03(GbA.A07(Modifier.Companion, 20.0F), BrowserHelpers.getBrowserEnvironment(composerImpl).surface), 8.0F, 4.0F),
                    footnoteStyle, text, dirty & 0xe | 0x6030, 100, true);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new ActionLambda3Gamma(resolvedModifier, onClick, text, changed, defaults, 2));
        }
    }

    /**
     * Draws a text section either as a collapsed clickable row or as an expanded panel. Defaults
     * bit 0x8 forces expanded to true; otherwise the argument decides. onClick makes the collapsed
     * row clickable, or adds a close button to the expanded panel.
     */
    public static final void renderSectionHeader(Composer composer, Modifier modifier, String text, Function0 onClick, int changed,
            int defaults, boolean expanded) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(844931696);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.slot0StringBits(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.slot1Bits(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.slot2ValueBits(composer, modifier);
        }
        int expandedDefault = defaults & 8;
        boolean requested = expanded;
        if (expandedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.slot3BooleanBits(composer, requested);
        }
        ScopeUpdateScope scope;
        SectionHeaderLambda restart;
        int variant;
        restartWithVariant: {
            if (LayoutHelpers.shouldRender(composer, dirty, UiHelpers2.isUnmatchedMaskSeven(dirty))) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                // expanded is reassigned so the restart lambda records the value actually used:
                // true when defaulted, otherwise the passed value.
                expanded = true;
                if (expandedDefault == 0) {
                    expanded = requested;
                    if (!requested) {
                        // Collapsed: a single clickable row with the label, the text and a chevron.
                        Modifier groupModifier = HatchChatUtils.startModifierGroup(composer, resolvedModifier, -1442978210);
                        Modifier companion;
                        Modifier clickModifier;
                        if (onClick != null) {
                            companion = Modifier.Companion;
                            clickModifier = GaG.A05(companion, null, onClick);
                        } else {
                            clickModifier = Modifier.Companion;
                            companion = clickModifier;
                        }
                        // The click modifier is added only with a handler, so a null onClick gives
                        // a plain, non-clickable row.
                        Modifier rowModifier = Gbq.A03(groupModifier.then(clickModifier));
                        MeasurePolicy rowPolicy = HatchChatUtils.rowPolicy(composer);
                        Composer composerImpl = (Composer) composer;
                        int rowKey = ComposerStateReader.compoundKey(composerImpl);
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 nodeFactory = GSc.A00;
                        if (composerImpl.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                        GbR.A06(composer, rowPolicy, rowLocals, rowMaterialized, rowKey);
                        Gem rowScope = Gem.A00;
                        // Collapsed row: a fixed label, then the trimmed text on one line when
                        // non-empty, then a 12 spacer and a chevron only when clickable.
                        String headerLabel = StringResources.text(composer, 2132025286);
                        ApprovalBadgeContent.label(composer, rowScope.FMu(companion, true), null, headerLabel, 0, 118,
                                false);
                        String trimmed;
                        if (text != null && (trimmed = MessagingHelpers2.trimToString(text)) != null
                                && trimmed.length() > 0) {
                            composer.startReplaceGroup(311674505);
                            ApprovalBadgeContent.body(composer, null, trimmed, 1, 1572864, 62, false);
                        } else {
                            composer.startReplaceGroup(311674504);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        if (onClick != null) {
                            composer.startReplaceGroup(311750083);
                            GbQ.A09(composer, companion, 12.0F);
                            Painter chevron = GPR.A00(composer, 2132542044, 0);
                            GbP.A0A(composer, Gc5.A09(companion), chevron, BrowserHelpers.getBrowserEnvironment(composerImpl).chevronTint);
                        } else {
                            composer.startReplaceGroup(312040305);
                        }
                        ComposeSupport.endGroups(composerImpl, false, true);
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            restart = new SectionHeaderLambda(resolvedModifier, text, onClick, changed, defaults);
                            LayoutHelpers.updateScope(scope, restart);
                            // The collapsed path returns early with its own five-argument restart
                            // lambda and never reaches the variant-based restart at the end.
                            return;
                        }
                        return;
                    }
                }
                Composer composerImpl = HatchChatUtils.startGroup(composer, -1442128686, false);
                // Expanded with blank or null text draws nothing past the group and restarts with
                // variant 6. With text it restarts with variant 7.
                if (text == null || StringUtils.isBlank(text)) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        variant = 6;
                        break restartWithVariant;
                    }
                    return;
                }
                String closeLabel = StringResources.text(composer, 2132024706);
                Modifier columnBase = Gbq.A08(LayoutHelpers.fillWidth(resolvedModifier), 8.0F);
                Alignment.Vertical startAlignment = GSf.A04;
                Arrangement.Horizontal arrangement = GbL.A01;
                MeasurePolicy columnPolicy = GXx.A01(arrangement, composer, startAlignment);
                int columnKey = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBase);
                Function0 nodeFactory = GSc.A00;
                if (composerImpl.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                Function2 policySetter = GbR.A01(composer, columnPolicy);
                Function2 localsSetter = GSc.A06;
                Function2 keySetter = GbR.A04(composer, columnLocals, localsSetter, columnKey);
                Function1 modifierSetter = GSc.A02;
                Function2 modifierApplier = GbR.A03(composer, columnModifier, modifierSetter);
                Gem rowScope = Gem.A00;
                Modifier.Companion companion = Modifier.Companion;
                Modifier headerModifier = rowScope.FMu(companion, true);
                MeasurePolicy headerPolicy = GXx.A01(arrangement, composer, startAlignment);
                int headerKey = LayoutHelpers.hashLongField(composerImpl);
                CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                GbR.A08(composer, headerPolicy, policySetter);
                GbR.A08(composer, headerLocals, localsSetter);
                GbR.A0A(composer, modifierSetter, keySetter, headerKey);
                GbR.A08(composer, headerMaterialized, modifierApplier);
                String headerLabel = StringResources.text(composer, 2132024715);
                ApprovalBadgeContent.headline(composer, rowScope.FMu(companion, false), null, null, headerLabel, 2,
                        1572864, 54, false, false);
                // The close button is a 20 unit clickable icon. Its accessibility label action is
                // remembered and rebuilt only when closeLabel changes.
                if (onClick != null) {
                    composer.startReplaceGroup(-1936580567);
                    Modifier closeModifier = GaG.A06(GbA.A07(LayoutHelpers.iconButtonBase(companion), 20.0F), null, onClick, 0,
                            true);
                    boolean labelChanged = composer.changed(closeLabel);
                    Object labelAction = composerImpl.rememberedValue();
                    Modifier labeledModifier = LayoutHelpers.withSemantics(closeModifier,
                            labelChanged || labelAction == Composer.Companion.getEmpty()
                                    ? AccessibilityLabelAction.create(composerImpl, closeLabel, 20)
                                    : labelAction,
                            false);
                    MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
                    int boxKey = LayoutHelpers.hashLongField(composerImpl);
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, labeledModifier);
                    UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                    GbR.A08(composer, boxPolicy, policySetter);
                    GbR.A08(composer, boxLocals, localsSetter);
                    GbR.A0A(composer, modifierSetter, keySetter, boxKey);
                    GbR.A08(composer, boxMaterialized, modifierApplier);
                    Painter closeIcon = GPR.A00(composer, 2132542180, 0);
                    GbP.A0A(composer, Gc5.A0H(companion, 20.0F), closeIcon, BrowserHelpers.getBrowserEnvironment(composerImpl).chevronTint);
                    UiComposerImpl.endGroup(composerImpl, true);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(96099066);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                UiComposerImpl.endGroup(composerImpl, true);
                GbQ.A09(composer, companion, 12.0F);
                // The full text follows a 12 spacer below the header row, and its slot bits come
                // straight from dirty & 0xe.
                ApprovalBadgeContent.body(composer, null, text, 1, dirty & 0xe | 0x180000, 62, false);
                UiComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.endReplaceGroup();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            variant = 7;
        }
        restart = new SectionHeaderLambda(resolvedModifier, text, onClick, changed, defaults, variant, expanded);
        LayoutHelpers.updateScope(scope, restart);
    }

    /**
     * Lays out decision options. Exactly two go side by side as buttons in a row; any other count,
     * including zero or one, goes to optionGroup. options and onSelect are required, and their
     * checks run before any group opens.
     */
    public static final void renderOptionList(Composer composer, Modifier modifier, Function1 onSelect, ImmutableList options, int changed,
            int defaults, boolean enabled) {
        Modifier resolvedModifier = modifier;
        Intrinsics.checkNotNull(options);
        Intrinsics.checkNotNull(onSelect);
        composer.startRestartGroup(2137732771);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, options) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HatchMessageHelpers.pickFlag32Or16Bool(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.slot2Bits(composer, onSelect);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedSlot3(composer, modifier);
        }
        ScopeUpdateScope scope;
        int variant;
        restartWithVariant: {
            if (LayoutHelpers.shouldRender(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                // The size test is on the live list each render, so a list that grows from two to
                // three switches layouts on the next render.
                if (options.size() != 2) {
                    composer.startReplaceGroup(-577850423);
                    ApprovalBadgeContent.optionGroup(null, composer, resolvedModifier, onSelect, options, 0.0F, 0,
                            dirty & 0x1ffe, 240, enabled, false);
                    scope = HatchChatUtils.endGroupAndRestart(composer, composer, false);
                    if (scope != null) {
                        variant = 3;
                        break restartWithVariant;
                    }
                    return;
                }
                // Exactly two options: side by side, the last one first.
                Composer composerImpl = HatchChatUtils.startGroup(composer, -577767777, false);
                Modifier rowBase = LayoutHelpers.fillWidth(resolvedModifier);
                MeasurePolicy rowPolicy = HatchChatUtils.arrangedRowPolicy(GbL.A00(), composer);
                int rowKey = ComposerStateReader.compoundKey(composerImpl);
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
                Function0 nodeFactory = GSc.A00;
                if (composerImpl.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                GbR.A06(composer, rowPolicy, rowLocals, rowModifier, rowKey);
                Gem rowScope = Gem.A00;
                composer.startReplaceGroup(1975811879);
                // The loop walks the first option followed by the rest, the same order as options.
                // isFirst uses equals, so an option equal to the first is also marked first. For
                // example, A then B gives A as first and B as second.
                List rest = ListUtils.drop(options, 1);
                for (ApprovalDecisionEvent option : (ArrayList<ApprovalDecisionEvent>) ListUtils
                        .prepend(CollectionHelpers.first(options), rest)) {
                    String optionLabel = option.label;
                    boolean isFirst = option.equals(CollectionHelpers.first(options));
                    Modifier optionModifier = rowScope.FMu(Modifier.Companion, true);
                    // Each button's handler is keyed by its option and by whether onSelect's slot
                    // reads 0x100, the state value 2 in that slot.
                    boolean optionChanged = LayoutHelpers.orChangedObject(composer, option,
                            IntChecks.equalsInt(dirty & 0x380, 256));
                    Object clickAction = composerImpl.rememberedValue();
                    if (optionChanged || clickAction == Composer.Companion.getEmpty()) {
                        clickAction = OptionClickAction.create(composerImpl, onSelect, option, 73);
                    }
                    // dirty & 0x70 passes enabled's slot on to the button, and enabled itself
                    // decides whether the button can be pressed.
                    ApprovalBadgeContent.optionButton(null, composer, optionModifier, optionLabel, (Function0) clickAction,
                            0, dirty & 0x70, 112, enabled, isFirst, false);
                }
                resolvedModifier = LayoutHelpers.setTwoFlags(composerImpl, resolvedModifier, false, true);
            } else {
                composer.endReplaceGroup();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            variant = 4;
        }
        LayoutHelpers.updateScope(scope, new OptionListLambda(options, onSelect, resolvedModifier, changed, defaults, variant,
                enabled));
    }

    /**
     * Logs an entry point and opens the sheet for one action. Without an explicit entryPoint, one
     * is derived from action.ordinal(). Every ordinal then maps to one sheet key class holding
     * requestId and inSheet; ordinal 5 also holds legIndex.
     */
    public static final void openCheckoutSheet(CheckoutEntryPoint entryPoint, AnalyticsLogger logger,
            AnalyticsScreen screen, DetailsState details, QuadSource content, PermissionAction action,
            ApprovalsStore store, int legIndex, boolean inSheet) {
        if (entryPoint == null) {
            switch (action.ordinal()) {
                case 0:
                case 1:
                    // Ordinals 0 and 1 log DETAILS for detailed or sectioned content and CHECKOUT
                    // for any other content.
                    if (!(content instanceof DetailedOfferContent) && !(content instanceof SectionedOfferContent)) {
                        entryPoint = CheckoutEntryPoint.CHECKOUT;
                        ScreenEventLogger.logEntry(entryPoint, logger, screen, details);
                        break;
                    }
                    entryPoint = CheckoutEntryPoint.DETAILS;
                    ScreenEventLogger.logEntry(entryPoint, logger, screen, details);
                    break;
                case 2:
                case 5:
                    entryPoint = CheckoutEntryPoint.CHECKOUT;
                    ScreenEventLogger.logEntry(entryPoint, logger, screen, details);
                    break;
                // Ordinals 3 and 4 log nothing when no entry point was given. A passed entry point
                // is always logged, whatever the action.
                case 3:
                case 4:
                    break;
                default:
                    throw CoroutineUtils.unreachableError();
            }
        } else {
            ScreenEventLogger.logEntry(entryPoint, logger, screen, details);
        }
        String requestId = details.requestId;
        SheetKey sheetKey;
        // The sheet key depends only on the ordinal, except ordinal 3, which also looks at
        // content.
        switch (action.ordinal()) {
            case 0:
                {
                    Intrinsics.checkNotNull(requestId);
                    HatchCheckoutWalletSheetKey key = new HatchCheckoutWalletSheetKey();
                    sheetKey = key;
                    key.approvalId = requestId;
                    key.A01 = inSheet;
                    break;
                }
            case 1:
                {
                    Intrinsics.checkNotNull(requestId);
                    HatchCheckoutPayWithLinkSheetKey key = new HatchCheckoutPayWithLinkSheetKey();
                    sheetKey = key;
                    key.approvalId = requestId;
                    key.A01 = inSheet;
                    break;
                }
            case 2:
                {
                    Intrinsics.checkNotNull(requestId);
                    HatchShopifyCheckoutCartSheetKey key = new HatchShopifyCheckoutCartSheetKey();
                    sheetKey = key;
                    key.A00 = requestId;
                    key.A01 = inSheet;
                    break;
                }
            case 3:
                {
                    // Ordinal 3 splits on content: detailed content gets the flight summary key,
                    // and anything else the general summary key.
                    if (content instanceof DetailedOfferContent) {
                        Intrinsics.checkNotNull(requestId);
                        HatchFlightCheckoutSummarySheetKey key = new HatchFlightCheckoutSummarySheetKey();
                        sheetKey = key;
                        key.approvalId = requestId;
                        key.A01 = inSheet;
                        break;
                    }
                    Intrinsics.checkNotNull(requestId);
                    HatchShopifyCheckoutSummarySheetKey key = new HatchShopifyCheckoutSummarySheetKey();
                    sheetKey = key;
                    key.checkoutId = requestId;
                    key.expanded = inSheet;
                    break;
                }
            case 4:
                {
                    Intrinsics.checkNotNull(requestId);
                    HatchCheckoutInfoSheetKey key = new HatchCheckoutInfoSheetKey();
                    sheetKey = key;
                    key.approvalId = requestId;
                    key.A01 = inSheet;
                    break;
                }
            case 5:
                {
                    Intrinsics.checkNotNull(requestId);
                    // The leg key has a different field layout: requestId goes in A01, legIndex in
                    // A00 and inSheet in A02.
                    HatchFlightCheckoutLegSheetKey key = new HatchFlightCheckoutLegSheetKey();
                    sheetKey = key;
                    key.approvalId = requestId;
                    key.A00 = legIndex;
                    key.A02 = inSheet;
                    break;
                }
            // An ordinal above 5 throws here and in the logging switch, so a new PermissionAction
            // constant needs a case in both.
            default:
                throw CoroutineUtils.unreachableError();
        }
        // Opening goes through the given store; this method keeps no state of its own.
        ApprovalsStore.openSheet(sheetKey, store);
    }
}
