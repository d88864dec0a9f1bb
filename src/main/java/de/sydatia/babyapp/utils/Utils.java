package de.sydatia.babyapp.utils;

public class Utils {

   /**
    * Returns the given value, or, if null, the defaultValue
    */
   public static boolean getOrDefault(Boolean b, boolean defaultValue) {
      // Unboxes only when non-null, so a null Boolean never throws here.
      return b != null ? b : defaultValue;
   }

}
