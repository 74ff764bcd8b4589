/*
 * Takes a raw java.util.List whose element type the signature leaves unspecified.
 */
package app.messaging;

import java.util.List;

/** List item callback. */
public interface ListListener3 {
  void onList(List list);
}
