/*
 * Renders a centered, clickable column that shows the current locale's display name. It needs
 * ActionHelper and EventLogger tree props, which CardComponent provides, and it throws if either
 * is missing. The click handler captures both of them along with the render context, and the
 * enabled field decides whether the background action is active. The column holds exactly one
 * LanguageItemComponent.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Locale;

public final class LanguagePickerComponent extends BaseComponent {
    public boolean enabled;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkContext(componentContext, 0);

        ComponentContext contextWrapper2 = componentContext.context;
        // The lookups happen before any layout work. A missing ActionHelper fails fast with the
        // message Required value was null., and the EventLogger is checked the same way below.
        Object contextDispatcher = contextWrapper2.getTreeProp(ActionHelper.class);
        if (contextDispatcher == null) {
            throw CollectionFactory.createException("Required value was null.");
        } else {
            Object eventLogger = contextWrapper2.getTreeProp(EventLogger.class);
            if (eventLogger == null) {
                throw CollectionFactory.createException("Required value was null.");
            } else {
                Alignment3 alignment = Alignment3.CENTER;
                Alignment2 itemAlignment = Alignment2.CENTER;
                // The box is centered first, then given padding tagged with the string
                // language_picker. The next step adds the click background on top of it.
                ComponentBox box = BackgroundBuilder.withPadding(
                        BoundsReader.withAlignment(ComponentBox.EMPTY, alignment),
                        "language_picker"
                );
                // Action code 19 captures the dispatcher, the logger and the render context.
                // enabled is passed through to control whether the background acts.
                box = BackgroundBuilder.withBackground(
                        box,
                        new ActionDispatchFunction(19, contextDispatcher, eventLogger, componentContext),
                        this.enabled
                );
                ArrayList languageItemComponent = CollectionFactory.newArrayList();

                Locale locale = LocaleHelper.getLocale(contextWrapper2.androidContext);
                // getDisplayName renders the locale in the default locale's language; for example
                // en_US gives English (United States). The result must be non-null for the item
                // text.
                String displayName = locale.getDisplayName();
                Preconditions2.checkNotNull(displayName);

                LanguageItemComponent languageItemComponentElement = new LanguageItemComponent(
                        ColorToken.SECONDARY,
                        null,
                        TextAlignment.TEXT_START,
                        displayName,
                        LazyMode.MEDIUM,
                        0,
                        Clock4.getMinPx(),
                        Clock4.getMaxPx(),
                        false
                );
                languageItemComponent.add(languageItemComponentElement);

                // The same alignment values are used for the box and the column, so the column and
                // its single item are both centered.
                ColumnComponent filterListItemFragmentComponent = new ColumnComponent(
                        box,
                        null,
                        null,
                        null,
                        null,
                        alignment,
                        itemAlignment,
                        null,
                        null,
                        languageItemComponent,
                        false
                );
                return filterListItemFragmentComponent;
            }
        }
    }
}
