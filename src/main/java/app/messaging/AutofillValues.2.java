/*
 * Maps between stored autofill data keyed by hint strings and the values of form fields, in both
 * directions. computeAutofillValues walks a root field's children, or a grouped view of them,
 * resolves each field's hint and looks up the stored string. It passes that string to
 * resolveAutofillValue, which picks a list position or reshapes text for phone numbers and card
 * expiry dates using label patterns and maxlength. collectValues goes the other way: it reads
 * current field values into a hint-keyed map through putValueEntries and normalizeValue. Instance
 * methods run on the shared DEFAULT instance, and the class holds only final static fields.
 */
package app.messaging;

import android.util.Pair;
import android.util.SparseArray;
import android.view.ViewStructure;
import android.view.autofill.AutofillValue;

import com.facebook.common.stringformat.StringFormatUtil;

import java.text.DateFormatSymbols;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

import redex.$StoreFenceHelper;

public final class AutofillValues {
   /**
    * Shared instance through which the static entry points call the private and instance helpers;
    * the int constructor ignores its argument.
    */
   public static final AutofillValues DEFAULT = new AutofillValues(0);
   /**
    * Web domains for which collectValues replaces the card number with the result of
    * CardNumberMasker, compared against rootFormField.webDomain through Strings2.containsValue.
    */
   public static final java.util.Set SHOPIFY_CHECKOUT_URLS = Collections.unmodifiableSet(CommonUtils.toLinkedSet(ArrayLists.asList(new String[]{"https://checkout.us.shopifycs.com/", "https://checkout.shopifycs.com/"})));
   /**
    * Matches a combined expiry format in a label, ignoring case: two m letters, an optional slash,
    * dot, dash or space in group 1 with optional whitespace around it, then two to four y, a or j
    * letters in group 2. For "MM/YYYY", group 1 is "/" and group 2 is "YYYY".
    */
   public static final LinkFilter DATE_PATTERN = new LinkFilter("m{2}\\s*([/.\\- ]?)\\s*(y{2,4}|a{2,4}|j{2,4})", MatchOption.IGNORE_CASE);
   /**
    * Matches a standalone run of two to four y, a or j letters in group 1; its length decides
    * between two-digit and four-digit years for cc-exp-year.
    */
   public static final LinkFilter YEAR_PATTERN = new LinkFilter("\\b(y{2,4}|a{2,4}|j{2,4})\\b", MatchOption.IGNORE_CASE);
   /**
    * Matches a standalone "m" or "mm" in group 1; a single letter means the month is written
    * without padding.
    */
   public static final LinkFilter MONTH_PATTERN = new LinkFilter("\\b(m{1,2})\\b", MatchOption.IGNORE_CASE);

   public AutofillValues() {
   }

   public AutofillValues(int i) {
   }

   /**
    * Builds a map from field id to the value to fill, for each field whose hint has a stored value
    * in fieldValues. It returns an empty array when root is null or fieldValues is empty.
    * originContext is cast to AutofillFlags in both paths, so it must be one, and fillFlags must
    * not be null because it is unboxed.
    */
   public static final SparseArray computeAutofillValues(AutofillContext originContext, FormField root, Integer fillFlags, Map fieldValues, boolean forceShow) {
      Preconditions.checkParameter(originContext);
      SparseArray values = new SparseArray();
      ResolverOptions resolver;
      // A nonzero fillFlags gives FieldNameResolver extra resolver options in the flat path; with
      // zero, the resolver receives null.
      if(fillFlags.intValue() != 0) {
         resolver = Utils.createOptions(FieldNameResolver.DEFAULT, 11);
      } else {
         resolver = null;
      }

      if(root != null && !fieldValues.isEmpty()) {
         AutofillFlags flags = (AutofillFlags)originContext;
         // With GROUPED_FILL on, fields come from a FormGroup whose entries carry their own hint
         // source and visibility override; otherwise the root's direct children are scanned.
         if(AutofillFlags.isEnabled(flags, AutofillFeatures.GROUPED_FILL, false)) {
            FormGroup group = FormGroupFactory.createGroup(originContext, root, fillFlags, SetFactory.EMPTY);
            values = new SparseArray();
            if(!fieldValues.isEmpty()) {
               java.util.Set allHints = AutofillHints.ALL_HINTS;
               for(FormFieldEntry entry : (List<FormFieldEntry>)group.entries) {
                  // Each group entry finds its hint among ALL_HINTS through its own hint source,
                  // and the stored value is fetched with lookupString.
                  String hint = entry.hintSource.findHint(allHints);
                  if(hint != null) {
                     String fieldValue = MessagingHelpers2.lookupString(hint, fieldValues);
                     if(fieldValue != null) {
                        AutofillValue autofill = entry.autofillValue;
                        // An entry is filled when it has a current value and either is marked
                        // forceShow or SKIP_HIDDEN_FIELDS is off. All of the group root's children
                        // are passed as siblings so a phone field can find a country code field.
                        if(autofill != null && (entry.forceShow || !AutofillFlags.isFlagSet(flags, VisibilityGates.SKIP_HIDDEN_FIELDS, true))) {
                           AutofillValue resolved = DEFAULT.resolveAutofillValue(autofill, originContext, entry.field, hint, fieldValue, Collections.unmodifiableList(group.root.children), forceShow);
                           if(resolved != null) {
                              // A later entry with the same id replaces the earlier value.
                              values.put(entry.id, resolved);
                           }
                        }
                     }
                  }
               }
            }
         } else {
            java.util.Set allHints = AutofillHints.ALL_HINTS;
            List children = root.children;
            List childList = Collections.unmodifiableList(children);
            ArrayList fillable = CollectionFactory.newArrayList();
            for(Object child : childList) {
               FormField field = (FormField)child;
               Preconditions.checkNotNull(field);
               String hint = FieldNameResolver.resolve(originContext, field, allHints, resolver);
               AutofillValue autofill = field.autofillValue;
               Object fieldValue = fieldValues.get(hint);
               // A child is kept only when all of these hold: it is visible or hidden fields are
               // not skipped, it has a hint, the hint has a non-null stored value, and the child
               // has a current autofill value to compare against.
               if(field.visibility != 0 && AutofillFlags.isFlagSet(flags, VisibilityGates.SKIP_HIDDEN_FIELDS, true) || hint == null || !fieldValues.containsKey(hint) || fieldValue == null || autofill == null) {
                  continue;
               }

               fillable.add(child);
            }

            AbstractCollection results = ListCopier.copyOf(fillable);
            // A second pass resolves each kept field's hint again. The first pass kept only fields
            // whose hint was non-null, so the throw is reached only if resolution gives a
            // different answer the second time.
            for(FormField field : (ArrayList<FormField>)fillable) {
               Preconditions.checkNotNull(field);
               String hint = FieldNameResolver.resolve(originContext, field, allHints, resolver);
               AutofillValue autofill = field.autofillValue;
               if(hint == null) {
                  throw CollectionFactory.throwNullIllegalState();
               }

               // The stored value is fetched with getFromMap, and all of root's children are
               // passed as siblings.
               AutofillValue resolved = DEFAULT.resolveAutofillValue(autofill, originContext, field, hint, CollectionFactory.getFromMap(hint, fieldValues), Collections.unmodifiableList(children), forceShow);
               if(resolved != null) {
                  values.put(field.id, resolved);
               }

               results.add(null);
            }
         }
      }

      return values;
   }

   /**
    * Decides what to put into one field from its current value and the stored text, and returns
    * null to leave the field alone. List fields get the index of a matching option, or null if
    * none matches. Text fields get the text, reshaped for phone numbers and expiry dates. The
    * result is null when currentValue or text is null, or when the value is neither a list nor
    * text.
    */
   private final AutofillValue resolveAutofillValue(AutofillValue currentValue, AutofillContext context, FormField field, String hint, String text, List siblings, boolean forceShow) {
      // Holds the parsed maxlength in the phone path and the parsed month in the cc-exp-month
      // case.
      Number number = null;
      if(currentValue != null && text != null) {
         if(currentValue.isList()) {
            int listValue = currentValue.getListValue();
            CharSequence[] options = field.options;
            if(options != null) {
               int length = options.length;
               // A current selection outside the options array skips all matching and returns
               // null.
               if(listValue < length) {
                  String normalizedHint = HintNormalizer.normalize(hint);
                  boolean isRegion = "address-level1".equals(normalizedHint);
                  if(isRegion || "country".equals(normalizedHint)) {
                     AutofillFlags flags = (AutofillFlags)context;
                     // Country and region matching is gated by a config flag. Each option is
                     // looked up in the region or country name table and compared with the text
                     // ignoring case; with EXACT_OPTION_MATCH on, the raw option is also compared
                     // exactly. The first match wins.
                     if(CommonUtils.isEnabledFlag(MobileConfigOptions.DEFAULT, flags.config, 36311307098065803L)) {
                        for(int i = 0; i < length; i++) {
                           String option = options[i].toString();
                           Map names;
                           if(isRegion) {
                              Preconditions.checkIndex(option, 0);
                              names = CountryNames.REGION_NAMES;
                           } else if("country".equals(normalizedHint)) {
                              Preconditions.checkIndex(option, 0);
                              names = CountryNames.COUNTRY_NAMES;
                           } else {
                              continue;
                           }

                           if(text.equalsIgnoreCase(CountryNames.findName(option, names)) || AutofillFlags.isEnabled(flags, AutofillFeatures.EXACT_OPTION_MATCH, true) && text.equals(option)) {
                              return AutofillValue.forList(i);
                           }
                        }
                     }
                  }

                  // Numeric hints are matched option by option, and the first hit wins. Besides
                  // case-insensitive equality, a month option matches when its leading digits
                  // equal the stored number ("03 - Mar" matches "3"). A year option matches a
                  // four-digit year in full or by its last two digits ("27" matches "2027").
                  if(AutofillHints.NUMERIC_HINTS.contains(hint)) {
                     for(int i = 0; i < length; i++) {
                        String option = options[i].toString();
                        boolean matched = false;
                        if(text.equalsIgnoreCase(option)) {
                           matched = true;
                        } else if("cc-exp-month".equals(hint)) {
                           Integer optionMonth = parseLeadingDigits(option);
                           if(optionMonth != null) {
                              try {
                                 matched = optionMonth.intValue() == Integer.parseInt(text);
                              } catch (NumberFormatException e) {
                                 matched = false;
                              }
                           }
                        } else if("cc-exp-year".equals(hint)) {
                           try {
                              int year = Integer.parseInt(text);
                              // Only four-digit stored years are compared here, so a stored "27"
                              // can match only by plain equality above.
                              if(year >= 1000 && year <= 9999) {
                                 Integer optionYear = parseLeadingDigits(option);
                                 // The option may show the full year or only its last two digits.
                                 if(optionYear != null) {
                                    matched = year == optionYear.intValue() || year % 100 == optionYear.intValue();
                                 }
                              }
                           } catch (NumberFormatException e) {
                              matched = false;
                           }
                        }

                        // Month options may also be spelled out as full or short month names.
                        if(!matched && "cc-exp-month".equals(hint)) {
                           try {
                              int month = Integer.parseInt(text);
                              if(month >= 1 && month <= 12) {
                                 // Month names come from DateFormatSymbols for the default locale,
                                 // so text "3" matches "March" or "Mar" there. Values outside 1 to
                                 // 12 are not looked up, which keeps the array index in range.
                                 DateFormatSymbols symbols = new DateFormatSymbols();
                                 String[] months = symbols.getMonths();
                                 String[] shortMonths = symbols.getShortMonths();
                                 matched = months != null && Preconditions.areEqual(months[month - 1], option) || shortMonths != null && Preconditions.areEqual(shortMonths[month - 1], option);
                              }
                           } catch (NumberFormatException | MissingResourceException e) {
                              matched = false;
                           }
                        }

                        if(matched) {
                           return AutofillValue.forList(i);
                        }
                     }
                  }
               }
            }
         } else if(currentValue.isText()) {
            // A text field that already holds something keeps it, unless the hint is numeric.
            if(ChatHeadUtils.getAutofillText(currentValue).length() != 0 && !AutofillHints.NUMERIC_HINTS.contains(hint)) {
               return null;
            }

            // Expiry hints are reformatted only when forceShow is set or EXPIRY_FORMATTING is on.
            // Every other case goes through the phone check or returns the text unchanged.
            if(!"cc-exp".equals(hint) && !"cc-exp-year".equals(hint) && !"cc-exp-month".equals(hint) || !forceShow && !AutofillFlags.isEnabled((AutofillFlags)context, AutofillFeatures.EXPIRY_FORMATTING, false)) {
               // With NATIONAL_PHONE_FORMAT on, a number that matches PHONE_PATTERN after
               // normalization may be cut to its national part. The choice depends on the field's
               // hints, placeholder and maxlength, and on any country code field beside it.
               if("tel".equals(hint) && AutofillFlags.isEnabled((AutofillFlags)context, AutofillFeatures.NATIONAL_PHONE_FORMAT, true)) {
                  Preconditions.checkIndex(field, 0);
                  String digits = PhoneHints.PHONE_FORMATTER.normalize(text, "");
                  if(PhoneHints.PHONE_PATTERN.matches(digits)) {
                     // Look for a known country calling code of one to three digits after the leading sign.
                     int end = 1;
                     // end takes the values 2, 3 and 4, so countryCode is one, two and then three
                     // characters after the first one. The first code found in PHONE_TYPES is
                     // used, and every branch inside then returns; if no code is found, the full
                     // text is returned after the loop.
                     do {
                        end++;
                        // Example: for digits "+15550001111", "1" is tried first, and if it is a
                        // known code, nationalNumber is "5550001111".
                        String countryCode = digits.substring(1, end);
                        if(PhoneHints.PHONE_TYPES.contains(countryCode)) {
                           String nationalNumber = digits.substring(end);
                           // The placeholder, or the label when there is no placeholder, shows
                           // whether the field displays a sample number; the digit check below
                           // tests this.
                           String placeholder = PhoneHints.getAttribute(field, "placeholder");
                           if(placeholder == null) {
                              CharSequence label = field.label;
                              placeholder = label != null ? label.toString() : "";
                           }

                           boolean placeholderHasDigit = false;
                           for(int i = 0; i < placeholder.length(); i++) {
                              if(Character.isDigit(placeholder.charAt(i))) {
                                 placeholderHasDigit = true;
                                 break;
                              }
                           }

                           String maxLength = PhoneHints.getAttribute(field, "maxlength");
                           if(maxLength != null) {
                              number = LongParser.parseNumber(maxLength);
                           }

                           String parentFormId = PhoneHints.getAttribute(field, "parent-form-id");
                           // Find a sibling in the same form that holds the country code.
                           FormField codeField = null;
                           // A sibling counts as the country code field when it shares
                           // parent-form-id with this field and meets any one of these: it has a
                           // telephone computed hint; its autocomplete starts with
                           // tel-country-code; its name, id or label matches
                           // CODE_FIELD_NAME_PATTERN; or more than half its options contain a
                           // digit. The first such sibling in list order is taken.
                           for(Object candidate : siblings) {
                              FormField sibling = (FormField)candidate;
                              if(sibling == field || !Preconditions.areEqual(PhoneHints.getAttribute(sibling, "parent-form-id"), parentFormId)) {
                                 continue;
                              }

                              if(Strings2.containsValue(PhoneHints.TEL_HINTS, PhoneHints.getAttribute(sibling, "computed-autofill-hints"))) {
                                 codeField = sibling;
                                 break;
                              }

                              String autocomplete = PhoneHints.getAttribute(sibling, "autocomplete");
                              if(autocomplete == null) {
                                 autocomplete = "";
                              }

                              if(StringUtils.matchesPrefix(autocomplete, "tel-country-code", false)) {
                                 codeField = sibling;
                                 break;
                              }

                              boolean nameMatches = false;
                              Iterator attributeNames = ProviderFactory.listOf("name", "id", "label").iterator();
                              while(attributeNames.hasNext()) {
                                 String attribute = PhoneHints.getAttribute(sibling, CollectionFactory.nextValue(attributeNames));
                                 if(attribute != null && PhoneHints.CODE_FIELD_NAME_PATTERN.find(attribute)) {
                                    nameMatches = true;
                                    break;
                                 }
                              }

                              if(nameMatches) {
                                 codeField = sibling;
                                 break;
                              }

                              CharSequence[] siblingOptions = sibling.options;
                              if(siblingOptions == null || siblingOptions.length == 0) {
                                 continue;
                              }

                              int codeOptions = 0;
                              for(CharSequence option : siblingOptions) {
                                 Preconditions.checkNotNull(option);
                                 if(PhoneHints.DIGIT_PATTERN.find(option)) {
                                    codeOptions++;
                                 }
                              }

                              // Example: with 5 options of which 3 contain digits, 3 * 2 = 6 > 5,
                              // so the sibling is taken; with 2 of 4, 4 > 4 fails and it is not.
                              if(codeOptions * 2 > siblingOptions.length) {
                                 codeField = sibling;
                                 break;
                              }
                           }

                           String ownAutocomplete = PhoneHints.getAttribute(field, "autocomplete");
                           // Once a country code is found, a field declared national by
                           // autocomplete or computed hint gets the national number straight away;
                           // the checks below apply only to other fields.
                           if(!StringUtils.matchesPrefix(ownAutocomplete == null ? "" : ownAutocomplete, "tel-national", false) && !"HTML_TYPE_TEL_NATIONAL".equals(PhoneHints.getAttribute(field, "computed-autofill-hints"))) {
                              // A placeholder that starts with a plus sign and shows digits asks
                              // for the international form.
                              if(placeholderHasDigit && StringUtils.hasLeadingChar(placeholder, '+')) {
                                 return AutofillValue.forText(text);
                              }

                              // When a code field is present, the national number is filled only
                              // if the code that field currently shows equals the detected code;
                              // otherwise the full text keeps its country code.
                              if(codeField != null) {
                                 Object selectedCode = null;
                                 AutofillValue codeValue = codeField.autofillValue;
                                 if(codeValue != null) {
                                    RegexMatch match = null;
                                    if(codeValue.isList()) {
                                       CharSequence[] codeOptions = codeField.options;
                                       if(codeOptions != null) {
                                          // For a selected option, the first DIGIT_PATTERN match
                                          // supplies the code in group 1; for a text value, the
                                          // first PLUS_PATTERN match does.
                                          CharSequence selected = (CharSequence)ListFactory.elementAt(codeOptions, codeValue.getListValue());
                                          if(selected != null) {
                                             match = LinkFilter.matchFirst(selected, PhoneHints.DIGIT_PATTERN);
                                          }
                                       }
                                    } else if(codeValue.isText()) {
                                       CharSequence textValue = codeValue.getTextValue();
                                       Preconditions.checkValueNotNull(textValue);
                                       match = LinkFilter.matchFirst(textValue, PhoneHints.PLUS_PATTERN);
                                    }

                                    if(match != null) {
                                       selectedCode = match.groups().get(1);
                                    }
                                 }

                                 if(countryCode.equals(selectedCode)) {
                                    return AutofillValue.forText(nationalNumber);
                                 }

                                 return AutofillValue.forText(text);
                              }

                              if(number != null) {
                                 int max = number.intValue();
                                 // A positive maxlength shorter than the full text but long enough
                                 // for the national number picks the national number. Example:
                                 // text "+15550001111" has length 12, so maxlength 10 gives
                                 // "5550001111".
                                 if(max > 0 && max < text.length() && nationalNumber.length() <= max) {
                                    return AutofillValue.forText(nationalNumber);
                                 }
                              }

                              // A placeholder without sample digits means the full text; otherwise
                              // the national number is returned below.
                              if(!placeholderHasDigit) {
                                 return AutofillValue.forText(text);
                              }
                           }

                           return AutofillValue.forText(nationalNumber);
                        }
                     } while(end < 4);
                  }
               }

               return AutofillValue.forText(text);
            }

            // Only the three expiry hints reach this switch, so the default case is a fallback.
            switch(hint) {
            case "cc-exp-month": {
               // The stored text is returned unchanged when it does not parse to a month from 1 to
               // 12.
               String result = text;
               String trimmed = TextHelpers.trimToString(text);
               Preconditions.checkNotNullString(trimmed);
               Number month;
               try {
                  month = ChatHeadUtils.parseInteger(trimmed);
                  number = month;
               } catch (NumberFormatException e) {
                  month = null;
               }

               if(month != null) {
                  int monthValue = month.intValue();
                  if(monthValue >= 1 && monthValue <= 12) {
                     Integer maxLength = getMaxLength(field);
                     int monthDigits = 2;
                     // The first label entry that matches MONTH_PATTERN sets the digit count: one
                     // for "m" and two for "mm", kept only if maxlength allows it, else two. With
                     // no match the count stays two. Example: month 3 gives "3" under label "M"
                     // and "03" under "MM".
                     Iterator words = getLabelWords(field).iterator();
                     while(words.hasNext()) {
                        RegexMatch match = LinkFilter.matchFirst(CollectionFactory.nextValue(words), MONTH_PATTERN);
                        if(match == null) {
                           continue;
                        }

                        int digits = CommonUtils.getString(match.groups(), 1).length() >= 2 ? 2 : 1;
                        if(maxLength == null || digits <= maxLength.intValue()) {
                           monthDigits = digits;
                        } else {
                           monthDigits = 2;
                        }
                        break;
                     }

                     if(monthDigits == 1) {
                        result = String.valueOf(monthValue);
                     } else if(number == null) {
                        result = "";
                     } else {
                        result = String.format(MessengerUtils.getCurrentLocale(), "%02d", FormatArgs.of(number));
                     }
                  }
               }

               return AutofillValue.forText(result);
            }
            case "cc-exp": {
               String result = text;
               String trimmed = TextHelpers.trimToString(text);
               String separator = "/";
               // Only a "month/year" value with a four-digit year is reformatted; any other shape,
               // such as "03/27", is returned as stored.
               List parts = StringUtils.split(trimmed, new String[]{"/"}, 0);
               if(parts.size() == 2) {
                  String monthText = CommonUtils.getString(parts, 0);
                  Preconditions.checkIndex(monthText, 0);
                  Integer month = null;
                  try {
                     month = ChatHeadUtils.parseInteger(monthText);
                  } catch (NumberFormatException e) {
                  }

                  if(month != null) {
                     String yearText = CommonUtils.getString(parts, 1);
                     if(yearText.length() == 4) {
                        Integer year = null;
                        try {
                           year = ChatHeadUtils.parseInteger(yearText);
                        } catch (NumberFormatException e) {
                        }

                        if(year != null) {
                           String paddedMonth = String.format(MessengerUtils.getCurrentLocale(), "%02d", FormatArgs.of(month));
                           String shortYear = yearText.substring(2);
                           ExpiryFormat format = null;
                           // The first label entry that matches DATE_PATTERN sets both the
                           // separator and the year length. Example: month 3 and year 2027 give
                           // "03/2027" for "MM/YYYY", "0327" for "MMYY" or "MM YY", and "03/27"
                           // for "MM/YY".
                           Iterator words = getLabelWords(field).iterator();
                           while(words.hasNext()) {
                              RegexMatch match = LinkFilter.matchFirst(CollectionFactory.nextValue(words), DATE_PATTERN);
                              if(match != null) {
                                 // Any of "/", "." or "-" in the label keeps the "/" separator; none drops it.
                                 CharSequence separatorText = (CharSequence)match.groups().get(1);
                                 boolean hasSeparator = false;
                                 for(int i = 0; i < separatorText.length(); i++) {
                                    char c = separatorText.charAt(i);
                                    if(c == '/' || c == '.' || c == '-') {
                                       hasSeparator = true;
                                       break;
                                    }
                                 }

                                 if(!hasSeparator) {
                                    separator = "";
                                 }

                                 int yearLength = CommonUtils.getString(match.groups(), 2).length() >= 4 ? 4 : 2;
                                 format = new ExpiryFormat();
                                 format.separator = separator;
                                 format.yearLength = yearLength;
                                 break;
                              }
                           }

                           // Without a matching label, a maxlength of exactly 4 drops the
                           // separator and gives "0327"; otherwise the result is "03/27".
                           if(format == null) {
                              Integer maxLength = getMaxLength(field);
                              String defaultSeparator = maxLength != null && maxLength.intValue() == 4 ? "" : separator;
                              format = new ExpiryFormat();
                              format.separator = defaultSeparator;
                              format.yearLength = 2;
                           }

                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           String yearPart = format.yearLength != 4 ? shortYear : yearText;
                           result = StringConcat.concat(paddedMonth, format.separator, yearPart);
                        }
                     }
                  }
               }

               return AutofillValue.forText(result);
            }
            case "cc-exp-year": {
               String result = text;
               String trimmed = TextHelpers.trimToString(text);
               Preconditions.checkNotNullString(trimmed);
               Integer year = null;
               try {
                  year = ChatHeadUtils.parseInteger(trimmed);
               } catch (NumberFormatException e) {
               }

               if(year != null) {
                  // YearConverter turns the parsed number into a full year; when it returns null,
                  // the stored text is kept.
                  Number fullYear = YearConverter.convertYear(year);
                  if(fullYear != null) {
                     int yearValue = fullYear.intValue();
                     int yearDigits = 2;
                     Iterator words = getLabelWords(field).iterator();
                     // A label entry like "YYYY" asks for four digits. Without a match two digits
                     // are used, so 2027 becomes "27" and 2005 becomes "05".
                     while(words.hasNext()) {
                        RegexMatch match = LinkFilter.matchFirst(CollectionFactory.nextValue(words), YEAR_PATTERN);
                        if(match != null) {
                           yearDigits = CommonUtils.getString(match.groups(), 1).length() >= 4 ? 4 : 2;
                           break;
                        }
                     }

                     if(yearDigits == 4) {
                        result = String.valueOf(yearValue);
                     } else {
                        result = String.format(MessengerUtils.getCurrentLocale(), "%02d", FormatArgs.of(fullYear.intValue() % 100));
                     }
                  }
               }

               return AutofillValue.forText(result);
            }
            default:
               return AutofillValue.forText(text);
            }
         }
      }

      return null;
   }

   /**
    * Depth-first search in child order: each child is tested before its own subtree, and the first
    * field whose normalized hint is in hints is returned. Hints are resolved against ALL_HINTS
    * without resolver options.
    */
   private final FormField findDescendantWithHint(AutofillContext context, FormField parent, java.util.Set hints) {
      for(Iterator iterator = Collections.unmodifiableList(parent.children).iterator(); iterator.hasNext();) {
         FormField child = (FormField)iterator.next();
         Preconditions.checkNotNull(child);
         String hint = FieldNameResolver.resolve(context, child, AutofillHints.ALL_HINTS, null);
         if(hint != null && hints.contains(HintNormalizer.normalize(hint))) {
            return child;
         }

         FormField found = findDescendantWithHint(context, child, hints);
         if(found != null) {
            return found;
         }
      }

      return null;
   }

   /**
    * Returns the first field under formField that matches any of formInputHints. It tries the
    * hints in the set's iteration order and searches the whole tree for each one before moving to
    * the next.
    */
   public static final FormField findFieldForHints(AutofillContext autofillContext, FormField formField, java.util.Set formInputHints) {
      Preconditions.requireNonNull(formInputHints);
      Preconditions.checkParameter(autofillContext);
      for(Object hint : formInputHints) {
         AutofillValues values = DEFAULT;
         java.util.Set hintsToSearch;
         // A given-name or family-name hint also accepts a field hinted as "name", so a single
         // full-name field can stand in for either.
         if("given-name".equals(hint)) {
            hintsToSearch = kotlin.collections.SetsKt.setOf("given-name", "name");
         } else if("family-name".equals(hint)) {
            hintsToSearch = kotlin.collections.SetsKt.setOf("family-name", "name");
         } else {
            hintsToSearch = Collections.singleton(hint);
         }

         FormField found = values.findDescendantWithHint(autofillContext, formField, hintsToSearch);
         if(found != null) {
            return found;
         }
      }

      return null;
   }

   /**
    * Reads the first "maxlength" HTML attribute of the field and returns it only when it parses to
    * a positive integer. Missing HTML info, a missing attribute list, no such attribute or a
    * non-positive value all give null.
    */
   public static final Integer getMaxLength(FormField field) {
      ViewStructure.HtmlInfo info = field.htmlInfo;
      if(info != null) {
         List<Pair<String, String>> attributes = info.getAttributes();
         if(attributes != null) {
            Pair<String, String> found = null;
            for(Pair<String, String> attribute : attributes) {
               if(Preconditions.areEqual(attribute.first, "maxlength")) {
                  found = attribute;
                  break;
               }
            }

            if(found != null) {
               String second = found.second;
               if(second != null) {
                  Integer maxLength = null;
                  try {
                     maxLength = ChatHeadUtils.parseInteger(second);
                  } catch (NumberFormatException e) {
                  }

                  if(maxLength != null && maxLength.intValue() > 0) {
                     return maxLength;
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Parses the run of digits at the start of the trimmed text: " 12/2027" gives 12 and "07 July"
    * gives 7. The scan stops at the first non-digit, and null is returned when parseInteger throws
    * NumberFormatException.
    */
   public static final Integer parseLeadingDigits(String text) {
      Preconditions.checkNotNullString(text);
      String trimmed = TextHelpers.trimToString(text);
      StringBuilder digitsOnly = CollectionFactory.newStringBuilder();
      int length = trimmed.length();
      for(int i = 0; i < length; i++) {
         char c = trimmed.charAt(i);
         if(!Character.isDigit(c)) {
            break;
         }

         digitsOnly.append(c);
      }

      try {
         return ChatHeadUtils.parseInteger(digitsOnly.toString());
      } catch (NumberFormatException e) {
         return null;
      }
   }

   /**
    * Gives the canonical form of a stored value for expiry hints, or null when the value is not
    * usable. Month hints keep a leading number from 1 to 12 without padding ("03" gives "3", "13"
    * gives null). Year hints keep the leading number ("2027 x" gives "2027"). Other hints return
    * raw unchanged.
    */
   public static final String normalizeValue(String hint, String raw) {
      Preconditions.checkIndex(raw, 1);
      switch(hint) {
      case "ml-cc-exp-month":
      case "cc-exp-month": {
         Integer month = parseLeadingDigits(raw);
         if(month == null) {
            return null;
         }

         int value = month.intValue();
         if(value < 1 || value > 12) {
            return null;
         }

         return String.valueOf(value);
      }
      case "cc-exp-year":
      case "ml-cc-exp-year": {
         Integer year = parseLeadingDigits(raw);
         if(year != null) {
            return String.valueOf(year.intValue());
         }

         return null;
      }
      default:
         return raw;
      }
   }

   /**
    * Reads the current values of rootFormField's direct children into a hint-keyed map in child
    * order, using only hints in includedFormInputHints. A later field with the same hint
    * overwrites an earlier one, and a null root gives an empty map.
    */
   public static final LinkedHashMap collectValues(AutofillContext autofillContext, FormField rootFormField, java.util.Set includedFormInputHints) {
      Preconditions.requireNonNull(includedFormInputHints);
      Preconditions.checkParameter(autofillContext);
      LinkedHashMap fieldValuePairs = CommonUtils.newLinkedHashMap();
      if(rootFormField != null) {
         for(Iterator iterator = Collections.unmodifiableList(rootFormField.children).iterator(); iterator.hasNext();) {
            FormField child = (FormField)iterator.next();
            AutofillValue value = child.autofillValue;
            String hint = FieldNameResolver.resolve(autofillContext, child, includedFormInputHints, null);
            if(hint != null && value != null) {
               DEFAULT.putValueEntries(value, child, hint, fieldValuePairs);
            }
         }

         String cardNumber = CollectionFactory.getValue("cc-number", fieldValuePairs);
         // The card number is masked only when the page's domain is in the checkout URL set above
         // and a cc-number entry was collected.
         if(Strings2.containsValue(SHOPIFY_CHECKOUT_URLS, rootFormField.webDomain) && cardNumber != null) {
            fieldValuePairs.put("cc-number", CardNumberMasker.mask(cardNumber));
         }
      }

      return fieldValuePairs;
   }

   /**
    * Collects the candidate label texts of a field: its view label and its HTML "label" attribute,
    * either of which may be missing. Expiry formatting scans these, in this order, for format
    * patterns.
    */
   public static final List getLabelWords(FormField field) {
      CharSequence label = field.label;
      String inputTagLabel = null;
      String labelText = label != null ? label.toString() : null;
      ViewStructure.HtmlInfo info = field.htmlInfo;
      if(info != null) {
         List<Pair<String, String>> attributes = info.getAttributes();
         if(attributes != null) {
            Pair<String, String> found = null;
            for(Pair<String, String> attribute : attributes) {
               if(Preconditions.areEqual(attribute.first, "label")) {
                  found = attribute;
                  break;
               }
            }

            if(found != null) {
               inputTagLabel = found.second;
            }
         }
      }

      List candidates = UiFactory.listOfStrings(labelText, inputTagLabel);
      ArrayList labelWords = CollectionFactory.newArrayList();
      Iterator iterator = candidates.iterator();
      while(iterator.hasNext()) {
         IteratorHelpers.addNext(labelWords, iterator);
      }

      return labelWords;
   }

   /**
    * Adds the entries that one field contributes to values. For text, keyed hints also store the
    * text under their mapped key, and empty text stops there. A parseable expiry under cc-exp or
    * ml-cc-exp adds its month and year, and the raw text is stored under hint only when
    * normalizeValue accepts it. For a list, the normalized selected option is stored, with a
    * fallback for months.
    */
   public final void putValueEntries(AutofillValue value, FormField field, String hint, Map values) {
      Preconditions.requireNonNull(field);
      String entryValue;
      if(value.isText()) {
         if(AutofillHints.KEYED_HINTS.contains(hint)) {
            Object key = AutofillHints.HINT_KEYS.get(hint);
            if(key != null) {
               values.put(key, ChatHeadUtils.getAutofillText(value));
            }
         }

         CharSequence textValue = value.getTextValue();
         Preconditions.checkValueNotNull(textValue);
         // The keyed-hint entry is written before this check, so empty text can still be stored
         // under its key but never under the hint itself.
         if(textValue.length() == 0) {
            return;
         }

         // When both parts are present, the month is stored as a plain number such as "3" and the
         // year as the parser returned it, under the month and year hints that match cc-exp or
         // ml-cc-exp.
         ValuePair expiry = YearConverter.parseExpiry(ChatHeadUtils.getAutofillText(value), null);
         if(expiry != null) {
            Object first = expiry.first;
            if(first != null && expiry.second != null) {
               if("cc-exp".equals(hint)) {
                  values.put("cc-exp-month", String.valueOf(CollectionFactory.toInt(first)));
                  values.put("cc-exp-year", String.valueOf(expiry.second));
               } else if("ml-cc-exp".equals(hint)) {
                  values.put("ml-cc-exp-month", String.valueOf(CollectionFactory.toInt(first)));
                  values.put("ml-cc-exp-year", String.valueOf(expiry.second));
               }
            }
         }

         if(normalizeValue(hint, ChatHeadUtils.getAutofillText(value)) == null) {
            return;
         }

         // The text is stored unnormalized: "03" stays "03" here, even though normalizeValue would
         // give "3".
         entryValue = ChatHeadUtils.getAutofillText(value);
      } else {
         if(!value.isList()) {
            return;
         }

         int listValue = value.getListValue();
         CharSequence[] options = field.options;
         // A selection outside the options leaves values untouched.
         if(options == null || listValue >= options.length) {
            return;
         }

         if(AutofillHints.KEYED_HINTS.contains(hint)) {
            Object key = AutofillHints.HINT_KEYS.get(hint);
            if(key != null) {
               values.put(key, options[listValue].toString());
            }
         }

         entryValue = normalizeValue(hint, options[listValue].toString());
         if(entryValue == null) {
            // Unreadable month options fall back to the selected position as the month number.
            if(!"cc-exp-month".equals(hint) || listValue <= 0 || listValue > 12) {
               return;
            }

            // Position 3 gives "03"; position 0 and positions past 12 are rejected above.
            entryValue = StringFormatUtil.formatStrLocaleSafe("%02d", Integer.valueOf(listValue));
            if(entryValue == null) {
               return;
            }
         }
      }

      // This entry replaces any earlier value for the hint, including one written by another
      // field's expiry split.
      values.put(hint, entryValue);
   }
}
