/*
 * Builds a tennis score card and its spoken description from a ScoreModel. render first obtains a
 * background gradient, a divider-colour drawable and a set of locale formatters through
 * TaskLambda2, then composes the description by calling buildAccessibilityText once per side. It
 * shows either a single status text or a grid with one column per set, each holding home and away
 * cells from buildScoreCell. The per-side header rows from buildHeaderSection are driven by a
 * FlagTriple22 (title, score, serve), which render fills in and hands to ThreadViewActionHandler
 * together with the formatters, content and host status.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.ListFormatter;
import android.text.BidiFormatter;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.text.Format;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import redex.$StoreFenceHelper;

public final class TennisScoreComponent extends BaseComponent {
	
	/**
	 * Matches runs of two or more spaces; both spoken-text builders replace such runs with a
	 * single space before trimming.
	 */
	public static final StringSplitter multipleSpacesPattern = 
			LayoutHelpers.newFromString(" {2,}");
	
	public FbUserSession userSession;
	public ScoreModel model;
	public MigColorScheme colorScheme;
	/**
	 * Passed with the model's gradient colours and the colour scheme as inputs to the task that
	 * yields the card's background drawable.
	 */
	public Integer serveState;
	public String title;
	public String subtitle;
	/**
	 * The only input to the task that yields the bidi, list and number formatters.
	 */
	public Locale locale;
	public boolean isEnabled;
	public boolean isCompact;
	
	/**
	 * Produces one side's spoken summary by filling a five-slot template: wrapped team name, score
	 * phrase, a set/tiebreak phrase, a serving phrase and a winner phrase. Unused slots become
	 * empty strings, and the resulting double spaces are collapsed and the ends trimmed, so for
	 * example "Team  1 set" becomes "Team 1 set".
	 */
	public static final String buildAccessibilityText(
			BidiFormatter bidiFormatter,
			BubbleWrapper context,
			FlagTriple22Holder formatters,
			Integer score,
			Integer tiebreakScore,
			String teamName,
			NumberFormat numberFormat,
			List<?> setScores,
			boolean isServing,
			boolean isWinner) {
		// A null score leaves scoreText as an empty string, so the template never receives null
		// here.
		String scoreText = null;
		if (score != null) {
			String formattedScore = numberFormat.format(score);
			scoreText = StringResolver.getStringWithArg(context, formattedScore, 2132039630);
		}
		if (scoreText == null) {
			scoreText = "";
		}
		String setsText = null;
		if (!setScores.isEmpty()) {
			BidiFormatter bidiFmt = formatters.bidiFormatter;
			ListFormatter listFmt = formatters.listFormatter;
			Format numFmt = formatters.numberFormat;
			// Each set score is formatted with the holder's number format and appended to the
			// collection from ListCopier2.mutableCopy, which the list formatter then joins into
			// one phrase.
			AbstractCollection formattedSets = ListCopier2.mutableCopy(setScores);
			for (Object setScore : setScores) {
				formattedSets.add(numFmt.format(setScore));
			}
			// The joined list is bidi-wrapped so digits and separators keep their order inside
			// right-to-left text.
			String wrappedList = bidiFmt.unicodeWrap(listFmt.format(formattedSets));
			Preconditions2.checkNotNull(wrappedList);
			setsText = wrappedList;
		}
		String bottomText;
		// Four cases come from two tests: tiebreak present or not, sets present or not. For
		// example, tiebreak 7 with sets 6 and 4 goes through the two-argument template with "7"
		// and the joined set list, while no tiebreak and no sets uses the fixed string with no
		// argument.
		if (tiebreakScore == null) {
			if (setsText != null) {
				bottomText = StringResolver.getStringWithArg(context, setsText, 2132039632); 
			} else {
				bottomText = StringResolver.getString(context, 2132039629); 
			}
		} else {
			String tiebreakFormatted = numberFormat.format(tiebreakScore);
			if (setsText != null) {
				bottomText = StringResolver.getFormattedString(context, new Object[]{tiebreakFormatted, setsText}, 2132039628);
			} else {
				bottomText = StringResolver.getStringWithArg(context, tiebreakFormatted, 2132039633);
			}
		}
		String servingText = "";
		if (isServing) {
			servingText = StringResolver.getString(context, 2132039631); 
		}
		String winnerText = "";
		if (isWinner) {
			winnerText = StringResolver.getString(context, 2132039635); 
		}
		// The team name is bidi-wrapped so a name in the other direction does not reorder the
		// neighbouring template text.
		String wrappedTeamName = bidiFormatter.unicodeWrap(teamName);
		Object[] formatArgs = new Object[]{wrappedTeamName, scoreText, bottomText, servingText, winnerText};
		String finalText = StringResolver.getFormattedString(context, formatArgs, 2132039627);
		String replaced = multipleSpacesPattern.replaceAll(finalText, " ");
		return MessagingHelpers2.trimToString(replaced);
	}
	
	/**
	 * Builds one side's header column. Its children are an optional title row (flags.first), an
	 * optional score row (flags.second), the team name, which is always present, and an optional
	 * serve column (flags.third). The first child that is present gets the default start spacing
	 * and later ones get zero. The name is emphasised when isWinner is set.
	 */
	public static final ColumnComponent buildHeaderSection(
			ScoreModel model,
			FlagTriple22 flags,
			TennisScoreComponent component,
			NumberFormat numberFormat,
			boolean isHome,
			boolean isWinner,
			boolean isFirstSet
			) {
		String teamName;
		String teamTitle;
		Integer score;
		if (isHome) {
			// The short name is preferred, and the full name is used only when the short one is
			// null.
			teamName = model.homeShortName;
			if (teamName == null) {
				teamName = model.homeName;
			}
			teamTitle = model.homeTitle;
			score = model.homeScore;
		} else {
			teamName = model.awayShortName;
			if (teamName == null) {
				teamName = model.awayName;
			}
			teamTitle = model.awayTitle;
			score = model.awayScore;
		}
		// serveSide holds one of the shared LazyMode instances, so identity is compared
		Integer side = isHome ? LazyMode.HOME : LazyMode.AWAY;
		boolean isServing = model.serveSide == side;
		MigColorScheme colorScheme = component.colorScheme;
		TextColor textColor = TextColor.PRIMARY;
		BaseStyle baseStyle = ComponentBox.BASE_STYLE;
		Alignment3 centerH = Alignment3.CENTER;
		// The first set gets zero outer padding and later ones get the default spacing.
		ComponentBox borderBox = BoxUtils.withPadding(BoxUtils.withRadius(baseStyle, DimensionUtils.nanBoxFloat(19)), 
				PaddingSpec.of(isFirstSet ? Clock4.getZero() : SpacingFactory.getDefaultSpacing()));
		ArrayList children = CollectionFactory.newArrayList();
		boolean hasTitle = flags.first;
		if (hasTitle) {
			String titleText = teamTitle;
			if (teamTitle == null) {
				titleText = "";
			}
			TextStyle2 titleStyle = TextStyle2.TITLE_1;
			ComponentBox padding8 = SpacingFactory.withSpacing(baseStyle, DimensionUtils.eightPadInPixels());
			ComponentBox box = BoxBuilder.build(padding8, null, null, 0.0f, null);
			TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
			Layout.Alignment alignStart = Layout.Alignment.ALIGN_NORMAL;
			ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
			VerticalAlignment valign = VerticalAlignment.TOP;
			MigColorScheme cs = colorScheme;
			TextComponent5 tc = new TextComponent5(alignStart, ellipsize, fontStyle, null, box, null, 
					valign, textColor, null, titleStyle, cs, null, null, titleText, null, null, 1.0f,
					0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false);
			children.add(tc);
		}
		boolean hasScore = flags.second;
		if (hasScore) {
			String scoreText;
			if (score == null) {
				scoreText = "";
			} else {
				String formatted = numberFormat.format(score);
				if (formatted == null) {
					scoreText = "";
				} else {
					scoreText = formatted;
				}
			}
			TextStyle2 metaStyle = TextStyle2.META_1;
			ComponentBox padding4 = SpacingFactory.withSpacing(baseStyle, DimensionUtils.fourPadInPixels());
			ComponentBox box = BoxBuilder.build(padding4, null, null, 0.0f, null);
			// Start spacing is zero after a title row; without a title this row comes first and
			// gets the default spacing.
			ComponentBox box8 = UiHelpers.applyStartLong(box, 
					hasTitle ? Clock4.getZero() : SpacingFactory.getDefaultSpacing());
			TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
			Layout.Alignment alignStart = Layout.Alignment.ALIGN_NORMAL;
			ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
			VerticalAlignment valign = VerticalAlignment.TOP;
			TextColor gray = TextColor.SECONDARY;
			MigColorScheme cs = colorScheme;
			TextAlignment alignCenter = TextAlignment.CENTER;
			TextComponent5 tc = new TextComponent5(alignStart, ellipsize, fontStyle, null, box8, 
					alignCenter, valign, gray, null, metaStyle, cs, null, null, scoreText, null, 
					null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false);
			children.add(tc);
		}
		TextColor primary = TextColor.PRIMARY;
		MigColorScheme cs = colorScheme;
		TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
		Layout.Alignment alignStart = Layout.Alignment.ALIGN_NORMAL;
		ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
		VerticalAlignment valign = VerticalAlignment.TOP;
		TextStyle2 bodyStyle;
		if (isWinner) {
			bodyStyle = TextStyle2.BODY_1_EMPHASIZED;
		} else {
			bodyStyle = TextStyle2.BODY_1;
		}
		// The name gets the default start spacing only when neither a title row nor a score row
		// precedes it. Its id is one of four fixed strings chosen by side and winner state.
		ComponentBox box = ColorToken2Helper.localizedText(
				UiHelpers.applyStartLong(BoxBuilder.build(baseStyle, null, null, 1.0f, null), 
						!hasTitle && !hasScore ? SpacingFactory.getDefaultSpacing() : Clock4.getZero()),
				isHome ? (isWinner ? "watch_party_tennis_home_name_winner" : "watch_party_tennis_home_name") : (isWinner ? "watch_party_tennis_away_name_winner" : "watch_party_tennis_away_name")
				);
		TextComponent5 nameText = new TextComponent5(alignStart, ellipsize, fontStyle, null, box, 
				null, valign, primary, null, bodyStyle, cs, null, null, teamName, null, null, 1.0f,
				0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false);
		children.add(nameText);
		boolean hasCheck = flags.third;
		// The serve column is added whenever flags.third is set, but it holds the fixed marker
		// glyph only for the side that is serving and is empty otherwise.
		if (hasCheck) {
			Alignment2 centerV = Alignment2.CENTER;
			ComponentBox paddedBox = UiHelpers.applyStartLong(BoxBuilder.build(SpacingFactory.withSpacing(baseStyle, 
					DimensionUtils.twelvePadInPixels()), null, null, 0.0f, null), DimensionUtils.sixteenPadInPixels());
			ArrayList innerChildren = CollectionFactory.newArrayList();
			if (isServing) {
				TextStyle2 serveStyle = TextStyle2.BODY_1;
				ComponentBox headerText = 
				ColorToken2Helper.localizedText(baseStyle, "watch_party_tennis_serving_marker");
				TextComponent5 serveText = new TextComponent5(alignStart, ellipsize, fontStyle, null, headerText, 
						null, valign, primary, null, serveStyle, cs, null, null, "\ud83c\udfbe", null, null, 
						1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false);
				innerChildren.add(serveText);
			}
			ColumnComponent serveColumn = new ColumnComponent(paddedBox, null, null, null, null, centerH, 
					centerV, null, null, innerChildren, false);
			children.add(serveColumn);
		}
		return new ColumnComponent(borderBox, null, null, null, null, centerH, null, null, null, children, false);
	}
	
	/**
	 * Builds one set cell for one side. A null score, or a null result from formatting, shows an
	 * empty string. Winners use emphasised body text in the primary colour and others use plain
	 * body text in the secondary colour.
	 */
	private final ColumnComponent buildScoreCell(
			Integer score,
			NumberFormat numberFormat,
			int setIndex,
			boolean isWinner,
			boolean isHome,
			boolean isLast) {
		Alignment3 centerH = Alignment3.CENTER;
		Alignment2 centerV = Alignment2.CENTER;
		// isLast selects spacing level 1 (used for the away cell) and otherwise level 0 (used for
		// the home cell).
		ComponentBox box12 = BoxUtils.withPadding(BoxUtils.withRadius(ComponentBox.BASE_STYLE, DimensionUtils.nanBoxFloat(19)), 
				MessagingHelpers2.paddingOf(SpacingTokens.forLevel(isLast ? 1 : 0)));
		ArrayList children = CollectionFactory.newArrayList();
		String text;
		if (score == null) {
			text = "";
		} else {
			String formatted = numberFormat.format(score);
			if (formatted == null) {
				text = "";
			} else {
				text = formatted;
			}
		}
		TextStyle2 style;
		TextColor color;
		if (isWinner) {
			style = TextStyle2.BODY_1_EMPHASIZED;
			color = TextColor.PRIMARY;
		} else {
			style = TextStyle2.BODY_1;
			color = TextColor.SECONDARY;
		}
		MigColorScheme cs = colorScheme;
		TextAlignment alignCenter = TextAlignment.CENTER;
		// The cell id combines the 1-based set number (setIndex + 1, so the first set gives 1),
		// the side and a winner suffix, so each cell in the grid gets a distinct id.
		String id = StringUtils2.concatStringStringIntStringString(setIndex + 1,
				"watch_party_tennis_",
				isHome ? "home" : "away",
				"_set_",
				isWinner ? "_winner" : ""
				);
		ComponentBox box = ColorToken2Helper.localizedText(ComponentBox.BASE_STYLE, id);
		TextComponent5 tc = new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, 
				Typography.DEFAULT_FONT, null, box, alignCenter, VerticalAlignment.TOP, color, null, 
				style, cs, null, null, text, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, 
				true, false, true, false, false, false, false);
		children.add(tc);
		return new ColumnComponent(box12, null, null, null, null, centerH, centerV, null, null, children, false);
	}
	
	@Override
	public Component2 render(ComponentContext3 context) {
		Preconditions2.checkIndex(context, 0);
		
		// Each task call below runs inside its own enter/exit scope pair, with the try/finally
		// ensuring the scope is exited even when the task throws.
		context.enterScope(633321472, 0);
		GradientDrawable drawable;
		try {
			// The drawable is produced from the gradient endpoints, the serve state and the colour
			// scheme.
			drawable = (GradientDrawable) TaskLambda2.
					launchTask(context, this, new Object[]{
							model.gradientStart,
							model.gradientEnd,
							serveState,
							colorScheme,
					}, 40);
		} finally {
			context.exitScope();
		}
		context.enterScope(633321473, 0);
		ColorDrawable colorDrawable;
		try {
			colorDrawable = (ColorDrawable) TaskLambda2.
					launchTask(context, this, new Object[]{colorScheme.getThinColor()}, 42);
		} finally {
			context.exitScope();
		}
		context.enterScope(633321474, 0);
		FlagTriple22Holder formatters;
		try {
			// The holder supplies the bidi formatter, list formatter and number format used by
			// every text builder in this class.
			formatters = (FlagTriple22Holder) TaskLambda2.
					launchTask(context, this, new Object[]{locale}, 41);
		} finally {
			context.exitScope();
		}
		context.enterScope(633321475, 0);
		AnimatorController animController;
		try {
			animController = SwitchSupplier.create(context, 165);
		} catch (Throwable t) {
			// this scope is only left here when creation fails
			context.exitScope();
			throw t;
		}
		
		// The grid width in sets is the longer of the two lists; for example, 3 home sets and 2
		// away sets give 3.
		final int maxScores = Math.max(model.homeSets.size(), model.awaySets.size());
		boolean hasHostStatus = model.hasHostStatus;
		HostStatus hostStatus;
		if (hasHostStatus) {
			hostStatus = model.hostStatus;
		} else {
			hostStatus = HostStatus.NONE;
		}
		
		String statusText;
		// A status text exists only when neither side has any sets. A non-blank override is placed
		// in a template, and otherwise defaultTitle is used, which may itself be null.
		if (maxScores == 0) {
			String overrideTitle = model.titleOverride;
			if (overrideTitle != null && !StringUtils.isBlank(overrideTitle)) {
				statusText = StringResolver.getStringWithArg(context, overrideTitle, 2132039634);
			} else {
				statusText = model.defaultTitle;
			}
		} else {
			statusText = null;
		}
		// For the description, the title falls back to defaultTitle whenever no status text was
		// chosen, including whenever sets exist.
		String titleWithState = statusText == null ? model.defaultTitle : statusText;
		
		BidiFormatter bidiFormatter = formatters.bidiFormatter;
		NumberFormat nf = formatters.numberFormat;
		// This value is passed as isServing: it is true when serveSide equals HOME.
		boolean homeWinning = CollectionFactory.
				areEqual(model.serveSide, LazyMode.HOME);
		// This value is passed as isWinner: it is true when the resolved host status is HOME, and
		// the status is NONE when hasHostStatus is false.
		boolean homeTiebreak = CollectionFactory.
				areEqual(hostStatus, HostStatus.HOME);
		String homeAccessibility = buildAccessibilityText(
				bidiFormatter, context, formatters,
				model.homeScore,
				model.homeTiebreak,
				model.homeName,
				nf, model.homeSets,
				homeWinning, homeTiebreak);
		
		boolean awayWinning = CollectionFactory.
				areEqual(model.serveSide, LazyMode.AWAY);
		boolean awayTiebreak = CollectionFactory.
				areEqual(hostStatus, HostStatus.AWAY);
		String awayAccessibility = buildAccessibilityText(
				bidiFormatter, context, formatters,
				model.awayScore,
				model.awayTiebreak,
				model.awayName,
				nf, model.awaySets,
				awayWinning, awayTiebreak);
		
		Object[] formatArgs = new Object[]{homeAccessibility, awayAccessibility, 
				bidiFormatter.unicodeWrap(titleWithState)};
		// The full description combines both side summaries and the bidi-wrapped title in one
		// template. Runs of spaces are then collapsed and the ends trimmed, as in
		// buildAccessibilityText.
		String fullDescription = StringResolver.getFormattedString(context, formatArgs, 
				2132039626);
		String trimmed = MessagingHelpers2.trimToString(multipleSpacesPattern.replaceAll(fullDescription, " "));
		
		boolean hasTitle;
		String homeTitle = model.homeTitle;
		// The title row is shown for both sides if either side has a non-blank title.
		if (homeTitle == null || StringUtils.isBlank(homeTitle)) {
			String awayTitle = model.awayTitle;
			hasTitle = awayTitle != null && !StringUtils.isBlank(awayTitle);
		} else {
			hasTitle = true;
		}
		
		boolean hasScore = model.homeScore != null || model.awayScore != null;
		
		boolean hasServeSide = model.serveSide != null;
		
		// These three flags are shared by both header columns, so the home and away rows always
		// get the same set of optional rows.
		FlagTriple22 flags = new FlagTriple22();
		flags.first = hasTitle;
		flags.second = hasScore;
		flags.third = hasServeSide;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		
		ColumnComponent content;
		// With a status text the card shows just that text block. Otherwise it shows the set grid,
		// which is empty when there are no sets and no status text.
		if (statusText != null) {
			BaseStyle baseStyle = ComponentBox.BASE_STYLE;
			ComponentBox box = BoxBuilder.build(baseStyle, null, null, ThreadViewHelper.zeroFloat(), null);
			ComponentBox paddedBox = UiHelpers.applyStartLong(box, DimensionUtils.nanBoxFloat(15));
			ColumnComponent titleBlock = TextBlockFactory.
					create(paddedBox, colorScheme, statusText, false);
			content = titleBlock;
		} else {
			final int setsCount = maxScores;
			NumberFormat numberFormat = formatters.numberFormat;
			Integer homeTie = model.homeTiebreak;
			Integer awayTie = model.awayTiebreak;
			// Both tiebreak values are summed and passed to every isWinning call, so each cell is
			// judged with the same total.
			int totalTiebreak = NumberUtils.intValueOf(homeTie) + ViewHelpers4.intValueOrDefault(awayTie, 0);
			int lastIndex = setsCount - 1;
			// The clamp matters only when the grid has no sets: lastIndex is then -1 and is raised
			// to 0, giving width 0 instead of -12.
			if (lastIndex < 0) {
				lastIndex = 0;
			}
			// The width is 12 per set plus 12 per gap between sets; for example, 3 sets give 36 +
			// 24 = 60.
			int columnWidth = setsCount * 12 + 12 * lastIndex;
			Alignment3 centerH = Alignment3.CENTER;
			ComponentBox box = BoxBuilder.build(ComponentBox.BASE_STYLE, null, null, 100.0f, null);
			ComponentBox box2 = BoxUtils.withSizeBits(box, Double.doubleToRawLongBits(columnWidth));
			ComponentBox paddedBox = UiHelpers.applyStartLong(box2, DimensionUtils.nanBoxFloat(15));
			ArrayList setColumns = CollectionFactory.newArrayList();
			int i = 0;
			while (i < setsCount) {
				Integer homeSet = (Integer) ListUtils2.itemAt(model.homeSets, i);
				Integer awaySet = (Integer) ListUtils2.itemAt(model.awaySets, i);
				// A thin empty divider column goes before every set column except the first, so 3
				// sets produce five children: set, divider, set, divider, set.
				if (i > 0) {
					ComponentBox divBox = BoxUtils.withSizeBits(SpacingFactory.withSpacing(ComponentBox.BASE_STYLE, 
							DimensionUtils.eightPadInPixels()), Clock4.tinySpacing());
					ComponentBox divider = BoxBuilder.build(divBox, null, null, ProviderFactory.dividerWidth(), null);
					ArrayList emptyColumn = CollectionFactory.newArrayList();
					ColumnComponent leftCol = new ColumnComponent(divider, null, null, null, null, null, null, null, null, emptyColumn, false);
					setColumns.add(leftCol);
				}
				Alignment2 alignV = Alignment2.CENTER;
				ComponentBox insetBox2 = SpacingFactory.withSpacing(ComponentBox.BASE_STYLE, Clock4.tinySpacing());
				ComponentBox insetBox5 = BoxBuilder.build(insetBox2, null, null, ThreadViewHelper.zeroFloat(), null);
				String cellId = StringUtils2.concatStringInt("watch_party_tennis_score_column_", i);
				ComponentBox idCellBox = ColorToken2Helper.localizedText(insetBox5, cellId);
				ArrayList cellContents = CollectionFactory.newArrayList();
				// The arguments are swapped for the away cell, so each side is judged against the
				// other side's score for the same set.
				boolean homeScored = ScoreHelper.isWinning(homeSet, awaySet, i, totalTiebreak);
				ColumnComponent homeCell = TennisScoreComponent.this.
						buildScoreCell(homeSet, numberFormat, i, homeScored, true, false);
				cellContents.add(homeCell);
				boolean awayScored = ScoreHelper.isWinning(awaySet, homeSet, i, totalTiebreak);
				ColumnComponent awayCell = TennisScoreComponent.this.
						buildScoreCell(awaySet, numberFormat, i, awayScored, false, true);
				cellContents.add(awayCell);
				ComponentResult cellColumn = new ComponentResult(idCellBox, null, null, null, 
						centerH, alignV, null, null, cellContents, false);
				setColumns.add(cellColumn);
				i = i + 1;
			}
			content = new ColumnComponent(paddedBox, null, null, null, null, centerH, null, null, null, setColumns, false);
		}
		
		BaseStyle base = ComponentBox.BASE_STYLE;
		// The background drawable from the first task is applied to a full-width rounded box,
		// which then carries the spoken description as its content description.
		ComponentBox backgroundBox = ColorToken2Helper.withBackground(drawable, 
				BoxUtils.withRadius(BoxUtils.fillWidth(base), DimensionUtils.nanBoxFloat(67)));
		// A click runs action 45 with the animation controller created above, and action 95 is
		// attached as a separate action handler.
		ComponentBox accessibleBox = ColorToken2Helper.withActionHandler(
				ClickHandlers.withClickHandler(
						AccessibilityBoxes.markFocusable(AccessibilityBoxes.withContentDescription(backgroundBox, trimmed)),
						ClickListener9.create(this, animController, 45)),
				ColorListAction.create(this, 95));
		
		ClickListener9 clickListener = ClickListener9.create(this, context, 46);
		// The delegate handles node population for accessibility through a listener bound to the
		// render context.
		AccessibilityDelegate ad = new AccessibilityDelegate(
				AccessibilityRole.ON_POPULATE_ACCESSIBILITY_NODE,
				clickListener);
		ComponentBox accessibleBox2 = ColorToken2Helper.
				withAccessibility(accessibleBox.addModifier(ad), ColorListAction.create(this, 96));
		
		// The handler receives the formatters, divider drawable, grid or status content, header
		// flags and resolved host status, so the header rows built later share the same values
		// used here.
		ThreadViewActionHandler threadViewHandler = new ThreadViewActionHandler(4, formatters,
				colorDrawable, this, content, flags, hostStatus);
		return new CardLayoutItem(accessibleBox2, null, null, threadViewHandler);
	}
}
