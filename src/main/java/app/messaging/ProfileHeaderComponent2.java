/*
 * Renders a name-editing form: a title text, an editable profile row and a confirm toggle. Two
 * cached blocks supply a name state holder and an AtomicBoolean. The trimmed state value decides
 * whether the toggle is checked and is passed to the toggle's action. The state and the flag are
 * also bound to the row's two handlers. The field title is treated as the current value and
 * compared with the typed name.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class ProfileHeaderComponent2 extends BaseComponent {

   public FbUserSession userSession;
   public MigColorScheme colorScheme;
   public String title;
   public Function1 onClick;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      c.startCache(-30041935, 0);
      MutableStateHolder2 nameState;
      try {
         nameState = SpacingFactory.getState(c, LambdaDispatcher2.createDispatcher(this, 24));
      } catch (Throwable e) {
         c.endCache();
         throw e;
      }
      // The trimmed string is used both for the checked test and as the value given to the
      // toggle's action.
      String nameValue = ViewHelpers2Kt.trimValueString(nameState);
      c.startCache(-30041934, 0);
      AtomicBoolean editDone;
      try {
         // The same AtomicBoolean reaches both the row's name handler and the toggle's action, so
         // a change made by one is seen by the other.
         editDone = (AtomicBoolean) ValueSupplier2.invokeWithArgs(c, new Object[0], 86);
      } catch (Throwable e) {
         c.endCache();
         throw e;
      }
      BaseStyle style = DrawableFactory.getDefaultStyle(c);
      SizeEnum largeSize = SizeEnum.LARGE;
      ComponentBox rootBox = BoxUtils.withSizeDimension(style, Dimension2.ofSize(largeSize));
      ArrayList children = CollectionFactory.newList();
      String headerText = StringResolver.getString(c, 2132018761);
      MigColorScheme scheme = this.colorScheme;
      children.add(
         new TextComponent5(
            Layout.Alignment.ALIGN_NORMAL,
            TextUtils.TruncateAt.END,
            TextDefaults.DEFAULT_TYPEFACE,
            null,
            ViewHelpers2.withLowerBound(style, largeSize),
            TextAlignment.LAYOUT_START,
            VerticalAlignment.TOP,
            TextColor.PRIMARY,
            null,
            TextStyle2.TITLE_2,
            scheme,
            null,
            null,
            headerText,
            null,
            null,
            1.0F,
            0.0F,
            Float.MAX_VALUE,
            Integer.MAX_VALUE,
            0,
            -1,
            true,
            false,
            true,
            false,
            false,
            false,
            false
         )
      );
      FbUserSession session = this.userSession;
      String nameHint = StringResolver.getString(c, 2132018727);
      String avatarUrl = this.title;
      // The avatar spec dispatches on the name state alone. The name spec also receives the
      // AtomicBoolean and this component.
      ButtonActionSpec avatarSpec = new ButtonActionSpec(
         null,
         null,
         DispatchFunction.of(nameState, 147)
      );
      ButtonActionSpec nameSpec = new ButtonActionSpec(
         null,
         null,
         BoundDispatchFunction.of(nameState, editDone, this, 19)
      );
      children.add(
         new ProfileRow(
            session,
            avatarSpec,
            null,
            nameSpec,
            null,
            null,
            ViewHelpers2.withLowerBound(style, largeSize),
            TextStyle2.LABEL,
            BorderStyle.BORDERED,
            ClearMode.NONE,
            scheme,
            nameHint,
            avatarUrl,
            null,
            128,
            1,
            6,
            largeSize.getValue(),
            true,
            true
         )
      );
      String toggleLabel = StringResolver.getString(c, 2132018759);
      // Only enabled when the typed name is non-blank and differs from the current one
      boolean isChecked = !StringChecks.isBlank(nameValue) && !nameValue.equals(MessagingHelpers2.trimToString(avatarUrl));
      ComponentBox toggleBox = ViewHelpers2Kt.withMinValue(style, SizeEnum.MEDIUM);
      ButtonActionSpec toggleSpec = new ButtonActionSpec(
         null,
         null,
         new DispatchingFunction2(editDone, this, nameValue, 1)
      );
      // The computed isChecked is passed last, so the toggle's state follows each render's typed
      // value.
      ToggleRowComponent toggle = new ToggleRowComponent(
         session,
         null,
         toggleSpec,
         toggleBox,
         ButtonVariant.NORMAL,
         ToggleStyle.DEFAULT,
         scheme,
         toggleLabel,
         null,
         isChecked
      );
      children.add(toggle);
      return new ComponentResult(rootBox, null, null, null, null, null, null, null, children, false);
   }
}
