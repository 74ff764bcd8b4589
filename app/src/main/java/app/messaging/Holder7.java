/*
 * ListHolder62, text, StoryText, PostActionModel and PostStateEnum, and ThreadEntry6 returns it.
 */
package app.messaging;

public interface Holder7 extends GraphQlNodeMarker {
   ListHolder62 getList5();

   StoryText getSourceW();

   String getText6();

   PostActionModel getSourceX();

   PostStateEnum getSourceY();
}
