/*
 * Renders a reshare hub media gallery as a Litho section. onCreateLayout attaches a query section
 * whose render callback (1935729872) lists the variants of the first annotation, but only for
 * network results. Each variant is bound through case 239392008 into a clickable column with a
 * thumbnail and, for video or reel items, a white reels icon. A click reaches case -1640855808,
 * which validates the item, fills a ReshareHubPreviewModel and starts a service with an intent
 * carrying it. Diffing compares media ids, and isEquivalentTo compares the four props.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.media.resharehub.model.ReshareHubPreviewModel;
import com.facebook.messaging.media.resharehub.model.ReshareHubTabModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ReshareHubMediaGallerySection extends Component3 {
   /**
    * Shared by every thumbnail MediaItem built in the bind case.
    */
   public static final CallerContext callerContext = CallerContext.fromName("ReshareHubMediaGallerySectionSpec");
   @com.facebook.litho.annotations.Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public FbUserSession userSession;
   /**
    * Handed to the query section as its queryResult; it is never read anywhere else.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public GarvoriaModel selectionCallback;
   @com.facebook.litho.annotations.Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public MigColorScheme colorScheme;
   /**
    * Supplies sessionId, source and threadKey for the preview model sent on selection.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public ReshareHubTabModel tabModel;

   public ReshareHubMediaGallerySection() {
      super("ReshareHubMediaGallerySection");
   }

   @Override
   public SectionTree onCreateLayout(ComponentContext2 context) {
      GarvoriaModel callback = this.selectionCallback;
      Preconditions2.requireNotNull(context);
      SectionTree tree = new SectionTree();
      ResponseQuerySectionComponent querySection = new ResponseQuerySectionComponent();
      querySection.queryResult = callback;
      querySection.eventHandler = ComponentUtils.createEventHandler(context, ReshareHubMediaGallerySection.class, "ReshareHubMediaGallerySection", 1935729872);
      // Added directly to the tree's child list, so it is the tree's only child.
      tree.children.add(querySection);
      return tree;
   }

   @Override
   public Object onEvent(EventHandler6 handler, Object event) {
      switch (handler.eventId) {
         // Handles a tap on a gallery item. params[0] is the index and params[1] the item, in the
         // order the bind case fills selectParams.
         case -1640855808: {
            Component2 ref = handler.dispatch.ref;
            Object[] params = handler.params;
            int index = CollectionFactory.toInt(params[0]);
            ModelHolder item = (ModelHolder) params[1];
            ReshareHubMediaGallerySection section = (ReshareHubMediaGallerySection) ref;
            FbUserSession session = section.userSession;
            ReshareHubTabModel model = section.tabModel;
            // The session, tab model and item are checked before any field is read, so a missing
            // prop fails here rather than partway through.
            Preconditions2.requireNotNullIndexed(session, 1);
            Preconditions2.requireNonNull(model);
            Preconditions2.requireNonNullArg(item);
            ServiceRunner serviceRunner = (ServiceRunner) Util.getServiceRunner(147545);
            FormatSource formatSource = item.getFormatSource();
            ItemSize format;
            if (formatSource != null) {
               format = formatSource.getFormat();
            } else {
               format = null;
            }

            String imageUrl;
            if (format != null) {
               imageUrl = format.getImageUrl();
            } else {
               imageUrl = null;
            }

            // imageUrl is null whenever the format source or format is missing, so this one throw
            // covers all three cases.
            if (imageUrl == null) {
               throw CollectionFactory.newIllegalState("Required value was null.");
            }

            int height = format.getHeight();
            String mediaId = item.getMediaId();
            if (mediaId == null) {
               throw CollectionFactory.newIllegalState("Required value was null.");
            }

            // A missing aspect or a null primary text falls through to the final throw; a missing
            // second aspect or secondary text reaches the inner throw.
            ProfileSource aspect = format.getAspect();
            if (aspect != null) {
               String primaryText = aspect.getProfile().getCachedNullableString(557119639);
               if (primaryText != null) {
                  ProfileSource secondaryAspect = format.getAspect();
                  if (secondaryAspect != null) {
                     String secondaryText = secondaryAspect.getProfile().getCachedNullableString(1980661520);
                     if (secondaryText != null) {
                        String mediaType = item.getMediaType();
                        if (mediaType == null) {
                           throw CollectionFactory.newIllegalState("Required value was null.");
                        }

                        String sourceUrl = format.getSourceUrl();
                        if (sourceUrl == null) {
                           throw CollectionFactory.newIllegalState("Required value was null.");
                        }

                        int width = format.getWidth();
                        String previewMediaId = item.getMediaId();
                        if (previewMediaId == null) {
                           throw CollectionFactory.newIllegalState("Required value was null.");
                        }

                        // sessionId and source must be non-null; threadKey is copied as is and may
                        // be null.
                        String sessionId = model.sessionId;
                        ArgChecks.checkNotNullNamed(sessionId, "sessionId");
                        ReshareHubSource source = model.source;
                        String sourceName = StringResources.getString(853);
                        ArgChecks.checkNotNullNamed(source, sourceName);
                        ThreadKey threadKey = model.threadKey;
                        ReshareHubPreviewModel preview = new ReshareHubPreviewModel();
                        preview.url = imageUrl;
                        preview.height = height;
                        preview.mediaId = mediaId;
                        preview.primaryText = primaryText;
                        preview.secondaryText = secondaryText;
                        preview.index = index;
                        preview.mediaType = mediaType;
                        preview.sourceUrl = sourceUrl;
                        preview.width = width;
                        preview.mediaIdAlt = previewMediaId;
                        ArgChecks.checkNotNullNamed(sessionId, "sessionId");
                        preview.sessionId = sessionId;
                        ArgChecks.checkNotNullNamed(source, sourceName);
                        preview.source = source;
                        preview.threadKey = threadKey;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The preview travels as an extra under "reshare_hub_preview_model" on
                        // this action and is started through the service runner fetched earlier.
                        Intent intent = CollectionFactory.createIntent("com.facebook.orca.ACTION_RESHARE_HUB_MEDIA_SELECTED");
                        intent.putExtra("reshare_hub_preview_model", preview);
                        ServiceRunner.startService(intent, serviceRunner);
                        return null;
                     }
                  }

                  throw CollectionFactory.newIllegalState("Required value was null.");
               }
            }

            throw CollectionFactory.newIllegalState("Required value was null.");
         }
         // Binds one variant into a row. item is the variant and index is its position, and both
         // are captured in the handlers created below.
         case 239392008: {
            RebindParams rebindParams = (RebindParams) event;
            EventDispatch dispatch = handler.dispatch;
            Component2 ref = dispatch.ref;
            ComponentContext2 context = (ComponentContext2) dispatch.componentContext;
            ModelHolder item = (ModelHolder) rebindParams.value;
            int index = rebindParams.index;
            ReshareHubMediaGallerySection section = (ReshareHubMediaGallerySection) ref;
            FbUserSession session = section.userSession;
            MigColorScheme scheme = section.colorScheme;
            // Checks context, session and scheme together before the scheme's white colour is used
            // for the icon.
            MessagingHelpers2.validateNotNullWithIndex(0, context, session, scheme);
            IconProvider2 iconProvider = InternalHelpers.getIconProvider();
            ChildBuilder childBuilder = new ChildBuilder(0);
            Preconditions2.requireNonNullArg(iconProvider);
            FormatSource formatSource;
            String captionUrl;
            Uri uri;
            String mediaType;
            // The format's caption text is parsed as the thumbnail address; uri is set only when
            // the item, its format source and the caption are all non-null.
            if (item != null && (formatSource = item.getFormatSource()) != null && (captionUrl = formatSource.getFormat().getCaptionText()) != null) {
               uri = null;
               try {
                  uri = UriParser.parse(captionUrl);
               } catch (SecurityException | UnsupportedOperationException e) {
                  // an unparseable address leaves the thumbnail out
               }
               mediaType = item.getMediaType();
            } else {
               uri = null;
               if (item == null) {
                  mediaType = null;
               } else {
                  mediaType = item.getMediaType();
               }
            }

            ArrayList icons = CollectionFactory.newList();
            // Only the media types "VIDEO" and "REEL" get the 16 by 16 reels icon with 8 units of
            // padding; any other type, or a null type, gets no icon.
            if ("VIDEO".equals(mediaType) || "REEL".equals(mediaType)) {
               IconComponentBuilder icon = IconComponent5.create(context);
               icon.setScaleType(ImageView.ScaleType.CENTER);
               icon.setWidth(16.0F);
               icon.setHeight(16.0F);
               icon.clearTint();
               ViewHelpers.applyBuilderItem(icon, IconType.APP_INSTAGRAM_REELS, iconProvider);
               icon.setColor(scheme.getWhiteColor());
               icon.applyDefaults();
               icon.setPadding(8.0F);
               icon.setEdgePadding(Edge.END, 8.0F);
               InternalHelpers.addIfNotNull(icon, icons);
            }

            BaseStyle baseStyle = ComponentBox.defaultBox;
            // The null check comes after the icon step because only the handlers below need the
            // item itself.
            if (item == null) {
               throw CollectionFactory.newNullIllegalState();
            }

            // Both arrays hold [index, item] in that order, which is the order the selection case
            // reads.
            Object[] selectParams = new Object[2];
            Object[] longPressParams = new Object[2];
            Integer boxedIndex = index;
            longPressParams[0] = boxedIndex;
            longPressParams[1] = item;
            selectParams[0] = boxedIndex;
            selectParams[1] = item;
            UpdateMode mode = UpdateMode.REBIND;
            EventHandler6 longPressHandler = ComponentUtils.createEventHandlerArgs(mode, context, ReshareHubMediaGallerySection.class, "ReshareHubMediaGallerySection", longPressParams, 83572483);
            ComponentBox box = ComponentFactory2.applyCenterLong(ColumnFactory.create(baseStyle, new FilterPredicate(longPressHandler, true)), DimensionUtils.getHalf(0.5F));
            // Uses the id -1640855808, so taps on this column reach the selection case.
            EventHandler6 selectHandler = ComponentUtils.createEventHandlerArgs(mode, context, ReshareHubMediaGallerySection.class, "ReshareHubMediaGallerySection", selectParams, -1640855808);
            ComponentBox clickableBox = BackgroundBuilder.applyBackground(box, new FilterPredicate(selectHandler, true));
            ArrayList children = CollectionFactory.newList();
            // The thumbnail is added first and any icons after it, so a row with no parseable
            // address shows only icons.
            if (uri != null) {
               CallerContext context2 = callerContext;
               children.add(new MediaItem(uri, session, context2, null, 0, 0, 4088));
            }

            Iterator iterator = icons.iterator();

            while (iterator.hasNext()) {
               InternalHelpers.addNextNonNull(children, iterator);
            }

            return ViewHelpers.createBoundWrapper(new ColumnComponent(clickableBox, null, null, null, null, null, null, null, null, children, false), childBuilder);
         }
         // Two items count as the same when their media ids are equal; a null holder contributes a
         // null id.
         case 947264300: {
            DiffParams diffParams = (DiffParams) event;
            ModelHolder current = (ModelHolder) diffParams.current;
            ModelHolder previous = (ModelHolder) diffParams.previous;
            String previousId = null;
            String currentId;
            if (current != null) {
               currentId = current.getMediaId();
            } else {
               currentId = null;
            }

            if (previous != null) {
               previousId = previous.getMediaId();
            }

            // safeEquals compares the two ids, either of which may be null.
            return UiFactory.safeEquals(currentId, previousId);
         }
         // Builds the gallery from the query result. Any source other than FROM_NETWORK leaves the
         // tree empty.
         case 1935729872: {
            SearchRenderState renderState = (SearchRenderState) event;
            ComponentContext2 context = (ComponentContext2) handler.dispatch.componentContext;
            AnnotationListHolder holder = (AnnotationListHolder) renderState.second;
            ResultSource resultSource = renderState.resultSource;
            Preconditions2.requireNotNullIndexed(context, 0);
            SectionTreeBuilder treeBuilder = new SectionTreeBuilder();
            if (ResultSource.FROM_NETWORK.equals(resultSource)) {
               AnnotationList annotationList;
               AbstractCollection annotations;
               // A null holder or annotation list, or an empty list of annotations, fails with
               // "Check failed."; for example, a response with zero annotations ends here.
               if (holder == null || (annotationList = holder.getAnnotationList()) == null || (annotations = annotationList.getAnnotations()) == null || annotations.isEmpty()) {
                  throw CollectionFactory.newIllegalState("Check failed.");
               }

               AnnotationList currentList = holder.getAnnotationList();
               ImmutableList firstAnnotations = null;
               if (currentList != null) {
                  firstAnnotations = currentList.getAnnotations();
               }

               if (firstAnnotations == null) {
                  throw CollectionFactory.newIllegalState("Required value was null.");
               }

               // The first annotation must have at least one variant; an empty variants list
               // throws.
               if (((VariantList) firstAnnotations.get(0)).getVariants().isEmpty()) {
                  throw CollectionFactory.newIllegalState("Check failed.");
               }

               ChildrenBuilder childrenBuilder = ChildrenBuilderFactory.create(context);
               AnnotationList variantsList = holder.getAnnotationList();
               List variantsSource;
               if (variantsList == null || (variantsSource = variantsList.getAnnotations()) == null) {
                  throw CollectionFactory.newIllegalState("Required value was null.");
               }

               // Only the first annotation's variants become children, and any later annotations
               // are ignored.
               childrenBuilder.setChildren(((VariantList) variantsSource.get(0)).getVariants());
               // Each child is bound through case 239392008.
               childrenBuilder.setEventHandler(ComponentUtils.createEventHandler(context, ReshareHubMediaGallerySection.class, "ReshareHubMediaGallerySection", 239392008));
               EventHandler6 stateKey = ComponentUtils.createLoggingKey(context, ReshareHubMediaGallerySection.class, "ReshareHubMediaGallerySection");
               childrenBuilder.section.stateKey = stateKey;
               treeBuilder.addBuilder(childrenBuilder);
            }

            return treeBuilder.tree;
         }
         default:
            return null;
      }
   }

   @Override
   public boolean isEquivalentTo(Component3 other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ReshareHubMediaGallerySection section = (ReshareHubMediaGallerySection) other;
         MigColorScheme scheme = this.colorScheme;
         MigColorScheme otherScheme = section.colorScheme;
         if (scheme != null) {
            if (!scheme.equals(otherScheme)) {
               return false;
            }
         } else if (otherScheme != null) {
            return false;
         }

         FbUserSession session = this.userSession;
         FbUserSession otherSession = section.userSession;
         if (session != null) {
            if (!session.equals(otherSession)) {
               return false;
            }
         } else if (otherSession != null) {
            return false;
         }

         GarvoriaModel callback = this.selectionCallback;
         GarvoriaModel otherCallback = section.selectionCallback;
         if (callback != null) {
            if (!callback.equals(otherCallback)) {
               return false;
            }
         } else if (otherCallback != null) {
            return false;
         }

         ReshareHubTabModel model = this.tabModel;
         ReshareHubTabModel otherModel = section.tabModel;
         if (model != null) {
            if (!model.equals(otherModel)) {
               return false;
            }
         } else if (otherModel != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }
}
