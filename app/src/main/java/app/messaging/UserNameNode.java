/*
 * Holds a user's name parts, each read as a separate text field, so getDisplayName returns a
 * stored value and is not assembled from the first and last names.
 */
package app.messaging;

public final class UserNameNode extends BaseModel2 implements ColorBase {
    @Override // app.messaging.ColorBase
    public String getFirstName() {
        return element.getText(1837164432);
    }

    @Override // app.messaging.ColorBase
    public String getLastName() {
        return element.getText(1367356604);
    }

    @Override // app.messaging.ColorBase
    public String getDisplayName() {
        return element.getText(2004281842);
    }

    public UserNameNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
