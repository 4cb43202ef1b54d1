/*
 * Computes a value once, on first request, with double-checked locking. An unlocked volatile read
 * returns the value when it no longer holds a9.i_2.a. Otherwise the call locks on the instance,
 * checks again, runs the initializer, stores the result and drops the initializer.
 */
package app.net;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements a9.b_2<T>, Serializable {
   public j9.a_2<? extends T> initializer;

   public volatile Object value;

   public final Object lock;

   /**
    * The lock argument is ignored; the instance always synchronizes on itself.
    */
   public SynchronizedLazy(j9.a_2 initializer, Object lock, int mask) {
      this.initializer = initializer;
      this.value = a9.i_2.a;
      this.lock = this;
   }

   @Override
   public String toString() {
      boolean initialized = this.value != a9.i_2.a;
      return (String)(initialized ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.");
   }

   @Override
   public T getValue() {
      Object v1 = this.value;
      if (v1 != a9.i_2.a) {
          return (T) v1;
      }
      Object v2;
      final Object lock1 = this.lock;
      synchronized (lock1) {
         v2 = this.value;
         if (v2 == a9.i_2.a) {
            j9.a_2<? extends T> currentInitializer = this.initializer;
             // If the initializer throws, value keeps a9.i_2.a and the initializer stays set, so
             // the next call runs it again.
             v2 = currentInitializer.a();
            this.value = v2;
            this.initializer = null;
         }
      }
      return (T) v2;
   }
}
