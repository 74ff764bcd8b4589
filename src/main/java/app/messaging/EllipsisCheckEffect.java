/*
 * Decides whether the mounted text content shows truncated text and writes that boolean into an
 * AnimatorController through ViewHelpers4.setBooleanValue. The controller's state is read with
 * ListUtils.isActive before the write, and that earlier value goes, with the controller, into the
 * returned TaskAction.
 */
package app.messaging;

import android.text.Layout;

import com.facebook.rendercore.text.RCTextView;

public final class EllipsisCheckEffect implements ViewAction {
   public final AnimatorController textState;
   public final MutableStateHolder2 config;

   public EllipsisCheckEffect(AnimatorController x, MutableStateHolder2 config) {
      this.textState = x;
      this.config = config;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      Preconditions2.requireNonNull(context);
      Preconditions2.requireValidState(context);
       Preconditions2.requireNonNull(stateProvider);
       // This is captured before setBooleanValue below, so TaskAction receives the state from
       // before this mount.
       boolean disabled = ListUtils.isActive(this.textState);
      boolean hasEllipsize;
      // A disabled config gives false without inspecting the view at all.
      if (StateUtils.isDisabled(this.config)) {
         hasEllipsize = false;
      } else {
         TextStyle2 defaultStyle = TextStyleHolder.defaultStyle;
         label93: {
            label87: {
               if (stateProvider instanceof RCTextView) {
                  RCTextView view = (RCTextView)stateProvider;
                  // An RCTextView counts as ellipsized when A0N is set or EllipsisHelper finds
                  // A0C. Only when both checks fail is the result false.
                  if (!view.A0N && EllipsisHelper.indexOfKey(view.A0C) == -1) {
                     hasEllipsize = false;
                     break label93;
                  }
               } else {
                  // Content that is neither an RCTextView nor a LayoutTextView is always reported
                  // as not ellipsized.
                  if (!(stateProvider instanceof LayoutTextView)) {
                     hasEllipsize = false;
                     break label93;
                  }

                  LayoutTextView view = (LayoutTextView)stateProvider;
                  // A hidden LayoutTextView skips the line scan and falls through to true.
                  if (!view.hidden) {
                     Layout layout = view.layout;
                     // A null layout, or one with no lines, gives false. Otherwise the scan stops
                     // at the first line whose ellipsis count is above 0. For example, three lines
                     // with counts 0, 0 and 4 give true on the third.
                     if (layout != null) {
                        int lineCount = layout.getLineCount();
                        int lineIndex = 0;
                        if (lineIndex < lineCount) {
                           do {
                              if (layout.getEllipsisCount(lineIndex) > 0) {
                                 break label87;
                              }
                           } while(++lineIndex < lineCount);
                        }
                     }

                     hasEllipsize = false;
                     break label93;
                  }
               }
            }

            hasEllipsize = true;
         }
      }

       ViewHelpers4.setBooleanValue(this.textState, hasEllipsize);
      return new MountResult(new TaskAction(4, this.textState, disabled));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
