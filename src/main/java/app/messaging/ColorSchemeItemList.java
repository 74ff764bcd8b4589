/*
 * Assembles a fixed five-slot item list: a color swatch, the given leading item, and scheme,
 * header and trailing spacer items that are created only when the constructor's flags or source
 * call for them. Disabled optional slots stay null, and getList passes all five slots in order to
 * SetFactory2.listOf.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ColorSchemeItemList implements ListPredicate {
    public final ColorSwatch colorItem;
    public final ListItem leadingItem;
    public final ColorSchemeItem schemeItem;
    public final LabelItem headerItem;
    public final ListItem trailingItem;

    public ColorSchemeItemList(LabelSource source,
            ResettableFlag flag,
            MigColorScheme scheme,
            ListItem leadingItem,
            String label,
            boolean hasScheme,
            boolean headerEnabled,
            boolean hasTrailing) {
        // All three are checked up front, although scheme and flag are used only when hasScheme is
        // true and label only when source is non-null.
        RuntimeHelpers.checkNotNull3(scheme, flag, label);
        this.leadingItem = leadingItem;
        Integer color = -16777216;
        this.colorItem = new ColorSwatch(color);

        ColorSchemeItem schemeValue;
        // With hasScheme false, scheme and flag are not stored and the slot stays null.
        if (hasScheme) {
            schemeValue = new ColorSchemeItem();
            schemeValue.scheme = scheme;
            schemeValue.flag = flag;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            schemeValue = null;
        }
        this.schemeItem = schemeValue;

        LabelItem headerValue;
        // The header is built only when a label source is given; with no source, headerEnabled and
        // label go unused.
        if (source != null) {
            headerValue = new LabelItem();
            headerValue.label = label;
            headerValue.source = source;
            headerValue.enabled = headerEnabled;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            headerValue = null;
        }
        this.headerItem = headerValue;

        ListItem trailing;
        if (hasTrailing) {
            trailing = new SpacerItem(0);
        } else {
            trailing = null;
        }
        this.trailingItem = trailing;
    }

    @Override
    public List getList() {
        // Slot order is fixed: swatch, leading, scheme, header, trailing; null slots are passed to
        // SetFactory2.listOf as they are.
        ListItem[] items = new ListItem[5];
        items[0] = this.colorItem;
        items[1] = this.leadingItem;
        items[2] = this.schemeItem;
        items[3] = this.headerItem;
        items[4] = this.trailingItem;
        return SetFactory2.listOf(items);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
