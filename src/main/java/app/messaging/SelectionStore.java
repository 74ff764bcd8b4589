/*
 * Holds the product detail state for one product and fills in its action buttons, hydration status
 * and variant image prefetches. loadProduct either publishes the presentation directly, decorated
 * by withDefaultActions, or marks the state HYDRATING and starts one hydrate job. While that job
 * is active, its handle in hydrateJob blocks further loads. withDefaultActions picks the primary
 * and link actions from the presentation's primary action, secondary action, stock flag and
 * product URL. prefetchImages records keys in prefetchedKeys, so each variant key is prefetched at
 * most once for the life of the store.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.shopping.model.PdpAction;
import com.meta.hatch.shopping.model.PdpActionStyle;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SelectionStore extends ViewModel {
   public ShoppingCartRepository productAvailability;
   public AnalyticsLogger productRepository;
   public ShoppingStore pdpEventSink;
   public AnalyticsContext pdpRouter;
   public HatchProductDetailsKey detailsKey;
   public SavedStateHandle savedStateHandle;
   public MutableStateFlow loadJob;
   public MutableStateFlow uiState;
   public ProductDetailsPresentation presentation;
   public ShoppingResultProduct product;
   public Job hydrateJob;
   public ShoppingResultProduct selectedProduct;
   public java.util.Set prefetchedKeys;

   public final void loadProduct() {
      Job job = this.hydrateJob;
      // A hydrate job that is still running means a load is in flight, so the call does nothing. A
      // finished or absent job lets the load go ahead.
      if (job != null && job.isActive()) {
         return;
      }

      boolean needsHydration = ShoppingCartRepository.needsHydration(this.product);
      MutableStateFlow state = this.uiState;
      if (!needsHydration) {
         Object expected;
         SelectionState2 current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (SelectionState2)value;
         } while(!state.compareAndSet(expected, SelectionState2.copy(withDefaultActions(this.presentation, this), current, StringUtils.isBlank(this.product.stockStatus) ? HydrationState.UNAVAILABLE : HydrationState.LOADED, null, 1020, false)));

         return;
      }

      Object value;
      while(!state.compareAndSet(value = state.getValue(), SelectionState2.copy(null, (SelectionState2)value, HydrationState.HYDRATING, null, 1021, false))) {
      }

      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      // The handle is stored only after the state shows HYDRATING, and it is what the guard at the
      // top of this method checks.
      this.hydrateJob = CoroutineLauncher2.launch(HatchSuspendWork.newInstance(this, null, 46), scope);
   }

   public static final ProductDetailsPresentation withDefaultActions(ProductDetailsPresentation presentation, SelectionStore store) {
      // When specifications are present, no default actions are added.
      if (!presentation.specifications.isEmpty()) {
         return ProductDetailsPresentation.copy$default(null, null, null, presentation, null, null, null, null, null, null, null, null, 33554431, true);
      }

      ShoppingSecondaryAction secondaryAction = presentation.secondaryAction;
      PdpAction addToCartAction = null;
      PdpAction secondaryPdpAction;
      PdpAction linkAction;
      // A secondary action supplies both the link button and the secondary button. Without one, a
      // product URL gives a link button with no label and its flag set to true, and
      // secondaryPdpAction stays null.
      if (secondaryAction != null) {
         LazyValue4[] defaults = PdpAction.defaults;
         String url = secondaryAction.url;
         PdpTextIntent intent = new PdpTextIntent(url);
         String label = secondaryAction.label;
         PdpActionStyle style = PdpActionStyle.SECONDARY;
         secondaryPdpAction = new PdpAction(intent, style, label, false);
         linkAction = secondaryPdpAction;
      } else {
         secondaryPdpAction = null;
         String productUrl = presentation.productInfo.productUrl;
         if (productUrl != null) {
            LazyValue4[] defaults = PdpAction.defaults;
            PdpTextIntent intent = new PdpTextIntent(productUrl);
            PdpActionStyle style = PdpActionStyle.SECONDARY;
            linkAction = new PdpAction(intent, style, null, true);
         } else {
            linkAction = null;
         }
      }

      ShoppingPrimaryAction primaryAction = presentation.primaryAction;
      int ordinal;
      if (primaryAction == null) {
         ordinal = -1;
      } else {
         ShoppingPrimaryActionInitializer initializer = ShoppingPrimaryActionInitializer.$redex_init_class;
         ordinal = primaryAction.ordinal();
      }

      PdpAction[] actions;
      List actionList;
      // This mapping depends on the declaration order of ShoppingPrimaryAction. Ordinal 0 gives a
      // PRIMARY buy-now action plus the secondary action when the key has a productId. Ordinal 1,
      // or ordinal 0 without a productId, gives only the link action. Any other ordinal throws.
      if (ordinal != -1) {
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw CoroutineUtils.unreachable();
            }

            actionList = IterationGuard.singletonList(linkAction);
         } else if (store.detailsKey.productId != null) {
            LazyValue4[] defaults = PdpAction.defaults;
            actions = new PdpAction[2];
            BuyNowAction buyNow = BuyNowAction.INSTANCE;
            PdpActionStyle style = PdpActionStyle.PRIMARY;
            actions[0] = new PdpAction(buyNow, style, null, false);
            actions[1] = secondaryPdpAction;
            actionList = SetFactory2.fromArray(actions);
         } else {
            actionList = IterationGuard.singletonList(linkAction);
         }
      } else {
         // With no primary action, the list is add-to-cart (only when the product is in stock)
         // followed by the link action, and either slot may hold null.
         if (presentation.isInStock) {
            LazyValue4[] defaults = PdpAction.defaults;
            AddToCartAction addToCart = AddToCartAction.INSTANCE;
            PdpActionStyle style = PdpActionStyle.PRIMARY;
            addToCartAction = new PdpAction(addToCart, style, null, false);
         }

         actions = new PdpAction[]{addToCartAction, linkAction};
         actionList = SetFactory2.fromArray(actions);
      }

      // An empty list leaves the presentation unchanged.
      if (actionList.isEmpty()) {
         return presentation;
      }

      return ProductDetailsPresentation.copy$default(null, null, null, presentation, null, null, null, null, actionList, null, null, null, 67108607, false);
   }

   public static final void prefetchImages(SelectionState2 state, SelectionStore store) {
      ProductDetailsPresentation presentation = state.presentation;
      Map variants = state.variants;
      String variantId = presentation.getSelectedVariantId(variants);
      String selectedVariant = ProductDetailsPresentation.resolveSelectedVariant(presentation, variants);
      // The selected variant is dropped when it is null or equals the product id, and the set
      // collapses the two keys into one when they are the same.
      Iterator iterator = SetBuilder.setOf(new String[]{variantId, selectedVariant == null || selectedVariant.equals(presentation.productId) ? null : selectedVariant}).iterator();

      while(iterator.hasNext()) {
         String key = CollectionFactory.nextString(iterator);
         // Keys already present in variantDetails are skipped, and prefetchedKeys.add returns
         // false for a key seen before, which stops a second launch.
         if (!presentation.variantDetails.containsKey(key) && store.prefetchedKeys.add(key)) {
            VariantPrefetchLauncher.launch(store, key, ViewModelKt.getViewModelScope(store), 14);
         }
      }
   }
}
