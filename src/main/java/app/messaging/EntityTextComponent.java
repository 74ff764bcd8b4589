/*
 * Renders one centered caption built from a text-with-entities model. EntityLinkSpanner turns the
 * model into a CharSequence using the Android context, the component context and the title
 * provider, and that text fills a single text component inside the optional outer style.
 */
package app.messaging;

import com.meta.metaai.shared.consentnux.data.MAITextWithEntitiesModel;

import java.util.ArrayList;

public final class EntityTextComponent extends BaseComponent {
    public ComponentBox style;
    public TitleProvider titleProvider;
    public MAITextWithEntitiesModel textModel;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkIndex(componentContext3, 0);
        TitleProvider provider = this.titleProvider;
        MAITextWithEntitiesModel mAITextWithEntitiesModel = this.textModel;
        CharSequence buildEntityText = EntityLinkSpanner.buildEntityText(componentContext3.owner.androidContext, componentContext3, provider, mAITextWithEntitiesModel);
        ComponentBox boxStyle = this.style;
        // A null style falls back to the empty box, so the caption still renders without a
        // caller-supplied style.
        if (boxStyle == null) {
            boxStyle = ComponentBox.EMPTY;
        }
        ArrayList arrayList = CollectionFactory.newList();
        // The same small dimension is used for both line-spacing values.
        long lineSpacing = SpacingFactory.getSmallSpacing();
        arrayList.add(new TextComponent2(null, null, TextAlignment.CENTER, null, VerticalAlignment.TOP, MDSColor.PRIMARY_TEXT, ContentAlignment.CAPTION, new TextLineSpacing(lineSpacing, lineSpacing), buildEntityText, null, null, null, null, 0, 0, 0, false, false, false, false));
        return new ComponentResult(boxStyle, null, null, null, null, null, null, null, arrayList, false);
    }
}
