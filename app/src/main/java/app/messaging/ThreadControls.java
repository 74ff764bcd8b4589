/*
 * Control node with ten texts and a title, plus no-argument clear, hide, show and reset actions
 * and one boolean flag, isFlagM.
 */
package app.messaging;

public interface ThreadControls extends GraphQlNodeMarker {
   String getText49();
   String getText50();
   String getText51();
   String getText52();
   void clear();
   String getText53();
   String getText54();
   String getText55();
   void hide();
   String getText56();
   void show();
   String getText57();
   String getText58();
   String getTitle5();

   void reset();
   boolean isFlagM();
}
