/*
 * A Function2 composable block whose kind picks what it renders with the captured object and the
 * long value. Kinds 0 and 2 show a Done or Pending caption label through ActionButton.label,
 * passing value along. Kind 1 wraps content in a box sized from value, and any other kind hands
 * value and the captured block to States.show. Kinds 0, 1 and 2 check the changed bits first and
 * skip to the group end when shouldCompose says no.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
	public final byte kind;
	public final long value;
	public final Object captured;

	/**
	 * This constructor sets kind 3, which matches no case, so invoke goes to the States.show
	 * branch.
	 */
	public SwitchLambda(long value, ComposableBlock captured, int flags) {
		this.kind = 3;
		this.value = value;
		this.captured = captured;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		byte kind = this.kind;
		BaseModifier modifier = BaseModifier.instance;
		long value = this.value;
		Unit unit = Unit.INSTANCE;
		Object captured = this.captured;
		switch(kind) {
			case 0: {
				ObservedState state = (MutableState)captured;
				UiComposer composer = (UiComposer)composerArg;
				int changed = (Integer)changedArg;
				// shouldCompose receives bit 0 of changed and whether the two low bits differ from
				// 2.
				if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
					// The label depends only on the observed boolean: true shows Done, false shows
					// Pending.
					String label = ((Boolean)state.getValue()).booleanValue() ? "Done" : "Pending";
					LayoutModifier padded = Padding.padding(modifier, 8.0F, 3.0F);
					TextStyleSpec style = ((TypeScale)composer.consume(TypographyLocal.LOCAL)).caption;
					ActionButton.label(label, padded, this.value, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 48, 27648, 106488);
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
			case 1: {
				LayoutModifier base = (LayoutModifier)captured;
				UiComposer composer = (UiComposer)composerArg;
				int changed = (Integer)changedArg;
				if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
					// A box sized from value, unless value is PackedValues.UNSPECIFIED.
					if(value != PackedValues.UNSPECIFIED) {
						// The sized and unsized layouts open groups with different keys, so a
						// switch between them is seen as different content.
						composer.startGroup(-1244013944);
						// Width and height are both unpacked from the single long value.
						LayoutModifier sized = Sizing.sized(base, DpPair.width(value), DpPair.height(value), 0.0F, 0.0F, 12);
						BoxMeasure rule = BoxLayout.measurePolicy(Alignments.CENTER, false);
						int keyHash = Long.hashCode(composer.compoundKeyHash);
						LocalMap locals = composer.currentLocals();
						LayoutModifier materialized = ComposeCommon.materialize(composer, sized);
						NodeConstructor factory = UiNodeSetters.CONSTRUCTOR;
						composer.startReusableNode();
						// While inserting, a new node is created from the factory. Otherwise the
						// existing node at this position is reused, and the setters below update
						// it in both cases.
						if(composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}

						// Measure policy, locals, key hash and modifier are set on the node in
						// that order.
						NodeUpdates.set(rule, UiNodeSetters.SET_MEASURE_POLICY, composer);
						NodeUpdates.set(locals, UiNodeSetters.SET_LOCALS, composer);
						NodeUpdates.set(keyHash, UiNodeSetters.SET_KEY_HASH, composer);
						NodeUpdates.applyKeyHash(composer, UiNodeSetters.APPLY_KEY_HASH);
						NodeUpdates.set(materialized, UiNodeSetters.SET_MODIFIER, composer);
						BoxContent.place(null, composer, 0, 1);
						composer.endNode(true);
						composer.endNode(false);
					} else {
						composer.startGroup(-1243644858);
						BoxContent.place(base, composer, 0, 0);
						composer.endNode(false);
					}
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
			case 2: {
				TrackedShow show = (TrackedShow)captured;
				UiComposer composer = (UiComposer)composerArg;
				int changed = ((Integer)changedArg).intValue();
				if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
					String label;
					// This matches kind 0, except that the flag comes from show.completed and the
					// second padding value is 4.0F instead of 3.0F.
					if(show.completed) {
						label = "Done";
					} else {
						label = "Pending";
					}

					LayoutModifier padded = Padding.padding(modifier, 8.0F, 4.0F);
					TextStyleSpec style = ((TypeScale)composer.consume(TypographyLocal.LOCAL)).caption;
					ActionButton.label(label, padded, this.value, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 48, 27648, 106488);
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
			default: {
				ComposableBlock block = (ComposableBlock)captured;
				UiComposer composer = (UiComposer)composerArg;
				// The flags are rebuilt from 1 here, and changedArg is not read.
				States.show(value, block, composer, BaseState.changedFlags(1));
				return unit;
			}
		}
	}

	/**
	 * This is the general constructor: the caller picks the kind, and the captured object must
	 * suit that kind's cast in invoke.
	 */
	public SwitchLambda(long value, Object captured, byte kind) {
		this.kind = kind;
		this.value = value;
		this.captured = captured;
	}

	/**
	 * This constructor always builds kind 2, the TrackedShow status label.
	 */
	public SwitchLambda(TrackedShow captured, long value) {
		this.kind = 2;
		this.captured = captured;
		this.value = value;
	}
}
