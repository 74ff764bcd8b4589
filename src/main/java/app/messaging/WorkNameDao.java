package app.messaging;

import X.NNe;

public final class WorkNameDao implements WorkNameDaoContract {
    public final Database database;
    public final NNe insertAdapter;

    /**
     * The insert adapter is built once per DAO and reused for every insert.
     */
    public WorkNameDao(Database database) {
        this.database = database;
        this.insertAdapter = new WorkNameInsertAdapter();
    }
}
