/*
 * Holds the arguments of one of six screen-level composables and, on invoke, calls the one picked
 * by classId: an onboarding scaffold, a card layout, connector text, a shopping cart summary, a
 * file viewer, or, for any other value, an onboarding flow step. The six Object fields change
 * meaning per case, and each branch casts them for its target. Every branch applies
 * updateChangedFlags to changed, passes defaults as stored, and returns Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Alignment;

import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewLambda extends Lambda implements Function2 {
    public final int classId;
    /**
     * holder is a ChangeListHolder in cases 0 and 1, the Modifier in case 2, a Function0 in case
     * 3, a Function1 in case 4 and an OnboardingStep otherwise.
     */
    public final Object holder;
    /**
     * action is a Function1 in cases 0, 1 and 4, a VerticalArrangement in case 2, the
     * ShoppingCartUiState in case 3 and the onboarding view model otherwise.
     */
    public final Object action;
    public final Object modifier;
    /**
     * leading is an Alignment, AnimationCurve, AnalyticsEventName, Function0 and Function2 in
     * cases 0 to 4, and the OnboardingContentState otherwise.
     */
    public final Object leading;
    /**
     * trailing is a Function1, AnimationCurveFloat, Function3, Function0 and the file repository
     * in cases 0 to 4, and the image loader otherwise.
     */
    public final Object trailing;
    /**
     * content is a Function4 in case 0, a Function3 in case 1, a ScreenInfo in case 2, the
     * Modifier in case 3, FileViewerArgs in case 4 and a Function0 otherwise.
     */
    public final Object content;
    public final int changed;
    public final int defaults;

    /**
     * leading and trailing come first, and the remaining values follow in an order different from
     * the field declarations.
     */
    public ViewLambda(Object leading, Object trailing, Object holder, Object modifier, Object action, Object content, int changed, int defaults, int classId) {
        super(2);
        this.classId = classId;
        this.holder = holder;
        this.action = action;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A field's type depends on the case. modifier is a Modifier in cases 0, 1 and the default, a
        // Function0 in cases 2 and 4, and a Function1 in case 3. In cases 2 and 3 the Modifier is read
        // from holder and from content.
        switch (this.classId) {
            case 0: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                ChangeListHolder changeListHolder = (ChangeListHolder) this.holder;
                Modifier itemModifier = (Modifier) this.modifier;
                Function1 function1 = (Function1) this.action;
                // This target, and those of cases 1 and 2, take one or more values before the
                // Composer; the other three targets take the Composer first.
                OnboardingScaffold.drawScaffold(changeListHolder, composer, (Alignment) this.leading, itemModifier, function1, (Function1) this.trailing, (Function4) this.content, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                ChangeListHolder changeListHolder = (ChangeListHolder) this.holder;
                Function1 function1 = (Function1) this.action;
                Modifier itemModifier = (Modifier) this.modifier;
                CardLayout.drawCard((AnimationCurve) this.leading, (AnimationCurveFloat) this.trailing, changeListHolder, composer, itemModifier, function1, (Function3) this.content, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                AnalyticsEventName analyticsEventName = (AnalyticsEventName) this.leading;
                VerticalArrangement verticalArrangement = (VerticalArrangement) this.action;
                ScreenInfo screenInfo = (ScreenInfo) this.content;
                Function0 function0 = (Function0) this.modifier;
                ConnectorTextComposable.drawConnectorText(verticalArrangement, composer, (Modifier) this.holder, analyticsEventName, screenInfo, function0, (Function3) this.trailing, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                ShoppingCartUiState shoppingCartUiState = (ShoppingCartUiState) this.action;
                Function0 function0 = (Function0) this.leading;
                Function0 function02 = (Function0) this.holder;
                Function0 function03 = (Function0) this.trailing;
                Function1 function1 = (Function1) this.modifier;
                ShoppingCartSummary.drawSummary(composer, (Modifier) this.content, shoppingCartUiState, function0, function02, function03, function1, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                HatchFileRepository repository = (HatchFileRepository) this.trailing;
                Function1 function1 = (Function1) this.action;
                Function1 function12 = (Function1) this.holder;
                // This case passes no Modifier at all. content is cast to FileViewerArgs, and leading
                // is the only Function2.
                FileTypeChecker.renderFileViewer(composer, (FileViewerArgs) this.content, repository, (Function0) this.modifier, function1, function12, (Function2) this.leading, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 to 4, negatives included, lands here.
            default: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                OnboardingStep onboardingStep = (OnboardingStep) this.holder;
                HatchOnboardingUiFlowViewModel viewModel = (HatchOnboardingUiFlowViewModel) this.action;
                OnboardingContentState contentState = (OnboardingContentState) this.leading;
                HatchIdeaImageLoader hatchIdeaImageLoader = (HatchIdeaImageLoader) this.trailing;
                Function0 function0 = (Function0) this.content;
                OnboardingComposables.drawOnboardingFlowStep(composer, (Modifier) this.modifier, contentState, hatchIdeaImageLoader, onboardingStep, viewModel, function0, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
