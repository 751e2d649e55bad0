/*
 * A stateless singleton provider whose create wraps a platform Magnifier built for the given view,
 * and whose isSupported reports false.
 */
package app.watchlist;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {

   public static final MagnifierFactory INSTANCE = new MagnifierFactory();


   @Override
   public final MagnifierHandle create(View view, boolean flag, long size, float radius, float elevation, boolean clip, Adapter adapter, float zoom) {
      return new PlatformMagnifier(new Magnifier(view));
   }

   @Override
   public final boolean isSupported() {
      return false;
   }
}
