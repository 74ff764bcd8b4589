/*
 * Kind 0 resolves four strings and icons in a replace group and returns a copied AnimationEvent
 * list with 1 to 4 as each entry's fifth argument. Other kinds return either a new Factory or a
 * Provider2. The Provider2 is built from two StyleLayer chains over the local base style and the
 * local scope. In those kinds an inner group is opened and closed inside an outer group.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import redex.$StoreFenceHelper;

/** Kind 0 builds the option list; any other kind builds the provider object. */
public final class OptionsFactory extends LambdaBase implements Function2 {
    /**
     * Only 0 is singled out; every other value takes the default branch.
     */
    public final int kind;
    /**
     * In kind 0 it decides whether the first list slot is filled; in other kinds it picks Factory
     * over Provider2.
     */
    public final boolean includeFirst;

    public OptionsFactory(boolean includeFirst, int kind) {
        super(2);
        this.kind = kind;
        this.includeFirst = includeFirst;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = LayoutHelpers.castToComposer(composerArg, changedArg);
                composer.startReplaceGroup(-213681204);
                String firstLabel = StringResources.resolve(composer, 2132024939);
                AnimationEvent firstItem = new AnimationEvent(Drawables.resolve(composer, IconType.FIRST_OPTION_ICON, 2132542115), null, null, firstLabel, 1, false, false, false, true);
                // The first item, its string and its icon are resolved either way; only its list
                // slot is null when includeFirst is false.
                AnimationEvent shownFirstItem = includeFirst ? firstItem : null;
                String secondLabel = StringResources.resolve(composer, 2132024948);
                AnimationEvent secondItem = new AnimationEvent(Drawables.resolve(composer, IconType.SECOND_OPTION_ICON, 2132542148), null, null, secondLabel, 2, false, false, false, true);
                String thirdLabel = StringResources.resolve(composer, 2132024955);
                AnimationEvent thirdItem = new AnimationEvent(Drawables.resolve(composer, IconType.THIRD_OPTION_ICON, 2132542161), null, null, thirdLabel, 3, false, false, false, true);
                String fourthLabel = StringResources.resolve(composer, 2132025056);
                CopiedItemList list = ListUtils2.copyOf(CollectionFactory.listOf(new AnimationEvent[]{shownFirstItem, secondItem, thirdItem, new AnimationEvent(Drawables.resolve(composer, IconType.FOURTH_OPTION_ICON, 2132542135), null, null, fourthLabel, 4, false, false, false, true)}));
                LayoutHelpers.setFlagOnState(composer, false);
                return list;
            default:
                composer = LayoutHelpers.castToComposer(composerArg, changedArg);
                // This outer group is closed by the final endGroup. Each branch opens its own
                // inner group and closes it once, so starts and ends pair up on both paths.
                composer.startReplaceGroup(-1324140447);
                Composer composerImpl;
                Object obj;
                if (includeFirst) {
                    composer.startReplaceGroup(1806597764);
                    composerImpl = (Composer) composer;
                    UiComposerImpl.endGroup(composerImpl, false);
                    obj = new Factory();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    Scope routerScope;
                    composer.startReplaceGroup(1806743712);
                    // primaryLayer wraps the base style once, while secondaryLayer wraps
                    // innerLayer, giving two StyleLayer levels over the same base.
                    StyleLayer primaryLayer = new StyleLayer(Locals.of(composer).baseStyle, 32);
                    StyleLayer innerLayer = new StyleLayer(Locals.of(composer).baseStyle, 32);
                    StyleLayer secondaryLayer = new StyleLayer(innerLayer, 32);
                    Builder builder2 = new Builder();
                    builder2.primary = primaryLayer;
                    builder2.secondary = secondaryLayer;
                    // A volatile write, placed after both builder fields are assigned and before
                    // the builder reaches Provider2.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    routerScope = Locals.of(composer).scope;
                    obj = new Provider2(builder2, routerScope);
                    composerImpl = (Composer) composer;
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                // Runs after either branch, so the group is always closed (endGroup with false) before the return.
                UiComposerImpl.endGroup(composerImpl, false);
                return obj;
        }
    }
}
