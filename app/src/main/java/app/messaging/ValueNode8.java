/*
 * Formatted value node: the raw value and the value are nullable string fields, while the
 * formatted value comes from the inherited formatValue.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ValueNode8 extends GraphQlTree implements FormattedValue {
    public ValueNode8(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getRawValue() {
        return getCachedNullableString(-1938755376);
    }

    @Override
    public String getFormattedValue() {
        // Passes the GraphQLStringDefUtil instance from A00() and a name from StringTable12; no
        // keyed field is read here.
        return formatValue(GraphQLStringDefUtil.A00(), StringTable12.lookupString(88));
    }

    @Override
    public String getValue() {
        return getCachedNullableString(111972721);
    }
}
