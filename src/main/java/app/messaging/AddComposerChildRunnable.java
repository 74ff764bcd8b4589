/*
 * Defers a single call to AudienceSheetHolder.addComposerChild for the held holder, so that call
 * can be posted and run later instead of inline.
 */
package app.messaging;

public final class AddComposerChildRunnable implements Runnable {
   public final AudienceSheetHolder holder;
   public static final String __redex_internal_original_name = "MsgrInstantsSingleStackContainerFragment$addComposerChildIfNeeded$1";

   public AddComposerChildRunnable(AudienceSheetHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public final void run() {
      AudienceSheetHolder.addComposerChild(this.holder);
   }
}
