/*
 * Renders a padded body-text paragraph that can contain a clickable link. Without a link URL the
 * message is shown as is. With one, a formatted resource string receives the message and a
 * placeholder, and the placeholder is replaced by a link label. That label carries an annotation
 * whose listener is built from the URL and onLinkClick.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class LearnMoreText {
    public static final void learnMoreText(Composer composer, LearnMoreInfo info, Function1 onLinkClick, int changed) {
        composer.startRestartGroup(1836682363);
        int flags;
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedObjectFlagBit11(composer, info) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit14(composer, onLinkClick);
        }
        // The body runs unless both argument groups report no change.
        if (LayoutHelpers.flagBit(composer, flags, ComposeSupport.hasChangesIn2Slots(flags))) {
            Modifier padding = PaddingModifier.padding(Modifiers.FULL_WIDTH, 16.0F, 0.0F, 16.0F, 4.0F);
            int relevantFlags = flags & 0x7e;
            composer.startReplaceGroup(1694875603);
            String url = info.linkUrl;
            StyledText onClick;
            if (url == null) {
                onClick = LayoutHelpers.plainText(info.message);
            } else {
                boolean fallback = false;
                String linkLabel = StringResources.getString(composer, 2132023920);
                Object[] args = new Object[2];
                args[0] = info.message;
                String placeholder = StringConstants.get(20);
                args[1] = placeholder;
                String fullText = StringResources.getFormattedString(composer, Arrays.copyOf(args, 2), 2132023921);
                // If the formatted text does not contain the placeholder, the whole string is
                // shown without a link.
                int placeholderIndex = StringUtils.indexOf(fullText, placeholder, 0, false);
                if (placeholderIndex < 0) {
                    onClick = LayoutHelpers.plainText(fullText);
                } else {
                    long linkColor = ThemeValues.colors(composer).linkColor;
                    long color;
                    // Both span styles use the theme link color; the second also sets a stronger
                    // font weight.
                    SpanStyleSpec spanStyle = new SpanStyleSpec(null, null, null, null, null, 65534, color = linkColor, 0L, 0L);
                    FontWeightRef weight = FontWeightRef.STRONG;
                    SpanStyleSpec spanStyle2 = new SpanStyleSpec(null, null, null, null, weight, 61438, color, 0L, 0L);
                    LinkStyles linkStyles = new LinkStyles(spanStyle, spanStyle2, null, null);
                    StyledTextBuilder v = StyledTextBuilder.create();
                    // Replace the placeholder with a clickable "learn more" link.
                    v.append(fullText.substring(0, placeholderIndex));
                    // The click handler is recreated only when the URL or onLinkClick changes. The
                    // caller's change bits are used when they are definite; otherwise the composer
                    // compares.
                    boolean clickChanged = LayoutHelpers.changedOr(composer, url,
                            (relevantFlags & 0x70 ^ 0x30) > 32 && composer.changed(onLinkClick)
                            || (relevantFlags & 0x30) == 32 ? true : fallback);
                    Composer composerImpl = (Composer) composer;
                    Object slot = composerImpl.rememberedValue();
                    if (clickChanged || slot == ComposerEmpty.EMPTY) {
                        slot = new LinkClickHandler(url, onLinkClick, 0);
                        composerImpl.updateRememberedValue(slot);
                    }
                    LinkListener listener = (LinkListener) slot;
                    // Calling pop in finally closes the link span even if appending the label
                    // throws, so the text after it is never annotated.
                    int linkIndex = v.pushLink(new LinkAnnotation(listener, linkStyles, "learn_more"));
                    try {
                        v.append(linkLabel);
                    } finally {
                        v.pop(linkIndex);
                    }
                    // Text resumes 14 characters past the placeholder's start, so the placeholder
                    // is expected to be exactly 14 characters long.
                    v.append(fullText.substring(placeholderIndex + 14));
                    onClick = v.build();
                }
            }
            // The same 0-or-1 value read here is passed to several text parameters and also
            // decides the final boolean argument.
            int flag = ComposeHelpers2.readFlag(composer) ? 1 : 0;
            // The text uses the theme's secondary text color and body style.
            long textColor = ThemeValues.colors(composer).secondaryText;
            TextComponents.styledText(composer, padding, null, onClick, ThemeValues.typography(composer).bodyStyle,
                    null, null, flag, flag, flag, flag, 48, flag, 4080, textColor, flag != 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a replay of this call with the same info, callback and change word.
            RestartLambdas.register(changed, 1, onLinkClick, info, endRestartGroup);
        }
    }
}
