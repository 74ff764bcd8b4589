/*
 * Acts as a one-argument callback whose branch is picked by kind. Kind 0 replaces an entry in a
 * list held in state and recomputes a boolean state. Kind 1 reports a GIF selection. Any other
 * kind builds an image attachment section with optional overlays. The Object fields are cast
 * differently per kind, so the constructor arguments must match the kind chosen. Only the last
 * branch returns a component; the others return Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaAttachmentDispatcher extends LambdaBase implements Function1 {
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object stateHolder;
   public final Object extra;
   public final int index;

   public MediaAttachmentDispatcher(Object primary, Object secondary, Object stateHolder, Object tertiary, Object extra, int index, int kind) {
      super(1);
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.index = index;
      this.stateHolder = stateHolder;
      this.extra = extra;
   }

   @Override
   public Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            ComposerEventBuilder event = (ComposerEventBuilder)input;
            MutableStateHolder2 listState = (MutableStateHolder2)this.primary;
            List value = (List)listState.getValue();
            // The entry at index is replaced in place before the updater runs, so applyUpdate sees
            // the new value. The index must lie within the list, or List.set throws.
            value.set(this.index, event.build());
            boolean updated = ComposerListUpdater.applyUpdate(
               (ComposerListUpdater)this.extra,
               (String)DrawableFactory.unwrapString(this.secondary),
               (String)DrawableFactory.unwrapString(this.tertiary),
               value
            );
            StringResolver.setStateBoolean((MutableStateHolder2)this.stateHolder, updated);
            // The list is written back only after the boolean state has been updated.
            listState.set(value);
            break;
         }
         case 1: {
            MediaItem2 item = (MediaItem2)this.secondary;
            GifSendSurface surface = (GifSendSurface)this.extra;
            GifSearchBuilder.notifyGifSelected((EmojiTarget)this.primary, (ComposerSurface)this.tertiary, surface, item, this.index);
            break;
         }
         default: {
            BubbleWrapper scope = (BubbleWrapper)input;
            Preconditions2.requireNonNullArg(scope, 0);
            Uri uri = (Uri)this.primary;
            ArbitraryType eventKind = (ArbitraryType)this.secondary;
            DispatchingImageListener listener = (DispatchingImageListener)this.tertiary;
            int index = this.index;
            MutableStateHolder2 progressState = (MutableStateHolder2)this.stateHolder;
            ImageAttachment attachment = (ImageAttachment)this.extra;
            BaseStyle empty = Modifier.Companion;
            ArrayList children = CollectionUtils2.newArrayList();
            ComponentBuilder2 image = StringResolver.createUriRequest(uri, scope.getComponentContext());
            image.setScaleType(ImageAttachment.DEFAULT_SCALE);
            image.setEventKind(eventKind);
            image.setListener(listener);
            image.setIndex(index);
            // While progress is below 1.0, the image gets size 100 and a scale equal to the
            // progress; for example, 0.4 gives scale 0.4. At 1.0 or more, neither is set.
            if (ComponentFactory2.unboxFloat(progressState) < 1.0F) {
               image.setSize(100.0F);
               image.setScale(ComponentFactory2.unboxFloat(progressState));
            }

            BuilderUtils.buildInto(image, children);
            Modifier overlayModifier = ModifierFactory2.applyBounds(
               ModifierFactory2.applySize(BoundsReader.boundsOf(empty), 100.0F), SpacingFactory.getMediumDimension()
            );
            Alignment2 spaceBetween = Alignment2.SPACE_BETWEEN;
            ArrayList overlays = CollectionUtils2.newArrayList();
            // Null overlays are skipped, so the overlay column holds zero, one or two components
            // spread with SPACE_BETWEEN.
            Component first = attachment.first;
            if (first != null) {
               overlays.add(first);
            }

            Component second = attachment.second;
            if (second != null) {
               overlays.add(second);
            }

            children.add(new ColumnComponent(overlayModifier, null, null, null, null, null, spaceBetween, null, null, overlays, false));
            // The image comes before the overlay column among the section's children.
            return new Section(empty, null, null, null, null, null, null, null, children, false);
         }
      }

      return Unit.INSTANCE;
   }
}
