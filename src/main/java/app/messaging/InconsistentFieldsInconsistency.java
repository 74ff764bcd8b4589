/*
 * Reports a thread whose field values disagree between sources, under the key
 * inconsistency_thread_data. Rows come from the shared InconsistencyRows builder, extras hold one
 * inconsistent_fields entry listing the distinct field keys, and describe renders the source
 * followed by the joined fields.
 */
package app.messaging;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import redex.$StoreFenceHelper;

public final class InconsistentFieldsInconsistency implements SourcedInconsistency {
   public ThreadKeyWrapper source;
   public Collection fields;

   @Override
   public List getRows() {
      return InconsistencyRows.buildRows(this);
   }

   @Override
   public String getKey() {
      return "inconsistency_thread_data";
   }

   @Override
   public ThreadKeyWrapper getSource() {
      return this.source;
   }

   @Override
   public List getExtras() {
      Collection fields = this.fields;
      // A LinkedHashSet drops duplicate keys but keeps first-seen order: fields keyed a, b, a give
      // [a, b].
      LinkedHashSet keys = SetFactory.newLinkedHashSet();
      // Every element must be a RequestParams4, or the loop fails with ClassCastException; an
      // empty collection gives an empty key set and still produces the extra.
      for (RequestParams4 field : (Collection<RequestParams4>) fields) {
         keys.add(field.key);
      }

      StringCollectionValue extraValue = new StringCollectionValue();
      extraValue.value = keys;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ExtraField extraField = new ExtraField();
      extraField.key = "inconsistent_fields";
      extraField.value = extraValue;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return Collections.singletonList(extraField);
   }

   @Override
   public String describe() {
      // Starts from the source description opened with "Fields(", then adds the "): " separator
      // and the fields joined by ", " using the formatter from FunctionFactory.create(76).
      return TextFormat.appendPair("): ", ListUtils.joinWith(", ", "", "", this.fields, FunctionFactory.create(76)), MessagingUtils.startDescription(this.source, "Fields("));
   }
}
