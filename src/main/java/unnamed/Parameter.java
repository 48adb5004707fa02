package unnamed;

/**
 * A parameter, input or output of a definition: its name, its value type, its range or position
 * where it has one, and the context it belongs to. Its value starts at the range's default.
 */
public class Parameter implements RealParameter {
    private final String name;
    private final ValueType type;
    private final RangeSpec range;
    /**
     * Parameters from ParameterFactory have a range or a position, so the other one is null.
     */
    private final Vector3 position;
    private final Context context;
    private double value;

    Parameter(final String name, final ValueType type, final RangeSpec range, final Vector3 position,
              final Context context) {
        this.name = name;
        this.type = type;
        this.range = range;
        this.position = position;
        this.context = context;
        // With no range the value starts at 0; with a range it starts at the range's default.
        this.value = range == null ? 0 : range.defaultValue;
    }

    public String getName() {
        return name;
    }

    public ValueType getType() {
        return type;
    }

    public RangeSpec getRange() {
        return range;
    }

    public Vector3 getPosition() {
        return position;
    }

    public Context getContext() {
        return context;
    }

    public double getValue() {
        return value;
    }

    @Override
    public void setValue(final double value) {
        // Not clamped to the range; any double is stored.
        this.value = value;
    }
}
