/*
 * The state that the assistant's thread details screen shows: the chat's model, four flags in the
 * order the view model combines them, and the list of tabs from the view model's mapper.
 */
package X;

import app.messaging.ModelHolder2;

import kotlinx.collections.immutable.ImmutableList;

public final class ThreadDetailsUiState {
    public ModelHolder2 model;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public ImmutableList itemState;
}
