package app.messaging;

/** The state of a media viewer page: the index of its current media item and whether it is selected. */
public abstract class PageStateBase {
   public final int currentMediaItemIndex;
   public final boolean isSelected;

   public PageStateBase(int currentMediaItemIndex, boolean isSelected) {
      this.currentMediaItemIndex = currentMediaItemIndex;
      this.isSelected = isSelected;
   }
}
