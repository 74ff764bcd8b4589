/*
 * Renders a tappable row that shows a Spannable built from text. The Spannable comes from running
 * a ReceiverCoroutineFactory with the raw text, an icon loader and a pixel size. It is then placed
 * in a SpannableTextRow with a click handler, a minimum height and padding from Clock4. The row
 * receives both the styled and the raw text.
 */
package app.messaging;

import android.text.Spannable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class SpannableTextComponent2 extends BaseComponent {
    public String text;
    public Function0 textSupplier;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext4 context) {
        Preconditions2.requireContext(context, 0);
        IconLoader iconLoader = (IconLoader) ServiceLocator6.getService(83368);
        // Clock4's default size is converted to pixels once, and the same value goes into the
        // factory and into the run arguments.
        int fastPixels = context.getPixels(Clock4.defaultPixelSize());
        String rawText;
        Spannable text;

        context.beginSection(1412156742, 0);

        try {
            rawText = this.text;
            // rawText, the loader and the pixel size appear both in the factory's constructor and
            // in the argument array. The finally block ends the traced section on success and on
            // exception.
            Object objRun = ComponentRunner.run(context, new ReceiverCoroutineFactory(fastPixels, 10, iconLoader, this), new Object[]{rawText, iconLoader, fastPixels});
            // The cast requires the run result to be a Spannable.
            text = (Spannable) objRun;
        } finally {
            context.endSection();
        }
        MigColorScheme scheme = this.colorScheme;

        ViewTagger tagger = ViewTagger.create(this, 13);
        // The click handler carries only the ViewTagger built from this component and 13, and its
        // first two arguments are null.
        ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, tagger);

        // A minimum height from Clock4 comes first, then padding from Clock4.paddingSize is
        // applied over it.
        ComponentBox componentBoxMinHeight = BoxUtils.minHeight(ComponentBox.EMPTY, Clock4.minHeightSize());
        ComponentBox componentBoxApplySpacingModifier = SpacingFactory.applySpacingModifier(componentBoxMinHeight, Clock4.paddingSize());
        return new SpannableTextRow(null, clickHandler, componentBoxApplySpacingModifier, ButtonAction.NORMAL, ButtonVariant4.DEFAULT, scheme, text, rawText, true);
    }
}
