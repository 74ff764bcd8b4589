/*
 * Renders a lazy list of items inside a centred flex layout whose root uses containerModifier,
 * with a remembered write-external-storage permission state passed to each item's renderer. render
 * remembers the list state, the layout state, the permission state, an item modifier, a scroll
 * connection, and holders for the selection and the scroll target. It launches effects keyed on
 * the holders' values, then builds the list from items through a ListBuilder configured from the
 * tree configuration. The result is wrapped in a LazyCollection. Hooks run in numbered groups, and
 * failures end the open group and are rethrown unchecked.
 */
package app.messaging;

import com.meta.metaai.imagine.model.ImageAspectRatio;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class StoragePermissionComponent extends BaseComponent {
    public Modifier containerModifier;
    public ImageAspectRatio aspectRatio;
    /**
     * Passed through Lists.copyOf to the list builder, together with two handler lambdas and an
     * ItemRenderer.
     */
    public List items;
    public Function1 onSelect;
    public Function1 onCancel;
    public Function1 onDelete;
    public Function1 onDismiss;
    public Function1 onRetry;
    public Function1 onSave;
    public Function1 onShare;
    public Function1 onDownload;
    public boolean isLoading;
    public boolean isSelected;
    public boolean showDivider;
    /**
     * When true, the list modifier gets Spacing.medium() padding; when false, the bare
     * Modifier.Companion is used.
     */
    public boolean isEnabled;

    @Override
    public Component render(ComponentContext context) {
        try {
            Preconditions.checkNotNullParameter(context, 0);
            // off fills two boxed Boolean arguments of the LazyCollection with false.
            Boolean off = false;
            context.startGroup(244431660, 0);
            // A failure inside a group closes the open group before it is rethrown.
            Throwable failure;
            body: {
                ListState listState;
                try {
                    // An empty key array means the list state is remembered once and not rebuilt
                    // because of key changes.
                    listState = (ListState) StateInitializer.remember(context, new Object[0], 72);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                context.startGroup(244431661, 0);
                LayoutState layoutState;
                try {
                    Object[] keys = new Object[0];
                    layoutState = (LayoutState) Remember.remember(context, new FactoryLambda(81), keys);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                context.startGroup(244431662, 0);
                PermissionState storagePermission;
                try {
                    storagePermission = PermissionHooks.rememberPermissionState(context,
                            "android.permission.WRITE_EXTERNAL_STORAGE", null);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                context.startGroup(244431663, 0);
                Modifier itemModifier;
                try {
                    Object[] keys = new Object[0];
                    itemModifier = (Modifier) Remember.remember(context, ComponentLambda.create(context, this, 6), keys);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                context.startGroup(244431664, 0);
                ScrollConnection scrollConnection;
                try {
                    // The scroll connection is keyed on the constant Unit, so its key never
                    // changes between renders.
                    scrollConnection = (ScrollConnection) StateInitializer.remember(context,
                            new Object[]{Unit.INSTANCE}, 69);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                context.startGroup(244431665, 0);
                Object[] noKeys;
                StateHolder selectionState;
                try {
                    StateInitializer initializer = StateInitializer.create(70);
                    noKeys = Keys.NONE;
                    // noKeys is kept and reused for scrollTargetState, so both holders are
                    // remembered without changing keys.
                    selectionState = RememberUtils.rememberStateWith(context, initializer, noKeys);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.startGroup(244431666, 0);
                try {
                    // The effect is keyed on the current selection value and receives the holder
                    // itself together with this component.
                    Object[] keys = {selectionState.getValue()};
                    SideEffects.launch(context, ComponentLambda.create(selectionState, this, 5), keys);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                context.startGroup(244431667, 0);
                StateHolder scrollTargetState;
                try {
                    scrollTargetState = StateInitializer.rememberState(context, noKeys, 71);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.startGroup(244431668, 0);
                try {
                    // Keys are a null slot and the current scroll target; the effect also gets the
                    // selection holder, the list state and the scroll target holder.
                    Object[] keys = {null, scrollTargetState.getValue()};
                    SideEffects.launch(context,
                            new ScrollEffect(8, selectionState, this, context, listState, scrollTargetState), keys);
                } catch (Throwable t) {
                    failure = t;
                    break body;
                }
                context.endGroup();
                // The list callback shares the same selection holder and list state that the
                // effects use.
                ListCallback listCallback = new ListCallback(5, selectionState, listState, this);
                boolean padded = isEnabled;
                Modifier companion = Modifier.Companion;
                Modifier listModifier = padded ? PaddingModifier.padding(companion, null, Spacing.medium(), null, null) : companion;
                Modifier rootModifier = containerModifier;
                Alignment2 mainAxis = Alignment2.CENTER;
                Alignment3 crossAxis = Alignment3.CENTER;
                ArrayList children = CollectionUtils.newArrayList();
                CrossAxisSize crossAxisSize = CrossAxisSize.MatchFirstChild;
                Integer layoutMode = 2;
                // The scroll transform is derived from scrollTargetState, linking the collection
                // to the holder the scroll effect watches.
                StateTransform scrollTransform = StateTransform.create(scrollTargetState, 33);
                long color = ModifierDefaults.defaultColor();
                BaseContext baseContext = context.baseContext;
                // CollectionConfigs.create receives the scroll policy and two flags from the tree
                // configuration: incrementalMountEnabled as preallocation and
                // visibilityProcessingEnabled as recycling.
                FeatureFlags5 configuration = baseContext.treeConfig;
                ScrollPolicy renderConfig = configuration.scrollPolicy;
                boolean preallocationEnabled = configuration.incrementalMountEnabled;
                boolean recyclingEnabled = configuration.visibilityProcessingEnabled;
                Integer orientation = ListDefaults.ORIENTATION;
                ListBuilder builder = ListBuilders.newBuilder(baseContext);
                ListBuilder.addChildren(builder, Lists.copyOf(items), HandlerLambda.create(this, 152),
                        HandlerLambda.create(selectionState, 153),
                        new ItemRenderer(8, itemModifier, storagePermission, this));
                // The default colour is resolved against the base context before being passed, and
                // layoutState is the remembered instance from above.
                CollectionConfig collectionConfig = CollectionConfigs.create(layoutState, baseContext, renderConfig,
                        crossAxisSize, 2147483645, ColorResolver.resolve(baseContext, color), preallocationEnabled,
                        recyclingEnabled);
                ListContent content = builder.content;
                // The LazyCollection is the only child, holding the builder's content, the list
                // state and the scroll connection.
                children.add(new LazyCollection(null, scrollConnection, null, listCallback, null, listModifier, null,
                        collectionConfig, content, listState, null, null, null, null, null, null,
                        off, off, null, null, layoutMode, null, null, orientation, null, null, scrollTransform, null,
                        null, true, true, true, true, false));
                return new FlexLayout(rootModifier, null, null, null, mainAxis, crossAxis, null, null, children, false);
            }
            // Reached only through a break; a successful render returns from inside the block.
            context.endGroup();
            throw failure;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave through sneakyThrow, so render needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows without declaring the checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable object is thrown unchanged.
        throw (T) thrown;
    }
}
