/*
 * Pairs a label with a supplier function; nothing here calls the supplier.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class LazyLabelHolder {
   public final String label;
   public final Function0 supplier;

   public LazyLabelHolder(String label, Function0 supplier) {
      this.label = label;
      this.supplier = supplier;
   }
}
