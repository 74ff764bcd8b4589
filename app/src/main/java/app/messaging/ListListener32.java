/*
 * Raw List callback that mirrors ListListener3 while remaining a separate type.
 */
package app.messaging;

import java.util.List;

/** List item callback. */
public interface ListListener32 {
  void onList(List list);
}
