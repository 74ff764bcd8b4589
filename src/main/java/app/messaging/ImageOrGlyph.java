/*
 * Shows a remote image when a URL is present and the check on the failure state returns false.
 * Otherwise it shows a tinted resource glyph with 8-unit padding. The image's error callback is
 * built from the failure state through RememberedCallbacks.create and reused while that state
 * object is unchanged.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class ImageOrGlyph extends LambdaBase implements Function3 {
    public final String $imageUrl;
    public final MutableState $imageFailed$delegate;
    public final int $glyphRes;
    public final long $glyphTint;

    public ImageOrGlyph(MutableState imageFailed, String imageUrl, int glyphRes, long glyphTint) {
        this.$imageUrl = imageUrl;
        this.$imageFailed$delegate = imageFailed;
        this.$glyphRes = glyphRes;
        this.$glyphTint = glyphTint;
        super(3);
    }

    @Override
    public Object invoke(Object value, Object changed, Object flags) {
        Composer composer = (Composer) changed;
        int dirty = CollectionFactory.toInt(flags);
        // Same masked check as the other lambdas: 0x10 & 0x11 gives 16, so notEqual is false and
        // flagBit decides whether to skip.
        if (MessagingHelpersKt.flagBit(composer, dirty, IntChecks.notEqual(dirty & 0x11, 16))) {
            if ($imageUrl != null && !MutableStates.A0Z($imageFailed$delegate)) {
                composer.startReplaceGroup(-1450514610);
                String imageUrl = $imageUrl;
                Modifier tokens = Modifiers.defaultTokens;
                boolean stateChanged = composer.changed($imageFailed$delegate);
                MutableState imageFailed = $imageFailed$delegate;
                Composer composerImpl = (Composer) composer;
                Object remembered = composerImpl.rememberedValue();
                // The callback is recreated only when the state object changed or nothing is
                // remembered yet; otherwise the stored one is reused. It is passed to HeadlineText
                // in its onError slot.
                Function0 onError = (Function0) (stateChanged || remembered == EmptySlot.INSTANCE
                        ? RememberedCallbacks.create(composerImpl, imageFailed, 76) : remembered);
                HeadlineText.render(composer, tokens, null, HatchMessageHelpersKt.resolveHci(composerImpl), imageUrl, null, onError, 432, 8);
            } else {
                composer.startReplaceGroup(-1450509574);
                Painter painter = Painters.painterResource(composer, $glyphRes, 0);
                // The glyph is drawn from the captured resource id and tint; it takes this branch
                // both when there is no URL and when the failure check returns true.
                ImageComposable.render(composer, PaddingKt.paddingAll(Modifiers.defaultTokens, 8.0F), painter, $glyphTint);
            }
            // Closes whichever of the two replace groups was opened, keeping both branches
            // balanced.
            MessagingHelpersKt.endGroup(composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
