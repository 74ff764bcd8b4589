/*
 * Renders an item as a fixed-width row whose title and enabled flag can be replaced by
 * per-component view state. The state is read first, and a hidden state renders nothing. Otherwise
 * a merged copy of the item is built from the props and the state's overrides, and a row shows
 * that copy. The click listener receives the state holder, the context, the merged item and this
 * component.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ConfigurableTextComponent extends BaseComponent {
    public XmaItem props;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNull(c, 0);
        c.startSection(-1251765114, 0);
        StateHolder h;
        try {
            h = ComponentQuery.getState(c, 127);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        XmaItem xmaItem = this.props;
        ViewState actualState = (ViewState) h.getValue();
        // A hidden state returns null before the props are checked, so a hidden row never requires
        // non-null props.
        if (actualState.hidden) {
            return null;
        }
        Preconditions2.checkNotNull(xmaItem, 0);
        long sortKey = xmaItem.sortKey;
        Object payload = xmaItem.payload;
        XmaAuthor author = xmaItem.author;
        XmaIcon icon = xmaItem.icon;
        XmaStyle style = xmaItem.style;
        XmaVariant variant = xmaItem.variant;
        CharSequence supportingText = xmaItem.subtitle;
        Boolean bool = actualState.enabledOverride;
        // The view state overrides the item's title and enabled flag when set
        XmaItem augmentedXmaItem = new XmaItem(icon, variant, style, author, actualState.titleOverride == null ? xmaItem.text : actualState.titleOverride, supportingText, Long.valueOf(sortKey), payload, bool != null ? bool.booleanValue() : xmaItem.enabled);
        // Example: with titleOverride null and enabledOverride FALSE, the row shows the item's own
        // text but is disabled.
        RowBuilder create = RowBuilderFactory.create(c.componentContext);
        create.setWidth(136.0f);
        create.setTitle(augmentedXmaItem.text);
        create.setEnabled(augmentedXmaItem.enabled);
        create.setColorScheme(this.colorScheme);
        // The listener gets the merged item, so a click sees the overridden title and enabled
        // flag, not the raw props.
        create.setOnClick(new ClickListener(5, h, c, augmentedXmaItem, this));
        return create.build();
    }
}
