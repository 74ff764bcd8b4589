package app.messaging;

/**
 * Wraps a field builder and adds nothing beyond AttachmentBuilder2.
 */
public final class FolderReferenceMutation extends AttachmentBuilder2 {
   public FolderReferenceMutation(FieldBuilder builder) {
      super(builder);
   }
}
