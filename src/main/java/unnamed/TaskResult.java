package unnamed;

/**
 * The result that a ResultCallback receives.
 */
public interface TaskResult {
}
