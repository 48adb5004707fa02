package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Logs errors, with their cause, to the logger of the given name. */
public final class ErrorLog {
    private final Logger logger;

    ErrorLog(final String name) {
        // Loggers are shared by name, so two logs with the same name write to one logger.
        logger = Logger.getLogger(name);
    }

    public void error(final String message, final Throwable cause) {
        // Logged at SEVERE level, with the cause's stack trace.
        logger.log(Level.SEVERE, message, cause);
    }
}
