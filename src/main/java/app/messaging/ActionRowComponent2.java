/*
 * Lays out a fixed-height box that holds a padded, animated Section around the supplied content,
 * with a GradientBadgeComponent beside it. Both children are driven by the same ComposerState3.
 * The model's context and animator feed the Section's modifier chain, while the badge gets the
 * model and the color scheme and builds its own animation. One alignment read from the context is
 * shared by the Section, the badge and the outer Section, which also centres its children on the
 * cross axis.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ActionRowComponent2 extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final ComposerState3 model;
    public final Component content;

    public ActionRowComponent2(Component content, ComposerState3 model, MigColorScheme migColorScheme) {
        // All three arguments go through ListUtils2.requireAll before any field is assigned.
        ListUtils2.requireAll(content, migColorScheme, model);
        this.colorScheme = migColorScheme;
        this.model = model;
        this.content = content;
    }

    @Override
    public Component render(ComponentContext4 c) {
        Alignment3 alignment = DrawableFactory.getAlignment(c, 0);
        Alignment2 crossAlignment = Alignment2.CENTER;
        BaseStyle colorToken2 = Modifier.Companion;
        // The box height is fixed at 89, packed by DimensionUtils.nanBoxFloat into the same long
        // form used for offset below.
        Modifier withHeight = ModifierFactory2.withHeight(colorToken2, DimensionUtils.nanBoxFloat(89.0f));
        ArrayList arrayList = CollectionUtils2.newList();
        Modifier aligned = BoundsReader.withAlignment(colorToken2, alignment);
        Dimension2 startInset = UiHelpers.toLongDimension(-14.0f);
        // The -10 value is used twice: as the second inset of the content Section and as the
        // badge's size.
        long offset = DimensionUtils.nanBoxFloat(-10.0f);
        // Built inside out: alignment, insets (-14, -10, -18), padding (small spacing, zero, 18),
        // the model context's nested modifier, the model animator, then pressable and visible,
        // each given false.
        Modifier modifier3 = ButtonHelper.withVisible(ButtonHelper.withPressable(AnimatorFactory.createAnimator(this.model.animator, ViewHelpers.applyNestedModifier(this.model.context, ModifierFactory2.withPadding(ModifierFactory2.withInsets(aligned, startInset, Dimension2.of(offset), UiHelpers.toLongDimension(-18.0f)), Dimension2.of(SpacingFactory.getSmallSpacing()), SpacingFactory.zeroDimension(), UiHelpers.toLongDimension(18.0f)))), false), false);
        ArrayList arrayList2 = CollectionUtils2.newList();
        Component content = this.content;
        // A null content leaves the Section with an empty child list instead of a null child.
        if (content != null) {
            arrayList2.add(content);
        }
        arrayList.add(new Section(modifier3, null, null, null, null, null, null, null, arrayList2, false));
        // The badge modifier fills, aligns and sizes on its own chain, with no padding or animator
        // here.
        arrayList.add(new GradientBadgeComponent(BoundsReader.withSize(BoundsReader.withAlignment(BoundsReader.withFill(colorToken2), alignment), Dimension2.of(offset)), this.model, this.colorScheme));
        return new Section(withHeight, null, null, null, alignment, crossAlignment, null, null, arrayList, false);
    }
}
