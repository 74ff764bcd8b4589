/*
 * Builds a centered section with horizontal padding. It holds an illustration resolved for the
 * color scheme, followed by two bottom-sheet rows whose titles come from string resources. The
 * same large pixel size pads the section's sides and is applied to the illustration box.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SectionComponent2 extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 ca) {
        BaseStyle style = DrawableFactory.createStyle(ca, 0);
        long pixelSize = Clock4.largeSize();
        ComponentBox box = BoxUtils.paddingHorizontal(style, Dimension2.ofPx(pixelSize));

        Alignment3 alignment = Alignment3.CENTER;

        ArrayList children = CollectionFactory.newArrayList();

        NuxIllustrationResolver colorResolver = UiHelpers.getIllustrationResolver();
        MigColorScheme scheme = this.colorScheme;
        int colorResId = colorResolver.resolve(NuxIllustration.SECTION, scheme);
        Drawable colorDrawable = StringResources2.getDrawable(ca, colorResId);

        // The illustration box is built in three steps, and the last step reuses pixelSize.
        // Changing that constant therefore changes both the side padding and the image box.
        ComponentBox colorBox = UiFactory.applyIntSize(
                ModifierHelpers.applyIntModifier(style, 112),
                88
        );
        colorBox = SpacingFactory.createSized(colorBox, pixelSize);

        AnimationFinisher.addItem(colorDrawable, colorBox, children);

        ComponentContext componentContext = ca.context;
        // The first row gets a title, divider, primary style, scheme and 8.0 spacing. The second
        // row gets only a title through applyTitle, which also takes the scheme.
        BottomSheetRow row1 = ModifierHelpers.createFlaggedBuilder(componentContext, false);
        int safeResId = 2132019890;
        row1.setTitle(safeResId);
        row1.setDivider();
        row1.setPrimary();
        row1.setColorScheme(scheme);
        row1.setSpacing(8.0f);
        row1.build();
        // build() runs before the builder is handed to addRow. Rows follow the illustration, so
        // children end up in the order image, first row, second row.
        ListUtils.addBuilt(row1, children);

        BottomSheetRow row2 = ModifierHelpers.createFlaggedBuilder(componentContext, false);
        int safeResId2 = 2132019889;
        BundleReader.applyTitle(scheme, row2, safeResId2);
        row2.build();
        ListUtils.addBuilt(row2, children);

        return new ComponentResult(
                box,
                null,
                null,
                null,
                alignment,
                null,
                null,
                null,
                children,
                false
        );
    }
}
