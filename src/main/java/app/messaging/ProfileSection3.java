/*
 * Wraps a section node that carries an optional header and a single flag field.
 */
package app.messaging;

public final class ProfileSection3 extends BaseModel2 implements ImageModelInterface {
    public ProfileSection3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ProfileHeaderModel getHeader() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-1890252483);
        if (objectNode != null) {
            return new ProfileHeader4(objectNode);
        }
        return null;
    }

    @Override
    public boolean hasSubsection() {
        // hasSubsection and isCollapsed read the same key. This one reports whether the field is
        // present, and isCollapsed reports its boolean value. Check presence first wherever an
        // absent field and a false one must be told apart.
        return ModelRuntime.hasFieldValue(1410029435);
    }

    @Override
    public boolean isCollapsed() {
        return ModelRuntime.getBooleanValue(1410029435);
    }
}
