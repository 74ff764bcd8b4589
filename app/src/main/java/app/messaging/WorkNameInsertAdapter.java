/*
 * Insert adapter that writes WorkNameEntity rows into the WorkName table.
 */
package app.messaging;

public final class WorkNameInsertAdapter extends InsertAdapter {
    @Override
    public String A00() {
        // OR IGNORE makes a row that breaks a table constraint be skipped instead of failing the
        // insert.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public void A02(SqlStatement statement, Object obj) {
        WorkNameEntity workNameEntity = (WorkNameEntity) obj;
        Preconditions2.requireBinding(statement, 0);
        Preconditions2.requireBinding(workNameEntity, 1);
        // Placeholders are 1-based and follow the column list: name first, then work_spec_id.
        statement.bindText(1, workNameEntity.name);
        statement.bindText(2, workNameEntity.workSpecId);
    }
}
