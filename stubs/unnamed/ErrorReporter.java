package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the crash reporter, an outside service that collects the errors a running program
 * hands it. This one logs each error to the logger "errors".
 */
public class ErrorReporter {
    private static final Logger LOG = Logger.getLogger("errors");

    public void report(final Throwable error) {
        LOG.log(Level.SEVERE, "reported", error);
    }
}
