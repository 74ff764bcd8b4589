/*
 * Wraps a label in a LabelRequest and adds it to the source's label sink;
 * ValueCollector.collectValues takes no values from such requests.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class LabelSubmitter {
   public static void submitLabel(String label, DataSource3 source) {
      // The sink is fetched before the label is checked, so getLabelSink runs even for a null
      // label.
      ResultAccumulator sink = source.getLabelSink();
      Preconditions2.requireNotNull(label);
      LabelRequest request = new LabelRequest();
      request.label = label;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      sink.add(request);
   }
}
