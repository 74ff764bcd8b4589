/*
 * Replays either an onboarding sheet or an onboarding page from one set of captured arguments: $t
 * selects OnboardingComposables.drawOnboardingSheet when nonzero and drawOnboardingPage when zero.
 * Both receive the composer first, then the modifier, image loader, label, content description,
 * click and long-click callbacks, selection callback, item state, converted changed flags, default
 * mask and enabled flag, in the same order. Reference fields are stored as Object and cast back on
 * each call.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class IdeaImageLambda2 extends Lambda implements Functions14 {
    /**
     * Fixed at construction; 0 gives the page and any other value gives the sheet.
     */
    public final int $t;
    public final Object item;
    public final String label;
    public final boolean enabled;
    public final Object loader;
    /**
     * The constructor only accepts a callback taking an Integer; it is forwarded and never called
     * here.
     */
    public final Object onSelected;
    public final Object onClick;
    public final Object modifier;
    public final String contentDescription;
    public final Object onLongClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * label and contentDescription are both String and sit side by side, so swapping them would
     * compile silently; the rest follow the same order as the two render calls.
     */
    public IdeaImageLambda2(Modifier3 modifier, HatchIdeaImageLoader loader, String label, String contentDescription, Function0<Unit> onClick, Function0<Unit> onLongClick, Function1<? super Integer, Unit> onSelected, ImmutableList item, int changed, int defaultFlags, int caseIndex, boolean enabled) {
        super(2);
        this.$t = caseIndex;
        this.item = item;
        this.label = label;
        this.enabled = enabled;
        this.loader = loader;
        this.onSelected = onSelected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // The two branches repeat the same casts, so a new field must be added to both calls.
        if (this.$t != 0) {
            Composer composer = LayoutHelpers.castToComposer(composerObject, changedObject);
            ImmutableList itemState = (ImmutableList) this.item;
            String str = this.label;
            boolean z = this.enabled;
            HatchIdeaImageLoader hatchIdeaImageLoader = (HatchIdeaImageLoader) this.loader;
            Function1 onSelectedCallback = (Function1) this.onSelected;
            Function0 function0 = (Function0) this.onClick;
            OnboardingComposables.drawOnboardingSheet(composer, (Modifier3) this.modifier, hatchIdeaImageLoader, str, this.contentDescription, function0, (Function0) this.onLongClick, onSelectedCallback, itemState, ChangeFlags.changedFlags(this.changed), this.defaultFlags, z);
        } else {
            Composer composer2 = LayoutHelpers.castToComposer(composerObject, changedObject);
            ImmutableList itemState2 = (ImmutableList) this.item;
            String str2 = this.label;
            boolean z2 = this.enabled;
            HatchIdeaImageLoader hatchIdeaImageLoader2 = (HatchIdeaImageLoader) this.loader;
            Function1 onSelectedCallback2 = (Function1) this.onSelected;
            Function0 function02 = (Function0) this.onClick;
            OnboardingComposables.drawOnboardingPage(composer2, (Modifier3) this.modifier, hatchIdeaImageLoader2, str2, this.contentDescription, function02, (Function0) this.onLongClick, onSelectedCallback2, itemState2, ChangeFlags.changedFlags(this.changed), this.defaultFlags, z2);
        }
        return Unit.INSTANCE;
    }
}
