/*
 * Mutable pair of start and end Boundary values, both null until assigned.
 */
package unnamed;

public final class RangePair {

    public Boundary start;
    public Boundary end;
}
