/*
 * Renders a chain-of-thought step as a rounded card: a header row with rich text and a trailing
 * icon, followed by optional rich body text. The card color and corner radius come from the thread
 * theme in config and from the orientation factor, and the background drawable is cached under
 * them. config is dereferenced directly for threadThemeId and wrapWithContainer, so it must be
 * non-null. The title provider is checked before each rich-text component is built.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.meta.metaai.shared.litho.ui.coreux.text.MetaAIRichTextComponentV2;

import java.util.ArrayList;
import java.util.List;

public final class RichTextCardComponent extends BaseComponent {
    public TitleProvider titleProvider;
    public ResponseConfig config;
    public ChainOfThoughtStepSectionContent content;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkIndex(componentContext3, 0);
        float orientation = AnimationFinisher.getOrientation(componentContext3);
        MDSColor cardColor = MDSColor.CARD_BACKGROUND;
        String threadThemeId = this.config.threadThemeId;
        int colorInt = ColorResolver3.getColorInt(componentContext3, cardColor, threadThemeId);
        // The radius is the card corner token times the orientation factor. For example, 12 with a
        // factor of 1.0 gives 12.
        float dimension = ColorResolver3.getDimension(componentContext3, DimensionToken.CARD_CORNER_RADIUS) * orientation;
        // The card background is cached under its color and radius
        componentContext3.startCache(613454485, 0);
        GradientDrawable createGradientDrawable;
        try {
            Object[] keys = {colorInt, dimension};
            createGradientDrawable = ComponentFactory2.createGradientDrawable(componentContext3, new RoundedBackgroundFactory(dimension, colorInt, 26), keys);
        } catch (Throwable th) {
            // Only a failed creation closes the cache here, and the error is then rethrown.
            componentContext3.endCache();
            throw th;
        }
        BaseStyle baseStyle = ComponentBox.EMPTY;
        // The card spans the full width, with small padding on all sides.
        ComponentBox cardStyle = BoxUtils.paddingAll(ButtonHelper.createBackground(createGradientDrawable, BoxBuilder.fullWidth(baseStyle)), SpacingFactory.getSmallPadding());
        ArrayList arrayList = CollectionFactory.newList();
        Alignment3 crossAxisAlignment = Alignment3.CENTER;
        ArrayList arrayList2 = CollectionFactory.newList();
        // The header text gets the default weight as its flex parameter. The icon that follows in
        // the same row is sized separately.
        ComponentBox headerStyle = BoxBuilder.withFlexParams(baseStyle, null, null, ProviderFactory.getDefaultWeight(), null);
        ArrayList arrayList3 = CollectionFactory.newList();
        ChainOfThoughtStepSectionContent sectionContent = this.content;
        SectionText header = sectionContent.header;
        MDSColor textColor = MDSColor.PRIMARY_TEXT;
        ContentAlignment headerAlignment = ContentAlignment.SECTION_HEADER;
        RichTextContent headerContent = header.content;
        String headerText = headerContent.text;
        List headerOptions = headerContent.options;
        ResponseConfig responseConfig = this.config;
        TitleProvider provider = this.titleProvider;
        TextRenderOptions renderOptions = TextRenderOptions.defaults();
        Preconditions2.checkNotNullValue(provider);
        arrayList3.add(new MetaAIRichTextComponentV2(provider, responseConfig, textColor, headerAlignment, headerText, headerOptions, renderOptions));
        ComponentResult headerResult = new ComponentResult(headerStyle, null, null, null, null, null, null, null, arrayList3, false);
        // When wrapWithContainer is set, the header result is wrapped in a WrappedComponent. The
        // body below follows the same rule.
        arrayList2.add(this.config.wrapWithContainer ? new WrappedComponent(headerResult, null) : headerResult);
        IconType2 icon = IconType2.CARD_ICON;
        Integer iconColor = ColorResolver3.resolveBoxed(componentContext3, textColor, threadThemeId);
        // The icon uses the primary text color resolved for the thread theme, matching the header
        // text.
        IconHelpers.addIcon(UiHelpers.withMinWidth(UiHelpers.withSize(baseStyle, SpacingFactory.getMediumSpacing()), SpacingFactory.getSmallSpacing()), icon, iconColor, arrayList2);
        arrayList.add(new ColumnComponent91(baseStyle, null, null, null, null, crossAxisAlignment, null, null, null, arrayList2, false));
        SectionText body = sectionContent.body;
        // A null body leaves the card with only the header row.
        if (body != null) {
            MDSColor bodyColor = MDSColor.SECONDARY_TEXT;
            ContentAlignment bodyAlignment = ContentAlignment.SECTION_BODY;
            RichTextContent bodyContent = body.content;
            String bodyText = bodyContent.text;
            List bodyOptions = bodyContent.options;
            ResponseConfig bodyConfig = this.config;
            TitleProvider bodyProvider = this.titleProvider;
            TextRenderOptions bodyRenderOptions = TextRenderOptions.defaults();
            Preconditions2.checkNotNullValue(bodyProvider);
            MetaAIRichTextComponentV2 bodyComponent = new MetaAIRichTextComponentV2(bodyProvider, bodyConfig, bodyColor, bodyAlignment, bodyText, bodyOptions, bodyRenderOptions);
            arrayList.add(this.config.wrapWithContainer ? new WrappedComponent(bodyComponent, null) : bodyComponent);
        }
        return new ComponentResult(cardStyle, null, null, null, null, null, null, null, arrayList, false);
    }
}
