/*
 * Assembles message content by merging other builders' writers into this one. Most setters and
 * callbacks cast the argument to PollVoteBuilder, merge its writer via
 * GraphQlFieldWriter.mergeFrom, and store the result under a distinct __is_FBMessage name. The
 * update and deselect callbacks instead call mergeInto and then set a marker. Arguments must also
 * be PollVoteBuilders, such as AudiosContentBuilder, which is also an AddItemEvent.
 */
package app.messaging;

public final class MessageContentBuilder extends PollVoteBuilder implements ItemActionListener3 {
    public void setGifsContent(app.messaging.GifsContent g) {
        GraphQlFieldWriter w = this.writer;
        // A null argument casts to null and then fails on .writer, so this setter and those like
        // it need a non-null builder.
        w.setObjectField("__is_FBMessageGifsContent", GraphQlFieldWriter.mergeFrom(w, ((PollVoteBuilder) g).writer));
    }

    public void setMultiMediaContent(app.messaging.MultiMediaContent m) {
        GraphQlFieldWriter w = this.writer;
        w.setObjectField("__is_FBMessageMultiMediaContent", GraphQlFieldWriter.mergeFrom(w, ((PollVoteBuilder) m).writer));
    }

    public void setTextContent(app.messaging.TextContent t) {
        GraphQlFieldWriter w = this.writer;
        w.setObjectField("__is_FBMessageTextContent", GraphQlFieldWriter.mergeFrom(w, ((PollVoteBuilder) t).writer));
    }

    @Override
    public void onAddItem(AddItemEvent a) {
        GraphQlFieldWriter w = this.writer;
        w.setObjectField("__is_FBMessageAudiosContent", GraphQlFieldWriter.mergeFrom(w, ((PollVoteBuilder) a).writer));
    }

    @Override
    public void onRemoveItem(RemoveItemEvent r) {
        GraphQlFieldWriter w = this.writer;
        w.setObjectField("__is_FBMessageFilesContent", GraphQlFieldWriter.mergeFrom(w, ((PollVoteBuilder) r).writer));
    }

    @Override
    public void onMoveItem(MoveItemEvent m) {
        GraphQlFieldWriter w = this.writer;
        w.setObjectField("__is_FBMessageImagesContent", GraphQlFieldWriter.mergeFrom(w, ((PollVoteBuilder) m).writer));
    }

    @Override
    public void onUpdateItem(UpdateItemEvent u) {
        GraphQlFieldWriter w = this.writer;
        GraphQlFieldWriter mergeFrom;
        // Unlike the other callbacks, this one accepts null: mergeInto receives null and no marker
        // is written.
        if (u == null) {
            mergeFrom = null;
        } else {
            mergeFrom = ((PollVoteBuilder) u).writer;
        }
        w.mergeInto(mergeFrom);
        if (u != null) {
            // The marker is set only after a non-null builder has been merged.
            w.setObjectField("__is_FBMessageStickerContent", CollectionFactory.marker());
        }
    }

    @Override
    public void onSelectItem(SelectItemEvent s) {
        GraphQlFieldWriter w = this.writer;
        w.setObjectField("__is_FBMessageVideosContent", GraphQlFieldWriter.mergeFrom(w, ((PollVoteBuilder) s).writer));
    }

    @Override
    public void onDeselectItem(DeselectItemEvent d) {
        GraphQlFieldWriter w = this.writer;
        GraphQlFieldWriter mergeFrom;
        // Uses the same null handling as onUpdateItem, ending with the __is_FBMessageXMAContent
        // marker.
        if (d == null) {
            mergeFrom = null;
        } else {
            mergeFrom = ((PollVoteBuilder) d).writer;
        }
        w.mergeInto(mergeFrom);
        if (d != null) {
            w.setObjectField("__is_FBMessageXMAContent", CollectionFactory.marker());
        }
    }

    public MessageContentBuilder(GraphQlFieldWriter w) {
        super(w);
    }
}
