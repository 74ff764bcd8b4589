/*
 * Sets the mutation enum on a comment mutation's input.
 */
package app.messaging;

public interface CommentEnumSetter {
    void setMutationEnum(MutationEnum mutationEnum);
}
