package flow;

/**
 * Describes a status source.
 */
public interface StatusSource {

    /**
     * Returns the current status as a byte code.
     */
    byte getStatus();
}
