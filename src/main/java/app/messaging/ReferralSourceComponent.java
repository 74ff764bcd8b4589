/*
 * Renders one referral source item in a column and drives a logger marker tied to a fixed referral
 * source. A chat context and a start state are kept across renders. When the start state is
 * present, the marker is restarted and annotated with the source, and then the state is
 * dispatched. Every render also dispatches a marker runnable under a constant key, and the item is
 * built in grid layout from the host's fields.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ReferralSourceComponent extends BaseComponent {
   public ColorStateList leftTint;
   public ColorStateList rightTint;
   public View anchorView;
   public Fragment fragment;
   public HostViewModel viewModel;
   public LiveData dataSource;
   public FbUserSession session;
   public ComponentBox layout;
   public ThreadKey threadKey;
   public ColorResolver env;
   public AvatarPluginState loadState;
   public EventBus3 threadData;
   public ComposerSurface dataFlags;
   public StickerPresenter scrollState;
   public List items;
   public boolean isGridMode;

   @Override
   public Component2 render(ComponentContext3 c) {
      Checks.checkParameter(c, 0);
      // Each stateful call sits in its own group, with endGroup in finally, so the groups stay
      // balanced if a call throws.
      c.startGroup(-1479892128, 0);
      ChatContext chatContext;
      try {
         Object[] keys = new Object[0];
         chatContext = (ChatContext)ComponentRunner.run(c, new SerializerFactory(43), keys);
      } finally {
         c.endGroup();
      }

      // The source is always the string form of ReferralSourceType.DEFAULT. It is stored on the
      // chat context and used as the marker annotation.
      String referralSource = ReferralSourceType.DEFAULT.toString();
      c.startGroup(-1479892127, 0);
      MutableStateHolder2 startState;
      try {
         startState = ResultWrapper.remember(c, new SerializerFactory(42), StateKeys.NONE);
      } finally {
         c.endGroup();
      }

      if (StateUtils.isPresent(startState)) {
         Checks.checkParameter(referralSource, 0);
         // End a marker that is still running before starting a new one
         if (ChatContext.getLogger(chatContext).isMarkerOn(755121316)) {
            ChatContext.endMarker(chatContext, (short)4);
         }

         chatContext.referralSource = referralSource;
         ChatContext.getLogger(chatContext).markerStart(755121316);
         ChatContext.getLogger(chatContext).markerAnnotate(755121316, "referral_source", referralSource);
         startState.dispatch();
      }

      c.startGroup(-1479892126, 0);
      try {
         // Unit.INSTANCE is a constant key, so the key is identical on every render.
         Object[] keys = {Unit.INSTANCE};
         EventDispatcher2.dispatch(c, new MarkerRunnable(referralSource, chatContext, 7), keys);
      } finally {
         c.endGroup();
      }

      ComponentBox layout = this.layout;
      ArrayList children = CollectionFactory.newArrayList();
      SerializerFactory itemFactory = new SerializerFactory(44);
      // Several item arguments are fixed: grid layout, avatar kind, two null slots, and the
      // trailing true and false. The rest come from fields, which means loadState must be non-null
      // to read loaded.
      children.add(
         new ReferralSourceItem(
            this.leftTint,
            this.rightTint,
            this.anchorView,
            this.fragment,
            this.viewModel,
            this.dataSource,
            this.session,
            null,
            this.threadKey,
            this.env,
            LayoutMode.GRID,
            this.threadData,
            this.dataFlags,
            AvatarKind.AVATAR,
            this.scrollState,
            null,
            this.items,
            itemFactory,
            this.isGridMode,
            this.loadState.loaded,
            true,
            false
         )
      );
      return new ColumnComponent(layout, null, null, null, null, null, null, null, null, children, false);
   }

   public ReferralSourceComponent() {
      super(0);
   }
}
