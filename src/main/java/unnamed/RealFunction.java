package unnamed;

/** A function over the reals, with the operations that the program takes from it. */
public interface RealFunction {
    boolean isInRange(double x);

    /**
     * Each operation maps one real value to one and declares no checked exception.
     */
    double applyTolerance(double x);

    double derivative(double x);

    double integral(double x);

    double inverse(double x);

    double normalize(double x);
}
