/*
 * Static helpers for whitespace tests, duration formatting, closing with a pending error, byte
 * range comparison and bounds checks, task log lines, radix validation and character comparison.
 * None of them keeps state of its own. The log helper reads a logger from t9.c_2 and a queue name
 * from the queue it is given.
 */
package app.net;

import androidx.appcompat.widget.s0_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Logger;

public class NetUtil {

    /**
     * True when Java treats the character as whitespace or as a Unicode space. A no-break space
     * therefore counts, although Character.isWhitespace alone excludes it.
     */
    public static boolean isIsoWhitespace(char ch) {
        return java.lang.Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

   /**
    * Rounds half away from zero to seconds, milliseconds or microseconds. The unit switches at
    * 999500 ns and 999500000 ns, so a rounded value never reaches 1000 of the smaller unit: 999499
    * ns gives 999 µs and 1499999 ns gives 1 ms. Zero takes the third branch and gives 0 µs.
    */
   public static final String formatDuration(long nanos){
      StringBuilder builder;
      if (nanos <= -999500000) {
         builder = new StringBuilder();
         builder.append((nanos - 500000000) / 1000000000);
         builder.append(" s ");
      } else if (nanos <= -999500) {
         builder = new StringBuilder();
         builder.append((nanos - 500000) / 1000000);
         builder.append(" ms");
      } else if (nanos <= 0) {
         builder = new StringBuilder();
         builder.append((nanos - 500) / 1000);
         builder.append(" µs");
      } else {
         if (nanos < 999500) {
            builder = new StringBuilder();
            builder.append((nanos + 500) / 1000);
            builder.append(" µs");
         } else if (nanos < 999500000) {
            builder = new StringBuilder();
            builder.append((nanos + 500000) / 1000000);
            builder.append(" ms");
         } else {
            builder = new StringBuilder();
            builder.append((nanos + 500000000) / 1000000000);
            builder.append(" s ");
         }
      }
      String text = builder.toString();
      // Every unit suffix is three characters, so a value of up to three digits pads to exactly
      // six characters, right-aligned.
      String format = "%6s";
      Object[] args = new Object[]{text};
      String formatted = String.format(format, Arrays.copyOf(args, args.length));
      a5.e_2.f(formatted, "java.lang.String.format(format, *args)");
      return formatted;
   }

   /**
    * Does nothing for a null closeable. With no pending error, any exception from close
    * propagates. With a pending error e, a close failure is handed to g9.b_2.a.a together with e
    * instead of being thrown, unless it is e itself.
    */
   public static final void closeWithSuppressed(Closeable closeable, Throwable e) throws IOException {
      if (closeable != null) {
         if (e != null) {
            try {
               closeable.close();
            } catch (Throwable closeException) {
               if (e != closeException) {
                  g9.b_2.a.a(e, closeException);
               }
            }
         } else {
            closeable.close();
         }
      }

   }
   /**
    * Compares byteCount bytes of bytes starting at offset with prefix starting at startIndex. It
    * returns false at the first difference and true for a count of zero or less. Indexes are not
    * checked, so both ranges must lie inside their arrays.
    */
   public static final boolean rangeEquals(byte[] bytes, int offset, byte[] prefix, int startIndex, int byteCount) {
      a5.e_2.j(bytes, "a");
      for(int index = 0; index < byteCount; ++index) {
         if (bytes[index + offset] != prefix[index + startIndex]) {
            return false;
         }
      }

      return true;
   }

   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      // The OR is negative when offset or byteCount is negative, so one test covers both. Writing
      // size - offset < byteCount avoids the overflow that offset + byteCount could hit. Size 10,
      // offset 8 and count 3 throw, because 10 - 8 = 2 < 3.
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }

   /**
    * Writes a fine-level log line for a task in its queue.
    */
   public static final void log(t9.a_2 task, t9.b_2 queue, String message) {
      t9.c_2.b_2 ignored = t9.c_2.j;
      Logger logger = t9.c_2.i;
      String queueName = queue.f;
      // Pads the message on the right to 22 characters so the text after the colon lines up;
      // longer messages are kept whole.
      String padded = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
      a5.e_2.f(padded, "java.lang.String.format(format, *args)");
      logger.fine(queueName + " " + padded + ": " + task.c);
   }

   /**
    * Accepts radixes 2 to 36 inclusive and returns them unchanged. Any other value throws
    * IllegalArgumentException, with an m9.c_2 built from 2 and 36 appended to the message.
    */
   public static final int checkRadix(int radix) {
      if (!(2 <= radix && radix < 37)) {
         throw new IllegalArgumentException(s0_2.a("radix ", radix, " was not in valid range ").append(new m9.c_2(2, 36))
                 .toString());
      }
      return radix;
   }

   public static final boolean charEquals(char first, char second, boolean ignoreCase) {
      if (first == second) {
         return true;
      }
      if (!ignoreCase) {
         return false;
      }
      char upperFirst = Character.toUpperCase(first);
      char upperSecond = Character.toUpperCase(second);
      // Comparing lower-cased forms of the upper-cased characters also catches pairs whose
      // upper-case forms differ while their lower-case forms agree.
      return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
   }
}
