/*
 * Decodes a JSON card envelope string into one of several card payload objects, or returns null.
 * parseCardEnvelope first decodes the envelope with the shared CardJsonProvider.codec. It goes on
 * only for version 1 with a non-null payload, then lowercases the envelope type and picks a branch
 * that decodes the payload with that type's own serializer. Each branch turns blank optional
 * strings into null, checks its required field and moves the decoded lists into the card's list
 * fields. Decode exceptions become ResultFailure values instead of escaping, so malformed text, an
 * unknown type or an empty required field all end in a null return.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.chat.widgets.node.CalendarCardEventJson;
import com.meta.hatch.ui.chat.widgets.node.CalendarCardJson;
import com.meta.hatch.ui.chat.widgets.node.CallingCardJson;
import com.meta.hatch.ui.chat.widgets.node.ClockAlarmJson;
import com.meta.hatch.ui.chat.widgets.node.ClockCardJson;
import com.meta.hatch.ui.chat.widgets.node.ContactsCardItemJson;
import com.meta.hatch.ui.chat.widgets.node.ContactsCardJson;
import com.meta.hatch.ui.chat.widgets.node.GeofenceCardJson;
import com.meta.hatch.ui.chat.widgets.node.HatchNodeCardEnvelopeJson;
import com.meta.hatch.ui.chat.widgets.node.MessagingAttachmentJson;
import com.meta.hatch.ui.chat.widgets.node.MessagingCardJson;
import com.meta.hatch.ui.chat.widgets.node.MessagingRecipientJson;
import com.meta.hatch.ui.chat.widgets.node.PermissionCardJson;
import com.meta.hatch.ui.chat.widgets.node.ReminderCardItemJson;
import com.meta.hatch.ui.chat.widgets.node.ReminderCardJson;
import com.meta.hatch.ui.chat.widgets.node.RunInBackgroundCardJson;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * Holds only a static method, and every object it builds is local to a single call, so no state is
 * kept between calls.
 */
public abstract class NodeCardParser {
   /**
    * Returns a card only when every stage succeeds: envelope decode, version check, payload
    * presence, a known type, payload decode and the branch's required field. For example, an
    * envelope whose version decodes to 2 returns null before its type is looked at.
    */
   public static final HatchPayload parseCardEnvelope(String raw) {
      Object decoded;
      try {
         // Any Throwable from decoding is caught here, so malformed text turns into a null result
         // instead of an exception at the caller.
         decoded = (HatchNodeCardEnvelopeJson) CardJsonProvider.codec.decodeFromString(raw, HatchNodeCardEnvelopeSerializer.INSTANCE);
      } catch (Throwable e) {
         // The failure value takes the envelope's place; only the instanceof ResultFailure test
         // below tells the two apart.
         decoded = kotlin.ResultKt.createFailure(e);
      }

      boolean failed = decoded instanceof ResultFailure;
      Object result = null;
      HatchNodeCardEnvelopeJson envelope = (HatchNodeCardEnvelopeJson) (failed ? null : decoded);
      // Only version 1 is understood; any other version yields null even when the payload would
      // decode.
      if (envelope != null && envelope.version == 1) {
         JsonObject payload = envelope.payload;
         // A version-1 envelope without a payload also yields null.
         if (payload != null) {
            String rawType = StringUtils.trimToString(envelope.type);
            Locale locale = Locale.ROOT;
            String type = rawType.toLowerCase(locale);
            DataClassSuper card;
            // dispatch on the hash of the card type, then confirm with equals
            switch (type.hashCode()) {
            case -2073157164:
               // A hash match alone is not enough. If equals fails, control skips to the return
               // null below this if. For example, a type of "Clock" becomes "clock" and reaches
               // the clock branch, while an unrelated string with the same hash returns null.
               if (type.equals("run_in_background")) {
                  Object decodedCard;
                  try {
                     // Payload decode failures are captured in the same way as envelope failures.
                     // A failed decode leaves result null, and the switch breaks to the final null
                     // return.
                     decodedCard = CardJsonProvider.codec.decodeFromElement(RunInBackgroundCardSerializer.INSTANCE, payload);
                  } catch (Throwable e) {
                     decodedCard = kotlin.ResultKt.createFailure(e);
                  }

                  RunInBackgroundCardJson cardJson = (RunInBackgroundCardJson) (decodedCard instanceof ResultFailure ? null : decodedCard);
                  if (cardJson != null) {
                     // This card has no required field: the text goes through
                     // HatchBridge.trimToNull and may end up null, and the card is built either
                     // way.
                     String text = HatchBridgeKt.trimToNull(cardJson.text);
                     HatchTextHolder textHolder = new HatchTextHolder(0);
                     card = textHolder;
                     textHolder.text = text;
                     // publishes the fields written above
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     result = card;
                  }
                  break;
               }

               return null;
            case -1440008444:
               if (type.equals("messaging")) {
                  Object decodedCard;
                  try {
                     JsonCodec codec = CardJsonProvider.codec;
                     ChildSerializer[] childSerializers = MessagingCardJson.childSerializers;
                     decodedCard = codec.decodeFromElement(MessagingCardSerializer.INSTANCE, payload);
                  } catch (Throwable e) {
                     decodedCard = kotlin.ResultKt.createFailure(e);
                  }

                  MessagingCardJson cardJson = (MessagingCardJson) (decodedCard instanceof ResultFailure ? null : decodedCard);
                  if (cardJson != null) {
                     List recipientsJson = cardJson.recipients;
                     ArrayList converted = ListHelpers.newArrayList();
                     List recipientList = converted;
                     // Each recipient is converted with toPrefixSuffix, and null conversions are
                     // dropped, so two recipients of which one does not convert give a one-element
                     // list.
                     for (MessagingRecipientJson recipient : (List<MessagingRecipientJson>) recipientsJson) {
                        PrefixSuffix entry = recipient.toPrefixSuffix();
                        if (entry != null) {
                           converted.add(entry);
                        }
                     }

                     // When no listed recipient converts, the card's flat recipientName and
                     // recipientAddress are wrapped in one MessagingRecipientJson and converted
                     // the same way. A card that carries only those flat fields can still produce
                     // a recipient this way.
                     if (recipientList.isEmpty()) {
                        String recipientName = cardJson.recipientName;
                        String recipientAddress = cardJson.recipientAddress;
                        MessagingRecipientJson fallback = new MessagingRecipientJson(0);
                        fallback.name = recipientName;
                        fallback.address = recipientAddress;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        recipientList = ListFactories.listOf(fallback.toPrefixSuffix());
                     }

                     // If there is still no recipient, no card is produced: result is null and the
                     // method returns null.
                     if (recipientList.isEmpty()) {
                        card = null;
                        result = card;
                        break;
                     }

                     FrozenList recipients = CardLists.copyOf(recipientList);
                     String threadKey = cardJson.threadKey;
                     List attachmentsJson = cardJson.attachments;
                     AbstractCollection attachmentEntries = ListHelpers.newArrayList();
                     // Attachments whose uri is empty after trimToString are skipped entirely. For
                     // example, three attachments of which one has an empty uri give two entries.
                     for (MessagingAttachmentJson attachment : (List<MessagingAttachmentJson>) attachmentsJson) {
                        String uri = StringUtils.trimToString(attachment.uri);
                        int uriLength = uri.length();
                        String detail = null;
                        if (uriLength > 0) {
                           String rawLabel = attachment.label;
                           String label;
                           // The condition sets label to null when the raw label is null, when
                           // trimToString gives null, or when its result is empty. The same
                           // pattern is used below for the other optional strings.
                           if (rawLabel == null || (label = StringUtils.trimToString(rawLabel)) == null || label.length() <= 0) {
                              label = null;
                           }

                           String rawDetail = attachment.detail;
                           if (rawDetail != null) {
                              String trimmedDetail = StringUtils.trimToString(rawDetail);
                              if (trimmedDetail != null && trimmedDetail.length() > 0) {
                                 detail = trimmedDetail;
                              }
                           }

                           TripleStringRecordJ attachmentEntry = new TripleStringRecordJ();
                           attachmentEntry.uri = uri;
                           attachmentEntry.label = label;
                           attachmentEntry.detail = detail;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           attachmentEntries.add(attachmentEntry);
                        }
                     }

                     FrozenList attachments = CardLists.copyOf(attachmentEntries);
                     // Recipients go into second, the thread key into key and the attachments into
                     // first. The thread key is not checked, and a card with no attachments is
                     // still returned with an empty attachment list.
                     HatchKeyPair keyPair = new HatchKeyPair();
                     card = keyPair;
                     keyPair.second = recipients;
                     keyPair.key = threadKey;
                     keyPair.first = attachments;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     result = card;
                  }
                  break;
               }

               return null;
            case -567451565:
               if (type.equals("contacts")) {
                  Object decodedCard;
                  try {
                     JsonCodec codec = CardJsonProvider.codec;
                     ChildSerializer[] childSerializers = ContactsCardJson.childSerializers;
                     decodedCard = codec.decodeFromElement(ContactsCardSerializer.INSTANCE, payload);
                  } catch (Throwable e) {
                     decodedCard = kotlin.ResultKt.createFailure(e);
                  }

                  ContactsCardJson cardJson = (ContactsCardJson) (decodedCard instanceof ResultFailure ? null : decodedCard);
                  if (cardJson != null) {
                     // The label is the contacts card's required field. It is lowercased with the
                     // root locale, so "Work" and "WORK" both store "work", and an empty label
                     // leaves the card null.
                     String label = StringUtils.trimToString(cardJson.label).toLowerCase(locale);
                     int labelLength = label.length();
                     card = null;
                     if (labelLength > 0) {
                        List contactsJson = cardJson.contacts;
                        // Contacts are never filtered: each input item adds exactly one entry, and
                        // an entry may have both its name and its phone null.
                        AbstractCollection contacts = ListCopier2.arrayListFor(contactsJson);
                        for (ContactsCardItemJson contact : (List<ContactsCardItemJson>) contactsJson) {
                           String rawName = contact.name;
                           String name;
                           if (rawName == null || (name = StringUtils.trimToString(rawName)) == null || name.length() <= 0) {
                              name = null;
                           }

                           String phone = HatchBridgeKt.trimToNull(contact.phone);
                           ContactEntry contactEntry = new ContactEntry(0);
                           contactEntry.name = name;
                           contactEntry.phone = phone;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           contacts.add(contactEntry);
                        }

                        // A non-empty label with an empty contacts list still yields a card, whose
                        // state list is empty.
                        FrozenList state = CardLists.copyOf(contacts);
                        HatchLabelState labelState = new HatchLabelState();
                        card = labelState;
                        labelState.label = label;
                        labelState.state = state;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        result = card;
                        break;
                     }

                     // Reached only when the label was empty, so the stored card is null.
                     result = card;
                  }
                  break;
               }

               return null;
            case -518602638:
               if (type.equals("reminder")) {
                  Object decodedCard;
                  try {
                     JsonCodec codec = CardJsonProvider.codec;
                     ChildSerializer[] childSerializers = ReminderCardJson.childSerializers;
                     decodedCard = codec.decodeFromElement(ReminderCardSerializer.INSTANCE, payload);
                  } catch (Throwable e) {
                     decodedCard = kotlin.ResultKt.createFailure(e);
                  }

                  ReminderCardJson cardJson = (ReminderCardJson) (decodedCard instanceof ResultFailure ? null : decodedCard);
                  if (cardJson != null) {
                     // The reminder's text is its only required field. It is lowercased and stored
                     // as code, so an empty value leaves the card null.
                     String code = StringUtils.trimToString(cardJson.text).toLowerCase(locale);
                     int codeLength = code.length();
                     card = null;
                     if (codeLength > 0) {
                        List itemsJson = cardJson.items;
                        AbstractCollection items = ListCopier2.arrayListFor(itemsJson);
                        // Items are copied one for one. Hour, minute and timestamp are passed
                        // through unchecked and may each be null; only the label goes through
                        // trimToNull.
                        for (ReminderCardItemJson item : (List<ReminderCardItemJson>) itemsJson) {
                           String label = HatchBridgeKt.trimToNull(item.label);
                           Integer hour = item.hour;
                           Integer minute = item.minute;
                           Long timestamp = item.timestamp;
                           ReminderItemHolder itemHolder = new ReminderItemHolder(0);
                           itemHolder.label = label;
                           itemHolder.hour = hour;
                           itemHolder.minute = minute;
                           itemHolder.timestamp = timestamp;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           items.add(itemHolder);
                        }

                        FrozenList status = CardLists.copyOf(items);
                        HatchCodeStatus codeStatus = new HatchCodeStatus();
                        card = codeStatus;
                        codeStatus.code = code;
                        codeStatus.status = status;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        result = card;
                        break;
                     }

                     result = card;
                  }
                  break;
               }

               return null;
            case -517618225:
               if (type.equals("permission")) {
                  Object decodedCard;
                  try {
                     decodedCard = CardJsonProvider.codec.decodeFromElement(PermissionCardSerializer.INSTANCE, payload);
                  } catch (Throwable e) {
                     decodedCard = kotlin.ResultKt.createFailure(e);
                  }

                  PermissionCardJson cardJson = (PermissionCardJson) (decodedCard instanceof ResultFailure ? null : decodedCard);
                  // Both heading and body must be non-empty after trimToString, or the card is
                  // null. Neither is lowercased, unlike the keys of the contacts, reminder and
                  // clock cards.
                  if (cardJson != null) {
                     String heading = StringUtils.trimToString(cardJson.heading);
                     int headingLength = heading.length();
                     card = null;
                     if (headingLength > 0) {
                        String body = StringUtils.trimToString(cardJson.body);
                        if (body.length() > 0) {
                           HatchHeadedBody headedBody = new HatchHeadedBody();
                           card = headedBody;
                           headedBody.heading = heading;
                           headedBody.body = body;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           result = card;
                           break;
                        }
                     }

                     result = card;
                  }
                  break;
               }

               return null;
            case -178324674:
               // This case compares against a pooled string instead of a literal, so the case
               // label above must stay equal to that string's hashCode or the branch can never be
               // reached.
               if (type.equals(StringPool.get(250))) {
                  Object decodedCard;
                  try {
                     JsonCodec codec = CardJsonProvider.codec;
                     ChildSerializer[] childSerializers = CalendarCardJson.childSerializers;
                     decodedCard = codec.decodeFromElement(CalendarCardSerializer.INSTANCE, payload);
                  } catch (Throwable e) {
                     decodedCard = kotlin.ResultKt.createFailure(e);
                  }

                  CalendarCardJson cardJson = (CalendarCardJson) (decodedCard instanceof ResultFailure ? null : decodedCard);
                  if (cardJson != null) {
                     // The id is the only required field. It is lowercased, and result is reset to
                     // null so that an empty id ends in a null return.
                     String id = StringUtils.trimToString(cardJson.id).toLowerCase(locale);
                     int idLength = id.length();
                     result = null;
                     if (idLength > 0) {
                        String rawTag = cardJson.tag;
                        String tag;
                        if (rawTag == null || (tag = StringUtils.trimToString(rawTag)) == null || tag.length() <= 0) {
                           tag = null;
                        }

                        // The count is taken from the JSON as is; it is not derived from the size
                        // of the events list, and it may be null.
                        Integer resultCount = cardJson.count;
                        String rawNote = cardJson.note;
                        String note;
                        if (rawNote == null || (note = StringUtils.trimToString(rawNote)) == null || note.length() <= 0) {
                           note = null;
                        }

                        List eventsJson = cardJson.events;
                        AbstractCollection eventHolders = ListCopier2.arrayListFor(eventsJson);
                        // Every event is copied. Start, end and reminder millis are passed through
                        // unchecked, allDay is copied as a primitive boolean, and title and
                        // location become null when blank.
                        for (CalendarCardEventJson event : (List<CalendarCardEventJson>) eventsJson) {
                           Long windowStartMillis = event.startMillis;
                           String rawTitle = event.title;
                           String eventTitle;
                           if (rawTitle == null || (eventTitle = StringUtils.trimToString(rawTitle)) == null || eventTitle.length() <= 0) {
                              eventTitle = null;
                           }

                           Long windowEndMillis = event.endMillis;
                           Long reminderMillis = event.reminderMillis;
                           boolean allDay = event.allDay;
                           String rawLocation = event.location;
                           String location;
                           if (rawLocation == null || (location = StringUtils.trimToString(rawLocation)) == null || location.length() <= 0) {
                              location = null;
                           }

                           CalendarEventHolder eventHolder = new CalendarEventHolder(0);
                           eventHolder.startMillis = windowStartMillis;
                           eventHolder.title = eventTitle;
                           eventHolder.endMillis = windowEndMillis;
                           eventHolder.reminderMillis = reminderMillis;
                           eventHolder.allDay = allDay;
                           eventHolder.location = location;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           eventHolders.add(eventHolder);
                        }

                        // The events list is stored in the mode field. Tag and note may be null
                        // even when id and events are present.
                        FrozenList events = CardLists.copyOf(eventHolders);
                        HatchTaggedCount taggedCount = new HatchTaggedCount();
                        result = taggedCount;
                        taggedCount.id = id;
                        taggedCount.mode = events;
                        taggedCount.tag = tag;
                        taggedCount.count = resultCount;
                        taggedCount.note = note;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     }
                  }
                  break;
               }

               return null;
            case 94755854:
               if (type.equals("clock")) {
                  Object decodedCard;
                  try {
                     JsonCodec codec = CardJsonProvider.codec;
                     ChildSerializer[] childSerializers = ClockCardJson.childSerializers;
                     decodedCard = codec.decodeFromElement(ClockCardSerializer.INSTANCE, payload);
                  } catch (Throwable e) {
                     decodedCard = kotlin.ResultKt.createFailure(e);
                  }

                  ClockCardJson cardJson = (ClockCardJson) (decodedCard instanceof ResultFailure ? null : decodedCard);
                  if (cardJson != null) {
                     // The clock name is required and lowercased; an empty name leaves result
                     // null.
                     String name = StringUtils.trimToString(cardJson.name).toLowerCase(locale);
                     int nameLength = name.length();
                     result = null;
                     if (nameLength > 0) {
                        List alarmsJson = cardJson.alarms;
                        AbstractCollection alarms = ListCopier2.arrayListFor(alarmsJson);
                        // Each alarm becomes an OptionalPair whose start and end may be null, with
                        // its label passed through HatchBridge.trimToNull.
                        for (ClockAlarmJson alarm : (List<ClockAlarmJson>) alarmsJson) {
                           Integer start = alarm.start;
                           Integer end = alarm.end;
                           String label = HatchBridgeKt.trimToNull(alarm.label);
                           OptionalPair alarmPair = new OptionalPair(0);
                           alarmPair.start = start;
                           alarmPair.end = end;
                           alarmPair.label = label;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           alarms.add(alarmPair);
                        }

                        FrozenList status = CardLists.copyOf(alarms);
                        HatchNamedStatus namedStatus = new HatchNamedStatus();
                        result = namedStatus;
                        namedStatus.name = name;
                        namedStatus.status = status;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     }
                  }
                  break;
               }

               return null;
            case 548640964:
               if (type.equals("calling")) {
                  Object decodedCard;
                  try {
                     decodedCard = CardJsonProvider.codec.decodeFromElement(CallingCardSerializer.INSTANCE, payload);
                  } catch (Throwable e) {
                     decodedCard = kotlin.ResultKt.createFailure(e);
                  }

                  CallingCardJson cardJson = (CallingCardJson) (decodedCard instanceof ResultFailure ? null : decodedCard);
                  if (cardJson != null) {
                     // The title is required and keeps its original case; the subtitle stays null
                     // unless it is non-empty after trimToString.
                     String title = StringUtils.trimToString(cardJson.title);
                     int titleLength = title.length();
                     String subtitle = null;
                     result = null;
                     if (titleLength > 0) {
                        String rawSubtitle = cardJson.subtitle;
                        if (rawSubtitle != null) {
                           String trimmedSubtitle = StringUtils.trimToString(rawSubtitle);
                           if (trimmedSubtitle != null && trimmedSubtitle.length() > 0) {
                              subtitle = trimmedSubtitle;
                              result = subtitle;
                           }
                        }

                        // Built only for a non-empty title; the card then always has a title and
                        // may have a null subtitle.
                        HatchTitledText titledText = new HatchTitledText();
                        card = titledText;
                        titledText.title = title;
                        titledText.subtitle = subtitle;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        result = card;
                     }
                  }
                  break;
               }

               return null;
            case 1839549312:
               if (type.equals("geofence")) {
                  Object decodedCard;
                  try {
                     decodedCard = CardJsonProvider.codec.decodeFromElement(GeofenceCardSerializer.INSTANCE, payload);
                  } catch (Throwable e) {
                     decodedCard = kotlin.ResultKt.createFailure(e);
                  }

                  GeofenceCardJson cardJson = (GeofenceCardJson) (decodedCard instanceof ResultFailure ? null : decodedCard);
                  if (cardJson != null) {
                     // The code is the required field and keeps its case, while the label is
                     // lowercased. Since only the code is checked, the label may be an empty
                     // string.
                     String code = StringUtils.trimToString(cardJson.code);
                     int codeLength = code.length();
                     result = null;
                     if (codeLength > 0) {
                        String label = StringUtils.trimToString(cardJson.label).toLowerCase(locale);
                        // Step, lower and upper are copied as decoded, so any of them may be null
                        // and no relation between lower and upper is checked.
                        Double step = cardJson.step;
                        Double lower = cardJson.lower;
                        Double upper = cardJson.upper;
                        String rawUnit = cardJson.unit;
                        String unit;
                        if (rawUnit == null || (unit = StringUtils.trimToString(rawUnit)) == null || unit.length() <= 0) {
                           unit = null;
                        }

                        HatchRangeSpec rangeSpec = new HatchRangeSpec();
                        card = rangeSpec;
                        rangeSpec.code = code;
                        rangeSpec.label = label;
                        rangeSpec.step = step;
                        rangeSpec.lower = lower;
                        rangeSpec.upper = upper;
                        rangeSpec.unit = unit;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        result = card;
                     }
                  }
                  break;
               }

               return null;
            // Any type outside the known set, including an empty one, returns null.
            default:
               return null;
            }

            // Every branch that breaks out of the switch arrives here, with result either null or
            // the card built by that branch.
            return (HatchPayload) result;
         }
      }

      // Reached when the envelope failed to decode, had a version other than 1, or had no payload.
      return null;
   }
}
