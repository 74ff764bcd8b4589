package app.messaging;

/**
 * Request wrapper around the field builder for a folder reference.
 */
public final class FolderReferenceRequest extends AttachmentBuilder2 {
   public FolderReferenceRequest(FieldBuilder builder) {
      super(builder);
   }
}
