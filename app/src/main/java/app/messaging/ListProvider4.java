/*
 * Returns a raw List and, through a second getter, a LoadState3.
 */
package app.messaging;

import java.util.List;

/** List provider with a load state. */
public interface ListProvider4 {
  List getList();
  LoadState3 getLoadState();
}
