/*
 * Builds a full-width, padded section that lists signal groups. A header sentence comes first;
 * then each group adds an optional title line and one clickable row per value. The header text
 * comes from a cached template expanded with a single bound click span, so the template's ^1
 * placeholder becomes the clickable part. Every child goes into one list, in the order it is
 * added, and that list becomes the ComponentResult's children.
 */
package app.messaging;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SectionListComponent4 extends BaseComponent {
    public TitleProvider titleProvider;
    public GenAiP13nTransparencySectionContent content;
    public SectionState state;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        BaseStyle baseStyle = DrawableFactory.getStyleAt(componentContext3, 0);
        ComponentBox sectionStyle = AnimationFinisher.withPadding(BoxUtils.fillWidth(baseStyle, ColorResolver3.getPaddingDp(componentContext3, PaddingToken.SECTION)));
        ArrayList arrayList = CollectionFactory.newList();
        // startGroup pairs with the endCache in the finally block, so the group is closed even
        // when the template lookup throws.
        componentContext3.startGroup(1489637146);
        String template;
        try {
            template = (String) InvalidationHelper.invokeSelf(componentContext3, new Object[0], 153);
        } finally {
            componentContext3.endCache();
        }
        CharSequence[] charSequenceArr = new CharSequence[1];
        ActionLambda clickAction = ActionLambda.create(componentContext3, 39);
        charSequenceArr[0] = ButtonBinder.bind(componentContext3, new ActionCallback(componentContext3, this, clickAction));
        // expandTemplate replaces ^1 with charSequenceArr[0]. It throws if the template refers to
        // a placeholder above ^1, because only one value is supplied.
        CharSequence headerText = TextUtils.expandTemplate(template, charSequenceArr);
        Preconditions2.checkNotNull(headerText);
        ContentAlignment bodyAlignment = ContentAlignment.BODY;
        MDSColor textColor = MDSColor.SECONDARY_TEXT;
        ComponentBox headerStyle = BoxUtils.fillMaxWidth(baseStyle, ColorResolver3.getPaddingDp(componentContext3, PaddingToken.HEADER_HORIZONTAL), ColorResolver3.getPaddingDp(componentContext3, PaddingToken.HEADER_VERTICAL));
        TextAlignment gravity = TextAlignment.TEXT_START;
        VerticalAlignment verticalGravity = VerticalAlignment.TOP;
        BoundingBox boundingBox = BoundingBox.INSTANCE;
        arrayList.add(new TextComponent2(null, headerStyle, gravity, null, verticalGravity, textColor, bodyAlignment, boundingBox, headerText, null, null, null, null, 0, 0, 0, false, false,
                false, false));
        for (SignalGroup group : (List<SignalGroup>) this.content.signals) {
            String title = group.title;
            // A group with an empty title gets no title line, but its values are still listed
            // below.
            if (title.length() > 0) {
                ContentAlignment titleAlignment = ContentAlignment.TITLE;
                ComponentBox titleStyle = BoxUtils.fillMaxWidth(baseStyle, ColorResolver3.getPaddingDp(componentContext3, PaddingToken.CATEGORY_HORIZONTAL), ColorResolver3.getPaddingDp(componentContext3, PaddingToken.CATEGORY_VERTICAL));
                arrayList.add(new TextComponent2(null, titleStyle, gravity, null, verticalGravity, textColor, titleAlignment, boundingBox, title, null, null, null, null, 0, 0, 0, false,
                        false, false, false));
            }
            for (SignalValue value : (List<SignalValue>) group.values) {
                long defaultId = SignalValueRow.DEFAULT_ID;
                // Each row's handler captures its own group, this component and the context, so a
                // tap is tied to the group the value came from.
                SignalClickHandler onClick = new SignalClickHandler(19, group, this, componentContext3);
                Preconditions2.checkIndex(value, 0);
                SignalValueRow row = new SignalValueRow();
                row.value = value;
                row.onClick = onClick;
                // Publishes the row's fields before it is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList.add(row);
            }
        }
        // Only the section style is set on the result. The header, titles and rows keep their
        // insertion order.
        return new ComponentResult(sectionStyle, null, null, null, null, null, null, null, arrayList, false);
    }
}
