/*
 * Thin PollVoteBuilder subclass returned by the folder reference serializer.
 */
package app.messaging;

public final class FolderReferenceRequest extends PollVoteBuilder {
   public FolderReferenceRequest(GraphQlFieldWriter builder) {
      super(builder);
   }
}
