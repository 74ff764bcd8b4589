/*
 * The call to action of an XMA template: the URI it opens, a second URI (native or fallback), what
 * the tap counts as, the CTA's position, a transfer state, the id of its target and its type (the
 * lower-case XMA or action type, such as "xma_open_native"). Callers read the same value under
 * several names; each name is set from the same constructor argument.
 */
package app.messaging;

import android.net.Uri;

public class TemplateBinding implements Binding {
    public final Uri uri;
    public final Uri actionUri;
    public final Uri worldLinkUri;
    public final Uri fallbackUri;
    public final Uri nativeUri;
    public final Uri secondaryUri;
    public final Uri linkTarget;
    public final ClickTarget clickTarget;
    public final Integer position;
    public final Integer clickIndex;
    public final Integer ctaNumber;
    public final Integer ctaId;
    public final Integer transferState;
    public final Long targetId;
    public final Long id;
    public final Long challengeId;
    public final Long uniqueId;
    public final String type;
    public final String xmaType;
    public final String templateName;
    public final String templateId;
    public final String ctaType;
    public final String actionType;
    public final String label;

    public TemplateBinding(Uri uri, Uri fallbackUri, ClickTarget clickTarget, Integer position, Integer transferState, Long targetId, String type) {
        this.uri = uri;
        this.actionUri = uri;
        this.worldLinkUri = uri;
        this.fallbackUri = fallbackUri;
        this.nativeUri = fallbackUri;
        this.secondaryUri = fallbackUri;
        this.linkTarget = fallbackUri;
        this.clickTarget = clickTarget;
        this.position = position;
        this.clickIndex = position;
        this.ctaNumber = position;
        this.ctaId = position;
        this.transferState = transferState;
        this.targetId = targetId;
        this.id = targetId;
        this.challengeId = targetId;
        this.uniqueId = targetId;
        this.type = type;
        this.xmaType = type;
        this.templateName = type;
        this.templateId = type;
        this.ctaType = type;
        this.actionType = type;
        this.label = type;
    }

    /** A template's call to action carries no admin-message capability. */
    @Override
    public CapabilityInfo getActionType() {
        return CapabilityInfo.NONE;
    }
}
