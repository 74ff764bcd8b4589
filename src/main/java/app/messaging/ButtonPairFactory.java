/*
 * Lays out a button-pair row as a ComponentResult holding a spaced box and two centered buttons
 * built from the model's primary and secondary labels, both using the same color scheme. The
 * primary button uses large bold text with a LARGE bottom margin, which separates it from the
 * medium, regular-weight secondary button below.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ButtonPairFactory implements RowComponentFactory {
    @Override
    public Class getModelClass() {
        return ButtonPairModel.class;
    }

    public ButtonPairFactory() {
    }

    public ButtonPairFactory(int i) {
    }

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        ButtonPairModel buttonPairModel = (ButtonPairModel) rowComponent;
        MessagingHelpers.checkArgsNotNull(0, fbUserSession, componentContext, buttonPairModel);
        BoxSpec base = ComponentBox.BASE;
        SizeEnum large = SizeEnum.LARGE;
        // Sizes are handed over as the raw bits of their double values
        long largeBits = Double.doubleToRawLongBits(large.getValue());
        long xlargeBits = Double.doubleToRawLongBits(SizeEnum.XLARGE.getValue());
        // Spacing is SMALL taken from the size enum, plus the LARGE and XLARGE values rebuilt from
        // their bits. The LARGE value is the same one used for the primary button's margin.
        ComponentBox a = Box.withSpacing(base, Dimension.ofSize(SizeEnum.SMALL), Dimension.ofRawBits(largeBits), Dimension.ofRawBits(xlargeBits));
        ArrayList h = CollectionFactory.newArrayList();
        ButtonAccessibilityBuilder primaryButton = ToggleFactory.create(componentContext, 0);
        primaryButton.setText(buttonPairModel.primaryLabel);
        primaryButton.useLargeText();
        primaryButton.useBoldWeight();
        MigColorScheme migColorScheme = buttonPairModel.colorScheme;
        primaryButton.setColorScheme(migColorScheme);
        primaryButton.useCenterAlignment();
        primaryButton.setBottomMargin(large.getValue());
        // Buttons are appended to h in call order, so the primary button always precedes the
        // secondary one in the result.
        ComponentLists.addBuilt(primaryButton, h);
        ButtonAccessibilityBuilder secondaryButton = ToggleFactory.create(componentContext, 0);
        secondaryButton.setText(buttonPairModel.secondaryLabel);
        secondaryButton.useMediumText();
        secondaryButton.useRegularWeight();
        secondaryButton.setColorScheme(migColorScheme);
        secondaryButton.useCenterAlignment();
        ComponentLists.addBuilt(secondaryButton, h);
        return new ComponentResult(a, null, null, null, null, null, null, null, h, false);
    }
}
