/*
 * Describes the threads database as twenty tables, each with column and index specs.
 * getTableDefinitions and getTableIndexes map a table index from 0 to 19 to the COLUMNS or INDEXES
 * array of the matching ThreadsTableN class and reject any other index. getDatabaseInfo names the
 * file threads.db with a dash-joined string of twenty hex segments. getTables returns a fresh
 * array of twenty TableSpec entries, each holding a name and two values, some of which come from
 * StringTable lookups.
 */
package app.messaging;

public final class ThreadsDatabaseSchema implements ThreadsSchemaProvider {
    public ThreadsDatabaseSchema() {}

    @Override
    public TableColumnSpec[] getTableDefinitions(int i) {
        // Index n returns ThreadsTablen.COLUMNS; for example, 7 gives ThreadsTable7.COLUMNS.
        // Negative values and values above 19 reach the default case.
        switch (i) {
            case 0:
                return ThreadsTable0.COLUMNS;
            case 1:
                return ThreadsTable1.COLUMNS;
            case 2:
                return ThreadsTable2.COLUMNS;
            case 3:
                return ThreadsTable3.COLUMNS;
            case 4:
                return ThreadsTable4.COLUMNS;
            case 5:
                return ThreadsTable5.COLUMNS;
            case 6:
                return ThreadsTable6.COLUMNS;
            case 7:
                return ThreadsTable7.COLUMNS;
            case 8:
                return ThreadsTable8.COLUMNS;
            case 9:
                return ThreadsTable9.COLUMNS;
            case 10:
                return ThreadsTable10.COLUMNS;
            case 11:
                return ThreadsTable11.COLUMNS;
            case 12:
                return ThreadsTable12.COLUMNS;
            case 13:
                return ThreadsTable13.COLUMNS;
            case 14:
                return ThreadsTable14.COLUMNS;
            case 15:
                return ThreadsTable15.COLUMNS;
            case 16:
                return ThreadsTable16.COLUMNS;
            case 17:
                return ThreadsTable17.COLUMNS;
            case 18:
                return ThreadsTable18.COLUMNS;
            case 19:
                return ThreadsTable19.COLUMNS;
            default:
                // Out-of-range indexes end here, with an exception built from the label
                // "tableIndex=" and the index, for example 20 or -1.
                throw ExceptionFactory.forValue("tableIndex=", i);
        }
    }

    @Override
    public DatabaseInfo getDatabaseInfo() {
        // Each segment that also appears as a literal in getTables matches, in order, the second
        // value of the TableSpec at the same position; for example, the first segment belongs to
        // properties and the fourth to threads. Such a value therefore appears in both places. The
        // string ends with a trailing dash.
        return new DatabaseInfo("threads.db", "9ff464f5f34d69692fd58bfc5ce406c0f46a6d74-93ce81ce28eee8c1093d8c7c354d289e961e0a3d-1bcd6e9eb62fa38b51ac5dcdbe02508f74a80905-c7e1d581b1faa2cee4c5d60b331390540c3f02d4-bd2cb54a2777d3dbfcee68b5243dc1643b738186-437e3d3eb0c5c6b1bcb2fa77c9097379e4b15021-64d38bcc2f303c125f0d3836725fd052080931c2-efc9b2c77e1a69ac9c25cdf0366374674c09e316-4549b13a33bacd9d5b68d6524b322bef39abf61e-171f150f91ce2c52b333b1c581f9ce85cdbe2cfa-c52281e658d994f64801557cf54b7ef88f10b5ad-c282eb5c1f138b982184c8490afae07908ee3120-7fb935bec2f57c04195fcf07f13bc8c5a3bfc70e-bfca8c2dd6016bb448482485c59db360678022f4-80b77938b727e4a963cb365fc7e5a757aacc5141-3601d7152a6b75e6c333dac94e62b13fec752bc5-9f86e768b309462c3e7b0cacd44256bf656e3953-59db128999f5c4193df5f5ca9cef6f031093e417-1dd420154d0ee99b0ba0435c8bff698a113701bb-2fd02dfa35276f887bfaadeda7ba251a76dff620-");
    }

    @Override
    public TableIndexSpec[] getTableIndexes(int i) {
        // Uses the same 0 to 19 mapping as getTableDefinitions; keep both switches covering the
        // same range when a table is added.
        switch (i) {
            case 0:
                return ThreadsTable0.INDEXES;
            case 1:
                return ThreadsTable1.INDEXES;
            case 2:
                return ThreadsTable2.INDEXES;
            case 3:
                return ThreadsTable3.INDEXES;
            case 4:
                return ThreadsTable4.INDEXES;
            case 5:
                return ThreadsTable5.INDEXES;
            case 6:
                return ThreadsTable6.INDEXES;
            case 7:
                return ThreadsTable7.INDEXES;
            case 8:
                return ThreadsTable8.INDEXES;
            case 9:
                return ThreadsTable9.INDEXES;
            case 10:
                return ThreadsTable10.INDEXES;
            case 11:
                return ThreadsTable11.INDEXES;
            case 12:
                return ThreadsTable12.INDEXES;
            case 13:
                return ThreadsTable13.INDEXES;
            case 14:
                return ThreadsTable14.INDEXES;
            case 15:
                return ThreadsTable15.INDEXES;
            case 16:
                return ThreadsTable16.INDEXES;
            case 17:
                return ThreadsTable17.INDEXES;
            case 18:
                return ThreadsTable18.INDEXES;
            case 19:
                return ThreadsTable19.INDEXES;
            default:
                throw ExceptionFactory.forValue("tableIndex=", i);
        }
    }

    @Override
    public TableSpec[] getTables() {
        // A new array is built on each call, holding 20 specs, the same count as the indexes the
        // switches accept. Several names and values come from StringTable4 and StringTable0
        // lookups by index, and some third values recur across entries.
        return new TableSpec[]{new TableSpec("properties", "9ff464f5f34d69692fd58bfc5ce406c0f46a6d74", "7c65d83a612d091611f738daaf5a8a051bab8b9b"), new TableSpec(StringTable4.getStringByIndex(495), StringTable0.getStringByIndex(267), "f3d5b0bb6a1d51d8a7708809700c666f69f183b2"), new TableSpec("folders", "1bcd6e9eb62fa38b51ac5dcdbe02508f74a80905", "882b808c2730f7a70830f3235ae055cb9eda36a7"), new TableSpec("threads", "c7e1d581b1faa2cee4c5d60b331390540c3f02d4", "68b2949a9ec9706be41bd28aef3915c56888976f"), new TableSpec(StringTable4.getStringByIndex(618), "bd2cb54a2777d3dbfcee68b5243dc1643b738186", "446069da67dd7b58e5bb6d3a0070e3b14b88b4d8"), new TableSpec("messages", "437e3d3eb0c5c6b1bcb2fa77c9097379e4b15021", "115b0f937d560525b3f7efc698d434084db080fa"), new TableSpec(StringTable0.getStringByIndex(123), "64d38bcc2f303c125f0d3836725fd052080931c2", "e0c21f2ab76dde66b4e37392562514cc8259bcdc"), new TableSpec(StringTable4.getStringByIndex(499), "efc9b2c77e1a69ac9c25cdf0366374674c09e316", "446069da67dd7b58e5bb6d3a0070e3b14b88b4d8"), new TableSpec("ranked_threads", "4549b13a33bacd9d5b68d6524b322bef39abf61e", "446069da67dd7b58e5bb6d3a0070e3b14b88b4d8"), new TableSpec(StringTable0.getStringByIndex(12), "171f150f91ce2c52b333b1c581f9ce85cdbe2cfa", "4f0fe1a85c734778e2a6070e1fb17fb89034cccd"), new TableSpec(StringTable4.getStringByIndex(1435), "c52281e658d994f64801557cf54b7ef88f10b5ad", "61ede168a8a3be1258ecaaa150cf1b6325ae02e2"), new TableSpec(StringTable4.getStringByIndex(243), StringTable0.getStringByIndex(437), "1d06c0376644e63afc78d1d90cd596a98f1335b4"), new TableSpec("fb_events", "7fb935bec2f57c04195fcf07f13bc8c5a3bfc70e", "7626de20f48dd7f062b9a573cc7952596f962259"), new TableSpec(StringTable4.getStringByIndex(491), "bfca8c2dd6016bb448482485c59db360678022f4", "220f7181caf4181f137c2b0fe2a770f22a5d6a7f"), new TableSpec(StringTable4.getStringByIndex(554), StringTable0.getStringByIndex(266), "81e3aeaf1bb3257362feb698c79f218cfd5d6015"), new TableSpec(StringTable4.getStringByIndex(1490), "3601d7152a6b75e6c333dac94e62b13fec752bc5", "ce9dff78c3c9288f245e34094cd3057237922f98"), new TableSpec(StringTable4.getStringByIndex(556), "9f86e768b309462c3e7b0cacd44256bf656e3953", StringTable0.getStringByIndex(403)), new TableSpec(StringTable4.getStringByIndex(555), StringTable0.getStringByIndex(265), StringTable0.getStringByIndex(403)), new TableSpec(StringTable4.getStringByIndex(616), "1dd420154d0ee99b0ba0435c8bff698a113701bb", "99c1c6aabba590bfcc0f2a136626083cf23b3d65"), new TableSpec(StringTable4.getStringByIndex(639), "2fd02dfa35276f887bfaadeda7ba251a76dff620", "ed4589a4b1daa3cb50065ce5a583d694c65bcc68")};
    }

    /**
     * The int argument is ignored; this constructor does the same as the no-argument one.
     */
    public ThreadsDatabaseSchema(int i) {}
}
