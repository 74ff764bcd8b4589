/*
 * Renders a list section whose items are Emoji objects. The emojis prop becomes the section's
 * data, and each item is turned into a row component when a render event for this class is
 * dispatched. onPrepare and render both report whether the list is empty, so the empty state is
 * updated the same way in either pass. onEvent reads every row prop from the component that owns
 * the dispatched handler and chooses a selected or unselected row type for each emoji. isEqualTo
 * compares every prop field by field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.ui.emoji.model.Emoji;

import java.util.List;

import redex.$StoreFenceHelper;

public final class EmojiCategorySectionComponent extends SectionComponent {

    /**
     * Passed unchanged to every row; onEvent requires it to be non-null.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FbUserSession userSession;

    /**
     * Decides for each emoji which row type is built, and is handed to that row.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public IconLoader emojiStore;

    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showHeader;

    /**
     * Passed only to the selected row type; unselected rows receive no color.
     */
    @Prop(resType = ResType.COLOR)
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int color;

    /**
     * May be null; isEqualTo treats two nulls as equal.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer selectedCategory;

    /**
     * Forwarded to each row, and compared with isEquivalentTo rather than equals.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 12)
    public SectionEventHandler eventHandler;

    /**
     * Each element is cast to Emoji when its row is built, so the list must hold only Emoji
     * values.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List emojis;

    public EmojiCategorySectionComponent() {
        // The same name string is used in render when the render event handler is built, which
        // ties dispatched row events back to this component type.
        super("ComposerEmojiCategorySectionComponent");
    }

    @Override
    public void onPrepare(RenderContext componentContext) {
        List list = emojis;
        Checks.requireContext(componentContext);
        Checks.requireNonNull(list);
        // The empty state is reported with the default lazy mode and no extra data; render repeats
        // the same call before building children.
        boolean pplListEmpty = list.isEmpty();
        ComponentUtils.updateEmptyState(componentContext, LazyMode.DEFAULT, null, pplListEmpty);
    }

    @Override
    public SectionTree render(RenderContext componentContext) {
        List list = emojis;
        Checks.requireContext(componentContext);
        Checks.requireValue(list);
        boolean pplListEmpty = list.isEmpty();
        ComponentUtils.updateEmptyState(componentContext, LazyMode.DEFAULT, null, pplListEmpty);
        SectionTreeBuilder sectionTreeBuilder = new SectionTreeBuilder();
        ChildrenBuilder childrenBuilder = ChildrenBuilderFactory.create(componentContext);
        // Each list element becomes one child, and its row is built by this class's event handling
        // rather than here.
        childrenBuilder.data(list);
        childrenBuilder.renderEventHandler(ComponentUtils.newRenderEventHandler(componentContext, EmojiCategorySectionComponent.class, "ComposerEmojiCategorySectionComponent"));
        sectionTreeBuilder.addBuilder(childrenBuilder);
        return sectionTreeBuilder.tree;
    }

    // Builds the row for one emoji: the selected variant when the store reports it selected, else the plain one.
    @Override
    public Object onEvent(SectionEventHandler dispatchedHandler, Object eventData) {
        // Any other handler id is ignored and yields null, so only the row-render event builds a
        // row.
        if (dispatchedHandler.id != 239257522) return null;
        RebindParams rebindParams = (RebindParams) eventData;
        Object obj = dispatchedHandler.dispatchInfo.owner;
        Object obj2 = rebindParams.model;
        // Props come from the handler's owner, the instance that registered it, not from this one,
        // so a row reflects the props of the render that produced the handler.
        EmojiCategorySectionComponent emojiCategorySectionComponentImpl = (EmojiCategorySectionComponent) obj;
        FbUserSession userSession = emojiCategorySectionComponentImpl.userSession;
        IconLoader emojiStore = emojiCategorySectionComponentImpl.emojiStore;
        boolean showHeader = emojiCategorySectionComponentImpl.showHeader;
        int color = emojiCategorySectionComponentImpl.color;
        Integer selectedCategory = emojiCategorySectionComponentImpl.selectedCategory;
        SectionEventHandler eventHandler = emojiCategorySectionComponentImpl.eventHandler;
        Checks.requireNonNull(userSession);
        Checks.requireValue(emojiStore);
        // The model is the list element for this row; the cast fails for any element that is not
        // an Emoji.
        Emoji emoji = (Emoji) obj2;
        Checks.requireArgument(emoji);
        ChildBuilder childBuilder = new ChildBuilder(0);
        BaseComponent baseComponentImpl;
        // Selected rows also get the color prop; unselected rows get a null label instead.
        if (emojiStore.isSelected(emoji)) {
            BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
            EmojiRowSelected selected = new EmojiRowSelected();
            baseComponentImpl = selected;
            selected.emoji = emoji;
            selected.emojiStore = emojiStore;
            selected.userSession = userSession;
            selected.showHeader = showHeader;
            selected.color = color;
            selected.selectedCategory = selectedCategory;
            selected.tag = null;
            selected.eventHandler = eventHandler;
            selected.style = baseStyle;
        } else {
            BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
            EmojiRowUnselected unselected = new EmojiRowUnselected();
            baseComponentImpl = unselected;
            unselected.userSession = userSession;
            unselected.emoji = emoji;
            unselected.emojiStore = emojiStore;
            unselected.showHeader = showHeader;
            unselected.selectedCategory = selectedCategory;
            unselected.tag = null;
            unselected.label = null;
            unselected.eventHandler = eventHandler;
            unselected.style = baseStyle;
        }
        // The volatile write comes after every row field is set and before the row is returned, so
        // those writes are ordered ahead of handing the row out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0; // store fence
        return ViewHelpers.createBoundWrapper(baseComponentImpl, childBuilder);
    }

    @Override
    public boolean isEqualTo(SectionComponent other) {
        // The same instance is equal; otherwise the classes must match exactly, and each prop must
        // match, with null equal only to null.
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            EmojiCategorySectionComponent emojiCategorySectionComponentImpl = (EmojiCategorySectionComponent) other;
            SectionEventHandler eventHandler = this.eventHandler;
            SectionEventHandler eventHandler2 = emojiCategorySectionComponentImpl.eventHandler;
            // Two distinct handler objects can still count as equal if they are equivalent.
            if (eventHandler != null ? !eventHandler.isEquivalentTo(eventHandler2) : eventHandler2 != null) return false;
            Integer selectedCategory = this.selectedCategory;
            Integer selectedCategory2 = emojiCategorySectionComponentImpl.selectedCategory;
            if (selectedCategory != null ? !selectedCategory.equals(selectedCategory2) : selectedCategory2 != null) return false;
            IconLoader emojiStore = this.emojiStore;
            IconLoader emojiStore2 = emojiCategorySectionComponentImpl.emojiStore;
            if (emojiStore != null ? !emojiStore.equals(emojiStore2) : emojiStore2 != null) return false;
            List list = this.emojis;
            List list2 = emojiCategorySectionComponentImpl.emojis;
            if (list != null ? !list.equals(list2) : list2 != null) return false;
            FbUserSession userSession = this.userSession;
            FbUserSession userSession2 = emojiCategorySectionComponentImpl.userSession;
            if (userSession != null ? !userSession.equals(userSession2) : userSession2 != null) return false;
            if (this.showHeader != emojiCategorySectionComponentImpl.showHeader) return false;
            if (this.color != emojiCategorySectionComponentImpl.color) return false;
        }
        return true;
    }
}
