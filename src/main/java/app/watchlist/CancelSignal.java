/*
 * Holds an optional CancellationException for a cancelled future, plus two shared instances that
 * stay null when ResolvableFuture.generateCauses is set.
 */
package app.watchlist;

import java.util.concurrent.CancellationException;

public final class CancelSignal {

   public static CancelSignal NotCancelled;
   public static CancelSignal Cancelled;
   /**
    * This is null in both shared instances.
    */
   public final CancellationException exception;

   static {
      if(ResolvableFuture.generateCauses) {
         NotCancelled = null;
         Cancelled = null;
      } else {
         NotCancelled = new CancelSignal(false, null);
         Cancelled = new CancelSignal(true, null);
      }
   }

   public CancelSignal(boolean interrupted, CancellationException exception) {
      this.exception = exception;
   }
}
