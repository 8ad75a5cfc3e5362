/*
 * Runtime exception that wraps any throwable under a fixed message blaming non-Glide code.
 */
package unnamed;

public final class UnexpectedRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedRuntimeException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
