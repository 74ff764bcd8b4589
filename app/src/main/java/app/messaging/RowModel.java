package app.messaging;

/**
 * A row of a list section, as row factories build it from a RowRequest (RowFactory.createRow,
 * ItemMapper.mapItem); the header of a section is a HeaderModel.
 */
public interface RowModel {
}
