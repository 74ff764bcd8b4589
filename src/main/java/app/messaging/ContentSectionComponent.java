/*
 * Renders a padded, full-width section for a model looked up by the props' state key: an optional
 * title text, then one child chosen by the model's action type. A survey action builds a
 * SurveyComponent from the survey result, the props' title provider, a property ref, a dispatcher
 * and the model's menu. Skip and dismiss actions map to fixed components, and any other action
 * throws.
 */
package app.messaging;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ContentSectionComponent extends BaseComponent2 {

    public ContentSectionProps props;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkParameterIsNotNull(componentContext, 0);
        componentContext.startGroup(1622319631, 0);
        ContentSectionProps contentSectionProps;
        ContentSectionModel contentSectionModel;
        try {
            contentSectionProps = this.props;
            // If the lookup fails, the group opened above is ended before rethrowing, so start and
            // end stay paired.
            contentSectionModel = (ContentSectionModel) ModelLookup.resolve(componentContext, contentSectionProps.stateKey);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        BaseStyle baseStyle = DrawableFactory.emptyStyle(componentContext);
        ComponentBox style = ModifierFactory2.withPadding(BoxUtils.fillWidth(baseStyle), SpacingFactory.medium());
        ArrayList children = CollectionFactory.newArrayList();
        String str = contentSectionModel.text;
        // Null or empty text adds no title child, so the result may hold only the action
        // component.
        if (str != null && str.length() > 0) {
            ComponentBox textStyle = SpacingFactory.paddingOf(baseStyle, DimensionUtils.spacingXSmall());
            ContentAlignment contentAlignment = ContentAlignment.TITLE;
            ColorToken colorToken = ColorToken.PRIMARY_TEXT;
            TextAlignment textAlignment2 = TextAlignment.LEFT;
            VerticalAlignment verticalAlignment2 = VerticalAlignment.TOP;
            DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
            children.add(new TextComponent2(null, textStyle, textAlignment2, null, verticalAlignment2, colorToken, contentAlignment, defaultConfig, str, null, null, null, null, 0, 0, 0, false, false,
                    false, false));
        }
        ContentSectionAction action = contentSectionModel.action;
        BaseComponent2 baseComponent2;
        if (action instanceof SurveyAction) {
            SurveyResult surveyResult = ((SurveyAction) action).surveyResult;
            TitleProvider titleProvider = contentSectionProps.titleProvider;
            PropertyRef propertyRef = ProviderHelpers.wrapWithIndex(contentSectionProps, 77);
            DispatchLambda4 dispatcher = DispatchLambda4.create(action, this, 24);
            SectionMenu menu = contentSectionModel.menu;
            // The title provider is checked only on the survey path; the skip and dismiss paths
            // never read it.
            Preconditions2.requireNotNull(titleProvider);
            SurveyComponent surveyComponent = new SurveyComponent();
            baseComponent2 = surveyComponent;
            surveyComponent.surveyResult = surveyResult;
            surveyComponent.titleProvider = titleProvider;
            surveyComponent.propertyRef = propertyRef;
            surveyComponent.dispatcher = dispatcher;
            surveyComponent.menu = menu;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else if (action instanceof SkipAction) {
            baseComponent2 = new SkipComponent(0);
        } else {
            // Actions are matched by type in the order survey, skip, dismiss. Any other action,
            // including null, reaches the throw because instanceof is false for null.
            if (!(action instanceof DismissAction)) {
                throw CoroutineErrors.noWhenBranchMatched();
            }
            baseComponent2 = new DismissComponent(0);
        }
        // The action child always follows the optional title.
        children.add(baseComponent2);
        return new ComponentResult(style, null, null, null, null, null, null, null, children, false);
    }
}
