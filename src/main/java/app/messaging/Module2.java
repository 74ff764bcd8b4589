/*
 * The interface that ModuleNode2 implements under the name Module, which in this package would
 * stand for java.lang.Module; it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface Module2 {
    ModuleHeader getHeader();
    ImmutableList getEntries();
    boolean isEnabled();
}
