/*
 * Renders a list header through HeaderBuilderFactory, with the title text, a divider, bottom
 * padding 8, start padding 12 and level 3, built with the static caller context.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class ListHeaderComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("FDSListHeaderWithActionButtonComponentSpec");
    public CharSequence title;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);
        HeaderBuilder headerBuilder = HeaderBuilderFactory.create(context.componentContext);

        CharSequence titleText = this.title;
        // A null title fails this check before any builder field is set.
        Preconditions2.checkNotNull(titleText);

        headerBuilder.titleSpec.text = titleText;
        headerBuilder.withDivider = true;
        headerBuilder.setPadding(BorderPosition.BOTTOM, 8.0f);
        headerBuilder.setPadding(BorderPosition.START, 12.0f);
        headerBuilder.level = HeaderLevel.LEVEL_3;

        Component2 header = headerBuilder.build(callerContext);
        // A null build result is turned into the exception from
        // CollectionFactory.throwNullIllegalState instead of being returned.
        if (header == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return header;
    }
}
