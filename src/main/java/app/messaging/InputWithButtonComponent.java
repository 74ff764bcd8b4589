/*
 * Renders a padded, color-schemed section that stacks an input prefilled with inputText, an
 * optional centered label row and a button that dispatches back to this component. The label row
 * appears only when the formatted label is non-empty. Its text width reuses the float read from
 * the input builder.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;
import java.util.List;

public final class InputWithButtonComponent extends BaseComponent {
    public FbUserSession session;
    public String label;
    public String inputText;
    public ComposerConfig composerConfig;
    public MigColorScheme colorScheme;

    public InputWithButtonComponent() {
    }

    @Override
    public Component render(ComponentContext4 c) {
        BaseStyle token = DrawableFactory.getColorToken(c, 0);
        Modifier paddedToken = UiFactory.applyColorScheme(token, colorScheme);
        Modifier bounds = ModifierFactory2.applyPadding(paddedToken, ViewHelpers2.getOffset());

        List children = CollectionUtils2.newArrayList();

        FbUserSession sess = session;
        ComponentContext2 componentContext = c.componentContext;
        String input = inputText;
        // The composer action carries inputText as its prefilled value; every other argument is a
        // fixed constant.
        ComposerAction composerAction = new ComposerAction(null, null, null, null, null, null, input, null, null, 255, 0, 0, true, false, false, false, false, false, false, false);
        HolderBuilder inputBuilder = Holder.create(componentContext);
        Holder holder = inputBuilder.holder;
        holder.session = sess;
        // Bits 0 and 1 of requiredProps record that session and action were set. They are copied
        // against requiredPropNames before release, so both must be set before that copy.
        BitSet bitSet1 = inputBuilder.requiredProps;
        bitSet1.set(0);
        holder.action = composerAction;
        bitSet1.set(1);
        // minWidth is read from the input builder with 160 as the fallback and is later used as
        // the label row's text width.
        float minWidth = BundleReader.getFloat(inputBuilder, 160.0F);
        ComponentBuilder4.copyBits(inputBuilder.requiredProps, inputBuilder.requiredPropNames);
        inputBuilder.release();
        Holder inputComponent = inputBuilder.holder;
        children.add(inputComponent);

        Context context = componentContext.androidContext;
        String labelValue = ((LabelFormatter) ServiceLocator3.getService(83519)).format(context, label);
        // A null result from the formatter is treated as empty, so a missing label leaves out the
        // row instead of failing on length().
        if (labelValue == null) {
            labelValue = "";
        }
        if (labelValue.length() != 0) {
            BottomSheetRow labelRow = BottomSheetRowFactory.create(componentContext, 0);
            labelRow.colorScheme(colorScheme);
            // The label is formatted again for the row's title, with the same null-to-empty rule.
            String title = ((LabelFormatter) ServiceLocator3.getService(83519)).format(context, label);
            if (title == null) {
                title = "";
            }
            labelRow.text(title);
            labelRow.primaryStyle();
            labelRow.centered();
            labelRow.wrapContent();
            labelRow.textWidth(minWidth);
            AtomicFlags.addItem(labelRow, children);
        }

        String buttonText = StringResources2.getString(c, 2132024364);
        Integer defaultMode = IntConstants.DEFAULT;
        ButtonSpec buttonSpec = (ButtonSpec) ButtonSpecFactory.get(ButtonSpec.DEFAULT, SpacingFactory.getSpacingDefault());
        // The click lambda captures this component, so a button press goes back through it.
        DispatchLambda2 onClick = DispatchLambda2.create(this, 97);
        FDSButton buttonComponent = new FDSButton(null, buttonSpec, defaultMode, defaultMode, defaultMode, buttonText, onClick, false, true);
        children.add(buttonComponent);

        return new Section(bounds, null, null, null, null, null, null, null, children, false);
    }
}
