/*
 * The interface that Caption2 implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface Caption2Holder {
    ImmutableList getCaptionList();
    TitleTextHolder getCaption();
    int getCaptionCount();
}
