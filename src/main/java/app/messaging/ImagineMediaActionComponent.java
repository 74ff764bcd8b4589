/*
 * Renders one child component for the current `item`, chosen by its runtime type: a carousel or a
 * click holder for `DataState`, a state-driven view for `LoadingState`, a gallery for
 * `ResultState`, a bitmap holder for `GridState`, and an empty component for anything else. Before
 * choosing, `render` reads the write-external-storage permission state and logs `item` three
 * times, each call in its own keyed context section. The permission state and a carousel-mode flag
 * are then passed to the select and dismiss actions built for the gallery and grid. The static
 * `bindMedia` assembles tasks for one generated media item and hands them to
 * `MediaActionBinder.bind`.
 */
package app.messaging;

import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All inputs are public mutable fields, and `render` reads them again on every call, so changes
 * take effect on the next render.
 */
public final class ImagineMediaActionComponent extends BaseComponent {
    public int position;
    public ComponentBox scope;
    public TitleProvider controller;
    public MediaLoader loader;
    public ImagineState item;
    public ImageAspectRatio aspectRatio;
    public Integer mode;
    public Function0 predicate;
    public Function0 onDismiss;
    public Function1 onSelect;
    public boolean enabled;
    public boolean expanded;
    public boolean showLabel;

    /**
     * Builds three `SwitchedTask`s from the same `onSelect` and `media`, differing only in their
     * integer argument. The 100 task is always passed on, while the 101 and 102 tasks and the
     * `FeedbackAction` are replaced by null unless `useFirst`, `useSecond` or `useCallback` is
     * true. The size arguments are not passed in declaration order: the binder receives `sizeB`,
     * `sizeC`, `sizeA`, and the action receives `sizeE` before `sizeD`.
     */
    public static final void bindMedia(
            BubbleWrapper bubble,
            FeedbackArguments arguments,
            ImagineMediaActionComponent component,
            ImagineGeneratedMedia media,
            PromptState prompt,
            Function0 predicate,
            Function1 onSelect,
            int sizeA,
            int sizeB,
            int sizeC,
            int sizeD,
            int sizeE,
            boolean useFirst,
            boolean useSecond,
            boolean useCallback) {
        // Dereferences `component.aspectRatio`, so a null aspect ratio throws here, before any
        // task is built.
        FeedbackSuggestionPreviewState state = FeedbackPreviewStateMapper.toPreviewState(media, component.aspectRatio.value);
        // Both optional tasks are created even when the flags then discard them.
        SwitchedTask firstTask = SwitchedTask.create(onSelect, media, 101);
        SwitchedTask firstTaskOrNull = !useFirst ? null : firstTask;
        SwitchedTask secondTask = SwitchedTask.create(onSelect, media, 102);
        SwitchedTask secondTaskOrNull = !useSecond ? null : secondTask;
        FeedbackAction action = new FeedbackAction(media, arguments, onSelect, sizeE, sizeD, 2);
        FeedbackAction actionOrNull = useCallback ? action : null;

        MediaActionBinder.bind(
                bubble.getScope(),
                prompt,
                SwitchedTask.create(onSelect, media, 100),
                ErrorArgs.create(state, media, onSelect, 27),
                actionOrNull,
                firstTaskOrNull,
                secondTaskOrNull,
                predicate,
                sizeB,
                sizeC,
                sizeA);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkArg(context, 0);
        // Stays null unless the `ResultState` branch finds a first item. The null check in the
        // enabled calculation depends on this.
        ImagineGeneratedMedia media = null;

        // Each hook call runs inside its own keyed section, closed even when the call throws.
        context.startSection(-1205481709, 0);
        // Read on every render, whichever branch runs, so that `SelectAction` and `DismissAction`
        // can be given it later.
        PermissionState permissionState;
        try {
            permissionState = PermissionHooks.getPermissionState(context, "android.permission.WRITE_EXTERNAL_STORAGE", null);
        } catch (Throwable t) {
            context.endSection();
            throw t;
        }
        context.endSection();

        context.startSection(-1205481708, 0);
        // `this.item` is copied once, inside the section, so the logging calls and every branch
        // below use the same state even if the field is reassigned.
        ImagineState item;
        try {
            item = this.item;
            EventLogger13.logEvent(context, new StringTable6(76), new Object[] {item});
        } catch (Throwable t) {
            context.endSection();
            throw t;
        }
        context.endSection();

        context.startSection(-1205481707, 0);
        try {
            EventLogger13.logEvent(context, new MultiFunction2(70), new Object[] {item});
        } catch (Throwable t) {
            context.endSection();
            throw t;
        }
        context.endSection();

        context.startSection(-1205481706, 0);
        try {
            EventLogger13.logEvent(context, new StringTable6(77), new Object[] {item});
        } catch (Throwable t) {
            context.endSection();
            throw t;
        }
        context.endSection();

        // `isImagineMode` compares with `areEqual` and is handed to the select and dismiss
        // actions. The `DataState` branch makes its own comparison at the next check.
        Integer currentMode = this.mode;
        Integer mode = LazyMode.CAROUSEL;
        boolean isImagineMode = CollectionFactory.areEqual(currentMode, mode);
        ComponentBox scope = AnimationFinisher.orDefault(this.scope);
        String id = StringTable2.lookupString(466);
        // Branches are tested in order and the first match returns. A null `item` fails every
        // `instanceof` and falls through to the empty component.
        if (item instanceof DataState) {
            if (currentMode == mode) {
                DataState state = (DataState) item;
                Function1 onSelect = this.onSelect;
                ComponentBox callback = ImagineActionLambda.wrapInFlow(ContainerUtils.withTag(context.baseContext, scope, id), this, 32);
                Preconditions2.checkArg(state, 0);
                Preconditions2.checkArg(onSelect, 1);
                SuggestionCarouselComponent carousel = new SuggestionCarouselComponent();
                carousel.state = state;
                carousel.onSelect = onSelect;
                carousel.padding = callback;
                return carousel;
            }

            // A `DataState` outside carousel mode becomes a `ClickCallbackHolder`, which also
            // receives `controller` and `showLabel`.
            TitleProvider provider = this.controller;
            DataState state = (DataState) item;
            ImageAspectRatio aspectRatioArg = this.aspectRatio;
            Function1 onSelect = this.onSelect;
            boolean showLabelFlag = this.showLabel;
            ComponentBox callback = ImagineActionLambda.wrapInFlow(ContainerUtils.withTag(context.baseContext, scope, id), this, 33);
            // Argument checks run only after the modifier has been built, so the wrapping happens
            // even if a check then fails.
            InternalHelpers.checkIndexedArg(1, state, aspectRatioArg, onSelect);
            ClickCallbackHolder holder = new ClickCallbackHolder();
            holder.titleProvider = provider;
            holder.state = state;
            holder.aspectRatio = aspectRatioArg;
            holder.onSelect = onSelect;
            holder.showLabel = showLabelFlag;
            holder.modifier = callback;
            return holder;
        }

        // The loading view uses a differently tagged scope and gets no selection callback, only an
        // event lambda.
        if (item instanceof LoadingState) {
            LoadingState loading = (LoadingState) item;
            ImagineActionLambda lambda = ImagineActionLambda.create(this, 34);
            ComponentBox flow = ContainerUtils.withTag(context.baseContext, scope, StringTable10.getString(509));
            Preconditions2.checkArg(loading, 0);
            StateDrivenComponent stateDriven = new StateDrivenComponent();
            stateDriven.state = loading;
            stateDriven.onEvent = lambda;
            stateDriven.modifier = flow;
            return stateDriven;
        }

        if (item instanceof ResultState) {
            ResultState result = (ResultState) item;
            List items = result.items;
            // An empty `items` list leaves `media` null, which disables editing below.
            ImagineItem2 first = (ImagineItem2) MessagingUtils2.firstOrNull(items);
            if (first != null) {
                media = first.media;
            }

            // Short-circuit order matters. The null check guards the `metadata` dereference, and
            // `predicate` is evaluated only when the metadata requires a check. For example, with
            // `enabled` true, a non-null media whose URL check passes and `requiresCheck()` false,
            // the result is true and `predicate` is never invoked.
            boolean isEnabled = this.enabled && media != null && AppUtils.isMediaUrlEmpty(media) && (!media.metadata.requiresCheck() || BooleanUtils2.evaluate(this.predicate));

            String title = result.title;
            String subtitle = result.subtitle;
            ImageAspectRatio aspectRatioArg = this.aspectRatio;
            ComponentBox callback = ImagineActionLambda.wrapInFlow(scope, this, 35);
            boolean saveEnabled = result.saveEnabled;
            // `isEnabled` is captured now, so the edit action keeps this render's value until the
            // next render.
            EditStateLambda editState = new EditStateLambda(2, this, isEnabled);
            // This gallery select action is built with 1. The grid branch builds the same class
            // with 0.
            SelectAction selectAction = new SelectAction(context, permissionState, this, 1, isImagineMode);
            ImagineCanvasTask canvasTask = ImagineCanvasTask.of(this, 19);
            ContinuationLambda continuation = ContinuationLambda.create(this, 21);
            ImagineCanvasTask secondaryCanvasTask = ImagineCanvasTask.of(this, 20);
            // Title, subtitle, aspect ratio and items are checked after all the callbacks have
            // been created.
            ArgChecks.checkFourNotNull(title, subtitle, aspectRatioArg, items);
            GalleryComponent gallery = new GalleryComponent();
            gallery.title = title;
            gallery.subtitle = subtitle;
            gallery.aspectRatio = aspectRatioArg;
            gallery.items = items;
            gallery.editAction = editState;
            gallery.selectAction = selectAction;
            gallery.saveEnabled = saveEnabled;
            gallery.canvasAction = canvasTask;
            gallery.continuation = continuation;
            gallery.secondaryCanvasAction = secondaryCanvasTask;
            gallery.modifier = callback;
            return gallery;
        }

        if (!(item instanceof GridState)) {
            return DrawableFactory.emptyComponent();
        }

        GridState grid = (GridState) item;
        boolean enabled = this.enabled;
        boolean expanded = this.expanded;
        ImageAspectRatio aspectRatioArg = this.aspectRatio;
        // `viewMode` is always `LazyMode.GRID` here, while `holder.mode` receives the component's
        // own `mode`.
        Integer viewMode = LazyMode.GRID;
        DismissAction dismissAction = new DismissAction(context, permissionState, this, isImagineMode);
        SelectAction selectAction = new SelectAction(context, permissionState, this, 0, isImagineMode);
        Function1 selectCallback = this.onSelect;
        Function0 dismissCallback = this.onDismiss;
        int position = this.position;
        // Unlike the other branches, this modifier starts from `ComponentBox.EMPTY` and chains the
        // tagged scope after the wrapper with `then`.
        ComponentBox emptyNode = ImagineActionLambda.wrapInFlow(ComponentBox.EMPTY, this, 31)
                .then(ContainerUtils.withTag(context.baseContext, scope, StringTable10.getString(497)));
        Preconditions2.checkArg(grid, 0);
        Preconditions2.checkAspectRatioNotNull(aspectRatioArg);
        Preconditions2.checkSelectCallbackNotNull(selectCallback);
        Preconditions2.checkDismissCallbackNotNull(dismissCallback);
        // Only this branch requires `mode` to be non-null. The other branches just compare it.
        Preconditions2.checkModeNotNull(currentMode);
        BitmapCallbackHolder holder = new BitmapCallbackHolder();
        holder.state = grid;
        holder.enabled = enabled;
        holder.expanded = expanded;
        holder.aspectRatio = aspectRatioArg;
        holder.viewMode = viewMode;
        holder.dismissAction = dismissAction;
        holder.selectAction = selectAction;
        holder.onSelect = selectCallback;
        holder.onDismiss = dismissCallback;
        holder.mode = currentMode;
        holder.position = position;
        holder.modifier = emptyNode;
        return holder;
    }
}
