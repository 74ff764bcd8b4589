/*
 * Defers a call to ClockProvider.render. The constructor captures the card's text, image path and
 * two lift flags, and invoke replays them with the composer it receives. Only changed is
 * transformed, through ChangeFlags.changeBits; everything else is forwarded unchanged.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards modifier, emoji, title, byline, image path and the two lift flags to ClockProvider.render.
public final class PaperPreviewCard extends LambdaBase implements SuspendFunction2 {
    public final boolean paperLifted;
    public final boolean previewLifted;
    public final String emoji;
    public final String title;
    public final String byline;
    public final String imagePath;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * emoji, title, byline and imagePath are four adjacent Strings, and paperLifted and
     * previewLifted are the two trailing booleans. Misordering either group compiles without
     * error.
     */
    public PaperPreviewCard(Modifier modifier, String emoji, String title, String byline, String imagePath, int changed, int defaultFlags, boolean paperLifted, boolean previewLifted) {
        super(2);
        this.paperLifted = paperLifted;
        this.previewLifted = previewLifted;
        this.emoji = emoji;
        this.title = title;
        this.byline = byline;
        this.imagePath = imagePath;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Calls ClockProvider.render with all fields; always returns Unit.INSTANCE
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        boolean paperLifted = this.paperLifted;
        boolean previewLifted = this.previewLifted;
        String emoji = this.emoji;
        String title = this.title;
        String byline = this.byline;
        String imagePath = this.imagePath;
        // The two lift flags go last, paperLifted first and then previewLifted.
        ClockProvider.render(composer, modifier, emoji, title, byline, imagePath, ChangeFlags.changedFlags(changed), defaultFlags, paperLifted, previewLifted);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
