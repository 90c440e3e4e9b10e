package unnamed;

public final class TimedDataPoint {
    public long time;
    public float value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimedDataPoint)) {
            return false;
        } else {
            TimedDataPoint point = (TimedDataPoint) other;
            if (this.time != point.time) {
                return false;
            } else {
                // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different,
                // unlike ==.
                return Float.compare(value, point.value) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode is 31 times the time hash plus the value hash, so it agrees with equals.
        int timeHash = Long.hashCode(time) * 31;
        return Float.hashCode(value) + timeHash;
    }

    @Override
    public final String toString() {
        return Restorer.appendAndFinish(new StringBuilder("DataPointAtTime(time=").append(time).append(", dataPoint="), value, ')');
    }
}
