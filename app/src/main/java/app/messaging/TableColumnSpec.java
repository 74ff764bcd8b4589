/*
 * One column of a database table schema: its name and SQL type, eight optional SQL clauses that
 * the schemas leave null, and its flags (nullable, primary key, autoincrement, and two more that
 * every column given leaves false).
 */
package app.messaging;

public final class TableColumnSpec {
    public final String name;
    public final String type;
    public final String[] clauses;
    public final boolean nullable;
    public final boolean primaryKey;
    public final boolean autoIncrement;
    public final boolean flag4;
    public final boolean flag5;

    public TableColumnSpec(String name, String type, String clause1, String clause2, String clause3, String clause4,
            String clause5, String clause6, String clause7, String clause8, boolean nullable, boolean primaryKey,
            boolean autoIncrement, boolean flag4, boolean flag5) {
        this.name = name;
        this.type = type;
        this.clauses = new String[]{clause1, clause2, clause3, clause4, clause5, clause6, clause7, clause8};
        this.nullable = nullable;
        this.primaryKey = primaryKey;
        this.autoIncrement = autoIncrement;
        this.flag4 = flag4;
        this.flag5 = flag5;
    }

    @Override
    public String toString() {
        return name + " " + type;
    }
}
