/*
 * The interface that ChoiceNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ChoiceNode2Api {
    ImmutableList getChoices();
    String getChoiceHint();
    String getChoiceId();
    String getChoiceLabel();
    String getChoiceValue();
}
