package app.messaging;

/** Local database, held by ValueCellDatabaseHolder beside its value cell. */
public interface LocalDatabase {
}
