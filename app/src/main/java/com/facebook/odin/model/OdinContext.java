/*
 * The context an Odin feature resolver is asked in. No resolver reads anything from it yet.
 */
package com.facebook.odin.model;

public final class OdinContext {
}
