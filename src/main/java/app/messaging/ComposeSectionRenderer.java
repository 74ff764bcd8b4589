/*
 * Builds a section with vertical start padding that holds three rows in a fixed order: primary
 * action, optional action, then subtitle. All three share this component's autofill service. The
 * subtitle is null unless the scope has a type name and the SyncedTask from ServiceLocator reports
 * enabled; in that case a string flag supplies it.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

import java.util.ArrayList;

public final class ComposeSectionRenderer extends BaseComponent {
    public AutofillService2 autofillService;

    @Override
    public Component2 render(RenderScope scope) {
        Preconditions2.checkNotNullParameterAt(scope, 0);
        String typeName = AppUtils.getTypeName(scope);
        String subtitle = null;
        if (typeName != null) {
            // The service lookup and its cast to SyncedTask happen only when the scope has a type
            // name. Scopes without one skip the lookup and keep a null subtitle.
            SyncedTask syncedTask = (SyncedTask) ServiceLocator.get(BottomSheetHelper.getInstance().dismissHelper, 131716);
            CallerContext.fromName(typeName);
            if (syncedTask.isEnabled()) {
                String flagValue = AutofillFlags.getStringFlag((AutofillFlags) this.autofillService.autofillContext, MessageFlagKey.value, false);
                // An empty flag string counts as absent, so the subtitle stays null instead of
                // becoming an empty string.
                if (!StringUtils.isNullOrEmpty(flagValue)) {
                    subtitle = flagValue;
                }
            }
        }
        ComponentBox base = ComponentBox.EMPTY;
        Dimension2 spacing = SpacingFactory.getSpacing();
        AutofillService2 service = this.autofillService;
        // Padding is applied to a derived box built from the empty base. The base itself is left
        // unchanged.
        ComponentBox copy = BoxUtils.paddingVerticalStart(base, spacing, DimensionFactory.getZeroDimension());
        ArrayList children = CollectionFactory.newArrayList();
        Preconditions2.checkNotNullParameterAt(service, 0);
        PrimaryActionRow primaryRow = new PrimaryActionRow();
        primaryRow.autofillService = service;
        children.add(primaryRow);
        OptionalActionRow optionalRow = new OptionalActionRow();
        optionalRow.autofillService = service;
        children.add(optionalRow);
        SubtitleRow subtitleRow = new SubtitleRow();
        subtitleRow.autofillService = service;
        subtitleRow.subtitle = subtitle;
        children.add(subtitleRow);
        // The rows are passed in the order they were added. The subtitle row comes last and
        // receives the possibly null subtitle.
        return new SectionLayout(copy, null, null, null, null, null, null, null, children, false);
    }
}
