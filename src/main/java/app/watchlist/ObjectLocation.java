/*
 * Immutable value pair of a group number and a nullable boxed data offset, with equality, hashing
 * and toString over both.
 */
package app.watchlist;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer packedDataOffset) {
        super();
        this.group = group;
        this.dataOffset = packedDataOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ObjectLocation)) {
            return false;
        } else {
            ObjectLocation objectLocation = (ObjectLocation) other;
            if (this.group != objectLocation.group) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataOffset, objectLocation.dataOffset)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is group times 31 plus the offset's hash, with a null offset counting as 0;
        // group 2 with offset 5 gives 62 + 5 = 67.
        int hash = Integer.hashCode(this.group) * 31;
        Integer offset = this.dataOffset;
        return hash + (offset == null ? 0 : offset.hashCode());
    }

    @Override
    public String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ')';
    }
}
