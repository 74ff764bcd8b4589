/*
 * Renders a conversation list from the current value of the state's query flow. It shows a title
 * with the total entry count, one row per conversation, and an action button only when showAction
 * is true. The list is padded horizontally and capped at 50 percent of max height. Each row's
 * click lambda is bound to its own conversation model and to this component.
 */
package app.messaging;

import com.meta.metaai.psi.model.MetaAIPsiConversationModel;
import com.meta.metaai.psi.model.MetaAIPsiQueryModel;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ConversationListComponent extends BaseComponent {
    public ConversationState state;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkArgument(componentContext, 0);
        ConversationState conversationState = state;
        // The flow's value is read once per render. It must not be null, because its fields are
        // used below without a check.
        MetaAIPsiQueryModel value = (MetaAIPsiQueryModel) conversationState.queryFlow.getValue();
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox args = BoxUtils.maxHeightPercent(BoxUtils.fillWidth(BoxUtils.paddingHorizontal(style, SpacingFactory.getDefaultSize())), 50.0f);
        ArrayList arrayList = CollectionFactory.newArrayList();
        ComponentBox box2 = BoxBuilder.buildWith(style, null, ProviderFactory.createProvider(), null, null);
        ArrayList arrayList2 = CollectionFactory.newArrayList();
        List list = value.A02;
        // count adds up the A02 sizes of all conversations and stays 0 when the list is null. For
        // example, conversations with 2, 0 and 5 entries give 7.
        int count = 0;
        if (list != null) {
            int i = 0;
            for (Object obj : list) {
                i += ((MetaAIPsiConversationModel) obj).A02.size();
            }
            count = i;
        }
        ComponentBox titleBox = SpacingFactory.applyLongSpacing(style, Clock4.textGap());
        Integer messageCount = count;
        String string = value.A00;
        // A null A00 becomes an empty string, so the title formatter always receives a string.
        if (string == null) {
            string = "";
        }
        String title = UiFactory.formatCachedPair(componentContext, messageCount, string, 2132034815);
        arrayList2.add(new TextComponent2(null, titleBox, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.COLOR_2N, ContentAlignment.VALUE_0D, BoundingBox.INSTANCE, title, null, null, null, null, 0, 0, 0, false, false, false, false));
        // The rows come from mapList with 17. A null source list becomes the empty list, so the
        // loop adds no rows.
        List sortedWith = list != null ? ResultMapper.mapList(list, 17) : null;

        if (sortedWith == null) {
            sortedWith = EmptyList2.INSTANCE;
        }
        for (MetaAIPsiConversationModel metaAIPsiConversationModel : (List<MetaAIPsiConversationModel>) sortedWith) {
            String str = metaAIPsiConversationModel.A00;
            // Each subtitle is a plural string chosen by the size of that conversation's A02.
            String formattedPluralString = StringResolver.getQuantityString(componentContext, MessagingHelpers2.sizeOf(metaAIPsiConversationModel.A02), 2132034818);
            List list2 = metaAIPsiConversationModel.A01;

            ComposeLambda clickAction = ComposeLambda.create(metaAIPsiConversationModel, this, 3);
            MessageRow row = new MessageRow();
            row.name = str;
            row.subtitle = formattedPluralString;
            row.items = list2;
            row.onClick = clickAction;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            arrayList2.add(row);
        }
        arrayList.add(new ComponentResult(box2, null, null, null, null, null, null, null, arrayList2, false));
        if (conversationState.showAction) {
            long l = Clock4.compactSpacing();
            // The button is sized from a 21 dp value and compactSpacing, and its click is a
            // deferred task bound to this component.
            ComponentBox buttonBox = SizeFactory.createSized(null, Dimension2.ofDp(21), Dimension2.ofPx(l));
            DeferredTask task = DeferredTask.of(this, 160);
            ActionButtonComponent6 actionButton = new ActionButtonComponent6();
            actionButton.style = buttonBox;
            actionButton.onClick = task;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            arrayList.add(actionButton);
        }
        return new ComponentResult(args, null, null, null, null, null, null, null, arrayList, false);
    }
}
