/*
 * Binds a row model into a view holder by rendering it as a Litho component. bind hides the
 * holder's two text views and shows its view group. It then builds a MessengerUtilsRow for a
 * NamedRowModel or a SectionRowBuilder for a SectionRowModel and hands that component to the
 * holder's LithoView. onAttach, onRecycle and setItems have empty bodies, so bind is the only
 * method that does anything.
 */
package app.messaging;

import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LithoRowRenderer implements LithoBinder {
    public boolean hasPendingUpdate;
    public Function0 callback;
    public MigColorScheme colorScheme;
    public app.messaging.ViewTextHolder viewHolder;

    @Override
    public void bind(KeyProvider key, boolean hasPendingUpdate) {
        app.messaging.ViewTextHolder viewTextHolder = this.viewHolder;
        // 8 is View.GONE and 0 is View.VISIBLE: the text views drop out of layout and the view
        // group is shown before any component is set.
        viewTextHolder.textA.setVisibility(8);
        viewTextHolder.textB.setVisibility(8);
        viewTextHolder.viewGroup.setVisibility(0);

        BaseComponent component;
        // A named row takes its title, its subtitle, the shared click callback and the holder's
        // flag directly in its constructor.
        if (key instanceof app.messaging.NamedRowModel) {
            MigColorScheme colorScheme = this.colorScheme;
            NamedRowModel namedRowModel = (NamedRowModel) key;
            component = new MessengerUtilsRow(colorScheme, namedRowModel.title, namedRowModel.subtitle, callback, this.viewHolder.flag);
        } else if (key instanceof app.messaging.SectionRowModel) {
            MigColorScheme colorScheme = this.colorScheme;
            SectionRowModel sectionRowModel = (SectionRowModel) key;
            String str = sectionRowModel.title;
            Marker82 marker = sectionRowModel.marker;
            // The divider flag comes from the hasPendingUpdate field, not from the parameter of
            // the same name, which only picks the LithoView call at the end.
            boolean showDivider = this.hasPendingUpdate;
            boolean hasFooter = sectionRowModel.hasFooter;
            Function0 function0 = this.callback;
            TextStyle2 textStyle = TextStyle2.BODY_2_EMPHASIZED;

            MessagingHelpers2.validateBothIndices(1, colorScheme, str, marker);

            Preconditions2.checkFunctionNotNull(function0);
            SectionRowBuilder sectionRowBuilder = new SectionRowBuilder();
            component = sectionRowBuilder;
            sectionRowBuilder.colorScheme = colorScheme;
            sectionRowBuilder.title = str;
            sectionRowBuilder.marker = marker;
            sectionRowBuilder.textStyle = textStyle;
            sectionRowBuilder.showDivider = showDivider;
            sectionRowBuilder.hasFooter = hasFooter;
            sectionRowBuilder.enabled = true;
            sectionRowBuilder.onClick = function0;
            // This volatile write must stay after all the builder field assignments, so that those
            // writes are ordered before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            // Any other model type ends bind with the exception built by RenderContextHelper,
            // after the visibility changes above have already been applied.
            throw RenderContextHelper.unsupportedType();
        }

        LithoView lithoView = viewTextHolder.lithoView;
        // The parameter picks one of two LithoView calls for the same component; it does not
        // change which component is built.
        if (hasPendingUpdate) {
            lithoView.A13(component);
        } else {
            lithoView.A14(component);
        }
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void setItems(List items) {
    }
}
