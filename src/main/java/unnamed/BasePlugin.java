package unnamed;

/**
 * The plugin that every other plugin is installed after.
 */
final class BasePlugin extends CorePlugin {
    private static final String LABEL = "base";

    private BasePlugin() {
        super(LABEL);
    }

    static void install(final DocumentBuilder documentBuilder) {
        // Installing twice still adds one plugin only, looked up by its label.
        if (documentBuilder.findPlugin(LABEL) == null) {
            documentBuilder.addPlugin(new BasePlugin());
        }
    }
}
