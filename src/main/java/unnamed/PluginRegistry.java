package unnamed;

/**
 * The document builder as the plugins outside this package see it.
 */
public class PluginRegistry extends DocumentBuilder {
}
