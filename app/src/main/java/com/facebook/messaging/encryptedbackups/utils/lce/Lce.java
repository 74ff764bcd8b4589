/*
 * A load result: still loading, or loaded with its content.
 */
package com.facebook.messaging.encryptedbackups.utils.lce;

public abstract class Lce {

    /** The value is still being loaded. */
    public static final class Loading extends Lce {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    /** The loaded value. */
    public static final class Content extends Lce {
        public Object value;

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Content && java.util.Objects.equals(value, ((Content) obj).value));
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return "Content(value=" + value + ")";
        }
    }
}
