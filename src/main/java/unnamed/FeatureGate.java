package unnamed;

import java.util.logging.Logger;

/**
 * Reports each failed check to the logger named after its source, with its key, severity and
 * message, and hands the condition back so that it can stand in an assert.
 */
public class FeatureGate implements AtomStore {
    private final String source;
    private final Logger logger;

    FeatureGate(final String source) {
        this.source = source;
        // The logger is named after the source, so each source's warnings can be filtered on their
        // own.
        this.logger = Logger.getLogger(source);
    }

    @Override
    public boolean check(final String key, final Severity severity, final boolean condition, final String message) {
        // A passing check logs nothing.
        if (!condition) {
            logger.warning(key + " [" + severity + "] " + source + ": " + message);
        }
        // Returning the condition lets a caller write the check inside an assert.
        return condition;
    }
}
