/*
 * Draws one catalog row for a connector. It picks a title and a subtitle from the connector and
 * the reauth status, and tints the row with the accent color only when reauth is needed. It then
 * passes remembered icon and trailing slots to drawTextField. The body runs only when the flag
 * check passes; otherwise the group is skipped.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CatalogRowLambda extends Lambda implements Function2 {
    public final ItemCollector $connector;
    public final String $reauthStatus;
    public final boolean $featured;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final boolean $needsReauth;
    public final boolean $loading;
    public final String $label;

    /**
     * z, z2 and z3 become $enabled, $needsReauth and $loading; str is $reauthStatus and str2 is
     * $label.
     */
    public CatalogRowLambda(
            Modifier modifier2,
            ItemCollector itemCollectorHatchCallback,
            String str,
            String str2,
            Function0 function0,
            boolean z,
            boolean z2,
            boolean z3) {
        super(2);
        this.$connector = itemCollectorHatchCallback;
        this.$reauthStatus = str;
        this.$featured = false;
        this.$modifier = modifier2;
        this.$enabled = z;
        this.$onClick = function0;
        this.$needsReauth = z2;
        this.$loading = z3;
        this.$label = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = CollectionFactory.asInt(obj2);
        if (LayoutHelpers.flagBit(composer, intValue, MessagingHelpers2.notEqual(intValue & 3, 2))) {
            // An empty title falls back to fallbackTitle, so a connector whose title is empty
            // shows its fallback title instead.
            String connectionState = this.$connector.title;
            if (StringUtils.isEmpty(connectionState)) {
                connectionState = this.$connector.fallbackTitle;
            }
            // A non-null reauth status is used as the subtitle as it is; a subtitle is derived
            // from the connector only when the status is null.
            String str = this.$reauthStatus;
            if (str == null) {
                if (this.$featured) {
                    composer.startReplaceGroup(-2080652998);
                    LayoutHelpers.setFlagOnState(composer, false);
                    String strDescription = this.$connector.description;
                    str = StringUtils.isEmpty(strDescription) ? null : strDescription;
                } else if (this.$connector.needsSetup) {
                    composer.startReplaceGroup(-2080650111);
                    str = StringResources.getString(composer, 2132024962);
                    LayoutHelpers.setFlagOnState(composer, false);
                } else {
                    composer.startReplaceGroup(-75554627);
                    LayoutHelpers.setFlagOnState(composer, false);
                    str = null;
                }
            }
            ColorUtil colorUtilNewColor = LayoutHelpers.newColor(UiHelpers2.lookupOwnerEntry(composer).accentColor);
            // The accent color is passed only when reauth is needed; otherwise null goes to
            // drawTextField.
            ColorUtil colorUtilNewColor2 = this.$needsReauth ? colorUtilNewColor : null;
            ItemCollector itemCollectorHatchCallback = this.$connector;
            // The test tag combines the prefix with fallbackTitle, not with the displayed title,
            // so it does not depend on which title is shown.
            Modifier modifier2WithTestTag = TestTagModifier.withTestTag(this.$modifier, "hatch-catalog-row-", itemCollectorHatchCallback.fallbackTitle);
            CompositeHandle compositeHandleRememberBlock = ComposableHelpers.composableLambda(composer, ConnectorIconLambda.create(itemCollectorHatchCallback, 32), -1075540710);
            Function0 function0 = this.$onClick;
            boolean z = this.$loading;
            String str2 = this.$label;
            boolean z2 = this.$enabled;
            // The trailing slot captures the click handler, the connector, the label and the
            // enabled and loading flags.
            CompositeHandle compositeHandleRememberBlock2 = ComposableHelpers.composableLambda(composer, new SharedActionLambda(function0, itemCollectorHatchCallback, str2, 0, z2, z), -1642452743);
            ButtonSection2.drawTextField(composer, modifier2WithTestTag, null, colorUtilNewColor2, connectionState, str, this.$onClick, null, compositeHandleRememberBlock, compositeHandleRememberBlock2, 27648, 0, 2752, this.$enabled, false, false);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
