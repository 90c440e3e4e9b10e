/*
 * Serializable wrapper that carries a Throwable as the failure case of a result; equality, hashing
 * and text form all go through that exception.
 */
package unnamed;

import java.io.Serializable;

public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable th) {
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ResultFailure can be equal, and only when areEqual holds for the two
        // exceptions.
        return (obj instanceof ResultFailure) && LaunchUtils.areEqual(this.exception, ((ResultFailure) obj).exception);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null exception; with null, hashCode throws NullPointerException.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, Failure(java.io.IOException: boom).
        return "Failure(" + this.exception + ")";
    }
}
