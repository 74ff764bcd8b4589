/*
 * Stand-in for the maker's UI component framework (not available): the empty style that every
 * style chain starts from (ComponentBox.EMPTY and its other names).
 */
package app.messaging;

public final class BaseStyle extends ComponentBoxCompanion {
    public static final BaseStyle INSTANCE = new BaseStyle();
    public static final BaseStyle EMPTY = INSTANCE;

    private BaseStyle() {
    }
}
