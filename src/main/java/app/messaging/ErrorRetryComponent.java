/*
 * Renders an error row with an optional retry affordance. Retry is offered only when the state is
 * FAILED_RETRY, a loader is set, and the loadable's content is a ReactionsAllowedMessage. That one
 * flag then selects the fallback label resource, the overlay callback and the text colors. The
 * output stacks a row of icon and button above an error message spec, inside a minimum-width box
 * wrapped with the image logging plugin.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ErrorRetryComponent extends BaseComponent {
   public int titleRes;
   public int subtitleRes;
   public int iconRes;
   public int retryRes;
   public int errorRes;
   public int bottomPadding;
   public int topPadding;
   public FbUserSession session;
   public Component2 fallbackIcon;
   public MessageStatus state;
   public ComponentContextRef loadable;
   public ThreadHeaderDelegate loader;
   public String text;
   public boolean showIcon;

   @Override
   public Component2 render(ComponentContext3 c) {
      Checks.checkParameter(c, 0);
      // endGroup sits in finally so the start and end calls stay paired even if remember throws.
      c.startGroup(-1091484354, 0);
      MutableStateHolder2 iconState;
      try {
         iconState = ResultWrapper.remember(c, new BindUtils(c, this, 85), StateKeys.NONE);
      } finally {
         c.endGroup();
      }

      boolean canRetry;
      if (this.state == MessageStatus.FAILED_RETRY && this.loader != null) {
         ComponentContextRef loadable = this.loadable;
         Checks.checkParameter(loadable, 1);
         canRetry = ((ContentRef)loadable).content instanceof ReactionsAllowedMessage;
      } else {
         canRetry = false;
      }

      String label = this.text;
      // An explicit text wins. A null or empty text falls back to errorRes when retry is possible,
      // and otherwise to a fixed string resource.
      if (label == null || label.length() == 0) {
         label = StringResolver.getString(c, canRetry ? this.errorRes : 2132032436);
      }

      Component2 icon;
      // With showIcon set, the fallback icon is used as it is. Otherwise a new icon is built from
      // the remembered drawable, with the fallback icon attached.
      if (this.showIcon) {
         icon = this.fallbackIcon;
      } else {
         Component4Builder iconBuilder = Component4.create(c.componentContext);
         iconBuilder.drawable((Drawable)iconState.getValue());
         iconBuilder.production(this.fallbackIcon);
         icon = iconBuilder.build();
      }

      // Without retry the overlay is null, which leaves the box with no callback attached.
      ComponentBox overlay = canRetry ? Background.withCallback(ComponentBox.EMPTY, new CallbackFactory(this, 111)) : null;
      // The minimum width is read from a dimension resource in pixels and converted before it is
      // applied to the box.
      int minWidth = c.getResources().getDimensionPixelSize(2132410372);
      Pair2[] plugins = Pair2.of(new ClassRef(ImageLoggingPlugin.class), new ImageLoggingPlugin(0));
      Alignment alignment = Alignment.FLEX_END;
      BaseStyle empty = ComponentBox.EMPTY;
      ComponentBox box = BoxUtils.withMinWidth(
         BoxBuilder.withSize(empty, null, ProviderFactory.getWidth(), null, null),
         Dimension2.ofPixels(PixelUnits.toDimension(minWidth))
      ).withOverlay(overlay);
      ArrayList children = CollectionFactory.newArrayList();
      ArrayList rowChildren = CollectionFactory.newArrayList();
      if (icon != null) {
         rowChildren.add(icon);
      }

      TextButtonBuilder retryBuilder = TextButton.create(c.componentContext);
      retryBuilder.paddingRes(BorderPosition.LEFT, 2132410373);
      retryBuilder.widthRes(2132410395);
      retryBuilder.heightRes(2132410395);
      retryBuilder.alignSelf(alignment);
      retryBuilder.textColor(canRetry ? this.retryRes : this.subtitleRes);
      retryBuilder.textStyle(2132476305);
      retryBuilder.release();
      TextButton retryButton = retryBuilder.component;
      if (retryButton != null) {
         rowChildren.add(retryButton);
      }

      children.add(new ColumnComponent(empty, null, null, null, null, null, null, null, null, rowChildren, false));
      // This repeats the retry button's color choice: retryRes when retry is possible, subtitleRes
      // otherwise.
      int textColor = canRetry ? this.retryRes : this.subtitleRes;
      ErrorMessageSpec message = new ErrorMessageSpec();
      message.text = label;
      message.titleRes = this.titleRes;
      message.bottomPadding = this.bottomPadding;
      message.topPadding = this.topPadding;
      message.textColor = textColor;
      message.style = empty;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      children.add(message);
      ComponentResult content = new ComponentResult(box, null, null, null, alignment, null, null, null, children, false);
      return new ComponentWrapper(content, null, plugins);
   }

   public ErrorRetryComponent() {
      super(0);
   }
}
