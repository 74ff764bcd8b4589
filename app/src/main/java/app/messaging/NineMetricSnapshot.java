/*
 * Nine integer metrics compared all-or-nothing and hashed as a base-31 polynomial.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NineMetricSnapshot extends DataClassSuper {

    public int height;
    public int offset;
    public int width;
    public int limit;
    public int flags;
    public int score;
    public int level;
    public int depth;
    public int rank;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NineMetricSnapshot)) {
            return false;
        }
        NineMetricSnapshot o = (NineMetricSnapshot) other;
        // The checks nest in declaration order, so the first field that differs ends the
        // comparison with false.
        if (this.height == o.height) {
            if (this.offset == o.offset) {
                if (this.width == o.width) {
                    if (this.limit == o.limit) {
                        if (this.flags == o.flags) {
                            if (this.score == o.score) {
                                if (this.level == o.level) {
                                    if (this.depth == o.depth) {
                                        if (this.rank == o.rank) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field and multiplies by 31, and rank is added last without a
        // multiply. If all fields are zero except rank = 5, the hash is 5. With only offset = 1,
        // the hash is 31^7, which still fits in an int. A nonzero height alone contributes 31^8,
        // which overflows and wraps.
        int h = this.height * 31;
        h = (h + this.offset) * 31;
        h = (h + this.width) * 31;
        h = (h + this.limit) * 31;
        h = (h + this.flags) * 31;
        h = (h + this.score) * 31;
        h = (h + this.level) * 31;
        h = (h + this.depth) * 31;
        return h + this.rank;
    }

    public NineMetricSnapshot() {
        super(0);
    }
}
