/*
 * Renders one section as a column: a header, followed by either a loading placeholder or a
 * PageLoaderComponent for the loaded page. Render first remembers an autoplay coordinator, a list
 * derived from primaryPage and three state holders. It then dispatches a SectionLoader that
 * receives the model holder, this component, the list and both page holders, with the section
 * index and the list as arguments. The model holder controls the output. While the model is null,
 * render returns an empty component. Otherwise the page state selects the placeholder or the page
 * loader, which gets this component's callbacks and styles.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SectionListComponent2 extends BaseComponent {

    public Modifier headerStyle;
    public Modifier sectionContainer;

    public SectionData section;

    public Function1 onSectionTap;
    public Function1 onSectionLongPress;
    public Function1 onSectionSwipe;

    /**
     * Only the header receives this state.
     */
    public SectionState sectionState;

    public String sectionTitle;

    public ImmutableList primaryPage;
    /**
     * Only the header receives this list; the feed shown below comes from the model.
     */
    public ImmutableList secondaryPage;

    /**
     * Becomes the page loader's padding.
     */
    public float height;

    /**
     * Copied into the page loader's isAutoplay.
     */
    public boolean isRecents;

    /**
     * Read once inside the dispatch group. The same value goes to the loader dispatch, the header
     * and the page loader.
     */
    public int sectionIndex;

    @Override
    public Component render(ComponentContext4 context) {

        context.startGroup(-1880293606, 0);
        AutoplayCoordinator autoplayCoordinator;
        try {
            // The lookup uses the string key "autoplayCoordinator". The coordinator reaches only
            // the page loader.
            autoplayCoordinator =
                    (AutoplayCoordinator) CachedCalls.invoke(
                            context,
                            new Object[]{"autoplayCoordinator"},
                            130
                    );
        } finally {
            context.endGroup();
        }

        // Some groups are only closed here when the call fails
        context.startGroup(-1880293605, 0);
        List sections;
        try {
            // The list is built from primaryPage through a dispatcher created from this component.
            // The model factory, the primary-state factory and the loader all use it.
            sections =
                    ComponentFactory2.createList(
                            context,
                            ImagineLambdaDispatcher.create(this, 37),
                            new Object[]{primaryPage}
                    );
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }

        context.startGroup(-1880293604, 0);
        Object[] emptyKeys;
        MutableStateHolder2 modelState;
        try {
            // The model holder and both page holders are remembered with the same empty key array.
            SwitchedTask modelFactory = SwitchedTask.create(sections, this, 68);
            emptyKeys = ListUtils.EMPTY;
            modelState = ResultWrapper.remember(context, modelFactory, emptyKeys);
        } finally {
            context.endGroup();
        }

        context.startGroup(-1880293603, 0);
        MutableStateHolder2 secondaryState;
        try {
            secondaryState =
                    ResultWrapper.wrapResult(
                            context,
                            ImagineLambdaDispatcher.create(this, 36),
                            emptyKeys
                    );
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }

        context.startGroup(-1880293602, 0);
        MutableStateHolder2 primaryState;
        try {
            primaryState =
                    ResultWrapper.wrapResult(
                            context,
                            SwitchedTask.create(sections, this, 69),
                            emptyKeys
                    );
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }

        context.startGroup(-1880293601, 0);
        int position;
        try {
            position = sectionIndex;
            // The loader receives all three holders, which lets it write the model that render
            // reads below.
            SectionLoader loader =
                    new SectionLoader(
                            2,
                            modelState,
                            this,
                            sections,
                            primaryState,
                            secondaryState
                    );

            EventDispatcher2.dispatch(
                    context,
                    loader,
                    new Object[]{position, sections}
            );
        } finally {
            context.endGroup();
        }

        SectionModel model = (SectionModel) modelState.getValue();
        // Until a model exists, nothing renders, not even the header.
        if (model == null) {
            return DrawableFactory.empty();
        }

        PageData pageData = model.page;

        Modifier rootStyle =
                ComponentPadding.applyClick(
                        sectionContainer,
                        CallbackFactory3.create(this, 103)
                );

        ArrayList children = CollectionFactory.newList();

        ImmutableList page = secondaryPage;
        String sectionId = sectionTitle;
        Modifier header = headerStyle;
        SectionState state = sectionState;
        SectionData section = this.section;

        children.add(
                new SectionHeaderComponent(
                        header,
                        section,
                        sectionId,
                        state,
                        page,
                        position
                )
        );

        HomeUiState loadState = pageData.state;
        BaseComponent content;

        // While the page is loading, the page loader is replaced by a placeholder that fills the
        // available space.
        if (loadState == HomeUiState.Loading) {

            Modifier loaderStyle =
                    BoxBuilder.build(
                            DrawableFactory.newEmptyDrawable(),
                            null,
                            1.0F,
                            null, null
                    );

            ListItemComponent loader = new ListItemComponent();
            content = loader;
            loader.modifier = loaderStyle;

        } else {

            float padding = height;

            SectionModel current = (SectionModel) modelState.getValue();

            // Example: if the page id is "RECENTS_SECTION_ID", the result is false whatever
            // isLoaded is. For any other id, or when the holder is now null, the result equals
            // pageData.isLoaded.
            boolean showLoadingNext =
                    !"RECENTS_SECTION_ID"
                            .equals(current != null ? current.page.id : null)
                            && pageData.isLoaded;

            SectionModel current2 = (SectionModel) modelState.getValue();
            // The holder is read again, and FallbackValue.item is used if it has become null since
            // the first read.
            ImmutableList item =
                    current2 != null
                            ? current2.item
                            : FallbackValue.item;

            boolean isAutoplay = isRecents;

            Modifier container =
                    BoxBuilder.build(
                            DrawableFactory.newEmptyDrawable(),
                            null,
                            1.0F,
                            null, null
                    );

            Function1 onTap = onSectionTap;
            Function1 onSwipe = onSectionSwipe;
            // The load callback is created from the current pageData and this component.
            SwitchedTask onLoad =
                    SwitchedTask.create(pageData, this, 67);

            // onSectionTap must be set whenever the page is not loading, because it becomes the
            // page loader's item click handler.
            Preconditions2.checkNotNull(onTap);

            PageLoaderComponent pageLoader = new PageLoaderComponent();
            content = pageLoader;
            pageLoader.padding = padding;
            pageLoader.loadState = loadState;
            pageLoader.showLoadingNext = showLoadingNext;
            pageLoader.pageFeed = item;
            pageLoader.isAutoplay = isAutoplay;
            pageLoader.sectionId = sectionId;
            pageLoader.containerStyle = container;
            pageLoader.onItemClick = onTap;
            pageLoader.position = position;
            pageLoader.sectionItem = section;
            pageLoader.onLoad = onLoad;
            pageLoader.autoplayCoordinator = autoplayCoordinator;
            // The swipe callback becomes the page loader's secondary item click, and
            // onSectionLongPress is not passed on.
            pageLoader.onSecondaryItemClick = onSwipe;
        }

        // Exactly one content child follows the header: the placeholder or the page loader.
        children.add(content);

        // The root column's click callback comes from rootStyle, built from sectionContainer.
        return new ColumnComponent(
                rootStyle,
                null, null, null, null,
                null, null, null,
                children,
                false
        );
    }
}
