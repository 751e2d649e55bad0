/*
 * A path command value for a straight line to the point (x, y), passing kind 3 to its base class.
 */
package app.watchlist;

public final class LineTo extends PathCommand {

   public final float x;
   public final float y;


   public LineTo(float x, float y) {
      super(3);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof LineTo)) {
         return false;
      } else {
         LineTo other = (LineTo)obj;
         // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, unlike ==.
         if(Float.compare(this.x, other.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, other.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode uses the same float hashes that equals compares: 31 * hash(x) + hash(y), so equal
      // commands hash alike.
      int result = Float.hashCode(this.x);
      result *= 31;
      return Float.hashCode(this.y) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return StringFormat.appendWithClose(builder.append("LineTo(x=").append(this.x).append(", y="), this.y, ')');
   }
}
