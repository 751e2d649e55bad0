/*
 * A Function2 that, given a UiComposer as its first argument, re-issues one SlotRow.draw call with
 * the values fixed at construction and returns Unit.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of a SlotRow.draw call so it can be replayed. changedArg is ignored, and the
 * change flags come from BaseState.changedFlags(7).
 */
public final class ShapedContainer implements Function2 {

   public final ComposableBlock start;
   public final LayoutModifier modifier;
   public final ComposableBlock center;
   public final ComposableBlock end;
   public final OutlineShape shape;
   /**
    * The five long fields go to SlotRow.draw unchanged, in the same order as the constructor's
    * parameters: containerColor, contentColor, borderColor, borderWidth, elevation.
    */
   public final long containerColor;
   public final long contentColor;
   public final long borderColor;
   public final long borderWidth;
   public final long elevation;


   public ShapedContainer(ComposableBlock start, LayoutModifier modifier, ComposableBlock center, ComposableBlock end, OutlineShape shape, long containerColor, long contentColor, long borderColor, long borderWidth, long elevation, int flags) {
      this.start = start;
      this.modifier = modifier;
      this.center = center;
      this.end = end;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.borderWidth = borderWidth;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A first argument of any other type fails this cast with a ClassCastException.
      UiComposer composer = (UiComposer)composerArg;
      int changed = BaseState.changedFlags(7);
      // The three composable blocks, the modifier and the shape are passed through as stored, with
      // the composer and flags last.
      SlotRow.draw(this.start, this.modifier, this.center, this.end, this.shape, this.containerColor, this.contentColor, this.borderColor, this.borderWidth, this.elevation, composer, changed);
      return Unit.INSTANCE;
   }
}
