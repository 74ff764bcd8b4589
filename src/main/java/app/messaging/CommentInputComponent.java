/*
 * Renders a fixed-height text input with a rounded, tinted background and a right-aligned
 * character counter below it. A state holder from a cached block is shared by the input's click
 * dispatcher and the counter text, so both work from the same value. The input builder is given a
 * 5-line height, a 400-character length filter, a hint, text and hint colors, and click and touch
 * handlers. Both children go into a ComponentResult whose box is LARGE on both axes.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.Layout;
import android.util.SparseIntArray;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CommentInputComponent extends BaseComponent {

   public FbUserSession userSession;
   public MigColorScheme colorScheme;
   public CharSequence text;
   public CommentInputModel item;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      c.startCache(1109200309, 0);
      MutableStateHolder2 state;
      try {
         // The click dispatcher and the counter below both use this holder.
         state = ValueSupplier2.runDefault(c, 101);
      } catch (Throwable e) {
         c.endCache();
         throw e;
      }
      GradientDrawable background = DrawableFactory.createGradientDrawable();
      RenderContext appCtx = c.appContext;
      float cornerRadius = appCtx.getResources().getDimension(2132410381);
      // GradientDrawable takes eight values, an x and a y radius for each of the four corners.
      // Repeating one value makes every corner equally round.
      background.setCornerRadii(new float[]{
         cornerRadius, cornerRadius, cornerRadius, cornerRadius,
         cornerRadius, cornerRadius, cornerRadius, cornerRadius
      });
      MigColorScheme colors = this.colorScheme;
      // colorScheme is dereferenced here without a check, so it must be set before render.
      background.setColor(colors.getBase20Color());
      ComponentBox wrapper = BoxBuilder.create(
         ComponentBox.DEFAULT_STYLE,
         null,
         null,
         ThreadViewHelper.zeroFloat(),
         null
      );
      SizeEnum largeSize = SizeEnum.LARGE;
      ComponentBox aspectBox = BoxUtils.withAspect(
         wrapper,
         Dimension2.ofSize(largeSize),
         Dimension2.ofSize(largeSize)
      );
      ArrayList children = CollectionFactory.newList();
      MentionTrackerBuilder mentionTracker = MentionTracker.create(appCtx, 0);
      MentionTracker trackerInternal = mentionTracker.tracker;
      // Setting minLines and maxLines to the same value keeps the field at a constant five-line
      // height.
      trackerInternal.minLines = 5;
      trackerInternal.maxLines = 5;
      ResultWrapper.applySize(mentionTracker, largeSize);
      UiFactory.setStateB(mentionTracker, largeSize);
      mentionTracker.setHint(this.text);
      MentionTracker innerTracker = mentionTracker.tracker;
      innerTracker.multiline = true;
      innerTracker.textSize = DrawableFactory.getTextSize(mentionTracker, TextSize.SIZE_16.textSizeSp);
      SparseIntArray colorMap = new SparseIntArray();
      // Text color is keyed only on the enabled state, mapped to the scheme's primary text color.
      mentionTracker.setTextColor(
         ViewHelpers.buildColorStateList(
            colorMap,
            android.R.attr.state_enabled,
            colors.getPrimaryTextColor()
         )
      );
      ColorStateList colorStateList = ViewHelpers.buildColorStateList(
         new SparseIntArray(),
         android.R.attr.state_enabled,
         colors.getPlaceholderColor()
      );
      mentionTracker.tracker.hintColor = colorStateList;
      mentionTracker.setBackground(background);
      mentionTracker.tracker.gravity = 8388611;
      ActionDispatcher2 clickDispatcher = ActionDispatcher2.of(state, this, 61);
      mentionTracker.setClickHandler(new ButtonActionSpec(null, null, clickDispatcher));
      // This 400 must match the 400 passed to the counter below, or the counter would disagree
      // with what the field accepts.
      mentionTracker.setInputFilters(new InputFilter.LengthFilter(400));
      TextWatcherFactory touchFactory = TextWatcherFactory.create(this, 28);
      mentionTracker.setTouchHandler(new ButtonActionSpec(null, null, touchFactory));
      MentionTracker builtTracker = mentionTracker.build();
      // build can return null. Then only the counter row is added.
      if (builtTracker != null) {
         children.add(builtTracker);
      }
      ButtonAccessibilityBuilder rowBuilder = ViewHelpers.createSchemedBuilder(appCtx, colors, 0);
      UiFactory.setStateB(rowBuilder, SizeEnum.XXSMALL);
      BorderPosition rightBorder = BorderPosition.RIGHT;
      UiFactory.setStateWithDataA(rowBuilder, SizeEnum.XSMALL, rightBorder);
      rowBuilder.setFillWidth();
      // ALIGN_OPPOSITE puts the counter text on the end side of the full-width row.
      rowBuilder.setTextAlignment(Layout.Alignment.ALIGN_OPPOSITE);
      // Character counter against the 400 limit
      CharSequence remainingText = UiFactory.formatCachedPair(c, state.getValue(), 400, 2132022007);
      rowBuilder.setText(remainingText);
      rowBuilder.setEnabled();
      rowBuilder.setSingleLine();
      ListUtils.addBuilt(rowBuilder, children);
      return new ComponentResult(
         aspectBox,
         null, null, null, null, null, null, null,
         children,
         false
      );
   }
}
