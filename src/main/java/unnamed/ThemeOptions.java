package unnamed;

/** The theme that the look and feel follows: the one named by the system property "theme". */
public final class ThemeOptions {
    private final String theme;

    private ThemeOptions(final String theme) {
        this.theme = theme;
    }

    public static ThemeOptions current() {
        // Read on each call; without the property the theme is "default".
        return new ThemeOptions(System.getProperty("theme", "default"));
    }

    public String getTheme() {
        return theme;
    }
}
