/*
 * Builds a debug screen for one message: a header row with a back action above a scrolling list of
 * sections, each showing one field of the message as text. render reads four state holders first,
 * then walks messageData top to bottom, adding a text section per field and image sections for the
 * recipient and sender channels. Image loads report their origin and error into those holders
 * through ImageStateListener, and render reads them back to show an origin row and an error
 * prefix. The static helpers build the text sections, origin rows and image components that render
 * adds to the list. copyToClipboard puts plain text on the clipboard, marks it sensitive on newer
 * Android versions and shows a confirmation toast.
 */
package app.messaging;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.widget.Toast;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Holds its inputs in public fields; the caller must set session, messageData and colorScheme
 * before render runs.
 */
public final class MessageDebugComponent extends BaseComponent {
   public FbUserSession session;
   /**
    * render reads many fields of this object without a null check, so it must be set before
    * rendering.
    */
   public ThreadMessage3 messageData;
   /**
    * Used for the root box, the header item and every row and image helper, so one scheme colours
    * the whole screen.
    */
   public MigColorScheme colorScheme;
   public Function0 callback;

   /**
    * Returns null rather than an empty section when value is null, so a missing field adds nothing
    * more than what the list builder does with a null component. Any other value is shown through
    * toString, in a single toggle row titled with title, and the same title and text are also
    * handed to the background lambda.
    */
   public static final ComponentResult createTextSection(FbUserSession session, BubbleWrapper bubble, MessageDebugComponent component, Object value, String title) {
      if (value != null) {
         String text = value.toString();
         ComponentBox background = BackgroundBuilder.withBackground(ComponentBox.DEFAULT, new SectionStyleLambda(bubble, component, title, text, 0));
         ArrayList children = CollectionFactory.newList();
         ComponentContext context = bubble.getComponentContext();
         ToggleRowBuilder rowBuilder = new ToggleRowBuilder();
         rowBuilder.setTitle(title);
         rowBuilder.text = TextContent.of(text);
         rowBuilder.setColorScheme(component.colorScheme);
         children.add(ToggleRowFactory.create(session, context, (ToggleRowModel) rowBuilder.build()));
         return new ComponentResult(background, null, null, null, null, null, null, null, children, false);
      } else {
         return null;
      }
   }

   /**
    * Builds a rounded, styled row that shows text; checkNotNull makes a failed build throw here
    * instead of adding a null row.
    */
   public static final ToggleFactory createOriginRow(BubbleWrapper bubble, MessageDebugComponent component, String text) {
      ButtonAccessibilityBuilder rowBuilder = ToggleFactory.createRow(bubble.getComponentContext(), 0);
      rowBuilder.setText(text);
      rowBuilder.setRounded();
      rowBuilder.applyStyle();
      rowBuilder.setColorScheme(component.colorScheme);
      rowBuilder.build();
      ToggleFactory row = rowBuilder.result;
      Preconditions2.checkNotNull(row);
      return row;
   }

   /**
    * The aspect ratio is width divided by height, with 1.0 when height is zero or negative to
    * avoid dividing by zero; for example 800 by 600 gives about 1.333, and 800 by 0 gives 1.0. The
    * same uri string fills both the primary and secondary slots.
    */
   public static final PhotoMessageComponent2 createImageComponent(Uri uri, FbUserSession session, ImageLoadListener listener, int width, int height) {
      float aspectRatio = height <= 0 ? 1.0F : (float) width / height;
      CallerContext callerContext = CallerContext.fromName("MessageDebugComponent");
      String primaryUri = uri.toString();
      String secondaryUri = uri.toString();
      ImageExtras extras = MapFactory2.empty();
      BidiWrapper bidiMode = BidiWrapper.ENABLED;
      Preconditions2.checkNotNullParameter(session, 0);
      PhotoMessageComponent2 image = new PhotoMessageComponent2();
      image.session = session;
      image.callerContext = callerContext;
      image.primaryUri = primaryUri;
      image.secondaryUri = secondaryUri;
      image.aspectRatio = aspectRatio;
      image.placeholderDrawable = null;
      image.extras = extras;
      image.bidiMode = bidiMode;
      image.isBlurred = false;
      image.isAnimated = false;
      image.listener = listener;
      image.overlayDrawable = null;
      image.contentDescription = null;
      image.hideOverlay = false;
      image.clickHandler = null;
      image.accessibilityLabel = null;
      image.showSpinner = false;
      image.enableZoom = false;
      image.showRetry = false;
      image.isSticker = false;
      image.longClickHandler = null;
      image.enableLongPress = false;
      image.cacheKey = null;
      // This volatile write comes after every plain field write, so under the Java memory model a
      // thread that later reads the same volatile field also sees the fully set up image.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return image;
   }

   /**
    * Does nothing at all when the clipboard service is missing or is not a ClipboardManager; in
    * that case no toast is shown either.
    */
   public static final void copyToClipboard(Context context, String label, String text) {
      Object service = context.getSystemService("clipboard");
      if (service instanceof ClipboardManager) {
         ClipboardManager manager = (ClipboardManager) service;
         if (manager != null) {
            ClipData data = ClipData.newPlainText(label, text);
            // The sensitive-content extra is only set from API level 33, where the platform
            // defines it; older versions get a plain clip.
            if (Build.VERSION.SDK_INT >= 33) {
               // Marks the clip as sensitive so the system does not show its content in previews.
               ClipDescription description = data.getDescription();
               PersistableBundle extras = new PersistableBundle();
               extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
               description.setExtras(extras);
            }

            manager.setPrimaryClip(data);
            // Toast length 0 is Toast.LENGTH_SHORT; the message text comes from a string resource.
            Toast.makeText(context, context.getString(2132028299), 0).show();
         }
      }

   }

   /**
    * Passes whatever createTextSection returns, including null for a null value, straight to the
    * list builder.
    */
   public static void addSection(FbUserSession session, ListBuilder2 builder, MessageDebugComponent component, Object value, String title) {
      ListBuilder2.addComponent(createTextSection(session, builder, component, value, title), builder);
   }

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkNotNullParameter(c, 0);
      // Each state lookup runs in its own group; the group is popped again if the lookup fails.
      c.pushGroup(-185457900, 0);
      Object[] emptyArgs;
      MutableStateHolder2 previewOrigin;
      try {
         // The four holders are each looked up inside their own group with a distinct key, in a
         // fixed order; keep that order and count stable so each lookup keeps matching the same
         // cached state on every render.
         SwitchSupplier supplier = SwitchSupplier.of(89);
         emptyArgs = ArgsHolder.EMPTY;
         previewOrigin = UiFactory.runInCache(c, supplier, emptyArgs);
      } catch (Throwable t) {
         c.popGroup();
         throw t;
      }
      c.pushGroup(-185457899, 0);
      MutableStateHolder2 fullOrigin;
      try {
         fullOrigin = UiFactory.runInCache(c, SwitchSupplier.of(87), emptyArgs);
      } catch (Throwable t) {
         c.popGroup();
         throw t;
      }
      c.pushGroup(-185457898, 0);
      MutableStateHolder2 previewError;
      try {
         previewError = UiFactory.runInCache(c, SwitchSupplier.of(88), emptyArgs);
      } catch (Throwable t) {
         c.popGroup();
         throw t;
      }
      c.pushGroup(-185457897, 0);
      MutableStateHolder2 fullError;
      try {
         fullError = UiFactory.runInCache(c, SwitchSupplier.of(86), emptyArgs);
      } catch (Throwable t) {
         c.popGroup();
         throw t;
      }
      // The resolved service is only used by the tag rows' handler further down.
      Object service = ServiceLocator5.resolve(82929);
      BaseStyle baseStyle = ComponentBox.DEFAULT;
      MigColorScheme scheme = colorScheme;
      ComponentBox rootBox = UiFactory.applyPrimaryColor(baseStyle, scheme);
      ArrayList children = CollectionFactory.newList();
      IconAction backIcon = IconAction.BACK;
      // The back action is built with this component, so it can reach the component's fields.
      ClickHandler backHandler = new ClickHandler(this, 3);
      String title = StringResolver.getString(c, 2132028300);
      ButtonStyle buttonStyle = ButtonStyle.NORMAL;
      children.add(new ActionItem(null, scheme, buttonStyle, backIcon, backHandler, title, null, null, 0, 0, true, true, false, true));
      Boolean flag = true;
      // The list box gets the same primary colour as the root box.
      ComponentBox listBox = UiFactory.applyPrimaryColor(BoxBuilder.build(baseStyle, null, ProviderFactory.create(), null, null), scheme);
      // One spacing value is shared by the outer list and the sender's attachment row.
      long spacing = SpacingFactory.defaultSpacing();
      TextModel textModel = TextDefaults.DEFAULT_STYLE;
      ComponentContext context = c.componentContext;
      FeatureFlags5 flags = context.treeConfig;
      // These scroll settings are read from the context's feature flags once and used when the
      // outer list's spec is built at the end.
      ScrollPolicy scrollPolicy = flags.scrollPolicy;
      boolean horizontalEnabled = flags.incrementalMountEnabled;
      boolean verticalEnabled = flags.visibilityProcessingEnabled;
      Integer lazyMode = LazyMode.DEFAULT;
      ListBuilder2 builder = new ListBuilder2(context);
      FbUserSession userSession = session;
      ThreadMessage3 data = messageData;
      // Sections are added in a fixed order, which is the order they appear on screen: thread and
      // message text first, then recipient, sender, header fields, the profile picture line, note,
      // context data and tags.
      addSection(userSession, builder, this, data.code, "Thread Info");
      addSection(userSession, builder, this, data.subject, "Message Info");
      ChannelInfo2 previewInfo = data.recipient;
      // The recipient section is titled "Preview Image" and is skipped entirely when there is no
      // recipient. Once previewError holds non-empty text, the shown text joins that error with
      // "\nError : " and the label, with a null label turned into an empty string; otherwise only
      // the label is shown.
      if (previewInfo != null) {
         ComponentList items = new ComponentList();
         String label = previewInfo.label;
         items.add(createTextSection(userSession, builder, this,
               !CollectionFactory.isEmpty((CharSequence) previewError.getValue()) ? StringFormatter3.concat(previewError.getValue(), "\nError : ", CollectionFactory.nullToEmpty(label))
               : label, "Preview Image"));
         // The origin row only appears once previewOrigin holds a value; this holder and
         // previewError are both passed to the image listener.
         Number origin = (Number) previewOrigin.getValue();
         if (origin != null) {
            items.add(createOriginRow(builder, this, Strings2.concatStrings("origin = ", OriginFormatter.format(origin.intValue()))));
         }

         Uri uri = previewInfo.uri;
         if (uri != null) {
            int width = previewInfo.width;
            int height = previewInfo.height;
            items.add(createImageComponent(uri, userSession, new ImageStateListener(previewError, previewOrigin, 3), width, height));
         }

         List sectionItems = items.items;
         // The collected rows are wrapped in one unstyled result, so they form a single section of
         // the list.
         ListBuilder2.addComponent(new ComponentResult(baseStyle, null, null, null, null, null, null, null, sectionItems, false), builder);
      }

      ChannelInfo2 fullInfo = data.sender;
      if (fullInfo != null) {
         ComponentList items = new ComponentList();
         String label = fullInfo.label;
         items.add(createTextSection(userSession, builder, this,
               !CollectionFactory.isEmpty((CharSequence) fullError.getValue()) ? StringFormatter3.concat(fullError.getValue(), "\nError : ", CollectionFactory.nullToEmpty(label))
               : label, "Full Image"));
         Number origin = (Number) fullOrigin.getValue();
         if (origin != null) {
            items.add(createOriginRow(builder, this, Strings2.concatStrings("origin = ", OriginFormatter.format(origin.intValue()))));
         }

         // A non-empty attachment list is shown as a wrapping row of media items, one per
         // attachment, with a fixed height taken from a dimension resource. Only when the list is
         // empty does the section fall back to the single image at uri. Attachments are expected
         // to be non-null here.
         List attachments = fullInfo.attachments;
         BaseComponent row;
         if (!attachments.isEmpty()) {
            CrossAxisWrapMode wrapMode = CrossAxisWrapMode.Dynamic;
            ComponentBox rowBox = BoxUtils.fillWidth(BoxUtils.height(baseStyle, StringResolver.getDimension(builder, 2132410387)));
            ComponentContext rowContext = builder.getComponentContext();
            FeatureFlags5 rowFlags = rowContext.treeConfig;
            ScrollPolicy rowScrollPolicy = rowFlags.scrollPolicy;
            boolean rowHorizontalEnabled = rowFlags.incrementalMountEnabled;
            boolean rowVerticalEnabled = rowFlags.visibilityProcessingEnabled;
            ListBuilder2 rowBuilder = new ListBuilder2(rowContext);
            ListBuilder2.addItems(rowBuilder, attachments, LambdaDispatcher10.create(59), new ComposeMediaLambda(2, fullInfo, this, userSession));
            ComponentSpec rowSpec = ComponentFactory11.createWrapStyleSpec(rowContext, rowScrollPolicy, wrapMode, SpacingResolver.resolve(builder.getResourceResolver(), spacing), rowHorizontalEnabled, rowVerticalEnabled);
            MountViewLayoutVisitor rowItems = rowBuilder.items;
            row = new FeedItem(textModel, null, null, null, null, rowBox, null, rowSpec, rowItems, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, lazyMode, null, null, null, null, null, true,
                  true, true, true, false);
            items.add(row);
         } else {
            Uri uri = fullInfo.uri;
            if (uri != null) {
               int width = fullInfo.width;
               int height = fullInfo.height;
               // The sender image reports into fullError and fullOrigin, which feed this section's
               // error text and origin row on the next render.
               row = createImageComponent(uri, userSession, new ImageStateListener(fullError, fullOrigin, 3), width, height);
               items.add(row);
            }
         }

         List sectionItems = items.items;
         ListBuilder2.addComponent(new ComponentResult(baseStyle, null, null, null, null, null, null, null, sectionItems, false), builder);
      }

      // The prefix section is always attempted, and createTextSection returns null for a null
      // prefix; host, suffix and path sections are only added when their value is non-null.
      NameParts attachment = data.header;
      if (attachment != null) {
         addSection(userSession, builder, this, attachment.prefix, "Attachment · General");
         String previewText = attachment.host;
         if (previewText != null) {
            addSection(userSession, builder, this, previewText, "Attachment · Preview");
         }

         String contentText = attachment.suffix;
         if (contentText != null) {
            addSection(userSession, builder, this, contentText, "Attachment · Content");
         }

         String dataClass = attachment.path;
         if (dataClass != null) {
            addSection(userSession, builder, this, dataClass, "Attachment XMA Data Class");
         }
      }

      // The profile picture section joins startTime, endTime, summary and body into one line with
      // the labels given here; describeLong receives the "senderContactId=" label together with
      // the value.
      Long senderContactId = data.endTime;
      String url = data.summary;
      String fallback = data.body;
      addSection(userSession, builder, this,
            StringFormatter3.concat(data.startTime, ", expirationTsMs=",
                  CollectionFactory.describeLong(senderContactId, "senderContactId=").append(", url=").append(url).append(", fallback=").append(fallback)),
            "ProfilePicture");
      addSection(userSession, builder, this, data.note, "VisualMessage");
      ActionSectionRef genAiData = data.context;
      // When context data exists, a header text row is added first, followed by a
      // SessionListComponent that renders the data with the user session.
      if (genAiData != null) {
         addSection(userSession, builder, this, "Debug data from unified response:", "GenAI Metadata");
         Preconditions2.checkNotNullParameter(userSession, 1);
         SessionListComponent metadata = new SessionListComponent();
         metadata.model = genAiData;
         metadata.userSession = userSession;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ListBuilder2.addComponent(metadata, builder);
      }

      // Each tag becomes a list item whose handler holds the service resolved earlier and this
      // component.
      ListBuilder2.addItems(builder, data.tags, LambdaDispatcher10.create(60), new DismissHandler(service, this, 14));
      // The outer list uses a single-direction, non-wrapping spec built from the scroll flags and
      // spacing read earlier.
      ComponentSpec spec = ComponentFactory11.createOneNoWrapSpec(context, scrollPolicy, SpacingResolver.resolve(c.getResourceResolver(), spacing), horizontalEnabled, verticalEnabled);
      MountViewLayoutVisitor listItems = builder.items;
      children.add(new FeedItem(textModel, null, null, null, null, listBox, null, spec, listItems, null, null, null, null, null, null, null,
            null, null, flag, null, null, null, null, lazyMode, null, null, null, null, null, true, true, true,
            true, false));
      // The root holds just two children, the header action item and the scrolling list, inside
      // the coloured root box.
      return new ComponentResult(rootBox, null, null, null, null, null, null, null, children, false);
   }
}
