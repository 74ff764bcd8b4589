/*
 * Renders a padded block with a title row and a smaller subtitle row, each a BottomSheetRow from a
 * fresh builder, styled with colorScheme and string resources.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SwitchRowComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession session;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        // Horizontal and vertical padding are each read from a separate dimension resource through
        // the context.
        ComponentBox padding = BoxUtils.paddingHorizontalVertical(DrawableFactory.createBase(context, 0), InternalHelpers.createLongWrapperFromCursor(context, 2132410383), InternalHelpers.createLongWrapperFromCursor(context, 2132410492));
        ArrayList children = CollectionFactory.newList();
        MigColorScheme scheme = this.colorScheme;
        ComponentContext componentContext = context.componentContext;
        BottomSheetRow titleRow = ViewHelpers.createFlaggedBuilder(componentContext, false);
        // Each builder is reset before use and added to children only once fully set, so the title
        // always comes before the subtitle.
        titleRow.reset();
        CallbackNotificationFallback.setTitleRes(titleRow, 2132023978);
        titleRow.setColorScheme(scheme);
        AnimationFinisher.addTo(titleRow, children);
        BottomSheetRow subtitleRow = ViewHelpers.createFlaggedBuilder(componentContext, false);
        subtitleRow.reset();
        InternalHelpers.applyValue(subtitleRow, SheetKey2.SMALL);
        BundleReader.setSubtitleRes(scheme, subtitleRow, 2132023977);
        AnimationFinisher.addTo(subtitleRow, children);
        return new ComponentResult(padding, null, null, null, null, null, null, null, children, false);
    }
}
