/*
 * Turns an attachment's CTA models into XmaItem buttons and shows a snackbar when a CTA fails.
 * buildXmaCta yields one item: it prefers the section's primary CTA and otherwise falls back to a
 * click-listener item. buildCtaList yields two or three items by slot. Both send each model
 * through buildCta, which works out the enabled state, the icon and the color variant and wraps
 * the click handling in an XmaCtaAction that is given this renderer. The service handles are
 * resolved once in the constructor and shared by every call, including the static snackbar helper.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class XmaCtaRenderer {
    /**
     * Filled once by the constructor and never reassigned; showCtaErrorSnackbar reads
     * snackbarProvider and errorReporter through the renderer it is given.
     */
    public final ServiceLocator7 ctaProvider;
    public final ServiceLocator7 resourceProvider;
    public final ServiceLocator7 errorReporter;
    public final ServiceLocator7 snackbarProvider;
    public final ServiceLocator7 threadProvider;
    public final ServiceLocator7 xmaProvider;
    public final ServiceLocator7 messageProvider;
    public final ServiceLocator7 featureProvider;

    /**
     * Resolves every handle eagerly by id; only the snackbar handle is resolved against the given
     * context. A null context fails the parameter check before any lookup.
     */
    public XmaCtaRenderer(Context context) {
        Preconditions2.checkParamNotNull(context, 0);
        this.ctaProvider = ProviderFactory2.getProvider(82501);
        this.threadProvider = ServiceLocator8.getService(231468);
        this.resourceProvider = ProviderFactory2.getProvider(16422);
        this.snackbarProvider = ServiceLocator8.getService(context, 82819);
        this.featureProvider = ProviderFactory2.getProvider(83454);
        this.xmaProvider = ServiceLocator8.getService(148816);
        this.errorReporter = ProviderFactory2.getProvider(131134);
        this.messageProvider = ProviderFactory2.getProvider(82382);
    }

    /**
     * Builds one CTA item from a model; n carries the slot the caller assigns (null for the
     * primary CTA, 0 to 2 in lists) and is passed to the action together with the three strings.
     */
    private final XmaItem buildCta(Context context, FbUserSession fbUserSession, ModelMarker modelMarker, Message message, MessageMetadata messageMetadata, ThreadKey threadKey, ViewTouchListener2 viewTouchListener2, XmaMessageSource xmaMessageSource, GenericXmaCtaHandler genericXmaCtaHandler, MigColorScheme migColorScheme, Integer n, String string, String string2, String string3, boolean disabled) {
        // The CTA stays enabled unless the caller disables it or its type marks it as disabled.
        boolean enabled = !disabled && !"xma_disabled_cta".equals(InternalHelpers.getCachedString(modelMarker));
        // Only type values 1 and 3 get an icon and a color variant; any other value leaves both
        // null when they reach XmaItem.
        int ctaType = ((GraphQlTree) modelMarker).getIntValue(-1390416064);
        ColorRole variant;
        IconType iconType;
        if (ctaType == 1) {
            IconType iconType2 = IconType.APP_FACEBOOK;
            // ACCENT is chosen only when the chosen icon's ordinal is 21, otherwise PRIMARY.
            ColorRole variant2 = iconType2.ordinal() == 21 ? ColorRole.ACCENT : ColorRole.PRIMARY;
            variant = variant2;
            iconType = iconType2;
        } else if (ctaType == 3) {
            IconType iconType3 = IconType.DOTS_3_HORIZONTAL;
            ColorRole variant3 = iconType3.ordinal() == 21 ? ColorRole.ACCENT : ColorRole.PRIMARY;
            variant = variant3;
            iconType = iconType3;
        } else {
            iconType = null;
            variant = null;
        }
        String title = ((GraphQlTree) modelMarker).getTitle();
        // A missing title becomes an empty string, so the item always gets a non-null label.
        String string5 = title != null ? title : "";
        // The action and the item receive the same enabled value.
        XmaCtaAction xmaCtaAction = new XmaCtaAction(context, fbUserSession, modelMarker, message, messageMetadata, threadKey, viewTouchListener2, xmaMessageSource, this, genericXmaCtaHandler, migColorScheme, n, string, string2, string3, enabled);
        return new XmaItem(iconType, ItemStyle.DEFAULT, variant, xmaCtaAction, string5, null, null, null, enabled);
    }

    /**
     * Shows the localized CTA error text in a snackbar and does nothing when the color scheme is
     * null. An IllegalArgumentException from showing it is soft-reported with the given string
     * rather than rethrown; any other exception propagates.
     */
    public static final void showCtaErrorSnackbar(View view, XmaCtaRenderer xmaCtaRenderer, MigColorScheme migColorScheme, String string) {
        if (migColorScheme != null) {
            try {
                MentionsPopup mentionsPopup = (MentionsPopup) ServiceLocator7.get(xmaCtaRenderer.snackbarProvider);
                mentionsPopup.show(view, migColorScheme, view.getContext().getString(2132024427));
            }
            catch (IllegalArgumentException illegalArgumentException) {
                ((ErrorReporter9) ServiceLocator7.getInstance(xmaCtaRenderer.errorReporter)).softReport(string, "Failed to show CTA error snackbar", illegalArgumentException);
            }
        }
    }

    /**
     * Returns the primary CTA's item when that CTA exists and is usable, otherwise a
     * click-listener item when the attachment string read below is non-null, otherwise null. For
     * example, an xma_web_url CTA whose two URL fields are both empty is unusable, so the fallback
     * is used.
     */
    public final XmaItem buildXmaCta(Context context, FbUserSession fbUserSession, PageInfo pageInfo, Message message, MessageMetadata messageMetadata, ThreadKey threadKey, ViewTouchListener2 viewTouchListener2, GenericXmaCtaHandler genericXmaCtaHandler, MigColorScheme migColorScheme, String string, boolean disabled) {
        Preconditions2.checkParamNotNull(pageInfo, 4);
        Preconditions2.checkParamNotNull(string, 6);
        Preconditions2.checkParamNotNull(messageMetadata, 9);
        String string4 = null;
        TreeSection treeSection = pageInfo.getSection();
        if (treeSection != null) {
            XmaCtaModel primaryCta = treeSection.getPrimaryModel();
            if (primaryCta != null) {
                boolean usable = true;
                // A web URL CTA is only usable when at least one of its URL fields is set.
                if ("xma_web_url".equals(primaryCta.getCachedNullableString(3575610))) {
                    String url = primaryCta.getCachedNullableString(1852205030);
                    if (url == null || url.length() == 0) {
                        String otherUrl = primaryCta.getCachedNullableString(-1190436537);
                        if (otherUrl == null || otherUrl.length() == 0) {
                            usable = false;
                        }
                    }
                }
                if (usable) {
                    String sectionValue = treeSection.getCachedNullableString(-2011102794);
                    // The primary CTA gets a null slot and a new XmaMessageSource built from the
                    // attachment, not one supplied by the caller.
                    return buildCta(context, fbUserSession, primaryCta, message, messageMetadata, threadKey, viewTouchListener2, new XmaMessageSource(pageInfo), genericXmaCtaHandler, migColorScheme, null, sectionValue, string, ((GraphQlTree) pageInfo).getCachedNullableString(110371416), disabled);
                }
            }
        }
        GraphQlTree graphQlTree = (GraphQlTree) pageInfo;
        String string3 = graphQlTree.getCachedNullableString(116079);
        if (treeSection != null) {
            string4 = treeSection.getCachedNullableString(-2011102794);
        }
        graphQlTree.getCachedNullableString(110371416);
        // Without this attachment string there is no fallback, so the result is null.
        if (string3 == null) {
            return null;
        }
        CtaClickListener ctaClickListener = new CtaClickListener(context, fbUserSession, message, messageMetadata, threadKey, viewTouchListener2, this, genericXmaCtaHandler, migColorScheme, string4, string);
        return XmaItemFactory.createItem(ctaClickListener);
    }

    /**
     * Fills slots 0, 1 and 2 from the section's first, second and third models; a missing section
     * or model leaves that slot null in the array passed to SetFactory2.createList.
     * xmaMessageSource must be non-null whenever a model exists, because its sourceId is read for
     * each model.
     */
    public final List buildCtaList(Context context, FbUserSession fbUserSession, PageInfo pageInfo, Message message, MessageMetadata messageMetadata, ThreadKey threadKey, ViewTouchListener2 viewTouchListener2, XmaMessageSource xmaMessageSource, GenericXmaCtaHandler genericXmaCtaHandler, MigColorScheme migColorScheme, String string, int n, boolean disabled) {
        Preconditions2.checkParamNotNull(pageInfo, 3);
        Preconditions2.checkParamNotNull(messageMetadata, 11);
        XmaItem firstItem = null;
        XmaItem secondItem = null;
        XmaItem thirdItem = null;
        TreeSection treeSection = pageInfo.getSection();
        if (treeSection != null) {
            XmaCtaModel firstCta = treeSection.getFirstModel();
            if (firstCta != null) {
                String string2 = treeSection.getCachedNullableString(-2011102794);
                String sourceId = xmaMessageSource.sourceId;
                firstItem = buildCta(context, fbUserSession, firstCta, message, messageMetadata, threadKey, viewTouchListener2, xmaMessageSource, genericXmaCtaHandler, migColorScheme, 0, string2, string, sourceId, disabled);
            }
            XmaCtaModel secondCta = treeSection.getSecondModel();
            if (secondCta != null) {
                String string2 = treeSection.getCachedNullableString(-2011102794);
                String sourceId = xmaMessageSource.sourceId;
                secondItem = buildCta(context, fbUserSession, secondCta, message, messageMetadata, threadKey, viewTouchListener2, xmaMessageSource, genericXmaCtaHandler, migColorScheme, 1, string2, string, sourceId, disabled);
            }
        }
        // An n of 2 limits the list to two slots and never reads the third model; any other n
        // includes it. For example, n = 3 with no third model gives [first, second, null].
        if (n == 2) {
            XmaItem[] xmaItemArray = new XmaItem[]{firstItem, secondItem};
            return SetFactory2.createList(xmaItemArray);
        }
        if (treeSection != null) {
            XmaCtaModel thirdCta = treeSection.getThirdModel();
            if (thirdCta != null) {
                String string2 = treeSection.getCachedNullableString(-2011102794);
                String sourceId = xmaMessageSource.sourceId;
                thirdItem = buildCta(context, fbUserSession, thirdCta, message, messageMetadata, threadKey, viewTouchListener2, xmaMessageSource, genericXmaCtaHandler, migColorScheme, 2, string2, string, sourceId, disabled);
            }
        }
        XmaItem[] xmaItemArray = new XmaItem[]{firstItem, secondItem, thirdItem};
        return SetFactory2.createList(xmaItemArray);
    }
}
