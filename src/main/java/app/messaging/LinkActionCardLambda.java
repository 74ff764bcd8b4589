/*
 * Builds a link action card as a titled section. It first picks the title, then passes the card to
 * a remembered body lambda and to a second remembered lambda that also receives the password page
 * URL. Below the section it draws a settle indicator with the same animation spec and settled
 * flag. The captured MutableState goes only to the body lambda.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.InternalLinkActionCardPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class LinkActionCardLambda extends LambdaBase implements Function3 {
    public final InternalLinkActionCardPresentation card;
    public final String passwordPageUrl;
    public final boolean settled;
    public final AnimationSpec2 settleSpec;
    public final MutableState sawUnsavedDelegate;

    public LinkActionCardLambda(AnimationSpec2 animationSpec2, MutableState mutableState, InternalLinkActionCardPresentation internalLinkActionCardPresentation, String str, boolean z) {
        super(3);
        this.card = internalLinkActionCardPresentation;
        this.passwordPageUrl = str;
        this.settled = z;
        this.settleSpec = animationSpec2;
        this.sawUnsavedDelegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = CollectionFactory.toInt(obj3);
        // The whole card is skipped, with skipToGroupEnd keeping the prior output, when flagBit
        // rejects the isNotSkippingFlagBit4 test.
        if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
            InternalLinkActionCardPresentation internalLinkActionCardPresentation = this.card;
            String str = this.passwordPageUrl;
            String string;
            // The linked item title is used only when the card has a linked item and no password
            // page URL. Any URL, or no linked item, falls back to the string resource.
            if (internalLinkActionCardPresentation.linkedItem != null && str == null) {
                composer.startReplaceGroup(1363037350);
                // This branch reads only a field. The other branch reads the string resource
                // before calling setFlagOnState, so that lookup sits inside its group.
                LayoutHelpers.setFlagOnState(composer, false);
                string = internalLinkActionCardPresentation.linkedItemTitle;
            } else {
                composer.startReplaceGroup(1362949930);
                string = StringResources.stringResource(composer, 2132024846);
                LayoutHelpers.setFlagOnState(composer, false);
            }
            InternalLinkActionCardPresentation internalLinkActionCardPresentation2 = this.card;
            boolean z = this.settled;
            AnimationSpec2 animationSpec2 = this.settleSpec;
            MutableState mutableState = this.sawUnsavedDelegate;
            // Kind 3 of LinkCardBodyLambda receives the spec, the MutableState, the card and the
            // settled flag.
            ComposableBlock cardBody = ComposableHelpers.composableLambda(composer, new LinkCardBodyLambda(3, animationSpec2, mutableState, internalLinkActionCardPresentation2, z), 986753655);
            InternalLinkActionCardPresentation internalLinkActionCardPresentation3 = this.card;
            String str2 = this.passwordPageUrl;
            ActionCardContent.TitledSection(composer, null, string, cardBody, ComposableHelpers.composableLambda(composer, new InternalLinkCardLambda(str2, internalLinkActionCardPresentation3, 1), -1510763178), 432, 8);
            InternalLinkActionCardPresentation internalLinkActionCardPresentation4 = this.card;
            boolean z2 = this.settled;
            // Drawn after the section, in the same call, with the same settled flag and spec that
            // the body lambda received.
            CardSettleIndicator.Indicator(this.settleSpec, composer, null, internalLinkActionCardPresentation4, 0, 8, z2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
