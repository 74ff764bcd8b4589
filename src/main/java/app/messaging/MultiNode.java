/*
 * Serves four interfaces from one tree: created, updated and deleted times come from
 * TreeReaders.readTreeField, and author and editor records are read as RecordVariant41 and
 * RecordVariant42.
 */
package app.messaging;

public final class MultiNode extends GraphQlTree implements MultiNodeModel, MultiNodeFragment, GraphQlNodeMarker, MultiNodeView {
   public MultiNode(int tree, int[] data) {
      super(tree, data);
   }

   /**
    * The three time getters share the same last argument and differ only in the key they read.
    */
   @Override
   public GraphQlTreeType getCreatedTime() {
      return TreeReaders.readTreeField(this, -1065138896, 1679342960);
   }

   @Override
   public GraphQlTreeType getUpdatedTime() {
      return TreeReaders.readTreeField(this, 1372341280, 1679342960);
   }

   @Override
   public GraphQlTreeType getDeletedTime() {
      return TreeReaders.readTreeField(this, -1058332932, 1679342960);
   }

   @Override
   public RecordVariant41 getAuthor() {
      return (RecordVariant41) this.getCachedNullableTree(-420572559, RecordVariant41.class, 1356788736);
   }

   @Override
   public RecordVariant42 getEditor() {
      return (RecordVariant42) this.getCachedNullableTree(1090197788, RecordVariant42.class, -1605152522);
   }
}
