package unnamed;

/**
 * A callback that receives an exception.
 */
public interface ExceptionCallback {
    /**
     * Receives the exception from a failed operation.
     */
    public abstract void onError(Exception e);
}
