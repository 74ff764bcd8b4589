/*
 * Rich text view over one tree. Optional children (format and markup) are wrapped only when
 * present. Three node lists are mapped element by element into TextBlockModel, BlockStyleModel and
 * BlockLengthModel, and the remaining getters are direct string or enum reads or helper
 * delegations. Every list getter rebuilds its wrappers on each call, so callers that iterate
 * repeatedly should keep the returned list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextModel3 extends BaseModel2 implements Text {

    public TextModel3(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public TextRange3 getFormat() {
        // getFormat and getMarkup both return null when their subtree is missing, so callers must
        // check before descending.
        ElementNode tree = ModelRuntime.getNestedTree(-1422950858);
        if (tree == null) return null;
        return new TextRangeModel(tree);
    }

    @Override
    public TextHolderM getMarkup() {
        ElementNode tree = ModelRuntime.getNestedTree(2045709715);
        if (tree == null) return null;
        return new RangeLengthModel(tree);
    }

    @Override
    public String getPlainText() {
        return ModelRuntime.getStringField(-1315712159);
    }

    @Override
    public String getStyle() {
        return ModelRuntime.getStringField(553933994);
    }

    @Override
    public ImmutableList getBlocks() {
        // Blocks keep the order of the underlying node list, and an empty node list yields an
        // empty ImmutableList.
        AbstractCollection nodeList = ModelRuntime.getNodeList(831777247);
        AbstractCollection list = ListCopier2.createMutableList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            list.add(new TextBlockModel(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public String getTitleText() {
        return ModelRuntime.getStringField(265360233);
    }

    @Override
    public DigestStatus getTextType() {
        return (DigestStatus) ModelRuntime.getEnumField(-1261468938, DigestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getStyles() {
        AbstractCollection nodeList = ModelRuntime.getNodeList(497541391);
        AbstractCollection list = ListCopier2.createMutableList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            list.add(new BlockStyleModel(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public ImmutableList getLinks() {
        // Link entries are wrapped as BlockLengthModel, so each exposes only getLength.
        AbstractCollection nodeList = ModelRuntime.getNodeList(103772132);
        AbstractCollection list = ListCopier2.createMutableList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            list.add(new BlockLengthModel(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public String getTextStyle() {
        return ModelRuntime.getStringField(-1698410561);
    }

    @Override
    public String getLocale() {
        return ModelRuntime.getStringField(-2060497896);
    }

    @Override
    public String getDisplayText() {
        // Display text delegates to MessengerUtils.getAvatarUrl, as TextEntityModel and LinkModel6
        // do.
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public BlockType getBlockType() {
        // Reads the same field id as TextRangeModel.getRangeType but casts to BlockType. Each
        // passes its own enum's unset value as the default.
        return (BlockType) ModelRuntime.getEnumField(3575610, BlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

}
