/*
 * Implements a three-argument function whose body is picked by a fixed integer set at
 * construction, with each case casting the two captured objects to its own types. Cases 0, 3 and 4
 * read cached values from the composer's slot table through A0L. They rebuild a value only when a
 * change check reports true or the slot still holds the sentinel Composer.Companion.getEmpty(), and they return that
 * value. Case 1 and the default case render content and return Unit. Case 2 does no composition
 * and returns one of two float candidates for a pager.
 */
package app.messaging;

import kotlin.Function;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

public final class SwitchingComposeLambda implements Function, Function3 {
    public final int $switching_field;
    /**
     * arg1 and arg2 have no fixed type, so a constructor call must pass objects that match the
     * cases chosen by the switch value.
     */
    public final Object arg1;
    public final Object arg2;

    public SwitchingComposeLambda(Object arg1, Object arg2, int switchField) {
        this.$switching_field = switchField;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // Each $switching_field value selects one of the merged lambda bodies.
    @Override
    public final Object invoke(Object stateFlow, Object composer, Object flags) {
        // Shared by case 1 and the default case, which both assign it from the composer argument
        // before using it.
        Composer s;
        switch (this.$switching_field) {
            case 0: {
                InteractionState interactionState = (InteractionState) this.arg1;
                InteractionConfig interactionConfig = (InteractionConfig) this.arg2;
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-353972293);
                InteractionHolder holder = interactionState.createHolder(interactionConfig, composer2, 0);
                // The HolderRef is reused across calls. It is replaced only when AQv reports that
                // the freshly created holder differs, or when the slot still holds the sentinel.
                boolean changed = composer2.changed(holder);
                Composer ci = (Composer) composer2;
                Object existing = ci.rememberedValue();
                if (changed || existing == Composer.Companion.getEmpty()) {
                    HolderRef ref = new HolderRef();
                    ref.holder = holder;
                    // This write comes after ref.holder is set and before A11 stores the
                    // reference, so the field assignment always precedes that store.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    existing = ref;
                    ci.updateRememberedValue(existing);
                }
                // Runs on both the reused path and the rebuilt path, after the cached value is
                // settled.
                UiComposerImpl.endGroup(ci, false);
                return existing;
            }
            case 1: {
                Function1 function1 = (Function1) this.arg1;
                RenderScope renderScope = (RenderScope) this.arg2;
                s = (Composer) composer;
                int flagsInt = CollectionFactory.toInt(flags);
                RenderScope defaultScope = RenderScopeDefaults.DEFAULT;
                // Worked example for the mask test: flags 16 gives 16 & 17 == 16, so notEqual is
                // false, while flags 17 or 1 give a different value and notEqual is true. flagBit
                // uses that result to choose between rendering and calling FAX.
                if (LayoutHelpers.flagBit(s, flagsInt, MessagingHelpers2.notEqual(flagsInt & 17, 16))) {
                    Composer ci2 = (Composer) s;
                    Object existing = ci2.rememberedValue();
                    // Unlike case 0, there is no change check here. The renderer is built only
                    // when the slot holds the sentinel and is reused afterwards, whatever
                    // function1 or renderScope are.
                    if (existing == Composer.Companion.getEmpty()) {
                        ContentSlot content = FunctionHolderS.DEFAULT;
                        SnapshotChildRenderer created = new SnapshotChildRenderer();
                        existing = created;
                        created.content = content;
                        created.items = new SnapshotStateList<>();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ci2.updateRememberedValue(existing);
                    }
                    SnapshotChildRenderer renderer = (SnapshotChildRenderer) existing;
                    // The reused renderer's item list is cleared before function1 runs, so no
                    // items from the previous pass are left in it.
                    renderer.items.clear();
                    function1.invoke(renderer);
                    renderer.renderChildren(renderScope, s, 0);
                    break;
                }
                s.endReplaceGroup();
                break;
            }
            case 2: {
                PagerState pagerState = (PagerState) this.arg1;
                Object layoutDirection = this.arg2;
                // In this case the three arguments are not a flow, a composer and flags. All three
                // are read as floats: a velocity and two candidate offsets, one of which is
                // returned.
                float vel = CoroutineUtils.toFloat(stateFlow);
                float offsetF = CoroutineUtils.toFloat(composer);
                float percentF = CoroutineUtils.toFloat(flags);
                int settling = PagerMath.isSettling(pagerState, vel) ? 1 : 0;
                // When the pager's A08 is not Vertical and the direction is not Ltr, settling is
                // replaced by the result of CollectionFactory.negate.
                if (((bWS) (cOd) pagerState.A0T.getValue()).A08 != FmC.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    settling = CollectionFactory.negate(settling) ? 1 : 0;
                }
                int pageCount = ((bWS) (cOd) pagerState.A0T.getValue()).A04;
                float currentPage;
                // A count of zero would divide by zero, so currentPage falls back to 0.
                if (pageCount == 0) {
                    currentPage = 0.0F;
                } else {
                    currentPage = PagerMath.currentPageOffset(pagerState) / pageCount;
                }
                // The int cast truncates toward zero, so 2.7 gives 0.7 and -1.3 gives -0.3. The
                // sign is later dropped by Math.abs.
                float fraction = currentPage - (int) currentPage;
                Hei density = pagerState.A0a;
                // When |vel| is below FFR(400), there are three cases. If |fraction| > 0.5,
                // offsetF is chosen when settling is 0. Otherwise, if |currentPage| reaches
                // |A08()|, offsetF is chosen when settling is 1. In every other slow case the
                // smaller magnitude wins; for example, vel 0, currentPage 1.2, A08() 3, offsetF
                // -10 and percentF 30 give -10. At or above the threshold, a positive vel returns
                // percentF and any other vel returns offsetF.
                return (Math.abs(vel) < density.FFR(400.0F)
                        ? Math.abs(fraction) > 0.5F ? settling == 0
                        : Math.abs(currentPage) >= Math.abs(pagerState.A08()) ? settling != 0 : Math.abs(offsetF) < Math.abs(percentF)
                        : !(vel > 0.0F))
                        ? offsetF : percentF;
            }
            case 3: {
                Object state = this.arg1;
                Object fn = this.arg2;
                Composer composer3 = (Composer) composer;
                composer3.startReplaceGroup(-102778667);
                Composer ci3 = (Composer) composer3;
                Object slot = ci3.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // keyHolder comes from rememberSlot given the slot just read and the sentinel. It
                // feeds the change check for stableRef further down.
                Object keyHolder = BrowserHelpers.rememberSlot(composer3, ci3, slot, empty, slot);
                Object scopeHolder = ci3.rememberedValue();
                // scopeHolder is created once, with a null initial value, and is reused after
                // that.
                if (scopeHolder == empty) {
                    scopeHolder = StateSlots.createState(ci3, null);
                }
                MutableState current = UpdatedStateHelper.rememberUpdated(composer3, state);
                boolean changed2 = composer3.changed(fn);
                Object rememberedFn = ci3.rememberedValue();
                LayoutHelpers.applyUnitLambda(composer3,
                        changed2 || rememberedFn == empty ? ResourceLookup.createLookup(ci3, fn, scopeHolder, 30) : rememberedFn, fn);
                Modifier.Companion companion = Modifier.Companion;
                boolean changed3 = BrowserHelpers.changedStablePair(composer3, fn, current, composer3.changedInstance(keyHolder));
                Object stableRef = ci3.rememberedValue();
                // The StateLambda captures fn, scopeHolder, the updated state and keyHolder. It is
                // rebuilt when changedStablePair reports a change across fn, current and the AQx
                // result for keyHolder, and it is stored with A10 rather than A11.
                if (changed3 || stableRef == empty) {
                    stableRef = new StateLambda(0, fn, scopeHolder, current, keyHolder);
                    ci3.updateRememberedValue(stableRef);
                }
                Modifier composed = LayoutHelpers.pointerInputModifier(companion, stableRef, fn);
                UiComposerImpl.endGroup(ci3, false);
                return composed;
            }
            case 4: {
                Function0 initialLambda = (Function0) this.arg1;
                Function1 function12 = (Function1) this.arg2;
                Composer composer4 = (Composer) composer;
                SpringConfig springConfig = SharedConfig.DEFAULT_SPRING;
                composer4.startReplaceGroup(759876635);
                Composer ci4 = (Composer) composer4;
                Object slot = ci4.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The holder is taken from the slot, or built from initialLambda when the slot
                // holds the sentinel.
                ConnectorStateHolder stateHolder = (ConnectorStateHolder) (slot == empty
                        ? ComposeHelpers.createCoroutineBlock(ci4, initialLambda) : slot);
                Object slot2 = ci4.rememberedValue();
                // The AnimatableValue is created once, starting from the holder's packed value,
                // with SHAPE and a threshold packed from DEFAULT_SIZE. It is not rebuilt when the
                // holder's value changes.
                if (slot2 == empty) {
                    LongPacked initial = LongPacked.pack(((LongPacked) stateHolder.getValue()).value);
                    ActionMenuShape shape = SharedConfig.SHAPE;
                    LongPacked threshold = LongPacked.pack(SharedConfig.DEFAULT_SIZE);
                    slot2 = new AnimatableValue(shape, initial, threshold);
                    ci4.updateRememberedValue(slot2);
                }
                AnimatableValue animatedValue = (AnimatableValue) slot2;
                Unit unit = Unit.INSTANCE;
                boolean changedValue = composer4.changedInstance(animatedValue);
                Object slot3 = ci4.rememberedValue();
                // The ScopedSuspendWork ties animatedValue to stateHolder and is replaced when AQx
                // reports that animatedValue changed. It is then passed to applyFrLambda with
                // Unit.
                if (changedValue || slot3 == empty) {
                    slot3 = new ScopedSuspendWork(animatedValue, stateHolder, null, 28);
                    ci4.updateRememberedValue(slot3);
                }
                LayoutHelpers.applyFrLambda(composer4, slot3, unit);
                AnimationTarget target = animatedValue.target;
                boolean changedTarget = composer4.changed(target);
                Object slot4 = ci4.rememberedValue();
                // function12 receives a FlowMapper over the animation target, rebuilt when AQv
                // reports that the target changed. Its result is what this case returns.
                Object mapped = function12.invoke(changedTarget || slot4 == empty ? FlowMapper.create(ci4, target, 93) : slot4);
                UiComposerImpl.endGroup(ci4, false);
                return mapped;
            }
            default: {
                FunctionPair2 functionPair = (FunctionPair2) this.arg1;
                Object facadeState = this.arg2;
                s = (Composer) composer;
                int flagsInt = CollectionFactory.toInt(flags);
                // Same mask test as case 1. When it passes, the captured pair's lambda is invoked
                // with facadeState.
                if (LayoutHelpers.flagBit(s, flagsInt, MessagingHelpers2.notEqual(flagsInt & 17, 16))) {
                    LayoutHelpers.invokeTriple(facadeState, s, functionPair.lambda, 0);
                    break;
                }
                s.endReplaceGroup();
                break;
            }
        }
        // Only case 1 and the default case reach this line; every other case returns its own
        // result.
        return Unit.INSTANCE;
    }
}
