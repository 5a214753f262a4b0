/*
 * Clock backed by system wall time in epoch milliseconds.
 */
package unnamed;

public class WallClock implements Clock {
    @Override
    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
