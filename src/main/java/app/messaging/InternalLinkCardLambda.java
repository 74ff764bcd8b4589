/*
 * Three composable bodies selected by kind, each drawing only when flagBit accepts the flags and
 * otherwise skipping the group. Kind 0 shows a sheet button whose text is a resource string
 * formatted with the captured label and which receives the payload as a Function0. Kind 1 shows
 * text for an internal link action card, and kind 2 renders text with an OwnerEntry title. Any
 * other kind returns null.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.model.InternalLinkActionCardPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InternalLinkCardLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    /**
     * The payload is untyped because its type depends on kind: Function0 for kind 0,
     * InternalLinkActionCardPresentation for kind 1, and OwnerEntry for kind 2.
     */
    public final Object payload;
    public final String label;

    public InternalLinkCardLambda(String str, Object obj, int i) {
        super(2);
        this.kind = i;
        this.payload = obj;
        this.label = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer skipWrappedComposer;
        int i;
        String parseHost;
        Composer groupComposer;
        switch (this.kind) {
            case 0:
                skipWrappedComposer = (Composer) obj;
                i = CollectionFactory.asInt(obj2);
                if (LayoutHelpers.flagBit(skipWrappedComposer, i, BrowserHelpers.isNotTwoFlag(i & 3))) {
                    // The label is substituted into a resource string through
                    // StringResources.getStringWithArg.
                    String stringWithArg = StringResources.getStringWithArg(skipWrappedComposer, this.label, 2132024688);
                    Function0 function0 = (Function0) this.payload;

                    ConnectorDialogComposable.showSheet(skipWrappedComposer, Modifiers.size(PaddingModifier.withPadding(Modifier.Companion, 20.0f), 44.0f), ButtonSize.MEDIUM, stringWithArg, function0, 196992, 6, 31704, false, true);
                } else {
                    skipWrappedComposer.skipToGroupEnd();
                }
                break;
            case 1:
                skipWrappedComposer = (Composer) obj;
                i = CollectionFactory.asInt(obj2);
                if (LayoutHelpers.flagBit(skipWrappedComposer, i, MessagingHelpers2.notEqual(i & 3, 2))) {
                    InternalLinkActionCardPresentation internalLinkActionCardPresentation = (InternalLinkActionCardPresentation) this.payload;
                    String str = this.label;
                    // With a label, the text prefers a resource string built from the label's
                    // host. Without a label, only the card's description can be shown.
                    if (str != null) {
                        // Separate replace-group keys for the label and no-label paths let Compose
                        // keep their slots apart when the label appears or disappears.
                        skipWrappedComposer.startReplaceGroup(1720678849);
                        // When parseHost returns null, the raw label is used in its place, so a
                        // label with no parsable host is inserted unchanged.
                        parseHost = ComposeHelpers.parseHost(str);
                        if (parseHost == null) {
                            parseHost = str;
                        }
                        String stringWithArg2 = StringResources.getStringWithArg(skipWrappedComposer, parseHost, 2132024845);
                        groupComposer = LayoutHelpers.castAndSetFlag(skipWrappedComposer, false);
                        if (stringWithArg2 != null) {
                            // Both text-drawing paths use key -183479260 and the empty path uses
                            // -183479261, so the group identity depends only on whether text is
                            // drawn.
                            skipWrappedComposer.startReplaceGroup(-183479260);
                            ActionCardContent.showText(skipWrappedComposer, null, stringWithArg2, 0, 2);
                        } else {
                            // Fall back to the card's own description
                            parseHost = internalLinkActionCardPresentation.description;
                            if (parseHost == null) {
                                skipWrappedComposer.startReplaceGroup(-183479261);
                            } else {
                                skipWrappedComposer.startReplaceGroup(-183479260);
                                ActionCardContent.showText(skipWrappedComposer, null, parseHost, 0, 2);
                            }
                        }
                        // Every path through the label branch reaches this endGroup exactly once.
                        UiComposerImpl.endGroup(groupComposer, false);
                    } else {
                        // The no-label path opens its outer group with key 1720678848, one below
                        // the label path's 1720678849.
                        groupComposer = HatchChatUtils.startBooleanGroup(skipWrappedComposer, 1720678848, false);
                        parseHost = internalLinkActionCardPresentation.description;
                        if (parseHost == null) {
                            skipWrappedComposer.startReplaceGroup(-183479261);
                        } else {
                            skipWrappedComposer.startReplaceGroup(-183479260);
                            ActionCardContent.showText(skipWrappedComposer, null, parseHost, 0, 2);
                        }
                        UiComposerImpl.endGroup(groupComposer, false);
                    }
                } else {
                    skipWrappedComposer.skipToGroupEnd();
                }
                break;
            case 2:
                skipWrappedComposer = (Composer) obj;
                i = CollectionFactory.asInt(obj2);
                if (LayoutHelpers.flagBit(skipWrappedComposer, i, BrowserHelpers.isNotSkippingFlag(i))) {
                    String str2 = this.label;

                    // Kind 2 reads BrowserEvents under EnvironmentLocals.KEY for its value and
                    // draws the captured label together with the payload's title.
                    EditComposable.renderText(skipWrappedComposer, ((BrowserEvents) BrowserHelpers.getContextFromValue(EnvironmentLocals.KEY, skipWrappedComposer)).value, str2, ((OwnerEntry) this.payload).title);
                } else {
                    skipWrappedComposer.skipToGroupEnd();
                }
                break;
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
