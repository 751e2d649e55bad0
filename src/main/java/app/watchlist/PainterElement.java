/*
 * A node element that holds a painter, a content scale and an optional color filter, and sets them
 * on a PainterModifierNode together with fixed settings: sizing to intrinsics on, centered
 * alignment and alpha 1.0F. createNode builds a fresh node, while updateNode rewrites an existing
 * one and decides how much layout work to request. hashCode and toString combine the three held
 * values with the fixed settings.
 */
package app.watchlist;

import kotlin.jvm.internal.Intrinsics;

final class PainterElement extends NodeElement {
	public final ImagePainter painter;
	public final ScaleMode contentScale;
	public final TintFilter colorFilter;

	public PainterElement(ImagePainter painter, ScaleMode contentScale, TintFilter colorFilter) {
		this.painter = painter;
		this.contentScale = contentScale;
		this.colorFilter = colorFilter;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof PainterElement) {
				PainterElement other = (PainterElement)obj;
				if (Intrinsics.areEqual(this.painter, other.painter)) {
					AlignRule alignment = Alignments.CENTER;
					if (alignment.equals(alignment) && this.contentScale.equals(other.contentScale) && Intrinsics.areEqual(this.colorFilter, other.colorFilter)) {
						return true;
					}
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final UiNode createNode() {
		AlignRule alignment = Alignments.CENTER;
		PainterModifierNode node = new PainterModifierNode();
		node.painter = painter;
		node.sizeToIntrinsics = true;
		node.alignment = alignment;
		node.contentScale = contentScale;
		node.alpha = 1.0F;
		node.colorFilter = colorFilter;
		return node;
	}

	@Override
	public final void updateNode(UiNode node) {
		PainterModifierNode painterNode = (PainterModifierNode)node;
		// This is computed before the painter is replaced. Measurement is invalidated only when
		// the node was not sizing to intrinsics before, or when the old and new painters report
		// different intrinsic sizes. Drawing is invalidated on every update.
		boolean sameIntrinsicSize = painterNode.sizeToIntrinsics && SizeOps.equal(painterNode.painter.intrinsicSize(), this.painter.intrinsicSize());
		painterNode.painter = this.painter;
		painterNode.sizeToIntrinsics = true;
		painterNode.alignment = Alignments.CENTER;
		painterNode.contentScale = this.contentScale;
		painterNode.alpha = 1.0F;
		painterNode.colorFilter = this.colorFilter;
		if (!sameIntrinsicSize) {
			MathUtils.invalidateMeasure(painterNode);
		}

		ResultUtils.invalidateDraw(painterNode);
	}

	@Override
	public final int hashCode() {
		// 1231 and 1065353216 are the hashes of sizeToIntrinsics=true and alpha=1.0F
		int result = (this.painter.hashCode() * 31 + 1231) * 31;
		result = ((this.contentScale.hashCode() + (0 * 31 + 0 + result) * 31) * 31 + 1065353216) * 31;
		TintFilter colorFilter = this.colorFilter;
		// A null color filter contributes 0 to the hash.
		return result + (colorFilter != null ? colorFilter.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// Fixed settings are printed as literals, and only the painter, content scale and filter
		// vary.
		return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + Alignments.CENTER + ", contentScale=" + this.contentScale + ", alpha=1.0, colorFilter=" + this.colorFilter + ")";
	}
}
