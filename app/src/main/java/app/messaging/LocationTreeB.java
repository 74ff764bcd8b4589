/*
 * Works like LocationTree but is exposed through MediaRef5: this tree goes to
 * ChatHeadUtils.castToChildResult and the resulting ResultNode is returned.
 */
package app.messaging;

public final class LocationTreeB extends GraphQlTree implements MediaRef5 {
    public LocationTreeB(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public ResultNode getLocation() {
        return ChatHeadUtils.castToChildResult(this);
    }
}
