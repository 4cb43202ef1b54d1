/*
 * Static helpers for lists, integer ranges, map sizing, chunked log output and class lookup. They
 * keep no fields, so each call stands alone. Several of them build or read m9 objects from a start
 * value, an end value and a step.
 */
package app.net;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionUtilKt {

    /**
     * Copies the non-null arguments, in order, into a new mutable list; no arguments or only null
     * arguments give an empty list.
     */
    public static final <T> List<T> listOfNotNull(T... elements) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static final m9.a_2 downTo(int from, int to) {
        return new m9.a_2(from, to, -1);
    }

    /**
     * Zero and negative steps are rejected with IllegalArgumentException before any new object is
     * built.
     */
    public static final m9.a_2 step(m9.a_2 progression, int step) {
        a5.e_2.i(progression, "<this>");
        boolean isPositive = step > 0;
        Integer boxedStep = step;
        a5.e_2.i(boxedStep, "step");
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        // keep the direction of the original progression
        int newStep = progression.c <= 0 ? -step : step;
        // For example, an old step of -1 with step 2 gives -2, and an old step of 3 with step 2
        // gives 2; an old step of 0 also yields a negative step.
        return new m9.a_2(progression.a, progression.b, newStep);
    }

    /**
     * Passes to - 1 as the second value, so the upper bound is excluded: until(0, 5) gives 0 and
     * 4. For Integer.MIN_VALUE, to - 1 would wrap to Integer.MAX_VALUE, so the static field f is
     * returned instead.
     */
    public static final m9.c_2 until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            m9.c_2 ignored = m9.c_2.d;
            return m9.c_2.f;
        }
        return new m9.c_2(from, to - 1);
    }

   public static final <T> List<T> listOf(T element) {
      List list = Collections.singletonList(element);
      a5.e_2.h(list, "singletonList(element)");
      return list;
   }

   /**
    * Negative counts pass through unchanged, and counts 0 to 2 get one added. Larger counts are
    * divided by the 0.75 load factor, have one added and are truncated: 12 gives 12 / 0.75 + 1 =
    * 17. From 2^30 up the result is Integer.MAX_VALUE.
    */
   public static final int mapCapacity(int expectedSize) {
      if (expectedSize < 0) {
         return expectedSize;
      } else if (expectedSize < 3) {
         return expectedSize + 1;
      } else {
         return expectedSize < 1073741824 ? (int)((float)expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
      }
   }

   /**
    * An empty list becomes the shared field b9.k_2.a, and one element becomes a new singleton
    * list. Longer lists are returned as the same instance, only cast.
    */
   public static final <T> List<T> sanitizeList(List<? extends T> list) {
      switch(list.size()) {
         case 0:
            return (List) b9.k_2.a;
         case 1:
            return listOf(list.get(0));
         default:
            return (List<T>) list;
      }
   }

   /**
    * Always throws and never returns normally.
    */
   public static final void throwIndexOverflow() {
      throw new ArithmeticException("Index overflow has happened.");
   }

   /**
    * Logs the message line by line, splitting lines longer than 4000 characters.
    */
   public static final void logChunked(int level, final String message, Throwable throwable) {
      int realLevel;
      // Level 5 maps to Log.WARN; every other level, including the usual Log constants, maps to
      // Log.DEBUG.
      if (level == 5) {
         realLevel = Log.WARN;
      } else {
         realLevel = Log.DEBUG;
      }
      String realMessage = message;
      // The stack trace is appended after a newline, so it is split into lines and logged with the
      // message.
      if (throwable != null) {
          realMessage = message + "\n" + Log.getStackTraceString(throwable);
      }
      // An empty message logs nothing, because the outer loop never runs.
      final int length = realMessage.length();
      int startIndex = 0;
      while (startIndex < length) {
         int newlineIndex = p9.k_2.B(realMessage, '\n', startIndex, false, 4);
         // When no index is found the segment runs to the end of the message.
         int endIndex = newlineIndex == -1 ? length : newlineIndex;
         int chunkEnd;
         do {
            // Each pass logs at most 4000 characters, so a 9000-character segment goes out as
            // 4000, 4000 and 1000. When endIndex equals startIndex, one empty string is still
            // logged.
            chunkEnd = Math.min(endIndex, startIndex + 4000);
            final String line = realMessage.substring(startIndex, chunkEnd);
            a5.e_2.f(line, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
             Log.println(realLevel, "OkHttp", line);
            startIndex = chunkEnd;
         } while(chunkEnd < endIndex);

         // Moving to endIndex + 1 skips the character at endIndex, so separator newlines are never
         // printed inside a chunk.
         startIndex = endIndex + 1;
      }
   }


   /**
    * Reads the class through a() on the argument cast to k9.c_2 and swaps each primitive class for
    * its wrapper: int becomes Integer and void becomes Void. Non-primitive classes come back
    * unchanged.
    */
   public static final <T> Class<T> toJavaClass(n9.b_2<T> kClass) {
      a5.e_2.i(kClass, "<this>");
      Class javaClass = ((k9.c_2) kClass).a();
      if (!javaClass.isPrimitive()) {
          return javaClass;
      }
      switch (javaClass.getName()) {
         case "long":
            return (Class) Long.class;
         case "int":
            return (Class) Integer.class;
         case "float":
            return (Class) Float.class;
         case "double":
            return (Class) Double.class;
         case "void":
            return (Class) Void.class;
         case "char":
            return (Class) Character.class;
         case "byte":
            return (Class) Byte.class;
         case "boolean":
            return (Class) Boolean.class;
         case "short":
            return (Class) Short.class;
         default:
            return javaClass;
      }
   }
}
