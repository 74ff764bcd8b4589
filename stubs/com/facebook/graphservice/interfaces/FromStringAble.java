/*
 * Stand-in for the GraphQL runtime's interface of a table of string enums (graphservice
 * FromStringAble), which can't be had: what a tree reads a string enum's value through.
 * GraphQLStringDefUtil is the table the app hands in; the callers only pass it on.
 */
package com.facebook.graphservice.interfaces;

public interface FromStringAble {
}
