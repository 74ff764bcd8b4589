/*
 * Renders a flight itinerary row and its detail text. renderFlightRow draws a clickable panel
 * whose content lambda carries the model, the header callback and the selected flag.
 * renderFlightRowDetails builds the descriptive text from the selected slice of FlightRowData and
 * lays out a padded column with up to two action chips, each drawn by renderLinkText.
 * renderRowTitle draws a weighted label followed by a title in a centred row. Every method opens a
 * restart group, folds per-argument change bits into a mask, then either composes or skips. It
 * then closes the group and registers a lambda that calls it again with the same arguments.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.FlightRowSegment;
import com.meta.hatch.model.FlightRowSlice;
import com.meta.hatch.model.FlightTimestamp;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Abstract holder of static functions with no fields, so each call depends only on its arguments
 * and the composer it is given.
 */
public abstract class FlightRowComposables {

   /**
    * recomposeFlags gives each argument a two-bit slot: model 0x6, selected 0x30, onHeaderClick
    * 0x180, onClick 0xc00, modifier 0x6000. In defaultFlags, bit 0x10 means the caller omitted the
    * modifier.
    */
   public static final void renderFlightRow(Composer composer, Modifier modifier, FlightRowData model, Function0 onClick, Function1 onHeaderClick, int recomposeFlags, int defaultFlags, boolean selected) {
      Modifier displayModifier = modifier;
      // Runs before the restart group is opened, so anything it throws leaves no half-open group
      // behind.
      InternalHelpers.checkIndexedArgsB(0, model, onHeaderClick, onClick);

      composer.startRestartGroup(-852215595);
      int changed;
      // A slot left at zero means the caller does not know whether the value changed. The composer
      // is then asked to compare model with the value it stored last time, and the answer is ORed
      // in. A nonzero slot is taken as given.
      if ((recomposeFlags & 6) == 0) {
         changed = BrowserHelpers.changedStableFlagBit1(composer, model) | recomposeFlags;
      } else {
         changed = recomposeFlags;
      }
      if ((recomposeFlags & 0x30) == 0) {
         changed |= BooleanStateFactory.pickFlag32Or16Bool(composer, selected);
      }
      if ((recomposeFlags & 0x180) == 0) {
         changed |= BrowserHelpers.changedObjectFlagBit8(composer, onHeaderClick);
      }
      if ((recomposeFlags & 0xc00) == 0) {
         changed |= BrowserHelpers.changedObjectFlagBit11(composer, onClick);
      }
      // When the modifier was omitted, its slot is filled with both bits (0x6000) instead of
      // querying the composer about a value the caller never passed.
      int modifierDefault = defaultFlags & 0x10;
      int localBits = changed;
      if (modifierDefault != 0) {
         localBits = changed | 0x6000;
      } else if ((recomposeFlags & 0x6000) == 0) {
         localBits = changed | BrowserHelpers.changedStableFlagBit14(composer, modifier);
      }

      // recomposition gate
      if (LayoutHelpers.flagBit(composer, localBits, UiHelpers2.isUnmatchedMaskNine(localBits))) {
         if (modifierDefault != 0) {
            displayModifier = Modifier.Companion;
         }
         // The last-but-one argument repacks the mask for the panel. localBits << 9 moves the
         // onClick slot 0xc00 to 0x180000, and (localBits >> 12) & 0xE brings the modifier slot
         // down to bits 1–2. For example, 0x6000 becomes (6 & 0xE) = 6.
         PanelKt.renderPanelWithoutHolder(
            composer,
            displayModifier,
            PanelDefaults.DEFAULT,
            onClick,
            ComposableHelpers.composableLambda(
               composer,
               new FlightRowContent(0, model, onHeaderClick, selected),
               -1874971774
            ),
            LayoutHelpers.mergeLayoutBits(localBits << 9, localBits >> 12 & 0xE),
            942
         );
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the group needs restarting. In that case no
      // recompose lambda is registered.
      ScopeUpdateScope nextUpdateScope = composer.endRestartGroup();
      if (nextUpdateScope != null) {
         // The lambda captures displayModifier. After a default substitution that is
         // Modifier.Companion, so a restart sees the resolved modifier.
         LayoutHelpers.setBVRContent(nextUpdateScope, new ButtonRecomposeAction(onClick, displayModifier, model, onHeaderClick, recomposeFlags, defaultFlags, 4, selected));
      }
   }

   /**
    * defaultFlags carries the change slots here (title 0x6, modifier 0x30), while bit 2 of changed
    * marks the modifier as omitted.
    */
   public static final void renderRowTitle(Composer composer, Modifier subtitle, String title, int defaultFlags, int changed) {
      Modifier subtitleModifier = subtitle;
      composer.startRestartGroup(1492942287);
      int changedFlags;
      if ((defaultFlags & 6) == 0) {
         changedFlags = BrowserHelpers.changedStableFlagBit1(composer, title) | defaultFlags;
      } else {
         changedFlags = defaultFlags;
      }

      int modifierDefault = changed & 2;
      if (modifierDefault != 0) {
         changedFlags |= 0x30;
      } else if ((defaultFlags & 0x30) == 0) {
         changedFlags |= BrowserHelpers.changedStableFlagBit5(composer, subtitle);
      }
      // The body is skipped only when the masked value equals 18 (0x12). That means bit 0 is
      // clear, the title slot reads 0x2 and the modifier slot reads 0x10. Any other combination
      // recomposes.
      if (LayoutHelpers.flagBit(composer, changedFlags, MiscUtils.notEqual(changedFlags & 0x13, 18))) {
         if (modifierDefault != 0) {
            subtitleModifier = Modifier.Companion;
         }

         // Default padding is applied around whatever modifier was resolved, either the caller's
         // modifier or Modifier.Companion.
         Modifier modifier = LayoutHelpers.withDefaultPadding(subtitleModifier);
         MeasurePolicy rowPolicy = ComposeNodeHelpers.createCenteredLayout(composer);
         Composer hatchComposer = (Composer) composer;
         int compositionKey = ComposeHelpers.hashLongField(hatchComposer);
         CompositionLocalMap nodeState = hatchComposer.getCurrentCompositionLocalMap();
         Modifier hatchModifier = ModifierCompositor.materialize(composer, modifier);

         Function0 factory = ColorDefaults.FACTORY;

         // A layout node can only be emitted through an applier. With none attached, the guard
         // reports and an exception is thrown, so no node is created.
         if (hatchComposer.getApplier() == null) {
            ConnectorGuard.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }
         UiHelpers2.createNode(composer, hatchComposer, factory);
         NodeUpdater.setAll(composer, rowPolicy, nodeState, hatchModifier, compositionKey);

         // The label is drawn with a filling weight, so it takes the free width and pushes the
         // title to the row's end.
         RowScope coroutineUtilRowScope = RowScope.INSTANCE;
         String label = StringResources.getString(composer, 2132025080);
         IconModel labelIconModel = ThemeProvider4.getAppTypography(composer).iconModel;
         TextContent2.renderTextWithModifier(composer, coroutineUtilRowScope.weight(Modifier.Companion, true), labelIconModel, label, 120, 0L);
         IconModel hatchIconModel = ThemeProvider4.getAppTypography(composer).iconModel;

         long colorToken = ThemeProvider4.getAppColors(composer).textColor;
         // The title uses the theme text colour. The low bits of changedFlags are repacked so the
         // text call receives the title's change state.
         TextContent2.renderText(composer, null, hatchIconModel, title, 0, 1, 2, UiHelpers2.packLowBitsTagTwo(changedFlags), 18, colorToken);
         UiComposerImpl.endGroup(hatchComposer, true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope composeHelperSkipToGroup = composer.endRestartGroup();
      if (composeHelperSkipToGroup != null) {
         // On restart the title is re-invoked with the original modifier and flag arguments, not
         // the substituted default.
         LayoutHelpers.setBVRContent(composeHelperSkipToGroup, NamedDispatchLambda.create(subtitleModifier, title, defaultFlags, changed, 14));
      }
   }

   /**
    * Builds the row's long description and action chips. recomposeFlags slots are model 0x6,
    * selected 0x30 and onHeaderClick 0x180. There is no modifier parameter, so the column always
    * uses fixed padding.
    */
   public static final void renderFlightRowDetails(Composer composer, FlightRowData model, Function1 onHeaderClick, int recomposeFlags, boolean selected) {
      composer.startRestartGroup(-1391409198);
      int changedFlags;

      if ((recomposeFlags & 6) == 0) {
         changedFlags = BrowserHelpers.changedStableFlagBit1(composer, model) | recomposeFlags;
      } else {
         changedFlags = recomposeFlags;
      }
      if ((recomposeFlags & 0x30) == 0) {
         changedFlags |= BooleanStateFactory.pickFlag32Or16Bool(composer, selected);
      }
      if ((recomposeFlags & 0x180) == 0) {
         changedFlags |= BrowserHelpers.changedObjectFlagBit8(composer, onHeaderClick);
      }

      if (LayoutHelpers.flagBit(composer, changedFlags, UiHelpers2.isUnmatchedMaskFive(changedFlags))) {
         // The value read from LOCAL_A is kept for the secondary action, whose remembered callback
         // is rebuilt when it changes.
         ProvidableCompositionLocal clockHolder = ThemeKeyHolder.LOCAL_A;

         Composer hatchComposer = (Composer) composer;
         Object clockHolderResultFromState = ComposeHelpers.getResultFromState(hatchComposer, clockHolder);

         Object businessObjectState = BooleanStateFactory.resolveLocalObject(hatchComposer);
         // The slice at selectedSliceIndex is used. An out-of-range index falls back to the last
         // slice; for example, with three slices, index 5 yields slice 2. An empty list leaves
         // rowSlice null.
         int collectionIndex = model.selectedSliceIndex;
         int modelChangedBits = changedFlags & 0xe;
         List slices = model.slices;
         FlightRowSlice rowSlice = (FlightRowSlice) ListUtils.getOrNull(slices, collectionIndex);
         if (rowSlice == null) {
            rowSlice = (FlightRowSlice) ListUtils.lastOrNull(slices);
         }

         String formattedSubjects = null;
         int groupFlag;
         String sliceSubjectLine;
         // The two labelled blocks resolve the title in stages. With a slice, non-null carrierIds
         // are collected and resolved against defaultTitle. A non-null result jumps past the
         // fallback straight to segment labels. A null result falls back to defaultTitle. Without
         // a slice, defaultTitle is used and segment labels are skipped entirely.
         resolveTitle: {
            resolveSubjects: {
               if (rowSlice == null) {
                  // groupFlag is set only on the no-slice path. It is 0 otherwise, and every later
                  // setReusing call passes groupFlag != 0.
                  groupFlag = ComposeNodeHelpers.startReplaceGroupFlag(composer, hatchComposer, 1948471280) ? 1 : 0;
               } else {
                  composer.startReplaceGroup(1948471281);
                  List segments = rowSlice.segments;
                  AbstractCollection allSubjects = CollectionFactory.newCollection();
                  for (FlightRowSegment customerSegment : (List<FlightRowSegment>) segments) {
                     String customerSegmentSubjectLine = customerSegment.carrierId;
                     if (customerSegmentSubjectLine != null) {
                        allSubjects.add(customerSegmentSubjectLine);
                     }
                  }

                  // Carrier ids are copied into an immutable list before resolution, so the
                  // resolver never sees the mutable collection.
                  ImmutableList immutableSubjectLines = ExtensionsKt.toImmutableList(ListUtils.toList(allSubjects));
                  sliceSubjectLine = ClickableSpec.resolve(composer, model.defaultTitle, immutableSubjectLines);
                  groupFlag = 0;

                  UiComposerImpl.endGroup(hatchComposer, false);
                  if (sliceSubjectLine != null) {
                     break resolveSubjects;
                  }
               }

               sliceSubjectLine = model.defaultTitle;
               if (rowSlice == null) {
                  composer.startReplaceGroup(1948618406);
                  UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
                  break resolveTitle;
               }
            }

            // Non-null segmentLabel values are joined with a separator taken from a string
            // resource. An empty or null join leaves formattedSubjects null.
            List segments = rowSlice.segments;
            if (segments != null) {
               AbstractCollection allSubjects = CollectionFactory.newCollection();
               for (FlightRowSegment subj : (List<FlightRowSegment>) segments) {
                  String subject = subj.segmentLabel;
                  if (subject != null) {
                     allSubjects.add(subject);
                  }
               }

               composer.startReplaceGroup(894142651);
               String joinedItems = IteratorUtil.joinItems(StringResources.getString(composer, 2132025079), allSubjects);

               UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
               if (joinedItems != null && joinedItems.length() > 0) {
                  formattedSubjects = joinedItems;
               }
            } else {
               composer.startReplaceGroup(1948618406);
               UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
            }
         }

         // If both a title and joined labels exist, they are merged through a format resource.
         // Otherwise whichever one is non-null survives. For example, title "X" with no labels
         // stays "X", and a null title with labels "A, B" becomes "A, B".
         if (sliceSubjectLine != null && formattedSubjects != null) {
            composer.startReplaceGroup(894148389);
            sliceSubjectLine = StringResources.formatString(composer, sliceSubjectLine, formattedSubjects, 2132025059);
            UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
         } else {
            composer.startReplaceGroup(1948889502);
            UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
            if (sliceSubjectLine == null) {
               sliceSubjectLine = formattedSubjects;
            }
         }

         FlightRowSlice updatedSlice = null;
         // A route string is formatted only when both startLabel and endLabel are non-empty.
         // Otherwise numFlightsInfo stays null and the full header is never built.
         if (rowSlice != null && rowSlice.startLabel.length() > 0 && rowSlice.endLabel.length() > 0) {
            updatedSlice = rowSlice;
         }

         String numFlightsInfo;
         if (updatedSlice == null) {
            composer.startReplaceGroup(-1862246118);
            UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
            numFlightsInfo = null;
         } else {
            composer.startReplaceGroup(-1862246117);
            numFlightsInfo = StringResources.formatString(composer, updatedSlice.startLabel, updatedSlice.endLabel, 2132025078);
            UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
         }

         String subtitleDate = null;
         // The date comes from the slice timestamp's display text and stays null when there is no
         // slice or no timestamp.
         if (rowSlice != null) {
            FlightTimestamp includeFlightNumber = rowSlice.timestamp;
            if (includeFlightNumber != null) {
               subtitleDate = includeFlightNumber.displayText;
            }
         }

         String formattedDate;
         String customizedDateSpecificMessage = model.extraInfo;

         // The composite header needs the title, the route and the date. If any is null, the plain
         // description is shown instead.
         if (sliceSubjectLine == null || numFlightsInfo == null || subtitleDate == null) {
            composer.startReplaceGroup(-1861976325);
            UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);

            composer.startReplaceGroup(-1861506923);
            UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
            formattedDate = model.description;
         } else {
            int headerRes;
            Object[] flightHeaderArgs;
            // extraInfo picks the four-argument header resource. Without it, a three-argument
            // resource omits that last part.
            if (customizedDateSpecificMessage != null) {
               composer.startReplaceGroup(-1722630205);
               headerRes = 2132025060;
               flightHeaderArgs = new Object[4];
               flightHeaderArgs[0] = sliceSubjectLine;
               flightHeaderArgs[1] = numFlightsInfo;
               flightHeaderArgs[2] = subtitleDate;
               flightHeaderArgs[3] = customizedDateSpecificMessage;
            } else {
               composer.startReplaceGroup(-1722623115);
               headerRes = 2132025061;
               flightHeaderArgs = new Object[3];
               flightHeaderArgs[0] = sliceSubjectLine;
               flightHeaderArgs[1] = numFlightsInfo;
               flightHeaderArgs[2] = subtitleDate;
            }
            String flightHeader = StringResources.formatArgs(composer, flightHeaderArgs, headerRes);
            UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);

            if (flightHeader != null) {
               composer.startReplaceGroup(-1861506922);
               // The description and the header are merged into one string. A null result falls
               // back to the bare description, so formattedDate is never left unset.
               String formattedContent = StringResources.formatString(composer, model.description, flightHeader, 2132025062);

               UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
               if (formattedContent == null) {
                  formattedDate = model.description;
               } else {
                  formattedDate = formattedContent;
               }
            } else {
               composer.startReplaceGroup(-1861506923);
               UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
               formattedDate = model.description;
            }
         }

         // A column with padding values 24 and 12 and 12 spacing between children holds the action
         // chips.
         Modifier modifier = PaddingModifier.padding(Modifiers.DEFAULT, 24.0f, 12.0f);
         MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ArrangementTokens.spacedBy(12.0f), composer, AlignmentTokens.DEFAULT, 6);
         int compositionKey = ComposeHelpers.hashLongField(hatchComposer);
         CompositionLocalMap nodeState = hatchComposer.getCurrentCompositionLocalMap();
         Modifier hatchModifierAnother = ModifierCompositor.materialize(composer, modifier);

         Function0 factory = ColorDefaults.FACTORY;

         if (hatchComposer.getApplier() == null) {
            ConnectorGuard.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }
         UiHelpers2.createNode(composer, hatchComposer, factory);
         NodeUpdater.setAll(composer, columnPolicy, nodeState, hatchModifierAnother, compositionKey);

         String subtitle = model.primaryActionLabel;
         // The primary chip appears only when there is a label and a non-empty description.
         if (subtitle != null && model.description.length() > 0) {
            composer.startReplaceGroup(2036635702);
            boolean expandedToShowLess = !selected;
            boolean groupChanged = composer.changed(businessObjectState);

            // The remembered callback is rebuilt when formattedDate, the model slot or the local
            // business object changes, or when nothing is cached yet. Otherwise the stored
            // instance is reused, so the chip does not see a new lambda every pass.
            boolean hatchDetailAccessibilityHeaderNeeded = ComposeHelpers.hasFlagOrOther(composer, formattedDate, UiHelpers2.isMatchedMaskSix(changedFlags), groupChanged) | BrowserHelpers.isFlagFour(modelChangedBits);
            Object valueRemembered = hatchComposer.rememberedValue();
            Object finalValueRemembered = valueRemembered;
            if (hatchDetailAccessibilityHeaderNeeded || valueRemembered == ComposerEmpty.EMPTY) {
               finalValueRemembered = new HatchUiActionCallback(businessObjectState, model, onHeaderClick, formattedDate, 7);
               hatchComposer.updateRememberedValue(finalValueRemembered);
            }

            // !selected is passed as the chip's final flag, and 0x30 marks the selected slot as
            // known.
            renderLinkText(composer, subtitle, (Function0) finalValueRemembered, 0x30, groupFlag, true, expandedToShowLess);
         } else {
            composer.startReplaceGroup(2036635701);
         }

         UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);
         String linkText = model.secondaryActionValue;

         // The secondary chip appears only when secondaryActionValue is non-null. Its title comes
         // from a fixed string resource.
         if (linkText == null) {
            composer.startReplaceGroup(2037271046);
         } else {
            composer.startReplaceGroup(2037271047);
            String title = StringResources.getString(composer, 2132025070);
            // The secondary callback depends on the business object, the LOCAL_A value and the
            // link text. A change in any of them, or an empty cache, creates a new one.
            boolean trackingGroupChanged = StateChangeHelpers.changedAny(composer, businessObjectState, clockHolderResultFromState, linkText);
            Object valueRemembered = hatchComposer.rememberedValue();
            Object lambda;
            if (trackingGroupChanged || valueRemembered == ComposerEmpty.EMPTY) {
               lambda = ActionTask3.create(hatchComposer, clockHolderResultFromState, businessObjectState, linkText, 12);
            } else {
               lambda = valueRemembered;
            }

            renderLinkText(composer, title, (Function0) lambda, groupFlag, 6, groupFlag != 0, groupFlag != 0);
         }

         UiComposerImpl.endGroup(hatchComposer, groupFlag != 0);

         UiComposerImpl.endGroup(hatchComposer, true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         LayoutHelpers.setBVRContent(updateScope, new RowActionFunction(recomposeFlags, 1, model, onHeaderClick, selected));
      }
   }

   /**
    * Draws a tappable chip. defaultFlags holds slots for text 0x6, selected 0x30, primaryColor
    * 0x180 and onTap 0xc00. Bits 2 and 4 of changed mark selected and primaryColor as omitted.
    */
   public static final void renderLinkText(Composer composer, String text, Function0 onTap, int defaultFlags, int changed, boolean selected, boolean primaryColor) {
      composer.startRestartGroup(1314895955);

      int changedFlags;
      if ((defaultFlags & 6) == 0) {
         changedFlags = BrowserHelpers.changedStableFlagBit1(composer, text) | defaultFlags;
      } else {
         changedFlags = defaultFlags;
      }

      int selectedDefault = changed & 2;
      if (selectedDefault != 0) {
         changedFlags |= 0x30;
      } else if ((defaultFlags & 0x30) == 0) {
         changedFlags |= BooleanStateFactory.pickFlag32Or16Bool(composer, selected);
      }

      int primaryColorDefault = changed & 4;
      if (primaryColorDefault != 0) {
         changedFlags |= 0x180;
      } else if ((defaultFlags & 0x180) == 0) {
         changedFlags |= BrowserHelpers.changedBooleanFlagBit8(composer, primaryColor);
      }

      if ((defaultFlags & 0xc00) == 0) {
         changedFlags |= BrowserHelpers.changedObjectFlagBit11(composer, onTap);
      }

      boolean onTapChanged = true;
      // 1170 is 0x492. The body is skipped only when bit 0 is clear and every one of the text,
      // selected, primaryColor and onTap slots reads its low "unchanged" pattern.
      if (LayoutHelpers.flagBit(composer, changedFlags, MiscUtils.notEqual(changedFlags & 0x493, 1170))) {
         // selected and primaryColor are resolved against their omit bits before any colour or
         // click decision uses them.
         selected = FlagUtils.boolIfZeroOf(selectedDefault, selected);
         primaryColor = LayoutHelpers.boolIfZeroOf(primaryColorDefault, primaryColor);

         ProvidableCompositionLocal colorsLocal = EnvironmentLocals.COLORS;
         Composer hatchComposer = (Composer) composer;
         BrowserEnvironment environment = BrowserHelpers.getBrowserEnvironmentFromLocal(hatchComposer, colorsLocal);
         ModeSetter modeSetter = (ModeSetter) ComposeNodeHelpers.resolveSnapshotValue(hatchComposer);
         // The chip has a fixed size of 40 before the background, click handling and 12/10 padding
         // are layered on.
         Modifier sizedModifier = Boxing.wrap(Modifiers.size(Modifiers.DEFAULT, 40.0f));

         composer.startReplaceGroup(894639415);
         // Background choice: a selected chip uses lightColor; an unselected one uses darkColor in
         // a dark theme and baseColor otherwise.
         long backgroundColor = selected ? environment.lightColor : ThemeProvider4.getAppColors(composer).isDark ? environment.darkColor : environment.baseColor;
         UiComposerImpl.endGroup(hatchComposer, false);

         Modifier backgroundModifier = CardShapeUtils.background(sizedModifier, backgroundColor);
         EmptyContentSlot spacer = LayoutHelpers.newSpacer(0);

         // the tap handler only counts as changed when its own bits say so
         boolean needsUpdate = composer.changed(modeSetter) | ((changedFlags & 0x1C00) != 2048 ? false : onTapChanged);
         Object valueRemembered = hatchComposer.rememberedValue();

         // The click lambda is rebuilt when modeSetter changed or when the onTap slot masked with
         // 0x1C00 equals 0x800. It is also built when nothing is cached. For example, a slot value
         // of 0xC00 does not match 0x800, so the cached lambda is reused.
         Modifier paddedModifier = PaddingModifier.padding(Clickables.clickable(backgroundModifier, spacer, needsUpdate || valueRemembered == ComposerEmpty.EMPTY ? ConnectorBrowserAction.create(hatchComposer, modeSetter, onTap, 145) : valueRemembered, null, primaryColor), 12.0f, 10.0f);
         MeasurePolicy boxPolicy = Modifiers.boxPolicy(false);
         int compositionKey = ComposeHelpers.hashLongField(hatchComposer);

         CompositionLocalMap nodeState = hatchComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ModifierCompositor.materialize(composer, paddedModifier);
         Function0 factory = ColorDefaults.FACTORY;

         if (hatchComposer.getApplier() == null) {
            ConnectorGuard.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         UiHelpers2.createNode(composer, hatchComposer, factory);
         NodeUpdater.setAll(composer, boxPolicy, nodeState, materializedModifier, compositionKey);

         IconModel textIconModel = ThemeProvider4.getAppTypography(composer).iconModel;
         // Text colour follows selection only, not the theme: lightTextColor when selected,
         // baseTextColor otherwise.
         long textColor = selected ? environment.lightTextColor : environment.baseTextColor;
         TextContent2.renderText(composer, null, textIconModel, text, 3, 1, 2, UiHelpers2.packLowBitsTagTwo(changedFlags), 2, textColor);
         UiComposerImpl.endGroup(hatchComposer, true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         // The restart lambda receives the resolved selected and primaryColor values together with
         // the original flag words.
         LayoutHelpers.setBVRContent(updateScope, new ComposableLambdaWrapperC(onTap, text, defaultFlags, changed, 0, primaryColor, selected));
      }
   }

}
