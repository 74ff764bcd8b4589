/*
 * A value computed on first use and kept (a kotlin.Lazy under the name the code uses).
 */
package app.messaging;

import kotlin.Lazy;

public interface LazyValue4 extends Lazy<Object> {
}
