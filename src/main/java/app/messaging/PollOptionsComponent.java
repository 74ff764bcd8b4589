/*
 * Renders a poll as a column aligned to the start: a header showing a plural vote-count text, then
 * one row per option in list order. Percentage strings come from a list built through a cache that
 * gets the locale as its only key, and they are matched to options by position. Each option row
 * holds an icon box, a one-line percentage text and a thin bar. The icon is a custom ShapeDrawable
 * whose fill, stroke and dashing depend on the option's selected and primary flags and on whether
 * the whole poll is disabled.
 */
package app.messaging;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import redex.$StoreFenceHelper;

public final class PollOptionsComponent extends BaseComponent {
   public ComponentBox headerNode;
   public OptionsData pollData;
   public MigColorScheme colorScheme;
   public Locale locale;

   @Override
   public Component2 render(ComponentContext3 context) {
      Preconditions2.checkNotNullAt(context, 0);
      int index = 0;
      // The section opened here is closed in the catch before rethrowing, so a failure while
      // building the percentage list does not leave it open.
      context.startSection(1063639492, 0);

      List _percentages;
      try {
         Object[] cacheKeys = new Object[]{this.locale};
         _percentages = ComponentFactory2.createCachedList(context, LazyFactory.createLazyFunction(this, 161), cacheKeys);
      } catch (Throwable e) {
         context.endSection();
         throw e;
      }

      Alignment3 _alignItems = Alignment3.FLEX_START;
      BaseStyle _decoration = ComponentBox.DEFAULT_STYLE;
      OptionsData _pollData = this.pollData;
      // The count is handed to getPluralText twice, once boxed through CollectionFactory and once
      // as a plain int.
      int _totalVotes = _pollData.getCount();
      ComponentBox _header = ComponentBoxHelper.wrapContent(ComponentBoxHelper
            .mergeWith(
               _decoration,
               StringResolver.getPluralText(
                  context, CollectionFactory.boxCount(_pollData.getCount()), R.plurals.plurals_0x7f120085, _totalVotes
               )
            )
         )
         .setContent(this.headerNode);
      ArrayList _options = CollectionFactory.newList();

      for (Object item : _pollData.options) {
         int nextIndex = index + 1;
         // index only goes negative if it wraps past Integer.MAX_VALUE after that many options;
         // the guard then throws instead of reading percentages at a negative position.
         if (index < 0) {
            IterationGuard.checkNoOverflow();
            throw ExceptionFactory.createAndThrow();
         }

         OptionItem option = (OptionItem) item;
         // Options without a matching percentage show an empty string: with three options and two
         // percentages, index 2 fails the size check and gets "".
         String _pctText = (String) (index < _percentages.size() ? _percentages.get(index) : "");
         boolean _disabled = _pollData.disabled;
         MigColorScheme _scheme = this.colorScheme;
         // A disabled poll uses the DISABLED role for every option; this same color also fills the
         // indicator of a selected option.
         int _barColor = _scheme.resolveColor(_disabled ? ColorRole.DISABLED : ColorRole.DECORATIVE_YELLOW);
         boolean _selected = option.selected;
         Integer _indicatorStroke = null;
         Integer _indicatorFill;
         // A selected option is filled with the bar color and has no stroke color; an unselected
         // one has no fill and a LINE-colored stroke.
         if (_selected) {
            _indicatorFill = _barColor;
         } else {
            _indicatorFill = null;
            _indicatorStroke = _scheme.resolveColor(ColorRole.LINE);
         }

         float _indicatorStrokeWidth = ViewHelpers.convertFloatArg(context, 1.5F);
         boolean _primary = option.primary;
         float _indicatorDashGap;
         // Primary options get a zero gap and so a solid stroke; other options take their gap from
         // the dash spacing resolved against the context.
         if (_primary) {
            _indicatorDashGap = 0.0F;
         } else {
            _indicatorDashGap = DrawableFactory.resolveDimension(context, Clock4.getDashSpacing());
         }

         DividerShape _shapeDrawable = new DividerShape();
         _shapeDrawable.fillColor = _indicatorFill;
         _shapeDrawable.strokeColor = _indicatorStroke;
         _shapeDrawable.strokeWidth = _indicatorStrokeWidth;
         Paint _fillPaint = ViewUtils2.newPaintWithFlags(1);
         ViewUtils2.setPaintFill(_fillPaint);
         _shapeDrawable.fillPaint = _fillPaint;
         Paint _strokePaint = AudienceStoreAccessor.createStrokePaint(1);
         _strokePaint.setStrokeWidth(_indicatorStrokeWidth);
         // The dash effect is set only for a positive gap, so a resolved spacing of zero also
         // leaves a solid line. On and off lengths are equal, so a gap of 4 draws 4 on and 4 off,
         // starting at phase 0.
         if (_indicatorDashGap > 0.0F) {
            float[] _intervals = ViewUtils2.newFloatPair();
            _intervals[0] = _indicatorDashGap;
            _intervals[1] = _indicatorDashGap;
            _strokePaint.setPathEffect(new DashPathEffect(_intervals, 0.0F));
         }

         _shapeDrawable.strokePaint = _strokePaint;
         _shapeDrawable.path = ViewUtils2.newPath();
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ShapeDrawable _indicatorDrawable = new ShapeDrawable(_shapeDrawable);
         Alignment3 _rowAlign = Alignment3.CENTER;
         float _rowAlpha = 1.0F;
         Float _flexWeight = 1.0F;
         ComponentBox _innerNode = BoxBuilder.withFlexibleDimensions(_decoration, ViewHelpers2Kt.getZeroDimension(), _flexWeight, _flexWeight, null);
         // Unselected options are dimmed when requested
         if (option.dimmed && !_selected) {
            // A dimmed option that is also selected keeps full opacity; only unselected dimmed
            // options drop to half.
            _rowAlpha = 0.5F;
         }
         ComponentBox _indicatorNode = ComponentBoxHelper.asFixed(BackgroundBuilder.withClipToBounds(BackgroundBuilder.setAlpha(_innerNode, _rowAlpha), false));
         ArrayList _children = CollectionFactory.newList();
         Alignment2 _alignItems_ = Alignment2.CENTER;
         ComponentBox _iconNode = BackgroundBuilder.withDrawable(_indicatorDrawable, DimensionHelper.withSize(_decoration, 28.0F));
         ArrayList _labelChildren = CollectionFactory.newList();
         // Only a selected option gets a single-line text inside its 28-size icon; unselected
         // icons have no children.
         if (_selected) {
            TextStyle2 _emojiStyle = TextStyle2.BODY_2;
            TextColor _emojiColor = TextColor.PRIMARY;
            TextUtils.TruncateAt _emojiEllipsize = TextUtils.TruncateAt.END;
            Layout.Alignment _emojiAlign = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider _emojiTypeface = Typography.defaultFont;
            VerticalAlignment _emojiValign = VerticalAlignment.TOP;
            _labelChildren.add(new TextComponent5(
               _emojiAlign,
               _emojiEllipsize,
               _emojiTypeface,
               null,
               null,
               null,
               _emojiValign,
               _emojiColor,
               null,
               _emojiStyle,
               _scheme,
               null,
               null,
               "\ud83d\udd25",
               null,
               null,
               1.0F,
               0.0F,
               Float.MAX_VALUE,
               1,
               0,
               -1,
               true,
               false,
               true,
               false,
               false,
               false,
               false
            ));
         }

         _children.add(
            new ComponentResult(_iconNode, null, null, null, _rowAlign, _alignItems_, null, null, _labelChildren, false)
         );
         TextStyle2 _pctStyle = TextStyle2.META_1;
         // The percentage text is primary-colored for primary options and secondary otherwise, in
         // META_1 style.
         TextColor _pctColor = _primary ? TextColor.PRIMARY : TextColor.SECONDARY;
         long _pctMarginLeft = Clock4.getTextSpacing();
         ComponentBox _pctDecoration = SpacingFactory.withSpacingValue(_decoration, _pctMarginLeft);
         TextUtils.TruncateAt _pctEllipsize = TextUtils.TruncateAt.END;
         Layout.Alignment _pctAlign = Layout.Alignment.ALIGN_NORMAL;
         ClickableSpanProvider _pctTypeface = Typography.defaultFont;
         VerticalAlignment _pctValign = VerticalAlignment.TOP;
         _children.add(new TextComponent5(
            _pctAlign,
            _pctEllipsize,
            _pctTypeface,
            null,
            _pctDecoration,
            null,
            _pctValign,
            _pctColor,
            null,
            _pctStyle,
            _scheme,
            null,
            null,
            _pctText,
            null,
            null,
            1.0F,
            0.0F,
            Float.MAX_VALUE,
            1,
            0,
            -1,
            true,
            false,
            true,
            false,
            false,
            false,
            false
         ));
         // The bar is 5 in size and shares the percentage text's left spacing; only primary
         // options get an accent background, so other bars set none here.
         ComponentBox _barNode = SpacingFactory.withSpacingValue(DimensionHelper.withSize(_decoration, 5.0F), _pctMarginLeft);
         if (_primary) {
            _barNode = ViewHelpers.withBackgroundColor(UiHelpers3.withDefaultInsets(_barNode), ColorRole.ACCENT, _scheme);
         }

         ArrayList _barChildren = CollectionFactory.newList();
         _children.add(
            new ComponentResult(_barNode, null, null, null, null, null, null, null, _barChildren, false)
         );
         // Each option's row box carries the opacity chosen above and centers its children.
         _options.add(
            new ComponentResult(_indicatorNode, null, null, null, _rowAlign, null, null, null, _children, false)
         );
         index = nextIndex;
      }

      // The header box carries the column itself, with the option rows stacked below in the order
      // of pollData.options.
      return new ColumnComponent(_header, null, null, null, null, _alignItems, null, null, null, _options, false);
   }
}
