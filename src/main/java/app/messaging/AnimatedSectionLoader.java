/*
 * A no-argument callback whose work depends on kind, fixed at construction. Kind 0 handles an
 * animation held in a controller: it either resets two alpha holders to a default value or starts
 * a fade that drives both. Kind 1 runs a template-binding task when the flags allow it. Every
 * other kind builds a list of section blocks. The four object fields are cast to different types
 * in each branch, so the objects passed in must match the kind that will run.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.builders.ListBuilder;

public final class AnimatedSectionLoader extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke: 0 and 1 are handled explicitly, and every other value falls to
     * the section-list builder.
     */
    public final int kind;
    public final Object source;
    public final Object payload;
    public final Object target;
    public final boolean suppressed;
    public final boolean enabled;

    public AnimatedSectionLoader(int kind, Object source, Object payload, Object target, boolean suppressed, boolean enabled) {
        // Passes arity 0 to Lambda, which matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.target = target;
        this.suppressed = suppressed;
        this.enabled = enabled;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                AnimatorController animatorController = (AnimatorController) this.target;
                // Runs before both paths, so whatever animator the controller held is dealt with
                // before a new one is stored at the end of the else branch.
                ViewHelpers2Kt.cancelAnimator(animatorController);
                // Animation runs only when suppressed is false and enabled is true; any other
                // combination resets both holders at once.
                if (this.suppressed || !this.enabled) {
                    AnimatedAlpha animatedAlpha = (AnimatedAlpha) this.source;
                    // Both holders get the same default value object, so they end equal without
                    // any animation.
                    Float defaultAlpha = ProviderFactory.defaultFloat();
                    animatedAlpha.setAlpha(defaultAlpha);
                    ((AnimatedAlpha) this.payload).setAlpha(defaultAlpha);
                } else {
                    // Animates from 0 to 1; each frame reaches the update dispatcher built with
                    // both alpha holders.
                    ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                    AnimatedAlpha firstAlpha = (AnimatedAlpha) this.source;
                    AnimatedAlpha secondAlpha = (AnimatedAlpha) this.payload;
                    AnimationFinisher.setDuration(animator, 300L);
                    animator.addUpdateListener(new AnimatorUpdateDispatcher2(firstAlpha, secondAlpha, 4));
                    AnimatorStarter.start(animator);
                    // Stored after starting so that the cancel step on the next invocation can
                    // reach this animator.
                    animatorController.setValue(animator);
                }
                // Both paths return the same wrapper built around the controller.
                return LambdaDispatcher2.wrapLambda(animatorController, 109);
            case 1:
                // Skipped only when suppressed is true and enabled is false; for example
                // suppressed=true with enabled=true still proceeds.
                if (!this.suppressed || this.enabled) {
                    Binding binding = (Binding) this.target;
                    // A binding of any other type yields null instead of a task.
                    if ((binding instanceof TemplateBinding) && binding != null) {
                        // payload is passed before source here, the reverse of their field order.
                        return TaskRunner.run(new TemplateBindingTask(0, binding, this.payload, this.source, this.enabled));
                    }
                    return null;
                }
                return null;
            default:
                // Here source is the section state, target the item list and payload the owner
                // given to each item action.
                SectionState sectionState = (SectionState) this.source;
                List list = (List) this.target;
                boolean isSuppressed = this.suppressed;
                boolean isEnabled = this.enabled;
                Object itemOwner = this.payload;
                ListBuilder sections = ListCopier2.create();
                SectionInfo sectionInfo = sectionState.info;
                String header = sectionInfo.header;
                // The header block is added only when the header text is non-null and not empty.
                if (!(header == null || StringUtils.isEmpty(header))) {
                    Map map = sectionState.sectionContext.metadata;
                    long defaultId = SectionHeader.DEFAULT_ID;
                    // Validation runs on the header, list and metadata before the header object is
                    // built from them.
                    RuntimeHelpers.validateSection(header, list, map);
                    SectionHeader sectionHeader = new SectionHeader();
                    sectionHeader.title = header;
                    sectionHeader.items = list;
                    sectionHeader.metadata = map;
                    // Volatile write after the header's fields are set and before it is added.
                    // Under the Java memory model this orders those writes ahead of any later read
                    // of the same volatile.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sections.add(sectionHeader);
                }
                BaseStyle baseStyle = Modifier.Companion;
                ArrayList headerComponents = CollectionFactory.newArrayList();
                // The title component is added unconditionally and is first in the header
                // components, using the primary color token.
                headerComponents.add(new TextComponent2(null, null, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.PRIMARY, ContentAlignment.DEFAULT, DefaultConfig.INSTANCE, sectionInfo.title, null, null, null, null, 0, 0, 0, false, false, false, false));
                String subtitle = sectionInfo.subtitle;
                if (subtitle != null && !StringUtils.isEmpty(subtitle)) {
                    // The subtitle comes second, with spacing from the base modifier and the
                    // secondary color and alignment.
                    headerComponents.add(new TextComponent2(null, SpacingFactory.buildSpacing(baseStyle, SpacingFactory.defaultDimension()), TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.SECONDARY, ContentAlignment.SECONDARY, DefaultConfig.INSTANCE, subtitle, null, null, null, null, 3, 0, 0, false, false, false, false));
                }
                // Added whether or not a subtitle exists, so the result holds two blocks without a
                // header and three with one.
                sections.add(new ComponentResult(baseStyle, null, null, null, null, null, null, null, headerComponents, false));
                Dimension2 defaultSpacing = SpacingFactory.getDefaultSpacing();
                ArrayList itemEntries = CollectionFactory.newArrayList();
                for (SectionItem sectionItem : sectionInfo.items) {
                    // Each item's enabled state comes from the item together with both flags of
                    // this callback.
                    boolean isItemEnabled = SectionState.isItemEnabled(sectionItem, isSuppressed, isEnabled);
                    String label = sectionItem.label;
                    // An item is marked selected when its count matches LazyMode.value.
                    boolean isSameValue = CollectionFactory.isSameValue(sectionItem.count, LazyMode.value);
                    ItemAction action = ItemAction.create(sectionItem, itemOwner, 21);
                    ItemEntry itemEntry = new ItemEntry();
                    itemEntry.label = label;
                    itemEntry.selected = isSameValue;
                    itemEntry.enabled = isItemEnabled;
                    itemEntry.action = action;
                    // Same volatile write as for the header, placed after the entry's fields are
                    // set and before it joins the list.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    itemEntries.add(itemEntry);
                }
                sections.add(new ComponentResult(baseStyle, defaultSpacing, null, null, null, null, null, null, itemEntries, false));
                // Returns a copy made from the builder, not the builder itself.
                return ListCopier.copyList(sections);
        }
    }
}
