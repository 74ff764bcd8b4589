/*
 * Bundles the arguments of one of six composables and, on invoke, calls the one chosen by classId
 * with the Composer obtained from its two arguments. Cases 0 to 5 draw details, a variant group,
 * library sort options, a caption, a list and card details. The stored changed bits go through
 * updateChangedFlags and defaults pass unchanged. Any other classId calls nothing and makes invoke
 * return null instead of Unit.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpVariantGroup;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailsSectionLambda extends Lambda implements Function2 {
    public final int classId;
    /**
     * target is a DetailsState, PdpVariantGroup, ActionState, MemoryBackend, Modifier and
     * FlagBundle in cases 0 to 5 respectively.
     */
    public final Object target;
    /**
     * callback is a Function0 in cases 0, 2, 4 and 5, a Function2 content in case 1, and the
     * Modifier in case 3.
     */
    public final Object callback;
    /**
     * handler is a Function1 in cases 0 and 5, the product presentation in case 1, the library
     * repository in case 2, a Function0 in case 3 and a FlagBundle in case 4.
     */
    public final Object handler;
    public final Object modifier;
    public final boolean flag;
    /**
     * extra is an AnalyticsScreen, VariantAction, SettingsState2, Function0, ItemHolder and
     * Function0 in cases 0 to 5 respectively.
     */
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes modifier and extra first, and classId after the two bit values, unlike
     * the field order.
     */
    public DetailsSectionLambda(Object modifier, Object extra, Object target, Object callback, Object handler, int changed, int defaults, int classId, boolean flag) {
        super(2);
        this.classId = classId;
        this.target = target;
        this.callback = callback;
        this.handler = handler;
        this.modifier = modifier;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A field's type depends on the case. modifier is a Modifier in cases 0, 1, 2 and 5, a
        // ClientAccessKt in case 3 and a Function0 in case 4. In cases 3 and 4 the Modifier is read
        // from callback and from target. A stored value of the wrong type for its case fails with
        // ClassCastException when invoked.
        switch (this.classId) {
            case 0: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                DetailsState detailsState = (DetailsState) this.target;
                Function0 function0 = (Function0) this.callback;
                Function1 function1 = (Function1) this.handler;
                Modifier itemModifier = (Modifier) this.modifier;
                boolean z = this.flag;
                DetailsRenderer.render(composer, itemModifier, (AnalyticsScreen) this.extra, detailsState, function0, function1, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                ProductDetailsPresentation productDetailsPresentation = (ProductDetailsPresentation) this.handler;
                PdpVariantGroup pdpVariantGroup = (PdpVariantGroup) this.target;
                VariantAction variantAction = (VariantAction) this.extra;
                boolean z = this.flag;
                Function2 content = (Function2) this.callback;
                VariantSection.drawVariantGroup(composer, (Modifier) this.modifier, pdpVariantGroup, productDetailsPresentation, content, variantAction, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                boolean z = this.flag;
                Function0 function0 = (Function0) this.callback;
                ActionState actionState = (ActionState) this.target;
                SettingsState2 settingsState = (SettingsState2) this.extra;
                HatchLibraryRepository repository = (HatchLibraryRepository) this.handler;
                LibraryScreenKt.SortOptions(composer, (Modifier) this.modifier, repository, settingsState, actionState, function0, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                ClientAccessKt clientAccessKt = (ClientAccessKt) this.modifier;
                MemoryBackend memoryBackend = (MemoryBackend) this.target;
                boolean z = this.flag;
                Function0 function0 = (Function0) this.handler;
                Function0 function02 = (Function0) this.extra;
                // handler's Function0 is passed before extra's here.
                CaptionContent.drawCaption(composer, (Modifier) this.callback, memoryBackend, clientAccessKt, function0, function02, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                ItemHolder itemHolder = (ItemHolder) this.extra;
                FlagBundle flagBundle = (FlagBundle) this.handler;
                boolean z = this.flag;
                Function0 function0 = (Function0) this.callback;
                Function0 function02 = (Function0) this.modifier;
                // callback's Function0 comes before the one read from modifier, and the FlagBundle
                // follows both.
                ListContent.drawList(composer, (Modifier) this.target, itemHolder, function0, function02, flagBundle, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                Modifier itemModifier = (Modifier) this.modifier;
                boolean z = this.flag;
                FlagBundle flagBundle = (FlagBundle) this.target;
                // extra's Function0 precedes callback's in this call, and handler's Function1
                // comes after both.
                CardDetailsContent.drawCardDetails(composer, itemModifier, (Function0) this.extra, (Function0) this.callback, (Function1) this.handler, flagBundle, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z);
                return Unit.INSTANCE;
            }
            default:
                // Reached for any classId outside 0 to 5. No composable is called, so a caller
                // expecting Unit receives null.
                return null;
        }
    }
}
