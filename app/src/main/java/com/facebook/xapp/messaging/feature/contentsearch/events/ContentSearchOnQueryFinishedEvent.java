/*
 * The event a content search sends when a query has finished: the items found, the query's type, the
 * cursor of the next page, the error if it failed, and whether it was a further page.
 */
package com.facebook.xapp.messaging.feature.contentsearch.events;

import com.google.common.collect.ImmutableList;

public final class ContentSearchOnQueryFinishedEvent {
    /** The items found. */
    public ImmutableList A00;
    /** The query's type. */
    public Integer A01;
    /** The cursor of the next page. */
    public String A02;
    /** The error, when the query failed. */
    public Throwable A03;
    /** Whether the query fetched a further page. */
    public boolean A04;
}
