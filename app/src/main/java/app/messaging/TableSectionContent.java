/*
 * The content of a table section, one of the section contents (ThreadFlags) that a
 * ViewModelFactory2 turns into a view model (TableFactory makes its TableViewModel).
 */
package app.messaging;

public interface TableSectionContent extends ThreadFlags {
}
