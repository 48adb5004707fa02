/*
 * Holds the single descriptor of the ButtonStyles type, created in the static block and reached
 * through INSTANCE. It reports ButtonStyles as its style class and creates empty instances for the
 * builder. Its "styles" property is built lazily on first request and cached in a static field.
 */
package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.List;

public class PushButtonStyles
    extends StyleDescriptor
{

public static final PushButtonStyles INSTANCE;
private static StyleProperty stylesType;

@Override
public void applyDefaults() {
    addPropertiesTo(StyleDescriptor.DEFAULT_PROPERTIES);
}

@Override
protected void addPropertiesTo(final List properties) {
    super.addPropertiesTo(properties);
}

static {
    INSTANCE = new PushButtonStyles();
    // INSTANCE is assigned first, so the lazily built property can refer to it.
    stylesType = null;
}

    private PushButtonStyles() {
        super("push_button_styles", 2212);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getStyleClass() {
        return ButtonStyles.class;
    }

    protected ButtonStyles createInstance() {
        // Returns an empty set; no styles are added, since buildStyles is not called.
        return new ButtonStyles();
    }

    @Override
    public boolean isExtensible() {
        return false;
    }

    @Override
    public StyleProperty getStylesProperty() {
        if (stylesType == null)
            stylesType = new StyleProperty("styles", 7943, INSTANCE, PropertyGroup.DEFAULT_GROUP, Strength.STRONG, "style", 0, null, 392);
        assert Assertions.check(stylesType != null);
        return stylesType;
    }

    @Override
    protected Duplicable newBuilder() {
        return createInstance();
    }
}
