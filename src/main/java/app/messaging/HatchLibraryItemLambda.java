/*
 * Holds two unrelated bodies chosen by caseIndex, and reuses the same three object fields and int
 * field with different meanings per case. A nonzero caseIndex draws one row of a library grid:
 * file cards for the row's items, with weight, then filler spacers up to the column count. Case 0
 * handles a sticker click by filling a SuggestedStickerClickEvent, posting it on the captured
 * event bus and then notifying an optional surface.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.suggested.event.SuggestedStickerClickEvent;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HatchLibraryItemLambda extends LambdaBase implements Function4 {
   // Selects which body this lambda runs.
   public final int caseIndex;
   public final Object listener;
   public final Object model;
   public final Object callback;
   /**
    * In the grid case this is the number of columns per row. In the sticker case it is the index
    * written into the click event.
    */
   public final int count;

   public HatchLibraryItemLambda(int count, int caseIndex, Object model, Object listener, Object callback) {
      super(4);
      this.caseIndex = caseIndex;
      this.listener = listener;
      this.model = model;
      this.callback = callback;
      this.count = count;
   }

   @Override
   public Object invoke(Object first, Object second, Object third, Object fourth) {
      if (this.caseIndex != 0) {
         int row = CollectionFactory.unboxInt(second);
         Composer composer = (Composer)third;
         int changed = CollectionFactory.unboxInt(fourth);
         Preconditions2.checkParameterNotNull(first, 0);
         // Only the row index's change bits (mask 48) are computed here. When the caller already
         // supplied them, they are kept as is.
         if ((changed & 48) == 0) {
            changed |= BrowserHelpers.changedIntFlagBit5(composer, row);
         }

         if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 145, 144))) {
            Modifier companion = Modifier.Companion;
            Modifier base = PaddingModifier.fillMaxWidth(Modifiers.rowModifier);
            float top;
            // The first row gets no top padding and the others get 5, so together with the bottom
            // rule, adjacent rows end up 10 apart.
            if (row == 0) {
               top = 0.0F;
            } else {
               top = 5.0F;
            }

            List rows = (List)this.callback;
            float bottom;
            // The last row gets no bottom padding. With a single row, both top and bottom are 0.
            if (row == IterationGuard.lastIndex(rows)) {
               bottom = 0.0F;
            } else {
               bottom = 5.0F;
            }

            Modifier padded = PaddingModifier.padding(base, 0.0F, top, 0.0F, bottom);
            LayoutMeasure arrangement = ArrangementTokens.spacedBy(10.0F);
            int columns = this.count;
            HatchLibraryRepository repository = (HatchLibraryRepository)this.listener;
            Object clickTarget = this.model;
            MeasurePolicy policy = ColumnMeasure.rememberPaddingCached(arrangement, composer, AlignmentTokens.top, 6);
            Composer composerImpl = (Composer)composer;
            int hash = ComposeHelpers.hashLongField(composerImpl);
            ParentContext context = composerImpl.buildContext();
            Modifier materialized = ModifierCompositor.materialize(composer, padded);
            Function0 factory = ColorDefaults.nodeFactory;
            if (composerImpl.getApplier() == null) {
               ConnectorGuard.check();
               throw ExceptionFactory.createAndThrow();
            }

            UiHelpers2.createNode(composer, composerImpl, factory);
            LayoutHelper.setLayout(composer, policy, context, materialized, hash);
            GridRowScope scope = GridRowScope.INSTANCE;
            composer.startReplaceableGroup(1977665079);
            // this.callback holds a list of rows, each itself an iterable of ShareEvent items. The
            // row index must be within that list.
            for (ShareEvent item : (Iterable<ShareEvent>)rows.get(row)) {
               // Each card's click lambda is keyed on the click target and the item, so it is
               // rebuilt only when either of them changes.
               boolean changedItem = ComposeHelpers.hasEitherValueBoth(composer, clickTarget, item);
               Object slot = composerImpl.rememberedValue();
               if (changedItem || slot == ComposerEmpty.EMPTY) {
                  slot = HatchUiAction.create(composerImpl, item, clickTarget, 18);
               }

               Function0 onClick = (Function0)slot;
               LibraryScreenKt.FileItemCard(composer, scope.weight(companion, true), item, repository, onClick, 8 << 6 | 48, 0, true);
            }

            UiComposerImpl.endGroup(composerImpl, false);
            composer.startReplaceableGroup(1977672098);
            // Fill the rest of the row with spacers.
            int fillers = columns - DrawableFactory.sizeOf(rows.get(row));
            for (int filler = 0; filler < fillers; filler++) {
               SpacerComposable.spacerRow(scope, composer, companion, true);
            }

            ComposeHelpers.setStateTwice(composerImpl, false);
         } else {
            composer.skipToGroupEnd();
         }
      } else {
         Sticker sticker = (Sticker)first;
         AvatarKind avatarKind = (AvatarKind)second;
         float x = Coroutines.toFloat(third);
         float y = Coroutines.toFloat(fourth);
         Preconditions2.checkFirstNotNull(sticker);
         Preconditions2.checkSecondNotNull(avatarKind);
         // In this case listener is the event bus and callback is the optional surface, and both
         // are cast here.
         EventBus3 eventBus = (EventBus3)this.listener;
         ComposerSurface surface = (ComposerSurface)this.callback;
         int index = this.count;
         Preconditions2.checkNotNull(eventBus);
         SuggestedStickerClickEvent event = new SuggestedStickerClickEvent();
         event.sticker = sticker;
         event.avatarKind = avatarKind;
         event.index = index;
         event.x = x;
         event.y = y;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // The event is posted only after every field is set, including the index taken from
         // count.
         eventBus.post(event);
         // The surface may be null, and then only the event is posted.
         if (surface != null) {
            surface.isLoading();
         }
      }

      return Unit.INSTANCE;
   }
}
