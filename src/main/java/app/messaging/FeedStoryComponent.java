/*
 * Lays out a centered card as a column of sections: a close button, a media area, a bold title,
 * centered body text and an optional action button. Each section sits in its own container. Before
 * any layout, render runs an effect inside a cache block. The media section depends on the runtime
 * type of content.media. Icon content gives a center-cropped drawable. Profile content gives an
 * icon loaded from a parsed URI with a CallerContext taken from the component class. Any other
 * type leaves the media container empty. The action section appears only when both the actions
 * object and its text exist.
 */
package app.messaging;

import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.Unit;

public final class FeedStoryComponent extends BaseComponent {

   public NuxData content;
   public FbUserSession userSession;
   public MigColorScheme colorScheme;
   public SocialStickersDisclaimerHolder attachments;

   @Override
   public Component2 render(ComponentContext3 c) {
      // This CallerContext is used only for the profile image request further down.
      CallerContext context = CallerContext.fromName(
         KClassRef.of(ThreadViewHelper.getClassChecked(c))
      );
      c.startCache(1091370503, 0);

      // The try/finally ends the cache block whether or not the effect throws.
      try {
         Object[] args = new Object[1];
         // The effect receives Unit.INSTANCE as its only argument.
         args[0] = Unit.INSTANCE;
         EffectRunner.run(c, LambdaDispatcher2.createDispatcher(this, 37), args);
      } finally {
         c.endCache();
      }

      Alignment3 centerAlign = Alignment3.CENTER;
      Alignment2 flexStartAlign = Alignment2.FLEX_START;
      BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
      Float defaultFloat = ProviderFactory.getDefaultFloat();
      ComponentBox contentBox = BoxBuilder.create(
         baseStyle, null, defaultFloat, defaultFloat, null
      );
      // The outer box keeps the same default floats as the media box, plus a LARGE upper bound.
      contentBox = ViewHelpers2Kt.withUpperBound(contentBox, SizeEnum.LARGE);
      ArrayList children = CollectionFactory.newList();
      ComponentBox headerBox = BoxBuilder.copyOf(BoxBuilder.fromBase(baseStyle));
      headerBox = BoxUtils.withSizeDimension(
         headerBox, Dimension2.ofSize(SizeEnum.MEDIUM)
      );
      ArrayList headerItems = CollectionFactory.newList();
      ActionSheetBuilder otBuilder = ActionSheetFactory2.create(c.appContext);
      otBuilder.setUserSession(this.userSession);
      otBuilder.setColorScheme(this.colorScheme);
      otBuilder.setIcon(IconType.CROSS);
      otBuilder.setFlag(ActionSheetFlag.TRANSPARENT_ENABLED);
      otBuilder.setAlignment(ColorRole.PRIMARY);
      // finishSetup runs after the icon, flag and alignment are set, and before the click handler
      // and label are added.
      otBuilder.finishSetup();
      TextWatcherFactory dkh = TextWatcherFactory.create(this, 13);
      // The close button's click goes to dispatch index 13 on this component.
      otBuilder.setClickHandler(new ButtonActionSpec(null, null, dkh));
      DrawableFactory.setStringRes(otBuilder, c, 2132037271);
      ViewHelpers.addOtItem(otBuilder, headerItems);
      children.add(new ColumnComponent(headerBox, null, null, null, null, null, null, null, null, headerItems, false));

      ComponentBox mediaBox = BoxBuilder.create(
         baseStyle, null, defaultFloat, defaultFloat, null
      );
      mediaBox = BoxBuilder.withHeight(mediaBox, Dimension2.ofSize(SizeEnum.XLARGE));
      ArrayList mediaItems = CollectionFactory.newList();
      ThemedSpecFactory mediaSection = this.content.media;
      Component2 mediaComponent;
      // If media matches neither type, mediaItems stays empty. The media column is still added, so
      // the XLARGE height slot remains in the layout.
      if (mediaSection instanceof NuxIconContent) {
         mediaComponent = ViewHelpers.createCenterCroppedDrawable(
            ResourceDimensionUtils.getDrawable(c.appContext, ((NuxIconContent) mediaSection).icon),
            baseStyle,
            true
         );
         mediaItems.add(mediaComponent);
      } else if (mediaSection instanceof NuxProfileContent) {
         String imageUrl = ((NuxProfileContent) mediaSection).imageUrl;
         // A null URL or a failed parse adds nothing. The media column is then added empty, the
         // same as in the unmatched case.
         if (imageUrl != null) {
            UriOptions uriOptions = new UriOptions(0);
            Uri parsedUri = UriParser.parse(uriOptions, imageUrl);
            if (parsedUri != null) {
               IconBuilder3 bc = IconComponent3.create(c.appContext);
               bc.setGravity(centerAlign);
               bc.setUri(parsedUri);
               // The profile icon is requested at size 133.0F, centered.
               bc.setSize(133.0F);
               bc.setCallerContext(context);
               mediaComponent = DrawableFactory.buildIcon(bc);
               // The built icon may be null and is added only when present.
               if (mediaComponent != null) {
                  mediaItems.add(mediaComponent);
               }
            }
         }
      }
      children.add(new ColumnComponent(mediaBox, null, null, null, null, null, null, null, null, mediaItems, false));

      Alignment2 containerAlign = Alignment2.CENTER;
      Float zeroFloat = ThreadViewHelper.zeroFloat();
      ComponentBox headerRowBox = BoxBuilder.create(
         baseStyle, null, zeroFloat, zeroFloat, null
      );
      headerRowBox = BoxBuilder.withHeight(headerRowBox, Dimension2.ofSize(SizeEnum.MEDIUM));
      ArrayList headerRowItems = CollectionFactory.newList();
      ButtonAccessibilityBuilder rowBuilder = ToggleFactory.create(c.appContext, 0);
      CharSequence titleText = this.content.title;
      rowBuilder.setText(titleText);
      // The description is set to the same text as the visible title.
      rowBuilder.setDescription(titleText);
      rowBuilder.setBold();
      rowBuilder.setCompact();
      rowBuilder.setColorScheme(this.colorScheme);
      rowBuilder.finishRow();
      ListUtils.addBuilt(rowBuilder, headerRowItems);
      // Title and body columns use center alignment on both axes. The header and media columns
      // pass null for both.
      children.add(new ColumnComponent(headerRowBox, null, null, null, null, centerAlign, containerAlign, null, null, headerRowItems, false));

      ComponentBox descriptionBox = BoxBuilder.create(
         baseStyle, null, zeroFloat, zeroFloat, null
      );
      descriptionBox = BoxBuilder.withHeight(descriptionBox, Dimension2.ofSize(SizeEnum.MEDIUM));
      ArrayList descriptionItems = CollectionFactory.newList();
      ButtonAccessibilityBuilder descriptionBuilder = ToggleFactory.create(c.appContext, 0);
      CharSequence bodyText = this.content.body;
      descriptionBuilder.setText(bodyText);
      descriptionBuilder.setDescription(bodyText);
      // The body text is centered, while the title above is bold and compact.
      descriptionBuilder.setCentered();
      descriptionBuilder.setEnabled();
      descriptionBuilder.setColorScheme(this.colorScheme);
      descriptionBuilder.finishRow();
      ListUtils.addBuilt(descriptionBuilder, descriptionItems);
      children.add(new ColumnComponent(descriptionBox, null, null, null, null, centerAlign, containerAlign, null, null, descriptionItems, false));

      NuxActions action = this.content.actions;
      // Unlike media, a missing action or missing text drops the whole action column, so the card
      // then has four children.
      if (action != null) {
         CharSequence actionText = action.text;
         if (actionText != null) {
            ComponentBox actionBox = BoxBuilder.create(
               baseStyle, null, zeroFloat, zeroFloat, null
            );
            actionBox = BoxUtils.withOffset(actionBox, Dimension2.ofSize(SizeEnum.XLARGE));
            ArrayList actionItems = CollectionFactory.newList();
            View.OnClickListener actionListener = action.clickListener;
            ButtonBuilder actionButton = ButtonFactory.create(c.appContext);
            actionButton.setText(actionText);
            // The content's own click listener is wrapped with dispatch index 14 and bound to the
            // button.
            ClickBinder4.bind(actionButton, TextWatcherFactory.createClick(baseStyle, actionListener, 14));
            actionButton.setColorScheme(this.colorScheme);
            actionItems.add(actionButton.build());
            children.add(new ColumnComponent(actionBox, null, null, null, null, null, null, null, null, actionItems, false));
         }
      }

      // The root centers its children on two axes and uses FLEX_START for the third alignment
      // slot.
      return new ComponentResult(contentBox, null, null, centerAlign, centerAlign, flexStartAlign, null, null, children, false);
   }
}
