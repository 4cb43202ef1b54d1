/*
 * Converts one value of type P into a value of type R.
 */
package app.mapping;

public interface Mapper<P, R> {
    R map(P p);
}
