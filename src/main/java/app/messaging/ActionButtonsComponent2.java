/*
 * Builds one list row from a GroupCallState and a MapEventListener, and may wrap it in a
 * background column. render first computes three values in separate cached blocks on the context:
 * the row's option list, a trailing action state and a click listener. It then fills a ListSpec
 * builder with the session, options, colors, title, an optional icon, the subtitle and the state
 * flags, and builds it. A null color scheme returns an empty component instead. A mobile config
 * flag decides whether the built row is returned as is or placed inside a column with a
 * background.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class ActionButtonsComponent2 extends BaseComponent {

   public FbUserSession userSession;
   public MigColorScheme colorScheme;
   public GroupCallState info;
   public MapEventListener item;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      // Each cached block must close with endCache on every path. The catch closes it before
      // rethrowing, so a failing dispatch still leaves the context's cache sections balanced.
      c.startCache(-1508880655, 0);
      ImmutableList options;
      try {
         // This block passes info before item, while the next two pass item before info. Keep each
         // order as it is when changing an index.
         options = (ImmutableList) LambdaDispatcher2.invokeWithArgs(
            c,
            this,
            new Object[]{this.info, this.item},
            44
         );
      } catch (Throwable e) {
         c.endCache();
         throw e;
      }
      c.endCache();

      c.startCache(-1508880654, 0);
      ActionState actionState;
      try {
         actionState = (ActionState) LambdaDispatcher2.invokeWithArgs(
            c,
            this,
            new Object[]{this.item, this.info},
            46
         );
      } catch (Throwable e) {
         c.endCache();
         throw e;
      }
      c.endCache();

      c.startCache(-1508880653, 0);
      View.OnClickListener onClickListener;
      try {
         onClickListener = (View.OnClickListener) LambdaDispatcher2.invokeWithArgs(
            c,
            this,
            new Object[]{this.item, this.info},
            45
         );
      } catch (Throwable e) {
         c.endCache();
         throw e;
      }
      c.endCache();

      MigColorScheme currentTheme = this.colorScheme;
      // The null check comes after all three cached blocks, so the context sees the same three
      // sections on every render whether or not a scheme is set.
      if (currentTheme == null) {
         return DrawableFactory.createEmptyComponent();
      }

      ListSpecBuilder listSpec = ListSpec.create(c.appContext);
      listSpec.setUserSession(this.userSession);
      listSpec.addItems(options);
      listSpec.setColorScheme(currentTheme);
      listSpec.spec.title = this.info.title;
      ImageComponent2 imageComponent = null;
      // A zero iconRes means no icon, and setComponent then receives null.
      if (this.info.iconRes != 0) {
         Drawable drawable = StringResolver.getDrawable(c, this.info.iconRes);
         ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
         BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
         ComponentBox scaledCheckbox = AnimationFinisher.withDelay(baseStyle, 38);
         ComponentBox sizedCheckbox = ViewHelpers2Kt.withMaxValue(scaledCheckbox, SizeEnum.MEDIUM);
         imageComponent = new ImageComponent2(drawable, scaleType, sizedCheckbox, true);
      }
      listSpec.setComponent(imageComponent);
      CharSequence subtitle = this.info.getSubtitle();
      ListSpec listSpecInternal = listSpec.spec;
      listSpecInternal.description = subtitle;
      listSpecInternal.selected = this.info.selected;
      // Both conditions are needed. With highlightEnabled true and a null actionState, the row is
      // not highlighted.
      listSpecInternal.highlighted = this.info.highlightEnabled && actionState != null;
      ActionDispatcher2 clickFunction = ActionDispatcher2.of(c, this, 55);
      listSpec.setClickHandler(new ButtonActionSpec(null, null, clickFunction));
      ListSpec finalSpec = listSpec.spec;
      finalSpec.trailingAction = actionState;
      finalSpec.clickListener = onClickListener;
      finalSpec.dimmed = this.info.dimmed;
      Component2 listComponent = listSpec.build();
      // The built row is required to be non-null before it is returned or wrapped.
      Preconditions2.checkNotNull(listComponent);

      // Wraps the row in a background container when the config flag is on
      if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 2342163451691941656L)) {
         BaseStyle root = ComponentBox.DEFAULT_STYLE;
         IndexedDispatchFunction bgDispatcher = IndexedDispatchFunction.create(37);
         ComponentBox componentBox = BackgroundBuilder.createBackground(root, bgDispatcher);
         // The wrapper list holds only the built row, so the column has exactly one child.
         ArrayList listWrapper = ProviderFactory.wrapInList(listComponent);
         return new ColumnComponent(
            componentBox,
            null, null, null, null, null, null, null, null,
            listWrapper,
            false
         );
      } else {
         return listComponent;
      }
   }

   /**
    * Passes 0 to the base component constructor.
    */
   public ActionButtonsComponent2() {
      super(0);
   }
}
