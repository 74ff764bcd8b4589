/*
 * Renders one flight row in case 0: a route title, a stop or layover summary, an optional footer,
 * then for every slice a header label and for every segment a card with route, times, details and
 * badges, ending with a details section that takes the toggle callback and expanded flag. The
 * default case instead invokes rowData as a content function, picking its group key from expanded
 * and whether onToggle holds any items. The constructor captures rowData, onToggle and expanded,
 * and doInvoke casts them to different types depending on $arity. Every branch opens and closes
 * its own composer group key so the group structure stays consistent between recompositions.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import com.facebook.orca.sheul.R;
import com.meta.hatch.model.FareCondition;
import com.meta.hatch.model.FlightRowBags;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.FlightRowSegment;
import com.meta.hatch.model.FlightRowSegmentPassenger;
import com.meta.hatch.model.FlightRowSlice;
import com.meta.hatch.model.FlightTimestamp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

// Composable bodies for a flight row; $arity selects which body runs.
public final class FlightRowContent extends LambdaBase implements Function3 {
  /**
   * Selects the branch in doInvoke; it is separate from the Function3 arity, which super(3) fixes
   * at 3.
   */
  public final int $arity;
  /**
   * Holds a FlightRowData in case 0 and a SuspendFunction2 in the default case; any other type
   * fails the cast at use.
   */
  public final Object rowData;
  public final boolean expanded;
  /**
   * Cast to Function1 in case 0 and to ConnectorListCollector in the default case.
   */
  public final Object onToggle;

  /**
   * onToggle comes before expanded here, unlike the field order, so callers must pass arguments in
   * this order.
   */
  public FlightRowContent(int arity, Object rowData, Object onToggle, boolean expanded) {
    super(3);
    this.$arity = arity;
    this.rowData = rowData;
    this.expanded = expanded;
    this.onToggle = onToggle;
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    return doInvoke(p1, p2, p3);
  }

  /**
   * The three arguments are the row scope (unused in the default case), the composer and the boxed
   * change-flag int.
   */
  private Object doInvoke(Object firstArg, Object secondArg, Object thirdArg) {
    switch (this.$arity) {
      case 0: {
        RowScope rowScope = (RowScope) firstArg;
        Composer composer = (Composer) secondArg;
        int changed = CollectionFactory.toInt(thirdArg);

        // Null check on the receiver scope
        Preconditions2.requireIndex(rowScope, 0);

        // When bits 0x6 are clear, the scope's change state is not yet known, so it is computed
        // from the composer and merged into changed.
        if ((changed & 0x6) == 0) {
          changed |= BrowserHelpers.changedStableFlagBit1(composer, rowScope);
        }

        // If the flags show nothing to redraw, the group is stopped and the body returns early,
        // keeping the earlier output.
        if (!LayoutHelpers.flagBit(composer, changed,
            UiHelpers2.isUnmatchedMaskThree(changed))) {
          composer.skipToGroupEnd();
          return Unit.INSTANCE;
        }

        Modifier.Companion modifier = Modifier.Companion;
        Modifier sizeHelper = Modifiers.defaultSize;
        // Outer column modifier: the default size wrapped in two paddings, 24 and then 16, applied
        // through the composer at 91.
        Modifier ctaWrapper =
            Modifiers.wrapContent(
                PaddingModifier.padding(
                    PaddingModifier.padding(sizeHelper, 24.0f, 0.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    16.0f));

        Arranger alignment = AlignmentTokens.defaultArranger;
        Arrangement arrangement = ArrangementTokens.defaultArrangement;

        FlightRowData rowInfo = (FlightRowData) rowData;

        // Measure policy for the outer layout, remembered from the arrangement and alignment.
        MeasurePolicy remember =
            MeasurePolicyFactory.rememberSpec(
                arrangement,
                composer,
                alignment
            );

        Composer compose = (Composer) composer;
        // Hashed composite key later passed to setAll together with the layout node state.
        int lifecycle = LayoutHelpers.hashLong(compose.getCompositeKeyHashCode());

        CompositionLocalMap constructor = compose.getCurrentCompositionLocalMap();

        Modifier el =
            ModifierChain.applyModifier(
                composer,
                ctaWrapper
            );

        Function0 defaultFn = ColorDefaults.defaultFunction;

        // Creating the layout node needs the applier; without one, checkState runs and an
        // exception is thrown.
        if (compose.getApplier() == null) {
          ConnectorGuard.checkState();
          throw ComposerKt.createAndThrow();
        }

        UiHelpers2.createNode(composer, compose, defaultFn);

        // These four updater objects are created once and reused when the inner layout is attached
        // at the later attach calls.
        SuspendFunction2 updater = NodeUpdater.applyPolicy(composer, remember);
        SuspendFunction2 setSize = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
        SuspendFunction2 setCompositeKeyHash = NodeUpdater.applyLocals(composer, constructor, setSize, lifecycle);
        Function1 setModifier = ColorDefaults.colorClick;
        SuspendFunction2 modifierInvoke = NodeUpdater.applyModifier(composer, el, setModifier);

        // index picks which slice supplies the title and the summary.
        int selectedTab = rowInfo.index;

        // Selected slice, falling back to the first one
        List<FlightRowSlice> allList = rowInfo.slices;
        // getOrNull falls back to the first slice when index is out of range: index 5 with 2
        // slices uses slice 0; an empty list leaves origin and destination null, later turned into
        // "".
        FlightRowSlice currentRowSlice = (FlightRowSlice) ListUtils.getOrNull(allList, selectedTab);
        if (currentRowSlice == null) {
          currentRowSlice = (FlightRowSlice) ListUtils.firstOrNull(allList);
        }
        String origin = currentRowSlice != null ? currentRowSlice.origin : null;
        String destination = currentRowSlice != null ? currentRowSlice.destination : null;

        String originSafe = origin != null ? origin : "";
        String destinationSafe = destination != null ? destination : "";

        String rowTitle;
        // The title is formatted from both codes only when both are non-empty; otherwise
        // fallbackText is used, or "" when that is null too.
        if (originSafe.length() > 0 && destinationSafe.length() > 0) {
          // The two branches use different group keys so the composer can tell which shape was
          // emitted last time.
          composer.startReplaceGroup(782407844);

          rowTitle =
                  StringResources.formatString(
                          composer,
                          originSafe,
                          destinationSafe,
                          2132025078
                  );
          UiComposerImpl.endGroup(compose, false);
        } else {
          composer.startReplaceGroup(782410572);
          UiComposerImpl.endGroup(compose, false);

          rowTitle = rowInfo.fallbackText != null ? rowInfo.fallbackText : "";
        }

        int headerIconEllipsize  = 120;

        IconModel iconModel = IconModel.create(ThemeProvider4.getAppTypography(composer).bodyStyle, FontWeights.normal);

        // On first composition the remembered slot is EMPTY, so a handler is created and stored;
        // later compositions reuse that same instance as the click handler.
        Object changedFlagClear = compose.rememberedValue();

        if (changedFlagClear == ComposerEmpty.EMPTY)
        {
          changedFlagClear =
                  HatchLambdaDispatcher.createAndRegister(compose, 63);
        }

        Object clickHandler = changedFlagClear;

        Modifier clickableModifier = LayoutHelpers.focusModifier(
                        modifier,
                        clickHandler,
                        false
                );

        TextContent2.text(
                composer,
                clickableModifier,
                iconModel,
              rowTitle,
              headerIconEllipsize,
              0L
        );

        // Opens the group around the summary block; it is closed with true after the summary text.
        composer.startReplaceGroup(915774680);

        // ---------- summary block ----------
        List<FlightRowSlice> sliceList = rowInfo.slices;

        String singleSummaryStr = null;
        // Exactly two slices give one fixed summary; more than two give none; zero or one use the
        // selected or first slice. Example: 3 slices fail both tests, so singleSummaryStr stays
        // null and no summary text is drawn.
        if (sliceList.size() != 2) {
          composer.startReplaceGroup(211390378);
          UiComposerImpl.endGroup(compose, false);

          if (sliceList.size() <= 2) {
            FlightRowSlice ds = (FlightRowSlice) ListUtils.getOrNull(sliceList, selectedTab);
            if (ds == null) {
              ds = (FlightRowSlice) ListUtils.firstOrNull(sliceList);
            }
            if (ds != null) {
              int stopCountVal = ds.stopCount;
              String stopCountStr;
              // Zero stops gives a fixed string; otherwise a plural string with the count, e.g. 2
              // stops uses the plural resource with quantity 2.
              if (stopCountVal == 0) {
                composer.startReplaceGroup(-408817194);
                stopCountStr = StringResources.getString(composer, 2132025086);
              } else {
                composer.startReplaceGroup(-408814420);
                stopCountStr = StringResources.getPluralString(composer, CollectionFactory.toBoxed(stopCountVal),
                        R.plurals.plurals_0x7f1200a8, stopCountVal);
              }
              UiComposerImpl.endGroup(compose, false);

              String layoverCity = ds.layoverCity;
              // With a layover city, the city and the stop string are formatted together; without
              // one, the stop string alone is used.
              singleSummaryStr = layoverCity != null
                      ? StringResources.formatString(composer, layoverCity, stopCountStr, 2132025084)
                      : stopCountStr;
            }
          }
        } else {
          composer.startReplaceGroup(211326952);
          singleSummaryStr = StringResources.getStringEndingGroup(composer, compose, 2132025077);
        }
        UiComposerImpl.endGroup(compose, false);

        // A null summary still opens and closes an empty group so the group sequence matches
        // across recompositions.
        if (singleSummaryStr != null) {
          composer.startReplaceGroup(-123025608);

          TextContent2.styledText(
                  composer,
                  ThemeProvider4.getAppTypography(composer).labelStyle,
                  singleSummaryStr
          );

          UiComposerImpl.endGroup(compose, false);
        } else {
          composer.startReplaceGroup(-123025609);
          UiComposerImpl.endGroup(compose, false);
        }

        UiComposerImpl.endGroup(compose, true);

        // Inner column modifier: an offset box built from the row scope's modifier, given the
        // default size, then padded by 24 and 12.
        Modifier paddingWrap =
                PaddingModifier.padding2(
                        OffsetBuilder.offsetBox(
                                composer,
                                rowScope.withScope(modifier, false),
                                0
                        ).setSize(sizeHelper),
                        24.0f,
                        12.0f
                );


        // Inner layout policy built with 12 spacing.
        MeasurePolicy policy = SpacingHelpers.createSizedModifierFloat(composer, 12.0F);
          int compositeKeyHash = LayoutHelpers.hashLongField(compose);
          CompositionLocalMap previousLayoutNode = compose.getCurrentCompositionLocalMap();

          Modifier modifier2   = paddingWrap;
          Modifier paddingWrap2 =
                          ModifierChain.applyModifier(
                                  composer,
                                  modifier2
                          );

        UiHelpers2.createNode(composer, compose, defaultFn);

        // Attaches the inner layout's policy, node state, key hash and modifier using the updaters
        // obtained for the outer layout.
        LayoutHelper.set(composer, policy, updater);
        LayoutHelper.set(composer, previousLayoutNode, setSize);
        NodeUpdater.setHash(composer, setModifier, setCompositeKeyHash, compositeKeyHash);
        LayoutHelper.set(composer, paddingWrap2, modifierInvoke);

        // The footer is drawn only when it is non-null; the null path still records an empty
        // group.
        String footerText = rowInfo.footer;
        if (footerText == null) {
          composer.startReplaceGroup(330114131);
          UiComposerImpl.endGroup(compose, false);
        }
        else {
          composer.startReplaceGroup(330114132);

          FlightRowComposables.renderRowTitle(
                  composer,
                  null,
                  footerText,
                  0,
                  2
          );

          UiComposerImpl.endGroup(compose, false);
        }

        // ---------- segment list ----------
        composer.startReplaceGroup(-959180635);

        // Counts slices so each slice knows its 0-based position.
        int sustainedIdx = 0x0;

        for (Object sli : rowInfo.slices) {

          int iter = sustainedIdx++;
          // A negative counter means the int wrapped past its maximum, so the loop stops with an
          // overflow error.
          if (iter < 0) {
            IterationGuard.throwOverflow();
            throw ComposerKt.createAndThrow();
          }

          FlightRowSlice sliceItem = (FlightRowSlice) sli;

          // Slice header label
          List<FlightRowSlice> arrow = rowInfo.slices;

          // Labels: fewer than two slices get none; more than two get a numbered label using iter
          // + 1 (third slice reads 3); exactly two get one string for the first slice and another
          // for the second.
          if (arrow.size() < 2) {
            composer.startReplaceGroup(-294173006);
            UiComposerImpl.endGroup(compose, false);
            composer.startReplaceGroup(2062806238);
            UiComposerImpl.endGroup(compose, false);
          }
          else {
            String next;
            // branch larger list
            if (arrow.size() > 2) {
              composer.startReplaceGroup(-1256413902);
              int index1Based = iter + 1;
              next = StringResources.getCountString(
                      composer,
                      CollectionFactory.toBoxed(index1Based),
                      2132025069
              );
            }
            else if (iter == 0) {
              composer.startReplaceGroup(-1256410971);
              next = StringResources.getString(composer, 2132025074);
            }
            else {
              composer.startReplaceGroup(-1256408636);
              next = StringResources.getString(composer, 2132025068);
            }
            UiComposerImpl.endGroup(compose, false);

            if (next != null) {
              composer.startReplaceGroup(2062806239);

              // A 12 spacer precedes each slice caption.
              SpacerComposable.spacer(composer, modifier, 12.0F);

              TextContent2.caption(composer, next);

              UiComposerImpl.endGroup(compose, false);
            }
            else {
              composer.startReplaceGroup(2062806238);
              UiComposerImpl.endGroup(compose, false);
            }
          }

          // nested list of segments
          composer.startReplaceGroup(-959169762);

          // The element type of segments is unchecked; a wrong element type fails at the loop's
          // cast.
          for (FlightRowSegment segment : (List<FlightRowSegment>) sliceItem.segments) {

            // ---- Route string ----
            String route;
            // route is formatted only when both codes are non-empty; otherwise it is null and the
            // item has no route text.
            if (segment.startCode.length() > 0 && segment.endCode.length() > 0) {
              composer.startReplaceGroup(-1932459302);
              route = StringResources.formatString(
                      composer,
                      segment.startCode,
                      segment.endCode,
                      2132025078
              );
              UiComposerImpl.endGroup(compose, false);
            }
            else {
              composer.startReplaceGroup(223380260);
              UiComposerImpl.endGroup(compose, false);
              route = null;
            }

            // ---- Times pulled from departure/arrival timestamps ----
            String departureTime = null;
            // A missing timestamp leaves the matching time null rather than failing.
            FlightTimestamp departure = segment.departure;
            if (departure != null) {
              departureTime = departure.time;
            }

            String arrivalTime = null;
            FlightTimestamp arrival = segment.arrival;
            if (arrival != null) {
              arrivalTime = arrival.time;
            }

            // ---- Details list ----
            composer.startReplaceGroup(-1715968992);

            // Airline and flight number are joined with a separator string; when the join is empty
            // airlineResult is null, otherwise the aircraft is formatted onto it when present.
            List<String> flightLabelPair = UiFactory.listOfStrings(segment.airline, segment.flightNumber);

            String labelPrefix;
            labelPrefix = StringResources.getString(
                    composer,
                    2132025079
            );

            String airlineLine = ListUtils.joinWith(
                    labelPrefix,
                    "",
                    "",
                    flightLabelPair
            );
            String airlineResult;

            if (airlineLine.length() > 0) {
              String aircraft = segment.aircraft;
              if (aircraft == null) {
                UiComposerImpl.endGroup(compose, false);
                airlineResult = airlineLine;
              } else {
                airlineResult = StringResources.formatString(
                        composer,
                        airlineLine,
                        aircraft,
                        2132025073
                );
                UiComposerImpl.endGroup(compose, false);
              }
            } else {
              UiComposerImpl.endGroup(compose, false);
              airlineResult = null;
            }

            String cabin = segment.cabin;
            List<FlightRowSegmentPassenger> passengerList = segment.passengers;
            // Passenger names are collected in order and then made distinct, so repeated entries
            // count once: names A, A give one distinct name, A.
            ArrayList<String> orderedNames = CollectionFactory.newArrayList();

            for (FlightRowSegmentPassenger cabinSegmentPassenger : passengerList) {
              String passengerName = cabinSegmentPassenger.name;
              AnimationFinisher.addItem(passengerName, orderedNames);
            }

            List<String> distinct = ListUtils.distinctOf(orderedNames);

            String passenger;
            // Several distinct passengers give a generic label; exactly one gives that name; none
            // fall back to the slice summary only when showSummary is false, otherwise null.
            if (distinct.size() > 1) {
              composer.startReplaceGroup(-153711839);
              int tempPassengerNameLabelStr = 2132025063;
              passenger = StringResources.getString(composer, tempPassengerNameLabelStr);
              UiComposerImpl.endGroup(compose, false);
            } else if (distinct.size() == 1) {
              composer.startReplaceGroup(-153708886);
              UiComposerImpl.endGroup(compose, false);
              passenger = (String) ListUtils.singleOf(distinct);
            } else if (!sliceItem.showSummary) {
              composer.startReplaceGroup(-153707096);
              UiComposerImpl.endGroup(compose, false);
              passenger = sliceItem.summary;
            } else {
              composer.startReplaceGroup(-469975526);
              UiComposerImpl.endGroup(compose, false);
              passenger = null;
            }

            // The three detail entries are airline line, cabin and passenger, in that order; any
            // of them may be null.
            List<String> detailsPair =
                    HatchChatUtils.listOfThree(airlineResult, cabin, passenger);

            int labelId;
            FareCondition condition = rowInfo.fareCondition;
            // Fare ordinals 0, 1 and 2 map to three labels; any other ordinal throws the exception
            // built by createGroupScope instead of rendering.
            int fare = condition.ordinal();

            if (fare == 0) {
              composer.startReplaceGroup(289454299);
              labelId = 2132025076;
            } else if (fare == 1) {
              composer.startReplaceGroup(289457150);
              labelId = 2132025072;
            } else if (fare == 2) {
              composer.startReplaceGroup(289460738);
              labelId = 2132025075;
            } else {
              throw BrowserHelpers.createGroupScope(composer, compose, 289452810, false);
            }

            String fareConditionLabel = StringResources.getStringEndingGroup(composer, compose, labelId);

            // Status ordinals follow the same rule: three known values map to labels and any other
            // value throws.
            int statusLabelId = rowInfo.status.ordinal();
            if (statusLabelId == 0) {
              composer.startReplaceGroup(289465595);
              labelId = 2132025065;
            } else if (statusLabelId == 1) {
              composer.startReplaceGroup(289468446);
              labelId = 2132025071;
            } else if (statusLabelId == 2) {
              composer.startReplaceGroup(289472034);
              labelId = 2132025064;
            } else {
              throw BrowserHelpers.createGroupScope(composer, compose, 289464106, false);
            }

            String statusLabel = StringResources.getStringEndingGroup(composer, compose, labelId);

            // Left and right texts are joined with the same separator string used for the airline
            // line.
            List<String> listOfTwo = UiFactory.listOfStrings(rowInfo.leftText, rowInfo.rightText);

            String segmentsText = ListUtils.joinWith(StringResources.getString(composer, 2132025079), "", "", listOfTwo);

            // The fare and status labels are combined first; when segmentsText is non-empty, that
            // result is formatted again with it.
            String fallback =
                    StringResources.formatString(
                            composer,
                            fareConditionLabel,
                            statusLabel,
                            2132025066
                    );

            // Both branches are closed by the single endGroup after the if.
            if (segmentsText.length() == 0) {
              composer.startReplaceGroup(289481891);
            } else {
              composer.startReplaceGroup(289482361);

              fallback =
                      StringResources.formatString(
                              composer,
                              fallback,
                              segmentsText,
                              2132025067
                      );
            }

            UiComposerImpl.endGroup(compose, false);
            String fbStrOne = fallback;

            // The fare badge is made with the PRIMARY code and the combined fare and status note.
            SegmentBadge fareBadge;
            if (fbStrOne != null) {
              fareBadge = new SegmentBadge();
              Integer tempPrimary = LazyMode.PRIMARY;

              fareBadge.code = tempPrimary;
              fareBadge.note = fbStrOne;

              $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else
            {
              fareBadge = null;
            }

            String bagsLabel;

            composer.startReplaceGroup(1584700065);

            // A canceled row always shows a fixed bags label and ignores the bag counts.
            if (rowInfo.isCanceled) {
              composer.startReplaceGroup(-480808582);
              bagsLabel = StringResources.getString(composer, 2132025057);
              UiComposerImpl.endGroup(compose, false);
            } else {
              composer.startReplaceGroup(-480740351);
              UiComposerImpl.endGroup(compose, false);

              FlightRowBags bags = rowInfo.bags;
              if (bags == null) {
                composer.startReplaceGroup(-480718218);
                UiComposerImpl.endGroup(compose, false);
                bagsLabel = null;
              } else {
                composer.startReplaceGroup(-1816622357);

                Integer adults = null;
                // Only counts above zero take part, so a null or zero count adds nothing; the long
                // value is narrowed to int.
                if (bags.adultCount != null && bags.adultCount.longValue() > 0) {
                  adults = Integer.valueOf((int) bags.adultCount.longValue());
                }

                Integer children = null;
                if (bags.childCount != null && bags.childCount.longValue() > 0) {
                  children = Integer.valueOf((int) bags.childCount.longValue());
                }

                // Both counts give the adult and child plurals formatted together; one count gives
                // just its plural; neither gives null. Example: 2 adults and 0 children show only
                // the adult plural for 2.
                if (adults != null) {
                  if (children != null) {
                    composer.startReplaceGroup(-2112404442);

                    String adultsStr =
                            StringResources.getPluralString(
                                    composer,
                                    new Object[]{adults},
                                    R.plurals.plurals_0x7f1200a5,
                                    adults.intValue()
                            );

                    String childrenStr =
                            StringResources.getPluralString(
                                    composer,
                                    new Object[]{children},
                                    R.plurals.plurals_0x7f1200a6,
                                    children.intValue()
                            );

                    bagsLabel =
                            StringResources.formatString(
                                    composer,
                                    adultsStr,
                                    childrenStr,
                                    2132025058
                            );
                  } else {
                    composer.startReplaceGroup(-2112389752);
                    bagsLabel =
                            StringResources.getPluralString(
                                    composer,
                                    new Object[]{adults},
                                    R.plurals.plurals_0x7f1200a5,
                                    adults.intValue()
                            );
                  }
                } else if (children != null) {
                  composer.startReplaceGroup(-2112383929);
                  bagsLabel =
                          StringResources.getPluralString(
                                  composer,
                                  new Object[]{children},
                                  R.plurals.plurals_0x7f1200a6,
                                  children.intValue()
                          );
                } else {
                  composer.startReplaceGroup(-1059240954);
                  bagsLabel = null;
                }

                // Closes the count-branch group, then the bags group; the next endGroup after the
                // branches closes the group opened before the canceled check.
                UiComposerImpl.endGroup(compose, false);
                UiComposerImpl.endGroup(compose, false);
              }
            }

            UiComposerImpl.endGroup(compose, false);
            String bagsStr = bagsLabel;

            // The bags badge uses the SECONDARY code and exists only when a bags label was
            // produced.
            SegmentBadge bagsObj = null;
            if (bagsStr != null) {
              bagsObj = new SegmentBadge();
              Integer tempSecondary = LazyMode.SECONDARY;

              bagsObj.code = tempSecondary;
              bagsObj.note = bagsStr;

              $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            // Holds the fare badge then the bags badge, in that order; either entry may be null
            // here.
            List<SegmentBadge> badges =
              SetFactory2.arrayToList(new SegmentBadge[]{fareBadge, bagsObj});
              List<SegmentBadge> badgeList = badges;

              String id = segment.id;

              // Each segment becomes one item carrying route, times, details, badges and the
              // segment id, rendered right away.
              FlightSegmentItem segItem = new FlightSegmentItem(0);
              segItem.route = route;
              segItem.departureTime = departureTime;
              segItem.arrivalTime = arrivalTime;
              segItem.details = detailsPair;
              segItem.badges = badgeList;
              segItem.id = id;

              $StoreFenceHelper.DUMMY_VOLATILE = 0;

              SegmentRenderer.renderSegment(composer, null, segItem, 0, 2);

          }

          UiComposerImpl.endGroup(compose, false);
        }

        // Closes the segment-list group, then closes the enclosing group with true.
        UiComposerImpl.endGroup(compose, false);
        UiComposerImpl.endGroup(compose, true);

        // After a spacer, the details section gets the row data, the toggle callback and the
        // expanded flag.
        SpacerComposable.spacer(composer, modifier);
        FlightRowComposables.renderFlightRowDetails(
              composer,
              rowInfo,
              (Function1) onToggle,
              0,
              expanded
        );

        return Unit.INSTANCE;
      }
      default: {
        // This case ignores the scope argument and needs only the composer and change flags.
        Composer composer = (Composer) secondArg;
        int changed = CollectionFactory.toInt(thirdArg);
        // Change bits masked with 0x11 decide whether the content can be skipped.
        if (!LayoutHelpers.flagBit(composer, changed, MessagesThreadFactory.isUnmatchedMaskOne(changed & 0x11, 16))) {
          composer.skipToGroupEnd();
          return Unit.INSTANCE;
        }
        // A different group key is used when expanded and onToggle holds items, and only then is
        // applyIndex called.
        if (expanded && !((ConnectorListCollector) onToggle).items.isEmpty()) {
          composer.startReplaceGroup(-17100576);
          RowContentHelper.applyIndex(composer, 0);
        } else {
          composer.startReplaceGroup(-530094790);
        }
        LayoutHelpers.setFlagOnState(composer, false);
        // rowData is run as the content function of this slot.
        ViewHelpers.invokeWithIndex(composer, (SuspendFunction2) rowData, 0);
        return Unit.INSTANCE;
      }
    }
  }
}
