/*
 * Stand-in for the holder of the maker's native mail store (msys) SQLite connection, which can't
 * be had: the connection a DbConnectionResolutionCallback is handed and passes on to the native
 * calls. It holds nothing here.
 */
package com.facebook.msys.mci.sqliteholder;

public final class SqliteHolder {
}
