/*
 * Renders the create entry of an AI Studio list as a column with two sections: a header with a
 * PLUS icon, and a text block of two bottom-sheet rows. The outer container is tagged
 * "ai_studio_list_item_create", padded large at start and end and extra-small at top and bottom,
 * and wrapped twice through ProviderLambdas with the primary provider and this component, under
 * ids 10 and 11. Most spacing values come from ResultWrapper.spacingOf for SheetKey2 sizes. One
 * small value is read through DimensionUtils instead.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class AiStudioCreateList extends BaseComponent {
   public AiStudioListItem entry;
   public MigColorScheme colorScheme;
   public FbUserSession session;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      ServiceLocator7 provider = ModifierRef.getPrimaryProvider();
      BaseStyle root = ComponentBox.EMPTY;
      ComponentBox tagged = ButtonHelper.applyTag(BoundsReader.copy(ModifierFactory2.createRow(root)), "ai_studio_list_item_create");
      SheetKey2 large = SheetKey2.LARGE;
      long startPadding = ResultWrapper.spacingOf(large);
      long endPadding = ResultWrapper.spacingOf(large);
      SheetKey2 xsmall = SheetKey2.XSMALL;
      long topPadding = ResultWrapper.spacingOf(xsmall);
      long bottomPadding = ResultWrapper.spacingOf(xsmall);
      // The calls apply from the inside out. First come the bounds, given in start, top, end,
      // bottom order. Then the radius helper is applied with false, then ComponentPadding with
      // provider lambda 10, and the outermost wrap uses lambda 11.
      ComponentBox container = ProviderLambdas.wrapModifier(ComponentPadding.create(ButtonHelper.applyRadius(ModifierFactory2.applyBounds(tagged, Dimension2.of(startPadding),
              Dimension2.of(topPadding), Dimension2.of(endPadding), Dimension2.of(bottomPadding)), false),
              ProviderLambdas.create(provider, this, 10)), provider, this, 11);
      ArrayList list = CollectionUtils2.create();
      FbUserSession session = this.session;
      ComponentBox headerBox = ModifierRef.getSizeBox(BoundsReader.copy(root), xsmall);
      ArrayList headerItems = CollectionUtils2.create();
      ComponentContext2 componentContext = context.mContext;
      HeaderBuilder2 header = HeaderFactory.create(componentContext);
      // The header builder gets its session, scheme, text and icon and is built. Only after that
      // are its items copied into headerItems.
      header.setSession(session);
      header.setColorScheme(this.colorScheme);
      DrawableFactory.setHeaderText(header, context, 2132018638);
      header.setIcon(IconType.PLUS);
      header.build();
      ViewHelpers.addHeaderItems(header, headerItems);
      list.add(new Section(headerBox, null, null, null, null, null, null, null, headerItems, false));
      // Unlike every other spacing here, this small value comes from DimensionUtils rather than
      // ResultWrapper.spacingOf.
      long smallSpacing = DimensionUtils.toLongBitsPlaceholder(SheetKey2.SMALL);
      long firstXsmall = ResultWrapper.spacingOf(xsmall);
      long secondXsmall = ResultWrapper.spacingOf(xsmall);
      long thirdXsmall = ResultWrapper.spacingOf(xsmall);
      // Of the nine optional slots after root, only the fifth, seventh, eighth and ninth are set.
      // They take xsmall, xsmall, small and xsmall, in that order.
      ComponentBox paddedBox = ModifierFactory2.createPadded(root, null, null, null, null, Dimension2.of(firstXsmall), null, Dimension2.of(secondXsmall),
              Dimension2.of(smallSpacing), Dimension2.of(thirdXsmall));
      Float defaultWeight = ProviderFactory.defaultFloat();
      // The same default weight goes into two different argument slots of two nested
      // BoundsReader.create calls.
      ComponentBox textBox = BoundsReader.create(BoundsReader.create(paddedBox, null, defaultWeight, null, null), null, null, defaultWeight, null);
      ArrayList textItems = CollectionUtils2.create();
      // The title row uses resource 2132018638, the same id as the header text.
      BottomSheetRow titleRow = BottomSheetRowFactory.create(componentContext, 0);
      MigColorScheme scheme = this.colorScheme;
      titleRow.setColorScheme(scheme);
      ViewHelpers.setIndexedText(titleRow, context, 2132018638);
      titleRow.setTitle();
      // The title row passes 1 to setSubtitle and the subtitle row passes 2.
      titleRow.setSubtitle(1);
      titleRow.build();
      titleRow.setIcon();
      SheetKey2 xxsmall = SheetKey2.XXSMALL;
      // Both rows get XXSMALL sheet spacing before being added to textItems, so they share the
      // same gap.
      UiFactory.addSheetItem(titleRow, xxsmall);
      AtomicFlags.addItem(titleRow, textItems);
      BottomSheetRow subtitleRow = ViewHelpers.createBottomSheetRow(componentContext, scheme, 0);
      ViewHelpers.setIndexedText(subtitleRow, context, 2132018637);
      subtitleRow.setSubtitleFlag();
      subtitleRow.setTrailing();
      subtitleRow.setSubtitle(2);
      subtitleRow.build();
      UiFactory.addSheetItem(subtitleRow, xxsmall);
      AtomicFlags.addItem(subtitleRow, textItems);
      list.add(new Section(textBox, null, null, null, null, null, null, null, textItems, false));
      return new ColumnComponent(container, null, null, null, null, null, null, null, null, list, false);
   }
}
