/*
 * getNames lists names, and getItem builds an ActionSheetFactory2 from a _1Vl value and a key
 * string.
 */
package app.messaging;

import X._1Vl;

/** Supplies named items. */
public interface ExternalShareHscrollButtonSpec {
  ActionSheetFactory2 getItem(_1Vl context, String key);
  String[] getNames();
}
