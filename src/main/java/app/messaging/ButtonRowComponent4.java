/*
 * Builds a toggle-row model titled from a string resource. Its spec is a chip spec that carries
 * the item handler, the color scheme, the label text style, and label and icon resource ids. The
 * built row is wrapped in an action row with primary coloring.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class ButtonRowComponent4 extends BaseComponent {
    public EventHandler6 item;
    public FbUserSession session;
    public MigColorScheme colorScheme;
    @Override
    public Component2 render(ComponentContext3 c) {
        // The context, item handler and scheme each pass through requireNonNull before they are
        // used.
        Preconditions2.requireNonNull(c);
        ToggleRowModel toggleRowModel = new ToggleRowModel();
        toggleRowModel.setTitle(StringResolver.getString(c, 2132027575));
        EventHandler6 item = this.item;
        Preconditions2.requireNonNull(item);
        MigColorScheme colorScheme = this.colorScheme;
        Preconditions2.requireNonNull(colorScheme);
        TextStyle2 textStyle2 = TextStyle2.LABEL;
        ArcadeChipSpec arcadeChipSpec = new ArcadeChipSpec();
        // The chip's text is empty, while its label and icon are given as resource ids.
        arcadeChipSpec.text = "";
        arcadeChipSpec.handler = item;
        arcadeChipSpec.scheme = colorScheme;
        arcadeChipSpec.textStyle = textStyle2;
        arcadeChipSpec.labelResId = 2132027574;
        arcadeChipSpec.iconResId = 2132410412;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The spec is attached only after all its fields are filled in.
        toggleRowModel.spec = arcadeChipSpec;
        toggleRowModel.setColorScheme(colorScheme);
        RowComponent rowComponentBuild = toggleRowModel.build();
        ComponentBox baseBox = ComponentBox.EMPTY;
        // The primary color is applied to an empty box, and that box is then applied as primary to
        // another empty box.
        return new ActionRowComponent10(baseBox.applyPrimary(UiFactory.applyPrimaryColor(baseBox, colorScheme)), rowComponentBuild);
    }
}
