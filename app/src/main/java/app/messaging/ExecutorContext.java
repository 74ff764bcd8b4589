/*
 * The user session that a piece of work runs for, as the AI and media surfaces pass it along
 * (their "foaUserSession"); FbUserSession is the one kind there is.
 */
package app.messaging;

public interface ExecutorContext {
}
