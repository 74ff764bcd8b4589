/*
 * One item of a sequence, as SeqItemListHolder keeps it beside its list.
 */
package app.messaging;

public interface SeqItem {
}
