package app.watchlist;

/**
 * kinds 0 to 2 draw composable content from captured and value; any other kind shows a
 * ComposableBlock through States.show.
 */
public final class SwitchLambda implements SuspendFunction {
	public final byte kind;
	public final long value;
	public final Object captured;

	/**
	 * This constructor always builds kind 3.
	 */
	public SwitchLambda(long value, ComposableBlock captured, int flags) {
		this.kind = 3;
		this.value = value;
		this.captured = captured;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		byte kind = this.kind;
		ModifierRoot modifier = ModifierRoot.EMPTY;
		long value = this.value;
		Unit unit = Unit.INSTANCE;
		Object captured = this.captured;
		switch(kind) {
			case 0: {
				Operation state = (MutableOperation)captured;
				UiComposer composer = (UiComposer)arg1;
				int changed = (Integer)arg2;
				// When shouldRun refuses, the remaining content is skipped and the earlier output
				// is reused.
				if(composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					String label = ((Boolean)state.getValue()).booleanValue() ? "Done" : "Pending";
					UiModifier padded = MiscIcons.padding(modifier, 8.0F, 3.0F);
					TextAppearance style = ((TypeScale)composer.read(ThemeLocals.typeScale)).caption;
					ActionButton.render(label, padded, this.value, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 48, 27648, 106488);
				} else {
					composer.skipRemaining();
				}

				return unit;
			}
			case 1: {
				UiModifier base = (UiModifier)captured;
				UiComposer composer = (UiComposer)arg1;
				int changed = (Integer)arg2;
				if(composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					// A box sized from value, unless value is the 9205357640488583168L sentinel.
					if(value != 9205357640488583168L) {
						// The two branches use different group keys, so the composer never reuses
						// one branch's slots for the other.
						composer.startGroup(-1244013944);
						UiModifier sized = SizeModifiers.sized(base, DpPair.width(value), DpPair.height(value), 0.0F, 0.0F, 12);
						MeasureRule rule = BoxLayouts.measureRule(BackupJsonEncoder.boxAlignment, false);
						int keyHash = Long.hashCode(composer.keyHash);
						Node locals = composer.currentLocals();
						UiModifier materialized = Closeables.materialize(composer, sized);
						io factory = NodeSetters.factory;
						composer.startNode();
						// A new node is created while inserting; otherwise the existing node is
						// reused before its setters are applied.
						if(composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.reuseNode();
						}

						RulerDrawer.set(rule, NodeSetters.setMeasureRule, composer);
						RulerDrawer.set(locals, NodeSetters.setLocals, composer);
						RulerDrawer.set(keyHash, NodeSetters.setKeyHash, composer);
						RulerDrawer.init(composer, NodeSetters.initHook);
						RulerDrawer.set(materialized, NodeSetters.setModifier, composer);
						BoxContent.place(null, composer, 0, 1);
						// end(true) closes the node and end(false) closes the group opened above.
						composer.end(true);
						composer.end(false);
					} else {
						composer.startGroup(-1243644858);
						BoxContent.place(base, composer, 0, 0);
						composer.end(false);
					}
				} else {
					composer.skipRemaining();
				}

				return unit;
			}
			case 2: {
				TrackedShow show = (TrackedShow)captured;
				UiComposer composer = (UiComposer)arg1;
				int changed = ((Integer)arg2).intValue();
				if(composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					String label;
					if(show.done) {
						label = "Done";
					} else {
						label = "Pending";
					}

					UiModifier padded = MiscIcons.padding(modifier, 8.0F, 4.0F);
					TextAppearance style = ((TypeScale)composer.read(ThemeLocals.typeScale)).caption;
					ActionButton.render(label, padded, this.value, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 48, 27648, 106488);
				} else {
					composer.skipRemaining();
				}

				return unit;
			}
			default: {
				ComposableBlock block = (ComposableBlock)captured;
				UiComposer composer = (UiComposer)arg1;
				States.show(value, block, composer, BaseState.changedFlags(1));
				return unit;
			}
		}
	}

	public SwitchLambda(long value, Object captured, byte kind) {
		this.kind = kind;
		this.value = value;
		this.captured = captured;
	}

	public SwitchLambda(TrackedShow captured, long value) {
		this.kind = 2;
		this.captured = captured;
		this.value = value;
	}
}
