/*
 * Bottom sheet fragment that builds its content as a component tree. The tree has a small-sized
 * header box and a list with one toggle row. The row has a localized title, a trash icon tinted
 * from the fragment's color scheme, and a click listener that dispatches back to this fragment.
 * The header and the list are then handed to ComponentResult.
 */
package com.facebook.messaging.magicwords.creation.longclick;

import app.messaging.BaseStyle;
import app.messaging.BoxBuilder;
import app.messaging.BoxUtils;
import X.ClickDispatcher8;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ComponentResult;
import app.messaging.CollectionFactory;
import app.messaging.DrawableFactory;
import app.messaging.HeaderComponent;
import X.IconResolver;
import app.messaging.IconType;
import X.MagicWordsPresenter;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import X.ToggleRowModelBuilder;
import app.messaging.ViewHelpers;
import app.messaging.ViewHelpers2Kt;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class MagicWordsLongClickBottomSheet extends MigBottomSheetDialogFragment {
    public MagicWordsPresenter presenter;

    public MagicWordsLongClickBottomSheet() {
        super(0);
    }

    @Override
    public Component2 onCreateComponent(ComponentContext componentContext) {
        // This style is used both to size the header and to wrap the list item, so they share one
        // color token.
        BaseStyle style = DrawableFactory.getColorToken(componentContext, 0);
        HeaderComponent header = BoxBuilder.create(BoxUtils.withSize(style, ViewHelpers2Kt.getSmallDimension()), null, ProviderFactory.getDefaultProvider(), null, null);
        ArrayList list = CollectionFactory.newArrayList();
        ToggleRowModelBuilder builder = new ToggleRowModelBuilder();
        builder.setTitle(componentContext.getResources().getString(2132027440));
        IconType iconType = IconType.TRASH;
        MigColorScheme colorScheme = getColorScheme();
        // The color scheme must be non-null before the icon is resolved from it; a null scheme
        // fails here.
        Preconditions2.requireNonNullIndexed(colorScheme, 0);
        builder.icon = IconResolver.createIcon(iconType, colorScheme);
        // The listener is bound to this fragment through ClickDispatcher8, so clicks on the row
        // are handled by this sheet.
        builder.clickListener = ClickDispatcher8.forTarget(this, 9);
        builder.setColorScheme(getColorScheme());
        ViewHelpers.addWrappedItem(style, builder.build(), list);
        // Only the header and the one-item list are supplied; the other slots are null and the
        // trailing flag is false.
        return new ComponentResult(header, null, null, null, null, null, null, null, list, false);
    }

    /**
     * Ignores its argument and builds the sheet the same way as the no-argument constructor.
     */
    public MagicWordsLongClickBottomSheet(int i) {
        super(0);
    }
}
