/*
 * The client of a wearable's binder service, which a BinderConnection holds. Only the type is used
 * so far; its members come with the files that call them.
 */
package com.meta.wearable.acdc.common.binderclient;

public final class BinderClient {
}
