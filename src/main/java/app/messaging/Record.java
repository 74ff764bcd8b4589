/*
 * Wraps a history node and exposes its parts: nested Caption2, TagList3, MetaOwner, Summary4 and
 * Details views for child nodes under fixed keys, plus a change note, revision enums, an archive
 * flag and a creation time. Each nested getter wraps a present child in a new object per call and
 * returns null if the child is missing.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Record extends BaseModel2 implements ItemHistory {

    @Override
    public Caption2Holder getFirstVersion() {
        ElementNode elementNode = ModelRuntime.getNode(1451597680);
        if (elementNode != null) {
            return new Caption2(elementNode);
        }
        return null;
    }

    @Override
    public TagListHolder getLastVersion() {
        ElementNode elementNode = ModelRuntime.getNode(-1697892844);
        if (elementNode != null) {
            return new TagList3(elementNode);
        }
        return null;
    }

    @Override
    public ImmutableList getRevisions() {
        return ModelRuntime.getEnumList(1309135832, RevisionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public MetaHolder2 getDiffSummary() {
        ElementNode elementNode = ModelRuntime.getNode(2003997606);
        if (elementNode != null) {
            return new MetaOwner(elementNode);
        }
        return null;
    }

    @Override
    public CaptionHolder getAuthorLink() {
        ElementNode elementNode = ModelRuntime.getNode(-235258472);
        if (elementNode != null) {
            return new Summary4(elementNode);
        }
        return null;
    }

    @Override
    public FooterHolder getEditorLink() {
        ElementNode elementNode = ModelRuntime.getNode(-894778289);
        if (elementNode != null) {
            return new Details(elementNode);
        }
        return null;
    }

    @Override
    public String getChangeNote() {
        return ModelRuntime.getString(-1607507324);
    }

    @Override
    public boolean isArchived() {
        // isArchived only tests whether the field under this key has a value, not what the value
        // is. getCreationTime reads the same key as a long.
        return ModelRuntime.hasFieldValue(1932333101);
    }

    @Override
    public long getCreationTime() {
        return ModelRuntime.getLong(1932333101);
    }

    public Record(ElementNode elementNode) {
        super(elementNode);
    }
}
