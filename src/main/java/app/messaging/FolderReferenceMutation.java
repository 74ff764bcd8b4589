package app.messaging;

/**
 * Wraps a field builder and adds nothing beyond PollVoteBuilder.
 */
public final class FolderReferenceMutation extends PollVoteBuilder {
   public FolderReferenceMutation(GraphQlFieldWriter builder) {
      super(builder);
   }
}
