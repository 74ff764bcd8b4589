/*
 * Renders one topic subscription row. A round avatar shows the topic title as large text, a text
 * column shows the description and a schedule summary, and a button sends its tap through a
 * dispatcher bound to this component. When showDivider is set, a separator strip follows the row
 * in the outer column.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.meta.metaai.task.topicsubscriptions.viewmodel.TopicSubscriptionsViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TopicSubscriptionComponent extends BaseComponent {
    public ReviewTopicItem topicItem;
    public Function1 onAction;
    public boolean showDivider;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkIndex(componentContext3, 0);
        ReviewTopicItem item = this.topicItem;
        TopicInfo topic = item.topic;
        String str = topic.title;
        // A null title is replaced by a fixed placeholder string, which the avatar shows instead.
        if (str == null) {
            str = "\ud83d\udcf0";
        }
        // The schedule is turned into text by a static helper before any layout is built.
        String scheduleText = TopicSubscriptionsViewModel.describeSchedule(item.schedule);
        BaseStyle emptyBox = ComponentBox.EMPTY;
        ArrayList arrayList = CollectionFactory.newList();
        Alignment3 crossAxisAlignment = Alignment3.CENTER;
        ComponentBox centerBox = BoxUtils.withPaddings(emptyBox, SpacingFactory.getDefaultDimension(), SpacingFactory.getLargePadding());
        ArrayList arrayList2 = CollectionFactory.newList();
        Alignment2 justifyContent = Alignment2.CENTER;
        ComponentBox avatarBox = BoxUtils.withInnerPadding(BoxBuilder.withFlexParams(AnimationFinisher.avatarStyle(emptyBox), null, null, ThreadViewHelper.getDefaultFlex(), null), SpacingFactory.getSmallPadding());
        GradientDrawable createOval = DrawableFactory.createOval();
        // A shape of 1 is GradientDrawable.OVAL, so the avatar background is round.
        createOval.setShape(1);
        ColorResolver3.applyColor(createOval, componentContext3, MDSColor.CARD_BACKGROUND);
        ComponentBox avatarStyle = ButtonHelper.createBackground(createOval, avatarBox);
        ArrayList arrayList3 = CollectionFactory.newList();
        MDSColor textColor = MDSColor.PRIMARY_TEXT;
        VerticalAlignment verticalGravity = VerticalAlignment.TOP;
        BoundingBox boundingBox = BoundingBox.INSTANCE;
        arrayList3.add(new TextComponent2(null, null, TextAlignment.CENTER, null, verticalGravity, textColor, ContentAlignment.EMOJI, boundingBox, str, null, null, null, null, 0, 0, 0, false, false,
                false, false));
        // The avatar result is passed to UiHelpers.addTo along with arrayList2 while the text
        // column style is built, and the value that call returns becomes the column's second flex
        // parameter.
        ComponentBox textColumnStyle = BoxBuilder.withFlexParams(emptyBox, null,
                UiHelpers.addTo(new ComponentResult(avatarStyle, null, null, null, crossAxisAlignment, justifyContent, null, null, arrayList3, false), arrayList2), null, null);
        ArrayList arrayList4 = CollectionFactory.newList();
        TextAlignment textStart = TextAlignment.TEXT_START;
        // The description passes 1 in the first integer slot, while the schedule line below passes
        // 0.
        arrayList4.add(new TextComponent2(null, null, textStart, null, verticalGravity, textColor, ContentAlignment.TITLE, boundingBox, topic.description, null, null, null, null, 1, 0, 0, false, false,
                false, false));
        arrayList4.add(new TextComponent2(null, null, textStart, null, verticalGravity, MDSColor.SECONDARY_TEXT, ContentAlignment.BODY, boundingBox, scheduleText, null, null, null, null, 0, 0, 0, false, false,
                false, false));
        arrayList2.add(new ComponentResult(textColumnStyle, null, null, null, null, null, null, null, arrayList4, false));
        String buttonLabel = StringResolver.getString(componentContext3, 2132038866);
        Integer first = LazyMode.FIRST;
        Integer fourth = LazyMode.FOURTH;
        LambdaDispatcher3 onTap = LambdaDispatcher3.create(this, 104);
        Integer defaultSize = IconHelpers.getDefaultSize();
        // The button gets FIRST, FOURTH and FIRST, then the default size twice. onTap dispatches
        // to this component.
        arrayList2.add(new ButtonRow(null, null, null, null, null, null, null, null, buttonLabel, first, fourth, first,
                defaultSize, defaultSize, onTap, true, false));
        arrayList.add(new ColumnComponent91(centerBox, null, null, null, null, crossAxisAlignment, null, null, null, arrayList2, false));
        if (this.showDivider) {
            // The divider grows with flex 1, takes a 68 dp value for its dimension and is drawn as
            // a separator-colored oval.
            ComponentBox dividerBox = BoxUtils.withDimension(UiFactory.withFlexGrow(emptyBox, 1), Dimension2.ofDp(68));
            GradientDrawable drawable = DrawableFactory.createOval();
            ColorResolver3.applyColor(drawable, componentContext3, MDSColor.SEPARATOR);
            ComponentBox dividerStyle = ButtonHelper.createBackground(drawable, dividerBox);
            ArrayList arrayList5 = CollectionFactory.newList();
            arrayList.add(new ComponentResult(dividerStyle, null, null, null, null, null, null, null, arrayList5, false));
        }
        // The outer result has an empty style. Its children are the row and, when showDivider is
        // set, the divider.
        return new ComponentResult(emptyBox, null, null, null, null, null, null, null, arrayList, false);
    }
}
