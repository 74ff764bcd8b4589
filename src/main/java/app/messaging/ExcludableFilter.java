/*
 * Tests item keys against one table name, with a flag that makes every test fail.
 */
package app.messaging;

public final class ExcludableFilter implements MessageFilter2 {
    public final String tableName;
    public final boolean excluded;

    public ExcludableFilter(String str, boolean z) {
        this.tableName = str;
        this.excluded = z;
    }

    @Override
    public boolean test(ItemKey itemKey, int i) {
        Preconditions2.checkParam(itemKey, 0);
        // When excluded, any key is rejected without checking the table.
        if (this.excluded) {
            return false;
        }
        return SurveyMessageFilter.matchesTable(itemKey, this.tableName);
    }
}
