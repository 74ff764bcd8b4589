/*
 * Builds a clickable row item from a ChooserOption. The option's text resource is resolved and
 * passed to TextIconResolver with argument 2, and the result is set as the icon. A non-zero
 * iconRes is resolved as a string and set as the suffix. A null resolver result stops rendering
 * with an illegal-state exception. The option's tag is copied to the builder before build.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ViewModelTextSection extends BaseComponent {
    public ChooserOption chooserOption;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);
        BaseStyle style = ComponentBox.EMPTY;
        BuilderItem builder = DrawableFactory.createBuilderItem();

        builder.setColorScheme(colorScheme);

        ComponentContext componentContext = context.componentContext;

        ChooserOption chooserOption = this.chooserOption;
        TextIconResolver icon = TextIconResolver.resolve(componentContext.getStringRes(chooserOption.info.text), 2);
        if (icon == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        builder.setIcon(icon);

        int iconRes = chooserOption.info.iconRes;
        // An iconRes of 0 means no suffix, so setSuffix gets null instead of a resource lookup.
        builder.setSuffix(iconRes != 0 ? componentContext.getStringRes(iconRes) : null);
        builder.tag = chooserOption.tag;

        RowItem rowItem = builder.build();
        return new ClickableEntrypoint(style, rowItem);
    }
}
