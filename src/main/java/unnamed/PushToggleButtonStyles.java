package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.List;

public class PushToggleButtonStyles
    extends ToggleStyleDescriptor
{

public static final PushToggleButtonStyles INSTANCE;
private static BooleanProperty selectedState;
private static BooleanProperty unselectedState;

@Override
public void applyDefaults() {
    addPropertiesTo(ToggleStyleDescriptor.DEFAULT_PROPERTIES);
}

@Override
protected void addPropertiesTo(final List properties) {
    super.addPropertiesTo(properties);
}

static {
    INSTANCE = new PushToggleButtonStyles();
    selectedState = null;
    // Both properties start null; their getters fill them after INSTANCE exists.
    unselectedState = null;
}

    private PushToggleButtonStyles() {
        super("push_toggle_button_style", 2183);
    }

    protected PushToggleButtonStyles(final String name, final int type) {
        super(name, type);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getStyleClass() {
        return ToggleButtonStyle.class;
    }

    protected ToggleButtonStyle createToggleStyle() {
        // Uses the protected constructor, not create, so the result has no name, look and feel or
        // layouts yet.
        return new ToggleButtonStyle();
    }

    @Override
    public BooleanProperty getSelectedStateProperty() {
        if (selectedState == null)
            selectedState = new BooleanProperty("selected_state", 8021, INSTANCE, PropertyGroup.DEFAULT_GROUP, Strength.STRONG, "selected_state", true, 394);
        assert Assertions.check(selectedState != null);
        return selectedState;
    }

    @Override
    public BooleanProperty getUnselectedStateProperty() {
        if (unselectedState == null)
            unselectedState = new BooleanProperty("unselected_state", 8022, INSTANCE, PropertyGroup.DEFAULT_GROUP, Strength.STRONG, "unselected_state", true, 394);
        assert Assertions.check(unselectedState != null);
        return unselectedState;
    }

    @Override
    protected StyleBase newStyleBase() {
        return createToggleStyle();
    }

    @Override
    protected Duplicable newBuilder() {
        return createToggleStyle();
    }
}
