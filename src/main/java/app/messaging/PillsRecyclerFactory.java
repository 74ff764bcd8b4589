/*
 * Builds a RecyclerListView driven by a pills layout manager whose spacing is 16 in both
 * directions and which starts with an empty list.
 */
package app.messaging;

import android.content.Context;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messaging.aibot.botpicker.ugcbot.creation.components.enhancedcreation.UgcEnhancedCreationPersonalityPillsLayoutManager;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class PillsRecyclerFactory implements ComponentFactory7 {
   public static final PillsRecyclerFactory INSTANCE = new PillsRecyclerFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNullAt(context, 0);
      float recyclerValue = RecyclerView.A1E;
      GridSpacing spacing = new GridSpacing(EmptyList.INSTANCE, 16, 16);
      UgcEnhancedCreationPersonalityPillsLayoutManager manager = new UgcEnhancedCreationPersonalityPillsLayoutManager();
      manager.context = context;
      manager.spacing = spacing;
      // Each manager gets its own empty SparseArray of view holders, so views made by this factory
      // share no holder state.
      manager.viewHolders = new SparseArray();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Unlike RecyclerListFactory, this passes the layout manager directly, with 0 as the last
      // argument.
      return new RecyclerListView(context, manager, 0);
   }
}
