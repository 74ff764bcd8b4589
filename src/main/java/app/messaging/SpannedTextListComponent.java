/*
 * Turns a list of dialog buttons into a column of toggle-style inputs, pushed toward the end of a
 * box with medium margins. Each button gets a background, an action built from the button, and its
 * label. Highlighted labels are colored with the scheme's error text color. Primary buttons use
 * one input type and the rest use another.
 */
package app.messaging;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextListComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public List items;

    @Override
    public Component render(ComponentContext c) {
        NullChecks.checkParameterNotNull(c, 0);

        BaseStyle styleBox = ComponentBox.EMPTY;
        // The empty style is reused below as the base for each button's background, while this box
        // carries the margins.
        ComponentBox box = BoxUtils.boxOf(styleBox);

        box = BoxUtils.boxWithMargins(
            box,
            DimenUtils.dimensionFromSize(SizeEnum.MEDIUM),
            DimenUtils.dimensionFromSize(SizeEnum.MEDIUM)
        );

        ArrayList children = CollectionFactory.newArrayList();

        // The list is read as dialog buttons; a null list throws, and an empty one gives no
        // children.
        for (DialogButton dialogButton : (List<DialogButton>) this.items) {
            ComponentBox buttonBackground = BackgroundBuilder.buildBackground(
                StyleHelpers.withMinValue(styleBox, SizeEnum.SMALL), true);
            ItemActions itemAction = ItemActions.create(dialogButton, 133);
            ButtonActionSpec actionSpec = new ButtonActionSpec(null, null, itemAction);

            CharSequence label = dialogButton.label;
            CharSequence displayedLabel = label;
            if (dialogButton.highlighted) {
                // A highlighted label is wrapped in a new spannable and colored across its full
                // length; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The plain label is still
                // passed alongside the displayed one.
                SpannableString highlightedString = new SpannableString(label);
                displayedLabel = highlightedString;
                int highlightColor = this.colorScheme.getErrorTextColor();
                highlightedString.setSpan(new ForegroundColorSpan(highlightColor), 0, highlightedString.length(), 33);
            }

            // Primary buttons become ToggleInput and skip the rest of the loop body; all other
            // buttons become ToggleInputOff with the same arguments.
            if (dialogButton.primary) {
                children.add(new ToggleInput(
                    actionSpec,
                    buttonBackground,
                    ToggleStyle.DEFAULT,
                    this.colorScheme,
                    displayedLabel,
                    label,
                    true
                ));
                continue;
            }

            children.add(new ToggleInputOff(
                actionSpec,
                buttonBackground,
                ToggleStyle.DEFAULT,
                this.colorScheme,
                displayedLabel,
                label,
                true
            ));
        }

        // FLEX_END justification places the buttons toward the end of the container.
        return new ComponentResult(
            box,
            null,
            null,
            null,
            Justification.FLEX_END,
            null,
            null,
            null,
            children,
            false
        );
    }
}
