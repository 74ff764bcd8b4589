/*
 * Builds a market header as a root box filled with the scheme's surface color, holding two
 * children in order: a header box and a title box. Whether the market has a non-blank cover URL
 * decides the header's form. With one, the header is 168 tall on black and carries an info row
 * plus a scrim-colored divider. Without one, it is a 64-tall surface-colored box with no children.
 * The title box always holds a centered title row for the market. market and colorScheme are read
 * without null checks, so both must be set before render; session is checked only on the cover
 * path.
 */
package app.messaging;

import com.facebook.arena.market.models.ArenaMarket;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class MarketHeaderComponent extends BaseComponent {
   public MigColorScheme colorScheme;
   public ArenaMarket market;
   public FbUserSession session;
   public ComponentBox headerNode;

   @Override
   public Component2 render(ComponentContext3 context) {
      Preconditions2.checkNotNullAt(context, 0);
      ArenaMarket _market = this.market;
      String _coverUrl = _market.coverImageUrl;
      // A null URL and a blank one both count as no cover; the null test comes first, so isBlank
      // only sees non-null text.
      boolean _isPill = _coverUrl == null || StringUtils.isBlank(_coverUrl);
      MigColorScheme _scheme = this.colorScheme;
      int _backgroundColor = _scheme.resolveColor(ColorRole.SURFACE);
      int _scrimColor = _scheme.resolveColor(ColorRole.SCRIM);
      BaseStyle _decoration = ComponentBox.DEFAULT_STYLE;
      ComponentBox _rootDecoration = BackgroundBuilder.withBackgroundColor(_decoration, _backgroundColor);
      ArrayList _children = CollectionFactory.newList();
      // Without a cover image the header shrinks to a plain surface-colored strip
      ComponentBox _headerDecoration = BackgroundBuilder.withBackgroundColor(
         SpacingFactory.withHeight(this.headerNode, _isPill ? 64 : 168),
         _isPill ? _backgroundColor : _scheme.resolveColor(TextColor.BLACK)
      );
      ArrayList _headerChildren = CollectionFactory.newList();
      // The info row and divider are added only when a cover exists, so without one
      // _headerChildren stays empty and the header box is drawn alone.
      if (!_isPill) {
         FbUserSession _overlaySession = this.session;
         ComponentBox _linkOverlayDecoration = BoxBuilder.newBox(_decoration);
         // This one default spacing value is used twice: as the overlay margin here and as the
         // divider's fixed height below, so changing it moves both.
         long _linkOverlayHeight = SpacingFactory.getDefaultSpacing();
         _linkOverlayDecoration = BoxBuilder.withMargin(_linkOverlayDecoration, Dimension2.fromLong(_linkOverlayHeight));
         Preconditions2.checkNotNullAt(_overlaySession, 0);
         MarketInfoRow _infoRow = new MarketInfoRow();
         _infoRow.session = _overlaySession;
         _infoRow.colorScheme = _scheme;
         _infoRow.offset = 0.0F;
         // The cover URL itself is what the info row receives as its subtitle.
         _infoRow.subtitle = _coverUrl;
         _infoRow.container = _linkOverlayDecoration;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         _headerChildren.add(_infoRow);
         ComponentBox _divider = BackgroundBuilder.withBackgroundColor(
            ModifierHelper.withFixedHeight(_decoration, _linkOverlayHeight), _scrimColor
         );
         ArrayList _dividerChildren = CollectionFactory.newList();
         _headerChildren.add(
            new ComponentResult(_divider, null, null, null, null, null, null, null, _dividerChildren, false)
         );
      }

      _children.add(
         new ComponentResult(_headerDecoration, null, null, null, null, null, null, null, _headerChildren, false)
      );
      ComponentBox _titleDecoration = BoxUtils.newFixedBox(_decoration, ViewHelpers2Kt.getMediumDimension());
      ArrayList _titleChildren = CollectionFactory.newList();
      String _titleName = _market.title;
      // A null title becomes the empty string, so the title row always gets non-null text.
      String _titleText = _titleName == null ? "" : _titleName;
      Float _iconSize = 32.0F;
      Float _zeroFloat = ThreadViewHelper.zeroFloat();
      MarketTitleRow _titleRow = new MarketTitleRow();
      _titleRow.market = _market;
      _titleRow.title = _titleText;
      _titleRow.centered = true;
      _titleRow.iconSize = _iconSize;
      _titleRow.bottomPadding = _zeroFloat;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      _titleChildren.add(_titleRow);
      _children.add(
         new ComponentResult(_titleDecoration, null, null, null, null, null, null, null, _titleChildren, false)
      );
      return new ComponentResult(_rootDecoration, null, null, null, null, null, null, null, _children, false);
   }
}
