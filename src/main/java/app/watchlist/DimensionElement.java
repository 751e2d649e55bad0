/*
 * A node element that creates or updates a DimensionNode carrying its dimension, with the fraction
 * fixed at 1.0F. Equality and hashing depend only on dimension, so two elements with the same
 * dimension count as equal and the node is left alone.
 */
package app.watchlist;

final class DimensionElement extends NodeElement {
	public final int dimension;

	public DimensionElement(int dimension) {
		this.dimension = dimension;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if(this != other) {
			boolean same;
			if(other instanceof DimensionElement && dimension == ((DimensionElement)other).dimension) {
				same = result;
			} else {
				same = false;
			}

			if(!same) {
				result = false;
			}
		}

		return result;
	}

	@Override
	public final UiNode createNode() {
		DimensionNode node = new DimensionNode();
		node.dimension = dimension;
		node.fraction = 1.0F;
		return node;
	}

	@Override
	public final void updateNode(UiNode node) {
		DimensionNode dimensionNode = (DimensionNode)node;
		dimensionNode.dimension = dimension;
		dimensionNode.fraction = 1.0F;
	}

	/**
	 * Combines the ordinal hash of dimension with the constant fraction, so equal elements always
	 * hash alike.
	 */
	@Override
	public final int hashCode() {
		// 1065353216 is the hash of the fraction 1.0F
		return StringFormat.ordinalHash(dimension) * 31 + 1065353216;
	}
}
