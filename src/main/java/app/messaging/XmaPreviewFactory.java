/*
 * Builds an XMA preview model from the second element of a pair. It reads the title, subtitle,
 * image URL, source text and decoration type from the body node, and the layout type from the
 * config node; it also derives a media model. When any of these pieces are missing they fall back
 * to empty strings or null. The factory returns null when the node is absent or there is neither a
 * title nor any media.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.enums.EnumHelper;

import org.json.JSONObject;

public final class XmaPreviewFactory implements ResultFactory {
    /**
     * Used only in the media-support check below.
     */
    public FbUserSession userSession;

    @Override // X.ResultFactory
    public final Marker49 create(PairHolder pairHolder) {
        Preconditions2.checkNotNull(pairHolder, 0);
        XmaNode xmaNode = pairHolder.getSecond();
        if (xmaNode == null) {
            return null;
        }
        GraphQlNode bodyNode = xmaNode.getNode(XmaBodyFields.class, "body");
        // When there is no body, title and subtitle become empty and the image, decoration type
        // and source text are all null.
        XmaBody body = bodyNode != null ? new XmaBody(bodyNode.json) : null;
        String title = body != null ? body.getString("title") : null;
        if (title == null) {
            title = "";
        }
        String subtitle = body != null ? body.getString("subtitle") : null;
        if (subtitle == null) {
            subtitle = "";
        }
        Uri imageUri = null;
        if (body != null) {
            GraphQlNode imageNode = body.getImageNode();
            // The URL's presence is checked before it is read and parsed.
            if (imageNode != null && imageNode.getString("url") != null) {
                GraphQlNode urlNode = body.getImageNode();
                String url = urlNode != null ? urlNode.getString("url") : null;
                if (url == null) {
                    throw CollectionFactory.createMissingValueException();
                }
                // A parse failure of either listed kind leaves the image null rather than dropping
                // the whole preview.
                try {
                    imageUri = UriParser.parse(url);
                } catch (SecurityException | UnsupportedOperationException e) {
                    imageUri = null;
                }
            }
        }
        SourceDecorationType decorationType = body != null ? (SourceDecorationType) body.getEnum("source_decoration_type", SourceDecorationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
        Integer decorationIcon = CtaFactory.getDecorationIcon(decorationType);
        FloatProvider createMediaModel = MediaModelFactory.INSTANCE.createMediaModel(xmaNode.getMedia());
        GraphQlNode configNode = xmaNode.getNode(XmaConfigFields.class, "config");
        Enum layoutType;
        if (configNode != null) {
            JSONObject jSONObject = configNode.json;
            // org.json isNull is true both for a missing key and for an explicit JSON null, giving
            // a null layout; unrecognized strings map to the UNSET fallback.
            layoutType = jSONObject.isNull("body_layout_type") ? null : EnumHelper.fromString(jSONObject.optString("body_layout_type"), BodyLayoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        } else {
            layoutType = null;
        }
        // True only when the layout is exactly OVERLAY; a null layout gives false.
        boolean isOverlay = CollectionFactory.areEqual(layoutType, BodyLayoutType.OVERLAY);
        // True when no media model could be built but the media is still reported as supported for
        // this session.
        boolean z = createMediaModel == null && MediaModelFactory.isMediaSupported(userSession, xmaNode.getMedia());
        // For example, an empty title with no media model and z false returns null, while the
        // title "Hi" alone is enough to build a preview.
        if (title.length() == 0 && createMediaModel == null && !z) {
            return null;
        }
        String sourceText = body != null ? body.getString("source_text") : null;
        // The source badge exists only when source_text is present; the icon may still be null.
        DisplayState displayState = sourceText != null ? new DisplayState(sourceText, decorationIcon) : null;
        return new XmaPreviewModel(imageUri, null, null, displayState, createMediaModel, title, subtitle, EmptyList.INSTANCE, 1, 1, isOverlay, z, false);
    }

    @Override // X.ResultFactory
    public final Marker49 create(PairHolder pairHolder, ParseContext parseContext) {
        // The parse context is not used; this overload checks the pair and delegates to the
        // single-argument create.
        Preconditions2.checkNotNull(pairHolder, 1);
        return create(pairHolder);
    }
}
