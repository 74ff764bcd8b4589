/*
 * Builds a real-profile card and a gaming-profile card from the same section fields, and lays them
 * out according to layoutMode. buildCard copies every callback and data field onto a new
 * GamingLoginNativeToSProfileCardComponent and sets the requested cardType. It returns null for
 * the real card when the data source has no real profile data or that data has no profile. In
 * portrait the cards are stacked in a spaced container. Otherwise they go into a centred column
 * with a weighted spacer ahead of the gaming card.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSProfileCardComponent;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class GamingLoginProfileCardSection extends BaseComponent {
   public FbUserSession session;
   public CardOrientation layoutMode;
   public ProfileKind profileType;
   public ProfileDataSource dataSource;
   public Function1 onProfileTypeSelected;
   public Function1 onAccept;
   public Function1 onDecline;
   public Function1 onLoginSelected;
   public Map profileTypeDisplayNames;
   public String heroBodyDataSourceName;
   public String switchAccountDatasourceTag;
   public ProgressDialogPresenter callerContext;

   /**
    * Only the REAL kind can yield null here; a GAMING card is always built. Before construction,
    * session, orientation, the selection and accept callbacks, profileType, dataSource, the
    * display-name map, onDecline and the onLoginSelected/presenter pair are all passed to the
    * NullChecks/ViewHelpers2/EventMatcher checks. The section field named callerContext becomes
    * the card's progressDialogPresenter, while the card's own callerContext is built from the card
    * class name.
    */
   private final GamingLoginNativeToSProfileCardComponent buildCard(FbUserSession session, ProfileKind cardType) {
      if (cardType == ProfileKind.REAL) {
         RealProfileData profileData = this.dataSource.getRealProfileData();
         if (profileData == null) {
            return null;
         }

         if (profileData.getProfile() == null) {
            return null;
         }
      }

      CardOrientation orientation = this.layoutMode;
      Function1 onProfileTypeSelected = this.onProfileTypeSelected;
      ProfileKind profileType = this.profileType;
      Function1 onAccept = this.onAccept;
      ProfileDataSource dataSource = this.dataSource;
      Map displayNames = this.profileTypeDisplayNames;
      String heroBodyDataSourceName = this.heroBodyDataSourceName;
      String switchAccountDatasourceTag = this.switchAccountDatasourceTag;
      Function1 onDecline = this.onDecline;
      Function1 onLoginSelected = this.onLoginSelected;
      ProgressDialogPresenter presenter = this.callerContext;
      NullChecks.requireValue(session);
      ViewHelpers2.requireAll(orientation, onProfileTypeSelected, profileType, onAccept, dataSource);
      NullChecks.requireMap(displayNames);
      NullChecks.requireCallback(onDecline);
      EventMatcher.requireBoth(onLoginSelected, presenter);
      GamingLoginNativeToSProfileCardComponent card = new GamingLoginNativeToSProfileCardComponent();
      card.session = session;
      card.layoutMode = orientation;
      card.onProfileTypeSelected = onProfileTypeSelected;
      card.profileType = profileType;
      card.onAccept = onAccept;
      card.dataSource = dataSource;
      card.cardType = cardType;
      card.profileTypeDisplayNames = displayNames;
      card.heroBodyDataSourceName = heroBodyDataSourceName;
      card.switchAccountDatasourceTag = switchAccountDatasourceTag;
      card.onDecline = onDecline;
      card.onLoginSelected = onLoginSelected;
      card.progressDialogPresenter = presenter;
      card.callerContext = CallerContext.fromName(MessagingHelpers2.classReference(GamingLoginNativeToSProfileCardComponent.class).toString());
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return card;
   }

   @Override
   public Component2 render(ComponentContext3 ca) {
      NullChecks.checkParameter(ca, 0);
      FbUserSession session = this.session;
      // Both cards share the session and every callback; they differ only in cardType.
      GamingLoginNativeToSProfileCardComponent realCard = this.buildCard(session, ProfileKind.REAL);
      GamingLoginNativeToSProfileCardComponent gamingCard = this.buildCard(session, ProfileKind.GAMING);
      // Only PORTRAIT takes the stacked layout; any other orientation uses the centred column.
      if (this.layoutMode == CardOrientation.PORTRAIT) {
         ComponentBox box = SpacingFactory.withSpacing(ComponentBox.EMPTY, SpacingFactory.defaultSpacing());
         ArrayList cards = InternalHelpers.singletonArrayList(realCard);
         // In portrait the gaming card is appended only when buildCard returned one.
         if (gamingCard != null) {
            cards.add(gamingCard);
         }

         return new ComponentResult(box, null, null, null, null, null, null, null, cards, false);
      } else {
         Alignment3 alignment = Alignment3.CENTER;
         BaseStyle base = ComponentBox.EMPTY;
         ComponentBox box = SpacingFactory.withSpacing(base, SpacingFactory.defaultSpacing());
         ArrayList cards = InternalHelpers.singletonArrayList(realCard);
         // The spacer column has no children and weight 5, so it takes up free space between the
         // two cards.
         ComponentBox spacerBox = SizeHelpers.withWeight(base, 5);
         ArrayList spacerChildren = CollectionFactory.newArrayList();
         // Adds a flexible spacer followed by the gaming card, if there is one
         SpacingFactory.addChildren(
            new ColumnComponent(spacerBox, null, null, null, null, null, null, null, null, spacerChildren, false), gamingCard, cards);
         return new ColumnComponent(
            box,
            null,
            null,
            null,
            null,
            alignment,
            null,
            null,
            null,
            cards,
            false
         );
      }
   }
}
