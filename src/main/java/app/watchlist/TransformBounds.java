/*
 * Immutable drawing node that holds a name, a position and size, a pivot and rotation, a children
 * list and a clip path. It can be iterated through NodeIterator and is compared and hashed by
 * value over all ten fields.
 */
package app.watchlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformBounds extends DrawNode implements Iterable, KMappedMarker {
    public final String name;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final List children;
    public final ArrayList clipPath;

    public TransformBounds(String name, float x, float y, float width, float height, float pivotX, float pivotY, float rotation, List children, ArrayList clipPath) {
        super();
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.rotation = rotation;
        this.children = children;
        this.clipPath = clipPath;
    }

    /**
     * Each call returns a new NodeIterator built over this node.
     */
    @Override
    public final Iterator iterator() {
        return new NodeIterator(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof TransformBounds) {
                TransformBounds bounds = (TransformBounds) other;
                // Floats are compared with ==, so a NaN field makes a node unequal even to a
                // field-by-field copy, while 0.0 and -0.0 compare equal; name and children compare
                // null-safely.
                return Intrinsics.areEqual(name, bounds.name) && x == bounds.x && y == bounds.y && width == bounds.width && height == bounds.height && pivotX == bounds.pivotX && pivotY == bounds.pivotY && rotation == bounds.rotation && Intrinsics.areEqual(children, bounds.children) && clipPath.equals(bounds.clipPath);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Name and the seven floats are folded in through StringFormat.combine with 31, in the
        // same order that equals checks them, and then the children and clipPath hashes are added.
        return (StringFormat.combine(rotation, StringFormat.combine(pivotY, StringFormat.combine(pivotX, StringFormat.combine(height, StringFormat.combine(width, StringFormat.combine(y, StringFormat.combine(x, name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31) + children.hashCode()) * 31 + clipPath.hashCode();
    }
}
