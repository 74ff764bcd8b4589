/*
 * Implements one three-argument function whose behaviour is picked by kind: kind 0 commits an
 * ItemDraft into an ItemEditor and returns a command, kind 1 draws a detail row for one of several
 * HatchItem subtypes, and any other kind draws a toggle and a plain button driven by a
 * ControlsState holder. In the drawing kinds, p2 is the Composer and p3 the change mask; a failed mask
 * check leads to FAX rather than drawing. Each row subtype is drawn inside its own FCJ key, and
 * click handlers are reused from the composer unless their inputs changed. formatTimestamp turns
 * optional epoch timestamps into display text for the row branches.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DetailRowComposable extends Lambda implements Function3 {
   // selects which of the merged lambda bodies invoke() runs
   public final int kind;
   /**
    * Holds the ItemDraft in kind 0 and the HatchItem row in kind 1; in the default kind it is a
    * value fed into both click factories.
    */
   public final Object item;
   public final boolean enabled;
   /**
    * Holds the RenameCallback in kind 0 and the date DateFormat in kind 1.
    */
   public final Object auxiliary;
   /**
    * Holds the value cleared after an edit in kind 0 and the RowRenderer supplying title and
    * action labels in kind 1.
    */
   public final Object host;
   /**
    * Holds the ItemEditor in kind 0 and the click target for link handlers in kind 1.
    */
   public final Object receiver;
   /**
    * Holds the value forwarded into the EditorCommand in kind 0, the time DateFormat in kind 1 and
    * a ValueHolder of ControlsState in the default kind.
    */
   public final Object extra;

   /**
    * extra is the second argument even though it is assigned last, so the argument order differs
    * from the field order.
    */
   public DetailRowComposable(int kind, Object extra, Object item, Object host, Object auxiliary, Object receiver, boolean enabled) {
      super(3);
      this.kind = kind;
      this.item = item;
      this.enabled = enabled;
      this.auxiliary = auxiliary;
      this.host = host;
      this.receiver = receiver;
      this.extra = extra;
   }

   // Formats the timestamp as "date · time", or only the date when dateOnly is set.
   public static final String formatTimestamp(Long timestamp, DateFormat dateFormat, DateFormat timeFormat, boolean dateOnly) {
      // A null timestamp yields null, which callers use to fall back or to show nothing;
      // otherwise, with date text D and time text T, the result is "D · T", or just D when
      // dateOnly is true.
      if(timestamp != null) {
         long millis = timestamp.longValue();
         return Strings2.concat(HatchChatUtils.formatTime(dateFormat, millis), dateOnly ? "" : Strings2.concat(" \u00b7 ", HatchChatUtils.formatTime(timeFormat, millis)));
      }
      return null;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      Composer composer;
      switch(this.kind) {
      case 0: {
         // Kind 0 treats p1 to p3 only as required non-null values; its real inputs come from the
         // fields.
         RuntimeHelpers.checkNotNull3(p1, p2, p3);
         ItemEditor editor = (ItemEditor)this.receiver;
         // The editor's name is read before update overwrites it, so the rename check below can
         // compare the old name with the new one.
         String previousName = editor.name;
         ItemDraft draft = (ItemDraft)this.item;
         ItemType type = draft.type;
         String name = draft.name;
         String subtitle = draft.subtitle;
         String caption = draft.caption;
         String description = draft.description;
         ItemStyle style = draft.style;
         boolean primaryFlag = draft.primaryFlag;
         Uri uri = draft.uri;
         boolean enabledValue = this.enabled;
         int primaryValue = draft.primaryValue;
         int secondaryValue = draft.secondaryValue;
         int tertiaryValue = draft.tertiaryValue;
         boolean secondaryFlag = draft.secondaryFlag;
         // The editor's enabled flag comes from this instance, while every other field is copied
         // from the draft.
         editor.update(uri, style, type, draft.details, name, subtitle, caption, description, primaryValue, secondaryValue, tertiaryValue, primaryFlag, enabledValue, secondaryFlag);
         ValueHelpers.clear(this.host);
         // The callback fires only when the name actually changed, receiving the old name first
         // and the new name second.
         if(!Intrinsics.areEqual(previousName, name)) {
            ((RenameCallback)this.auxiliary).invoke(previousName, name);
         }
         Object extraValue = this.extra;
         EditorCommand command = new EditorCommand(editor, extraValue, 93);
         // Unlike the other kinds, kind 0 returns a CommandResult wrapping an EditorCommand
         // instead of Unit.INSTANCE.
         return new CommandResult(command);
      }
      case 1: {
         composer = (Composer)p2;
         int changed = CollectionFactory.toIntKey(p3);
         if(LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskTwelve(changed, p1))) {
            RowRenderer renderer = (RowRenderer)this.host;
            Function1 titleProvider = renderer.titleProvider;
            HatchItem row = (HatchItem)this.item;
            // The title text always comes from the renderer's titleProvider, whatever the row
            // subtype.
            String title = (String)titleProvider.invoke(row);
            BindableChatHelpers2.setTitleText(composer, ThemeProvider4.getAppTypography(composer).titleStyle, title);
            // Each subtype branch opens its own FCJ key before drawing, so the chain must stay
            // exhaustive: an unmatched row falls through to the exception below.
            if(row instanceof HatchTitledText) {
               composer.startReplaceGroup(900940927);
            } else if(row instanceof HatchKeyPair) {
               composer.startReplaceGroup(-2135547711);
               HatchKeyPair keyPair = (HatchKeyPair)row;
               StringCollection values = keyPair.second;
               Composer impl = (Composer)composer;
               Object remembered = impl.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // Joins the pair's values with ", " and no prefix or suffix, using a mapping
               // function read back from the composer, or one made by
               // HatchLambdaDispatcher.createAndRegister while the stored value is the sentinel.
               BindableChatHelpers2.setViewText(composer, ListUtils.joinWith(", ", "", "", values, (Function1)(remembered == empty ? HatchLambdaDispatcher.createAndRegister(impl, 85) : remembered)));
               BindableChatHelpers2.setViewText(composer, keyPair.key);
               List records = keyPair.first;
               Object target = this.receiver;
               for(TripleStringRecord record : (List<TripleStringRecord>)records) {
                  String label = record.firstString;
                  // A record without firstString is labelled from thirdString through
                  // StringUtils.coalesce.
                  if(label == null) {
                     String fallback = record.thirdString;
                     label = StringUtils.coalesce(fallback, fallback);
                  }
                  boolean changedRecord = ChangeChecks.changedPair(composer, target, record);
                  Object onClick = impl.rememberedValue();
                  // The link handler for a record is rebuilt when the target or that record
                  // changed, or when the stored value is the sentinel.
                  if(changedRecord || onClick == empty) {
                     onClick = ConnectorBrowserAction.createForRecord(impl, target, record, 155);
                  }
                  BindableChatHelpers2.setLinkText(composer, null, label, (Function0)onClick, 0, 14, false, false);
               }
            } else if(row instanceof HatchHeadedBody) {
               composer.startReplaceGroup(900963766);
               BindableChatHelpers2.setViewText(composer, ((HatchHeadedBody)row).heading);
            } else if(row instanceof HatchNamedStatus) {
               composer.startReplaceGroup(-2134816607);
               List entries = ((HatchNamedStatus)row).status;
               DateFormat timeFormat = (DateFormat)this.extra;
               for(OptionalPair entry : (List<OptionalPair>)entries) {
                  String label = entry.label;
                  Number hour = entry.start;
                  Number minute = entry.end;
                  String time;
                  // Uses today's Calendar with field 11 (HOUR_OF_DAY) and field 12 (MINUTE) set
                  // from the entry; if either bound is missing, no time is shown.
                  if(hour != null && minute != null) {
                     Calendar calendar = Calendar.getInstance();
                     calendar.set(11, hour.intValue());
                     calendar.set(12, minute.intValue());
                     time = timeFormat.format(calendar.getTime());
                  } else {
                     time = null;
                  }
                  NotificationComposables.ActionPrompt(composer, label, time, 0);
               }
            } else if(row instanceof HatchTaggedCount) {
               composer.startReplaceGroup(-2134673976);
               HatchTaggedCount tagged = (HatchTaggedCount)row;
               String tag = tagged.tag;
               // The tag is drawn in the accent colour only when present; a null tag still opens a
               // group key so both paths close through closeGroup.
               if(tag == null) {
                  composer.startReplaceGroup(-2134657206);
               } else {
                  BindableChatHelpers2.setStyledText(composer, null, null, tag, 0, 0, 0, 0, 118, ThemeProvider4.getAppColorsWithKey(composer, -2134657205).accentColor);
               }
               LayoutHelpers.closeGroup(composer, false);
               List rules = tagged.mode;
               DateFormat dateFormat = (DateFormat)this.auxiliary;
               DateFormat timeFormat = (DateFormat)this.extra;
               for(FilterRule rule : (List<FilterRule>)rules) {
                  String label = rule.operator;
                  Long startTime = rule.startTime;
                  boolean allDay = rule.allDay;
                  // Each rule shows start, end and note joined with " · "; allDay makes both
                  // timestamps date-only, so for example start D1 and end D2 give "D1 · D2 ·
                  // note".
                  NotificationComposables.ActionPrompt(composer, label,
                        MessagingHelpers2.joinItems(" \u00b7 ",
                        HatchChatUtils.listOfThree(formatTimestamp(startTime, dateFormat, timeFormat, allDay), formatTimestamp(rule.endTime, dateFormat, timeFormat, allDay), rule.note)),
                        0);
               }
            } else if(row instanceof HatchCodeStatus) {
               composer.startReplaceGroup(-2134152959);
               List statuses = ((HatchCodeStatus)row).status;
               DateFormat dateFormat = (DateFormat)this.auxiliary;
               DateFormat timeFormat = (DateFormat)this.extra;
               for(HealthData status : (List<HealthData>)statuses) {
                  String label = status.label;
                  // A status's absolute time wins; only when it is null is a time of day built
                  // from hour and minute, and if those are missing too the prompt gets null.
                  String time = formatTimestamp(status.time, dateFormat, timeFormat, false);
                  if(time == null) {
                     Number hour = status.hour;
                     Number minute = status.minute;
                     if(hour != null && minute != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(11, hour.intValue());
                        calendar.set(12, minute.intValue());
                        time = timeFormat.format(calendar.getTime());
                     } else {
                        time = null;
                     }
                  }
                  NotificationComposables.ActionPrompt(composer, label, time, 0);
               }
            } else if(row instanceof HatchLabelState) {
               composer.startReplaceGroup(-2133907191);
               for(LabelValue labelValue : (Iterable<LabelValue>)((HatchLabelState)row).state) {
                  NotificationComposables.ActionPrompt(composer, labelValue.label, labelValue.value, 0);
               }
            } else {
               int groupKey;
               if(row instanceof HatchRangeSpec) {
                  composer.startReplaceGroup(-2133808673);
                  HatchRangeSpec range = (HatchRangeSpec)row;
                  NotificationComposables.ActionPrompt(composer, range.code, range.unit, 0);
                  Number step = range.step;
                  groupKey = -2133738769;
                  // The step is truncated to an int before "m" is appended, so 2.7 is shown as "2
                  // m"; a null step only opens the alternate group key.
                  if(step != null) {
                     composer.startReplaceGroup(-2133738768);
                     BindableChatHelpers2.setCaptionText(composer, Strings2.concatIntString((int)step.doubleValue(), " m"));
                  } else {
                     composer.startReplaceGroup(groupKey);
                  }
               } else {
                  // Any row type not handled above throws the error from createGroupScope
                  // instead of drawing an empty row.
                  if(!(row instanceof HatchTextHolder)) {
                     throw UiHelpers2.createGroupScope(composer, 900941804);
                  }
                  composer.startReplaceGroup(-2133468820);
                  String text = ((HatchTextHolder)row).text;
                  if(text != null) {
                     composer.startReplaceGroup(-2133468820);
                     BindableChatHelpers2.setViewText(composer, text);
                  } else {
                     groupKey = -2133468821;
                     composer.startReplaceGroup(groupKey);
                  }
               }
               LayoutHelpers.closeGroup(composer, false);
            }
            Composer impl = LayoutHelpers.castAndSetFlag(composer, false);
            // When enabled, an action link is added whose label comes from actionLabelProvider and
            // whose handler is rebuilt when the target or row changed.
            if(this.enabled) {
               composer.startReplaceGroup(901011824);
               String actionLabel = (String)renderer.actionLabelProvider.invoke(row);
               Object target = this.receiver;
               boolean changedRow = ChangeTracking.changedPair(composer, target, row);
               Object remembered = impl.rememberedValue();
               BindableChatHelpers2.setLinkText(composer, null, actionLabel, (Function0)(changedRow || remembered == Composer.Companion.getEmpty() ? ConnectorBrowserAction.createForRecord(impl, target, row, 154) : remembered), 0,
                     14, false, false);
            } else {
               composer.startReplaceGroup(-2133292089);
            }
            UiComposerImpl.endGroup(impl, false);
            break;
         }
         composer.endReplaceGroup();
         break;
      }
      default: {
         composer = (Composer)p2;
         int changed = CollectionFactory.toIntKey(p3);
         // The default kind draws a toggle and a plain button whose states both come from the
         // ControlsState in extra.
         if(LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, p1))) {
            String toggleText = StringResources.resolveString(composer, 2132025327);
            Object itemValue = this.item;
            boolean changedItem = composer.changedInstance(itemValue);
            boolean enabledValue = this.enabled;
            // The change checks are chained over item, enabled, auxiliary and host, so a change in
            // any of them rebuilds the toggle handler with factory tag 9.
            boolean changedEnabled = LayoutHelpers.orChangedBool(composer, enabledValue, changedItem);
            Object auxiliaryValue = this.auxiliary;
            boolean changedAuxiliary = LayoutHelpers.orChangedObjectX(composer, auxiliaryValue, changedEnabled);
            Object hostValue = this.host;
            boolean changedHost = LayoutHelpers.orChangedObjectX(composer, hostValue, changedAuxiliary);
            Composer impl = (Composer)composer;
            Object toggleAction = impl.rememberedValue();
            if(changedHost || toggleAction == Composer.Companion.getEmpty()) {
               toggleAction = new PlaybackClickFactory(9, hostValue, itemValue, auxiliaryValue, enabledValue);
               impl.updateRememberedValue(toggleAction);
            }
            Function0 onToggle = (Function0)toggleAction;
            ButtonStyle style = ButtonStyles.standard;
            ValueHolder stateHolder = (ValueHolder)this.extra;
            // The toggle receives the inverse of ControlsState.enabled as one flag and the value
            // itself as the next, both read fresh from the holder.
            ConnectorDialogComposable.connectorToggle(composer, style, toggleText, onToggle, !((ControlsState)stateHolder.getValue()).enabled, ((ControlsState)stateHolder.getValue()).enabled);
            String plainText = StringResources.resolveString(composer, 2132025315);
            // The plain button's handler, built with tag 10, depends on auxiliary, item, enabled
            // and receiver, and is rebuilt when any of them changed.
            boolean changedAll = ComposeHelpers.hasFlagOrValue(composer, auxiliaryValue, composer.changedInstance(itemValue), composer.changed(enabledValue));
            Object receiverValue = this.receiver;
            boolean changedReceiver = LayoutHelpers.orChangedObject(composer, receiverValue, changedAll);
            Object plainAction = impl.rememberedValue();
            if(changedReceiver || plainAction == Composer.Companion.getEmpty()) {
               plainAction = new PlaybackClickFactory(10, auxiliaryValue, receiverValue, itemValue, enabledValue);
               impl.updateRememberedValue(plainAction);
            }
            // The plain button receives only the inverse of ControlsState.enabled.
            ConnectorDialogComposable.connectorPlain(composer, style, plainText, (Function0)plainAction, !((ControlsState)stateHolder.getValue()).enabled);
            break;
         }
         composer.endReplaceGroup();
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
