package unnamed;

/** Stand-in for the sample file that a sampler has loaded; it knows the sample's name. */
public class SampleResource {
    private final String name;

    public SampleResource(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
