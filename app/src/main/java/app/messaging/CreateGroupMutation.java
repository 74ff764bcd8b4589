/*
 * Request descriptor that passes fixed arguments to GraphQlRequestDescriptor, rooted at
 * "messenger_group_thread_create" and taking an "input" argument.
 */
package app.messaging;

public final class CreateGroupMutation extends GraphQlRequestDescriptor {
   public CreateGroupMutation() {
      super(GraphQlTreeType.class, "CreateGroupQuery", "messenger_group_thread_create", "input", "fbandroid", -384400527, 384, 3910566769L, 3910566769L, false, true);
   }
}
