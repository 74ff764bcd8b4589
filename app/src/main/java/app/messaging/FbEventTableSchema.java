/*
 * Describes a thirteen-column table of event records plus one index on fb_event_id, exposed as the
 * columns and indexes arrays. The column array is filled slot by slot in a local and only then
 * assigned to the static field.
 */
package app.messaging;

public abstract class FbEventTableSchema {
    
    public static final TableColumnSpec[] columns;
    public static final TableIndexSpec[] indexes;
    
    static {
        // The array size must equal the number of filled slots; adding a column means raising 13
        // and using the next index, or a slot stays null or an ArrayIndexOutOfBoundsException is
        // thrown.
        final TableColumnSpec[] columns2 = new TableColumnSpec[13];
        // _id is the only column whose first three boolean flags read false, true, true; every
        // other column uses true, false, false.
        columns2[0] = new TableColumnSpec("_id", "INTEGER", null, null, null, null, null, null, null, null, false, true, true, false, false);
        columns2[1] = new TableColumnSpec("fb_event_id", "INTEGER", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[2] = new TableColumnSpec("fb_event_name", "TEXT", null, null, null, null, null, null, null, null, true, false, false, false, false);
        // Start and end timestamps are stored as INTEGER, latitude and longitude as REAL, and the
        // all-day flag as INTEGER.
        columns2[3] = new TableColumnSpec("fb_event_start_timestamp", "INTEGER", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[4] = new TableColumnSpec("fb_event_end_timestamp", "INTEGER", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[5] = new TableColumnSpec("fb_event_cover_photo_uri", "TEXT", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[6] = new TableColumnSpec("fb_event_full_address", "TEXT", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[7] = new TableColumnSpec("fb_event_location_latitude", "REAL", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[8] = new TableColumnSpec("fb_event_location_longitude", "REAL", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[9] = new TableColumnSpec("fb_event_is_all_day", "INTEGER", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[10] = new TableColumnSpec("fb_event_time_zone", "TEXT", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[11] = new TableColumnSpec("fb_event_privacy", "TEXT", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[12] = new TableColumnSpec("fb_event_url", "TEXT", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns = columns2;
        indexes = TableIndexSpec.of("fb_event_id");
    }
}
