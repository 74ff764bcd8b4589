/*
 * Stand-in for a base of the GraphQL runtime's generated tree models, which can't be had. It reads
 * like GraphQlTree; its named getters read the field their name gives (getNameString: "name").
 */
package X;

import app.messaging.GraphQlTree;

public class cch extends GraphQlTree {
    public cch(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    private String named(String name) {
        Object value = rawValue(name);
        return value == null ? null : value.toString();
    }

    public String getNameString() {
        return named("name");
    }

    public String getUriString() {
        return named("uri");
    }

    public String getIdentifierString() {
        return named("identifier");
    }

    public String getDisplayNameString() {
        return named("display_name");
    }

    public String getDescriptionString() {
        return named("description");
    }
}
