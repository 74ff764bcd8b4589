/*
 * Builds the section list for one inbox unit from a component context and returns it as an unbuilt
 * tree builder. The constructor only stores its arguments, and invoke reads them to build a new
 * Builder on each call. Sections go in a fixed order: an optional placeholder, a header row with
 * an optional profile image and a title column, a promotion column, the item sections, and an
 * optional empty-state section. Before any of that, invoke records in the context state whether
 * the unit counts as empty.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class InboxUnitRenderer extends LambdaBase implements Function1 {
    public final ImmutableList $inboxUnitItems;
    public final Component2 $promotionComponent;
    public final FbUserSession $fbUserSession;
    public final ItemViewBinderHost $inboxItemViewBinder;
    public final MigColorScheme $colorScheme;
    public final ItemViewCallbacks $impressionTracker;
    public final LoadMoreAction $loadingCallbacks;
    public final EventLogger15 $publisher;
    public final LifecycleListener4 $visibleCallbacks;
    public final boolean $isProfileImageClickable;
    public final ShareMarkerThirty $clickListener;
    public final Component2 $subheaderComponent;
    public final String $title;
    public final Uri $profileImageUri;
    public final boolean $forceHideTitle;
    public final InboxSubscriber $dataRenderedCallbacks;
    public final Function1 $onHeaderTitleVisibilityChanged;
    public final Component2 $emptyStateComponent;

    public InboxUnitRenderer(Uri profileImageUri, FbUserSession fbUserSession, Component2 promotionComponent, Component2 subheaderComponent, Component2 emptyStateComponent, ItemViewCallbacks impressionTracker, ItemViewBinderHost inboxItemViewBinder, InboxSubscriber dataRenderedCallbacks, LifecycleListener4 visibleCallbacks, LoadMoreAction loadingCallbacks, ShareMarkerThirty clickListener, MigColorScheme colorScheme, EventLogger15 publisher, ImmutableList inboxUnitItems, String title, Function1 onHeaderTitleVisibilityChanged, boolean isProfileImageClickable, boolean forceHideTitle) {
        // The arity of 1 passed to the base matches invoke's single context argument.
        super(1);
        this.$inboxUnitItems = inboxUnitItems;
        this.$promotionComponent = promotionComponent;
        this.$fbUserSession = fbUserSession;
        this.$inboxItemViewBinder = inboxItemViewBinder;
        this.$colorScheme = colorScheme;
        this.$impressionTracker = impressionTracker;
        this.$loadingCallbacks = loadingCallbacks;
        this.$publisher = publisher;
        this.$visibleCallbacks = visibleCallbacks;
        this.$isProfileImageClickable = isProfileImageClickable;
        this.$clickListener = clickListener;
        this.$subheaderComponent = subheaderComponent;
        this.$title = title;
        this.$profileImageUri = profileImageUri;
        this.$forceHideTitle = forceHideTitle;
        this.$dataRenderedCallbacks = dataRenderedCallbacks;
        this.$onHeaderTitleVisibilityChanged = onHeaderTitleVisibilityChanged;
        this.$emptyStateComponent = emptyStateComponent;
    }

    // Builds the sections of the inbox unit: placeholder, header, promotion, items and empty state.
    @Override
    public Object invoke(Object obj) {
        ComponentContext2 context = (ComponentContext2) obj;
        boolean isEmpty;
        // The unit counts as empty only when there are no items and no promotion. For example, an
        // empty item list with a promotion gives false.
        if (this.$inboxUnitItems.isEmpty()) {
            isEmpty = this.$promotionComponent == null;
        } else {
            isEmpty = false;
        }
        // This is stored under StateKeys.EMPTY before any section is built. It is independent of
        // whether an empty-state component was supplied.
        ContextStates.update(context, StateKeys.EMPTY, null, isEmpty);
        boolean hasImage = CollectionFactory.isPresent(this.$profileImageUri);
        Builder treeBuilder = new Builder();
        ComponentBuilderWrapper emptyStateSection = null;
        ComponentBuilderWrapper placeholderSection;
        // A placeholder section exists only when items exist. Otherwise null is passed to
        // addSection.
        if (!this.$inboxUnitItems.isEmpty()) {
            placeholderSection = ComponentBuilderFactory2.newBuilder(context);
            placeholderSection.setComponent(new PlaceholderComponent4(0));
        } else {
            placeholderSection = null;
        }
        treeBuilder.addSection(placeholderSection);
        ComponentBuilderWrapper headerSection = ComponentBuilderFactory2.newBuilder(context);
        // This flag is passed to every layout created below and to the title text component.
        boolean isNewMessagingStyle = RuntimeHelpers.isNewStyle(this.$fbUserSession, this.$colorScheme);
        EmptyStyleChain emptyStyle = StyleChain.EMPTY;
        // The same visibility function is wrapped twice, with different CallbackFactory2 codes.
        // The header calls it both when it becomes visible and when it becomes invisible.
        StyleChain visibilityStyle = VisibilityStyles.onVisible(emptyStyle, new CallbackFactory2(this.$onHeaderTitleVisibilityChanged, 76), 0.0f, 0.0f);
        CallbackFactory2 invisibleCallback = new CallbackFactory2(this.$onHeaderTitleVisibilityChanged, 77);
        VisibilityEvent invisibleEvent = VisibilityEvent.ON_INVISIBLE;
        StyleChain headerStyle = visibilityStyle.plus(new VisibilityListener6(invisibleEvent, invisibleCallback));
        // With no image, both paddings are zero. With an image, the first padding value is LARGE
        // and the second is MEDIUM. The second is carried as the raw long bits of a double,
        // widened from a float, and is rebuilt with Dimension.fromRawBits.
        long verticalPaddingBits = Double.doubleToRawLongBits((float) (hasImage ? SizeEnum.MEDIUM.getValue() : 0));
        StyleChain paddedHeaderStyle = SpacingStyles.padding(headerStyle, Dimension.px(hasImage ? SizeEnum.LARGE.getValue() : 0), Dimension.fromRawBits(verticalPaddingBits));
        ArrayList headerChildren = CollectionFactory.newArrayList();
        // The image column depends only on the URI being non-null. The padding and title size
        // above and below use CollectionFactory.isPresent, so the two checks can disagree.
        if (this.$profileImageUri != null) {
            // This style reports visibility through a callback built on the session. It is
            // clickable only when isProfileImageClickable is set, and it sends clicks to
            // clickListener.
            StyleChain imageStyle = InteractionStyles.onClick(BoxStyles.background(InteractionStyles.clickable(VisibilityStyles.onVisible(emptyStyle, new CallbackFactory2(this.$fbUserSession, 78), 0.0f, 0.0f), this.$isProfileImageClickable), null, null, 0.0f, null), new CallbackFactory2(this.$clickListener, 79));
            ArrayList imageChildren = CollectionFactory.newArrayList();
            ProfileImageBuilder imageBuilder = ProfileImage.create(context);
            imageBuilder.size(ImageSize.HEADER);
            imageBuilder.colorScheme(this.$colorScheme);
            imageBuilder.uri(this.$profileImageUri);
            imageBuilder.component.shape = ImageShape.ROUND_RECT;
            // Argument checks run on the configured builder before build, after size, scheme, URI
            // and shape are all set.
            imageBuilder.checkArgs();
            imageChildren.add(imageBuilder.build());
            headerChildren.add(new ColumnLayout(imageStyle, null, null, null, null, null, null, null, imageChildren, isNewMessagingStyle));
        }
        Alignment3 center = Alignment3.CENTER;
        StyleChain titleColumnStyle = BoxStyles.align(emptyStyle, center);
        ArrayList titleChildren = CollectionFactory.newArrayList();
        // The title appears only when it is non-null and not force-hidden. Otherwise the title
        // column holds at most the subheader.
        if (this.$title != null && !this.$forceHideTitle) {
            Alignment2 flexStart = Alignment2.FLEX_START;
            // Only two padding slots are set: a fixed 17 dp value, and the default padding from
            // Clock4 passed as raw bits.
            StyleChain titleRowStyle = SpacingStyles.paddingEach(emptyStyle, null, null, null, Dimension.dp(17), null, null, Dimension.fromRawBits(Clock4.getDefaultPadding()));
            ArrayList titleRowChildren = CollectionFactory.newArrayList();
            TextComponentBuilder titleBuilder = TextComponent.create(context, isNewMessagingStyle ? 1 : 0);
            titleBuilder.text(this.$title);
            titleBuilder.colorScheme(this.$colorScheme);
            titleBuilder.useDefaultStyle();
            // The title uses HEADLINE_3 beside an image and the larger HEADLINE_1 without one. It
            // always stays on one ellipsized line and is marked as an accessibility heading.
            titleBuilder.textStyle(hasImage ? TextStyle2.HEADLINE_3 : TextStyle2.HEADLINE_1);
            titleBuilder.accessibilityHeading(true);
            titleBuilder.singleLine(true);
            titleBuilder.ellipsize(true);
            titleBuilder.checkArgs();
            TextComponent titleComponent = titleBuilder.component;
            // A null component is skipped, so the row can end up with no children.
            if (titleComponent != null) {
                titleRowChildren.add(titleComponent);
            }
            titleChildren.add(new RowLayout(titleRowStyle, null, null, null, null, center, flexStart, null, null, titleRowChildren, isNewMessagingStyle));
        }
        // The subheader is stacked below the title in the same centered column. The column is
        // added to the header even when both are absent.
        if (this.$subheaderComponent != null) {
            titleChildren.add(this.$subheaderComponent);
        }
        headerChildren.add(new ColumnLayout(titleColumnStyle, null, null, null, null, null, null, null, titleChildren, isNewMessagingStyle));
        headerSection.setComponent(new RowLayout(paddedHeaderStyle, null, null, null, null, null, null, null, null, headerChildren, isNewMessagingStyle));
        treeBuilder.addSection(headerSection);
        ComponentBuilderWrapper promotionSection = ComponentBuilderFactory2.newBuilder(context);
        ArrayList promotionChildren = CollectionFactory.newArrayList();
        // The promotion column is always added as a section, and it is empty when there is no
        // promotion.
        if (this.$promotionComponent != null) {
            promotionChildren.add(this.$promotionComponent);
        }
        promotionSection.setComponent(new ColumnLayout(emptyStyle, null, null, null, null, null, null, null, promotionChildren, isNewMessagingStyle));
        treeBuilder.addSection(promotionSection);
        // The item sections are appended as children after the promotion even when the list is
        // empty. Several optional arguments go in as null.
        treeBuilder.addChildren(InboxSectionFactory.create(this.$fbUserSession, context, this.$impressionTracker, this.$inboxItemViewBinder, this.$dataRenderedCallbacks, this.$visibleCallbacks, this.$loadingCallbacks, this.$colorScheme, this.$publisher, null, null, this.$inboxUnitItems, null));
        // This section depends only on whether a component was supplied, not on the empty flag
        // computed above.
        if (this.$emptyStateComponent != null) {
            emptyStateSection = ComponentBuilderFactory2.newBuilder(context);
            emptyStateSection.setComponent(this.$emptyStateComponent);
        }
        treeBuilder.addSection(emptyStateSection);
        // The caller receives the builder itself, not a finished tree.
        return treeBuilder;
    }
}
