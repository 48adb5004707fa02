package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Loads named definitions from the properties resources beside this class. A name with no
 * resource is an error, since the plugin that asks for it cannot be set up without it.
 */
public final class DefinitionSource {
    static final DefinitionSource INSTANCE = new DefinitionSource();

    private DefinitionSource() {
    }

    public Properties load(final String name) {
        // A relative name is looked up in this class's package. The stream is closed on every
        // path.
        try (InputStream in = DefinitionSource.class.getResourceAsStream(name + ".properties")) {
            // A missing resource fails at once instead of yielding empty definitions.
            if (in == null) {
                throw new IllegalStateException("no definitions named " + name);
            }
            final Properties definitions = new Properties();
            definitions.load(in);
            return definitions;
        } catch (IOException e) {
            // Read errors are rethrown unchecked, so callers need not declare them.
            throw new UncheckedIOException(e);
        }
    }
}
