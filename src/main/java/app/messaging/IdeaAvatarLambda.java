/*
 * Holds the arguments for an idea image tile and draws the tile when invoked with a composer,
 * passing every captured value to drawIdeaImageTile.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IdeaAvatarLambda extends Lambda implements Function2 {
    public final String $avatarUri;
    public final float $size;
    public final long $backdrop;
    public final SessionHandle $greetingVideo;
    public final String $accountId;
    public final HatchIdeaImageLoader $imageLoader;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor order differs from the fields: str is $avatarUri, str2 is $accountId, i goes
     * to $$changed and i2 goes to $$default.
     */
    public IdeaAvatarLambda(
            Modifier modifier2,
            SessionHandle sessionHandle,
            HatchIdeaImageLoader hatchIdeaImageLoader,
            String str,
            String str2,
            float f,
            int i,
            int i2,
            long j) {
        super(2);
        this.$avatarUri = str;
        this.$size = f;
        this.$backdrop = j;
        this.$greetingVideo = sessionHandle;
        this.$accountId = str2;
        this.$imageLoader = hatchIdeaImageLoader;
        this.$modifier = modifier2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        // The stored $$changed goes through ChangeFlags.asChanged rather than being passed as
        // stored. $$default, $size and $backdrop are passed unchanged.
        OnboardingComposables.drawIdeaImageTile(composer, this.$modifier, this.$greetingVideo, this.$imageLoader, this.$avatarUri, this.$accountId, this.$size, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$backdrop);
        return Unit.INSTANCE;
    }
}
