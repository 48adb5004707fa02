package unnamed;

import com.drarovan.ramona.core.Duplicable;

/** The class descriptor of the toggle style sets that tab bars use: a list of toggle styles. */
public final class TabKind extends StyleDescriptor {
    public static final TabKind INSTANCE = new TabKind();
    /**
     * Built on first request and then shared; INSTANCE is its owner.
     */
    private static StyleProperty stylesProperty;

    private TabKind() {
        super("tab_styles", 0);
    }

    @Override
    public Class getStyleClass() {
        return DefaultStyleSet.class;
    }

    @Override
    public StyleProperty getStylesProperty() {
        if (stylesProperty == null) {
            // A strong list of "style" elements with no minimum count and no element type.
            stylesProperty = new StyleProperty("styles", 0, INSTANCE, PropertyGroup.DEFAULT_GROUP, Strength.STRONG,
                "style", 0, null, 0);
        }
        return stylesProperty;
    }

    @Override
    protected Duplicable newBuilder() {
        return new DefaultStyleSet();
    }
}
