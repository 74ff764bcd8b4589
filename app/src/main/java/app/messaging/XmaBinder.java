package app.messaging;

/** Base of the binders of a payments XMA's parts (header, row, badge, icon, footer …). */
public abstract class XmaBinder {
}
