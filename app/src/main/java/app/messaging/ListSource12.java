package app.messaging;

/** The content of a list section: its entries, with or without a title (ListContent2, TitledListContent …). */
public interface ListSource12 {
}
