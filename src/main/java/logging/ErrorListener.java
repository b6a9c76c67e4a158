package logging;

/**
 * Hears the errors DebugLogger is given; returning true marks the error as handled, so it is not
 * written to the log.
 */
public interface ErrorListener {
    boolean onError(int priority, String message);
}
