package unnamed;

/** A field of a model class: its name and whether it owns what it refers to. */
public class FieldDescriptor {
    private final String name;
    private final Strength strength;

    public FieldDescriptor(final String name, final Strength strength) {
        this.name = name;
        this.strength = strength;
    }

    public String getName() {
        return name;
    }

    public Strength getStrength() {
        return strength;
    }

    /**
     * Only the name, so a descriptor prints as its field name, without its strength.
     */
    @Override
    public String toString() {
        return name;
    }
}
