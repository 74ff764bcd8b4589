/*
 * Renders the thread settings screen: a header button above a rounded card whose content comes
 * from a MockFlow. render resolves the state model from the props' key and remembers composer
 * insets, which an effect keyed on any WidgetHostHolder local receives. It also remembers a list
 * state, a row list keyed on the state's key and a scroll callback, each inside its own context
 * group. The card's child is either a settings list or an empty-state panel. A failure inside the
 * labelled body block breaks out so that the current group is ended and the throwable rethrown,
 * and the outer catch rethrows it unchecked.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ThreadSettingsComponent extends BaseComponent2 {

    public ThreadSettingsProps props;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        try {
            Preconditions2.checkParameterIsNotNull(componentContext, 0);
            componentContext.startGroup(-790365267, 0);
            Throwable error;
            // The labelled block lets each catch store the throwable and break out to one shared
            // endGroup and throw after the block.
            body: {
                ThreadSettingsProps threadSettingsProps;
                ThreadSettingsState threadSettingsState;
                try {
                    threadSettingsProps = this.props;
                    threadSettingsState = (ThreadSettingsState) ModelLookup.resolve(componentContext, threadSettingsProps.stateKey);
                } catch (Throwable t) {
                    error = t;
                    break body;
                }
                // The lookup's group is closed only after the lookup succeeds. On failure the
                // break skips this line, and the shared path after the block ends the group.
                componentContext.endGroup();
                componentContext.startGroup(-790365266, 0);
                ComposerInsets composerInsets;
                try {
                    componentContext.startGroup(-1420588355, 0);
                    MutableStateHolder2 insetsState;
                    Throwable groupError;
                    try {
                        // The insets state is created from the constant provider and then handed
                        // to the effect below, together with the host holder.
                        insetsState = ResultWrapper.remember(componentContext, ConstantProvider.create(50), ArgsHolder.DEFAULT);
                    } catch (Throwable inner) {
                        groupError = inner;
                        componentContext.endGroup();
                        throw groupError;
                    }
                    componentContext.endGroup();
                    // Any local that is not a WidgetHostHolder, including null, leaves the holder
                    // null, and that null still becomes the effect's key.
                    Object local = componentContext.context.getLocal(WidgetHost.class);
                    WidgetHostHolder widgetHostHolder;
                    if (local instanceof WidgetHostHolder) {
                        widgetHostHolder = (WidgetHostHolder) local;
                    } else {
                        widgetHostHolder = null;
                    }
                    componentContext.startGroup(-1420588354, 0);
                    try {
                        Object[] keys = {widgetHostHolder};
                        EffectRunner.run(componentContext, DispatchLambda4.create(insetsState, widgetHostHolder, 1), keys);
                    } catch (Throwable inner) {
                        groupError = inner;
                        componentContext.endGroup();
                        throw groupError;
                    }
                    componentContext.endGroup();
                    // The insets are read after the effect is registered, so this render sees
                    // whatever value the state holds at that moment.
                    composerInsets = (ComposerInsets) insetsState.getValue();
                } catch (Throwable t) {
                    error = t;
                    break body;
                }
                componentContext.endGroup();
                componentContext.startGroup(-790365265, 0);
                EmptyPlaceholder2 listState;
                try {
                    listState = ImagineActionLambda.remember(componentContext);
                } catch (Throwable t) {
                    error = t;
                    break body;
                }
                componentContext.startGroup(-790365264, 0);
                List rows;
                try {
                    // The state's key is the only key for the remembered row list.
                    Object[] keys = {threadSettingsState.key};
                    rows = UiHelpers.rememberList(componentContext, SwitchThunk2.of(threadSettingsState, 16), keys);
                } catch (Throwable t) {
                    error = t;
                    break body;
                }
                componentContext.startGroup(-790365263, 0);
                Function0 onScroll;
                try {
                    onScroll = DrawableFactory.rememberCallback(componentContext, SwitchedTask.create(listState, this, 169));
                } catch (Throwable t) {
                    error = t;
                    break body;
                }
                ImmutableList itemState = threadSettingsState.items;
                BaseStyle baseStyle;
                Component2 childComponent;
                // A null or empty item list selects the empty-state panel; any non-empty list
                // selects the settings list.
                if (itemState != null && !itemState.isEmpty()) {
                    long bits = SettingsListComponent.DEFAULT_BITS;
                    // The list gets its bottom inset from the remembered composer insets.
                    int navBarBottomPx = composerInsets.navigationBarBottomPx;
                    PropertyRef wrapWithIndex = ProviderHelpers.wrapWithIndex(threadSettingsProps, 62);
                    CallbackDispatcher7 callbackDispatcher7 = new CallbackDispatcher7(threadSettingsProps, 18);
                    baseStyle = ComponentBox.EMPTY;
                    // onScroll is checked and then stored as the list's emptyContent.
                    Preconditions2.checkNotNull(onScroll);
                    SettingsListComponent settingsListComponent = new SettingsListComponent();
                    childComponent = settingsListComponent;
                    settingsListComponent.items = itemState;
                    settingsListComponent.navBarBottomPx = navBarBottomPx;
                    settingsListComponent.propertyRef = wrapWithIndex;
                    settingsListComponent.dispatcher = callbackDispatcher7;
                    settingsListComponent.emptyContent = onScroll;
                    settingsListComponent.style = baseStyle;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    // The empty panel's button uses a click handler derived from the props with
                    // index 58.
                    ClickHandler wrapWithIndexN = ProviderHelpers.wrapWithIndexN(threadSettingsProps, 58);
                    Alignment3 alignment3 = Alignment3.CENTER;
                    Alignment2 alignment2 = Alignment2.CENTER;
                    baseStyle = ComponentBox.EMPTY;
                    ComponentBox emptyStyle = ModifierFactory2.withPadding(BoxBuilder.fillParent(baseStyle), SpacingFactory.large());
                    ArrayList emptyChildren = CollectionFactory.newArrayList();
                    String title = StringResources2.getString(componentContext, 2132029525);
                    ContentAlignment contentAlignment = ContentAlignment.HEADLINE;
                    ColorToken colorToken = ColorToken.PRIMARY_TEXT;
                    TextAlignment textAlignment2 = TextAlignment.TEXT_START;
                    VerticalAlignment verticalAlignment2 = VerticalAlignment.TOP;
                    DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                    emptyChildren.add(new TextComponent2(null, null, textAlignment2, null, verticalAlignment2, colorToken, contentAlignment, defaultConfig, title, null, null, null, null, 0, 0, 0, false,
                            false, false, false));
                    String buttonText = StringResources2.getString(componentContext, 2132029027);
                    Integer ordinal0 = LazyMode.ORDINAL_0;
                    Integer ordinal1 = LazyMode.ORDINAL_1;
                    Integer unlimited = ViewHelpers.unlimited();
                    emptyChildren.add(new ButtonComponent(null, null, null, null, null, null, null, null, buttonText, ordinal0, ordinal0, ordinal1,
                            unlimited, unlimited, wrapWithIndexN, true, false));
                    childComponent = new ComponentResult(emptyStyle, null, null, null, alignment3, alignment2, null, null, emptyChildren, false);
                }
                // baseStyle is the empty box on both branches, so the root is the full-height
                // empty box with the surface background and this component's click modifier.
                ComponentBox rootStyle = ClickModifier.create(ColorResolver3.background(componentContext, BoxUtils.heightPercent(baseStyle, 100.0F), ColorToken.SURFACE, null), this, 145);
                ArrayList children = CollectionFactory.newArrayList();
                String headerText = StringResources2.getString(componentContext, 2132028964);
                ComponentBox headerStyle = BoxUtils.fillMaxWidth(baseStyle);
                // The header is created through DeferredActionTask with this component and becomes
                // the first of the root's children.
                children.add(DeferredActionTask.create(new HeaderButtonSpec(headerStyle, null, null, null, headerText, null, null, 1073740782, false), this, 0));
                ComponentBox cardStyle = BoundsReader.decorate(BoxUtils.widthPercent(baseStyle, 100.0F), null, ProviderFactory.roundedShape(), null, null);
                // MockFlow receives the rows, insets, list state, this component, the chosen child
                // and the state, so the card content comes from these rather than being built
                // here.
                MockFlow mockFlow = new MockFlow(14, rows, composerInsets, listState, this, childComponent, threadSettingsState);
                children.add(new CardLayoutItem(cardStyle, null, null, mockFlow));
                return new ComponentResult(rootStyle, null, null, null, null, null, null, null, children, false);
            }
            // This point is reached only through break body, while the failing step's group is
            // still open.
            componentContext.endGroup();
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable keeps its own type; the return type
        // only exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
