/*
 * Aggregates a summary record: optional location-info and details children, wrapped label and
 * image lists, and plain description, summary and open-flag fields. Children are wrapped on demand
 * and come back null when absent, while lists are rebuilt into new immutable lists on each call.
 * Through DetailsModel.getItems the record leads on to NodeModel and its raw children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Summary with labels, images, status, and details.
 */
public final class SummaryModel extends BaseModel2 implements Summary {

    @Override
    public LocationInfo getPrimaryInfo() {
        // The child is optional; a missing tree yields null, so callers must check before reading
        // coordinates.
        ElementNode node = tree.getTreeField(433807033);
        LocationInfo result = null;
        if (node != null) {
            result = new LocationInfoModel(node);
        }
        return result;
    }

    @Override
    public ImmutableList getLabels() {
        AbstractCollection collection = tree.getTreeList(-1269628825);
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copier.add(new LabelModel3(node));
        }
        return ImmutableList.copyOf(copier);
    }

    @Override
    public ImmutableList getImages() {
        // Images are wrapped as StickerModel, so each element's animation is fetched later through
        // CachingTree, not while this list is built.
        AbstractCollection collection = tree.getTreeList(1622223251);
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copier.add(new StickerModel(node));
        }
        return ImmutableList.copyOf(copier);
    }

    @Override
    public String getDescription() {
        return tree.getStringField(1113849080);
    }

    @Override
    public Details getDetails() {
        ElementNode node = tree.getTreeField(2066854973);
        Details result = null;
        if (node != null) {
            result = new DetailsModel(node);
        }
        return result;
    }

    /**
     * getSummary and getDescription read different string fields, and neither falls back to the
     * other.
     */
    @Override
    public String getSummary() {
        return tree.getStringField(-2130593485);
    }

    @Override
    public boolean isOpen() {
        return tree.getBooleanField(-1026561853);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public SummaryModel(ElementNode node) {
        super(node);
    }
}
